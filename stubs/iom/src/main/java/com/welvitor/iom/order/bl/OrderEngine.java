/*
 * Stand-in for the order engine of the order system (IOM), another product. The workflow engine
 * names this class (FlowHelper.PROCESSSTATECHANGER and ORDERSYNCHRONIZER, StartProcessInstance,
 * WorkflowRunner.reportProcessState_nocommit, env entries ejb/ProcessStateChanger and
 * ejb/OrderSynchronizer) and makes a new one with its no-arg constructor. It keeps the process
 * state reports in the store of IOMOrderEngineClient and answers the sync question from them.
 */
package com.welvitor.iom.order.bl;

import java.util.Iterator;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.workflow.intf.OrderSynchronizer;
import com.zalvelor.uos.workflow.intf.ProcessStateChanger;
import com.zalvelor.uos.workflow.model.SyncInfoDto;

public class OrderEngine implements ProcessStateChanger, OrderSynchronizer {

    public OrderEngine() {
    }

    public void reportProcessState(Long processInstId, String message, int state) {
        new IOMOrderEngineClient().reportProcessState(processInstId, message, state);
    }

    /**
     * orderId is the process instance id (FlowHelper). The work order may be made (flag true)
     * unless the last report kept for that instance is a sync wait (WM_SYNWAIT_REPORT); no other
     * instance is released.
     */
    public SyncInfoDto judgeSyncInfo(String orderId, String systemId) {
        int last = 0;
        for (Iterator it = IOMOrderEngineClient.getReports().iterator(); it.hasNext();) {
            Object[] report = (Object[]) it.next();
            if (String.valueOf(report[0]).equals(orderId))
                last = ((Integer) report[2]).intValue();
        }
        SyncInfoDto syncInfo = new SyncInfoDto();
        syncInfo.setFlag(Boolean.valueOf(last != WM_SYNWAIT_REPORT));
        return syncInfo;
    }
}
