/*
 * Runs parameterized SQL over JDBC and turns the results into row maps, strings, string arrays,
 * beans or a live result set. Every execute method follows the same path. It uses the caller's
 * connection or gets one through getDBConnection, lets setParamToStmt prepare and bind the
 * statement, runs it, converts the rows, and then releases resources in a finally block through
 * the quiet close overloads. The bean methods build on executeQueryToList and hand its row maps to
 * XmlComm. Any failure leaves as an unchecked DAOUtilsException whose cause carries the text built
 * by printError.
 */
package com.zalvelor.uos.util.dao;

import com.zalvelor.uos.util.xml.XmlComm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers only. A null Connection argument means the helper opens its own connection and
 * closes it before returning, except executeQueryToResultSet, which closes it when the caller
 * closes the result set. A caller-supplied connection is never closed here.
 */
public class DAOUtils {
	
    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private DAOUtils() {
    }

    /** 获取数据库连接
     * @return Connection 数据库连接
     */
    public static Connection getDBConnection() throws DAOUtilsException  {
        Connection conn = null;
        try {
			// A new DAOImpl is created on every call, so each call yields its own connection,
			// which the caller then owns; the checked SQLException is rethrown as the unchecked
			// DAOUtilsException.
			DAOImpl dao = new DAOImpl();
			conn = dao.getConnection();
			return conn;
		} catch (SQLException ex) {
			throw new DAOUtilsException("SQL Exception while closing DB connection : \n" + ex);
		}
    }    

    /**
     * 关闭当前数据库连接
     * @param   dbConnection
     * @throws DAOUtilsException
     */
    public static void closeConnection(Connection dbConnection) throws DAOUtilsException {
        try {
            // Null and already closed connections are skipped, so calling this twice is harmless;
            // a close failure is rethrown as DAOUtilsException.
            if (dbConnection != null && !dbConnection.isClosed()) {
                dbConnection.close();
            }
        } catch (SQLException se) {
            throw new DAOUtilsException("SQL Exception while closing DB connection : \n" + se);
        }
    }
    /**
     * 关闭当前数据库连接，忽略关闭时的异常
     * @param   dbConnection
     */
    public static void closeConnection(Connection dbConnection, Object callerObj)
			throws DAOUtilsException {
		// callerObj is never read; passing it only selects this overload, which swallows
		// SQLException so that cleanup in a finally block cannot replace an exception already on
		// its way out.
		try {
			if (dbConnection != null && !dbConnection.isClosed()) {
				dbConnection.close();
			}
		} catch (SQLException e) {
		}
	}

