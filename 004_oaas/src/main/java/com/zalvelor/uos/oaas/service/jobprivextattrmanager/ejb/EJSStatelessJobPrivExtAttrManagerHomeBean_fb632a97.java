/*
 * Builds no bean itself. create() asks the EJSHome superclass for a wrapper around a new BeanId
 * with a null key and returns it as JobPrivExtAttrManagerRemote. Any failure sets a flag so the
 * finally block reports it through createFailure.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

/**
 * Home bean for Enterprise Bean: JobPrivExtAttrManager
 */
public class EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97
	extends EJSHome
{

    public EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97()
	throws java.rmi.RemoteException
    {
      super();
    }

    public com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
    {
            BeanO beanO = null;
	    Object ejb = null;
            boolean createFailed = false;

	    try {

	            // The cast expects the superclass wrapper to implement
	            // JobPrivExtAttrManagerRemote; if it does not, the ClassCastException is caught
	            // below.
	            return (JobPrivExtAttrManagerRemote) super.createWrapper(new BeanId(this, null));


    	        }catch (javax.ejb.CreateException ex) {
			createFailed = true;
            	        throw ex;
	        }
        	catch (java.rmi.RemoteException ex) {
			createFailed = true;
	                throw ex;
        	}
	        catch (Throwable ex) {
			createFailed = true;
                                // Other throwables, including such a ClassCastException, are
                                // rethrown wrapped in CreateFailureException.
                                throw new CreateFailureException(ex);

        	}
        	finally{

            		// beanO is never assigned in this method, so createFailure receives null.
            		if (createFailed)
                	     super.createFailure(beanO);

	        }
    }

}
