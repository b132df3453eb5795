/*
 * Writes ConstructAbility arrays as a flat items XML string, with one self-closing item per entry
 * carrying its id, escaped name and number. Any exception is logged and rethrown as OAASException
 * with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.ConstructAbility;

import org.apache.log4j.Logger;

/**
 * 配置能力XML
 *
 */
public class ConstructAbilityXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(ConstructAbilityXml.class);

    /**
     * Private, so only the static method is used.
     */
    private ConstructAbilityXml()
    {
    }

    /**
     * 生成配置能力XML串
     * @param constructAbilities 配置能力数组
     * @return 配置能力XML串
     * @throws OAASException
     */
    public static String arrayToXml(ConstructAbility[] constructAbilities) throws OAASException
    {
        try
        {
            // An entry with id 1, name A&B and num 3 becomes <item constructAbilityId='1'
            // constructAbilityName='A&amp;B' constructAbilityNum='3'/>. An empty array gives
            // <items></items>.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < constructAbilities.length; i++)
            {
                buf.append("<item constructAbilityId='");
                buf.append(constructAbilities[i].getConstructAbilityId());
                buf.append("' constructAbilityName='");
                temp = constructAbilities[i].getConstructAbilityName();
                // A null name writes an empty attribute rather than the text null.
                if (temp != null)
                {
                    buf.append(escapeXml(temp));
                }
                buf.append("' constructAbilityNum='");
                // Like the id, the number is appended as-is, without escapeXml.
                buf.append(constructAbilities[i].getConstructAbilityNum());
                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            // A null array or element throws NullPointerException inside the try and is wrapped
            // here; only the message is logged.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Escapes the five XML special characters so text stays inside the single-quoted attribute;
     * e.g. "<x>" becomes "&lt;x&gt;". value must not be null.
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
