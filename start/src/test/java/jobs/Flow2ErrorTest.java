package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.command.SuspendProcessInstance;
import com.zalvelor.uos.workflow.engine.TimingResovleError;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.model.CommandQueueDto;
import com.zalvelor.uos.workflow.model.ErrorDto;
import com.zalvelor.uos.workflow.service.commandqueue.dao.CommandQueueDAOFactory;
import com.zalvelor.uos.workflow.service.error.dao.ErrorDAOFactory;

/** Errors and lost commands: resolve (replay), delete, TimingResovleError, RunLostQ. */
public class Flow2ErrorTest extends Flow1Case {
    /** A queued suspend of a running instance whose message never left: stored as the client stores it, not sent. */
    static CommandQueueDto lostSuspend(String pid) throws Exception {
        SuspendProcessInstance command = new SuspendProcessInstance(client.getSessionHandle());
        command.setProcessInstanceId(pid);
        command.setIsSync(Boolean.FALSE);
        command.setWorkflowType("UOS");
        CommandUtilities utilities = new CommandUtilities((WorkflowEngine) null);
        CommandQueueDto row = utilities.createCommandQueue(command);
        command.setQueueId(row.getQueueId());
        utilities.serializeCommand(row, command);
        return CommandQueueDAOFactory.getDAO().findCommandQueueById(row.getQueueId());
    }

    static ErrorDto errorOf(Long queueId) throws Exception {
        return ErrorDAOFactory.getDAO().findErrorByQueueId(queueId.longValue());
    }

    @Test
    public void lostCommandIsReplayedByResolvingItsErrorAndTheInstanceReportedNormal() throws Exception {
        String pid = Flow1.start(client, "A");
        CommandQueueDto lost = lostSuspend(pid);

        client.resovleErrorForLose(lost);

        assertEquals(1, state(pid));
        assertEquals("1", errorOf(lost.getQueueId()).getHandFlag());
        Flow2QueueTest.queueRow(pid, "10C");
        assertEquals(Long.valueOf(pid), Flow2QueueTest.lastReport()[0]);
        assertEquals(Integer.valueOf(4), Flow2QueueTest.lastReport()[2]);
    }

    @Test
    public void deletedErrorIsClosedWithoutRunningItsCommand() throws Exception {
        Flow2QueueTest.queuedClient().suspendProcessInstance("987654322");
        Long queueId = Long.valueOf(Flow2QueueTest.queueRow("987654322", "10E"));

        client.deleteError(errorOf(queueId));

        assertEquals("1", errorOf(queueId).getHandFlag());
        Flow2QueueTest.queueRow("987654322", "10C");
    }

    @Test
    public void timerFindsCommandsLeftInTheQueueResolvesThemAndReportsTheInstanceNormal() throws Exception {
        String pid = Flow1.start(client, "A");
        CommandQueueDto lost = lostSuspend(pid);
        Thread.sleep(1100);

        new TimingResovleError().resovleErrorForLose(1000);

        assertEquals(1, state(pid));
        assertEquals("1", errorOf(lost.getQueueId()).getHandFlag());
        Flow2QueueTest.queueRow(pid, "10C");
        assertTrue(Flow1.reports(pid).toString(), Flow1.reports(pid).contains(Integer.valueOf(4)));
    }

    @Test
    public void lostQueueRunnerSendsCommandsLeftInTheQueueToTheEngineMdb() throws Exception {
        String pid = Flow1.start(client, "A");
        lostSuspend(pid);

        client.callRunLostQ(1);

        Flow2QueueTest.queueRow(pid, "10C");
        assertEquals(1, state(pid));
    }

    @Test
    public void failedCommandMessageIsRecordedOnce() throws Exception {
        Flow2QueueTest.queuedClient().suspendProcessInstance("987654323");
        Long queueId = Long.valueOf(Flow2QueueTest.queueRow("987654323", "10E"));

        String info = errorOf(queueId).getErrInfo();
        assertTrue(info, info.startsWith("异常信息:[workflowerr-0104] The object was not found\n\r Stack Info:"));
    }
}
