/*
 * Runs paged staff lookups over the staff, job-link, job and organisation tables and the staff
 * query views, returning each page as a Staff array. Every public method follows the same path. It
 * escapes quotes in its text filters with escapeSql and builds a SELECT with the filter values
 * written in as literals. It then takes a connection from the inherited getConnection with
 * auto-commit on and appends an ORDER BY. DAOUtils.populateQuerySQL turns that text into call
 * text, which is bound with page, page size and the query. Rows are copied into Staff objects, and
 * DAOUtils.dropDataPageTempTable runs before the array is returned. The methods share no state
 * besides the logger.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.util.LongUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * 人员对象表数据库接口Sybase实现
 */
public class StaffDAOSybase extends com.zalvelor.uos.oaas.service.staffmanager.dao.StaffDAOImpl

{
	/** logging */
	private static final Logger logger = Logger.getLogger(StaffDAOSybase.class);

	/**
	 * 按岗位查询 人员（分页显示）
	 * 
	 * @param jobId
	 *            所属岗位
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return Staff对象数组
	 * @throws SQLException
	 */
	public Staff[] findByJob(int jobId, int page, int pageSize)
			throws SQLException
	{
		// Zero-based offset of the first row on the requested page, passed to populateQuerySQL.
		// Page 3 with pageSize 20 gives (3-1)*20 = 40, page 1 gives 0, and page 0 would give -20,
		// so callers count pages from 1.
		int startRows = (page - 1) * pageSize;
		StringBuffer sql = new StringBuffer();

		// The loop below reads every column by name, and a ResultSet throws SQLException for an
		// unknown label. Any column dropped from this list must also be dropped from the mapping.
		sql.append("SELECT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL,A.OFFICE_TEL");
		sql.append(",A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE");
		sql.append(",A.UPDATE_DATE,A.COMMENTS,A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY");
		sql
				.append(",A.FAULT_COMPLET,A.ISPARTER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD,B.IS_NORMAL,B.ISBASIC");
		sql.append(",C.JOB_ID,C.JOB_NAME,D.ORG_ID,D.ORG_NAME,D.ORG_PATH_NAME");
		sql
				.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B,UOS_JOB C,UOS_ORG D");
		// Inner joins of staff to link, link to job and job to org, so a staff member appears only
		// when all four rows exist.
		sql
				.append(" WHERE A.STAFF_ID = B.STAFF_ID AND B.JOB_ID= C.JOB_ID AND C.ORG_ID=D.ORG_ID");
		// jobId is an int, so appending it straight into the text can only add digits.
		sql.append(" AND B.JOB_ID=").append(jobId);
		// Only link, job and org rows with STATE '1' count here; the staff row's own STATE is not
		// filtered in this query.
		sql.append(" AND B.STATE='1' AND D.STATE='1' AND C.STATE='1'");

		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			// Auto-commit is switched on for the paged call. The finally block hands this
			// connection, with the statement and result set, to restoreAutoCommitAndCleanUp.
			conn.setAutoCommit(true);			
            // ORDER BY is appended before the text goes to populateQuerySQL and is bound as
            // parameter 3, so both see the same ordering and each page slices the same STAFF_ID
            // sequence.
            sql.append(" order by A.STAFF_ID ");                    
			// populateQuerySQL gets the finished query together with the row offset and page size,
			// and the statement is prepared from the call text it returns.
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(sql.toString(), startRows, pageSize, conn));
			// The three placeholders of that call text are filled in this order: page number, page
			// size, then the full query text. Appending to sql after this point would make the
			// bound text differ from what populateQuerySQL saw.
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,sql.toString());
			
			// If no row matches, the loop never runs and a zero-length array is returned rather
			// than null.
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setPassword(rs.getString("PASSWORD"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setHomeTel(rs.getString("HOME_TEL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setAddress1(rs.getString("ADDRESS1"));
				staff.setAddress2(rs.getString("ADDRESS2"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setEffectDate(rs.getDate("EFFECT_DATE"));
				staff.setExpireDate(rs.getDate("EXPIRE_DATE"));
				staff.setUpdateDate(rs.getDate("UPDATE_DATE"));
				staff.setComments(rs.getString("COMMENTS"));
				// getObject is used instead of getInt so that a SQL NULL reaches LongUtils.valueOf
				// as null, rather than as the 0 that getInt would give.
				staff.setDefaultAbilityId(LongUtils.valueOf(rs
						.getObject("DEFAULT_SERVICE_ABILITY_ID")));
				staff
						.setServiceGrade(LongUtils.valueOf(rs
								.getObject("SERVER_GRADE")));
				staff.setConstructAbility(LongUtils.valueOf(rs
						.getObject("CONSTRUCT_ABILITY")));
				// FAULT_COMPLET goes through this class's own valueOf: null or blank becomes a
				// null Double, and other text is parsed as a number.
				staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				// Job and org fields come from C and D through the joins, so every Staff in this
				// result carries the job named by jobId.
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgId(rs.getInt("ORG_ID"));
				staff.setOrgName(rs.getString("ORG_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				// LOCKED_DATE is read as a Timestamp so its time of day is kept, while the three
				// dates above come through getDate.
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				results.add(staff);
			}		
			// Runs on the same connection after all rows have been read and before the array is
			// built.
			DAOUtils.dropDataPageTempTable(conn);
			// The raw list only ever receives Staff objects, so copying into a Staff[] of exactly
			// its size cannot fail the cast.
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			// RequiredException and SystemException thrown inside the try are rethrown as
			// SQLException carrying only the message text. The original exception is not chained
			// as the cause.
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			// Runs on success and on every exception path; no PreparedStatement is used, so the
			// third argument is null.
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查询不属于任一岗位的人员（分页显示）
	 * 
	 * @param staffName
	 *            人员姓名
	 * @param userName
	 *            用户名
	 * @param officeTel
	 *            办公电话
	 * @param mobileTel
	 *            移动电话
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return Staff对象数组
	 * @throws SQLException
	 */
	public Staff[] findWithoutJob(String staffName, String userName,
			String officeTel, String mobileTel, int page, int pageSize)
			throws SQLException
	{
		// Quotes are doubled because these values are pasted inside quoted LIKE literals below. A
		// null filter stays null and is skipped by the checks.
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		// Same page offset as in findByJob: page 2 with pageSize 10 starts at row 10.
		int startRows = (page - 1) * pageSize;
		// Lists active staff (STATE '1') only. NOT EXISTS drops anyone who has a link row that is
		// both active and IS_NORMAL '1', so a staff member whose links are all inactive or not
		// normal is still returned.
		StringBuffer sql = new StringBuffer("SELECT A.STAFF_ID,A.STAFF_NAME,A.STAFF_CODE,A.USERNAME,A.PASSWORD")
			.append(",A.EMAIL,HOME_TEL,A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1")
			.append(",A.ADDRESS2,A.AGENT,A.VALID_COMM_MODE,A.STATE")
			.append(",A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS")
			.append(",A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE")
			.append(",A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD")
			.append(" FROM UOS_STAFF A WHERE A.STATE='1' ")
			.append(" AND NOT EXISTS (SELECT 'a' FROM UOS_JOB_STAFF B WHERE B.STAFF_ID=A.STAFF_ID AND B.STATE = '1' AND B.IS_NORMAL = '1') ");		

		// Each non-empty filter adds a contains-style LIKE joined with AND, so every filter given
		// must match; null and "" both mean no filter. For example, staffName O'Ma yields AND
		// STAFF_NAME LIKE '%O''Ma%'. Only quotes are escaped, so % or _ in the input still act as
		// wildcards.
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" AND STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
		}
		if (userName != null && userName.length() != 0)
		{
			sql.append(" AND USERNAME LIKE '%").append(userName).append("%'");
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel).append("%'");
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel)
					.append("%'");
		}

		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);			
            // The leading space keeps ORDER BY apart from the last appended filter, which ends in
            // a quote.
            sql.append(" order by A.STAFF_ID");                    
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(sql.toString(), startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,sql.toString());
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				// Unlike the job-based queries, STAFF_CODE is selected and copied here. Job and
				// org fields stay unset because no job table is joined.
				staff.setStaffCode(rs.getString("STAFF_CODE"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setPassword(rs.getString("PASSWORD"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setHomeTel(rs.getString("HOME_TEL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setAddress1(rs.getString("ADDRESS1"));
				staff.setAddress2(rs.getString("ADDRESS2"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setEffectDate(rs.getDate("EFFECT_DATE"));
				staff.setExpireDate(rs.getDate("EXPIRE_DATE"));
				staff.setUpdateDate(rs.getDate("UPDATE_DATE"));
				staff.setComments(rs.getString("COMMENTS"));
				staff.setDefaultAbilityId(LongUtils.valueOf(rs
						.getObject("DEFAULT_SERVICE_ABILITY_ID")));
				staff
						.setServiceGrade(LongUtils.valueOf(rs
								.getObject("SERVER_GRADE")));
				staff.setConstructAbility(LongUtils.valueOf(rs
						.getObject("CONSTRUCT_ABILITY")));
				staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查找本组织机构下，不属于某岗位的所有人员(分页显示)
	 * 
	 * @param orgId
	 *            组织机构编号
	 * @param jobId
	 *            岗位编号
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return Staff对象数组
	 * @throws SQLException
	 */
	public Staff[] findStaffsNoThisJobByOrgTotalPages(int orgId, int jobId,
			int page, int pageSize) throws SQLException
    {
		// Page offset as above; this method also takes a 1-based page.
		int startRows = (page - 1) * pageSize;
		// DISTINCT is needed because the join with UOS_JOB_STAFF gives one row per active job
		// link. Someone holding jobs 7 and 8 in this org, with jobId 9, would otherwise be listed
		// twice.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL ")
			.append(",A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.PHS_TEL ")
			.append(",A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS ")
			.append(",A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.LOCKED_DATE,A.HIS_PWD ")
			.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B, UOS_JOB C ")
			.append(" WHERE C.ORG_ID= ").append(orgId)
			.append(" AND C.JOB_ID=B.JOB_ID AND A.STATE='1' AND B.STATE='1' ")
			.append(" AND A.STAFF_ID = B.STAFF_ID AND B.JOB_ID <> ").append(jobId)
			.append(" AND A.STAFF_ID NOT IN ( SELECT STAFF_ID FROM UOS_JOB_STAFF ")
			.append(" WHERE JOB_ID= ").append(jobId).append(" AND STAFF_ID=A.STAFF_ID ")
			.append(" AND STAFF_ID=A.STAFF_ID AND STATE='1')");

		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);			
            sql.append(" order by A.STAFF_ID");                    
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(sql.toString(), startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,sql.toString());
			rs = cs.executeQuery();
			while (rs.next())
			{
				// Only staff columns are selected, so the job and org fields of each Staff are
				// left unset.
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setPassword(rs.getString("PASSWORD"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setHomeTel(rs.getString("HOME_TEL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setAddress1(rs.getString("ADDRESS1"));
				staff.setAddress2(rs.getString("ADDRESS2"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setEffectDate(rs.getDate("EFFECT_DATE"));
				staff.setExpireDate(rs.getDate("EXPIRE_DATE"));
				staff.setUpdateDate(rs.getDate("UPDATE_DATE"));
				staff.setComments(rs.getString("COMMENTS"));
				staff.setDefaultAbilityId(LongUtils.valueOf(rs
						.getObject("DEFAULT_SERVICE_ABILITY_ID")));
				staff
						.setServiceGrade(LongUtils.valueOf(rs
								.getObject("SERVER_GRADE")));
				staff.setConstructAbility(LongUtils.valueOf(rs
						.getObject("CONSTRUCT_ABILITY")));
				staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				results.add(staff);
			}			
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
    }

	/**
	 * 查询某组织机构下同名的人员信息（分页方式）
	 * 
	 * @param staffName
	 *            查询的人员姓名
	 * @param userName
	 *            查询的登陆帐号
	 * @param officeTel
	 *            查询的办公电话
	 * @param mobileTel
	 *            查询的移动电话
	 * @param orgId
	 *            组织机构编号
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return 与查询条件相符的人员集
	 * @throws SQLException
	 */
	public Staff[] queryStaffDup(String staffName, String userName,
			String officeTel, String mobileTel, int orgId, int page,
			int pageSize) throws SQLException
	{
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		int startRows = (page - 1) * pageSize;
		// Holds one pattern per filter applied so far. Its size decides whether the next clause
		// opens with WHERE (size 0) or continues with AND.
		ArrayList conditions = new ArrayList();
		StringBuffer sql = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,")
		    .append("ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,LOGON_NUMBER FROM VW_STAFF_QUERY")
		;
		// The name filter is checked first, so when present it always opens the WHERE clause.
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" WHERE STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
			conditions.add(new StringBuffer().append("%").append(staffName)
					.append("%").toString());
		}
		if (userName != null && userName.length() != 0)
		{
			if (conditions.size() == 0)
				{
					sql.append(" WHERE USERNAME LIKE '%").append(userName)
							.append("%'");
				}
				else
				{
					sql.append(" AND USERNAME LIKE '%").append(userName)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(userName)
					.append("%").toString());
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			if (conditions.size() == 0)
					{
					sql.append(" WHERE OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
				else
				{
					sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(officeTel)
					.append("%").toString());
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			if (conditions.size() == 0)
			{
				sql.append(" WHERE MOBILE_TEL LIKE '%").append(mobileTel)
						.append("%'");
			}
			else
			{
				sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel).append(
						"%'");
			}
			conditions.add(new StringBuffer().append("%").append(mobileTel)
					.append("%").toString());
		}
		// The org condition is always added last, so with no text filters it opens the clause. For
		// example, staffName Li, mobileTel 139 and orgId 5 give WHERE STAFF_NAME LIKE '%Li%' AND
		// MOBILE_TEL LIKE '%139%' AND ORG_ID=5.
		if (conditions.size() == 0)
				{
					sql.append(" WHERE ORG_ID=").append(orgId);
				}
				else
				{
					sql.append(" AND ORG_ID=").append(orgId);
				}
		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);					
			sql.append(" order by STAFF_ID");
			// The text is taken once, so the logged query, the text given to populateQuerySQL and
			// the bound parameter 3 are identical.
			String querySql = sql.toString();
			// Logs the full built SQL at debug level, including the escaped filter values.
			logger.debug("queryStaffDup : " + querySql);
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(querySql, startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,querySql);
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				// ORG_ID is not in the select list, so every returned Staff gets the orgId
				// parameter.
				staff.setOrgId(orgId);
				// getInt turns a NULL LOGON_NUMBER into 0.
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查询所辖组织机构的人员（分页方式）
	 * 
	 * @param staffName
	 *            查询的人员姓名
	 * @param userName
	 *            查询的登陆帐号
	 * @param officeTel
	 *            查询的办公电话
	 * @param mobileTel
	 *            查询的移动电话
	 * @param orgId
	 *            组织机构编号
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return 与查询条件相符的人员集
	 * @throws SQLException
	 */
	public Staff[] queryStaff(String staffName, String userName,
			String officeTel, String mobileTel, int orgId, int page,
			int pageSize) throws SQLException
	{
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		int startRows = (page - 1) * pageSize;
		ArrayList conditions = new ArrayList();
		// Builds the same view query and WHERE/AND chain as queryStaffDup, with an exact ORG_ID
		// match, but without the debug log.
		StringBuffer sql = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,")
			.append("ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,LOGON_NUMBER FROM VW_STAFF_QUERY")
		;
		
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" WHERE STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
			conditions.add(new StringBuffer().append("%").append(staffName)
					.append("%").toString());
		}
		if (userName != null && userName.length() != 0)
		{
			if (conditions.size() == 0)
				{
					sql.append(" WHERE USERNAME LIKE '%").append(userName)
							.append("%'");
				}
				else
				{
					sql.append(" AND USERNAME LIKE '%").append(userName)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(userName)
					.append("%").toString());
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			if (conditions.size() == 0)
					{
					sql.append(" WHERE OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
				else
				{
					sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(officeTel)
					.append("%").toString());
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			if (conditions.size() == 0)
			{
				sql.append(" WHERE MOBILE_TEL LIKE '%").append(mobileTel)
						.append("%'");
			}
			else
			{
				sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel).append(
						"%'");
			}
			conditions.add(new StringBuffer().append("%").append(mobileTel)
					.append("%").toString());
		}
		// With no text filter given, the result is WHERE ORG_ID=orgId, so every active filter ends
		// up ANDed with the org.
		if (conditions.size() == 0)
				{
					sql.append(" WHERE ORG_ID=").append(orgId);
				}
				else
				{
					sql.append(" AND ORG_ID=").append(orgId);
				}
		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);			
            sql.append(" order by STAFF_ID");                    
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(sql.toString(), startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,sql.toString());
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				// As in queryStaffDup, the org id comes from the parameter because ORG_ID is not
				// selected.
				staff.setOrgId(orgId);
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查询所辖组织机构的人员（分页方式）
	 * 
	 * @param staffName
	 *            查询的人员姓名
	 * @param userName
	 *            查询的登陆帐号
	 * @param officeTel
	 *            查询的办公电话
	 * @param mobileTel
	 *            查询的移动电话
	 * @param orgPathCode
	 *            组织机构代码
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return 与查询条件相符的人员集
	 * @throws SQLException
	 */
	public Staff[] queryStaff(String staffName, String userName,
			String officeTel, String mobileTel, String orgPathCode,
			int page, int pageSize) throws SQLException
	{
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		// The path code is escaped too because it is written into two quoted literals below.
		orgPathCode = escapeSql(orgPathCode);
		int startRows = (page - 1) * pageSize;
		ArrayList conditions = new ArrayList();
		// ORG_ID is added to the select list here, since staff can come from more than one org
		// under the path.
		StringBuffer sql = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,")
			.append("ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,ORG_ID,LOGON_NUMBER FROM VW_STAFF_QUERY")
		;
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" WHERE STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
			conditions.add(new StringBuffer().append("%").append(staffName)
					.append("%").toString());
		}
		if (userName != null && userName.length() != 0)
		{
			if (conditions.size() == 0)
				{
					sql.append(" WHERE USERNAME LIKE '%").append(userName)
							.append("%'");
				}
				else
				{
					sql.append(" AND USERNAME LIKE '%").append(userName)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(userName)
					.append("%").toString());
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			if (conditions.size() == 0)
					{
					sql.append(" WHERE OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
				else
				{
					sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(officeTel)
					.append("%").toString());
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			if (conditions.size() == 0)
			{
				sql.append(" WHERE MOBILE_TEL LIKE '%").append(mobileTel)
						.append("%'");
			}
			else
			{
				sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel).append(
						"%'");
			}
			conditions.add(new StringBuffer().append("%").append(mobileTel)
					.append("%").toString());
		}
		// Matches the org whose path code equals orgPathCode plus any path one or more
		// dot-separated levels below it. Code 1.2 matches 1.2 and 1.2.5 but not 1.20. A null code
		// is appended by StringBuffer as the text null.
		if (conditions.size() == 0)
				{
					sql.append(" WHERE (ORG_PATH_CODE LIKE '").append(
							orgPathCode).append(".%' OR ORG_PATH_CODE='")
							.append(orgPathCode).append("')");
				}
				else
				{
					sql.append(" AND (ORG_PATH_CODE LIKE '").append(orgPathCode)
							.append(".%' OR ORG_PATH_CODE='").append(
									orgPathCode).append("')");
				}
		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();
		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);
			
			sql.append(" order by STAFF_ID");
			String querySql = sql.toString();			
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(querySql, startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,querySql);
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				// Each Staff takes its org id from its own row, which may be a descendant of the
				// queried org.
				staff.setOrgId(rs.getInt("ORG_ID"));
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查询同一组织机构的人员（分页方式）
	 * 
	 * @param staffName
	 *            查询的人员姓名
	 * @param userName
	 *            查询的登陆帐号
	 * @param officeTel
	 *            查询的办公电话
	 * @param mobileTel
	 *            查询的移动电话
	 * @param orgId
	 *            组织机构编号
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return 与查询条件相符的人员集
	 * @throws SQLException
	 */
	public Staff[] queryFellow(String staffName, String userName,
			String officeTel, String mobileTel, int orgId, int page,
			int pageSize) throws SQLException
	{
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		int startRows = (page - 1) * pageSize;
		ArrayList conditions = new ArrayList();
		// Reads VW_STAFF_QUERY_FELLOW, which has no LOGON_NUMBER in the list, so the logon number
		// of the returned Staff is never set.
		StringBuffer sql = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,")
			.append("ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC FROM VW_STAFF_QUERY_FELLOW")
		;
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" WHERE STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
			conditions.add(new StringBuffer().append("%").append(staffName)
					.append("%").toString());
		}
		if (userName != null && userName.length() != 0)
		{
			if (conditions.size() == 0)
				{
					sql.append(" WHERE USERNAME LIKE '%").append(userName)
							.append("%'");
				}
				else
				{
					sql.append(" AND USERNAME LIKE '%").append(userName)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(userName)
					.append("%").toString());
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			if (conditions.size() == 0)
					{
					sql.append(" WHERE OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
				else
				{
					sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(officeTel)
					.append("%").toString());
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			if (conditions.size() == 0)
			{
				sql.append(" WHERE MOBILE_TEL LIKE '%").append(mobileTel)
						.append("%'");
			}
			else
			{
				sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel).append(
						"%'");
			}
			conditions.add(new StringBuffer().append("%").append(mobileTel)
					.append("%").toString());
		}
		// Exact org match, added with WHERE or AND depending on whether any text filter came
		// first.
		if (conditions.size() == 0)
			sql.append(" WHERE ORG_ID=").append(orgId);
		else
			sql.append(" AND ORG_ID=").append(orgId);

		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();

		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);

			conn.getMetaData().getDatabaseProductName();
				// ORDER BY must be in place before querySql is captured, because that string is
				// both wrapped and bound.
				sql.append(" order by STAFF_ID");
			String querySql = sql.toString();
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(querySql, startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,querySql);
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				// JDBC column labels are matched case-insensitively, so isParter reads the
				// ISPARTER column selected above.
				staff.setIsParter(rs.getString("isParter"));
				// ORG_ID is not selected here, so the parameter is copied onto every row.
				staff.setOrgId(orgId);
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/**
	 * 查询同一组织机构的人员（分页方式）
	 * 
	 * @param staffName
	 *            查询的人员姓名
	 * @param userName
	 *            查询的登陆帐号
	 * @param officeTel
	 *            查询的办公电话
	 * @param mobileTel
	 *            查询的移动电话
	 * @param orgPathCode
	 *            组织机构代码
	 * @param page
	 *            第page页，从1开始计数
	 * @param pageSize
	 *            每页记录数
	 * @return 与查询条件相符的人员集
	 * @throws SQLException
	 */
	public Staff[] queryFellow(String staffName, String userName,
			String officeTel, String mobileTel, String orgPathCode,
			int page, int pageSize) throws SQLException
	{
		staffName = escapeSql(staffName);
		userName = escapeSql(userName);
		officeTel = escapeSql(officeTel);
		mobileTel = escapeSql(mobileTel);
		orgPathCode = escapeSql(orgPathCode);
		int startRows = (page - 1) * pageSize;
		ArrayList conditions = new ArrayList();
		// Same column list as the int overload, plus ORG_ID, because this variant can return staff
		// from several orgs.
		StringBuffer sql = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,")
			.append("ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,ORG_ID FROM VW_STAFF_QUERY_FELLOW")
		;
		if (staffName != null && staffName.length() != 0)
		{
			sql.append(" WHERE STAFF_NAME LIKE '%").append(staffName).append(
					"%'");
			conditions.add(new StringBuffer().append("%").append(staffName)
					.append("%").toString());
		}
		if (userName != null && userName.length() != 0)
		{
			if (conditions.size() == 0)
				{
					sql.append(" WHERE USERNAME LIKE '%").append(userName)
							.append("%'");
				}
				else
				{
					sql.append(" AND USERNAME LIKE '%").append(userName)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(userName)
					.append("%").toString());
		}
		if (officeTel != null && officeTel.length() != 0)
		{
			if (conditions.size() == 0)
					{
					sql.append(" WHERE OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
				else
				{
					sql.append(" AND OFFICE_TEL LIKE '%").append(officeTel)
							.append("%'");
				}
			conditions.add(new StringBuffer().append("%").append(officeTel)
					.append("%").toString());
		}
		if (mobileTel != null && mobileTel.length() != 0)
		{
			if (conditions.size() == 0)
			{
				sql.append(" WHERE MOBILE_TEL LIKE '%").append(mobileTel)
						.append("%'");
			}
			else
			{
				sql.append(" AND MOBILE_TEL LIKE '%").append(mobileTel).append(
						"%'");
			}
			conditions.add(new StringBuffer().append("%").append(mobileTel)
					.append("%").toString());
		}
		// Plain prefix match with no dot separator. Code 1.2 matches 1.2 and 1.2.5 and also 1.20,
		// unlike queryStaff with a path code, which requires the dot.
		if (conditions.size() == 0)
				sql.append(" WHERE ORG_PATH_CODE LIKE '").append(orgPathCode)
				.append("%'");
			else
				sql.append(" AND ORG_PATH_CODE LIKE '").append(orgPathCode)
				.append("%'");

		Connection conn = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		Staff staff;
		ArrayList results = new ArrayList();

		try
		{
			conn = this.getConnection();
			conn.setAutoCommit(true);

			sql.append(" order by STAFF_ID");

			String querySql = sql.toString();
			cs = conn.prepareCall(DAOUtils.populateQuerySQL(querySql, startRows, pageSize, conn));
			cs.setInt(1, page);
			cs.setInt(2, pageSize);
			cs.setString(3,querySql);
			
			rs = cs.executeQuery();
			while (rs.next())
			{
				staff = new Staff();
				staff.setStaffId(rs.getInt("STAFF_ID"));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(rs.getInt("JOB_ID"));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("isParter"));
				// Org id comes from each row, since the prefix match can span several orgs.
				staff.setOrgId(rs.getInt("ORG_ID"));
				results.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
			return (Staff[]) results.toArray(new Staff[results.size()]);
		}
		catch (RequiredException e)
		{
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e)
		{
			throw new SQLException(e.getMessage());
		}
		finally
		{
			restoreAutoCommitAndCleanUp(conn, cs, null, rs);
		}
	}

	/*
	 * 将对象转换为Double，为空时返回null
	 */
	private Double valueOf(Object o)
	{
		Double r = null;
		// Whitespace-only text is treated like null and yields null. For example, " 3.5 " trims to
		// 3.5. Non-numeric text makes Double.valueOf throw NumberFormatException, which the DAO
		// catch blocks do not convert, so it leaves through finally.
		if (o != null && o.toString().trim().length() > 0)
		{
			r = Double.valueOf(o.toString().trim());
		}
		return r;
	}

	/*
	 * 转义SQL字符串字面量中的单引号，null保持不变
	 */
	private static String escapeSql(String s)
	{
		// String.replace swaps every quote literally, not as a regex, so O'Neil becomes O''Neil.
		// %, _ and other characters pass through unchanged.
		return s == null ? null : s.replace("'", "''");
	}
}
