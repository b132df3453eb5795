/*
 * Stores and reads UOS_ERROR rows over plain JDBC, mapping each column to an ErrorDto field. Each
 * method takes a connection from the AbstractDAOImpl base and prepares one statement. In a finally
 * block it then releases the connection, the statement and any result set through cleanUp, so
 * nothing is held between calls. A SQLException becomes a DAOSysException carrying only its
 * message. A wrong row count on insert or update raises WMWorkflowException. The database-specific
 * subclasses add no SQL of their own, so all of them run these same statements.
 */
package com.zalvelor.uos.workflow.service.error.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

public class ErrorDAOImpl extends AbstractDAOImpl implements ErrorDAO
{
	/**
	 * 系统日志
	 */
	private static final Logger _logger = Logger.getLogger(ErrorDAOImpl.class);

	/**
	 * Constructors
	 */
	public ErrorDAOImpl()
	{
		super();
	}

	public ErrorDAOImpl(String schema)
	{
		super(schema);
	}
	public ErrorDAOImpl(String schema,boolean isSharePool)
	{
		super(schema,isSharePool);
	}
	/**
	 * The schema, pool-sharing flag and data source name go unchanged to AbstractDAOImpl, which
	 * owns the connection settings.
	 */
	public ErrorDAOImpl(String schema,boolean isSharePool,String dataSourceName)
	{
		super(schema,isSharePool,dataSourceName);
	}

