/*
 * On each trigger firing, sends the job's name and group to a JMS queue instead of doing the work
 * itself. execute looks up the connection factory and the queue through JNDI and opens a new
 * connection. It then sends an XML text message whose root element carries the job name and group.
 * The connection is closed in finally whether the send succeeds or fails, and errors are rethrown
 * as JobExecutionException.
 */
package com.zalvelor.uos.service.scheduler;

import com.zalvelor.org.quartz.Job;
import com.zalvelor.org.quartz.JobDetail;
import com.zalvelor.org.quartz.JobExecutionContext;
import com.zalvelor.org.quartz.JobExecutionException;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.service.scheduler.helper.SchedulerExecuter;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.lang.reflect.Method;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.Context;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * @description:定时Job实现
 * 
 */
public class TimingJob implements Job {
	private Logger _logger = Logger.getLogger(TimingJob.class);
	private static final String TIMING_STAFF = "0";
	private static final String TIMING_ACTION = "999";
	private static final String TIMING_MODULE = "999";
	private static final String TIMING_DETAIL = "execute timing job";

	private static SchedulerExecuter schedulerExecuter = SchedulerExecuter.instance;
	/**
	 * JNDI names of the connection factory and the destination queue, looked up again on every
	 * execution.
	 */
	private static String qcf = "jms/uosflow/QueueConnectionFactory";
	private static String queueJNDIName ="jms/schedule/Queue";


	/**
	 * 在触发器触发时，将Job名称和组名封装为XML消息发送到调度队列。
	 * 
	 * @param context
	 *            执行上下文。
	 * @throws JobExecutionException
	 *             执行异常。
	 */
	public void execute(JobExecutionContext context) throws JobExecutionException {

		// Start time for the elapsed milliseconds logged after the send.
		long start = System.currentTimeMillis();
		QueueConnection con = null;

		try {
			_logger.info("定时任务消息发送开始执行.........");
			// 获取JobDetail
			JobDetail job = context.getJobDetail();

			// 获取Job名称和组名
			String jobName = job.getName();
			String groupName = job.getGroup();

			Context ctx = NamingHelper.singleton().getInitialContext();
			QueueConnectionFactory factory = (QueueConnectionFactory) ctx.lookup(qcf);
			con = factory.createQueueConnection();
			con.start();
			// The session is not transacted, so the sent message needs no commit before it is
			// delivered.
			QueueSession session = con.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

			Document document = XMLDom4jUtils.createDocument();
			Element root = document.addElement(new QName("root"));
			root.addAttribute("JOB_NAME", jobName);
			root.addAttribute("GROUP_NAME", groupName);

			// For a job named daily in group DEFAULT, the body holds a root element with
			// JOB_NAME="daily" and GROUP_NAME="DEFAULT".
			TextMessage message = session.createTextMessage(document.asXML());

			QueueSender sender = session.createSender((Queue) ctx.lookup(queueJNDIName));
			sender.send(message);

			long now = System.currentTimeMillis();

			_logger.info("定时任务消息发送完成,花费时间:" + (now - start));
		} catch (Exception ex) {
			_logger.info("执行定时任务发生异常:" + ex.getMessage());
			ex.printStackTrace();
			// Wrapping the cause lets the scheduler record this firing as failed.
			throw new JobExecutionException(ex);
		} finally {
			// Closing the connection also closes its session and sender.
			if (con != null) {
				try {
					con.close();
				} catch (Exception e) {
					// A failure to close is only logged, so it does not hide the original
					// exception or fail a send that already succeeded.
					_logger.info("关闭队列连接发生异常:" + e.getMessage());
				}
			}
		}
	}

	public static void main(String[] args) {
		try {
			// Loads a class by name, creates an instance with its no-argument constructor and
			// calls its sayHello(String, double, float) through reflection; any exception only has
			// its message printed.
			Class testClass = Class.forName("com.zalvelor.uos.service.scheduler.test.Test");
			Method method = testClass.getMethod("sayHello", new Class[] { String.class, double.class, float.class });
			method.invoke(testClass.newInstance(), new Object[] { "fang", Double.valueOf("3.333"), Float.valueOf("9.999") });
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}
}
