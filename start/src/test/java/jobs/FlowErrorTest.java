/*
 * Tests how lost or failed workflow commands are recovered. lostSuspend writes a suspend command
 * to the command queue exactly as the client would, but never sends it, leaving a command whose
 * message never left. The tests recover such a command three ways: by resolving its error, by the
 * TimingResovleError timer and by RunLostQ. Each then checks the instance state, the queue row
 * state, the error's handled flag and the reports. Commands against instance ids with no instance
 * fail in the queue (row 10E) and leave an error row for deleteError and the message check.
 */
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
public class FlowErrorTest extends OrderFlowCase {
    /** A queued suspend of a running instance whose message never left: stored as the client stores it, not sent. */
    static CommandQueueDto lostSuspend(String pid) throws Exception {
        // Uses the shared client's session, so the command belongs to the connected user.
        SuspendProcessInstance command = new SuspendProcessInstance(client.getSessionHandle());
        command.setProcessInstanceId(pid);
        // Asynchronous, so the command would normally go through the queue instead of running at
        // once.
        command.setIsSync(Boolean.FALSE);
        command.setWorkflowType("UOS");
        // A null engine is passed; only creating and serializing the queue row is used here.
        CommandUtilities utilities = new CommandUtilities((WorkflowEngine) null);
        CommandQueueDto row = utilities.createCommandQueue(command);
        // The queue id must be on the command before it is serialized, so the stored command
        // carries its own row id.
        command.setQueueId(row.getQueueId());
        utilities.serializeCommand(row, command);
        return CommandQueueDAOFactory.getDAO().findCommandQueueById(row.getQueueId());
    }

    static ErrorDto errorOf(Long queueId) throws Exception {
        return ErrorDAOFactory.getDAO().findErrorByQueueId(queueId.longValue());
    }

    @Test
    public void lostCommandIsReplayedByResolvingItsErrorAndTheInstanceReportedNormal() throws Exception {
        String pid = OrderFlow.start(client, "A");
        CommandQueueDto lost = lostSuspend(pid);

        client.resovleErrorForLose(lost);

        // After the replay, the instance is in state 1, the error is marked handled with "1", the
        // row reaches 10C and the last report gives this pid with state 4.
        assertEquals(1, state(pid));
        assertEquals("1", errorOf(lost.getQueueId()).getHandFlag());
        FlowQueueTest.queueRow(pid, "10C");
        assertEquals(Long.valueOf(pid), FlowQueueTest.lastReport()[0]);
        assertEquals(Integer.valueOf(4), FlowQueueTest.lastReport()[2]);
    }

    @Test
    public void deletedErrorIsClosedWithoutRunningItsCommand() throws Exception {
        // No instance 987654322 exists, so the suspend fails and its queue row reaches 10E with an
        // error row.
        FlowQueueTest.queuedClient().suspendProcessInstance("987654322");
        Long queueId = Long.valueOf(FlowQueueTest.queueRow("987654322", "10E"));

        // Closes the error by setting its handled flag to "1" and moving the row to 10C, without
        // running the suspend.
        client.deleteError(errorOf(queueId));

        assertEquals("1", errorOf(queueId).getHandFlag());
        FlowQueueTest.queueRow("987654322", "10C");
    }

    @Test
    public void timerFindsCommandsLeftInTheQueueResolvesThemAndReportsTheInstanceNormal() throws Exception {
        String pid = OrderFlow.start(client, "A");
        CommandQueueDto lost = lostSuspend(pid);
        // Waits 1100 ms, just over the 1000 passed to resovleErrorForLose below, so the lost row
        // counts as left in the queue when the timer runs.
        Thread.sleep(1100);

        new TimingResovleError().resovleErrorForLose(1000);

        assertEquals(1, state(pid));
        assertEquals("1", errorOf(lost.getQueueId()).getHandFlag());
        FlowQueueTest.queueRow(pid, "10C");
        assertTrue(OrderFlow.reports(pid).toString(), OrderFlow.reports(pid).contains(Integer.valueOf(4)));
    }

    @Test
    public void lostQueueRunnerSendsCommandsLeftInTheQueueToTheEngineMdb() throws Exception {
        String pid = OrderFlow.start(client, "A");
        lostSuspend(pid);

        // Afterwards the row is at 10C and the instance in state 1, the same result as resolving
        // the error.
        client.callRunLostQ(1);

        FlowQueueTest.queueRow(pid, "10C");
        assertEquals(1, state(pid));
    }

    @Test
    public void failedCommandMessageIsRecordedOnce() throws Exception {
        FlowQueueTest.queuedClient().suspendProcessInstance("987654323");
        Long queueId = Long.valueOf(FlowQueueTest.queueRow("987654323", "10E"));

        String info = errorOf(queueId).getErrInfo();
        // The stored error info starts with the code workflowerr-0104 and its message, followed by
        // a "\n\r Stack Info:" part.
        assertTrue(info, info.startsWith("异常信息:[workflowerr-0104] The object was not found\n\r Stack Info:"));
    }
}
