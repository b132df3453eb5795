/*
 * A message-driven bean that takes workflow commands from JMS and runs them under a bean-managed
 * transaction. A TextMessage is only logged. An ObjectMessage is unwrapped into an
 * AbstractCommand. The command's workflow type picks a WorkflowEngine or BPELService bean, and
 * CommandUtilities runs the command against it. A finally block then commits or rolls back the
 * context's UserTransaction, depending on whether an exception occurred and on the transaction's
 * current status, and logs that status.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.workflow.command.AbstractCommand;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.helpers.EJBJNDINames;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * 工作流引擎命令处理MDB Bean
 */
public class WorkflowEngineMDBBean implements MessageDrivenBean, MessageListener {

	/**
	 * One logger shared by every instance; all outcomes are reported through it rather than thrown
	 * to the container.
	 */
	private static Logger _logger = Logger.getLogger(WorkflowEngineMDBBean.class);

	/**
	 * Set by the container; onMessage reads its UserTransaction, so this must be assigned before
	 * any message arrives.
	 */
	private MessageDrivenContext ctx;

	/**
	 * 设置 context
	 * 
	 * @param ctx
	 *            javax.ejb.MessageDrivenContext
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * No per-instance setup; beans and the transaction are obtained fresh inside each onMessage
	 * call.
	 */
	public void ejbCreate() throws EJBException, CreateException, WMWorkflowException {
	}

	/**
	 * Nothing is held between messages, so there is nothing to release.
	 */
	public void ejbRemove() throws EJBException {

	}

	/**
	 * 实现 JMS 监听方法，接收 JMS Message
	 * 
	 * @param message
	 *            javax.jms.Message
	 */
	public void onMessage(Message message) {

		// Start time, used to log the elapsed milliseconds once the command has been executed.
		long begin = System.currentTimeMillis();
		AbstractCommand command = null;
		try {
			if (message != null) {
				// Text messages carry no command, so the method returns before touching the
				// transaction.
				if (message instanceof TextMessage) {
					_logger.info("--- receive TextMessage:" + message.toString());
					return;
				} else if (message instanceof ObjectMessage) {
					// The object payload must be an AbstractCommand subclass for this cast to
					// succeed.
					command = (AbstractCommand) (((ObjectMessage) message).getObject());
				}
			}
		} catch (JMSException e) {
			_logger.error("在进行命令信息转换时发生JMS异常,异常信息如下:");
			e.printStackTrace();
			return;
		}

		// Set only in the catch below; the finally block uses it to choose between rollback and
		// commit.
		boolean rollBack = false;
		UserTransaction ut = ctx.getUserTransaction();
		String strtranstate = "";

		try {
			String processInstanceId = command.getProcessInstanceId();
			/* 关键的命令处理步骤，将消息传递给命令对象执行命令 */

			_logger.info("MDB OnMessage 获得消息,其命令ID、流程实例ID、名称分别为" + command.getQueueId() + "/" + processInstanceId + "/"
					+ command.getName());

			// intern() returns the canonical pooled string, so the == tests against the literals
			// "UOS" and "WSADSF" match by content.
			String type = command.getWorkflowType().intern();
			CommandUtilities commandUtils = null;
			// "UOS" looks up the workflow engine home by its JNDI name constant and creates a
			// bean; "WSADSF" does the same for the BPEL service.
			if (type == "UOS") {
				WorkflowEngineHome workflowEngineHome = (WorkflowEngineHome) EJBHelper.getEJBHome(
						NamingHelper.singleton().getInitialContext(),
						EJBJNDINames.WORKFLOWENGINEEJB_JNDI_NAME, WorkflowEngineHome.class);
				WorkflowEngine workflowEngine = workflowEngineHome.create();

				commandUtils = new CommandUtilities(workflowEngine);
			} else if (type == "WSADSF") {
				BPELServiceHome bpelServiceHome = (BPELServiceHome) EJBHelper.getEJBHome(
						NamingHelper.singleton().getInitialContext(), "ejb/uos/workflow/BPELServiceEJB",
						BPELServiceHome.class);
				BPELService bpelService = bpelServiceHome.create();

				commandUtils = new CommandUtilities(bpelService);
			}
			// The same UserTransaction is handed to the command so that its work and the commit or
			// rollback below concern one transaction.
			commandUtils.execCommand(command, false, ut);
			_logger.info("流程引擎处理完毕!-onMessage-花费时间:" + (System.currentTimeMillis() - begin));
		} catch (Exception e) {
			// 使当前事务回滚
			_logger.error("在命令执行过程中发生异常,异常信息如下:" + e.getMessage());

			e.printStackTrace();
			// Any exception from lookup, creation or execution is logged and turned into a
			// rollback instead of being rethrown.
			rollBack = true;
		} finally {
			// 设置事务结束
			try {
				if (ut != null) {
					// Records the numeric status and its name; every state except committed and
					// rolled back gets a warning that it is neither.
					strtranstate = "WorkflowEngineMDBBean.onMessage函数内,ut的状态为:" + ut.getStatus() + "(";
					switch (ut.getStatus()) {
					case Status.STATUS_ACTIVE: {
						strtranstate += "STATUS_ACTIVE)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_MARKED_ROLLBACK: {
						strtranstate += "STATUS_MARKED_ROLLBACK)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_PREPARED: {
						strtranstate += "STATUS_PREPARED)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_COMMITTED: {
						strtranstate += "STATUS_COMMITTED)";
						break;
					}
					case Status.STATUS_ROLLEDBACK: {
						strtranstate += "STATUS_ROLLEDBACK)";
						break;
					}
					case Status.STATUS_UNKNOWN: {
						strtranstate += "STATUS_UNKNOWN)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_NO_TRANSACTION: {
						strtranstate += "STATUS_NO_TRANSACTION)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_PREPARING: {
						strtranstate += "STATUS_PREPARING)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_COMMITTING: {
						strtranstate += "STATUS_COMMITTING)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					case Status.STATUS_ROLLING_BACK: {
						strtranstate += "STATUS_ROLLING_BACK)";
						strtranstate += "--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
						break;
					}
					}
					// Rolls back after a failure unless there is no transaction or it is already
					// rolled back, e.g. STATUS_ACTIVE rolls back, STATUS_ROLLEDBACK does nothing.
					if ((rollBack) && (ut.getStatus() != Status.STATUS_NO_TRANSACTION)
							&& (ut.getStatus() != Status.STATUS_ROLLEDBACK)) {
						try {
							ut.rollback();
						} catch (Exception e) {
							_logger.error(e.getMessage());
							e.printStackTrace();
						}
					} else if ((!rollBack) && (ut.getStatus() != Status.STATUS_NO_TRANSACTION)
							&& (ut.getStatus() != Status.STATUS_COMMITTED)) {
						// Commits on success unless there is no transaction or it is already
						// committed; commit and rollback failures are only logged.
						try {
							ut.commit();
						} catch (Exception e) {
							_logger.error(e.getMessage());
							e.printStackTrace();
						}
					}
				}
			} catch (Exception eout) {
				_logger.error("获取事务状态时出现错误:" + eout.getMessage());
				eout.printStackTrace();
			} finally {
				// The status text is logged only when it was built, i.e. when ut was non-null.
				if (!"".equalsIgnoreCase(strtranstate)) {
					_logger.info(strtranstate);
				}
			}

		}

	}
}
