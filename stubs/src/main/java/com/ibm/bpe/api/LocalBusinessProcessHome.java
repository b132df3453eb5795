/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve: its engine, in memory, which the start binds at "com/ibm/bpe/api/BusinessProcessHome"
 * (setting jndi.objects). It holds process instances, their one activity instance, custom
 * properties and variables, and runs the process's Java snippet when an instance enters its
 * activity; further navigation of a process is not modelled.
 *
 * Settings (system properties): bpe.snippet.class and bpe.snippet.method name the snippet, a
 * class with a constructor taking a ProcessBase and that method without parameters. A process
 * template T exists when bpe.template.T.activity names the activity its instances enter after
 * they are initiated; bpe.template.T.variable names the variable that receives the input
 * message; bpe.template.T.properties gives its custom properties as name=value,...
 */
package com.ibm.bpe.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.wsif.WSIFMessage;

import com.atomikos.icatch.jta.TransactionManagerImp;
import com.ibm.bpe.framework.ProcessBase;

/**
 * Answers every call of every BusinessProcess session from the same static maps, so sessions from
 * any home see the same instances; sessions, data objects and messages are dynamic proxies whose
 * equals is identity. Unlike a home the IBM container serves, the EJBHome methods of this one
 * (metadata, handles, remove) only throw UnsupportedOperationException, instances live only in
 * memory, and a process template's id is the very name it was looked up by.
 */
public class LocalBusinessProcessHome implements BusinessProcessHome {
    private static final Logger LOG = Logger.getLogger(LocalBusinessProcessHome.class.getName());

    /** Process and activity instances by the text of their id, each the values of its data members (getName: "Name"). */
    private static final Map<String, Map<String, Object>> held = new ConcurrentHashMap<String, Map<String, Object>>();
    private static final AtomicInteger next = new AtomicInteger(1);

    public BusinessProcess create() {
        return (BusinessProcess) proxy(BusinessProcess.class, (proxy, method, args) -> call(method.getName(), args));
    }

    public EJBMetaData getEJBMetaData() {
        throw new UnsupportedOperationException();
    }

    public HomeHandle getHomeHandle() {
        throw new UnsupportedOperationException();
    }

    public void remove(Handle handle) {
        throw new UnsupportedOperationException();
    }

    public void remove(Object primaryKey) {
        throw new UnsupportedOperationException();
    }

    /** The output message an activity instance was completed with, or null. */
    public static WSIFMessage getOutput(String activityInstanceId) {
        return (WSIFMessage) find(activityInstanceId).get("output");
    }

    private static Object call(String method, Object[] args) throws Exception {
        switch (method) {
        case "getProcessTemplate":
            template((String) args[0], "activity");
            return data(ProcessTemplateData.class, Map.of("ID", args[0]));
        case "getStartActivities":
            return new ActivityServiceTemplateData[] { (ActivityServiceTemplateData) data(ActivityServiceTemplateData.class,
                    Map.of("ServiceTemplateID", args[0], "ActivityTemplateID", template((String) args[0], "activity"),
                            "ActivityName", template((String) args[0], "activity"), "InputMessageTypeName",
                            template((String) args[0], "variable"))) };
        // Both forms of createMessage ignore their template, activity and type arguments and give
        // an empty message, where the IBM engine builds a message of the named type.
        case "createMessage":
            return wrap(message(null));
        // The activity template id in args[1] is never read: the template is found by the service
        // template id, which here is the template's name, so the instance always enters the
        // activity named by bpe.template.T.activity.
        case "initiate":
            return initiate((String) args[0], (String) args[2], (WSIFMessage) ((ClientObjectWrapper) args[3]).getObject());
        case "getProcessInstance":
            return data(ProcessInstanceData.class, find(args[0]));
        case "getActivityInstance":
            return data(ActivityInstanceData.class, find(args[0]));
        case "complete":
            find(args[0]).put("output", message((WSIFMessage) ((ClientObjectWrapper) args[1]).getObject()));
            find(args[0]).put("CompletionTime", Calendar.getInstance());
            return null;
        case "forceTerminate":
            find(args[0]).put("ExecutionState", Integer.valueOf(6));
            find(args[0]).put("CompletionTime", Calendar.getInstance());
            return null;
        case "setCustomProperty":
            custom(find(args[0])).put((String) args[1], (String) args[2]);
            return null;
        case "getVariable":
            return wrap(message(variables(find(args[0])).get(args[1])));
        case "setVariable":
            variables(find(args[0])).put((String) args[1], message((WSIFMessage) ((ClientObjectWrapper) args[2]).getObject()));
            return null;
        default: // claim, transferWorkItem: no owners are kept
            return null;
        }
    }

    /** A setting of a process template; fails when the template is not defined. */
    private static String template(String name, String key) {
        if (System.getProperty("bpe.template." + name + ".activity") == null)
            throw new IllegalArgumentException("no process template " + name);
        return System.getProperty("bpe.template." + name + "." + key, "");
    }

