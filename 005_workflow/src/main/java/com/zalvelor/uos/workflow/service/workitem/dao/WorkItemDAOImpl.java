/*
 * Reads and writes rows of the UOS_WORKITEM table over JDBC and maps them to and from WorkItemDto
 * objects. Each data method follows the same pattern: get a connection from the inherited
 * getConnection, prepare a statement, bind parameters in column order, and release everything
 * through cleanUp in a finally block. SQLException is rethrown as the unchecked DAOSysException
 * with only its message. Row reads map columns through a running index i, so a SELECT column list
 * and its setter sequence must always change together. Attribute reads go through the WORKITEMVIEW
 * view, whose column names end in an underscore, while attribute writes target the base table.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.helpers.FlowDAOUtils;
import com.zalvelor.uos.workflow.model.ProcessInstanceDto;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidWorkItemException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The only field is the logger; connections, statements and result sets are all local to each call
 * and are closed before the call returns.
 */
public class WorkItemDAOImpl extends AbstractDAOImpl implements WorkItemDAO {
  private static final Logger _logger = Logger.getLogger(WorkItemDAOImpl.class);

  public WorkItemDAOImpl() {
  }

  public WorkItemDAOImpl(String jndiName) {
    super(jndiName);
  }

  public WorkItemDAOImpl(String datasource, boolean remote) {
	  super(datasource, remote);
  }
  
  /**
   * Counts the rows a query would return, for paging in findWorkItems.
   * FlowDAOUtils.preparedCalculateSQL rewrites the full query into a counting query, and the first
   * column of its first row is taken as the count.
   */
  private int calculateResultSet(String sql) {
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      String tmpSql = FlowDAOUtils.preparedCalculateSQL(sql);
      conn = getConnection();
      ps = conn.prepareStatement(tmpSql);
      rs = ps.executeQuery();
      // A counting query that yields no row is read as zero rather than as an error.
      if (!rs.next()) {
        return 0;
      }

      return rs.getInt(1);
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Returns how many work items match the filter. FlowDAOUtils.preparedQuerySQL appends the
   * filter's conditions to the bare COUNT(*) statement, so the count uses the same filtering as
   * findWorkItems.
   */
  public int findWorkItemCount(WMFilter filter)
  {
    String sql = FlowDAOUtils.preparedQuerySQL("SELECT COUNT(*) FROM UOS_WORKITEM ", 
      filter);
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      if (!rs.next()) {
        return 0;
      }

      return rs.getInt(1);
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Returns one page of filtered work items together with a total. The total comes from a separate
   * counting query, the page from a second query that FlowDAOUtils.populateQuerySQL narrows by
   * start and limit. The loop below also caps the rows it reads, so the page never exceeds its
   * count even if the narrowed query returns more.
   */
  public DataListChunk findWorkItems(int start, int limit, WMFilter filter) {
    String sql = FlowDAOUtils.preparedQuerySQL("SELECT WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,DISTILLERID,DISTILLERPOSITIONID,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO FROM UOS_WORKITEM ", 
      filter);
    List data = new ArrayList();
    // The count runs on its own connection before the page query, so rows added between the two
    // queries can make the total and the page disagree.
    int total = calculateResultSet(sql);
    // The cap on rows read is 1024 when limit is zero, the smaller of limit and 1024 when limit is
    // positive, and every remaining row when limit is negative. For example, limit 5000 reads at
    // most 1024 rows.
    int count = 1024;
    if (limit > 0) {
      count = Math.min(limit, count);
    }
    else if (limit < 0) {
      // For a negative limit with total 50 and start 10, count is 40, the rest of the result.
      count = total - start;
    }

    if (total > 0) {
      // No page query runs when nothing matches or start is at or past the total, leaving data
      // empty.
      if (start < total) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
          conn = getConnection();
          // The two int arguments are ResultSet.TYPE_SCROLL_INSENSITIVE and
          // ResultSet.CONCUR_READ_ONLY, so the page is read through a scrollable, read-only
          // cursor.
          ps = conn.prepareStatement(FlowDAOUtils.populateQuerySQL(sql, start, limit, conn), 1004, 1007);
          rs = ps.executeQuery();

          // The post-decrement tests count before lowering it. Reading exactly count rows ends
          // with count at -1, while running out of rows early leaves count positive. With count 20
          // and 10 rows, the eleventh test sees 10, lowers it to 9, and rs.next() then fails.
          while ((count-- > 0) && (rs.next())) {
            new ProcessInstanceDto();
            WorkItemDto dto = new WorkItemDto();
            int i = 1;

            dto.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
            dto.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
            dto.setActivityDefinitionId(rs.getString(i++));
            dto.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
            dto.setProcessDefineId(rs.getString(i++));
            dto.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
            dto.setProcessInstanceName(rs.getString(i++));
            dto.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
            dto.setName(rs.getString(i++));
            // This query's column list, unlike the others in the class, has DISTILLERID and
            // DISTILLERPOSITIONID after NAME. The index jumps over those two columns so
            // PARTICIPANTID is read from column 12.
            i += 2;
            dto.setParticipantId(rs.getInt(i++));
            dto.setParticipantPositionId(rs.getInt(i++));
            dto.setOrganizationId(rs.getInt(i++));
            dto.setAssignedDate(rs.getTimestamp(i++));
            dto.setStartedDate(rs.getTimestamp(i++));
            dto.setCompletedDate(rs.getTimestamp(i++));
            dto.setPriority(rs.getInt(i++));
            dto.setDueDate(rs.getTimestamp(i++));
            dto.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
            dto.setMemo(rs.getString(i++));

            data.add(dto);
          }
        }
        catch (Exception e) {
          throw new DAOSysException(e.getMessage());
        }
        finally {
          cleanUp(conn, null, ps, rs);
        }
      }
    }

    // A positive count means the cursor ran dry before the cap, so the total is replaced by the
    // rows actually seen. With total 50, start 40, limit 20 and 10 rows read, total becomes 40 +
    // 10 = 50. With limit 5 and 5 rows read, count ends at -1 and the counted total is kept.
    if (count > 0) {
      total = start + data.size();
    }
    return new DataListChunk(total, data, start);
  }

