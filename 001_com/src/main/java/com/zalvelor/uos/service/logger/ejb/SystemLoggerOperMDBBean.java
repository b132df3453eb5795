package com.zalvelor.uos.service.logger.ejb;

import com.zalvelor.uos.service.logger.SystemLoggerManager;
import com.zalvelor.uos.service.logger.dto.QueryCondition;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

/**
 * 这个MessageDrivenBean用来做系统日志删除的，接受到消息后，删除数据库
 */
public class SystemLoggerOperMDBBean implements MessageDrivenBean,
		MessageListener {
	private SystemLoggerManager systemLoggerManager = null;
	private final static transient Logger log = Logger
			.getLogger(SystemLoggerOperMDBBean.class);

	MessageDrivenContext messageDrivenContext;


	/**
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		systemLoggerManager = new SystemLoggerManager();
	}

	/**
	 *
	 * @throws EJBException The instance will not be used to process any further messages.
	 */
	public void ejbRemove() throws EJBException {

	}

	/**
	 * @param message The JMS message
	 */
	public void onMessage(Message message) {
		QueryCondition dto = null;
		try {
			ObjectMessage om = (ObjectMessage) message;
			dto = (QueryCondition) om.getObject();

			systemLoggerManager.deleteSystemLog(dto);
		} catch (JMSException e) {
			log.error("JMS异常:" + e.getMessage(), e);
			throw new EJBException(e);
		} catch (Throwable e) {
			log.error("异常:" + e.getMessage(), e);
			throw new EJBException("异常:" + e.getMessage());
		}
	}

	/**
	 * @param context A MessageDrivenContext interface for an instance of the Message Driven Bean's context
	 */
	public void setMessageDrivenContext(MessageDrivenContext context) {
		this.messageDrivenContext = context;
	}

}
