/*
 * Stores and loads calendars and their rules in the UOS_CALENDAR and UOS_CALENDAR_RULE tables
 * through JDBC. Each method takes its own connection from getConnection, binds values to a
 * prepared statement, runs it, and hands the connection, statement and any result set to cleanUp
 * in a finally block, so nothing is held between calls. Inserts expect the caller to have set the
 * primary key beforehand, and reads build new value objects from the selected columns.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * CalendarDAOImpl
 */
public class CalendarDAOImpl extends AbstractDAOImpl implements CalendarDAO {

  /**
   * The three constructors only forward their connection profile arguments to AbstractDAOImpl;
   * CalendarDAOFactory uses this no-argument one.
   */
  public CalendarDAOImpl() {
    super();
  }

  public CalendarDAOImpl(String connectionProfile, boolean isTestProfile) {
    super(connectionProfile, isTestProfile);
  }

  public CalendarDAOImpl(String connectionProfileLocation, boolean isTestProfile, String userId) {
    super(connectionProfileLocation, isTestProfile, userId);
  }

  /**
   * Writes the calendar under the ID already stored on it and returns that same object; a null ID
   * makes longValue throw a NullPointerException before anything is sent.
   */
  public Calendar create(Calendar calendar) throws SQLException {
    String statement =
      "INSERT INTO UOS_CALENDAR(CALENDAR_ID,CALENDAR_NAME,COMMENTS)" +
      " VALUES(?,?,?)";

    Connection con=null;
    PreparedStatement ps=null;
    int col = 1;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      // col starts at 1 and is bumped after each bind, so ID, name and comments land on
      // placeholders 1, 2 and 3 in the order the VALUES list names them.
      ps.setLong(col++,calendar.getCalendarId().longValue());
      ps.setString(col++, calendar.getCalendarName());
      ps.setString(col++, calendar.getComments());
      ps.executeUpdate();
    } finally {
      // Running cleanUp in finally means the connection and statement are handed back whether
      // executeUpdate succeeds or throws.
      cleanUp(con,null,ps,null);
    }

