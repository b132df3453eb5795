package jobs;

import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.zalvelor.iom.client.IOMOrderEngineClient;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemIterator;

/**
 * Test helper of the OrderFlowCase tests: stores the test process definitions (start/src/test/resources/order-flow.xpdl)
 * as the definition tables hold them, and drives the test process through a connected UOSFlowClient.
 * FLOW1-1 is the usable version 1 of process FLOW1; FLOW1-2 is its version 2, effective only from
 * tomorrow; FLOW1-OFF (process FLOW1OFF) is the same process not released (ExStateOfWF 10P).
 */
final class OrderFlow {
    static final String DEFINITION = "FLOW1-1";
    private static final long DAY = 24L * 3600 * 1000;
    private static boolean deployed;

    private OrderFlow() {
    }

    /** Starts the server (once per JVM), stores the definitions and answers a client of user 1, position 1, org 1. */
    static synchronized UOSFlowClient client() throws Exception {
        FrontDoor.start();
        if (!deployed) {
            String xpdl = new String(resource("order-flow.xpdl"), "UTF-8");
            long now = System.currentTimeMillis();
            FrontDoor.update("INSERT INTO UOS_PACKAGE (PACKAGEID, NAME) VALUES (?, ?)", "FLOW1", "Flow one");
            FrontDoor.update("INSERT INTO UOS_PACKAGE (PACKAGEID, NAME) VALUES (?, ?)", "FLOW1OFF", "Flow one, not released");
            define("FLOW1-1", "FLOW1", 1, new Timestamp(now - DAY), xpdl);
            define("FLOW1-2", "FLOW1", 2, new Timestamp(now + DAY), xpdl);
            define("FLOW1-OFF", "FLOW1OFF", 1, new Timestamp(now - DAY), xpdl.replace("\"10A\"", "\"10P\""));
            deployed = true;
        }
        UOSFlowClient client = new UOSFlowClient();
        client.connect(new WMConnectInfo("1", "secret", "1", "1"));
        return client;
    }

    /** Creates and starts an instance of FLOW1-1 with that route; answers its id. */
    static String start(UOSFlowClient client, String route) throws Exception {
        FormData data = new FormData();
        data.put("route", route);
        String pid = client.createProcessInstance(DEFINITION, "order " + route, 1, data).getProcessInstanceId().toString();
        client.startProcessInstance(pid);
        return pid;
    }

    /** Starts an instance with that route and completes the work items of those activities in turn; answers its id. */
    static String run(UOSFlowClient client, String route, String... activities) throws Exception {
        String pid = start(client, route);
        for (String activity : activities)
            complete(client, pid, activity);
        return pid;
    }

    /** The id of the open work item of that activity. */
    static String item(UOSFlowClient client, String pid, String activityId) throws Exception {
        return open(client, pid, activityId).getWorkItemId().toString();
    }

    /** The open (running) work items of the instance. */
    static List<WMWorkItem> open(UOSFlowClient client, String pid) throws Exception {
        return items(client.findWorkItemsByProcess(pid, 1, null));
    }

    /** The open work item of that activity; fails when there is none. */
    static WMWorkItem open(UOSFlowClient client, String pid, String activityId) throws Exception {
        for (WMWorkItem item : open(client, pid))
            if (activityId.equals(item.getActivityDefinitionId()))
                return item;
        throw new AssertionError("no open work item of " + activityId + " in " + pid);
    }

    /** Completes the open work item of that activity. */
    static void complete(UOSFlowClient client, String pid, String activityId) throws Exception {
        client.completeWorkItem(open(client, pid, activityId).getWorkItemId().toString(), new FormData(), "done");
    }

    /** The activity ids of the open work items, sorted. */
    static List<String> openActivities(UOSFlowClient client, String pid) throws Exception {
        List<String> ids = new ArrayList<String>();
        for (WMWorkItem item : open(client, pid))
            ids.add(item.getActivityDefinitionId());
        java.util.Collections.sort(ids);
        return ids;
    }

    /** The state codes the order system (IOM) was told about the instance, in order. */
    static List<Object> reports(String pid) {
        List<Object> states = new ArrayList<Object>();
        for (Object report : IOMOrderEngineClient.getReports())
            if (pid.equals(String.valueOf(((Object[]) report)[0])))
                states.add(((Object[]) report)[2]);
        return states;
    }

    static List<WMWorkItem> items(WMWorkItemIterator iterator) throws Exception {
        List<WMWorkItem> list = new ArrayList<WMWorkItem>();
        while (iterator != null && iterator.hasNext())
            list.add((WMWorkItem) iterator.next());
        return list;
    }

    private static void define(String id, String packageId, int version, Timestamp from, String xpdl) throws Exception {
        FrontDoor.update("INSERT INTO UOS_PROCESSDEFINE (PACKAGEDEFINEID, PACKAGEID, VERSION, EFF_DATE, XPDL) VALUES (?, ?, ?, ?, ?)",
                id, packageId, version, from, xpdl);
    }

    private static byte[] resource(String name) throws Exception {
        try (InputStream in = OrderFlow.class.getClassLoader().getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }
}
