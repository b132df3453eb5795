/*
 * Adds host queries that return results as XML strings, on top of the inherited operations. It
 * uses the home looked up by the HostManager constructor and the protected remote field. Each
 * method creates a bean, forwards the call and clears remote in finally. Errors are mapped exactly
 * as in the parent: OAASException passes through, and RemoteException and CreateException become
 * "oaas-0013".
 */
package com.zalvelor.uos.oaas.service.hostmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class HostManagerWeb extends HostManager {
    /**
     * A separate logger, so errors from these methods are logged under this class rather than
     * under HostManager.
     */
    private static Logger log = Logger.getLogger( HostManagerWeb.class );

    /**
     * The EJB lookup happens in super(); if it fails, the exception leaves this constructor and no
     * instance is made.
     */
    public HostManagerWeb() throws UOSException {
    	super();
    }

    /**
     * Calls the bean's findHostsXml with no arguments; the bean builds the XML and returns it
     * unchanged.
     */
    public String findAllHostsXml() throws OAASException {
        String hostsXml = null;
        try {
            remote = home.create();
            hostsXml = remote.findHostsXml();
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error =
                new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return hostsXml;
    }

    /**
     * The paging values and the project id, which may be null, go to the bean unchanged. The
     * array's layout is set by the bean.
     */
    public String[] findHostsXml(int start, int limit, Long notHoldedbyProjId )
            throws OAASException {
        String[] hostsXml = null;
        try {
            remote = home.create();
            hostsXml = remote.findHostsXml(start, limit, notHoldedbyProjId);
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error =
                new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return hostsXml;
    }

    /**
     * Returns the bean's XML for the hosts that match staffId and type; any filtering is done on
     * the bean side.
     */
    public String findByStaff( int staffId, int type ) throws OAASException {
        String hostsXml = null;
        try {
            remote = home.create();
            hostsXml = remote.findByStaff( staffId, type );
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error =
                new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            remote = null;
        }
        return hostsXml;
    }


    /**
     * The counterpart of findByStaff; it forwards the same two arguments to findNotHoldByStaffXml
     * on the bean.
     */
    public String findNotHoldByStaffXml( int staffId, int type )
        throws OAASException {
        String hostsXml = null;
        try {
            remote = home.create();
            hostsXml = remote.findNotHoldByStaffXml( staffId, type );
        } catch ( OAASException e ) {
            log.error(e);
            throw e;
        } catch ( RemoteException e ) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } catch ( CreateException e ) {
            log.error(e);
            OAASError error =
                new OAASError("oaas-0013");
            throw new OAASException(error,e);
        } finally {
            // Clears the per-call bean reference whether the call succeeded or threw.
            remote = null;
        }
        return hostsXml;
    }

}