    private static PIID initiate(String template, String name, WSIFMessage input) throws Exception {
        final Map<String, Object> instance = map();
        final Map<String, Object> activity = map();
        PIID piid = (PIID) data(PIID.class, Map.of("ID", "_PI:1.1.1." + Integer.toHexString(next.getAndIncrement())));
        instance.put("ID", piid);
        instance.put("TopLevelProcessInstanceID", piid);
        instance.put("Name", name);
        instance.put("DisplayName", name);
        instance.put("ProcessTemplateName", template);
        instance.put("CreationTime", Calendar.getInstance());
        instance.put("StartTime", Calendar.getInstance());
        instance.put("ExecutionState", Integer.valueOf(2));
        Map<String, String> custom = map();
        for (String property : template(template, "properties").split(","))
            if (property.contains("="))
                custom.put(property.substring(0, property.indexOf('=')).trim(), property.substring(property.indexOf('=') + 1).trim());
        instance.put("custom", custom);
        Map<String, WSIFMessage> variables = map();
        variables.put(template(template, "variable"), message(input));
        instance.put("variables", variables);
        activity.put("ID", "_AI:1.1.1." + Integer.toHexString(next.getAndIncrement()));
        activity.put("Name", template(template, "activity"));
        activity.put("InputMessageTypeName", template(template, "variable"));
        activity.put("ProcessInstanceID", piid);
        activity.put("ProcessInstanceName", name);
        activity.put("ProcessTemplateName", template);
        activity.put("StartTime", Calendar.getInstance());
        held.put(piid.toString(), instance);
        held.put(activity.get("ID").toString(), activity);
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        afterCommit(() -> enter(loader, instance, activity), () -> {
            held.remove(piid.toString());
            held.remove(activity.get("ID").toString());
        });
        return piid;
    }

    /** Runs navigation in a thread of its own once the caller's transaction commits (at once without one); drops on rollback. */
    private static void afterCommit(final Runnable navigation, final Runnable drop) throws Exception {
        TransactionManager tm = TransactionManagerImp.getTransactionManager();
        Transaction tx = tm == null ? null : tm.getTransaction();
        if (tx == null || tx.getStatus() != Status.STATUS_ACTIVE) {
            new Thread(navigation).start();
            return;
        }
        tx.registerSynchronization(new Synchronization() {
            public void beforeCompletion() {
            }

            public void afterCompletion(int status) {
                if (status == Status.STATUS_COMMITTED)
                    new Thread(navigation).start();
                else
                    drop.run();
            }
        });
    }

    /** The instance enters its activity: the snippet runs in it. */
    private static void enter(ClassLoader loader, final Map<String, Object> instance, final Map<String, Object> activity) {
        String snippet = System.getProperty("bpe.snippet.class");
        if (snippet == null)
            return;
        final Map<String, String> custom = custom(instance);
        ProcessBase base = new ProcessBase() {
            public ActivityInstanceData activityInstance() {
                return (ActivityInstanceData) data(ActivityInstanceData.class, activity);
            }

            public ProcessInstanceData processInstance() {
                return (ProcessInstanceData) data(ProcessInstanceData.class, instance);
            }

            public String getProcessCustomProperty(String property) {
                return custom.get(property);
            }

            public void setProcessCustomProperty(String property, String value) {
                custom.put(property, value);
            }
        };
        try {
            Class<?> type = Class.forName(snippet, true, loader);
            type.getMethod(System.getProperty("bpe.snippet.method")).invoke(type.getConstructor(ProcessBase.class).newInstance(base));
        } catch (Exception e) {
            LOG.log(Level.WARNING, "snippet of activity " + activity.get("ID"), e);
        }
    }

    private static Map<String, Object> find(Object id) {
        Map<String, Object> found = held.get(id.toString());
        if (found == null)
            throw new IllegalArgumentException("no process or activity instance " + id);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> custom(Map<String, Object> instance) {
        return (Map<String, String>) instance.get("custom");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, WSIFMessage> variables(Map<String, Object> instance) {
        return (Map<String, WSIFMessage>) instance.get("variables");
    }

    /** A proxy of that type, equal only to itself. */
    private static Object proxy(Class<?> type, final InvocationHandler handler) {
        return Proxy.newProxyInstance(LocalBusinessProcessHome.class.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
            if (method.getName().equals("equals"))
                return Boolean.valueOf(proxy == args[0]);
            if (method.getName().equals("hashCode"))
                return Integer.valueOf(System.identityHashCode(proxy));
            return handler.invoke(proxy, method, args);
        });
    }

    private static <V> Map<String, V> map() {
        return Collections.synchronizedMap(new HashMap<String, V>());
    }

    /** A data object whose getters answer the values held (getName: "Name"); toString answers its id. */
    private static Object data(Class<?> type, final Map<String, Object> values) {
        return proxy(type, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("toString"))
                return String.valueOf(values.get("ID"));
            if (name.equals("getCustomProperty"))
                return custom(values).get(args[0]);
            return values.get(name.substring(3));
        });
    }

    private static ClientObjectWrapper wrap(final WSIFMessage message) {
        return () -> message;
    }

    /** A new message holding the parts of that one (none when null). */
    private static WSIFMessage message(WSIFMessage from) {
        final Map<String, Object> parts = map();
        WSIFMessage message = (WSIFMessage) proxy(WSIFMessage.class, (proxy, method, args) -> {
            switch (method.getName()) {
            case "getObjectPart":
                return parts.get(args[0]);
            case "setObjectPart":
                parts.put((String) args[0], args[1]);
                return null;
            case "setParts":
                for (String part : ((Properties) args[0]).stringPropertyNames())
                    parts.put(part, ((Properties) args[0]).getProperty(part));
                return null;
            case "getPartNames":
                synchronized (parts) {
                    return new ArrayList<String>(parts.keySet()).iterator();
                }
            default:
                return null;
            }
        });
        if (from != null)
            for (Iterator<?> names = from.getPartNames(); names.hasNext();) {
                String part = (String) names.next();
                message.setObjectPart(part, from.getObjectPart(part));
            }
        return message;
    }
}
