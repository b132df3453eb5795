/*
 * Base JDBC implementation of the exception log over table PB_EXCEPTION_LOG, written for a
 * database with EMPTY_BLOB locators. addExceptionLog validates the DTO and inserts a row with an
 * empty BLOB. setExceptionStack then resets that BLOB and fills it through a locked, updatable
 * select, so the row must be inserted first. getExceptionStack reads the bytes back, and findByKey
 * loads a row into an ExceptionLogDto and passes it to getQueryResultByResultSet, which pairs
 * seven localized labels with seven string values. Each method takes its own connection from
 * getConnection and releases it with cleanUp in finally.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

public class ExceptionLoggerDAOImpl extends AbstractDAOImpl
	implements ExceptionLoggerDAO {

    /**
     * Holds the localized column labels. Being static, it is loaded once when the class
     * initializes, and a missing bundle makes class initialization fail.
     */
    private static final transient ResourceBundle messageRes = ResourceBundle.
            getBundle("com.zalvelor.uos.service.mletservice.MessageResources");
    
    public ExceptionLoggerDAOImpl(){
        super();
    }
    public ExceptionLoggerDAOImpl(String poolName) {
        super(poolName);
    }

    public ExceptionLoggerDAOImpl(
            String atomDAOStr,boolean useDB,String poolName){
        super(atomDAOStr, useDB, poolName);
    }
	public ExceptionLogDto addExceptionLog(ExceptionLogDto exceptionLogDto)
			throws SQLException, RequiredException {
		validate(exceptionLogDto);
		// STACK is seeded with EMPTY_BLOB() rather than bound, which gives setExceptionStack a
		// locator to write into. The six placeholders are bound in column order and skip STACK.
		String insertString =
			"INSERT INTO PB_EXCEPTION_LOG(LOG_ID,EXCEPTION_CODE,"
				+ "EXCEPTION_REASON,EXCEPTION_PROJECT,STACK,CLASS_NAME,"
				+ "METH_NAME) VALUES(?,?,?,?,EMPTY_BLOB(),?,?)";
		Connection con = null;
		PreparedStatement pst = null;
		int index = 1;
		try {
			con = getConnection();
			pst = con.prepareStatement(insertString);
			// getLogId() is non-null here because validate has already rejected a null id.
			pst.setLong(index++, exceptionLogDto.getLogId().longValue());
			pst.setString(index++, exceptionLogDto.getExceptionCode());
			pst.setString(index++, exceptionLogDto.getExceptionReason());
			pst.setString(index++, exceptionLogDto.getExceptionProject());
			pst.setString(index++, exceptionLogDto.getClassName());
			pst.setString(index++, exceptionLogDto.getMethodName());

			pst.executeUpdate();
		} finally {
			// The statement and connection are released even when executeUpdate throws, and the
			// SQLException still reaches the caller.
			cleanUp(con, null, pst, null);
		}
		// Returns the same object it was given, unchanged.
		return exceptionLogDto;
	}

	/**
	 * Checks the four required values in order and reports only the first missing one by its key.
	 * Project, class name and method name may be null.
	 */
	private void validate(ExceptionLogDto exceptionLogDto)
			throws RequiredException {

		if (exceptionLogDto == null) {
			throw new RequiredException("EXCEPTION");
		}

		if (exceptionLogDto.getLogId() == null) {
			throw new RequiredException("EXCEPTION.LOG_ID");
		}

		if (exceptionLogDto.getExceptionCode() == null) {
			throw new RequiredException("EXCEPTION.EXCEPTION_CODE");
		}

		if (exceptionLogDto.getExceptionReason() == null) {
			throw new RequiredException("EXCEPTION.EXCEPTION_REASON");
		}
	}

    public void setExceptionStack(long logId, byte[] stack) {
        // Resetting to EMPTY_BLOB first means the write below starts from an empty BLOB. The reset
        // runs on its own connection and matches zero rows without error when logId is unknown.
        clearExceptionStack(logId);
        String selectStackStr = "SELECT STACK FROM PB_EXCEPTION_LOG " +
                "WHERE LOG_ID=? FOR UPDATE ";

        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            conn = getConnection();

            // FOR UPDATE with an updatable cursor locks the row and exposes a writable BLOB
            // locator that DAOUtils.setBlob fills in column 1.
            pstmt = conn.prepareStatement(selectStackStr,
                                          ResultSet.TYPE_FORWARD_ONLY,
                                          ResultSet.CONCUR_UPDATABLE);
            pstmt.setLong(1, logId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                DAOUtils.setBlob(rs, 1, stack);
            } else {
                // A missing row is turned into an SQLException so it takes the same path as any
                // other failure.
                throw new SQLException("NOT FOUND BULLITE RECORD");
            }
        } catch (Exception ex) {
            // Every failure is rethrown as DAOSysException with the cause's message only. Since
            // the method declares no checked exceptions, DAOSysException is unchecked.
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, pstmt, rs);
        }
    }

    /**
     * Resets STACK to EMPTY_BLOB() for one log id. A non-matching id updates nothing and throws
     * nothing.
     */
    private void clearExceptionStack(long logId) {
        String updateStackStr =
                "UPDATE PB_EXCEPTION_LOG SET STACK=EMPTY_BLOB() " + "WHERE LOG_ID=? ";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = getConnection();
            pstmt = conn.prepareStatement(updateStackStr,
                                          ResultSet.TYPE_FORWARD_ONLY,
                                          ResultSet.CONCUR_UPDATABLE);
            pstmt.setLong(1, logId);
            pstmt.executeUpdate();
        } catch (Exception ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, pstmt, null);
        }
    }

    /**
     * Returns the STACK bytes as DAOUtils.getBlob extracts them. An unknown logId throws
     * DAOSysException rather than returning null.
     */
    public byte[] getExceptionStack(long logId) {
        byte[] stack = null;
        String selectStackStr = "SELECT STACK FROM PB_EXCEPTION_LOG " +
                "WHERE LOG_ID=? ";
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            conn = getConnection();
            pstmt = conn.prepareStatement(selectStackStr,
                                          ResultSet.TYPE_FORWARD_ONLY,
                                          ResultSet.CONCUR_UPDATABLE);
            pstmt.setLong(1, logId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                stack = DAOUtils.getBlob(rs, 1);
            } else {
                throw new SQLException("NOT FOUND BULLITE RECORD");
            }
        } catch (Exception ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, pstmt, rs);
        }
        return stack;
    }

    /**
     * Always returns a QueryResultArr: a populated one when the row exists and an all-empty one
     * when it does not. logId must be non-null, since longValue() is called on it.
     */
    public QueryResultArr findByKey(Long logId) throws SQLException {
        String selectString =
                "SELECT LOG_ID,EXCEPTION_CODE,EXCEPTION_REASON,EXCEPTION_PROJECT,"
                        +
                        "STACK,CLASS_NAME,METH_NAME FROM PB_EXCEPTION_LOG WHERE LOG_ID=?";

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        ExceptionLogDto rtn = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(selectString);
            pst.setLong(1, logId.longValue());
            rs = pst.executeQuery();
            if (rs.next()) {
                rtn = new ExceptionLogDto();
                // LOG_ID is taken from the argument, not from the result set.
                rtn.setLogId(logId);
                rtn.setExceptionCode(rs.getString("EXCEPTION_CODE"));
                rtn.setExceptionReason(rs.getString("EXCEPTION_REASON"));
                rtn.setExceptionProject(rs.getString("EXCEPTION_PROJECT"));
                rtn.setClassName(rs.getString("CLASS_NAME"));
                rtn.setMethodName(rs.getString("METH_NAME"));
                // Index 5 is STACK's position in the select list. The bytes become text using the
                // platform default charset.
                byte[] stack = DAOUtils.getBlob(rs,5);
                rtn.setStack(new String(stack));
            }
            return this.getQueryResultByResultSet(rtn);
        } finally {
            cleanUp(con, null, pst, rs);
        }
    }


    /**
     * Builds the display form of one log entry: seven labels from messageRes in a fixed order, and
     * seven values in the same order, so label i describes value i.
     */
    protected QueryResultArr getQueryResultByResultSet(ExceptionLogDto
            exceptionLogDto) throws SQLException {
        QueryResultArr result = new QueryResultArr();
        int index = 0;
        String[] tmpColumnList = new String[7];
        tmpColumnList[index++] = messageRes.getString("LOG_CODE");
        tmpColumnList[index++] = messageRes.getString("EXCEPTION_CODE");
        tmpColumnList[index++] = messageRes.getString("EXCEPTION_REASON");
        tmpColumnList[index++] = messageRes.getString("ADVICE_PROJECT");
        tmpColumnList[index++] = messageRes.getString("CLASS_NAME");
        tmpColumnList[index++] = messageRes.getString("METHOD_NAME");
        tmpColumnList[index++] = messageRes.getString("STACK_RECORD");
        result.setColumnList(tmpColumnList);
        // A null DTO means findByKey found no row. The labels stay set, the values become seven
        // empty strings, and the count is 7.
        if (exceptionLogDto == null) {
            // Reassigning tmpColumnList does not change the labels already passed to
            // setColumnList, which keeps the earlier array.
            tmpColumnList = new String[]{"", "", "", "", "","",""};
            result.setColumnValue(tmpColumnList);
            result.setColumnCount(new Long(tmpColumnList.length));
            return result;
        }
        index = 0;
        String[] tmpValueList = new String[tmpColumnList.length];
        // Unlike the other fields, logId is not defaulted, so String.valueOf would render a null
        // id as "null".
        tmpValueList[index++] = String.valueOf(exceptionLogDto.getLogId());
        // Null text fields become empty strings, so every value slot holds a String.
        tmpValueList[index++] = exceptionLogDto.getExceptionCode() == null ? "" :
                                exceptionLogDto.getExceptionCode();
        tmpValueList[index++] = exceptionLogDto.getExceptionReason() == null ?
                                "" : exceptionLogDto.getExceptionReason();
        tmpValueList[index++] = exceptionLogDto.getExceptionProject() == null ?
                                "" :
                                exceptionLogDto.getExceptionProject();
        tmpValueList[index++] = exceptionLogDto.getClassName() == null ? "" :
                                exceptionLogDto.getClassName();
        tmpValueList[index++] = exceptionLogDto.getMethodName() == null ? "" :
                                exceptionLogDto.getMethodName();
        tmpValueList[index++] = exceptionLogDto.getStack() == null ? "" :
                                exceptionLogDto.getStack();
        result.setColumnValue(tmpValueList);
        result.setColumnCount(new Long(tmpValueList.length));
        return result;
    }
}
