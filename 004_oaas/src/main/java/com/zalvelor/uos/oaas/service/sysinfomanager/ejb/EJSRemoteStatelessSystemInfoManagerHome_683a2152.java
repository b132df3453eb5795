/*
 * Serves remote calls on the home interface of the system info manager by handing each one to the
 * home bean that the container returns. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport from the inherited container field and calls preInvoke with a fixed method
 * index to get the home bean. It then invokes the matching method on that bean, calls postInvoke
 * with the same index, and gives the support object back. Checked exceptions declared by the home
 * interface are recorded and rethrown as they are, while other throwables are recorded and wrapped
 * in a RemoteException.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Each public method owns one index: create 0, getEJBMetaData 1, getHomeHandle 2, remove(Object)
 * 3, remove(Handle) 4. Within a method, the number given to preInvoke must match the one given to
 * postInvoke.
 */
public class EJSRemoteStatelessSystemInfoManagerHome_683a2152 extends EJSWrapper implements SystemInfoManagerHome {
   public SystemInfoManagerRemote create()
      throws CreateException, RemoteException
   {
      // Taken before the try so the finally block can always hand this same object back to the
      // container.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      SystemInfoManagerRemote result = null;
      try
      {
         // preInvoke returns the home bean instance, which is cast to the home bean class; its
         // create returns the remote wrapper that reaches the caller.
         result = ((EJSStatelessSystemInfoManagerHomeBean_683a2152) container.preInvoke(this, 0, s)).create();
      }
      catch (CreateException ex)
      {
         // CreateException is declared on the home interface, so it is recorded as checked and
         // reaches the caller unchanged.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         // Anything else, such as a runtime exception from the bean, is first recorded on s, which
         // postInvoke receives. It then goes to the client as a RemoteException carrying the
         // original cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // postInvoke runs on every exit path, after success or any exception, with the same
            // index 0 that was given to preInvoke.
            container.postInvoke(this, 0, s);
         }
         finally
         {
            // The inner finally returns the support object to the container even when postInvoke
            // itself throws.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public EJBMetaData getEJBMetaData()
      throws RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      EJBMetaData result = null;
      try
      {
         // Same sequence as create with index 1. No checked exception is declared here, so every
         // failure that is not a RemoteException takes the wrapping path.
         result = ((EJSStatelessSystemInfoManagerHomeBean_683a2152) container.preInvoke(this, 1, s)).getEJBMetaData();
      }
      catch (RemoteException ex)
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
         try
         {
            container.postInvoke(this, 1, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public HomeHandle getHomeHandle()
      throws RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      HomeHandle result = null;
      try
      {
         // Index 2 ties this call to getHomeHandle in both preInvoke and postInvoke.
         result = ((EJSStatelessSystemInfoManagerHomeBean_683a2152) container.preInvoke(this, 2, s)).getHomeHandle();
      }
      catch (RemoteException ex)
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
         try
         {
            container.postInvoke(this, 2, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * Removal by an object argument uses index 3; RemoveException is the declared checked exception
    * here and is rethrown unchanged.
    */
   public void remove(Object obj)
      throws RemoteException, RemoveException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
         ((EJSStatelessSystemInfoManagerHomeBean_683a2152) container.preInvoke(this, 3, s)).remove(obj);
      }
      catch (RemoteException ex)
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
         try
         {
            container.postInvoke(this, 3, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Removal by handle uses index 4, distinct from remove(Object), although both call a method
    * named remove on the home bean.
    */
   public void remove(Handle obj)
      throws RemoteException, RemoveException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
         ((EJSStatelessSystemInfoManagerHomeBean_683a2152) container.preInvoke(this, 4, s)).remove(obj);
      }
      catch (RemoteException ex)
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
         try
         {
            container.postInvoke(this, 4, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   public EJSRemoteStatelessSystemInfoManagerHome_683a2152()
      throws RemoteException
   {
      super();
   }
}
