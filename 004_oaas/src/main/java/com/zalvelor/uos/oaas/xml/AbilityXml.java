/*
 * Builds flat XML strings from Ability arrays in three layouts that differ only in their
 * attributes. arrayToXml writes id, name, comments, grade name and grade id. arrayToXmlOld writes
 * id, name, comments and isDefault. arrayToXmlStaff writes all six. Every text attribute goes
 * through escapeXml and is left empty when null. Each method logs the message of any exception and
 * turns it into OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;

import org.apache.log4j.Logger;

/**
 * 能力XML
 *
 */
public class AbilityXml
{

    /**
     * 共用日志类
     */
    private static Logger log = Logger.getLogger(AbilityXml.class);

    /**
     * Private, so only the static methods are used.
     */
    private AbilityXml()
    {
    }

    /**
     * 生成能力XML串
     * @param abilitys 能力数组
     * @return 能力XML串
     * @throws OAASException
     */
    public static String arrayToXml(Ability[] abilitys) throws OAASException
    {
        try
        {
            // The buffer starts with the opening tag, so an empty array still yields a complete
            // <items></items>.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < abilitys.length; i++)
            {
                buf.append("<item abilityId='");
                // The id is appended as-is, without escapeXml.
                buf.append(abilitys[i].getAbilityId());
                buf.append("' abilityName='");
                temp = abilitys[i].getAbilityName();
                // A null text value leaves an empty attribute, e.g. abilityName='', rather than
                // the word null.
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' comments='");
                temp = abilitys[i].getComments();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' abilityGradeName='");
                temp = abilitys[i].getAbilityGradeName();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' abilityGradeId='");
                // Appended as-is, unlike the grade name written just before it.
                buf.append(abilitys[i].getAbilityGradeId());
                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            // A null array or a null element throws NullPointerException inside the try and ends
            // up here.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }
    /**
     * 生成能力XML串，含是否默认属性
     * @param abilitys 能力数组
     * @return 能力XML串
     * @throws OAASException
     */
    public static String arrayToXmlOld(Ability[] abilitys) throws OAASException
    {
        try
        {
            // Same loop as arrayToXml, but the two grade attributes are replaced by isDefault.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < abilitys.length; i++)
            {
                buf.append("<item abilityId='");
                buf.append(abilitys[i].getAbilityId());
                buf.append("' abilityName='");
                temp = abilitys[i].getAbilityName();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' comments='");
                temp = abilitys[i].getComments();
                if (temp != null)
                    buf.append(escapeXml(temp));

                buf.append("' isDefault='");
                // isDefault is read as a String and escaped like the other text values; null gives
                // isDefault=''.
                temp = abilitys[i].getIsDefault();
                if (temp != null)
                    buf.append(escapeXml(temp));

                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }
    /**
     * 生成能力XML串，含能力等级和是否默认属性
     * @param abilitys 能力数组
     * @return 能力XML串
     * @throws OAASException
     */
    public static String arrayToXmlStaff(Ability[] abilitys) throws OAASException
    {
        try
        {
            // Writes every attribute of the two methods above in one item. An ability whose
            // isDefault is null still gets isDefault='' as its last attribute.
            StringBuffer buf = new StringBuffer("<items>");
            String temp;
            for (int i = 0; i < abilitys.length; i++)
            {
                buf.append("<item abilityId='");
                buf.append(abilitys[i].getAbilityId());
                buf.append("' abilityName='");
                temp = abilitys[i].getAbilityName();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' comments='");
                temp = abilitys[i].getComments();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' abilityGradeName='");
                temp = abilitys[i].getAbilityGradeName();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("' abilityGradeId='");
                buf.append(abilitys[i].getAbilityGradeId());
                buf.append("' isDefault='");
                temp = abilitys[i].getIsDefault();
                if (temp != null)
                    buf.append(escapeXml(temp));
                buf.append("'/>");
            }
            buf.append("</items>");
            return buf.toString();
        } catch (Exception e)
        {
            // Only the message is logged; callers get the original exception as the cause.
            log.error(e.getMessage());
            OAASError oaasError = new OAASError("oaas-0100");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * Escapes &, <, >, ' and " so values cannot end the single-quoted attribute or open markup;
     * e.g. "a<b" becomes "a&lt;b". It must not receive null, so each caller checks first.
     */
    private static String escapeXml(String value)
    {
        // Sized to the input length. Escaped characters grow the buffer as needed; for example,
        // one & adds four characters.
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
