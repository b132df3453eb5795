/*
 * Routes each home call through the container to the home bean. Each method borrows a per-call
 * support object and gets the target from preInvoke under its own fixed index (0 to 4). It then
 * calls the target and, in nested finally blocks, runs postInvoke with the same index and hands
 * the support object back. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged. Any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Home interface implementation.
 *
 */
public class EJSRemoteStatelessJobPrivExtAttrManagerHome_fb632a97
				extends com.ibm.ejs.container.EJSWrapper
				implements JobPrivExtAttrManagerHome
{


    /**
     * Takes no arguments; the container field that every method below depends on comes from
     * EJSWrapper and is not set here.
     */
    public EJSRemoteStatelessJobPrivExtAttrManagerHome_fb632a97()
	throws java.rmi.RemoteException
    {
      super();
    }



/**
 * Create an instance of JobPrivExtAttrManagerRemote.
 */
public com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
{
	// The support object carries this call's state from preInvoke through postInvoke and is
	// returned to the container in the innermost finally.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	JobPrivExtAttrManagerRemote result = null;
	try
	{

      	    // preInvoke with index 0 yields the home bean for this call, whose create() returns
      	    // the remote wrapper handed to the caller.
      	    result = 
      		     ((EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97)container.preInvoke(this, 0, s)).create();


	}
	catch (javax.ejb.CreateException ex)
	{
      	    // The declared CreateException is recorded as checked on the support object before
      	    // postInvoke runs, then reaches the caller unchanged.
      	    s.setCheckedException(ex);
      	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}	 	    
   	catch (Throwable ex)
   	{
	    s.setUncheckedException(ex);
    	    // Any undeclared failure is recorded as unchecked and rethrown as a RemoteException
    	    // with the original as cause, since the method may only throw CreateException or
    	    // RemoteException.
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
   	}
   	finally
   	{
    	    // The nested try makes putEJSDeployedSupport run even when postInvoke throws.
    	    try {
        	    container.postInvoke(this, 0, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
   	}

   	return result;
    }




/**
 * getEJBMetaData.
 */
public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	javax.ejb.EJBMetaData result = null;
	try
	{

	    // Same pattern under index 1; no application exception is declared, so only the Throwable
	    // branch converts failures.
	    result =
		((EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97)container.preInvoke(this, 1, s)).getEJBMetaData();
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
    	    try {
        	    container.postInvoke(this, 1, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
	return result;
}




/**
 * getHomeHandle.
 */
public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	javax.ejb.HomeHandle result = null;
	try
	{

	    // Index 2; preInvoke and postInvoke for this call both use that number.
	    result =
		((EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97)container.preInvoke(this, 2, s)).getHomeHandle();
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
    	    try {
        	    container.postInvoke(this, 2, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
	return result;
}




/**
 * remove.
 */
public void remove(java.lang.Object key)
	throws java.rmi.RemoteException,javax.ejb.RemoveException
{
	// Removal by key uses index 3; RemoveException is the declared checked case and is recorded
	// and rethrown as is.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try
	{

	    ((EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97)container.preInvoke(this, 3, s)).remove(key);
	}
	catch (javax.ejb.RemoveException ex)
	{
      	    s.setCheckedException(ex);
      	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
    	    try {
        	    container.postInvoke(this, 3, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
}




/**
 * remove.
 */
public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException,javax.ejb.RemoveException
{
	// The Handle overload uses index 4, separate from the key overload's 3, so the container sees
	// the two remove calls as different methods.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try
	{

	    ((EJSStatelessJobPrivExtAttrManagerHomeBean_fb632a97)container.preInvoke(this, 4, s)).remove(handle);
	}
	catch (javax.ejb.RemoveException ex)
	{
      	    s.setCheckedException(ex);
      	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
    	    try {
        	    container.postInvoke(this, 4, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
}



}
