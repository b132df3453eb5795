/*
 * Adds nothing of its own; the factory loads it through the Oracle suffix.
 */
package com.zalvelor.uos.service.logger.dao.systemlogger;

public class SystemLoggerDAOOracle extends SystemLoggerDAOImpl {
}
