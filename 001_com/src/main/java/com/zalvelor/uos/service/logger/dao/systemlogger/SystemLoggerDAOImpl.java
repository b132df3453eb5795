/*
 * Stores and reads PB_LOG rows over JDBC: it lists log types, inserts validated log rows, returns
 * filtered logs one page at a time, and counts or deletes logs in capped batches. The filtered
 * methods rely on a pair: getWhereStr writes the WHERE text and setPsString binds its placeholders
 * in the same order, so a change to one must be mirrored in the other. Each public method takes a
 * connection from getConnection and releases it through cleanUp in a finally block. findSystemLogs
 * calls getOrderListCount first to size the page, then fetches the rows.
 */
package com.zalvelor.uos.service.logger.dao.systemlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.service.logger.dto.LogTypeDto;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.service.logger.dto.SystemLogPageDto;
import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.util.LongUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 对应系统数据库表：PB_LOG
 * 
 */
public class SystemLoggerDAOImpl extends AbstractDAOImpl implements SystemLoggerDAO
{
    private static Logger log = Logger.getLogger(SystemLoggerDAOImpl.class);

    public SystemLoggerDAOImpl(){
        super();
    }

    public SystemLoggerDAOImpl( String poolName ){
        super( poolName );
    }
    
    public SystemLoggerDAOImpl( String poolName, boolean inTransactionFlag, String inTrxConnectionName ){
        super( poolName, inTransactionFlag, inTrxConnectionName );
    }
    /**
     * Opens a connection of its own only to read the driver's product name, upper-cased so
     * findSystemLogs can search it for MICROSOFT.
     */
    private String getDBType() throws SQLException {

        String dbType = "";
        Connection addConn = null;
        try {
            addConn = getConnection();
            dbType = addConn.getMetaData().getDatabaseProductName();
        } finally {
            cleanUp(addConn,null,null,null);
        }
        log.debug("--getDBType: "+dbType);
        return dbType.toUpperCase();
    }

    public LogTypeDto[] findLogTypes() throws SQLException {
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet  = null ;

        String strSQL = "SELECT LOG_TYPE,LOG_TYPE_NAME,COMMENTS FROM PB_LOG_TYPE ORDER BY LOG_TYPE" ;

        ArrayList logTypeList = new ArrayList();
        try {
            connection = getConnection();
            preparedStatement = connection.prepareStatement(strSQL);
            resultSet = preparedStatement.executeQuery();

            while( resultSet.next()){
                LogTypeDto logTypeDto = new LogTypeDto();
                logTypeDto.setLogType(resultSet.getString("LOG_TYPE"));
                logTypeDto.setLogTypeName(resultSet.getString("LOG_TYPE_NAME"));
                logTypeDto.setComments(resultSet.getString("COMMENTS"));
                logTypeList.add(logTypeDto);
            }
            return (LogTypeDto[]) logTypeList.toArray(new LogTypeDto[logTypeList.size()]);
        } finally {
            cleanUp(connection,null,preparedStatement,resultSet);
        }
    }
    
