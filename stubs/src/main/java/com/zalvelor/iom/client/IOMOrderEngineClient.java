/*
 * Stand-in for the client of the order system (IOM) the workflow engine reports process states
 * to; that system is not part of this product. It keeps every report it is told, in order.
 */
package com.zalvelor.iom.client;

import java.util.ArrayList;
import java.util.List;

public class IOMOrderEngineClient {

    /**
     * Reports of all clients, each {Long processInstanceId, String message, Integer state}.
     */
    private static final List reports = new ArrayList();

    public IOMOrderEngineClient() {
    }

    /**
     * state is the ProcessStateChanger code (1 start, 2 end, 3 error, 4 normal, ...).
     */
    public void reportProcessState(Long processInstanceId, String message, int state) {
        synchronized (reports) {
            reports.add(new Object[] { processInstanceId, message, Integer.valueOf(state) });
        }
    }

    /**
     * A copy of the reports kept so far.
     */
    public static List getReports() {
        synchronized (reports) {
            return new ArrayList(reports);
        }
    }
}
