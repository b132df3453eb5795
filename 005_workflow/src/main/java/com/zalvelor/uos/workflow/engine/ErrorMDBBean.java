/*
 * Takes command objects off an error queue and runs each one again inside a bean-managed
 * UserTransaction. onMessage unwraps the AbstractCommand from the ObjectMessage and picks an
 * engine EJB by the command's workflow type. It then hands the command and the transaction to
 * CommandUtilities.execCommand. In the finally block it reads the transaction status: after a
 * failure it rolls back, after success it commits, and it skips the call when there is no
 * transaction or the transaction has already reached that end. The status and any commit error are
 * then logged.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.workflow.command.AbstractCommand;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.helpers.EJBJNDINames;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

public class ErrorMDBBean implements MessageDrivenBean, MessageListener {
    private static Logger _logger = Logger.getLogger(ErrorMDBBean.class);
    /**
     * Set by the container before messages are delivered; onMessage gets its UserTransaction from
     * it, so it must be set first.
     */
    private MessageDrivenContext ctx;

    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        this.ctx = ctx;
    }


    /**
     * Does no per-instance setup, because the engine EJBs are looked up again for each message.
     */
    public void ejbCreate() throws javax.ejb.EJBException, javax.ejb.CreateException, WMWorkflowException {
    }

    public void ejbRemove() throws javax.ejb.EJBException {
    }

    public void onMessage(Message message) {
        long start = System.currentTimeMillis();
        //命令
        AbstractCommand command = null;

        // A JMS failure while unwrapping the command is logged and the message is dropped before
        // any transaction work starts.
        try {
            command = (AbstractCommand) ((javax.jms.ObjectMessage) message).getObject();
        } catch (javax.jms.JMSException e) {
            _logger.error("错误队列：在进行命令信息转换时发生JMS异常,异常信息如下:");
            e.printStackTrace();
            long end = System.currentTimeMillis();
            return;
        }

        //获得UserTransaction
        UserTransaction ut = this.ctx.getUserTransaction();

        //运行命令是否失败
        boolean failed = false;
        //错误消息日志
        String msg = "";

        // Only an exception from the lookup, from home.create or from execCommand sets failed, and
        // failed decides rollback or commit in the finally block.
        try {
            //执行错误命令
            CommandUtilities cmdUtil = null;

            command.getProcessInstanceId();
            String workflowType = command.getWorkflowType();
            // "UOS" goes to the WorkflowEngine EJB and "WSADSF" to the BPELService EJB, both
            // matched without regard to case; each home is looked up through JNDI on every
            // message.
            if (workflowType.equalsIgnoreCase("UOS")) {
                WorkflowEngineHome home = (WorkflowEngineHome) com.zalvelor.uos.helpers.EJBHelper.getEJBHome(NamingHelper.singleton().getInitialContext(), EJBJNDINames.WORKFLOWENGINEEJB_JNDI_NAME, WorkflowEngineHome.class);
                WorkflowEngine engine = home.create();
                cmdUtil = new CommandUtilities(engine);
            } else if (workflowType.equalsIgnoreCase("WSADSF")) {
                Object objRef = EJBHelper.getEJBHome(NamingHelper.singleton().getInitialContext(), "ejb/uos/workflow/BPELServiceEJB", BPELServiceHome.class);
                BPELServiceHome home = (BPELServiceHome) objRef;
                BPELService bpel = home.create();
                cmdUtil = new CommandUtilities(bpel);
            }
            //此处对于错误信息状态的判断应该以是否完全执行了命令作为依据
            cmdUtil.execCommand(command, false, ut);

        } catch (Exception e) {
            // The exception is logged and not rethrown, so onMessage also returns normally to the
            // container after a failure.
            _logger.error("在命令执行过程中发生异常,异常信息如下:" + e.getMessage());
            e.printStackTrace();
            failed = true;
        } finally {
            long end = System.currentTimeMillis();

            // Wraps the status reads so that an exception while reading the transaction status is
            // logged and not thrown out of onMessage.
            try {
                if (ut != null) {
                    // msg is non-empty once this line runs, so the status line is logged at error
                    // level even after success; the switch only appends a label, and any status
                    // other than committed or rolled back also gets a warning that the transaction
                    // is neither.
                    msg = "ErrorMDBBean.onMessage函数内,ut的状态为:" + ut.getStatus() + "(";
                    switch (ut.getStatus()) {
                        case Status.STATUS_ROLLEDBACK:
                            msg += "STATUS_ROLLEDBACK)";
                            break;
                        case Status.STATUS_COMMITTED:
                            msg += "STATUS_COMMITTED)";
                            break;
                        case Status.STATUS_ACTIVE:
                            msg += "STATUS_ACTIVE)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_PREPARED:
                            msg += "STATUS_PREPARED)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_NO_TRANSACTION:
                            msg += "STATUS_NO_TRANSACTION)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_UNKNOWN:
                            msg += "STATUS_UNKNOWN)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_MARKED_ROLLBACK:
                            msg += "STATUS_MARKED_ROLLBACK)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_PREPARING:
                            msg += "STATUS_PREPARING)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_COMMITTING:
                            msg += "STATUS_COMMITTING)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                        case Status.STATUS_ROLLING_BACK:
                            msg += "STATUS_ROLLING_BACK)--------注意!这是比较特殊的事务状态,事务既没提交也没回滚!";
                            break;
                    }

                    if (failed) {
                        // Skips the rollback when there is no transaction or it is already rolled
                        // back; for example, if execCommand threw while the status was
                        // STATUS_ACTIVE, rollback runs. A rollback failure is only printed.
                        if ((ut.getStatus() != Status.STATUS_NO_TRANSACTION) && (ut.getStatus() != Status.STATUS_ROLLEDBACK)) {
                            try {
                                ut.rollback();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Commits unless there is no transaction or it is already committed; a
                        // commit failure is added to msg so the finally block reports it along
                        // with the status.
                        if ((ut.getStatus() != Status.STATUS_NO_TRANSACTION) && (ut.getStatus() != Status.STATUS_COMMITTED)) {
                            try {
                                ut.commit();
                            } catch (Exception e) {
                                _logger.error("错误队列：事务提交失败,命令执行结果未能保存,异常信息如下:" + e.getMessage());
                                msg += " 事务提交失败:" + e.getMessage();
                                e.printStackTrace();
                            }
                        }
                    }

                }
            } catch (Exception e) {
                _logger.error("获取事务状态时出现错误:" + e.getMessage());
                e.printStackTrace();
            } finally {
                // msg stays empty only when ut is null or reading its status threw before msg was
                // set.
                if (!"".equalsIgnoreCase(msg)) {
                    _logger.error(msg);
                }
            }
        }


    }
}
