/*
 * Adds an XML form of the privilege class listing to the parent front end. It uses the home
 * obtained by the inherited constructor and the same per-call remote: create it, call once, clear
 * it in finally. Errors are handled as in the parent: OAASException is rethrown, while
 * RemoteException and CreateException are wrapped as "oaas-0013".
 */
package com.zalvelor.uos.oaas.service.privclassmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class PrivilegeClassManagerWeb extends PrivilegeClassManager {
    private static Logger log = Logger.getLogger(PrivilegeClassManagerWeb.class);
        
    public PrivilegeClassManagerWeb() throws UOSException {
        super();
    }

    /**
     * The initial empty string is never returned: either the remote's string replaces it or an
     * exception is thrown.
     */
    public String findPrivClassesXml() throws OAASException {
        String sReturn = "";

        try {
            remote = home.create();
            sReturn = remote.findPrivClassesXml();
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

        return sReturn;
    }

}
