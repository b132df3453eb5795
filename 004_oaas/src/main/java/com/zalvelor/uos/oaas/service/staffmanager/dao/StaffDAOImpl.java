/*
 * Reads and writes staff records and their links to jobs, hosts, fellows and organisations over
 * JDBC. Most methods open their own connection with getConnection() and release it, along with the
 * statement and any result set, through cleanUp in a finally block. Writes bind Staff fields into
 * prepared statements by position, and the update paths lengthen the SET list only for optional
 * fields that are non-null. Reads map each row onto a fresh Staff or lookup object. Paged searches
 * append ORDER BY, hand the text with an offset of (pageNo - 1) * pageSize to
 * DAOUtils.populateQuerySQL, and have separate counting methods built from the same filters. Staff
 * deletion and job removal only change a state column, and most reads see only rows whose STATE is
 * '1'.
 */
package com.zalvelor.uos.oaas.service.staffmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.login.UserManagerIntf;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.LogonButton;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.util.LongUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 人员数据访问实现
 */
public class StaffDAOImpl extends AbstractDAOImpl implements StaffDAO {
  /**
   * Logger shared by the whole DAO. Only create, assignJobs and assignHosts log errors, and
   * checkProjectPassWord logs at debug level when the external check fails.
   */
  Logger log = Logger.getLogger(StaffDAOImpl.class);
  
  /**
   * Builds the DAO without naming a data source; Java runs the superclass's no-argument
   * constructor implicitly.
   */
  public StaffDAOImpl(){
    
  }

  /**
   * Passes the data source name and transaction flag straight to AbstractDAOImpl, whose
   * getConnection() and cleanUp() every database method here relies on.
   */
  public StaffDAOImpl(String dataSourceName, boolean useTransaction) {
    super(dataSourceName, useTransaction);
  }

  /**
   * Same as the two-argument constructor, with a database type string also handed to the
   * superclass.
   */
  public StaffDAOImpl(String dataSourceName, boolean useTransaction, String dbType) {
    super(dataSourceName, useTransaction, dbType);
  }

