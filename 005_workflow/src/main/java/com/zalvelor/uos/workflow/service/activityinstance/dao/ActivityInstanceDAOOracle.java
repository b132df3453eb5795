/*
 * Oracle implementation that overrides instance creation and the binary DATA methods and inherits
 * the rest from ActivityInstanceDAOImpl. A new row gets EMPTY_BLOB() in DATA, and reading goes
 * through DAOUtils.getBlob. Writing follows three steps: reset the column to an empty BLOB,
 * reselect the row FOR UPDATE through an updatable result set, then pass that result set to
 * DAOUtils.setBlob. Each step opens its own connection with getConnection and releases it with
 * cleanUp.
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;

public class ActivityInstanceDAOOracle extends ActivityInstanceDAOImpl {

	/**
	 * The four constructors only pass their arguments to the matching ActivityInstanceDAOImpl
	 * constructor. The no-arg one is what ActivityInstanceDAOFactory calls through newInstance.
	 */
	public ActivityInstanceDAOOracle() {
		super();
	}

	public ActivityInstanceDAOOracle(final String sessionID) {
		super(sessionID);
	}

	public ActivityInstanceDAOOracle(final String userName, final boolean autocomit) {
		super(userName, autocomit);
	}

	public ActivityInstanceDAOOracle(final String URL, final boolean autocomit, final String unitname) {
		super(URL, autocomit, unitname);
	}

	public ActivityInstanceDto createActivityInstance(ActivityInstanceDto actInstance)
			throws WMWorkflowException, UOSException {
		// The input is cloned, so the id assigned below appears only on the returned copy.
		ActivityInstanceDto tmp = (ActivityInstanceDto) actInstance
				.clone();
		// A null id is filled from the sequence keyed by TABLE_NAME, and a failure to get one
		// surfaces as workflowerr-0113.
		if (tmp.getId() == null || tmp.getId().equals(""))
			try {
				tmp.setId(new Long(SequenceGenerator.getSequenceValue(ActivityInstanceDAO.TABLE_NAME,
						18)));
			} catch (UOSException e) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
			}

		// DATA is set by the EMPTY_BLOB() literal rather than a placeholder, which leaves 14 bound
		// values, with TACHE_ID as the 12th.
		String sql = "INSERT INTO UOS_ACTIVITYINSTANCE(PROCESSINSTANCEID,"
				+ "ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,STARTEDDATE,"
				+ "COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,DATA,TACHE_ID,"
				+ "SYN_MESSAGE,DIRECTION) VALUES(?,?,?,?,?,"
				+ "?,?,?,?,?,?,EMPTY_BLOB(),?,?,?)";

		Connection con = null;
		PreparedStatement pst = null;
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			int param = 1;
			if (tmp.getProcessInstanceId() != null)
				pst.setLong(param++, tmp.getProcessInstanceId().longValue());
			else
				pst.setNull(param++, Types.NUMERIC);
			if (tmp.getActivityDefinitionId() != null)
				pst.setString(param++, tmp.getActivityDefinitionId());
			else
				pst.setNull(param++, Types.NUMERIC);
			pst.setLong(param++, tmp.getId().longValue());
			pst.setString(param++, tmp.getName());
			if (tmp.getState() != null)
				pst.setInt(param++, tmp.getState().intValue());
			else
				pst.setNull(param++, Types.INTEGER);
			if (tmp.getStartedDate() != null)
				pst.setTimestamp(param++, tmp.getStartedDate());
			else
				pst.setNull(param++, Types.TIMESTAMP);
			if (tmp.getCompletedDate() != null)
				pst.setTimestamp(param++, tmp.getCompletedDate());
			else
				pst.setNull(param++, Types.TIMESTAMP);
			if (tmp.getDueDate() != null)
				pst.setTimestamp(param++, tmp.getDueDate());
			else
				pst.setNull(param++, Types.TIMESTAMP);
			pst.setInt(param++, tmp.getPriority());
			pst.setInt(param++, tmp.getItemCompleted());
			pst.setInt(param++, tmp.getItemSum());
			if(null != tmp.getTacheId()){
				pst.setLong(param++,tmp.getTacheId());
			}
			else{
				pst.setNull(param++, Types.NUMERIC);
			}
			if(null != tmp.getSynMessage()){
				pst.setLong(param++,tmp.getSynMessage());
			}
			else{
				pst.setNull(param++, Types.NUMERIC);
			}
			pst.setString(param++, tmp.getDirection());
			int c = pst.executeUpdate();
			// Any count other than one row is reported as workflowerr-0105.
			if (c != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));

			return tmp;

		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(con, null, pst, null);
		}
	}

	/**
	 * Returns null when no row matches both ids. Any exception, whether from the query or from
	 * DAOUtils.getBlob, is rethrown as DAOSysException.
	 */
	public byte[] getRelevantData(Long processInstanceId,
			Long activityInstanceId) throws WMWorkflowException {

		byte[] data = null;
		String sql = "SELECT DATA FROM UOS_ACTIVITYINSTANCE WHERE " +
				"PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setLong(1, processInstanceId.longValue());
			pst.setLong(2, activityInstanceId.longValue());
			rs = pst.executeQuery();
			if (rs.next()) {
				data = DAOUtils.getBlob(rs, 1);
			}

			return data;
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} catch (Exception e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(con, null, pst, rs);
		}
	}

	public void setRelevantData(String procInsId, String actInsId, byte[] data)
			throws WMWorkflowException {
		// This must run first. It resets DATA to an empty BLOB and throws workflowerr-0104 unless
		// exactly one row matches, so a missing instance fails before the select.
		clearRelevantData(procInsId, actInsId);
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// FOR UPDATE together with CONCUR_UPDATABLE makes the selected row writable, so
			// DAOUtils.setBlob can write the BLOB column through the result set.
			pst = con
					.prepareStatement(
							"SELECT DATA FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID "
									+ "= ? AND ACTIVITYINSTANCEID = ? FOR UPDATE ",
							ResultSet.TYPE_FORWARD_ONLY,
							ResultSet.CONCUR_UPDATABLE);
			pst.setLong(1, Long.parseLong(procInsId));
			pst.setLong(2, Long.parseLong(actInsId));
			rs = pst.executeQuery();
			// If no row comes back after the reset, workflowerr-0104 is thrown.
			if (rs.next()) {
				DAOUtils.setBlob(rs, 1, data);
			} else
				throw new WMWorkflowException(new WMError("workflowerr-0104"));

		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(con, null, pst, rs);
		}
	}

	/**
	 * Resets DATA to EMPTY_BLOB() for one instance, using its own connection separate from the
	 * later select.
	 */
	private void clearRelevantData(String procInsId, String actInsId)
			throws WMWorkflowException {
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		try {
			final String sql = "UPDATE UOS_ACTIVITYINSTANCE SET DATA=EMPTY_BLOB() "
					+ "WHERE PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setLong(1, Long.parseLong(procInsId));
			pst.setLong(2, Long.parseLong(actInsId));
			int c = pst.executeUpdate();
			if (c != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(con, null, pst, rs);
		}
	}

	/**
	 * Manual check that builds a DAO from a literal driver and connection string with autocommit
	 * true. It prints how many entries findRunningSFActivityInstances returns for process instance
	 * "1".
	 */
	public static void main(String args[]) throws WMWorkflowException,
			UOSException {
		ActivityInstanceDAO dao = new ActivityInstanceDAOOracle(
				"oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/USER/PASSWORD",
				true);
		Collection collect = dao.findRunningSFActivityInstances("1");
		System.out.println(collect.size());
	}

}
