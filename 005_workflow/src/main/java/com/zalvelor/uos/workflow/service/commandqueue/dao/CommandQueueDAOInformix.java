/*
 * The Informix DAO, built on CommandQueueDAOOracle, overrides the insert and the write of the
 * serialized command. createCommandQueue inserts the row with COMMAND set to NULL, and setCommand
 * later stores the command bytes into that row by QUEUEID. The optional MAC_ID column depends on a
 * flag that init loads from the UOS_COMMANDQUEUE_THREAD parameter. The optional WORKFLOW_TYPE
 * column depends on the DTO passed in.
 */
package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * 功能描述：CommandQueue的DAO接口的Informix的实现。
 * 
 */
public class CommandQueueDAOInformix extends CommandQueueDAOOracle
{

	/**
	 * Holds "N" until init replaces it. Only the value "Y", in any letter case, adds MAC_ID to the
	 * insert.
	 */
	private String UOS_COMMANDQUEUE_THREAD = "N";

	public void init()
	{
		ParameterManager oPM = new ParameterManager();
		ParameterDTO valueInstDTO = null;
		try
		{

			// A UOSException from the lookup is swallowed, and a null result changes nothing. In
			// both cases the flag keeps its earlier value.
			valueInstDTO = oPM.findParameter("UOS_COMMANDQUEUE_THREAD");
		} catch (UOSException e)
		{
		}
		if (null != valueInstDTO)
		{
			this.UOS_COMMANDQUEUE_THREAD = valueInstDTO.getValue();
		}
	}

