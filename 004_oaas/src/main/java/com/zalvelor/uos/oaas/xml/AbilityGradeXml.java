/*
 * Turns an AbilityGrade array into a flat XML string built by hand, with one self-closing item per
 * grade. Attributes are single-quoted and text goes through escapeXml. Any exception, including
 * one from a null array or element, is logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.AbilityGrade;

import org.apache.log4j.Logger;

/**
 * 能力等级XML
 *
 */
public class AbilityGradeXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(AbilityGradeXml.class);

    /**
     * Private, so the class is used only through its static methods.
     */
    private AbilityGradeXml()
    {
    }

    /**
     * 生成能力等级XML串
     * @param abilityGrades 能力等级数组
     * @return 能力等级XML串
     * @throws OAASException
     */
    public static String arrayToXml(AbilityGrade[] abilityGrades) throws OAASException
    {
        try
        {
            // An empty array yields <items></items>. A grade with id 3, name A&B and num 2 yields
            // <items><item abilityGradeId='3' abilityGradeName='A&amp;B'
            // abilityGradeNum='2'/></items>.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < abilityGrades.length; i++)
            {
                buf.append("<item abilityGradeId='");
                buf.append(abilityGrades[i].getId());
                buf.append("' abilityGradeName='");
                temp = abilityGrades[i].getAbilityGradeName();
                // A null name leaves the attribute empty instead of writing the text null.
                if (temp != null)
                {
                    buf.append(escapeXml(temp));
                }
                buf.append("' abilityGradeNum='");
                buf.append(abilityGrades[i].getAbilityGradeNum());
                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            // Only the message is logged; the full exception travels as the cause of the
            // OAASException.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Replaces the five XML special characters so text fits inside the single-quoted attributes
     * built above; e.g. "R&D's" becomes "R&amp;D&apos;s". value must not be null.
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
