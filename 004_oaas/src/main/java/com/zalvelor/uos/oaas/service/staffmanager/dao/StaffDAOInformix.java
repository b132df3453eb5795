/*
 * Informix staff DAO that inherits all behaviour from StaffDAOImpl.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

/** 
 * Informix数据库的员工管理器DAO
 */
public class StaffDAOInformix extends StaffDAOImpl {

    public StaffDAOInformix() {
    }
}
