/*
 * Implements the extended-attribute DAO interface on top of AbstractDAOImpl. As written, each find
 * method and createBatch returns null, and both delete methods return at once without opening a
 * connection or issuing any statement. Callers should check for null before using a result.
 */
package com.zalvelor.uos.oaas.service.roleprivextattrmanager.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.vo.RolePrivExtAttr;

import java.sql.SQLException;

public class RolePrivExtAttrDAOImpl extends AbstractDAOImpl implements
        RolePrivExtAttrDAO {

	@Override
	public RolePrivExtAttr[] createBatch(RolePrivExtAttr[] aRolePrivExtAttrs)
			throws SQLException {
		return null;
	}

	@Override
	public void deleteBatch(int[] aRolePrivExtAttrIds) throws SQLException {
	}

	@Override
	public void deleteByRolePriv(int aRolePrivId) throws SQLException {
	}

	@Override
	public RolePrivExtAttr findByKey(int aRolePrivExtAttrId)
			throws SQLException {
		return null;
	}

	@Override
	public RolePrivExtAttr[] findByRolePriv(int aRolePrivId)
			throws SQLException {
		return null;
	}

}
