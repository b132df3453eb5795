/*
 * Subclass of TimingLoggerDAOImpl that adds nothing and behaves exactly like it.
 */
package com.zalvelor.uos.service.logger.dao.timinglogger;

public class TimingLoggerDAOInformix extends TimingLoggerDAOImpl{

}
