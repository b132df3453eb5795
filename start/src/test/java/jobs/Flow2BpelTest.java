package jobs;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.apache.wsif.WSIFMessage;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessProcess;
import com.ibm.bpe.api.BusinessProcessHome;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.framework.ProcessBase;
import com.zalvelor.uos.workflow.client.UOSFlowClient;
import com.zalvelor.uos.workflow.helpers.FlowHelper;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMConnectInfo;

/** The WebSphere process path (WSADSF): UOSFlowClient → BPELServiceBean → the process choreographer, ids in UOS_WBISF_ID. */
public class Flow2BpelTest extends Flow1Case {
    private static UOSFlowClient sf;

    @BeforeClass
    public static void bindChoreographer() throws Exception {
        Context context = new InitialContext();
        String[] path = "com/ibm/bpe/api".split("/");
        for (String part : path) {
            try {
                context = (Context) context.lookup(part);
            } catch (NameNotFoundException e) {
                context = context.createSubcontext(part);
            }
        }
        context.rebind("BusinessProcessHome", Choreographer.home());
        Flow1.update("INSERT INTO UOS_WBISF_ID (UOS_ID, SF_ID, TYPE, NAME) VALUES (7001, 'OrderProcess', '3', 'OrderProcess')");
        sf = new UOSFlowClient("WSADSF");
        sf.connect(new WMConnectInfo("1", "secret", "1", "1"));
    }

    @Test
    public void processIsCreatedCompletedAndTerminatedInTheChoreographer() throws Exception {
        FormData data = new FormData();
        data.put("route", "A");
        sf.createProcessInstance("7001", "sf order", 1, data);
        sf.callRunLostQ(1);
        String pid = Flow2QueueTest.await("SELECT UOS_ID FROM UOS_WBISF_ID WHERE TYPE = '1' AND PARENT_ID = 7001");
        Flow2QueueTest.await("SELECT QUEUEID FROM UOS_COMMANDQUEUE WHERE PACKAGEDEFINEID = '7001' AND QUEUE_STATE = '10C'");
        Map<String, Object> instance = Choreographer.instances.get(Choreographer.instances.size() - 1);
        assertEquals("A", ((Map) instance.get("custom")).get("route"));
        assertEquals("1:1:1", ((WSIFMessage) instance.get("input")).getObjectPart("userId"));
        String workItem = Flow2QueueTest.await("SELECT UOS_ID FROM UOS_WBISF_ID WHERE TYPE = '2' AND PARENT_ID = ? AND NAME = 'accept'", Long.valueOf(pid));

        sf.completeWorkItem(workItem, new FormData(), "done");

        Map<String, Object> accept = Choreographer.activities.get(instance.get("current"));
        assertEquals("1:1:1", ((WSIFMessage) accept.get("output")).getObjectPart("userId"));
        assertEquals("1:1:1", Flow1.query("SELECT PARTICIPANT FROM UOS_WBISF_ID WHERE UOS_ID = ? AND TYPE = '2'", Long.valueOf(workItem)));
        assertEquals(instance.get("current"), ((Map) instance.get("custom")).get("currentAIID"));

        sf.terminateProcessInstance(pid);

        assertEquals(Integer.valueOf(6), instance.get("ExecutionState"));
    }

    @Test
    public void processWithoutTemplateFailsInTheQueue() throws Exception {
        sf.createProcessInstance("7002", "no template", 1, null);
        sf.callRunLostQ(1);
        String queueId = Flow2QueueTest.await("SELECT QUEUEID FROM UOS_COMMANDQUEUE WHERE PACKAGEDEFINEID = '7002' AND QUEUE_STATE = '10E'");
        assertEquals("workflowerr-0001", Flow1.query("SELECT ERR_ID FROM UOS_ERROR WHERE QUEUEID = ?", Long.valueOf(queueId)));
    }

    /**
     * Stand-in of the process choreographer (com/ibm/bpe/api/BusinessProcessHome), in memory: an instance
     * enters its one activity "accept" just after it is initiated, whose entry runs FlowHelper as the process's snippet does;
     * the process's custom properties start as its template declares them.
     */
    static final class Choreographer {
        static final List<Map<String, Object>> instances = new ArrayList<Map<String, Object>>();
        static final Map<Object, Map<String, Object>> activities = new HashMap<Object, Map<String, Object>>();
        private static int next = 10;

        static BusinessProcessHome home() {
            return (BusinessProcessHome) Proxy.newProxyInstance(Choreographer.class.getClassLoader(),
                    new Class[] { BusinessProcessHome.class }, (proxy, method, args) -> process());
        }

