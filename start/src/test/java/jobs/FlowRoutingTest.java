/*
 * Checks the routing rules of the order flow. The route value chooses ship or refuse after decide.
 * The join before decide opens it only once both check and prepare are done. The state tables
 * refuse to start a terminated instance or complete a suspended or completed work item, throwing
 * WMTransitionNotAllowedException with code workflowerr-0054. decided runs an instance on the
 * given route up to and including decide.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionNotAllowedException;

/** The routing rules the jobs rest on: a condition chooses the branch, the AND join waits, the state tables refuse. */
public class FlowRoutingTest extends OrderFlowCase {
    private static String decided(String route) throws Exception {
        return OrderFlow.run(client, route, "accept", "check", "prepare", "decide");
    }

    @Test
    public void conditionOnTheRouteChoosesTheBranch() throws Exception {
        // Route A leaves only ship open, and route B leaves only refuse open.
        assertEquals(Arrays.asList("ship"), OrderFlow.openActivities(client, decided("A")));
        assertEquals(Arrays.asList("refuse"), OrderFlow.openActivities(client, decided("B")));
    }

    @Test
    public void joinWaitsForBothBranches() throws Exception {
        String pid = OrderFlow.start(client, "A");
        OrderFlow.complete(client, pid, "accept");
        OrderFlow.complete(client, pid, "check");
        // With check done and prepare still open, decide is not yet open; it opens only after
        // prepare completes.
        assertEquals(Arrays.asList("prepare"), OrderFlow.openActivities(client, pid));
        OrderFlow.complete(client, pid, "prepare");
        assertEquals(Arrays.asList("decide"), OrderFlow.openActivities(client, pid));
    }

    @Test
    public void stateTablesRefuseToStartATerminatedInstance() throws Exception {
        String pid = OrderFlow.start(client, "A");
        client.terminateProcessInstance(pid);
        try {
            client.startProcessInstance(pid);
            fail("a terminated instance started again");
        } catch (WMTransitionNotAllowedException e) {
            assertEquals("workflowerr-0054", e.getError().getErrorCode());
        }
        // The refused start leaves the instance at the state 4 that the terminate gave it.
        assertEquals(4, state(pid));
    }

    /**
     * Only the transition error with code workflowerr-0054 passes. Any other exception propagates,
     * and a completion that succeeds fails the test.
     */
    private static void assertCompleteRefused(String workItemId) throws Exception {
        try {
            client.completeWorkItem(workItemId, new FormData(), "again");
            fail("work item " + workItemId + " was completed");
        } catch (WMTransitionNotAllowedException e) {
            assertEquals("workflowerr-0054", e.getError().getErrorCode());
        }
    }

    @Test
    public void stateTablesRefuseToCompleteASuspendedOrCompletedWorkItem() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // The item id is taken while the instance runs, then the instance is suspended. After
        // resume, the accept item is looked up again before it is completed.
        String suspended = OrderFlow.item(client, pid, "accept");
        client.suspendProcessInstance(pid);
        assertCompleteRefused(suspended);
        client.resumeProcessInstance(pid, null);
        String accept = OrderFlow.item(client, pid, "accept");
        client.completeWorkItem(accept, new FormData(), "done");
        assertCompleteRefused(accept);
        // The second refusal changes nothing: the instance stays at state 2 with check and prepare
        // open, as the first completion left it.
        assertAt(pid, 2, "check", "prepare");
    }
}