	/**
	 * validate runs before a connection is taken, so a missing id, module, detail, state or state
	 * date throws RequiredException and nothing is written; the same DTO object is returned after
	 * the insert.
	 */
	public SystemLogDto addSystemBaseLog(SystemLogDto baseLogDto)	throws SQLException, com.zalvelor.uos.exception.RequiredException {
		validate(baseLogDto);
		Connection connection = null;
		PreparedStatement preparedStatement = null;

		String strSQL = "INSERT INTO PB_LOG(ID,MODULE_ID,ACTION_ID,LOG_TYPE,STAFF_ID,LOG_DETAIL,STATE,STATE_DATE,CREATE_DATE,LOG_DATE) "+
						"VALUES(?,?,?,?,?,?,?,?,?,?)" ;
		// index walks the ten placeholders in column order; every branch below advances it exactly
		// once, so a new column needs both a placeholder and one set call in the matching place.
		int index = 1 ;
		try {
			connection = getConnection();
			preparedStatement = connection.prepareStatement(strSQL);

			preparedStatement.setLong(index++,baseLogDto.getId().longValue());
			preparedStatement.setLong(index++,baseLogDto.getModuleId().longValue());
			
			// Action and staff are optional and go in as SQL NULL; the LEFT JOINs in
			// findSystemLogs still return such rows.
			if(baseLogDto.getActionId() == null)
				preparedStatement.setNull(index++,java.sql.Types.NUMERIC);
			else
				preparedStatement.setLong (index++,baseLogDto.getActionId().longValue());
			
			preparedStatement.setString(index++,baseLogDto.getLogType());
			
			if(baseLogDto.getStaffId() == null)
				preparedStatement.setNull(index++,java.sql.Types.NUMERIC);
			else
				preparedStatement.setLong(index++,  baseLogDto.getStaffId().longValue());
			preparedStatement.setString(index++,baseLogDto.getLogDetail());
			// STATE is always stored as 10A, whatever the DTO's state holds, and that state is the
			// one the delete methods refuse to act on.
			preparedStatement.setString(index++,"10A");
			
            // stateDate cannot be null here because validate rejects it, so only createDate and
            // logDate can reach their NULL branch.
            Date stateDate = baseLogDto.getStateDate();
            if( stateDate == null )
                preparedStatement.setNull(index++,java.sql.Types.DATE);
            else
                preparedStatement.setTimestamp(index++,DateUtilities.dateToTimeStamp(  stateDate   ));

            Date createDate = baseLogDto.getCreateDate();
            if( createDate == null )
                preparedStatement.setNull(index++,java.sql.Types.DATE);
            else
                preparedStatement.setTimestamp(index++,DateUtilities.dateToTimeStamp(  createDate ));

            Date logDate = baseLogDto.getLogDate();
            if( logDate == null )
                preparedStatement.setNull(index++,java.sql.Types.DATE);
            else
                preparedStatement.setTimestamp(index++,DateUtilities.dateToTimeStamp(  logDate   ));
            
            preparedStatement.executeUpdate();
			return baseLogDto;
		} finally {
			cleanUp(connection,null,preparedStatement,null);
		}
	}
    /**
     * Checks fields in a fixed order and throws on the first null one, naming it, e.g.
     * SYSTEMLOG.MODULEID when the id is set but the module is not; log type, action, staff and the
     * other dates are not checked.
     */
    private void validate(SystemLogDto baseLogDto) throws RequiredException{
        if( baseLogDto == null ){
            throw new RequiredException("SYSTEMLOG");
        }
        if( baseLogDto.getId() == null ){
            throw new RequiredException("SYSTEMLOG.ID");
        }
        if( baseLogDto.getModuleId() == null ){
            throw new RequiredException("SYSTEMLOG.MODULEID");
        }
        if( baseLogDto.getLogDetail() == null ){
            throw new RequiredException("SYSTEMLOG.LOGDETAIL");
        }
        if( baseLogDto.getState() == null ){
            throw new RequiredException("SYSTEMLOG.STATE");
        }
        
        if( baseLogDto.getStateDate() == null ){
            throw new RequiredException("SYSTEMLOG.STATEDATE");
        }
    }

	public SystemLogPageDto findSystemLogs(QueryCondition queryCondition,int currentPage,int pageSize) throws SQLException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int index = 1;
		ArrayList logDtoList = new ArrayList();
		// Module and log type use inner joins, so a log with no matching PB_MODULE or PB_LOG_TYPE
		// row is left out; action and staff use LEFT JOIN because both may be null.
		StringBuffer strSQL = new StringBuffer("SELECT A.ID,A.MODULE_ID,A.ACTION_ID,A.LOG_TYPE,A.STAFF_ID,A.LOG_DETAIL,A.STATE,A.STATE_DATE,A.CREATE_DATE,A.LOG_DATE," +
					"B.NAME MODULE_NAME,C.NAME ACTION_NAME,D.LOG_TYPE_NAME,E.STAFF_NAME,E.USERNAME FROM PB_LOG A")
					.append(" JOIN PB_MODULE B ON A.MODULE_ID = B.ID")
					.append(" LEFT JOIN PB_ACTION C ON A.ACTION_ID=C.ID")
					.append(" JOIN PB_LOG_TYPE D ON A.LOG_TYPE=D.LOG_TYPE")
					.append(" LEFT JOIN UOS_STAFF E ON A.STAFF_ID = E.STAFF_ID");
		
		strSQL.append(getWhereStr(queryCondition));
		strSQL.append(" ORDER BY A.CREATE_DATE DESC");
		
		/* SQL语句 */
		log.debug("查询语句为："+strSQL.toString());

		SystemLogPageDto systemLogPageDto = new SystemLogPageDto();

		int totalRecords = getOrderListCount(strSQL.toString(), queryCondition);
		// 每页记录为-1，表示没有每页的记录数限制
		if (pageSize < 0) {
			pageSize = totalRecords;
		}

		// With no rows the method returns early, leaving page index, page size, total records and
		// the row array unset; this also avoids dividing by a pageSize that -1 turned into 0.
		if (totalRecords == 0) {
			systemLogPageDto.setTotalSize(0);
			return systemLogPageDto;
		}

		// TotalSize holds the page count, e.g. 23 records at 10 per page gives ceil(2.3) = 3.
		systemLogPageDto.setTotalSize((int)Math.ceil
				((double)totalRecords / (double)pageSize));

