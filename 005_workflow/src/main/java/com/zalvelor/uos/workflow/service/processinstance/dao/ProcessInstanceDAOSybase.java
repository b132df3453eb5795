/*
 * Reads and writes workflow process instance rows in UOS_PROCESSINSTANCE through JDBC, relying on
 * getConnection and cleanUp inherited from ProcessInstanceDAOImpl. An insert clones the incoming
 * DTO, fills a missing id from SequenceGenerator and stores an empty DATA value. The XML relevant
 * data is later fetched as raw bytes by getRelevantData. setRelevantData replaces it in two steps:
 * clearRelevantData empties DATA, then the new bytes are written and the ProcessData change flag
 * is cleared. Each operation expects one matched row, wraps SQLException as DAOSysException and
 * frees its resources in a finally block.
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
 * 对应Sybase数据库的关于流程实例的数据操作方法
 */
public class ProcessInstanceDAOSybase extends ProcessInstanceDAOImpl
{
    /**
     * No-argument form; the parent constructor alone decides the connection setup.
     */
    public ProcessInstanceDAOSybase()
    {
        super();
    }

    /**
     * Passes the connect string straight through to the parent constructor.
     */
    public ProcessInstanceDAOSybase(String connectInfo)
    {
        super(connectInfo);
    }

    /**
     * Passes the connect string and the changeAutoCommit flag straight through to the parent
     * constructor.
     */
    public ProcessInstanceDAOSybase(String connectInfo, boolean changeAutoCommit)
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
        // When SYN_COUNT is null it counts from 0, so the first sync stores 1; ISSYN becomes '1'
        // in the same statement, so neither change can land without the other.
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
            // Parsing happens after the connection is taken, so a null or non-numeric id throws
            // NumberFormatException, which is not caught here, while finally still frees the
            // connection.
            ps.setLong(1, Long.parseLong(processInstanceId));
            int resultCount = ps.executeUpdate();
            // Zero rows, as for an unknown id, or more than one row raises workflowerr-0105, so a
            // missed status update is never silent.
            if (resultCount != 1)
            {
                throw new WMWorkflowException(new WMError("workflowerr-0105"));
            }
        }
        catch (SQLException e)
        {
            // Only the SQLException's message text survives into DAOSysException.
            throw new DAOSysException(e.getMessage());
        }
        finally
        {
            // Reached on success and on every throw, including the row-count check, so the
            // connection and statement are always released.
            cleanUp(conn, null, ps, null);
        }
    }
    
    public ProcessInstanceDto createProcessInstance(ProcessInstanceDto processInstance) throws UOSException 
    {
        // The id filled in below lands on this copy only, so callers learn a generated id from the
        // return value.
        ProcessInstanceDto processInstanceDto = (ProcessInstanceDto) processInstance.clone();
        if (processInstanceDto.getProcessInstanceId() == null
            || processInstanceDto.getProcessInstanceId().equals(""))
        {
            try
            {
                // A missing id is drawn from SequenceGenerator for the UOS_PROCESSINSTANCE key; a
                // failure is rethrown as workflowerr-0113 with the cause attached.
                processInstanceDto.setProcessInstanceId(new Long(SequenceGenerator.getSequenceValue("UOS_PROCESSINSTANCE", 18)));
            }
            catch (UOSException e)
            {
                throw new WMWorkflowException(new WMError("workflowerr-0113"), e);
            }
        }
        // Fourteen placeholders pair with the first fourteen columns; DATA is given the literal
        // empty string, so relevant data starts empty until setRelevantData writes it.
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
        // i is bumped once for each bound value, so the setters must keep the column order; adding
        // a column means adding one setter in the matching spot.
        int i = 1;
        try
        {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            // Numeric columns that may be absent are bound as NUMERIC nulls, since setLong cannot
            // take null.
            if (processInstanceDto.getProcessInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getProcessInstanceId().longValue());
            else
                ps.setNull(i++, Types.NUMERIC);
            // The PACKAGEDEFINEID column takes the value of getProcessDefineId.
            ps.setString(i++, processInstanceDto.getProcessDefineId());
            ps.setString(i++, processInstanceDto.getProcessDefinitionName());
            if (processInstanceDto.getParentActivityInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getParentActivityInstanceId().longValue());
            else
            {
                ps.setNull(i++, Types.NUMERIC);
            }
            ps.setString(i++, processInstanceDto.getName());
            // The four date columns are each bound as a timestamp when present, or as a DATE-typed
            // null when absent.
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
            // Priority is bound as is, with no null branch.
            ps.setInt(i++, processInstanceDto.getPriority());
            // State is read with intValue and then widened to long by setLong.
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
            // With no old id given, OLD_PROCESSINSTANCEID repeats the row's own id; for example,
            // new instance 2002 is stored with OLD_PROCESSINSTANCEID 2002.
            if (processInstanceDto.getOldProcessInstanceId() != null)
                ps.setLong(i++, processInstanceDto.getOldProcessInstanceId().longValue());
            else
                ps.setLong(i++, processInstanceDto.getProcessInstanceId().longValue());

            int resultCount = ps.executeUpdate();
            // One inserted row is required; any other count raises workflowerr-0105.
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
        // Gives back the raw DATA bytes; a missing row raises workflowerr-0104 rather than
        // returning null.
        String sql = "SELECT DATA FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID = ? ";

        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            // A null id throws NullPointerException when longValue unboxes it.
            ps.setLong(1, processInstanceId.longValue());
            rs = ps.executeQuery();
            // Only the first row matters, and DAOUtils.getImage reads column 1 into a byte array;
            // its IOException is caught below.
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
            // Stream read failures surface as DAOSysException, the same as SQL errors.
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
            // An unchanged ProcessData causes no database access at all.
            return;
        }
        // The XML is encoded with the JVM's default charset. DATA is then emptied, and a clear
        // that matches no row throws before the write below runs.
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
                // DAOUtils.setImage binds the bytes to the first placeholder, and the parsed id
                // fills the second.
                DAOUtils.setImage(ps, 1, bb);
                ps.setLong(2, Long.parseLong(processInstanceId));
                int resultCount = ps.executeUpdate();
                // When the count is not one, workflowerr-0104 is raised and the change flag
                // remains set, so the next call retries the save.
                if (resultCount != 1)
                {
                    throw new WMWorkflowException(new WMError("workflowerr-0104"));
                }
                else
                {
                    // 更新标志
                    processData.setHadChange(false);
                    // Printed to standard output after each successful save.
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
       // Empties DATA for one instance before the new bytes are written; any row count other than
       // one raises workflowerr-0104.
       Connection conn = null;
       PreparedStatement pstmt = null;
       String sql = "UPDATE UOS_PROCESSINSTANCE SET DATA='' WHERE PROCESSINSTANCEID = ? ";
       try
       {
           conn = getConnection();
           pstmt = conn.prepareStatement(sql);
           // A null or non-numeric id raises NumberFormatException, which is not caught; the
           // finally block still releases the connection.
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
       // Creates a DAO from a connect string with changeAutoCommit true and fetches the relevant
       // data of instance 8; an absent row ends in WMWorkflowException.
       String _to = "oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@203.0.113.10:1521:oss/DB_USER/DB_PASSWORD";
       boolean _show = true;
       ProcessInstanceDAOSybase pp = new ProcessInstanceDAOSybase(_to, _show);
       pp.getRelevantData(new Long(8));

   }

}
