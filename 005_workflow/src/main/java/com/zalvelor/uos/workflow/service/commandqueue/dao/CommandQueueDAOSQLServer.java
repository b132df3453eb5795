/*
 * Writes and reads rows of the UOS_COMMANDQUEUE table on SQL Server, where COMMAND is handled as
 * image data through DAOUtils.getImage and DAOUtils.setImage. createCommandQueue assigns a queue
 * id from a sequence when none is set. It then inserts a fixed list of fourteen columns, with
 * COMMAND set to an empty string and no MAC_ID or WORKFLOW_TYPE column. setCommand first runs
 * clearCommand, which sets COMMAND to '' and confirms that the row exists, then binds the bytes in
 * a plain UPDATE. getCommand reads them back by queue id.
 */
package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CommandQueueDAOSQLServer
    extends CommandQueueDAOImpl
{
    public CommandQueueDto createCommandQueue(CommandQueueDto command) throws WMWorkflowException, UOSException {
        // The clone receives any generated id and is the object returned.
        CommandQueueDto result = (CommandQueueDto)command.clone();
       if(result.getQueueId()==null||result.getQueueId().equals("")){
			try {
				// A sequence failure becomes workflowerr-0113, with the original cause attached.
				result.setQueueId(new Long(SequenceGenerator.getSequenceValue("UOS_COMMANDQUEUE",18)));
			} catch (UOSException e2) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e2);
			}
		}

       if (result == null) {
           throw new WMWorkflowException(new WMError("workflowerr-0071"));
       }

       int parametIndex = 1;
       // COMMAND gets the literal '' rather than a placeholder, so the thirteen binds below run
       // from QUEUEID at 1 to RESULT at 13.
       String strQueueInsert = "INSERT INTO UOS_COMMANDQUEUE(QUEUEID,PROCESSINSTANCEID,WORKITEMID,PACKAGEDEFINEID,IN_QUEUE_DATE,OUT_QUEUE_DATE,STATE,STATE_DATE,QUEUE_STATE,COMMAND,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT) VALUES(?,?,?,?,?,?,?,?,?,'',?,?,?,?)";

       Connection con = null;
       PreparedStatement ps = null;
       try {
           con =this.getConnection();
           ps =con.prepareStatement(strQueueInsert);
           // QUEUEID
           if (result.getQueueId() != null) {
               // Every branch advances parametIndex once, keeping each value at its column's
               // position. Null ids are bound as NUMERIC and null dates as DATE.
               ps.setLong(parametIndex++, result.getQueueId().longValue());
           }
           else {
               ps.setNull(parametIndex++, Types.NUMERIC);
           }
           // PROCESSINSTANCEID
           if (result.getProcessInstanceId() != null) {
               ps.setLong(parametIndex++, result.getProcessInstanceId().longValue());
           }
           else {
               ps.setNull(parametIndex++, Types.NUMERIC);
           }
           // WORKITEMID
           if (result.getWorkItemId() != null) {
               ps.setLong(parametIndex++, result.getWorkItemId().longValue());
           }
           else {
               ps.setNull(parametIndex++, Types.NUMERIC);
           }
           // PACKAGEDEFINEID
           ps.setString(parametIndex++, result.getPackageDefineId());
           //IN_QUEUE_DATE
           if (result.getInQueueDate() != null) {
               ps.setTimestamp(parametIndex++, result.getInQueueDate());
           }
           else {
	           ps.setNull(parametIndex++, Types.DATE);
           }
           //OUT_QUEUE_DATE
           if (result.getOutQueueDate() != null) {
               ps.setTimestamp(parametIndex++, result.getOutQueueDate());
           }
           else {
	           ps.setNull(parametIndex++, Types.DATE);
           }
           //STATE
           ps.setString(parametIndex++, result.getState());
           //STATE_DATE
           if (result.getStateDate() != null) {
               ps.setTimestamp(parametIndex++, result.getStateDate());
           }
           else {
	           ps.setNull(parametIndex++, Types.DATE);
           }
           //QUEUE_STATE
           ps.setString(parametIndex++, result.getQueueState());
           //COMMAND_CODE, COMMAND_NAME, FINISH_DATE, RESULT
	       ps.setString(parametIndex++, result.getCommandCode());
	       ps.setString(parametIndex++, result.getCommandName());
		   if(result.getFinishDate()!=null)
               ps.setTimestamp(parametIndex++, result.getFinishDate());
		   else
		  		ps.setNull(parametIndex++, Types.DATE);
		   ps.setString(parametIndex++, result.getResult());
           // Only exactly one inserted row counts as success; any other count gives
           // workflowerr-0105.
           if (ps.executeUpdate() != 1) {
               throw new WMWorkflowException(new WMError("workflowerr-0105"));
           }
       }
       catch (SQLException ex) {
           // The SQLException is replaced by a DAOSysException that carries only its message.
           throw new DAOSysException(ex.getMessage());
       }
       finally {
           cleanUp(con, null, ps, null);
       }
       return result;
    }
    
    /**
     * Returns null when no row matches. A null queueId fails inside the try and comes out as
     * DAOSysException.
     */
    public byte[] getCommand(Long queueId) throws WMWorkflowException {
       byte[] command = null;

       String queuestr = "SELECT COMMAND FROM UOS_COMMANDQUEUE WHERE QUEUEID = ? ";

       Connection con = null;
       PreparedStatement ps = null;
       ResultSet rs = null;

       try {
           con = this.getConnection();
           ps = con.prepareStatement(queuestr);
           ps.setLong(1, queueId.longValue());

           rs = ps.executeQuery();

           if (rs.next()) {
               command = DAOUtils.getImage(rs, 1);
           }
       }
       catch (SQLException ex) {
           throw new DAOSysException(ex.getMessage());
       }
       catch (Exception e) {
           throw new DAOSysException(e.getMessage());
       }
       finally {
           cleanUp(con, null, ps, rs);
       }

       return command;
    }

    public void setCommand(String queueId, byte[] command) throws WMWorkflowException
    {
		// clearCommand runs first on a separate connection and throws workflowerr-0104 when the id
		// matches no row, so the update below is reached only for a row that existed.
		clearCommand(queueId);
		String queuestr = "UPDATE UOS_COMMANDQUEUE SET COMMAND=? WHERE QUEUEID = ?";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			ps = con.prepareStatement(queuestr,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
			// Parameter 1 is the command bytes and parameter 2 the id, matching the placeholder
			// order in queuestr.
			DAOUtils.setImage(ps, 1, command);
			ps.setLong(2, Long.parseLong(queueId));
			// A row count other than one, for example when the row disappeared after clearCommand,
			// gives workflowerr-0104.
			if (ps.executeUpdate() != 1) {
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}

		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(con, null, ps, rs);
		}
	}
  
    /**
     * Resets COMMAND to an empty string and also serves as the existence check for setCommand: it
     * fails with workflowerr-0104 unless exactly one row changes. A non-numeric queueId throws
     * NumberFormatException from Long.parseLong, which is not caught.
     */
    private void clearCommand(String queueId) throws WMWorkflowException
    {
		Connection con = null;
		PreparedStatement ps = null;
		Blob blob = null;

		try {
			String queuestr = "UPDATE UOS_COMMANDQUEUE SET COMMAND='' WHERE QUEUEID = ? ";

			con = this.getConnection();
			ps = con.prepareStatement(queuestr);

			ps.setLong(1, Long.parseLong(queueId));

			if (ps.executeUpdate() != 1){
				throw new WMWorkflowException(
						new WMError("workflowerr-0104"));
			}

		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(con, null, ps, null);
		}
	}

}
