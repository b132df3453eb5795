package com.zalvelor.uos.workflow.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Reads the XPDL elements of a process definition. Elements are matched by local name, so a
 * definition with or without the XPDL namespace reads the same.
 */
public final class XPDLUtils {

    private XPDLUtils() {
    }

    /** First child element of that name, or null. */
    public static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        for (Iterator it = parent.elementIterator(); it.hasNext();) {
            Element e = (Element) it.next();
            if (name.equals(e.getName())) {
                return e;
            }
        }
        return null;
    }

    /** All child elements of that name, in document order; never null. */
    public static List children(Element parent, String name) {
        List list = new ArrayList();
        if (parent != null) {
            for (Iterator it = parent.elementIterator(); it.hasNext();) {
                Element e = (Element) it.next();
                if (name.equals(e.getName())) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    /** Elements named name inside the child named listName, e.g. Activities/Activity. */
    public static List children(Element parent, String listName, String name) {
        return children(child(parent, listName), name);
    }

    /** Trimmed text of the child element of that name, or null when there is no such child. */
    public static String text(Element parent, String name) {
        Element e = child(parent, name);
        return e == null ? null : e.getTextTrim();
    }

    /** The ExtendedAttribute element of that name under ExtendedAttributes, or null. */
    public static Element exAttrElement(Element owner, String name) {
        for (Iterator it = children(owner, "ExtendedAttributes", "ExtendedAttribute").iterator(); it.hasNext();) {
            Element e = (Element) it.next();
            if (name.equals(e.attributeValue("Name"))) {
                return e;
            }
        }
        return null;
    }

    /** Value attribute (or else the text) of the extended attribute of that name, or null. */
    public static String exAttr(Element owner, String name) {
        Element e = exAttrElement(owner, name);
        if (e == null) {
            return null;
        }
        String value = e.attributeValue("Value");
        return value != null ? value : e.getTextTrim();
    }

    /** Extended attribute as a flag: only "true", in any case, is true. */
    public static boolean exAttrBoolean(Element owner, String name) {
        return "true".equalsIgnoreCase(exAttr(owner, name));
    }

    /** Extended attribute as a number; absent or blank gives defaultValue. */
    public static int exAttrInt(Element owner, String name, int defaultValue) {
        return toInt(exAttr(owner, name), defaultValue);
    }

    public static int toInt(String value, int defaultValue) {
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        return Integer.parseInt(value.trim());
    }
}
