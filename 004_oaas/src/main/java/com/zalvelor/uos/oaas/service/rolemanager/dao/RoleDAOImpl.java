/*
 * JDBC access to the UOS_ROLE table, with area names joined from UOS_AREA for the list queries.
 * Each method takes a connection from the inherited getConnection, runs one prepared statement,
 * maps any rows into Role objects, and releases its resources in cleanUp from a finally block.
 * SQLException passes to the caller unchanged. Only create converts an exception: a UOSException
 * from id generation becomes an OAASException with code oaas-0099.
 */
package com.zalvelor.uos.oaas.service.rolemanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.util.LongUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * 角色管理DAO实现类
 */
public class RoleDAOImpl extends AbstractDAOImpl implements RoleDAO {

	/**
	 * 日志记录
	 */
	Logger log = Logger.getLogger(RoleDAOImpl.class);

	/**
	 * 创建
	 * 
	 * @param role
	 *            角色数据
	 * @return
	 * @throws OAASException 
	 * @throws SQLException
	 */
	public Role create(Role role) throws SQLException, OAASException {
		String INSERT_MAIN = "INSERT INTO UOS_ROLE(ROLE_ID,ROLE_NAME,COMMENTS,AREA_ID)"
				+ " VALUES(?,?,?,?)";
		Connection conn = null;
		PreparedStatement ps = null;
		int ix = 1;
		try {
			conn = getConnection();
			// The role id is taken from the UOS_ROLE sequence before the insert and written back
			// into the passed role, which is the object returned. Because role ids are int, the
			// long value is narrowed with intValue.
			role.setRoleId(new Long(SequenceGenerator.getSequenceValue(
					"UOS_ROLE", 8)).intValue());
			ps = conn.prepareStatement(INSERT_MAIN);
			ps.setLong(ix++, role.getRoleId());
			ps.setString(ix++, role.getRoleName());
			ps.setString(ix++, role.getComments());
			ps.setLong(ix++, role.getAreaId());
			ps.executeUpdate();
		}catch (UOSException e) {
			// Only id-generation failures reach this handler. A SQLException from the insert is
			// declared and propagates, and the finally block still releases the connection.
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		}finally {
			cleanUp(conn, null, ps, null);
		}
		return role;
	}

