/*
 * Runs rollback, change-order rollback and jump commands on instances of OrderFlow.DEFINITION and
 * checks the open activities, states and error codes they leave. It also covers the query methods
 * around them: reachable steps, previous work items, rollback candidates, whether a work item may
 * be disabled, the withdrawable and changeable flags, and first or unreachable activities.
 * Instances are made with OrderFlow.start or OrderFlow.run, given the route and a list of activity
 * names, and are checked with assertAt and state from OrderFlowCase. A refused call is recognised
 * by the workflowerr code in the WMWorkflowException message.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

import com.zalvelor.uos.workflow.model.TacheDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

/**
 * Rollback and jump on FLOW1 instances, and the queries that go with them. The definition's exception
 * configs send catalog 1 from check back to accept, and catalog 2 (from anywhere) back to accept, Manual.
 * Queued commands use the helpers of FlowQueueTest.
 */
public class FlowRollbackTest extends OrderFlowCase {
    @Test
    public void rollbackReopensTheTargetTask() throws Exception {
        String pid = OrderFlow.run(client, "A", "accept", "check", "prepare");
        // After accept, check and prepare, rolling back to check leaves the instance at state 2
        // with check open.
        client.rollbackProcessInstance(pid, "check", "Automatic");
        assertAt(pid, 2, "check");
    }

    @Test
    public void changeOrderRollbackSendsTheBranchesBack() throws Exception {
        String pid = OrderFlow.run(client, "A", "accept", "check", "prepare");
        // The change-order rollback with reason catalog 2 puts the instance in state 9 and leaves
        // both branch activities, check and prepare, open.
        client.rollbackProcessInstance4ChangeOrder(pid, "2", "", null, "order changed");
        assertEquals(9, state(pid));
        assertTrue(OrderFlow.openActivities(client, pid).containsAll(Arrays.asList("check", "prepare")));
    }

