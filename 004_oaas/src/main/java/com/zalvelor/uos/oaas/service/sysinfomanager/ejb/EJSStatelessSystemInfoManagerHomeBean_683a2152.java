/*
 * Home bean that creates the remote wrapper for the stateless system info manager when a client
 * calls create, and reports failed creations to the EJSHome base class.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessSystemInfoManagerHomeBean_683a2152 extends EJSHome {
   public SystemInfoManagerRemote create()
      throws CreateException, RemoteException
   {
      BeanO beanO = null;
      SystemInfoManagerRemote result = null;
      // Starts true and turns false only after the wrapper exists, so the finally block calls
      // createFailure on every path that leaves without a result.
      boolean createFailed = true;
      try
      {
         // The id is built from this home and null; createWrapper then returns the object handed
         // to the client.
         BeanId beanId = new BeanId(this, null);
         result = (SystemInfoManagerRemote) super.createWrapper(beanId);

         createFailed = false;
      }
      catch (CreateException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (RemoteException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (Throwable e)
      {
         createFailed = true;
         // The two checked exceptions the signature allows pass through as they are; everything
         // else is wrapped in CreateFailureException.
         throw new CreateFailureException(e);
      }
      finally
      {
         if (createFailed)
            super.createFailure(beanO);
      }

      return result;
   }

   public EJSStatelessSystemInfoManagerHomeBean_683a2152()
      throws RemoteException
   {
      super();
   }
}
