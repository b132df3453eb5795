/*
 * Turns an array of SystemInfo value objects into one XML string, wrapping the item elements in
 * <property><items>...</items></property>. Each element carries systemCode, systemName, classPath
 * and comments as single-quoted attributes escaped by the local escapeXml copy. Any exception
 * while building is logged and rethrown as an OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import org.apache.log4j.Logger;

public class SystemInfoXml 
{
    private static Logger log = Logger.getLogger(SystemInfoXml.class);
    
    /**
     * Same five replacements as the helper in StaffXml; a null value becomes the text null through
     * String.valueOf.
     */
    private static String escapeXml(Object value)
    {
        String text = String.valueOf(value);
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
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
    
    /**
     * 描述：将SystemInfo对象转换成XML格式的String类型数据
     * 
     * @param sysinfoArray 系统信息对象数组
     * @return String 系统信息对象转换生成的XML字符串
     * 
     * @throws OAASException 
     */
    public static String arrayToXml(SystemInfo[] sysinfoArray) throws OAASException 
    {
        try 
        {
            StringBuffer sb = new StringBuffer();
            sb.append("<property><items>");
            // An empty array gives <property><items></items></property>; a null array or element
            // throws inside the try and is wrapped.
            for (int i = 0; i < sysinfoArray.length; i++) 
            {
                sb.append("<item systemCode='");
                sb.append(escapeXml(sysinfoArray[i].getSystemCode()));
                sb.append("' systemName='");                
                sb.append(escapeXml(sysinfoArray[i].getSystemName()));
                sb.append("' classPath='");         
                String classPath = sysinfoArray[i].getClassPath();
                // Checked for both null and length zero; in either case the attribute stays empty,
                // as in classPath=''.
                if (classPath != null && classPath.length() != 0)
                {
                    sb.append(escapeXml(classPath));
                } 
                sb.append("' comments='");
                String comments = sysinfoArray[i].getComments();
                if (comments != null && comments.length() != 0)
                {
                    sb.append(escapeXml(comments));
                }
                // Closes with no space before the slash, unlike the Staff builders; XML parsers
                // accept both forms.
                sb.append("'/>");  
            }
            sb.append("</items></property>");
            return sb.toString();
        } 
        catch (Exception ex) 
        {
            log.error(ex.getMessage());
            OAASError error = null;
            error = new OAASError("oaas-0100");
            throw new OAASException(error, ex);
        }
    }
}
