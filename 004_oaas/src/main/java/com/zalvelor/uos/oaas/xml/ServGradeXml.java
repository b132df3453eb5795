/*
 * Serializes ServGrade objects into a flat items/item XML string with servGradeId, servGradeName
 * and servGradeNum attributes. Any failure is logged and rethrown as OAASException with code
 * oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ServGrade;

import org.apache.log4j.Logger;

/**
 * 业务等级xml处理工具类
 */
public class ServGradeXml {
  private static Logger log = Logger.getLogger(ServGradeXml.class);

  private ServGradeXml() {
  }

  /**
   * Entity-escapes &, <, >, ' and " for the single-quoted attributes, and a null argument becomes
   * the text null.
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


  public static String arrayToXml(ServGrade[] servgrades)
      throws OAASException {
    try {
      StringBuffer sb = new StringBuffer("<items>");

      for (int i = 0; i < servgrades.length; i++) {
        sb.append("<item servGradeId='");
        sb.append(servgrades[i].getServGradeId());
        sb.append("' servGradeName='");

        // Only the name is escaped and null-checked, so a null name gives servGradeName=''. The id
        // and number are appended as they are.
        String servGradeName = servgrades[i].getServGradeName();

        if (servGradeName != null) {
          sb.append(escapeXml(servGradeName));
        }

        sb.append("' servGradeNum='");
        sb.append(servgrades[i].getServGradeNum());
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
