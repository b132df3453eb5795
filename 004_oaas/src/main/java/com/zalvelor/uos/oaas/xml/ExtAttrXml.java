/*
 * Serializes ExtAttr arrays to an XML string wrapped in property and items tags, with one
 * self-closing item per attribute. Every value written passes through escapeXml. Any exception is
 * logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ExtAttr;

import org.apache.log4j.Logger;

/**
 * 扩展属性XML
 *
 */
public class ExtAttrXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(ExtAttrXml.class);

    /**
     * Private, because the class has only static members.
     */
    private ExtAttrXml()
    {
    }

    /**
     * 生成扩展属性XML串
     * @param extAttrs 扩展属性数组
     * @return 扩展属性XML串
     * @throws OAASException
     */
    public static String arrayToXml(ExtAttr[] extAttrs) throws OAASException
    {
        try
        {
            // Both wrapper tags open here and close together after the loop, so an empty array
            // yields <property><items></items></property>.
            StringBuffer buf = new StringBuffer("<property><items>");
            String temp;
            for (int i = 0; i < extAttrs.length; i++)
            {
                buf.append("<item extAttrCode='");
                // The code, system code and name are always written through String.valueOf with no
                // null check, unlike classPath and comments below.
                buf.append(escapeXml(String.valueOf(extAttrs[i].getExtAttrCode())));
                buf.append("' systemCode='");
                buf.append(escapeXml(String.valueOf(extAttrs[i].getSystemCode())));
                buf.append("' extAttrName='");
                buf.append(escapeXml(String.valueOf(extAttrs[i].getExtAttrName())));
                buf.append("' classPath='");
                temp = extAttrs[i].getClassPath();
                // Null and empty both leave classPath='', because nothing is appended in either
                // case.
                if (temp != null && temp.length() != 0)
                    buf.append(escapeXml(temp));
                buf.append("' comments='");
                temp = extAttrs[i].getComments();
                if (temp != null && temp.length() != 0)
                    buf.append(escapeXml(temp));
                buf.append("'/>");
            }
            buf.append("</items></property>");
            return buf.toString();
        } catch (Exception e)
        {
            // A null array or element also ends here. Only the message reaches the log, and the
            // exception is kept as the cause.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Escapes &, <, >, ' and "; e.g. "a'b" becomes "a&apos;b". value must not be null.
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
