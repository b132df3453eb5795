/*
 * Publishes logging work to JMS queues rather than writing it directly. sendSystemLogToQueue sends
 * a system log record to one queue. sendDeleteInfoToQueue and sendBackupInfoToQueue tag a
 * QueryCondition with its operation type and send it to a shared operation queue. Each call looks
 * up the connection factory through the JNDI context, opens a connection and a non-transacted
 * auto-acknowledge session, sends one object message, and closes the session before the
 * connection. A failure while sending is logged and rethrown as UOSServiceException with
 * LOG_JMS_OPERATION_ERROR.
 */
package com.zalvelor.uos.service.logger;

import com.zalvelor.uos.exception.UOSServiceError;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.helpers.JMSHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

public class sendLogManager {

	private static final Logger log = Logger.getLogger(sendLogManager.class);

	/**
	 * Returns the same DTO it sent. This method changes nothing in it.
	 */
	public SystemLogDto sendSystemLogToQueue(SystemLogDto systemLogDto) throws UOSServiceException {
		// System log records use their own queue, separate from the delete and backup operation
		// queue.
		String queueName = "jms/systemlogger/Queue";
		QueueConnection conn = null;
		QueueSession session = null;
		try {
			InitialContext jndiContext = WebJNDINames.singleton().getInitialContext();
			QueueConnectionFactory conFactory = JMSHelper.getQueueConnectionFactory(jndiContext);
			conn = conFactory.createQueueConnection();
			conn.start();
			// Passing false makes the session non-transacted, so the send is not held for a
			// commit.
			session = conn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			JMSHelper.sendObjectMessage(jndiContext, session, queueName, systemLogDto);

		} catch (Exception e) {
			// Only the message is logged. The full cause travels inside the UOSServiceException.
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(UOSServiceError.LOG_JMS_OPERATION_ERROR);
			throw new UOSServiceException(error, e);
		} finally {
			// The session and connection are closed in separate try blocks, so a failure closing
			// the session still lets the connection close. Close errors are printed, not rethrown.
			try {
				if (session != null) {
					session.close();
					session = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
		}
		return systemLogDto;
	}

	public QueryCondition sendDeleteInfoToQueue(QueryCondition queryCondition) throws UOSServiceException {
		// Marks the caller's own object as a delete before sending. That object is both modified
		// and returned.
		queryCondition.setOperType(QueryCondition.LOG_OPER_DELETE);
		// Delete and backup requests share this queue. The operation type set above is what
		// distinguishes them.
		String queueName = "jms/systemloggeroper/Queue";
		QueueConnection conn = null;
		QueueSession session = null;
		try {
			InitialContext jndiContext = WebJNDINames.singleton().getInitialContext();
			QueueConnectionFactory conFactory = JMSHelper.getQueueConnectionFactory(jndiContext);
			conn = conFactory.createQueueConnection();
			conn.start();
			session = conn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			JMSHelper.sendObjectMessage(jndiContext, session, queueName, queryCondition);
		} catch (Exception e) {
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(UOSServiceError.LOG_JMS_OPERATION_ERROR);
			throw new UOSServiceException(error, e);
		} finally {
			try {
				if (session != null) {
					session.close();
					session = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
		}
		return queryCondition;
	}

	public QueryCondition sendBackupInfoToQueue(QueryCondition queryCondition)
			throws UOSServiceException {
		// Marks the same object as a backup request. The rest of the flow matches
		// sendDeleteInfoToQueue, including the shared queue.
		queryCondition.setOperType(QueryCondition.LOG_OPER_BACKUP);
		String queueName = "jms/systemloggeroper/Queue";
		QueueConnection conn = null;
		QueueSession session = null;
		try {
			InitialContext jndiContext = WebJNDINames.singleton().getInitialContext();
			QueueConnectionFactory conFactory = JMSHelper.getQueueConnectionFactory(jndiContext);
			conn = conFactory.createQueueConnection();
			conn.start();
			session = conn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

			JMSHelper.sendObjectMessage(jndiContext, session, queueName, queryCondition);

		} catch (Exception e) {
			log.error(e.getMessage());
			UOSServiceError error = new UOSServiceError(UOSServiceError.LOG_JMS_OPERATION_ERROR);
			throw new UOSServiceException(error, e);
		} finally {
			try {
				if (session != null) {
					session.close();
					session = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (JMSException e) {
				e.printStackTrace();
			}
		}
		return queryCondition;
	}
}
