package com.zalvelor.uos.oaas.service.calendarmanager.dao;

/**
 * CalendarDAOOracle
 */
public class CalendarDAOOracle extends CalendarDAOImpl {
}
