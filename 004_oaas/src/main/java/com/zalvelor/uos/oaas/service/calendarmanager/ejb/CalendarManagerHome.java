/*
 * Remote home through which clients obtain a CalendarManagerRemote reference.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * CalendarManagerHome
 */
public interface CalendarManagerHome extends EJBHome {
  public CalendarManagerRemote create() throws CreateException, RemoteException;
}
