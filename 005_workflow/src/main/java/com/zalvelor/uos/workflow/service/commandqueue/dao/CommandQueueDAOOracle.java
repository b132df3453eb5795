/*
 * Writes and reads rows of the UOS_COMMANDQUEUE table on Oracle, with the command bytes kept in
 * the COMMAND BLOB column. createCommandQueue fills in a queue id from a sequence when none is set
 * and inserts the row with an empty BLOB. setCommand later stores the bytes and getCommand reads
 * them back. setCommand first calls clearCommand to reset COMMAND to an empty BLOB, then locks the
 * row with SELECT FOR UPDATE and writes through the updatable result set. The static
 * UOS_COMMANDQUEUE_THREAD flag, loaded by the constructor, decides whether the insert also stores
 * MAC_ID.
 */
package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CommandQueueDAOOracle
    extends CommandQueueDAOImpl
{
	/**
	 * Only a value equal to "Y", ignoring case, adds MAC_ID to the insert; the default "N" leaves
	 * it out. Because it is static, every instance shares it, and each constructor call that finds
	 * the parameter overwrites it.
	 */
	private static String UOS_COMMANDQUEUE_THREAD = "N";
	
	/**
	 * If the lookup returns null or throws UOSException, the flag keeps its current value and the
	 * error is only printed.
	 */
	public CommandQueueDAOOracle() {
		ParameterManager pm = new ParameterManager();
		try {
			ParameterDTO dto = pm.findParameter("UOS_COMMANDQUEUE_THREAD");
			if(dto!=null)
				UOS_COMMANDQUEUE_THREAD = dto.getValue();
		} catch (UOSException e) {
			e.printStackTrace();
		}
	}
    public CommandQueueDto createCommandQueue(CommandQueueDto command) throws WMWorkflowException, UOSException {
       // The clone, not the caller's object, receives any generated id and is the object returned.
       CommandQueueDto result = (CommandQueueDto)command.clone();
       if(result.getQueueId()==null||result.getQueueId().equals("")){
			try {
				// A failure to get a sequence value is rethrown as workflowerr-0113, with the
				// cause kept.
				result.setQueueId(new Long(SequenceGenerator.getSequenceValue("UOS_COMMANDQUEUE",18)));
			} catch (UOSException e2) {
				throw new WMWorkflowException(new WMError("workflowerr-0113"), e2);
			}
		}

       if (result == null) {
           throw new WMWorkflowException(new WMError("workflowerr-0071"));
       }

	   int parametIndex = 1;
	   
	   // Fourteen columns but only thirteen placeholders, because COMMAND takes EMPTY_BLOB()
	   // instead of a bound value.
	   String strInster = "INSERT INTO UOS_COMMANDQUEUE("+
	   "QUEUEID,PROCESSINSTANCEID,WORKITEMID,PACKAGEDEFINEID,IN_QUEUE_DATE,OUT_QUEUE_DATE,STATE,STATE_DATE,QUEUE_STATE,COMMAND,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT";
	   String strVals = "values(?,?,?,?,?,?,?,?,?,EMPTY_BLOB(),?,?,?,?";
	   
	   // Optional columns are added to both strings in the same order, MAC_ID before
	   // WORKFLOW_TYPE, and the binds at the end repeat these two tests in that order. With the
	   // flag "Y" and a workflow type set, MAC_ID binds at position 14 and WORKFLOW_TYPE at 15.
	   // With only a workflow type, WORKFLOW_TYPE takes 14.
	   if(UOS_COMMANDQUEUE_THREAD!=null&&UOS_COMMANDQUEUE_THREAD.equalsIgnoreCase("Y")){
		   strInster = new StringBuffer().append(strInster).append(",MAC_ID").toString();
		   strVals = new StringBuffer().append(strVals).append(",?").toString();
	   }
	   // A null or empty workflow type leaves WORKFLOW_TYPE out. This test reads the original
	   // command, as does the matching bind.
	   if(command.getWorkflowType()!=null&&!"".equals(command.getWorkflowType())){
		   strInster = new StringBuffer().append(strInster).append(",WORKFLOW_TYPE").toString();
		   strVals = new StringBuffer().append(strVals).append(",?").toString();
	   }
	   strInster = new StringBuffer().append(strInster).append(") ").toString();
	   strVals = new StringBuffer().append(strVals).append(")").toString();

       Connection con = null;
       PreparedStatement ps = null;
       try {
           con =this.getConnection();
           ps = con.prepareStatement(new StringBuffer().append(strInster).append(strVals).toString());
           // QUEUEID
           if (result.getQueueId() != null) {
               // Each branch, whether it binds a value or a null, advances parametIndex exactly
               // once, so positions stay aligned with the column list: QUEUEID at 1 through RESULT
               // at 13.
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
		   //MAC_ID
	       if(UOS_COMMANDQUEUE_THREAD!=null&&UOS_COMMANDQUEUE_THREAD.equalsIgnoreCase("Y")){
			   ps.setLong(parametIndex++, result.getMacId());
	       }
	       //WORKFLOW_TYPE
	       if(command.getWorkflowType()!=null&&!"".equals(command.getWorkflowType())){
	    	   ps.setString(parametIndex++, command.getWorkflowType());
	       }
           // Any count other than exactly one inserted row is reported as workflowerr-0105.
           if (ps.executeUpdate() != 1) {
               throw new WMWorkflowException(new WMError("workflowerr-0105"));
           }
       }
       catch (SQLException ex) {
           throw new DAOSysException(ex.getMessage());
       }
       finally {
           cleanUp(con, null, ps, null);
       }
       return result;
    }
    
    /**
     * Returns null when no row has this id. A null queueId fails at longValue() inside the try
     * and, like any other non-SQL exception, comes out as DAOSysException.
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
    		   command = DAOUtils.getBlob(rs, 1);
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

    /**
     * clearCommand runs first on its own connection, so an unknown id already fails there with
     * workflowerr-0104. A queueId that is not a decimal number makes Long.parseLong throw
     * NumberFormatException, which neither method catches.
     */
    public void setCommand(String queueId, byte[] command) throws WMWorkflowException
    {
		clearCommand(queueId);

		// FOR UPDATE locks the row. The statement is prepared as CONCUR_UPDATABLE so that
		// DAOUtils.setBlob can write the bytes into the COMMAND value of the current row.
		String queuestr = "SELECT COMMAND FROM UOS_COMMANDQUEUE WHERE QUEUEID = ? FOR UPDATE ";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			ps =
				con.prepareStatement(
					queuestr,
					ResultSet.TYPE_FORWARD_ONLY,
					ResultSet.CONCUR_UPDATABLE);

			ps.setLong(1, Long.parseLong(queueId));

			rs = ps.executeQuery();

			// This branch is reached only if the row is gone after clearCommand updated it; that
			// case is reported as workflowerr-0104.
			if (rs.next()) {
				DAOUtils.setBlob(rs,1,command);
			} else {
				throw new WMWorkflowException(
					new WMError("workflowerr-0104"));
			}

		} catch (SQLException ex) {
			throw new DAOSysException(ex.getMessage());
		} finally {
			cleanUp(con, null, ps, rs);
		}
	}
    
    /**
     * Replaces COMMAND with a fresh empty BLOB, so setCommand writes into an empty value rather
     * than over the previous content.
     */
    private void clearCommand(String queueId) throws WMWorkflowException
    {
		Connection con = null;
		PreparedStatement ps = null;
		Blob blob = null;

		try {
			String queuestr = "UPDATE UOS_COMMANDQUEUE SET COMMAND=EMPTY_BLOB() WHERE QUEUEID = ? ";

			con = this.getConnection();
			ps = con.prepareStatement(queuestr);

			ps.setLong(1, Long.parseLong(queueId));

			// Zero updated rows (an unknown id) or more than one are both reported as
			// workflowerr-0104.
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
