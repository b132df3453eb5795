/*
 * Serializes an array of Host value objects into a flat "<items>" string of single-quoted
 * "<item/>" elements, built by hand with a StringBuffer, with text fields passed through
 * escapeAttr. A null string field or a null orgId produces an empty attribute value rather than
 * the text "null". Any exception while building, including one from a null array or a null
 * element, is logged and rethrown as OAASException with error code oaas-0100. loadClass and the
 * hostXmlClass field exist to obtain the Class used to name the logger.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Host;

import org.apache.log4j.Logger;

public class HostXml {
	
	/**
	 * Evaluated once during class initialization. It fills hostXmlClass through loadClass and
	 * passes that Class to log4j, which names the logger after the class.
	 */
	private static Logger log = Logger.getLogger(
    HostXml.hostXmlClass == null ? (HostXml.hostXmlClass =
    loadClass("com.zalvelor.uos.oaas.xml.HostXml")) : HostXml.hostXmlClass);

	private HostXml() {
    }

	/**
	 * Each Host yields one element with attributes in a fixed order: hostId, hostName, orgId, ip,
	 * mac, comments. An empty array gives "<items></items>".
	 */
	public static String arrayToXml(Host[] host) throws OAASException {
        try {
        	StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < host.length; i++ ) {
                // hostId is appended in its own string form, without escaping.
                sb.append("<item hostId='").append(host[i].getHostId());
                sb.append("' hostName='");
                String s = host[i].getHostName();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' orgId='");
                Long longs = host[i].getOrgId();
                if ( longs != null) {
                    sb.append(longs);
                }
                sb.append("' ip='");
                String ip = host[i].getIp();
                if ( ip != null ) {
                    sb.append(escapeAttr(ip));
                }
                sb.append("' mac='");
                String mac = host[i].getMac();
                if ( mac != null ) {
                    sb.append(escapeAttr(mac));
                }
                sb.append("' comments='");
                String comments = host[i].getComments();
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
     * The apostrophe must be escaped because attributes are single-quoted. Example: "O'Brien & Co"
     * becomes "O&#39;Brien &amp; Co". A null argument becomes the text "null".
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
     * Converts ClassNotFoundException into NoClassDefFoundError, so callers need not handle a
     * checked exception. In this class it is called from the log initializer.
     */
    static Class loadClass( String s ) {

        try {
            return Class.forName(s);
        } catch ( ClassNotFoundException classnotfoundexception ) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Declared without an initializer, so static initialization does not reset the value stored by
     * the log initializer above. Adding "= null" would clear it.
     */
    static Class hostXmlClass;
}