    return calendar;
  }

  /**
   * The SET columns come first and the ID last, matching the placeholder order: name is 1,
   * comments 2, and the WHERE key 3.
   */
  public void update(Calendar calendar) throws SQLException {
    String statement =
      "UPDATE UOS_CALENDAR" +
      " SET CALENDAR_NAME=?,COMMENTS=?" +
      " WHERE CALENDAR_ID=?";

    Connection con=null;
    PreparedStatement ps=null;
    int col = 1;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setString(col++,calendar.getCalendarName());
      ps.setString(col++,calendar.getComments());
      ps.setLong(col++,calendar.getCalendarId().longValue());
      // The affected-row count is ignored, so an ID that matches no row finishes without any
      // error.
      ps.executeUpdate();
    } finally {
      cleanUp(con,null,ps,null);
    }
  }

  /**
   * Removes only the UOS_CALENDAR row; this method issues no statement against UOS_CALENDAR_RULE.
   */
  public void delete(Long calendarId) throws SQLException {
    String statement =
      "DELETE FROM UOS_CALENDAR" +
      " WHERE CALENDAR_ID=?";

    Connection con=null;
    PreparedStatement ps=null;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(1,calendarId.longValue());
      ps.executeUpdate();
    } finally {
      cleanUp(con,null,ps,null);
    }
  }

  /**
   * Returns null when no row has the ID; the ID on the result is copied from the argument rather
   * than read back from the row.
   */
  public Calendar findByKey(Long calendarId) throws SQLException {
    String statement =
      "SELECT CALENDAR_NAME,COMMENTS" +
      " FROM UOS_CALENDAR" +
      " WHERE CALENDAR_ID=?";

    Connection con=null;
    PreparedStatement ps=null;
    ResultSet rs=null;
    Calendar calendar=null;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(1,calendarId.longValue());
      rs=ps.executeQuery();

      if(rs.next()) {
        calendar=new Calendar();
        calendar.setCalendarId(calendarId);
        calendar.setCalendarName(rs.getString("CALENDAR_NAME"));
        calendar.setComments(rs.getString("COMMENTS"));
      }

      // The return value is computed before the finally block runs, so the result set is read
      // fully before cleanUp closes it.
      return calendar;
    } finally {
      cleanUp(con,null,ps,rs);
    }
  }

  /**
   * Rows come back sorted by CALENDAR_NAME; an empty table yields a zero-length array, never null.
   */
  public Calendar[] findCalendars() throws SQLException {
    String statement =
      "SELECT CALENDAR_ID,CALENDAR_NAME,COMMENTS" +
      " FROM UOS_CALENDAR" +
      " ORDER BY CALENDAR_NAME";

    Connection con=null;
    PreparedStatement ps=null;
    ResultSet rs=null;
    ArrayList list=new ArrayList();

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      rs=ps.executeQuery();

      while(rs.next()) {
        Calendar calendar=new Calendar();
        calendar.setCalendarId(new Long(rs.getLong("CALENDAR_ID")));
        calendar.setCalendarName(rs.getString("CALENDAR_NAME"));
        calendar.setComments(rs.getString("COMMENTS"));
        list.add(calendar);
      }

      // Sizing the target array to list.size() lets toArray fill it directly and return it with
      // the right element type.
      return (Calendar[]) list.toArray(new Calendar[list.size()]);
    } finally {
      cleanUp(con,null,ps,rs);
    }
  }

  /**
   * Both the rule ID and the owning calendar ID must be set, and INCLUDED must be non-null,
   * because each is unboxed with longValue before binding.
   */
  public CalendarRule createRule(CalendarRule calendarRule) throws SQLException {
    String statement =
      "INSERT INTO UOS_CALENDAR_RULE(CALENDAR_RULE_ID,CALENDAR_ID,INCLUDED,CAL_RULE,COMMENTS)" +
      " VALUES(?,?,?,?,?)";

    Connection con=null;
    PreparedStatement ps=null;
    int col = 1;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(col++,calendarRule.getCalendarRuleId().longValue());
      ps.setLong(col++,calendarRule.getCalendarId().longValue());
      ps.setLong(col++,calendarRule.getIncluded().longValue());
      ps.setString(col++,calendarRule.getCalendarRule());
      ps.setString(col++, calendarRule.getComments());
      ps.executeUpdate();
    } finally {
      cleanUp(con,null,ps,null);
    }

    return calendarRule;
  }

  /**
   * Only INCLUDED, CAL_RULE and COMMENTS change; CALENDAR_ID is not in the SET list, so a rule
   * can't be moved to another calendar here.
   */
  public void updateRule(CalendarRule calendarRule) throws SQLException {
    String statement =
      "UPDATE UOS_CALENDAR_RULE" +
      " SET INCLUDED=?,CAL_RULE=?,COMMENTS=?" +
      " WHERE CALENDAR_RULE_ID=?";

    Connection con=null;
    PreparedStatement ps=null;
    int col = 1;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(col++,calendarRule.getIncluded().longValue());
      ps.setString(col++,calendarRule.getCalendarRule());
      ps.setString(col++,calendarRule.getComments());
      ps.setLong(col++,calendarRule.getCalendarRuleId().longValue());
      ps.executeUpdate();
    } finally {
      cleanUp(con,null,ps,null);
    }
  }

  public void deleteRule(Long calendarRuleId) throws SQLException {
    String statement =
      "DELETE FROM UOS_CALENDAR_RULE" +
      " WHERE CALENDAR_RULE_ID=?";

    Connection con=null;
    PreparedStatement ps=null;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(1,calendarRuleId.longValue());
      ps.executeUpdate();
    } finally {
      cleanUp(con,null,ps,null);
    }
  }

  /**
   * Returns null when no rule has the ID; CALENDAR_ID and INCLUDED are read with getLong, so SQL
   * NULL in either comes back as 0.
   */
  public CalendarRule findRuleByKey(Long calendarRuleId) throws SQLException {
    String statement =
      "SELECT CALENDAR_ID,INCLUDED,CAL_RULE,COMMENTS" +
      " FROM UOS_CALENDAR_RULE" +
      " WHERE CALENDAR_RULE_ID=?";

    Connection con=null;
    PreparedStatement ps=null;
    ResultSet rs=null;
    CalendarRule calendarRule=null;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(1,calendarRuleId.longValue());
      rs=ps.executeQuery();

      if(rs.next()) {
        calendarRule=new CalendarRule();
        calendarRule.setCalendarRuleId(calendarRuleId);
        calendarRule.setCalendarId(new Long(rs.getLong("CALENDAR_ID")));
        calendarRule.setIncluded(new Long(rs.getLong("INCLUDED")));
        calendarRule.setCalendarRule(rs.getString("CAL_RULE"));
        calendarRule.setComments(rs.getString("COMMENTS"));
      }

      return calendarRule;
    } finally {
      cleanUp(con,null,ps,rs);
    }
  }

  /**
   * There is no ORDER BY, so rules come back in whatever order the database returns; no matching
   * rows gives an empty array.
   */
  public CalendarRule[] findRulesByCalendarId(Long calendarId) throws SQLException {
    String statement =
      "SELECT CALENDAR_RULE_ID,INCLUDED,CAL_RULE,COMMENTS" +
      " FROM UOS_CALENDAR_RULE" +
      " WHERE CALENDAR_ID=?";

    Connection con=null;
    PreparedStatement ps=null;
    ResultSet rs=null;
    ArrayList list=new ArrayList();

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setLong(1,calendarId.longValue());
      rs=ps.executeQuery();

      while(rs.next()) {
        CalendarRule calendarRule=new CalendarRule();
        calendarRule.setCalendarRuleId(new Long(rs.getLong("CALENDAR_RULE_ID")));
        // The calendar ID is taken from the argument, since the query does not select CALENDAR_ID.
        calendarRule.setCalendarId(calendarId);
        calendarRule.setIncluded(new Long(rs.getLong("INCLUDED")));
        calendarRule.setCalendarRule(rs.getString("CAL_RULE"));
        calendarRule.setComments(rs.getString("COMMENTS"));
        list.add(calendarRule);
      }

      return (CalendarRule[]) list.toArray(new CalendarRule[list.size()]);
    } finally {
      cleanUp(con,null,ps,rs);
    }
  }

  /**
   * True when some calendar other than exceptCalendarId already has exactly this name. Example:
   * renaming calendar 5 to "X" while calendar 7 is named "X" returns true; if only calendar 5
   * holds "X" it returns false. An ID that no row holds makes every row count.
   */
  public boolean isExistCalendarName(String calendarName, Long exceptCalendarId) throws SQLException {
    String statement =
      "SELECT CALENDAR_NAME" +
      " FROM UOS_CALENDAR" +
      " WHERE CALENDAR_NAME=? AND CALENDAR_ID<>?";

    Connection con=null;
    PreparedStatement ps=null;
    ResultSet rs=null;

    try {
      con=getConnection();
      ps=con.prepareStatement(statement);
      ps.setString(1,calendarName);
      ps.setLong(2,exceptCalendarId.longValue());
      rs=ps.executeQuery();

      // Only whether a first row exists matters, so the answer needs no count.
      return rs.next();
    } finally {
      cleanUp(con,null,ps,rs);
    }
  }
}