    /**
     * 关闭ResultSet
     * @param   result
     * @throws DAOUtilsException
     */
    public static void closeResultSet(ResultSet result) throws DAOUtilsException {
        try {
            if (result != null) {
                result.close();
            }
        } catch (SQLException se) {
            throw new DAOUtilsException("SQL Exception while closing Result Set : \n" + se);
        }
    }
    /**
     * Same as closeResultSet above but swallows SQLException; callerObj only picks this overload.
     */
    public static void closeResultSet(ResultSet result,
			Object callerObj) throws DAOUtilsException {
		try {
			if (result != null) {
				result.close();
			}
		} catch (SQLException e) {
		}
	}
    /**
     * 关闭Statement
     * @param   stmt
     * @throws DAOUtilsException
     */
    public static void closeStatement(PreparedStatement stmt) throws DAOUtilsException {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException se) {
            throw new DAOUtilsException("SQL Exception while closing Statement : \n" + se);
        }
    }
    
    /**
     * Same as closeStatement above but swallows SQLException; callerObj only picks this overload.
     */
    public static void closeStatement(PreparedStatement stmt,
			Object callerObj) throws DAOUtilsException {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
		}
	}

    /**
     * 执行查询语句，返回 记录集，按List存放
     * @param conn  数据连接，为null时自动获取并关闭
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @return 每行一个HashMap的List
     * @throws DAOUtilsException
     */
    public static List executeQueryToList(Connection conn, String sql, Object[] arrayParam)
            throws DAOUtilsException {
        // Timing starts before the connection is fetched, so the measured time includes getting a
        // connection.
        long timebegin = System.currentTimeMillis();
        // This flag decides later whether the finally block closes the connection; a connection
        // supplied by the caller is left open.
        boolean bConnisNull = conn == null;
        Connection dbConnection = bConnisNull ? getDBConnection() : conn;
        printInfo("-----------------------------------------------------------------------"
                + "DAOUtils.executeQueryToList  begin ");
        PreparedStatement stmt = null;
        ResultSet rs = null;

        List recordSet = new ArrayList();
        String sPatam = "";
        try {
            // setParamToStmt prepares its own statement from dbConnection and returns the
            // parameter text at index 0 and that statement at index 1; it must be assigned to stmt
            // so the finally block can close it.
            Object[] objs = setParamToStmt(dbConnection, stmt, sql, arrayParam);
            sPatam = (String) objs[0];
            stmt = (PreparedStatement) objs[1];

            rs = stmt.executeQuery();
            HashMap map;

            ResultSetMetaData rsmd = rs.getMetaData();
            while (rs.next()) {
                map = new HashMap();
                // JDBC column indexes are 1-based, hence i + 1 for both metadata and values.
                for (int i = 0; i < rsmd.getColumnCount(); i++) {
                    // Keys are lowercase column names, e.g. a column ID_NO becomes "id_no"; if two
                    // columns lowercase to the same name, the later put replaces the earlier value
                    // in the row map.
                    String sFieldName = rsmd.getColumnName(i + 1).toLowerCase();
                    String sVal = "";
                    // 日期字段按yyyy-MM-dd格式化
                    if (rsmd.getColumnTypeName(i + 1).equalsIgnoreCase("DATE")) {
                        // Only columns whose type name equals DATE in any case take this branch;
                        // the value is read by the lowercased name, and an SQL NULL becomes ""
                        // instead of null.
                        java.sql.Date sqlDate = rs.getDate(sFieldName);
                        sVal = sqlDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(sqlDate);
                    }
                    else {
                        // Every other type, numbers included, is read as text, and SQL NULL
                        // becomes "", so the row maps never hold null values.
                        sVal = rs.getString(sFieldName);
                        if (sVal == null)
                            sVal = "";
                    }
                    map.put(sFieldName, sVal);
                }
                recordSet.add(map);
            }
            printInfo("DAOUtils.executeQueryToList" + "返回了" + recordSet.size() + "条记录.");
        } catch (Exception se) {
            // The outer exception carries the driver's message; its cause is a second
            // DAOUtilsException holding the printError text with SQL and parameters, whose own
            // cause is the original exception.
            throw new DAOUtilsException(se.getMessage(), new DAOUtilsException(printError(sql, sPatam, se), se));
        } finally {
            // Closing order is result set, statement, then the connection only if it was opened
            // here; the quiet overloads keep a close failure from hiding an exception from the try
            // block.
            closeResultSet(rs, null);

            closeStatement(stmt, null);
            if (bConnisNull)
                closeConnection(dbConnection, null);
        }

        // printInfo has an empty body, so these timing and banner calls produce no output.
        long timeend = System.currentTimeMillis();
        printInfo("SQL语句执行时间为" + (timeend - timebegin) + "毫秒");
        printInfo("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "DAOUtils.executeQueryToList  end ");
        printInfo("");
        printInfo("");
        printInfo("");
        return recordSet;
    }

    /**
     * 执行查询语句，返回单值，即第一行第一列的值
     * @param   sql sql语句
     * @param	arrayParam  sql语句对应参数数组
     * @param conn  数据连接，为null时自动获取并关闭
     * @throws DAOUtilsException
     */
    public static String executeQueryToString(Connection conn, String sql, Object[] arrayParam)
            throws DAOUtilsException {
        long timebegin = System.currentTimeMillis();

        boolean bConnisNull = conn == null;
        Connection dbConnection = bConnisNull ? getDBConnection() : conn;
        printInfo("-----------------------------------------------------------------------"
                + "DAOUtils.executeQueryToString v1.0  begin ");
        PreparedStatement stmt = null;

        ResultSet rs = null;
        // Stays "" when the query returns no rows; only the first row is read and any further rows
        // are ignored.
        String s = "";

        String sPatam = "";
        try {
            Object[] objs = setParamToStmt(dbConnection, stmt, sql, arrayParam);
            sPatam = (String) objs[0];
            stmt = (PreparedStatement) objs[1];

            rs = stmt.executeQuery();

            ResultSetMetaData rsmd = rs.getMetaData();
            if (rs.next()) {
                // A DATE column is formatted as yyyy-MM-dd, and a NULL date gives "".
                if (rsmd.getColumnTypeName(1).equalsIgnoreCase("DATE")) {
                    java.sql.Date sqlDate = rs.getDate(1);
                    s = sqlDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(sqlDate);
                } else {
                    // Unlike executeQueryToList, a non-date SQL NULL is returned here as null, not
                    // "".
                    s = rs.getString(1);
                }
            }
        } catch (Exception se) {
            throw new DAOUtilsException(se.getMessage(), new DAOUtilsException(printError(sql, sPatam, se), se));
        } finally {
            closeResultSet(rs, null);
            closeStatement(stmt, null);
            if (bConnisNull)
                closeConnection(dbConnection, null);
        }
        long timeend = System.currentTimeMillis();
        printInfo("SQL语句执行时间为" + (timeend - timebegin) + "毫秒");
        printInfo("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "DAOUtils.executeQueryToString  end ");
        printInfo("");
        printInfo("");
        printInfo("");
        return s;
    }

    /**
     * 执行查询语句，返回 第一列字段记录的一个string数组
     * @param conn  数据连接，为null时自动获取并关闭
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @throws DAOUtilsException
     */
    public static String[] executeQueryToStringArray(Connection conn, String sql, Object[] arrayParam)
            throws DAOUtilsException {
        long timebegin = System.currentTimeMillis();
        boolean bConnisNull = conn == null;
        Connection dbConnection = bConnisNull ? getDBConnection() : conn;
        printInfo("-----------------------------------------------------------------------"
                + "DAOUtils.executeQueryToStringArray v1.0  begin ");
        PreparedStatement stmt = null;
        ResultSet rs = null;

        List recordSet = new ArrayList();
        String sPatam = "";
        try {
            Object[] objs = setParamToStmt(dbConnection, stmt, sql, arrayParam);
            sPatam = (String) objs[0];
            stmt = (PreparedStatement) objs[1];

            rs = stmt.executeQuery();

            ResultSetMetaData rsmd = rs.getMetaData();
            // Only column 1 of each row is collected, in the order the result set delivers the
            // rows.
            while (rs.next()) {
                String s = "";
                if (rsmd.getColumnTypeName(1).equalsIgnoreCase("DATE")) {
                    java.sql.Date sqlDate = rs.getDate(1);
                    s = sqlDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(sqlDate);
                } else {
                    // A non-date SQL NULL goes into the array as null, while a NULL date becomes
                    // "".
                    s = rs.getString(1);
                }
                recordSet.add(s);
            }
            printInfo("DAOUtils.executeQueryToStringArray" + "返回了" + recordSet.size() + "条记录.");
        } catch (Exception se) {
            throw new DAOUtilsException(se.getMessage(), new DAOUtilsException(printError(sql, sPatam, se), se));
        } finally {
            closeResultSet(rs, null);
            closeStatement(stmt, null);
            if (bConnisNull)
                closeConnection(dbConnection, null);
        }

        long timeend = System.currentTimeMillis();
        printInfo("SQL语句执行时间为" + (timeend - timebegin) + "毫秒");
        printInfo("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "DAOUtils.executeQueryToStringArray  end ");
        printInfo("");
        printInfo("");
        printInfo("");
        // An empty result gives a zero-length array, not null.
        return (String[]) recordSet.toArray(new String[0]);
    }

    /**
     * 执行查询语句，返回结果集ResultSet，包括单值、多条记录、无记录
     * @param   sql 参数化的sql语句
     * @param	arrayParam  sql语句对应参数数组
     * @param conn  数据连接，为null时自动获取并关闭
     * @throws DAOUtilsException
     */
    public static ResultSet executeQueryToResultSet(Connection conn, String sql, Object[] arrayParam)
            throws DAOUtilsException {
        long timebegin = System.currentTimeMillis();

        // This flag decides both whether the result set gets wrapped below and who is responsible
        // for closing the connection.
        boolean bConnisNull = conn == null;
        Connection dbConnection = bConnisNull ? getDBConnection() : conn;
        printInfo("-----------------------------------------------------------------------"
                + "DAOUtils.executeQueryToResultSet  begin ");
        PreparedStatement stmt = null;

        ResultSet rs = null;

        String sPatam = "";
        try {
            Object[] objs = setParamToStmt(dbConnection, stmt, sql, arrayParam);
            sPatam = (String) objs[0];
            stmt = (PreparedStatement) objs[1];

            // The result set and its statement are not closed here. The caller has to close them.
            // A connection opened here stays open for the result set, whose close closes the
            // statement and the connection as well.
            rs = stmt.executeQuery();
            if (bConnisNull) {
                final ResultSet rows = rs;
                final PreparedStatement query = stmt;
                // The proxy implements only the ResultSet interface and forwards every call to the
                // real result set by reflection, so callers cannot cast it to a driver-specific
                // class.
                rs = (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class[] { ResultSet.class },
                        (proxy, method, args) -> {
                            try {
                                return method.invoke(rows, args);
                            } catch (InvocationTargetException e) {
                                // Reflection wraps the driver's exception in
                                // InvocationTargetException; rethrowing its cause lets the caller
                                // see the original SQLException.
                                throw e.getCause();
                            } finally {
                                // Being in finally, these closes run even when the real close
                                // throws; a repeated close is tolerated because closeConnection
                                // skips a closed connection and the quiet overloads swallow
                                // errors.
                                if ("close".equals(method.getName())) {
                                    closeStatement(query, null);
                                    closeConnection(dbConnection, null);
                                }
                            }
                        });
            }
        } catch (Exception se) {
            // On failure no result set reaches the caller, so the statement is closed here; stmt
            // is still null when preparing or binding failed, since setParamToStmt then closes its
            // own statement.
            closeStatement(stmt, null);
            throw new DAOUtilsException(se.getMessage(), new DAOUtilsException(printError(sql, sPatam, se), se));
        } finally {
            // rs is null only when no result set was produced, so a connection opened here is
            // closed now; otherwise the proxy's close takes care of it.
            if (bConnisNull && rs == null)
                closeConnection(dbConnection, null);
        }
        long timeend = System.currentTimeMillis();
        printInfo("SQL语句执行时间为" + (timeend - timebegin) + "毫秒");
        printInfo("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "DAOUtils.executeQueryToResultSet  end ");
        printInfo("");
        printInfo("");
        printInfo("");
        return rs;
    }

    /**
     * 执行查询语句，返回 记录集，只有一行，按bean方式存放
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @throws Exception
     */
    public static Object executeQueryToBean(Connection conn, String sql, Object[] arrayParam, Class clazz,
            boolean _ToUpp,boolean _bSimple) throws Exception {
        // The instance is created before querying so that an empty result still returns a fresh
        // object from the no-argument constructor; reflective failures are checked exceptions,
        // hence throws Exception.
        Object result = clazz.newInstance();

        // Rows arrive as lowercase-keyed string maps from executeQueryToList; only the first row
        // is used and extra rows are ignored.
        ArrayList listMap = (ArrayList) executeQueryToList(conn, sql, arrayParam);
        if (listMap.size() > 0) {
            // The first row's map and both flags go to XmlComm.dynamicSetVal2, and its return
            // value replaces the empty instance.
            result = XmlComm.dynamicSetVal2(clazz, (HashMap) listMap.get(0), _ToUpp, _bSimple);
        }
        return result;
    }

    /**
     * 执行查询语句，返回 记录集，只有一行，按bean方式存放
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @throws Exception
     */
    public static Object executeQueryToBean(Connection conn, String sql, Object[] arrayParam, String sPathName,
            String sVoName, boolean _ToUpp,boolean _bSimple) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String sPathVo = sVoName;
        // A null or empty package path falls back to a fixed default. The path must end with a dot
        // because it is joined directly to sVoName; e.g. path "a.b." and name "UserVo" give class
        // "a.b.UserVo".
        if (sPathName == null || "".equalsIgnoreCase(sPathName)) {
            sPathName = "com.welvitor.crm.cs.cc.vo.";
        }
        sPathVo = sPathName + sVoName;

        // The class is loaded through the thread's context class loader only to build the object
        // returned when no row is found; when a row exists, XmlComm.dynamicSetVal receives the
        // path and name strings instead.
        Class clazz = loader.loadClass(sPathVo);
        Object result = clazz.newInstance();

        ArrayList listMap = (ArrayList) executeQueryToList(conn, sql, arrayParam);
        if (listMap.size() > 0) {
            result = XmlComm.dynamicSetVal(sPathName, sVoName, ((HashMap) listMap.get(0)), _ToUpp, _bSimple);
        }
        return result;
    }

    /**
     * 执行查询语句，返回 记录集，按bean方式存放
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @throws Exception
     */
    public static ArrayList executeQueryToBeanList(Connection conn, String sql, Object[] arrayParam, Class clazz,
            boolean _ToUpp,boolean _bSimple) throws Exception {
        ArrayList result = new ArrayList();
        ArrayList listMap = (ArrayList) executeQueryToList(conn, sql, arrayParam);

        // executeQueryToList returns a list or throws, so this branch runs even for an empty
        // result, and XmlComm decides what an empty list becomes.
        if (listMap != null) {
            result = XmlComm.dynamicSetVal2ToList(clazz, listMap, _ToUpp, _bSimple);
        }
        return result;
    }

    /**
     * 执行查询语句，返回 记录集，按bean方式存放
     * @param sql sql语句
     * @param arrayParam    SQL语句对应的数组参数
     * @throws Exception
     */
    public static ArrayList executeQueryToBeanList(Connection conn, String sql, Object[] arrayParam, String sPathName,
            String sVoName, boolean _ToUpp,boolean _bSimple) throws Exception {
        ArrayList result = new ArrayList();
        ArrayList listMap = (ArrayList) executeQueryToList(conn, sql, arrayParam);
        if (listMap != null) {
            // Unlike the single-bean variant, no default package is applied here; sPathName
            // reaches XmlComm exactly as given.
            result = XmlComm.dynamicSetValToList(sPathName, sVoName, listMap, _ToUpp, _bSimple);
        }
        return result;
    }

    /**
     * 执行非查询语句，包括sql中带update,insert,delete,create等语句
     * @param   sql 参数化的sql语句
     * @param	arrayParam  sql语句对应参数数组
     * @param conn  数据连接，为null时自动获取并关闭
     * @throws DAOUtilsException
     */
    public static int executeUpdate(Connection conn, String sql, Object[] arrayParam)
            throws DAOUtilsException {
        long timebegin = System.currentTimeMillis();
        // -1 is only a placeholder: a failure throws instead of returning, so the returned value
        // is always the driver's update count.
        int iCount = -1;
        boolean bConnisNull = conn == null;
        printInfo("--------------------------------------------------------------"
                + "DAOUtils.executeUpdate  begin");

        // No commit or rollback is issued here, so on a caller's connection with auto-commit off
        // the change stays pending until the caller commits.
        Connection dbConnection = bConnisNull ? getDBConnection() : conn;
        PreparedStatement stmt = null;
        String sPatam = "";
        try {
            Object[] objs = setParamToStmt(dbConnection, stmt, sql, arrayParam);
            sPatam = (String) objs[0];
            stmt = (PreparedStatement) objs[1];

            // Also used for DDL such as create, for which JDBC reports 0.
            iCount = stmt.executeUpdate();
            printInfo("DAOUtils.executeUpdate" + "更改了" + iCount + "条记录.");
        } catch (Exception se) {
        	throw new DAOUtilsException(se.getMessage(), new DAOUtilsException(printError(sql, sPatam, se), se));
        } finally {
            closeStatement(stmt, null);
            if (bConnisNull)
                closeConnection(dbConnection, null);
        }

        long timeend = System.currentTimeMillis();
        printInfo("SQL语句执行时间为" + (timeend - timebegin) + "毫秒。");
        printInfo("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "DAOUtils.executeUpdate  end ");
        printInfo("");
        printInfo("");
        printInfo("");
        return iCount;
    }

    /**
     * 设参数值，包括紧接着的printInfo
     * @param dbConnection
     * @param stmt
     * @param sql
     * @param arrayParam
     * @return 参数描述字符串与PreparedStatement
     * @throws SQLException
     */
    private static Object[] setParamToStmt(Connection dbConnection, PreparedStatement stmt, String sql,
            Object[] arrayParam) throws SQLException {
        Object[] objs = new Object[2];

        String sPatam = "";
        printInfo("");
        printInfo("");
        printInfo("");
        printInfo("要执行的SQL语句为：");
        printInfo(sql);

        // The stmt argument is overwritten by a freshly prepared statement; callers get the
        // statement only through the returned array.
        stmt = dbConnection.prepareStatement(sql);
        // bBound stays false if any bind throws, and the finally block then closes the statement,
        // because the caller never receives it; the close error is swallowed so the bind exception
        // propagates.
        boolean bBound = false;
        try {
            //设置SQL语句参数
            for (int i = 0; i < arrayParam.length; i++) {
                Object param = arrayParam[i];
                String sDataTypeName = param == null ? "" : param.getClass().getName();

                // Dispatch is tested in this order: null, Integer and Long by runtime type, then by
                // substring of the runtime class name for String, then the exact date class names.
                if (param == null) {
                    // Types.NULL is sent for every null parameter, whatever the target column's
                    // type.
                    stmt.setNull(i + 1, java.sql.Types.NULL);
                    sPatam += "参数" + (i + 1) + ":" + param + "\r\n";
                } else if (param instanceof Integer) {
                    stmt.setInt(i + 1, ((Integer) param).intValue());
                    sPatam += "参数" + (i + 1) + ":" + ((Integer) param).intValue() + "\r\n";
                } else if (param instanceof Long) {
                    stmt.setLong(i + 1, ((Long) param).longValue());
                    sPatam += "参数" + (i + 1) + ":" + ((Long) param).longValue() + "\r\n";
                } else if (sDataTypeName.indexOf("String") >= 0) {
                    stmt.setString(i + 1, param.toString());
                    sPatam += "参数" + (i + 1) + ":" + param.toString() + "\r\n";
                } else if ("java.util.Date".equalsIgnoreCase(sDataTypeName)) {
                    java.util.Date utilDate = (java.util.Date) param;
                    // The deprecated getters return the year minus 1900 and a 0-based month,
                    // exactly what the deprecated java.sql.Date constructor takes, so the local
                    // date is kept and the time of day is dropped.
                    int iY = utilDate.getYear();
                    int iM = utilDate.getMonth();
                    int iD = utilDate.getDate();
                    stmt.setDate(i + 1, new java.sql.Date(iY, iM, iD));
                    sPatam += "参数" + (i + 1) + ":" + new java.sql.Date(iY, iM, iD) + "\r\n";
                } else if ("java.sql.Date".equalsIgnoreCase(sDataTypeName)) {
                    stmt.setDate(i + 1, (java.sql.Date) param);
                    sPatam += "参数" + (i + 1) + ":" + param + "\r\n";
                } else {
                    stmt.setObject(i + 1, arrayParam[i]);
                    sPatam += "参数" + (i + 1) + ":" + arrayParam[i] + "\r\n";
                }
            }
            bBound = true;
        } finally {
            if (!bBound) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
        }
        // The text is empty only when there are no parameters, and then nothing extra is logged.
        if (!"".equalsIgnoreCase(sPatam))
            printInfo(sPatam);
        // Fixed layout read by every execute method: index 0 holds the parameter text, index 1 the
        // prepared statement.
        objs[0] = sPatam;
        objs[1] = stmt;
        return objs;
    }

    /**
     * 打印SQL执行错误日志
     * @param sql
     * @param sPatam
     * @param ex
     */
    private static String printError(String sql, String sPatam, Exception ex)  {
        // Builds CRLF-separated lines for the exception class, message and SQL; the parameter line
        // is added only when at least one parameter was bound before the failure.
        String sErrMsg = "";
        sErrMsg = "执行SQL语句时错误 !!! :\r\n";
        sErrMsg += " Exception Class : " + ex.getClass() + "\r\n";
        sErrMsg += " Exception Message : " + ex.getMessage() + "\r\n";
        sErrMsg += "SQL(SQL语句)=" + sql + "\r\n";
        if (!"".equalsIgnoreCase(sPatam))
            sErrMsg += "params(参数们)=" + sPatam + "\r\n";
        // Written straight to standard output, independent of printInfo, so SQL errors are printed
        // even though the other log calls produce nothing.
        System.out.println(sErrMsg);
        return sErrMsg;
    }

    /**
     * 打印调试信息，当前不输出
     * @param str
     */
    private static void printInfo(String str) {
    }

}
