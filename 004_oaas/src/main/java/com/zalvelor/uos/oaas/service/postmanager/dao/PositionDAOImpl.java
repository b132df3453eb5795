/*
 * JDBC implementation of the position DAO. Positions are stored in UOS_POST, level names are
 * joined in from UOS_POST_LEVEL, and privilege and role grants are kept in UOS_POST_PRIV. Each
 * public method gets its own connection from getConnection and releases it through cleanUp in a
 * finally block. Deletion is logical: STATE becomes '0', and the list queries keep only STATE='1'.
 * When a grant is revoked, matching grants are first removed from UOS_JOB_PRIV for the jobs under
 * that position, on the same connection, and then from the position itself. New ids come from
 * SequenceGenerator, whose UOSException is reported as an OAASException with code oaas-0099.
 */
package com.zalvelor.uos.oaas.service.postmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * 岗位DAO - 通用实现类
 * 
 */
public class PositionDAOImpl extends AbstractDAOImpl implements PositionDAO {

	/** LOG4J */
	Logger log = Logger.getLogger(PositionDAOImpl.class);

	/**
	 * 构造函数
	 */
	public PositionDAOImpl() {
		super();
	}

	/**
	 * 创建岗位
	 * 
	 * @param position
	 * @return
	 * @throws SQLException
	 * @throws OAASException
	 */
	public Position create(Position position) throws SQLException,
			OAASException {

		String stmt = 
			"INSERT INTO UOS_POST"
			+ "(POST_ID,ORG_TMP_ID,POST_LEVEL_ID,POST_NAME,COMMENTS,STATE)"
			+ " VALUES(?,?,?,?,?,?)";
		Connection con = null;
		PreparedStatement pStmt = null;
		
		try {
			
			con = getConnection();
			// The id is drawn from the UOS_POST sequence before inserting and written into the
			// caller's Position object; intValue keeps only the low 32 bits of the long sequence
			// value.
			position.setPostId(
					new Long(SequenceGenerator.getSequenceValue("UOS_POST", 8))
					.intValue());
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, position.getPostId());
			pStmt.setInt(2, position.getOrgTmpId());
			// A level id of 0 means no level and is stored as SQL NULL, so level 0 becomes NULL
			// and level 5 stays 5. The find queries join on POST_LEVEL_ID with plain equality, so
			// rows with a NULL level never appear in their results.
			if (position.getPostLevelId() == 0) {
				pStmt.setNull(3, Types.INTEGER);
			}
			else {
				pStmt.setInt(3, position.getPostLevelId());
			}
			pStmt.setString(4, position.getPostName());
			pStmt.setString(5, position.getComments());
			// New posts are always inserted active with STATE '1', which is the value the list
			// queries filter on.
			pStmt.setString(6, "1");
			pStmt.executeUpdate();
		}
		catch (UOSException uosex) {
			log.error(uosex.getMessage());
			throw new OAASException(new OAASError("oaas-0099"), uosex);
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
		// Returns the same object that was passed in, now carrying the generated post id.
		return position;
	}

