package com.zalvelor.uos.helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Utility class to access EJBs.
 * 
 */
public class EJBHelper {
    
    private static final Map EJB_HOMES = Collections
            .synchronizedMap(new HashMap());
    
    
    protected EJBHelper() {
    }
    
    /**
     * wrap context to return a stub for a javax.ejb.EJBHome.
     * 
     * @param jndiName
     *            name used in jndi to bind the ejb stub
     * @param homeClass
     *            the home interface class
     * @return home stub
     * @exception RuntimeExcetpion
     *                if a naming exception or class cast exception occurs
     */
    public static EJBHome getEJBHome(Context ctx, String jndiName,
            Class homeClass) throws NamingException {
		// Once a name is cached, later calls return that home whatever ctx or homeClass is passed.
		// Two threads may both miss and look up; the later put wins.
		EJBHome home = (EJBHome) EJB_HOMES.get(jndiName);
        if (home == null) {
            try {
        		Object obj = ctx.lookup(jndiName);
        		// narrow is used instead of a plain cast because remote references looked up over
        		// RMI-IIOP may not be castable directly.
        		home = (EJBHome) PortableRemoteObject.narrow(obj,
        		        homeClass);
        		
        		EJB_HOMES.put(jndiName, home);
        	} catch(NamingException e) {
        		// Both lookup and cast failures are rethrown as RuntimeException carrying only the
        		// message.
        		throw new RuntimeException(e.getMessage());
        	} catch(ClassCastException e) {
        		throw new RuntimeException(e.getMessage());
        	} 
        }
        return home;
	}
    
    /**
     * wrap NamingHelper.singleton().getInitialContext() to return a stub for a javax.ejb.EJBHome.
     * 
     * @param jndiName
     *            name used in jndi to bind the ejb stub
     * @param homeClass
     *            the home interface class
     * @return home stub
     * @exception RuntimeExcetpion
     *                if a naming exception or class cast exception occurs
     */
    public static EJBHome getEJBHome(String jndiName,
            Class homeClass){
     	EJBHome home = (EJBHome) EJB_HOMES.get(jndiName);
        if (home == null) {
    		try {
    			// A new initial context is obtained from NamingHelper on each cache miss.
    			Object obj = NamingHelper.singleton().getInitialContext().lookup(jndiName);
    			home = (EJBHome) PortableRemoteObject.narrow(obj,
    					homeClass);
    			
    			EJB_HOMES.put(jndiName, home);
    		} catch(NamingException e) {
    			throw new RuntimeException(e.getMessage());
    		} catch(ClassCastException e) {
    			throw new RuntimeException(e.getMessage());
    		} 
        }
        return home;
	}
    
    /**
     * wrap context to return a stub for a javax.ejb.EJBLocalHome.
     * 
     * @param jndiName
     *            name used in jndi to bind the ejb stub
     * @return home stub
     * @exception RuntimeExcetpion
     *                if a naming exception or class cast exception occurs
     */
    public static EJBLocalHome getEJBLocalHome(String jndiName) {
 		// This cast is outside the try. A name already cached as a remote home makes it throw
 		// ClassCastException directly.
 		EJBLocalHome home = (EJBLocalHome) EJB_HOMES.get(jndiName);
        if (home == null) {
        	try {
        		home = (EJBLocalHome)NamingHelper.singleton().getInitialContext().lookup(jndiName);        		
         		EJB_HOMES.put(jndiName, home);
         	} catch(NamingException e) {
         		throw new RuntimeException(e.getMessage());
         	} catch(ClassCastException e) {
         		throw new RuntimeException(e.getMessage());
         	} 
        }
        return home;
	} 
}
