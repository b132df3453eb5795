/*
 * Turns an array of Position objects into a flat XML string, one self-closing item element per
 * position inside an items root, built by string concatenation rather than a DOM. Text fields pass
 * through escapeXml before going into single-quoted attributes, while the ids are appended as they
 * are. Any exception while building is logged and rethrown as an OAASException with error code
 * oaas-0100, and that includes a null array or a null element.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;

import org.apache.log4j.Logger;

/**
 * 岗位Xml处理工具类。
 */
public class PositionXml {
    private static Logger log = Logger.getLogger(PositionXml.class);

    private PositionXml() {
    }

    /**
     * Escapes the five XML special characters so a value can sit inside the single-quoted
     * attributes built below; the apostrophe case matters because every attribute here is quoted
     * with '. A null argument becomes the text "null", so optional fields are null-checked first.
     * Example: R&D's becomes R&amp;D&apos;s.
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
     * 将岗位对象数组转为xml，前台根据此xml渲染表格。
     * @param positions 岗位对象数组
     * @return 岗位xml
     * @throws OAASException
     */
    public static String arrayToXml(Position[] positions)
        throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            // Every item carries all eight attributes in the same order. A missing value gives an
            // empty attribute such as postLevelId='' instead of leaving the attribute out.
            for (int i = 0; i < positions.length; i++) {
                sb.append("<item postId='");
                sb.append(positions[i].getPostId());
                sb.append("' postName='");
                // postName is escaped without a null check, so a null name is written as the text
                // null.
                sb.append(escapeXml(positions[i].getPostName()));
                sb.append("' orgTmpId='");
                sb.append(positions[i].getOrgTmpId());
                sb.append("' postLevelId='");

                int postLevelId = positions[i].getPostLevelId();

                // A level id of 0 is written as an empty string, so the front end cannot tell 0
                // from unset. maxStaffs below is handled the same way.
                if (postLevelId != 0) {
                    sb.append(postLevelId);
                }

                sb.append("' postLevelName='");

                String postLevelName = positions[i].getPostLevelName();

                if (postLevelName != null) {
                    sb.append(escapeXml(postLevelName));
                }

                sb.append("' maxStaffs='");

                int maxStaffs = positions[i].getMaxStaffs();

                if (maxStaffs != 0) {
                    sb.append(maxStaffs);
                }

                sb.append("' comments='");

                String comments = positions[i].getComments();

                if (comments != null) {
                    sb.append(escapeXml(comments));
                }

                sb.append("' orgTmpName='");

                String orgTmpName = positions[i].getOrgTmpName();

                if (orgTmpName != null) {
                    sb.append(escapeXml(orgTmpName));
                }

                sb.append("'/>");
            }

            sb.append("</items>");

            return sb.toString();
        }
        catch (Exception e) {
            // Whatever failed, the caller sees the single code oaas-0100, with the original
            // exception kept as the cause.
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }
}
