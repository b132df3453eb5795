package com.zalvelor.uos.util.xml;

/**
 * 
 * @InterfaceName: XMLItem
 * @Description: XML接点标记
 */
public interface XMLItem {

	/**
	 * 生成 XML 根节点下的节点组
	 * 
	 * @param raw, 原 XML 文本容器
	 * @return StringBuffer, 新生成已排序 XML 文本容器
	 */
	public StringBuffer toXmlItemUnclosed(StringBuffer raw);
	
	/**
	 * 返回在 XML 树中的路径
	 * 
	 * @return java.lang.String, 在 XML 树中的路径名
	 */
	public String pathInTree();	
	
}
