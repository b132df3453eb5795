/*
 * Gives callers a local front end to the remote PrivilegeManager bean for creating, updating,
 * deleting, looking up, listing and checking privilege classes. The constructor looks up the home
 * once. Each public method then creates a fresh remote from that home, makes one remote call, and
 * clears the remote field in finally. In the methods, an OAASException from the call is logged and
 * rethrown unchanged, while RemoteException and CreateException are logged and wrapped with error
 * code "oaas-0013".
 */
package com.zalvelor.uos.oaas.service.privclassmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerHome;
import com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * The home lives as long as the object, but the remote exists only during one call; subclasses
 * reuse both fields with the same create, call, clear pattern.
 */
public class PrivilegeClassManager {
    /**
     * EJBHelper resolves this name against the web initial context in the constructor.
     */
    private static String JNDI_NAME = "ejb/oaas/PrivilegeManager";
    private static Logger log = Logger.getLogger(PrivilegeClassManager.class);
    /**
     * Set only by the constructor; every method calls home.create() on it, so the lookup is not
     * repeated per call.
     */
    protected PrivilegeManagerHome home = null;
    /**
     * Non-null only inside a method's try block; each method's finally resets it, so no remote
     * outlives the call that created it.
     */
    protected PrivilegeManagerRemote remote = null;

    /**
     * The home is looked up once through JNDI. A UOSException from the lookup is rethrown.
     * NamingException and other exceptions are logged at debug level and rethrown as OAASException "oaas-0013".
     */
    public PrivilegeClassManager() throws UOSException {
        try {
            home = (PrivilegeManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, PrivilegeManagerHome.class);
        } catch (UOSException ex) {
            log.debug("Error:" + ex.getMessage());
            throw ex;
        } catch (NamingException ne) {
            log.debug("Error:" + ne.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), ne);
        } catch(Exception e) {
            log.debug("Error:" + e.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), e);
        }
    }

    /**
     * Returns the object that the remote createPrivClass hands back, not the argument itself.
     */
    public PrivilegeClass create(PrivilegeClass privClass) throws OAASException {
        PrivilegeClass pc = null;
        try {
            // home.create() can fail with CreateException or RemoteException; both become
            // "oaas-0013" below.
            remote = home.create();
            pc = remote.createPrivClass(privClass);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        }
        catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            // Runs on success and on every exception path, so the next call always starts by
            // creating its own remote.
            remote = null;
        }
        return pc;
    }

    /**
     * Sends the whole VO to updatePrivClass; which fields get written is decided by the remote
     * side.
     */
    public void update(PrivilegeClass privClass) throws OAASException {
        try {
            remote = home.create();
            remote.updatePrivClass(privClass);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * Deletes by id alone; nothing here checks first that the id exists.
     */
    public void delete(int privClassId) throws OAASException {
        try {
            remote = home.create();
            remote.deletePrivClass(privClassId);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
    }

    /**
     * The remote result is returned as-is, so a null from the remote reaches the caller unchanged.
     */
    public PrivilegeClass findByKey(int privClassId) throws OAASException {
        PrivilegeClass pc = null;
        try {
            remote = home.create();
            pc = remote.findPrivClassByKey(privClassId);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
        return pc;
    }

    /**
     * The remote's array is returned without copying or checking.
     */
    public PrivilegeClass[] findPrivClasses() throws OAASException {
        PrivilegeClass[] pcArray = null;
        try {
            remote = home.create();
            pcArray = remote.findPrivClasses();
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
        return pcArray;
    }

    /**
     * The path code goes to the remote hasPrivs unchanged; no trimming or wildcard is added here.
     */
    public boolean hasPrivs(String pathCode) throws OAASException {
        boolean b = false;
        try {
            remote = home.create();
            b = remote.hasPrivs(pathCode);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
        return b;
    }

    /**
     * Same pattern as findByKey, but only the remote's boolean comes back.
     */
    public boolean isExistPrivClass(int privClassId) throws OAASException {
        boolean b = false;
        try {
            remote = home.create();
            b = remote.isExistPrivClass(privClassId);
        } catch (OAASException oe) {
            log.error(oe);
            throw oe;
        } catch (RemoteException re) {
            log.error(re);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, re);
        } catch (CreateException ce) {
            log.error(ce);
            OAASError err = new OAASError("oaas-0013");
            throw new OAASException(err, ce);
        } finally {
            remote = null;
        }
        return b;
    }

}