	/** {@inheritDoc} */
	public CommandQueueDto createCommandQueue(CommandQueueDto oCqDto)
			throws WMWorkflowException, UOSException
	{
		// All fields are bound from the object returned by clone, and that object is returned.
		// WORKFLOW_TYPE, however, is read from the argument oCqDto.
		CommandQueueDto oCommandQueue = (CommandQueueDto)oCqDto.clone();
		if (oCommandQueue.getQueueId() == null
				|| oCommandQueue.getQueueId().equals(""))
		{
			try
			{
				// When no queue id is set, a new one is taken from the UOS_COMMANDQUEUE sequence.
				// A sequence failure is reported as workflowerr-0113.
				oCommandQueue.setQueueId(new Long(SequenceGenerator
						.getSequenceValue(
								"UOS_COMMANDQUEUE",
								18)));
			} catch (UOSException ue)
			{
				throw new WMWorkflowException(new WMError("workflowerr-0113"),
						ue);
			}
		}

		if (oCommandQueue == null)
		{
			throw new WMWorkflowException(new WMError("workflowerr-0071"));
		} // end if

		// 构造INSERT的SQL语句
		StringBuffer sbINTO = new StringBuffer(
				"INSERT INTO UOS_COMMANDQUEUE"
						+ "(QUEUEID,PROCESSINSTANCEID,WORKITEMID,PACKAGEDEFINEID,IN_QUEUE_DATE"
						+ ",OUT_QUEUE_DATE,STATE,STATE_DATE,QUEUE_STATE,COMMAND,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT");

		// COMMAND is written as the literal NULL, so the 14 columns here have only 13
		// placeholders. The binary command is written afterwards by setCommand.
		StringBuffer sbVALUES = new StringBuffer(
				"VALUES (?,?,?,?,?,?,?,?,?,NULL,?,?,?,?");

		// The MAC_ID and WORKFLOW_TYPE tests here must match the tests used during binding below.
		// Otherwise the number of placeholders and the number of bound values would differ.
		if (UOS_COMMANDQUEUE_THREAD != null
				&& UOS_COMMANDQUEUE_THREAD.equalsIgnoreCase("Y"))
		{
			sbINTO.append(",MAC_ID");
			sbVALUES.append(",?");
		}

		if (oCqDto.getWorkflowType() != null && !(""
				.equals(oCqDto.getWorkflowType())))
		{
			sbINTO.append(",WORKFLOW_TYPE");
			sbVALUES.append(",?");
		}

		// With the flag set to "Y" and a workflow type present, the statement ends with
		// "RESULT,MAC_ID,WORKFLOW_TYPE) VALUES (?,?,?,?,?,?,?,?,?,NULL,?,?,?,?,?,?)". That is 15
		// placeholders, which n fills from 1 to 15.
		String sbSQL = sbINTO.append(") ").append(sbVALUES.toString()).append(")")
				.toString();

		Connection con = null;
		PreparedStatement ps = null;

		// 参数下标
		int n = 1;
		try
		{
			// 获取数据库连接
			con = getConnection();

			// 预编译SQL语句
			ps = con.prepareStatement(sbSQL);

			// -------------------设置SQL条件值,防止SQL注入---------------------//
			if (oCommandQueue.getQueueId() != null)
				ps.setLong(n++, oCommandQueue.getQueueId());
			else
				ps.setNull(n++, Types.NUMERIC);

			if (oCommandQueue.getProcessInstanceId() != null)
				ps.setLong(n++, oCommandQueue.getProcessInstanceId());
			else
				ps.setNull(n++, Types.NUMERIC);

			if (oCommandQueue.getWorkItemId() != null)
				ps.setLong(n++, oCommandQueue.getWorkItemId());
			else
				ps.setNull(n++, Types.NUMERIC);

			ps.setString(n++, oCommandQueue.getPackageDefineId());

			if (oCommandQueue.getInQueueDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getInQueueDate());
			else
				ps.setNull(n++, Types.DATE);

			if (oCommandQueue.getOutQueueDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getOutQueueDate());
			else
				ps.setNull(n++, Types.DATE);

			ps.setString(n++, oCommandQueue.getState());

			if (oCommandQueue.getStateDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getStateDate());
			else
				ps.setNull(n++, Types.DATE);

			ps.setString(n++, oCommandQueue.getQueueState());
			ps.setString(n++, oCommandQueue.getCommandCode());
			ps.setString(n++, oCommandQueue.getCommandName());
			if (oCommandQueue.getFinishDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getFinishDate());
			else
				ps.setNull(n++, Types.DATE);
			ps.setString(n++, oCommandQueue.getResult());

			if (UOS_COMMANDQUEUE_THREAD != null
					&& UOS_COMMANDQUEUE_THREAD.equalsIgnoreCase("Y"))
			{
				// This is bound as placeholder 14, straight after RESULT, and only when the thread
				// flag is "Y".
				ps.setLong(n++, oCommandQueue.getMacId());
			}

			// This is the last placeholder: 14 without MAC_ID, or 15 with it.
			if (oCqDto.getWorkflowType() != null && !("".equals(oCqDto.getWorkflowType())))
			{
				ps.setString(n++, oCqDto.getWorkflowType());
			}

			// -----------------------------------------------------------//

			if (ps.executeUpdate() != 1)
			{
				// The insert must affect exactly one row. Otherwise workflowerr-0105 is raised,
				// and no id is returned to the caller.
				throw new WMWorkflowException(new WMError(
						"workflowerr-0105"));

			} // end if
		} catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		} finally
		{
			// 关闭结果集、填充结果集、持久连接
			cleanUp(con, null, ps, null);
		}
		return oCommandQueue;
	}

	/** {@inheritDoc} */
	public void setCommand(String sQueueId, byte[] curOCommand)
			throws WMWorkflowException
	{
		Connection con = null;
		PreparedStatement ps = null;
		String sbSQL = "UPDATE UOS_COMMANDQUEUE SET COMMAND=? WHERE QUEUEID = ?";
		ByteArrayInputStream bais = null;

		try
		{
			// The bytes are streamed with their exact length as the COMMAND value. The row is
			// chosen by the queue id, parsed from its String form. The update count is not
			// checked.
			bais = new ByteArrayInputStream(curOCommand);
			con = getConnection();

			ps = con.prepareStatement(sbSQL);
			ps.setBinaryStream(1, bais, curOCommand.length);
			ps.setLong(2, Long.parseLong(sQueueId));
			ps.executeUpdate();
		} catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		} finally
		{
			// The stream is closed before the connection is released. An IOException from close is
			// ignored, so cleanUp still runs.
			if (bais != null)
			{
				try
				{
					bais.close();
				} catch (IOException ie)
				{
				}
			}
			cleanUp(con, null, ps, null);
		}
	}
}