	/**
	 * 更新
	 * 
	 * @param role
	 *            角色数据
	 * @throws SQLException
	 */
	public void update(Role role) throws SQLException {
		String UPDATE_MAIN = "UPDATE UOS_ROLE SET ROLE_NAME=?,"
				+ "COMMENTS=?,AREA_ID=? WHERE ROLE_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;
		int ix = 1;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(UPDATE_MAIN);
			// Binds follow the SET order and then the WHERE key. The area id is unboxed with
			// intValue, so a role with a null area id fails here before any update runs.
			ps.setString(ix++, role.getRoleName());
			ps.setString(ix++, role.getComments());
			ps.setInt(ix++, role.getAreaId().intValue());
			ps.setInt(ix++, role.getRoleId());
			// The affected row count is not checked, so an unknown role id updates nothing and
			// raises no error.
			ps.executeUpdate();
		} finally {
			cleanUp(conn, null, ps, null);
		}
	}

	/**
	 * 删除
	 * 
	 * @param pRole_id
	 *            角色ID
	 * @throws SQLException
	 */
	public void delete(int pRole_id) throws SQLException {
		String DELETE_MAIN = "DELETE FROM UOS_ROLE WHERE ROLE_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;
		int ix = 1;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(DELETE_MAIN);
			ps.setInt(ix++, pRole_id);
			// Deleting an id that has no row affects nothing and completes without error.
			ps.executeUpdate();
		} finally {
			cleanUp(conn, null, ps, null);
		}
	}

	/**
	 * 根据主键查询
	 * 
	 * @param pRole_id
	 *            角色ID
	 * 
	 * @return 角色数据
	 * @throws SQLException
	 */
	public Role findByKey(int pRole_id) throws SQLException {
		// Only the name and comments are selected; the returned role carries the requested id and
		// leaves its area fields unset.
		String SELECT_MAIN = "SELECT ROLE_NAME,COMMENTS FROM UOS_ROLE WHERE ROLE_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int ix = 1;
		Role role = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(SELECT_MAIN);
			ps.setLong(ix++, pRole_id);
			rs = ps.executeQuery();
			if (rs.next()) {
				role = new Role();
				role.setRoleId(pRole_id);
				role.setRoleName(rs.getString("ROLE_NAME"));
				role.setComments(rs.getString("COMMENTS"));
			}
			// Returns null when no row matches. cleanUp still runs after the return value is
			// computed.
			return role;
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}

	
	public Role[] findByAreaId(Long area_id) throws SQLException {
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer
				.append(" SELECT UR.ROLE_ID,UR.ROLE_NAME,UR.COMMENTS,UR.AREA_ID,UA.AREA_NAME ");
		sqlBuffer.append(" FROM UOS_ROLE UR,UOS_AREA UA ");
		// An inner join with UOS_AREA, so roles whose area has no matching row are left out. A
		// null area_id fails when it is unboxed for setLong.
		sqlBuffer.append(" WHERE UR.AREA_ID=? AND UR.AREA_ID = UA.AREA_ID ");
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Role role;
		ArrayList list = new ArrayList();
		try {
			conn = getConnection();
			ps = conn.prepareStatement(sqlBuffer.toString());
			ps.setLong(1, area_id);
			rs = ps.executeQuery();
			while (rs.next()) {
				role = new Role();
				role.setRoleId(rs.getInt("ROLE_ID"));
				role.setRoleName(rs.getString("ROLE_NAME"));
				role.setComments(rs.getString("COMMENTS"));
				role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
				role.setAreaName(rs.getString("AREA_NAME"));
				list.add(role);
			}

			// An empty result gives a zero-length array, not null.
			return (Role[]) list.toArray(new Role[list.size()]);
		} finally {
			cleanUp(conn, null, ps, rs);

		}
	}

	
	/**
	 * 查询
	 * 
	 * @return 角色数据
	 * @throws SQLException
	 */
	public Role[] findRoles() throws SQLException {
		// The WHERE test on UA.STATE narrows the LEFT JOIN, so roles without a matching area drop
		// out, along with any whose area STATE is not '10A'. Rows are ordered by the area's
		// PATH_CODE.
		String SELECT_MAIN = "SELECT UR.ROLE_ID,UR.ROLE_NAME,UR.COMMENTS,UR.AREA_ID,UA.AREA_NAME "
				+ "FROM UOS_ROLE UR LEFT JOIN UOS_AREA UA ON UR.AREA_ID=UA.AREA_ID " 
				+  "WHERE UA.STATE='10A' "
				+  "ORDER BY UA.PATH_CODE";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Role role;
		ArrayList list = new ArrayList();
		try {
			conn = getConnection();
			ps = conn.prepareStatement(SELECT_MAIN);
			rs = ps.executeQuery();
			while (rs.next()) {
				role = new Role();
				role.setRoleId(rs.getInt("ROLE_ID"));
				role.setRoleName(rs.getString("ROLE_NAME"));
				role.setComments(rs.getString("COMMENTS"));
				role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
				role.setAreaName(rs.getString("AREA_NAME"));
				list.add(role);
			}
			return (Role[]) list.toArray(new Role[list.size()]);
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}

	/**
	 * Starts from every area whose STATE is '10A' and left-joins its roles, so each such area
	 * yields one row per role, or a single row with no role. Rows are ordered by PATH_CODE, and
	 * each one carries its area's path code.
	 */
	private Role[] findRolesTree() throws SQLException
	{
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" SELECT UA.AREA_NAME,UA.PATH_CODE,UR.ROLE_ID,UR.ROLE_NAME,UR.COMMENTS,UR.AREA_ID");
		sqlBuffer.append(" FROM UOS_AREA UA ");
		sqlBuffer.append(" LEFT JOIN UOS_ROLE UR ON UA.AREA_ID = UR.AREA_ID");
		sqlBuffer.append(" WHERE UA.STATE='10A' ");
		sqlBuffer.append(" ORDER BY UA.PATH_CODE");

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Role role;
		ArrayList list = new ArrayList();
		try
		{
			conn = getConnection();
			ps = conn.prepareStatement(sqlBuffer.toString());
			rs = ps.executeQuery();
			while (rs.next())
			{
				role = new Role();
				// 区域下没有角色时ROLE_ID为空，用-1标记
				if(rs.getObject("ROLE_ID")!=null){
					role.setRoleId(rs.getInt("ROLE_ID"));
				}else{
					role.setRoleId(-1);
				}
				role.setRoleName(rs.getString("ROLE_NAME"));
				role.setComments(rs.getString("COMMENTS"));
				// AREA_ID comes from UOS_ROLE, so it is SQL NULL on role-less rows. Reading it
				// with getObject keeps NULL distinct from the 0 that getLong would return.
				role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
				role.setAreaName(rs.getString("AREA_NAME"));
				role.setPathCode(rs.getString("PATH_CODE"));
				list.add(role);
			}
			return (Role[]) list.toArray(new Role[list.size()]);
		}finally
		{
			cleanUp(conn, null, ps, rs);

		}
	}
}
