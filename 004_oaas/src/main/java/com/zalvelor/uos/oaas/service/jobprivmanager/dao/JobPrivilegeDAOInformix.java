/*
 * Extends the job-privilege DAO with one call to the stored procedure JOB_PRIV_FROM_POST, passing
 * the post id and then the job id in that order.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class JobPrivilegeDAOInformix extends JobPrivilegeDAOImpl {

	/**
	 * 从岗位中分配权限和角色给岗位下的职务
	 * @param postId 岗位ID
	 * @param jobId 职务ID
	 * @throws SQLException
	 */
	public void assignPrivsRolesFromPost(int postId, int jobId) throws SQLException{
		String sql = "{call JOB_PRIV_FROM_POST(?,?)}";
		Connection conn = null;
		CallableStatement cstmt = null;
		
		try {
			conn = this.getConnection();
			cstmt = conn.prepareCall(sql);
			cstmt.setInt(1, postId);
			cstmt.setInt(2, jobId);
			cstmt.execute();
		} finally {
			// Runs even when prepareCall or execute throws; the two null slots are the prepared
			// statement and result set this method never opens.
			this.cleanUp(conn, cstmt, null, null);
		}
	}
}