	/**
	 * 更新岗位
	 * 
	 * @param position
	 * @throws SQLException
	 */
	public void update(Position position) throws SQLException {

		// Only the level, name and comments change; ORG_TMP_ID and STATE are left as they are, and
		// the same 0-to-NULL rule applies to the level.
		String stmt =
			"UPDATE UOS_POST"
			+ " SET POST_LEVEL_ID=?,POST_NAME=?,COMMENTS=?"
			+ " WHERE POST_ID=?";

		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			if (position.getPostLevelId() == 0) {
				pStmt.setNull(1, Types.INTEGER);
			}
			else {
				pStmt.setInt(1, position.getPostLevelId());
			}
			pStmt.setString(2, position.getPostName());
			pStmt.setString(3, position.getComments());
			pStmt.setInt(4, position.getPostId());
			// An unknown post id simply updates zero rows; no exception is raised.
			pStmt.executeUpdate();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 删除岗位
	 * 
	 * @param postId
	 * @throws SQLException
	 */
	public void delete(int postId) throws SQLException {

		// Logical delete: the row stays in place, and findByKey still returns it, with STATE '0'.
		String stmt = 
			" UPDATE UOS_POST SET STATE='0' WHERE POST_ID = ?";
		Connection con = null;
		PreparedStatement pStmt = null;
		
		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, postId);
			pStmt.executeUpdate();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 按岗位ID查询岗位信息
	 * 
	 * @param postId
	 * @return
	 * @throws SQLException
	 */
	public Position findByKey(int postId) throws SQLException {

		// Has no STATE filter, unlike the list queries, so deleted posts are still found by id.
		String stmt =
			"SELECT A.POST_ID,A.ORG_TMP_ID,A.POST_LEVEL_ID,"
			+ "B.POST_LEVEL_NAME,A.POST_NAME,A.MAX_STAFFS,"
			+ "A.COMMENTS,A.STATE"
			+ " FROM UOS_POST A,UOS_POST_LEVEL B"
			+ " WHERE A.POST_ID=?"
			+ " AND A.POST_LEVEL_ID=B.POST_LEVEL_ID";
		
		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		Position postPo = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, postId);
			rs = pStmt.executeQuery();
			// Reads at most one row; returns null when no post matches, including posts whose
			// level is NULL.
			if (rs.next()) {
				postPo = new Position();
				postPo.setPostId(rs.getInt("POST_ID"));
				postPo.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				postPo.setPostLevelId(rs.getInt("POST_LEVEL_ID"));
				postPo.setPostLevelName(rs.getString("POST_LEVEL_NAME"));
				postPo.setPostName(rs.getString("POST_NAME"));
				// MAX_STAFFS is never written by create or update here; JDBC getInt reads a NULL
				// column as 0.
				postPo.setMaxStaffs(rs.getInt("MAX_STAFFS"));
				postPo.setComments(rs.getString("COMMENTS"));
				postPo.setState(rs.getString("STATE"));
			}
		}
		finally {
			cleanUp(con, null, pStmt, rs);
		}
		return postPo;
	}

	/**
	 * 查询岗位列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public Position[] findPosts() throws SQLException {

		String stmt =
			"SELECT A.POST_ID,A.ORG_TMP_ID,A.POST_LEVEL_ID,"
			+ "B.POST_LEVEL_NAME,A.POST_NAME,A.MAX_STAFFS,"
			+ "A.COMMENTS,A.STATE FROM UOS_POST A,UOS_POST_LEVEL B "
			+ "WHERE A.POST_LEVEL_ID=B.POST_LEVEL_ID"
			+ " AND A.STATE = '1'";
		
		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		
		ArrayList<Position> resultList = new ArrayList<Position>();

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			rs = pStmt.executeQuery();
			while (rs.next()) {
				Position postPo = new Position();
				postPo.setPostId(rs.getInt("POST_ID"));
				postPo.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				postPo.setPostLevelId(rs.getInt("POST_LEVEL_ID"));
				postPo.setPostLevelName(rs.getString("POST_LEVEL_NAME"));
				postPo.setPostName(rs.getString("POST_NAME"));
				postPo.setMaxStaffs(rs.getInt("MAX_STAFFS"));
				postPo.setComments(rs.getString("COMMENTS"));
				postPo.setState(rs.getString("STATE"));
				resultList.add(postPo);
			}
		}
		finally {
			cleanUp(con, null, pStmt, rs);
		}
		// An empty result gives a zero-length array, never null.
		return resultList.toArray(new Position[resultList.size()]);
	}

	/**
	 * 按机构模板查询岗位列表
	 * 
	 * @param orgTmpId
	 * @return
	 * @throws SQLException
	 */
	public Position[] findByOrgTmp(int orgTmpId) throws SQLException {

		// STATE is not selected, so setState is never called and each returned Position keeps its
		// initial state value.
		String stmt =
			"SELECT A.POST_ID,A.ORG_TMP_ID,A.POST_LEVEL_ID,"
			+ "B.POST_LEVEL_NAME,A.POST_NAME,A.MAX_STAFFS,"
			+ "A.COMMENTS"
			+ " FROM UOS_POST A,UOS_POST_LEVEL B"
			+ " WHERE A.ORG_TMP_ID=?"
			+ " AND A.POST_LEVEL_ID=B.POST_LEVEL_ID"
			+ " AND A.STATE='1' ";
		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		
		ArrayList<Position> resultList = new ArrayList<Position>();

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, orgTmpId);
			rs = pStmt.executeQuery();
			while (rs.next()) {
				Position postPo = new Position();
				postPo.setPostId(rs.getInt("POST_ID"));
				postPo.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
				postPo.setPostLevelId(rs.getInt("POST_LEVEL_ID"));
				postPo.setPostLevelName(rs.getString("POST_LEVEL_NAME"));
				postPo.setPostName(rs.getString("POST_NAME"));
				postPo.setMaxStaffs(rs.getInt("MAX_STAFFS"));
				postPo.setComments(rs.getString("COMMENTS"));
				resultList.add(postPo);
			}
		}
		finally {
			cleanUp(con, null, pStmt, rs);
		}
		return resultList.toArray(new Position[resultList.size()]);
	}

	/**
	 * 授权
	 * 
	 * @param postId
	 * @param privCodes
	 * @throws SQLException
	 * @throws OAASException
	 */
	public void assignPrivs(int postId, String[] privCodes) throws SQLException,
			OAASException {

		// A null array fails here with NullPointerException; an empty array returns before any
		// connection is opened.
		int count = privCodes.length;
		if (count == 0) {
			return;
		}

		// Privilege and role grants share the UOS_POST_PRIV table and the UOS_POST_PRIV
		// sequence. A privilege row fills PRIV_CODE and a role row fills ROLE_ID.
		String stmt =
			"INSERT INTO UOS_POST_PRIV"
			+ "(POST_PRIV_ID,POST_ID,PRIV_CODE)"
			+ "  VALUES(?,?,?)";
		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			// All sequence values are fetched before any row is batched, so a generator failure
			// stops the call before executeBatch. For example, three codes mean three sequence
			// calls followed by three batched inserts.
			int[] seqs = new int[count];
			for (int i = 0; i < count; ++i) {
				seqs[i] = 
					new Long(SequenceGenerator.getSequenceValue(
							"UOS_POST_PRIV", 8)).intValue();
			}

			for (int i = 0; i < count; ++i) {
				pStmt.setInt(1, seqs[i]);
				pStmt.setInt(2, postId);
				pStmt.setString(3, privCodes[i]);
				pStmt.addBatch();
			}
			// Duplicate codes in the array are not filtered; each entry becomes its own row.
			pStmt.executeBatch();
		}
		catch (UOSException uosex) {
			log.error(uosex.getMessage());
			throw new OAASException(new OAASError("oaas-0099"), uosex);
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 回收权限
	 * 
	 * @param postId
	 * @param privCodes
	 * @throws SQLException
	 */
	public void removePrivs(int postId, String[] privCodes) throws SQLException {

		int count = privCodes.length;
		if (count == 0) {
			return;
		}

		String stmt =
			"DELETE FROM UOS_POST_PRIV"
			+ " WHERE POST_ID=?"
			+ " AND PRIV_CODE=?";

		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();

			// Clears the revoked privileges from every job under the post before removing them
			// from the post, using the same connection so both steps share its transaction
			// settings.
			removeJobPrivByPost(con, postId, privCodes);

			pStmt = con.prepareStatement(stmt);
			for (int i = 0; i < count; ++i) {
				pStmt.setInt(1, postId);
				pStmt.setString(2, privCodes[i]);
				pStmt.addBatch();
			}
			pStmt.executeBatch();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 授予角色
	 * 
	 * @param posId
	 * @param roleIds
	 * @throws SQLException
	 * @throws OAASException
	 */
	public void assignRoles(int posId, int[] roleIds) throws SQLException,
			OAASException {

		int count = roleIds.length;
		if (count == 0) {
			return;
		}

		String stmt = 
			"INSERT INTO UOS_POST_PRIV"
			+ "(POST_PRIV_ID,POST_ID,ROLE_ID)"
			+ " VALUES(?,?,?)";
		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);

			// Role grants draw ids from the same UOS_POST_PRIV sequence as privilege grants, and
			// all ids are fetched before batching.
			int[] seqs = new int[count];
			for (int i = 0; i < count; ++i) {
				seqs[i] = 
					new Long(SequenceGenerator.getSequenceValue(
							"UOS_POST_PRIV", 8)).intValue();
			}

			for (int i = 0; i < count; ++i) {
				pStmt.setInt(1, seqs[i]);
				pStmt.setInt(2, posId);
				pStmt.setInt(3, roleIds[i]);
				pStmt.addBatch();
			}
			pStmt.executeBatch();

		}
		catch (UOSException uosex) {
			log.error(uosex.getMessage());
			throw new OAASException(new OAASError("oaas-0099"), uosex);
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 回收角色
	 * 
	 * @param posId
	 * @param roleIds
	 * @throws SQLException
	 */
	public void removeRoles(int posId, int[] roleIds) throws SQLException {

		int count = roleIds.length;
		if (count == 0) {
			return;
		}

		String stmt = 
			"DELETE FROM UOS_POST_PRIV"
			+ " WHERE POST_ID=?"
			+ " AND ROLE_ID=?";

		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			// Mirrors removePrivs: job-level role grants are deleted first, then the post-level
			// rows.
			removeJobRoleByPost(con, posId, roleIds);
			
			pStmt = con.prepareStatement(stmt);
			
			for (int i = 0; i < count; ++i) {
				pStmt.setInt(1, posId);
				pStmt.setInt(2, roleIds[i]);
				pStmt.addBatch();
			}
			pStmt.executeBatch();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}
	
	/**
	 * 从指定岗位下的所有职务中移除已回收的权限
	 * 
	 * @param con
	 * @param postId
	 * @param privCodes
	 * @throws SQLException
	 */
	private void removeJobPrivByPost(Connection con, int postId, 
			String[] privCodes) throws SQLException {
		
		// The subquery matches every job whose POST_ID is the given post, so one batch entry can
		// delete rows for many jobs.
		String stmt =
			"DELETE FROM UOS_JOB_PRIV"
			+ " WHERE PRIV_CODE=?"
			+ " AND JOB_ID IN (SELECT JOB_ID FROM UOS_JOB WHERE POST_ID=?) ";
		
		PreparedStatement pStmt = null;

		try {
			pStmt = con.prepareStatement(stmt);
			for (int i = 0; i < privCodes.length; ++i) {
				pStmt.setString(1, privCodes[i]);
				pStmt.setInt(2, postId);
				pStmt.addBatch();
			}
			pStmt.executeBatch();
		}
		finally {
			// Passes null for the connection because the calling method owns it and closes it in
			// its own finally block.
			cleanUp(null, null, pStmt, null);
		}
	}
	
	/**
	 * 从指定岗位下的所有职务中移除已回收的角色
	 * 
	 * @param con
	 * @param postId
	 * @param roleIds
	 * @throws SQLException
	 */
	private void removeJobRoleByPost(Connection con, int postId, int[] roleIds) 
	           throws SQLException {
		
		String stmt =
			"DELETE FROM UOS_JOB_PRIV"
			+ " WHERE ROLE_ID=?"
			+ " AND JOB_ID IN (SELECT JOB_ID FROM UOS_JOB WHERE POST_ID=?) ";
		
		PreparedStatement pStmt = null;
		
		try {
			pStmt = con.prepareStatement(stmt);
			for (int i = 0; i < roleIds.length; ++i) {
				pStmt.setInt(1, roleIds[i]);
				pStmt.setInt(2, postId);
				pStmt.addBatch();
			}
			pStmt.executeBatch();
		}
		finally {
			cleanUp(null, null, pStmt, null);
		}
	}

	/**
	 * 检查指定的岗位是否有任职人
	 * 
	 * @param posId
	 * @return
	 * @throws SQLException
	 */
	public boolean hasJobs(int posId) throws SQLException {

		String stmt = 
			"SELECT COUNT(*) FROM UOS_JOB WHERE POST_ID=?";

		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, posId);
			rs = pStmt.executeQuery();
			// COUNT(*) without GROUP BY always yields exactly one row, so next() is not checked.
			rs.next();
			// For example, a count of 0 gives false and a count of 2 gives true.
			if (rs.getInt(1) == 0) {
				return false;
			}
			else {
				return true;
			}
		}
		finally {
			super.cleanUp(con, null, pStmt, rs);
		}
	}

}
