/*
 * Service layer for system logs. It stores a base log row stamped with a sequence id, the current
 * time and a fixed state, then adds a subtype row chosen by the characters of the log type string.
 * It also pages through and looks up logs, deletes them in rounds, and posts log DTOs or delete
 * and backup requests to JMS queues. Each method gets its DAO from a factory on every call and
 * rethrows SQL and other failures as UOSServiceException with a specific error code. The subtype
 * add methods read the id that addSystemBaseLog sets, so the base row must be written first.
 */
package com.zalvelor.uos.service.logger;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.UOSServiceError;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.helpers.JMSHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.service.logger.dao.exceptionlogger.ExceptionLoggerDAOFactory;
import com.zalvelor.uos.service.logger.dao.interfacelogger.InterfaceLoggerDAOFactory;
import com.zalvelor.uos.service.logger.dao.staffonlineinfo.StaffOnLineInfoDAOFactory;
import com.zalvelor.uos.service.logger.dao.systemlogger.SystemLoggerDAO;
import com.zalvelor.uos.service.logger.dao.systemlogger.SystemLoggerDAOFactory;
import com.zalvelor.uos.service.logger.dao.timinglogger.TimingLoggerDAOFactory;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;
import com.zalvelor.uos.service.logger.dto.InterfaceLogDto;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.service.logger.dto.SystemLogPageDto;
import com.zalvelor.uos.service.logger.dto.TimingLogDto;
import com.zalvelor.uos.service.logger.xml.LogTypeXml;
import com.zalvelor.uos.service.logger.xml.SystemLogXml;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.client.IomCommonServiceClient;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

public class SystemLoggerManager
{
	/**
	 * Shared by every method; each error path logs the message here before wrapping or rethrowing
	 * the exception.
	 */
	Logger log = Logger.getLogger(SystemLoggerManager.class);

	/**
	 * Built once in the constructor; only getModuleCatalogXML uses it, so every other method works
	 * the same whether or not it is set.
	 */
	private IomCommonServiceClient iomCommonServiceClient=null;
	/**
	 * 构造方法
	 */
	public SystemLoggerManager()
	{
		iomCommonServiceClient=new IomCommonServiceClient();
	}

