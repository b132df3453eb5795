/*
 * Serves the remote home of the organization manager bean: each public method borrows an
 * EJSDeployedSupport from the inherited container, calls preInvoke with that method's index to get
 * the home bean, forwards the call to it, and records any exception on the support object. A
 * finally block then calls postInvoke with the same index and hands the support object back to the
 * container. Checked EJB exceptions are rethrown unchanged, other throwables are rethrown as
 * RemoteException, and a RemoteException from the bean is recorded but not rethrown.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessOrganizationManagerHome_21afae36 extends EJSWrapper implements OrganizationManagerHome {

   public EJSRemoteStatelessOrganizationManagerHome_21afae36()
throws RemoteException
   {
      super();
   }

   public com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote create() throws javax.ejb.CreateException, RemoteException
   {

      // Index 0 identifies create in both preInvoke and postInvoke; across this class the indexes
      // 0 to 4 must stay paired with the same method in both calls.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote result = null;

      try
      {
         // Call preInvoke on the method and invoke the home bean it returns.
         result = ((EJSStatelessOrganizationManagerHomeBean_21afae36) container.preInvoke(this, 0, s)).create();
      } catch (javax.ejb.CreateException ex)
      {
         // Recording the CreateException as checked before rethrowing it lets postInvoke see which
         // kind of failure ended the call.
         s.setCheckedException((Exception) ex);
         throw ex;
      } catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
         // Swallow this exception.
      } catch (Throwable ex)
      {
         // Anything else, such as a RuntimeException or Error from the bean, is recorded as
         // unchecked and wrapped so that it reaches the caller as the declared RemoteException.
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {

         // Call postInvoke on the method.
         container.postInvoke(this, 0, s);
         container.putEJSDeployedSupport(s);
      }
      return result;
   }

   public javax.ejb.EJBMetaData getEJBMetaData()
throws RemoteException
   {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      javax.ejb.EJBMetaData result = null;
      try
      {
         result = ((EJSStatelessOrganizationManagerHomeBean_21afae36) container.preInvoke(this, 1, s)).getEJBMetaData();
      } catch (RemoteException ex)
      {
         // The RemoteException is recorded but not rethrown, so once the finally block completes
         // the caller receives the still-null result.
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {

         // Call postInvoke on the method.
         try {
             container.postInvoke(this, 1, s);
         } finally {
             // The nested try returns the support object to the container even if postInvoke
             // throws.
             container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   public javax.ejb.HomeHandle getHomeHandle()
throws RemoteException
   {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      javax.ejb.HomeHandle result = null;
      try
      {
         result = ((EJSStatelessOrganizationManagerHomeBean_21afae36) container.preInvoke(this, 2, s)).getHomeHandle();
      } catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {

         // Call postInvoke on the method.
         try {
             container.postInvoke(this, 2, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
      return result;
   }

   public void remove(java.lang.Object primaryKey)
throws RemoteException, javax.ejb.RemoveException
   {

      // Remove by primary key uses index 3 and remove by handle uses index 4; both record a
      // RemoveException as checked and rethrow it unchanged.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         ((EJSStatelessOrganizationManagerHomeBean_21afae36) container.preInvoke(this, 3, s)).remove(primaryKey);
      } catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (javax.ejb.RemoveException ex)
      {
         s.setCheckedException((Exception) ex);
         throw ex;
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {

         // Call postInvoke on the method.
         try {
             container.postInvoke(this, 3, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   public void remove(javax.ejb.Handle handle)
throws RemoteException, javax.ejb.RemoveException
   {

      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         ((EJSStatelessOrganizationManagerHomeBean_21afae36) container.preInvoke(this, 4, s)).remove(handle);
      } catch (RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (javax.ejb.RemoveException ex)
      {
         s.setCheckedException((Exception) ex);
         throw ex;
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {

         // Call postInvoke on the method.
         try {
             container.postInvoke(this, 4, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }
}