    @Test
    public void jumpLeavesTheTaskForAnother_andARefusedJumpLeavesItAsItWas() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // The first jump names an activity the definition lacks and must fail with
        // workflowerr-0011; assertAt then shows that accept is still open and the instance is
        // still at state 2.
        try {
            client.processInstanceJump(pid, OrderFlow.open(client, pid, "accept").getActivityInstanceId().toString(), "nowhere");
            fail("a jump to an activity the definition does not hold was accepted");
        } catch (WMWorkflowException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("workflowerr-0011"));
        }
        assertAt(pid, 2, "accept");
        // The activity instance id is looked up again, not reused; the jump to decide leaves
        // decide as the only open activity.
        client.processInstanceJump(pid, OrderFlow.open(client, pid, "accept").getActivityInstanceId().toString(), "decide");
        assertEquals(Arrays.asList("decide"), OrderFlow.openActivities(client, pid));
    }

    @Test
    public void queuedJumpToAnActivityASyncRuleHoldsBackWaits() throws Exception {
        String first = client.createProcessInstance(OrderFlow.DEFINITION, "sync", 1, null).getProcessInstanceId().toString();
        String second = client.createProcessInstance(OrderFlow.DEFINITION, "sync", 1, null).getProcessInstanceId().toString();
        // The first instance's id is also used as the sync rule's id and group id. Each relation
        // row takes its own instance's id as ID, and both point at decide with flag 1 under that
        // rule in state 10A.
        Long rule = Long.valueOf(first);
        FrontDoor.update("INSERT INTO UOS_SYN_RULE_INST (ID, GROUP_ID, SYN_TYPE, STATE) VALUES (?, ?, '001', '10A')", rule, rule);
        for (String pid : new String[] { first, second })
            FrontDoor.update("INSERT INTO UOS_SYN_ORD_RELA (ID, RULE_INST_ID, PID, ACTIVITY_ID, FLAG, STATE) VALUES (?, ?, ?, 'decide', '1', '10A')",
                    Long.valueOf(pid), rule, Long.valueOf(pid));
        client.startProcessInstance(first);
        client.startProcessInstance(second);
        String accept = OrderFlow.open(client, first, "accept").getActivityInstanceId().toString();
        FlowQueueTest.queuedClient().processInstanceJump(first, accept, "decide");
        // The wait for 10C comes first because the jump runs asynchronously. Once it is done, the
        // first instance has no open activity, and its decide activity instance is at state 0.
        FlowQueueTest.queueRow(first, "10C");
        assertEquals(Collections.emptyList(), OrderFlow.openActivities(client, first));
        assertEquals("0", FrontDoor.query("SELECT STATE FROM UOS_ACTIVITYINSTANCE WHERE PROCESSINSTANCEID = ? AND ACTIVITYDEFINITIONID = 'decide'", rule));
    }

    @Test
    public void previousItemsAndReachableSteps() throws Exception {
        String pid = OrderFlow.run(client, "A", "accept", "check", "prepare");
        String decide = OrderFlow.item(client, pid, "decide");
        HashSet<String> taches = new HashSet<String>();
        // getCanReachedTaches answers TacheDto objects; only their tache ids are compared, as a
        // set, so the order does not matter.
        for (Object tache : client.getCanReachedTaches(decide))
            taches.add(((TacheDto) tache).getTacheId());
        assertEquals(new HashSet<String>(Arrays.asList("105", "106")), taches);
        OrderFlow.complete(client, pid, "decide");
        // Once decide completes, the decide item is the only previous work item of ship.
        assertEquals(Arrays.asList(decide), client.getPrevWorkItems(OrderFlow.item(client, pid, "ship")));
    }

    @Test
    public void rollbackCandidatesAndCanDisable() throws Exception {
        String pid = OrderFlow.run(client, "A", "accept");
        String check = OrderFlow.item(client, pid, "check");
        String prepare = OrderFlow.item(client, pid, "prepare");
        // For the check item and reason catalog 1, the only candidate is the prepare item as a
        // Long; the overload that takes only the instance id finds two.
        assertEquals(Arrays.asList(Long.valueOf(prepare)), client.findCanRollbackWorkItems(check, "1", "", null));
        assertEquals(2, client.findCanRollbackWorkItems(pid).size());
        assertTrue(client.isCanDisableWorkItem(check, "1", "", null));
        // Catalog 9 has no exception config, so the call throws workflowerr-0095 instead of
        // answering false.
        try {
            client.isCanDisableWorkItem(check, "9", "", null);
            fail("a reason catalog without exception config was accepted");
        } catch (WMWorkflowException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("workflowerr-0095"));
        }
    }

    @Test
    public void canDisableReportsATargetThatNeverCompleted() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // Jumping from accept straight to check means accept never completed, so asking whether
        // check may be disabled for catalog 1 fails with workflowerr-0120.
        client.processInstanceJump(pid, OrderFlow.open(client, pid, "accept").getActivityInstanceId().toString(), "check");
        try {
            client.isCanDisableWorkItem(OrderFlow.item(client, pid, "check"), "1", "", null);
            fail("a target activity without a completed instance was accepted");
        } catch (WMWorkflowException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("workflowerr-0120"));
        }
    }

    @Test
    public void withdrawableAndChangeableFollowTheOpenTasks() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // Both flags are true while only accept is open, and both turn false once accept
        // completes.
        assertTrue(client.isWithdrawable(pid));
        assertTrue(client.isChangable(pid));
        OrderFlow.complete(client, pid, "accept");
        assertFalse(client.isWithdrawable(pid));
        assertFalse(client.isChangable(pid));
    }

    @Test
    public void firstAndUnreachableActivities() throws Exception {
        String pid = OrderFlow.run(client, "A", "accept", "check", "prepare");
        // Of the three ids, check is answered as the first. Both prepare and accept are reported
        // as unreachable from check, compared as sets.
        assertEquals("check", client.getFirstActivityByIds(pid, new String[] { "ship", "decide", "check" }));
        assertEquals(new HashSet<Object>(Arrays.asList("prepare", "accept")),
                new HashSet<Object>(client.getCanNotReachActivityId(pid, "check", new String[] { "prepare", "accept" })));
    }
}