		// 本次实际取出的记录数，最后一页只取剩余的记录
		int fetchSize;
		// A page past the end is clamped to the last one, which fetches only the remainder: with
		// 23 records, size 10 and page 5, the page becomes 3, the offset (3-1)*10 = 20 and
		// fetchSize 23-20 = 3.
		if (currentPage >= systemLogPageDto.getTotalSize()) {
			currentPage = systemLogPageDto.getTotalSize();
			fetchSize = totalRecords - (currentPage - 1) * pageSize;
		} else {
			fetchSize = pageSize;
		}

		systemLogPageDto.setPageIndex(currentPage);
		systemLogPageDto.setPageSize(pageSize);
		systemLogPageDto.setTotalRecords(totalRecords);

		try {
			conn = getConnection();
			// populateQuerySQL receives the full statement, the zero-based start row, the row
			// count and the open connection.
			ps = conn
					.prepareStatement(DAOUtils.populateQuerySQL(strSQL.toString(),
							(currentPage - 1) * pageSize,
							fetchSize, conn));

			/* SQLServer下参数需绑定两遍 */
			String productName = getDBType();
			log.debug(" ---dbtype: "+productName);
			// MICROSOFT matches the upper-cased product name of SQL Server; any other database
			// gets one binding pass.
			if( (productName!=null) && productName.indexOf("MICROSOFT") >=0 ){
				setPsString(ps, queryCondition, 2);
			}else
				setPsString(ps, queryCondition, 1);
			rs = ps.executeQuery();

			while (rs.next()) {
				SystemLogDto logDto = new SystemLogDto();
				logDto.setId(LongUtils.valueOf(rs.getObject("ID")));
				logDto.setModuleId(LongUtils.valueOf(rs.getObject("MODULE_ID")));
				logDto.setModuleName(rs.getString("MODULE_NAME"));
				logDto.setActionId(LongUtils.valueOf(rs.getObject("ACTION_ID")));
				logDto.setActionName(rs.getString("ACTION_NAME"));
				logDto.setLogType(rs.getString("LOG_TYPE"));
				logDto.setLogTypeName(rs.getString("LOG_TYPE_NAME"));
				logDto.setStaffId(LongUtils.valueOf(rs.getObject("STAFF_ID")));
				logDto.setStaffName(rs.getString("STAFF_NAME"));
				logDto.setUserName(rs.getString("USERNAME"));
				logDto.setLogDetail(rs.getString("LOG_DETAIL"));
				logDto.setState(rs.getString("STATE"));
				logDto.setStateDate(rs.getTimestamp("STATE_DATE"));
				logDto.setCreateDate(rs.getTimestamp("CREATE_DATE"));
				logDto.setLogDate(rs.getTimestamp("LOG_DATE"));
				logDtoList.add(logDto);
			}
			systemLogPageDto.setSystemLogDtos
					((SystemLogDto[]) logDtoList.toArray(new SystemLogDto[0]));
			
			//删除临时表/存储过程
			DAOUtils.dropDataPageTempTable(conn);			
		} catch (RequiredException e) {
			// Exceptions of these two types raised inside the try reach the caller as SQLException
			// carrying only the message.
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
			throw new SQLException(e.getMessage());
		} finally {
			cleanUp(conn,null,ps,rs);
		}
		
