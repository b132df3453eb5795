/*
 * SQL Server variant that replaces the EMPTY_BLOB handling. The row is inserted with an
 * empty-string STACK. setExceptionStack first blanks the column, then binds the bytes with
 * DAOUtils.setImage in a plain UPDATE. getExceptionStack and findByKey are inherited from
 * ExceptionLoggerDAOImpl. Each step takes and releases its own connection.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ExceptionLoggerDAOSQLServer extends ExceptionLoggerDAOImpl {
	public ExceptionLoggerDAOSQLServer() {
		super();
	}

    public ExceptionLogDto addExceptionLog(ExceptionLogDto exceptionLogDto)
            throws SQLException, RequiredException {
        // Same required-field checks as the base class, repeated because that validate is private.
        validate(exceptionLogDto);
        String insertString =
                "INSERT INTO PB_EXCEPTION_LOG(LOG_ID,EXCEPTION_CODE,"
                        +
                        "EXCEPTION_REASON,EXCEPTION_PROJECT,STACK,CLASS_NAME,"
                        + "METH_NAME) VALUES(?,?,?,?,'',?,?)";
        Connection con = null;
        PreparedStatement pst = null;
        int index = 1;
        try {
            con = getConnection();
            pst = con.prepareStatement(insertString);
            pst.setLong(index++, exceptionLogDto.getLogId().longValue());
            pst.setString(index++, exceptionLogDto.getExceptionCode());
            pst.setString(index++, exceptionLogDto.getExceptionReason());
            pst.setString(index++, exceptionLogDto.getExceptionProject());
            pst.setString(index++, exceptionLogDto.getClassName());
            pst.setString(index++, exceptionLogDto.getMethodName());
            pst.executeUpdate();
        } finally {
            cleanUp(con, null, pst, null);
        }
        return exceptionLogDto;
    }

    public void setExceptionStack(long logId, byte[] stack) {
        // Blanking runs on a separate connection before the write, so a failure there throws
        // before the write is attempted.
        clearExceptionStack(logId);

        String updateStackStr =
				"update  PB_EXCEPTION_LOG set STACK=?  WHERE LOG_ID=?  ";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = getConnection();
            pstmt = conn.prepareStatement(updateStackStr);
			// DAOUtils.setImage binds the byte array to the first placeholder, STACK.
			DAOUtils.setImage(pstmt, 1, stack);
            pstmt.setLong(2, logId);
            // An unknown logId matches no row, and neither step raises an error for it.
            pstmt.executeUpdate();
        } catch (Exception ex) {
			throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, pstmt, null);
        }
    }

    /**
     * Sets STACK to '' for one id. Zero matched rows is not an error.
     */
    private void clearExceptionStack(long logId) {
        String updateStackStr = "UPDATE PB_EXCEPTION_LOG SET STACK='' WHERE LOG_ID=? ";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            conn = getConnection();
            pstmt = conn.prepareStatement(updateStackStr);
            pstmt.setLong(1, logId);
            pstmt.executeUpdate();
        } catch (Exception ex) {
            // Failures are rethrown as the unchecked DAOSysException with only the cause's
            // message.
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, pstmt, null);
        }
    }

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

}
