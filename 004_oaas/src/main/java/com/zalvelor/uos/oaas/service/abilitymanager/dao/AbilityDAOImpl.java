/*
 * Reads and writes job abilities through JDBC: the ability table itself, plus its links to jobs,
 * to staff members (with an optional grade), to specialities, and to a staff member's default
 * ability. Each data method gets its own connection from getConnection, runs one prepared
 * statement, and releases the connection, statement and result set in a finally block through
 * cleanUp. This holds even when one method calls another, as findAbilitysByStaff does. Rows are
 * mapped into Ability objects, and the multi-staff query also groups them into StaffAbility
 * objects. No data is kept between calls.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;
import com.zalvelor.uos.oaas.web.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Implements AbilityDAO on top of AbstractDAOImpl, which supplies getConnection and cleanUp and
 * receives the connection settings given to the constructors.
 */
public class AbilityDAOImpl extends AbstractDAOImpl implements AbilityDAO {
	/**
	 * Written to only in create, when generating a sequence value fails.
	 */
	Logger log = Logger.getLogger(AbilityDAOImpl.class);

	public AbilityDAOImpl() {
	}

	public AbilityDAOImpl(String params, boolean autoCommit) {
		super(params, autoCommit);
	}

	public AbilityDAOImpl(String params, boolean autoCommit, String ds) {
		super(params, autoCommit, ds);
	}

