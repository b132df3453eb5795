/*
 * Session bean that fronts the calendar DAO: each business method gets a new DAO from
 * CalendarDAOFactory, makes one call on it, and turns any SQLException into an OAASException
 * carrying an error code after logging the message. The create methods first draw a new key from
 * SequenceGenerator and store it on the value object, so the DAO insert receives an ID. Two
 * methods turn DAO arrays into XML through CalendarXml and CalendarRuleXml. The bean holds no
 * state across calls other than the session context.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.calendarmanager.dao.CalendarDAOFactory;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;
import com.zalvelor.uos.oaas.xml.CalendarRuleXml;
import com.zalvelor.uos.oaas.xml.CalendarXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * CalendarManagerBean
 */
public class CalendarManagerBean implements SessionBean {
  private static Logger log = Logger.getLogger(CalendarManagerBean.class);

  SessionContext sessionContext;

  /**
   * The lifecycle callbacks are empty because the bean opens no resources of its own; each DAO
   * call gets and releases its own connection.
   */
  public void ejbCreate() throws CreateException {}

  public void ejbRemove() {}

  public void ejbActivate() {}

  public void ejbPassivate() {}

  public void setSessionContext(SessionContext sessionContext) {
    this.sessionContext=sessionContext;
  }

  /**
   * The key must be set before the DAO insert, since CalendarDAOImpl.create reads it with
   * longValue; a sequence failure stops the call before any SQL runs.
   */
  public Calendar create(Calendar calendar) throws OAASException {
    try {
      long lastIndex=SequenceGenerator.getSequenceValue("UOS_CALENDAR",8);
      calendar.setCalendarId(new Long(lastIndex));

      return CalendarDAOFactory.getDAO().create(calendar);
    } catch(UOSException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0099");
      throw new OAASException(cause,e);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0088");
      throw new OAASException(cause,e);
    }
  }

  public void update(Calendar calendar) throws OAASException {
    try {
      CalendarDAOFactory.getDAO().update(calendar);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0089");
      throw new OAASException(cause,e);
    }
  }

  public void delete(Long calendarId) throws OAASException {
    try {
      CalendarDAOFactory.getDAO().delete(calendarId);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0090");
      throw new OAASException(cause,e);
    }
  }

  /**
   * Returns null when no calendar has the ID, passing on the DAO result unchanged.
   */
  public Calendar findByKey(Long calendarId) throws OAASException {
    try {
      return CalendarDAOFactory.getDAO().findByKey(calendarId);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0091");
      throw new OAASException(cause,e);
    }
  }

  /**
   * findByKey, findCalendars and isExistCalendarName all report failures with the same code,
   * oaas-0091.
   */
  public Calendar[] findCalendars() throws OAASException {
    try {
      return CalendarDAOFactory.getDAO().findCalendars();
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0091");
      throw new OAASException(cause,e);
    }
  }

  /**
   * Reads the same sorted list as findCalendars but returns it as XML, and reports database
   * failures with its own code, oaas-0006.
   */
  public String findCalendarsXml() throws OAASException {
    try {
      Calendar[] array=CalendarDAOFactory.getDAO().findCalendars();
      return CalendarXml.arrayToXml(array);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0006");
      throw new OAASException(cause,e);
    }
  }

  /**
   * Follows the same steps as create, drawing from the UOS_CALENDAR_RULE sequence; the caller must
   * still set the calendar ID and INCLUDED on the rule.
   */
  public CalendarRule createRule(CalendarRule calendarRule) throws OAASException {
    try {
      long lastIndex=SequenceGenerator.getSequenceValue("UOS_CALENDAR_RULE",8);
      calendarRule.setCalendarRuleId(new Long(lastIndex));

      return CalendarDAOFactory.getDAO().createRule(calendarRule);
    } catch(UOSException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0099");
      throw new OAASException(cause,e);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0092");
      throw new OAASException(cause,e);
    }
  }

  public void updateRule(CalendarRule calendarRule) throws OAASException {
    try {
      CalendarDAOFactory.getDAO().updateRule(calendarRule);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0093");
      throw new OAASException(cause,e);
    }
  }

  public void deleteRule(Long calendarRuleId) throws OAASException {
    try {
      CalendarDAOFactory.getDAO().deleteRule(calendarRuleId);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0094");
      throw new OAASException(cause,e);
    }
  }

  public CalendarRule findRuleByKey(Long calendarRuleId) throws OAASException {
    try {
      return CalendarDAOFactory.getDAO().findRuleByKey(calendarRuleId);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0095");
      throw new OAASException(cause,e);
    }
  }

  /**
   * Rules for one calendar are offered only as XML from this bean; an unknown calendar ID gives
   * whatever CalendarRuleXml makes of an empty array.
   */
  public String findRulesByCalendarIdXml(Long calendarId) throws OAASException {
    try {
      CalendarRule[] array=CalendarDAOFactory.getDAO().findRulesByCalendarId(calendarId);
      return CalendarRuleXml.arrayToXml(array);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0095");
      throw new OAASException(cause,e);
    }
  }

  /**
   * Callers pass the ID of the calendar being edited so its own current name does not count as a
   * clash.
   */
  public boolean isExistCalendarName(String calendarName, Long exceptCalendarId) throws OAASException {
    try {
      return CalendarDAOFactory.getDAO().isExistCalendarName(calendarName,exceptCalendarId);
    } catch(SQLException e) {
      log.error(e.getMessage());
      OAASError cause=new OAASError("oaas-0091");
      throw new OAASException(cause,e);
    }
  }
}
