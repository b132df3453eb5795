/*
 * Serializes an array of Privilege objects into a flat items/item XML string by building the text
 * directly. Text fields are escaped and privClassId is written as it is. Any exception, including
 * a null array or a null element, is logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;

import org.apache.log4j.Logger;

/**
 * 权限Xml处理工具类
 */
public class PrivilegeXml {
    private static Logger log = Logger.getLogger(PrivilegeXml.class);

    private PrivilegeXml() {
    }

    /**
     * Escapes the five XML special characters for the single-quoted attributes below. A null value
     * turns into the text "null", which is why comments and source are checked first. Example: a<b
     * becomes a&lt;b.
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
     * 将权限对象数组转换为XML。
     * @param privs　权限对象数组
     * @return　权限对象XML
     * @throws OAASException
     */
    public static String arrayToXml(Privilege[] privs) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            // Each item always has all six attributes in the same order. privCode, privName and
            // state are escaped without a null check, so a null among them is written as the text
            // null. A null comments or source becomes an empty attribute instead.
            for (int i = 0; i < privs.length; i++) {
                sb.append("<item privCode='");
                sb.append(escapeXml(privs[i].getPrivCode()));
                sb.append("' privName='");
                sb.append(escapeXml(privs[i].getPrivName()));
                sb.append("' state='");
                sb.append(escapeXml(privs[i].getState()));
                sb.append("' privClassId='");
                sb.append(privs[i].getPrivClassId());
                sb.append("' comments='");

                String comments = privs[i].getComments();

                if (comments != null) {
                    sb.append(escapeXml(comments));
                }

                sb.append("' source='");

                String source = privs[i].getSource();

                if (source != null) {
                    sb.append(escapeXml(source));
                }

                sb.append("'/>");
            }

            sb.append("</items>");

            return sb.toString();
        }
        catch (Exception e) {
            // The original exception is kept as the cause; only its message is logged.
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }
}
