/*
 * Stores workflow process instances in the UOS_PROCESSINSTANCE table using plain JDBC statements
 * on top of the connection helpers inherited from ProcessInstanceDAOImpl. createProcessInstance
 * inserts a cloned DTO. It first draws an id from SequenceGenerator when none is set, and it
 * leaves the DATA column as an empty string. The instance's XML relevant data is later read with
 * getRelevantData and saved with setRelevantData, which empties DATA through clearRelevantData
 * before writing the new bytes and then resets the ProcessData change flag. Every method takes its
 * connection from getConnection, expects exactly one matched row, turns SQLException into
 * DAOSysException and releases resources through cleanUp in a finally block.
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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * 对应MSSqlServer的关于流程实例的数据操作方法
 */
public class ProcessInstanceDAOSQLServer extends ProcessInstanceDAOImpl
{
    /**
     * No-argument form; all connection setup is left to the parent constructor.
     */
    public ProcessInstanceDAOSQLServer()
    {
        super();
    }

    /**
     * Hands the connect string unchanged to the parent constructor.
     */
    public ProcessInstanceDAOSQLServer(String connectInfo)
    {
        super(connectInfo);
    }

    /**
     * Hands the connect string and the changeAutoCommit flag unchanged to the parent constructor.
     */
    public ProcessInstanceDAOSQLServer(String connectInfo, boolean changeAutoCommit)
    {
        super(connectInfo, changeAutoCommit);
    }
    /**
    * <pre>
    * 功能描述: 增加流程实例的同步次数并置同步标志,保证该状态更新成功
    * 输入参数: 流程实例标识
    * </pre>
    */
    public void addProcessInstanceSynCount(String processInstanceId)
    throws WMWorkflowException
    {
        // A null SYN_COUNT is treated as 0, so the first sync of such a row stores 1 rather than
        // leaving null; ISSYN is set to '1' in the same statement, so both changes land together
        // or not at all.
        String sql = "UPDATE UOS_PROCESSINSTANCE U " +
        		"SET U.SYN_COUNT=" +
        		" ISNULL(U.SYN_COUNT,0)+1,U.ISSYN = '1'" +
                " WHERE U.PROCESSINSTANCEID = ?";
        Connection conn = null;
        PreparedStatement ps = null;
        try
        {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            // The id is parsed after the connection is taken, so a null or non-numeric id raises
            // NumberFormatException, which no catch here handles, though the finally block still
            // releases the connection.
            ps.setLong(1, Long.parseLong(processInstanceId));
            int resultCount = ps.executeUpdate();
            // Any count other than one, such as zero for an unknown id, raises workflowerr-0105,
            // so a caller never mistakes a missed row for a successful status change.
            if (resultCount != 1)
            {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }
        }
        catch (SQLException e)
        {
            // Only the message text of the SQLException is carried into DAOSysException.
            throw new DAOSysException(e.getMessage());
        }
        finally
        {
            // Runs on success and on every exception path, including the row-count throw, so the
            // connection and statement are always handed back.
            cleanUp(conn, null, ps, null);
        }
    }
    
    public ProcessInstanceDto createProcessInstance(ProcessInstanceDto processInstance) throws UOSException 
    {
        // The generated id is set on this copy, not on the caller's DTO, so callers must read the
        // id from the returned object.
        ProcessInstanceDto processInstanceDto = (ProcessInstanceDto) processInstance.clone();
        //用SQLServer实现
        if (processInstanceDto.getProcessInstanceId() == null
            || processInstanceDto.getProcessInstanceId().equals(""))
        {
            try
            {
                // A missing id is drawn from SequenceGenerator under the UOS_PROCESSINSTANCE key;
                // a failure there is rethrown as workflowerr-0113 with the cause kept.
                processInstanceDto.setProcessInstanceId(new Long(SequenceGenerator.getSequenceValue("UOS_PROCESSINSTANCE", 18)));
            }
            catch (UOSException e)
            {
                throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
            }
        }
        // The fourteen placeholders match the first fourteen columns in order; DATA gets the
        // literal empty string, so a new row starts with empty relevant data until setRelevantData
        // fills it.
        String sql =
            "INSERT INTO UOS_PROCESSINSTANCE(" 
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
                + "DATA" 
            + ")  VALUES(" 
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,'')";