	/**
	 * Takes a new key from SequenceGenerator for the JOB_ABILITY sequence and narrows the long to
	 * an int. It stores the key on the given ability before the insert, so the returned object is
	 * the same instance, now carrying its database id.
	 */
	public Ability create(Ability ability) throws SQLException, OAASException {
		String sql = "INSERT INTO JOB_ABILITY(ID,ABILITY_NAME,COMMENTS) VALUES(?,?,?)";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			int id = new Long(SequenceGenerator.getSequenceValue(
					"JOB_ABILITY", 3)).intValue();
			ability.setAbilityId(id);
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, ability.getAbilityId());
			stmt.setString(2, ability.getAbilityName());
			stmt.setString(3, ability.getComments());
			stmt.executeUpdate();
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0099");
			throw new OAASException(err, e);
		} finally {
			cleanUp(conn, null, stmt, null);
		}
		return ability;
	}

	/**
	 * Rewrites name and comments for the row whose ID equals the ability's id; if no row matches,
	 * nothing changes and no error is raised.
	 */
	public void update(Ability ability) throws SQLException {
		String sql = "UPDATE JOB_ABILITY SET ABILITY_NAME=?,COMMENTS=? WHERE ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, ability.getAbilityName());
			stmt.setString(2, ability.getComments());
			stmt.setInt(3, ability.getAbilityId());
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
	}

	/**
	 * Removes only the JOB_ABILITY row; the shown code does not touch link rows in other tables
	 * here.
	 */
	public void delete(int abilityId) throws SQLException {
		String sql = "DELETE FROM JOB_ABILITY WHERE ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, abilityId);
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
	}

	/**
	 * Returns null when no row has this id, so callers must check before use; the id on the result
	 * is copied from the argument.
	 */
	public Ability findByKey(int abilityId) throws SQLException {
		String sql = "SELECT ABILITY_NAME,COMMENTS FROM JOB_ABILITY WHERE ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Ability ability = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, abilityId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				ability = new Ability();
				ability.setAbilityId(abilityId);
				ability.setAbilityName(rs.getString("ABILITY_NAME"));
				ability.setComments(rs.getString("COMMENTS"));
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
		return ability;
	}

	/**
	 * Pages through all abilities ordered by ID, where begin is a 1-based page number. For
	 * example, begin 3 with pageSize 10 gives startRowNum (3 - 1) * 10 = 20.
	 */
	public Ability[] findAbilitys(int begin, int pageSize) throws SQLException {
		int startRowNum = (begin - 1) * pageSize;
		String sql = "SELECT ID,ABILITY_NAME,COMMENTS  FROM JOB_ABILITY ORDER BY ID";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();

			// DAOUtils.populateQuerySQL builds the paged statement from the base query, the
			// offset, the size and this connection.
			stmt = conn.prepareStatement(DAOUtils.populateQuerySQL(sql,
					startRowNum, pageSize, conn));
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				list.add(ai);
			}
			// Called on the same connection after all rows are read and before cleanUp releases
			// it.
			DAOUtils.dropDataPageTempTable(conn);
			return (Ability[]) list.toArray(new Ability[list.size()]);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
			throw new SQLException(e.getMessage());
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Unpaged list of every ability, ordered by name rather than by ID as in the paged form; an
	 * empty table gives an empty array, not null.
	 */
	public Ability[] findAbilitys() throws SQLException {
		String sql = "SELECT ID,ABILITY_NAME,COMMENTS  FROM JOB_ABILITY ORDER BY ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				list.add(ai);
			}
			return (Ability[]) list.toArray(new Ability[list.size()]);
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Total row count, usable with the paged findAbilitys to work out how many pages exist; 0 if
	 * the query returns no row.
	 */
	public int findAbilityCount() throws SQLException {
		String sql = "SELECT COUNT(*) FROM JOB_ABILITY";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			} else {
				return 0;
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Abilities linked to the job through JOB_ABILITY_CONF, in no stated order.
	 */
	public Ability[] findByJob(int jobId) throws SQLException {
		String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS FROM JOB_ABILITY A,JOB_ABILITY_CONF B WHERE A.ID = B.ID AND B.JOB_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, jobId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ability = new Ability();
				ability.setAbilityId(rs.getInt("ID"));
				ability.setAbilityName(rs.getString("ABILITY_NAME"));
				ability.setComments(rs.getString("COMMENTS"));
				list.add(ability);
			}
			return (Ability[]) list.toArray(new Ability[list.size()]);
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * The correlated subquery tests each ability only against the job's links for that same ID, so
	 * the result is every ability the job has no link to, sorted by name.
	 */
	public Ability[] findNotHoldByJob(int jobId) throws SQLException {
		String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS FROM JOB_ABILITY A WHERE A.ID " +
				"NOT IN (SELECT ID FROM JOB_ABILITY_CONF WHERE JOB_ID=? AND ID=A.ID) ORDER BY A.ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, jobId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ability = new Ability();
				ability.setAbilityId(rs.getInt("ID"));
				ability.setAbilityName(rs.getString("ABILITY_NAME"));
				ability.setComments(rs.getString("COMMENTS"));
				list.add(ability);
			}
			return (Ability[]) list.toArray(new Ability[list.size()]);
		} finally {
			cleanUp(conn, null, stmt, rs);
		}

	}

	/**
	 * Returns a List of Integer ids straight from the link table, without checking them against
	 * JOB_ABILITY.
	 */
	public List findAbilityIdsByJob(int jobId) throws SQLException {
		String sql = "SELECT ID FROM JOB_ABILITY_CONF WHERE JOB_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, jobId);
			rs = stmt.executeQuery();
			while (rs.next()) {				
				list.add(new Integer(rs.getInt(1))) ;
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * The default ability id is looked up first, on its own connection. It is 0 when the staff row
	 * is missing or its STATE is not '1'.
	 */
	public List findAbilitysByStaff(int staffId) throws SQLException {
		String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_ID,C.ABILITY_GRADE_NAME FROM JOB_ABILITY A"
				+ " LEFT JOIN CONSTRUCT_STAFF_ABILITY B ON B.ID= A.ID LEFT JOIN ABILITY_GRADE C ON B.ABILITY_GRADE_ID=C.ID WHERE B.STAFF_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		int defaultAbilityId = findDefaultAbilityIdByStaff(staffId);
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				// getInt yields 0 for a NULL grade id, so an ability held without a grade has
				// grade id 0 and a null grade name.
				ai.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
				ai.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				// Marks each row with the localized yes or no text. For example, with default id 7
				// and held abilities 5 and 7, ability 5 gets the no text and ability 7 gets the
				// yes text.
				if (rs.getInt("ID") != defaultAbilityId) {
					ai.setIsDefault(Messages.get("OAAS_MSG_NO"));
				} else {
					ai.setIsDefault(Messages.get("OAAS_MSG_YES"));
				}
				list.add(ai);
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Builds one placeholder per staff id. For three ids the loop adds "?," twice and the tail
	 * adds "?)", giving IN(?,?,?).
	 */
	public List findAbilityByStaff(Long[] staffIdArrs) throws SQLException {
		StringBuffer sql = new StringBuffer();
		// The grade join also requires the grade to belong to the same ability. The WHERE keeps a
		// row when the link has no grade or when that grade matched, so a grade belonging to a
		// different ability drops the row.
		sql
				.append("SELECT A.STAFF_ID,B.ID,B.ABILITY_NAME,B.COMMENTS,C.ABILITY_GRADE_NAME,A.ABILITY_GRADE_ID FROM CONSTRUCT_STAFF_ABILITY A ")
				.append(
						"INNER JOIN JOB_ABILITY B ON A.ID=B.ID LEFT JOIN ABILITY_GRADE C ON C.ID=A.ABILITY_GRADE_ID AND B.ID= C.JOB_ABILITY_ID WHERE (A.ABILITY_GRADE_ID IS NULL OR C.ID IS NOT NULL) ")
				.append("AND A.STAFF_ID IN(");

		for (int i = 0; i < staffIdArrs.length - 1; i++) {
			sql.append("?,");
		}
		sql.append("?) ORDER BY A.STAFF_ID");
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StaffAbility staffAbility = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql.toString());
			for (int i = 0; i < staffIdArrs.length; i++) {

				// Each Long is unboxed for setLong and bound at position i + 1, because JDBC
				// parameters start at 1.
				stmt.setLong(i + 1, staffIdArrs[i]);
			}
			rs = stmt.executeQuery();
			// The map finds the StaffAbility already made for an id, and the list keeps them in
			// first-seen order, which is ascending STAFF_ID.
			Map staffMap = new HashMap();
			List staffInfo = new ArrayList();
			while (rs.next()) {
				Long staffId = new Long(rs.getInt("STAFF_ID"));
				if (!staffMap.containsKey(staffId)) {
					staffAbility = new StaffAbility();
					staffAbility.setStaffId(rs.getInt("STAFF_ID"));
					// rows are ordered by STAFF_ID, so a new staff starts a new ability list
					staffInfo = new ArrayList();
				} else {
					staffAbility = (StaffAbility) staffMap.get(staffId);
				}
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				ai.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
				ai.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				staffInfo.add(ai);
				// The array is rebuilt after every row, so the StaffAbility always holds every
				// ability read so far for that staff.
				staffAbility.setAblitys((Ability[]) staffInfo
						.toArray(new Ability[staffInfo.size()]));
				// A staff object is added to the map and the result list only on its first row;
				// later rows for the same staff update it in place.
				if (!staffMap.containsKey(staffId)) {
					staffMap.put(staffId, staffAbility);
					list.add(staffAbility);
				}
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Returns the staff's default ability with its yes text when the staff row exists with STATE
	 * '1' and the default id matches an ability; otherwise returns null.
	 */
	private Ability findDefaultAbilitysByStaff(int staffId) throws SQLException {
		String sql = "SELECT B.ID,B.ABILITY_NAME,B.COMMENTS FROM UOS_STAFF A,JOB_ABILITY B"
				+ " WHERE A.STAFF_ID=? AND A.DEFAULT_SERVICE_ABILITY_ID=B.ID AND A.STATE='1' ORDER BY B.ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				Ability ability = new Ability();
				ability.setAbilityId(rs.getInt("ID"));
				ability.setAbilityName(rs.getString("ABILITY_NAME"));
				ability.setComments(rs.getString("COMMENTS"));
				ability.setIsDefault(Messages.get("OAAS_MSG_YES"));
				return ability;
			} else {
				return null;
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Returns 0 both when no active staff row exists and when the column is NULL, since getInt
	 * maps NULL to 0.
	 */
	private int findDefaultAbilityIdByStaff(int staffId) throws SQLException {
		String sql = "SELECT DEFAULT_SERVICE_ABILITY_ID FROM UOS_STAFF WHERE STAFF_ID=? AND STATE='1'";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			} else {
				return 0;
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}

	/**
	 * Lists every ability the staff does not hold, left-joined to all grades of that ability. An
	 * ability with three grades appears three times, one row per grade. An ability with no grades
	 * appears once, with a null grade name and grade id 0.
	 */
	public List findAbilitysStaffNotHold(int staffId) throws SQLException {
		String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_NAME,B.ID ABILITY_GRADE_ID FROM JOB_ABILITY A LEFT JOIN ABILITY_GRADE B "
				+ "ON A.ID= B.JOB_ABILITY_ID WHERE  A.ID NOT IN (SELECT ID FROM CONSTRUCT_STAFF_ABILITY WHERE STAFF_ID=? AND ID=A.ID) ORDER BY A.ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				ai.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				ai.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
				list.add(ai);
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
		return list;
	}

	/**
	 * Lists abilities held by staffId1 that staffId2 does not hold, each with the grade staffId1
	 * holds it at, sorted by name.
	 */
	public List findAbilitysStaffNotHold(int staffId1, int staffId2)
			throws SQLException {
		String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_ID,C.ABILITY_GRADE_NAME"
				+ " FROM JOB_ABILITY A LEFT JOIN CONSTRUCT_STAFF_ABILITY B ON B.ID= A.ID LEFT JOIN ABILITY_GRADE C ON B.ABILITY_GRADE_ID=C.ID "
				+ "WHERE B.STAFF_ID=? AND A.ID NOT IN(SELECT ID FROM CONSTRUCT_STAFF_ABILITY WHERE STAFF_ID=? AND ID=A.ID)"
				+ " ORDER BY A.ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId1);
			stmt.setInt(2, staffId2);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ai = new Ability();
				ai.setAbilityId(rs.getInt("ID"));
				ai.setAbilityName(rs.getString("ABILITY_NAME"));
				ai.setComments(rs.getString("COMMENTS"));
				ai.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				ai.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
				list.add(ai);
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);

		}
	}

	/**
	 * Link rows with a NULL ability id are skipped, so the list holds only real ids as Integer.
	 */
	public List findAbilityIdsByStaff(int staffId) throws SQLException {
		String sql = "SELECT ID FROM CONSTRUCT_STAFF_ABILITY WHERE STAFF_ID=? AND ID IS NOT NULL";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, staffId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				list.add(new Integer(rs.getInt(1)));
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);
		}
	}
	/**
	 * Deletes every staff/ability pair in the cross product. For example, 2 staff and 3 abilities
	 * queue 6 deletes, sent in one executeBatch.
	 */
	public void removeAbilitysBatch(int[] staffIdArrs, int[] abilityIdArrs)
			throws SQLException {
		int staffNum = staffIdArrs.length;
		int abilityNum = abilityIdArrs.length;
		// An empty array returns before any connection is opened, so no empty batch is ever
		// executed.
		if (staffNum == 0 || abilityNum == 0) {
			return;
		}
		String sql = "DELETE FROM CONSTRUCT_STAFF_ABILITY WHERE STAFF_ID=? AND ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			for (int i = 0; i < staffNum; i++) {
				for (int j = 0; j < abilityNum; j++) {					
					stmt.setInt(1, staffIdArrs[i]);
					stmt.setInt(2, abilityIdArrs[j]);
					stmt.addBatch();
				}				
			}
			stmt.executeBatch();
		} finally {
			cleanUp(conn, null, stmt, null);

		}
	}

	/**
	 * Inserts the full cross product of staff and abilities. abilityGradeIdArrs is read at index
	 * j, so it runs parallel to abilityIdArrs, must be at least as long, and gives every staff the
	 * same grade for a given ability.
	 */
	public void assignAbilityBatch(int[] staffIdArrs, int[] abilityIdArrs,int[] abilityGradeIdArrs)
			throws SQLException {
		int staffNum = staffIdArrs.length;
		int abilityNum = abilityIdArrs.length;
		if (staffNum == 0 || abilityNum == 0) {
			return;
		}
		String sql = "INSERT INTO CONSTRUCT_STAFF_ABILITY(STAFF_ID,ID,ABILITY_GRADE_ID) VALUES(?,?,?)";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			for (int i = 0; i < staffNum; i++) {
				for (int j = 0; j < abilityNum; j++) {					
					stmt.setInt(1, staffIdArrs[i]);
					stmt.setInt(2, abilityIdArrs[j]);
					// A grade id of 0 is stored as SQL NULL, so 0 here means the ability is held
					// without a grade.
					if(abilityGradeIdArrs[j] != 0){
						stmt.setInt(3, abilityGradeIdArrs[j]);
					}else{
						stmt.setNull(3, Types.NUMERIC);
					}
					stmt.addBatch();
				}				
			}
			stmt.executeBatch();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
	}

	/**
	 * Deletes the link between one speciality and one ability; the grade is not part of the match.
	 */
	public void removeSpecAbility(SpecAbility specAbility) throws SQLException {
		String sql = "DELETE FROM SEPC_ABIL WHERE SPECIALITY=? AND ABIL_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, specAbility.getSpecialityId());
			stmt.setInt(2, specAbility.getAbilityId());
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);

		}

	}

	/**
	 * The grade is bound with setInt and no NULL mapping, so a grade id of 0 is written as 0.
	 */
	public void assigneSpecAbility(SpecAbility specAbility) throws SQLException {
		String sql = "INSERT INTO SEPC_ABIL(SPECIALITY,ABIL_ID,ABIL_GRADE_ID) VALUES(?,?,?)";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, specAbility.getSpecialityId());
			stmt.setInt(2, specAbility.getAbilityId());
			stmt.setInt(3, specAbility.getAbilityGradeId());
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
	}

	public void updateSpecAbility(SpecAbility specAbility) throws SQLException {
		// SPECIALITY and ABIL_ID are in the WHERE, so only the row of that ability gets the new
		// grade.
		String sql = "UPDATE SEPC_ABIL SET ABIL_ID=?,ABIL_GRADE_ID=? WHERE SPECIALITY=? AND ABIL_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, specAbility.getAbilityId());
			stmt.setInt(2, specAbility.getAbilityGradeId());
			stmt.setInt(3, specAbility.getSpecialityId());
			stmt.setInt(4, specAbility.getAbilityId());
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
	}

	/**
	 * Returns how many links exist between the speciality and the ability; a count above 0 means
	 * the pair is already present.
	 */
	public int selSpecAbility(int specialityId, int abilityId)
			throws SQLException {
		String sql = "SELECT COUNT(*) FROM SEPC_ABIL WHERE SPECIALITY=? AND ABIL_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, specialityId);
			stmt.setInt(2, abilityId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			} else {
				return 0;
			}
		} finally {
			cleanUp(conn, null, stmt, rs);

		}
	}

	/**
	 * The inner joins keep only links whose grade row exists and belongs to the same ability. A
	 * link without such a grade is left out of the result.
	 */
	public List findAbilitysBySpec(int specialityId) throws SQLException {
		SpecAbility specAbility = null;
		String sql = "SELECT B.ID,B.ABILITY_NAME,B.COMMENTS,C.ABILITY_GRADE_NAME,A.ABIL_GRADE_ID FROM SEPC_ABIL A,JOB_ABILITY B," +
		"ABILITY_GRADE C WHERE A.SPECIALITY=? AND A.ABIL_ID=B.ID AND B.ID= C.JOB_ABILITY_ID " +
		" AND C.ID=A.ABIL_GRADE_ID ORDER BY B.ABILITY_NAME";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List list = new ArrayList();
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, specialityId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				Ability ability = new Ability();
				ability.setAbilityId(rs.getInt("ID"));						
				ability.setAbilityName(rs.getString("ABILITY_NAME"));
				ability.setComments(rs.getString("COMMENTS"));
				ability.setAbilityGradeId(rs.getInt("ABIL_GRADE_ID"));
				ability.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				list.add(ability);
			}
			return list;
		} finally {
			cleanUp(conn, null, stmt, rs);

		}
	}

	/**
	 * The row with abilityId is excluded, so an ability being updated does not clash with its own
	 * name. Passing an id that no row holds checks the name against every row.
	 */
	public boolean isExistAbilityName(String abilityName, int abilityId)
			throws SQLException {
		String sql = "SELECT ABILITY_NAME FROM JOB_ABILITY WHERE ABILITY_NAME=? AND ID<>?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, abilityName);
			stmt.setInt(2, abilityId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return true;
			} else {
				return false;
			}
		} finally {
			cleanUp(conn, null, stmt, rs);
		}

	}
	/**
	 * A null id clears the staff's default ability by storing SQL NULL. staffId is unboxed for
	 * setLong, so it must not be null.
	 */
	public void updateStaffAbility(Long id , Long staffId) throws SQLException{		
		String sql = "UPDATE UOS_STAFF SET DEFAULT_SERVICE_ABILITY_ID=? WHERE STAFF_ID=?";
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			if(id != null){
				stmt.setLong(1,id);
			}else{
				stmt.setNull(1, Types.NUMERIC);	
			}
			stmt.setLong(2, staffId);
			stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);

		}
		
	}

}
