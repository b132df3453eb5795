/*
 * Exposes the calendar manager operations to remote callers by routing each call through the EJB
 * container held in the inherited container field. Every method follows the same sequence: borrow
 * an EJSDeployedSupport from the container, get the bean instance from preInvoke, call the bean
 * method of the same name with the same arguments, then run postInvoke and hand the support object
 * back in nested finally blocks. An OAASException is recorded as checked and rethrown unchanged,
 * while any Throwable not caught earlier is recorded as unchecked and rethrown inside a
 * RemoteException. Each method passes its own fixed integer, 0 through 11 in declaration order, to
 * both preInvoke and postInvoke.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.rmi.RemoteException;

/**
 * Container-generated remote wrapper that forwards each call to the stateless
 * CalendarManagerBean between preInvoke and postInvoke.
 */
public class EJSRemoteStatelessCalendarManager_abde1ea3
  extends EJSWrapper
  implements CalendarManagerRemote
{
  /**
   * Does no setup of its own; the container used by every method is inherited state.
   */
  public EJSRemoteStatelessCalendarManager_abde1ea3()
    throws RemoteException
  {}
  
  /**
   * Returns whatever the bean answers; both arguments go through unchecked, so null handling is
   * left to the bean.
   */
  public boolean isExistCalendarName(String calendarName, Long calendarId)
    throws OAASException, RemoteException
  {
    // Taken before the try so that the finally block can always return this same object to the
    // container, whatever path the call takes.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    boolean exists = false;
    try
    {
      // The bean instance comes from preInvoke rather than a field, so each call works on whatever
      // instance the container supplies; the 0 passed here must match the 0 passed to postInvoke
      // below.
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 0, deployedSupport);
      
      exists = bean.isExistCalendarName(calendarName, calendarId);
    }
    catch (OAASException oaasException)
    {
      // Recording the exception before rethrowing lets postInvoke, which runs next in the finally,
      // see that the call ended with a checked exception.
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      // Wrapping keeps callers limited to the declared exception types while preserving the
      // original throwable as the cause.
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      // The nested try ensures putEJSDeployedSupport still runs when postInvoke itself throws, so
      // the borrowed support object is always handed back.
      try {
          this.container.postInvoke(this, 0, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return exists;
  }
  
  /**
   * Forwards the calendar to the bean's create and returns the bean's result as is; uses index 1
   * for both container calls.
   */
  public Calendar create(Calendar calendar)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Calendar result = null;
    try
    {
      // Index 1 here pairs with the postInvoke call in this method's finally; changing one without
      // the other would mismatch them.
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 1, deployedSupport);
      
      result = bean.create(calendar);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 1, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Looks up through the bean with index 2; a null calendarId is passed straight to the bean.
   */
  public Calendar findByKey(Long calendarId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Calendar result = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 2, deployedSupport);
      
      // The result is returned as the bean produced it, with no check for null.
      result = bean.findByKey(calendarId);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 2, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Forwards the rule to the bean's createRule and returns its result; uses index 3.
   */
  public CalendarRule createRule(CalendarRule rule)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    CalendarRule result = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 3, deployedSupport);
      
      result = bean.createRule(rule);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 3, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Index 4 pairs preInvoke and postInvoke for this lookup; the id is not checked here.
   */
  public CalendarRule findRuleByKey(Long ruleId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    CalendarRule result = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 4, deployedSupport);
      
      result = bean.findRuleByKey(ruleId);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 4, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Returns the bean's array unchanged; uses index 5.
   */
  public Calendar[] findCalendars()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Calendar[] calendars = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 5, deployedSupport);
      
      // An empty or null array from the bean reaches the caller exactly as given.
      calendars = bean.findCalendars();
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 5, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return calendars;
  }
  
  /**
   * Index 6; the string built by the bean is returned without further processing.
   */
  public String findCalendarsXml()
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    String xml = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 6, deployedSupport);
      
      xml = bean.findCalendarsXml();
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 6, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return xml;
  }
  
  /**
   * Index 7; calendarId goes to the bean unchanged and the bean's string is returned as is.
   */
  public String findRulesByCalendarIdXml(Long calendarId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    String xml = null;
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 7, deployedSupport);
      
      xml = bean.findRulesByCalendarIdXml(calendarId);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 7, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return xml;
  }
  
  /**
   * Void, so there is no result variable; uses index 8 for both container calls.
   */
  public void delete(Long calendarId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 8, deployedSupport);
      
      // Any OAASException from the bean still passes through the catch below before postInvoke
      // runs.
      bean.delete(calendarId);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 8, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Void removal forwarded to the bean with index 9.
   */
  public void deleteRule(Long ruleId)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 9, deployedSupport);
      
      bean.deleteRule(ruleId);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 9, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Void update forwarded to the bean with index 10; the calendar object is passed through without
   * checks.
   */
  public void update(Calendar calendar)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 10, deployedSupport);
      
      bean.update(calendar);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 10, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Index 11, the last in the sequence; the rule is forwarded to the bean's updateRule unchanged.
   */
  public void updateRule(CalendarRule rule)
    throws OAASException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    try
    {
      CalendarManagerBean bean = (CalendarManagerBean)this.container.preInvoke(this, 11, deployedSupport);
      
      bean.updateRule(rule);
    }
    catch (OAASException oaasException)
    {
      deployedSupport.setCheckedException(oaasException);
      throw oaasException;
    }
    catch (RemoteException remoteException)
    {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable)
    {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
          this.container.postInvoke(this, 11, deployedSupport);
      } finally {
          this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
}
