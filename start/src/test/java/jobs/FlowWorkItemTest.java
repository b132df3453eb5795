/*
 * Drives single work items of the order flow through UOSFlowClient and checks the item, activity
 * and instance states that result. It also makes two direct calls on WorkItemDAO and checks the
 * expression methods of WMWorkItemFilter. Every instance test starts its own instance on route A
 * and finds the accept item through OrderFlow.open; itemState reads one item's state number. The
 * states compared are 4 when listing completed items, 5 after reassign, 6 after discard or
 * disable, 3 after abort, and 1 after suspending the only item.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.model.JoinSQLLogic;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAO;
import com.zalvelor.uos.workflow.service.workitem.dao.WorkItemDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMPermission;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemFilter;

/** Work items of FLOW1 through UOSFlowClient: list, complete, reassign, add performers, suspend, discard, disable; abort an activity. */
public class FlowWorkItemTest extends OrderFlowCase {
    /**
     * Answers the open accept item's id as a string, the form the client's work-item calls take.
     */
    private static String accept(String pid) throws Exception {
        return OrderFlow.open(client, pid, "accept").getWorkItemId().toString();
    }

    private static int itemState(String workItemId) throws Exception {
        return client.getWorkItem(workItemId).getState().intValue();
    }

    @Test
    public void completedItemIsListedByItsState() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String wid = accept(pid);
        client.completeWorkItem(wid, null, "done");
        // Passing 4 as the state returns only the completed items of this instance, and exactly
        // one is expected.
        List<WMWorkItem> completed = OrderFlow.items(client.findWorkItemsByProcess(pid, 4, null));
        assertEquals(1, completed.size());
        assertEquals(wid, completed.get(0).getWorkItemId().toString());
        // The memo given at completion is stored with the item and read back.
        assertEquals("done", completed.get(0).getMemo());
    }

    @Test
    public void reassignToOneClosesTheItemAndOpensOneForTheNewPerformer() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String wid = accept(pid);
        // Reassigning to one performer closes the old item in state 5 and opens a new accept item
        // for staff 7.
        client.reassignWorkItem(new WMParticipantImpl(7, 1), wid, "to staff 7");
        assertEquals(5, itemState(wid));
        assertEquals(7, OrderFlow.open(client, pid, "accept").getParticipantId());
    }

    @Test
    public void reassignToManyOpensOneItemEach() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // Two performers give two open accept items; the checks below expect them in the order the
        // participants were passed in.
        client.reassignWorkItems(Arrays.asList(new WMParticipantImpl(8, 1), new WMParticipantImpl(9, 2)), accept(pid), "split");
        List<WMWorkItem> open = OrderFlow.open(client, pid);
        assertEquals(2, open.size());
        assertEquals(8, open.get(0).getParticipantId());
        assertEquals(9, open.get(1).getParticipantPositionId());
    }

    @Test
    public void addPerformersAddsAnItemBesideTheFirst() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // The original accept item stays open beside the new one for staff 5, so accept appears
        // twice among the open activities.
        client.addEnabledWorkItem(accept(pid), Arrays.asList(new WMParticipantImpl(5, 1)));
        assertEquals(Arrays.asList("accept", "accept"), OrderFlow.openActivities(client, pid));
    }

    @Test
    public void suspendingTheOnlyItemSuspendsItsActivityAndInstance() throws Exception {
        String pid = OrderFlow.start(client, "A");
        WMWorkItem item = OrderFlow.open(client, pid, "accept");
        client.suspendWorkItem(item.getWorkItemId().toString());
        // With no other item open, suspending this one puts both its activity instance and the
        // instance at state 1.
        assertEquals(1, client.getActivityInstance(item.getActivityInstanceId().toString()).getState().intValue());
        assertEquals(1, state(pid));
    }

    @Test
    public void discardDisablesTheItem() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String wid = accept(pid);
        // Discarding the only open item leaves no open activity; the flow does not move on to
        // check.
        client.discardWorkItem(wid, null);
        assertEquals(6, itemState(wid));
        assertEquals(Collections.emptyList(), OrderFlow.openActivities(client, pid));
    }

    @Test
    public void disableWithdrawsOneBranchItem() throws Exception {
        String pid = OrderFlow.start(client, "A");
        OrderFlow.complete(client, pid, "accept");
        String wid = OrderFlow.open(client, pid, "check").getWorkItemId().toString();
        // After accept, both check and prepare are open; disabling the check item sets it to 6 and
        // leaves only prepare open.
        client.disableWorkItem(wid, null, null, null);
        assertEquals(6, itemState(wid));
        assertEquals(Arrays.asList("prepare"), OrderFlow.openActivities(client, pid));
    }

    @Test
    public void abortActivityInstanceClosesIt() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String aid = OrderFlow.open(client, pid, "accept").getActivityInstanceId().toString();
        // The abort takes the activity instance id, not a work item id, and leaves that activity
        // at state 3.
        client.abortActivityInstance(aid);
        assertEquals(3, client.getActivityInstance(aid).getState().intValue());
    }

    @Test
    public void itemAttributeIsAssignedAndReadBack() throws Exception {
        String pid = OrderFlow.start(client, "A");
        String wid = accept(pid);
        // Goes to the DAO directly, not through the client; the value is compared as text, so it
        // passes whether the stored value comes back as an Integer or as a string.
        WorkItemDAO dao = WorkItemDAOFactory.getDAO();
        dao.assignWorkItemAttribute(pid, wid, "priority_", Integer.valueOf(7));
        assertEquals("7", String.valueOf(dao.findWorkItemAttributeValue(pid, wid, "priority_").getValue()));
    }

    @Test
    public void pagedFinderReadsTheItemsWithTheirPerformerAndDates() throws Exception {
        String pid = OrderFlow.start(client, "A");
        WMWorkItem open = OrderFlow.open(client, pid, "accept");
        // Called with 0, -1 and a null filter. The loop searches the chunk for the item just
        // opened, so other rows and their order do not matter.
        DataListChunk chunk = WorkItemDAOFactory.getDAO().findWorkItems(0, -1, null);
        for (Object row : chunk.getDataList()) {
            WorkItemDto item = (WorkItemDto) row;
            if (open.getWorkItemId().equals(item.getWorkItemId())) {
                assertEquals(open.getParticipantId(), item.getParticipantId());
                assertEquals(open.getOrganizationId(), item.getOrganizationId());
                assertNotNull(item.getAssignedDate());
                // Returns on the first match. Leaving the loop means the item was not in the
                // chunk, and the failure reports the chunk's total size.
                return;
            }
        }
        fail("work item " + open.getWorkItemId() + " not found among " + chunk.getTotalSize());
    }

    /** A work-item filter for staff 11 with all activity rights, and a child filter for staff 22 with the query right. */
    @Test
    public void participantsAndPermissionsOfANestedFilterAreListedOnceEachTime() throws Exception {
        WMWorkItemFilter child = new WMWorkItemFilter();
        child.appendParticipant(new WMParticipantImpl(22, 1));
        child.appendPermission(WMPermission.PROCESSINSTANCE_QUERY);
        WMWorkItemFilter filter = new WMWorkItemFilter();
        filter.appendParticipant(new WMParticipantImpl(11, 1));
        filter.appendPermission(WMPermission.ACTIVITYINSTANCE_ALL);
        filter.appendFilter(JoinSQLLogic.AND_LOGIC, child);
        // Two rounds must give the same text, showing that building an expression does not pile up
        // entries.
        for (int call = 0; call < 2; call++) {
            // Participant ids are joined with a semicolon, parent first then child; each
            // permission gets an OOT_ prefix.
            assertEquals("11;22", filter.getParticipantExpression());
            assertEquals("OOT_ACTIVITYINSTANCE_ALL;OOT_PROCESSINSTANCE_QUERY", filter.getPermissionExpression());
        }
        // After both rounds, the parent's own lists still hold one entry each; the child's entries
        // appear only in the expressions.
        assertEquals(1, filter.getParticipants().size());
        assertEquals(1, filter.getPermissions().size());
    }
}
