/*
 * Calls a remote host-management EJB on behalf of its callers. The constructor looks up the EJB
 * home once, and every operation after that uses it. Each operation creates a fresh bean from that
 * home, forwards its arguments, and returns the bean's result unchanged. An OAASException from the
 * bean is logged and rethrown as it is. RemoteException and CreateException are logged and wrapped
 * in an OAASException with error code "oaas-0013", so callers deal with one exception type.
 */
package com.zalvelor.uos.oaas.service.hostmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerHome;
import com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote;
import com.zalvelor.uos.oaas.vo.Host;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class HostManager {
    private static Logger log = Logger.getLogger( HostManager.class );
    /**
     * Name looked up in the initial context that WebJNDINames supplies; the bean must be bound
     * under exactly this name.
     */
    private static String JNDI_NAME = "ejb/oaas/HostManager";
    /**
     * Set once by the constructor and read by every operation and by the subclass. It is protected
     * so that HostManagerWeb can create beans the same way.
     */
    protected HostManagerHome home = null;
    /**
     * Holds a bean only for the length of one call; each operation assigns it and then clears it
     * in its finally block.
     */
    protected HostManagerRemote remote = null;

    /**
     * A UOSException from the lookup reaches the caller as it is. NamingException and other
     * failures are logged at debug level and rethrown as OAASException "oaas-0013".
     */
    public HostManager() throws UOSException {
        try {
            // The cast to HostManagerHome happens here, so a wrongly typed binding fails inside
            // this try and is reported as "oaas-0013".
            home = (HostManagerHome) EJBHelper.getEJBHome(
                    WebJNDINames.singleton().getInitialContext(),
                    JNDI_NAME, HostManagerHome.class );
        } catch ( UOSException e ) {
            log.debug("Error:" + e.getMessage());
            throw e;
        } catch ( NamingException e ) {
            log.debug("Error:" + e.getMessage());
            throw new OAASException( new OAASError("oaas-0013"), e );
        } catch ( Exception e ) {
            log.debug("Error:" + e.getMessage());
            throw new OAASException( new OAASError("oaas-0013"), e );
        }
    }

    /**
     * Returns the Host that the bean sends back, not the argument h, so callers should use the
     * returned object afterwards.
     */
    public Host create( Host h ) throws OAASException {
        Host rh = null;
        try {
            // A new bean is created for every call, so no bean state carries over from one
            // operation to the next.
            remote = home.create();
            rh = remote.create( h );
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            // Runs on both success and failure, so remote is null again once the method returns or
            // throws.
            remote = null;
        }
        // Can be null only if the bean itself returned null, because every failure path throws
        // before this line.
        return rh;
    }

    /**
     * Passes h to the bean as it is; any checks on the host are left to the bean.
     */
    public void update( Host h ) throws OAASException {
        try {
            remote = home.create();
            remote.update(h);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
    }

    /**
     * The id is forwarded unchanged; what happens when no host has that id is up to the bean.
     */
    public void delete( int id ) throws OAASException {
        try {
            remote = home.create();
            remote.delete(id);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
    }

    /**
     * Returns whatever the bean finds for id, which may be null.
     */
    public Host findByKey( int id ) throws OAASException {
        Host h = null;
        try {
            remote = home.create();
            h = remote.findByKey(id);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return h;
    }
    /**
     * notHoldedbyProjId may be null, and it is passed on as null; the local 0 is always
     * overwritten on success.
     */
    public int findHostCount(Long notHoldedbyProjId) throws OAASException {
        int cnt = 0;
        try {
            remote = home.create();
            cnt  = remote.findHostCount(notHoldedbyProjId);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return cnt;

    }
    /**
     * hostId and envType are forwarded unchanged, so the bean decides how they limit the name
     * check.
     */
    public boolean isExistHostName(String hostName, int hostId, int envType )
            throws OAASException {
        boolean bExist = false;
        try {
            remote = home.create();
            // The false set above is returned only if the bean itself answers false, since every
            // failure throws.
            bExist  = remote.isExistHostName(hostName,hostId,envType);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return bExist;
    }
    /**
     * Same pattern as isExistHostName, but it checks the IP name with the same hostId and envType
     * arguments.
     */
    public boolean isExistIpName(String ipName, int hostId, int envType )
            throws OAASException {
        boolean bExist = false;
        try {
            remote = home.create();
            bExist  = remote.isExistIpName(ipName,hostId,envType);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return bExist;
    }
    /**
     * Unlike the host-name and IP checks, this one takes no envType and passes only macName and
     * hostId.
     */
    public boolean isExistMacName(String macName, int hostId)
            throws OAASException {
        boolean bExist = false;
        try {
            remote = home.create();
            bExist  = remote.isExistMacName(macName,hostId);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return bExist;
    }
}
