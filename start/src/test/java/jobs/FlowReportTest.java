/*
 * Checks which commands send state reports to the order system, using the reports recorded by
 * IOMOrderEngineClient.getReports. One test drives an instance entirely through the queued client
 * and waits after each command until the instance has the expected number of 10C rows. It then
 * asserts that reports for states 1, 7 and 2 exist. The other test uses the synchronous client and
 * expects reports for neither state 1 nor state 7.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.model.FormData;

/** Reports to the order system: the engine's reportProcessState calls reach IOMOrderEngineClient. */
public class FlowReportTest extends OrderFlowCase {
    /** Waits until that many queued commands of the instance are done. */
    static void done(String pid, int commands) throws Exception {
        // The count must match exactly, so callers pass a running total: after the nth queued
        // command of an instance they wait for n done rows.
        FlowQueueTest.await("SELECT COUNT(*) FROM UOS_COMMANDQUEUE WHERE PROCESSINSTANCEID = ? AND QUEUE_STATE = '10C' HAVING COUNT(*) = ?",
                Long.valueOf(pid), Integer.valueOf(commands));
    }

    @Test
    public void queuedRunReportsStartResumeAndEndOfTheInstance() throws Exception {
        FormData data = new FormData();
        data.put("route", "A");
        String pid = client.createProcessInstance(OrderFlow.DEFINITION, "reported", 1, data).getProcessInstanceId().toString();
        UOSFlowClient queued = FlowQueueTest.queuedClient();

        queued.startProcessInstance(pid);
        done(pid, 1);
        queued.suspendProcessInstance(pid);
        done(pid, 2);
        queued.resumeProcessInstance(pid, Boolean.TRUE);
        done(pid, 3);
        String[] activities = { "accept", "check", "prepare", "decide" };
        for (int i = 0; i < activities.length; i++) {
            OrderFlow.complete(queued, pid, activities[i]);
            // Four commands are already done before the loop, so activity i brings the total to 4
            // + i.
            done(pid, 4 + i);
        }
        OrderFlow.complete(queued, pid, "ship");
        // After ship, the wait is for the instance to have no queue rows at all, rather than for
        // eight done rows.
        FlowQueueTest.await("SELECT COUNT(*) FROM UOS_COMMANDQUEUE WHERE PROCESSINSTANCEID = ? HAVING COUNT(*) = 0", Long.valueOf(pid));

        assertTrue(FlowGroupSyncTest.reported(pid, 1));
        assertTrue(FlowGroupSyncTest.reported(pid, 7));
        // The failure message is the text of every recorded report, so a missing state 2 can be
        // traced.
        assertTrue(reports(), FlowGroupSyncTest.reported(pid, 2));
    }

    @Test
    public void synchronousCommandsReportNothing() throws Exception {
        String pid = OrderFlow.start(client, "A");
        client.suspendProcessInstance(pid);
        client.resumeProcessInstance(pid, Boolean.TRUE);

        assertFalse(FlowGroupSyncTest.reported(pid, 1));
        assertFalse(FlowGroupSyncTest.reported(pid, 7));
    }

    /**
     * Joins Arrays.toString of each report array into one string, with no separator between
     * reports.
     */
    static String reports() {
        StringBuilder text = new StringBuilder();
        for (Object report : com.zalvelor.iom.client.IOMOrderEngineClient.getReports())
            text.append(java.util.Arrays.toString((Object[]) report));
        return text.toString();
    }
}
