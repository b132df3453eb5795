/*
 * Uses ExceptionLoggerDAOImpl unchanged, including its EMPTY_BLOB insert and locked-row stack
 * write.
 */
package com.zalvelor.uos.service.logger.dao.exceptionlogger;

public class ExceptionLoggerDAOOracle extends ExceptionLoggerDAOImpl {
    public ExceptionLoggerDAOOracle() {
        super();
    }
}