        Connection conn = null;
        PreparedStatement ps = null;
        // i moves forward once per bound value, so the setters below must stay in the column
        // order; a new column needs exactly one setter at the matching position.
        int i = 1;
        try
        {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            // Nullable numeric columns are bound as NUMERIC nulls, because setLong only takes a
            // primitive value.
            if (processInstanceDto.getProcessInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getProcessInstanceId().longValue());
            else
                ps.setNull(i++, Types.NUMERIC);
            // The PACKAGEDEFINEID column is filled from getProcessDefineId.
            ps.setString(i++, processInstanceDto.getProcessDefineId());
            ps.setString(i++, processInstanceDto.getProcessDefinitionName());
            if (processInstanceDto.getParentActivityInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getParentActivityInstanceId().longValue());
            else
            {
                ps.setNull(i++, Types.NUMERIC);
            }
            ps.setString(i++, processInstanceDto.getName());
            // Each of the four date columns is bound as a timestamp when present and as a
            // DATE-typed null otherwise.
            if (processInstanceDto.getCreatedDate() != null)
            {
                ps.setTimestamp(i++, processInstanceDto.getCreatedDate());
            }
            else
            {
                ps.setNull(i++, Types.DATE);
            }
            if (processInstanceDto.getStartedDate() != null)
            {
                ps.setTimestamp(i++, processInstanceDto.getStartedDate());
            }
            else
            {
                ps.setNull(i++, Types.DATE);
            }
            if (processInstanceDto.getCompletedDate() != null)
            {
                ps.setTimestamp(i++, processInstanceDto.getCompletedDate());
            }
            else
            {
                ps.setNull(i++, Types.DATE);
            }
            if (processInstanceDto.getDueDate() != null)
            {
                ps.setTimestamp(i++, processInstanceDto.getDueDate());
            }
            else
            {
                ps.setNull(i++, Types.DATE);
            }
            // Priority is bound directly with no null branch.
            ps.setInt(i++, processInstanceDto.getPriority());
            // State is read with intValue and then widened to long for setLong.
            if (processInstanceDto.getState() != null)
                ps.setLong(i++, processInstanceDto.getState().intValue());
            else
                ps.setNull(i++, Types.NUMERIC);
            if (processInstanceDto.getParticipantId() != null)
                ps.setLong(i++, processInstanceDto.getParticipantId().longValue());
            else
                ps.setNull(i++, Types.NUMERIC);
            if (processInstanceDto.getParticipantPositionId() != null)
                ps.setLong(i++, processInstanceDto.getParticipantPositionId().longValue());
            else
                ps.setNull(i++, Types.NUMERIC);
            // Without an old id, the row's own id is stored in OLD_PROCESSINSTANCEID, so a fresh
            // instance points at itself; for example, new instance 1001 gets OLD_PROCESSINSTANCEID
            // 1001.
            if (processInstanceDto.getOldProcessInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getOldProcessInstanceId().longValue());
            else
                ps.setLong(i++, processInstanceDto.getProcessInstanceId().longValue());

            int resultCount = ps.executeUpdate();
            // Exactly one inserted row is expected; any other count raises workflowerr-0105.
            if (resultCount != 1)
            {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }
            return processInstanceDto;
        }
        catch (SQLException e)
        {
            throw new DAOSysException(e.getMessage());
        }
        finally
        {
            cleanUp(conn, null, ps, null);
        }
    }
    
    /**
     * <pre>
     * 功能描述：取得流程实例XML
     * 输入参数: 流程实例标识
     * </pre>
     */
    public byte[] getRelevantData(Long processInstanceId) throws WMWorkflowException
    {
        // Returns the stored DATA bytes without converting them; a missing row raises
        // workflowerr-0104 instead of returning null.
        String sql = "SELECT DATA FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID = ? ";

        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            // A null id fails here with NullPointerException from longValue.
            ps.setLong(1, processInstanceId.longValue());
            rs = ps.executeQuery();
            // Only the first row is read, and DAOUtils.getImage turns column 1 into a byte array;
            // it can throw IOException, which is handled below.
            if (rs.next())
                //全部二进制来做
                return DAOUtils.getImage(rs, 1);
            else
                throw new WMWorkflowException(new WMError("workflowerr-0104"));
        }
        catch (SQLException e)
        {
            throw new DAOSysException(e.getMessage());
        }
        catch (IOException e)
        {
            // Failures while reading the image stream are reported exactly like SQL errors.
            throw new DAOSysException(e.getMessage());
        }
        finally
        {
            cleanUp(conn, null, ps, rs);
        }
    }

    /**
    * <pre>
    * 功能描述: 更新流程实例XML信息
    * 输入参数: 流程实例标识,流程实例XML
    * </pre>
    */
    public void setRelevantData(String processInstanceId, ProcessData processData)
    throws WMWorkflowException
    {
        //如果没有发生变化，直接返回
        if (!processData.isHadChange())
        {
            // Nothing is written when ProcessData reports no change, so saving an unchanged
            // instance again costs no database work.
            return;
        }
        // getBytes uses the JVM's default charset, so the stored bytes depend on that encoding.
        // DATA is emptied next, and if that clear finds no row, its exception stops the method
        // before the write.
        byte[] bb = processData.asXML().getBytes();
        //清除数据
        clearRelevantData(processInstanceId);

            //全部二进制来做
            String sql = "UPDATE UOS_PROCESSINSTANCE SET DATA =? WHERE PROCESSINSTANCEID = ?";
            Connection conn = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
            try
            {
                conn = getConnection();
                //获得根据命令可以更改的ResultSet
                ps = conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                // DAOUtils.setImage binds the XML bytes to the first placeholder, and the parsed
                // id goes to the second.
                DAOUtils.setImage(ps, 1, bb);
                ps.setLong(2, Long.parseLong(processInstanceId));
                int resultCount = ps.executeUpdate();
                // On a count other than one, workflowerr-0104 is raised and the change flag stays
                // set, so a later call will try to save again.
                if (resultCount != 1)
                {
                    throw new WMWorkflowException(new WMError("workflowerr-0104"));
                }
                else
                {
                    // 更新标志
                    processData.setHadChange(false);
                    // Written to standard output after every successful save.
                    System.out.println("结束执行保存流程实例XML信息了!!!!!!!!");
                }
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
    * <pre>
    * 功能描述: 清除流程实例XML信息
    * 输入参数: 流程实例标识
    * </pre>
    */
   private void clearRelevantData(String processInstanceId) throws WMWorkflowException
   {
       // Sets DATA to the empty string for one instance; like the other updates it demands exactly
       // one matched row and otherwise raises workflowerr-0104.
       Connection conn = null;
       PreparedStatement pstmt = null;
       String sql = "UPDATE UOS_PROCESSINSTANCE SET DATA='' WHERE PROCESSINSTANCEID = ? ";
       try
       {
           conn = getConnection();
           pstmt = conn.prepareStatement(sql);
           // A null or non-numeric id raises NumberFormatException here, which is not caught,
           // while finally still releases the connection.
           pstmt.setLong(1, Long.parseLong(processInstanceId));
           int resultCount = pstmt.executeUpdate();
           if (resultCount != 1)
           {
               throw new WMWorkflowException(new WMError("workflowerr-0104"));
           }
       }
       catch (SQLException e)
       {
           throw new DAOSysException(e.getMessage());
       }

       finally
       {
           cleanUp(conn, null, pstmt, null);
       }
   }
   /**
    * 测试主过程。
    * 
    * @param args
    *            String[]
    */
   public static void main(String[] args) throws WMWorkflowException, UOSException
   {
       // Builds a DAO from a connect string with changeAutoCommit set to true and reads the
       // relevant data of instance 8; a missing row comes back as WMWorkflowException.
       String _to = "oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/DB_USER/DB_PASSWORD";
       boolean _show = true;
       ProcessInstanceDAOSQLServer pp = new ProcessInstanceDAOSQLServer(_to, _show);
       pp.getRelevantData(new Long(8));

   }

}
