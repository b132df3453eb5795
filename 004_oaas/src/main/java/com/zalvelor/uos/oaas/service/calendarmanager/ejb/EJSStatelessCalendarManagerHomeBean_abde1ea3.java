/*
 * Hands out remote wrappers for the stateless calendar manager: create builds one through
 * createWrapper for a BeanId made with a null second argument, and tells the container through
 * createFailure when that fails.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Container-generated home for the stateless calendar manager bean.
 */
public class EJSStatelessCalendarManagerHomeBean_abde1ea3
  extends EJSHome
{
  public EJSStatelessCalendarManagerHomeBean_abde1ea3()
    throws RemoteException
  {}
  
  public CalendarManagerRemote create()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;
    Object wrapper = null;
    // Starts true and is cleared only after createWrapper succeeds, so the finally calls
    // createFailure on every exception path.
    boolean failed = true;
    try
    {
      wrapper = (CalendarManagerRemote)super.createWrapper(new BeanId(this, null));
      failed = false;
      return (CalendarManagerRemote)wrapper;
    }
    catch (CreateException createException)
    {
      failed = true;
      throw createException;
    }
    catch (RemoteException remoteException)
    {
      failed = true;
      throw remoteException;
    }
    catch (Throwable throwable)
    {
      failed = true;
      // Any other Throwable is wrapped in CreateFailureException, keeping the original as its
      // cause.
      throw new CreateFailureException(throwable);
    }
    finally
    {
      if (failed) {
        super.createFailure(beanO);
      }
    }
  }
}
