/*
 * Replaces batch deletion of PB_LOG rows with a form that caps the count by DELETE TOP instead of
 * ROWNUM, and inherits paging, counting and inserting from SystemLoggerDAOImpl unchanged. Its own
 * WHERE builder and binder work as a pair on unqualified column names, since this DELETE has no
 * table alias.
 */
package com.zalvelor.uos.service.logger.dao.systemlogger;

import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

public class SystemLoggerDAOSybase extends SystemLoggerDAOImpl {
	
	
	/**
	 * Builds the same conditions as the base getWhereStr without the A. prefix and without the
	 * user-name subquery, so a user-name filter is not applied when deleting here.
	 */
	private String getWhereStrNoBM(QueryCondition queryCondition){
		StringBuffer strSQL = new StringBuffer(" WHERE 1=1 ");
		if( queryCondition.getLogType() != null)
			strSQL.append(" AND LOG_TYPE=?");
		if(queryCondition.getModuleIdArr() != null)
			strSQL.append( " AND MODULE_ID IN "+queryCondition.getModuleIdQueryStr());			
		if( queryCondition.getActionIdArr() != null)
			strSQL.append(" AND ACTION_ID IN "+queryCondition.getActionIdQueryStr());
		if( queryCondition.getState() != null ){			
			strSQL.append(" AND STATE=?");
		}
		if (queryCondition.getOperBeginDate() != null) {
			strSQL.append(" AND CREATE_DATE>=?");
		}
		if (queryCondition.getOperEndDate() != null) {
			strSQL.append(" AND CREATE_DATE<=?");
		}
		return strSQL.toString();
	}
	/**
	 * Being private, it leaves the inherited methods using the base binder; it binds in
	 * getWhereStrNoBM's placeholder order and throws unless log type, state or a date is set.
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
			if (index == 1)
				throw new SQLException("请带入参数");
		}
	}

	/**
	 * The condition must carry a state, because getState() is dereferenced before the null check.
	 */
	public void deleteSystemLog(QueryCondition queryCondition) throws SQLException {
		Long delCntOnce = queryCondition.getDeleteCountOnce();
		// 没有删除数量的限制时不做任何处理
		// 状态为新的日志不能执行此操作
		if ((queryCondition.getState().equals("10A"))
				|| (delCntOnce == null))
			return;

		Connection conn = null;
		PreparedStatement ps = null;
		

		// For example, a limit of 500 gives DELETE TOP 500, so one call removes at most 500
		// matching rows.
		StringBuffer strSQL = new StringBuffer("DELETE TOP ").append(delCntOnce)
				.append(" /*+ RULE */ FROM PB_LOG ");
		strSQL.append(getWhereStrNoBM(queryCondition));
		try {
			conn = getConnection();

			ps = conn.prepareStatement(strSQL.toString());
			setPsString(ps, queryCondition, 1);
			ps.executeUpdate();			

		} finally {
			cleanUp(conn, null, ps, null);
		}

	}
}
