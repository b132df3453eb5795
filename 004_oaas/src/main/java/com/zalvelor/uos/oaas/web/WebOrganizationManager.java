/*
 * Serves organization data as XML for the organization held in the user's session: the caller
 * injects the servlet request, then either find method reads the session's organization id and
 * delegates to a new OrganizationManagerWeb, choosing the full or the simple XML form.
 */
package com.zalvelor.uos.oaas.web;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.orgmanager.OrganizationManagerWeb;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.runtime.WebController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Web controller returning organization trees as XML, scoped to the
 * organization stored in the session (org id 0 sees all organizations).
 */
public class WebOrganizationManager implements WebController {

    /**
     * Set by setServletRequest, which must be called before either find method, since both read
     * the session through this field.
     */
    private HttpServletRequest httpServletRequest = null;

    private HttpServletResponse httpServletResponse = null;

    public void setServletRequest(HttpServletRequest httpServletRequest) {
        this.httpServletRequest = httpServletRequest;
    }

    public void setServletResponse(HttpServletResponse httpServletResponse) {
        this.httpServletResponse = httpServletResponse;
    }

    public String findOrgsXml() throws OAASException,UOSException {
        String xml = "";
        // The session attribute "org" must hold an Organization; if it is absent, getOrgId on null
        // throws NullPointerException, and a value of another type throws ClassCastException.
        int orgId = ((Organization) httpServletRequest.getSession()
                .getAttribute("org")).getOrgId();
        OrganizationManagerWeb organizationManagerWeb = new OrganizationManagerWeb();
        // An id of 0 returns every organization, while an id such as 7 returns only the
        // suborganizations of 7.
        if (orgId == 0) {
            xml = organizationManagerWeb.findOrgsXml();
        }
        else {
            xml = organizationManagerWeb.findAllSubOrgsXml(orgId);
        }
        return xml;
    }

    public String findSimpleOrgsXml() throws OAASException, UOSException {
        String xml = "";
        int orgId = ((Organization) httpServletRequest.getSession()
                .getAttribute("org")).getOrgId();
        OrganizationManagerWeb organizationManagerWeb = new OrganizationManagerWeb();
        // Applies the same id-0 rule as findOrgsXml, using the simple variants of the XML lookups.
        if (orgId == 0) {
            xml = organizationManagerWeb
                    .findSimpleOrgsXml();
        }
        else {
            xml = organizationManagerWeb
                    .findSimpleAllSubOrgsXml(orgId);
        }
        return xml;
    }
}
