/*
 * A JDBC implementation of the DAO over table UOS_SYSTEM_INFO. Each method gets a connection from
 * the inherited getConnection, runs one prepared statement and releases its resources through the
 * inherited cleanUp in finally, so they are freed even when the SQL throws. Insert and reads
 * depend on the column order code, name, class path, comments.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.vo.SystemInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SystemInfoDAOImpl extends AbstractDAOImpl implements SystemInfoDAO {

	public SystemInfo create(SystemInfo sysInfo) throws SQLException {

		// The INSERT has no column list, so the four parameters must follow the table's own column
		// order.
		String SQL = "INSERT INTO UOS_SYSTEM_INFO VALUES(?,?,?,?)";

		Connection conn = null;
		PreparedStatement ps = null;

		try {
			conn = this.getConnection();

			ps = conn.prepareStatement(SQL);
			ps.setString(1, sysInfo.getSystemCode());
			ps.setString(2, sysInfo.getSystemName());
			ps.setString(3, sysInfo.getClassPath());
			ps.setString(4, sysInfo.getComments());

			ps.executeUpdate();
			// Returns the argument unchanged. No value generated by the database is read back.
			return sysInfo;

		} finally {
			cleanUp(conn, null, ps, null);
		}
	}

	

	public void update(SystemInfo sysInfo) throws SQLException {

		// The key is bound last, at index 4, because the WHERE clause comes after the three SET
		// columns.
		String SQL = "UPDATE UOS_SYSTEM_INFO SET SYSTEM_NAME = ?,CLASS_PATH = ?,COMMENTS = ? WHERE SYSTEM_CODE = ?";

		Connection conn = null;
		PreparedStatement ps = null;

		try {
			conn = this.getConnection();

			ps = conn.prepareStatement(SQL);
			ps.setString(1, sysInfo.getSystemName());
			ps.setString(2, sysInfo.getClassPath());
			ps.setString(3, sysInfo.getComments());
			ps.setString(4, sysInfo.getSystemCode());

			// The row count is ignored, so a code with no row leaves the table as it was and the
			// method returns normally.
			ps.executeUpdate();

		} finally {
			cleanUp(conn, null, ps, null);
		}
	}

	

	public void delete(String systemCode) throws SQLException {

		String SQL = "DELETE FROM UOS_SYSTEM_INFO WHERE SYSTEM_CODE = ?";

		Connection conn = null;
		PreparedStatement ps = null;

		try {
			conn = this.getConnection();

			ps = conn.prepareStatement(SQL);
			ps.setString(1, systemCode);

			// A code that matches no row deletes nothing and raises no error.
			ps.executeUpdate();

		} finally {
			super.cleanUp(conn, null, ps, null);
		}

	}

	

	public SystemInfo findByKey(String systemCode) throws SQLException {
		String SQL = "SELECT * FROM UOS_SYSTEM_INFO WHERE SYSTEM_CODE = ?";

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		SystemInfo sysInfo = null;
		
		try {
			conn = this.getConnection();

			ps = conn.prepareStatement(SQL);
			ps.setString(1, systemCode);

			rs = ps.executeQuery();
			
			// Only the first row is read, by column position 1 to 4. When no row matches, the
			// method returns null.
			if (rs.next()) {
				sysInfo = new SystemInfo();
				sysInfo.setSystemCode(rs.getString(1));
				sysInfo.setSystemName(rs.getString(2));
				sysInfo.setClassPath(rs.getString(3));
				sysInfo.setComments(rs.getString(4));	
			}
			
			return sysInfo;

		} finally {
			cleanUp(conn, null, ps, rs);
		}

	}

	

	public SystemInfo[] findSystemInfos() throws SQLException {

		String SQL = "SELECT * FROM UOS_SYSTEM_INFO";

		Connection conn = null;
		PreparedStatement ps = null;

		ResultSet rs = null;
		
		SystemInfo sysInfo = null;

		// Rows are collected here and then copied into a typed array.
		List list = new ArrayList();

		try {

			conn = this.getConnection();

			ps = conn.prepareStatement(SQL);
			rs = ps.executeQuery();

			while (rs.next()) {

				sysInfo = new SystemInfo();
				
				sysInfo = new SystemInfo();
				sysInfo.setSystemCode(rs.getString(1));
				sysInfo.setSystemName(rs.getString(2));
				sysInfo.setClassPath(rs.getString(3));
				sysInfo.setComments(rs.getString(4));
				
				list.add(sysInfo);
			}

			// An empty table yields a zero-length array, not null.
			return (SystemInfo[]) list.toArray(new SystemInfo[list.size()]);

		} finally {
			super.cleanUp(conn, null, ps, rs);
		}

	}
}
