/*
 * Declares the data-access operations for extended attributes attached to a role privilege: batch
 * create and delete, delete by role privilege, and lookup by key or by role privilege.
 */
package com.zalvelor.uos.oaas.service.roleprivextattrmanager.dao;

import com.zalvelor.uos.oaas.vo.RolePrivExtAttr;

import java.sql.SQLException;

public interface RolePrivExtAttrDAO
{
    public RolePrivExtAttr[] createBatch(RolePrivExtAttr[] aRolePrivExtAttrs) throws SQLException;
    
    public void deleteBatch(int[] aRolePrivExtAttrIds) throws SQLException;
    
    public void deleteByRolePriv(int aRolePrivId) throws SQLException;
    
    public RolePrivExtAttr findByKey(int aRolePrivExtAttrId) throws SQLException;
    
    public RolePrivExtAttr[] findByRolePriv(int aRolePrivId) throws SQLException;
}
