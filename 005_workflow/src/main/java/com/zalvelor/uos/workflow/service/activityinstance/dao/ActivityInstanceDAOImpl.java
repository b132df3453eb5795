/*
 * Reads and writes the workflow engine's activity-instance rows in UOS_ACTIVITYINSTANCE, the
 * related view, the atom-activity tables and a few joined definition tables, turning each result
 * row into an ActivityInstanceDto, an AtomActivityInstanceDto, a WMAttribute or plain strings.
 * Each data-access method follows the same cycle: take a connection from getConnection(), build
 * and bind a PreparedStatement, read the rows, and release connection, statement and result set
 * through cleanUp() in a finally block. SQLException is rethrown as the unchecked DAOSysException,
 * and business failures such as a missing row or an update count other than one are reported as
 * WMWorkflowException with a WMError code. No instance state is shared between calls beyond what
 * AbstractDAOImpl holds, so each method can be called on its own and in any order. The class is
 * abstract and declares Cloneable, so a configured instance can be copied through clone().
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.AtomActivityInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidActivityInstanceException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * 活动实例DAO实现类
 * 
 */
public abstract class ActivityInstanceDAOImpl extends AbstractDAOImpl implements ActivityInstanceDAO, Cloneable {
	
	/**
	 * Used only by the paged findActivityInstances(int, int, WMFilter) to log the SQL text it
	 * builds.
	 */
	private static final Logger _logger = Logger.getLogger(ActivityInstanceDAOImpl.class);

	/**
	 * Each constructor passes its arguments straight to AbstractDAOImpl, which owns the
	 * data-source name, the transaction flag and the database setting that getConnection() later
	 * relies on.
	 */
	public ActivityInstanceDAOImpl() {
	}

	public ActivityInstanceDAOImpl(String datasourceName) {
		super(datasourceName);
	}

	public ActivityInstanceDAOImpl(String datasourceName, boolean txmFlag) {
		super(datasourceName, txmFlag);
	}

	public ActivityInstanceDAOImpl(String datasourceName, boolean txmFlag, String database) {
		super(datasourceName, txmFlag, database);
	}

