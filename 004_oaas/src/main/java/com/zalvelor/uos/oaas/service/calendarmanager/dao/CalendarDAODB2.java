package com.zalvelor.uos.oaas.service.calendarmanager.dao;

/**
 * CalendarDAODB2
 */
public class CalendarDAODB2 extends CalendarDAOImpl {
}
