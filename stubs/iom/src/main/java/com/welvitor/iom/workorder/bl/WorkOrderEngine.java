/*
 * Stand-in for the work-order engine of the order system (IOM), another product. The workflow
 * engine names this class (FlowHelper.WORKORDERCREATER, env entry ejb/WorkOrderCreater) and makes
 * a new one with its no-arg constructor. It numbers and keeps the work orders it is asked for and
 * keeps the work items that reached their target, in memory, for all instances.
 */
package com.welvitor.iom.workorder.bl;

import java.util.ArrayList;
import java.util.List;

import com.zalvelor.uos.workflow.intf.WorkOrderCreater;
import com.zalvelor.uos.workflow.model.WorkItemDto;

public class WorkOrderEngine implements WorkOrderCreater {

    /**
     * Orders made, in order; order n (from 1) is {Long n, then the eleven arguments of createWorkOrder}.
     */
    private static final List orders = new ArrayList();

    private static final List targets = new ArrayList();

    public WorkOrderEngine() {
    }

    /**
     * The arguments as WorkflowRunner and FlowHelper pass them; answers the new order's number.
     */
    public Long createWorkOrder(Long processInstanceId, Long tacheId, Long type, String code, Long workItemId,
            String participant, String participantType, Long reverse, String direction, boolean collaborate, String flag) {
        synchronized (orders) {
            Long id = Long.valueOf(orders.size() + 1);
            orders.add(new Object[] { id, processInstanceId, tacheId, type, code, workItemId, participant, participantType,
                    reverse, direction, Boolean.valueOf(collaborate), flag });
            return id;
        }
    }

    public void processReachedTarget(WorkItemDto workItem) {
        synchronized (targets) {
            targets.add(workItem);
        }
    }

    /**
     * A copy of the orders made so far.
     */
    public static List getOrders() {
        synchronized (orders) {
            return new ArrayList(orders);
        }
    }

    /**
     * A copy of the work items that reached their target so far.
     */
    public static List getTargets() {
        synchronized (targets) {
            return new ArrayList(targets);
        }
    }
}
