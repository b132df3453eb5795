/*
 * Converts Role and JobPrivilege arrays into items/item XML strings for the front end. The flat
 * variants build the text by hand, using escapeXml for the single-quoted attributes, while
 * arrayToTreeXml nests roles through dom4j by their dotted pathCode. The three JobPrivilege
 * variants differ in the fields they emit. arrayToXmlNew turns canGrant into a message text and
 * may add area attributes, and arrayToXmlnew reads the role source and role canGrant fields
 * instead. Every method logs a failure and rethrows it as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivilege;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * 角色xml处理工具类。
 */
public class RoleXml {
  private static Logger log = Logger.getLogger(RoleXml.class);

  private RoleXml() {
  }

  /**
   * Replaces &, <, >, ' and " with their entity forms so a value cannot end a single-quoted
   * attribute, and null becomes the text null. Example: O'Neil becomes O&apos;Neil.
   */
  private static String escapeXml(Object value) {
    String s = String.valueOf(value);
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '\'': out.append("&apos;"); break;
        case '"': out.append("&quot;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }


  /**
   * 角色对象数组转为XML。
   * @param roles 角色数组
   * @return 角色xml
   * @throws OAASException
   */
  public static String arrayToXml(Role[] roles)
      throws OAASException {
    try {
      StringBuffer sb = new StringBuffer("<items>");
      Role tmpr = null;

      for (int i = 0; i < roles.length; i++) {
        tmpr = roles[i];

        sb.append("<item roleId='");
        sb.append(tmpr.getRoleId());
        sb.append("' roleName='");
        sb.append(escapeXml(tmpr.getRoleName()));
        sb.append("' comments='");

        String comments = tmpr.getComments();

        if (comments != null) {
          sb.append(escapeXml(comments));
        }

        sb.append("' areaId='");
        // areaId is written through toString without escaping. A null area id or area name gives
        // an empty attribute.
        sb.append((tmpr.getAreaId() == null) ? "" : tmpr.getAreaId()
            .toString());
        sb.append("' areaName='");
        sb.append((tmpr.getAreaName() == null) ? "" : escapeXml(tmpr.getAreaName()));
        sb.append("'/>");
      }

      sb.append("</items>");

      return sb.toString();
    }
    catch (Exception e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0100");
      throw new OAASException(err, e);
    }
  }


  /**
   * 角色对象数组转为树形结构的xml。
   * @param roles 角色数组
   * @return 树形结构xml
   * @throws OAASException
   */
  private static String arrayToTreeXml(Role[] roles)
      throws OAASException {
    // Maps each role's full pathCode to its element so that later roles can nest under it.
    HashMap map = new HashMap();

    try {
      DocumentFactory df = new DocumentFactory();
      Element ritem = df.createElement(new QName("items"));
      Document doc = df.createDocument(ritem);

      Element hitem;
      String pathCode;
      String lastPathCode;
      int indexpos;
      int roleId;
      Long areaId = new Long("0");
      String roleName;
      String comments;
      String areaName;

      Long pareaId = new Long("0");
      String proleName = "";
      String pcomments = "";
      String pareaName = "";
      String ppathCode = "";
      Element oitem = null;

      for (int i = 0; i < roles.length; i++) {
        hitem = null;

        // The parent key is the pathCode minus its last segment, so 001.002.003 looks for 001.002.
        // A code with no dot, such as 001, keeps itself as the key, so it nests under an earlier
        // role with the same code or else under items. Parents must come earlier in the array, and
        // a null pathCode fails as oaas-0100.
        pathCode = roles[i].getPathCode();
        lastPathCode = pathCode;
        indexpos = lastPathCode.lastIndexOf(".");

        if (indexpos >= 0) {
          lastPathCode = pathCode.substring(0, indexpos);
        }

        oitem = null;

        if (map.containsKey(lastPathCode)) {
          oitem = XMLDom4jUtils.appendChild((Element) map
              .get(lastPathCode), "item");
        }
        else {
          oitem = XMLDom4jUtils.appendChild(ritem, "item");
        }

        roleId = roles[i].getRoleId();
        areaId = roles[i].getAreaId();
        roleName = roles[i].getRoleName();
        comments = roles[i].getComments();
        areaName = roles[i].getAreaName();

        oitem.addAttribute("areaId", (areaId == null) ? "" : areaId
            .toString());
        oitem.addAttribute("areaName", (areaName == null) ? "" : areaName);
        oitem.addAttribute("comments", (comments == null) ? "" : comments);
        // The pathCode attribute holds the parent key computed above, not the role's own code.
        oitem.addAttribute("pathCode", (lastPathCode == null) ? ""
            : lastPathCode);
        // A roleId of -1 is written as an empty attribute.
        oitem.addAttribute("roleId", (roleId == -1) ? "" : String
            .valueOf(roleId));
        oitem.addAttribute("roleName", (roleName == null) ? "" : roleName);

        // A repeated pathCode replaces the earlier entry, so later children attach to the newer
        // element.
        map.put(pathCode, oitem);
      }

      return doc.asXML();
    }
    catch (Exception e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0100");
      throw new OAASException(err, e);
    }
    finally {
      map.clear();
      map = null;
    }
  }


  /**
   * 权限数据对象数组转到换为xml
   * @param roles 权限数据对象数组
   * @return 权限数据xml
   * @throws OAASException
   */
  public static String arrayToXml(JobPrivilege[] roles)
      throws OAASException {
    try {
      StringBuffer sb = new StringBuffer("<items>");

      for (int i = 0; i < roles.length; i++) {
        sb.append("<item roleId='");
        sb.append(roles[i].getRoleId());
        sb.append("' roleName='");
        sb.append(escapeXml(roles[i].getRoleName()));
        sb.append("' canGrant='");

        // canGrant is copied as stored after escaping, and null gives an empty attribute.
        String canGrant = roles[i].getCanGrant();

        if (canGrant != null) {
          sb.append(escapeXml(canGrant));
        }

        sb.append("'/>");
      }

      sb.append("</items>");

      return sb.toString();
    }
    catch (Exception e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0100");
      throw new OAASException(err, e);
    }
  }


  /**
   * 根据RoleArea中选用的字段对PrivilegeRole的查询结果进行转化
   * @param roles 权限数据对象数组
   * @return 权限数据xml
   * @throws OAASException
   */
  public static String arrayToXmlNew(JobPrivilege[] roles)
      throws OAASException {
    try {
      StringBuffer sb = new StringBuffer("<items>");

      for (int i = 0; i < roles.length; i++) {
        sb.append("<item roleId='");
        sb.append(roles[i].getRoleId());
        sb.append("' roleName='");
        sb.append(escapeXml(roles[i].getRoleName()));
        sb.append("' canGrant='");

        String canGrant = roles[i].getCanGrant();
        // Exactly 1 selects the OAAS_YES_TAG message and any other non-null value selects
        // OAAS_NO_TAG. A null canGrant leaves the attribute empty.
        if (canGrant != null) {
          if ("1".equals(canGrant)) {
            sb.append(MessagesResource.getMessage("OAAS_YES_TAG"));
          }
          else {
            sb.append(MessagesResource.getMessage("OAAS_NO_TAG"));
          }
        }

        // roleAreaId and roleAreaName are added only when they are non-null, so items in one
        // result may carry different attribute sets. Each appended piece starts by closing the
        // previous attribute's quote, which is why the final '/> closes whichever attribute came
        // last.
        String roleAreaId=roles[i].getRoleAreaId();
        if(roleAreaId!=null)
        {
          sb.append("' roleAreaId='");
          sb.append(escapeXml(roleAreaId));
        }
        String roleAreaName=roles[i].getRoleAreaName();
        if(roleAreaName!=null)
        {
          sb.append("' roleAreaName='");
          sb.append(escapeXml(roleAreaName));
        }
        sb.append("'/>");
      }

      sb.append("</items>");

      return sb.toString();
    }
    catch (Exception e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0100");
      throw new OAASException(err, e);
    }
  }


  /**
   * 角色权限数据对象数组转为xml。
   * @param roles 角色权限数据对象数组
   * @return 角色权限数据xml
   * @throws OAASException
   */
  public static String arrayToXmlnew(JobPrivilege[] roles)
      throws OAASException {
    try {
      StringBuffer sb = new StringBuffer("<items>");

      for (int i = 0; i < roles.length; i++) {
        sb.append("<item roleId='");
        sb.append(roles[i].getRoleId());
        sb.append("' roleName='");
        sb.append(escapeXml(roles[i].getRoleName()));
        sb.append("' source='");
        // roleSource is escaped without a null check, so a null source is written as the text
        // null. A null role canGrant gives an empty attribute.
        sb.append(escapeXml(roles[i].getRoleSource()));
        sb.append("' canGrant='");

        String canGrant = roles[i].getRoleCanGrant();

        if (canGrant != null) {
          sb.append(escapeXml(canGrant));
        }

        sb.append("'/>");
      }

      sb.append("</items>");

      return sb.toString();
    }
    catch (Exception e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0100");
      throw new OAASException(err, e);
    }
  }
}