  /* 拼接进SQL字符串常量的值，单引号需转义 */
  private String escapeLiteral(String value) {
    // Doubling each single quote keeps the value inside the enclosing '...' literal, so O'Brien
    // becomes O''Brien. Percent and underscore pass through unchanged, so inside the LIKE patterns
    // built by the search methods they still act as wildcards. Null input returns null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Inserts a new staff row and returns the same Staff object, now carrying the ID drawn from
   * SequenceGenerator. The password step runs on the caller's object before binding, so whatever
   * getPassword() returns afterwards is stored, both as PASSWORD and as HIS_PWD. A UOSException
   * from the sequence call is logged and rethrown as OAASException with code oaas-0099. An
   * SQLException from the insert passes out unchanged.
   */
  public Staff create(Staff staff) throws SQLException, OAASException {
    // The 32 columns and the 32 placeholders are matched only by position against the i++ bindings
    // below. A new column needs a placeholder and a binding at the same position, or every later
    // value lands in the wrong column.
    String sql = "INSERT INTO UOS_STAFF(STAFF_ID,STAFF_NAME,"
				  + "STAFF_ALIAS,USERNAME,PASSWORD,EMAIL,"
				  + "HOME_TEL,OFFICE_TEL,MOBILE_TEL,ADDRESS1,"
				  + "ADDRESS2,VALID_COMM_MODE,DEPARTMENT,EFFECT_DATE,"
				  + "EXPIRE_DATE,UPDATE_DATE,COMMENTS,DEFAULT_SERVICE_ABILITY_ID,"
				  + "SERVER_GRADE,CONSTRUCT_ABILITY,FAULT_COMPLET,ISPARTER,"
				  + "AGENT,WORK_STATE,NATION_ID,LOGON_NUMBER,PROJECT_PASSWORD,PWD_MOD_DATE,LDAP_ID,PHS_TEL,HIS_PWD,CERT_NO)"
				  + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	  Connection conn = null;
	  PreparedStatement ps = null;
	  // This runs before the try block, so the caller's Staff is left in its post-encryption state
	  // even if the connection or insert then fails. PASSWORD and HIS_PWD both read getPassword()
	  // after this call.
	  staff.encryptPassword();
	  // Running 1-based parameter index. Every branch below advances it exactly once, whether it
	  // binds a value or a NULL, so each column keeps its slot.
	  int i = 1;
	  
	  try {
		  conn = getConnection();
		  // The sequence value is narrowed to int to fit setStaffId and ps.setInt. The ID is set
		  // on the object before the insert runs, so the caller sees it even if executeUpdate then
		  // throws.
		  int staffId = new Long(SequenceGenerator.getSequenceValue("UOS_STAFF", 8)).intValue();
		  staff.setStaffId(staffId);

		
		  ps = conn.prepareStatement(sql);
		  ps.setInt(i++, staffId);
		  ps.setString(i++, staff.getStaffName());
		  ps.setString(i++, staff.getAlias());
		  ps.setString(i++, staff.getUserName());
		  ps.setString(i++, staff.getPassword());
		  ps.setString(i++, staff.getEmail());
		  ps.setString(i++, staff.getHomeTel());
		  ps.setString(i++, staff.getOfficeTel());
		  ps.setString(i++, staff.getMobileTel());
		  ps.setString(i++, staff.getAddress1());
		  ps.setString(i++, staff.getAddress2());
		  ps.setString(i++, staff.getValidCommMode());
		  ps.setString(i++, staff.getDept());
		  // A single timestamp taken here fills both UPDATE_DATE and PWD_MOD_DATE, so the two are
		  // equal on a new row.
		  Date updateDate = new Date();
		  Date effectDate = staff.getEffectDate();
		  // Null dates are bound as typed NULLs rather than skipped, because the column list is
		  // fixed and skipping a binding would shift every later placeholder by one.
		  if(effectDate==null){
		  	ps.setNull(i++,java.sql.Types.DATE);
		  }else{
		  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(effectDate));
		  }
		  Date expireDate = staff.getExpireDate();
		  if(expireDate==null){
		  	ps.setNull(i++,java.sql.Types.DATE);
		  }else{
		  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(expireDate));
		  }
		  ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));	
		  ps.setString(i++, staff.getComments());
		  // These numeric references are Long objects. Passing a null one to setLong would fail on
		  // unboxing, so each gets an explicit NUMERIC NULL instead.
		  if(staff.getDefaultAbilityId()!=null){
			ps.setLong(i++,staff.getDefaultAbilityId());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  if(staff.getServiceGrade()!=null){
			ps.setLong(i++,staff.getServiceGrade());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  if(staff.getConstructAbility()!=null){
			ps.setLong(i++,staff.getConstructAbility());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  
		  // FAULT_COMPLET is written as a double. The readers below turn it back into a Double
		  // through this class's private valueOf.
		  if(staff.getFaultComplete()!=null){
			ps.setDouble(i++,staff.getFaultComplete().doubleValue());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  ps.setString(i++, staff.getIsParter());
		  if(staff.getAgent()!=null){
		  	ps.setLong(i++,staff.getAgent());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  ps.setString(i++, staff.getWorkState());
		  if(staff.getNationId()!=null){
		  	ps.setLong(i++,staff.getNationId());
		  }else{
		  	ps.setNull(i++,java.sql.Types.NUMERIC);
		  }
		  
		  ps.setInt(i++, staff.getLogonNumber());		  
		  if(staff.getProjectPassWord()!=null){
		  	ps.setString(i++,staff.getProjectPassWord());
		  }else{
		  	ps.setNull(i++,java.sql.Types.VARCHAR);
		  }
		  // Second use of updateDate, this time for PWD_MOD_DATE, so a new staff starts with its
		  // password dated at creation.
		  ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));
		  
		  if(staff.getLdapId()!=null){
		  	ps.setString(i++,staff.getLdapId());
		  }else{
		  	ps.setNull(i++,java.sql.Types.VARCHAR);
		  }
		  if(staff.getPhsTel()!=null){
		  	ps.setString(i++,staff.getPhsTel());
		  }else{
		  	ps.setNull(i++,java.sql.Types.VARCHAR);
		  }
		  // HIS_PWD starts out holding the same stored value as PASSWORD.
		  ps.setString(i++,staff.getPassword());
		  ps.setString(i++, staff.getCertNo());
		  ps.executeUpdate();
		  return staff;
	   } catch (UOSException e) {
	   		// Only the message is logged. The full cause travels inside the OAASException.
	   		log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
	   } finally {
		  // The statement and connection are released whether or not the insert succeeded. No
		  // result set exists, hence the null.
		  cleanUp(conn, null, ps, null);
	   }
  }

  /* 更新 */
  public void update(Staff staff) throws SQLException {
    // The SET list is built to fit the Staff. Twenty-one columns are always written. AGENT,
    // WORK_STATE, NATION_ID, PROJECT_PASSWORD, PHS_TEL, HIS_PWD and LOCKED_DATE are written only
    // when their getters are non-null, and PWD_MOD_DATE only when getIsModifyPwd() is "1".
    // LOGON_NUMBER, CERT_NO and the STAFF_ID key are written every time. A null optional field
    // therefore leaves the stored value as it is instead of clearing it, and the statement has
    // between 24 and 32 placeholders.
    StringBuffer sb = new StringBuffer();
    sb.append("UPDATE UOS_STAFF SET STAFF_NAME=?,STAFF_ALIAS=?,USERNAME=?,PASSWORD=?,EMAIL=?,HOME_TEL=?,OFFICE_TEL=?,MOBILE_TEL=?");
    sb.append(",ADDRESS1=?,ADDRESS2=?,VALID_COMM_MODE=?,DEPARTMENT=?,EFFECT_DATE=?,EXPIRE_DATE=?,UPDATE_DATE=?,COMMENTS=?");
    sb.append(",DEFAULT_SERVICE_ABILITY_ID=?,SERVER_GRADE=?,CONSTRUCT_ABILITY=?,FAULT_COMPLET=?,ISPARTER=?");
    // Each optional clause appended here must be mirrored, in the same order, by a matching null
    // check in the binding section below, or every later parameter shifts by one.
    if(staff.getAgent() != null){
    	sb.append(",AGENT=?");
    }
    if(staff.getWorkState() != null){
    	sb.append(",WORK_STATE=?");
    }
    if(staff.getNationId() != null){
    	sb.append(",NATION_ID=?");
    }
    if(staff.getProjectPassWord() != null){
    	sb.append(",PROJECT_PASSWORD=?");
    }
    // getIsModifyPwd() is dereferenced without a null check, so the caller must set it. Any value
    // other than "1" leaves PWD_MOD_DATE unchanged.
    if(staff.getIsModifyPwd().equals("1")){
    	sb.append(",PWD_MOD_DATE =?");
    }
    // LOGON_NUMBER sits between the optional PWD_MOD_DATE and PHS_TEL clauses, so its parameter
    // index depends on how many optional fields came before it.
    sb.append(",LOGON_NUMBER=? ");
    if(staff.getPhsTel() != null){
    	sb.append(",PHS_TEL=?");
    }
    if(staff.getHisPwd() != null){
    	sb.append(",HIS_PWD=?");
    }
    if(staff.getLockedDate() != null){
    	sb.append(",LOCKED_DATE =?");
    }
    // CERT_NO is always in the SET list, so every update writes whatever getCertNo() returns.
    sb.append(",CERT_NO =?");
    sb.append(" WHERE STAFF_ID=?");
    Connection conn = null;
    PreparedStatement ps = null;
    // Same pre-binding password step as in create. PASSWORD is always in the SET list, so the
    // value left by this call replaces the stored password on every update.
    staff.encryptPassword();
    int i=1;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sb.toString());
     	
     
      ps.setString(i++, staff.getStaffName());
	  ps.setString(i++, staff.getAlias());
	  ps.setString(i++, staff.getUserName());
	  ps.setString(i++, staff.getPassword());
	  ps.setString(i++, staff.getEmail());
	  ps.setString(i++, staff.getHomeTel());
	  ps.setString(i++, staff.getOfficeTel());
	  ps.setString(i++, staff.getMobileTel());
	  ps.setString(i++, staff.getAddress1());
	  ps.setString(i++, staff.getAddress2());
	  ps.setString(i++, staff.getValidCommMode());
	  ps.setString(i++, staff.getDept());
	  Date updateDate = new Date();
	  Date effectDate = staff.getEffectDate();
	  if(effectDate==null){
	  	ps.setNull(i++,java.sql.Types.DATE);
	  }else{
	  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(effectDate));
	  }
	  Date expireDate = staff.getExpireDate();
	  if(expireDate==null){
	  	ps.setNull(i++,java.sql.Types.DATE);
	  }else{
	  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(expireDate));
	  }
	  // UPDATE_DATE always gets the current time. The same updateDate is reused for PWD_MOD_DATE
	  // when that clause was added.
	  ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));		   
      ps.setString(i++, staff.getComments());
      if(staff.getDefaultAbilityId()!=null){
      		ps.setLong(i++,staff.getDefaultAbilityId());
      }else{
      		ps.setNull(i++,java.sql.Types.NUMERIC);
      }
      if(staff.getServiceGrade()!=null){
			ps.setLong(i++,staff.getServiceGrade());
      }else{
      		ps.setNull(i++,java.sql.Types.NUMERIC);
      }
      if(staff.getConstructAbility()!=null){
			ps.setLong(i++,staff.getConstructAbility());
      }else{
      		ps.setNull(i++,java.sql.Types.NUMERIC);
      }
      if(staff.getFaultComplete()!=null){
			ps.setDouble(i++,staff.getFaultComplete().doubleValue());
      }else{
      		ps.setNull(i++,java.sql.Types.NUMERIC);
      }
      ps.setString(i++, staff.getIsParter());
      // From here on the bindings are conditional. Example: with only agent and phsTel set and
      // isModifyPwd not "1", AGENT is parameter 22, LOGON_NUMBER 23, PHS_TEL 24, CERT_NO 25 and
      // STAFF_ID 26.
      if(staff.getAgent()!=null){
      	ps.setLong(i++,staff.getAgent());
      }
      
      if(staff.getWorkState()!=null){
      	ps.setString(i++, staff.getWorkState());
      }
      if(staff.getNationId()!=null){
      	ps.setLong(i++,staff.getNationId());
      }
      
      if(staff.getProjectPassWord()!=null){
      	ps.setString(i++, staff.getProjectPassWord());
      }
      if(staff.getIsModifyPwd().equals("1")){
    	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));
      }
      ps.setInt(i++, staff.getLogonNumber());
      if(staff.getPhsTel()!=null){
      	ps.setString(i++,staff.getPhsTel());
      }
      if(staff.getHisPwd()!=null){
      	ps.setString(i++,staff.getHisPwd());
      }
      if(staff.getLockedDate()!=null){
      	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(staff.getLockedDate()));
      }
      ps.setString(i++, staff.getCertNo());
      // The key is always the last placeholder, whatever number of optional clauses precede it.
      ps.setInt(i++, staff.getStaffId());
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }

  /**
   * Decides whether newPwd differs from oldPwd without touching the database. A newPwd that
   * already starts with {SHA} is treated as encrypted text; any other newPwd goes through
   * Staff.encrypt. Which form is compared depends on oldPwd: with the {SHA} prefix the encrypted
   * new value is compared, otherwise the raw newPwd is compared. Both arguments must be non-null,
   * because startsWith is called on each.
   */
  public boolean isChangedPwd(String oldPwd,String newPwd) throws SQLException{
  	// A throwaway Staff is built only to reach its encrypt method.
  	Staff staff = new Staff();
    String newPwdCrypText = newPwd;
  	if (!newPwd.startsWith("{SHA}")) {
  		newPwdCrypText = staff.encrypt(newPwd);
  	}
  		
  	// Example: oldPwd "abc" with newPwd "abc" takes the plain branch and returns false. A
  	// {SHA}-prefixed oldPwd returns false only when the encrypted form of newPwd equals it
  	// exactly.
  	if (oldPwd.startsWith("{SHA}")) {
  		if (newPwdCrypText.equals(oldPwd)) {
  			return false;
  		} else {
  			return true;
  		}
  	} else {
  		if (newPwd.equals(oldPwd)) {
  			return false;
  		} else {
  			return true;
  		}
  	}
  }
  
  /**
   * Stores the encrypted form of password and stamps PWD_MOD_DATE with the current time for one
   * staff row. It calls Staff.encrypt directly instead of encryptPassword, and it leaves HIS_PWD
   * untouched. staffId must be non-null because it is unboxed with longValue().
   */
  public void updatePassWord(String password,Long staffId)throws SQLException{
  	String passwordCrypText = new Staff().encrypt(password);
  	
  	StringBuffer sb = new StringBuffer();
    sb.append("UPDATE UOS_STAFF SET PASSWORD=?,PWD_MOD_DATE =? WHERE STAFF_ID=?");
    Connection conn = null;
    PreparedStatement ps = null;
    int i=1;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sb.toString());
      ps.setString(i++,passwordCrypText);
      ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(new Date()));
      ps.setLong(i++, staffId.longValue());
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }
  
  /**
   * The counter is incremented in Java, not in SQL. The caller passes the count it last read, such
   * as the LOGON_ERROR_NUMBER that findByUserPwd places on the Staff, and this method stores that
   * value plus one.
   */
  public void updateLogonErrNumber(Long staffId,Long errNumber) throws SQLException{
  	StringBuffer sb = new StringBuffer();
    sb.append("UPDATE UOS_STAFF SET LOGON_ERROR_NUMBER =? WHERE STAFF_ID=?");
    Connection conn = null;
    PreparedStatement ps = null;
    int i=1;

    try{
    	conn = getConnection();
      	ps = conn.prepareStatement(sb.toString());
      	// Example: errNumber 2 stores 3. A null errNumber, as for a row whose LOGON_ERROR_NUMBER
      	// is NULL, stores 1.
      	if(errNumber != null){
      		ps.setLong(i++,errNumber.longValue() + 1);	
      	}else{
      		ps.setLong(i++,(new Long(1)).longValue());
      	}      
      ps.setLong(i++, staffId.longValue());
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }
  
  /**
   * Soft delete: the row stays, STATE becomes '0' and DELETE_STATE '1', and UPDATE_DATE and
   * DELETE_TIME share one timestamp. Readers filtering STATE='1' stop returning the staff, and
   * isExistUserName, which filters STATE<>'0', stops counting its user name. Job, host and fellow
   * links are not touched.
   */
  public void delete(int staffId) throws SQLException {
    String sql = "UPDATE UOS_STAFF SET STATE='0',UPDATE_DATE=?,DELETE_STATE='1',DELETE_TIME=? WHERE STAFF_ID=?";
    Connection conn = null;
    PreparedStatement ps = null;
    Date updateDate = new Date();
    int i=1;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));
      ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));
      ps.setInt(i++,staffId);
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }

  /* 根据主键查询 */
  public Staff findByKey(int staffId) throws SQLException {
    // The left joins keep the staff row even when the agent, ability, grade, nation or
    // construct-ability lookups find no match; the joined *_NAME columns then read as null. B is
    // UOS_STAFF again, joined on AGENT to fetch the agent's own name. Only rows with STATE '1' are
    // found, so a soft-deleted staff yields null.
    String sql = "SELECT A.STAFF_NAME,A.STAFF_ALIAS,A.USERNAME,A.PASSWORD,A.EMAIL,A.HOME_TEL,"
    				+ "A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.VALID_COMM_MODE,A.DEPARTMENT,"
    				+ "A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS,A.AGENT,A.DEFAULT_SERVICE_ABILITY_ID,"
    				+ "A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.LOGON_ERROR_NUMBER,A.ISPARTER,A.WORK_STATE,A.NATION_ID,A.LOGON_NUMBER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD,A.CERT_NO,"
    				+ "B.STAFF_NAME AGENT_NAME,C.ABILITY_NAME,D.SERV_GRADE_NAME,E.NATION_NAME,F.ABLI_GRADE_NAME "
    				+ " FROM UOS_STAFF A LEFT JOIN UOS_STAFF B ON A.AGENT=B.STAFF_ID"
    				+ " LEFT JOIN JOB_ABILITY C ON A.DEFAULT_SERVICE_ABILITY_ID=C.ID"
    				+ " LEFT JOIN SERVICE_GRADE D ON A.SERVER_GRADE=D.ID"
    				+ " LEFT JOIN UOS_NATION E ON A.NATION_ID=E.ID"
    				+ " LEFT JOIN CONSTRUCT_ABLI_GRADE F ON A.CONSTRUCT_ABILITY=F.ID"
    				+ " WHERE A.STAFF_ID=? AND A.STATE='1'";
    
    				
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, staffId);
      rs = ps.executeQuery();

      // At most one row is read. When none matches, staff stays null and is returned as such.
      if (rs.next()) {
        staff = new Staff();
  	    
  	    // STAFF_ID is not in the select list, so the argument is set back on the object.
  	    staff.setStaffId(staffId);
  	    staff.setStaffName(rs.getString("STAFF_NAME"));
  	    staff.setAlias(rs.getString("STAFF_ALIAS"));
  	    staff.setUserName(rs.getString("USERNAME"));
  	    staff.setPassword(rs.getString("PASSWORD"));
  	    staff.setEmail(rs.getString("EMAIL"));
  	    staff.setHomeTel(rs.getString("HOME_TEL"));
  	    staff.setOfficeTel(rs.getString("OFFICE_TEL"));
  	    staff.setMobileTel(rs.getString("MOBILE_TEL"));
  	    staff.setAddress1(rs.getString("ADDRESS1"));
  	    staff.setAddress2(rs.getString("ADDRESS2"));
  	    staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
  	    staff.setDept(rs.getString("DEPARTMENT"));
  	    staff.setEffectDate(rs.getDate("EFFECT_DATE"));
  	    staff.setExpireDate(rs.getDate("EXPIRE_DATE"));
  	    staff.setUpdateDate(rs.getDate("UPDATE_DATE"));
  	    staff.setComments(rs.getString("COMMENTS"));
  	    // rs.getLong returns 0 for SQL NULL, so a staff without an agent comes back with agent 0,
  	    // not null; NATION_ID below behaves the same way. Ability, grade, construct ability and
  	    // error count go through LongUtils.valueOf on the raw column object instead.
  	    staff.setAgent(new Long(rs.getLong("AGENT")));
  	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
  	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
  	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
  	    // FAULT_COMPLET goes through this class's valueOf, which maps null or blank to null and
  	    // otherwise parses the trimmed text as a Double.
  	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
  	    staff.setIsParter(rs.getString("ISPARTER"));
  	    staff.setWorkState(rs.getString("WORK_STATE"));
  	    staff.setAgentName(rs.getString("AGENT_NAME"));
  	    staff.setNationId(new Long(rs.getLong("NATION_ID")));
  	    staff.setNationName(rs.getString("NATION_NAME"));
  	    staff.setServiceGradeName(rs.getString("SERV_GRADE_NAME"));
  	    staff.setDefaultAbilityName(rs.getString("ABILITY_NAME"));
  	    staff.setConstructAbilityName(rs.getString("ABLI_GRADE_NAME"));
  	    staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
  	    staff.setLogonErrNumber(LongUtils.valueOf(rs.getObject("LOGON_ERROR_NUMBER")));
  	    staff.setPhsTel(rs.getString("PHS_TEL"));
  	    staff.setHisPwd(rs.getString("HIS_PWD"));
  	    // LOCKED_DATE is read with getTimestamp, unlike the other dates here, which use getDate.
  	    staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
  	    staff.setCertNo(rs.getString("CERT_NO"));
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return staff;
  }

  /* 根据ID数据查找 */
  public List findStaffsByIdArray(Long[] staffIds) throws SQLException{
    // Returns active staff for the given IDs in whatever order the database yields. IDs with no
    // active row are absent from the result. An ID repeated in the array still matches its row
    // only once, because IN tests membership.
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT STAFF_ID,STAFF_NAME,STAFF_ALIAS,USERNAME,PASSWORD,");
    sb.append("EMAIL,HOME_TEL,OFFICE_TEL,MOBILE_TEL,ADDRESS1,ADDRESS2,PHS_TEL,");
    sb.append("VALID_COMM_MODE,DEPARTMENT,EFFECT_DATE,EXPIRE_DATE,UPDATE_DATE,");
    sb.append("COMMENTS,DEFAULT_SERVICE_ABILITY_ID,SERVER_GRADE,CONSTRUCT_ABILITY,FAULT_COMPLET,ISPARTER,LOCKED_DATE,HIS_PWD ");
    sb.append("FROM UOS_STAFF WHERE STATE='1' AND STAFF_ID IN (");
    // An empty array returns before any connection is opened, so the IN list is never left empty.
    // A null array fails at length with a NullPointerException.
    if(staffIds.length == 0){
    	return new ArrayList();
    }
    // Writes length-1 placeholders followed by commas; the final placeholder closes the list. For
    // three IDs the tail is IN (?,?,?).
    for(int i=0;i<staffIds.length - 1;i++){
    	sb.append("?,");
    }
    sb.append("?)");

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    List staffs = new ArrayList();

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sb.toString());
      for(int i=0;i<staffIds.length;i++){
      	// JDBC parameters are 1-based, hence i+1. Each Long is unboxed, so a null element fails
      	// here.
      	ps.setLong(i+1,staffIds[i].longValue());
      }
      rs = ps.executeQuery();

      while (rs.next()) {
        staff = new Staff();
        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
	    staff.setStaffName(rs.getString("STAFF_NAME"));
	    staff.setAlias(rs.getString("STAFF_ALIAS"));
	    staff.setUserName(rs.getString("USERNAME"));
	    staff.setPassword(rs.getString("PASSWORD"));
	    staff.setEmail(rs.getString("EMAIL"));
	    staff.setHomeTel(rs.getString("HOME_TEL"));
	    staff.setOfficeTel(rs.getString("OFFICE_TEL"));
	    staff.setMobileTel(rs.getString("MOBILE_TEL"));
	    staff.setAddress1(rs.getString("ADDRESS1"));
	    staff.setAddress2(rs.getString("ADDRESS2"));
	    staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
	    staff.setDept(rs.getString("DEPARTMENT"));
	    staff.setEffectDate(rs.getDate("EFFECT_DATE"));
	    staff.setExpireDate(rs.getDate("EXPIRE_DATE"));
	    staff.setUpdateDate(rs.getDate("UPDATE_DATE"));
	    staff.setComments(rs.getString("COMMENTS"));
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
        staff.setIsParter(rs.getString("ISPARTER"));
        staff.setPhsTel(rs.getString("PHS_TEL"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        staffs.add(staff);
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return staffs;
  }


  
  public Staff[] findStaffs() throws SQLException {
    // Reads the view VW_STAFF_QUERY rather than UOS_STAFF and fills only ID, name, job and mobile.
    // Each view row becomes its own Staff, so a staff with several job rows in the view appears
    // once per row.
    String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,JOB_ID,JOB_NAME,MOBILE_TEL FROM VW_STAFF_QUERY WHERE STATE='1'";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    List staffs = new ArrayList();

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();

      while (rs.next()) {
        staff = new Staff();
  	    staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
        staff.setStaffName(rs.getString("STAFF_NAME"));
        staff.setJobId(new Integer(rs.getInt("JOB_ID")));
        // JDBC matches column labels without regard to case, so the lower-case mobile_tel reads
        // the MOBILE_TEL column.
        staff.setMobileTel(rs.getString("mobile_tel"));
        staff.setJobName(rs.getString("JOB_NAME"));
        staffs.add(staff);
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return (Staff[])staffs.toArray(new Staff[staffs.size()]);
  }
  
  /**
   * Joins through UOS_JOB_STAFF, UOS_JOB and UOS_ORG, so a staff appears only where the
   * assignment, the job and the org all have STATE '1'; the staff row's own STATE is not among
   * these filters. One Staff is produced per assignment row, carrying job and org details along
   * with the staff fields.
   */
  public Staff[] findByJob(int jobId) throws SQLException {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL,A.OFFICE_TEL");
    sb.append(",A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE");
    sb.append(",A.UPDATE_DATE,A.COMMENTS,A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY");
    sb.append(",A.FAULT_COMPLET,A.ISPARTER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD,B.IS_NORMAL,B.ISBASIC");
    sb.append(",C.JOB_ID,C.JOB_NAME,D.ORG_ID,D.ORG_NAME,D.ORG_PATH_NAME");
    sb.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B,UOS_JOB C,UOS_ORG D");
    sb.append(" WHERE A.STAFF_ID = B.STAFF_ID AND B.JOB_ID= C.JOB_ID AND C.ORG_ID=D.ORG_ID");
    sb.append(" AND B.JOB_ID=? AND B.STATE='1' AND D.STATE='1' AND C.STATE='1'");

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    ArrayList al = new ArrayList();
    try{
      conn = getConnection();
      ps = conn.prepareStatement(sb.toString());
      ps.setInt(1, jobId);
      rs = ps.executeQuery();

      while (rs.next()) {
        staff = new Staff();
  	    staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
	    staff.setIsParter(rs.getString("ISPARTER"));
        staff.setJobId(new Integer(rs.getInt("JOB_ID")));
        staff.setJobName(rs.getString("JOB_NAME"));
        staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
        staff.setOrgName(rs.getString("ORG_NAME"));
        staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
        staff.setPhsTel(rs.getString("PHS_TEL"));
        // ISBASIC comes from the assignment row in UOS_JOB_STAFF, so it describes this job link
        // rather than the staff as a whole.
        staff.setIsBasic(rs.getString("ISBASIC"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        al.add(staff);
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return (Staff[])al.toArray(new Staff[al.size()]);
  }

  
  public Staff[] findByJob(int jobId, int pageNo, int pageSize) throws SQLException {
  	// Zero-based row offset: pageNo 3 with pageSize 20 gives 40, meaning rows 41 to 60 of the
  	// ordered result. Pages count from 1; pageNo 0 would give a negative offset.
  	int lowNum = (pageNo - 1) * pageSize;
  	
    StringBuffer sb = new StringBuffer();
    
    sb.append("SELECT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL,A.OFFICE_TEL");
    sb.append(",A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE");
    sb.append(",A.UPDATE_DATE,A.COMMENTS,A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY");
    sb.append(",A.FAULT_COMPLET,A.ISPARTER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD,B.IS_NORMAL,B.ISBASIC");
    sb.append(",C.JOB_ID,C.JOB_NAME,D.ORG_ID,D.ORG_NAME,D.ORG_PATH_NAME");
    sb.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B,UOS_JOB C,UOS_ORG D");
    sb.append(" WHERE A.STAFF_ID = B.STAFF_ID AND B.JOB_ID= C.JOB_ID AND C.ORG_ID=D.ORG_ID");
    // jobId is an int and is written into the text instead of bound, so the final statement has no
    // placeholders and no setInt follows the prepare.
    sb.append(" AND B.JOB_ID=").append(jobId);
    sb.append(" AND B.STATE='1' AND D.STATE='1' AND C.STATE='1'");
    
    
    
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    ArrayList al = new ArrayList();
    try{
      conn = getConnection();
      // ORDER BY is added before paging so every page is cut from the same ordering. Without it,
      // page boundaries could overlap or skip rows between calls.
      sb.append(" ORDER BY A.STAFF_ID ");
      // The offset, page size and open connection all go to DAOUtils.populateQuerySQL, and the
      // text it returns, not sb, is what gets prepared.
      String sql = DAOUtils.populateQuerySQL(sb.toString(), lowNum, pageSize, conn);
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();

      while (rs.next()) {
        staff = new Staff();
  	    staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
	    staff.setIsParter(rs.getString("ISPARTER"));
        staff.setJobId(new Integer(rs.getInt("JOB_ID")));
        staff.setJobName(rs.getString("JOB_NAME"));
        staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
        staff.setOrgName(rs.getString("ORG_NAME"));
        staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
        staff.setPhsTel(rs.getString("PHS_TEL"));
        staff.setIsBasic(rs.getString("ISBASIC"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        al.add(staff);
      }
    } catch (RequiredException e) {
		// RequiredException and SystemException from the paging helper are rethrown as plain
		// SQLException carrying only the message, so callers deal with a single exception type.
		throw new SQLException(e.getMessage());
    } catch (SystemException e) {
    	throw new SQLException(e.getMessage());
    } finally{
      cleanUp(conn, null, ps, rs);
    }

    return (Staff[])al.toArray(new Staff[al.size()]);
  }
  
  
  

  /**
   * Returns a row count rather than a page count: the number of distinct staff on the job under
   * the same state filters as findByJob. DISTINCT matters because a staff with two assignment rows
   * to the same job would otherwise be counted twice.
   */
  public int findByJobTotalPages(int jobId) throws SQLException {
    StringBuffer sb = new StringBuffer();
    
    sb.append(" SELECT COUNT( DISTINCT A.STAFF_ID)");
    sb.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B,UOS_JOB C,UOS_ORG D");
    sb.append(" WHERE A.STAFF_ID = B.STAFF_ID AND B.JOB_ID= C.JOB_ID AND C.ORG_ID=D.ORG_ID");
    sb.append(" AND B.JOB_ID=? AND B.STATE='1' AND D.STATE='1' AND C.STATE='1'");

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    try{
	    conn = getConnection();
	    ps = conn.prepareStatement(sb.toString());
	    ps.setInt(1, jobId);
	    rs = ps.executeQuery();
	  
	    // A COUNT without GROUP BY always yields one row, so the 0 branch only guards the empty
	    // case.
	    if(!rs.next()){
			return 0;
	    }else{
	    	return rs.getInt(1);
	    }
    } finally {
      cleanUp(conn, null, ps, rs);
    }
  }
  
  
  
  

  /**
   * Lists active staff linked to the host through UOS_STAFF_HOST. Each link row produces one
   * Staff, so a staff linked twice to the same host appears twice.
   */
  public Staff[] findByHost(int hostId) throws SQLException {
    String sql = "SELECT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL,A.OFFICE_TEL,A.MOBILE_TEL,A.PHS_TEL,"
    			+"A.ADDRESS1,A.ADDRESS2,A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS,"
    			+"A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.LOCKED_DATE,A.HIS_PWD "  
    			+" FROM UOS_STAFF A,UOS_STAFF_HOST B WHERE A.STAFF_ID = B.STAFF_ID AND B.HOST_ID=? AND A.STATE='1'";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    ArrayList al = new ArrayList();
    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, hostId);
      rs = ps.executeQuery();
      while(rs.next()) {
        staff = new Staff();
  	    staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
	    staff.setIsParter(rs.getString("ISPARTER"));
        staff.setPhsTel(rs.getString("PHS_TEL"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        al.add(staff);
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return (Staff[])al.toArray(new Staff[al.size()]);
  }
  
  
	
  /* 根据能力查找 */
  public Staff[] findByAblity(int abilityId)throws SQLException{
    // A staff matches the ability in either of two ways: through a CONSTRUCT_STAFF_ABILITY row
    // whose ID column equals abilityId, or through its own DEFAULT_SERVICE_ABILITY_ID. The second
    // branch does not tie A to B, so it pairs A with every B row; DISTINCT over the selected A
    // columns folds those repeats back to one row per staff.
    StringBuffer sql = new StringBuffer("SELECT DISTINCT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,");
    sql.append(" HOME_TEL,A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.PHS_TEL,");
    sql.append(" A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS,");
    sql.append(" A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.LOCKED_DATE,A.HIS_PWD ");
    sql.append(" FROM UOS_STAFF A,CONSTRUCT_STAFF_ABILITY B  ");
    sql.append(" WHERE (A.STAFF_ID = B.STAFF_ID AND B.ID=? AND A.STATE='1') OR ");
    sql.append(" A.STAFF_ID IN (SELECT STAFF_ID FROM UOS_STAFF WHERE DEFAULT_SERVICE_ABILITY_ID = ? AND STATE ='1') "); 

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;
    ArrayList al = new ArrayList();
    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql.toString());
      // The same abilityId fills both placeholders, first for B.ID and then for the subquery.
      ps.setInt(1, abilityId);
      ps.setInt(2, abilityId);
      rs = ps.executeQuery();

      while (rs.next()) {
        staff = new Staff();
  	    staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
	    staff.setIsParter(rs.getString("ISPARTER"));
        staff.setPhsTel(rs.getString("PHS_TEL"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        al.add(staff);
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return (Staff[])al.toArray(new Staff[al.size()]);
  }
  
  
  

  /**
   * Looks up one active staff by USERNAME. If several rows share the name, the first one wins; if
   * none matches, null is returned. Besides the profile fields it loads the login-related columns:
   * error count, lock date, logon number, project password and password change date.
   */
  public Staff findByUserName(String username)throws SQLException{
    StringBuffer sb = new StringBuffer("SELECT STAFF_ID,STAFF_NAME,PASSWORD,EMAIL,HOME_TEL,OFFICE_TEL,MOBILE_TEL,ADDRESS1,ADDRESS2,PHS_TEL,");
    sb.append("VALID_COMM_MODE,EFFECT_DATE,EXPIRE_DATE,UPDATE_DATE,COMMENTS,DEFAULT_SERVICE_ABILITY_ID,");
    sb.append("SERVER_GRADE,CONSTRUCT_ABILITY,FAULT_COMPLET,ISPARTER,LOGON_ERROR_NUMBER,LOCKED_DATE,HIS_PWD,LOGON_NUMBER,PROJECT_PASSWORD,PWD_MOD_DATE ");
    sb.append("FROM UOS_STAFF ");
    sb.append("WHERE USERNAME=? AND STATE='1' ");
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Staff staff = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sb.toString());
      ps.setString(1, username);
      rs = ps.executeQuery();
      if (rs.next()) {
        staff = new Staff();
        // USERNAME is not selected; the argument that matched the WHERE clause is stored instead.
        staff.setUserName(username);
        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
        staff.setStaffName(rs.getString("STAFF_NAME"));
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
	    staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
	    staff.setIsParter(rs.getString("ISPARTER"));
	    staff.setLogonErrNumber(LongUtils.valueOf(rs.getObject("LOGON_ERROR_NUMBER")));
	    staff.setPhsTel(rs.getString("PHS_TEL"));
        staff.setHisPwd(rs.getString("HIS_PWD"));
        staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
        staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
        staff.setProjectPassWord(rs.getString("PROJECT_PASSWORD"));
        staff.setPwdModDate(rs.getDate("PWD_MOD_DATE"));
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }

    return staff;
  }

	/* 根据组织岗位查找 */
	public Staff[] findByOrgAndPost(int orgId, int postId)throws SQLException{
		// Finds active staff with an active assignment to any job of orgId whose POST_ID is
		// postId. There is no DISTINCT, so a staff holding two such jobs appears twice.
		StringBuffer sb = new StringBuffer("SELECT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL");
		sb.append(",A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.PHS_TEL");
		sb.append(",A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS");
		sb.append(",A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.LOCKED_DATE,A.HIS_PWD");
		sb.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B,UOS_JOB C ");
		sb.append(" WHERE A.STAFF_ID = B.STAFF_ID AND B.JOB_ID = C.JOB_ID AND C.ORG_ID=? AND C.POST_ID=? AND A.STATE='1' AND B.STATE='1'");

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Staff staff = null;
		ArrayList al = new ArrayList();
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sb.toString());
			ps.setInt(1, orgId);
			ps.setInt(2, postId);
			rs = ps.executeQuery();
			while (rs.next()) {
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
				staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    		staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    		staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    		staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				al.add(staff);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}

		return (Staff[])al.toArray(new Staff[al.size()]);
	}
	
	
  	/* 查找未被分配岗位的人员 */
	public Staff[] findWithoutJob(String staffName,String userName,String officeTel,String mobileTel, int pageNo, int pageSize) throws SQLException {
		
		// Same offset rule as the other paged methods: pageNo 2 with pageSize 10 skips the first
		// 10 rows.
		int lowNum = (pageNo - 1) * pageSize;
	    
		StringBuffer sb = new StringBuffer("SELECT A.STAFF_ID,A.STAFF_NAME,A.STAFF_CODE,A.USERNAME,A.PASSWORD");
		sb.append(",A.EMAIL,HOME_TEL,A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1");
		sb.append(",A.ADDRESS2,A.AGENT,A.VALID_COMM_MODE,A.STATE");
		sb.append(",A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS");
		sb.append(",A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE");
		sb.append(",A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.PHS_TEL,A.LOCKED_DATE,A.HIS_PWD");
		sb.append(" FROM UOS_STAFF A WHERE A.STATE='1' ");
		
		// Keeps active staff that have no active assignment flagged IS_NORMAL '1'. Assignments
		// with any other IS_NORMAL value do not count, so staff holding only those still appear
		// here.
		sb.append(" AND NOT EXISTS (SELECT 'a' FROM UOS_JOB_STAFF B WHERE B.STAFF_ID=A.STAFF_ID AND B.STATE = '1' AND B.IS_NORMAL = '1') ");
		
		// Each non-empty filter adds a contains test written into the SQL text after
		// escapeLiteral; null or empty filters add nothing. Example: staffName "abc" appends AND
		// STAFF_NAME LIKE '%abc%'.
		if (staffName != null && staffName.length() != 0)
			sb.append(" AND STAFF_NAME LIKE '%").append(escapeLiteral(staffName)).append("%'");
		if (userName != null && userName.length() != 0)
			sb.append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'");
		if (officeTel != null && officeTel.length() != 0)
			sb.append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'");
		if (mobileTel != null && mobileTel.length() != 0)
			sb.append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobileTel)).append("%'");

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Staff staff = null;
		ArrayList al = new ArrayList();
		
		try{
			conn = getConnection();
			sb.append(" ORDER BY A.STAFF_ID");
			String sql = DAOUtils.populateQuerySQL(sb.toString(), lowNum, pageSize, conn);
			ps = conn.prepareStatement(sql);
			rs = ps.executeQuery();
			while (rs.next()) {
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				// STAFF_CODE is selected and filled only by this reader.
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
				staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    		staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    		staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    		staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				al.add(staff);
			}
			// dropDataPageTempTable runs on the same connection after the rows are read and before
			// cleanUp releases it. An exception before this point skips the call.
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
    	} catch (SystemException e) {
    		throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}

		return (Staff[])al.toArray(new Staff[al.size()]);
	}
	
    /* 查找未被分配岗位的人员 */
	public int findWithoutJobTotalPages(String staffName,String userName,String officeTel,String mobileTel) throws SQLException{
	    // Counts the staff findWithoutJob would list across all pages, using the same NOT EXISTS
	    // rule and the same inlined, quote-escaped filters. The count runs over UOS_STAFF rows,
	    // one per staff.
	    StringBuffer sql = new StringBuffer("SELECT DISTINCT COUNT(A.STAFF_ID) FROM UOS_STAFF A  ");
	    sql.append("  WHERE A.STATE='1' AND NOT EXISTS (SELECT 'a' FROM UOS_JOB_STAFF B WHERE B.STAFF_ID=A.STAFF_ID AND B.STATE = '1' AND B.IS_NORMAL = '1') ");
	    
		if (staffName != null && staffName.length() != 0)
			sql.append(" AND STAFF_NAME LIKE '%").append(escapeLiteral(staffName)).append("%'");
		if (userName != null && userName.length() != 0)
			sql.append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'");
		if (officeTel != null && officeTel.length() != 0)
			sql.append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'");
		if (mobileTel != null && mobileTel.length() != 0)
			sql.append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobileTel)).append("%'");
	
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql.toString());
	      	rs = ps.executeQuery();
	      	if(rs.next()){
	      		return rs.getInt(1);
	    	}else{
	    	  	return 0;
	    	} 
	    }finally{
	    	cleanUp(conn, null, ps, rs);
	    }
  	}
  	
  
  /* 查找组织下不在该岗位的人员 */
	public Staff[] findStaffsNoThisJobByOrgTotalPages(int orgId,int jobId, int pageNo, int pageSize) throws SQLException {
		// Despite the name, this returns a page of staff, not a total. The result holds active
		// staff who have an active assignment to some other job of org orgId and no active
		// assignment to jobId. orgId and jobId are ints written into the text, and DISTINCT
		// collapses a staff with several other jobs in the org into one row.
		int lowNum = (pageNo - 1) * pageSize;
		StringBuffer sql = new StringBuffer("SELECT DISTINCT A.STAFF_ID,A.STAFF_NAME,A.USERNAME,A.PASSWORD,A.EMAIL,HOME_TEL ")
					.append(",A.OFFICE_TEL,A.MOBILE_TEL,A.ADDRESS1,A.ADDRESS2,A.PHS_TEL ")
					.append(",A.VALID_COMM_MODE,A.EFFECT_DATE,A.EXPIRE_DATE,A.UPDATE_DATE,A.COMMENTS ")
					.append(",A.DEFAULT_SERVICE_ABILITY_ID,A.SERVER_GRADE,A.CONSTRUCT_ABILITY,A.FAULT_COMPLET,A.ISPARTER,A.LOCKED_DATE,A.HIS_PWD ")
					.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B, UOS_JOB C ")
					.append(" WHERE C.ORG_ID= ").append(orgId).append(" AND C.JOB_ID=B.JOB_ID AND A.STATE='1' AND B.STATE='1' ")
					.append(" AND A.STAFF_ID = B.STAFF_ID AND B.JOB_ID <> ").append(jobId)
					.append(" AND A.STAFF_ID NOT IN ( SELECT STAFF_ID FROM UOS_JOB_STAFF ")
					.append(" WHERE JOB_ID= ").append(jobId).append(" AND STAFF_ID=A.STAFF_ID ")
					.append(" AND STAFF_ID=A.STAFF_ID AND STATE='1')");

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Staff staff = null;
		ArrayList al = new ArrayList();

		try {
			conn = getConnection();
			sql.append(" ORDER BY A.STAFF_ID");
			// ORDER BY is appended first, so paging works on a fixed ordering. The text returned
			// by the helper is what gets prepared.
			String sql3 = DAOUtils.populateQuerySQL(sql.toString(), lowNum, pageSize, conn);
			ps = conn.prepareStatement(sql3);
			rs = ps.executeQuery();
		
			while (rs.next()) {
				staff = new Staff();
		
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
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
				staff.setDefaultAbilityId(LongUtils.valueOf(rs.getObject("DEFAULT_SERVICE_ABILITY_ID")));
	    		staff.setServiceGrade(LongUtils.valueOf(rs.getObject("SERVER_GRADE")));
	    		staff.setConstructAbility(LongUtils.valueOf(rs.getObject("CONSTRUCT_ABILITY")));
	    		staff.setFaultComplete(valueOf(rs.getObject("FAULT_COMPLET")));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setPhsTel(rs.getString("PHS_TEL"));
				staff.setHisPwd(rs.getString("HIS_PWD"));
				staff.setLockedDate(rs.getTimestamp("LOCKED_DATE"));
				al.add(staff);
			}
		} 
		catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		}
		catch (SystemException e) {
			throw new SQLException(e.getMessage());
		}
	    finally {
			cleanUp(conn, null,ps,rs);
		}
		return (Staff[])al.toArray(new Staff[al.size()]);
	}

  /* 统计组织下不在该岗位的人员数 */
	public int findStaffsNoThisJobByOrgTotalPages(int orgId,int jobId) throws SQLException{
	    // Counting version of the paged list above, with the same conditions as bound
	    // placeholders: orgId first, then jobId twice, once for B.JOB_ID <> ? and once for the
	    // subquery's JOB_ID = ?.
	    StringBuffer sb = new StringBuffer("SELECT COUNT( DISTINCT A.STAFF_ID)")
	    			.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B, UOS_JOB C ")
	    			.append(" WHERE C.ORG_ID= ? AND C.JOB_ID=B.JOB_ID AND A.STATE='1' AND B.STATE='1' ")
	    			.append(" AND A.STAFF_ID = B.STAFF_ID AND B.JOB_ID <> ? ")
	    			.append(" AND A.STAFF_ID NOT IN ( SELECT STAFF_ID FROM UOS_JOB_STAFF WHERE JOB_ID= ?")
	    			.append(" AND STAFF_ID=A.STAFF_ID AND STAFF_ID=A.STAFF_ID AND STATE='1')");				
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    try{
		    conn = getConnection();
			ps = conn.prepareStatement(sb.toString());
			ps.setInt(1, orgId);
			ps.setInt(2, jobId);
			ps.setInt(3, jobId);
		    rs = ps.executeQuery();
		    if(rs.next()){
				return rs.getInt(1);
		    }else{
		    	return 0;
		    }
	    }finally{
	    	cleanUp(conn, null, ps, rs);
	    }
	  	  
	}
	
	
	/**
	 * Finds staff with an active, IS_NORMAL '1' assignment to any job whose ORG_ID equals orgId;
	 * DISTINCT keeps one row per staff. Orgs beneath orgId are not included, because only equality
	 * on A.ORG_ID is tested. Only ID, name, user name and mobile are filled.
	 */
	public Staff[] findDistinctByOrg(int orgId)throws SQLException{
		
		StringBuffer sb = new StringBuffer("SELECT  DISTINCT C.STAFF_ID,C.STAFF_NAME,C.USERNAME,C.MOBILE_TEL ");
		sb.append("FROM UOS_JOB A,UOS_JOB_STAFF B,UOS_STAFF C WHERE A.ORG_ID=? AND A.JOB_ID= B.JOB_ID ");
		sb.append("AND B.STATE='1' AND B.IS_NORMAL='1' AND B.STAFF_ID = C.STAFF_ID");
	    
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    Staff staff = null;
	    ArrayList al = new ArrayList();
	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sb.toString());
	      ps.setInt(1, orgId);
	      rs = ps.executeQuery();
	      while(rs.next()) {
	        staff = new Staff();
  	        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
  	        staff.setStaffName(rs.getString("STAFF_NAME"));
  	        staff.setUserName(rs.getString("USERNAME"));
  	        staff.setMobileTel(rs.getString("MOBILE_TEL"));
	        al.add(staff);
	      }
	    }finally{
	      cleanUp(conn, null, ps, rs);
	    }
	
	    return (Staff[])al.toArray(new Staff[al.size()]);
	  
	}
	
	 /* 根据组织ID数据查找 */
	  public String[] findStaffsByOrg(Long[] orgIds) throws SQLException{
	    // A null or empty array returns an empty array without opening a connection.
	    if(orgIds == null ||orgIds.length == 0){
	    	return new String[0];
	    }
	    StringBuffer sb = new StringBuffer();
	    // Matches active assignments to jobs in any of the given orgs, with DISTINCT keeping one
	    // row per staff. IS_NORMAL is not tested here.
	    sb.append("SELECT DISTINCT C.STAFF_ID FROM UOS_JOB A,UOS_JOB_STAFF B,UOS_STAFF C ");
	    sb.append("WHERE A.JOB_ID= B.JOB_ID AND B.STATE='1' AND B.STAFF_ID = C.STAFF_ID AND A.ORG_ID IN (");
	    for(int i=0;i<orgIds.length - 1;i++){
	    	sb.append("?,");
	    }
	    sb.append("?)");
	
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    List al = new ArrayList();
	    
	    try{
	      	conn = getConnection();
	      	ps = conn.prepareStatement(sb.toString());
	      	for(int i=0;i<orgIds.length;i++){
				ps.setLong(i+1,orgIds[i].longValue());
			}
			rs = ps.executeQuery();

	      	while (rs.next()) {
	        	// Each ID becomes a string with the prefix STA, so staff 42 yields "STA42".
	        	al.add("STA" + new Long(rs.getLong("STAFF_ID")));
	      	}
	    }finally{
	      	cleanUp(conn, null, ps, rs);
	    }
	
	    return (String[])al.toArray(new String[al.size()]);
	}
	  
	public Staff[] findDirectByOrg(int orgId)throws SQLException{
	    
	    // Same join as findDistinctByOrg but without DISTINCT or the IS_NORMAL test. Every active
	    // assignment of a staff to a job of orgId yields its own Staff, so someone with two jobs
	    // in that org appears twice.
	    String sql ="SELECT C.STAFF_ID,C.STAFF_NAME,C.USERNAME,C.MOBILE_TEL FROM UOS_JOB A,UOS_JOB_STAFF B,UOS_STAFF C WHERE A.ORG_ID=? AND A.JOB_ID= B.JOB_ID AND B.STATE='1' AND B.STAFF_ID = C.STAFF_ID";
	    
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    Staff staff = null;
	    ArrayList al = new ArrayList();
	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sql);
	      ps.setInt(1, orgId);
	      rs = ps.executeQuery();
	      while(rs.next()) {
	        staff = new Staff();
  	        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
  	        staff.setStaffName(rs.getString("STAFF_NAME"));
  	        staff.setUserName(rs.getString("USERNAME"));
  	        staff.setMobileTel(rs.getString("MOBILE_TEL"));
	        al.add(staff);
	      }
	    }finally{
	      cleanUp(conn, null, ps, rs);
	    }
	
	    return (Staff[])al.toArray(new Staff[al.size()]);
	  
	}
	
	public Staff[] findByPriv(String priv) throws SQLException {
	    // Finds staff whose jobs hold the privilege either directly in UOS_JOB_PRIV or through a
	    // role listed in UOS_ROLE_PRIV. UNION removes duplicate job IDs inside the subquery, but
	    // the outer join still returns one row per assignment.
	    String sql = "SELECT B.STAFF_ID,B.STAFF_NAME,B.HOME_TEL,B.OFFICE_TEL,B.MOBILE_TEL,D.ORG_ID,D.ORG_NAME FROM UOS_JOB_STAFF A ,UOS_STAFF B,UOS_JOB C,UOS_ORG D WHERE A.STAFF_ID=B.STAFF_ID AND A.JOB_ID=C.JOB_ID AND C.ORG_ID=D.ORG_ID AND A.JOB_ID IN (SELECT JOB_ID FROM UOS_JOB_PRIV A WHERE PRIV_CODE=? UNION SELECT B.JOB_ID FROM UOS_ROLE_PRIV A,UOS_JOB_PRIV B WHERE A.ROLE_ID=B.ROLE_ID AND A.PRIV_CODE=?)";
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    Staff staff = null;
	    ArrayList al = new ArrayList();
	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sql);
	      // priv is bound twice, once for each half of the UNION.
	      ps.setString(1, priv);
	      ps.setString(2, priv);
	      rs = ps.executeQuery();
	      while(rs.next()) {
	        staff = new Staff();
	        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
	        staff.setStaffName(rs.getString("STAFF_NAME"));
	        staff.setHomeTel(rs.getString("HOME_TEL"));
	        staff.setOfficeTel(rs.getString("OFFICE_TEL"));
	        staff.setMobileTel(rs.getString("MOBILE_TEL"));
	        staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
	        // ORG_NAME is stored in the org path name field; ORG_PATH_NAME itself is not selected
	        // by this query.
	        staff.setOrgPathName(rs.getString("ORG_NAME"));
	        al.add(staff);
	      }
	    }finally{
	      cleanUp(conn, null, ps, rs);
	    }
	
	    return (Staff[])al.toArray(new Staff[al.size()]);
	  }
  

    /* 根据组织路径查找 */
	public Staff[] findAllByOrg(String orgPathCode) throws SQLException{
		// Lists staff across an org and its descendants, requiring an active org, an active job
		// and an active IS_NORMAL '1' assignment. One Staff is produced per assignment and carries
		// the job and org names.
		String sql ="SELECT D.STAFF_ID,D.STAFF_NAME,D.USERNAME,A.ORG_ID,A.ORG_NAME,A.ORG_PATH_NAME,B.JOB_ID,B.JOB_NAME FROM UOS_ORG A,UOS_JOB B,UOS_JOB_STAFF C,UOS_STAFF D WHERE A.ORG_ID=B.ORG_ID AND B.JOB_ID=C.JOB_ID AND C.STAFF_ID=D.STAFF_ID AND (A.ORG_PATH_CODE = ? OR A.ORG_PATH_CODE LIKE ?) AND A.STATE='1' AND B.STATE='1' AND C.IS_NORMAL='1' AND C.STATE='1' ";
	
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    Staff staff = null;
	    ArrayList al = new ArrayList();
	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sql);
	      ps.setString(1, orgPathCode);
	      // The dot before % limits the match to true descendants. For "1.2" the first placeholder
	      // matches "1.2" exactly, and "1.2.%" matches "1.2.5" but not "1.20".
	      ps.setString(2, new StringBuffer().append(orgPathCode).append(".%").toString());
	      rs = ps.executeQuery();
	      while(rs.next()) {
	        staff = new Staff();
	        staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
	        staff.setStaffName(rs.getString("STAFF_NAME"));
	        staff.setUserName(rs.getString("USERNAME"));
	        staff.setJobId(new Integer(rs.getInt("JOB_ID")));
	        staff.setJobName(rs.getString("JOB_NAME"));
	        staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
	        staff.setOrgName(rs.getString("ORG_NAME"));
	        staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));

	        al.add(staff);
	      }
	    }finally{
	      cleanUp(conn, null, ps, rs);
	    }
	
	    return (Staff[])al.toArray(new Staff[al.size()]);
	  }
	
  
  /* 查找人员的岗位 */
  public int findJobCount(int staffId) throws SQLException {
    // Counts the staff's active assignments, leaving out jobs whose name matches JOB_%. In LIKE
    // the underscore matches any single character, so every name of four or more characters that
    // begins with JOB is excluded, not only those with a literal underscore.
    String sql = "SELECT COUNT(*) FROM UOS_JOB_STAFF A,UOS_JOB B WHERE A.STAFF_ID=? AND A.STATE= '1' AND A.JOB_ID=B.JOB_ID AND JOB_NAME NOT LIKE 'JOB_%'";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, staffId);
      rs = ps.executeQuery();
      if(rs.next()){
        return rs.getInt(1);
      }else{
        return 0;
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }
  }

  /* 清除人员的岗位 */
  public void clearJobs(int staffId) throws SQLException {
    // Deletes every assignment row of the staff outright, active or not, whereas removeJob and
    // removeJobs only set STATE '0'. Any exception, SQLException included, is wrapped in
    // DAOSysException carrying only its message.
    String sql = "DELETE FROM UOS_JOB_STAFF WHERE STAFF_ID = ?";
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, staffId);
      ps.executeUpdate();
    }catch(Exception e){
   	 throw new DAOSysException(e.getMessage());
    }finally{
      cleanUp(conn, null, ps, null);
    }
  }

  /* 判断用户名是否存在 */
  public boolean isExistUserName(String username,int staffId)throws SQLException {
    // Returns true when another staff not in STATE '0' already uses this user name. Excluding
    // staffId lets an update keep its own name. Because delete sets STATE '0', a deleted staff's
    // name does not count, while rows in any other state do.
    String sql ="SELECT USERNAME FROM UOS_STAFF WHERE USERNAME = ? AND STAFF_ID <> ? AND STATE<>'0'";

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setString(1, username);
      ps.setInt(2, staffId);
      rs = ps.executeQuery();

      if(rs.next()){
        return true;
      }else{
        return false;
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }
  }

  /* 判断证件号码是否存在 */
  public boolean isExistCertNo(String certNo)throws SQLException {
    // No state filter is applied, so a certificate number held by a soft-deleted staff still
    // counts as existing.
    String sql ="SELECT CERT_NO FROM UOS_STAFF WHERE CERT_NO = ? ";

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setString(1, certNo);
      rs = ps.executeQuery();

      if(rs.next()){
        return true;
      }else{
        return false;
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }
  }
  /* 判断是否在组织里 */
  public boolean isInOrg(int staffId,int orgId)throws SQLException {
    // Returns true when the staff has at least one active, IS_NORMAL '1' assignment to a job whose
    // ORG_ID equals orgId. Descendant orgs are not considered.
    String sql ="SELECT A.STAFF_ID FROM UOS_JOB_STAFF A,UOS_JOB B WHERE A.JOB_ID=B.JOB_ID AND A.STAFF_ID=? AND A.STATE='1' AND A.IS_NORMAL='1' AND B.ORG_ID=?";

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, staffId);
      ps.setInt(2, orgId);
      rs = ps.executeQuery();

      if(rs.next()){
        return true;
      }else{
        return false;
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }
  }

  /* 判断人员的岗位是否有权限 */
  public boolean hasPriv(int staffId,String priv)throws SQLException {
    // Checks both ways a privilege can be granted: held directly by one of the staff's active
    // jobs, or granted through a role attached to such a job. The four placeholders are, in order,
    // staffId, priv, staffId, priv. Any single row means the privilege is held.
    String sql = "SELECT B.PRIV_CODE FROM UOS_JOB_STAFF A,UOS_JOB_PRIV B WHERE A.STAFF_ID=? AND A.STATE='1' AND A.JOB_ID=B.JOB_ID AND B.PRIV_CODE=? UNION SELECT B.PRIV_CODE FROM UOS_JOB_STAFF A,UOS_JOB_PRIV B,UOS_ROLE_PRIV C WHERE A.STAFF_ID=? AND A.STATE='1' AND A.JOB_ID=B.JOB_ID AND B.ROLE_ID=C.ROLE_ID AND C.PRIV_CODE=?";

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1, staffId);
      ps.setString(2, priv);
      ps.setInt(3, staffId);
      ps.setString(4, priv);
      rs = ps.executeQuery();

      if(rs.next()){
        return true;
      }else{
        return false;
      }
    }finally{
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Runs on a connection the caller owns. cleanUp receives null for the connection, so only the
   * statement and result set are closed and the caller's connection stays open. Returns null when
   * the org is absent or not active.
   */
  private String findOrgPathcodeById(Connection conn,int orgId)throws SQLException {
    String sql ="SELECT ORG_PATH_CODE FROM UOS_ORG WHERE ORG_ID=? AND STATE='1'";

    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      ps = conn.prepareStatement(sql);
      ps.setInt(1, orgId);
      rs = ps.executeQuery();

      if(rs.next()){
        return rs.getString("ORG_PATH_CODE");
      }else{
        return null;
      }
    }finally{
      cleanUp(null, null, ps, rs);
    }
  }
  
  
  /**
   * Authenticates a user name and password and returns the active staff, or null. Depending on
   * what the loaded Staff reports about its stored password, the candidate is compared as plain
   * text or after Staff.encrypt. When that comparison fails, or the stored form is neither, the
   * external checker named by className decides. This method only reads and leaves
   * LOGON_ERROR_NUMBER unchanged.
   */
  public Staff findByUserPwd(String userName,String password,String className) throws SQLException{
  	String sql = "SELECT STAFF_ID,STAFF_NAME,PASSWORD,LOGON_NUMBER,PROJECT_PASSWORD,PWD_MOD_DATE,LOGON_ERROR_NUMBER FROM UOS_STAFF WHERE USERNAME=? AND STATE='1'";
  	Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setString(1, userName);
      rs = ps.executeQuery();

      //判断是否登陆成功
      if(!rs.next()){
      	// An unknown or inactive user name returns null before any password check, so the external
      	// checker is never called for it.
      	return null;
      } else {
      	Staff staff = new Staff();
      	// The returned Staff carries only the ID, name, password and login fields. Profile fields
      	// such as email stay unset.
      	staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
		staff.setStaffName(rs.getString("STAFF_NAME"));
		staff.setPassword(rs.getString("PASSWORD"));
		staff.setUserName(userName);
		staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
		staff.setProjectPassWord(rs.getString("PROJECT_PASSWORD"));
		staff.setPwdModDate(rs.getDate("PWD_MOD_DATE"));	
		staff.setLogonErrNumber(LongUtils.valueOf(rs.getObject("LOGON_ERROR_NUMBER")));
		
		// These checks run only after every field has been loaded onto the Staff that will be
		// returned.
		if (staff.isPasswordPlainText()) { 	
	  		// A mismatch against the local password is not final. The external checker is then
	  		// tried with the same password, and null is returned only if it rejects too.
	  		if (!staff.getPassword().equals(password)) {
	  			//验证统一认证平台密码
	  			if (!checkProjectPassWord(password,userName,className)) {
					return null;
				}
			}
	  	} else if (staff.isPasswordCrypText()) {
	  		// Here the candidate is encrypted with Staff.encrypt and compared with the stored
	  		// text.
	  		if (!staff.getPassword().equals(staff.encrypt(password))) {
	  			//验证统一认证平台密码
	  			if (!checkProjectPassWord(password,userName,className)) {
					return null;
				}
			}
	  	} else {
	  		//验证统一认证平台密码
	  		if (!checkProjectPassWord(password,userName,className)) {
				// Reached when the stored password is in neither recognised form and the external
				// checker rejects. The local value is never compared in this branch.
				return null;
			}
	  	}
		return staff;
      }
    } finally {
      cleanUp(conn, null, ps, rs);
    }
  }
  
  /**
   * Delegates to a UserManagerIntf implementation whose class name the caller supplies. A null or
   * empty className means no external check is made, and false is returned.
   */
  private boolean checkProjectPassWord(String projectPassWord,String userName,String className){
  	//判断验证包
  	if(className == null || className.equals("")){
  		return false;
  	}//通过反射获取得到项目统一的认证入口类
  	boolean result = false;
		try{
			// The class is resolved through ExecutionSerializer.singleton().findDestClass and
			// instantiated fresh on every call. Newer Java releases deprecate Class.newInstance,
			// but it still requires an accessible no-argument constructor. A class that does not
			// implement UserManagerIntf fails the cast and is handled by the catch below like any
			// other failure.
			UserManagerIntf userManagerIntf = (UserManagerIntf)ExecutionSerializer.singleton().findDestClass(className).newInstance();
			boolean logonsucess = userManagerIntf.checkUserPwd(projectPassWord,userName);
			if(logonsucess){
				result = true;
			}else{
				result = false;
			}
		}catch(Exception e){
			// Any failure in lookup, instantiation, cast or the check itself is logged at debug
			// level, printed, and treated as a rejection.
			log.debug("-------------验证统一认证平台密码失败------------------");
			e.printStackTrace();
			result = false;
		}
	return result;
  }
  
  
  
  /* 多个岗位分配 */
  public void assignJobs(int staffId,int[] jobId,String[] isNormal,String[] isBasic) throws SQLException,OAASException {
  	// Inserts one UOS_JOB_STAFF row per job for the staff, all in one batch. isNormal needs at
  	// least jobId.length entries. isBasic may be null, in which case every row gets a null
  	// ISBASIC. An empty jobId array returns before any connection is opened.
  	int jobcount = jobId.length;
  	if(jobcount==0)return;
    String sql ="INSERT INTO UOS_JOB_STAFF(JOB_STAFF_ID,JOB_ID,STAFF_ID,IS_NORMAL,ISBASIC) VALUES(?,?,?,?,?)";
    
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      // Every ID is drawn before any row is queued, so a UOSException from the sequence aborts
      // before anything is sent; it is rethrown as OAASException oaas-0099.
      int[] genericId = new int[jobcount];
      for(int i=0; i<jobcount; ++i){
      	genericId[i] = new Long(SequenceGenerator.getSequenceValue("UOS_JOB_STAFF", 9)).intValue();
      }
      
      for(int k=0; k<jobcount; k++){
		ps.setInt(1, genericId[k]);
		ps.setInt(2, jobId[k]);
		ps.setInt(3, staffId);
		ps.setString(4, isNormal[k]);
		ps.setString(5, isBasic == null ? null : isBasic[k]);
		ps.addBatch(); 
      }
      ps.executeBatch();
    } catch (UOSException e) {
    	log.error(e.getMessage());
		OAASError error = new OAASError("oaas-0099");
		throw new OAASException(error, e);
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }
  /* 删除岗位 */
  public void removeJob(int staffId,int jobId) throws SQLException {
    // Soft removal: the assignment rows stay with STATE '0', so readers that filter on the
    // assignment STATE stop seeing them. The update matches every row for this staff and job pair,
    // active or not.
    String sql = "UPDATE UOS_JOB_STAFF SET STATE='0' WHERE STAFF_ID=? AND JOB_ID=?";
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1,staffId);
      ps.setInt(2,jobId);
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps, null);
    }
  }
  
  /* 多个主机分配给一个人员 */
  public void assignHosts(int staffId,int[] hostId) throws SQLException, OAASException {
  	// Links the staff to each host with a new UOS_STAFF_HOST ID. All IDs are drawn first, then the
  	// inserts run as one batch. Empty input returns without a connection, and a UOSException from
  	// the sequence becomes OAASException oaas-0099.
  	int hostcount = hostId.length;
  	if(hostcount==0)return;
    String sql ="INSERT INTO UOS_STAFF_HOST(STAFF_HOST_ID,STAFF_ID,HOST_ID) VALUES(?,?,?)";
    
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      int[] genericId = new int[hostcount];
      for(int i=0; i<hostcount; ++i){
      	genericId[i] = new Long(SequenceGenerator.getSequenceValue("UOS_STAFF_HOST", 9)).intValue();
      }
      
      for(int k=0; k<hostcount; k++){
		ps.setInt(1, genericId[k]);
		ps.setInt(2, staffId);
		ps.setInt(3, hostId[k]);
		ps.addBatch(); 
      }
      ps.executeBatch();
    } catch (UOSException e) {
    	log.error(e.getMessage());
		OAASError error = new OAASError("oaas-0099");
		throw new OAASException(error, e);
    }finally{
      cleanUp(conn, null, ps,null);
    }
  }
  
   /* 删除主机 */
  public void removeHosts(int staffId,int[] hostId) throws SQLException {
  	// Host links are deleted outright rather than flagged. One DELETE per host ID goes into a
  	// single batch, and an empty array returns early.
  	int hostcount = hostId.length;
  	if(hostcount==0)return;
  	
    String sql = "DELETE FROM UOS_STAFF_HOST WHERE STAFF_ID=? AND HOST_ID=?";
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
  
      for(int k=0;k<hostcount;k++){
		ps.setInt(1,staffId);
		ps.setInt(2,hostId[k]);
		ps.addBatch();
      }
      ps.executeBatch();
    }finally{
      cleanUp(conn, null, ps, null);
    }
  }
  
   /* 删除主机 */
  public void removeHost(int staffId,int hostId) throws SQLException {
    // Single-host form of removeHosts. A pair that is not linked simply deletes nothing.
    String sql = "DELETE FROM  UOS_STAFF_HOST WHERE STAFF_ID=? AND HOST_ID=?";
    Connection conn = null;
    PreparedStatement ps = null;

    try{
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setInt(1,staffId);
      ps.setInt(2,hostId);
     
      ps.executeUpdate();
    }finally{
      cleanUp(conn, null, ps, null);
    }
  }
  
  
  /* 删除岗位群 */
	public void removeJobs(int staffId,int[] jobId)throws SQLException{
		// Batched form of removeJob: for each job ID, the staff's assignment rows get STATE '0'.
		// An empty array returns before a connection is opened.
		if(jobId.length==0)return;
		String sql = "UPDATE UOS_JOB_STAFF SET STATE='0' WHERE STAFF_ID=? AND JOB_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;

		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			for(int k=0;k<jobId.length;k++){
				ps.setInt(1,staffId);
				ps.setInt(2,jobId[k]);
				ps.addBatch();
			}
			ps.executeBatch();
		}finally{
			cleanUp(conn, null, ps, null);
		}
	}

	/* 取代默认岗位 */
	public void updateJob(int staffId,int newJobId,String isBasic,int OldJobId)throws SQLException{
		// Moves the staff's active IS_NORMAL '1' assignment from OldJobId to newJobId in place,
		// keeping the row and its JOB_STAFF_ID and setting ISBASIC to the given value. Nothing
		// changes when no such row exists for OldJobId.
		String sql = "UPDATE UOS_JOB_STAFF SET JOB_ID=?,ISBASIC=? WHERE STAFF_ID=? AND JOB_ID=? AND STATE='1' AND IS_NORMAL='1'";
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1,newJobId);
			ps.setString(2,isBasic);
			ps.setInt(3,staffId);
			ps.setInt(4,OldJobId);
			ps.executeUpdate();
		}finally{
			cleanUp(conn, null, ps, null);
		}
	}
	
	/* 根据人员ID去取他默认岗位数目,以保证唯一 */
	public int findDefaultJobCount(int staffId)throws SQLException{
		// Counts the staff's active assignments flagged ISBASIC '1' by walking the rows in Java
		// instead of using COUNT. The selected ID is fetched only so there is a row to count.
		String sql="SELECT JOB_STAFF_ID FROM UOS_JOB_STAFF WHERE STAFF_ID=? AND ISBASIC='1' AND STATE='1'";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1,staffId);
			rs = ps.executeQuery();
			int idNumber = 0;
			while(rs.next()){
				idNumber++;
			}
			return idNumber; 
		}finally{
			cleanUp(conn, null, ps, rs);
		}
	}

	/* 修改岗位的默认标志 */
	public void updateJobs(int staffId,int[] jobId,String[] isBasic)throws SQLException{
		// Sets ISBASIC for each job from the parallel isBasic array, which must be at least as
		// long as jobId. The WHERE clause has no STATE test, so inactive rows for the same pair
		// are updated too. An empty jobId array still opens a connection and runs an empty batch.
		String sql ="UPDATE UOS_JOB_STAFF SET ISBASIC=? WHERE STAFF_ID=? AND JOB_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			for(int k=0;k<jobId.length;k++){
				ps.setString(1,isBasic[k]);
				ps.setInt(2,staffId);
				ps.setInt(3,jobId[k]);
				ps.addBatch();
			}
			ps.executeBatch();
		}finally{
			cleanUp(conn, null, ps, null);
		}
	}
	
	/**
	 * Paged search over VW_STAFF_QUERY within one org. Each non-empty filter becomes a contains
	 * test, and each view row becomes one result. params.size() serves as the flag that decides
	 * whether the next condition starts with WHERE or AND, while the search text itself is written
	 * into the SQL after escapeLiteral. Its count partner is findTotalPagesDup, which counts view
	 * rows.
	 */
	public Staff[] queryStaffDup(String name,String userName,String officeTel,String mobile,int orgId,int pageNo,int pageSize)throws SQLException{
		int lowNum = (pageNo - 1) * pageSize;
		List params = new ArrayList();
		String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,LOGON_NUMBER FROM VW_STAFF_QUERY";
		// Example: name "ab" and mobile "13" with orgId 5 produce WHERE STAFF_NAME LIKE '%ab%' AND
		// MOBILE_TEL LIKE '%13%' AND ORG_ID=5.
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE '%").append(escapeLiteral(name)).append("%'").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		// The org condition always comes last, so it opens the WHERE clause only when no text
		// filter was given.
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=").append(orgId).toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=").append(orgId).toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List staffs = new ArrayList();
		Staff staff = null;
		try {
			conn = getConnection();
			// ORDER BY STAFF_ID goes after every condition and before paging, so each page comes
			// from the same ordering.
			String sql2 = new StringBuffer().append(sql).append(" ORDER BY STAFF_ID").toString();			
			sql2 = DAOUtils.populateQuerySQL(sql2, lowNum, pageSize, conn);
			ps =conn.prepareStatement(sql2);
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				// ORG_ID is not selected here, so each result is given the orgId argument, which
				// the WHERE clause guarantees it matched.
				staff.setOrgId(new Integer(orgId));
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				staffs.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
	    	throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}
		
		return (Staff[])staffs.toArray(new Staff[staffs.size()]);		
	}
	
	
	/**
	 * Builds the same statement as queryStaffDup, one result per view row. Its count partner,
	 * findTotalPages with an int orgId, counts distinct staff IDs instead of rows.
	 */
	public Staff[] queryStaff(String name,String userName,String officeTel,String mobile,int orgId,int pageNo,int pageSize)throws SQLException{
		int lowNum = (pageNo - 1) * pageSize;
		List params = new ArrayList();
		String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,LOGON_NUMBER FROM VW_STAFF_QUERY";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE '%").append(escapeLiteral(name)).append("%'").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=").append(orgId).toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=").append(orgId).toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List staffs = new ArrayList();
		Staff staff = null;
		try {
			conn = getConnection();
			String sql2 = new StringBuffer().append(sql).append(" ORDER BY STAFF_ID").toString();			
			sql2 = DAOUtils.populateQuerySQL(sql2, lowNum, pageSize, conn);
			ps =conn.prepareStatement(sql2);
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setOrgId(new Integer(orgId));
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				staffs.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
	    	throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}
		
		return (Staff[])staffs.toArray(new Staff[staffs.size()]);		
	}
	
	/**
	 * Variant of queryStaff scoped to an org subtree instead of a single org. The final condition
	 * matches ORG_PATH_CODE equal to orgPathCode or starting with orgPathCode plus a dot, and
	 * ORG_ID is read from each row rather than taken from an argument.
	 */
	public Staff[] queryStaff(String name,String userName,String officeTel,String mobile,String orgPathCode,int pageNo,int pageSize)throws SQLException{
		int lowNum = (pageNo - 1) * pageSize;
		List params = new ArrayList();
		String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,ORG_ID,LOGON_NUMBER FROM VW_STAFF_QUERY";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE '%").append(escapeLiteral(name)).append("%'").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		// For orgPathCode "1.2" this appends (ORG_PATH_CODE LIKE '1.2.%' OR ORG_PATH_CODE='1.2'),
		// covering the org and its descendants but not "1.20".
		if(params.size()==0){		
			sql = new StringBuffer().append(sql).append(" WHERE (ORG_PATH_CODE LIKE '").append(escapeLiteral(orgPathCode)).append(".%' OR ORG_PATH_CODE='").append(escapeLiteral(orgPathCode)).append("')").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND (ORG_PATH_CODE LIKE '").append(escapeLiteral(orgPathCode)).append(".%' OR ORG_PATH_CODE='").append(escapeLiteral(orgPathCode)).append("')").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List staffs = new ArrayList();
		Staff staff = null;
		try {
			conn = getConnection();
			String sql2 = new StringBuffer().append(sql).append(" ORDER BY STAFF_ID").toString();			
			sql2 = DAOUtils.populateQuerySQL(sql2, lowNum, pageSize, conn);
			ps =conn.prepareStatement(sql2);
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("ISPARTER"));
				staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				staffs.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
	    	throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}
		
		return (Staff[])staffs.toArray(new Staff[staffs.size()]);		
	}
	
	
	/**
	 * Counts the rows queryStaffDup pages through, using the same filters as bound parameters:
	 * each non-empty text becomes %text%, and orgId takes the slot after them. COUNT(STAFF_ID)
	 * counts view rows, so a staff with three job rows counts three times.
	 */
	public int findTotalPagesDup(String name,String userName,String officeTel,String mobile,int orgId)throws SQLException{
		List params = new ArrayList();
		String sql = "SELECT COUNT(STAFF_ID) FROM VW_STAFF_QUERY";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=?").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=?").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int countparams = params.size();
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			// Example: with name and mobile given, placeholders 1 and 2 receive %name% and
			// %mobile%, and orgId goes to 3, which is countparams + 1.
			for(int i = 0;i<countparams;i++){ 
				ps.setString(i+1,(String)params.get(i));
			}
			ps.setInt(countparams + 1,orgId);
			rs = ps.executeQuery();
			if(!rs.next()){
				return 0;
			} else {
	      		return rs.getInt(1);
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}
	
	
	/**
	 * Same filters and binding order as findTotalPagesDup, but COUNT(DISTINCT STAFF_ID) counts
	 * each staff once, however many view rows they have.
	 */
	public int findTotalPages(String name,String userName,String officeTel,String mobile,int orgId)throws SQLException{
		List params = new ArrayList();
		String sql = "SELECT COUNT(DISTINCT STAFF_ID) FROM VW_STAFF_QUERY";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=?").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=?").toString();					
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int countparams = params.size();
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			for(int i = 0;i<countparams;i++){ 
				ps.setString(i+1,(String)params.get(i));
			}
			ps.setInt(countparams + 1,orgId);
			rs = ps.executeQuery();
			if(!rs.next()){
				return 0;
			} else {
	      		return rs.getInt(1);
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}
	
	
	/**
	 * Count partner of the orgPathCode form of queryStaff. After the text filters come two
	 * placeholders: the exact code, then the code plus ".%" for descendants. It counts STAFF_ID
	 * rows, not distinct staff.
	 */
	public int findTotalPages(String name,String userName,String officeTel,String mobile,String orgPathCode)throws SQLException{
		List params = new ArrayList();
		
		String sql = "SELECT COUNT(STAFF_ID) FROM VW_STAFF_QUERY";
		
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE (ORG_PATH_CODE = ? OR ORG_PATH_CODE LIKE ? )").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND (ORG_PATH_CODE = ? OR ORG_PATH_CODE LIKE ? )").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int countparams = params.size();
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			for(int i = 0;i<countparams;i++){ 
				ps.setString(i+1,(String)params.get(i));
			}
			// With one text filter, the exact code is parameter 2 and the descendant pattern
			// parameter 3.
			ps.setString(countparams + 1,orgPathCode);
			ps.setString(countparams + 2,new StringBuffer().append(orgPathCode).append(".%").toString());
			rs = ps.executeQuery();
			if(!rs.next()){
				return 0;
			} else {
	      		return rs.getInt(1);
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}
		
	/**
	 * Returns one entry per view row for an active staff: the staff name with one job's ID, name
	 * and ISBASIC flag, so the array lists that staff's jobs. The Staff objects do not carry a
	 * staff ID.
	 */
	public Staff[] findStaffJobByStaffId(int staffId) throws SQLException {
		String sql = "SELECT STAFF_NAME,JOB_ID,JOB_NAME,ISBASIC FROM VW_STAFF_QUERY WHERE STAFF_ID=? AND STATE='1'";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Staff staff = null;
		List list = new ArrayList();
  
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1,staffId);  
			rs = ps.executeQuery();
	  
			while (rs.next()){
				staff = new Staff();
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				list.add(staff);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}
  
		return (Staff[])list.toArray(new Staff[list.size()]);
	}
	
	/**
	 * Follows FELLOW_STAFF from staffId to each FELLOW_ID and returns only fellows whose own row
	 * is active. Links are directional, so a row that names staffId as someone else's fellow is
	 * not found here.
	 */
	public Staff[] findFellowByStaffId(int staffId) throws SQLException {
		String sql = "SELECT B.STAFF_ID,B.STAFF_NAME,B.USERNAME FROM FELLOW_STAFF A,UOS_STAFF B WHERE A.STAFF_ID=? AND A.FELLOW_ID = B.STAFF_ID AND B.STATE='1'";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Staff staff = null;
		List list = new ArrayList();
  
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1,staffId); 
			rs = ps.executeQuery();
	  
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				list.add(staff);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}
  
		return (Staff[])list.toArray(new Staff[list.size()]);
	}
	
	/**
	 * Inserts the pair exactly as given, in the direction staffId to fellowId. The reverse link
	 * takes a separate call.
	 */
	public void createFellow(int staffId, int fellowId) throws SQLException{
		String sql = "INSERT INTO FELLOW_STAFF(STAFF_ID,FELLOW_ID) VALUES(?,?)";
		Connection conn = null;
		PreparedStatement ps = null;
	      
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, staffId);
			ps.setInt(2, fellowId);
			ps.executeUpdate();
		}finally{
			cleanUp(conn, null, ps,null);
		}
	} 
	    
	/**
	 * Removes only the staffId-to-fellowId direction; a reverse link, if present, stays.
	 */
	public void deleteFellow(int staffId, int fellowId) throws SQLException{
		String sql = "DELETE FROM FELLOW_STAFF WHERE STAFF_ID=? AND FELLOW_ID=?";
		Connection conn = null;
		PreparedStatement ps = null;
	      
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setInt(1, staffId);
			ps.setInt(2, fellowId);
			ps.executeUpdate();
		}finally{
			cleanUp(conn, null, ps, null);
		}
	}
	
	
	  /**
	   * Counts rows of VW_STAFF_QUERY_FELLOW with the same bound filters and trailing orgId slot
	   * as findTotalPagesDup. It pairs with the orgId form of queryFellow.
	   */
	  public int findFellowTotalPages(String name,String userName,String officeTel,String mobile,int orgId)throws SQLException{
		List params = new ArrayList();	
		String sql = "SELECT COUNT(STAFF_ID) FROM VW_STAFF_QUERY_FELLOW";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=?").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=?").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int countparams = params.size();
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			for(int i = 0;i<countparams;i++){ 
				ps.setString(i+1,(String)params.get(i));
			}
			ps.setInt(countparams + 1,orgId);
			rs = ps.executeQuery();
			if(!rs.next()){
				return 0;
			} else {
	      		return rs.getInt(1);
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}
	
	
	/**
	 * Paged fellow search that binds its filters as parameters instead of inlining them, so params
	 * holds the values actually sent. How many bindings are made depends on the database product
	 * reported by the connection's metadata.
	 */
	public Staff[] queryFellow(String name,String userName,String officeTel,String mobile,int orgId,int pageNo,int pageSize)throws SQLException{
		int lowNum = (pageNo - 1) * pageSize;
		List params = new ArrayList();		
		String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC FROM VW_STAFF_QUERY_FELLOW";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_ID=?").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_ID=?").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List staffs = new ArrayList();
		Staff staff = null;
		int countparams = params.size();
		String databaseName = null;
		String sql2 = null;
		try {
			conn = getConnection();
			// The product name is read before the statement is prepared, so the binding branch
			// below can be chosen.
			databaseName = conn.getMetaData().getDatabaseProductName();
			sql2 = new StringBuffer().append(sql).append(" ORDER BY STAFF_ID").toString();			
			sql2 = DAOUtils.populateQuerySQL(sql2, lowNum, pageSize, conn);
			ps =conn.prepareStatement(sql2);
			// The product name must match exactly. For this product every filter value and orgId
			// are bound a second time, which assumes the text from populateQuerySQL repeats the
			// conditions. Example with two filters: 1 and 2 are the patterns, 3 is orgId, 4 and 5
			// repeat the patterns, and 6 is orgId again.
			if(databaseName.equals("Microsoft SQL Server")){
				//mssql执行两次
				for(int i = 0;i<countparams;i++){ 
					ps.setString(i+1,(String)params.get(i));
				}
				ps.setInt(countparams + 1,orgId);
							
				// i starts at countparams + 1, so i + 1 starts at countparams + 2 and params.get(i
				// - countparams - 1) starts again from index 0.
				for(int i = countparams + 1;i<countparams + countparams + 1;i++){ 
					ps.setString(i+1,(String)params.get(i - countparams - 1));
				}
				ps.setInt(countparams + countparams + 2,orgId);
			}else{
				for(int i = 0;i<countparams;i++){ 
					ps.setString(i+1,(String)params.get(i));
				}
				ps.setInt(countparams + 1,orgId);
			}
			
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				// Column labels are matched without regard to case, so isParter reads the ISPARTER
				// column.
				staff.setIsParter(rs.getString("isParter"));
				// As in queryStaff, each result is given the orgId argument, because ORG_ID is not
				// selected.
				staff.setOrgId(new Integer(orgId));
				staffs.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
	    	throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}
		
		return (Staff[])staffs.toArray(new Staff[staffs.size()]);		
	}
	
	/**
	 * Subtree form of queryFellow. Its filters are inlined after escapeLiteral, in the same way as
	 * queryStaff, and each row's ORG_ID is read back. The org condition is a plain prefix match:
	 * orgPathCode followed by %.
	 */
	public Staff[] queryFellow(String name,String userName,String officeTel,String mobile,String orgPathCode,int pageNo,int pageSize)throws SQLException{
		int lowNum = (pageNo - 1) * pageSize;
		List params = new ArrayList();		
		String sql = "SELECT STAFF_ID,STAFF_NAME,USERNAME,EMAIL,OFFICE_TEL,MOBILE_TEL,VALID_COMM_MODE,STATE,ISPARTER,JOB_ID,JOB_NAME,ORG_PATH_NAME,ISBASIC,ORG_ID FROM VW_STAFF_QUERY_FELLOW";
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE '%").append(escapeLiteral(name)).append("%'").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE '%").append(escapeLiteral(userName)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE '%").append(escapeLiteral(officeTel)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE '%").append(escapeLiteral(mobile)).append("%'").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			// There is no dot before %, so "1.2" matches "1.2" and "1.2.5" and also "1.20".
			sql = new StringBuffer().append(sql).append(" WHERE ORG_PATH_CODE LIKE '").append(escapeLiteral(orgPathCode)).append("%'").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_PATH_CODE LIKE '").append(escapeLiteral(orgPathCode)).append("%'").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List staffs = new ArrayList();
		Staff staff = null;
		try {
			conn = getConnection();
			String sql2 = new StringBuffer().append(sql).append(" ORDER BY STAFF_ID").toString();			
			sql2 = DAOUtils.populateQuerySQL(sql2, lowNum, pageSize, conn);
			ps =conn.prepareStatement(sql2);
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				staff.setStaffId(new Integer(rs.getInt("STAFF_ID")));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setEmail(rs.getString("EMAIL"));
				staff.setOfficeTel(rs.getString("OFFICE_TEL"));
				staff.setMobileTel(rs.getString("MOBILE_TEL"));
				staff.setValidCommMode(rs.getString("VALID_COMM_MODE"));
				staff.setJobId(new Integer(rs.getInt("JOB_ID")));
				staff.setJobName(rs.getString("JOB_NAME"));
				staff.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				staff.setIsBasic(rs.getString("ISBASIC"));
				staff.setIsParter(rs.getString("isParter"));
				staff.setOrgId(new Integer(rs.getInt("ORG_ID")));
				staffs.add(staff);
			}
			DAOUtils.dropDataPageTempTable(conn);
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
	    	throw new SQLException(e.getMessage());
		} finally{
			cleanUp(conn, null, ps, rs);
		}
		
		return (Staff[])staffs.toArray(new Staff[staffs.size()]);		
	}
	
	
	/**
	 * Count partner of the path form of queryFellow. Its last parameter is orPathCode plus "%",
	 * the same prefix match the list uses.
	 */
	public int findFellowTotalPages(String name,String userName,String officeTel,String mobile,String orPathCode)throws SQLException{
		List params = new ArrayList();
		
		String sql = "SELECT COUNT(STAFF_ID) FROM VW_STAFF_QUERY_FELLOW";
		
		if(name!=null&&name.length()!=0){
			sql = new StringBuffer().append(sql).append(" WHERE STAFF_NAME LIKE ?").toString();
			params.add(new StringBuffer().append("%").append(name).append("%").toString());	
		}
		if(userName!=null&&userName.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE USERNAME LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND USERNAME LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(userName).append("%").toString());
		}
		if(officeTel!=null&&officeTel.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE OFFICE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND OFFICE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(officeTel).append("%").toString());
		}
		if(mobile!=null&&mobile.length()!=0){
			if(params.size()==0){
				sql = new StringBuffer().append(sql).append(" WHERE MOBILE_TEL LIKE ?").toString();
			}else{
				sql = new StringBuffer().append(sql).append(" AND MOBILE_TEL LIKE ?").toString();
			}
			params.add(new StringBuffer().append("%").append(mobile).append("%").toString());
		}
		
		if(params.size()==0){
			sql = new StringBuffer().append(sql).append(" WHERE ORG_PATH_CODE LIKE ?").toString();
		}else{
			sql = new StringBuffer().append(sql).append(" AND ORG_PATH_CODE LIKE ?").toString();
		}		
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int countparams = params.size();
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			for(int i = 0;i<countparams;i++){ 
				ps.setString(i+1,(String)params.get(i));
			}
			ps.setString(countparams + 1,new StringBuffer().append(orPathCode).append("%").toString());
			rs = ps.executeQuery();
			if(!rs.next()){
				return 0;
			} else {
	      		return rs.getInt(1);
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}
	
	/**
	 * Returns ORG_PATH_CODE from the first view row for the staff, or null when there is none.
	 * With no ORDER BY, a staff in several orgs gets whichever row the database returns first. No
	 * STATE filter is applied.
	 */
	public String findOrgPathCodeByStaffId(Long staffId)throws SQLException{
	
		String sql = "SELECT ORG_PATH_CODE FROM VW_STAFF_QUERY WHERE STAFF_ID=? ";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			ps =conn.prepareStatement(sql);
			ps.setLong(1,staffId.longValue());
			rs = ps.executeQuery();
			if(!rs.next()){
				return null;
			} else {
	      		return rs.getString("ORG_PATH_CODE");
	      	}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
	}

	/**
	 * Loads the whole SERVICE_GRADE lookup table, in database order, into ServGrade objects.
	 */
	public ServGrade[] findServeGrade() throws SQLException{
		String sql ="SELECT ID,SERV_GRADE_NAME,SERV_GRADE_NUM FROM SERVICE_GRADE";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ServGrade servGrade = null;
		List list = new ArrayList();
    
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			rs = ps.executeQuery();
      
			while (rs.next()) {
				servGrade = new ServGrade();
				servGrade.setServGradeId(new Integer(rs.getInt("ID")));
				servGrade.setServGradeName(rs.getString("SERV_GRADE_NAME"));
				servGrade.setServGradeNum(new Integer(rs.getInt("SERV_GRADE_NUM")));
				list.add(servGrade);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}
    
		return (ServGrade[])list.toArray(new ServGrade[list.size()]);
	}
	
	/**
	 * Loads the whole CONSTRUCT_ABLI_GRADE lookup table, in database order, into ConstructAbility
	 * objects.
	 */
	public ConstructAbility[] findConstructAbility() throws SQLException{
		String sql ="SELECT ID,ABLI_GRADE_NAME,ABLI_GRADE_NUM FROM CONSTRUCT_ABLI_GRADE";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ConstructAbility constructAbility = null;
		List list = new ArrayList();
    
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			rs = ps.executeQuery();
      
			while (rs.next()) {
				constructAbility = new ConstructAbility();
				constructAbility.setConstructAbilityId(new Integer(rs.getInt("ID")));
				constructAbility.setConstructAbilityName(rs.getString("ABLI_GRADE_NAME"));
				constructAbility.setConstructAbilityNum(new Integer(rs.getInt("ABLI_GRADE_NUM")));
				list.add(constructAbility);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}
    
		return (ConstructAbility[])list.toArray(new ConstructAbility[list.size()]);		
	}
	
	/**
	 * Converts a column value to Double through its string form: null or whitespace-only gives
	 * null, and " 12.5 " gives 12.5. Text that is not a number throws NumberFormatException. In
	 * this class it reads only FAULT_COMPLET.
	 */
	private Double valueOf(Object o){
		if(o!=null&&o.toString().trim().length()>0)return Double.valueOf(o.toString().trim());
		return null;
	}
	
	/**
	 * Nation rows are ordered by ID, so the array order is the same on every call.
	 */
	public Nation[] findNationData()throws SQLException{
		String sql = "SELECT ID,NATION_NAME,COMMENTS FROM UOS_NATION ORDER BY ID";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Nation nation = null;
		List list = new ArrayList();
    
		try{
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			rs = ps.executeQuery();
      
			while (rs.next()) {
				nation = new Nation();
				nation.setNationId(new Integer(rs.getInt("ID")));
				nation.setNationName(rs.getString("NATION_NAME"));
				nation.setComments(rs.getString("COMMENTS"));
				list.add(nation);
			}
		}finally{
			cleanUp(conn, null, ps, rs);
		}
    
		return (Nation[])list.toArray(new Nation[list.size()]);
	}
	
	/**
	 * Fetches a configuration value by parameter name through a new ParameterManager and uses no
	 * connection of this DAO. A parameter that is not found and a UOSException both yield null;
	 * the exception's stack trace is printed first.
	 */
	public String queryUosConfigByName(String parameterName)throws SQLException{
		String parameterValue = null;
		ParameterManager parameterManager = new ParameterManager();
		try {
			ParameterDTO parameter = parameterManager.findParameter(parameterName);
			if(parameter!=null){
				parameterValue =parameter.getValue();
			}
		}catch(UOSException e){
			e.printStackTrace();	
		}
		
		return parameterValue;
	}
	
	
	/**
	 * Looks up login fields by LDAP_ID among active staff. The loop overwrites staff on each row,
	 * so with several matches the last row returned wins, and with none, null comes back.
	 */
	public Staff selectStaffByLdapId(String ldapId)throws SQLException{
		Staff staff = null;
		String sql = "SELECT STAFF_ID,STAFF_NAME,PASSWORD,USERNAME,LOGON_NUMBER,PROJECT_PASSWORD,PWD_MOD_DATE,LOGON_ERROR_NUMBER FROM UOS_STAFF WHERE LDAP_ID=? AND STATE='1'";
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement(sql);
			ps.setString(1,ldapId);
			rs = ps.executeQuery();
			while(rs.next()){
				staff = new Staff();
				// STAFF_ID is read as a long and narrowed to int for setStaffId.
				staff.setStaffId(new Integer(new Long(rs.getLong("STAFF_ID")).intValue()));
				staff.setStaffName(rs.getString("STAFF_NAME"));
				staff.setPassword(rs.getString("PASSWORD"));
				staff.setUserName(rs.getString("USERNAME"));
				staff.setLogonNumber(rs.getInt("LOGON_NUMBER"));
				staff.setProjectPassWord(rs.getString("PROJECT_PASSWORD"));
				staff.setPwdModDate(rs.getDate("PWD_MOD_DATE"));
				staff.setLogonErrNumber(LongUtils.valueOf(rs.getObject("LOGON_ERROR_NUMBER")));
			}
		} finally {
			cleanUp(conn, null, ps, rs);
		}
		return staff;	
	}
	
	
	/**
	 * Follows the same dynamic SET list and binding rules as update, but is keyed by LDAP_ID
	 * instead of STAFF_ID and omits CERT_NO. Every row with that LDAP_ID is updated, whatever its
	 * state. Placeholders run from 23 to 31. The affected-row count is returned, so 0 means no row
	 * carried that LDAP ID.
	 */
	public int updateStaffByLdapId(Staff staff)throws SQLException{
		StringBuffer sb = new StringBuffer();
	    sb.append("UPDATE UOS_STAFF SET STAFF_NAME=?,STAFF_ALIAS=?,USERNAME=?,PASSWORD=?,EMAIL=?,HOME_TEL=?,OFFICE_TEL=?,MOBILE_TEL=?");
	    sb.append(",ADDRESS1=?,ADDRESS2=?,VALID_COMM_MODE=?,DEPARTMENT=?,EFFECT_DATE=?,EXPIRE_DATE=?,UPDATE_DATE=?,COMMENTS=?");
	    sb.append(",DEFAULT_SERVICE_ABILITY_ID=?,SERVER_GRADE=?,CONSTRUCT_ABILITY=?,FAULT_COMPLET=?,ISPARTER=?");
	    if(staff.getAgent() != null){
	    	sb.append(",AGENT=?");
	    }
	    if(staff.getWorkState() != null){
	    	sb.append(",WORK_STATE=?");
	    }
	    if(staff.getNationId() != null){
	    	sb.append(",NATION_ID=?");
	    }
	    if(staff.getProjectPassWord() != null){
	    	sb.append(",PROJECT_PASSWORD=?");
	    }
	    // As in update, getIsModifyPwd() must be non-null.
	    if(staff.getIsModifyPwd().equals("1")){
	    	sb.append(",PWD_MOD_DATE =?");
	    }
	    sb.append(",LOGON_NUMBER=? ");
	    if(staff.getPhsTel() != null){
	    	sb.append(",PHS_TEL=? ");
	    }
	    if(staff.getHisPwd() != null){
	    	sb.append(",HIS_PWD=?");
	    }
	    if(staff.getLockedDate() != null){
	    	sb.append(",LOCKED_DATE =?");
	    }
	    sb.append(" WHERE LDAP_ID=?");
	    Connection conn = null;
	    PreparedStatement ps = null;
	    staff.encryptPassword();
	    int i=1;

	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sb.toString());
	      ps.setString(i++, staff.getStaffName());
		  ps.setString(i++, staff.getAlias());
		  ps.setString(i++, staff.getUserName());
		  ps.setString(i++, staff.getPassword());
		  ps.setString(i++, staff.getEmail());
		  ps.setString(i++, staff.getHomeTel());
		  ps.setString(i++, staff.getOfficeTel());
		  ps.setString(i++, staff.getMobileTel());
		  ps.setString(i++, staff.getAddress1());
		  ps.setString(i++, staff.getAddress2());
		  ps.setString(i++, staff.getValidCommMode());
		  ps.setString(i++, staff.getDept());
		  Date updateDate = new Date();
		  Date effectDate = staff.getEffectDate();
		  if(effectDate==null){
		  	ps.setNull(i++,java.sql.Types.DATE);
		  }else{
		  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(effectDate));
		  }
		  Date expireDate = staff.getExpireDate();
		  if(expireDate==null){
		  	ps.setNull(i++,java.sql.Types.DATE);
		  }else{
		  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(expireDate));
		  }
		  ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));		   
	      ps.setString(i++, staff.getComments());
	      if(staff.getDefaultAbilityId()!=null){
	      		ps.setLong(i++,staff.getDefaultAbilityId());
	      }else{
	      		ps.setNull(i++,java.sql.Types.NUMERIC);
	      }
	      if(staff.getServiceGrade()!=null){
				ps.setLong(i++,staff.getServiceGrade());
	      }else{
	      		ps.setNull(i++,java.sql.Types.NUMERIC);
	      }
	      if(staff.getConstructAbility()!=null){
				ps.setLong(i++,staff.getConstructAbility());
	      }else{
	      		ps.setNull(i++,java.sql.Types.NUMERIC);
	      }
	      if(staff.getFaultComplete()!=null){
				ps.setDouble(i++,staff.getFaultComplete().doubleValue());
	      }else{
	      		ps.setNull(i++,java.sql.Types.NUMERIC);
	      }
	      ps.setString(i++, staff.getIsParter());
	      if(staff.getAgent()!=null){
	      	ps.setLong(i++,staff.getAgent());
	      }
	      
	      if(staff.getWorkState()!=null){
	      	ps.setString(i++, staff.getWorkState());
	      }
	      if(staff.getNationId()!=null){
	      	ps.setLong(i++,staff.getNationId());
	      }
	      
	      if(staff.getProjectPassWord()!=null){
	      	ps.setString(i++, staff.getProjectPassWord());
	      }
	      if(staff.getIsModifyPwd().equals("1")){
	    	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(updateDate));
	      }
	      ps.setInt(i++, staff.getLogonNumber());
	      if(staff.getPhsTel()!=null){
	      	ps.setString(i++,staff.getPhsTel());
	      }
	      if(staff.getHisPwd()!=null){
	      	ps.setString(i++,staff.getHisPwd());
	      }
	      if(staff.getLockedDate()!=null){
	      	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(staff.getLockedDate()));
	      }
	      // LDAP_ID is always the last placeholder.
	      ps.setString(i++, staff.getLdapId());
	      return ps.executeUpdate();
	    }finally{
	      cleanUp(conn, null, ps, null);
	    }
	}
	
	/**
	 * Returns JOB_ID and IS_NORMAL as strings for the staff's first active assignment flagged
	 * ISBASIC '1', or null when the staff is inactive or has no such assignment. Only the first
	 * row is read, so any further default assignments are ignored.
	 */
	public List haveBasicJobForStaff(int staffId) throws SQLException{
	    StringBuffer sb = new StringBuffer("SELECT B.JOB_ID,B.IS_NORMAL")
		    			.append(" FROM UOS_STAFF A,UOS_JOB_STAFF B ")
		    			.append(" WHERE A.STATE='1' AND B.STATE='1' ")
		    			.append(" AND A.STAFF_ID = B.STAFF_ID AND B.ISBASIC='1'")
		    			.append(" AND A.STAFF_ID = ? ");				
	    Connection conn = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    try{
		    conn = getConnection();
			ps = conn.prepareStatement(sb.toString());
			ps.setInt(1, staffId);
		    rs = ps.executeQuery();
		    List list = null;
		    // Only one row is read. The list positions are fixed: the job ID sits at index 0 and
		    // the IS_NORMAL flag at index 1.
		    if(rs.next()){
		    	list = new ArrayList();
		    	list.add(0, rs.getString(1));
		    	list.add(1, rs.getString(2));
		    }
		    return list;
	    }finally{
	    	cleanUp(conn, null, ps, rs);
	    }
	}
	
	/**
	 * Sets or clears the lock timestamp; a null lockedDate writes NULL. findByKey and
	 * findByUserName read LOCKED_DATE back with getTimestamp.
	 */
	public void updateLockedDate(int staffId,Date lockedDate) throws SQLException {
	    String sql = "UPDATE UOS_STAFF SET LOCKED_DATE=? WHERE STAFF_ID=?";
	    Connection conn = null;
	    PreparedStatement ps = null;
	    int i=1;

	    try{
	      conn = getConnection();
	      ps = conn.prepareStatement(sql);
	      if(lockedDate==null){
		  	ps.setNull(i++,java.sql.Types.DATE);
		  }else{
		  	ps.setTimestamp(i++,DateUtilities.dateToTimeStamp(lockedDate));
		  }
	      ps.setInt(i++,staffId);
	      ps.executeUpdate();
	    }finally{
	      cleanUp(conn, null, ps,null);
	    }
	}
	
	/**
	 * Returns the orgs recorded for the staff in UOS_WORKORDER_TRAN_ORG, with details joined from
	 * UOS_ORG and no STATE filter. ORG_ID is read as text and parsed into a Long. PARENT_ID uses
	 * getLong, so a NULL parent comes back as 0. An SQLException is printed and rethrown
	 * unchanged.
	 */
	public WorkOrderTranOrg[] findOrgsByStaffId(int staffId)throws SQLException {
		List list = new LinkedList();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement("SELECT B.ORG_ID,B.ORG_NAME,B.PARENT_ID,B.ORG_PATH_NAME,B.ORG_PATH_CODE FROM UOS_WORKORDER_TRAN_ORG A,UOS_ORG B WHERE A.ORG_ID = B.ORG_ID AND A.STAFF_ID = ? ");
			ps.setInt(1,staffId);
			rs = ps.executeQuery();
			WorkOrderTranOrg org = null;
			while(rs.next()){
				org = new WorkOrderTranOrg();
				org.setOrgId(new Long(rs.getString("ORG_ID")));
				org.setOrgName(rs.getString("ORG_NAME"));
				org.setParentId(new Long(rs.getLong("PARENT_ID")));	
				org.setOrgPathCode(rs.getString("ORG_PATH_CODE"));
				org.setOrgPathName(rs.getString("ORG_PATH_NAME"));
				list.add(org);
			}
		}catch(SQLException e){
			e.printStackTrace();
			throw e;
		}finally{
			cleanUp(conn, null, ps, rs);
		}
		return (WorkOrderTranOrg[])list.toArray(new WorkOrderTranOrg[list.size()]);
	}
	/**
	 * Returns buttons available to either of two jobs: action rows in state '10A' whose privilege
	 * code VW_JOB_PRIV grants to jobId or altJobId. DISTINCT over the selected columns removes
	 * repeats when both jobs grant the same privilege. Passing the same value twice queries a
	 * single job.
	 */
	public List listAllBtnByJobId(int jobId,int altJobId) throws SQLException {
	   
		List list = new LinkedList();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			ps = conn.prepareStatement("SELECT DISTINCT PB.ID, PB.JSCRIPT_NAME,PA.NAME,PA.PRIV_CODE,PB.URL,PB.HEIGHT,PB.WIDTH,PB.IS_BATCH,PTA.DISPLAY_NAME,PTA.TACHE_ID FROM PB_TACHE_ACTION PTA JOIN PB_BUTTON PB ON PB.ID = PTA.BUTTON_ID JOIN PB_ACTION PA ON PA.ID = PTA.BUTTON_ID JOIN VW_JOB_PRIV VJ ON VJ.PRIV_CODE = PA.PRIV_CODE WHERE PA.STATE = '10A' AND (VJ.JOB_ID = ? OR VJ.JOB_ID = ?)");
			ps.setInt(1,jobId);
			ps.setInt(2,altJobId);
			rs = ps.executeQuery();
			LogonButton lb = null;
			while(rs.next()){
				lb = new LogonButton();
				lb.setJscriptName(rs.getString("JSCRIPT_NAME"));
				lb.setName(rs.getString("NAME"));
				lb.setPrivCode(rs.getString("PRIV_CODE"));
				lb.setURL(rs.getString("URL"));
				lb.setHeight(rs.getString("HEIGHT"));
				lb.setWidth(rs.getString("WIDTH"));
				lb.setIsBatch(rs.getString("IS_BATCH"));
				lb.setDisplayName(rs.getString("DISPLAY_NAME"));
				lb.setTacheId(rs.getString("TACHE_ID"));
				list.add(lb);
			}
		}catch(SQLException e){
			e.printStackTrace();
			throw e;
		}finally{
			cleanUp(conn, null, ps, rs);
		}
		return list;
	}
}
