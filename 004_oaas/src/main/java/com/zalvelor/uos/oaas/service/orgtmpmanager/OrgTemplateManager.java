/*
 * Client-side facade for organisation template operations that delegates every call to a remote
 * EJB. The constructor looks up the EJB home through JNDI once and keeps it in `home`. Each
 * business method then creates a fresh remote bean from that home, makes one call on it, and
 * returns the result. In `finally` it clears `remote`. Errors from the remote side that are
 * already `OAASException` are logged and passed on unchanged. Transport (`RemoteException`) and
 * bean creation (`CreateException`) failures are wrapped in an `OAASException` with error code
 * oaas-0013. `OrgTemplateManagerWeb` reuses both protected fields.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerHome;
import com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class OrgTemplateManager {

    private static Logger log =
            Logger.getLogger(OrgTemplateManager.class);

    /**
     * Name passed to `EJBHelper.getEJBHome` in the constructor, so the lookup happens once per
     * instance, not once per call.
     */
    private static String JNDI_NAME =
            "ejb/oaas/OrgTemplateManager";

    /**
     * Set only by the constructor; every business method calls `create()` on it, so an instance is
     * usable only after the constructor returned normally.
     */
    protected OrgTemplateManagerHome home = null;
    /**
     * Holds a bean only for the duration of one method call; each method overwrites it with a new
     * bean and nulls it in `finally`, so no stub survives between calls.
     */
    protected OrgTemplateManagerRemote remote = null;

    /**
     * A `UOSException` from the lookup propagates unchanged; a `NamingException` or any other
     * exception, runtime ones included, is wrapped as `OAASException` with code oaas-0013.
     * Failures are logged only at debug level before rethrowing.
     */
    public OrgTemplateManager()
            throws UOSException {
        try {
            this.home = (OrgTemplateManagerHome) EJBHelper.getEJBHome(
                    WebJNDINames.singleton().getInitialContext(), JNDI_NAME,
                    OrgTemplateManagerHome.class);
        } catch (UOSException e) {
            log.debug("Error:" + e.getMessage());
            throw e;
        } catch (NamingException e) {
            log.debug("Error:" + e.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), e);
        } catch (Exception e) {
            log.debug("Error:" + e.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), e);
        }
    }

    /**
     * Returns the object handed back by the remote bean, not the argument itself, so callers must
     * use the return value to see fields the server filled in.
     */
    public OrgTemplate create(OrgTemplate orgTmp)
            throws OAASException {

        OrgTemplate result = null;
        OAASError error = null;

        try {
            // A new bean is created for every call, so this method keeps no conversational state
            // from earlier calls.
            remote = home.create();
            result = remote.create(orgTmp);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            // Runs on both the return and the throw paths, so `remote` is back to null whichever
            // way the method leaves.
            remote = null;
        }
    }

    /**
     * Same create-call-clear sequence as `create`, but nothing is returned; what the server
     * changes is decided by the remote `update`.
     */
    public void update(OrgTemplate orgTmp)
            throws OAASException {
        OAASError error = null;

        try {
            remote = home.create();
            remote.update(orgTmp);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Delegates removal of the template with this id to the remote bean; errors are mapped exactly
     * as in `create`.
     */
    public void delete(int orgTmpId)
            throws OAASException {
        OAASError error = null;

        try {
            remote = home.create();
            remote.delete(orgTmpId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Returns whatever the remote `findByKey` yields, with no null check here.
     */
    public OrgTemplate findByKey(int orgTmpId)
            throws OAASException {
        OrgTemplate result = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findByKey(orgTmpId);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Passes the parent id to the remote finder and returns its array as received.
     */
    public OrgTemplate[] findByParent(int parentId)
            throws OAASException {
        OrgTemplate result[] = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findByParent(parentId);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Lists the templates the remote side treats as top level; no arguments and no filtering here.
     */
    public OrgTemplate[] findTopOrgTmps()
            throws OAASException {
        OrgTemplate result[] = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findTopOrgTmps();
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Returns the full list produced by the remote `findOrgTmps`.
     */
    public OrgTemplate[] findOrgTmps()
            throws OAASException {
        OrgTemplate result[] = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findOrgTmps();
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * The `false` initial value is never returned: each path either assigns the remote result or
     * throws.
     */
    public boolean canCreateOrg(int orgTmpId)
            throws OAASException {
        boolean result = false;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.canCreateOrg(orgTmpId);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Asks the remote bean whether posts reference this template.
     */
    public boolean hasPosts(int orgTmpId)
            throws OAASException {
        boolean result = false;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.hasPosts(orgTmpId);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Although the local result starts as `true`, that value is never returned, because the remote
     * answer overwrites it or an exception leaves the method.
     */
    public boolean canDelete(int orgTmpId)
            throws OAASException {

        boolean result = true;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.canDelete(orgTmpId);
            return result;
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException rme) {
            log.error(rme);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, rme);
        } catch (CreateException ce) {
            log.error(ce);
            error = new OAASError("oaas-0013");
            throw new OAASException(error, ce);
        } finally {
            remote = null;
        }


    }

}
