/*
 * Reads and writes rows of UOS_POST_LEVEL through plain JDBC prepared statements, mapping each row
 * to a PostLevel value object. Each public method opens its own connection with getConnection from
 * AbstractDAOImpl, runs one statement and releases everything with cleanUp in a finally block, so
 * no connection or statement is kept between calls. The two query methods share the SELECT_MAIN
 * column list and the private toPostLevel mapper. create is the only method that draws a new id,
 * from a sequence, before inserting.
 */
package com.zalvelor.uos.oaas.service.postlevelmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.PostLevel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * 岗位级别DAO - 通用实现类 (UOS_POST_LEVEL)
 * 
 */
public class PostLevelDAOImpl extends AbstractDAOImpl implements PostLevelDAO {

	/** LOG4J */
	Logger log = Logger.getLogger(PostLevelDAOImpl.class);

	/**
	 * Shared by findByKey and findPostLevels; toPostLevel reads these same four columns by name,
	 * so a column added or renamed here must be changed there too.
	 */
	private static final String SELECT_MAIN =
		"SELECT POST_LEVEL_ID,POST_LEVEL_NAME,POST_LEVEL_VALUE,COMMENTS"
		+ " FROM UOS_POST_LEVEL";

	/**
	 * 构造函数
	 */
	public PostLevelDAOImpl() {
		// getConnection and cleanUp, used by every method below, come from AbstractDAOImpl.
		super();
	}

	/**
	 * 创建岗位级别
	 * 
	 * @param postLevel
	 * @return
	 * @throws SQLException
	 * @throws OAASException
	 */
	public PostLevel create(PostLevel postLevel) throws SQLException,
			OAASException {

		// The four placeholders are bound in this order below: id, name, value, comments.
		String stmt =
			"INSERT INTO UOS_POST_LEVEL"
			+ "(POST_LEVEL_ID,POST_LEVEL_NAME,POST_LEVEL_VALUE,COMMENTS)"
			+ " VALUES(?,?,?,?)";
		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			// The id is drawn from the UOS_POST_LEVEL sequence and written back into the caller's
			// object, which is then returned.
			postLevel.setPostLevelId(
					new Long(SequenceGenerator.getSequenceValue("UOS_POST_LEVEL", 8))
					.intValue());
			// The id is already set on postLevel at this point, so if prepare or execute fails the
			// caller's object still carries the drawn id.
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, postLevel.getPostLevelId());
			pStmt.setString(2, postLevel.getPostLevelName());
			pStmt.setInt(3, postLevel.getPostLevelValue());
			pStmt.setString(4, postLevel.getComments());
			pStmt.executeUpdate();
		}
		catch (UOSException uosex) {
			// Only UOSException is logged and wrapped as OAASException with code oaas-0099; a
			// SQLException from the JDBC calls is not caught and reaches the caller unchanged.
			log.error(uosex.getMessage());
			throw new OAASException(new OAASError("oaas-0099"), uosex);
		}
		finally {
			// Runs on success and on failure; con or pStmt may still be null here if an earlier
			// step threw.
			cleanUp(con, null, pStmt, null);
		}
		// Returns the same object the caller passed in, now holding the new id.
		return postLevel;
	}

	/**
	 * 更新岗位级别
	 * 
	 * @param postLevel
	 * @throws SQLException
	 */
	public void update(PostLevel postLevel) throws SQLException {

		String stmt =
			"UPDATE UOS_POST_LEVEL"
			+ " SET POST_LEVEL_NAME=?,POST_LEVEL_VALUE=?,COMMENTS=?"
			+ " WHERE POST_LEVEL_ID=?";
		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setString(1, postLevel.getPostLevelName());
			pStmt.setInt(2, postLevel.getPostLevelValue());
			pStmt.setString(3, postLevel.getComments());
			// The id is the fourth parameter because it fills the WHERE clause after the three SET
			// values; if no row has that id, nothing changes and no error is raised, as the update
			// count is not checked.
			pStmt.setInt(4, postLevel.getPostLevelId());
			pStmt.executeUpdate();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 删除岗位级别
	 * 
	 * @param postLevelId
	 * @throws SQLException
	 */
	public void delete(int postLevelId) throws SQLException {

		String stmt = "DELETE FROM UOS_POST_LEVEL WHERE POST_LEVEL_ID=?";
		Connection con = null;
		PreparedStatement pStmt = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, postLevelId);
			// Deleting an id that does not exist changes no row and raises no error.
			pStmt.executeUpdate();
		}
		finally {
			cleanUp(con, null, pStmt, null);
		}
	}

	/**
	 * 按岗位级别ID查询岗位级别
	 * 
	 * @param postLevelId
	 * @return
	 * @throws SQLException
	 */
	public PostLevel findByKey(int postLevelId) throws SQLException {

		String stmt = SELECT_MAIN + " WHERE POST_LEVEL_ID=?";
		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		// This stays null when no row matches.
		PostLevel postLevel = null;

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			pStmt.setInt(1, postLevelId);
			rs = pStmt.executeQuery();
			// At most one row is read; any further matching rows are ignored.
			if (rs.next()) {
				postLevel = toPostLevel(rs);
			}
		}
		finally {
			cleanUp(con, null, pStmt, rs);
		}
		return postLevel;
	}

	/**
	 * 查询岗位级别列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public PostLevel[] findPostLevels() throws SQLException {

		String stmt = SELECT_MAIN + " ORDER BY POST_LEVEL_ID";
		Connection con = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		ArrayList<PostLevel> resultList = new ArrayList<PostLevel>();

		try {
			con = getConnection();
			pStmt = con.prepareStatement(stmt);
			rs = pStmt.executeQuery();
			while (rs.next()) {
				resultList.add(toPostLevel(rs));
			}
		}
		finally {
			cleanUp(con, null, pStmt, rs);
		}
		// An empty table gives a zero-length array, never null; rows come in ascending
		// POST_LEVEL_ID order.
		return resultList.toArray(new PostLevel[resultList.size()]);
	}

	/**
	 * Maps the row the cursor is on without moving it; by JDBC rules getInt yields 0 for a SQL
	 * NULL, so a null POST_LEVEL_VALUE reads as 0.
	 */
	private PostLevel toPostLevel(ResultSet rs) throws SQLException {
		PostLevel postLevel = new PostLevel();
		postLevel.setPostLevelId(rs.getInt("POST_LEVEL_ID"));
		postLevel.setPostLevelName(rs.getString("POST_LEVEL_NAME"));
		postLevel.setPostLevelValue(rs.getInt("POST_LEVEL_VALUE"));
		postLevel.setComments(rs.getString("COMMENTS"));
		return postLevel;
	}

}
