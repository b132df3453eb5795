/*
 * Turns an array of JobPrivExtAttr value objects into a flat "<items>" string of single-quoted
 * "<item/>" elements. Each element carries the attributes jobPrivExtAttrId, jobPrivId,
 * extAttrCode, extAttrValue and comments. Text attributes go through escapeAttr, and a null
 * extAttrValue or comments yields an empty value. Failures are logged and rethrown as
 * OAASException with code oaas-0100. The logger is named after the class that loadClass returns
 * and that is cached in jobPrivExtAttrXmlClass.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import org.apache.log4j.Logger;

public class JobPrivExtAttrXml {

	private static Logger log = Logger.getLogger(
            JobPrivExtAttrXml.jobPrivExtAttrXmlClass == null ? (JobPrivExtAttrXml.jobPrivExtAttrXmlClass =
            loadClass("com.zalvelor.uos.oaas.xml.JobPrivExtAttrXml")) : JobPrivExtAttrXml.jobPrivExtAttrXmlClass);

    private JobPrivExtAttrXml() {
        super();
    }

    public static String arrayToXml(JobPrivExtAttr[] jobPrivExtAttr) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < jobPrivExtAttr.length; i++ ) {
                // Both ids are written in their string form without escaping. An empty array gives
                // "<items></items>".
                sb.append("<item jobPrivExtAttrId='").append(jobPrivExtAttr[i].getJobPrivExtAttrId());
                sb.append("' jobPrivId='").append(jobPrivExtAttr[i].getJobPrivId());
                // extAttrCode is not null-checked, so a null code reaches escapeAttr and is
                // written as the text "null". The guarded fields below are written as empty values
                // instead.
                sb.append("' extAttrCode='").append(escapeAttr(jobPrivExtAttr[i].getExtAttrCode()));
                sb.append("' extAttrValue='");
                String extAttrValue = jobPrivExtAttr[i].getExtAttrValue();
                if ( extAttrValue != null ) {
                    sb.append(escapeAttr(extAttrValue));
                }
                sb.append("' comments='");
                String comments = jobPrivExtAttr[i].getComments();
                if ( comments != null ) {
                	sb.append(escapeAttr(comments));
                }
                sb.append("'/>");
            }

            sb.append("</items>");

            return sb.toString();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }

    /**
     * Attributes are single-quoted, so the apostrophe must be escaped along with & < > ". For
     * example, "a<b's" becomes "a&lt;b&#39;s".
     */
    private static String escapeAttr( Object value ) {
        String s = String.valueOf(value);
        StringBuffer out = new StringBuffer(s.length());
        for ( int i = 0; i < s.length(); i++ ) {
            char c = s.charAt(i);
            switch ( c ) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '\'': out.append("&#39;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so no checked exception has to be
     * declared. In this class it is called from the log initializer.
     */
    static Class loadClass( String s ) {

        try {
            return Class.forName(s);
        } catch ( ClassNotFoundException classnotfoundexception ) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Left without an initializer, so the Class stored while log was being initialized is not
     * overwritten later in static initialization.
     */
    static Class jobPrivExtAttrXmlClass;
}
