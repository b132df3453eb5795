/*
 * Handles each queue message by reading a job name and group from its XML text and asking a new
 * UOSSchedulerMananger to run that job at once. Any Exception, from a wrong message type to a
 * failing job, is caught and only logged.
 */
package com.zalvelor.uos.service.scheduler.ejb;

import com.zalvelor.uos.service.scheduler.UOSSchedulerMananger;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * 调度队列 (jms/schedule/Queue) 的消费者: TimingJob 发来 &lt;root JOB_NAME=".." GROUP_NAME=".."/&gt;,
 * 据此取出该Job的类、方法和参数并通过 SchedulerExecuter 执行.
 */
public class ScheduleMDBBean implements MessageDrivenBean, MessageListener {

	private static Logger _logger = Logger.getLogger(ScheduleMDBBean.class);

	MessageDrivenContext messageDrivenContext;

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void setMessageDrivenContext(MessageDrivenContext messageDrivenContext) {
		this.messageDrivenContext = messageDrivenContext;
	}

	public void onMessage(Message message) {
		try {
			// The cast assumes a TextMessage; any other type throws ClassCastException, which the
			// catch below logs.
			Element root = XMLDom4jUtils.fromXML(((TextMessage) message).getText(), "UTF-8").getRootElement();
			String jobName = XMLDom4jUtils.getAttribute(root, "JOB_NAME", false);
			String groupName = XMLDom4jUtils.getAttribute(root, "GROUP_NAME", false);
			_logger.info("执行定时任务:" + groupName + "." + jobName);
			// A fresh manager is built for each message, so no state is kept between messages.
			new UOSSchedulerMananger().executeAtOnce(jobName, groupName);
		} catch (Exception ex) {
			_logger.error("执行定时任务失败:" + ex.getMessage(), ex);
		}
	}
}
