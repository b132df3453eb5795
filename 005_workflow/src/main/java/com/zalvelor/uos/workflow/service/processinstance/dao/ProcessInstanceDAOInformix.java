/*
 * Informix variant of the process-instance DAO, built on the Oracle class and inheriting its reads
 * such as getRelevantData. It overrides the insert so the DATA column starts as NULL. It writes
 * relevant data with a single UPDATE that binds the XML bytes as a stream. It also supplies its
 * own statements for the three synchronization counters, which change a single row per call and
 * fail unless exactly one row matches.
 */
package com.zalvelor.uos.workflow.service.processinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ProcessInstanceDAOInformix extends ProcessInstanceDAOOracle
{

	public ProcessInstanceDAOInformix()
	{
	}

	public ProcessInstanceDto createProcessInstance(ProcessInstanceDto processInstanceDto)
		throws UOSException
	{
		// Works on the object returned by clone and returns that object, so the id assigned below
		// appears in the result, not necessarily in the caller's DTO.
		processInstanceDto = (ProcessInstanceDto)processInstanceDto.clone();
		if(processInstanceDto.getProcessInstanceId() == null || processInstanceDto.getProcessInstanceId().equals(""))
		{
			try
			{
				// A missing id is drawn from SequenceGenerator for this table. A generator failure
				// surfaces as WMWorkflowException workflowerr-0113, not as the original
				// UOSException.
				processInstanceDto.setProcessInstanceId(new Long(SequenceGenerator.getSequenceValue(TABLE_NAME, 18)));
			}
			catch(UOSException ex)
			{
				throw new WMWorkflowException(new WMError("workflowerr-0113"), ex);
			}
		}
		// Fourteen placeholders are bound below in the column order listed here. DATA is fixed to
		// NULL and FLAG to '1'.
		String querySql = (new StringBuffer()).append("insert into ").append("uos_processinstance").append("(").append("PROCESSINSTANCEID,").append("PACKAGEDEFINEID, PROCESSDEFINITIONNAME,").append("PARENTACTIVITYINSTANCEID,").append("NAME,").append("CREATEDDATE,").append("STARTEDDATE,").append("COMPLETEDDATE,").append("DUEDATE,").append("PRIORITY,").append("STATE,").append("PARTICIPANTID,").append("PARTICIPANTPOSITIONID,").append("OLD_PROCESSINSTANCEID,").append("DATA,").append("FLAG)").append("  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,NULL,'1')").toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		// Each branch below advances index by exactly one, so every placeholder stays aligned with
		// its column whether a value or a null is bound.
		int index = 1;
		try
		{
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			if(processInstanceDto.getProcessInstanceId() != null)
				pstmt.setLong(index++, processInstanceDto.getProcessInstanceId().longValue());
			else
				pstmt.setNull(index++, 2);
			pstmt.setString(index++, processInstanceDto.getProcessDefineId());
			pstmt.setString(index++, processInstanceDto.getProcessDefinitionName());
			if(processInstanceDto.getParentActivityInstanceId() != null)
				pstmt.setLong(index++, processInstanceDto.getParentActivityInstanceId().longValue());
			else
				pstmt.setNull(index++, 2);
			pstmt.setString(index++, processInstanceDto.getName());
			if(processInstanceDto.getCreatedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getCreatedDate());
			else
				pstmt.setNull(index++, 91);
			if(processInstanceDto.getStartedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getStartedDate());
			else
				pstmt.setNull(index++, 91);
			if(processInstanceDto.getCompletedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getCompletedDate());
			else
				pstmt.setNull(index++, 91);
			if(processInstanceDto.getDueDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getDueDate());
			else
				pstmt.setNull(index++, 91);
			pstmt.setInt(index++, processInstanceDto.getPriority());
			if(processInstanceDto.getState() != null)
				pstmt.setLong(index++, processInstanceDto.getState().intValue());
			else
				pstmt.setNull(index++, 2);
			if(processInstanceDto.getParticipantId() != null)
				pstmt.setLong(index++, processInstanceDto.getParticipantId().longValue());
			else
				pstmt.setNull(index++, 2);
			if(processInstanceDto.getParticipantPositionId() != null)
				pstmt.setLong(index++, processInstanceDto.getParticipantPositionId().longValue());
			else
				pstmt.setNull(index++, 2);
			if(processInstanceDto.getOldProcessInstanceId() != null)
			{
				pstmt.setLong(index++, processInstanceDto.getOldProcessInstanceId().longValue());
			}
			else
			{
				// Without an old id, OLD_PROCESSINSTANCEID is set to the instance's own id. For
				// example, a new instance 42 is stored with 42 in both columns.
				pstmt.setLong(index++, processInstanceDto.getProcessInstanceId().longValue());
			}

			int rslt = pstmt.executeUpdate();
			// An insert that reports any count other than one is treated as failure
			// workflowerr-0105.
			if(rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
		}
		catch(SQLException ex)
		{
			throw new DAOSysException(ex.getMessage());
		}
		finally
		{
			// Runs on success and on every exception, so the connection and statement are released
			// either way.
			cleanUp(conn, null, pstmt, null);
		}
		return processInstanceDto;
	}

	public void setRelevantData(String processInstanceId, ProcessData data)
		throws WMWorkflowException
	{
		// Skips the write when the ProcessData holds no change, so unchanged data costs no
		// database round trip.
		if(!data.isHadChange())
			return;
		
		// getBytes with no argument encodes the XML in the platform default charset, so reading it
		// back must use the same charset.
		byte[] tmpbyte = data.asXML().getBytes();

		Connection conn = null;
		PreparedStatement pstmt = null;
		// Writes DATA with a plain UPDATE, unlike the Oracle class, which selects the row FOR
		// UPDATE and writes into its blob.
		String updatesql = (new StringBuffer()).append("UPDATE ").append(TABLE_NAME).append(" SET ").append("DATA=? WHERE PROCESSINSTANCEID = ?").toString();
		ByteArrayInputStream is = null;
		try
		{
			is = new ByteArrayInputStream(tmpbyte);
			conn = getConnection();
			pstmt = conn.prepareStatement(updatesql);
			// The stream length must equal the array length, so the driver reads exactly the
			// encoded XML.
			pstmt.setBinaryStream(1, is, tmpbyte.length);
			pstmt.setLong(2, Long.parseLong(processInstanceId));
			pstmt.executeUpdate();
			// The change flag is cleared only after executeUpdate returns. A failed write leaves
			// it set, so a later call writes again.
			data.setHadChange(false);
			System.out.println("结束执行保存流程实例XML信息了!!!!!!!!");
		}
		catch(SQLException ex)
		{
			throw new DAOSysException(ex.getMessage());
		}
		finally
		{
			// The byte stream is closed before cleanUp, and an IOException from close is ignored
			// so it cannot mask the outcome of the update.
			if(is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e) { }
			}
			cleanUp(conn, null, pstmt, null);
		}
	}

	/**
	 * 减少实例同步请求次数
	 */
	 public void minusProcessInstanceSynCount(String processInstanceId)
		throws WMWorkflowException {
		// The CASE keeps the counter from going negative: 3 becomes 2, and 0 stays 0. ISSYN is
		// left unchanged.
		String querySql = (new StringBuffer()).append("UPDATE ").append(ProcessInstanceDAO.TABLE_NAME).append(" SET ")
				.append("SYN_COUNT = CASE WHEN SYN_COUNT >0 THEN SYN_COUNT - 1 ELSE 0 END ").append("WHERE PROCESSINSTANCEID = ?")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		int rslt = 0;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			// A non-numeric id throws NumberFormatException before any SQL runs; it is not wrapped
			// in DAOSysException.
			pstmt.setLong(1, Long.parseLong(processInstanceId));
			rslt = pstmt.executeUpdate();
			if (rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}


	/**
	 * 撤销实例同步请求次数
	 */
	public void zeroProcessInstanceIsSyn(String processInstanceId)
		throws WMWorkflowException {
		// Resets the flag and the counter together in one statement, so no reader sees one of them
		// cleared without the other.
		String querySql = (new StringBuffer()).append("UPDATE ").append(ProcessInstanceDAO.TABLE_NAME).append(" SET ")
				.append("ISSYN =0,SYN_COUNT=0 ").append("WHERE PROCESSINSTANCEID = ?")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		int rslt = 0;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			pstmt.setLong(1, Long.parseLong(processInstanceId));
			rslt = pstmt.executeUpdate();
			if (rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}

	/**
	 * 累加实例同步请求次数
	 */
	 public void addProcessInstanceSynCount(String processInstanceId)
		throws WMWorkflowException {
		// NVL treats a NULL counter as zero, so the first call stores 1 and a count of 4 becomes
		// 5. The same statement sets ISSYN to '1'.
		String querySql = (new StringBuffer()).append("UPDATE ").append(ProcessInstanceDAO.TABLE_NAME).append(" SET ")
				.append("SYN_COUNT= NVL(SYN_COUNT,0)+1,ISSYN = '1' ").append("WHERE PROCESSINSTANCEID = ?")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		int rslt = 0;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			pstmt.setLong(1, Long.parseLong(processInstanceId));
			rslt = pstmt.executeUpdate();
			if (rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}
}