		return systemLogPageDto;
	}	
	
	/**
	 * "1=1" lets every condition start with AND. Columns are qualified as A., so the statement
	 * must use that alias; the user name is matched in a subquery on UOS_STAFF.
	 */
	private String getWhereStr(QueryCondition queryCondition){
		StringBuffer strSQL = new StringBuffer(" WHERE 1=1 ");
		if( queryCondition.getLogType() != null)
			strSQL.append(" AND A.LOG_TYPE=?");
		if(queryCondition.getModuleIdArr() != null)
			strSQL.append( " AND A.MODULE_ID IN "+queryCondition.getModuleIdQueryStr());			
		if( queryCondition.getActionIdArr() != null)
			strSQL.append(" AND A.ACTION_ID IN "+queryCondition.getActionIdQueryStr());
		if( queryCondition.getState() != null ){			
			strSQL.append(" AND A.STATE=?");
		}
		if (queryCondition.getOperBeginDate() != null) {
			strSQL.append(" AND A.CREATE_DATE>=?");
		}
		if (queryCondition.getOperEndDate() != null) {
			strSQL.append(" AND A.CREATE_DATE<=?");
		}
		if( queryCondition.getOperUserName() != null){
			strSQL.append(" AND A.STAFF_ID IN (SELECT E.STAFF_ID FROM UOS_STAFF E WHERE E.USERNAME =?)");
		}
		return strSQL.toString();
	}
	/**
	 * m is the number of binding passes, and index keeps counting across them, so with log type,
	 * state and a begin date set, m=2 binds positions 1-3 and then 4-6. Only log type, state, the
	 * two dates and the user name are bound, in the order getWhereStr emits their placeholders.
	 */
	private void setPsString(PreparedStatement ps,QueryCondition queryCondition,int m) throws SQLException{
		int index = 1;
		for (int i = 0; i < m; i++) {
			if (queryCondition.getLogType() != null)
				ps.setString(index++, queryCondition.getLogType());

			if (queryCondition.getState() != null)
				ps.setString(index++, queryCondition.getState());

			// 查询时间条件
			Date operBeginDate = queryCondition.getOperBeginDate();
			if (operBeginDate != null) {
				ps.setTimestamp(index++, DateUtilities
						.dateToTimeStamp(operBeginDate));
			}
			Date operEndDate = queryCondition.getOperEndDate();
			if (operEndDate != null) {
				ps.setTimestamp(index++, DateUtilities
						.dateToTimeStamp(operEndDate));
			}
			if( queryCondition.getOperUserName() != null)
				ps.setString(index++, queryCondition.getOperUserName());
			// After a pass that bound nothing, this throws, so every filtered query needs at least
			// one of those five conditions; module or action lists alone are rejected.
			if (index == 1)
				throw new SQLException("请带入参数");
		}
	}
	/**
	 *[参数]:
	 *	[sqlStr]:SQL语句
	 *	[queryCondition]:QueryCondition 查询条件
	 *返回:
	 *	[int]:所匹配的记录的总数
	 */
	public int getOrderListCount(String sqlStr, QueryCondition queryCondition) throws SQLException {
		 // 将SQL语句转换成统计语句
	    String strSQL = DAOUtils.preparedCalculateSQL(sqlStr);
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			// The counting form from preparedCalculateSQL keeps the query's placeholders, so the
			// condition is bound once.
			ps = conn.prepareStatement(strSQL.toString()); 
			setPsString(ps, queryCondition, 1);
			rs = ps.executeQuery();
			rs.next();
			int cnt = rs.getInt(1);
			rs.close();
			return cnt;
		} finally {
			cleanUp(conn,null,ps,rs);
		}				
	}
	
	/**
	 * getState() is dereferenced before any null test, so the condition must carry a state.
	 */
	public void deleteSystemLog(QueryCondition queryCondition) throws SQLException {
		Long delCntOnce = queryCondition.getDeleteCountOnce();
		// 没有删除数量的限制时不做任何处理
		// 状态为新的日志不能执行删除操作
		if( ( queryCondition.getState().equals("10A")) || (delCntOnce == null) )
			return;
		Connection conn = null;
		PreparedStatement ps = null;
		// Alias A is required because getWhereStr qualifies every column with A.; RULE is an
		// Oracle hint and ROWNUM an Oracle pseudo-column, so this text is Oracle SQL.
		StringBuffer strSQL = new StringBuffer("DELETE /*+ RULE */ FROM PB_LOG A");
		strSQL.append(getWhereStr(queryCondition));
		// ROWNUM caps one call, e.g. a limit of 500 removes at most 500 matching rows.
		strSQL.append("  AND ROWNUM <= ").append(delCntOnce);

		/* SQL语句 */
		log.debug("删除语句为："+strSQL.toString());
		
		try {
			conn = getConnection();
			ps = conn.prepareStatement(strSQL.toString());
			setPsString(ps, queryCondition, 1);
			ps.executeUpdate();
		} finally {
			cleanUp(conn,null,ps,null);
		}		
	}
	
	/**
	 * Uses the same guard as deleteSystemLog but counts every matching row without the ROWNUM cap,
	 * e.g. 1200 matching rows with a limit of 500 returns 1200 while one delete removes at most
	 * 500.
	 */
	public int getDeleteSystemLogCount(QueryCondition queryCondition) throws SQLException {
		Long delCntOnce = queryCondition.getDeleteCountOnce();
		// 没有删除数量的限制时返回0
		// 状态为新的日志不能执行删除操作
		if( ( queryCondition.getState().equals("10A")) || (delCntOnce == null) ) return 0;
	
		int delCnt = 0;
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer strSQL = new StringBuffer("SELECT COUNT(ID) FROM PB_LOG A");
		strSQL.append(getWhereStr(queryCondition));
		
		/* SQL语句 */
		log.debug("查询语句为："+strSQL.toString());
		
		try {
			conn = getConnection();
			ps = conn.prepareStatement(strSQL.toString());
			setPsString(ps, queryCondition, 1);
			rs = ps.executeQuery();
			rs.next();
			delCnt = rs.getInt(1);
			rs.close();
		} finally {
			cleanUp(conn,null,ps,rs);
		}
		return delCnt;
	}

}
