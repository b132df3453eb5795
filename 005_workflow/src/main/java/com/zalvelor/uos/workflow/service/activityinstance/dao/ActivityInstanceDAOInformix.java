/*
 * Adapts the Oracle activity instance DAO to Informix by overriding the two methods whose SQL
 * writes the DATA column, and inherits everything else, including getRelevantData.
 * createActivityInstance inserts the row with DATA set to NULL. setRelevantData later fills that
 * column with a single UPDATE that streams the bytes.
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class ActivityInstanceDAOInformix extends ActivityInstanceDAOOracle {

	public ActivityInstanceDto createActivityInstance(ActivityInstanceDto actInstance)
			throws WMWorkflowException, UOSException {
		// The caller's object is cloned, so the generated id and the returned value never alter
		// it.
		ActivityInstanceDto tmp = (ActivityInstanceDto) actInstance
				.clone();
		// Only a missing id triggers sequence allocation, and a caller-supplied id is inserted as
		// given. A sequence failure is reported as workflowerr-0113.
		if (tmp.getId() == null || tmp.getId().equals(""))
			try {
				tmp.setId(new Long(SequenceGenerator.getSequenceValue(ActivityInstanceDAO.TABLE_NAME, 18)));
			} catch (UOSException e) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
			}

		// DATA is a literal, so the statement has 14 placeholders. The counter below runs from 1
		// to 14, and TACHE_ID binds at index 12, directly after ITEMSUM at 11.
		String sql = "INSERT INTO UOS_ACTIVITYINSTANCE(PROCESSINSTANCEID,"
				+ "ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,STARTEDDATE,"
				+ "COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,DATA,TACHE_ID,"
				+ "SYN_MESSAGE,DIRECTION) VALUES(?,?,?,?,?,"
				+ "?,?,?,?,?,?,NULL,?,?,?)";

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
			// Exactly one inserted row is expected, and any other count becomes workflowerr-0105.
			// An SQLException is rethrown as DAOSysException, and the connection and statement are
			// released in finally either way.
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
	 * Replaces the DATA bytes of one row in a single statement, with no prior clearing. The update
	 * count is not checked, so ids that match no row finish without error.
	 */
	public void setRelevantData(String procInsId, String actInsId, byte[] data)
			throws WMWorkflowException {
		Connection con = null;
		PreparedStatement pst = null;
		final StringBuffer sqlstatement = new StringBuffer("");
		sqlstatement.append("UPDATE UOS_ACTIVITYINSTANCE SET DATA=? ");
		sqlstatement.append("WHERE PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ?");
		ByteArrayInputStream fis = null;
		try {
			fis = new ByteArrayInputStream(data);
			con = getConnection();
			pst = con.prepareStatement(sqlstatement.toString());
			// The stream length comes from data.length, so data must not be null.
			pst.setBinaryStream(1, fis, data.length);
			pst.setLong(2, Long.parseLong(procInsId));
			pst.setLong(3, Long.parseLong(actInsId));
			pst.executeUpdate();
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			// Closing a ByteArrayInputStream has no effect on its bytes, so an IOException here is
			// ignored.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e1) {
				}
			}
			cleanUp(con, null, pst, null);
		}
	}

}
