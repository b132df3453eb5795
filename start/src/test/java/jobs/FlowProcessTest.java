/*
 * Runs instances of FLOW1 through the shared UOSFlowClient from OrderFlowCase. The tests follow an
 * instance to its finish, suspend and resume it, restart, terminate and abort it, and check the
 * resulting states with assertAt and state(). Other tests follow a work item to its activity and
 * incoming transition, and create an instance through the front door's XML call. A few test
 * helpers directly: the instance lock, the choice of cluster server and activity attributes.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.zalvelor.uos.workflow.helpers.FlowLockFactory;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAO;
import com.zalvelor.uos.workflow.service.activityinstance.dao.ActivityInstanceDAOFactory;
import com.zalvelor.uos.workflow.service.clsserver.dao.CLSServerDAO;
import com.zalvelor.uos.workflow.service.clsserver.dao.CLSServerDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;

/** Process instances of FLOW1 through UOSFlowClient: run to the finish, suspend, resume, restart, terminate, abort; reads. */
public class FlowProcessTest extends OrderFlowCase {
    @Test
    public void instanceRunsFromStartToFinish() throws Exception {
        // Route A opens accept; completing it opens check and prepare together, and after decide
        // and ship the instance ends in state 5.
        String pid = OrderFlow.start(client, "A");
        assertEquals(Arrays.asList("accept"), OrderFlow.openActivities(client, pid));
        OrderFlow.complete(client, pid, "accept");
        assertEquals(Arrays.asList("check", "prepare"), OrderFlow.openActivities(client, pid));
        OrderFlow.complete(client, pid, "check");
        OrderFlow.complete(client, pid, "prepare");
        OrderFlow.complete(client, pid, "decide");
        OrderFlow.complete(client, pid, "ship");
        assertAt(pid, 5);
    }

    @Test
    public void testClientCreatesTheInstanceWithTheCallersFormData() throws Exception {
        // Parameter types s, a and i are given with each value. The a value carries one form item,
        // route = B, which must end up in UOS_PROINSPARAM.
        String answer = FrontDoor.call("com.zalvelor.uos.workflow.client.test.TestUOSFlowClient", "createProcess",
                FrontDoor.param("s", OrderFlow.DEFINITION), FrontDoor.param("s", "1"), FrontDoor.param("s", "1"), FrontDoor.param("s", "1"),
                FrontDoor.param("a", "<oItem><sName>route</sName><sValue>B</sValue></oItem>"), FrontDoor.param("i", 0));
        // (?s) lets .* cross line breaks, so the whole answer is replaced by the digits in the
        // output element of type s. If nothing matches, the answer stays unchanged and
        // Long.valueOf fails below.
        String pid = answer.replaceAll("(?s).*<Output type=\"s\">(\\d+)</Output>.*", "$1");
        assertEquals("B", FrontDoor.query("SELECT VAL FROM UOS_PROINSPARAM WHERE PID = ? AND NAME = 'route'", Long.valueOf(pid)));
    }

    @Test
    public void suspendedInstanceResumesWhereItStood() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // Suspending gives state 1; resuming gives state 2 with accept open again.
        client.suspendProcessInstance(pid);
        assertAt(pid, 1);
        client.resumeProcessInstance(pid, null);
        assertAt(pid, 2, "accept");
        assertEquals("synchronous commands report nothing to the order system", Collections.emptyList(), OrderFlow.reports(pid));
    }

    @Test
    public void restartBeginsAgainAtTheFirstTask() throws Exception {
        String pid = OrderFlow.start(client, "A");
        OrderFlow.complete(client, pid, "accept");
        // Even after accept was completed, a restart reopens accept.
        client.restartProcessInstance(pid);
        assertAt(pid, 2, "accept");
    }

    @Test
    public void terminateClosesInstanceAndItsWorkItems() throws Exception {
        String pid = OrderFlow.start(client, "A");
        client.terminateProcessInstance(pid);
        assertAt(pid, 4);
    }

    @Test
    public void abortClosesInstance() throws Exception {
        String pid = OrderFlow.start(client, "B");
        client.abortProcessInstance(pid);
        // Abort leaves state 3, unlike terminate's state 4 above.
        assertEquals(3, state(pid));
    }

    @Test
    public void readsFollowWorkItemToItsActivityAndTransition() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // Follows the chain from the open accept to its work item, then its activity instance,
        // then, by a query on TOACTIVITYINSTANCEID, the transition t1 that entered it.
        WMWorkItem item = client.getWorkItem(OrderFlow.open(client, pid, "accept").getWorkItemId().toString());
        assertEquals(pid, item.getProcessInstanceId().toString());
        WMActivityInstance activity = client.getActivityInstance(item.getActivityInstanceId().toString());
        assertEquals("accept", activity.getActivityDefinitionId());
        assertEquals(2, activity.getState().intValue());
        String tid = FrontDoor.query("SELECT TRANSITIONINSTANCEID FROM UOS_TRANSITIONINSTANCE WHERE TOACTIVITYINSTANCEID = ?",
                activity.getId());
        WMTransitionInstance transition = client.getTransitionInstance(tid);
        assertEquals("t1", transition.getTransitionDefinitionId());
        assertTrue(client.getProcessInstance(pid).getName().equals("order A"));
    }

    @Test
    public void instanceLockIsHeldUntilReleased() throws Exception {
        // The first call finds the lock free (false) and takes it, and a second call sees it held
        // (true); after the release the lock is free again. The test assumes no one holds this
        // name beforehand.
        assertFalse(FlowLockFactory.getPLock("P-lock-test"));
        assertTrue("held", FlowLockFactory.getPLock("P-lock-test"));
        FlowLockFactory.releasePlock("P-lock-test");
        assertFalse(FlowLockFactory.getPLock("P-lock-test"));
    }

    @Test
    public void clusterServerOfAnInstanceStaysChosen() throws Exception {
        CLSServerDAO servers = CLSServerDAOFactory.getDAO();
        // With no server row, the lookup gives null. Once a row with status 0 exists, G-one is
        // given that server and keeps it after the status changes to 1, while a new group G-two
        // gets null.
        assertNull(servers.getCLSServer(0, "G-none", 1L));
        FrontDoor.update("INSERT INTO UOS_CLSSERVER (URL, HTTP_URL, STATUS) VALUES (?, ?, 0)", "iiop://localhost:2809", "http://localhost:8080/");
        assertEquals("iiop://localhost:2809", servers.getCLSServer(0, "G-one", 1L).getUrl());
        FrontDoor.update("UPDATE UOS_CLSSERVER SET STATUS = 1");
        assertEquals("iiop://localhost:2809", servers.getCLSServer(0, "G-one", 1L).getUrl());
        assertNull(servers.getCLSServer(0, "G-two", 2L));
    }

    @Test
    public void activityAttributeIsAssignedAndReadBack() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String aid = OrderFlow.open(client, pid, "accept").getActivityInstanceId().toString();
        ActivityInstanceDAO dao = ActivityInstanceDAOFactory.getDAO();
        dao.assignActivityInstanceAttribute(aid, "priority_", Integer.valueOf(3));
        // String.valueOf lets the check pass whether the stored 3 comes back as a number or as
        // text.
        assertEquals("3", String.valueOf(dao.findActivityInstanceAttributeValue(pid, aid, "priority_").getValue()));
    }
}
