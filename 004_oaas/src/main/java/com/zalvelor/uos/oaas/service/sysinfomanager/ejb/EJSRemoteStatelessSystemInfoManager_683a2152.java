/*
 * Serves remote business calls for system info records by forwarding each one to a
 * SystemInfoManagerBean instance obtained from the container. Each call borrows an
 * EJSDeployedSupport and passes it with a fixed method index to preInvoke to get the bean. It then
 * calls the bean method of the same name with the caller's arguments and ends with postInvoke
 * under that index, before a nested finally returns the support object. OAASException, the checked
 * exception of the remote interface, is recorded and rethrown unchanged. Any other throwable is
 * recorded and sent to the client as a RemoteException wrapping it.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.rmi.RemoteException;

/**
 * Indices are create 0, findByKey 1, findSystemInfos 2, findSystemInfosXml 3, delete 4 and update
 * 5, which is not the order the remote interface declares them in. Each method passes its own
 * number to both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessSystemInfoManager_683a2152 extends EJSWrapper implements SystemInfoManagerRemote {
   public SystemInfo create(SystemInfo si)
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      SystemInfo result = null;
      try
      {
         // The argument goes to the bean as it is. The returned SystemInfo is whatever the bean
         // hands back from its DAO create.
         result = ((SystemInfoManagerBean) container.preInvoke(this, 0, s)).create(si);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
         // Recorded as a checked exception and rethrown, so the client receives the bean's
         // OAASException, with its error code, rather than a RemoteException.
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
         // Runtime failures inside the bean end here and reach the client as a RemoteException
         // whose cause is the original throwable.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // postInvoke gets the same index as preInvoke on every exit path, including after an
            // exception.
            container.postInvoke(this, 0, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   public SystemInfo findByKey(String systemInfoKey)
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      SystemInfo result = null;
      try
      {
         // The key is passed through unchanged; what comes back for a key with no record is
         // decided by the bean's DAO.
         result = ((SystemInfoManagerBean) container.preInvoke(this, 1, s)).findByKey(systemInfoKey);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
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

   public SystemInfo[] findSystemInfos()
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      SystemInfo[] result = null;
      try
      {
         // The array from the bean becomes the result; index 2 matches the postInvoke call below.
         result = ((SystemInfoManagerBean) container.preInvoke(this, 2, s)).findSystemInfos();
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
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

   public String findSystemInfosXml()
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      String result = null;
      try
      {
         // Returns the XML text the bean builds from the full list of records, under index 3.
         result = ((SystemInfoManagerBean) container.preInvoke(this, 3, s)).findSystemInfosXml();
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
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

      return result;
   }

   public void delete(String systemInfoKey)
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      // delete and update return nothing, so they keep no result variable; the exception handling
      // is the same, with indices 4 and 5.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
         ((SystemInfoManagerBean) container.preInvoke(this, 4, s)).delete(systemInfoKey);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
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

   public void update(SystemInfo systemInfo)
      throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException
   {
      // Index 5 identifies update in both container calls.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
         ((SystemInfoManagerBean) container.preInvoke(this, 5, s)).update(systemInfo);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex)
      {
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
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 5, s);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   public EJSRemoteStatelessSystemInfoManager_683a2152()
      throws RemoteException
   {
      super();
   }
}
