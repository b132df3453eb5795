/*
 * Builds a nested XML tree of areas with dom4j, placing each area under its parent as found from
 * its dot-separated path code. elementMap links each path code to the element already created for
 * it. An area can therefore be nested only under a parent that appears earlier in the array;
 * otherwise it lands at the top level under items. Failures are logged and rethrown as
 * OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 *  区县市 XML
 *
 */
public class AreaXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(AreaXml.class);

    /**
     * 私有构件
     */
    private AreaXml()
    {
    }

    /**
     * 生成tree XMl
     * @param areas Area[] Area集合
     * @return java.lang.String XML串
     * @throws OAASException
     */
    public static String arrayToTreeXml(Area[] areas) throws OAASException
    {
        String key = null;
        String parent = null;
        HashMap elementMap = new HashMap();
        String temp = null;
        int index = 0;
        try
        {
            DocumentFactory documentFactory = new DocumentFactory();
            Element element = documentFactory.createElement(new QName("items"));
            Document doc = documentFactory.createDocument(element);
            for (int i = 0; i < areas.length; i++)
            {
                //得到key
                key = areas[i].getPathCode();
                //得到父区域key
                parent = key;
                // The parent key drops the last segment, so 1.2.3 gives 1.2. A code without a dot
                // stays its own parent key.
                index = parent.lastIndexOf(".");
                if (index >= 0)
                {
                    parent = parent.substring(0, index);
                }

                //得到父区域
                Element root = null;
                // A code with no dot normally misses here and goes to the top level. If the same
                // code appeared before, though, the new item is nested inside the earlier one.
                if (elementMap.containsKey(parent))
                {
                    root = XMLDom4jUtils.appendChild((Element)elementMap.get(parent), "item");
                } else
                {
                    root = XMLDom4jUtils.appendChild(element, "item");
                }

                //生成当前节点
                root.addAttribute("areaId", String.valueOf(areas[i].getAreaId()));
                root.addAttribute("areaName", areas[i].getAreaName());
                temp = areas[i].getAcronym();
                // Optional text attributes default to an empty string; areaName above has no such
                // default.
                root.addAttribute("acronym", (temp != null ? temp : ""));
                temp = areas[i].getCode();
                root.addAttribute("code", (temp != null ? temp : ""));
                temp = areas[i].getGrade();
                root.addAttribute("grade", (temp != null ? temp : ""));
                temp = areas[i].getGradeName();
                root.addAttribute("gradeName", (temp != null ? temp : ""));
                temp = areas[i].getComments();
                root.addAttribute("comments", (temp != null ? temp : ""));
                temp = areas[i].getPathName();
                root.addAttribute("pathName", (temp != null ? temp : ""));

                //保存元素
                elementMap.put(key, root);
            }
            return doc.asXML();
        } catch (Exception e)
        {
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        } finally
        {
            // Runs on success and failure alike, since the map serves only this call.
            if (elementMap != null)
            {
                elementMap.clear();
                elementMap = null;
            }
        }
    }
}
