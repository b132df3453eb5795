/*
 * SQL Server subclass of the Oracle DAO that rewrites stored query text from Oracle syntax and
 * converts result sets using column labels; the Sybase DAO extends it.
 */
package com.welvitor.bs.datacommon.dao;

import com.zalvelor.uos.util.StringUtils;
import com.welvitor.bs.common.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIPTION: SQLServer数据库，对ServiceDAO的实现
 *
 */

public class ServiceDAOSQLServer extends ServiceDAOOracle {

	/**
	 * 查询数据查询语句
	 *
	 * @param queryCode String
	 * @return String
	 */
	public String getQuerySQLByCode(String queryCode) throws Exception {
		// Queries are stored by code in DYNAMIC_QUERY; a missing code raises an exception, while a
		// row whose QUERY_SQL is null returns null without rewriting.
		String sql =
		    "SELECT QUERY_SQL FROM DYNAMIC_QUERY WHERE QUERY_CODE=?";
		String querySql = null;

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			// 得到数据库连接
			con = getConnection();
			ps = con.prepareStatement(sql);
			ps.setString(1, queryCode);
			rs = ps.executeQuery();

			if (rs.next()) {
				querySql = rs.getString(1);
				if (querySql != null) {
					// Oracle string concatenation becomes the + operator, and TO_CHAR( becomes
					// CONVERT(VARCHAR(18), while keeping the argument and closing parenthesis, so
					// TO_CHAR(X) turns into CONVERT(VARCHAR(18),X).
					querySql = StringUtils.replace(querySql, "||", "+");
					// 把TO_CHAR(换成SQLServer的CONVERT
					querySql = StringUtils.replace(querySql, "TO_CHAR(", "CONVERT(VARCHAR(18),");
				}
			} else {
				throw new Exception("服务名称[" + queryCode + "]对应语句没有找到，请配置后再执行。");
			}
		} finally {
			// 关闭所有连接
			cleanUp(con, null, ps, rs);
		}
		return querySql;
	}
	
	/**
	 * 把ResultSet中的数据转换成QueryResult
	 *
	 * @param rs_
	 *            ResultSet
	 * @return QueryResult
	 * @throws Exception
	 */
	protected QueryResult getQueryResultByResultSet(ResultSet rs_) throws Exception {
		if (rs_ == null) {
			throw new Exception("把数据结果集转换返回结果集时出错，传入的数据集为空。");
		}
		QueryResult qr = new QueryResult();

		ResultSetMetaData rsMetaData;
		rsMetaData = rs_.getMetaData();
		int columnCount = rsMetaData.getColumnCount();
		String[] columns = new String[columnCount];
		for (int i = 0; i < columnCount; i++) {
			// Uses column labels, so an alias such as AS Name is kept as written, without
			// upper-casing.
			columns[i] = rsMetaData.getColumnLabel(i + 1);
		}

		qr.setColumnList(columns);
		List<String[]> records = new ArrayList<String[]>();
		while (rs_.next()) {
			String[] record = new String[columnCount];

			for (int i = 0; i < columnCount; i++) {
				record[i] = rs_.getString(i + 1);
			}
			records.add(record);
		}

		if (records.size() > 0) {
			String[][] datas = new String[records.size()][];
			for (int i = 0; i < records.size(); i++) {
				datas[i] = records.get(i);
			}
			qr.setDataSet(datas);
		}

		qr.setRecordCount(records.size());

		return qr;
	}
}
