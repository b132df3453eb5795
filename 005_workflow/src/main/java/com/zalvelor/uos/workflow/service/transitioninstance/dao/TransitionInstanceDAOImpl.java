/*
 * Reads and writes rows of UOS_TRANSITIONINSTANCE over JDBC, and maps each row to a
 * TransitionInstanceDto by column position. It also builds tracer views that group a process
 * instance's transitions by their source activity instance. Methods that touch the database each
 * open their own connection with getConnection, bind values on a PreparedStatement, and release
 * everything through cleanUp in a finally block, so calls share no state beyond the superclass's
 * connection settings. SQLExceptions are rethrown as DAOSysException carrying only the message,
 * while a missing row or a wrong update count raises WMWorkflowException with a WMError code. The
 * tracer builders depend on their queries being ordered by FROMACTIVITYINSTANCEID. The paged
 * search counts matching rows first, then fetches one window and adjusts the reported total.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;
import com.zalvelor.uos.workflow.model.ActivityInstanceDto;
import com.zalvelor.uos.workflow.model.TracerDto;
import com.zalvelor.uos.workflow.model.TracerInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 流程转移实例表UOS_TRANSITIONINSTANCE的数据访问实现。
 */
public class TransitionInstanceDAOImpl extends AbstractDAOImpl implements
        TransitionInstanceDAO {
    /**
     * Logs, at info level, the SQL text of the tracer queries and the start node id found while
     * reordering tracers.
     */
    private static final Logger _logger = Logger.getLogger(TransitionInstanceDAOImpl.class);

    /**
     * Leaves every connection detail to the superclass; nothing in this class reads or stores
     * connection settings itself.
     */
    public TransitionInstanceDAOImpl() {
    }

    /**
     * Hands the connection string straight to the superclass constructor; this class never parses
     * it.
     */
    public TransitionInstanceDAOImpl(String connectionStr) {
        super(connectionStr);
    }

    /**
     * Also forwards the isOrclDB flag. The query in canFindPath uses Oracle START WITH / CONNECT
     * BY syntax.
     */
    public TransitionInstanceDAOImpl(String connectionStr, boolean isOrclDB) {
        super(connectionStr, isOrclDB);
    }

    /**
     * 
     * @param transitionInstanceDto
     * @throws WMWorkflowException
     * @return 新建的流程转移实例
     */
    public TransitionInstanceDto createTransitionInstance(
            TransitionInstanceDto transitionInstanceDto)
            throws WMWorkflowException {
        // Works on a clone, so a generated id is set on the returned object and not on the
        // caller's dto. Callers must use the return value to learn the new id.
        TransitionInstanceDto newObj = (TransitionInstanceDto) transitionInstanceDto.clone();

        // Only an absent id triggers generation. A supplied id is inserted as given, so a clash
        // with an existing key surfaces from the insert as a DAOSysException.
        if ((transitionInstanceDto.getId() == null)
                || transitionInstanceDto.getId().equals("")) {
            try {
                // UOS_TRANSITIONINSTANCE
                String id = String.valueOf(SequenceGenerator.getSequenceValue(
                        "UOS_TRANSITIONINSTANCE", 18));
                // The sequence value goes to a string and back to a Long. Any failure in fetching
                // or parsing it is reported as WMWorkflowException workflowerr-0113, with the
                // original exception attached as the cause.
                newObj.setId(new Long(id));
            } catch (Exception e) {
                throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
            }
        }

        // Twelve placeholders in column order. fieldIndex below advances once per column, so
        // adding or reordering a column means changing this list and the binding sequence
        // together.
        String sql = "INSERT INTO UOS_TRANSITIONINSTANCE("
                + "TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "TRANSITIONDEFINITIONNAME,FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,"
                + "LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

        Connection conn = null;
        PreparedStatement preStmt = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            int fieldIndex = 1;
            // Each nullable numeric column is bound with setNull and Types.NUMERIC when the DTO
            // field is null, because calling longValue on a null Long would throw.
            if (newObj.getId() != null) {
                preStmt.setLong(fieldIndex++, newObj.getId().longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (newObj.getProcessInstanceId() != null) {
                preStmt.setLong(fieldIndex++,
                        newObj.getProcessInstanceId().longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            preStmt.setString(fieldIndex++, newObj.getTransitionDefinitionId());
            preStmt.setString(fieldIndex++,
                    newObj.getTransitionDefinitionName());
            if (newObj.getFromActivityInstanceId() != null) {
                preStmt.setLong(fieldIndex++,
                        newObj.getFromActivityInstanceId().longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (newObj.getToActivityInstanceId() != null) {
                preStmt.setLong(fieldIndex++,
                        newObj.getToActivityInstanceId().longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            // A null last date is bound as Types.DATE, while non-null values go in through
            // setTimestamp.
            if (newObj.getLastDate() != null) {
                preStmt.setTimestamp(fieldIndex++, newObj.getLastDate());
            } else {
                preStmt.setNull(fieldIndex++, Types.DATE);
            }
            // State and action are stored as their intValue codes; the readers below turn them
            // back into objects with fromInt.
            if (newObj.getState() != null) {
                preStmt.setLong(fieldIndex++, newObj.getState().intValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (newObj.getAction() != null) {
                preStmt.setLong(fieldIndex++, newObj.getAction().intValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            // Only the participant's numeric id is persisted in this table.
            if (newObj.getParticipant() != null) {
                preStmt.setLong(fieldIndex++,
                        newObj.getParticipant().getId());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            // Memo and direction are passed through as they are, null included, with no length or
            // value check here.
            preStmt.setString(fieldIndex++, newObj.getMemo());
            preStmt.setString(fieldIndex++, newObj.getDirection());

            int rowcount = preStmt.executeUpdate();

            // Exactly one inserted row counts as success. Any other count raises workflowerr-0105,
            // the same code the single-row update uses for a wrong count.
            if (rowcount == 1) {
                return newObj;
            } else {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }

        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            // Runs on success and on failure alike, so the connection is released even when the
            // row-count check throws.
            cleanUp(conn, null, preStmt, null);
        }
    }

    /**
     * 
     * @param idTransitionInstance
     *            pk
     * @throws WMWorkflowException
     * @return
     */
    public TransitionInstanceDto findTransitionInstance(
            String idTransitionInstance) throws WMWorkflowException {
        // Selects the same twelve columns, in the same order, as the list readers and the paged
        // search; every getter index below depends on that order.
        String sql = "SELECT TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "TRANSITIONDEFINITIONNAME,FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,"
                + "LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION"
                + " FROM UOS_TRANSITIONINSTANCE WHERE TRANSITIONINSTANCEID = ? ";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            // The id arrives as a string and is parsed here. A null or non-numeric id throws
            // NumberFormatException, which is not caught and so reaches the caller unwrapped.
            preStmt.setLong(1, Long.parseLong(idTransitionInstance));
            rstSet = preStmt.executeQuery();

            if (rstSet.next()) {
                TransitionInstanceDto obj = new TransitionInstanceDto();
                int fieldIndex = 1;
                // getLong returns 0 for SQL NULL, so a nullable id column such as
                // TOACTIVITYINSTANCEID comes back as 0L rather than null.
                obj.setId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++));
                obj.setTransitionDefinitionName(rstSet.getString(fieldIndex++));
                obj.setFromActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setToActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setLastDate(rstSet.getTimestamp(fieldIndex++));
                // A NULL state or action column reads as 0 through getInt before fromInt converts
                // it.
                obj.setState(WMTransitionInstanceState.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt(
                        fieldIndex++)));
                // Only the participant id is available from this table, so a new WMParticipantImpl
                // is built from it; the second argument is always the literal 1.
                obj.setParticipant(new WMParticipantImpl(rstSet
                        .getInt(fieldIndex++), 1));
                obj.setMemo(rstSet.getString(fieldIndex++));
                obj.setDirection(rstSet.getString(fieldIndex++));

                return obj;
            } else {
                // No matching row is reported as workflowerr-0104 instead of a null return.
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
            }
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 更新所有列，以主键为where条件
     * 
     * @param dto
     * @throws WMWorkflowException
     */
    public void updateTransitionInstance(TransitionInstanceDto dto)
            throws WMWorkflowException {
        // Parameter 13 is the WHERE key, and parameters 1 to 12 rewrite every column, the id
        // included. A field left null on the DTO therefore overwrites the stored value with NULL.
        String sql = "UPDATE UOS_TRANSITIONINSTANCE SET"
                + " TRANSITIONINSTANCEID=?,PROCESSINSTANCEID=?,TRANSITIONDEFINITIONID=?,"
                + "TRANSITIONDEFINITIONNAME=?,FROMACTIVITYINSTANCEID=?,TOACTIVITYINSTANCEID=?,"
                + "LASTDATE=?,STATE=?,ACTION=?,PARTICIPANTID=?,MEMO=?,DIRECTION=?"
                + " WHERE TRANSITIONINSTANCEID=?";

        Connection conn = null;
        PreparedStatement preStmt = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            int fieldIndex = 1;
            // Binds the WHERE key at fixed position 13 first, out of turn, so the running
            // fieldIndex can then fill positions 1 to 12 in column order.
            preStmt.setLong(13, dto.getId());
            if (dto.getId() != null) {
                preStmt.setLong(fieldIndex++, dto.getId().longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (dto.getProcessInstanceId() != null) {
                preStmt.setLong(fieldIndex++, dto.getProcessInstanceId()
                        .longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            preStmt.setString(fieldIndex++, dto.getTransitionDefinitionId());
            preStmt.setString(fieldIndex++, dto.getTransitionDefinitionName());
            if (dto.getFromActivityInstanceId() != null) {
                preStmt.setLong(fieldIndex++, dto.getFromActivityInstanceId()
                        .longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (dto.getToActivityInstanceId() != null) {
                preStmt.setLong(fieldIndex++, dto.getToActivityInstanceId()
                        .longValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (dto.getLastDate() != null) {
                preStmt.setTimestamp(fieldIndex++, dto.getLastDate());
            } else {
                preStmt.setNull(fieldIndex++, Types.DATE);
            }
            if (dto.getState() != null) {
                preStmt.setLong(fieldIndex++, dto.getState().intValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (dto.getAction() != null) {
                preStmt.setLong(fieldIndex++, dto.getAction().intValue());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            if (dto.getParticipant() != null) {
                preStmt.setLong(fieldIndex++,
                        dto.getParticipant().getId());
            } else {
                preStmt.setNull(fieldIndex++, Types.NUMERIC);
            }
            preStmt.setString(fieldIndex++, dto.getMemo());
            preStmt.setString(fieldIndex++, dto.getDirection());

            int rowcount = preStmt.executeUpdate();
            // Zero rows (no such id) and more than one row both raise workflowerr-0105.
            if (rowcount != 1) {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, null);
        }
    }

    /**
     * 将流程实例中从指定活动实例出发、尚无目标活动实例的流程转移，
     * 批量更新为指定的目标活动实例ID。
     * 
     * @param processInstanceId
     * @param fromWFActivities
     *            activityInstanceIds
     * @param toActivityInstanceid
     */
    public void updateTransitionInstance(String processInstanceId,
            Collection fromWFActivities, String toActivityInstanceid) {
        // Only rows that still lack a target are changed, so transitions already linked to an
        // activity instance keep their target. Repeating the call changes nothing once the targets
        // are set.
        String sql = "UPDATE UOS_TRANSITIONINSTANCE SET TOACTIVITYINSTANCEID=? "
                + "WHERE PROCESSINSTANCEID=?"
                + " AND FROMACTIVITYINSTANCEID=?"
                + " AND TOACTIVITYINSTANCEID IS NULL  ";

        Connection conn = null;
        PreparedStatement preStmt = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);

            // One batch entry per source activity instance, and each element is cast to Long
            // before binding. Example: sources {11, 12}, target 20, process 5 queue two updates
            // that set target 20 on the null-target rows from 11 and from 12.
            Iterator it = fromWFActivities.iterator();
            while (it.hasNext()) {
                Long id = (Long) it.next();
                // Target and process ids are parsed again on every pass. A non-numeric string
                // fails with NumberFormatException before anything is executed.
                preStmt.setLong(1, Long.parseLong(toActivityInstanceid));
                preStmt.setLong(2, Long.parseLong(processInstanceId));
                preStmt.setLong(3, id.longValue());

                preStmt.addBatch();
            }
            // The update counts returned by executeBatch are ignored, so a source with no
            // null-target transition simply updates nothing. An empty collection queues no
            // entries.
            preStmt.executeBatch();

        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, null);
        }
    }

    /**
     * 
     * @param processInstanceId
     * @param direction
     * @return
     */
    public Collection findTransitionInstances(String processInstanceId,
            String direction) {
        // Returns only STATE=0 rows in the given direction, ordered by source activity instance. A
        // process with no such rows yields an empty list, never null.
        String sql = "SELECT TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "TRANSITIONDEFINITIONNAME,FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,"
                + "LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION"
                + " FROM UOS_TRANSITIONINSTANCE WHERE PROCESSINSTANCEID = ? AND STATE=0 AND DIRECTION = ?"
                + " ORDER BY FROMACTIVITYINSTANCEID";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            preStmt.setString(2, direction);
            rstSet = preStmt.executeQuery();

            ArrayList ar = new ArrayList();
            while (rstSet.next()) {
                TransitionInstanceDto obj = new TransitionInstanceDto();
                int fieldIndex = 1;
                obj.setId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++));
                obj.setTransitionDefinitionName(rstSet.getString(fieldIndex++));
                obj.setFromActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setToActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setLastDate(rstSet.getTimestamp(fieldIndex++));
                obj.setState(WMTransitionInstanceState.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setParticipant(new WMParticipantImpl(rstSet
                        .getInt(fieldIndex++), 1));
                obj.setMemo(rstSet.getString(fieldIndex++));
                obj.setDirection(rstSet.getString(fieldIndex++));

                ar.add(obj);
            }

            return ar;
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 
     * @param processInstanceId
     * @param fromActivityInstanceId
     * @param toActivityInstanceId
     * @param direction
     * @return
     */
    public int countTransitionInstance(String processInstanceId,
            String fromActivityInstanceId, String toActivityInstanceId,
            String direction) {
        // Optional filters are appended only for non-null ids. The bind positions below follow the
        // same order: process at 1, direction at 2, then source, then target.
        String sqlBase = "SELECT COUNT(*) FROM UOS_TRANSITIONINSTANCE"
                + " WHERE PROCESSINSTANCEID = ? AND DIRECTION=? ";

        if (fromActivityInstanceId != null) {
            sqlBase = sqlBase + "AND FROMACTIVITYINSTANCEID =? ";
        }
        if (toActivityInstanceId != null) {
            sqlBase = sqlBase + "AND TOACTIVITYINSTANCEID =? ";
        }

        sqlBase = sqlBase + " AND STATE=0 ";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        int total = 0;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sqlBase);
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            preStmt.setString(2, direction);
            // Example: from=7 and to=null add one placeholder and bind 7 at position 3. With both
            // set, from goes to 3 and to goes to 4. With neither set, only positions 1 and 2 are
            // bound.
            if ((fromActivityInstanceId != null)
                    && (toActivityInstanceId != null)) {
                preStmt.setLong(3, Long.parseLong(fromActivityInstanceId));
                preStmt.setLong(4, Long.parseLong(toActivityInstanceId));
            } else if (fromActivityInstanceId != null) {
                preStmt.setLong(3, Long.parseLong(fromActivityInstanceId));
            } else if (toActivityInstanceId != null) {
                preStmt.setLong(3, Long.parseLong(toActivityInstanceId));
            }
            rstSet = preStmt.executeQuery();

            // COUNT(*) yields a single row. total keeps the last value read and stays 0 if no row
            // arrives.
            while (rstSet.next()) {
                total = rstSet.getInt(1);
            }
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }

        return total;
    }

    /**
     * 
     * @param processInstanceId
     * @param fromActivityInstanceId
     * @return
     */
    public Collection findTransitionInstancesByFromActivity(
            String processInstanceId, String fromActivityInstanceId) {
        // Unlike the direction-based reader, this one has no STATE or direction filter and no
        // ORDER BY, so rows of every state come back in whatever order the database returns.
        String sql = "SELECT TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,TRANSITIONDEFINITIONNAME,"
                + "FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION"
                + " FROM UOS_TRANSITIONINSTANCE WHERE PROCESSINSTANCEID = ?"
                + " AND FROMACTIVITYINSTANCEID =?";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            preStmt.setLong(2, Long.parseLong(fromActivityInstanceId));

            rstSet = preStmt.executeQuery();
            ArrayList ar = new ArrayList();

            while (rstSet.next()) {
                int fieldIndex = 1;
                TransitionInstanceDto obj = new TransitionInstanceDto();

                obj.setId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++));
                obj.setTransitionDefinitionName(rstSet.getString(fieldIndex++));
                obj.setFromActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setToActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setLastDate(rstSet.getTimestamp(fieldIndex++));
                obj.setState(WMTransitionInstanceState.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setParticipant(new WMParticipantImpl(rstSet
                        .getInt(fieldIndex++), 1));
                obj.setMemo(rstSet.getString(fieldIndex++));
                obj.setDirection(rstSet.getString(fieldIndex++));

                ar.add(obj);
            }

            return ar;
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 
     * @param processInstanceId
     * @param toActivityInstanceId
     * @return
     */
    public Collection findTransitionInstancesByToActivity(
            String processInstanceId, String toActivityInstanceId) {
        // Same mapping as the source-based reader, matched on the target instead. Rows whose
        // target is still NULL never satisfy the equality test.
        String sql = "SELECT TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,TRANSITIONDEFINITIONNAME,"
                + "FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION"
                + " FROM UOS_TRANSITIONINSTANCE WHERE PROCESSINSTANCEID = ?"
                + " AND TOACTIVITYINSTANCEID =? ";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            preStmt.setLong(2, Long.parseLong(toActivityInstanceId));

            rstSet = preStmt.executeQuery();

            ArrayList ar = new ArrayList();
            while (rstSet.next()) {
                int fieldIndex = 1;
                TransitionInstanceDto obj = new TransitionInstanceDto();

                obj.setId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++)));
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++));
                obj.setTransitionDefinitionName(rstSet.getString(fieldIndex++));
                obj.setFromActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setToActivityInstanceId(new Long(rstSet
                        .getLong(fieldIndex++)));
                obj.setLastDate(rstSet.getTimestamp(fieldIndex++));
                obj.setState(WMTransitionInstanceState.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt(
                        fieldIndex++)));
                obj.setParticipant(new WMParticipantImpl(rstSet
                        .getInt(fieldIndex++), 1));
                obj.setMemo(rstSet.getString(fieldIndex++));
                obj.setDirection(rstSet.getString(fieldIndex++));

                ar.add(obj);
            }

            return ar;
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 为SF跟踪流程实例提供数据，返回以TracerDto组织的TracerInstanceDto；
     * 每个TracerDto对应一个起始活动实例及其所有目标活动实例和流程转移。
     */
    public TracerInstanceDto findTransitionInstancesByProcessInstance4SF(
            String processInstanceId, String processDefineId) {

        // Joins each transition to two UOS_WBISF_ID rows, source and target matched by UOS_ID, and
        // to two UOS_PROCESSDEFINE_APPEND rows matched by activity name. These supply names,
        // directions and TACHEID. A transition whose endpoint has no match in either table drops
        // out of the inner join.
        StringBuffer sql = new StringBuffer("SELECT");

        sql.append(" UT.TRANSITIONINSTANCEID, UT.TRANSITIONDEFINITIONNAME, ");
        sql.append("UT.TRANSITIONDEFINITIONID, UT.FROMACTIVITYINSTANCEID, UWI1.NAME FROMNAME, UPA1.TACHEID FROMTACHEID, ");
        sql.append("UWI1.DIRECTION FROMDIRECT, UT.TOACTIVITYINSTANCEID, UWI2.NAME TONAME, UPA2.TACHEID TOTACHEID, ");
        sql.append("UWI2.DIRECTION TODIRECT, UT.DIRECTION TRANSDIRECT");

        sql.append(" FROM UOS_TRANSITIONINSTANCE UT, ");
        sql.append("UOS_WBISF_ID UWI1,UOS_PROCESSDEFINE_APPEND UPA1, ");
        sql.append("UOS_WBISF_ID UWI2,UOS_PROCESSDEFINE_APPEND UPA2 ");

        // 不显示隐含的action，既判定UT.ACTION
        sql.append("WHERE UT.FROMACTIVITYINSTANCEID=UWI1.UOS_ID AND UWI1.NAME=UPA1.ACTIVITYNAME ");
        sql.append("AND UT.TOACTIVITYINSTANCEID=UWI2.UOS_ID AND UWI2.NAME=UPA2.ACTIVITYNAME ");
        sql.append("AND UT.ACTION = 0 AND UPA1.PROCESSDEFINEID=? AND UPA2.PROCESSDEFINEID=? ");
        sql.append("AND UT.PROCESSINSTANCEID = ? ");

        sql.append("ORDER BY UT.FROMACTIVITYINSTANCEID ");

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql.toString());
            _logger.info(sql.toString());
            // The process definition id fills both append-table joins, so source and target must
            // both be found under that one definition. The process instance id is bound last, at
            // position 3.
            preStmt.setLong(1, Long.parseLong(processDefineId));
            preStmt.setLong(2, Long.parseLong(processDefineId));
            preStmt.setLong(3, Long.parseLong(processInstanceId));

            rstSet = preStmt.executeQuery();
            // Holds at most one entry: the TracerDto for the source id currently being read.
            // Because rows are ordered by FROMACTIVITYINSTANCEID, every transition from one source
            // arrives together, and a new source id means the previous group is complete.
            Hashtable tracerIANoInFS = new Hashtable(1);
            TracerDto tracerTemp;
            Collection toWFActivityTemp;
            Collection transitionTemp;
            Collection tracers = new ArrayList();
            TracerInstanceDto tracerInstance = new TracerInstanceDto();
            while (rstSet.next()) {
                int fieldIndex = 1;

                // Every column is read as a string, numeric ids included, and converted later with
                // LongUtils.valueOf.
                String TansitionInstanceId = rstSet.getString(fieldIndex++);
                String TranstionName = rstSet.getString(fieldIndex++);
                String TansitionDefinitionId = rstSet.getString(fieldIndex++);

                String fromId = rstSet.getString(fieldIndex++);
                String fromName = rstSet.getString(fieldIndex++);
                String fromTacheId = rstSet.getString(fieldIndex++);
                String fromDirect = rstSet.getString(fieldIndex++);

                String toId = rstSet.getString(fieldIndex++);
                String toName = rstSet.getString(fieldIndex++);
                String toTacheId = rstSet.getString(fieldIndex++);
                String toDirect = rstSet.getString(fieldIndex++);

                String transDirect = rstSet.getString(fieldIndex++);

                ActivityInstanceDto fromWFActivity = null;
                ActivityInstanceDto toWFActivity = null;
                TransitionInstanceDto transitionInstance = null;

                // Example: rows with sources 10, 10, 12 build one tracer for 10 with two targets
                // and two transitions. On the first 12, the tracer for 10 is moved into tracers
                // and a fresh tracer for 12 is started.
                if (tracerIANoInFS.containsKey(fromId)) {
                    tracerTemp = (TracerDto) tracerIANoInFS.get(fromId);
                    toWFActivityTemp = tracerTemp.getToActivityInstances();
                    transitionTemp = tracerTemp.getTransitionInstances();
                } else {
                    if (tracerIANoInFS.size() == 1) {
                        tracers.add((TracerDto) tracerIANoInFS.values()
                                .iterator()
                                .next());
                        tracerIANoInFS.clear();
                    }
                    tracerTemp = new TracerDto();
                    toWFActivityTemp = new ArrayList();
                    transitionTemp = new ArrayList();

                    // set fromActivityInstance
                    fromWFActivity = new ActivityInstanceDto();
                    fromWFActivity.setId(LongUtils.valueOf(fromId));
                    fromWFActivity.setName(fromName);
                    fromWFActivity.setTacheId(LongUtils.valueOf(fromTacheId));
                    fromWFActivity.setDirection(fromDirect);
                    // The activity definition id is filled with the activity name, since this
                    // query selects no separate definition column.
                    fromWFActivity.setActivityDefinitionId(fromName);
                    tracerTemp.setFromActivityInstance(fromWFActivity);
                }

                // A new target DTO is made for every row. A target reached from two sources
                // therefore appears in both tracers as separate objects.
                toWFActivity = new ActivityInstanceDto();
                toWFActivity.setId(LongUtils.valueOf(toId));
                toWFActivity.setName(toName);
                toWFActivity.setTacheId(LongUtils.valueOf(toTacheId));
                toWFActivity.setDirection(toDirect);
                toWFActivity.setActivityDefinitionId(toName);
                toWFActivityTemp.add(toWFActivity);

                // Setting the collections back on every row ensures that a new tracer's lists are
                // attached from its first row onward.
                tracerTemp.setToActivityInstances(toWFActivityTemp);

                // The tracer's transition carries ids, name, definition id and direction only;
                // state, action, date and participant stay unset.
                transitionInstance = new TransitionInstanceDto();
                transitionInstance.setId(LongUtils.valueOf(TansitionInstanceId));
                transitionInstance.setTransitionDefinitionName(TranstionName);
                transitionInstance.setTransitionDefinitionId(TansitionDefinitionId);
                transitionInstance.setDirection(transDirect);
                transitionInstance.setFromActivityInstanceId(LongUtils.valueOf(fromId));
                transitionInstance.setToActivityInstanceId(LongUtils.valueOf(toId));
                transitionTemp.add(transitionInstance);

                tracerTemp.setTransitionInstances(transitionTemp);

                // Putting the tracer back under its source id keeps it as the only map entry until
                // the source changes.
                tracerIANoInFS.put(fromId, tracerTemp);
            }

            // The last group is never followed by a new source id, so it is flushed here after the
            // loop. With no rows at all the map is empty and tracers stays empty.
            if (tracerIANoInFS.size() == 1) {
                tracers.add((TracerDto) tracerIANoInFS.values()
                        .iterator()
                        .next());
                tracerIANoInFS.clear();
            }

            tracerInstance.setTracers(tracers);

            return tracerInstance;

        } catch (Exception se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 从历史表中查询流程实例的跟踪信息。
     * 
     * @param pi_id
     * @return
     */
    public TracerInstanceDto findTransitionInstancesByProcessInstance4History(
            String pi_id) {
        // Same column list and grouping as the live-table query below, but reads the _HIS tables.
        // The shared helper maps columns by position, so both SELECT lists must stay identical.
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT UT.TRANSITIONINSTANCEID,UT.TRANSITIONDEFINITIONNAME,UT.TRANSITIONDEFINITIONID, ");
        sql.append("UT.FROMACTIVITYINSTANCEID,UA1.NAME FROMNAME,UA1.TACHE_ID FROMTACHEID,UA1.DIRECTION FROMDIRECT,UA1.ACTIVITYDEFINITIONID FROMID, ");
        sql.append("UT.TOACTIVITYINSTANCEID,UA2.NAME TONAME,UA2.TACHE_ID TOTACHEID,UA2.DIRECTION TODIRECT,UA2.ACTIVITYDEFINITIONID TOID,UA2.STATE TOSTATE, ");
        sql.append("UT.DIRECTION TRANSDIRECT ");

        sql.append("FROM UOS_TRANSITIONINSTANCE_HIS UT,UOS_ACTIVITYINSTANCE_HIS UA1,UOS_ACTIVITYINSTANCE_HIS UA2 ");

        // 不显示隐含的action，即判定UT.ACTION
        sql.append("WHERE UT.FROMACTIVITYINSTANCEID = UA1.ACTIVITYINSTANCEID AND ");
        sql.append("UT.TOACTIVITYINSTANCEID = UA2.ACTIVITYINSTANCEID AND UT.ACTION = 0 ");
        sql.append("AND UT.PROCESSINSTANCEID = ? ORDER BY UT.FROMACTIVITYINSTANCEID,UT.TRANSITIONINSTANCEID ");

        return findTransitionInstancesByProcessInstanceEX_(sql, pi_id);
    }

    /**
     * 查询流程实例的所有链接跟踪信息。
     * 
     * @param pi_id
     * @return
     */
    public TracerInstanceDto findTransitionInstancesByProcessInstance(
            String pi_id) {
        // The second ORDER BY key keeps each source's transitions in id order within its group,
        // while the first key keeps each group contiguous for the helper.
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT UT.TRANSITIONINSTANCEID,UT.TRANSITIONDEFINITIONNAME,UT.TRANSITIONDEFINITIONID, ");
        sql.append("UT.FROMACTIVITYINSTANCEID,UA1.NAME FROMNAME,UA1.TACHE_ID FROMTACHEID,UA1.DIRECTION FROMDIRECT,UA1.ACTIVITYDEFINITIONID FROMID, ");
        sql.append("UT.TOACTIVITYINSTANCEID,UA2.NAME TONAME,UA2.TACHE_ID TOTACHEID,UA2.DIRECTION TODIRECT,UA2.ACTIVITYDEFINITIONID TOID,UA2.STATE TOSTATE, ");
        sql.append("UT.DIRECTION TRANSDIRECT ");

        sql.append("FROM UOS_TRANSITIONINSTANCE UT,UOS_ACTIVITYINSTANCE UA1,UOS_ACTIVITYINSTANCE UA2 ");

        // 不显示隐含的action，即判定UT.ACTION
        sql.append("WHERE UT.FROMACTIVITYINSTANCEID = UA1.ACTIVITYINSTANCEID AND ");
        sql.append("UT.TOACTIVITYINSTANCEID = UA2.ACTIVITYINSTANCEID AND UT.ACTION = 0 ");
        sql.append("AND UT.PROCESSINSTANCEID = ? ORDER BY UT.FROMACTIVITYINSTANCEID,UT.TRANSITIONINSTANCEID ");

        return findTransitionInstancesByProcessInstanceEX_(sql, pi_id);
    }

    /**
     * Groups consecutive rows into one TracerDto per source activity instance and collects target
     * activity instances whose state is open. When the DISPLAY_FLOW_USE_CONNECT_BY parameter is Y,
     * it also reorders the tracers breadth-first from the process's start node.
     */
    private TracerInstanceDto findTransitionInstancesByProcessInstanceEX_(
            StringBuffer sql, String pi_id) {
        // Created per call only to read the reordering switch after the rows have been grouped.
        ParameterManager defm = new ParameterManager();

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;

        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql.toString());
            _logger.info(sql.toString());
            preStmt.setLong(1, Long.parseLong(pi_id));

            rstSet = preStmt.executeQuery();
            // Indexes every finished tracer by its source activity id. The breadth-first
            // reordering uses it to find the tracer that starts where a given target is.
            Map allSubFlowTracers = new HashMap();
            Hashtable tracerIANoInFS = new Hashtable(1);
            TracerDto tracerTemp;
            TracerDto tracerAbate = null;
            Collection toWFActivityTemp;
            Collection transitionTemp;
            // Collects target activity instances whose state is open; it is returned through
            // setActivityInstancesNoInFrom.
            Collection aiNoInFrom = new ArrayList();
            Collection tracers = new ArrayList();
            TracerInstanceDto tracerInstance = new TracerInstanceDto();
            while (rstSet.next()) {
                int fieldIndex = 1;

                String TansitionInstanceId = rstSet.getString(fieldIndex++);
                String TranstionName = rstSet.getString(fieldIndex++);
                String TansitionDefinitionId = rstSet.getString(fieldIndex++);

                String fromId = rstSet.getString(fieldIndex++);
                String fromName = rstSet.getString(fieldIndex++);
                String fromTacheId = rstSet.getString(fieldIndex++);
                String fromDirect = rstSet.getString(fieldIndex++);
                String fromADie = rstSet.getString(fieldIndex++);

                String toId = rstSet.getString(fieldIndex++);
                String toName = rstSet.getString(fieldIndex++);
                String toTacheId = rstSet.getString(fieldIndex++);
                String toDirect = rstSet.getString(fieldIndex++);
                String toADie = rstSet.getString(fieldIndex++);

                // TOSTATE is read as an int, so SQL NULL becomes 0 before
                // WMActivityInstanceState.fromInt converts it.
                int toState = rstSet.getInt(fieldIndex++);
                String transDirect = rstSet.getString(fieldIndex++);

                ActivityInstanceDto fromWFActivity = null;
                ActivityInstanceDto toWFActivity = null;
                TransitionInstanceDto transitionInstance = null;

                if (tracerIANoInFS.containsKey(fromId)) {
                    tracerTemp = (TracerDto) tracerIANoInFS.get(fromId);
                    toWFActivityTemp = tracerTemp.getToActivityInstances();
                    transitionTemp = tracerTemp.getTransitionInstances();
                } else {
                    // When a new source appears, the finished group is both appended to tracers
                    // and indexed in allSubFlowTracers under its source activity id.
                    if (tracerIANoInFS.size() == 1) {
                        tracerAbate = (TracerDto) tracerIANoInFS.values()
                                .iterator()
                                .next();
                        allSubFlowTracers.put(tracerAbate.getFromActivityInstance()
                                .getId(), tracerAbate);
                        tracers.add(tracerAbate);
                        tracerIANoInFS.clear();
                    }
                    tracerTemp = new TracerDto();
                    toWFActivityTemp = new ArrayList();

                    transitionTemp = new ArrayList();
                    fromWFActivity = new ActivityInstanceDto();
                    fromWFActivity.setId(LongUtils.valueOf(fromId));
                    fromWFActivity.setName(fromName);
                    fromWFActivity.setTacheId(LongUtils.valueOf(fromTacheId));
                    fromWFActivity.setDirection(fromDirect);
                    fromWFActivity.setActivityDefinitionId(fromADie);
                    // Endpoint DTOs and the transition all get the process instance id parsed from
                    // pi_id, since the query does not select that column.
                    fromWFActivity.setProcessInstanceId(Long.valueOf(pi_id));
                    tracerTemp.setFromActivityInstance(fromWFActivity);
                }

                toWFActivity = new ActivityInstanceDto();
                toWFActivity.setId(LongUtils.valueOf(toId));
                toWFActivity.setName(toName);
                toWFActivity.setTacheId(LongUtils.valueOf(toTacheId));
                toWFActivity.setDirection(toDirect);
                toWFActivity.setActivityDefinitionId(toADie);
                toWFActivity.setState(WMActivityInstanceState.fromInt(toState));
                toWFActivity.setProcessInstanceId(Long.valueOf(pi_id));
                toWFActivityTemp.add(toWFActivity);
                // A target reached by several transitions is added again only if the list does not
                // already hold an equal DTO. A target whose state is not open is never added.
                if (!aiNoInFrom.contains(toWFActivity)
                        && toWFActivity.getState().isOpen()) {
                    aiNoInFrom.add(toWFActivity);
                }
                tracerTemp.setToActivityInstances(toWFActivityTemp);

                transitionInstance = new TransitionInstanceDto();
                transitionInstance.setId(LongUtils.valueOf(TansitionInstanceId));
                transitionInstance.setTransitionDefinitionName(TranstionName);
                transitionInstance.setTransitionDefinitionId(TansitionDefinitionId);
                transitionInstance.setDirection(transDirect);
                transitionInstance.setFromActivityInstanceId(LongUtils.valueOf(fromId));
                transitionInstance.setToActivityInstanceId(LongUtils.valueOf(toId));
                transitionInstance.setProcessInstanceId(Long.valueOf(pi_id));
                transitionTemp.add(transitionInstance);

                tracerTemp.setTransitionInstances(transitionTemp);
                tracerIANoInFS.put(fromId, tracerTemp);
            }

            // Flushes the final group the same way as inside the loop: it is appended to tracers
            // and indexed for the reordering step.
            if (tracerIANoInFS.size() == 1) {
                tracerAbate = (TracerDto) tracerIANoInFS.values()
                        .iterator()
                        .next();
                allSubFlowTracers.put(tracerAbate.getFromActivityInstance()
                        .getId(), tracerAbate);
                tracers.add(tracerAbate);
                tracerIANoInFS.clear();
            }

            // 参数开启时，从开始节点出发重新排列跟踪顺序
            ParameterDTO p = defm.findParameter("DISPLAY_FLOW_USE_CONNECT_BY");
            if(p != null && "Y".equalsIgnoreCase(p.getValue())){
                // Finds the start node's activity instance id by its name and direction '1',
                // reusing the connection still open from the main query.
                String sqlAi = "select a.activityinstanceid from uos_activityinstance a  where direction='1' and a.name ='开始节点' and a.processinstanceid = ? ";

                String start_sf_ai_id = DAOUtils.executeQueryToString(conn, sqlAi,new Object[]{pi_id});
                _logger.info(new StringBuffer().append("需要做特别处理，开始节点ID：").append(start_sf_ai_id).toString());
                // A null or empty start id, or a start node with no tracer of its own, leaves the
                // tracers in query order.
                if(start_sf_ai_id != null && !"".equals(start_sf_ai_id)){
                    TracerDto start_sf_tracer = (TracerDto)allSubFlowTracers.get(Long.valueOf(start_sf_ai_id));
                    if(start_sf_tracer != null){
                    	//广度优先遍历（BFS）
                    	List list = new LinkedList();
                    	tracers = new ArrayList();
                    	tracers.add(start_sf_tracer);
                    	allSubFlowTracers.remove(Long.valueOf(start_sf_ai_id));
                    	list.add(start_sf_tracer);
                    	// Each tracer's targets are looked up as sources, appended in turn, and
                    	// removed from the index once taken, so each tracer is visited at most
                    	// once even when paths rejoin or loop. Example: S to A and B, A to C, B to
                    	// C gives the order S, A, B, C.
                    	while(list.size() != 0){
                    		TracerDto tracer = (TracerDto)list.get(0);
                    		Collection col = tracer.getToActivityInstances();
                    		Iterator it = col.iterator();
                    		while(it.hasNext()){
                    			ActivityInstanceDto ai = (ActivityInstanceDto)it.next();
                    			TracerDto t = (TracerDto)allSubFlowTracers.get(ai.getId());
                    			if(t != null){
                    				tracers.add(t);
                    				list.add(t);
                    				allSubFlowTracers.remove(ai.getId());
                    			}
                    		}
                    		list.remove(0);
                    	}

                    }
                }
            }
            // The index is only scratch space for the walk; clearing it leaves the tracers already
            // collected in the list untouched.
            allSubFlowTracers.clear();

            tracerInstance.setTracers(tracers);
            tracerInstance.setActivityInstancesNoInFrom(aiNoInFrom);
            return tracerInstance;

        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        }catch (UOSException ven) {
            throw new DAOSysException(ven.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * Returns one page of rows matching the filter in a DataListChunk, along with the total count
     * and the start index.
     */
    public DataListChunk findTransitionInstances(int startIndexOfCursor,
            int maxRows, WMFilter filter) {
        String sql = "SELECT TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "TRANSITIONDEFINITIONNAME,FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,"
                + "LASTDATE,STATE,ACTION,PARTICIPANTID,MEMO,DIRECTION"
                + " FROM UOS_TRANSITIONINSTANCE ";

        // FlowDAOUtils turns the filter into the query's conditions. The resulting SQL is used
        // twice: once wrapped for counting and once wrapped for paging.
        sql = FlowDAOUtils.preparedQuerySQL(sql, filter);

        ArrayList ar = new ArrayList();
        // remain caps how many rows this call maps. maxRows above 0 gives min(maxRows, 1024);
        // maxRows below 0 means every row from the start index to the counted total; maxRows of 0
        // keeps the 1024 cap.
        int remain = 1024; // max rows returned
        // The count comes from calculateResultSet, which runs on its own connection before the
        // page query.
        int nTemp = calculateResultSet(sql);

        if (maxRows > 0) {
            remain = Math.min(maxRows, remain);
        } else if (maxRows < 0) {
            remain = nTemp - startIndexOfCursor;
        }

        // A count of zero, or a start index at or past the count, skips the query, so the page
        // stays empty.
        if ((nTemp <= 0) || (startIndexOfCursor >= nTemp)) {
            ;
        } else {
            Connection conn = null;
            PreparedStatement preStmt = null;
            ResultSet rstSet = null;
            try {
                conn = getConnection();
                // populateQuerySQL receives the open connection along with the start index and
                // maxRows to build the page query, which is then prepared as scroll-insensitive
                // and read-only.
                sql = FlowDAOUtils.populateQuerySQL(sql, startIndexOfCursor,
                        maxRows, conn);
                preStmt = conn.prepareStatement(sql,
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                rstSet = preStmt.executeQuery();

                // remain is decremented before next() is tried. A full page therefore ends with
                // remain at -1, while a short page leaves it positive.
                while ((remain-- > 0) && rstSet.next()) {
                    TransitionInstanceDto obj = new TransitionInstanceDto();
                    int fieldIndex = 1;

                    obj.setId(new Long(rstSet.getLong(fieldIndex++)));
                    obj.setProcessInstanceId(new Long(
                            rstSet.getLong(fieldIndex++)));
                    obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++));
                    obj.setTransitionDefinitionName(rstSet.getString(fieldIndex++));
                    obj.setFromActivityInstanceId(new Long(
                            rstSet.getLong(fieldIndex++)));
                    obj.setToActivityInstanceId(new Long(
                            rstSet.getLong(fieldIndex++)));
                    obj.setLastDate(rstSet.getTimestamp(fieldIndex++));
                    obj.setState(WMTransitionInstanceState.fromInt(rstSet.getInt(
                            fieldIndex++)));
                    obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt(
                            fieldIndex++)));
                    obj.setParticipant(new WMParticipantImpl(
                            rstSet.getInt(fieldIndex++),
                            1));
                    obj.setMemo(rstSet.getString(fieldIndex++));
                    obj.setDirection(rstSet.getString(fieldIndex++));

                    ar.add(obj);
                }
            } catch (Exception e) {
                throw new DAOSysException(e.getMessage());
            } finally {
                cleanUp(conn, null, preStmt, rstSet);
            }
        }

        // 处理余量
        if (remain > 0) {
            nTemp = startIndexOfCursor + ar.size();
        }

        return new DataListChunk(nTemp, ar, startIndexOfCursor);
    }

    /**
     * 
     * @param packageId
     */
    public void deleteTransitionInstanceByPackage(String packageId) {
        // Removes every transition of every process instance in the package in one statement. The
        // package id is bound as a string, and the number of deleted rows is not returned.
        String sql = new StringBuffer().append(
                "DELETE FROM UOS_TRANSITIONINSTANCE a WHERE EXISTS ")
                .append("(SELECT 'x' FROM UOS_PROCESSINSTANCE b WHERE b.PACKAGEID= ?")
                .append(" AND a.PROCESSINSTANCEID = b.PROCESSINSTANCEID)")
                .toString();

        Connection conn = null;
        PreparedStatement preStmt = null;

        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            preStmt.setString(1, packageId);
            preStmt.executeUpdate();
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, null);
        }
    }

    /**
     * Wraps the find query with FlowDAOUtils.preparedCalculateSQL and returns the first column of
     * the first row, or 0 when no row comes back.
     */
    private int calculateResultSet(String sqlFindXXX) {
        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            String sql = FlowDAOUtils.preparedCalculateSQL(sqlFindXXX);

            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            rstSet = preStmt.executeQuery();

            if (rstSet.next()) {
                return rstSet.getInt(1);
            } else {
                return 0;
            }
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 沿流程转移反向追溯，判断两个活动实例之间是否存在路径
     */
    public boolean canFindPath(String fromActivityInstanceId,
            String toActivityInstanceId) {
        boolean canFind = false;
        // Starts from transitions that end at toActivityInstanceId and follows each back to
        // transitions ending at its source. Oracle applies the WHERE filter after the walk,
        // keeping rows whose source is fromActivityInstanceId. Example: transitions 1 to 2 and 2
        // to 3 with from=1 and to=3 reach 2 to 3, then 1 to 2, giving a count of 1.
        String sql = "SELECT COUNT(*) FROM UOS_TRANSITIONINSTANCE WHERE "
                + "FROMACTIVITYINSTANCEID = ? "
                + "START WITH TOACTIVITYINSTANCEID=? "
                + "CONNECT BY PRIOR FROMACTIVITYINSTANCEID=TOACTIVITYINSTANCEID ";

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql);
            // Both ids are bound as strings, unlike the other methods that parse them to long
            // first, and the database does the conversion.
            preStmt.setString(1, fromActivityInstanceId);
            preStmt.setString(2, toActivityInstanceId);
            rstSet = preStmt.executeQuery();

            // canFind stays false when the count is 0 or no row is returned.
            if (rstSet.next() && rstSet.getInt(1) != 0) {
                canFind = true;
            }
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
        return canFind;
    }

    /**
     * 获取流程下STATE=0的流程转移，isDistinct为真时去除相同转移
     * 
     * @param processInstanceId
     * @return
     */
    public Collection findTransitionNodes(String processInstanceId,
            boolean isDistinct) {
        // DISTINCT, when requested, applies to all five selected columns together.
        StringBuffer sql = new StringBuffer("SELECT");
        if (isDistinct) {
            sql.append(" DISTINCT");
        }
        // Only five columns are selected, so the returned DTOs leave name, date, state, action,
        // participant, memo and direction unset.
        sql.append(" TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID");
        sql.append(" FROM UOS_TRANSITIONINSTANCE WHERE PROCESSINSTANCEID = ? ");
        sql.append(" AND STATE=0 ORDER BY FROMACTIVITYINSTANCEID");

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql.toString());
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            rstSet = preStmt.executeQuery();

            ArrayList ar = new ArrayList();
            while (rstSet.next()) {
                TransitionInstanceDto obj = new TransitionInstanceDto();
                int fieldIndex = 1;

                obj.setId(new Long(rstSet.getLong(fieldIndex++))); // transitionInstanceid
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++))); // processInstanceid
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++)); // transitionDefinitionId
                obj.setFromActivityInstanceId(new Long(rstSet.getLong(fieldIndex++))); // fromActivityInstanceid
                obj.setToActivityInstanceId(new Long(rstSet.getLong(fieldIndex++))); // toActivityInstanceid

                ar.add(obj);
            }

            return ar;
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * 获取流程下ACTION不为3的所有流程转移，isDistinct为真时去除相同转移
     * 
     * @param processInstanceId
     * @return
     */
    public Collection findAllTransitionNodes(String processInstanceId,
            boolean isDistinct) {
        // Filters by ACTION instead of STATE, returning every row of the process whose action code
        // is not 3, ordered by transition id; DISTINCT again covers every selected column.
        StringBuffer sql = new StringBuffer("SELECT");
        if (isDistinct) {
            sql.append(" DISTINCT");
        }
        sql.append(" TRANSITIONINSTANCEID,PROCESSINSTANCEID,TRANSITIONDEFINITIONID,"
                + "FROMACTIVITYINSTANCEID,TOACTIVITYINSTANCEID,ACTION,DIRECTION ");
        sql.append(" FROM UOS_TRANSITIONINSTANCE WHERE PROCESSINSTANCEID = ? ");
        sql.append(" AND ACTION <>3 ORDER BY TRANSITIONINSTANCEID");

        Connection conn = null;
        PreparedStatement preStmt = null;
        ResultSet rstSet = null;
        try {
            conn = getConnection();
            preStmt = conn.prepareStatement(sql.toString());
            preStmt.setLong(1, Long.parseLong(processInstanceId));
            rstSet = preStmt.executeQuery();

            ArrayList ar = new ArrayList();
            while (rstSet.next()) {
                TransitionInstanceDto obj = new TransitionInstanceDto();
                int fieldIndex = 1;

                obj.setId(new Long(rstSet.getLong(fieldIndex++))); // transitionInstanceid
                obj.setProcessInstanceId(new Long(rstSet.getLong(fieldIndex++))); // processInstanceid
                obj.setTransitionDefinitionId(rstSet.getString(fieldIndex++)); // transitionDefinitionId
                obj.setFromActivityInstanceId(new Long(rstSet.getLong(fieldIndex++))); // fromActivityInstanceid
                obj.setToActivityInstanceId(new Long(rstSet.getLong(fieldIndex++))); // toActivityInstanceid
                // ACTION and DIRECTION are read by column label while the first five columns are
                // read by position, so only the first five depend on the SELECT order.
                obj.setAction(WMTransitionInstanceAction.fromInt(rstSet.getInt("ACTION")));
                obj.setDirection(rstSet.getString("DIRECTION"));

                ar.add(obj);
            }

            return ar;
        } catch (SQLException se) {
            throw new DAOSysException(se.getMessage());
        } finally {
            cleanUp(conn, null, preStmt, rstSet);
        }
    }

    /**
     * Runs one batch update with literal ids through the two-argument constructor, with the Oracle
     * flag set to true.
     */
    public static void main(String argv[]) throws Exception {

        TransitionInstanceDAO dao = new TransitionInstanceDAOImpl(
                "oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/DB_USER/DB_PASSWORD",
                true);

        Collection c = new ArrayList();
        c.add(new Long(1));
        dao.updateTransitionInstance("1", c, "1");

    }

    /**
     * 
     * @param processInstanceId
     * @return
     */
    public ArrayList getAllTranInsToActInsId(String processInstanceId) {
        return null;
    }

}
