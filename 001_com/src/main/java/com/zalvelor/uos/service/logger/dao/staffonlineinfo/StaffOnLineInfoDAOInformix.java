/*
 * Empty subclass that behaves like StaffOnLineInfoDAOImpl and inherits all its SQL.
 */
package com.zalvelor.uos.service.logger.dao.staffonlineinfo;

public class StaffOnLineInfoDAOInformix extends StaffOnLineInfoDAOImpl {
}
