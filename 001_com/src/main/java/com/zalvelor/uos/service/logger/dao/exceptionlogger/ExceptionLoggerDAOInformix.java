/*
 * Informix variant that stores the stack through a plain parameter update instead of a BLOB
 * locator. It inherits getExceptionStack and findByKey from ExceptionLoggerDAOImpl.
 * addExceptionLog inserts the row with STACK as NULL, and setExceptionStack later overwrites it in
 * one UPDATE with no separate clearing step.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ExceptionLoggerDAOInformix extends ExceptionLoggerDAOImpl {

	public ExceptionLoggerDAOInformix() {
		super();
	}

	public ExceptionLogDto addExceptionLog(ExceptionLogDto exceptionLogDto)
			throws SQLException, RequiredException {
		// A private copy of validate is needed because the superclass one is private. The rules
		// are the same.
		validate(exceptionLogDto);
		StringBuffer insertString = new StringBuffer("");
		// STACK starts as NULL rather than EMPTY_BLOB().
		insertString.append(
			"INSERT INTO PB_EXCEPTION_LOG(LOG_ID,EXCEPTION_CODE,").append(
			"EXCEPTION_REASON,EXCEPTION_PROJECT,STACK,CLASS_NAME,").append(
			"METH_NAME) VALUES(?,?,?,?,NULL,?,?)");
		Connection con = null;
		PreparedStatement pst = null;
		int index = 1;
		try {
			con = getConnection();
			pst = con.prepareStatement(insertString.toString());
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
        String updateStackStr =
                "UPDATE PB_EXCEPTION_LOG SET STACK=? WHERE LOG_ID=?";
        ByteArrayInputStream imgin = null;
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            // A null stack throws here and is rethrown as DAOSysException.
            imgin = new ByteArrayInputStream(stack);
            conn = getConnection();
            pstmt = conn.prepareStatement(updateStackStr);
            // The stream length is the whole array, so every byte is sent.
            pstmt.setBinaryStream(1, imgin, stack.length);
            pstmt.setLong(2, logId);
            // An unknown logId updates no row and raises nothing.
            pstmt.executeUpdate();
        } catch (Exception ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            // The stream is closed before the connection is released. A close error is ignored so
            // it cannot replace the update's outcome.
            if (imgin != null){
                try {
                    imgin.close();
                } catch (IOException ex1) {
                }

            }
            cleanUp(conn, null, pstmt, null);
        }
    }

}
