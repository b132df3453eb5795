/*
 * Shared JDBC code for the UOS_COMMANDQUEUE table and for the order-group lookups over OM_ORDER
 * and OM_GROUP_ORDER_RELA. The class is abstract and does not define createCommandQueue,
 * setCommand or getCommand, so concrete database subclasses must supply them. Every method follows
 * the same pattern: take a connection from getConnection, prepare one statement, bind parameters,
 * execute, and release everything through cleanUp in finally. Each SQLException is rethrown as
 * DAOSysException carrying only its message. The query methods throw it without declaring it,
 * which the compiler allows only for an unchecked type.
 */
package com.zalvelor.uos.workflow.service.commandqueue.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.util.LongUtils;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * 功能描述：CommandQueue的DAO接口。
 * 
 */
public abstract class CommandQueueDAOImpl extends AbstractDAOImpl implements
		CommandQueueDAO
{
	/**
	 * 日志对象
	 */
	private static final Logger _logger = Logger.getLogger(CommandQueueDAOImpl.commandQueueDAOImplClass == null
			? (CommandQueueDAOImpl.commandQueueDAOImplClass = loadClass("com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOImpl"))
			: CommandQueueDAOImpl.commandQueueDAOImplClass);
	/**
	 * 缓存的本类Class对象
	 */
	static Class commandQueueDAOImplClass;

	/**
	 * 功能描述：无参构造函数。
	 */
	public CommandQueueDAOImpl()
	{
	}

	/**
	 * 功能描述：用于初始化具体的对象参数。
	 * 
	 * @param sIdColumnName 具体的参数
	 */
	public CommandQueueDAOImpl(String sIdColumnName)
	{
		super(sIdColumnName);
	}

	/**
	 * 功能描述：用于初始化具体的对象参数。
	 * 
	 * @param sIdColumnName
	 *            具体的参数
	 * @param bIsCompositeId
	 *            是否是复杂条件
	 */
	public CommandQueueDAOImpl(String sIdColumnName, boolean bIsCompositeId)
	{
		super(sIdColumnName, bIsCompositeId);
	}

	/**
	 * 功能描述：用于初始化具体的对象参数。
	 * 
	 * @param sIdsColumnName
	 *            具体的参数
	 * @param bIsCompositeIds
	 *            是否是复杂条件
	 * @param sIdsSeparator
	 *            具体的参数分隔符（|）
	 */
	public CommandQueueDAOImpl(String sIdsColumnName, boolean bIsCompositeIds,
			String sIdsSeparator)
	{
		// Like the other constructors, this only passes the id-column settings on to
		// AbstractDAOImpl.
		super(sIdsColumnName, bIsCompositeIds, sIdsSeparator);
	}

	/** {@inheritDoc} */
	public void updateCommandQueue(CommandQueueDto oCommandQueue)
			throws WMWorkflowException, UOSException
	{
		// The 13 placeholders are bound strictly left to right through the counter n. QUEUEID in
		// the WHERE clause is the 13th, so any column added to SET must be bound at the same
		// position.
		String sbSQL = "UPDATE UOS_COMMANDQUEUE "
				+ "SET PROCESSINSTANCEID=?,WORKITEMID=?,PACKAGEDEFINEID=?,"
				+ "IN_QUEUE_DATE=?,OUT_QUEUE_DATE=?,STATE=?,"
				+ "STATE_DATE=?,QUEUE_STATE=?,COMMAND_CODE=?,"
				+ "COMMAND_NAME=?,FINISH_DATE=?,RESULT=? " + "WHERE QUEUEID=?";

		Connection con = null;
		PreparedStatement ps = null;

		// 参数下标
		int n = 1;
		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);

			// -------------------设置SQL条件值,防止SQL注入---------------------//
			if (oCommandQueue.getProcessInstanceId() != null)
				ps.setLong(n++, oCommandQueue.getProcessInstanceId());
			else
				ps.setNull(n++, Types.NUMERIC);

			// Nullable Long and Timestamp fields are bound with setNull, so each one still uses up
			// its placeholder and n stays in step with the SQL. String fields go straight to
			// setString.
			if (oCommandQueue.getWorkItemId() != null)
				ps.setLong(n++, oCommandQueue.getWorkItemId());
			else
				ps.setNull(n++, Types.NUMERIC);

			ps.setString(n++, oCommandQueue.getPackageDefineId());

			if (oCommandQueue.getInQueueDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getInQueueDate());
			else
				ps.setNull(n++, Types.DATE);

			if (oCommandQueue.getOutQueueDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getOutQueueDate());
			else
				ps.setNull(n++, Types.DATE);

			ps.setString(n++, oCommandQueue.getState());

			if (oCommandQueue.getStateDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getStateDate());
			else
				ps.setNull(n++, Types.DATE);

			ps.setString(n++, oCommandQueue.getQueueState());
			ps.setString(n++, oCommandQueue.getCommandCode());
			ps.setString(n++, oCommandQueue.getCommandName());

			if (oCommandQueue.getFinishDate() != null)
				ps.setTimestamp(n++, oCommandQueue.getFinishDate());
			else
				ps.setNull(n++, Types.DATE);

			ps.setString(n++, oCommandQueue.getResult());
			// The queue id is unboxed here, so the DTO must carry a queue id before update is
			// called.
			ps.setLong(n++, oCommandQueue.getQueueId()); // 参数QUEUEID
			// -----------------------------------------------------------//

			if (ps.executeUpdate() != 1)
			{
				// Matching zero rows, or more than one, is an error here. This exception is not a
				// SQLException, so it passes the catch below, and finally still closes the
				// statement.
				throw new WMWorkflowException(new WMError(
						"workflowerr-0105"));
			} // end if
		}
		catch (SQLException se)
		{
			// A SQLException from any step, including getConnection, is rethrown as
			// DAOSysException carrying only the message text.
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			// 关闭结果集、填充结果集、持久连接
			cleanUp(con, null, ps, null);
		}
	}

	/** {@inheritDoc} */
	public void deleteCommandQueue(long lQueueId) throws WMWorkflowException,
			UOSException
	{
		Connection con = null;
		PreparedStatement ps = null;
		String sbSQL = "DELETE FROM UOS_COMMANDQUEUE WHERE QUEUEID=?";

		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			ps.setLong(1, lQueueId);
			// The affected row count is ignored, so deleting a queue id that does not exist
			// completes without error.
			ps.executeUpdate();
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, null);
		}
	}

	/** {@inheritDoc} */
	public void deleteCommandQueueByProcessInstanceId(String sProInstId)
			throws WMWorkflowException, UOSException
	{
		Connection con = null;
		PreparedStatement ps = null;
		String sbSQL = "DELETE FROM UOS_COMMANDQUEUE WHERE PROCESSINSTANCEID=?";

		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);

			// The process instance id arrives as a String and is parsed to long. Non-numeric text
			// throws NumberFormatException before any SQL runs. All queue rows of that instance
			// are removed.
			ps.setLong(1, Long.valueOf(sProInstId).longValue());
			ps.executeUpdate();

		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			// 关闭结果集、填充结果集、持久连接
			cleanUp(con, null, ps, null);
		}
	}

	/** {@inheritDoc} */
	public Collection findCommandQueueByState(String sWorkflowId,
			String sCommandState)
	{
		// Returns every queue row of one process instance that has the given QUEUE_STATE. The same
		// column-to-DTO mapping is repeated in findCommandQueueById and findCommandQueueByNotExec.
		String sbSQL = "SELECT QUEUEID,PROCESSINSTANCEID,WORKITEMID,PACKAGEDEFINEID,IN_QUEUE_DATE"
				+ ",OUT_QUEUE_DATE,STATE,STATE_DATE,QUEUE_STATE,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT"
				+ " FROM UOS_COMMANDQUEUE"
				+ " WHERE PROCESSINSTANCEID=? AND QUEUE_STATE=?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rsCQ = null;
		ArrayList vList = new ArrayList();

		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			// sWorkflowId must be numeric text, because it is compared with the numeric
			// PROCESSINSTANCEID.
			ps.setLong(1, Long.parseLong(sWorkflowId));
			ps.setString(2, sCommandState);
			rsCQ = ps.executeQuery();

			while (rsCQ.next())
			{
				CommandQueueDto cqDto = new CommandQueueDto();

				cqDto.setQueueId(new Long(rsCQ.getLong("QUEUEID")));

				// These two columns are read with getObject rather than getLong. getLong would
				// turn a SQL NULL into 0, so getObject passes the null state on to
				// LongUtils.valueOf.
				cqDto.setProcessInstanceId(LongUtils.valueOf(rsCQ.getObject("PROCESSINSTANCEID")));
				cqDto.setWorkItemId(LongUtils.valueOf(rsCQ.getObject("WORKITEMID")));

				cqDto.setPackageDefineId(rsCQ.getString("PACKAGEDEFINEID"));
				cqDto.setInQueueDate(rsCQ.getTimestamp("IN_QUEUE_DATE"));
				cqDto.setOutQueueDate(rsCQ.getTimestamp("OUT_QUEUE_DATE"));
				cqDto.setState(rsCQ.getString("STATE"));
				cqDto.setStateDate(rsCQ.getTimestamp("STATE_DATE"));
				cqDto.setQueueState(rsCQ.getString("QUEUE_STATE"));
				cqDto.setCommandCode(rsCQ.getString("COMMAND_CODE"));
				cqDto.setCommandName(rsCQ.getString("COMMAND_NAME"));
				cqDto.setFinishDate(rsCQ.getTimestamp("FINISH_DATE"));
				cqDto.setResult(rsCQ.getString("RESULT"));

				vList.add(cqDto);
			}
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, rsCQ);
		}
		// Returns an empty list, never null, when no rows match.
		return vList;
	}

	/** {@inheritDoc} */
	public Collection getProcessInstanceIdsByGroupID(String sGroupId)
	{
		Collection vProInstId = new ArrayList();
		// Maps a group order id to the process instance ids of its member orders. It joins each
		// member order in OM_ORDER through SERVICE_ORDER_ID in the relation table.
		String sbSQL = "select A.Processinstanceid " + "from OM_ORDER A "
				+ ",OM_GROUP_ORDER_RELA B "
				+ "where A.ID = B.SERVICE_ORDER_ID " + "AND B.GROUP_SERVICE_ORDER_ID=?";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String nId = null;
		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			ps.setLong(1, Long.parseLong(sGroupId));
			rs = ps.executeQuery();

			while (rs.next())
			{
				// Ids are collected as Strings in result-set order. A NULL process instance id
				// would be added as a null element.
				nId = rs.getString(1);
				vProInstId.add(nId);
			}
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, rs);
		}
		return vProInstId;
	}

	/** {@inheritDoc} */
	public String getGroupIDByProcessInstance(String sProInstId)
			throws WMWorkflowException, UOSException
	{
		String sGroupID = null;
		// This is the reverse of getProcessInstanceIdsByGroupID. It finds the order that owns the
		// process instance, then the group that order belongs to.
		String sbSQL = "select A.GROUP_SERVICE_ORDER_ID "
				+ "from OM_GROUP_ORDER_RELA A,OM_ORDER B " + "where A.SERVICE_ORDER_ID"
				+ " = B.ID AND B.PROCESSINSTANCEID=?";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			ps.setLong(1, Long.parseLong(sProInstId));
			rs = ps.executeQuery();

			// Only the first row is used. If the order belongs to several groups, the one returned
			// depends on the database's row order. The method returns null when the order is in no
			// group.
			if (rs.next())
				sGroupID = rs.getString(1);
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, rs);
		}
		return sGroupID;
	}

	/** {@inheritDoc} */
	public CommandQueueDto findCommandQueueById(long lId)
			throws WMWorkflowException, UOSException
	{
		CommandQueueDto cqDto = null;
		String sbSQL = "SELECT QUEUEID,PROCESSINSTANCEID,WORKITEMID"
				+ ",PACKAGEDEFINEID,IN_QUEUE_DATE,OUT_QUEUE_DATE,STATE,STATE_DATE"
				+ ",QUEUE_STATE,COMMAND_CODE,COMMAND_NAME,FINISH_DATE,RESULT"
				+ " FROM UOS_COMMANDQUEUE" + " WHERE QUEUEID=?";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rsCQ = null;
		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			ps.setLong(1, lId);
			rsCQ = ps.executeQuery();

			// Returns null rather than throwing when no row has this queue id.
			if (rsCQ.next())
			{
				cqDto = new CommandQueueDto();
				cqDto.setQueueId(new Long(rsCQ.getLong("QUEUEID")));

				cqDto.setProcessInstanceId(LongUtils.valueOf(rsCQ.getObject("PROCESSINSTANCEID")));
				cqDto.setWorkItemId(LongUtils.valueOf(rsCQ.getObject("WORKITEMID")));

				cqDto.setPackageDefineId(rsCQ.getString("PACKAGEDEFINEID"));

				cqDto.setInQueueDate(rsCQ.getTimestamp("IN_QUEUE_DATE"));
				cqDto.setOutQueueDate(rsCQ.getTimestamp("OUT_QUEUE_DATE"));
				cqDto.setState(rsCQ.getString("STATE"));
				cqDto.setStateDate(rsCQ.getTimestamp("STATE_DATE"));
				cqDto.setQueueState(rsCQ.getString("QUEUE_STATE"));
				cqDto.setCommandCode(rsCQ.getString("COMMAND_CODE"));
				cqDto.setCommandName(rsCQ.getString("COMMAND_NAME"));
				cqDto.setFinishDate(rsCQ.getTimestamp("FINISH_DATE"));
				cqDto.setResult(rsCQ.getString("RESULT"));
			}
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, rsCQ);
		}

		return cqDto;
	}

	/** {@inheritDoc} */
	public Collection findCommandQueueByNotExec()
	{
		// This is the union of two sets of rows. The first is rows in state '10A' that have
		// neither OUT_QUEUE_DATE nor FINISH_DATE. The second is rows in state '10E' with no
		// UOS_ERROR entry for their QUEUEID. The two branches filter on different QUEUE_STATE
		// values, so UNION ALL cannot return a row twice.
		String sbSQL = "SELECT UC.QUEUEID,UC.PROCESSINSTANCEID,UC.WORKITEMID,UC.PACKAGEDEFINEID,UC.IN_QUEUE_DATE,UC.OUT_QUEUE_DATE,UC.STATE,UC.STATE_DATE,UC.QUEUE_STATE,UC.COMMAND_CODE,UC.COMMAND_NAME,UC.FINISH_DATE,UC.RESULT FROM UOS_COMMANDQUEUE UC WHERE (UC.QUEUE_STATE='10A' AND UC.OUT_QUEUE_DATE IS NULL AND UC.FINISH_DATE IS NULL)UNION ALL SELECT UC.QUEUEID,UC.PROCESSINSTANCEID,UC.WORKITEMID,UC.PACKAGEDEFINEID,UC.IN_QUEUE_DATE,UC.OUT_QUEUE_DATE,UC.STATE,UC.STATE_DATE,UC.QUEUE_STATE,UC.COMMAND_CODE,UC.COMMAND_NAME,UC.FINISH_DATE,UC.RESULT FROM UOS_COMMANDQUEUE UC WHERE UC.QUEUE_STATE='10E' AND NOT EXISTS(SELECT 1 FROM UOS_ERROR UE WHERE UC.QUEUEID = UE.QUEUEID )";

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rsCQ = null;
		ArrayList vList = new ArrayList();

		try
		{
			con = getConnection();
			ps = con.prepareStatement(sbSQL);
			rsCQ = ps.executeQuery();

			while (rsCQ.next())
			{
				CommandQueueDto cqDto = new CommandQueueDto();

				cqDto.setQueueId(new Long(rsCQ.getLong("QUEUEID")));

				cqDto.setProcessInstanceId(LongUtils.valueOf(rsCQ.getObject("PROCESSINSTANCEID")));
				cqDto.setWorkItemId(LongUtils.valueOf(rsCQ.getObject("WORKITEMID")));

				cqDto.setPackageDefineId(rsCQ.getString("PACKAGEDEFINEID"));
				cqDto.setInQueueDate(rsCQ.getTimestamp("IN_QUEUE_DATE"));
				cqDto.setOutQueueDate(rsCQ.getTimestamp("OUT_QUEUE_DATE"));
				cqDto.setState(rsCQ.getString("STATE"));
				cqDto.setStateDate(rsCQ.getTimestamp("STATE_DATE"));
				cqDto.setQueueState(rsCQ.getString("QUEUE_STATE"));
				cqDto.setCommandCode(rsCQ.getString("COMMAND_CODE"));
				cqDto.setCommandName(rsCQ.getString("COMMAND_NAME"));
				cqDto.setFinishDate(rsCQ.getTimestamp("FINISH_DATE"));
				cqDto.setResult(rsCQ.getString("RESULT"));

				vList.add(cqDto);
			}
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			cleanUp(con, null, ps, rsCQ);
		}
		return vList;
	}

	
	/**
	 * Sets ORDER_ID on a single queue row. Both arguments are numeric text, parsed to long before
	 * binding.
	 */
	public void modOrderId(String queueId, String orderId) throws WMWorkflowException, UOSException
	{
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
	    String sbSQL = "UPDATE UOS_COMMANDQUEUE SET order_id=? WHERE QUEUEID = ? ";
		
		try
		{
			// 获取数据库连接
			con = getConnection();

			// 预编译SQL语句
			ps = con.prepareStatement(sbSQL);

			// -------------------设置SQL条件值,防止SQL注入---------------------//
			ps.setLong(1, Long.parseLong(orderId)); // 参数只能是Long型
			// The binding order follows the SQL, not the method signature: orderId fills the first
			// placeholder and queueId the second.
			ps.setLong(2, Long.parseLong(queueId));

			_logger.info("----即将执行：UPDATE UOS_COMMANDQUEUE SET order_id=? WHERE QUEUEID = ?,两参数分别是" + orderId + "/" + queueId);

			// -----------------------------------------------------------//
			if (ps.executeUpdate() != 1)
			{
				// Raised when no row, or more than one row, has this QUEUEID.
				throw new WMWorkflowException(new WMError("workflowerr-0104"));
			}
		}
		catch (SQLException se)
		{
			throw new DAOSysException(se.getMessage());
		}
		finally
		{
			// 关闭结果集、填充结果集、持久连接
			cleanUp(con, null, ps, rs);
		}
	}
	
	/**
	 * Used only to initialise the logger. During class initialisation the commandQueueDAOImplClass
	 * cache is still null, so the class is found by name and stored there. A lookup failure
	 * becomes NoClassDefFoundError.
	 */
	static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }	
}
