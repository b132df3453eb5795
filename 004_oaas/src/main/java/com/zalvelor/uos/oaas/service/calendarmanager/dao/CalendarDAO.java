/*
 * Declares the persistence operations for calendars and their rules: insert, update, delete and
 * lookup by key for each, listing all calendars, listing the rules of one calendar, and checking
 * whether another calendar already uses a name. Every operation reports database failures as
 * SQLException.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.dao;

import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.sql.SQLException;

/**
 * CalendarDAO
 */
public interface CalendarDAO {
  public Calendar create(Calendar calendar) throws SQLException;
  public void update(Calendar calendar) throws SQLException;
  public void delete(Long calendarId) throws SQLException;
  public Calendar findByKey(Long calendarId) throws SQLException;
  public Calendar[] findCalendars() throws SQLException;
  public CalendarRule createRule(CalendarRule calendarRule) throws SQLException;
  public void updateRule(CalendarRule calendarRule) throws SQLException;
  public void deleteRule(Long calendarRuleId) throws SQLException;
  public CalendarRule findRuleByKey(Long calendarRuleId) throws SQLException;
  public CalendarRule[] findRulesByCalendarId(Long calendarId) throws SQLException;
  public boolean isExistCalendarName(String calendarName, Long exceptCalendarId) throws SQLException;
}