	/**
	 * Delegates to super.clone(); if that throws CloneNotSupportedException, the message goes to
	 * standard error and null is returned, so a caller must be ready for a null copy.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			System.err.println("cannot clone");
		}
		return obj;
	}

	/** 查询活动实例 */
	public ActivityInstanceDto findActivityInstance(String activityInstanceId) throws WMWorkflowException {
		// The setters below read columns by position through an incrementing counter, so the
		// SELECT list order here must match the setter order exactly; inserting a column shifts
		// every later read.
		StringBuffer sql = new StringBuffer(512);
		sql.append("SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,");
		sql.append("STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,DIRECTION,");
		sql.append("ATOM_ACTIVITYINSTANCE_ID,ATOM_ACTIVITYDEFINITIONID ");
		sql.append("FROM UOS_ACTIVITYINSTANCE WHERE ACTIVITYINSTANCEID = ?");

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// A non-numeric activityInstanceId throws NumberFormatException, which is not a
			// SQLException and so propagates unwrapped.
			statement.setLong(1, Long.parseLong(activityInstanceId));

			rs = statement.executeQuery();
			// A missing row is a business error rather than a null return, unlike the
			// atom-instance lookups further down.
			if (!rs.next()) {
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}
			ActivityInstanceDto activityInst = new ActivityInstanceDto();
			int cnt = 1;
			// The process-instance id is parsed from the column's string form, so the column is
			// expected to hold non-null numeric text here, while the other id columns go through
			// LongUtils.valueOf on the raw object.
			activityInst.setProcessInstanceId(Long.valueOf(rs.getString(cnt++)));
			activityInst.setActivityDefinitionId(rs.getString(cnt++));
			activityInst.setId(LongUtils.valueOf(rs.getObject(cnt++)));
			activityInst.setName(rs.getString(cnt++));
			activityInst.setState(WMActivityInstanceState.fromInt(rs.getInt(cnt++)));
			activityInst.setStartedDate(rs.getTimestamp(cnt++));
			activityInst.setCompletedDate(rs.getTimestamp(cnt++));
			activityInst.setDueDate(rs.getTimestamp(cnt++));
			activityInst.setPriority(rs.getInt(cnt++));
			activityInst.setItemCompleted(rs.getInt(cnt++));
			activityInst.setItemSum(rs.getInt(cnt++));
			activityInst.setTacheId(LongUtils.valueOf(rs.getObject(cnt++)));
			activityInst.setSynMessage(LongUtils.valueOf(rs.getObject(cnt++)));
			activityInst.setDirection(rs.getString(cnt++));
			activityInst.setAtomActivityInstanceId(LongUtils.valueOf(rs.getObject(cnt++)));
			activityInst.setAtomActivityDefinitionId(rs.getString(cnt++));
			return activityInst;
		} catch (SQLException e) {
			// Only the message text is carried over into DAOSysException, so the SQLState and the
			// cause chain are not passed to the caller.
			throw new DAOSysException(e.getMessage());
		} finally {
			// The null second argument stands for a statement slot this method does not use;
			// cleanUp releases whatever non-null resources it is given, including after the early
			// throw above.
			cleanUp(connection, null, statement, rs);
		}
	}

	/** 更新活动实例 */
	public void updateActivityInstance(ActivityInstanceDto activityInst) throws WMWorkflowException {
		// Rejects a DTO without a process-instance id before any database work, even though that
		// id is not among the columns written.
		if (activityInst.getProcessInstanceId() == null) {
			throw new WMInvalidActivityInstanceException(activityInst.getName());
		}

		StringBuffer sql = new StringBuffer("UPDATE UOS_ACTIVITYINSTANCE SET STATE = ?,STARTEDDATE = ?,");
		sql.append("COMPLETEDDATE = ?,DUEDATE = ?,PRIORITY = ?,ITEMCOMPLETED = ?,ITEMSUM = ?,DIRECTION = ? ");
		// The two atom columns are written only when an atom instance id is present, so an update
		// from a DTO without one leaves their stored values unchanged.
		if (activityInst.getAtomActivityInstanceId() != null)
			sql.append(",ATOM_ACTIVITYINSTANCE_ID=?, ATOM_ACTIVITYDEFINITIONID=? ");
		sql.append("WHERE ACTIVITYINSTANCEID = ?");

		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// The placeholder index follows the optional clause: without an atom id the parameters
			// are STATE..DIRECTION at 1 to 8 and the key at 9; with one, the atom id is 9, its
			// definition id 10 and the key 11.
			int i = 1;
			if (activityInst.getState() != null) {
				statement.setInt(i++, activityInst.getState().intValue());
			} else {
				statement.setNull(i++, java.sql.Types.INTEGER);
			}
			statement.setTimestamp(i++, activityInst.getStartedDate());
			statement.setTimestamp(i++, activityInst.getCompletedDate());
			statement.setTimestamp(i++, activityInst.getDueDate());
			statement.setInt(i++, activityInst.getPriority());
			statement.setInt(i++, activityInst.getItemCompleted());
			statement.setInt(i++, activityInst.getItemSum());
			statement.setString(i++, activityInst.getDirection());
			if (activityInst.getAtomActivityInstanceId() != null) {
				statement.setLong(i++, activityInst.getAtomActivityInstanceId().longValue());
				statement.setString(i++, activityInst.getAtomActivityDefinitionId());
			}
			// The key is bound last to match the WHERE clause, and getId() must be non-null or
			// unboxing fails.
			statement.setLong(i++, activityInst.getId().longValue());

			// Anything other than exactly one changed row, whether zero for an unknown id or more,
			// is reported as a workflow error.
			if (statement.executeUpdate() != 1) {
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, null);
		}
	}

	/**
	 * 根据流程实例查询最后一个活动实例
	 */
	public ActivityInstanceDto findLastActivityInstanceByProcess(Long processInstanceId) {
		// Ordering by ACTIVITYINSTANCEID descending makes the first row the instance with the
		// highest id, which is taken as the latest one; only that row is read.
		String sql = "SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,"
				+ "STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,"
				 +"DIRECTION FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID = ? ORDER BY ACTIVITYINSTANCEID DESC";

		Connection conn = null;
		PreparedStatement st = null;
		ResultSet rs = null;

		try {
			conn = getConnection();
			st = conn.prepareStatement(sql);
			st.setLong(1, processInstanceId.longValue());
			rs = st.executeQuery();
			// With no matching row the method returns this empty DTO, with every field unset,
			// rather than null or an error.
			ActivityInstanceDto dto = new ActivityInstanceDto();
			if (rs.next()) {
				int pos = 1;
				// Unlike the other readers, the process-instance id here goes through
				// LongUtils.valueOf instead of parsing the column's string.
				dto.setProcessInstanceId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setActivityDefinitionId(rs.getString(pos++));
				dto.setId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setName(rs.getString(pos++));
				dto.setState(WMActivityInstanceState.fromInt(rs.getInt(pos++)));
				dto.setStartedDate(rs.getTimestamp(pos++));
				dto.setCompletedDate(rs.getTimestamp(pos++));
				dto.setDueDate(rs.getTimestamp(pos++));
				dto.setPriority(rs.getInt(pos++));
				dto.setItemCompleted(rs.getInt(pos++));
				dto.setItemSum(rs.getInt(pos++));
				dto.setTacheId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setSynMessage(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setDirection(rs.getString(pos++));
			}
			return dto;
		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(conn, null, st, rs);
		}
	}

	/**
	 * 根据流程实例查询活动实例
	 */
	public Collection findActivityInstanceByProcess(Long processInstanceId) {
		// There is no ORDER BY, so the order of the returned DTOs is whatever the database yields.
		String sql = "SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,"
				+ "STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,"
				 +"DIRECTION FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID = ? ";

		Connection conn = null;
		PreparedStatement st = null;
		ResultSet rs = null;

		try {
			conn = getConnection();
			st = conn.prepareStatement(sql);
			st.setLong(1, processInstanceId.longValue());
			rs = st.executeQuery();
			// An unknown process instance simply gives an empty list.
			Collection result = new ArrayList();

			while (rs.next()) {
				ActivityInstanceDto dto = new ActivityInstanceDto();
				int pos = 1;
				dto.setProcessInstanceId(Long.valueOf(rs.getString(pos++)));
				dto.setActivityDefinitionId(rs.getString(pos++));
				dto.setId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setName(rs.getString(pos++));
				dto.setState(WMActivityInstanceState.fromInt(rs.getInt(pos++)));
				dto.setStartedDate(rs.getTimestamp(pos++));
				dto.setCompletedDate(rs.getTimestamp(pos++));
				dto.setDueDate(rs.getTimestamp(pos++));
				dto.setPriority(rs.getInt(pos++));
				dto.setItemCompleted(rs.getInt(pos++));
				dto.setItemSum(rs.getInt(pos++));
				dto.setTacheId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setSynMessage(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setDirection(rs.getString(pos++));
				result.add(dto);
			}
			return result;
		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(conn, null, st, rs);
		}
	}

	/** 根据流程实例查询活动实例集合 */
	public Collection findActivityInstances(String processInstanceId, String activityDefinitionId, String state,
                                            String direction) {
		// Each filter argument is optional: a null activity definition, state or direction leaves
		// its condition out of both the SQL and the parameter binding.
		Collection activityInstList = new ArrayList();

		// 使用prepareStatement
		StringBuffer sql = new StringBuffer("SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,");
		sql.append("STATE,STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,DIRECTION,");
		sql.append("WORKITEMID,ATOM_ACTIVITYINSTANCE_ID,ATOM_ACTIVITYDEFINITIONID ");
		sql.append("FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID=? ");

		if (activityDefinitionId != null) {
			sql.append("AND ACTIVITYDEFINITIONID=? ");
		}
		String[] states = null;
		// state is a comma-separated list of integer codes; for example "2, 5" splits into two
		// entries and appends "AND STATE IN (?,?)".
		if (state != null) {
			states = state.split(",");
			sql.append("AND STATE IN (");
			for (int k = 0; k < states.length; k++) {
				if (k > 0) {
					sql.append(",");
				}
				sql.append("?");
			}
			sql.append(") ");
		}
		if (direction != null) {
			sql.append("AND DIRECTION=? ");
		}
		// Results come back in ascending ACTIVITYINSTANCEID order.
		sql.append(" ORDER BY ACTIVITYINSTANCEID");

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());

			// The process-instance id always occupies parameter 1, so optional parameters start at
			// 2 and must be bound in the same order their clauses were appended above.
			statement.setLong(1, Long.parseLong(processInstanceId));

			// Worked example: processInstanceId "100", no activity definition, state "2, 5" and
			// direction "1" bind 100 at 1, 2 at 2, 5 at 3 and 1 at 4.
			int i = 2;
			if (activityDefinitionId != null) {
				statement.setString(i++, activityDefinitionId);
			}
			if (states != null) {
				for (int k = 0; k < states.length; k++) {
					// Each state entry is trimmed before parsing, so spaces after the commas are
					// accepted; a non-numeric entry throws NumberFormatException.
					statement.setInt(i++, Integer.parseInt(states[k].trim()));
				}
			}
			if (direction != null) {
				// direction must be integer text because it is bound with setInt, even though it
				// is read back as a string.
				statement.setInt(i++, Integer.parseInt(direction));
			}

			rs = statement.executeQuery();

			while (rs.next()) {
				ActivityInstanceDto activityInst = new ActivityInstanceDto();
				int cnt = 1;
				activityInst.setProcessInstanceId(Long.valueOf(rs.getString(cnt++)));
				activityInst.setActivityDefinitionId(rs.getString(cnt++));
				activityInst.setId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setName(rs.getString(cnt++));
				activityInst.setState(WMActivityInstanceState.fromInt(rs.getInt(cnt++)));
				activityInst.setStartedDate(rs.getTimestamp(cnt++));
				activityInst.setCompletedDate(rs.getTimestamp(cnt++));
				activityInst.setDueDate(rs.getTimestamp(cnt++));
				activityInst.setPriority(rs.getInt(cnt++));
				activityInst.setItemCompleted(rs.getInt(cnt++));
				activityInst.setItemSum(rs.getInt(cnt++));
				activityInst.setTacheId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setSynMessage(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setDirection(rs.getString(cnt++));
				// WORKITEMID is extra to this query; a null or empty value leaves the DTO's
				// work-item id unset instead of failing in Long.valueOf.
				String workItem = rs.getString(cnt++);
				if (workItem != null && !"".equals(workItem))
					activityInst.setWorkItemId(Long.valueOf(workItem));
				activityInst.setAtomActivityInstanceId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setAtomActivityDefinitionId(rs.getString(cnt++));
				activityInstList.add(activityInst);
			}
			return activityInstList;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/** 查询某个流程在驻留状态下的所有活动 */
	public Collection findRunningSFActivityInstances(String piid) throws WMWorkflowException {
		// Queries a separate ACTIVITY table whose ids are plain strings: piid is bound as text and
		// each matching AIID is returned as a String, with an empty list when nothing is in the
		// STATE_READY state.
		Collection ids = new ArrayList();

		// 使用prepareStatement
		String sql = "select AIID from ACTIVITY where PIID=? and STATE='STATE_READY'";

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());

			statement.setString(1, piid);

			rs = statement.executeQuery();

			// AIID is read by column name, so its position in the SELECT does not matter here.
			while (rs.next()) {
				ids.add(rs.getString("AIID"));
			}
			return ids;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/** 查询活动实例列表 */
	public DataListChunk findActivityInstances(int startIndex, int pageItems, WMFilter filter) {
		// FlowDAOUtils.preparedQuerySQL merges the WMFilter conditions into the base SELECT, so
		// this query takes no bind parameters of its own.
		String sql = FlowDAOUtils.preparedQuerySQL("SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,DIRECTION FROM UOS_ACTIVITYINSTANCE ", filter);
		_logger.info(new StringBuffer().append("SQL语句:").append(sql).toString());

		ArrayList list = new ArrayList();
		Connection conn = null;
		PreparedStatement st = null;
		ResultSet rs = null;

		try {
			conn = getConnection();
			// populateQuerySQL rewrites the SQL for the requested page using startIndex, pageItems
			// and the connection; 1004 and 1007 are the JDBC constants
			// ResultSet.TYPE_SCROLL_INSENSITIVE and ResultSet.CONCUR_READ_ONLY.
			st = conn.prepareStatement(FlowDAOUtils.populateQuerySQL(sql, startIndex, pageItems, conn), 1004, 1007);
			rs = st.executeQuery();

			while (rs.next()) {
				ActivityInstanceDto dto = new ActivityInstanceDto();
				int pos = 1;
				dto.setProcessInstanceId(Long.valueOf(rs.getString(pos++)));
				dto.setActivityDefinitionId(rs.getString(pos++));
				dto.setId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setName(rs.getString(pos++));
				dto.setState(WMActivityInstanceState.fromInt(rs.getInt(pos++)));
				dto.setStartedDate(rs.getTimestamp(pos++));
				dto.setCompletedDate(rs.getTimestamp(pos++));
				dto.setDueDate(rs.getTimestamp(pos++));
				dto.setPriority(rs.getInt(pos++));
				dto.setItemCompleted(rs.getInt(pos++));
				dto.setItemSum(rs.getInt(pos++));
				dto.setTacheId(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setSynMessage(LongUtils.valueOf(rs.getObject(pos++)));
				dto.setDirection(rs.getString(pos++));

				list.add(dto);
			}
		} catch (Exception ex) {
			// This catch takes every Exception, so a NumberFormatException from a row is also
			// turned into DAOSysException here.
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(conn, null, st, rs);
		}
		// The chunk is built from the rows of this page only: list.size() as the first argument,
		// the list itself and 0 as the third.
		return new DataListChunk(list.size(), list, 0);
	}

	/** 赋值活动实例的某一属性 */
	public void assignActivityInstanceAttribute(String activityInstId, String attName,
                                                Object attValue) throws WMInvalidAttributeException, WMWorkflowException {
		// attName, without the trailing underscore of the view's tag, is appended into the SQL
		// text as a column name of the table. Only names that
		// ActivityInstanceDto reports as known and writable reach that point. A known but
		// read-only name raises a workflow error, and an unknown one raises
		// WMInvalidAttributeException.
		if (ActivityInstanceDto.containAttribute(attName)) {
			// Only names that ActivityInstanceDto.getAttributeRW reports as writable get past this
			// point.
			if (ActivityInstanceDto.getAttributeRW(attName)) {
				StringBuffer sql = new StringBuffer("UPDATE UOS_ACTIVITYINSTANCE SET ");
				// Worked example: attName "STATE_" loses its final character and produces "UPDATE
				// UOS_ACTIVITYINSTANCE SET STATE = ? WHERE ACTIVITYINSTANCEID = ?".
				sql.append(attName.substring(0, attName.length() - 1)).append(" = ? WHERE ACTIVITYINSTANCEID = ? ");

				Connection connection = null;
				PreparedStatement statement = null;
				try {
					connection = getConnection();
					statement = connection.prepareStatement(sql.toString());
					// setObject leaves the conversion of attValue to the column type to the JDBC
					// driver.
					statement.setObject(1, attValue);
					statement.setLong(2, Long.parseLong(activityInstId));

					// As in updateActivityInstance, the update must touch exactly one row.
					if (statement.executeUpdate() != 1) {
						throw new WMWorkflowException(new WMError("workflowerr-0105"));
					}
				} catch (SQLException se) {
					throw new DAOSysException(se.getMessage());
				} finally {
					cleanUp(connection, null, statement, null);
				}
			} else {
				throw new WMWorkflowException(new WMError("workflowerr-0107"));
			}
		} else {
			throw new WMInvalidAttributeException(attName);
		}
	}

	/** 批量赋值活动实例的某一属性 */
	public void assignActivityInstancesAttribute(String attName,
                                                 String attNameValue, WMFilter wmFilter, String attValueName, Object attValue)
			throws WMInvalidAttributeException, WMWorkflowException {
		// The name checks apply to attValueName, the column that gets written; the other two
		// string parameters only supply key values.
		if (ActivityInstanceDto.containAttribute(attValueName)) {
			if (ActivityInstanceDto.getAttributeRW(attValueName)) {
				StringBuffer sql = new StringBuffer("UPDATE UOS_ACTIVITYINSTANCEVIEW SET ");
				// attValueName is appended as it is, trailing underscore included, because this
				// statement targets the view, whose column names carry that suffix.
				sql
						.append(attValueName)
						.append(
								" = ? WHERE PROCESSDEFINITIONID_ = ? AND ACTIVITYDEFINITIONID_ = ? ");
				// The WMFilter conditions are merged after the fixed WHERE clause, so the three
				// positional parameters below stay at 1 to 3.
				sql = new StringBuffer(FlowDAOUtils.preparedQuerySQL(sql
						.toString(), wmFilter));

				Connection connection = null;
				PreparedStatement statement = null;
				try {
					connection = getConnection();
					statement = connection.prepareStatement(sql.toString());
					statement.setObject(1, attValue);
					// attName and attNameValue must be numeric text; they are bound as the
					// PROCESSDEFINITIONID_ and ACTIVITYDEFINITIONID_ keys respectively.
					statement.setLong(2, Long.parseLong(attName));
					statement.setLong(3, Long.parseLong(attNameValue));
					// The update count is not checked, so matching zero or many rows both count as
					// success.
					statement.executeUpdate();
				} catch (SQLException se) {
					throw new DAOSysException(se.getMessage());
				} finally {
					cleanUp(connection, null, statement, null);
				}
			} else {
				throw new WMWorkflowException(new WMError("workflowerr-0107"));
			}
		} else {
			throw new WMInvalidAttributeException(attValueName);
		}
	}

	/** 查询活动实例某一属性的值 */
	public WMAttribute findActivityInstanceAttributeValue(String pModelId,
                                                          String aModelId, String attName) throws WMInvalidAttributeException,
			WMWorkflowException {
		// Reading needs only a known attribute name; unlike the assign methods there is no
		// writable check.
		if (ActivityInstanceDto.containAttribute(attName)) {
			StringBuffer sql = new StringBuffer("SELECT ");
			// The attribute name is used whole as a view column, for example "STATE_" gives
			// "SELECT STATE_ FROM UOS_ACTIVITYINSTANCEVIEW ...".
			sql
					.append(attName)
					.append(" FROM UOS_ACTIVITYINSTANCEVIEW ")
					.append(
							" WHERE PROCESSINSTANCEID_ = ? AND ACTIVITYINSTANCEID_ = ? ");

			Connection connection = null;
			PreparedStatement statement = null;
			ResultSet rs = null;

			try {
				connection = getConnection();
				statement = connection.prepareStatement(sql.toString());
				// Both ids must be numeric text; they select a single row of the view by process
				// instance and activity instance.
				statement.setLong(1, Long.parseLong(pModelId));
				statement.setLong(2, Long.parseLong(aModelId));

				rs = statement.executeQuery();
				// Only the first matching row is used; no row is reported as a workflow error.
				if (rs.next()) {
					WMAttribute attribute = ActivityInstanceDto
							.createAttribute(attName, rs.getObject(1));
					// A null from createAttribute means the value could not be turned into an
					// attribute of that name, and it is reported as an invalid attribute.
					if (attribute == null) {
						throw new WMInvalidAttributeException(attName);
					}
					return attribute;
				} else {
					throw new WMWorkflowException(new WMError(
							"workflowerr-0104"));
				}
			} catch (SQLException se) {
				throw new DAOSysException(se.getMessage());
			} finally {
				cleanUp(connection, null, statement, rs);
			}
		} else {
			throw new WMInvalidAttributeException(attName);
		}
	}

	/** 查询活动实例属性集合 */
	public Collection findActivityInstanceAttributes(String pModelId,
                                                     String aModelId, WMFilter wmFilter)
			throws WMInvalidAttributeException, WMWorkflowException {
		// Builds a SELECT over every name in ActivityInstanceDto.ATTRIBUTES in array order; with
		// three names A_, B_, C_ the text is "SELECT A_, B_, C_ FROM ...".
		StringBuffer sql = new StringBuffer("SELECT ");
		for (int i = 0; i < ActivityInstanceDto.ATTRIBUTES.length; i++) {
			sql.append(ActivityInstanceDto.ATTRIBUTES[i]);
			if (i < ActivityInstanceDto.ATTRIBUTES.length - 1) {
				sql.append(", ");
			}
		}
		sql.append(" FROM UOS_ACTIVITYINSTANCEVIEW ").append(
				" WHERE ACTIVITYINSTANCEID_ = ? ");
		// The filter is merged after "ACTIVITYINSTANCEID_ = ?", so the activity instance id stays
		// parameter 1.
		sql = new StringBuffer(FlowDAOUtils.preparedQuerySQL(sql.toString(),
				wmFilter));

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// Only aModelId is bound, and it must be numeric text.
			statement.setLong(1, Long.parseLong(aModelId));

			rs = statement.executeQuery();
			// Only the first row is read; no row is reported as a workflow error.
			if (!rs.next()) {
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}

			Collection attributes = new ArrayList();
			// Result column i + 1 corresponds to ATTRIBUTES[i] because the SELECT list was built
			// from the same array in the same order.
			for (int i = 0; i < ActivityInstanceDto.ATTRIBUTES.length; i++) {
				WMAttribute attribute = ActivityInstanceDto.createAttribute(
						ActivityInstanceDto.ATTRIBUTES[i], rs.getObject(i + 1));
				if (attribute == null) {
					throw new WMInvalidAttributeException(
							ActivityInstanceDto.ATTRIBUTES[i]);
				}
				attributes.add(attribute);
			}
			return attributes;
		} catch (SQLException se) {
			throw new DAOSysException(se.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	public void deleteActivityInstanceByPackage(String packageId) {
		// The correlated EXISTS deletes every activity-instance row whose process instance belongs
		// to the given package, without loading the process instances first.
		String sql = new StringBuffer().append(
				"DELETE FROM UOS_ACTIVITYINSTANCE a")
				.append(
						" WHERE EXISTS (SELECT 'x' FROM UOS_PROCESSINSTANCE b")
				.append(" WHERE b.PACKAGEID=?")
				.append(" AND a.PROCESSINSTANCEID = b.PROCESSINSTANCEID)")
				.toString();

		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql);
			statement.setString(1, packageId);
			// The affected row count is ignored, so a package with no instances deletes nothing
			// and raises no error.
			statement.executeUpdate();
		} catch (SQLException se) {
			throw new DAOSysException(se.getMessage());
		} finally {
			cleanUp(connection, null, statement, null);
		}
	}

	/** 根据工单ID查询活动实例 */
	public ActivityInstanceDto findActInsByWorkItemId(String workItemId)
			throws WMWorkflowException {

		// Created up front and returned even when nothing matches, so a caller gets a DTO with
		// unset fields rather than null for an unknown work item.
		ActivityInstanceDto activityInstanceDto = new ActivityInstanceDto();

		// Joins the work item to its activity instance; b.* returns every activity column, and the
		// reads below pick theirs by name.
		String sql = " SELECT b.* "
				+ " FROM UOS_WORKITEM a, UOS_ACTIVITYINSTANCE b "
				+ " WHERE a.workitemid = ? "
				+ " AND b.ACTIVITYINSTANCEID = a.ACTIVITYINSTANCEID "
				;

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());

			int i = 1;
			statement.setLong(i++, Long.parseLong(workItemId));
			rs = statement.executeQuery();
			// Only identity, name, direction and atom fields are filled; state, dates and counters
			// are left unset.
			if(rs.next()){
				// ACTIVITYINSTANCEID and PROCESSINSTANCEID are parsed from their string form, so a
				// null in either would throw NumberFormatException.
				activityInstanceDto.setId(new Long( rs.getString("ACTIVITYINSTANCEID")));
				activityInstanceDto.setProcessInstanceId(new Long( rs.getString("PROCESSINSTANCEID")));
				activityInstanceDto.setActivityDefinitionId(rs.getString("ACTIVITYDEFINITIONID"));
				activityInstanceDto.setName(rs.getString("NAME"));
				activityInstanceDto.setDirection(rs.getString("DIRECTION"));
				activityInstanceDto.setAtomActivityDefinitionId(rs.getString("ATOM_ACTIVITYDEFINITIONID"));
				activityInstanceDto.setAtomActivityInstanceId(LongUtils.valueOf(rs.getObject("ATOM_ACTIVITYINSTANCE_ID")));
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
		return activityInstanceDto;
	}
	
	
	/** 查询活动实例列表 */
	public Collection findActivityInstances(String[] ids, String state) {
		// Returning early avoids building "IN ()", which is not valid SQL, and skips the
		// connection entirely.
		if (ids.length == 0) {
			return new ArrayList();
		}
		Collection activityInstList = new ArrayList();

		// 使用prepareStatement
		StringBuffer sql = new StringBuffer("SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,");
		sql.append("STATE,STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,DIRECTION," );
		sql.append("REVERSE,ATOM_ACTIVITYINSTANCE_ID,ATOM_ACTIVITYDEFINITIONID ");
		// One placeholder is written here and one more for each further id, so the IN list always
		// has exactly ids.length parameters.
		sql.append("FROM UOS_ACTIVITYINSTANCE WHERE ACTIVITYINSTANCEID IN (? ");
		for (int i = 1; i < ids.length; i++) {
			sql.append(",?");
		}
		sql.append(") ");
		// A null or empty state leaves the state filter out; otherwise it must be integer text.
		if (state != null && !"".equals(state)) {
			sql.append(" AND STATE=? ");
		}
		sql.append(" ORDER BY ACTIVITYINSTANCEID");

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		int i = 1;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// Worked example: ids {"7", "9"} and state "2" bind 7 at 1, 9 at 2 and 2 at 3,
			// matching "IN (? ,?) AND STATE=?".
			for (int j = 0; j < ids.length;j++) {
				statement.setLong(i++, Long.parseLong(ids[j]));
			}
			if (state != null && !"".equals(state)) {
				statement.setInt(i++, Integer.parseInt(state));
			}

			rs = statement.executeQuery();

			while (rs.next()) {
				ActivityInstanceDto activityInst = new ActivityInstanceDto();
				int cnt = 1;
				activityInst.setProcessInstanceId(Long.valueOf(rs.getString(cnt++)));
				activityInst.setActivityDefinitionId(rs.getString(cnt++));
				activityInst.setId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setName(rs.getString(cnt++));
				activityInst.setState(WMActivityInstanceState.fromInt(rs.getInt(cnt++)));
				activityInst.setStartedDate(rs.getTimestamp(cnt++));
				activityInst.setCompletedDate(rs.getTimestamp(cnt++));
				activityInst.setDueDate(rs.getTimestamp(cnt++));
				activityInst.setPriority(rs.getInt(cnt++));
				activityInst.setItemCompleted(rs.getInt(cnt++));
				activityInst.setItemSum(rs.getInt(cnt++));
				activityInst.setTacheId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setSynMessage(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setDirection(rs.getString(cnt++));
				// REVERSE is specific to this query and fills the DTO's reverse field, which the
				// other readers leave unset.
				activityInst.setReverse(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setAtomActivityInstanceId(LongUtils.valueOf(rs.getObject(cnt++)));
				activityInst.setAtomActivityDefinitionId(rs.getString(cnt++));
				activityInstList.add(activityInst);
			}
			return activityInstList;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	public String findPackageTypeByInstanceId(String instanceId, String historyFlag) {
		// Starts as an empty string, so an instance with no matching row yields "" rather than
		// null; a matching row whose PACKAGE_TYPE is null still yields null.
		String packageType = "";
		String sql ;
		// "Y" in any case selects the history process-instance table; any other value, null
		// included, selects the live table.
		if("Y".equalsIgnoreCase(historyFlag))
			 sql = "SELECT P.PACKAGE_TYPE FROM UOS_PROCESSINSTANCE_HIS U,UOS_PROCESSDEFINE D,UOS_PACKAGE P WHERE U.PACKAGEDEFINEID = D.PACKAGEDEFINEID AND D.PACKAGEID = P.PACKAGEID AND  U.PROCESSINSTANCEID= ?";
		else
			sql = "SELECT P.PACKAGE_TYPE FROM UOS_PROCESSINSTANCE U,UOS_PROCESSDEFINE D,UOS_PACKAGE P WHERE U.PACKAGEDEFINEID = D.PACKAGEDEFINEID AND D.PACKAGEID = P.PACKAGEID AND  U.PROCESSINSTANCEID= ?";

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql);
			statement.setLong(1, Long.parseLong(instanceId));
			rs = statement.executeQuery();
				
			// The join goes from process instance through process definition to package, and only
			// the first row is read.
			if(rs.next()){
				packageType = rs.getString("PACKAGE_TYPE");
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
		return packageType;
	}
	/**
	 * 根据流程实例id和活动实例id查询出原子流程定义id
	 */
	public String findProcessDefinitionId(Long instanceId, Long activityInstanceId, String historyFlag) {
		// As with the package type, "" means no matching row and null means a row whose
		// PROCESS_DEFINE_ID is null.
		String processDefineId = "";
		String sql ;
		// Same history switch as findPackageTypeByInstanceId, applied to both the
		// activity-instance and the atom-activity tables.
		if("Y".equalsIgnoreCase(historyFlag))
			 sql = "SELECT A.PROCESS_DEFINE_ID FROM UOS_ACTIVITYINSTANCE_HIS U,UOS_ATOM_ACTIVITYINSTANCE_HIS A WHERE U.ATOM_ACTIVITYINSTANCE_ID = A.ID AND U.PROCESSINSTANCEID = ? AND U.ACTIVITYINSTANCEID = ?";
		else
			sql = "SELECT A.PROCESS_DEFINE_ID FROM UOS_ACTIVITYINSTANCE U,UOS_ATOM_ACTIVITYINSTANCE A WHERE U.ATOM_ACTIVITYINSTANCE_ID = A.ID AND U.PROCESSINSTANCEID = ? AND U.ACTIVITYINSTANCEID = ?";

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql);
			// Both ids are unboxed, so neither may be null.
			statement.setLong(1, instanceId.longValue());
			statement.setLong(2, activityInstanceId.longValue());
			rs = statement.executeQuery();
				
			if(rs.next()){
				processDefineId = rs.getString("PROCESS_DEFINE_ID");
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
		return processDefineId;
	}

	/**
	 * 根据流程实例id和包id查询原子流程的定义id
	 */
	public String selectAtomProcessDefinitionId(long processInstanceId,
                                                String packageId, String historyFlag) {
		// "Y" in any case reads the history atom table; any other value reads the live one, and ""
		// is returned when nothing matches.
		String packageDefineId = "";
		String sql;
		if("Y".equalsIgnoreCase(historyFlag)){
			sql = "SELECT P.PACKAGEDEFINEID FROM UOS_ATOM_ACTIVITYINSTANCE_HIS A,UOS_PROCESSDEFINE P WHERE A.PROCESS_DEFINE_ID = P.PACKAGEDEFINEID AND A.PROCESSINSTANCEID= ? AND P.PACKAGEID = ? ";
		}else{
			sql = "SELECT P.PACKAGEDEFINEID FROM UOS_ATOM_ACTIVITYINSTANCE A,UOS_PROCESSDEFINE P WHERE A.PROCESS_DEFINE_ID = P.PACKAGEDEFINEID AND A.PROCESSINSTANCEID= ? AND P.PACKAGEID = ? ";
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql);
			statement.setLong(1, processInstanceId);
			statement.setString(2, packageId);
			rs = statement.executeQuery();
				
			// Every row overwrites the previous value, so with several matches the last row wins,
			// and without an ORDER BY its order is up to the database.
			while (rs.next()) {
				packageDefineId = rs.getString("PACKAGEDEFINEID");
			}
			return packageDefineId;
		} catch (Exception ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/**
	 * 新建原子活动实例
	 */
	public AtomActivityInstanceDto createAtomActivityInstance(AtomActivityInstanceDto atomActivityInst) throws WMWorkflowException,UOSException {
		// 生成主键ID
		if (atomActivityInst.getId() == null || atomActivityInst.getId().equals("")) {
			try {
				// A missing id is filled from SequenceGenerator before the insert, and a generator
				// failure is rethrown as a workflow error that keeps the original exception as its
				// cause.
				atomActivityInst.setId(new Long(SequenceGenerator.getSequenceValue("UOS_ATOM_ACTIVITYINSTANCE",18)));
			} catch (UOSException e) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
			}
		}
		StringBuffer sql = new StringBuffer("INSERT INTO UOS_ATOM_ACTIVITYINSTANCE(ID,PROCESSINSTANCEID,ACTIVITY_DEFINITION_ID, ");
		sql.append("ACTIVITY_NAME,PROCESS_DEFINE_ID,CREATE_DATE,PACKAGEID) ");
		// CREATE_DATE is set by the database with SYSDATE and is not read back, so the returned
		// DTO's create date stays as the caller left it.
		sql.append("VALUES(?,?,?,?,?,SYSDATE,?)");

		Connection connection = null;
		PreparedStatement statement = null;
		int i = 1;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// The id and process-instance id are unboxed here, so both must be non-null when this
			// line runs.
			statement.setLong(i++, atomActivityInst.getId());
			statement.setLong(i++, atomActivityInst.getProcessInstanceId());
			statement.setString(i++, atomActivityInst.getActivityDefinitionId());
			statement.setString(i++, atomActivityInst.getActivityName());
			statement.setString(i++, atomActivityInst.getProcessDefineId());
			statement.setString(i++, atomActivityInst.getPackageId());
			// The insert must add exactly one row; anything else is reported as a workflow error.
			if(statement.executeUpdate() !=1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			// The same DTO that was passed in is returned, now carrying the generated id if one
			// was needed.
			return atomActivityInst;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, null);
		}
	}

	/**
	 * 查询流程实例中某活动定义最新的原子活动实例
	 */
	public AtomActivityInstanceDto findAtomActivityInstance(String processInstId, String activityDefineId, String packageId) throws WMWorkflowException,UOSException {
		// Looks up atom instances of one activity definition within one process instance,
		// optionally narrowed to one package.
		StringBuffer sql = new StringBuffer("SELECT ID,PROCESSINSTANCEID,ACTIVITY_DEFINITION_ID,ACTIVITY_NAME, ");
		sql.append("PROCESS_DEFINE_ID,CREATE_DATE,PACKAGEID ");
		sql.append("FROM UOS_ATOM_ACTIVITYINSTANCE WHERE ACTIVITY_DEFINITION_ID = ? AND PROCESSINSTANCEID=? ");
		// An empty or null packageId drops the package filter, and the same test decides below
		// whether parameter 3 is bound.
		if(packageId !=null && !"".equals(packageId))
			sql.append(" AND PACKAGEID=? ");
		// Newest first, so the single row read below is the most recently created atom instance.
		sql.append(" ORDER BY CREATE_DATE DESC");
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			statement.setString(1, activityDefineId);
			statement.setLong(2, Long.parseLong(processInstId));
			if(packageId !=null && !"".equals(packageId))
				statement.setString(3, packageId);
			rs = statement.executeQuery();
			// Returns null when there is no match, unlike findActivityInstance, which throws.
			if (!rs.next()) {
				return null;
			}
			AtomActivityInstanceDto atomActivityInst = new AtomActivityInstanceDto();
			// getLong turns a SQL NULL into 0, so the process-instance id here is never null,
			// while ID is parsed from its string form.
			atomActivityInst.setProcessInstanceId(new Long(rs.getLong("PROCESSINSTANCEID")));
			atomActivityInst.setActivityDefinitionId(rs.getString("ACTIVITY_DEFINITION_ID"));
			atomActivityInst.setId(new Long(rs.getString("ID")));
			atomActivityInst.setActivityName(rs.getString("ACTIVITY_NAME"));
			atomActivityInst.setProcessDefineId(rs.getString("PROCESS_DEFINE_ID"));
			atomActivityInst.setCreateDate(rs.getTimestamp("CREATE_DATE"));
			atomActivityInst.setPackageId(rs.getString("PACKAGEID"));
			return atomActivityInst;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/** 查询原子活动实例 */
	public AtomActivityInstanceDto findAtomActivityInstance(Long atomActivityId)
			throws WMWorkflowException,UOSException {
		StringBuffer sql = new StringBuffer(
				"SELECT ID,PROCESSINSTANCEID,ACTIVITY_DEFINITION_ID,ACTIVITY_NAME, ");
		sql.append("PROCESS_DEFINE_ID,CREATE_DATE,PACKAGEID ");
		sql.append("FROM UOS_ATOM_ACTIVITYINSTANCE WHERE ID = ?");

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			// atomActivityId is unboxed, so passing null throws before any query runs.
			statement.setLong(1,atomActivityId);
			rs = statement.executeQuery();
			// As in the three-argument lookup, an unknown id gives null rather than an error.
			if (!rs.next()) {
				return null;
			}
			AtomActivityInstanceDto atomActivityInst = new AtomActivityInstanceDto();
			atomActivityInst.setProcessInstanceId(new Long(rs.getLong("PROCESSINSTANCEID")));
			atomActivityInst.setActivityDefinitionId(rs.getString("ACTIVITY_DEFINITION_ID"));
			atomActivityInst.setId(new Long(rs.getString("ID")));
			atomActivityInst.setActivityName(rs.getString("ACTIVITY_NAME"));
			atomActivityInst.setProcessDefineId(rs.getString("PROCESS_DEFINE_ID"));
			atomActivityInst.setCreateDate(rs.getTimestamp("CREATE_DATE"));
			atomActivityInst.setPackageId(rs.getString("PACKAGEID"));
			return atomActivityInst;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/**
	 * 返回字段为TARGET，START_MODE，AUTO_TO_MANUAL的String[]
	 */
	public String[] findTargetByReasonConfigId(Long processInstId, Long reasonId) throws UOSException {
		// The LEFT JOIN keeps the reason row even when no work item matches, and NVL then falls
		// back from the work item's ACTIVITYDEFINITIONID to the reason's TARGET_TACHE_ID.
		StringBuffer sql = new StringBuffer("SELECT NVL(W.ACTIVITYDEFINITIONID,R.TARGET_TACHE_ID) TARGET,R.AUTO_TO_MANUAL,R.START_MODE ");
		// The process instance filter sits in the ON clause, so it limits which work items join
		// without dropping the reason row.
		sql.append("FROM UOS_REASON_CONFIG R LEFT JOIN UOS_WORKITEM W ON W.TACHE_ID=R.TARGET_TACHE_ID AND W.PROCESSINSTANCEID=? ");
		sql.append("WHERE R.ID=? ");
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String[] result = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			statement.setLong(1, processInstId.longValue());
			statement.setLong(2, reasonId.longValue());
			rs = statement.executeQuery();
			if(rs.next()){
				// The array order is TARGET, START_MODE, AUTO_TO_MANUAL, which differs from the
				// SELECT order; the columns are read by name, so that does not matter. An unknown
				// reason id leaves the result null.
				result = new String[3];
				result[0] = rs.getString("TARGET");
				result[1] = rs.getString("START_MODE");
				result[2] = rs.getString("AUTO_TO_MANUAL");
			}
			return result;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
	}

	/**
	 * 根据工单id查找原子流程定义id
	 */
	public String findAtomProcessDefineByWorkitemId(Long workitemId) throws UOSException {
		StringBuffer sql = new StringBuffer("SELECT AA.PROCESS_DEFINE_ID ");
		sql.append("FROM UOS_ACTIVITYINSTANCE A JOIN UOS_ATOM_ACTIVITYINSTANCE AA ON A.ATOM_ACTIVITYINSTANCE_ID=AA.ID WHERE A.WORKITEMID=? ");
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(sql.toString());
			statement.setLong(1, workitemId.longValue());
			rs = statement.executeQuery();
			// The inner join needs both the activity instance and its atom instance; only the
			// first matching row is used.
			if(rs.next()){
				return rs.getString("PROCESS_DEFINE_ID");
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, statement, rs);
		}
		// Reached only when no row matched, since a SQLException has already been rethrown.
		return null;
	}
}
