package com.zalvelor.uos.workflow.core.participant;

import com.zalvelor.uos.workflow.core.XPDLUtils;

import java.io.Serializable;

import org.dom4j.Element;

/**
 * A participant of a process (XPDL Participant). Its extended attributes ExTempletCode (template
 * code 1..11) and ExTempletParams (comma separated, "" when absent) say how the engine finds the
 * performers at run time.
 */
public class Participant implements Serializable {

    private String id;
    private String exTempletCode;
    private String exTempletParams;

    public Participant(Element element) {
        this.id = element.attributeValue("Id");
        this.exTempletCode = XPDLUtils.exAttr(element, "ExTempletCode");
        String params = XPDLUtils.exAttr(element, "ExTempletParams");
        this.exTempletParams = params == null ? "" : params;
    }

    public String getId() {
        return id;
    }

    public String getExTempletCode() {
        return exTempletCode;
    }

    public String getExTempletParams() {
        return exTempletParams;
    }
}
