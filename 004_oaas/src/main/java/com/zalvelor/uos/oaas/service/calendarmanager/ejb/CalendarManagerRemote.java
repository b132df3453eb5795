/*
 * Client-facing view of the calendar manager: each method here has a business method of the same
 * signature on CalendarManagerBean, with RemoteException added for the remote call. Failures
 * inside the bean arrive as OAASException with an error code. Calendar IDs are filled in by
 * create, and name checks go through isExistCalendarName before saving.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * CalendarManagerRemote
 */
public interface CalendarManagerRemote extends EJBObject {
  public Calendar create(Calendar calendar) throws OAASException, RemoteException;
  public void update(Calendar calendar) throws OAASException, RemoteException;
  public void delete(Long calendarId) throws OAASException, RemoteException;
  public Calendar findByKey(Long calendarId) throws OAASException, RemoteException;
  public Calendar[] findCalendars() throws OAASException, RemoteException;
  public String findCalendarsXml() throws OAASException, RemoteException;
  public CalendarRule createRule(CalendarRule calendarRule) throws OAASException, RemoteException;
  public void updateRule(CalendarRule calendarRule) throws OAASException, RemoteException;
  public void deleteRule(Long calendarRuleId) throws OAASException, RemoteException;
  public CalendarRule findRuleByKey(Long calendarRuleId) throws OAASException, RemoteException;
  public String findRulesByCalendarIdXml(Long calendarId) throws OAASException, RemoteException;
  public boolean isExistCalendarName(String calendarName, Long exceptCalendarId) throws OAASException, RemoteException;
}