  /**
   * Returns every work item of one activity instance in one process instance, as a possibly empty
   * list. Both ids must parse as long.
   */
  public Collection findWorkItemByActivity(String processInstanceId, String activityInstanceId) {
    String sql = "SELECT WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO FROM UOS_WORKITEM WHERE PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? ";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      // Long.parseLong throws NumberFormatException for a null or non-numeric id. That exception
      // is not caught here, so it reaches the caller unwrapped, while the finally block still
      // releases the connection.
      ps.setLong(1, Long.parseLong(processInstanceId));
      ps.setLong(2, Long.parseLong(activityInstanceId));
      rs = ps.executeQuery();
      List list = new ArrayList();
      Object dto = null;
      // Each row becomes a WorkItemDto whose setters follow the SELECT list from WORKITEMID to
      // MEMO, one column per index.
      while (rs.next()) {
        dto = new ProcessInstanceDto();

        WorkItemDto tmp = new WorkItemDto();
        int i = 1;
        tmp.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setActivityDefinitionId(rs.getString(i++));
        tmp.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessDefineId(rs.getString(i++));
        tmp.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessInstanceName(rs.getString(i++));
        tmp.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setName(rs.getString(i++));
        tmp.setParticipantId(rs.getInt(i++));
        tmp.setParticipantPositionId(rs.getInt(i++));
        tmp.setOrganizationId(rs.getInt(i++));
        tmp.setAssignedDate(rs.getTimestamp(i++));
        tmp.setStartedDate(rs.getTimestamp(i++));
        tmp.setCompletedDate(rs.getTimestamp(i++));
        tmp.setPriority(rs.getInt(i++));
        tmp.setDueDate(rs.getTimestamp(i++));
        tmp.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
        tmp.setMemo(rs.getString(i++));

        list.add(tmp);
      }

      return list;
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Returns the work items of a process instance that are in one state. Another work item can
   * optionally be left out by its id. The list is empty when nothing matches.
   */
  public Collection findWorkItemsByProcess(String processInstanceId, int workItemState, String excludeByWorkItem) {
    String sql = "SELECT WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO FROM UOS_WORKITEM WHERE PROCESSINSTANCEID = ? AND STATE = ? ";
    // The exclusion clause is added only for a non-blank id. The same test guards the bind at
    // parameter 3 further down, so the number of placeholders and the number of binds always
    // agree. A blank or all-space id adds neither.
    if ((excludeByWorkItem != null) && (excludeByWorkItem.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("AND WORKITEMID <> ? ").toString();
    }

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setLong(1, Long.parseLong(processInstanceId));
      ps.setInt(2, workItemState);

      if ((excludeByWorkItem != null) && (excludeByWorkItem.trim().length() > 0)) {
        // Unlike the other ids, the excluded id is bound as a string without parsing, leaving any
        // conversion to the database.
        ps.setString(3, excludeByWorkItem);
      }

      rs = ps.executeQuery();
      List list = new ArrayList();
      Object dto = null;
      while (rs.next()) {
        dto = new ProcessInstanceDto();

        WorkItemDto tmp = new WorkItemDto();
        int i = 1;
        tmp.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setActivityDefinitionId(rs.getString(i++));
        tmp.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessDefineId(rs.getString(i++));
        tmp.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessInstanceName(rs.getString(i++));
        tmp.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setName(rs.getString(i++));
        tmp.setParticipantId(rs.getInt(i++));
        tmp.setParticipantPositionId(rs.getInt(i++));
        tmp.setOrganizationId(rs.getInt(i++));
        tmp.setAssignedDate(rs.getTimestamp(i++));
        tmp.setStartedDate(rs.getTimestamp(i++));
        tmp.setCompletedDate(rs.getTimestamp(i++));
        tmp.setPriority(rs.getInt(i++));
        tmp.setDueDate(rs.getTimestamp(i++));
        tmp.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
        tmp.setMemo(rs.getString(i++));

        list.add(tmp);
      }

      return list;
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Narrows findWorkItemByActivity to one state, bound as the third parameter. It returns an empty
   * list when no row matches.
   */
  public Collection findWorkItemByActivity(String processInstanceId, String activityInstanceId, int state)
  {
    String sql = "SELECT WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO FROM UOS_WORKITEM WHERE PROCESSINSTANCEID = ? AND ACTIVITYINSTANCEID = ? AND STATE = ?";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setLong(1, Long.parseLong(processInstanceId));
      ps.setLong(2, Long.parseLong(activityInstanceId));
      ps.setInt(3, state);
      rs = ps.executeQuery();
      List list = new ArrayList();
      Object dto = null;

      while (rs.next()) {
        dto = new ProcessInstanceDto();

        WorkItemDto tmp = new WorkItemDto();
        int i = 1;
        tmp.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setActivityDefinitionId(rs.getString(i++));
        tmp.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessDefineId(rs.getString(i++));
        tmp.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setProcessInstanceName(rs.getString(i++));
        tmp.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
        tmp.setName(rs.getString(i++));
        tmp.setParticipantId(rs.getInt(i++));
        tmp.setParticipantPositionId(rs.getInt(i++));
        tmp.setOrganizationId(rs.getInt(i++));
        tmp.setAssignedDate(rs.getTimestamp(i++));
        tmp.setStartedDate(rs.getTimestamp(i++));
        tmp.setCompletedDate(rs.getTimestamp(i++));
        tmp.setPriority(rs.getInt(i++));
        tmp.setDueDate(rs.getTimestamp(i++));
        tmp.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
        tmp.setMemo(rs.getString(i++));

        list.add(tmp);
      }

      return list;
    }
    catch (SQLException e)
    {
      throw new DAOSysException(e.getMessage());
    }
    finally
    {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Loads a single work item by its id. An unknown id raises a WMWorkflowException with error
   * workflowerr-0104 rather than returning null.
   */
  public WorkItemDto findWorkItem(String workItemId)
    throws WMWorkflowException
  {
    String sql = 
      "SELECT WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO FROM UOS_WORKITEM WHERE WORKITEMID = ? ";
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setLong(1, Long.parseLong(workItemId));
      rs = ps.executeQuery();

      // Only the first row is mapped. Any further rows with the same id are ignored.
      if (!rs.next()) {
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
      }

      WorkItemDto dto = new WorkItemDto();
      int i = 1;
      dto.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
      dto.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
      dto.setActivityDefinitionId(rs.getString(i++));
      dto.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
      dto.setProcessDefineId(rs.getString(i++));
      dto.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
      dto.setProcessInstanceName(rs.getString(i++));
      dto.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
      dto.setName(rs.getString(i++));
      dto.setParticipantId(rs.getInt(i++));
      dto.setParticipantPositionId(rs.getInt(i++));
      dto.setOrganizationId(rs.getInt(i++));
      dto.setAssignedDate(rs.getTimestamp(i++));
      dto.setStartedDate(rs.getTimestamp(i++));
      dto.setCompletedDate(rs.getTimestamp(i++));
      dto.setPriority(rs.getInt(i++));
      dto.setDueDate(rs.getTimestamp(i++));
      dto.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
      dto.setMemo(rs.getString(i++));

      return dto;
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Loads the listed work items of one process instance by joining UOS_WORKITEM with
   * UOS_PROCESSINSTANCE. Each id adds one placeholder to a parenthesized OR list. For three ids,
   * the SQL ends in "b.WORKITEMID = ? OR b.WORKITEMID = ? OR b.WORKITEMID = ?)", and the ids go to
   * parameters 2 to 4 after the process instance id at 1.
   */
  public Collection findWorkItems(String processInstanceId, Collection workItemIds)
  {
    int i = 0;
    List items = new ArrayList();
    List workItems = new ArrayList();
    StringBuffer sql = new StringBuffer("SELECT A.PROCESSINSTANCEID , A.PACKAGEDEFINEID ,A.PACKAGENAME , A.PROCESSDEFINITIONNAME ,A.PARENTACTIVITYINSTANCEID , A.NAME , A.CREATEDDATE ,A.STARTEDDATE , A.COMPLETEDDATE ,A.DUEDATE , A.PRIORITY , A.STATE , A.POSTPARTICIPANTID , A.DIRECTION , A.DATA ,B.WORKITEMID , B.OLD_WORKITEMID , B.ACTIVITYDEFINITIONID , B.ACTIVITYINSTANCEID , B.PACKAGEDEFINEID , B.PROCESSINSTANCEID , B.PROCESSINSTANCENAME , B.TACHE_ID , B.NAME , B.DISTILLERID , B.DISTILLERPOSITIONID , B.PARTICIPANTID , B.PARTICIPANTPOSITIONID , B.ORGANIZATIONID , B.ASSIGNEDDATE , B.STARTEDDATE , B.COMPLETEDDATE , B.PRIORITY , B.DUEDATE , B.STATE , B.MEMO FROM UOS_WORKITEM B, UOS_PROCESSINSTANCE A WHERE A.PROCESSINSTANCEID = B.PROCESSINSTANCEID AND B.PROCESSINSTANCEID = ? AND ( ");
    for (Iterator iter = workItemIds.iterator(); iter.hasNext(); ) {
      // Ids are copied as strings into an indexed list so the bind loop can reach them by
      // position. Only the last id closes the parenthesis.
      items.add(iter.next().toString());
      if (i < workItemIds.size() - 1)
        sql.append("b.WORKITEMID = ? OR ");
      else {
        sql.append("b.WORKITEMID = ?)");
      }

      i++;
    }

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql.toString());
      ps.setLong(1, Long.parseLong(processInstanceId));

      for (int k = 0; k < workItemIds.size(); k++) {
        // Each id's toString must parse as long. The offset of 2 leaves parameter 1 for the
        // process instance id.
        ps.setLong(k + 2, Long.parseLong(items.get(k).toString()));
      }
      rs = ps.executeQuery();
      while (rs.next()) {
        i = 1;
        // The fifteen reads into the ProcessInstanceDto move i past the fifteen A.* columns, so
        // the work-item reads begin at column 16 with B.WORKITEMID. Only the WorkItemDto is added
        // to the result.
        ProcessInstanceDto dto = new ProcessInstanceDto();
        dto.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        dto.setProcessDefineId(rs.getString(i++));
        dto.setProcessDefinitionName(rs.getString(i++));
        dto.setParentActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        dto.setName(rs.getString(i++));
        dto.setCreatedDate(rs.getTimestamp(i++));
        dto.setStartedDate(rs.getTimestamp(i++));
        dto.setCompletedDate(rs.getTimestamp(i++));
        dto.setDueDate(rs.getTimestamp(i++));
        dto.setPriority(rs.getInt(i++));
        dto.setState(WMProcessInstanceState.fromInt(rs.getInt(i++)));
        dto.setParticipantId(new Long(rs.getInt(i++)));
        dto.setParticipantPositionId(new Long(rs.getInt(i++)));
        dto.setOldProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        dto.setData(rs.getBlob(i++));

        WorkItemDto workItem = new WorkItemDto();
        workItem.setWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        workItem.setOldWorkItemId(LongUtils.valueOf(rs.getObject(i++)));
        workItem.setActivityDefinitionId(rs.getString(i++));
        workItem.setActivityInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        workItem.setProcessDefineId(rs.getString(i++));
        workItem.setProcessInstanceId(LongUtils.valueOf(rs.getObject(i++)));
        workItem.setProcessInstanceName(rs.getString(i++));
        workItem.setTacheId(LongUtils.valueOf(rs.getObject(i++)));
        workItem.setName(rs.getString(i++));
        workItem.setParticipantId(rs.getInt(i++));
        workItem.setParticipantPositionId(rs.getInt(i++));
        workItem.setOrganizationId(rs.getInt(i++));
        workItem.setAssignedDate(rs.getTimestamp(i++));
        workItem.setStartedDate(rs.getTimestamp(i++));
        workItem.setCompletedDate(rs.getTimestamp(i++));
        workItem.setPriority(rs.getInt(i++));
        workItem.setDueDate(rs.getTimestamp(i++));
        workItem.setState(WMWorkItemState.fromInt(rs.getInt(i++)));
        workItem.setMemo(rs.getString(i++));
        workItems.add(workItem);
      }
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
    return workItems;
  }

  /**
   * Reassigns a work item to a participant, participant position and organization. The id string
   * goes through Long.valueOf, so a non-numeric id fails with NumberFormatException before the
   * update runs.
   */
  public void updateWorkItem(String workItemId, int paticipantId, int paticipantPositionId, int organizationId)
    throws WMWorkflowException
  {
    String sql = "UPDATE UOS_WORKITEM SET PARTICIPANTID=?,PARTICIPANTPOSITIONID=?,ORGANIZATIONID=? WHERE WORKITEMID = ?";

    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      int i = 1;
      ps.setInt(i++, paticipantId);
      ps.setInt(i++, paticipantPositionId);
      ps.setInt(i++, organizationId);
      ps.setLong(i++, Long.valueOf(workItemId).longValue());
      // Exactly one row must change. Zero rows, meaning the id is unknown, raises error
      // workflowerr-0104.
      if (ps.executeUpdate() != 1)
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Writes the mutable fields of a work item, from its dates through its memo, keyed by its id.
   * Other columns stay as they are.
   */
  public void updateWorkItem(WorkItemDto workItem) throws WMWorkflowException {
    String sql = "UPDATE UOS_WORKITEM SET STARTEDDATE=?,COMPLETEDDATE=?,PRIORITY=?,DUEDATE=?,STATE=?,MEMO=? WHERE WORKITEMID = ?";

    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      int i = 1;
      // The WHERE key is bound first at its fixed position 7, while i fills positions 1 to 6. A
      // null work item id throws NullPointerException before any other value is bound.
      ps.setLong(7, workItem.getWorkItemId().longValue());
      if (null != workItem.getStartedDate())
        ps.setTimestamp(i++, workItem.getStartedDate());
      else {
        // 91 is java.sql.Types.DATE, used to bind a SQL NULL when a date is absent.
        ps.setNull(i++, 91);
      }
      if (null != workItem.getCompletedDate())
        ps.setTimestamp(i++, workItem.getCompletedDate());
      else {
        ps.setNull(i++, 91);
      }
      ps.setInt(i++, workItem.getPriority());
      if (null != workItem.getDueDate())
        ps.setTimestamp(i++, workItem.getDueDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != workItem.getState())
        ps.setLong(i++, workItem.getState().intValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, workItem.getMemo());
      if (ps.executeUpdate() != 1)
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Combines the two updates above in one statement: the work item's date, priority, state and
   * memo fields plus a new participant, position and organization. The id comes from the dto and
   * is bound last, at parameter 10.
   */
  public void updateWorkItem(WorkItemDto workItem, int paticipantId, int paticipantPositionId, int organizationId)
    throws WMWorkflowException
  {
    String sql = "UPDATE UOS_WORKITEM SET STARTEDDATE=?,COMPLETEDDATE=?,PRIORITY=?,DUEDATE=?,STATE=?,MEMO=?,PARTICIPANTID=?,PARTICIPANTPOSITIONID=?,ORGANIZATIONID=?  WHERE WORKITEMID = ?";

    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      int i = 1;
      if (null != workItem.getStartedDate())
        ps.setTimestamp(i++, workItem.getStartedDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != workItem.getCompletedDate())
        ps.setTimestamp(i++, workItem.getCompletedDate());
      else {
        ps.setNull(i++, 91);
      }
      ps.setInt(i++, workItem.getPriority());
      if (null != workItem.getDueDate())
        ps.setTimestamp(i++, workItem.getDueDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != workItem.getState())
        ps.setLong(i++, workItem.getState().intValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, workItem.getMemo());
      ps.setInt(i++, paticipantId);
      ps.setInt(i++, paticipantPositionId);
      ps.setInt(i++, organizationId);

      ps.setLong(i++, workItem.getWorkItemId().longValue());
      // As with the other single-row updates, any count other than one raises error
      // workflowerr-0104.
      if (ps.executeUpdate() != 1)
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Rewrites every column of each work item in one JDBC batch that shares a single prepared
   * statement. An empty collection executes an empty batch.
   */
  public void updateWorkItems(Collection workItems)
    throws WMWorkflowException
  {
    String sql = "UPDATE UOS_WORKITEM SET WORKITEMID=?,OLD_WORKITEMID=?,ACTIVITYDEFINITIONID=?,ACTIVITYINSTANCEID=?,PACKAGEDEFINEID=?,PROCESSINSTANCEID=?,PROCESSINSTANCENAME=?,TACHE_ID=?,NAME=?,PARTICIPANTID=?,PARTICIPANTPOSITIONID=?,ORGANIZATIONID=?,ASSIGNEDDATE=?,STARTEDDATE=?,COMPLETEDDATE=?,PRIORITY=?,DUEDATE=?,STATE=?,MEMO=? WHERE WORKITEMID = ?";
    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      WorkItemDto dto = null;
      for (Iterator iter = workItems.iterator(); iter.hasNext(); ) {
        // Bound values stay on the statement between addBatch calls, so each iteration rebinds all
        // 20 parameters to keep one item's values out of the next item's row.
        dto = (WorkItemDto)iter.next();

        int i = 1;
        // Parameter 20 is the WHERE key and is bound by its fixed index. The SET list also writes
        // WORKITEMID, so that column is written back with the same value. Here too a null id
        // throws before the null check below is reached.
        ps.setLong(20, dto.getWorkItemId().longValue());
        if (dto.getWorkItemId() != null)
          ps.setLong(i++, dto.getWorkItemId().longValue());
        else {
          ps.setNull(i++, 2);
        }
        if (dto.getOldWorkItemId() != null)
          ps.setLong(i++, dto.getOldWorkItemId().longValue());
        else {
          ps.setNull(i++, 2);
        }
        if (dto.getActivityDefinitionId() != null)
          ps.setString(i++, dto.getActivityDefinitionId());
        else {
          ps.setNull(i++, 2);
        }
        if (dto.getActivityInstanceId() != null)
          ps.setLong(i++, dto.getActivityInstanceId().longValue());
        else {
          ps.setNull(i++, 2);
        }
        ps.setString(i++, dto.getProcessDefineId());
        if (dto.getProcessInstanceId() != null)
          ps.setLong(i++, dto.getProcessInstanceId().longValue());
        else {
          ps.setNull(i++, 2);
        }
        ps.setString(i++, dto.getProcessInstanceName());
        if (dto.getTacheId() != null)
          ps.setLong(i++, dto.getTacheId().longValue());
        else {
          ps.setNull(i++, 2);
        }
        ps.setString(i++, dto.getName());
        ps.setInt(i++, dto.getParticipantId());
        ps.setInt(i++, dto.getParticipantPositionId());
        ps.setInt(i++, dto.getOrganizationId());
        if (null != dto.getAssignedDate())
          ps.setTimestamp(i++, dto.getAssignedDate());
        else {
          ps.setNull(i++, 91);
        }
        if (null != dto.getStartedDate())
          ps.setTimestamp(i++, dto.getStartedDate());
        else {
          ps.setNull(i++, 91);
        }
        if (null != dto.getCompletedDate())
          ps.setTimestamp(i++, dto.getCompletedDate());
        else {
          ps.setNull(i++, 91);
        }
        ps.setInt(i++, dto.getPriority());
        if (null != dto.getDueDate())
          ps.setTimestamp(i++, dto.getDueDate());
        else {
          ps.setNull(i++, 91);
        }
        if (null != dto.getState())
          ps.setLong(i++, dto.getState().intValue());
        else {
          ps.setNull(i++, 2);
        }
        ps.setString(i++, dto.getMemo());

        ps.addBatch();
      }
      // The update counts returned by executeBatch are not inspected, so an item whose id matches
      // no row raises no error.
      ps.executeBatch();
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Inserts a work item and returns the object from wItem.clone(), which holds any generated id.
   * If the id is null, a value is drawn from the sequence generator for UOS_WORKITEM before
   * anything is written.
   */
  public WorkItemDto createWorkItem(WorkItemDto wItem)
    throws WMWorkflowException
  {
    WorkItemDto dto = (WorkItemDto)wItem.clone();

    if ((dto.getWorkItemId() == null) || (dto.getWorkItemId().equals("")))
    {
      try {
        dto.setWorkItemId(new Long(SequenceGenerator.getSequenceValue("UOS_WORKITEM", 18)));
      }
      catch (Exception e) {
        // A failure to get a sequence value is rethrown as error workflowerr-0113, keeping the
        // original exception as the cause.
        throw new WMWorkflowException(
          new WMError("workflowerr-0113"), 
          e);
      }
    }
    // A process instance id is required. Without one the method throws, naming the work item,
    // before opening a connection.
    if (dto.getProcessInstanceId() == null) {
      throw new WMInvalidWorkItemException(dto.getName());
    }
    String sql = "INSERT INTO UOS_WORKITEM(WORKITEMID,OLD_WORKITEMID,ACTIVITYDEFINITIONID,ACTIVITYINSTANCEID,PACKAGEDEFINEID,PROCESSINSTANCEID,PROCESSINSTANCENAME,TACHE_ID,NAME,PARTICIPANTID,PARTICIPANTPOSITIONID,ORGANIZATIONID,ASSIGNEDDATE,STARTEDDATE,COMPLETEDDATE,PRIORITY,DUEDATE,STATE,MEMO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      int i = 1;
      if (dto.getWorkItemId() != null)
        ps.setLong(i++, dto.getWorkItemId().longValue());
      else {
        ps.setNull(i++, 2);
      }
      if (dto.getOldWorkItemId() != null)
        ps.setLong(i++, dto.getOldWorkItemId().longValue());
      else {
        ps.setNull(i++, 2);
      }
      if (dto.getActivityDefinitionId() != null)
        ps.setString(i++, dto.getActivityDefinitionId());
      else {
        ps.setNull(i++, 2);
      }
      if (dto.getActivityInstanceId() != null)
        ps.setLong(i++, dto.getActivityInstanceId().longValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, dto.getProcessDefineId());
      if (dto.getProcessInstanceId() != null)
        ps.setLong(i++, dto.getProcessInstanceId().longValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, dto.getProcessInstanceName());
      if (dto.getTacheId() != null)
        ps.setLong(i++, dto.getTacheId().longValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, dto.getName());
      ps.setInt(i++, dto.getParticipantId());
      ps.setInt(i++, dto.getParticipantPositionId());
      ps.setInt(i++, dto.getOrganizationId());

      if (null != dto.getAssignedDate())
        ps.setTimestamp(i++, dto.getAssignedDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != dto.getStartedDate())
        ps.setTimestamp(i++, dto.getStartedDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != dto.getCompletedDate())
        ps.setTimestamp(i++, dto.getCompletedDate());
      else {
        ps.setNull(i++, 91);
      }
      ps.setInt(i++, dto.getPriority());
      if (null != dto.getDueDate())
        ps.setTimestamp(i++, dto.getDueDate());
      else {
        ps.setNull(i++, 91);
      }
      if (null != dto.getState())
        ps.setLong(i++, dto.getState().intValue());
      else {
        ps.setNull(i++, 2);
      }
      ps.setString(i++, dto.getMemo());
      // The insert must report exactly one new row. Any other count raises error workflowerr-0105.
      if (ps.executeUpdate() != 1) {
        throw new WMWorkflowException(new WMError("workflowerr-0105"));
      }
      return dto;
    } catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Sets one named attribute of a work item to a value. The name must be known to WorkItemDto and
   * marked writable. The row must match both the process instance id and the work item id.
   */
  public void assignWorkItemAttribute(String processInstanceId, String workItemId, String name, Object value)
    throws WMInvalidAttributeException, WMWorkflowException
  {
    if (!WorkItemDto.containAttribute(name)) {
      throw new WMInvalidAttributeException(name);
    }
    if (!WorkItemDto.getAttributeRW(name)) {
      throw new WMWorkflowException(new WMError("workflowerr-0107"));
    }

    StringBuffer sql = new StringBuffer("UPDATE UOS_WORKITEM SET ");
    // The attribute name, without the trailing underscore of the view's tag, is spliced into the
    // SQL text, not bound, so the containAttribute and getAttributeRW checks above must stay ahead
    // of this line.
    sql.append(name.substring(0, name.length() - 1)).append(" = ? ").append("WHERE PROCESSINSTANCEID = ? AND WORKITEMID = ? ");

    Connection conn = null;
    PreparedStatement ps = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql.toString());

      // setObject lets the driver choose the SQL type from the value's Java class, so the value
      // must suit the column the name resolves to.
      ps.setObject(1, value);
      ps.setLong(2, Long.parseLong(processInstanceId));
      ps.setLong(3, Long.parseLong(workItemId));

      // An update that changes anything other than one row, including a work item that is not in
      // that process instance, raises error workflowerr-0104.
      if (ps.executeUpdate() != 1)
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, null);
    }
  }

  /**
   * Reads one named attribute of a work item from WORKITEMVIEW and wraps it as a WMAttribute.
   * Unlike the write path, the name is used whole, because the view's columns keep the trailing
   * underscore.
   */
  public WMAttribute findWorkItemAttributeValue(String processInstanceId, String workItemId, String name)
    throws WMInvalidAttributeException, WMWorkflowException
  {
    if (!WorkItemDto.containAttribute(name)) {
      throw new WMInvalidAttributeException(name);
    }
    StringBuffer buff = new StringBuffer();
    // The name is spliced into the SQL text. Only the containAttribute check above stands between
    // the caller's string and the query.
    buff.append("SELECT ").append(name).append(" FROM WORKITEMVIEW ");
    buff.append("WHERE PROCESSINSTANCEID_ = ? AND WORKITEMID_ = ? ");

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(buff.toString());
      ps.setLong(1, Long.parseLong(processInstanceId));
      ps.setLong(2, Long.parseLong(workItemId));
      rs = ps.executeQuery();

      if (!rs.next()) {
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
      }
      WMAttribute ret = WorkItemDto.createAttribute(name, rs.getObject(1));
      // createAttribute returning null for a value it cannot wrap is reported as an invalid
      // attribute rather than as a null result.
      if (ret == null) {
        throw new WMInvalidAttributeException(name);
      }
      return ret;
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Reads every attribute listed in WorkItemDto.ATTRIBUTES for one work item and returns them in
   * that same order. The filter is merged into the query by FlowDAOUtils.preparedQuerySQL.
   */
  public Collection findWorkItemAttributes(String processInstanceId, String workItemId, WMFilter filter)
    throws WMInvalidAttributeException, WMWorkflowException
  {
    StringBuffer buff = new StringBuffer();
    buff.append("SELECT ");
    List attrs = null;

    // Builds a comma-separated column list. The separator is skipped after the last name, so three
    // attributes give "a, b, c".
    for (int i = 0; i < WorkItemDto.ATTRIBUTES.length; i++) {
      buff.append(WorkItemDto.ATTRIBUTES[i]);
      if (i < WorkItemDto.ATTRIBUTES.length - 1)
        buff.append(", ");
    }
    buff.append(" FROM WORKITEMVIEW ");
    buff.append("WHERE PROCESSINSTANCEID_ = ? AND WORKITEMID_ = ? ");

    String sql = FlowDAOUtils.preparedQuerySQL(buff.toString(), filter);

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql);
      ps.setLong(1, Long.parseLong(processInstanceId));
      ps.setLong(2, Long.parseLong(workItemId));
      rs = ps.executeQuery();
      // A missing work item raises error workflowerr-0104. Only the first row is read.
      if (!rs.next()) {
        throw new WMWorkflowException(new WMError("workflowerr-0104"));
      }
      attrs = new ArrayList();
      for (int i = 0; i < WorkItemDto.ATTRIBUTES.length; i++) {
        // JDBC columns count from 1, so attribute i of the array is read from column i + 1.
        WMAttribute tmp = WorkItemDto.createAttribute(WorkItemDto.ATTRIBUTES[i], rs.getObject(i + 1));
        if (tmp == null) {
          throw new WMInvalidAttributeException(WorkItemDto.ATTRIBUTES[i]);
        }
        attrs.add(tmp);
      }
      return attrs;
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Deletes every work item whose process instance belongs to the given package, using a
   * correlated EXISTS subquery on UOS_PROCESSINSTANCE.PACKAGEID.
   */
  public void deleteWorkItemByPackage(String processPackageId) {
    StringBuffer sql = new StringBuffer();

    sql.append("DELETE FROM UOS_WORKITEM a WHERE EXISTS (").append("SELECT 'x' FROM UOS_PROCESSINSTANCE b ").append("WHERE b.PACKAGEID=?").append(" AND a.PROCESSINSTANCEID = b.PROCESSINSTANCEID)");

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      conn = getConnection();
      ps = conn.prepareStatement(sql.toString());
      ps.setString(1, processPackageId);
      // The delete count is ignored, so a package with no work items completes without error.
      ps.executeUpdate();
    }
    catch (SQLException e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, ps, rs);
    }
  }

  /**
   * Builds a DAO from a single connection string with the remote flag and discards it. It then
   * prints the participant id of a freshly constructed WorkItemDto, the value that getter returns
   * before anything is set.
   */
  public static void main(String[] args)
  {
    new WorkItemDAOImpl("oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/USERNAME/PASSWORD", true);

    WorkItemDto dto=new WorkItemDto();
    int participantId=dto.getParticipantId();
    System.out.println(participantId);
    
  }
}
