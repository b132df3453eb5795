/*
 * Home bean that makes organization manager remote objects: create asks the EJSHome base for a
 * wrapper keyed by a BeanId with a null key, and reports any failure back to the base class before
 * the exception leaves.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

public class EJSStatelessOrganizationManagerHomeBean_21afae36 extends EJSHome {

   public EJSStatelessOrganizationManagerHomeBean_21afae36()
throws RemoteException
   {
      super();
   }

   public OrganizationManagerRemote create()
throws javax.ejb.CreateException, RemoteException
   {

      BeanO beanO = null;
      OrganizationManagerRemote result = null;
      // The flag is set on every catch path, so the finally block calls createFailure only when
      // creation threw; a CreateException or RemoteException is rethrown as is, anything else as
      // CreateFailureException.
      boolean createFailed = false;
      try
      {
         result = (OrganizationManagerRemote) super.createWrapper(new BeanId(this, null));
      } catch (javax.ejb.CreateException ex)
      {
         createFailed = true;
         throw ex;
      } catch (RemoteException ex)
      {
         createFailed = true;
         throw ex;
      } catch (Throwable ex)
      {
         createFailed = true;
         throw new CreateFailureException(ex);
      } finally
      {
         if (createFailed) super.createFailure(beanO);
      }
      return result;
   }
}
