/*
 * Serializes Organization arrays, in some methods together with Job arrays, into XML for tree and
 * list views. The string-built methods append single-quoted "<item>" elements and escape text with
 * escapeAttr. The dom4j methods nest each organization under the item of its parent, found by id
 * in a HashMap filled in array order, and serialize with asXML. Organizations and jobs are told
 * apart by a type attribute whose codes differ between methods: 0 and 1 in the tree, 1 and 2 in
 * the layer lists. Every method logs a failure and rethrows it as OAASException with code
 * oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

public class OrganizationXml {

    /**
     * Evaluated once at class initialization: loadClass fills organizationXmlClass, which names
     * the log4j logger.
     */
    private static Logger log = Logger.getLogger(
            OrganizationXml.organizationXmlClass == null ? (OrganizationXml.organizationXmlClass =
            loadClass("com.zalvelor.uos.oaas.xml.OrganizationXml")) : OrganizationXml.organizationXmlClass);

    private OrganizationXml() {
    }

    /**
     * Without hasRoot, all organizations and jobs are siblings under "<items>". With hasRoot, the
     * first organization becomes an open item that wraps every other organization and every job,
     * and it is closed just before "</items>".
     */
    public static String arrayToTreeXml( Organization[] organizations, Job[] jobs, boolean hasRoot ) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");
            int k = 0;
            // With hasRoot and an empty organizations array, the access to index 0 throws, and the
            // caller receives OAASException from the catch block.
            if ( hasRoot ) {
                // The organization id goes into the jobId attribute and its name into jobName, so
                // organization and job nodes share one attribute set.
                sb.append("<item jobId='").append(organizations[0].getOrgId());
                sb.append("' jobName='").append(escapeAttr(organizations[0].getOrgName()));
                sb.append("' orgPathName='");
                sb.append("' type='0'>");
                k = 1;
            }

            // Starts at 1 when the root was written, so the first organization is not listed
            // twice.
            for ( int i = k; i < organizations.length; i++ ) {
                sb.append("<item jobId='").append(organizations[i].getOrgId());
                sb.append("' jobName='").append(escapeAttr(organizations[i].getOrgName()));
                sb.append("' orgPathName='");
                sb.append("' type='0'>");
                // Each organization written here gets one child item with no attributes, so its
                // element always has a child.
                sb.append("<item/></item>");
            }

            for ( int j = 0; j < jobs.length; j++ ) {
                sb.append("<item jobId='").append(jobs[j].getJobId());
                sb.append("' jobName='").append(escapeAttr(jobs[j].getJobName()));
                sb.append("' orgPathName='");
                String orgPathName = jobs[j].getOrgPathName();
                if ( orgPathName != null ) {
                    sb.append(escapeAttr(orgPathName));
                }
                // Jobs are written as self-closing leaves with type 1 and a fixed icon path, while
                // organizations have type 0.
                sb.append("' type='1").append("' IMG_SRC='../images/icon/priv.gif'/>");
            }
            // Closes the root item opened above. The two hasRoot checks must stay paired, or the
            // XML is not well formed.
            if ( hasRoot ) {
                sb.append("</item>");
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
     * Builds a flat list: organizations first, with type 1, name and pathCode, then jobs, with
     * type 2 and name. Jobs get an empty pathCode, and IMG_SRC is always empty.
     */
    public static String arrayToXmlForLayer2( Organization[] organizations, Job[] jobs ) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < organizations.length; i++ ) {
                sb.append("<item id='").append(organizations[i].getOrgId());
                sb.append("' type='").append("1");
                sb.append("' name='");
                String s = organizations[i].getOrgName();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' pathCode='");
                s = organizations[i].getOrgPathCode();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' IMG_SRC='").append("");

                sb.append("'/>");
            }

            for ( int i = 0; i < jobs.length; i++ ) {
                sb.append("<item id='").append(jobs[i].getJobId());
                sb.append("' type='").append("2");
                sb.append("' name='");
                String s = jobs[i].getJobName();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' pathCode='");
                sb.append("").append("' IMG_SRC='").append("");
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
     * Uses the same item format as arrayToXmlForLayer2 for organizations, without any job entries.
     */
    public static String arrayToXmlForLayer1( Organization[] organizations ) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < organizations.length; i++ ) {
                sb.append("<item id='").append(organizations[i].getOrgId());
                sb.append("' type='").append("1");
                sb.append("' name='");
                String s = organizations[i].getOrgName();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' pathCode='");
                s = organizations[i].getOrgPathCode();
                if ( s != null ) {
                    sb.append(escapeAttr(s));
                }
                sb.append("' IMG_SRC='").append("");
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
     * Each organization is placed under the element of its parentId if that id is already in
     * orgCache, otherwise under the root, so a parent must come before its children. Example:
     * {orgId 5, parentId 0} then {orgId 7, parentId 5} puts 7 inside 5. In the reverse order, both
     * are top-level.
     */
    public static String arrayToXml( Organization[] organizations ) throws OAASException {
        try {
            HashMap orgCache = new HashMap();
            DocumentFactory dFactory = new DocumentFactory();
            Element elementRoot = dFactory.createElement(new QName("items"));
            Document document = dFactory.createDocument(elementRoot);

            for ( int j = 0; j < organizations.length; j++ ) {
                Integer parent = new Integer(organizations[j].getParentId());
                Element elementItem = null;
                if ( orgCache.containsKey(parent) ) {
                    elementItem = XMLDom4jUtils.appendChild((Element) orgCache.get(parent), "item");
                } else {
                    elementItem = XMLDom4jUtils.appendChild(elementRoot, "item");
                }

                elementItem.addAttribute("orgId", String.valueOf(organizations[j].getOrgId()));
                // orgName is passed as it is, while the optional text fields below are written as
                // "" when null.
                elementItem.addAttribute("orgName", organizations[j].getOrgName());
                elementItem.addAttribute("orgTmpId", String.valueOf(organizations[j].getOrgTmpId()));
                elementItem.addAttribute("areaId", Integer.toString(organizations[j].getAreaId()));
                String areaName = organizations[j].getAreaName();
                elementItem.addAttribute("areaName", areaName == null ? "" : areaName);
                String acronym = organizations[j].getAcronym();
                elementItem.addAttribute("acronym", acronym == null ? "" : acronym);
                String alias = organizations[j].getAlias();
                elementItem.addAttribute("alias", alias == null ? "" : alias);
                String comments = organizations[j].getComments();
                elementItem.addAttribute("comments", comments == null ? "" : comments);
                String orgPathCode = organizations[j].getOrgPathCode();
                elementItem.addAttribute("orgPathCode", orgPathCode == null ? "" : orgPathCode);
                String orgPathName = organizations[j].getOrgPathName();
                elementItem.addAttribute("orgPathName", orgPathName == null ? "" : orgPathName);
                elementItem.addAttribute("parentId", String.valueOf(organizations[j].getParentId()));
                String tel = organizations[j].getTel();
                elementItem.addAttribute("tel", tel == null ? "" : tel);
                // Registering the element after its attributes lets later entries nest under it. A
                // repeated orgId replaces the earlier cache entry.
                orgCache.put(new Integer(organizations[j].getOrgId()), elementItem);
            }

            return document.asXML();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }

    /**
     * Uses the same parent lookup as arrayToXml but writes only id, name and code, where code
     * takes the value returned by getTel.
     */
    public static String arrayToXmlForSel(Organization[] organizations) throws OAASException {
    	try {

            HashMap orgCache = new HashMap();
            DocumentFactory dFactory = new DocumentFactory();
            Element elementRoot = dFactory.createElement(new QName("items"));
            Document document = dFactory.createDocument(elementRoot);

            for ( int j = 0; j < organizations.length; j++ ) {
                Integer parent = new Integer(organizations[j].getParentId());
                Element elementItem = null;
                if ( orgCache.containsKey(parent) ) {
                    elementItem = XMLDom4jUtils.appendChild((Element) orgCache.get(parent), "item");
                } else {
                    elementItem = XMLDom4jUtils.appendChild(elementRoot, "item");
                }

                elementItem.addAttribute("id", String.valueOf(organizations[j].getOrgId()));
                elementItem.addAttribute("name", organizations[j].getOrgName());
                elementItem.addAttribute("code", organizations[j].getTel());
                orgCache.put(new Integer(organizations[j].getOrgId()), elementItem);
            }

            return document.asXML();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
	}

	/**
	 * Builds a flat list of orgId and escaped orgName. A null name is written as "null".
	 */
	public static String arrayToXmlSimple( Organization[] organizations ) throws OAASException {
        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < organizations.length; i++ ) {
                sb.append("<item orgId='").append(organizations[i].getOrgId());
                sb.append("' orgName='").append(escapeAttr(organizations[i].getOrgName()));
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
     * Attributes are single-quoted, so the apostrophe is escaped as "&#39;". For example, "A&B"
     * becomes "A&amp;B". A null argument becomes "null".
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
     * Converts ClassNotFoundException into NoClassDefFoundError. In this class it is called from
     * the log initializer.
     */
    static Class loadClass( String s ) {

        try {
            return Class.forName(s);
        } catch ( ClassNotFoundException classnotfoundexception ) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Has no initializer, so the Class stored while log was being initialized keeps its value.
     */
    static Class organizationXmlClass;
}
