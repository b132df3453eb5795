/*
 * Builds XML item lists for a service catalogue tree and for the services under one catalogue
 * entry, using named queries run through an IomCommonServiceClient. Both methods wrap any failure,
 * including a failed query or a missing column, in a SystemException that keeps only the message.
 */
package com.welvitor.bs.datacommon.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

public class IomProductServiceClient {
    //初始化log对象
    public static final Logger logger = Logger.getLogger(IomProductServiceClient.class);

    /**
     * Each instance creates its own IomCommonServiceClient, which does the JNDI lookup when it is
     * constructed.
     */
    IomCommonServiceClient iomCommonServiceClient = new IomCommonServiceClient();

    public IomProductServiceClient() {}

    /**
     * 生成服务目录xml，子目录挂在其上级路径编码对应的节点下
     *
     * @return
     * <items>
     * <item id="1" name="宽带业务" path_code="02" isClick="0" flag="C" IMG_SRC="../images/folder.gif"></item>
     * </items>
     */
    public String getServiceCatalogXML() throws UOSException {
        try {
            QueryResult res = iomCommonServiceClient.queryService("qryServiceCatalog", null, null);
            // Maps each row's path code to the element created for it, so later rows can find
            // their parent.
            HashMap map = new HashMap();

            Document document = XMLDom4jUtils.createDocument();
            Element e = document.addElement(new QName("items"));

            for (int i = 0; i < res.getRecordCount(); i++) {
                int id = res.getInt(i, "ID");
                String path_code = res.getString(i, "PATH_CODE");
                // The parent code is the path code minus its last dotted segment, e.g. 02.01 gives
                // 02; a code without a dot keeps itself as parent code.
                String parent_code = path_code;
                if (path_code.lastIndexOf(".") >= 0) {
                    parent_code = path_code.substring(0, path_code.lastIndexOf("."));
                }

                Element itemEle = null;

                // A row nests only under a parent added earlier in the result, so parents must
                // come before their children; otherwise, as with 02 itself, the item goes straight
                // under items.
                if (map.containsKey(parent_code)) {
                    itemEle = (Element) map.get(parent_code);
                    itemEle = XMLDom4jUtils.appendChild(itemEle, "item");
                } else {
                    itemEle = XMLDom4jUtils.appendChild(e, "item");
                }

                itemEle.addAttribute("id", String.valueOf(id));
                itemEle.addAttribute("name", res.getString(i, "NAME"));
                itemEle.addAttribute("path_code", path_code);
                itemEle.addAttribute("isClick", "0");
                itemEle.addAttribute("flag", "C");
                itemEle.addAttribute("IMG_SRC", "../images/folder.gif");

                // A repeated path code replaces the map entry, so later children attach to the
                // newest element.
                map.put(path_code, itemEle);
            }

            return document.asXML();
        } catch (Exception ex) {
            throw new SystemException("调用服务组件iomProductServiceClient.getServiceCatalogXML出现异常,出错信息:\r\n" + ex.getMessage());
        }

    }

    /**
     * 服务列表xml，没有记录时返回null
     *
     * @param catalogId
     * @return
     * <items>
     * <item id="1" name="宽带新装" flag="E"></item>
     * </items>
     */
    public String getServiceListXML(int catalogId) throws UOSException {
        // The catalogue id is sent as the CATALOG_ID parameter of the qryServiceByCatalogID query.
        ArrayList inputFields = new ArrayList();
        Param.addParam(inputFields, "CATALOG_ID", catalogId);
        try {
            QueryResult res = iomCommonServiceClient.queryService("qryServiceByCatalogID", Param.toArray(inputFields), null);
            Document document = XMLDom4jUtils.createDocument();
            Element e = document.addElement(new QName("items"));

            // An empty result returns null rather than an empty items element, so callers must
            // handle null.
            if (res.getRecordCount() == 0) {
                return null;
            }

            for (int i = 0; i < res.getRecordCount(); i++) {
                Element itemEle = XMLDom4jUtils.appendChild(e, "item");
                itemEle.addAttribute("id", res.getString(i, "ID"));
                itemEle.addAttribute("name", res.getString(i, "NAME"));
                itemEle.addAttribute("flag", "E");
            }

            return document.asXML();
        } catch (Exception en) {
            throw new SystemException("调用服务组件iomProductServiceClient.getServiceListXML出现异常,出错信息:\r\n" + en.getMessage());
        }

    }
}
