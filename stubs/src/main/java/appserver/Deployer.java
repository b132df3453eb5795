/*
 * Part of the application server stand-in (replaces WebSphere's EJB deployment). Reads every
 * META-INF/ejb-jar.xml on the class path and deploys its beans; names no project class.
 * - session beans: the home is bound under the bean's mapped-name. Where the WebSphere deployment
 *   classes exist (EJSRemoteStateless<Name>Home_<hash> beside the home interface) that wrapper is
 *   bound, run by com.ibm.ejs.container.EJSContainer; otherwise a java.lang.reflect.Proxy home and
 *   remote with the same behaviour (ready bean per call, container-managed transaction Required).
 *   env-entry values are bound under java:comp/env/<env-entry-name>.
 * - bean-managed entity beans: Proxy homes (remote and local) and objects that call the bean's
 *   callbacks (setEntityContext, ejbCreate/ejbPostCreate, ejbFind*, ejbHome*, ejbLoad, ejbStore,
 *   ejbRemove) inside a container-managed transaction.
 * - message-driven beans: attached to the queue named by mapped-name (setMessageDrivenContext,
 *   ejbCreate, then onMessage); transaction-type Container runs onMessage in a transaction.
 */
package appserver;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EnterpriseBean;
import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.transaction.Status;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.ejs.container.EJSWrapperBase;

public class Deployer {
    private static final Logger LOG = Logger.getLogger(Deployer.class.getName());

    private final Context context;
    private final TransactionManager transactionManager;
    private final UserTransaction userTransaction;
    private final ClassLoader loader;
    private final List<String> deployed = new ArrayList<String>();

    public Deployer(Context context, TransactionManager transactionManager, UserTransaction userTransaction) {
        this.context = context;
        this.transactionManager = transactionManager;
        this.userTransaction = userTransaction;
        this.loader = Thread.currentThread().getContextClassLoader();
    }

    public List<String> getDeployed() {
        return deployed;
    }

    /** Deploys the beans of every META-INF/ejb-jar.xml on the class path. */
    public void deployAll(QueueConnection queueConnection) throws Exception {
        Enumeration<URL> descriptors = loader.getResources("META-INF/ejb-jar.xml");
        while (descriptors.hasMoreElements()) {
            URL url = descriptors.nextElement();
            Document doc;
            InputStream in = url.openStream();
            try {
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            } finally {
                in.close();
            }
            for (Element bean : elements(doc.getDocumentElement(), "session"))
                deploy(url, bean, "session", queueConnection);
            for (Element bean : elements(doc.getDocumentElement(), "entity"))
                deploy(url, bean, "entity", queueConnection);
            for (Element bean : elements(doc.getDocumentElement(), "message-driven"))
                deploy(url, bean, "message-driven", queueConnection);
        }
    }

    private void deploy(URL url, Element bean, String kind, QueueConnection queueConnection) {
        String name = text(bean, "ejb-name");
        String mappedName = text(bean, "mapped-name");
        try {
            Class<?> beanClass = Class.forName(text(bean, "ejb-class"), false, loader);
            if (kind.equals("session"))
                deploySession(bean, beanClass, mappedName);
            else if (kind.equals("entity"))
                deployEntity(bean, beanClass, mappedName);
            else
                deployMessageDriven(bean, beanClass, mappedName, queueConnection);
            deployed.add(kind + " " + name + " -> " + mappedName);
        } catch (Throwable t) {
            LOG.log(Level.WARNING, "bean " + name + " of " + url + " not deployed: " + t, t);
        }
    }

    // ------------------------------------------------------------------ session beans

    private void deploySession(Element bean, Class<?> beanClass, String mappedName) throws Exception {
        Class<?> homeClass = Class.forName(text(bean, "home"), false, loader);
        Class<?> remoteClass = Class.forName(text(bean, "remote"), false, loader);
        for (Element env : elements(bean, "env-entry"))
            AppServer.bind(context, "java:comp/env/" + text(env, "env-entry-name"), text(env, "env-entry-value"));
        BeanContext beanContext = new BeanContext(transactionManager, userTransaction);
        EJSContainer container = new EJSContainer(beanClass, transactionManager, beanContext);
        EJBHome home;
        Class<?> wrapperClass = findHomeWrapper(homeClass);
        if (wrapperClass != null) {
            home = container.deployHome(wrapperClass);
        } else {
            home = (EJBHome) Proxy.newProxyInstance(loader, new Class[] { homeClass },
                    new SessionHome(container, remoteClass));
            container.setHome(home);
        }
        beanContext.home = home;
        AppServer.bind(context, mappedName, home);
    }

