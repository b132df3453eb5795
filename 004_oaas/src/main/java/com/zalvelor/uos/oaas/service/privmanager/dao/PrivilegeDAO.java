/*
 * Declares eight persistence operations for privilege records: create, update and delete by code,
 * single, per-class and full lookups, a code list, and an existence check, each able to throw
 * SQLException.
 */
package com.zalvelor.uos.oaas.service.privmanager.dao;

import com.zalvelor.uos.oaas.vo.Privilege;

import java.sql.SQLException;

/**
 * 功能权限DAO接口
 * 
 */
public interface PrivilegeDAO
{

    public Privilege create(Privilege priv) throws SQLException;

    public void update(Privilege priv) throws SQLException;

    public void delete(String privCode) throws SQLException;

    public Privilege findByKey(String privCode) throws SQLException;

    public Privilege[] findByClass(int privClassId) throws SQLException;

    public Privilege[] findPrivs() throws SQLException;

    public String[] findPrivCodes() throws SQLException;

    public boolean isExistPriv(String privCode) throws SQLException;
}
