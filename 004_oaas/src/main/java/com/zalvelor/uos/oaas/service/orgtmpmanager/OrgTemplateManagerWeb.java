/*
 * Extends the template facade with two calls that return XML strings from the remote bean. It
 * reuses the inherited `home` and `remote` fields and the same create-call-clear pattern. A remote
 * `OAASException` passes through after logging, while remote and creation failures become
 * oaas-0013.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class OrgTemplateManagerWeb extends OrgTemplateManager {

    /**
     * Separate logger, so errors from these two methods are logged under this class's name.
     */
    private static Logger log =
            Logger.getLogger(OrgTemplateManagerWeb.class);

    /**
     * The empty body still runs the superclass constructor, which performs the JNDI lookup and may
     * throw.
     */
    public OrgTemplateManagerWeb()
            throws UOSException {
    }

    /**
     * Returns the remote XML string unchanged; this class does no parsing or null check.
     */
    public String findOrgTmpsPostsXml()
            throws OAASException {
        String result = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findOrgTmpsPostsXml();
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
     * Same flow as `findOrgTmpsPostsXml`, calling the remote `findOrgTmpsXml` instead.
     */
    public String findOrgTmpsXml()
            throws OAASException {
        String result = null;
        OAASError error = null;

        try {
            remote = home.create();
            result = remote.findOrgTmpsXml();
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
