/*
 * Sybase-specific persistence for workflow activity instances in table UOS_ACTIVITYINSTANCE,
 * adding insert, filtered lookup and handling of the DATA image column to the shared
 * implementation. Each data method opens its own connection through getConnection, binds
 * parameters by position and releases resources through cleanUp in a finally block. SQL failures
 * become DAOSysException, while an unexpected affected-row count raises WMWorkflowException
 * carrying an error code. An insert writes DATA as an empty literal. setRelevantData first blanks
 * it through clearRelevantData, on a separate connection, and then stores the bytes, which
 * getRelevantData reads back.
 */
package com.zalvelor.uos.workflow.service.activityinstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class ActivityInstanceDAOSybase extends ActivityInstanceDAOImpl {
    public ActivityInstanceDAOSybase() {
    }

    public ActivityInstanceDAOSybase(String jndiTransactionName) {
        super(jndiTransactionName);
    }

    public ActivityInstanceDAOSybase(String jndiTransactionName, boolean isDebug) {
        super(jndiTransactionName, isDebug);
    }

    /**
     * The schema is only forwarded to the base class; nothing in this class reads it.
     */
    public ActivityInstanceDAOSybase(String jndiTransactionName, boolean isDebug, String schema) {
        super(jndiTransactionName, isDebug, schema);
    }

    /**
     * Inserts a row built from the clone of the given DTO and returns that clone, which carries
     * any id generated here.
     */
    public ActivityInstanceDto createActivityInstance(ActivityInstanceDto activityInstance)
            throws WMWorkflowException, UOSException {
        ActivityInstanceDto dto = (ActivityInstanceDto) activityInstance.clone();
        // An id is drawn from the UOS_ACTIVITYINSTANCE sequence only when none is set; a sequence
        // failure is rethrown as workflow error 0113 with the cause attached.
        if (dto.getId() == null || dto.getId().equals("")) {
            try {
                dto.setId(new Long(SequenceGenerator.getSequenceValue(
                        "UOS_ACTIVITYINSTANCE", 18)));
            } catch (UOSException e) {
                throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
            }
        }
        // The list has fifteen columns but only fourteen placeholders, because DATA is bound as
        // the literal '' and a new row starts with empty relevant data; the binds below must
        // follow the column list with DATA skipped.
        String sql = "INSERT INTO UOS_ACTIVITYINSTANCE(PROCESSINSTANCEID,ACTIVITYDEFINITIONID,"
                + "ACTIVITYINSTANCEID,NAME,STATE,STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,"
                + "ITEMCOMPLETED,ITEMSUM,DATA,TACHE_ID,SYN_MESSAGE,DIRECTION)" + " VALUES(?,?,?,?,?,?,?,?,?,?,?,'',?,?,?)";
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getConnection();
            stmt = conn.prepareStatement(sql);
            // index advances on every bind, in the null branches too, so each optional field still
            // takes its slot; dropping one increment would shift every later value into the wrong
            // column.
            int index = 1;
            if (dto.getProcessInstanceId() != null) {
                stmt.setLong(index++, dto.getProcessInstanceId().longValue());
            } else {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            }
            if (dto.getActivityDefinitionId() != null) {
                stmt.setString(index++, dto.getActivityDefinitionId());
            } else {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            }
            stmt.setLong(index++, dto.getId().longValue());
            stmt.setString(index++, dto.getName());
            if (dto.getState() != null) {
                stmt.setInt(index++, dto.getState().intValue());
            } else {
                stmt.setNull(index++, java.sql.Types.INTEGER);
            }
            if (dto.getStartedDate() != null) {
                stmt.setTimestamp(index++, dto.getStartedDate());
            } else {
                stmt.setNull(index++, java.sql.Types.TIMESTAMP);
            }
            if (dto.getCompletedDate() != null) {
                stmt.setTimestamp(index++, dto.getCompletedDate());
            } else {
                stmt.setNull(index++, java.sql.Types.TIMESTAMP);
            }
            if (dto.getDueDate() != null) {
                stmt.setTimestamp(index++, dto.getDueDate());
            } else {
                stmt.setNull(index++, java.sql.Types.TIMESTAMP);
            }
            stmt.setInt(index++, dto.getPriority());

            stmt.setInt(index++, dto.getItemCompleted());
            stmt.setInt(index++, dto.getItemSum());
            if (dto.getTacheId() != null) {
                stmt.setLong(index++, dto.getTacheId().longValue());
            } else {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            }
            if (dto.getSynMessage() != null) {
                stmt.setLong(index++, dto.getSynMessage().longValue());
            } else {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            }
            stmt.setString(index++, dto.getDirection());
            // Anything other than exactly one inserted row raises workflow error 0105, while a
            // SQLException becomes DAOSysException keeping only its message.
            int rows = stmt.executeUpdate();
            if (rows != 1) {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }
            return dto;
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            // Runs on success and on every exception path, so the statement and connection are
            // always handed back.
            cleanUp(conn, null, stmt, null);
        }
    }

    /**
     * Returns the DATA image of the row matching both ids, or null when no row matches; only the
     * first row is read.
     */
    public byte[] getRelevantData(Long processId, Long activityId)
            throws WMWorkflowException {
        byte[] ret = null;
        String sql = "SELECT DATA FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = getConnection();
            stmt = conn.prepareStatement(sql);
            // A null id throws NullPointerException here, which the generic catch below turns into
            // DAOSysException like any other failure.
            stmt.setLong(1, processId.longValue());
            stmt.setLong(2, activityId.longValue());
            rs = stmt.executeQuery();
            if (rs.next()) {
                ret = DAOUtils.getImage(rs, 1);
            }
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } catch (Exception e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(conn, null, stmt, rs);
        }
        return ret;
    }

    /**
     * Replaces DATA in two steps, each on its own connection: clearRelevantData blanks the column,
     * then this update writes the new bytes; both need exactly one matching row and report error
     * 0104 otherwise.
     */
    public void setRelevantData(String instanceOid, String activityId,
                                byte[] data) throws WMWorkflowException {
        clearRelevantData(instanceOid, activityId);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "UPDATE UOS_ACTIVITYINSTANCE SET DATA=? WHERE "
                    + "PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ?";
            conn = getConnection();
            stmt = conn.prepareStatement(sql,
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_UPDATABLE);
            DAOUtils.setImage(stmt, 1, data);
            // The string ids are parsed here; non-numeric text throws NumberFormatException, which
            // the SQLException-only catch lets pass unchanged.
            stmt.setLong(2, Long.parseLong(instanceOid));
            stmt.setLong(3, Long.parseLong(activityId));
            int rows = stmt.executeUpdate();
            if (rows != 1) {
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
            }
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, stmt, null);
        }
    }

    /**
     * Sets DATA back to the empty literal that an insert writes; a non-numeric id throws
     * NumberFormatException from parseLong before the statement executes.
     */
    private void clearRelevantData(String instanceOid, String activityId)
            throws WMWorkflowException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "UPDATE UOS_ACTIVITYINSTANCE SET DATA='' WHERE "
                    + "PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
            conn = getConnection();
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, Long.parseLong(instanceOid));
            stmt.setLong(2, Long.parseLong(activityId));
            int rows = stmt.executeUpdate();
            if (rows != 1) {
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
            }
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, stmt, null);
        }
    }

    /**
     * Manual entry point that builds a debug-mode DAO from an inline connection descriptor and
     * looks up instance "84" through the inherited findActivityInstance.
     */
    public static void main(String args[]) throws WMWorkflowException, UOSException {
        ActivityInstanceDAOSybase dao = new ActivityInstanceDAOSybase("oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@10.40.96.218:1521:oss/<user>/<password>", true);
        dao.findActivityInstance("84");
    }

    /**
     * Returns every instance of one process, narrowed by the optional filters; a null filter adds
     * neither a clause nor a bind, and an empty list comes back when nothing matches.
     */
    public Collection findActivityInstances(String processId,
                                            String activityDefinitionId, String states, String direction) {
        ArrayList al = new ArrayList();
        StringBuffer sql = new StringBuffer(
                "SELECT PROCESSINSTANCEID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,NAME,STATE,"
                        + "STARTEDDATE,COMPLETEDDATE,DUEDATE,PRIORITY,ITEMCOMPLETED,ITEMSUM,TACHE_ID,SYN_MESSAGE,DIRECTION"
                        + " FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID=? ");
        // Clauses are appended in the same order the binding code below fills them, starting at
        // index 2 after the process id, so both sequences must stay aligned.
        if (activityDefinitionId != null) {
            sql.append("AND ACTIVITYDEFINITIONID=? ");
        }
        String[] stateValues = null;
        // Example: states "2, 5" splits to {"2", " 5"} and adds STATE IN (?,?), and the loop below
        // trims and binds 2 and 5; an empty string yields one blank entry, whose parseInt throws
        // NumberFormatException.
        if (states != null) {
            stateValues = states.split(",");
            sql.append("AND STATE IN (");
            for (int i = 0; i < stateValues.length; i++) {
                sql.append(i > 0 ? ",?" : "?");
            }
            sql.append(") ");
        }
        if (direction != null) {
            sql.append("AND DIRECTION=? ");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = getConnection();
            stmt = conn.prepareStatement(sql.toString());
            // processId is mandatory: null or non-numeric text throws NumberFormatException here,
            // outside the SQLException catch.
            stmt.setLong(1, Long.parseLong(processId));
            int index = 2;
            if (activityDefinitionId != null) {
                stmt.setString(index++, activityDefinitionId);
            }
            if (stateValues != null) {
                for (int i = 0; i < stateValues.length; i++) {
                    stmt.setInt(index++, Integer.parseInt(stateValues[i].trim()));
                }
            }
            if (direction != null) {
                stmt.setString(index++, direction);
            }
            rs = stmt.executeQuery();
            while (rs.next()) {
                ActivityInstanceDto dto = new ActivityInstanceDto();
                // j walks the SELECT column list from left to right, so any column added to the
                // query must be read at the matching position.
                int j = 1;
                dto.setProcessInstanceId(Long.valueOf(rs.getString(j++)));
                dto.setActivityDefinitionId(rs.getString(j++));
                dto.setId(LongUtils.valueOf(rs.getObject(j++)));
                dto.setName(rs.getString(j++));
                dto.setState(WMActivityInstanceState.fromInt(rs.getInt(j++)));
                dto.setStartedDate(rs.getTimestamp(j++));
                dto.setCompletedDate(rs.getTimestamp(j++));
                dto.setDueDate(rs.getTimestamp(j++));
                dto.setPriority(rs.getInt(j++));
                dto.setItemCompleted(rs.getInt(j++));
                dto.setItemSum(rs.getInt(j++));
                dto.setTacheId(LongUtils.valueOf(rs.getObject(j++)));
                dto.setSynMessage(LongUtils.valueOf(rs.getObject(j++)));
                dto.setDirection(rs.getString(j++));
                al.add(dto);
            }
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, stmt, rs);
        }
        return al;
    }

}
