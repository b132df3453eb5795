/*
 * Builds database-specific SQL for counting and paging query results, and moves binary column data
 * between JDBC result sets, statements and byte arrays. The paging methods read the product name
 * from the connection's metadata, uppercase it and dispatch by substring to one of four forms:
 * Oracle ROWNUM wrapping, SQL Server or Sybase TOP with NOT IN on the first ORDER BY key, a Sybase
 * procedure call, or Informix SKIP/FIRST. The count builder instead uses a type value read once
 * from UOS_CONFIG into a static field shared by all callers. The Sybase temp-table builder runs a
 * SELECT INTO on the caller's connection, so its returned query must run on that same connection
 * before dropDataPageTempTable removes the table.
 */
package com.zalvelor.uos.helpers;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;

import org.apache.log4j.Logger;

/**
 * DAO数据操作时所需要使用的公共方法类
 */
public class DAOUtils extends AbstractDAOImpl{
	private static Logger logger = Logger.getLogger(DAOUtils.class);

	/**
	 * Each database constant is an uppercase fragment that indexOf looks for inside the uppercased
	 * JDBC product name; none is compared for equality. Because "SQL SERVER" also occurs inside
	 * "MICROSOFT SQL SERVER", the dispatch methods test MS_SQL_SERVER_DATABASE before the Sybase
	 * constants.
	 */
	public final static String ORACLE_DATABASE = "ORACLE";

	public final static String MS_SQL_SERVER_DATABASE = "MICROSOFT";
	public final static String MS_SQL_SERVER_2000 = "MICROSOFT SQL SERVER";
	public final static String SYBASE_SQL_SERVER_DATABASE = "SQL SERVER";
	public final static String SYBASE_SQL_SERVER_DATABASE1 = "ADAPTIVE SERVER ENTERPRISE";
	public final static String IBM_INFORMIX_DATABASE = "INFORMIX";
	public final static String IBM_DB2_DATABASE = "DB2";
	
