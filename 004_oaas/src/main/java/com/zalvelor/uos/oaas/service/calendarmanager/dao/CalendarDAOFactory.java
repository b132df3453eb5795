/*
 * Each call returns a fresh CalendarDAOImpl built with no arguments.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.dao;

/**
 * CalendarDAOFactory
 */
public class CalendarDAOFactory {

  public static CalendarDAO getDAO() {
    return new CalendarDAOImpl();
  }
}
