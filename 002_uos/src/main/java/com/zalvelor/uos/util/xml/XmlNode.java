/*
 * Represents one element of an in-memory XML tree: a name, a text value, an ordered list of child
 * nodes and a map of attributes. Trees are built with addChild, addAtomNode and addPty. findNode
 * searches a tree recursively, createXML turns it into markup and outXmlPath turns it into a list
 * of paths. Both output methods treat a non-empty value as the node's whole content and skip the
 * children in that case.
 */
package com.zalvelor.uos.util.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * @ClassName: XmlNode
 * @Description: xml结构节点
 */
public class XmlNode implements Serializable {

    private String _name;

    /**
     * Starts empty, so a new node has no text and the output methods use its children.
     */
    private String _value = "";

    private ArrayList children = new ArrayList();

    /**
     * findNode, createXML and outXmlPath read values back as String, so a non-String value stored
     * through addPty fails those casts.
     */
    private HashMap property = new HashMap(); // 节点属性

    public XmlNode(String name) {
        _name = name;
    }

    /**
     * 增加纯文本类型子节点
     * 
     * @param name
     *            子节点名字
     * @param value
     *            子节点纯文本值
     */
    public void addAtomNode(String name, String value) {
        XmlNode node = new XmlNode(name);
        node._value = value;
        addChild(node);
    }

    /**
     * 增加子节点
     * 
     * @param node
     *            子节点
     */
    public void addChild(XmlNode node) {
        children.add(node);
    }

    /**
     * 删除子节点
     * 
     * @param node
     *            子节点
     */
    public void removeChild(XmlNode node) {
        // ArrayList.remove uses equals, which XmlNode does not override, so this removes only the
        // first occurrence of the same instance.
        children.remove(node);
    }

    /**
     * 增加节点属性
     * 
     * @param key
     *            节点属性名
     * @param val
     *            节点属性值
     */
    public void addPty(String key, Object val) {
        property.put(key, val);
    }

    /**
     * 删除节点属性
     * 
     * @param key
     *            节点属性名
     */
    public void removePty(String key) {
        property.remove(key);
    }

    /**
     * 查找节点名字与属性条件相符合的XML节点
     * 
     * @param sNodeName
     *            需要验证的节点名字标识
     * @param map
     *            节点匹配条件
     * @return XmlNode 符合条件的节点，找不到时为null
     */
    public XmlNode findNode(String sNodeName, HashMap map, boolean bNodeName, boolean bFindSelf, boolean bFindInChilden) {
        // Searches depth first, parent before children, and returns the first match. bFindSelf
        // makes this node a candidate and bNodeName adds a case-insensitive name check. Every
        // entry of map must also equal the property of the same key, ignoring case. An empty map
        // leaves only the name check. A null map throws once a candidate passes the name check.
        boolean bSame = true;
        XmlNode node = null;
        if (bFindSelf) {
            if (bNodeName && !_name.equalsIgnoreCase(sNodeName)) {
                bSame = false;
            } else {
                Iterator itKeyMap = map.keySet().iterator();
                while (itKeyMap.hasNext()) {
                    String sPtyId = (String) itKeyMap.next();
                    String sPtyVal = (String) property.get(sPtyId);
                    if (sPtyVal != null && sPtyVal.equalsIgnoreCase((String) map.get(sPtyId))) {
                        continue;
                    } else {
                        bSame = false;
                        break;
                    }
                }
            }
        } else {
            bSame = false;
        }
        if (bSame) {
            node = this;
        } else {
            if (bFindInChilden) {
                if (!bFindSelf) {
                    // Descendants are always candidates. The same flag is passed in the name-check
                    // position, so their names are always checked against sNodeName. Example:
                    // findNode("item", m, false, false, true) on a root skips the root and tests
                    // each descendant named item.
                    bFindSelf = true;
                }
                for (int i = 0; i < children.size(); i++) {
                    // Children are tried in list order and the first hit ends the search, so the
                    // earliest match in document order wins.
                    XmlNode childNode = (XmlNode) children.get(i);
                    node = childNode.findNode(sNodeName, map, bFindSelf, bFindSelf, bFindInChilden);
                    if (node != null) {
                        return node;
                    }
                }
            }
        }

        return node;
    }