	/**
	 * Type name read from UOS_CONFIG and shared by every instance and every static method. It
	 * stays null until a lookup finds a row, and once set it is never read from the table again.
	 */
	private static String DB_TYPE=null;
	/**
	 * Loads DB_TYPE through the inherited getConnection and cleanUp. The null check makes each
	 * later construction skip the query once a value has been found.
	 */
	public DAOUtils(){
		// 从 UOS_CONFIG 读取数据库类型，只读取一次
		if(DB_TYPE==null){
			// Only the VALUE column of the first matching row is used. When no row matches,
			// DB_TYPE stays null and the next construction queries the table again.
			String strSql = "SELECT * FROM UOS_CONFIG WHERE NAME='com.zalvelor.uos.dbtype'";
			Connection conn = null;
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				conn=getConnection();
				ps = conn.prepareStatement(strSql);
				rs = ps.executeQuery();
				if (rs.next()) {
					DB_TYPE = rs.getString("VALUE");
					
				}
				
			} catch (Exception e) {
				// Any failure, including failure to get the connection, leaves DB_TYPE unchanged
				// and is not reported. The finally block still runs, so cleanUp receives whichever
				// of conn, ps and rs were opened, with the rest still null.
				return;
			} finally {

				cleanUp(conn, null, ps, rs);
			}
		}
		
	
	}
	public static String getDbTypeByProperties(){
		// The instance is created only for the side effect of its constructor, which loads
		// DB_TYPE; the object itself is discarded.
		new DAOUtils();
		return  DB_TYPE ;
		
	}

	
	/**
	 * 根据当前使用的Connection获取数据库类型
	 * 
	 * @param connection
	 * @return 数据库类型
	 * @throws SystemException
	 * @throws SQLException
	 */
	public static String getDataBaseType(Connection connection)
			throws SystemException, SQLException {
		// Returns the product name exactly as the driver reports it, without caching. Callers
		// uppercase it and match it against the constants above.
		String dataBaseType = null;
		if (dataBaseType == null) {
			dataBaseType = connection.getMetaData().getDatabaseProductName();
			logger.debug("dataBaseType=" + dataBaseType);
		}
		return dataBaseType;
	}
	
	/**
	 * 根据数据源获取数据库类型
	 * 
	 * @return 数据库类型
	 * @throws SystemException
	 * @throws SQLException
	 */
	public static String getDataBaseType()
			throws SystemException, SQLException {
		// Opens its own connection from the shared data source only to read metadata, and releases
		// it in finally whether or not the read succeeds. Any failure, including SQLException,
		// reaches the caller as a SystemException carrying only the original exception's toString
		// text.
		Connection conn = null;
		String dataBaseType = null;
		
		try {
			if (dataBaseType == null) {
				DataSource datasource = DataSourceUtils.getDataSource();
				conn = datasource.getConnection();
				dataBaseType = conn.getMetaData().getDatabaseProductName();
				logger.debug("dataBaseType=" + dataBaseType);
			}
		} catch (Exception ex) {
			throw new SystemException(ex.toString());
		} finally {
			JDBCHelper.cleanUp(conn, null, null, null);	
		}
		return dataBaseType;
	}

	/**
	 * 设置Blob字段的值
	 * 
	 * @param rs
	 *            该blob对应的rs的ResultSet
	 * @param index
	 *            该blob在多个blob字段中的index
	 * @param buffer
	 *            字段值
	 * @throws SQLException
	 */
	public static void setBlob(ResultSet rs, int index, byte[] buffer)
			throws SQLException {
		// Picks an output stream in one of three ways depending on the driver classes, then writes
		// the whole buffer in one call. The result set must already be positioned on the row whose
		// blob column is at index.
		OutputStream outstream = null;
		try {
			if (rs instanceof OracleResultSet) {
				logger.debug("Handle blob by oracle.jdbc.driver.OracleResultSet.");
				try {
					// Direct Oracle path. If the cast or the call fails, the catch below calls the
					// same method by reflection on whatever object getBlob returns, so a driver
					// wrapper class that exposes getBinaryOutputStream can still be used.
					outstream = ((OracleResultSet) rs).getBLOB(index)
							.getBinaryOutputStream();
				} catch (Exception ex) {
					
					logger.debug("Handle blob by oracle.jdbc.driver.OracleResultSet.but java.lang.ClassCastException: weblogic.jdbc.wrapper.Blob_oracle_sql_BLOB cannot be cast to oracle.sql.BLOB ");
					try {
						/**
						 * 调用Blob.getBinaryOutputStream();的方法有java.lang.ClassCastException
						 * 所以使用java反射机制
						 */
						Object obj = rs.getBlob(index);
						// Reflection looks up the public no-argument getBinaryOutputStream on the
						// runtime class. Each reflective failure is logged and rethrown as
						// SQLException, so callers see a single exception type.
						Class clazz = obj.getClass();
						Method method = clazz.getMethod("getBinaryOutputStream");
						outstream = (OutputStream) method.invoke(obj);
						
					} catch (SecurityException e) {
						logger.error("执行异常：" + e, e);
						throw new SQLException("执行异常：" + e);
					} catch (NoSuchMethodException e) {
						logger.error("执行异常：" + e, e);
						throw new SQLException("执行异常：" + e);
					} catch (IllegalArgumentException e) {
						logger.error("执行异常：" + e, e);
						throw new SQLException("执行异常：" + e);
					} catch (IllegalAccessException e) {
						logger.error("执行异常：" + e, e);
						throw new SQLException("执行异常：" + e);
					} catch (InvocationTargetException e) {
						logger.error("执行异常：" + e, e);
						throw new SQLException("执行异常：" + e);
					}

				}
			} else {
				Blob blob = rs.getBlob(index);
				// A non-Oracle result set can still return an oracle.sql.BLOB, so that class is
				// checked before falling back to the standard JDBC call.
				if (blob instanceof BLOB) {
					logger.debug("Handle blob by oracle.sql.BLOB.");
					outstream = ((BLOB) blob)
							.getBinaryOutputStream();
				} else {
					logger.debug("Handle blob by java.sql.Blob.");
					// JDBC blob positions are 1-based, so position 1 writes from the first byte.
					outstream = blob.setBinaryStream(1L);
				}
			}
			// Guards against a driver returning no stream, which would otherwise show up as a
			// NullPointerException at write.
			if (outstream == null) {
				throw new SQLException("IOStream Is Null");
			}
			outstream.write(buffer);
			outstream.flush();
		} catch (IOException ex) {
			// I/O errors from write or flush are converted to DAOSysException, keeping only the
			// message.
			throw (new DAOSysException(ex.getMessage()));
		} finally {
			// The stream is closed on every path, and an error from close is ignored so it cannot
			// hide an earlier exception.
			if (outstream != null) {
				try {
					outstream.close();
				} catch (IOException ex) {
					;
				}
			}
		}

	}

	/**
	 * 获取数据库中Blob字段的值
	 * 
	 * @param rs
	 *            该blob对应的rs的ResultSet
	 * @param index
	 *            该blob在多个blob字段中的index
	 * @throws SQLException
	 * @return 该Blob的值
	 */
	public static byte[] getBlob(ResultSet rs, int index) throws SQLException {

		Blob blob = rs.getBlob(index);

		// A SQL NULL blob yields a zero-length array rather than null.
		if (blob == null) {
			return "".getBytes();
		}
		// Reads from position 1 for the full length. The length is narrowed to int, so the value
		// must fit in a single Java array.
		return blob.getBytes(1, (int) blob.length());

	}

	/**
	 * 组合该SQL用以获取数据的分页总数
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 */
	public static String preparedCalculateSQL(String sqlStr) {
		// Called only to make sure DB_TYPE has been loaded; its return value is not used, and the
		// static field is read directly below.
		DAOUtils.getDbTypeByProperties();

		StringBuffer sqlBuffer = new StringBuffer();

		// Compares the UOS_CONFIG value, ignoring case, with "SQLServer", "Sybase" and "Informix",
		// not with product names. Any other value, or null after a failed lookup, falls through to
		// the Oracle form.
		if (DB_TYPE != null && DB_TYPE.equalsIgnoreCase("SQLServer")) {
			// 组合 SQL-Server 总记录数sql
			sqlBuffer
					.append(" SELECT COUNT(1)  from ( select null as _ID_ from  ( ");

		}else if(DB_TYPE != null && DB_TYPE.equalsIgnoreCase("Sybase")){
			// 组合 Sybase 总记录数sql
			sqlBuffer
					.append(" SELECT COUNT(1)  from ( select null as _ID_ from  ( ");

		}else if(DB_TYPE != null && DB_TYPE.equalsIgnoreCase("Informix")){
			// 组合 Informix 总记录数sql
			sqlBuffer
					.append(" SELECT COUNT(*)  from ( select 1 from  ( ");
			
		}else {
			// 组合 Oracle 总记录数sql
			sqlBuffer
					.append("SELECT COUNT(1) FROM ( SELECT rownum  from ( ");

		}

		// The last ORDER BY is cut off, since ordering does not change a count. An index of 0
		// (text starting with ORDER BY) or no match keeps the whole string. Example: "SELECT *
		// FROM WORKITEMVIEW  where id=? ORDER BY processStartedDate_ DESC" on the Oracle branch
		// becomes "SELECT COUNT(1) FROM ( SELECT rownum  from ( SELECT * FROM WORKITEMVIEW  where
		// id=? ) alias_ ) alias_AB".
		int orderbyIndex = sqlStr.toUpperCase().lastIndexOf("ORDER BY");
		if (orderbyIndex > 0) {
			sqlBuffer.append(sqlStr.substring(0, orderbyIndex));
		} else {
			sqlBuffer.append(sqlStr);
		}
		sqlBuffer.append(") alias_ ) alias_AB");
		return sqlBuffer.toString();
	}

	/**
	 * 组合该SQL用以获取分页的数据信息
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 * @param startIndex
	 *            开始Row_num值
	 * @param currentSize
	 *            当前每页的大小
	 * @param connection
	 *            数据库连接
	 */
	public static String populateQuerySQL(String sqlStr, int startIndex,
			int currentSize, Connection connection) throws SystemException,
			RequiredException, SQLException {

		// Both checks run before the metadata lookup, so a missing or closed connection fails with
		// a plain SQLException.
		if (connection == null) {
			throw new SQLException("Connction was Required!");
		}

		if (connection.isClosed()) {
			throw new SQLException("Connection was Closed!");
		}

		// 获取数据库类型
		String databaseType = DAOUtils.getDataBaseType(connection)
				.toUpperCase();
		String sql = null;
		// Branch order matters. A SQL Server product name contains both "MICROSOFT" and "SQL
		// SERVER", so it must meet the Microsoft test before the Sybase one.
		if (databaseType != null
				&& databaseType.indexOf(DAOUtils.ORACLE_DATABASE) >= 0) {
			// 组合oracle获取一页的SQL语句
			sql = DAOUtils.populateOracleQuerySQL(sqlStr, startIndex,
					currentSize);
		} else if (databaseType != null
				&& databaseType.indexOf(DAOUtils.MS_SQL_SERVER_DATABASE) >= 0) {
			// 组合SQLServer获取一页的SQL语句
			sql = DAOUtils.populateSQLServerQuerySQL(sqlStr, startIndex,
					currentSize);
		} else if (databaseType != null
				&& (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE) >= 0 || (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE1) >= 0))) {
			// Sybase 使用存储过程分页
			sql=DAOUtils.populateSybaseProc(sqlStr);
		}
		
		else if (databaseType != null
				&& databaseType.indexOf(DAOUtils.IBM_INFORMIX_DATABASE) >= 0) {
			// Informix gets startIndex and currentSize as literal numbers. In this method the
			// Sybase branch above ignores both values and returns only a procedure call with three
			// placeholders.
			sql = DAOUtils.populateInformixQuerySQL(sqlStr, startIndex,
					currentSize);
		} 
		
		else {
			// Reached for any product name that contains none of the fragments; the uppercased
			// name is included in the message.
			throw new SystemException("DatabaseType " + databaseType
					+ " was not supported!");
		}
		return sql;
	}

	
	
	

	
	/**
	 * 组合该SQL用以获取分页的数据信息
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 * @param startIndex
	 *            开始Row_num值
	 * @param currentSize
	 *            当前每页的大小
	 * @param connection
	 *            数据库连接
	 */
	public static String preparePopulateQuerySQL(String sqlStr,
			int startIndex, int currentSize, Connection connection)
			throws SystemException, RequiredException, SQLException {

		if (connection == null) {
			throw new SQLException("Connction was Required!");
		}

		if (connection.isClosed()) {
			throw new SQLException("Connection was Closed!");
		}

		// 获取数据库类型
		String databaseType = DAOUtils.getDataBaseType(connection)
				.toUpperCase();
		String sql = null;
		// Same dispatch as populateQuerySQL, with different builders. Oracle and Informix get
		// placeholder versions whose "?" marks must be bound. SQL Server still gets literal
		// numbers. Sybase gets the temp-table builder, which executes a statement on this
		// connection before returning.
		if (databaseType != null
				&& databaseType.indexOf(DAOUtils.ORACLE_DATABASE) >= 0) {
			// 组合oracle获取一页的SQL语句
			sql = DAOUtils.preparePopulateOracleQuerySQL(sqlStr,
					startIndex, currentSize);
		} else if (databaseType != null
				&& databaseType.indexOf(DAOUtils.MS_SQL_SERVER_DATABASE) >= 0) {
			// 组合SQLServer获取一页的SQL语句
			sql = DAOUtils.populateSQLServerQuerySQL(sqlStr, startIndex,
					currentSize);
		} else if (databaseType != null
				&& (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE) >= 0 || (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE1) >= 0))) {
			// 组合Sybase获取一页的SQL语句
			sql = DAOUtils.populateSybaseQuerySQL(sqlStr, startIndex,
					currentSize, connection);
		}  else if (databaseType != null
				&& databaseType.indexOf(DAOUtils.IBM_INFORMIX_DATABASE) >= 0) {
			// 组合Informix获取一页的SQL语句
			sql = DAOUtils.preparePopulateInformixQuerySQL(sqlStr, startIndex,
					currentSize);
		}
		else {
			throw new SystemException("DatabaseType " + databaseType
					+ " was not supported!");
		}
		return sql;
	}
	
	/**
	 * 组合该SQL用以获取分页的数据信息
	 * 
	 * @param sqlStr
	 * @param startIndex
	 * @param currentSize
	 * @return String
	 */
	public static String populateOracleQuerySQL(String sqlStr, int startIndex,
			int currentSize) {
		// A start of 0 with no positive size means no paging, so the query is returned unchanged.
		StringBuffer mainBuffer = new StringBuffer(300);
		if (startIndex == 0 && currentSize <= 0) {
			mainBuffer.append(sqlStr);
		} else {
			// ROWNUM is numbered in the inner query and exposed as ROWNUM_, so the outer filter
			// can compare it after the upper bound has been applied.
			mainBuffer.append(" SELECT ROW_.*, ROWNUM ROWNUM_ FROM ( ");
			mainBuffer.append(sqlStr);
			mainBuffer.append(" ) ROW_ ");

			// With startIndex 0 only an upper bound is needed and no outer wrapper is added; for
			// example, size 10 gives WHERE ROWNUM <= 10.
			if (startIndex == 0) {
				mainBuffer.append(" WHERE ROWNUM <= ");
				mainBuffer.append((startIndex + currentSize));
			} else if (currentSize <= 0) {
				// With no size, every row after startIndex is returned. The insert at position 0
				// opens the wrapper that the appended ")" closes.
				mainBuffer.insert(0, "SELECT * FROM ( ");
				mainBuffer.append(") WHERE ROWNUM_ > ");
				mainBuffer.append(startIndex);
			} else {
				// Example: startIndex 10 and currentSize 10 give "SELECT * FROM (  SELECT ROW_.*,
				// ROWNUM ROWNUM_ FROM ( sql ) ROW_  WHERE ROWNUM <= 20) WHERE ROWNUM_ > 10", which
				// is rows 11 to 20. startIndex therefore counts rows to skip.
				mainBuffer.insert(0, "SELECT * FROM ( ");
				mainBuffer.append(" WHERE ROWNUM <= ");

				mainBuffer.append((startIndex + currentSize));
				mainBuffer.append(") WHERE ROWNUM_ > ");
				mainBuffer.append(startIndex);
			}
		}
		logger.debug("populateOracleQuerySQL整合后的语句:" + mainBuffer.toString());
		return mainBuffer.toString();
	}
	/**
	 * 组合该SQL用以获取分页的数据信息 使用占位符的方式,
	 * 
	 * @param sqlStr
	 * @param startIndex
	 * @param currentSize
	 * @return String
	 */
	public static String preparePopulateOracleQuerySQL(String sqlStr, int startIndex,
			int currentSize) throws SQLException {
		StringBuffer mainBuffer = new StringBuffer(300);

		
		// Same shapes as populateOracleQuerySQL, with "?" where the numbers go. The start-0 case
		// has one placeholder (the upper bound, equal to the size). The no-size case has one
		// (startIndex). The last case has two, in text order: startIndex+currentSize, then
		// startIndex. They come after any "?" already in sqlStr, so parameter indexes shift
		// accordingly.
		if (startIndex == 0 && currentSize <= 0) {
			mainBuffer.append(sqlStr);
		} else {
			mainBuffer.append(" SELECT ROW_.*, ROWNUM ROWNUM_ FROM ( ");
			mainBuffer.append(sqlStr);
			mainBuffer.append(" ) ROW_ ");

			if (startIndex == 0) {
				mainBuffer.append(" WHERE ROWNUM <= ");
				mainBuffer.append("?");
			} else if (currentSize <= 0) {
				mainBuffer.insert(0, "SELECT * FROM ( ");
				mainBuffer.append(") WHERE ROWNUM_ > ");
				mainBuffer.append("?");
			} else {
				mainBuffer.insert(0, "SELECT * FROM ( ");
				mainBuffer.append(" WHERE ROWNUM <= ");

				mainBuffer.append("?");
				mainBuffer.append(") WHERE ROWNUM_ > ");
				mainBuffer.append("?");
			}
		}
		logger.debug("populateOracleQuerySQL整合后的语句:" + mainBuffer.toString());
		return mainBuffer.toString();
	}
	/**
	 * 组合该SQL用以获取分页的数据信息
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 * @param startIndex
	 *            开始Row_num值
	 * @param currentSize
	 *            当前每页的大小
	 */
	public static String populateSQLServerQuerySQL(String sqlStr,
			int startIndex, int currentSize) throws RequiredException {
		// select top 1 * from (select top 7 * from temp4 ORDER BY name) where
		// name not in (select top 5 name from temp4 ORDER BY name ) ORDER BY
		// name

		StringBuffer mainBuffer = new StringBuffer(300);
		// Pages with TOP and NOT IN instead of row numbers. The query must contain " FROM " and
		// end with " ORDER BY " written with surrounding spaces, and lastIndexOf takes the final
		// ORDER BY.
		if (startIndex == 0 && currentSize <= 0) {

			mainBuffer.append(sqlStr);
		} else {

			int orderbyIndex = sqlStr.toUpperCase().lastIndexOf(" ORDER BY ");
			int fromIndex = sqlStr.toUpperCase().indexOf(" FROM ");

			// Index 0 and -1 both mean there is no usable ORDER BY.
			if (orderbyIndex <= 0) {
				throw new RequiredException("'Order by' SQL ");
			}

			mainBuffer.append("SELECT ");
			// With no positive size the TOP clause is left out, and all rows after the skipped
			// ones are returned.
			if (currentSize > 0) {
				mainBuffer.append("TOP ");
				mainBuffer.append(currentSize);
			}

			mainBuffer.append(" * FROM ( ");
			mainBuffer.append(sqlStr.substring(0, orderbyIndex));
			mainBuffer.append(" ) ROW_ WHERE ");

			String orderbyStr = sqlStr.substring(orderbyIndex
					+ " ORDER BY ".length());

			// The ORDER BY list is split on commas. Each item is parsed as an optional alias
			// before the last dot, a field name, and an optional direction starting at the first
			// space.
			String[] orderFields = StringUtils.split(orderbyStr, ",");

			if (orderFields.length < 1) {
				throw new RequiredException("'Order by' SQL ");
			}

			String[] tableAlaises = new String[orderFields.length];
			String[] sortFields = new String[orderFields.length];
			String[] sortFlags = new String[orderFields.length];

			for (int i = 0; i < orderFields.length; i++) {
				String fieldTemp = orderFields[i].trim();
				int dotIndex = fieldTemp.lastIndexOf(".");
				int spaceIndex = fieldTemp.indexOf(" ");

				String tableAlais = "";
				String sortFlag = "";

				int firstIndex = 0;
				int endIndex = fieldTemp.length();

				// Example: "a.name DESC" gives alias "a", field "name" and flag " DESC", keeping
				// the leading space so the flag can be appended directly. "processStartedDate_"
				// alone gives an empty alias and an empty flag.
				if (dotIndex > 0) {
					firstIndex = dotIndex + 1;
					tableAlais = fieldTemp.substring(0, dotIndex);
				}

				if (spaceIndex > 0) {
					endIndex = spaceIndex;
					sortFlag = fieldTemp.substring(spaceIndex);
				}

				String sortField = fieldTemp.substring(firstIndex, endIndex);
				tableAlaises[i] = tableAlais;
				sortFields[i] = sortField;
				sortFlags[i] = sortFlag;
			}

			// Only the first sort field excludes skipped rows. Rows whose value appears among the
			// first startIndex values of that field are removed, so paging assumes that field's
			// values are unique in the result.
			mainBuffer.append(" ROW_.");
			mainBuffer.append(sortFields[0]);
			mainBuffer.append(" NOT IN ( SELECT TOP ");
			mainBuffer.append(startIndex);
			mainBuffer.append(" ");

			if (tableAlaises[0].length() > 0) {
				mainBuffer.append(tableAlaises[0]);
				mainBuffer.append(".");
			}
			mainBuffer.append(sortFields[0]);
			mainBuffer.append(" ");
			// The subquery reuses the original text from " FROM " up to the ORDER BY, so an alias
			// used in ORDER BY must be defined there. In the outer query ROW_ replaces that alias.
			mainBuffer.append(sqlStr.substring(fromIndex, orderbyIndex));
			mainBuffer.append(" ORDER BY ");

			if (tableAlaises[0].length() > 0) {
				mainBuffer.append(tableAlaises[0]);
				mainBuffer.append(".");
			}
			mainBuffer.append(sortFields[0]);
			mainBuffer.append(sortFlags[0]);
			mainBuffer.append(" ) ");

			// Example with the main query, startIndex 10 and currentSize 10: "SELECT TOP 10 * FROM
			// ( SELECT * FROM WORKITEMVIEW  where id=? ) ROW_ WHERE  ROW_.processStartedDate_ NOT
			// IN ( SELECT TOP 10 processStartedDate_  FROM WORKITEMVIEW  where id=? ORDER BY
			// processStartedDate_ DESC )  ORDER BY ROW_.processStartedDate_ DESC". The id=?
			// placeholder now appears twice and must be bound twice.
			mainBuffer.append(" ORDER BY ");

			for (int i = 0; i < orderFields.length; i++) {
				mainBuffer.append("ROW_.");
				mainBuffer.append(sortFields[i]);
				mainBuffer.append(sortFlags[i]);
				if (i < orderFields.length - 1) {
					mainBuffer.append(",");
				}
			}
		}


		logger.debug("populateSQLServerQuerySQL整合后的语句:" + mainBuffer.toString());

		return mainBuffer.toString();
	}

	/**
	 * 组合该SQL用以获取分页的数据信息
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 * @param startIndex
	 *            开始Row_num值
	 * @param currentSize
	 *            当前每页的大小
	 * @throws SQLException
	 */
	private static String populateSybaseQuerySQL(String sqlStr,
			int startIndex, int currentSize) throws SQLException,
			RequiredException, SQLException {

		StringBuffer mainBuffer = new StringBuffer(300);
		StringBuffer subBuffer = new StringBuffer(300);

		
		// Same parsing as the SQL Server builder, but the skip subquery is run at build time
		// instead of being embedded in the result.
		if (startIndex == 0 && currentSize <= 0) {

			mainBuffer.append(sqlStr);
		} else {

			int orderbyIndex = sqlStr.toUpperCase().lastIndexOf(" ORDER BY ");
			int fromIndex = sqlStr.toUpperCase().indexOf(" FROM ");
			
			if (orderbyIndex <= 0) {
				throw new RequiredException("'Order by' SQL ");
			}

			mainBuffer.append("SELECT ");
			if (currentSize > 0) {
				mainBuffer.append("TOP ");
				mainBuffer.append(currentSize);
			}
			mainBuffer.append(" * FROM ( ");
			mainBuffer.append(sqlStr.substring(0, orderbyIndex));
			mainBuffer.append(" ) ROW_  ");


			String orderbyStr = sqlStr.substring(orderbyIndex
					+ " ORDER BY ".length());

			String[] orderFields = StringUtils.split(orderbyStr, ",");

			if (orderFields.length < 1) {
				throw new RequiredException("'Order by' SQL ");
			}

			String[] tableAlaises = new String[orderFields.length];
			String[] sortFields = new String[orderFields.length];
			String[] sortFlags = new String[orderFields.length];

			for (int i = 0; i < orderFields.length; i++) {
				String fieldTemp = orderFields[i].trim();
				int dotIndex = fieldTemp.lastIndexOf(".");
				int spaceIndex = fieldTemp.indexOf(" ");

				String tableAlais = "";
				String sortFlag = "";

				int firstIndex = 0;
				int endIndex = fieldTemp.length();

				if (dotIndex > 0) {
					firstIndex = dotIndex + 1;
					tableAlais = fieldTemp.substring(0, dotIndex);
				}

				if (spaceIndex > 0) {
					endIndex = spaceIndex;
					sortFlag = fieldTemp.substring(spaceIndex);
				}

				String sortField = fieldTemp.substring(firstIndex, endIndex);
				tableAlaises[i] = tableAlais;
				sortFields[i] = sortField;
				sortFlags[i] = sortFlag;
			}

			subBuffer.append("  SELECT TOP ");
			subBuffer.append(startIndex);
			subBuffer.append(" ");
			if (tableAlaises[0].length() > 0) {
				subBuffer.append(tableAlaises[0]);
				subBuffer.append(".");
			}
			subBuffer.append(sortFields[0]);
			subBuffer.append(" ");
			subBuffer.append(sqlStr.substring(fromIndex, orderbyIndex));
			subBuffer.append(" ORDER BY ");

			if (tableAlaises[0].length() > 0) {
				subBuffer.append(tableAlaises[0]);
				subBuffer.append(".");
			}
			subBuffer.append(sortFields[0]);
			subBuffer.append(sortFlags[0]);

			
				// The skip subquery is run at once through DAOSybase, and the text it returns is
				// placed inside NOT IN as-is. A blank result leaves out the WHERE clause entirely,
				// so no rows are excluded.
				String subSqlStr = new DAOSybase()
						.exeQuery(subBuffer.toString());
				

				if (!subSqlStr.trim().equals("")) {
					mainBuffer.append(" WHERE ROW_.");
					mainBuffer.append(sortFields[0]);
					mainBuffer.append(" NOT IN (  ");
					mainBuffer.append(subSqlStr);
					mainBuffer.append(" ) ");
				}
			
			logger.debug("fhj2:"+mainBuffer.toString());

			mainBuffer.append(" ORDER BY ");

			for (int i = 0; i < orderFields.length; i++) {
				mainBuffer.append("ROW_.");
				mainBuffer.append(sortFields[i]);
				mainBuffer.append(sortFlags[i]);
				if (i < orderFields.length - 1) {
					mainBuffer.append(",");
				}
			}
		}
		logger.debug("populateSybaseQuerySQL整合后的语句:" + mainBuffer.toString());

		return mainBuffer.toString();
	}

	/**
	 * 组合该SQL用以获取分页的数据信息(保存在临时表中)
	 * 
	 * @param sqlStr
	 *            查询的SQL语句
	 * @param startIndex
	 *            开始Row_num值
	 * @param currentSize
	 *            当前每页的大小
	 * @param connection
	 *            数据库连接
	 * @throws SQLException
	 */
	public static String populateSybaseQuerySQL(String sqlStr, int startIndex,
			int currentSize, Connection connection) throws RequiredException,
			SQLException {

		StringBuffer mainBuffer = new StringBuffer(300);
		StringBuffer queryEndStr = new StringBuffer(300);
		if (startIndex == 0 && currentSize <= 0) {

			mainBuffer.append(sqlStr);
		} else {

			// The connection is checked only when paging is needed, because only then is it used
			// to create the temp table.
			if (connection == null) {
				throw new RequiredException("connection was Required!");
			}

			if (connection.isClosed()) {
				throw new SQLException("Connection was Closed!");
			}

			int orderbyIndex = sqlStr.toUpperCase().lastIndexOf(" ORDER BY ");
			int fromIndex = sqlStr.toUpperCase().indexOf(" FROM ");

			if (orderbyIndex <= 0) {
				throw new RequiredException("'Order by' SQL ");
			}

			mainBuffer.append("SELECT ");
			if (currentSize > 0) {
				mainBuffer.append("TOP ");
				mainBuffer.append(currentSize);
			}
			mainBuffer.append(" * FROM ( ");
			mainBuffer.append(sqlStr.substring(0, orderbyIndex));
			mainBuffer.append(" ) ROW_ WHERE ");

			String orderbyStr = sqlStr.substring(orderbyIndex
					+ " ORDER BY ".length());

			String[] orderFields = StringUtils.split(orderbyStr, ",");

			if (orderFields.length < 1) {
				throw new RequiredException("'Order by' SQL ");
			}

			String[] tableAlaises = new String[orderFields.length];
			String[] sortFields = new String[orderFields.length];
			String[] sortFlags = new String[orderFields.length];

			for (int i = 0; i < orderFields.length; i++) {
				String fieldTemp = orderFields[i].trim();
				int dotIndex = fieldTemp.lastIndexOf(".");
				int spaceIndex = fieldTemp.indexOf(" ");

				String tableAlais = "";
				String sortFlag = "";

				int firstIndex = 0;
				int endIndex = fieldTemp.length();

				if (dotIndex > 0) {
					firstIndex = dotIndex + 1;
					tableAlais = fieldTemp.substring(0, dotIndex);
				}

				if (spaceIndex > 0) {
					endIndex = spaceIndex;
					sortFlag = fieldTemp.substring(spaceIndex);
				}

				String sortField = fieldTemp.substring(firstIndex, endIndex);
				tableAlaises[i] = tableAlais;
				sortFields[i] = sortField;
				sortFlags[i] = sortFlag;
			}
			// The skip keys are stored in the session temporary table #TEMPPG_TABLE by a SELECT
			// TOP startIndex ... INTO. The returned query reads them back in its NOT IN subquery.
			queryEndStr.append("SELECT TOP ");
			queryEndStr.append(startIndex);
			queryEndStr.append(" ");

			if (tableAlaises[0].length() > 0) {
				queryEndStr.append(tableAlaises[0]);
				queryEndStr.append(".");
			}
			queryEndStr.append(sortFields[0]);
			queryEndStr.append(" into #TEMPPG_TABLE ");
			queryEndStr.append(sqlStr.substring(fromIndex, orderbyIndex));
			queryEndStr.append(" ORDER BY ");

			if (tableAlaises[0].length() > 0) {
				queryEndStr.append(tableAlaises[0]);
				queryEndStr.append(".");
			}
			queryEndStr.append(sortFields[0]);
			queryEndStr.append(sortFlags[0]);
			System.out.println(queryEndStr);

			// The NOT IN subquery selects the bare first sort field, without alias, from the temp
			// table.
			mainBuffer.append(" ROW_.");
			mainBuffer.append(sortFields[0]);
			mainBuffer.append(" NOT IN ( SELECT  ");

			mainBuffer.append(" ");
			mainBuffer.append(sortFields[0]);
			mainBuffer.append(" ");
			mainBuffer.append("from #TEMPPG_TABLE ");
			mainBuffer.append(" ) ");

			mainBuffer.append(" ORDER BY ");

			for (int i = 0; i < orderFields.length; i++) {
				mainBuffer.append("ROW_.");
				mainBuffer.append(sortFields[i]);
				mainBuffer.append(sortFlags[i]);
				if (i < orderFields.length - 1) {
					mainBuffer.append(",");
				}
			}
			// The temp table is created before the page query is returned, so the page query must
			// run on this same connection, and dropDataPageTempTable must be called afterwards.
			// Another call on the same connection before the drop would try to create the table
			// again.
			if (queryEndStr.length() != 0 && connection != null) {
				PreparedStatement ps = null;
				try {
					ps = connection.prepareStatement(queryEndStr.toString());
					logger.debug("开始创建临时表!");
					long old = System.currentTimeMillis();
					ps.executeUpdate();
					logger.debug("创建临时表时间="
							+ (System.currentTimeMillis() - old));
				} finally {
					// Only the statement is closed. The connection belongs to the caller and stays
					// open, so the temp table survives for the page query.
					JDBCHelper.cleanUp(null, null, ps, null);
				}
			}
		}
		return mainBuffer.toString();
	}

	/**
	 * 删除临时表
	 * 
	 * @param connection
	 * @throws RequiredException
	 * @throws SQLException
	 * @throws SystemException
	 */
	public static void dropDataPageTempTable(Connection connection)
			throws RequiredException, SQLException, SystemException {

		// Looks up the product name on every call. Only Sybase names issue the drop; any other
		// database does nothing.
		String databaseType = DAOUtils.getDataBaseType(connection)
				.toUpperCase();
		String sql = "drop table #TEMPPG_TABLE";
		if (databaseType != null
				&& (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE) >= 0 || (databaseType
						.indexOf(DAOUtils.SYBASE_SQL_SERVER_DATABASE1) >= 0))) {
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
			} catch (SQLException e) {
				// A failing drop, for example when no temp table exists on this connection, is
				// ignored. The finally block still closes the statement.
				return;
			} finally {
				JDBCHelper.cleanUp(null, null, ps, null);
			}
		}

	}

	/**
	 * 设置Image字段的值
	 * 
	 * @param ps
	 *            PreparedStatement
	 * @param index
	 *            对应的index
	 * @param buffer
	 *            字段值
	 * @throws SQLException
	 */
	public static void setImage(PreparedStatement ps, int index, byte[] buffer)
			throws SQLException {
		ByteArrayInputStream in = null;
		try {
			in = new ByteArrayInputStream(buffer);
			// The length is passed explicitly from the array. Closing a ByteArrayInputStream has
			// no effect, so the data stays readable when the statement executes later.
			ps.setBinaryStream(index, in, buffer.length);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					;
				}
			}
		}
	}

	/**
	 * 获取Image字段值
	 * 
	 * @param rs
	 *            ResultSet
	 * @param index
	 *            对应的index
	 * @throws IOException
	 * @throws SQLException
	 * @return byte[]
	 */
	public static byte[] getImage(ResultSet rs, int index) throws IOException,
			SQLException {
		InputStream in = null;
		ByteArrayOutputStream baos = null;
		try {
			in = rs.getBinaryStream(index);

			if (in != null) {
				baos = new ByteArrayOutputStream();
				byte[] temp = new byte[8192];
				// Copies the stream in 8192-byte chunks until read returns -1. A null stream, as
				// for a SQL NULL value, yields an empty array instead.
				int count = in.read(temp);
				while (count > 0) {
					baos.write(temp, 0, count);
					count = in.read(temp);
				}
				return baos.toByteArray();
			}

			return new byte[0];
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException ex) {
					;
				}
			}

			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					;
				}
			}
		}
	}
	private static String populateSybaseProc(String sqlStr) throws SQLException,
	RequiredException, SQLException {
		// Only the presence of " ORDER BY " is checked. sqlStr itself is not placed in the
		// returned text, and the three placeholders of the procedure call are left for the caller
		// to bind.
		int orderbyIndex = sqlStr.toUpperCase().lastIndexOf(" ORDER BY ");
		String  procStr=null;
		if (orderbyIndex>0){
			 procStr = "EXEC P_PAGINATE(?,?,?)";
			 return procStr;
		}else{
			throw new RequiredException("'Order by' SQL ");
		}
		
		
	}
		
	
	public static String populateInformixQuerySQL(String sqlStr, int startIndex,
			int currentSize) {
		StringBuffer mainBuffer = new StringBuffer(300);
		// Pages with SKIP (rows to skip) and FIRST (rows to return) on a wrapper around the query.
		// Example: startIndex 20 and currentSize 10 give "SELECT SKIP 20 FIRST 10 ROW_.* FROM (sql
		// ) ROW_ ", which is rows 21 to 30.
		if (startIndex == 0 && currentSize <= 0) {
			mainBuffer.append(sqlStr);
		}else if(startIndex == 0){
			mainBuffer.append("SELECT FIRST ").append(currentSize).append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}else if(currentSize <= 0){
			mainBuffer.append("SELECT SKIP ").append(startIndex).append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}else{
			mainBuffer.append("SELECT SKIP ").append(startIndex).append(" FIRST ").append(currentSize).append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}
		return mainBuffer.toString();
	}
	/**
	 * 使用占位符的方式组合该SQL用以获取分页的数据信息 
	 * 
	 * @param sqlStr
	 * @param startIndex
	 * @param currentSize
	 * @return String
	 */
	public static String preparePopulateInformixQuerySQL(String sqlStr, int startIndex,
			int currentSize) throws SQLException{
		StringBuffer mainBuffer = new StringBuffer(300);
		// Placeholders follow the text order, so in the last branch the SKIP value is bound before
		// the FIRST value. Each comes after any "?" already in sqlStr.
		if (startIndex == 0 && currentSize <= 0) {
			mainBuffer.append(sqlStr);
		}else if(startIndex == 0){
			mainBuffer.append("SELECT FIRST ").append("?").append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}else if(currentSize <= 0){
			mainBuffer.append("SELECT SKIP ").append("?").append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}else{
			mainBuffer.append("SELECT SKIP ").append("?").append(" FIRST ").append("?").append(" ROW_.* FROM (").append(sqlStr).append(" ) ROW_ ");
		}
		return mainBuffer.toString();
	}
	
	/**
	 * 测试用例
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) throws Exception {
		// Runs the builders on a sample query. preparedCalculateSQL first triggers the UOS_CONFIG
		// lookup through the constructor, while the Oracle and SQL Server builders take no
		// connection.
		String testSql = "SELECT * FROM WORKITEMVIEW  where id=? ORDER BY processStartedDate_ DESC";
		

		System.out.println(DAOUtils.preparedCalculateSQL(testSql));
		
	  System.out.println(DAOUtils.populateOracleQuerySQL(testSql, 10, 10));
		System.out.println(DAOUtils.populateSQLServerQuerySQL(testSql, 10, 10));
		
		// These two lines only print the part of a literal string that starts at its first "vv".
		String text="fafafdsafdsafvvvvtttt";
		System.out.println(text.substring(text.indexOf("vv"))) ; 
	}
	
	
}
