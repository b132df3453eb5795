/*
 * Oracle implementation of the process-instance DAO, adding to ProcessInstanceDAOImpl the insert,
 * relevant-data reads and writes, and the add counter. getConnection and cleanUp come from the
 * superclass chain; each method opens its own connection and releases it in finally. The insert
 * creates DATA as EMPTY_BLOB, which the relevant-data write relies on. That write first resets
 * DATA through clearRelevantData, then selects the row FOR UPDATE and writes the XML bytes into
 * its blob through DAOUtils.setBlob.
 */
package com.zalvelor.uos.workflow.service.processinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ProcessInstanceDAOOracle extends ProcessInstanceDAOImpl {

	public ProcessInstanceDAOOracle() {
	}

	/**
	 * Passes the data source name to the superclass, which uses it when opening connections.
	 */
	public ProcessInstanceDAOOracle(String dataSourceName) {
		super(dataSourceName);
	}

	/**
	 * The flag is handed to the superclass unchanged; main passes true together with a driver,
	 * URL, user and password descriptor.
	 */
	public ProcessInstanceDAOOracle(String dataSourceName,
									boolean USE_CONSTANTS_DATASOURCE_NAME) {
		super(dataSourceName, USE_CONSTANTS_DATASOURCE_NAME);
	}

	/**
	 * 累加实例同步请求次数
	 */
	public void addProcessInstanceSynCount(String processInstanceId)
			throws WMWorkflowException {
		// Uses the alias U on the table. Otherwise it matches the Informix statement: a NULL count
		// becomes 1 and ISSYN is set to '1'.
		String querySql = (new StringBuffer()).append("UPDATE ").append(
				TABLE_NAME).append(" U SET ").append(
				"U.SYN_COUNT= NVL(U.SYN_COUNT,0)+1,U.ISSYN = '1' ").append("WHERE U.PROCESSINSTANCEID = ?")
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
	 * 创建实例
	 */
	public ProcessInstanceDto createProcessInstance(
			ProcessInstanceDto processInstanceDto) throws UOSException {
		// Works on and returns the cloned object, so the generated id is visible to the caller
		// through the return value.
		processInstanceDto = (ProcessInstanceDto) processInstanceDto.clone();
		if (processInstanceDto.getProcessInstanceId() == null
				|| processInstanceDto.getProcessInstanceId().equals("")) {
			try {
				// A missing id is drawn from SequenceGenerator for this table. A generator failure
				// becomes WMWorkflowException workflowerr-0113.
				processInstanceDto.setProcessInstanceId(new Long(
						SequenceGenerator.getSequenceValue(TABLE_NAME, 18)));
			} catch (UOSException ex) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"),
						ex);
			}
		}
		// DATA is created as EMPTY_BLOB() rather than NULL, so the row already holds a blob that
		// setRelevantData can select FOR UPDATE and write into.
		String querySql = (new StringBuffer()).append("insert into ").append(
				"uos_processinstance").append("(").append("PROCESSINSTANCEID,").append(
				"PACKAGEDEFINEID, PROCESSDEFINITIONNAME,").append(
				"PARENTACTIVITYINSTANCEID,").append("NAME,").append(
				"CREATEDDATE,").append("STARTEDDATE,").append(
				"COMPLETEDDATE,").append("DUEDATE,").append("PRIORITY,")
				.append("STATE,").append("PARTICIPANTID,").append(
						"PARTICIPANTPOSITIONID,").append(
						"OLD_PROCESSINSTANCEID,").append("DATA,").append(
						"FLAG)").append(
						"  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,EMPTY_BLOB(),'1')")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		// Each null-or-value branch advances index by exactly one, keeping the fourteen bindings
		// in the column order of the insert.
		int index = 1;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			if (processInstanceDto.getProcessInstanceId() != null)
				pstmt.setLong(index++, processInstanceDto.getProcessInstanceId()
						.longValue());
			else
				pstmt.setNull(index++, 2);
			pstmt.setString(index++, processInstanceDto.getProcessDefineId());
			pstmt.setString(index++, processInstanceDto
					.getProcessDefinitionName());
			if (processInstanceDto.getParentActivityInstanceId() != null)
				pstmt.setLong(index++, processInstanceDto
						.getParentActivityInstanceId().longValue());
			else
				pstmt.setNull(index++, 2);
			pstmt.setString(index++, processInstanceDto.getName());
			if (processInstanceDto.getCreatedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getCreatedDate());
			else
				pstmt.setNull(index++, 91);
			if (processInstanceDto.getStartedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getStartedDate());
			else
				pstmt.setNull(index++, 91);
			if (processInstanceDto.getCompletedDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto
						.getCompletedDate());
			else
				pstmt.setNull(index++, 91);
			if (processInstanceDto.getDueDate() != null)
				pstmt.setTimestamp(index++, processInstanceDto.getDueDate());
			else
				pstmt.setNull(index++, 91);
			pstmt.setInt(index++, processInstanceDto.getPriority());
			if (processInstanceDto.getState() != null)
				pstmt.setLong(index++, processInstanceDto.getState().intValue());
			else
				pstmt.setNull(index++, 2);
			if (processInstanceDto.getParticipantId() != null)
				pstmt.setLong(index++, processInstanceDto.getParticipantId()
						.longValue());
			else
				pstmt.setNull(index++, 2);
			if (processInstanceDto.getParticipantPositionId() != null)
				pstmt.setLong(index++, processInstanceDto
						.getParticipantPositionId().longValue());
			else
				pstmt.setNull(index++, 2);
			if (processInstanceDto.getOldProcessInstanceId() != null) {
				pstmt.setLong(index++, processInstanceDto
						.getOldProcessInstanceId().longValue());
			} else {
				// With no old id, the instance's own id is stored as OLD_PROCESSINSTANCEID.
				pstmt.setLong(index++, processInstanceDto.getProcessInstanceId()
						.longValue());
			}

			int rslt = pstmt.executeUpdate();
			// Any insert count other than one is reported as workflowerr-0105.
			if (rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
		return processInstanceDto;
	}

	/**
	 * 得到流程实例的相关数据XML
	 */
	public byte[] getRelevantData(Long processInstanceId)
			throws WMWorkflowException {
		byte result[] = null;

		String querySql = (new StringBuffer()).append("SELECT DATA FROM ")
				.append(TABLE_NAME).append(" WHERE PROCESSINSTANCEID = ? ")
				.toString();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			// Calls longValue directly, so a null id throws NullPointerException before any query.
			pstmt.setLong(1, processInstanceId.longValue());
			rs = pstmt.executeQuery();
			// Only the first matching row is read. No matching row throws workflowerr-0104 rather
			// than returning null.
			if (rs.next())
				result = DAOUtils.getBlob(rs, 1);
			else
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			// The result set is passed to cleanUp here, unlike the update methods, which pass
			// null.
			cleanUp(conn, null, pstmt, rs);
		}

		return result;
	}

	/**
	 * 设置流程实例的相关数据XML
	 */
	public void setRelevantData(String processInstanceId, ProcessData data)
			throws WMWorkflowException {
		// Returns early when nothing changed, so an unchanged ProcessData causes neither the clear
		// nor the write.
		if (!data.isHadChange())
			return;

		byte[] tmpbyte = data.asXML().getBytes();

		// Resets DATA to an empty blob first, so the write below starts from an empty blob rather
		// than the earlier content. If the row is missing, this throws workflowerr-0104 before the
		// select.
		clearRelevantData(processInstanceId);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			// FOR UPDATE locks the row while its blob is written. The two int arguments select the
			// result set type and concurrency that DAOUtils.setBlob works with.
			pstmt = conn
					.prepareStatement(
							"SELECT DATA FROM "
									+ TABLE_NAME
									+ " WHERE PROCESSINSTANCEID = ? FOR UPDATE",
							1003, 1008);
			pstmt.setLong(1, Long.parseLong(processInstanceId));
			rs = pstmt.executeQuery();
			if (rs.next()) {
				DAOUtils.setBlob(rs, 1, tmpbyte);
				// The flag is cleared only after setBlob returns, so a failed write leaves the
				// data marked changed for a retry.
				data.setHadChange(false);
				System.out.println("结束执行保存流程实例XML信息了!!!!!!!!");
			} else {
				// Reached when the row disappears between the clear and the select; reported as
				// workflowerr-0104.
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, rs);
		}
	}

	/**
	 * Helper for setRelevantData that resets DATA to EMPTY_BLOB() for one instance. It throws
	 * workflowerr-0104 unless exactly one row is updated.
	 */
	private void clearRelevantData(String processInstanceId)
			throws WMWorkflowException {
		Connection conn = null;
		PreparedStatement pstmt = null;
		String querySql = null;
		try {
			querySql = (new StringBuffer())
					.append("UPDATE " + TABLE_NAME + " SET ").append(
							"DATA=EMPTY_BLOB() WHERE PROCESSINSTANCEID = ? ")
					.toString();
			conn = getConnection();
			pstmt = conn.prepareStatement(querySql);
			pstmt.setLong(1, Long.parseLong(processInstanceId));
			int rslt = pstmt.executeUpdate();
			if (rslt != 1)
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
		} catch (SQLException sqlex) {
			throw new DAOSysException(sqlex.getMessage());
		} finally {
			cleanUp(conn, null, pstmt, null);
		}
	}

	/**
	 * Manual entry point: it builds the DAO from a connection descriptor and reads the relevant
	 * data of instance 8, discarding the bytes returned.
	 */
	public static void main(String[] args) throws WMWorkflowException,
			UOSException {

		ProcessInstanceDAOOracle processInstanceDAOOracle = new ProcessInstanceDAOOracle(
				"oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/<db-user>/<db-password>",
				true);
		processInstanceDAOOracle.getRelevantData(new Long(8));
	}
}
