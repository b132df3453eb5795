/*
 * Renders CalendarRule arrays as a flat items XML string, with one self-closing item per rule.
 * Attributes are single-quoted and text is escaped through escapeXml. Any exception, for instance
 * from a null array or element, is logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import org.apache.log4j.Logger;

public class CalendarRuleXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(CalendarRuleXml.class);

    /**
     * Private, because the class offers only static methods.
     */
    private CalendarRuleXml()
    {
    }

    /**
     * 生成日历规则XML串
     * @param calendarRules 日历规则数组
     * @return 日历规则XML串
     * @throws OAASException
     */
    public static String arrayToXml(CalendarRule[] calendarRules) throws OAASException
    {
        try
        {
            StringBuffer buf = new StringBuffer("<items>");
            // Declared as Object so that calendarId and comments can share it; both are turned
            // into text with toString() before escaping.
            Object temp;
            for (int i = 0; i < calendarRules.length; i++)
            {

                buf.append("<item calendarRuleId='");//日历规则标识
                buf.append(calendarRules[i].getCalendarRuleId());
                buf.append("' calendarId='");//年度日历标识
                temp = calendarRules[i].getCalendarId();
                // A null calendarId leaves calendarId='' in the output.
                if (temp != null)
                    buf.append(escapeXml(temp.toString()));
                buf.append("' included='");//包含工时
                // Appended as-is, without escapeXml.
                buf.append(calendarRules[i].getIncluded());
                buf.append("' calendarRule='");//规则内容
                // There is no null check here: the value always goes through String.valueOf, so
                // this attribute is never skipped the way calendarId and comments are.
                buf.append(escapeXml(String.valueOf(calendarRules[i].getCalendarRule())));
                buf.append("' comments='");//描述
                temp = calendarRules[i].getComments();
                if (temp != null)
                    buf.append(escapeXml(temp.toString()));
                buf.append("'/>");
            }
            buf.append("</items>");
            // An empty array yields <items></items>.
            return buf.toString();
        } catch (Exception e)
        {
            // Only the message is logged; the exception itself becomes the cause.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Escapes the five XML special characters; e.g. "x'y" becomes "x&apos;y". Null input is not
     * accepted.
     */
    private static String escapeXml(String value)
    {
        StringBuffer out = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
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

}