        static Object data(Class<?> type, Map<String, Object> values) {
            return Proxy.newProxyInstance(Choreographer.class.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("equals"))
                    return proxy == args[0];
                if (name.equals("hashCode"))
                    return System.identityHashCode(proxy);
                return values.get(name.startsWith("get") ? name.substring(3) : name);
            });
        }

        static ClientObjectWrapper message() {
            final Map<Object, Object> parts = new HashMap<Object, Object>();
            final WSIFMessage message = (WSIFMessage) Proxy.newProxyInstance(Choreographer.class.getClassLoader(),
                    new Class[] { WSIFMessage.class }, (proxy, method, args) -> {
                        if (method.getName().equals("getObjectPart"))
                            return parts.get(args[0]);
                        if (method.getName().equals("setObjectPart"))
                            parts.put(args[0], args[1]);
                        if (method.getName().equals("setParts"))
                            parts.putAll((Properties) args[0]);
                        return method.getName().equals("getPartNames") ? parts.keySet().iterator() : null;
                    });
            return () -> message;
        }

        static Map<String, Object> find(Object id) {
            for (Map<String, Object> instance : instances)
                if (instance.get("toString").equals(id.toString()))
                    return instance;
            return activities.get(id.toString());
        }

        static synchronized PIID initiate(String template, String name, ClientObjectWrapper input) throws Exception {
            Map<String, Object> instance = new HashMap<String, Object>();
            Map<String, Object> accept = new HashMap<String, Object>();
            PIID piid = (PIID) data(PIID.class, instance);
            instance.put("toString", "_PI:1.2.3." + Integer.toHexString(next++));
            instance.put("ID", piid);
            instance.put("TopLevelProcessInstanceID", piid);
            instance.put("Name", name);
            instance.put("ProcessTemplateName", template);
            instance.put("CreationTime", Calendar.getInstance());
            instance.put("ExecutionState", Integer.valueOf(2));
            instance.put("input", input.getObject());
            instance.put("custom", new HashMap<String, String>(Map.of("isJump", "0", "isRollback", "0", "jumpTarget", "", "rollbackTarget", "")));
            instances.add(instance);
            accept.put("ID", "_AI:1.2.3." + Integer.toHexString(next++));
            accept.put("Name", "accept");
            accept.put("InputMessageTypeName", "Input");
            accept.put("ProcessInstanceID", piid);
            activities.put(accept.get("ID"), accept);
            instance.put("current", accept.get("ID"));
            final ProcessInstanceData processData = (ProcessInstanceData) data(ProcessInstanceData.class, instance);
            final ActivityInstanceData activityData = (ActivityInstanceData) data(ActivityInstanceData.class, accept);
            final Map<String, String> custom = (Map<String, String>) instance.get("custom");
            final FlowHelper snippet = new FlowHelper(new ProcessBase() {
                public ActivityInstanceData activityInstance() {
                    return activityData;
                }

                public ProcessInstanceData processInstance() {
                    return processData;
                }

                public String getProcessCustomProperty(String property) {
                    return custom.get(property);
                }

                public void setProcessCustomProperty(String property, String value) {
                    custom.put(property, value);
                }
            });
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    snippet.startProcessInstance();
                } catch (InterruptedException e) {
                }
            }).start();
            return piid;
        }

        static BusinessProcess process() {
            return (BusinessProcess) Proxy.newProxyInstance(Choreographer.class.getClassLoader(),
                    new Class[] { BusinessProcess.class }, (proxy, method, args) -> {
                        switch (method.getName()) {
                        case "getProcessTemplate":
                            return data(ProcessTemplateData.class, Map.of("ID", args[0]));
                        case "getStartActivities":
                            return new ActivityServiceTemplateData[] { (ActivityServiceTemplateData) data(ActivityServiceTemplateData.class,
                                    Map.of("ServiceTemplateID", args[0], "ActivityTemplateID", "start", "InputMessageTypeName", "Input",
                                            "ActivityName", "start")) };
                        case "createMessage":
                        case "getVariable":
                            return message();
                        case "initiate":
                            return initiate((String) args[0], (String) args[2], (ClientObjectWrapper) args[3]);
                        case "getProcessInstance":
                            return data(ProcessInstanceData.class, find(args[0]));
                        case "getActivityInstance":
                            return data(ActivityInstanceData.class, find(args[0]));
                        case "complete":
                            find(args[0]).put("output", ((ClientObjectWrapper) args[1]).getObject());
                            return null;
                        case "forceTerminate":
                            find(args[0]).put("ExecutionState", Integer.valueOf(6));
                            return null;
                        case "setCustomProperty":
                            ((Map) find(args[0]).get("custom")).put(args[1], args[2]);
                            return null;
                        default:
                            return null;
                        }
                    });
        }
    }
}
