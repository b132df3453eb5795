/*
 * Converts Calendar arrays into a flat items XML string with calendarId, calendarName and comments
 * for each item. Text is escaped through escapeXml, and any exception is wrapped in OAASException
 * with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Calendar;

import org.apache.log4j.Logger;

public class CalendarXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(CalendarXml.class);

    /**
     * Private; use the static method.
     */
    private CalendarXml()
    {
    }

    /**
     * 生成年度日历XML串
     * @param calendars 年度日历数组
     * @return 年度日历XML串
     * @throws OAASException
     */
    public static String arrayToXml(Calendar[] calendars) throws OAASException
    {
        try
        {
            // A calendar with id 4, name Q&A and no comments gives <items><item calendarId='4'
            // calendarName='Q&amp;A' comments=''/></items>.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < calendars.length; i++)
            {
                buf.append("<item calendarId='");//年度日历标识
                // Appended as-is, without escapeXml.
                buf.append(calendars[i].getCalendarId());
                buf.append("' calendarName='");//年度日历名称
                temp = calendars[i].getCalendarName();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' comments='");//描述
                // comments is checked for null first and only then converted with String.valueOf,
                // so a null gives comments='' rather than the text null.
                if (calendars[i].getComments() != null)
                    buf.append(escapeXml(String.valueOf(calendars[i].getComments())));
                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            // A null array or element ends here as a NullPointerException and is rethrown wrapped.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Escapes &, <, >, ' and " for use inside the single-quoted attributes; e.g. "A&B" becomes
     * "A&amp;B".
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
