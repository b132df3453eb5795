/*
 * Obtains the ProductManager EJB home on every construction by taking the initial JNDI context
 * from WebJNDINames and letting EJBHelper look up ejb/oaas/ProductManager as a ProductManagerHome.
 * The home goes into a protected field, and subclasses create remote instances from it and park
 * them in the protected remote field. Class objects used for the logger name and the home type are
 * loaded lazily through loadClass and cached in static fields.
 */
package com.zalvelor.uos.oaas.service.productmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.productmanager.ejb.ProductManagerHome;
import com.zalvelor.uos.oaas.service.productmanager.ejb.ProductManagerRemote;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class ProductManager {
    /**
     * JNDI name under which the constructor looks up the home interface.
     */
    private static String JNDI_NAME = "ejb/oaas/ProductManager";
    private static Logger log = Logger
	    .getLogger((ProductManager.productManagerClass == null ? (ProductManager.productManagerClass = loadClass("com.zalvelor.uos.oaas.service.productmanager.ProductManager"))
		    : ProductManager.productManagerClass));
    /**
     * Set once by the constructor; subclasses call create on it for each remote operation.
     */
    protected ProductManagerHome home = null;
    protected ProductManagerRemote remote = null;

    public ProductManager() throws UOSException {
	try {
	    Context ctx = WebJNDINames.singleton().getInitialContext();
	    // Loads the home class the first time and reuses the cached Class afterwards.
	    Class homeClass = (productManagerHomeClass == null ? (productManagerHomeClass = loadClass("com.zalvelor.uos.oaas.service.productmanager.ejb.ProductManagerHome"))
		    : productManagerHomeClass);
	    home = (ProductManagerHome) EJBHelper.getEJBHome(ctx, JNDI_NAME,
		    homeClass);
	} catch (UOSException e) {
	    log.debug(new StringBuffer().append("Error:").append(
		    e.getMessage()).toString());
	    // A UOSException is rethrown as it is, so callers keep its own error.
	    throw e;
	} catch (NamingException e) {
	    log.debug(new StringBuffer().append("Error:").append(
		    e.getMessage()).toString());
	    // Naming failures and every other exception end as the same oaas-0013 error, with the
	    // original exception attached as cause.
	    throw new OAASException(new OAASError("oaas-0013"), e);
	} catch (Exception e) {
	    log.debug(new StringBuffer().append("Error:").append(
		    e.getMessage()).toString());
	    throw new OAASException(new OAASError("oaas-0013"), e);
	}
    }

    /**
     * Assigned while the logger above is initialized; having no initializer of its own, it is not
     * reset to null later in class initialization.
     */
    static Class productManagerClass;
    static Class productManagerHomeClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare
     * ClassNotFoundException.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
