/*
 * Adds no members, so every call runs CalendarDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.dao;

public class CalendarDAOInformix extends CalendarDAOImpl {

}