    /** The generated EJSRemoteStateless<Name>Home_<hash> beside the home interface, if any. */
    private Class<?> findHomeWrapper(Class<?> homeClass) throws Exception {
        String pkg = homeClass.getPackage().getName();
        String base = homeClass.getSimpleName();
        if (base.endsWith("Home"))
            base = base.substring(0, base.length() - 4);
        String prefix = "EJSRemoteStateless" + base + "Home_";
        for (String simpleName : classesOf(pkg)) {
            if (simpleName.startsWith(prefix) && simpleName.substring(prefix.length()).matches("[0-9a-f]+"))
                return Class.forName(pkg + "." + simpleName, true, loader);
        }
        return null;
    }

    private List<String> classesOf(String pkg) throws Exception {
        List<String> names = new ArrayList<String>();
        String path = pkg.replace('.', '/');
        Enumeration<URL> dirs = loader.getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (url.getProtocol().equals("file")) {
                String[] files = new File(url.toURI()).list();
                if (files != null)
                    for (String f : files)
                        if (f.endsWith(".class"))
                            names.add(f.substring(0, f.length() - 6));
            } else if (url.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    String entry = e.nextElement().getName();
                    if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0)
                        names.add(entry.substring(path.length() + 1, entry.length() - 6));
                }
            }
        }
        return names;
    }

    /** Home of a session bean without generated wrappers: create() gives a remote Proxy. */
    private class SessionHome implements InvocationHandler {
        private final EJSContainer container;
        private final Class<?> remoteClass;

        SessionHome(EJSContainer container, Class<?> remoteClass) {
            this.container = container;
            this.remoteClass = remoteClass;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String m = method.getName();
            if (m.startsWith("create"))
                return Proxy.newProxyInstance(loader, new Class[] { remoteClass }, new SessionRemote(container));
            // Metadata and home handles are null here, and remove does nothing, where an EJB
            // container supplies a metadata object and a HomeHandle and removes the session
            // object.
            if (m.equals("getEJBMetaData") || m.equals("getHomeHandle"))
                return null;
            if (m.equals("remove"))
                return null;
            return objectMethod(proxy, method, args);
        }
    }

    /** Remote of a session bean without generated wrappers: each call runs like a generated wrapper's. */
    private class SessionRemote extends EJSWrapperBase implements InvocationHandler {
        SessionRemote(EJSContainer container) {
            this.container = container;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args);
            if (method.getDeclaringClass() == EJBObject.class) {
                String m = method.getName();
                if (m.equals("getEJBHome"))
                    return container.getHome();
                if (m.equals("isIdentical"))
                    return proxy == args[0];
                if (m.equals("getPrimaryKey"))
                    throw new RemoteException("session beans have no primary key");
                // getHandle gives null here, where an EJB container returns a Handle for the
                // session object.
                return null;
            }
            com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
            try {
                Object bean = container.preInvoke(this, 0, s);
                // The call runs in the caller's thread with arguments and results passed by
                // reference, not copied by value as over a remote interface of a container.
                return beanMethod(bean, method).invoke(bean, args);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (isApplicationException(method, t)) {
                    s.setCheckedException((Exception) t);
                    throw t;
                }
                s.setUncheckedException(t);
                throw t;
            } finally {
                try {
                    container.postInvoke(this, 0, s);
                } finally {
                    container.putEJSDeployedSupport(s);
                }
            }
        }
    }

    // ------------------------------------------------------------------ entity beans (bean-managed)

    private void deployEntity(Element bean, Class<?> beanClass, String mappedName) throws Exception {
        EntityDeployment d = new EntityDeployment(beanClass);
        String home = text(bean, "home");
        String localHome = text(bean, "local-home");
        if (home != null)
            d.home = (EJBHome) Proxy.newProxyInstance(loader, new Class[] { Class.forName(home, false, loader) },
                    new EntityHome(d, false));
        if (localHome != null)
            d.localHome = (EJBLocalHome) Proxy.newProxyInstance(loader,
                    new Class[] { Class.forName(localHome, false, loader) }, new EntityHome(d, true));
        if (text(bean, "remote") != null)
            d.remoteClass = Class.forName(text(bean, "remote"), false, loader);
        if (text(bean, "local") != null)
            d.localClass = Class.forName(text(bean, "local"), false, loader);
        AppServer.bind(context, mappedName, home != null ? d.home : d.localHome);
    }

    private class EntityDeployment {
        final Class<?> beanClass;
        EJBHome home;
        EJBLocalHome localHome;
        Class<?> remoteClass;
        Class<?> localClass;

        EntityDeployment(Class<?> beanClass) {
            this.beanClass = beanClass;
        }

        /**
         * A new bean instance is built for each call, with no instance pool and no ejbActivate or
         * ejbPassivate, unlike a container, which reuses pooled instances and activates them
         * before ejbLoad.
         */
        EntityBean newBean(BeanContext ctx) throws Exception {
            EntityBean bean = (EntityBean) beanClass.getDeclaredConstructor().newInstance();
            bean.setEntityContext(ctx);
            return bean;
        }

        BeanContext context(Object primaryKey) {
            BeanContext ctx = new BeanContext(transactionManager, userTransaction);
            ctx.home = home;
            ctx.localHome = localHome;
            ctx.primaryKey = primaryKey;
            if (primaryKey != null) {
                ctx.object = (EJBObject) object(primaryKey, false);
                ctx.localObject = (EJBLocalObject) object(primaryKey, true);
            }
            return ctx;
        }

        Object object(Object primaryKey, boolean local) {
            Class<?> iface = local ? localClass : remoteClass;
            if (iface == null)
                return null;
            return Proxy.newProxyInstance(loader, new Class[] { iface }, new EntityObject(this, primaryKey, local));
        }

        Object objects(Object found, boolean local) {
            if (found instanceof Collection) {
                List<Object> list = new ArrayList<Object>();
                for (Object pk : (Collection<?>) found)
                    list.add(object(pk, local));
                return list;
            }
            return object(found, local);
        }
    }

    private class EntityHome implements InvocationHandler {
        private final EntityDeployment d;
        private final boolean local;

        EntityHome(EntityDeployment d, boolean local) {
            this.d = d;
            this.local = local;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args);
            final String m = method.getName();
            // Metadata and home handles are null here, where an EJB container returns working
            // ones.
            if (m.equals("getEJBMetaData") || m.equals("getHomeHandle"))
                return null;
            if (m.equals("remove")) {
                Object pk = args[0] instanceof javax.ejb.Handle ? ((javax.ejb.Handle) args[0]).getEJBObject().getPrimaryKey() : args[0];
                Object target = d.object(pk, local);
                if (local)
                    ((EJBLocalObject) target).remove();
                else
                    ((EJBObject) target).remove();
                return null;
            }
            return inTransaction(method, local, () -> {
                if (m.startsWith("create")) {
                    String suffix = m.substring("create".length());
                    BeanContext ctx = d.context(null);
                    EntityBean bean = d.newBean(ctx);
                    Object pk = call(bean, "ejbCreate" + suffix, method, args);
                    ctx.primaryKey = pk;
                    ctx.object = (EJBObject) d.object(pk, false);
                    ctx.localObject = (EJBLocalObject) d.object(pk, true);
                    call(bean, "ejbPostCreate" + suffix, method, args);
                    return d.object(pk, local);
                }
                EntityBean bean = d.newBean(d.context(null));
                if (m.startsWith("find"))
                    return d.objects(call(bean, "ejbF" + m.substring(1), method, args), local);
                return call(bean, "ejbHome" + Character.toUpperCase(m.charAt(0)) + m.substring(1), method, args);
            });
        }
    }

    private class EntityObject implements InvocationHandler {
        private final EntityDeployment d;
        private final Object primaryKey;
        private final boolean local;

        EntityObject(EntityDeployment d, Object primaryKey, boolean local) {
            this.d = d;
            this.primaryKey = primaryKey;
            this.local = local;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args);
            String m = method.getName();
            if (method.getDeclaringClass() == EJBObject.class || method.getDeclaringClass() == EJBLocalObject.class) {
                if (m.equals("getPrimaryKey"))
                    return primaryKey;
                if (m.equals("getEJBHome"))
                    return d.home;
                if (m.equals("getEJBLocalHome"))
                    return d.localHome;
                if (m.equals("isIdentical"))
                    return args[0] != null && primaryKey.equals(local ? ((EJBLocalObject) args[0]).getPrimaryKey()
                            : ((EJBObject) args[0]).getPrimaryKey());
                // getHandle and any other EJBObject or EJBLocalObject method not named above give
                // null here, where a container returns a Handle.
                if (!m.equals("remove"))
                    return null;
            }
            return inTransaction(method, local, () -> {
                EntityBean bean = d.newBean(d.context(primaryKey));
                // ejbLoad and ejbStore run around every business call, even several calls in one
                // transaction, each on a new instance.
                bean.ejbLoad();
                if (m.equals("remove")) {
                    bean.ejbRemove();
                    return null;
                }
                Object result = beanMethod(bean, method).invoke(bean, args);
                bean.ejbStore();
                return result;
            });
        }
    }

    private static Object call(Object bean, String name, Method like, Object[] args) throws Exception {
        return bean.getClass().getMethod(name, like.getParameterTypes()).invoke(bean, args);
    }

    private interface Work {
        Object run() throws Exception;
    }

    /** Container-managed transaction (Required) around one call, with EJB exception mapping. */
    private Object inTransaction(Method method, boolean local, Work work) throws Throwable {
        boolean began = false;
        Throwable failure = null;
        try {
            if (transactionManager.getStatus() == Status.STATUS_NO_TRANSACTION) {
                transactionManager.begin();
                began = true;
            }
            return work.run();
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (isApplicationException(method, t))
                throw t;
            failure = t;
            // An unchecked failure inside the caller's own transaction still becomes a plain
            // EJBException or RemoteException, where an EJB container throws
            // TransactionRolledbackLocalException or TransactionRolledbackException.
            if (local)
                throw t instanceof EJBException ? t : new EJBException(t instanceof Exception ? (Exception) t : new Exception(t));
            throw t instanceof RemoteException ? t : new RemoteException("bean method raised unchecked exception", t);
        } catch (Exception e) {
            failure = e;
            if (local)
                throw new EJBException(e);
            throw new RemoteException("container failure", e);
        } finally {
            if (began) {
                if (failure != null || transactionManager.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                    transactionManager.rollback();
                else
                    transactionManager.commit();
            } else if (failure != null && transactionManager.getStatus() == Status.STATUS_ACTIVE) {
                transactionManager.setRollbackOnly();
            }
        }
    }

    // ------------------------------------------------------------------ message-driven beans

    private void deployMessageDriven(Element bean, final Class<?> beanClass, String queueName,
            QueueConnection connection) throws Exception {
        final boolean containerManaged = !"Bean".equals(text(bean, "transaction-type"));
        Queue queue = (Queue) AppServer.lookupOrNull(context, queueName);
        // The JMS session is neither transacted nor tied to the transaction manager and
        // acknowledges each message automatically, so a rolled-back onMessage does not bring the
        // message back, unlike a container, which redelivers it.
        QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        if (queue == null) {
            queue = session.createQueue(queueName);
            AppServer.bind(context, queueName, queue);
        }
        // One bean instance, created here once, serves every message of the queue, with no pool of
        // instances.
        MessageDrivenBean mdb = (MessageDrivenBean) beanClass.getDeclaredConstructor().newInstance();
        mdb.setMessageDrivenContext(new BeanContext(transactionManager, userTransaction));
        beanClass.getMethod("ejbCreate").invoke(mdb);
        final MessageListener listener = (MessageListener) mdb;
        session.createReceiver(queue).setMessageListener(new MessageListener() {
            public void onMessage(Message message) {
                if (!containerManaged) {
                    listener.onMessage(message);
                    return;
                }
                boolean failed = true;
                try {
                    transactionManager.begin();
                    listener.onMessage(message);
                    failed = false;
                } catch (Exception e) {
                    // A failure is only logged and the instance is kept, whereas a container
                    // discards a message-driven instance after a system exception.
                    LOG.log(Level.WARNING, "onMessage of " + beanClass.getName() + " failed", e);
                } finally {
                    try {
                        if (failed || transactionManager.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                            transactionManager.rollback();
                        else
                            transactionManager.commit();
                    } catch (Exception e) {
                        LOG.log(Level.WARNING, "transaction of " + beanClass.getName() + " not ended", e);
                    }
                }
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    private static boolean isApplicationException(Method method, Throwable t) {
        if (!(t instanceof Exception) || t instanceof RuntimeException || t instanceof RemoteException)
            return false;
        for (Class<?> declared : method.getExceptionTypes())
            if (declared.isInstance(t))
                return true;
        return false;
    }

    private static Method beanMethod(Object bean, Method method) throws NoSuchMethodException {
        return bean.getClass().getMethod(method.getName(), method.getParameterTypes());
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        String m = method.getName();
        if (m.equals("equals"))
            return proxy == args[0];
        if (m.equals("hashCode"))
            return System.identityHashCode(proxy);
        return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
    }

    /** Descendants named tag. */
    static List<Element> elements(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            list.add((Element) nodes.item(i));
        return list;
    }

    /** Text of the first child named tag, or null. */
    static String text(Element parent, String tag) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && n.getNodeName().equals(tag))
                return n.getTextContent().trim();
        return null;
    }
}
