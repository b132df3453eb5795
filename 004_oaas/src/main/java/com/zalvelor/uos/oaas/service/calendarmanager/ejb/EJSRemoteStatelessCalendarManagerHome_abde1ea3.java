/*
 * Remote home object through which the EJS container serves CalendarManagerHome calls for clients.
 * Every method follows the same frame: borrow an EJSDeployedSupport from the container, call
 * preInvoke with this wrapper and a fixed method index to get the home bean, delegate the call to
 * it, record any exception on the support object, then call postInvoke with the same index and
 * give the support object back. Declared checked exceptions are rethrown unchanged, while other
 * throwables are recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * EJSRemoteStatelessCalendarManagerHome_abde1ea3
 */
public class EJSRemoteStatelessCalendarManagerHome_abde1ea3 extends EJSWrapper implements CalendarManagerHome {
  //--------------------------------------------
  // Constructors.
  //--------------------------------------------

  public EJSRemoteStatelessCalendarManagerHome_abde1ea3()
    throws java.rmi.RemoteException 
  {
    super();
  }

  //--------------------------------------------
  // EJS Home implementation methods for this bean.
  //--------------------------------------------

  public CalendarManagerRemote create()
    throws javax.ejb.CreateException, java.rmi.RemoteException 
  {
    // The support object carries per-call state between preInvoke and postInvoke, so each call
    // borrows its own.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    CalendarManagerRemote result = null;
   
    try
    {        
      // Index 0 names create to the container; preInvoke and postInvoke must get the same index
      // for one call.
      result = ((EJSStatelessCalendarManagerHomeBean_abde1ea3) container.preInvoke(this, 0, s)).create();
    } 
    catch (CreateException ex)
    {
      // A CreateException is a declared application exception, so it is marked as checked and
      // reaches the client unchanged.
      s.setCheckedException(ex);
      throw ex;
    } 
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    } 
    catch (Throwable ex)
    {
      // Any other throwable, including runtime errors from the bean, is recorded as unchecked and
      // then surfaces to the client as a RemoteException with the original as its cause.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } 
    finally
    {
      // The nested finally returns the support object to the container even if postInvoke itself
      // throws.
      try {
          container.postInvoke(this, 0, s);
      } finally {
          container.putEJSDeployedSupport(s);
      }
    }
  
    return result;    
  }

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException 
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    javax.ejb.EJBMetaData result = null;
   
    try
    {        
      // Index 1 identifies getEJBMetaData in the same preInvoke and postInvoke pair.
      result = ((EJSStatelessCalendarManagerHomeBean_abde1ea3) container.preInvoke(this, 1, s)).getEJBMetaData();
    } 
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    } 
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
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

  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException 
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    javax.ejb.HomeHandle result = null;
   
    try
    {        
      // Index 2 identifies getHomeHandle.
      result = ((EJSStatelessCalendarManagerHomeBean_abde1ea3) container.preInvoke(this, 2, s)).getHomeHandle();
    } 
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    } 
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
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
   * Index 3 identifies removal by primary key; RemoveException is passed through as checked, like
   * CreateException in create.
   */
  public void remove(Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException 
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
   
    try
    {        
      ((EJSStatelessCalendarManagerHomeBean_abde1ea3) container.preInvoke(this, 3, s)).remove(primaryKey);
    } 
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    } 
    catch (RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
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
   * Index 4 identifies removal by handle, with the same exception handling as removal by primary
   * key.
   */
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException 
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
   
    try
    {        
      ((EJSStatelessCalendarManagerHomeBean_abde1ea3) container.preInvoke(this, 4, s)).remove(handle);
    } 
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    } 
    catch (RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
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
