/*
 * Updates an organization through the stored procedure UPDATE_ORG rather than plain SQL, binding
 * eleven values taken from the Organization object. The connection and callable statement are
 * released in finally whether or not the call succeeds.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class OrganizationDAOInformix extends OrganizationDAOImpl {

	/**
	 * 修改组织机构信息
	 * @param org 组织机构信息对象
	 * @throws SQLException 数据库异常
	 */
	public void update(Organization org) throws SQLException {
		// The placeholder order must match the procedure's parameter list: org id first, org code
		// last.
		String sql = "{call UPDATE_ORG(?,?,?,?,?,?,?,?,?,?,?)}";
		Connection conn = null;
		CallableStatement cstmt = null;
		
		try {
			conn = this.getConnection();
			cstmt = conn.prepareCall(sql);
			cstmt.setInt(1, org.getOrgId());
			// An area id of 0 is taken as "no area" and sent as SQL NULL instead of the number 0.
			if (org.getAreaId() == 0)
				cstmt.setNull(2, java.sql.Types.INTEGER);
			else
				cstmt.setInt(2, org.getAreaId());
			cstmt.setString(3, org.getOrgName());
			cstmt.setString(4, org.getAcronym());
			cstmt.setString(5, org.getAlias());
			cstmt.setString(6, org.getTel());
			cstmt.setString(7, org.getFax());
			// Both dates go through DateUtilities.dateToTimeStamp, so whatever it returns for a
			// missing date is what the procedure receives.
			cstmt.setTimestamp(8, DateUtilities.dateToTimeStamp(org.getEffectDate()));
			cstmt.setTimestamp(9, DateUtilities.dateToTimeStamp(org.getExpireDate()));
			cstmt.setString(10, org.getComments());
			cstmt.setString(11, org.getOrgCode());
			cstmt.execute();
		} finally {
			this.cleanUp(conn, cstmt, null, null);
		}
	}

}
