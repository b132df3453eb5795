/*
 * Groups RolePrivilege records under one item per privilege class name, with each record as a
 * child item. Each child's BOX_CHECKED flag shows whether its rolePrivId is nonzero. The tree is
 * built with dom4j, and failures are logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.RolePrivilege;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * 角色权限xml处理工具类。
 */
public class RolePrivilegeXml {
  private static Logger log = Logger.getLogger(RolePrivilegeXml.class);

  private RolePrivilegeXml() {
  }


  public static String arrayToXml(RolePrivilege[] rps)
      throws OAASException {
    // Keyed by class name. Groups appear in the order their name is first seen, and records with
    // the same name join one group even when they are not adjacent in rps.
    HashMap map = new HashMap();

    try {
      DocumentFactory df = new DocumentFactory();
      Element ritem = df.createElement(new QName("items"));
      Document doc = df.createDocument(ritem);

      for (int i = 0; i < rps.length; i++) {
        String privClassName = rps[i].getPrivClassName();
        int rolePrivId = rps[i].getRolePrivId();

        Element oitem = (Element) map.get(privClassName);

        if (oitem == null) {
          oitem = XMLDom4jUtils.appendChild(ritem,
              "item");
          oitem.addAttribute("privName", privClassName);
          map.put(privClassName, oitem);
        }

        Element item = XMLDom4jUtils.appendChild(oitem,
            "item");
        item.addAttribute("rolePrivId", String.valueOf(rolePrivId));

        item.addAttribute("privCode", rps[i].getPrivCode());
        item.addAttribute("privName", rps[i].getPrivName());

        // Example: rolePrivId 12 gives BOX_CHECKED='1', while rolePrivId 0 gives '0'.
        if (rolePrivId != 0) {
          item.addAttribute("BOX_CHECKED", "1");
        }
        else {
          item.addAttribute("BOX_CHECKED", "0");
        }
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
}
