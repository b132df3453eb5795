/*
 * Gives the Sybase variant its own create and update and inherits every other query from
 * AreaDAOImpl. create looks up the parent through a private findByKey and takes a new id from
 * SequenceGenerator. It then derives the dotted path code and the slash-separated path name from
 * the parent and inserts the row. update hands the editable fields to the UPDATE_AREA procedure.
 */
package com.zalvelor.uos.oaas.service.areamanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

/**
 * 表示数据库为ASE时的
 * 
 * {@link AreaDAO}
 * .
 * 
 */
public class AreaDAOSybase extends AreaDAOImpl {
	/**
	 * @see com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO#create(com.zalvelor.uos.oaas.vo.Area)
	 */
	public Area create(Area area) throws SQLException, OAASException {
		StringBuffer sql = new StringBuffer();
		sql.append(" INSERT INTO UOS_AREA (AREA_ID,AREA_NAME,PARENT_ID, ");
		sql.append(" PATH_CODE,ACRONYM,CODE,GRADE,COMMENTS,AREA_CODE,PATH_NAME, ");
		// Eleven placeholders fill every column except STATE, whose value is fixed in the SQL
		// text; STATE_DATE gets the current time.
		sql.append(" STATE,STATE_DATE ) VALUES(?,?,?,?,?,?,?,?,?,?,'10A',?) ");
		int parentId = area.getParentId();
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			String pathCode = null;
			String pathName = null;
			conn = getConnection();
			// A parentId of 0 marks a root area: there is no parent lookup, PARENT_ID is stored as
			// NULL, and the path is the new id alone.
			if (parentId != 0) {
				Area a = findByKey(conn, parentId);
				if (a == null) {
					throw new OAASException(new OAASError("oaas-0087"));
				}
				pathCode = a.getPathCode();
				pathName = a.getPathName();
			}
			// The sequence value is narrowed to int, matching the int AREA_ID bound below.
			int areaId = new Long(SequenceGenerator.getSequenceValue("UOS_AREA", 9)).intValue();
			area.setAreaId(areaId);
			// With parent path code 1.5 and new id 12 the result is 1.5.12; a root area with id 12
			// gets just 12.
			pathCode = pathCode == null ? String.valueOf(areaId) : pathCode + "." + areaId;
			// In the same way, parent path name A/B and area name C give A/B/C.
			if (pathName != null) {
				area.setPathName(pathName + "/" + area.getAreaName());
			} else {
				area.setPathName(area.getAreaName());
			}
			area.setPathCode(pathCode);
			ps = conn.prepareStatement(sql.toString());
			ps.setInt(1, area.getAreaId());
			ps.setString(2, area.getAreaName());
			if (parentId == 0) {
				ps.setNull(3, Types.INTEGER);
			} else {
				ps.setInt(3, parentId);
			}
			ps.setString(4, area.getPathCode());
			ps.setString(5, area.getAcronym());
			ps.setString(6, area.getCode());
			ps.setString(7, area.getGrade());
			ps.setString(8, area.getComments());
			ps.setString(9, area.getAreaCode());
			ps.setString(10, area.getPathName());
			ps.setTimestamp(11, DateUtilities.dateToTimeStamp(new Date()));
			ps.executeUpdate();
			// The argument itself is returned, now carrying its id, path code and path name.
			return area;
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0099");
			throw new OAASException(err, e);
		} finally {
			cleanUp(conn, null, ps, null);
		}
	}

	/**
	 * Reads one area with STATE 10A by id, or returns null when no such row exists.
	 */
	private Area findByKey(Connection conn, int areaId) throws SQLException {
		String sql = "SELECT AREA_NAME,PARENT_ID,PATH_CODE,ACRONYM,CODE,AREA_CODE,GRADE,COMMENTS,PATH_NAME"
				+ " FROM UOS_AREA WHERE STATE='10A' AND "
				+ " AREA_ID=?";
		PreparedStatement ps = null;
		ResultSet rs = null;
		Area a = null;
		try {
			// The conn argument is replaced here by a connection from getConnection, and that
			// connection is the one cleanUp receives.
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, areaId);
			rs = ps.executeQuery();
			if (rs.next()) {
				a = new Area();
				a.setAreaId(areaId);
				a.setAreaName(rs.getString("AREA_NAME"));
				// getInt yields 0 for a NULL PARENT_ID, which matches the root convention used by
				// create.
				a.setParentId(rs.getInt("PARENT_ID"));
				a.setPathCode(rs.getString("PATH_CODE"));
				a.setAcronym(rs.getString("ACRONYM"));
				a.setCode(rs.getString("CODE"));
				a.setAreaCode(rs.getString("AREA_CODE"));
				a.setGrade(rs.getString("GRADE"));
				a.setComments(rs.getString("COMMENTS"));
				a.setPathName(rs.getString("PATH_NAME"));
			}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
		return a;
	}

	/**
	 * @see com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO#update(com.zalvelor.uos.oaas.vo.Area)
	 */
	public void update(Area area) throws SQLException {
		// Only seven fields go to the procedure; PATH_NAME and AREA_CODE are not passed. The bind
		// order below must match the procedure's parameter order.
		String sql = "EXEC UPDATE_AREA(?,?,?,?,?,?,?)";
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, area.getAreaId());
			ps.setString(2, area.getAreaName());
			ps.setString(3, area.getAcronym());
			ps.setString(4, area.getCode());
			ps.setString(5, area.getPathCode());
			ps.setString(6, area.getGrade());
			ps.setString(7, area.getComments());
			ps.execute();
		} finally {
			cleanUp(conn, null, ps, null);
		}
	}
}
