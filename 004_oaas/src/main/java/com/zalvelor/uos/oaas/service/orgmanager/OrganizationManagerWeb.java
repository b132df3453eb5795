/*
 * Gives web-tier callers organization lookups by passing each query to a remote organization
 * manager obtained from the inherited home. Each lookup follows the same cycle: create a remote
 * through home.create(), make one call on it, then clear the inherited remote field in finally, so
 * no remote reference outlives a call. RemoteException and CreateException are both logged and
 * wrapped in an OAASException with error code oaas-0013, while methods that catch OAASException
 * log it and rethrow it unchanged. Most results are XML strings or Job arrays returned as the
 * remote gives them; only the two-staff lookup builds its XML locally.
 */
package com.zalvelor.uos.oaas.service.orgmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.areamanager.AreaManagerWeb;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.xml.OrganizationXml;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Web-side facade: each call creates the remote organization manager, delegates to it
 * and wraps remote or creation failures in an OAASException.
 */
public class OrganizationManagerWeb extends OrganizationManager {
    /**
     * Static, so every instance shares it; it records each failure before that failure is rethrown
     * or wrapped.
     */
    private static Logger log = Logger.getLogger(OrganizationManagerWeb.class);

    /**
     * The body is empty, so the declared UOSException can only come from the implicit superclass
     * constructor call.
     */
    public OrganizationManagerWeb() throws UOSException {
    }

    public String findOrgByOrgTempId(int tempOrdId) throws OAASException {
        try {
            // A new remote is created for every call and stored in the shared inherited field;
            // create() is where CreateException or RemoteException can arise before any query
            // runs.
            remote = (this.home).create();
            // The XML string comes back exactly as the remote built it; nothing here parses or
            // checks it.
            return remote.findOrgByOrgTempId(tempOrdId);
        } catch (OAASException e) {
            // An OAASException from the remote call is logged and rethrown with its own error
            // intact.
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            // Transport failures and creation failures share this one code, so a caller cannot
            // tell them apart from the error alone; the original exception stays attached as the
            // cause.
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            // Same mapping as for RemoteException, so both failure kinds reach the caller as the
            // same error.
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            // Runs after a return and after every exception, so the field never keeps a remote
            // between calls and the next call must create its own.
            remote = null;
        }
    }

    public String findAllSubOrgsByJobXml(int jobId, int areaId, int parentId)
            throws OAASException {
        try {
            remote = (this.home).create();
            // jobId, areaId and parentId are forwarded in that order with no range or zero check
            // on this side.
            return remote.findAllSubOrgsByJobXml(jobId, areaId, parentId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findOrgsJobsXml() throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgsJobsXml();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findOrgsXml() throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgsXml();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findOrgsXmlForSel() throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgsXmlForSel();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * parentId is forwarded unchanged; this class adds no check for missing or invalid parents.
     */
    public String findAllSubOrgsXml(int parentId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findAllSubOrgsXml(parentId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * The ids string is forwarded untouched; no splitting, trimming or validation happens here.
     */
    public String findOrgsByOrgIdsXml(String ids) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgsByOrgIdsXml(ids);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findAllOrgsByOrgIdsXml(String ids) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findAllOrgsByOrgIdsXml(ids);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findSimpleOrgsXml() throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findSimpleOrgsXml();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findSimpleAllSubOrgsXml(int parentId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findSimpleAllSubOrgsXml(parentId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * areaId is passed through as an int; zero or negative values are not rejected on this side.
     */
    public String findByAreaXml(int areaId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findByAreaXml(areaId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public String findOrgTreeByAreaXml(int areaId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgTreeByAreaXml(areaId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Receives a single int and forwards it to the remote method of the same name.
     */
    public String findOrgTreeByAreasXml(int areaId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findOrgTreeByAreasXml(areaId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Unlike the XML lookups, this method has no OAASException handler, so an OAASException from
     * the remote propagates without being logged here; only RemoteException and CreateException
     * are logged and wrapped.
     */
    public Job[] findTopOrgs(int areaId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findTopOrgs(areaId);
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Handled like findTopOrgs: an OAASException passes through unlogged, and only remote and
     * creation failures are wrapped.
     */
    public Job[] findTopOrgsByArea(int areaId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findTopOrgsByArea(areaId);
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Catches OAASException like the XML methods, so a failure here is logged before it
     * propagates.
     */
    public Job[] findDrirectOrgsJobs(int parentOrgId) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findDrirectOrgsJobs(parentOrgId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Private, so only this class can call it; the remote performs the whole conversion from
     * Organization to Job, and an OAASException from it is not logged here.
     */
    private Job[] OrgToJob(Organization[] orgs)
            throws OAASException {
        try {
            remote = (this.home).create();
            return remote.OrgToJob(orgs);
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * pathCodes is forwarded as given; as with findTopOrgs, an OAASException passes through
     * without being logged.
     */
    public Job[] findSecondLevelOrg(String pathCodes) throws OAASException {
        try {
            remote = (this.home).create();
            return remote.findSecondLevelOrg(pathCodes);
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * @return String xml of the organizations qualified for both staff members
     * @throws OAASException
     */
    public String findQualifiedOrgByTwoStaffXML(Long staffId1, Long staffId2) throws OAASException {

        try {
            remote = (this.home).create();
            // Asks the remote for Organization objects rather than XML, so serialization is the
            // step that happens on this side.
            Organization[] orgs = remote.findQualifiedOrgByTwoStaff(staffId1, staffId2);

            // Conversion runs inside the try, so the remote field is cleared only after the XML
            // has been built, whether or not the conversion succeeds.
            return OrganizationXml.arrayToXml(orgs);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    public static void main(String[] args) throws Exception {
    }


}
