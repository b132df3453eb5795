/*
 * Writes and reads rows of the UOS_COMMANDQUEUE table on Sybase, moving COMMAND as image data
 * through DAOUtils.getImage and DAOUtils.setImage. createCommandQueue gives the row a queue id
 * from a sequence when none is set. It then inserts fourteen fixed columns with COMMAND as an
 * empty string; MAC_ID and WORKFLOW_TYPE are not written. setCommand resets COMMAND through
 * clearCommand, which also confirms the row exists, and then stores the bytes with a parameterised
 * UPDATE. getCommand returns the stored bytes for a queue id.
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

public class CommandQueueDAOSybase
    extends CommandQueueDAOImpl
{
    public CommandQueueDto createCommandQueue(CommandQueueDto command) throws WMWorkflowException, UOSException {
        // Any generated id is set on the clone, and the clone is what gets returned.
        CommandQueueDto result = (CommandQueueDto)command.clone();
       if(result.getQueueId()==null||result.getQueueId().equals("")){
			try {
				// If no sequence value can be obtained, the error surfaces as workflowerr-0113,
				// wrapping the cause.
				result.setQueueId(new Long(SequenceGenerator.getSequenceValue("UOS_COMMANDQUEUE",18)));
			} catch (UOSException e2) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e2);
			}
		}

       if (result == null) {
           throw new WMWorkflowException(new WMError("workflowerr-0071"));
       }

       int parametIndex = 1;
       // The empty-string literal fills COMMAND, so only thirteen values are bound: QUEUEID at
       // position 1 through RESULT at 13.
       String strQueueInsert ="INSERT INTO UOS_COMMANDQUEUE(QUEUEID,PROCESSINSTANCEID,WORKITEMID,PACKAGEDEFINEID,IN_QUEUE_DATE,OUT_QUEUE_DATE,STATE,STATE_DATE,QUEUE_STATE,COMMAND,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT) VALUES(?,?,?,?,?,?,?,?,?,'',?,?,?,?)";

       Connection con = null;
       PreparedStatement ps = null;
       try {
           con =this.getConnection();
           ps =con.prepareStatement(strQueueInsert);
           // QUEUEID
           if (result.getQueueId() != null) {
               // parametIndex moves forward once per branch, whether it binds a value or a null,
               // which keeps every later position correct.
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
           // Success means exactly one inserted row; any other count raises workflowerr-0105.
           if (ps.executeUpdate() != 1) {
               throw new WMWorkflowException(new WMError("workflowerr-0105"));
           }
       }
       catch (SQLException ex) {
           // Only the message of the SQLException is carried into the DAOSysException.
           throw new DAOSysException(ex.getMessage());
       }
       finally {
           cleanUp(con, null, ps, null);
       }
       return result;
    }
    
    /**
     * When no row matches, the result stays null. A null queueId throws inside the try and is
     * rewrapped as DAOSysException.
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
		// The reset runs first on its own connection; an id with no matching row stops here with
		// workflowerr-0104.
		clearCommand(queueId);
		String queuestr = "UPDATE UOS_COMMANDQUEUE SET COMMAND=? WHERE QUEUEID = ?";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			ps = con.prepareStatement(queuestr,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
			// The bytes go to placeholder 1 and the parsed id to placeholder 2, in the order they
			// appear in queuestr.
			DAOUtils.setImage(ps, 1, command);
			ps.setLong(2, Long.parseLong(queueId));
			// Any count but one, such as a row deleted after clearCommand, raises
			// workflowerr-0104.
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
     * Sets COMMAND to '' for the given id and fails with workflowerr-0104 unless exactly one row
     * was updated. Long.parseLong rejects a non-numeric id with NumberFormatException, which
     * passes through uncaught.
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