	/**
	 * Reads the log types through the system logger DAO and turns them into XML with LogTypeXml;
	 * an SQLException becomes LOG_TYPE_FIND_ERROR.
	 */
	public String findLogTypeXml() throws UOSServiceException
	{
		/* 取得系统日志的数据访问层对象 */
		SystemLoggerDAO systemLoggerDAO = SystemLoggerDAOFactory.getDAO();
		try
		{
			/* 调用数据访问层对象中相应的方法，并根据返回结果构造xml文档 */
			return LogTypeXml.arrayToXml(systemLoggerDAO.findLogTypes());

		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_TYPE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
	}

	/**
	 * 获取模块目录信息
	 * @return xml
	 * @throws UOSException
	 */
	public String getModuleCatalogXML() throws UOSException
	{
		// Runs the "qryModuleCatalog" service query and passes null for both remaining arguments;
		// each returned row becomes one item element.
		QueryResult qr = iomCommonServiceClient.queryService("qryModuleCatalog", null, null);

		// Maps each PATH_CODE seen so far to its element, so a later row can find the element of
		// its parent path.
		HashMap map = new HashMap();

		Document doc = XMLDom4jUtils.createDocument();

		Element parentEl = doc.addElement(new QName("items"));
		Element cellEl = null;
		for (int i = 0; i < qr.getRecordCount(); i++)
		{
			int id = qr.getInt(i, "ID");
			String pathCode = qr.getString(i, "PATH_CODE");
			String lastPath = pathCode;
			// The parent key is the path up to the last dot, for example "10.20.30" gives "10.20";
			// a code with no dot keeps itself as the key.
			int lastIndex = pathCode.lastIndexOf(".");
			if (lastIndex >= 0)
			{
				lastPath = pathCode.substring(0, pathCode.lastIndexOf("."));
			}

			// 父节点已存在时挂到父节点下，否则挂到根节点下
			cellEl = null;
			// A child lands under its parent only if the parent row came earlier in the result;
			// otherwise it is attached to the root "items" element, so the query's row order
			// decides the tree shape.
			if (map.containsKey(lastPath))
			{
				cellEl = XMLDom4jUtils.appendChild((Element) map.get(lastPath),
						"item");
			}
			else
			{
				cellEl = XMLDom4jUtils.appendChild(parentEl, "item");
			}

			cellEl.addAttribute("id", String.valueOf(id));
			cellEl.addAttribute("name", qr.getString(i, "NAME"));
			cellEl.addAttribute("path_code", pathCode);
			// Integer columns go through String.valueOf, so PRIV_CLASS_ID and DISPLAY_INDEX are
			// always written as decimal text.
			cellEl.addAttribute("priv_class_id", String.valueOf(qr.getInt(i,
					"PRIV_CLASS_ID")));
			cellEl.addAttribute("display_index", String.valueOf(qr.getInt(i,
					"DISPLAY_INDEX")));
			cellEl.addAttribute("icon_file_name", qr.getString(i,
					"ICON_FILE_NAME"));
			cellEl.addAttribute("comments", qr.getString(i, "COMMENTS"));

			// Registered after its attributes are set; if a path code repeats, the later element
			// replaces the earlier one in the map for any rows that follow.
			map.put(pathCode, cellEl);
		}

		return doc.asXML();
	}

	/**
	 * 添加系统日志信息
	 * 
	 * @param systemLogDto
	 *            系统日志Dto
	 * @return SystemLogDto 返回的系统日志Dto
	 */
	public SystemLogDto addSystemLog(SystemLogDto systemLogDto)
			throws UOSServiceException
	{
		SystemLogDto returnDto = null;
		try
		{
			// The base row is written first because it assigns the id that the subtype methods
			// below copy into their own link field.
			returnDto = addSystemBaseLog(systemLogDto);

			String logType = systemLogDto.getLogType();
			// indexOf(...) >= 0 matches the digit anywhere in the type, and the checks run in the
			// order 1, 3, 4, 6, so a type of "31" takes the online branch. A null type, or one
			// with none of these digits, stores only the base row. Each cast needs the DTO to
			// really be that subtype; a mismatch throws ClassCastException, which the generic
			// catch reports as LOG_TYPE_TRANSLATE_ERROR.
			if (logType != null && logType.indexOf("1") >= 0)
			{
				addStaffOnLineInfo((StaffOnLineInfoDto) systemLogDto);
			}
			else if (logType != null && logType.indexOf("3") >= 0)
			{
				addExceptionLog((ExceptionLogDto) systemLogDto);
			}
			else if (logType != null && logType.indexOf("4") >= 0)
			{
				addInterfaceLog((InterfaceLogDto) systemLogDto);
			}
			else if (logType != null && logType.indexOf("6") >= 0)
			{
				addTimingLog((TimingLogDto) systemLogDto);
			}
			log.debug("成功添加日志!");
		} catch (UOSServiceException e)
		{
			log.error(e.getMessage());
			// Rethrown as is so the specific error code from the base or subtype method is kept;
			// without this catch the generic handler below would relabel it as
			// LOG_TYPE_TRANSLATE_ERROR.
			throw e;
		} catch (Exception e)
		{
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_TYPE_TRANSLATE_ERROR);
			throw new UOSServiceException(error, e);
		}
		return returnDto;
	}

