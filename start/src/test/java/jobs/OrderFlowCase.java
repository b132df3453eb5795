package jobs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.zalvelor.uos.workflow.client.UOSFlowClient;

/** Base of the order-flow test classes: the server with the FLOW1 definitions, and a connected client. */
public abstract class OrderFlowCase {
    protected static UOSFlowClient client;

    @BeforeClass
    public static void startServer() throws Exception {
        client = OrderFlow.client();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        FrontDoor.stop();
    }

    /** Asserts the state of the process instance and the activities of its open work items (sorted). */
    protected static void assertAt(String pid, int state, String... openActivities) throws Exception {
        assertEquals(state, state(pid));
        assertEquals(Arrays.asList(openActivities), OrderFlow.openActivities(client, pid));
    }

    /** The state of the process instance (0 not started ... 5 completed, 9 rolling back). */
    protected static int state(String pid) throws Exception {
        return client.getProcessInstance(pid).getState().intValue();
    }
}
