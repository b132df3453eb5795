/*
 * Reads and writes area records in UOS_AREA, the area grade table UOS_AREA_GRADE and the
 * staff-to-area links in UOS_STAFF_AREA over plain JDBC. Areas form a tree. Each row stores its
 * parent id, a dotted PATH_CODE built from the ancestor ids and a slash-joined PATH_NAME built
 * from the ancestor names. create builds both strings, and the subtree queries and delete match on
 * them. Every public method gets a connection from the inherited getConnection and releases what
 * it opened through cleanUp in a finally block. The two private helpers take a connection the
 * caller already holds.
 */
package com.zalvelor.uos.oaas.service.areamanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Every read of UOS_AREA except findZAreas filters on STATE '10A', so rows that delete has moved
 * to '10X' drop out of all those lookups.
 */
public class AreaDAOImpl extends AbstractDAOImpl implements AreaDAO {
	Logger log = Logger.getLogger(AreaDAOImpl.class);
	/**
	 * Opens a connection only to hand it to the private overload, and releases it afterwards.
	 * Returns null when no row with STATE '10A' has this id.
	 */
	public Area findByKey(int areaId) throws SQLException {
		Connection conn = null;
		try {
			conn = getConnection();
			Area vo = this.findByKey(conn,areaId);
			return vo;
		} finally {
			this.cleanUp(conn, null, null, null);
		}
	}
	
	
	/**
	 * The inner join to UOS_AREA_GRADE fills gradeName, so an area whose GRADE has no matching
	 * grade row is left out of the result. Ordering by PATH_CODE returns each parent just before
	 * its descendants.
	 */
	public Area[] findAreas() throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT A.AREA_ID,A.AREA_NAME,A.PARENT_ID,A.PATH_CODE ");
		sb.append(" ,A.PATH_NAME,A.ACRONYM,A.CODE,A.AREA_CODE,A.GRADE,A.COMMENTS,B.GRADE_NAME ");
		sb.append(" FROM UOS_AREA A,UOS_AREA_GRADE B ");
		sb.append(" WHERE A.STATE='10A' AND A.GRADE=B.GRADE ORDER BY A.PATH_CODE");
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sb.toString());
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				// getInt gives 0 for a NULL PARENT_ID, so root areas come back with parentId 0,
				// the same value create treats as "no parent".
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setPathName(rs.getString("PATH_NAME"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setGradeName(rs.getString("GRADE_NAME"));
				vo.setComments(rs.getString("COMMENTS"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}
	
	/**
	 * The subquery removes every area that already has a link to the second staff id. Example:
	 * staff1 holds areas 3, 5 and 7 and staff2 holds 5, so 3 and 7 come back. Passing a null Long
	 * throws a NullPointerException when it is unboxed for setLong.
	 */
	public Area[] findQualifiedAreaByTwoStaff(Long _staff1, Long _staff2) throws SQLException {
		//staff1 用户所允许的授权，staff2已授权
		
		String sql = "SELECT A.AREA_ID,A.AREA_NAME,A.PARENT_ID,A.PATH_CODE,A.PATH_NAME,"
				+ "A.ACRONYM,A.CODE,A.AREA_CODE,A.GRADE,A.COMMENTS FROM UOS_AREA A,"
				+ "UOS_STAFF_AREA B WHERE  A.STATE='10A' AND A.AREA_ID = B.AREA_ID AND B.STAFF_ID=? "
				+ "AND A.AREA_ID NOT IN(SELECT AREA_ID FROM UOS_STAFF_AREA WHERE STAFF_ID=?) "
				+ "ORDER BY A.PATH_CODE ASC";
		
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setLong(1, _staff1);
			prst.setLong(2, _staff2);
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setPathName(rs.getString("PATH_NAME"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}
	
	/**
	 * Returns the active areas linked to the staff id, sorted by path. There is no grade join
	 * here, so gradeName stays unset.
	 */
	public Area[] findQualifiedAreaByStaff(Long _staffId) throws SQLException {
		
		String sql = " SELECT A.AREA_ID,A.AREA_NAME,A.PARENT_ID,A.PATH_CODE,A.PATH_NAME,A.ACRONYM,"
			+ "A.CODE,A.AREA_CODE,A.GRADE,A.COMMENTS "
			+ " FROM UOS_AREA A,UOS_STAFF_AREA B"
			+ " WHERE A.STATE='10A' AND "
			+ " A.AREA_ID = B.AREA_ID AND B.STAFF_ID=? "
			+ " ORDER BY A.PATH_CODE ASC";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setLong(1, _staffId);
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setPathName(rs.getString("PATH_NAME"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}
	
	
	/**
	 * Inserts one UOS_STAFF_AREA row per id, all with CAN_GRANT '1'. An empty array returns before
	 * any connection is taken. A null array fails with a NullPointerException on length.
	 */
	public void assignAreaToStaffBatch(Long staffId,String[] areaIds) throws SQLException, OAASException {
		int length = areaIds.length;
		if(length == 0) return;
		String sql = "INSERT INTO UOS_STAFF_AREA(STAFF_AREA_ID,STAFF_ID,AREA_ID,CAN_GRANT) VALUES(?,?,?,?)";
		Connection conn = null;
		PreparedStatement prst = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			long[] pidArray = new long[length];
			
			// All keys are drawn from the sequence before any row is bound. A UOSException from
			// SequenceGenerator therefore stops the method before executeBatch, and the handler
			// below rethrows it as OAASException "oaas-0099".
			for(int i=0;i<length;i++) {
				
				pidArray[i] = new Long(SequenceGenerator.getSequenceValue("UOS_STAFF_AREA",9)).longValue();
			}
			
			for(int i=0;i<length;i++) {
				prst.setLong(1, pidArray[i]);
				prst.setLong(2, staffId.longValue());
				// Each id is parsed with new Long(String), so a non-numeric entry throws
				// NumberFormatException partway through building the batch.
				prst.setLong(3, new Long(areaIds[i]).longValue());
				prst.setString(4,"1");
				prst.addBatch();
			}
			prst.executeBatch();
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError ot = new OAASError("oaas-0099");
	        throw new OAASException(ot,e);
		} finally {
			this.cleanUp(conn,null,prst,null);
		}
		
	}
	
	/**
	 * Deletes the link rows for each given area id in one batch. An empty array is a no-op. Ids
	 * that have no link row simply delete nothing.
	 */
	public void removeAreaToStaffBatch(Long staffId,String[] areaIds) throws SQLException {
		int length = areaIds.length;
		if(length == 0) return;
		String sql = "DELETE FROM UOS_STAFF_AREA WHERE STAFF_ID=? AND AREA_ID=?";
		Connection conn = null;
		PreparedStatement prst = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			for(int i=0;i<length;i++) {
				prst.setLong(1,staffId.longValue());
				prst.setLong(2,new Long(areaIds[i]).longValue());
				prst.addBatch();
			}
			prst.executeBatch();
		} finally {
			this.cleanUp(conn,null,prst,null);
		}
	}
	
	
	/**
	 * Returns the linked area ids as Strings, the same form that assignAreaToStaffBatch and
	 * removeAreaToStaffBatch take. Links to areas without STATE '10A' are left out by the join.
	 */
	public List findAreaIdsByStaff(Long staffId) throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT B.AREA_ID FROM UOS_AREA A ,UOS_STAFF_AREA B ");
		sb.append(" WHERE A.AREA_ID = B.AREA_ID AND B.STAFF_ID=? AND A.STATE = '10A' ");
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sb.toString());
			prst.setLong(1, staffId.longValue());
			rs = prst.executeQuery();
			while(rs.next()) {
				list.add(String.valueOf(rs.getLong(1)));
			}
			return list;
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}
	
	
	/**
	 * Fills in areaId, pathCode and pathName on the passed object, inserts the row with STATE
	 * '10A' and the current time, and returns the same object. A parentId of 0 means a root area.
	 */
	public Area create(Area area) throws SQLException, OAASException {
		StringBuffer sb = new StringBuffer();
		sb.append(" INSERT INTO UOS_AREA (AREA_ID,AREA_NAME,PARENT_ID, ");
		sb.append(" PATH_CODE,ACRONYM,CODE,GRADE,COMMENTS,AREA_CODE,PATH_NAME, ");
		sb.append(" STATE,STATE_DATE ) VALUES(?,?,?,?,?,?,?,?,?,?,'10A',?) ");
		
		int parentId = area.getParentId();
		
		Connection conn = null;
		PreparedStatement prst = null;
		
		try {
			String parentPath = null;
			String parentPathName = null;
			conn = getConnection();
			// The parent is checked before a key is taken from the sequence. A missing parent, or
			// one whose STATE is not '10A', raises "oaas-0087" and uses no sequence value.
			if(parentId != 0) {
				Area parentArea = this.findByKey(conn, parentId);
				if(parentArea == null) {
					throw new OAASException(new OAASError("oaas-0087"));
				}
				parentPath = parentArea.getPathCode();
				parentPathName = parentArea.getPathName();
			}
			// The sequence value is narrowed to int, and that int is both the AREA_ID and the last
			// segment of the path code.
			int pk = new Long(SequenceGenerator.getSequenceValue("UOS_AREA",9)).intValue();
			area.setAreaId(pk);
			String path;
			// Example: a parent with path "1.5" and a new key 12 gives "1.5.12". A root area with
			// key 12 gets the path "12".
			if(parentPath == null) {
				path = String.valueOf(pk);				
			} else {
				StringBuffer bf = new StringBuffer();
				bf.append(parentPath).append(".").append(pk);
				path = bf.toString();
			}
			
			// Example: parent path name "North/East" and area name "Hub" give "North/East/Hub". A
			// root, or a parent whose PATH_NAME is null, gets the area name alone.
			if(parentPathName != null) {
				StringBuffer bf = new StringBuffer();
				bf.append(parentPathName).append("/").append(area.getAreaName());
				parentPathName = bf.toString();
				area.setPathName(parentPathName);
			} else {
				area.setPathName(area.getAreaName());
			}
			
			area.setPathCode(path);
			
			prst = conn.prepareStatement(sb.toString());
			prst.setInt(1,area.getAreaId());
			prst.setString(2, area.getAreaName());
			if(parentId == 0) {
				// 4 is java.sql.Types.INTEGER, so a root area stores SQL NULL in PARENT_ID rather
				// than 0.
				prst.setNull(3, 4);
			} else {
				prst.setInt(3, parentId);
			}
			prst.setString(4,area.getPathCode());
			prst.setString(5,area.getAcronym());
			prst.setString(6,area.getCode());
			prst.setString(7,area.getGrade());
			prst.setString(8,area.getComments());
			prst.setString(9,area.getAreaCode());
			prst.setString(10,area.getPathName());
			prst.setTimestamp(11,DateUtilities.dateToTimeStamp(new Date()));
			prst.executeUpdate();
			return area;
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError ot = new OAASError("oaas-0099");
	        throw new OAASException(ot,e);
		} finally {
			this.cleanUp(conn,null, prst, null);
		}
	}
	
	
	/**
	 * Looks up one area with STATE '10A' by id and returns null if there is none. The loop breaks
	 * after the first row, so at most one Area is built.
	 */
	private Area findByKey(Connection conn,int areaId) throws SQLException {
		String sql = "SELECT AREA_NAME,PARENT_ID,PATH_CODE,ACRONYM,CODE,AREA_CODE,GRADE,COMMENTS,PATH_NAME FROM UOS_AREA WHERE STATE='10A' AND  AREA_ID=?";
		PreparedStatement prst = null;
		ResultSet rs = null;
		Area vo = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setInt(1,areaId);
			rs = prst.executeQuery();
			while(rs.next()) {
				vo = new Area();
				// AREA_ID is not selected, so the id comes from the argument.
				vo.setAreaId(areaId);
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));				
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				vo.setPathName(rs.getString("PATH_NAME"));
				break;
			}
			return vo;
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}
	
	/**
	 * Calls the database procedure update_area through JDBC escape syntax with id, name, acronym,
	 * code, path code, grade and comments in that order. The parent id and path name are not
	 * passed.
	 */
	public void update(Area area) throws SQLException {
		String sql = "{call update_area(?,?,?,?,?,?,?)}";
		Connection conn = null;
		PreparedStatement prst = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setInt(1,area.getAreaId());
			prst.setString(2,area.getAreaName());
			prst.setString(3,area.getAcronym());
			prst.setString(4,area.getCode());
			prst.setString(5,area.getPathCode());
			prst.setString(6,area.getGrade());
			prst.setString(7,area.getComments());
			prst.execute();
		} finally {
			this.cleanUp(conn, null, prst,null);
		}
	}
	
	
	/**
	 * Changes STATE to '10X' instead of removing rows, for the area and its whole subtree.
	 */
	public void delete(String pathCode) throws SQLException {
		log.debug("..................删除地区,逻辑删除");
		String sql = "UPDATE UOS_AREA SET STATE='10X' WHERE (PATH_CODE =? OR PATH_CODE LIKE ?)";
		
		Connection conn = null;
		PreparedStatement prst = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setString(1,pathCode); 
			// The equality clause matches the area itself and the LIKE pattern matches its
			// descendants. Example: "1.5" gives the pattern "1.5.%", which matches "1.5.12" but
			// not "1.50", because the dot is required before the wildcard.
			prst.setString(2, new StringBuffer().append(pathCode).append(".%").toString());
			prst.executeUpdate();
		} finally {
			this.cleanUp(conn,null,prst,null);
		}
	}
	
	/**
	 * Returns the area with this path code and all of its descendants with STATE '10A', parents
	 * first. It uses the same grade inner join as findAreas, so areas without a grade row are left
	 * out.
	 */
	public Area[] findSubAreas(String _pathCode) throws SQLException {
		log.debug("..................查询子地区");

		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT A.AREA_ID,A.AREA_NAME,A.PARENT_ID,A.PATH_CODE ");
		sb.append(" ,A.PATH_NAME,A.ACRONYM,A.CODE,A.AREA_CODE,A.GRADE,A.COMMENTS,B.GRADE_NAME ");
		sb.append(" FROM UOS_AREA A,UOS_AREA_GRADE B ");
		sb.append(" WHERE A.STATE='10A' AND A.GRADE=B.GRADE AND (A.PATH_CODE = ? OR A.PATH_CODE LIKE ?) ");
		sb.append(" ORDER BY A.PATH_CODE");

		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sb.toString());
			prst.setString(1,_pathCode);
			prst.setString(2, new StringBuffer().append(_pathCode).append(".%").toString());
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setPathName(rs.getString("PATH_NAME"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setGradeName(rs.getString("GRADE_NAME"));
				vo.setComments(rs.getString("COMMENTS"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	/**
	 * Unlike the path-based queries, this matches on PARENT_ID, so it returns the area itself plus
	 * only its direct children, not deeper descendants.
	 */
	public Area[] findSubArea(long parentId) throws SQLException {
		String sql = "SELECT * FROM UOS_AREA WHERE STATE='10A' AND (PARENT_ID=? OR AREA_ID=?) ORDER BY PATH_CODE";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setLong(1,parentId);
			prst.setLong(2,parentId);
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	
	/**
	 * Matches both 0 and NULL because create stores roots as NULL. With no ORDER BY, if several
	 * roots exist, only the first row the database returns is used. PATH_NAME is not copied.
	 */
	public Area findTopArea() throws SQLException {
		String sql = "SELECT * FROM UOS_AREA WHERE STATE='10A' AND (PARENT_ID=0 OR PARENT_ID IS NULL)";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		Area vo = null;
		
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			rs = prst.executeQuery();
			if(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				
			} 
			return vo;
		}  finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	
	/**
	 * First turns the id into a path code on the same connection, then runs the subtree match used
	 * by findSubAreas, without the grade join.
	 */
	public Area[] findSubAreasByAreaId(int areaId) throws SQLException {
		log.debug("..................查询子地区");
		
		String sql = "SELECT * FROM UOS_AREA WHERE STATE='10A' AND  (PATH_CODE = ? OR PATH_CODE LIKE ?) ORDER BY PATH_CODE";
		
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			String pathCode = this.findAreaPathCode(conn,areaId);
			// An unknown id, or one without STATE '10A', yields an empty array rather than null,
			// and no statement is prepared.
			if(pathCode == null) {
				return new Area[0];
			}
			prst = conn.prepareStatement(sql);
			prst.setString(1,pathCode);
			prst.setString(2, new StringBuffer().append(pathCode).append(".%").toString());
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				vo.setPathName(rs.getString("PATH_NAME"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	
	/**
	 * Returns the PATH_CODE of the area if its STATE is '10A', otherwise null. It is used by
	 * findSubAreasByAreaId.
	 */
	private String findAreaPathCode(Connection conn,int areaId) throws SQLException {
		String sql = "SELECT PATH_CODE FROM UOS_AREA WHERE STATE='10A' AND AREA_ID = ?";
		PreparedStatement prst = null;
		ResultSet rs = null;
		String code = null;
		try {
			prst = conn.prepareStatement(sql);
			prst.setInt(1, areaId);
			rs = prst.executeQuery();
			if(rs.next()) {
				code = rs.getString(1);
			}
			return code;
		} finally {
			// the connection belongs to the caller and stays open
			this.cleanUp(null, null, prst, rs);
		}
	}
	
	/**
	 * Same lookup as findAreaPathCode, but it opens its own connection. The return inside the try
	 * still runs cleanUp in finally.
	 */
	public String findPathCodeByKey(int areaId) throws SQLException {
		String sql = "SELECT PATH_CODE FROM UOS_AREA WHERE STATE='10A' AND AREA_ID = ?";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setInt(1, areaId);
			rs = prst.executeQuery();
			if(rs.next()) {
				return rs.getString(1);
			}
			return null;
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	
	
	/**
	 * Returns every grade row with no filter or ordering, so the array order is whatever the
	 * database returns.
	 */
	public AreaGrade[] findAreaGrades() throws SQLException {
		String sql = "SELECT GRADE,GRADE_NAME FROM UOS_AREA_GRADE";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			rs = prst.executeQuery();
			AreaGrade vo = null;
			while(rs.next()) {
				vo = new AreaGrade();
				vo.setGrade(rs.getString("GRADE"));
				vo.setGradeName(rs.getString("GRADE_NAME"));
				list.add(vo);
			}
			return (AreaGrade[])list.toArray(new AreaGrade[list.size()]);
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
	}
	
	/**
	 * Only grades with STATE '1' are considered. The first one after ordering by GRADE is
	 * returned, or null if none match.
	 */
	public AreaGrade findTopAreaGrade() throws SQLException {
		String sql = "SELECT GRADE,GRADE_NAME FROM UOS_AREA_GRADE WHERE STATE='1' ORDER BY GRADE";
		Connection conn = null;
		PreparedStatement prst = null; 
		ResultSet rs = null;
		AreaGrade vo = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			rs  = prst.executeQuery();
			if(rs.next()) {
				vo = new AreaGrade();
				vo.setGrade(rs.getString("GRADE"));
				vo.setGradeName(rs.getString("GRADE_NAME"));
			}
			return vo;
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
		
	}
	
	/**
	 * Reads UOS_ALL_AREA with no STATE filter and no grade join, so neither STATE nor gradeName
	 * limits the result.
	 */
	public Area[] findZAreas() throws SQLException {
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT AREA_ID,AREA_NAME,PARENT_ID,PATH_CODE,PATH_NAME,");
		sb.append(" ACRONYM,CODE,AREA_CODE,GRADE,COMMENTS ");
		sb.append(" FROM UOS_ALL_AREA ORDER BY PATH_CODE ");
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sb.toString());
			rs = prst.executeQuery();
			Area vo = null;
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
				vo.setAreaName(rs.getString("AREA_NAME"));
				vo.setParentId(rs.getInt("PARENT_ID"));
				vo.setPathCode(rs.getString("PATH_CODE"));
				vo.setPathName(rs.getString("PATH_NAME"));
				vo.setAcronym(rs.getString("ACRONYM"));
				vo.setCode(rs.getString("CODE"));
				vo.setAreaCode(rs.getString("AREA_CODE"));
				vo.setGrade(rs.getString("GRADE"));
				vo.setComments(rs.getString("COMMENTS"));
				list.add(vo);
			}
			return (Area[])list.toArray(new Area[list.size()]);
		} finally {
			this.cleanUp(conn, null,prst, rs);
		}
	}

	/**
	 * Returns an Area with only areaId set, or null if no row with STATE '10A' has this code.
	 */
	@Override
	public Area findByCode(String code) throws SQLException {
		String sql = "SELECT AREA_ID FROM UOS_AREA WHERE STATE='10A' AND CODE=?";
		Connection conn = null;
		PreparedStatement prst = null;
		ResultSet rs = null;
		Area vo = null;
		try {
			conn = getConnection();
			prst = conn.prepareStatement(sql);
			prst.setString(1,code);
			rs  = prst.executeQuery();
			// Each row replaces vo, so if several active areas share the code, the last row read
			// is returned.
			while(rs.next()) {
				vo = new Area();
				vo.setAreaId(rs.getInt("AREA_ID"));
			}
		
			return vo;
		} finally {
			this.cleanUp(conn, null, prst, rs);
		}
		
	}
	
}