	/**
	 * 添加系统日志基础信息
	 * 
	 * @param systemLogDto
	 *            系统日志Dto
	 * @return SystemLogDto 返回的系统日志Dto
	 */
	public SystemLogDto addSystemBaseLog(SystemLogDto systemLogDto)
			throws UOSServiceException
	{
		SystemLogDto returnDto = null;
		try
		{
			// The next "PB_LOG" sequence value becomes the log id; a UOSException from the
			// generator is reported as LOG_SEQUENCE_ERROR.
			long sequenceValue = SequenceGenerator.getSequenceValue("PB_LOG", 12);

			systemLogDto.setId(new Long(sequenceValue));
			// One Date object feeds both the state date and the log date, so the two always match
			// for a new row.
			Date time = new Date();
			systemLogDto.setStateDate(time);
			systemLogDto.setLogDate(time);
			// Every new base row starts in state "10A", whatever state the caller put on the DTO.
			systemLogDto.setState("10A");

			/* 构造系统日志的数据访问层对象 */
			SystemLoggerDAO systemLoggerDAO = SystemLoggerDAOFactory.getDAO();
			/* 调用数据访问层对象中相应的方法 */
			returnDto = systemLoggerDAO.addSystemBaseLog(systemLogDto);
		} catch (UOSException ue)
		{
			log.error(ue.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_SEQUENCE_ERROR);
			throw new UOSServiceException(error, ue);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_BASE_ADD_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return returnDto;
	}

	/**
	 * 添加在线日志信息
	 * 
	 * @param staffOnLineInfoDto
	 *            在线日志Dto
	 * @return StaffOnLineInfoDto 返回的在线日志Dto
	 */
	public StaffOnLineInfoDto addStaffOnLineInfo(
			StaffOnLineInfoDto staffOnLineInfoDto) throws UOSServiceException
	{
		// Links the online row to the base log through the base id, so getId() must already be
		// set, normally by addSystemBaseLog. A RequiredException from the DAO becomes
		// LOG_DTO_DATEREQUIRED_ERROR.
		staffOnLineInfoDto.setLogInfoId(staffOnLineInfoDto.getId());
		StaffOnLineInfoDto returnDto = null;
		try
		{
			/* 通过在线日志的数据访问层对象调用相应的方法 */
			returnDto = StaffOnLineInfoDAOFactory.getDAO()
					.addStaffOnLineInfo(staffOnLineInfoDto);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_ADD_ERROR);
			throw new UOSServiceException(error, sqle);
		} catch (RequiredException re)
		{
			log.error(re.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DTO_DATEREQUIRED_ERROR);
			throw new UOSServiceException(error, re);
		}
		return returnDto;
	}
	/**
	 * Passes the id and logout time straight to the online-info DAO; an SQLException becomes
	 * LOG_STAFFONLINE_UPDATE_ERROR.
	 */
	public void updateStaffOnLineInfo(Long id,Date logoutTime)
			throws UOSServiceException
	{
		try
		{
			/* 通过在线日志的数据访问层对象调用相应的方法 */
			StaffOnLineInfoDAOFactory.getDAO().updateStaffOnLineInfo(id,logoutTime);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_UPDATE_ERROR);
			throw new UOSServiceException(error, sqle);
		} 
		
	}
	/**
	 * 添加异常日志信息
	 * 
	 * @param exceptionLogDto
	 *            异常日志Dto
	 * @return ExceptionLogDto 返回的异常日志Dto
	 */
	public ExceptionLogDto addExceptionLog(ExceptionLogDto exceptionLogDto)
			throws UOSServiceException
	{
		// Uses the base id as the exception log's id, the same key that the stack bytes are stored
		// under below.
		exceptionLogDto.setLogId(exceptionLogDto.getId());
		ExceptionLogDto returnDto = null;
		try
		{
			/* 通过异常日志的数据访问层对象调用相应的方法 */
			returnDto = ExceptionLoggerDAOFactory.getDAO()
					.addExceptionLog(exceptionLogDto);

			/* 保存异常日志的堆栈信息 */
			setExceptionStackInfo(exceptionLogDto.getLogId(), exceptionLogDto
					.getStack());
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_EXCEPTION_ADD_ERROR);
			throw new UOSServiceException(error, sqle);
		} catch (RequiredException re)
		{
			log.error(re.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DTO_DATEREQUIRED_ERROR);
			throw new UOSServiceException(error, re);
		}
		return returnDto;
	}

	/**
	 * 保存某条系统日志的异常堆栈信息
	 * 
	 * @param logId
	 *            系统日志id
	 * @param stackInfo
	 *            异常堆栈信息
	 */
	private void setExceptionStackInfo(long logId, String stackInfo)
			throws UOSServiceException
	{
		try
		{
			// A null stack stores nothing. Otherwise the text is turned into bytes with the
			// platform default charset before it is passed to the DAO.
			if (stackInfo == null) return;
			byte[] obLob = stackInfo.getBytes();
			ExceptionLoggerDAOFactory.getDAO().setExceptionStack(logId, obLob);
		} catch (Exception ue)
		{
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.SET_STACK_BLOB_ERROR);
			throw new UOSServiceException(error, ue);
		}
	}

	/**
	 * 添加接口日志信息
	 * 
	 * @param interfaceLogDto
	 *            接口日志Dto
	 * @return InterfaceLogDto 返回的接口日志Dto
	 */
	public InterfaceLogDto addInterfaceLog(InterfaceLogDto interfaceLogDto)
			throws UOSServiceException
	{
		// Copies the base id into the interface log's logId so the two rows share a key.
		interfaceLogDto.setLogId(interfaceLogDto.getId());
		InterfaceLogDto returnDto = null;
		try
		{
			/* 通过接口日志的数据访问层对象调用相应的方法 */
			returnDto = InterfaceLoggerDAOFactory.getDAO()
					.addInterfaceLog(interfaceLogDto);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_ADD_ERROR);
			throw new UOSServiceException(error, sqle);
		} catch (RequiredException re)
		{
			log.error(re.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DTO_DATEREQUIRED_ERROR);
			throw new UOSServiceException(error, re);
		}
		return returnDto;
	}

	/**
	 * 添加定时任务日志信息
	 * 
	 * @param timingLogDto
	 *            定时任务日志Dto
	 * @return TimingLogDto 返回的定时任务日志Dto
	 */
	public TimingLogDto addTimingLog(TimingLogDto timingLogDto)
			throws UOSServiceException
	{
		// Copies the base id into the timing log's logId. SQL failures here are reported with
		// LOG_INTERFACE_ADD_ERROR, the same code used by addInterfaceLog.
		timingLogDto.setLogId(timingLogDto.getId());
		TimingLogDto returnDto = null;
		try
		{
			/* 通过定时任务日志的数据访问层对象调用相应的方法 */
			returnDto = TimingLoggerDAOFactory.getDAO().addTimingLog(timingLogDto);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_ADD_ERROR);
			throw new UOSServiceException(error, sqle);
		} catch (RequiredException re)
		{
			log.error(re.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DTO_DATEREQUIRED_ERROR);
			throw new UOSServiceException(error, re);
		}
		return returnDto;
	}

	/**
	 * 分页查询符合条件的系统日志信息
	 * 
	 * @param queryCondition
	 *            查询条件
	 * @param currentPage
	 *            当前页
	 * @param numberPerPage
	 *            每页显示记录数
	 * @return SystemLogPageDto 返回的分页系统日志结果集
	 */
	public SystemLogPageDto findSystemLogByPage(QueryCondition queryCondition,
			int currentPage, int numberPerPage) throws UOSServiceException
	{
		SystemLogPageDto systemLogPageDto = null;
		SystemLogDto[] logDtoArr = null;
		try
		{
			/* 构造系统日志的数据访问层对象 */
			SystemLoggerDAO systemLoggerDAO = SystemLoggerDAOFactory.getDAO();
			/* 调用数据访问层对象中相应的方法 */
			systemLogPageDto = systemLoggerDAO.findSystemLogs(queryCondition,
					currentPage, numberPerPage);
			// The DTO array from the DAO is rendered to XML by SystemLogXml; a null array leaves
			// the XML unset.
			logDtoArr = systemLogPageDto.getSystemLogDtos();
			if (logDtoArr != null)
			{
				systemLogPageDto.setSystemLogXML(SystemLogXml
						.arrayToXml(logDtoArr));
			}
			// The array is always cleared, so the caller gets the page data and the XML form but
			// never the raw DTOs.
			systemLogPageDto.setSystemLogDtos(null);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return systemLogPageDto;
	}

	/**
	 * 获取指定日志类型的某条系统日志的详细信息
	 * 
	 * @param logId
	 *            系统日志Id
	 * @param logType
	 *            日志类型Id
	 * @return QueryResultArr 返回的某条系统日志的详细信息
	 */
	public QueryResultArr findLogDetail(Long logId, String logType)
			throws UOSServiceException
	{
		QueryResultArr queryResultArr = null;

		if (logId != null)
		{
			// Unlike addSystemLog, indexOf(...) == 0 requires the digit to be the first character:
			// "31" skips the online branch because "1" is at index 1, and then matches the
			// exception branch because "3" is at index 0. A null id, a null type or an unmatched
			// type returns null.
			if (logType != null && logType.indexOf("1") == 0)
			{
				queryResultArr = findStaffOnlineInfo(logId);
			}
			else if (logType != null && logType.indexOf("3") == 0)
			{
				queryResultArr = findExceptionLog(logId);
			}
			else if (logType != null && logType.indexOf("4") == 0)
			{
				queryResultArr = findInterfaceLog(logId);
			}
			else if (logType != null && logType.indexOf("6") == 0)
			{
				queryResultArr = finTimingLog(logId);
			}
		}
		return queryResultArr;
	}

	/**
	 * 获取某条在线日志的详细信息
	 * 
	 * @param logId
	 *            系统日志Id
	 * @return QueryResultArr 返回的某条系统日志的详细信息
	 */
	private QueryResultArr findStaffOnlineInfo(Long logId)
			throws UOSServiceException
	{
		QueryResultArr queryResult = null;
		try
		{
			/* 通过在线日志的数据访问层对象调用相应的方法 */
			queryResult = StaffOnLineInfoDAOFactory.getDAO().findByKey(logId);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return queryResult;
	}

	/**
	 * 获取某条异常日志的详细信息
	 * 
	 * @param logId
	 *            系统日志Id
	 * @return QueryResultArr 返回的某条系统日志的详细信息
	 */
	private QueryResultArr findExceptionLog(Long logId)
			throws UOSServiceException
	{
		QueryResultArr queryResult = null;
		try
		{
			/* 通过异常日志的数据访问层对象调用相应的方法 */
			queryResult = ExceptionLoggerDAOFactory.getDAO().findByKey(logId);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return queryResult;
	}

	/**
	 * 获取某条接口日志的详细信息
	 * 
	 * @param logId
	 *            系统日志Id
	 * @return QueryResultArr 返回的某条系统日志的详细信息
	 */
	private QueryResultArr findInterfaceLog(Long logId)
			throws UOSServiceException
	{
		QueryResultArr queryResult = null;
		try
		{
			/* 通过接口日志的数据访问层对象调用相应的方法 */
			queryResult = InterfaceLoggerDAOFactory.getDAO().findByKey(logId);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return queryResult;
	}

	/**
	 * 获取某条定时任务日志的详细信息
	 * 
	 * @param logId
	 *            系统日志Id
	 * @return queryResult 返回的某条系统日志的详细信息
	 */
	private QueryResultArr finTimingLog(Long logId) throws UOSServiceException
	{
		QueryResultArr queryResult = null;
		try
		{
			/* 通过定时任务日志的数据访问层对象调用相应的方法 */
			queryResult = TimingLoggerDAOFactory.getDAO().findByKey(logId);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return queryResult;
	}

	/**
	 * 获取要删除的日志总数
	 * 
	 * @param queryCondition
	 *            获取要删除的日志的条件组合Dto
	 * @return int 返回要删除的日志的总数
	 */
	public int getDeleteSystemLogCount(QueryCondition queryCondition)
			throws UOSServiceException
	{
		int deleteCount = 0;
		try
		{
			/* 构造系统日志的数据访问层对象 */
			SystemLoggerDAO systemLoggerDAO = SystemLoggerDAOFactory.getDAO();
			/* 调用数据访问层对象中相应的方法 */
			deleteCount = systemLoggerDAO
					.getDeleteSystemLogCount(queryCondition);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_BASE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return deleteCount;
	}

	/**
	 * 删除系统日志（分批操作）
	 * 
	 * @param queryCondition
	 *            删除系统日志条件组合
	 */
	public void deleteSystemLog(QueryCondition queryCondition)
			throws UOSServiceException
	{
		// 一次性最多删除记录数
		int deleteCountOnce = 0;
		// A missing per-round size is rejected before any database work. A size of zero passes
		// this check, but the modulo below then throws ArithmeticException, which the generic
		// catch reports as LOG_DELETE_ERROR.
		if (queryCondition.getDeleteCountOnce() == null)
		{
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DELETE_COUNT_ERROR);
			throw new UOSServiceException(error);
		}
		else
		{
			deleteCountOnce = queryCondition.getDeleteCountOnce().intValue();
		}
		// 待删除的记录总数
		int deleteCount = 0;
		// 需要循环删除的次数
		int deleteRound = 0;
		try
		{
			/* 构造系统日志的数据访问层对象 */
			SystemLoggerDAO systemLoggerDAO = SystemLoggerDAOFactory.getDAO();
			/* 调用数据访问层对象中相应的方法 */
			deleteCount = systemLoggerDAO
					.getDeleteSystemLogCount(queryCondition);

			// The number of rounds is the count divided by the round size, rounded up. For
			// example, 2500 rows at 1000 per round gives 3 rounds, 2000 rows gives 2, and 0 rows
			// gives 0, so no delete call is made.
			if (deleteCount % deleteCountOnce == 0)
			{
				deleteRound = deleteCount / deleteCountOnce;
			}
			else
			{
				deleteRound = deleteCount / deleteCountOnce + 1;
			}

			for (int i = 0; i < deleteRound; i++)
			{
				// The loop only sets how many times the DAO delete runs. Each call gets the same
				// condition, so how many rows one call removes is up to the DAO, and an error
				// stops the remaining rounds.
				systemLoggerDAO.deleteSystemLog(queryCondition);
			}

		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DELETE_ERROR);
			throw new UOSServiceException(error, sqle);
		} catch (Exception e)
		{
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_DELETE_ERROR);
			throw new UOSServiceException(error, e);
		}
	}

	/**
	 * 发送系统日志到消息队列
	 * 
	 * @param systemLogDto
	 *            系统日志Dto
	 * @return 需要保存的系统日志Dto
	 */
	public SystemLogDto sendSystemLogToQueue(SystemLogDto systemLogDto)
			throws UOSServiceException
	{
		// Looks up the connection factory through the web JNDI context, opens a connection and a
		// non-transacted auto-acknowledge session, and sends the DTO as an object message. The DTO
		// is returned unchanged.
		QueueConnection conn = null;
		QueueSession session = null;
		try
		{
			// Log records use their own queue, separate from the operation queue used by the
			// delete and backup methods.
			String queueName = "jms/systemlogger/Queue";
			InitialContext jndic = WebJNDINames.singleton().getInitialContext();
			QueueConnectionFactory factory = JMSHelper
					.getQueueConnectionFactory(jndic);

			conn = factory.createQueueConnection();
			conn.start();
			session = conn.createQueueSession(false,
					QueueSession.AUTO_ACKNOWLEDGE);

			JMSHelper.sendObjectMessage(jndic, session, queueName, systemLogDto);

		} catch (Exception e)
		{
			// Any failure in lookup, connect or send is reported as LOG_JMS_OPERATION_ERROR; the
			// finally block still closes whatever was opened.
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_JMS_OPERATION_ERROR);
			throw new UOSServiceException(error, e);
		} finally
		{
			// The session is closed before the connection, each in its own try, so a failing
			// session close still lets the connection close. Close errors are printed and not
			// rethrown.
			try
			{
				if (session != null)
				{
					session.close();
					session = null;
				}
			} catch (JMSException ex)
			{
				ex.printStackTrace();
			}
			try
			{
				if (conn != null)
				{
					conn.close();
					conn = null;
				}
			} catch (JMSException ex)
			{
				ex.printStackTrace();
			}
		}
		return systemLogDto;
	}

	/**
	 * 发送操作删除参数到消息队列
	 * 
	 * @param queryCondition
	 *            系统日志操作参数对象Dto
	 * @return 系统日志操作参数对象Dto
	 */
	public QueryCondition sendDeleteInfoToQueue(QueryCondition queryCondition)
			throws UOSServiceException
	{
		// 设置系统日志操作－删除方式
		queryCondition.setOperType(QueryCondition.LOG_OPER_DELETE);

		// operType is set to LOG_OPER_DELETE before sending because delete and backup requests
		// share one queue, and the consumer can only tell them apart by this field.
		QueueConnection conn = null;
		QueueSession session = null;
		try
		{
			// Same queue as sendBackupInfoToQueue; only operType differs between the two messages.
			String queueName = "jms/systemloggeroper/Queue";
			InitialContext jndic = WebJNDINames.singleton().getInitialContext();
			QueueConnectionFactory factory = JMSHelper
					.getQueueConnectionFactory(jndic);

			conn = factory.createQueueConnection();
			conn.start();
			session = conn.createQueueSession(false,
					QueueSession.AUTO_ACKNOWLEDGE);

			JMSHelper.sendObjectMessage(jndic, session, queueName,
					queryCondition);

		} catch (Exception e)
		{
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_JMS_OPERATION_ERROR);
			throw new UOSServiceException(error, e);
		} finally
		{
			try
			{
				if (session != null)
				{
					session.close();
					session = null;
				}
			} catch (JMSException ex)
			{
				ex.printStackTrace();
			}
			try
			{
				if (conn != null)
				{
					conn.close();
					conn = null;
				}
			} catch (JMSException ex)
			{
				ex.printStackTrace();
			}
		}
		// Returns the same condition object, now carrying the delete operType.
		return queryCondition;
	}

	/**
	 * 发送系统日志备份参数到消息队列
	 * 
	 * @param queryCondition
	 *            系统日志操作参数对象Dto
	 * @return 系统日志操作参数对象Dto
	 */
	 public QueryCondition sendBackupInfoToQueue(QueryCondition queryCondition)
	 throws UOSServiceException {
	 // 设置系统日志操作－备份方式
	 queryCondition.setOperType(QueryCondition.LOG_OPER_BACKUP);

	 // operType was just set to LOG_OPER_BACKUP; the connect, send and close steps match
	 // sendDeleteInfoToQueue.
	 QueueConnection conn = null;
	 QueueSession session = null;
	 try {
	 String queueName = "jms/systemloggeroper/Queue";
	 InitialContext jndic = WebJNDINames.singleton().getInitialContext();
	 QueueConnectionFactory factory = JMSHelper
	 .getQueueConnectionFactory(jndic);

	 conn = factory.createQueueConnection();
	 conn.start();
	 session = conn.createQueueSession(false,
	 QueueSession.AUTO_ACKNOWLEDGE);

	 JMSHelper.sendObjectMessage(jndic, session, queueName,
	 queryCondition);

	 } catch (Exception e) {
	 log.error(e.getMessage());
	 UOSServiceError error = new UOSServiceError(
	 UOSServiceError.LOG_JMS_OPERATION_ERROR);
	 throw new UOSServiceException(error, e);
	 } finally {
	 try {
	 if (session != null) {
	 session.close();
	 session = null;
	 }
	 } catch (JMSException ex) {
	 ex.printStackTrace();
	 }
	 try {
	 if (conn != null) {
	 conn.close();
	 conn = null;
	 }
	 } catch (JMSException ex) {
	 ex.printStackTrace();
	 }
	 }
	 return queryCondition;
	 }
	 /**
	  * Delegates to the online-info DAO's setAbnormalLog with no arguments; an SQLException
	  * becomes LOG_STAFFONLINE_SETLOGOUT_ERROR.
	  */
	 public void setAbnormalLog()

	 throws UOSServiceException
	 {
	 try
	 {
	 /* 调用在线日志抽象对象 */
	 StaffOnLineInfoDAOFactory.getDAO().setAbnormalLog();

	 } catch (SQLException sqle)
	 {
	 log.error(sqle.getMessage());
	 UOSServiceError error = new UOSServiceError(
	 UOSServiceError.LOG_STAFFONLINE_SETLOGOUT_ERROR);
	 throw new UOSServiceException(error, sqle);
	 } 
	 }
	/**
	 * Returns the DTO array the DAO gives for this log info id, not a number; an SQLException
	 * becomes LOG_STAFFONLINE_FIND_ERROR.
	 */
	public StaffOnLineInfoDto[] queryLogonStaffCount(Long logInfoId)

	throws UOSServiceException
	{
		StaffOnLineInfoDto[] staffOnLineInfoDtos = null;
		try
		{
			/* 调用在线日志抽象对象 */
			staffOnLineInfoDtos = StaffOnLineInfoDAOFactory.getDAO()
					.queryLogonStaffCount(logInfoId);

		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		} 
		return staffOnLineInfoDtos;
	}
	/**
	 * 把已经分配给某IP的登录信息置为异常退出
	 * @param ip
	 */
	public void setAbnormalByIp(String ip) throws UOSServiceException
	{
		// Passes the IP straight to the DAO, which marks the logins held by it as abnormal exits;
		// SQL failures share the LOG_STAFFONLINE_SETLOGOUT_ERROR code.
		try
		{
			/* 调用在线日志抽象对象 */
			StaffOnLineInfoDAOFactory.getDAO().setAbnormalByIp(ip);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_SETLOGOUT_ERROR);
			throw new UOSServiceException(error, sqle);
		} 
	}
	/**
	 * Batch form of setAbnormalByIp; the whole array goes to the DAO in one call, with the same
	 * error code.
	 */
	public void setAbnormalByIps(String[] ips) throws UOSServiceException
	{
		try
		{
			/* 调用在线日志抽象对象 */
			StaffOnLineInfoDAOFactory.getDAO().setAbnormalByIps(ips);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_SETLOGOUT_ERROR);
			throw new UOSServiceException(error, sqle);
		} 
	}
	/**
	 * Returns a single online-info DTO found by the log id, unlike findLogDetail, which returns a
	 * QueryResultArr.
	 */
	public StaffOnLineInfoDto findStaffOnlineInfoByKey(Long logId)
	throws UOSServiceException
	{
		StaffOnLineInfoDto staffOnLineInfoDto = null;
		try
		{
			/* 通过在线日志的数据访问层对象调用相应的方法 */
			staffOnLineInfoDto = StaffOnLineInfoDAOFactory.getDAO()
					.findLogInfoByKey(logId);
		} catch (SQLException sqle)
		{
			log.error(sqle.getMessage());
			UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_INTERFACE_FIND_ERROR);
			throw new UOSServiceException(error, sqle);
		}
		return staffOnLineInfoDto;
	}
	  /** 更新在线日志的CRM信息
     * 
     * @param logId 日志ID
     * @param crmBizId CRM业务标识
     * @param serverLogoutDate 服务端退出时间
     * @throws UOSServiceException
     */
  public void updateStaffOnLineInfoCRM(Long logId,String crmBizId,Date serverLogoutDate) throws UOSServiceException{
        // Writes the business id and server logout time for one log. This path prints the stack
        // trace instead of using the class logger, then wraps the failure as
        // LOG_STAFFONLINE_UPDATE_ERROR.
        try {
            StaffOnLineInfoDAOFactory.getDAO().updateStaffOnLineInfoCRM(logId,crmBizId,serverLogoutDate);
        }
        catch (SQLException ex) {
            ex.printStackTrace();
            UOSServiceError error = new UOSServiceError(
					UOSServiceError.LOG_STAFFONLINE_UPDATE_ERROR);
			throw new UOSServiceException(error, ex);
        }
    }
   /**根据日志INFO ID和在线KEY 查询日志信息
    * 
    * @param LOG_INFO_ID
    * @param LOGON_KEY
    * @return StaffOnLineInfoDto
    * @throws UOSServiceException
    */
    public StaffOnLineInfoDto findByLogonKey(Long LOG_INFO_ID,String LOGON_KEY) throws UOSServiceException{
        // Looks up an online record by both its log info id and its logon key; an SQLException is
        // printed and wrapped as LOG_STAFFONLINE_FIND_ERROR.
        try {
            return StaffOnLineInfoDAOFactory.getDAO().findByLogonKey(LOG_INFO_ID, LOGON_KEY);
        }
        catch (SQLException ex) {
            ex.printStackTrace();
            UOSServiceError error = new UOSServiceError(
                    UOSServiceError.LOG_STAFFONLINE_FIND_ERROR);
            throw new UOSServiceException(error, ex);
        }

    }
	/**
	 * Only sets the system property that names a JNDI properties file, then returns; no service
	 * method is called.
	 */
	public static void main(String[] args) throws Exception
	{
		System
				.setProperty("com.zalvelor.uos.jndipropertiesfile",
						"E:/work/OSS_IOM/source/IOMProj/IOMProjWeb/WEB-INF/jndi.properties");
	}

}
