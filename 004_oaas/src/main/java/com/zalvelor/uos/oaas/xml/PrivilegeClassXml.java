/*
 * Builds tree-shaped XML for privilege classes and privileges with dom4j, where nested item
 * elements mirror the class hierarchy. One overload nests classes by parentId, following array
 * order. The other two take a map from class id to PrivilegeClass and split each privilege's class
 * pathCode into per-level codes with getPrivClassCodes. They then create or reuse one element per
 * level and hang the privilege as a leaf under the deepest level. Class nodes get type 1,
 * privilege leaves get type 0, and failures are logged and rethrown as OAASException with code
 * oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivilege;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * 权限分类xml处理工具类。
 */
public class PrivilegeClassXml {
    private static Logger log = Logger.getLogger(PrivilegeClassXml.class);

    private PrivilegeClassXml() {
    }


    /**
     * 将权限分类对象数组转换为XML，前台根据此xml展示表格。
     * @param pcs 权限分类对象数组
     * @return 权限分类xml
     * @throws OAASException
     */
    public static String arrayToTree(PrivilegeClass[] pcs) throws OAASException {
        try {
            // 上级权限分类编号与XML Element对象的关系
            HashMap map = new HashMap();

            DocumentFactory df = new DocumentFactory();
            Document document = df.createDocument();

            // 本XML文档的根元素
            Element ritem = document
                .addElement(new QName("items"));

            // Nesting depends on order: a parent must come before its children in pcs, or the
            // child is placed directly under items. Example: ids 5 (parent 0) then 7 (parent 5)
            // give items/item[5]/item[7]. The reverse order puts both directly under items.
            for (int i = 0; i < pcs.length; i++) {
                // 如果map中有此权限分类节点编号，则表示该节点的上级节点在当前
                // 的数据集中已存在，将该节点对象添加到上级节点下
                Element oitem = null;
                Integer privClassId = new Integer(pcs[i].getParentId());

                if (map.containsKey(privClassId)) {
                    oitem = XMLDom4jUtils.appendChild(
                            (Element) map.get(privClassId),
                            "item");
                }
                else {
                    oitem = XMLDom4jUtils.appendChild(ritem,
                            "item");
                }

                oitem.addAttribute("privClassId",
                    String.valueOf(pcs[i].getPrivClassId()));
                oitem.addAttribute("privClassName",
                    pcs[i].getPrivClassName());
                oitem.addAttribute("pathCode", pcs[i].getPathCode());
                oitem.addAttribute("parentId",
                    String.valueOf(pcs[i].getParentId()));

                String comments = pcs[i].getComments();
                oitem.addAttribute("comments",
                    (comments == null) ? "" : comments);

                String source = pcs[i].getSource();
                oitem.addAttribute("source",
                    (source == null) ? "" : source);

                // The class is registered only after its element is placed. A duplicate id
                // therefore replaces the earlier entry, and later children attach to the newest
                // element with that id.
                map.put(new Integer(pcs[i].getPrivClassId()), oitem);
            }

            // An empty array yields a document whose items root has no children.
            return document.asXML();
        }
        catch (Exception e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }


    /**
     * 将某岗位、某系统的有权限权限数据转换为树型结构的XML，供前台展示。
     * @param map 权限分类map，key－权限分类编号、value－权限分类对象
     * @param privs 有权限管理权限数据数组
     * @return 树型权限结构XML
     * @throws OAASException
     */
    public static String arrayToTree(Map map,
        JobPrivilege[] privs) throws OAASException {
        // An empty privilege array yields an empty string, not a document with an empty items
        // root.
        if (privs.length == 0) {
            return "";
        }

        // 权限分类节点编号与Element对象的对应关系，便于创建目录树
        HashMap elementmap = new HashMap();

        try {
            // Dom4j处理XML的主要类
            DocumentFactory df = new DocumentFactory();
            Document document = df.createDocument();

            // 根XML元素
            Element ritem = document
                .addElement(new QName("items"));

            for (int i = 0; i < privs.length; i++) {
                Element lastitem = null;
                // 当前权限项对应的权限分类节点编号
                int pcid = privs[i].getPrivClassId();
                // 当前权限项完整的pathCode，如001.009
                String pathCode = ((PrivilegeClass) map.get(new Integer(
                            pcid))).getPathCode();
                // 当前权限项对应的各级权限分类节点编号数组，如001.009
                // 转换为001、009
                String[] haspcs = getPrivClassCodes(pathCode);

                // 创建权限分类树
                for (int j = 0; j < haspcs.length; j++) {
                    // Walks the levels from top to bottom. Each segment is parsed with new
                    // Integer, so segments must be numeric and must themselves be class ids in
                    // map, and 001 and 1 resolve to the same key. Example: pathCode 001.009 gives
                    // keys 1 and 9. The first privilege creates item privCode='001' under items
                    // and item privCode='009' under that, and later privileges of that class reuse
                    // both.
                    Element hitem = (Element) elementmap
                        .get(new Integer(haspcs[j]));

                    if (hitem == null) {
                        if (j == 0) {
                            hitem = XMLDom4jUtils.appendChild(ritem,
                                    "item");
                        }
                        else {
                            // The parent element is always in elementmap here, because the
                            // previous pass of this loop either found or created the element for
                            // haspcs[j - 1].
                            hitem = XMLDom4jUtils.appendChild((Element) elementmap.get(
                                        new Integer(haspcs[j - 1])), "item");
                        }

                        PrivilegeClass pc = (PrivilegeClass) map.get(new Integer(
                                    haspcs[j]));

                        // privCode keeps the segment text as written, such as 001, not the parsed
                        // number. Class nodes get an empty source and canGrant so that they carry
                        // the same attribute names as the leaves.
                        hitem.addAttribute("privCode", haspcs[j]);
                        hitem.addAttribute("privName", pc.getPrivClassName());
                        hitem.addAttribute("type", "1");
                        hitem.addAttribute("source", "");
                        hitem.addAttribute("canGrant", "");

                        elementmap.put(new Integer(haspcs[j]), hitem);
                    }

                    if (j == (haspcs.length - 1)) {
                        lastitem = hitem;
                    }
                }

                // The leaf goes under the deepest level element. lastitem is still null only when
                // the pathCode holds no segments.
                Element privitem = XMLDom4jUtils.appendChild(lastitem,
                        "item");
                privitem.addAttribute("privCode", privs[i].getPrivCode());
                privitem.addAttribute("privName", privs[i].getPrivName());
                if (privs[i].getSource()!=null)
                {
                  privitem.addAttribute("source", privs[i].getSource());
                }
                else
                {
                  privitem.addAttribute("source", "");
                }
                // Only the exact string 0 selects the OAAS_NO_TAG message, and any other value
                // selects OAAS_YES_TAG. A null canGrant throws here and is reported as oaas-0100.
                if(privs[i].getCanGrant().equals("0"))
                {
                  privitem.addAttribute("canGrant",MessagesResource.getMessage("OAAS_NO_TAG"));
                }
                else
                {
                  privitem.addAttribute("canGrant",MessagesResource.getMessage("OAAS_YES_TAG"));
                }

                privitem.addAttribute("type", "0");
            }

            return document.asXML();
        }
        catch (Exception e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
        finally{
          // Runs on every exit, including after an exception, and empties the per-call lookup map.
          elementmap.clear();
          elementmap=null;
        }
    }


    /**
     * 将某岗位、某系统的有权限权限数据转换为树型结构的XML，供前台展示。
     * @param map 权限分类map，key－权限分类编号、value－权限分类对象
     * @param privs 权限数据数组
     * @return 树型权限结构XML
     * @throws OAASException
     */
    public static String arrayToTree(Map map,
        Privilege[] privs) throws OAASException {
        // Follows the same empty-input rule as the JobPrivilege overload and returns an empty
        // string.
        if (privs.length == 0) {
            return "";
        }

        // 权限分类节点编号与Element对象的对应关系，便于创建目录树
        HashMap elementmap = new HashMap();

        try {
            // Dom4j处理XML的主要类
            DocumentFactory df = new DocumentFactory();
            Document document = df.createDocument();

            // 根XML元素
            Element ritem = document
                .addElement(new QName("items"));

            for (int i = 0; i < privs.length; i++) {
                Element lastitem = null;
                // 当前权限项对应的权限分类节点编号
                int pcid = privs[i].getPrivClassId();
                // 当前权限项完整的pathCode，如001.009
                String pathCode = ((PrivilegeClass) map.get(new Integer(
                            pcid))).getPathCode();
                // 当前权限项对应的各级权限分类节点编号数组，如001.009
                // 转换为001、009
                String[] haspcs = getPrivClassCodes(pathCode);

                // 创建权限分类树
                for (int j = 0; j < haspcs.length; j++) {
                    // Uses the same level walk as the JobPrivilege overload. Here, though, class
                    // nodes get only privCode, privName and type, and leaves carry no source or
                    // canGrant.
                    Element hitem = (Element) elementmap
                        .get(new Integer(haspcs[j]));

                    if (hitem == null) {
                        if (j == 0) {
                            hitem = XMLDom4jUtils.appendChild(ritem,
                                    "item");
                        }
                        else {
                            hitem = XMLDom4jUtils.appendChild((Element) elementmap.get(
                                        new Integer(haspcs[j - 1])), "item");
                        }

                        PrivilegeClass pc = (PrivilegeClass) map.get(new Integer(
                                    haspcs[j]));

                        hitem.addAttribute("privCode", haspcs[j]);
                        hitem.addAttribute("privName", pc.getPrivClassName());
                        hitem.addAttribute("type", "1");

                        elementmap.put(new Integer(haspcs[j]), hitem);
                    }

                    if (j == (haspcs.length - 1)) {
                        lastitem = hitem;
                    }
                }

                // 处理末级节点
                Element privitem = XMLDom4jUtils.appendChild(lastitem,
                        "item");
                privitem.addAttribute("privCode", privs[i].getPrivCode());
                privitem.addAttribute("privName", privs[i].getPrivName());
                privitem.addAttribute("type", "0");
            }

            return document.asXML();
        }
        catch (Exception e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
        finally{
          elementmap.clear();
          elementmap=null;
        }
    }


    /**
     *  将权限分类完整编号如001.003拆分为各级分类编号数组。
     * @param pcodes  权限分类完整编号如001.003
     * @return  各级权限分类编号数组，如001.003转换后为一个数组且长度为2，
     * 第一个元素为001，第二个元素为003
     * @throws OAASException
     */
    private static String[] getPrivClassCodes(String pcodes)
        throws OAASException {
        try {
            // StringTokenizer skips empty tokens, so 001..009 and .001.009. both give the two
            // codes 001 and 009. The array is sized by countTokens before the loop fills it, and a
            // null pcodes fails and is rethrown as oaas-0100.
            StringTokenizer st = new StringTokenizer(pcodes, ".");
            String[] ret = new String[st.countTokens()];

            int i = 0;

            while (st.hasMoreElements()) {
                ret[i] = (String) st.nextElement();
                i++;
            }

            return ret;
        }
        catch (Exception e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }
}
