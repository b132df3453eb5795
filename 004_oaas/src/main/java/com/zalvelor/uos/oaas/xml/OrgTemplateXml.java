/*
 * Builds dom4j trees from OrgTemplate arrays and serializes them with asXML. Each template becomes
 * an "item" placed under the item of its parent, which is looked up by id in a local HashMap. If
 * the parent has not been seen yet, the item goes under the "items" root, so parents must come
 * before their children in the array. One overload then hangs Position records under their
 * templates, and the other writes template details only. Failures are logged and rethrown as
 * OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;

public class OrgTemplateXml {

    private static Logger log = Logger.getLogger(
            OrgTemplateXml.orgTemplateXmlClass == null ? (OrgTemplateXml.orgTemplateXmlClass =
            loadClass("com.zalvelor.uos.oaas.xml.OrgTemplateXml")) : OrgTemplateXml.orgTemplateXmlClass);

    private OrgTemplateXml() { }

    public static String arrayToTreeXml(OrgTemplate[] orgTemplates, Position[] positions) throws OAASException {
        // Maps a template id to its element. It is filled in array order, so later entries can
        // find parents that appeared earlier.
        HashMap orgTemplateCache = new HashMap();

        try {
            DocumentFactory dFactory = new DocumentFactory();
            Element elementRoot = dFactory.createElement(new QName("items"));
            Document document = dFactory.createDocument(elementRoot);

            for ( int j = 0; j < orgTemplates.length; j++ ) {
                // Example: templates {id 1, parent 0} then {id 2, parent 1} put 2 inside 1. In the
                // reverse order both land under the root, because id 1 is not yet cached when 2 is
                // placed.
                Integer parent = new Integer(orgTemplates[j].getParentId());
                Element elementOrgTemplate = null;
                elementOrgTemplate = (Element) orgTemplateCache.get(parent);

                Element elementItem = null;

                if ( elementOrgTemplate != null ) {
                    elementItem = XMLDom4jUtils.appendChild(elementOrgTemplate, "item");
                } else {
                    elementItem = XMLDom4jUtils.appendChild(elementRoot, "item");
                }

                // Template nodes carry an empty postId and the template name as postName. In this
                // mixed tree, the empty postId is what separates them from position nodes.
                elementItem.addAttribute("postId", "");
                elementItem.addAttribute("postName", orgTemplates[j].getOrgTmpName());
                // A duplicate template id replaces the earlier cache entry, so later children
                // attach to the most recent element.
                orgTemplateCache.put(new Integer(orgTemplates[j].getOrgTmpId()), elementItem);
            }

            // Runs after all templates are cached, so a position may refer to any template
            // regardless of array order. The looked-up element is used as the parent without a
            // null check, so each position's template id is expected to be in the cache.
            for ( int k = 0; k < positions.length; k++ ) {
                Integer orgTmpId = new Integer(positions[k].getOrgTmpId());
                Element elementOrgTemplate = null;
                elementOrgTemplate = (Element) orgTemplateCache.get(orgTmpId);

                Element elementItem = null;
                elementItem = XMLDom4jUtils.appendChild(elementOrgTemplate, "item");

                elementItem.addAttribute("postId", String.valueOf(positions[k].getPostId()));
                elementItem.addAttribute("postName", positions[k].getPostName());
            }

            return document.asXML();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        } finally {
            // The map is local, so clearing it only drops element references. This block runs on
            // both success and failure.
            orgTemplateCache.clear();
            orgTemplateCache = null;
        }
    }

    /**
     * Uses the same parent lookup as the overload above. Here each item records orgTmpId,
     * orgTmpName, parentId and comments, and no positions are added.
     */
    public static String arrayToTreeXml(OrgTemplate[] orgTemplates) throws OAASException {
        HashMap orgTemplateCache = new HashMap();

        try {
            DocumentFactory dFactory = new DocumentFactory();
            Element elementRoot = dFactory.createElement(new QName("items"));
            Document document = dFactory.createDocument(elementRoot);

            for ( int j = 0; j < orgTemplates.length; j++ ) {
                Integer parent = new Integer(orgTemplates[j].getParentId());
                Element elementOrgTemplate = null;
                elementOrgTemplate = (Element) orgTemplateCache.get(parent);

                Element elementItem = null;

                if ( elementOrgTemplate != null ) {
                    elementItem = XMLDom4jUtils.appendChild(elementOrgTemplate, "item");
                } else {
                    elementItem = XMLDom4jUtils.appendChild(elementRoot, "item");
                }
                elementItem.addAttribute("orgTmpId", String.valueOf(orgTemplates[j].getOrgTmpId()));
                elementItem.addAttribute("orgTmpName", orgTemplates[j].getOrgTmpName());
                // A parent id of 0 is written as an empty attribute, and null comments as "".
                elementItem.addAttribute("parentId", orgTemplates[j].getParentId() == 0 ? "" : String.valueOf(orgTemplates[j].getParentId()));
                elementItem.addAttribute("comments", orgTemplates[j].getComments() == null ? "" : orgTemplates[j].getComments());
                orgTemplateCache.put(new Integer(orgTemplates[j].getOrgTmpId()), elementItem);
            }

            return document.asXML();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        } finally {
            orgTemplateCache.clear();
            orgTemplateCache = null;
        }
    }

    static Class loadClass( String s ) {
        try {
            return Class.forName(s);
        } catch ( ClassNotFoundException classnotfoundexception ) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }    

    static Class orgTemplateXmlClass;
}
