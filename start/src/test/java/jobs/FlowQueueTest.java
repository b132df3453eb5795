/*
 * Exercises the engine's command queue: the client from queuedClient sends its commands to be run
 * later, and the tests poll the database until the command's queue row reaches 10C on success or
 * 10E on failure. await polls FrontDoor.query up to 100 times with a 100 ms pause, so every wait
 * gives up after about ten seconds with an AssertionError. setting swaps private static fields by
 * reflection, so one test can force cluster and queue-thread mode and restore the old values in
 * finally. The failure test also resends the failed command to the error queue over JMS and checks
 * for a second error row and exactly one more report. The other test classes reuse queuedClient,
 * await and queueRow.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.Test;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.helpers.JMSHelper;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.engine.WorkflowEngine;
import com.zalvelor.uos.workflow.helpers.CommandUtilities;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;

/** Queued commands: UOS_COMMANDQUEUE, jms/uosflow/Queue, WorkflowEngineMDBBean, 10C / 10E, UOS_ERROR, order system. */
public class FlowQueueTest extends OrderFlowCase {

    /** A client whose commands all go through the command queue. */
    static UOSFlowClient queuedClient() throws Exception {
        // The client is connected before it is returned, so callers can send commands at once.
        UOSFlowClient queued = new UOSFlowClient(Boolean.FALSE);
        queued.connect(new WMConnectInfo("1", "secret", "1", "1"));
        return queued;
    }

    /** Waits until the query answers a value; answers it. */
    static String await(String sql, Object... values) throws Exception {
        // A null answer from FrontDoor.query counts as not yet there; that is why queries that
        // count rows use HAVING, which keeps them empty until the count matches.
        for (int i = 0; i < 100; i++) {
            String value = FrontDoor.query(sql, values);
            if (value != null)
                return value;
            Thread.sleep(100);
        }
        throw new AssertionError("nothing for " + sql);
    }

    /**
     * Answers the QUEUEID once the instance has a queue row in that state; the pid is bound as a
     * Long. Polling is needed because the queued command runs on another thread.
     */
    static String queueRow(String pid, String state) throws Exception {
        return await("SELECT QUEUEID FROM UOS_COMMANDQUEUE WHERE PROCESSINSTANCEID = ? AND QUEUE_STATE = ?", Long.valueOf(pid), state);
    }

    /**
     * Each report is an Object[]; the tests read index 0 as the instance id and index 2 as the
     * reported state. With no report yet, get(-1) throws IndexOutOfBoundsException.
     */
    static Object[] lastReport() {
        List reports = IOMOrderEngineClient.getReports();
        return (Object[]) reports.get(reports.size() - 1);
    }

    @Test
    public void queuedCommandRunsInTheEngineMdbAndIsMarked10C() throws Exception {
        String pid = OrderFlow.start(OrderFlow.client(), "A");
        queuedClient().suspendProcessInstance(pid);

        // The state is read only after the row is marked 10C: the suspend runs on another thread,
        // so an earlier read could still see the instance before the suspend ran.
        queueRow(pid, "10C");
        assertEquals(1, state(pid));
    }

    /** Sets a static setting field of that class; answers its value before. */
    static Object setting(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared by owner itself, not inherited ones;
        // get(null) and set(null, ...) work because the field is static. Answering the old value
        // lets callers restore it.
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object before = field.get(null);
        field.set(null, value);
        return before;
    }

    @Test
    public void commandWithoutInstanceIsQueuedInClusterAndQueueThreadMode() throws Exception {
        UOSFlowClient queued = queuedClient(); // the client and the command helper read their settings once, here
        // Creating the helper before the fields are overwritten makes its one reading of the
        // settings happen now, so it cannot later overwrite the values set below.
        new CommandUtilities((WorkflowEngine) null);
        Object cluster = setting(CommandUtilities.class, "CLUSTER", "Y");
        Object thread = setting(CommandUtilities.class, "UOS_COMMANDQUEUE_THREAD", "Y");
        Object clientThread = setting(UOSFlowClient.class, "UOS_COMMANDQUEUE_THREAD", "Y");
        // The finally block restores all three fields even when the call throws, so later tests in
        // the same JVM see the original settings.
        try {
            queued.createProcessInstance(OrderFlow.DEFINITION, "queued in a cluster", 1, null);
        } finally {
            setting(CommandUtilities.class, "CLUSTER", cluster);
            setting(CommandUtilities.class, "UOS_COMMANDQUEUE_THREAD", thread);
            setting(UOSFlowClient.class, "UOS_COMMANDQUEUE_THREAD", clientThread);
        }
        // A command with no instance leaves PROCESSINSTANCEID NULL; MAX(QUEUEID) picks the newest
        // row, so this check holds only if nothing else was queued after this command.
        assertEquals("CreateProcessInstance", FrontDoor.query("SELECT COMMAND_CODE FROM UOS_COMMANDQUEUE"
                + " WHERE PROCESSINSTANCEID IS NULL AND QUEUEID = (SELECT MAX(QUEUEID) FROM UOS_COMMANDQUEUE)"));
    }

    @Test
    public void failingCommandIsMarked10EWrittenToErrorsAndReportedWithState3_andErrorMdbDoesTheSame() throws Exception {
        // No instance is started for this id; the 10E wait below shows that the queued suspend
        // fails.
        queuedClient().suspendProcessInstance("987654321");

        Long queueId = Long.valueOf(queueRow("987654321", "10E"));
        // The error row for this queue id and instance must carry HAND_FLAG 0, and the last report
        // must name the instance and state 3.
        assertEquals("0", FrontDoor.query("SELECT HAND_FLAG FROM UOS_ERROR WHERE QUEUEID = ? AND PROCESSINSTANCEID = 987654321", queueId));
        assertEquals(Long.valueOf(987654321L), lastReport()[0]);
        assertEquals(Integer.valueOf(3), lastReport()[2]);

        // The report count is taken before the resend, so the check below proves exactly one new
        // report.
        int reports = IOMOrderEngineClient.getReports().size();
        // The command read back by its queue id is sent as an object message to
        // jms/uosflow/ErrorQueue; the connection is closed right after sending, since the wait
        // below reads only the database.
        QueueConnection connection = JMSHelper.getQueueConnectionFactory().createQueueConnection();
        QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        JMSHelper.sendObjectMessage(new InitialContext(), session, "jms/uosflow/ErrorQueue",
                new CommandUtilities((WorkflowEngine) null).getCommandByQueueId(queueId));
        connection.close();
        // The query stays empty until a second error row exists for the same queue id, so await
        // blocks until the error queue's listener has written it.
        await("SELECT COUNT(*) FROM UOS_ERROR WHERE QUEUEID = ? HAVING COUNT(*) = 2", queueId);
        assertEquals(reports + 1, IOMOrderEngineClient.getReports().size());
        assertEquals(Integer.valueOf(3), lastReport()[2]);
    }
}
