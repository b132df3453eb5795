/*
 * Reads and writes workflow process-instance rows over JDBC; each querying method takes its own
 * connection from getConnection and hands it, with its statement and result set, to cleanUp in a
 * finally block. Single-row lookups map a fixed column order into ProcessInstanceDto through one
 * shared mapper, for either the live table or the _HIS table, while the list lookups repeat that
 * mapping per row and the paged search goes through a stored procedure that returns a total and a
 * cursor. Three methods maintain a synchronous counter: one decrements SYN_COUNT, one tests for
 * ISSYN 1 with a count of 0, and one clears both. The attribute methods read or update one named
 * column of UOS_PROCESSINSTANCEVIEW after checking the name against ProcessInstanceDto. Each
 * SQLException caught here is rethrown as DAOSysException carrying only its message.
 */
package com.zalvelor.uos.workflow.service.processinstance.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.WorkFlowDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * Declared abstract, so only subclasses are instantiated; it keeps no instance fields of its own,
 * so every method works only from its arguments and a fresh connection.
 */
public abstract class ProcessInstanceDAOImpl extends AbstractDAOImpl
        implements ProcessInstanceDAO {

    /**
     * Class-wide log4j logger used for debug traces of the SQL text and the stored-procedure
     * inputs in the list queries.
     */
    private static final Logger _logger = Logger.getLogger(ProcessInstanceDAOImpl.class);

    public ProcessInstanceDAOImpl() {
    }

    /**
     * Hands the application ID to AbstractDAOImpl unchanged; nothing in this class reads it
     * directly.
     */
    public ProcessInstanceDAOImpl(String applicationID) {
        super(applicationID);
    }

    /**
     * Passes both values to AbstractDAOImpl unchanged; nothing in this class reads the flag
     * directly.
     */
    public ProcessInstanceDAOImpl(String applicationID, boolean acfDisabled) {
        super(applicationID, acfDisabled);
    }

    /**
     * Looks up one instance in the live table. The SELECT list must keep the exact order that
     * findProcessInstanceEX_ reads by position, 15 columns ending with SIGN. The method returns
     * null when no row matches.
     */
    @Override
    public ProcessInstanceDto findProcessInstance(String processInstanceId)
            {
        String sql = "SELECT "
    		   + "PROCESSINSTANCEID,"
               + "PACKAGEDEFINEID, "
               + "PROCESSDEFINITIONNAME,"
               + "PARENTACTIVITYINSTANCEID,"
               + "NAME,"
               + "CREATEDDATE,"
               + "STARTEDDATE,"
               + "COMPLETEDDATE,"
               + "DUEDATE,"
               + "PRIORITY,"
               + "STATE,"
               + "PARTICIPANTID,"
               + "PARTICIPANTPOSITIONID,"
               + "OLD_PROCESSINSTANCEID,"
        	   + "SIGN"
               + " FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID = ?";
        return findProcessInstanceEX_(sql,processInstanceId);
    }
    
    /**
     * Same lookup against UOS_PROCESSINSTANCE_HIS, so history rows map into the same DTO; both SQL
     * strings must keep identical column order because they share one mapper.
     */
    public ProcessInstanceDto findProcessInstance4History(String processInstanceId){
        String sql = "SELECT "
    		   + "PROCESSINSTANCEID,"
               + "PACKAGEDEFINEID, "
               + "PROCESSDEFINITIONNAME,"
               + "PARENTACTIVITYINSTANCEID,"
               + "NAME,"
               + "CREATEDDATE,"
               + "STARTEDDATE,"
               + "COMPLETEDDATE,"
               + "DUEDATE,"
               + "PRIORITY,"
               + "STATE,"
               + "PARTICIPANTID,"
               + "PARTICIPANTPOSITIONID,"
               + "OLD_PROCESSINSTANCEID,"
        	   + "SIGN"
               + " FROM UOS_PROCESSINSTANCE_HIS WHERE PROCESSINSTANCEID = ?";
        return findProcessInstanceEX_(sql,processInstanceId);
    }
    
    /**
     * 根据sql查询得到ProcessInstanceDto
     */
    private ProcessInstanceDto findProcessInstanceEX_(String sql,
                                               String processInstanceId){
    	// Shared mapper for the two single-instance lookups: it binds the parsed ID, reads at most
    	// one row and fills the DTO column by column.
    	Connection connection = null;
        PreparedStatement selectStatement = null;
        ResultSet results = null;
        ProcessInstanceDto result = null;
        try {
            connection = getConnection();
            selectStatement = connection.prepareStatement(sql);
            // The ID string is parsed before binding, so a non-numeric ID raises
            // NumberFormatException, which is not a SQLException and leaves the catch below
            // unwrapped.
            selectStatement.setLong(1,
                    Long.parseLong(processInstanceId));
            results = selectStatement.executeQuery();
            // Only the first row is used; with no row the method returns null rather than
            // throwing, unlike findProcessInstanceByChildProcess.
            if (results.next()) {
                result = new ProcessInstanceDto();
                //内置属性
                int i = 1;
                // Columns are read by position through the running counter i, so reordering the
                // SELECT list or inserting a column shifts every later read.
                result.setProcessInstanceId(new Long(
                        results.getLong(i++)));
                result.setProcessDefineId(results.getString(i++));
                result.setProcessDefinitionName(results.getString(i++));
                // The parent ID is read with getObject and given to LongUtils.valueOf, whereas
                // getLong would turn SQL NULL into 0.
                result.setParentActivityInstanceId(LongUtils
                        .valueOf(results.getObject(i++)));
                result.setName(results.getString(i++));
                result.setCreatedDate(results.getTimestamp(i++));
                result.setStartedDate(results.getTimestamp(i++));
                result.setCompletedDate(results.getTimestamp(i++));
                result.setDueDate(results.getTimestamp(i++));
                result.setPriority(results.getInt(i++));
                // The stored integer is converted with WMProcessInstanceState.fromInt;
                // updateProcessInstance writes getState().intValue() into the same column.
                result.setState(WMProcessInstanceState.fromInt(results
                        .getInt(i++)));
                // getLong yields 0 for SQL NULL, so a missing participant, position or
                // old-instance ID comes back as Long 0, not null.
                result.setParticipantId(new Long(results.getLong(i++)));
                result.setParticipantPositionId(new Long(results.getLong(i++)));
                result.setOldProcessInstanceId(new Long(results.getLong(i++)));
                result.setSign(results.getString(i++));
                
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            // Runs on success and failure alike; the null second argument is the
            // callable-statement slot, which only findProcessInstances fills.
            cleanUp(connection, null, selectStatement, results);
        }
        return result;
        
    }

    /**
     * Returns true only for a synchronous instance whose pending count has reached zero, that is
     * ISSYN equal to 1 after trimming and SYN_COUNT equal to 0. ISSYN '1' with SYN_COUNT '0' gives
     * true; SYN_COUNT '2', ISSYN '0' or no matching row all give false.
     */
    @Override
    public boolean isCanReportToNomal(String processInstanceId) throws WMWorkflowException {
        boolean result = false; 
        String querySqlR = "SELECT SYN_COUNT,ISSYN FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID = ?";
    
        Connection Rconnection = null;
        PreparedStatement queryStatement1 = null;
        ResultSet querySynRs = null;
        try {
            Rconnection = getConnection();
            queryStatement1 = Rconnection.prepareStatement(querySqlR);
            queryStatement1.setLong(1,Long.parseLong(processInstanceId));
            querySynRs = queryStatement1.executeQuery();
            if(querySynRs.next())
            {
            	String issyn = querySynRs.getString("ISSYN");//是否为同步流程
            	// SYN_COUNT is read as a string and converted by LongUtils.valueOf; the null check
            	// guards the unboxing in synCount == 0, which compares numeric values, not
            	// references.
            	Long synCount = LongUtils.valueOf(querySynRs.getString("SYN_COUNT"));//当前同步流程下所有同步未完成任务数
            	if(issyn!=null && issyn.trim().equals("1") && synCount != null && synCount == 0){
            		result = true;
            	}
            }
   
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(Rconnection, null, queryStatement1, querySynRs);
        }
        return result;
    }
    
    /**
     * Decrements SYN_COUNT by one but never below zero: 3 becomes 2 and 0 stays 0. Because NULL >
     * 0 is not true in SQL, a NULL count falls to the ELSE branch and becomes 0.
     */
    @Override
	public void minusProcessInstanceSynCount(String processInstanceId) throws WMWorkflowException {
		String sql = "UPDATE UOS_PROCESSINSTANCE U SET U.SYN_COUNT = CASE " +
						" WHEN U.SYN_COUNT >0 THEN U.SYN_COUNT - 1 " +
						 "ELSE 0 END " +
				"WHERE U.PROCESSINSTANCEID = ?";
		
		Connection Rconnection = null;
		PreparedStatement queryStatement1 = null;
		try {
			Rconnection = getConnection();
			queryStatement1 = Rconnection.prepareStatement(sql);
			queryStatement1.setLong(1, Long.parseLong(processInstanceId));
			// Exactly one row must change, so an unknown instance ID raises WMWorkflowException;
			// it passes through because only SQLException is caught.
			if (queryStatement1.executeUpdate() != 1) {
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(Rconnection, null, queryStatement1, null);
		}
		
	}
    
    /**
     * Clears the synchronous flag and the counter together, after which isCanReportToNomal returns
     * false for this instance because ISSYN is no longer 1. Like the decrement, it requires
     * exactly one matching row.
     */
    @Override
    public void zeroProcessInstanceIsSyn(String processInstanceId) throws WMWorkflowException {
    	String sql =  "UPDATE UOS_PROCESSINSTANCE U SET U.ISSYN =0,U.SYN_COUNT=0 WHERE U.PROCESSINSTANCEID = ?";
    	Connection Rconnection = null;
    	PreparedStatement queryStatement1 = null;
    	try {
    		Rconnection = getConnection();
    		queryStatement1 = Rconnection.prepareStatement(sql);
    		queryStatement1.setLong(1, Long.parseLong(processInstanceId));
    	if (queryStatement1.executeUpdate() != 1) {
    		throw new WMWorkflowException(new WMError("workflowerr-0105"));
    		}
    	} catch (SQLException e) {
    		throw new DAOSysException(e.getMessage());
    	} finally {
    		cleanUp(Rconnection, null, queryStatement1, null);
    	}
    }

    /**
     * Writes every column the mappers read except SIGN, which only setProcessSign changes, and
     * keys the row by PROCESSINSTANCEID.
     */
    @Override
    public void updateProcessInstance(ProcessInstanceDto processInstanceDto)
            throws WMWorkflowException {
        String sql = "UPDATE UOS_PROCESSINSTANCE SET "
        	   + "PACKAGEDEFINEID=?,"
               + "PROCESSDEFINITIONNAME=?,"
               + "PARENTACTIVITYINSTANCEID=?,"
               + "NAME=?,"
               + "CREATEDDATE=?,"
               + "STARTEDDATE=?,"
               + "COMPLETEDDATE=?,"
               + "DUEDATE=?,"
               + "PRIORITY=?,"
               + "STATE=?,"
               + "PARTICIPANTID=?,"
               + "PARTICIPANTPOSITIONID=?,"
               + "OLD_PROCESSINSTANCEID=? "
               + "WHERE PROCESSINSTANCEID=?";
        Connection connection = null;
        PreparedStatement updateStatement = null;
        try {
            connection = getConnection();
            updateStatement = connection.prepareStatement(sql);
            int i = 1;
            // The key is bound to the fourteenth and last placeholder before the counter starts,
            // so i walks positions 1 to 13 in the order of the SET list; adding a SET column means
            // moving this index as well.
            updateStatement.setLong(14, processInstanceDto
                    .getProcessInstanceId());
            //内置属性
            updateStatement.setString(i++, processInstanceDto
                    .getProcessDefineId());
            updateStatement.setString(i++, processInstanceDto
                    .getProcessDefinitionName());
            // Nullable values are bound with setNull and an explicit SQL type; the date columns
            // use Types.DATE for null even though present values are bound as timestamps.
            if (processInstanceDto.getParentActivityInstanceId() != null)
                updateStatement.setLong(i++, processInstanceDto
                        .getParentActivityInstanceId());
            else
                updateStatement.setNull(i++, Types.NUMERIC);
            updateStatement.setString(i++, processInstanceDto.getName());
            if (processInstanceDto.getCreatedDate() != null)
                updateStatement.setTimestamp(i++, processInstanceDto
                        .getCreatedDate());
            else
                updateStatement.setNull(i++, Types.DATE);
            if (processInstanceDto.getStartedDate() != null)
                updateStatement.setTimestamp(i++, processInstanceDto
                        .getStartedDate());
            else
                updateStatement.setNull(i++, Types.DATE);
            if (processInstanceDto.getCompletedDate() != null)
                updateStatement.setTimestamp(i++, processInstanceDto
                        .getCompletedDate());
            else
                updateStatement.setNull(i++, Types.DATE);
            if (processInstanceDto.getDueDate() != null)
                updateStatement.setTimestamp(i++, processInstanceDto
                        .getDueDate());
            else
                updateStatement.setNull(i++, Types.DATE);
            updateStatement.setInt(i++, processInstanceDto.getPriority());
            // State is stored as its integer code, the value the mappers later pass back into
            // WMProcessInstanceState.fromInt.
            if (processInstanceDto.getState() != null)
                updateStatement.setLong(i++, processInstanceDto.getState()
                        .intValue());
            else
                updateStatement.setNull(i++, Types.NUMERIC);
            // These three are bound with setLong and have no null branch, so the DTO must carry
            // non-null values for them; the mappers supply 0 when the column was NULL.
            updateStatement.setLong(i++, processInstanceDto.getParticipantId());
            updateStatement.setLong(i++, processInstanceDto.getParticipantPositionId());
            updateStatement.setLong(i++, processInstanceDto.getOldProcessInstanceId());
            // Any count other than one, including zero for an unknown ID, raises
            // WMWorkflowException with code workflowerr-0105.
            if (updateStatement.executeUpdate() != 1)
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, updateStatement, null);
        }
    }

    /**
     * Returns every instance whose PACKAGEDEFINEID equals the argument, as an ArrayList that is
     * empty when none match. The SELECT has 14 columns and no SIGN, so these DTOs leave the sign
     * unset.
     */
    public Collection findProcessInstanceByPackage(String packageId) {
        String sql_ = "SELECT "
    		  + "PROCESSINSTANCEID,"
              + "PROCESSDEFINEID, "
              + "PROCESSDEFINITIONNAME,"
              + "PARENTACTIVITYINSTANCEID,"
              + "NAME,"
              + "CREATEDDATE,"
              + "STARTEDDATE,"
              + "COMPLETEDDATE,"
              + "DUEDATE,"
              + "PRIORITY,"
              + "STATE,"
              + "PARTICIPANTID,"
              + "PARTICIPANTPOSITIONID,"
              + "OLD_PROCESSINSTANCEID"
              + " FROM UOS_PROCESSINSTANCE WHERE PACKAGEDEFINEID = ? ";
        _logger.debug(new StringBuffer().append("Find ProcessInstances:")
                .append(sql_).toString());
        Connection connection = null;
        PreparedStatement selectStatemnt = null;
        ResultSet results = null;
        try {
            connection = getConnection();
            selectStatemnt = connection.prepareStatement(sql_);
            selectStatemnt.setString(1, packageId);
            results = selectStatemnt.executeQuery();
            ArrayList result = new ArrayList();
            while (results.next()) {
                ProcessInstanceDto processInstanceDto = new ProcessInstanceDto();
                //内置属性
                int i = 1;
                processInstanceDto.setProcessInstanceId(new Long(
                        results.getLong(i++)));
                processInstanceDto.setProcessDefineId(results.getString(i++));
                processInstanceDto.setProcessDefinitionName(results.getString(i++));
                processInstanceDto.setParentActivityInstanceId(LongUtils
                        .valueOf(results.getObject(i++)));
                processInstanceDto.setName(results.getString(i++));
                processInstanceDto.setCreatedDate(results.getTimestamp(i++));
                processInstanceDto.setStartedDate(results.getTimestamp(i++));
                processInstanceDto.setCompletedDate(results.getTimestamp(i++));
                processInstanceDto.setDueDate(results.getTimestamp(i++));
                processInstanceDto.setPriority(results.getInt(i++));
                processInstanceDto.setState(WMProcessInstanceState
                        .fromInt(results.getInt(i++)));
                processInstanceDto.setParticipantId(new Long(results.getLong(i++)));
                processInstanceDto.setParticipantPositionId(new Long(results.getLong(i++)));
                processInstanceDto.setOldProcessInstanceId(new Long(results.getLong(i++)));
                result.add(processInstanceDto);
            }
            return result;
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, selectStatemnt, results);
        }
    }

    /**
     * Paged search delegated to the stored procedure UOS_UF_CLIENT.LISTPROCESSINSTANCES. The four
     * filter expressions go in as parameters 1 to 4, the total count comes back in parameter 5 and
     * the matching rows come back as a result set in parameter 6. Paging then happens on the
     * client side by skipping rows.
     */
    @Override
    public DataListChunk findProcessInstances(int offset, int limit,
                                              WMFilter filter) {
        Connection connection = null;
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            connection = getConnection();
            stmt = connection
                    .prepareCall("{CALL UOS_UF_CLIENT.LISTPROCESSINSTANCES(?,?,?,?,?,?)}");
            _logger.debug(new StringBuffer().append("participant:")
                    .append(filter.getParticipantExpression()).toString());
            _logger.debug(new StringBuffer().append("permission:")
                    .append(filter.getPermissionExpression()).toString());
            _logger.debug(new StringBuffer().append("SQL:").append(
                    filter.getSQLExpression()).toString());
            _logger.debug(new StringBuffer().append("SORT:").append(
                    filter.getSortExpression()).toString());
            // The binding order must match the procedure signature: participant, permission, SQL
            // and sort expressions.
            stmt.setString(1, filter.getParticipantExpression());
            stmt.setString(2, filter.getPermissionExpression());
            stmt.setString(3, filter.getSQLExpression());
            stmt.setString(4, filter.getSortExpression());
            stmt.registerOutParameter(5, Types.INTEGER);
            // Oracle 游标类型
            stmt.registerOutParameter(6, -10);
            _logger.debug("正在准备执行......");
            stmt.execute();
            _logger.debug("执行完毕......");
            // The total is read before the rows are walked and is returned unchanged, so it counts
            // every match, not just this page.
            int total = stmt.getInt(5);
            _logger.debug(new StringBuffer().append("总数:").append(total)
                    .toString());

            results = (ResultSet) stmt.getObject(6);
            _logger.debug("得到记录集结束");
            ArrayList processInstances = new ArrayList();
            int loop = 1024;
            // Page-size rule: limit > 0 reads at most min(limit, 1024) rows, limit < 0 reads total
            // - offset rows, and limit 0 keeps 1024. With total 100 and offset 20, limit 10 gives
            // 10 rows, limit 5000 gives 1024 and limit -1 gives 80.
            if (limit > 0)
                loop = Math.min(limit, loop);
            else if (limit < 0)
                loop = total - offset;
            // Skips offset rows one at a time; with offset 20, next is called 20 times before the
            // first row is mapped. If the cursor runs out first, the next loop reads nothing and
            // the page is empty.
            int index = offset;
            while (index-- > 0 && results.next());
            // Each cursor row needs at least 15 columns, because 14 are mapped and the 15th is
            // only written to the debug log.
            while (loop-- > 0 && results.next()) {
                ProcessInstanceDto processInstanceDto = new ProcessInstanceDto();
                //内置属性
                int i = 1;
                processInstanceDto.setProcessInstanceId(new Long(
                        results.getLong(i++)));
                processInstanceDto.setProcessDefineId(results.getString(i++));
                processInstanceDto.setProcessDefinitionName(results.getString(i++));
                processInstanceDto.setParentActivityInstanceId(LongUtils
                        .valueOf(results.getObject(i++)));
                processInstanceDto.setName(results.getString(i++));
                processInstanceDto.setCreatedDate(results.getTimestamp(i++));
                processInstanceDto.setStartedDate(results.getTimestamp(i++));
                processInstanceDto.setCompletedDate(results.getTimestamp(i++));
                processInstanceDto.setDueDate(results.getTimestamp(i++));
                processInstanceDto.setPriority(results.getInt(i++));
                processInstanceDto.setState(WMProcessInstanceState
                        .fromInt(results.getInt(i++)));
                processInstanceDto.setParticipantId(new Long(results.getLong(i++)));
                processInstanceDto.setParticipantPositionId(new Long(results.getLong(i++)));
                processInstanceDto.setOldProcessInstanceId(new Long(results.getLong(i++)));
                _logger.equals("---------TEST PROCESSINSTANCE PL/SQL-----------");
                _logger.debug(new StringBuffer().append("Participant ID:")
                        .append(results.getString(i++)).toString());
                processInstances.add(processInstanceDto);
            }
            // DataListChunk receives the full total, this page's rows and the requested offset,
            // not the number of rows actually skipped.
            return new DataListChunk(total, processInstances, offset);
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            // Here the callable statement goes in the second cleanUp slot, unlike the
            // prepared-statement methods.
            cleanUp(connection, stmt, null, results);
        }
    }

    /**
     * Sets one named attribute on one instance through UOS_PROCESSINSTANCEVIEW. The name is
     * checked before any SQL runs: an unknown name raises WMInvalidAttributeException, and a known
     * but read-only one raises WMWorkflowException with workflowerr-0107.
     */
    @Override
    public void assignProcessInstanceAttribute(String processInstanceId,
            String attributeName, 
            Object value)
            throws WMInvalidAttributeException, WMWorkflowException {
        if (ProcessInstanceDto.containAttribute(attributeName)) {
            if (ProcessInstanceDto.getAttributeRW(attributeName)) {
                StringBuffer buffer = new StringBuffer(
                        "UPDATE UOS_PROCESSINSTANCEVIEW SET ");
                // Column names cannot be bind parameters, so the attribute name is spliced into
                // the statement text, and only names that pass containAttribute get this far. The
                // value is bound with setObject, which leaves the SQL type to the driver.
                buffer.append(attributeName);
                buffer.append(" = ? WHERE PROCESSINSTANCEID_ = ?");
                Connection connection = null;
                PreparedStatement insertStatement_ = null;
                try {
                    connection = getConnection();
                    insertStatement_ = connection.prepareStatement(buffer
                            .toString());
                    insertStatement_.setObject(1, value);
                    insertStatement_
                            .setLong(2, Long.parseLong(processInstanceId));
                    // Exactly one row must change; zero or several raise workflowerr-0104.
                    if (insertStatement_.executeUpdate() != 1)
                        throw new WMWorkflowException(new WMError(
                                "workflowerr-0104"));
                } catch (SQLException e) {
                    throw new DAOSysException(e.getMessage());
                } finally {
                    cleanUp(connection, null, insertStatement_, null);
                }
            } else {
                throw new WMWorkflowException(new WMError("workflowerr-0107"));
            }
        } else {
            throw new WMInvalidAttributeException(attributeName);
        }
    }

    /**
     * Applies the same name checks as the single-instance version but updates every view row of
     * one process definition, further narrowed by the filter.
     */
    @Override
    public void assignProcessInstancesAttribute(String processDefinitionId,
            WMFilter filter, String attributeName, Object value)
            throws WMInvalidAttributeException, WMWorkflowException {
        if (ProcessInstanceDto.containAttribute(attributeName)) {
            if (ProcessInstanceDto.getAttributeRW(attributeName)) {
                StringBuffer buffer = new StringBuffer(
                        "UPDATE UOS_PROCESSINSTANCEVIEW SET ");
                buffer.append(attributeName);
                buffer
                        .append(new StringBuffer()
                                .append(" = ? WHERE PROCESSDEFINITIONID_ = ? ")
                                .toString());
                // FlowDAOUtils.preparedQuerySQL combines the statement with the filter. The binds
                // below use positions 1 and 2, so the value and definition-ID placeholders must
                // remain the first two in the returned text.
                String sql = FlowDAOUtils.preparedQuerySQL(buffer.toString(),
                        filter);

                Connection connection = null;
                PreparedStatement updateStatement = null;
                try {
                    connection = getConnection();
                    updateStatement = connection.prepareStatement(sql);
                    updateStatement.setObject(1, value);
                    updateStatement.setString(2, processDefinitionId);
                    // Any positive count is accepted here; only an update that touches no row
                    // raises workflowerr-0104.
                    if (updateStatement.executeUpdate() < 1)
                        throw new WMWorkflowException(new WMError(
                                "workflowerr-0104"));
                } catch (SQLException e) {
                    throw new DAOSysException(e.getMessage());
                } finally {
                    cleanUp(connection, null, updateStatement, null);
                }
            } else {
                throw new WMWorkflowException(new WMError("workflowerr-0107"));
            }
        } else {
            throw new WMInvalidAttributeException(attributeName);
        }
    }

    /**
     * Reads one column from the view for one instance and wraps it through
     * ProcessInstanceDto.createAttribute. Readability is checked but writability is not, so
     * read-only attributes are returned as well.
     */
    @Override
    public WMAttribute findProcessInstanceAttributeValue(
            String processInstanceId, String attributeName)
            throws WMInvalidAttributeException, WMWorkflowException {
        if (ProcessInstanceDto.containAttribute(attributeName)) {
            // As in the update methods, the name is spliced into the SELECT text, so the
            // containAttribute check above decides which column reaches the query.
            String sql = new StringBuffer().append("SELECT ")
                    .append(attributeName).append(" FROM ").append(
                            "UOS_PROCESSINSTANCEVIEW").append(" WHERE ").append(
                            "PROCESSINSTANCEID_").append(" = ?").toString();
            Connection connection = null;
            PreparedStatement selectStatement = null;
            ResultSet results = null;
            try {
                connection = getConnection();
                selectStatement = connection.prepareStatement(sql);
                selectStatement
                        .setLong(1, Long.parseLong(processInstanceId));
                results = selectStatement.executeQuery();
                if (results.next()) {
                    WMAttribute attribute = ProcessInstanceDto
                            .createAttribute(attributeName, results
                                    .getObject(1));
                    // A null from createAttribute means the value could not be wrapped and is
                    // reported as an invalid attribute, while a missing row falls through to
                    // workflowerr-0104.
                    if (attribute != null)
                        return attribute;
                    // These exceptions are thrown inside the try but are not SQLExceptions, so
                    // they pass through the catch unchanged, and the finally block still runs.
                    throw new WMInvalidAttributeException(attributeName);
                }
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
            } catch (SQLException e) {
                throw new DAOSysException(e.getMessage());
            } finally {
                cleanUp(connection, null, selectStatement, results);
            }
        } else {
            throw new WMInvalidAttributeException(attributeName);
        }
    }

    @Override
    public Collection findProcessInstanceAttributes(String processInstanceId,
            WMFilter filter) throws WMInvalidAttributeException {
        return null;
    }

    /**
     * Deletes by the PACKAGEID column, with the argument bound as a string; the deleted count is
     * not checked, so deleting nothing is silent.
     */
    @Override
    public void deleteProcessInstanceByPackage(String packageId) {
        String sql = new StringBuffer()
                .append("DELETE FROM UOS_PROCESSINSTANCE WHERE ")
                .append("PACKAGEID=?")
                .toString();
        Connection connection = null;
        PreparedStatement deleteStatement = null;
        try {
            connection = getConnection();
            deleteStatement = connection.prepareStatement(sql);
            deleteStatement.setString(1, packageId);
            deleteStatement.executeUpdate();
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, deleteStatement, null);
        }
    }

    /**
     * Returns the instances whose PARENTACTIVITYINSTANCEID equals the argument, as a LinkedList
     * that is empty when none match. The ID is parsed as a long, and the 14 selected columns omit
     * SIGN.
     */
    @Override
    public Collection findProcessInstancesByParentActivity(
            String parentActivityInstanceId) {
        String sql = "SELECT "
  		  + "PROCESSINSTANCEID,"
          + "PACKAGEDEFINEID, "
          + "PROCESSDEFINITIONNAME,"
          + "PARENTACTIVITYINSTANCEID,"
          + "NAME,"
          + "CREATEDDATE,"
          + "STARTEDDATE,"
          + "COMPLETEDDATE,"
          + "DUEDATE,"
          + "PRIORITY,"
          + "STATE,"
          + "PARTICIPANTID,"
          + "PARTICIPANTPOSITIONID,"
          + "OLD_PROCESSINSTANCEID"          
          + " FROM UOS_PROCESSINSTANCE WHERE "
          + "PARENTACTIVITYINSTANCEID" + " = ?";
        Connection connection = null;
        PreparedStatement selectStatement = null;
        ResultSet results = null;
        try {
            connection = getConnection();
            selectStatement = connection.prepareStatement(sql);
            selectStatement.setLong(1, Long
                    .parseLong(parentActivityInstanceId));
            results = selectStatement.executeQuery();
            LinkedList processInstances = new LinkedList();
            while (results.next()) {
                ProcessInstanceDto processInstanceDto = new ProcessInstanceDto();
                //内置属性
                int i = 1;
                processInstanceDto.setProcessInstanceId(new Long(
                        results.getLong(i++)));
                processInstanceDto.setProcessDefineId(results.getString(i++));
                processInstanceDto.setProcessDefinitionName(results.getString(i++));
                processInstanceDto.setParentActivityInstanceId(LongUtils
                        .valueOf(results.getObject(i++)));
                processInstanceDto.setName(results.getString(i++));
                processInstanceDto.setCreatedDate(results.getTimestamp(i++));
                processInstanceDto.setStartedDate(results.getTimestamp(i++));
                processInstanceDto.setCompletedDate(results.getTimestamp(i++));
                processInstanceDto.setDueDate(results.getTimestamp(i++));
                processInstanceDto.setPriority(results.getInt(i++));
                processInstanceDto.setState(WMProcessInstanceState
                        .fromInt(results.getInt(i++)));
                processInstanceDto.setParticipantId(new Long(results.getLong(i++)));
                processInstanceDto.setParticipantPositionId(new Long(results.getLong(i++)));
                processInstanceDto.setOldProcessInstanceId(new Long(results.getLong(i++)));
                processInstances.add(processInstanceDto);
            }
            return processInstances;
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, selectStatement, results);
        }
    }

    /**
     * Finds the parent of a sub-process. The subquery joins the child's PARENTACTIVITYINSTANCEID
     * to UOS_ACTIVITYINSTANCE and takes that activity's PROCESSINSTANCEID, then the outer query
     * loads that instance. For child 500 whose parent activity 70 belongs to instance 12, the
     * result is instance 12.
     */
    public ProcessInstanceDto findProcessInstanceByChildProcess(
            String childProcessId) throws WMWorkflowException {
        String sql = "SELECT "
        		+ "PROCESSINSTANCEID,"
        		+ "PROCESSDEFINEID, "
        		+ "PROCESSDEFINITIONNAME,"
        		+ "PARENTACTIVITYINSTANCEID,"
        		+ "NAME,"
        		+ "CREATEDDATE,"
        		+ "STARTEDDATE,"
        		+ "COMPLETEDDATE,"
        		+ "DUEDATE,"
        		+ "PRIORITY,"
        		+ "STATE,"
        		+ "PARTICIPANTID,"
        		+ "PARTICIPANTPOSITIONID,"
        		+ "OLD_PROCESSINSTANCEID"
        		+ " FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID ="
                   + "( "
                   + "SELECT B.PROCESSINSTANCEID FROM UOS_PROCESSINSTANCE A, "
                   + "UOS_ACTIVITYINSTANCE B "
                   + "WHERE A.PARENTACTIVITYINSTANCEID = B.ACTIVITYINSTANCEID "
                   + "AND A.PROCESSINSTANCEID = ?" 
                   + ")";
        Connection connection = null;
        PreparedStatement selectStatement = null;
        ResultSet results = null;
        try {
            connection = getConnection();
            selectStatement = connection.prepareStatement(sql);
            selectStatement.setLong(1, Long.parseLong(childProcessId));
            results = selectStatement.executeQuery();
            if (results.next()) {
                ProcessInstanceDto processInstanceDto = new ProcessInstanceDto();
                //内置属性
                int i = 1;
                processInstanceDto.setProcessInstanceId(new Long(
                        results.getLong(i++)));
                processInstanceDto.setProcessDefineId(results.getString(i++));
                processInstanceDto.setProcessDefinitionName(results.getString(i++));
                processInstanceDto.setParentActivityInstanceId(LongUtils
                        .valueOf(results.getObject(i++)));
                processInstanceDto.setName(results.getString(i++));
                processInstanceDto.setCreatedDate(results.getTimestamp(i++));
                processInstanceDto.setStartedDate(results.getTimestamp(i++));
                processInstanceDto.setCompletedDate(results.getTimestamp(i++));
                processInstanceDto.setDueDate(results.getTimestamp(i++));
                processInstanceDto.setPriority(results.getInt(i++));
                processInstanceDto.setState(WMProcessInstanceState
                        .fromInt(results.getInt(i++)));
                processInstanceDto.setParticipantId(new Long(results.getLong(i++)));
                processInstanceDto.setParticipantPositionId(new Long(results.getLong(i++)));
                processInstanceDto.setOldProcessInstanceId(new Long(results.getLong(i++)));
                return processInstanceDto;
            }
            // Unlike findProcessInstance, a missing parent is an error: an instance whose
            // PARENTACTIVITYINSTANCEID matches no activity, including a NULL one that the join
            // cannot match, ends here with workflowerr-0104.
            throw new WMWorkflowException(new WMError("workflowerr-0104"));
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, selectStatement, results);
        }
    }
    
    
    /**
     * The only method in this class that writes SIGN. The updated row count is ignored, so an
     * unknown ID changes nothing and raises nothing.
     */
    public void setProcessSign(String processInstanceId, String sign)
    		throws WMWorkflowException {
    	String sql = "UPDATE UOS_PROCESSINSTANCE SET SIGN = ? WHERE PROCESSINSTANCEID = ?";
    	Connection connection = null;
    	PreparedStatement updateStatement = null;
    	try {
    		connection = getConnection();
    		updateStatement = connection.prepareStatement(sql);
    		updateStatement.setString(1, sign);
			updateStatement.setLong(2, Long.parseLong(processInstanceId));
			updateStatement.executeUpdate();
    	} catch (SQLException e) {
    		throw new DAOSysException(e.getMessage());
    	} finally {
    		cleanUp(connection, null, updateStatement, null);
    	}
    }
    
    /**
     * 根据packageDefineId查询流程相关信息
     */
    @Override
	public WorkFlowDto qryWorkFlowByProcessId(String processDefinitionId)
			throws WMWorkflowException {
		// Stays null and is returned as null when no process definition has this PACKAGEDEFINEID.
		// The left joins keep the definition row even without a package or catalog, in which case
		// NAME or PATHCODE reads as null.
		WorkFlowDto flow = null;
		// SQL
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UP.NAME,UPC.CATALOGID,UPD.VERSION,UPC.PATHCODE");
		sql.append(" FROM UOS_PROCESSDEFINE UPD ");
		sql.append(" LEFT JOIN UOS_PACKAGE UP ON UPD.PACKAGEID = UP.PACKAGEID ");
		sql.append(" LEFT JOIN UOS_PACKAGECATALOG UPC ON UP.CATALOGID = UPC.CATALOGID ");
		sql.append(" WHERE UPD.PACKAGEDEFINEID = ? ");
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			connection = this.getConnection();
			stmt = connection.prepareStatement(sql.toString());
			stmt.setString(1, processDefinitionId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				flow = new WorkFlowDto(); 
				flow.setName(rs.getString("NAME"));
				flow.setVersion(rs.getString("VERSION"));
				// 路径代码
				String path = rs.getString("PATHCODE");

				// 路径转化为字符串
				StringBuffer pathStr = new StringBuffer();
				// The path is the catalog names, then the package name, then the version, joined
				// by '/'. Catalogs Root and HR with name Leave and version 2 give Root/HR/Leave/2.
				// With no PATHCODE, getPackagePath returns an empty string and the path becomes
				// /Leave/2, and a null NAME or VERSION is appended by StringBuffer as the text
				// null.
				pathStr.append(this.getPackagePath(path, "/", false));
				pathStr.append("/");
				pathStr.append(flow.getName());
				pathStr.append("/");
				pathStr.append(flow.getVersion());
				flow.setPath(pathStr.toString());
			} 
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(connection, null, stmt, rs);
		}
		return flow;
	}


	 /**  
     * 根据路径代码取得路径(在' . '的位置切断)  
     *   
     * @param path 路径代码  
     * @param separator 分离字符  
     * @param order  为false时去掉开头的分隔符
     * @return 由separator分隔的路径
     */  
    private String getPackagePath(String path, String separator,
            boolean order) throws WMWorkflowException {
        // Turns a dot-separated code of catalog IDs into names. The dots become commas so the code
        // can sit directly in an IN list, the names come back ordered by CATALOGID ascending
        // rather than by their position in the code, and each name gets the separator in front.
        // For '3.17' with names Root and HR this builds /Root/HR, and with order false it returns
        // Root/HR.
        String result = "";
        String original = "";
        // Null or empty input skips the query and returns the empty string; "".equals(null) is
        // false, so null reaches the null test without an exception.
        if (!"".equals(path) && path != null) {
            StringBuffer packageCatagoryPath = new StringBuffer();
            System.out.println("pathIds:" + path);
            String IdStr = path.replace('.', ',');
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT UPC.CATALOGNAME FROM UOS_PACKAGECATALOG UPC " +
            		"WHERE UPC.CATALOGID IN (");
            // The code is inserted as text rather than bound, so it must hold only catalog IDs
            // separated by dots for the IN list to parse.
            sql.append(IdStr);
            sql.append(")");
            sql.append(" ORDER BY CATALOGID ASC");
            Connection connection = null;
            PreparedStatement stmt = null;
            ResultSet rs = null;
            System.out.println(sql);
            try {
                connection = this.getConnection();
                stmt = connection.prepareStatement(sql.toString());
                rs = stmt.executeQuery();
                while (rs.next()) {
                    packageCatagoryPath.append(separator).append(
                            rs.getString("CATALOGNAME"));
                }
                // Removes exactly one leading character, which matches the separator only when it
                // is one character long, as the '/' passed by qryWorkFlowByProcessId is; the
                // length check skips an empty result.
                if (!order && packageCatagoryPath.length() > 0) {
                    packageCatagoryPath.replace(0, 1, "");
                }
            } catch (SQLException e) {
                throw new DAOSysException(e.getMessage());
            } finally {
                cleanUp(connection, null, stmt, rs);
            }
            result = packageCatagoryPath.toString();
        }
        return result;
    }
}
