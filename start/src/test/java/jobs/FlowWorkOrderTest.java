/*
 * Checks the work orders recorded by WorkOrderEngine, which the class setup asserts is the class
 * name bound at java:comp/env/ejb/WorkOrderCreater. A queued completion of accept makes one order
 * per newly opened task. A queued rollback to accept makes an order flagged ReachedTarget and
 * records the reached accept work item as the only target. Synchronous commands make none. orders
 * renders each recorded order as text for comparison.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.welvitor.iom.workorder.bl.WorkOrderEngine;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.WorkItemDto;

/** Work orders and order hooks: WorkflowRunner instantiates the class named at java:comp/env/ejb/WorkOrderCreater, the order system's stand-in. */
public class FlowWorkOrderTest extends OrderFlowCase {
    @BeforeClass
    public static void orderSystemIsBound() throws Exception {
        // Runs once before the tests in this class; if the JNDI entry names another class, none of
        // them runs.
        assertEquals(WorkOrderEngine.class.getName(), new InitialContext().lookup("java:comp/env/ejb/WorkOrderCreater"));
    }

    /** The orders made so far, each "number processInstanceId tacheId flag". */
    static List<String> orders() {
        List<String> list = new ArrayList<String>();
        for (Object made : WorkOrderEngine.getOrders()) {
            Object[] order = (Object[]) made;
            // Fields 0, 1, 2 and 11 of each order array make the text; field 5 is read separately
            // as a work item id.
            list.add(order[0] + " " + order[1] + " " + order[2] + " " + order[11]);
        }
        return list;
    }

    @Test
    public void queuedRunCreatesAWorkOrderForEachTaskAndHandsOnTheReachedTarget() throws Exception {
        String pid = OrderFlow.start(client, "A");
        UOSFlowClient queued = FlowQueueTest.queuedClient();
        queued.completeWorkItem(OrderFlow.open(client, pid, "accept").getWorkItemId().toString(), new FormData(), "done");
        FlowReportTest.done(pid, 1);

        // Completing accept opens tasks with taches 102 and 103, so orders 1 and 2 both carry flag
        // 1. Field 5 of the first order is the check item's id.
        assertEquals(Arrays.asList("1 " + pid + " 102 1", "2 " + pid + " 103 1"), orders());
        assertEquals(OrderFlow.open(client, pid, "check").getWorkItemId(), ((Object[]) WorkOrderEngine.getOrders().get(0))[5]);

        queued.rollbackProcessInstance(pid, "accept", "Automatic");
        FlowReportTest.done(pid, 2);

        Long accept = OrderFlow.open(client, pid, "accept").getWorkItemId();
        // The rollback is the instance's second done command. Its order is the third recorded,
        // naming tache 101 with the flag ReachedTarget.
        assertEquals("3 " + pid + " 101 ReachedTarget", orders().get(2));
        assertEquals(1, WorkOrderEngine.getTargets().size());
        WorkItemDto target = (WorkItemDto) WorkOrderEngine.getTargets().get(0);
        assertEquals(accept, target.getWorkItemId());
        assertEquals(Long.valueOf(101), target.getTacheId());
    }

    @Test
    public void synchronousCommandsCreateNoWorkOrder() throws Exception {
        // The count is compared before and after, rather than against zero, because orders from
        // other tests may already be recorded.
        int before = WorkOrderEngine.getOrders().size();
        OrderFlow.complete(client, OrderFlow.start(client, "A"), "accept");
        assertEquals(before, WorkOrderEngine.getOrders().size());
    }
}
