/*
 * Client-side wrapper that forwards ability queries to the ability manager session bean and
 * returns the bean's results unchanged. Every method follows the same sequence: it gets a remote
 * reference from the inherited home via create(), makes one delegated call with the same
 * arguments, and returns the result. OAASExceptions raised by the bean are logged and rethrown as
 * they are. RemoteException and CreateException are logged and wrapped in an OAASException with
 * error code oaas-0013. The inherited remote field is shared instance state that each call assigns
 * and then sets back to null in finally, so no reference outlives a single call.
 */
package com.zalvelor.uos.oaas.service.abilitymanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class AbilityManagerWeb extends AbilityManager {
    private static Logger log = Logger.getLogger(AbilityManagerWeb.class);

    /**
     * This only runs the superclass constructor, and any UOSException from it escapes unchanged,
     * so no instance exists if that setup fails.
     */
    public AbilityManagerWeb() throws UOSException {
        super();
    }

    /**
     * Passes on the bean's two-element result, where index 0 is the total ability count as text
     * and index 1 is the XML for the requested page.
     */
    public String[] findAbilitysXml(int curPage, int pageSize) throws OAASException {
        try {
            // A fresh remote reference is created on every call, because the finally block below
            // always discards the previous one.
            remote = home.create();
            return remote.findAbilitysXml(curPage, pageSize);
        } catch (OAASException e) {
            // Bean-level failures already carry their own error code, so they are passed through
            // rather than wrapped again.
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            // Transport failures and bean-creation failures share the one code oaas-0013, and the
            // original exception is kept as the cause.
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            // Runs on success and on every exception path, clearing the shared field.
            remote = null;
        }
    }

    /**
     * Returns the XML of all abilities, with no paging and no count.
     */
    public String findAbilitysXml() throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysXml();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    public String findAbilitysByStaffXml(int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysByStaffXml(staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    /**
     * Also returns XML: the bean serialises the job's abilities with AbilityXml.arrayToXml.
     */
    public String findByJob(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findByJob(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    public String findNotHoldByJobXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findNotHoldByJobXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    public String findAbilitysStaffNotHoldXml(int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysStaffNotHoldXml(staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    /**
     * Calls the two-argument findAbilitysStaffNotHoldXml on the remote and passes plan through
     * unchanged; the bean hands it on to the DAO's findAbilitysStaffNotHold(staffId, plan).
     */
    public String findAbilitysStaff2NotHoldXml(int staffId, int plan) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysStaffNotHoldXml(staffId, plan);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }

    /**
     * The bean forwards specId to the DAO's findAbilitysBySpec and serialises the resulting list
     * with AbilityXml.arrayToXml.
     */
    public String findAbilitysBySpecXml(int specId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysBySpecXml(specId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException re) {
            log.error(re);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, re);
        } catch (CreateException ee) {
            log.error(ee);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, ee);
        } finally {
            remote = null;
        }
    }
}
