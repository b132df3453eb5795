/*
 * Empty subclass that behaves like InterfaceLoggerDAOImpl and inherits all its SQL.
 */
package com.zalvelor.uos.service.logger.dao.interfacelogger;

public class InterfaceLoggerDAOInformix extends InterfaceLoggerDAOImpl {
}