    /**
     * 出对应标识下所有子节点XML文本信息
     * 
     * @return String对应标识下所有子节点XML文本信息
     */
    public String createXML() {

        String begin_flag = "<" + _name + ">";
        String end_flag = "</" + _name + ">";
        String xml = "";

        try {
            String propertyXml = "";
            Iterator itPty = property.keySet().iterator();
            while (itPty.hasNext()) {
                String key = (String) itPty.next();
                String val = (String) property.get(key);
                propertyXml += (" " + key + "='" + val + "'");
            }
            // Drops the trailing '>' so that attributes can be spliced in. Example: name a with
            // property id=1 and value x gives <a id='1'>x</a>. Attribute order follows HashMap
            // iteration, and values are not escaped.
            String left = begin_flag.substring(0, begin_flag.length() - 1);
            begin_flag = left + propertyXml + ">";

            xml = "";
            if (!"".equalsIgnoreCase(_value)) {
                xml = _value;
            } else {
                for (Iterator iterator = children.iterator(); iterator.hasNext();) {
                    XmlNode child = (XmlNode) iterator.next();
                    String resultXml = child.createXML();
                    xml += resultXml;
                }
            }
        } catch (Exception ex) {
            // An exception, such as a failed String cast, is only printed. The tags built so far
            // are still returned, for example <a></a> if it happened in the attribute loop.
            System.out.println("XmlNode.createXML()时错误!  " + ex.getClass() + ":" + ex.getMessage());
        }

        return begin_flag + xml + end_flag;
    }

    /**
     * 出对应标识下所有子节点XPath
     * 
     * @param parentPath
     *            父XPath路径
     * @return 对应标识下所有子节点XPath ,每次都只能获取到最后一次的list值
     */
    public List outXmlPath(String parentPath) {

        List resultList = null;
        XmlNode child;

        try {
            resultList = new ArrayList();
            // Each level appends "/" plus its name, so outXmlPath("") on root with an atom child
            // id yields "/root/id". Attribute paths (path/key) come before the value or child
            // paths.
            parentPath = parentPath + "/" + _name;
            Iterator itPty = property.keySet().iterator();
            while (itPty.hasNext()) {
                String key = (String) itPty.next();
                String val = (String) property.get(key);
                System.out.println(parentPath + "/" + key + "======" + val);
                resultList.add(parentPath + "/" + key);
            }
            if (!"".equalsIgnoreCase(_value)) {
                System.out.println(parentPath + "======" + _value);
                resultList.add(parentPath);
            } else {
                for (Iterator iterator = children.iterator(); iterator.hasNext();) {
                    child = (XmlNode) iterator.next();
                    // Child paths are printed and added to the result after this node's own paths.
                    resultList.addAll(child.outXmlPath(parentPath));
                }
            }
        } catch (Exception ex) {
            // On error the list built so far is still returned, not null, because it is created
            // before any step that can fail.
            System.out.println("XmlNode.outXmlPath()时错误!  " + ex.getClass() + ":" + ex.getMessage());
        }
        return resultList;
    }

    /**
     * 获取节点名称
     * 
     * @return String 节点名称
     */
    public String get_name() {
        return _name;
    }

    /**
     * 获取节点值（如果大于空则有值）
     * 
     * @return String 节点值
     */
    public String get_value() {
        return _value;
    }

    /**
     * 获取节点下面的子节点
     * 
     * @return ArrayList 获取节点下面的子节点
     */
    public ArrayList getChildren() {
        // Returns the live list, so changes made through it change this node's tree. getProperty
        // shares its map the same way.
        return children;
    }

    /**
     * 获取节点自身的属性集合
     * 
     * @return HashMap 节点自身的属性集合
     */
    public HashMap getProperty() {
        return property;
    }

    /**
     * 设置节点自身的属性集合
     * 
     * @param property
     *            节点自身的属性集合
     */
    public void setProperty(HashMap property) {
        // Stores the given map by reference, so later addPty calls write into the caller's map.
        this.property = property;
    }

    /**
     * 设置节点下面的子节点
     * 
     * @param children
     *            节点下面的子节点
     */
    public void setChildren(ArrayList children) {
        this.children = children;
    }

    /**
     * 设置节点值
     * <p>
     * 如果节点值不为空，那么生成XML时子节点无效
     * 
     * @param _value
     *            节点值
     */
    public void set_value(String _value) {
        this._value = _value;
    }

    /**
     * 设置节点名称
     * 
     * @param _name
     *            节点名称
     */
    public void set_name(String _name) {
        this._name = _name;
    }

}
