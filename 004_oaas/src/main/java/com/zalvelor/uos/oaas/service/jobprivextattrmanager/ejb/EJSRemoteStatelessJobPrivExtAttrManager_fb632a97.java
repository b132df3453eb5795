/*
 * Server-side remote wrapper that forwards the six JobPrivExtAttr manager operations to
 * JobPrivExtAttrManagerBean. Each method obtains a per-call support object and casts the object
 * that preInvoke returns under the method's fixed index to the bean class. It then forwards the
 * arguments and returns the bean's result. OAASException, the only declared application exception,
 * is marked checked and rethrown unchanged. Any other Throwable is marked unchecked and rethrown
 * inside a RemoteException. postInvoke with the same index, followed by returning the support
 * object, runs in nested finally blocks, both on success and on exceptions raised inside the try.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Remote interface implementation.
 *
 */
public class EJSRemoteStatelessJobPrivExtAttrManager_fb632a97
				extends com.ibm.ejs.container.EJSWrapper
				implements JobPrivExtAttrManagerRemote
{


    /**
     * No-argument constructor; the inherited container field used by every business method is not
     * assigned here.
     */
    public EJSRemoteStatelessJobPrivExtAttrManager_fb632a97()
	throws java.rmi.RemoteException
    {
      super();
    }



/**
 * Business method.
 */
public com.zalvelor.uos.oaas.vo.JobPrivExtAttr findByKey(int key)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	// Index numbers follow this class's own order, not the interface's. findByKey is 0,
	// createBatch 1, findByJobPriv 2, findByJobPrivXml 3, deleteBatch 4 and deleteByJobPriv 5, and
	// each call passes the same number to preInvoke and postInvoke.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.zalvelor.uos.oaas.vo.JobPrivExtAttr result = null;
	try
	{

	    // The object from preInvoke is cast to the bean class, so the call reaches
	    // JobPrivExtAttrManagerBean.findByKey, where an SQLException becomes OAASException with
	    // code oaas-0036.
	    result =
		((JobPrivExtAttrManagerBean)container.preInvoke(this, 0, s)).findByKey(key);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
	{
      	    // Recorded as checked and rethrown as is, so the caller receives the error code the
      	    // bean attached.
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
    	    // Undeclared failures are recorded as unchecked and wrapped with the original as
    	    // cause, because only OAASException and RemoteException may leave this method.
    	    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
    	    // The inner finally returns the support object even if postInvoke throws.
    	    try {
        	    container.postInvoke(this, 0, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
	return result;
}




/**
 * Business method.
 */
public com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] createBatch(com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] array)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] result = null;
	try
	{

	    // The array is forwarded unchanged, and the array the bean's createBatch returns is handed
	    // back to the caller.
	    result =
		((JobPrivExtAttrManagerBean)container.preInvoke(this, 1, s)).createBatch(array);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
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
        	    container.postInvoke(this, 1, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
	return result;
}




/**
 * Business method.
 */
public com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] findByJobPriv(int jobPriv)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.zalvelor.uos.oaas.vo.JobPrivExtAttr[] result = null;
	try
	{

	    // Index 2; returns the bean's array for the given jobPriv id.
	    result =
		((JobPrivExtAttrManagerBean)container.preInvoke(this, 2, s)).findByJobPriv(jobPriv);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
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
        	    container.postInvoke(this, 2, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
	return result;
}




/**
 * Business method.
 */
public java.lang.String findByJobPrivXml(int jobPrivId)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	java.lang.String result = null;
	try
	{

	    // Index 3; returns the bean's XML text for the given jobPrivId as a plain String.
	    result =
		((JobPrivExtAttrManagerBean)container.preInvoke(this, 3, s)).findByJobPrivXml(jobPrivId);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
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
	return result;
}




/**
 * Business method.
 */
public void deleteBatch(int[] array)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	// Void methods keep the same steps without a result variable; deleteBatch forwards the id
	// array under index 4.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try
	{

	    ((JobPrivExtAttrManagerBean)container.preInvoke(this, 4, s)).deleteBatch(array);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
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




/**
 * Business method.
 */
public void deleteByJobPriv(int jobPriv)
	throws com.zalvelor.uos.oaas.exception.OAASException,java.rmi.RemoteException
{
	// Index 5; a database failure in the bean arrives here as OAASException with the bean's delete
	// error code.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	try
	{

	    ((JobPrivExtAttrManagerBean)container.preInvoke(this, 5, s)).deleteByJobPriv(jobPriv);
	}
	catch (com.zalvelor.uos.oaas.exception.OAASException ex)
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
        	    container.postInvoke(this, 5, s);
    	    } finally {
        	    container.putEJSDeployedSupport(s);
    	    }
	}
}



}
