/*
 * Implements the DAO over JDBC. The record methods work on table UOS_SYN_RULE_INST, and the lookup
 * by process ids joins it with UOS_SYN_ORD_RELA. The lock methods call stored procedures and table
 * UOS_P_LOCK. Every method takes a connection from the inherited getConnection and hands it and
 * its statement back through cleanUp in a finally block, so no state is kept between calls. The
 * record methods turn SQLException into DAOSysException, while the lock methods let SQLException
 * through. The class is abstract and is used through its database-specific subclasses.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.model.SynOrderRelationDto;
import com.zalvelor.uos.workflow.model.SynRuleInstanceDto;
import com.zalvelor.uos.workflow.model.SynRuleRelationDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public abstract class SynRuleInstanceDAOImpl extends AbstractDAOImpl implements SynRuleInstanceDAO {
	static Class loadedClass;
	/**
	 * The logger's class is looked up by name through loadClass and cached in loadedClass; if the
	 * lookup fails, class initialization fails with NoClassDefFoundError.
	 */
	private static final Logger _logger = Logger.getLogger(loadedClass == null ? loadedClass = loadClass("com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOImpl") : loadedClass);
	public SynRuleInstanceDAOImpl() {
		super();
	}

	public SynRuleInstanceDAOImpl(String DB_DATASOURCE) {
		super(DB_DATASOURCE);
	}

	public SynRuleInstanceDAOImpl(String DB_DATASOURCE, boolean isProc) {
		super(DB_DATASOURCE, isProc);
	}

	/**
	 * Like the other constructors, this one forwards its arguments unchanged to AbstractDAOImpl.
	 */
	public SynRuleInstanceDAOImpl(String DB_DATASOURCE, boolean isProc,
			String dbtype) {
		super(DB_DATASOURCE, isProc, dbtype);
	}

	/**
	 * Inserts one row from the DTO and returns the same DTO object. If the DTO had no id, it now
	 * carries the id taken from the UOS_SYN_RULE_INST sequence.
	 */
	public SynRuleInstanceDto createSynRuleInstance(SynRuleInstanceDto synRuleInstance) throws WMWorkflowException, UOSException {
		String insertStmt = "INSERT INTO UOS_SYN_RULE_INST(ID,AREA_ID,GROUP_ID,SYN_RULE_ID, SYN_TYPE,CREATE_DATE,STATE,STATE_DATE) VALUES"
			+ "(?,?,?,?,?,?,?,?)";

		if (synRuleInstance.getId() == null || synRuleInstance.getId().equals("")) {
			try {
				// A sequence failure is wrapped as workflowerr-0113 before any connection is
				// opened.
				synRuleInstance.setId(new Long(SequenceGenerator.getSequenceValue("UOS_SYN_RULE_INST", 18)));
			} catch (UOSException e2) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e2);
			}
		}
		
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = getConnection();
			ps = connection.prepareStatement(insertStmt);

			// The parameter index i advances after each bind, so the bind order must follow the
			// column list in insertStmt exactly; a new column needs its bind at the same position.
			int i = 1;

			if (synRuleInstance.getId() != null) {
				ps.setLong(i++, synRuleInstance.getId().longValue());
			} else {
				// Null ids are bound as typed NUMERIC nulls and null dates as TIMESTAMP nulls,
				// while SYN_TYPE and STATE are always passed straight to setString.
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getAreaId() != null) {
				ps.setLong(i++, synRuleInstance.getAreaId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getGroupId() != null) {
				ps.setLong(i++, synRuleInstance.getGroupId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getSynRuleId() != null) {
				ps.setLong(i++, synRuleInstance.getSynRuleId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			ps.setString(i++, synRuleInstance.getSynType());

			if (synRuleInstance.getCreateDate() != null) {
				ps.setTimestamp(i++, synRuleInstance.getCreateDate());
			} else {
				ps.setNull(i++, Types.TIMESTAMP);
			}

			ps.setString(i++, synRuleInstance.getState());

			if (synRuleInstance.getStateDate() != null) {
				ps.setTimestamp(i++, synRuleInstance.getStateDate());
			} else {
				ps.setNull(i++, Types.TIMESTAMP);
			}

			// An update count other than exactly one is reported as workflowerr-0105.
			if (ps.executeUpdate() != 1) {
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}

		} catch (SQLException sqlEx) {
			throw new DAOSysException(sqlEx.getMessage());
		} finally {
			cleanUp(connection, null, ps, null);
		}

		return synRuleInstance;
	}

	/**
	 * Rewrites all eight columns of the row whose ID equals the DTO's id, writing ID back with the
	 * same value. It throws workflowerr-0105 unless exactly one row changed.
	 */
	public void updateSynRuleInstance(SynRuleInstanceDto synRuleInstance) throws WMWorkflowException, UOSException {
		String updateStmt = "UPDATE UOS_SYN_RULE_INST SET " + "ID = ?,"
		+ "AREA_ID = ?," + "GROUP_ID = ?,"
		+ "SYN_RULE_ID = ?," + "SYN_TYPE = ?,"
		+ "CREATE_DATE = ?," + "STATE = ?,"
		+ "STATE_DATE = ?";

		String where = " WHERE " + "ID = ?";

		String finalUpdateStmt = updateStmt + where;

		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = getConnection();
			ps = connection.prepareStatement(finalUpdateStmt);

			int i = 1;

			if (synRuleInstance.getId() != null) {
				ps.setLong(i++, synRuleInstance.getId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getAreaId() != null) {
				ps.setLong(i++, synRuleInstance.getAreaId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getGroupId() != null) {
				ps.setLong(i++, synRuleInstance.getGroupId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			if (synRuleInstance.getSynRuleId() != null) {
				ps.setLong(i++, synRuleInstance.getSynRuleId().longValue());
			} else {
				ps.setNull(i++, Types.NUMERIC);
			}

			ps.setString(i++, synRuleInstance.getSynType());

			if (synRuleInstance.getCreateDate() != null) {
				ps.setTimestamp(i++, synRuleInstance.getCreateDate());
			} else {
				ps.setNull(i++, Types.TIMESTAMP);
			}

			ps.setString(i++, synRuleInstance.getState());

			if (synRuleInstance.getStateDate() != null) {
				ps.setTimestamp(i++, synRuleInstance.getStateDate());
			} else {
				ps.setNull(i++, Types.TIMESTAMP);
			}

			// The ninth parameter, the WHERE id, is unboxed without a null check, so the DTO's id
			// must be set before calling.
			ps.setLong(i++, synRuleInstance.getId().longValue());

			if (ps.executeUpdate() != 1) {
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}

		} catch (SQLException sqlEx) {
			throw new DAOSysException(sqlEx.getMessage());
		} finally {
			cleanUp(connection, null, ps, null);
		}
	}

	/**
	 * Deletes by id and ignores the update count, so deleting an id that does not exist completes
	 * without error.
	 */
	public void deleteSynRuleInstance(long ruleInstanceId) throws WMWorkflowException, UOSException {

		// This statement gives the table the alias a; the Informix subclass overrides the method
		// with a statement that has no alias.
		String deleteStmt = "DELETE FROM UOS_SYN_RULE_INST a WHERE ";
		String condition = " ID = ?";
		String finalDeleteStmt = deleteStmt + condition;
		Connection connection = null;
		PreparedStatement ps = null;

		try {
			connection = getConnection();
			ps = connection.prepareStatement(finalDeleteStmt);

			ps.setLong(1, ruleInstanceId);

			ps.executeUpdate();
		} catch (SQLException sqlEx) {
			throw new DAOSysException(sqlEx.getMessage());
		} finally {
			cleanUp(connection, null, ps, null);
		}
	}

	/**
	 * Reads the row with the given id into a new DTO, or throws workflowerr-0104 when no row
	 * exists.
	 */
	public SynRuleInstanceDto findSynRuleInstanceById(long ruleInstanceId) throws WMWorkflowException, UOSException {
		StringBuffer selectStmt = new StringBuffer(512);
		selectStmt.append("SELECT ID,AREA_ID,GROUP_ID,SYN_RULE_ID, SYN_TYPE,CREATE_DATE,STATE,STATE_DATE FROM UOS_SYN_RULE_INST WHERE ID = ?");

		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		SynRuleInstanceDto synRuleInstance = null;
		try {
			connection = getConnection();
			ps = connection.prepareStatement(selectStmt.toString());

			ps.setLong(1, ruleInstanceId);

			rs = ps.executeQuery();

			// Only the first row is read. The missing-row exception below is not an SQLException,
			// so it passes the catch unchanged, and cleanUp still runs.
			if (rs.next()) {
				synRuleInstance = new SynRuleInstanceDto();
				int i = 1;

				// The numeric columns are parsed from strings. AREA_ID, GROUP_ID and SYN_RULE_ID
				// may be NULL, as createSynRuleInstance stores them, and are read back as null.
				synRuleInstance.setId(Long.valueOf(rs.getString(i++)));

				synRuleInstance.setAreaId(LongUtils.valueOf(rs.getString(i++)));

				synRuleInstance.setGroupId(LongUtils.valueOf(rs.getString(i++)));

				synRuleInstance.setSynRuleId(LongUtils.valueOf(rs.getString(i++)));

				synRuleInstance.setSynType(rs.getString(i++));

				synRuleInstance.setCreateDate(rs.getTimestamp(i++));

				synRuleInstance.setState(rs.getString(i++));

				synRuleInstance.setStateDate(rs.getTimestamp(i++));

			} else {
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}
		} catch (SQLException sqlEx) {
			throw new DAOSysException(sqlEx.getMessage());
		} finally {
			cleanUp(connection, null, ps, rs);
		}
		return synRuleInstance;
	}
	
	/**
	 * For process ids such as "12,34", returns one SynRuleRelationDto per pair of rule instance
	 * and order relation. It covers every rule instance that has at least one relation whose PID
	 * is in the list, and includes all of that instance's relations, not only the matching ones.
	 * An empty string returns an empty list without touching the database.
	 */
	public Collection findRuleRelationInstancesByPIDs(String pids)
			throws WMWorkflowException, UOSException {

		Collection ruleRelationInstances = new ArrayList();
		StringBuffer selectStmt = new StringBuffer(512);
		if(pids.length()==0){
			return ruleRelationInstances;
		}
		// For example, "12,34" splits into two ids and produces the clause "C.PID IN (?,?)".
		String ids[] =pids.split(",");
		Long idl[] = new Long[ids.length];
		for(int i=0;i<ids.length;i++){
			idl[i]=LongUtils.valueOf(ids[i]);
		}
		selectStmt
				.append("SELECT DISTINCT A.ID,A.GROUP_ID,A.SYN_TYPE,A.STATE,B.ID,B.PID,B.ACTIVITY_ID,B.FLAG,B.STATE,B.PROCESS_NAME,B.ACTIVITY_NAME FROM UOS_SYN_RULE_INST A JOIN UOS_SYN_ORD_RELA B ON A.ID = B.RULE_INST_ID");
		// Join C only filters rule instances by PID, while join B supplies their relations. If
		// rule 7 has relations with PID 12 and PID 34, C matches twice, and DISTINCT collapses the
		// repeated B rows.
		selectStmt.append(" JOIN UOS_SYN_ORD_RELA C ON A.ID = C.RULE_INST_ID");
		selectStmt.append(" AND C.PID IN (");
		for(int i=0;i< idl.length;i++){
			if(i==idl.length-1){
				selectStmt.append("?").append(")");
			}else{
				selectStmt.append("?").append(",");
			}
		}
		// Ordering by A.ID keeps all rows of one rule instance next to each other.
		selectStmt.append(" ORDER BY A.ID ");
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		SynRuleInstanceDto synRuleInst = null;
		SynRuleRelationDto synRuleRelationInst = null;
		SynOrderRelationDto synOrderRelationInst = null;

		// count is the JDBC parameter index; it starts at one and follows the same order as the
		// placeholders appended above.
		int count = 1;
		try {
			connection = getConnection();
			ps = connection.prepareStatement(selectStmt.toString());

			for(int i=0;i< idl.length;i++){
				// The Long element is unboxed here for setLong.
				ps.setLong(count++,  idl[i]);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				synRuleRelationInst = new SynRuleRelationDto();
				// Columns one to four come from A and five to eleven from B, matching the select
				// list above. Each row gets new DTOs, so one rule instance that appears in several
				// rows becomes several separate objects.
				int i = 1;

				synRuleInst = new SynRuleInstanceDto();
				synRuleRelationInst.setSynRuleInstance(synRuleInst);
				synRuleInst.setId(Long.valueOf(rs.getString(i++)));
				synRuleInst.setGroupId(LongUtils.valueOf(rs.getString(i++)));
				synRuleInst.setSynType(rs.getString(i++));
				synRuleInst.setState(rs.getString(i++));

				synOrderRelationInst = new SynOrderRelationDto();
				synRuleRelationInst
						.setSynOrderRelation(synOrderRelationInst);
				synOrderRelationInst.setId(Long.valueOf(rs.getString(i++)));
				// B.PID is parsed from its string form into the relation's processInstanceId.
				synOrderRelationInst.setProcessInstanceId(Long.valueOf(rs.getString(i++)));
				synOrderRelationInst.setActivityId(rs.getString(i++));
				synOrderRelationInst.setFlag(rs.getString(i++));
				synOrderRelationInst.setState(rs.getString(i++));
				synOrderRelationInst.setProcessName(rs.getString(i++));
				synOrderRelationInst.setActivityName(rs.getString(i++));
				ruleRelationInstances.add(synRuleRelationInst);

			}
		} catch (SQLException sqlEx) {
			throw new DAOSysException(sqlEx.getMessage());
		} finally {
			cleanUp(connection, null, ps, rs);
		}

		return ruleRelationInstances;
	}
	
	/**
	 * Calls stored procedure uos_plock with the process id and returns its integer OUT parameter;
	 * the meaning of that value is defined by the procedure. SQLException propagates unwrapped.
	 */
	public int getPlock(String PID) throws SQLException {
		int r = 0;
		Connection connection = null;
		CallableStatement cs = null;
		try {
			connection = getConnection();
			cs = connection.prepareCall("{ call uos_plock(?,?) }");
			cs.setString(1, PID);
			cs.registerOutParameter(2, Types.INTEGER);
			cs.execute();
			r = cs.getInt(2);
		} finally {
			cleanUp(connection, cs, null, null);
		}
		return r;
	}
	
	/**
	 * Same call pattern as getPlock, but it calls uos_glock.
	 */
	public int getGlock(String PID) throws SQLException {
		int r = 0;
		Connection connection = null;
		CallableStatement cs = null;
		try {
			connection = getConnection();
			cs = connection.prepareCall("{ call uos_glock(?,?) }");
			cs.setString(1, PID);
			cs.registerOutParameter(2, Types.INTEGER);
			cs.execute();
			r = cs.getInt(2);
		} finally {
			cleanUp(connection, cs, null, null);
		}
		return r;
	}
	
	/**
	 * Calls uos_punlock for the process id on its own connection and returns nothing.
	 */
	public void releasePlock(String PID) throws SQLException {

		Connection connection = null;
		CallableStatement cs = null;
		try {
			connection = getConnection();
			cs = connection.prepareCall("{ call uos_punlock(?) }");
			cs.setString(1, PID);
			cs.execute();
		} finally {
			cleanUp(connection, cs, null, null);
		}
	}

	/**
	 * Calls uos_gunlock for the process id on its own connection.
	 */
	public void releaseGlock(String PID) throws SQLException {

		Connection connection = null;
		CallableStatement cs = null;
		try {
			connection = getConnection();
			cs = connection.prepareCall("{ call uos_gunlock(?) }");
			cs.setString(1, PID);
			cs.execute();
		} finally {
			cleanUp(connection, cs, null, null);
		}
	}

	/**
	 * Deletes the process's rows from UOS_P_LOCK directly, without calling a procedure, and
	 * returns the number of rows removed, which is zero when there were none.
	 */
	public int deletePlock(String PID) throws SQLException {
		String sql = "DELETE FROM UOS_P_LOCK WHERE ";
		sql += " PROCESSINSTANCEID = ?";
		
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = getConnection();
			ps = connection.prepareStatement(sql);
			ps.setString(1, PID);
			return ps.executeUpdate();

		} finally {
			cleanUp(connection, null, ps, null);
		}

	}
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError carrying the same message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
