package jobs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.intf.IOMEngine;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.WorkItemDto;

/** Work orders and order hooks: WorkflowRunner instantiates the class named at java:comp/env/ejb/WorkOrderCreater. */
public class Flow2WorkOrderTest extends Flow1Case {
    @BeforeClass
    public static void bindOrderSystem() throws Exception {
        assertEquals(IOMEngine.class.getName(), new InitialContext().lookup("java:comp/env/ejb/WorkOrderCreater"));
        new InitialContext().rebind("java:comp/env/ejb/WorkOrderCreater", OrderSystem.class.getName());
    }

    /** The order system's work-order side as the engine sees it through IOMEngine: keeps what it is told and numbers the orders. */
    public static class OrderSystem extends IOMEngine {
        static final List<Object[]> orders = new ArrayList<Object[]>();
        static final List<WorkItemDto> targets = new ArrayList<WorkItemDto>();

        public Long createWorkOrder(Long processInstanceId, Long tacheId, Long type, String code, Long workItemId, String participant,
                String participantType, Long reverse, String direction, boolean collaborate, String flag) {
            orders.add(new Object[] { processInstanceId, tacheId, workItemId, flag });
            return Long.valueOf(orders.size());
        }

        public void processReachedTarget(WorkItemDto workItem) {
            targets.add(workItem);
        }
    }

    static List<String> orders() {
        List<String> list = new ArrayList<String>();
        for (Object[] order : OrderSystem.orders)
            list.add(order[0] + " " + order[1] + " " + order[3]);
        return list;
    }

    @Test
    public void queuedRunCreatesAWorkOrderForEachTaskAndHandsOnTheReachedTarget() throws Exception {
        String pid = Flow1.start(client, "A");
        UOSFlowClient queued = Flow2QueueTest.queuedClient();
        queued.completeWorkItem(Flow1.open(client, pid, "accept").getWorkItemId().toString(), new FormData(), "done");
        Flow2ReportTest.done(pid, 1);

        assertEquals(Arrays.asList(pid + " 102 1", pid + " 103 1"), orders());
        assertEquals(Flow1.open(client, pid, "check").getWorkItemId(), OrderSystem.orders.get(0)[2]);

        queued.rollbackProcessInstance(pid, "accept", "Automatic");
        Flow2ReportTest.done(pid, 2);

        Long accept = Flow1.open(client, pid, "accept").getWorkItemId();
        assertEquals(pid + " 101 ReachedTarget", orders().get(2));
        assertEquals(1, OrderSystem.targets.size());
        assertEquals(accept, OrderSystem.targets.get(0).getWorkItemId());
        assertEquals(Long.valueOf(101), OrderSystem.targets.get(0).getTacheId());
    }

    @Test
    public void synchronousCommandsCreateNoWorkOrder() throws Exception {
        int before = OrderSystem.orders.size();
        Flow1.complete(client, Flow1.start(client, "A"), "accept");
        assertEquals(before, OrderSystem.orders.size());
    }
}