	/**
	 * Inserts a row built from a clone of the argument and returns that clone, which carries the
	 * generated id when one was assigned here.
	 */
	public ErrorDto createError(ErrorDto error) throws WMWorkflowException,UOSException
	{
		ErrorDto newError = (ErrorDto)error.clone();
		// The id counts as missing when null or when its string form trims to empty; a sequence
		// failure is reported as workflowerr-0113.
		if(newError.getDispatchErrorId() == null || newError.getDispatchErrorId().toString().trim().length() == 0)
		{
			try
			{
				newError.setDispatchErrorId(new Long(SequenceGenerator.getSequenceValue("UOS_ERROR",9)));
			}
			catch(UOSException e)
			{
				throw new WMWorkflowException(new WMError("workflowerr-0113"),e); 
			}
		}
		// The thirteen placeholders are bound in this column order through the running index, so a
		// new column needs its binding at the matching position.
		String sql = "INSERT INTO UOS_ERROR(DISPATCHERRORID,ACTIVITYINSTANCEID,PROCESSINSTANCEID,WORKITEMID,QUEUEID,ERR_ID,ERR_DATE,HAND_STAFF_ID,HAND_RESULT,HAND_FLAG,HAND_DATE,REMARKS,ERR_INFO) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";

		Connection con = null;
		PreparedStatement ps = null;
		int index = 1;
		try
		{
			con = this.getConnection();
			ps = con.prepareStatement(sql);

			// Null Long fields are bound as NUMERIC null and null timestamps as DATE null, while
			// string fields go straight to setString, null included.
			if(newError.getDispatchErrorId() != null)
			{
				ps.setLong(index++,newError.getDispatchErrorId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}

			if(newError.getActivityInstanceId() != null)
			{
				ps.setLong(index++,newError.getActivityInstanceId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}

			if(newError.getProcessInstanceId() != null)
			{
				ps.setLong(index++,newError.getProcessInstanceId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}

			if(newError.getWorkItemId() != null)
			{
				ps.setLong(index++,newError.getWorkItemId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}

			if(newError.getQueueId() != null)
			{
				ps.setLong(index++,newError.getQueueId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}
			
			ps.setString(index++,newError.getErrId());
			if(newError.getErrDate() != null)
			{
				ps.setTimestamp(index++,newError.getErrDate());
			}
			else
			{
				ps.setNull(index++,Types.DATE);
			}
			if(newError.getHandStaffId() != null)
			{
				ps.setLong(index++,newError.getHandStaffId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}
			ps.setString(index++,newError.getHandResult());
			ps.setString(index++,newError.getHandFlag());
			if(newError.getHandDate() != null)
			{
				ps.setTimestamp(index++,newError.getHandDate());
			}
			else
			{
				ps.setNull(index++,Types.DATE);
			}
			ps.setString(index++,newError.getRemarks());
			ps.setString(index++,newError.getErrInfo());

			int rowCount = ps.executeUpdate();
			// Anything other than exactly one inserted row is reported as workflowerr-0105, the
			// same code updateError uses.
			if(rowCount != 1)
			{
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}

			return newError;
		}
		catch(SQLException e)
		{
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(con, null, ps, null);
		}
	}

	/**
	 * Overwrites the eight error and handling columns of the row matched by dispatch error id; the
	 * activity instance, process instance, work item and queue ids stay as stored.
	 */
	public void updateError(ErrorDto error) throws WMWorkflowException,UOSException
	{
		// The id is written into the SQL text rather than bound. With a null id the clause reads
		// DISPATCHERRORID=null, which matches no row, so the row-count check below throws
		// workflowerr-0105.
		String sql = "UPDATE UOS_ERROR SET " + "ERR_ID=?," + "ERR_DATE=?," + "HAND_STAFF_ID=?," + "HAND_RESULT=?," + "HAND_FLAG=?," + "HAND_DATE=?," + "REMARKS=?," + "ERR_INFO=? " + " WHERE DISPATCHERRORID=" + error.getDispatchErrorId();
		Connection con = null;
		PreparedStatement ps = null;
		int index = 1;
		try
		{
			con = this.getConnection();
			ps = con.prepareStatement(sql);
			ps.setString(index++,error.getErrId());
			if(error.getErrDate() != null)
			{
				ps.setTimestamp(index++,error.getErrDate());
			}
			else
			{
				ps.setNull(index++,Types.DATE);
			}
			if(error.getHandStaffId() != null)
			{
				ps.setLong(index++,error.getHandStaffId().longValue());
			}
			else
			{
				ps.setNull(index++,Types.NUMERIC);
			}
			ps.setString(index++,error.getHandResult());
			ps.setString(index++,error.getHandFlag());
			if(error.getHandDate() != null)
			{
				ps.setTimestamp(index++,error.getHandDate());
			}
			else
			{
				ps.setNull(index++,Types.DATE);
			}
			ps.setString(index++,error.getRemarks());
			ps.setString(index++,error.getErrInfo());
			int rowCount = ps.executeUpdate();
			if(rowCount != 1)
			{
				throw new WMWorkflowException(new WMError("workflowerr-0105"));
			}
		}
		catch(SQLException e)
		{
			// Only this method logs the SQL failure before rethrowing it.
			_logger.info("更新Error表异常:"+e.getMessage());
			throw new DAOSysException(e.getMessage());
		} finally {
			cleanUp(con, null, ps, null);
		}
	}

	/**
	 * Deletes without checking the row count, so an id with no row completes without error.
	 */
	public void deleteError(long dispatchErrorId) throws WMWorkflowException,UOSException
	{
		String sql = "DELETE FROM UOS_ERROR WHERE DISPATCHERRORID=?";
		Connection con = null;
		PreparedStatement ps = null;
		try
		{
			con = this.getConnection();
			ps = con.prepareStatement(sql);
			ps.setLong(1,dispatchErrorId);
			ps.executeUpdate();
		}
		catch(SQLException e)
		{
			throw new DAOSysException(e.getMessage());
		}
		finally
		{
			cleanUp(con,null,ps,null);
		}
	}

	/**
	 * Returns null when no row matches. If several rows match, each one overwrites errorDto and
	 * the last one read is returned.
	 */
	public ErrorDto findErrorById(long dispatchErrorId) throws WMWorkflowException,UOSException
	{
		ErrorDto errorDto = null;
		String sql = "SELECT * FROM UOS_ERROR WHERE DISPATCHERRORID=?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			con = this.getConnection();
			ps = con.prepareStatement(sql);
			ps.setLong(1,dispatchErrorId);
			rs = ps.executeQuery();
			ErrorDto error;
			while(rs.next())
			{
				error = new ErrorDto();
				// getLong yields 0 for SQL NULL, so empty numeric columns come back as Long 0
				// rather than null, while timestamps and strings keep null.
				error.setDispatchErrorId(new Long(rs.getLong("DISPATCHERRORID")));
				error.setActivityInstanceId(new Long(rs.getLong("ACTIVITYINSTANCEID")));
				error.setProcessInstanceId(new Long(rs.getLong("PROCESSINSTANCEID")));
				error.setWorkItemId(new Long(rs.getLong("WORKITEMID")));
				error.setQueueId(new Long(rs.getLong("QUEUEID")));
				error.setErrId(rs.getString("ERR_ID"));
				error.setErrInfo(rs.getString("ERR_INFO"));
				error.setErrDate(rs.getTimestamp("ERR_DATE"));
				error.setHandStaffId(new Long(rs.getLong("HAND_STAFF_ID")));
				error.setHandResult(rs.getString("HAND_RESULT"));
				error.setHandFlag(rs.getString("HAND_FLAG"));
				error.setHandDate(rs.getTimestamp("HAND_DATE"));
				error.setRemarks(rs.getString("REMARKS"));
				errorDto = error;
			}
		}
		catch(SQLException e)
		{
			throw new DAOSysException(e.getMessage());
		}
		finally
		{
			cleanUp(con,null,ps,rs);
		}

		return errorDto;
	}
	
	/**
	 * Maps rows exactly as findErrorById does. For a queue with several errors only the last row
	 * read is returned, and the query sets no order, so which row that is stays unfixed.
	 */
	public ErrorDto findErrorByQueueId(long queueId) throws WMWorkflowException,UOSException
	{
		ErrorDto errorDto = null;
		String sql = "SELECT * FROM UOS_ERROR WHERE QUEUEID=?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			con = this.getConnection();
			ps = con.prepareStatement(sql);
			ps.setLong(1,queueId);
			rs = ps.executeQuery();
			ErrorDto error;
			while(rs.next())
			{
				error = new ErrorDto();
				error.setDispatchErrorId(new Long(rs.getLong("DISPATCHERRORID")));
				error.setActivityInstanceId(new Long(rs.getLong("ACTIVITYINSTANCEID")));
				error.setProcessInstanceId(new Long(rs.getLong("PROCESSINSTANCEID")));
				error.setWorkItemId(new Long(rs.getLong("WORKITEMID")));
				error.setQueueId(new Long(rs.getLong("QUEUEID")));
				error.setErrId(rs.getString("ERR_ID"));
				error.setErrInfo(rs.getString("ERR_INFO"));
				error.setErrDate(rs.getTimestamp("ERR_DATE"));
				error.setHandStaffId(new Long(rs.getLong("HAND_STAFF_ID")));
				error.setHandResult(rs.getString("HAND_RESULT"));
				error.setHandFlag(rs.getString("HAND_FLAG"));
				error.setHandDate(rs.getTimestamp("HAND_DATE"));
				error.setRemarks(rs.getString("REMARKS"));
				errorDto = error;
			}
		}
		catch(SQLException e)
		{
			throw new DAOSysException(e.getMessage());	
		}
		finally
		{
			cleanUp(con,null,ps,rs);
		}

		return errorDto;
	}



}
