/*
 * SQL Server implementation that overrides creation and the binary DATA methods and inherits the
 * rest from ActivityInstanceDAOImpl. DATA starts as an empty string literal and is read through
 * DAOUtils.getImage. Writing takes two steps: clearRelevantData resets the column to '' and
 * confirms exactly one matching row, then a parameterised UPDATE binds the bytes through
 * DAOUtils.setImage and checks the count again. Each step gets its own connection and releases it
 * with cleanUp.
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

public class ActivityInstanceDAOSQLServer extends ActivityInstanceDAOImpl {
	
    /**
     * The constructors forward unchanged to ActivityInstanceDAOImpl. The no-arg one is what
     * ActivityInstanceDAOFactory calls through newInstance.
     */
    public ActivityInstanceDAOSQLServer() {
        super();
    }

    public ActivityInstanceDAOSQLServer(String sessionID) {
        super(sessionID);
    }

    public ActivityInstanceDAOSQLServer(String userName, boolean autocommit) {
        super(userName, autocommit);
    }

    public ActivityInstanceDAOSQLServer(final String URL,
            final boolean autocomit, final String unitname) {
        super(URL, autocomit, unitname);
    }
	
	
    public ActivityInstanceDto createActivityInstance(ActivityInstanceDto actInstance)
            throws WMWorkflowException, UOSException {
    	// Cloning keeps the caller's object unchanged, and only the returned copy gets the
    	// generated id.
    	ActivityInstanceDto tmp = (ActivityInstanceDto) actInstance.clone();
        // A null id is replaced with a value from SequenceGenerator keyed by TABLE_NAME, and a
        // failure there becomes workflowerr-0113.
        if (tmp.getId() == null || tmp.getId().equals(""))
            try {
                tmp.setId(new Long(SequenceGenerator.getSequenceValue(
                    ActivityInstanceDAO.TABLE_NAME, 18)));
            } catch (UOSException e) {
                throw new WMWorkflowException(
                    new WMError("workflowerr-0113"), e);
            }

        // DATA gets the literal '' instead of a placeholder, so 14 values are bound: columns 1 to
        // 11 in order, then TACHE_ID, SYN_MESSAGE and DIRECTION at 12, 13 and 14.
        String sql = "INSERT INTO UOS_ACTIVITYINSTANCE(PROCESSINSTANCEID,"
                + "ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,STARTEDDATE,"
                + "COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,DATA,TACHE_ID,"
                + "SYN_MESSAGE,DIRECTION) VALUES(?,?,?,?,?,"
                + "?,?,?,?,?,?,'',?,?,?)";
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
            // An insert count other than one is reported as workflowerr-0105. An SQLException
            // becomes DAOSysException, and cleanUp runs in finally in every case.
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
	 * When no row matches, data stays null and is returned. SQL and other exceptions, such as
	 * those from DAOUtils.getImage, are rethrown as DAOSysException.
	 */
	public byte[] getRelevantData(Long processInstanceId, Long activityInstanceId)
            throws WMWorkflowException {
		
        byte[] data = null;
        String sql = "SELECT DATA FROM UOS_ACTIVITYINSTANCE WHERE "
                + "PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(sql);
            // Both ids are unboxed here, so a null argument raises NullPointerException, which the
            // generic catch turns into DAOSysException.
            pst.setLong(1, processInstanceId.longValue());
            pst.setLong(2, activityInstanceId.longValue());
            rs = pst.executeQuery();
            if (rs.next())
                data = DAOUtils.getImage(rs, 1);
            return data;
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } catch (Exception e) {
        	throw new DAOSysException(e.getMessage());
		} finally {
            cleanUp(con, null, pst, rs);
        }
    }
	
	 public void setRelevantData(String processInstanceId,
	            String activityInstanceId, byte[] data)
	            throws WMWorkflowException {
		 
	        // This runs before the write and throws workflowerr-0104 unless exactly one row
	        // matches, so the UPDATE below is attempted only for an existing instance.
	        clearRelevantData(processInstanceId, activityInstanceId);
	        Connection con = null;
	        PreparedStatement pst = null;

	        try {
	            con = getConnection();
	            pst = con.prepareStatement("UPDATE UOS_ACTIVITYINSTANCE SET DATA=? WHERE "
	                    + "PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ?",
	                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
	            
	            // The bytes bind at index 1 and the ids at 2 and 3, matching the order of the
	            // placeholders in the statement.
	            DAOUtils.setImage(pst, 1, data);
	            pst.setLong(2, Long.parseLong(processInstanceId));
	            pst.setLong(3, Long.parseLong(activityInstanceId));
	            // A second count check reports workflowerr-0104 if the row no longer matches
	            // between the clear and this write.
	            int c = pst.executeUpdate();
				if (c != 1)
					throw new WMWorkflowException(new WMError("workflowerr-0104"));

	        } catch (SQLException e) {
	            throw new DAOSysException(e.getMessage());
	        } finally {
	            cleanUp(con, null, pst, null);
	        }
	    }

	    /**
	     * Resets DATA to '' for one activity instance. The string ids are parsed with
	     * Long.parseLong, so a non-numeric id throws NumberFormatException, which is not wrapped.
	     */
	    private void clearRelevantData(String procInsId, String actInsId)
	            throws WMWorkflowException {
	        Connection con = null;
	        PreparedStatement pst = null;
	        ResultSet rs = null;

	        try {
	            final String sql = "UPDATE UOS_ACTIVITYINSTANCE SET DATA='' "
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
	  * Manual check that constructs a DAO from a literal driver and connection string with
	  * autocommit true. It looks up activity instance "84" and discards the result.
	  */
	 public static void main(String args[]) throws WMWorkflowException,
	 		UOSException {
	 	ActivityInstanceDAO dao = new ActivityInstanceDAOSQLServer(
	 			"oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/USER/PASSWORD",
	 			true);
	 	dao.findActivityInstance("84");
	 }

}
