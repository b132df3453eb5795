/*
 * The application server stand-in (replaces WebSphere as the host of the five parts). It does the
 * host's part and no more: binds the UserTransaction (Atomikos), a DataSource that joins it (HSQLDB
 * in Oracle syntax mode, reporting "Oracle" as product name), the JMS connection factories and
 * queues (embedded ActiveMQ) and the objects named in jndi.objects (name=class, made by its no-arg
 * constructor) in the in-memory JNDI (simple-jndi, set by jndi.properties), runs the parts' schema
 * files, deploys the beans of every META-INF/ejb-jar.xml (Deployer), starts Jetty on localhost with
 * the web descriptor and a login service over the users file http.users (the directory), and
 * waits. Settings: appserver.properties on the class path; a system property of the same key wins.
 * It names no project class.
 */
package appserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.jms.QueueConnection;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

import com.atomikos.icatch.jta.UserTransactionImp;
import com.atomikos.icatch.jta.UserTransactionManager;
import com.atomikos.jdbc.AtomikosNonXADataSourceBean;

public class AppServer {
    private static final Logger LOG = Logger.getLogger(AppServer.class.getName());

    private final Properties settings = new Properties();
    private UserTransactionManager transactionManager;
    private AtomikosNonXADataSourceBean dataSource;
    private BrokerService broker;
    private QueueConnection queueConnection;
    private Server jetty;
    private Deployer deployer;
    private String url;

    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer();
        server.start();
        System.out.println("Security listening on " + server.getUrl());
        server.jetty.join();
    }

    public String getUrl() {
        return url;
    }

    public Deployer getDeployer() {
        return deployer;
    }

    private String setting(String key) {
        return System.getProperty(key, settings.getProperty(key));
    }

    private String[] list(String key) {
        String value = setting(key);
        return value == null || value.trim().length() == 0 ? new String[0] : value.trim().split("\\s*,\\s*");
    }

    public void start() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader.getResourceAsStream("appserver.properties");
        if (in != null) {
            settings.load(in);
            in.close();
        }
        for (String key : settings.stringPropertyNames())
            if (key.startsWith("system.") && System.getProperty(key.substring(7)) == null)
                System.setProperty(key.substring(7), settings.getProperty(key));
        ManagementFactory.getPlatformMBeanServer();
        Context context = new InitialContext();

        // transactions
        transactionManager = new UserTransactionManager();
        transactionManager.setForceShutdown(true);
        transactionManager.init();
        UserTransactionImp userTransaction = new UserTransactionImp();
        for (String name : list("usertransaction.names"))
            bind(context, name, userTransaction);

        // database
        dataSource = new AtomikosNonXADataSourceBean();
        dataSource.setUniqueResourceName("appserver-db");
        dataSource.setDriverClassName(setting("db.driver"));
        dataSource.setUrl(setting("db.url"));
        dataSource.setUser(setting("db.user"));
        dataSource.setPassword(setting("db.password"));
        dataSource.setMaxPoolSize(Integer.parseInt(setting("db.pool")));
        dataSource.setLocalTransactionMode(true);
        DataSource named = sharedInTransaction((DataSource) productNamed(dataSource, DataSource.class,
                setting("db.productname")), transactionManager);
        for (String name : list("jdbc.names"))
            bind(context, name, named);
        OracleLobs.createFunctions(named);
        for (String file : list("schema.files"))
            runScript(named, loader.getResource(file));

        // JMS
        broker = new BrokerService();
        broker.setBrokerName("appserver");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        broker.waitUntilStarted();
        ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory("vm://appserver?create=false");
        connectionFactory.setTrustedPackages(Arrays.asList(list("jms.trusted.packages")));
        for (String name : list("jms.connectionfactory.names"))
            bind(context, name, connectionFactory);
        for (String name : list("jms.queue.names"))
            bind(context, name, new ActiveMQQueue(name));

        // other objects
        for (String entry : list("jndi.objects")) {
            String[] nameClass = entry.split("=", 2);
            bind(context, nameClass[0], Class.forName(nameClass[1], true, loader).getDeclaredConstructor().newInstance());
        }

        // EJBs
        queueConnection = connectionFactory.createQueueConnection();
        deployer = new Deployer(context, transactionManager, userTransaction);
        deployer.deployAll(queueConnection);
        queueConnection.start();
        for (String bean : deployer.getDeployed())
            LOG.info("deployed " + bean);

        // web
        String host = setting("http.host");
        jetty = new Server(new InetSocketAddress(host, Integer.parseInt(setting("http.port"))));
        WebAppContext web = new WebAppContext();
        web.setContextPath(setting("http.contextpath"));
        URL descriptor = loader.getResource(setting("web.descriptor"));
        web.setDescriptor(descriptor.toExternalForm());
        String base = descriptor.toExternalForm();
        web.setResourceBase(base.substring(0, base.lastIndexOf("/WEB-INF/") + 1));
        web.setParentLoaderPriority(true);
        web.setThrowUnavailableOnStartupException(true);
        URL users = loader.getResource(setting("http.users"));
        web.getSecurityHandler().setLoginService(new HashLoginService(setting("http.users"), users.toExternalForm()));
        jetty.setHandler(web);
        jetty.start();
        int port = ((NetworkConnector) jetty.getConnectors()[0]).getLocalPort();
        url = "http://" + host + ":" + port + web.getContextPath();
    }

    public void stop() throws Exception {
        if (jetty != null)
            jetty.stop();
        if (queueConnection != null)
            queueConnection.close();
        if (broker != null)
            broker.stop();
        if (dataSource != null)
            dataSource.close();
        if (transactionManager != null)
            transactionManager.close();
    }

    /** Binds name, creating the parent contexts of a slash path first. */
    static void bind(Context context, String name, Object value) throws NamingException {
        String[] parts = name.split("/");
        Context current = context;
        for (int i = 0; i < parts.length - 1; i++) {
            Object sub = lookupOrNull(current, parts[i]);
            current = sub instanceof Context ? (Context) sub : current.createSubcontext(parts[i]);
        }
        current.rebind(parts[parts.length - 1], value);
    }

    static Object lookupOrNull(Context context, String name) throws NamingException {
        try {
            return context.lookup(name);
        } catch (NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Like a container's shareable connections: inside an active transaction every getConnection()
     * answers a handle on the one connection of that transaction (close() of a handle does nothing;
     * the connection is closed when the transaction ends), since two connections of one transaction
     * could not commit together.
     */
    private static DataSource sharedInTransaction(final DataSource target, final TransactionManager tm) {
        final Map<Transaction, Connection> open = new ConcurrentHashMap<>();
        return (DataSource) Proxy.newProxyInstance(DataSource.class.getClassLoader(), new Class[] { DataSource.class },
                (proxy, method, args) -> {
                    Transaction tx = tm.getTransaction();
                    if (!method.getName().equals("getConnection") || tx == null || tx.getStatus() != Status.STATUS_ACTIVE)
                        return invoke(target, method, args);
                    Connection connection = open.get(tx);
                    if (connection == null) {
                        final Connection first = (Connection) invoke(target, method, args);
                        tx.registerSynchronization(new Synchronization() {
                            public void beforeCompletion() {
                            }

                            public void afterCompletion(int status) {
                                open.remove(tx);
                                try {
                                    first.close();
                                } catch (SQLException e) {
                                    LOG.warning("closing the connection of a transaction: " + e);
                                }
                            }
                        });
                        open.put(tx, first);
                        connection = first;
                    }
                    final Connection shared = connection;
                    return Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] { Connection.class },
                            (handle, m, a) -> m.getName().equals("close") ? null : invoke(shared, m, a));
                });
    }

    /** Calls the method on the target, throwing what the method threw. */
    static Object invoke(Object target, java.lang.reflect.Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Wraps a JDBC object so that its DatabaseMetaData reports the given product name. */
    private static Object productNamed(final Object target, Class<?> type, final String productName) {
        // Unlike a plain JDBC driver, whose DatabaseMetaData names the real database, every
        // connection and metadata object reached through this wrapper answers the db.productname
        // setting. For example, "Oracle" is reported over HSQLDB.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
            String m = method.getName();
            if (m.equals("getDatabaseProductName"))
                return productName;
            // equals and hashCode compare the proxies by identity instead of passing the call to
            // the wrapped object.
            if (m.equals("equals"))
                return proxy == args[0];
            if (m.equals("hashCode"))
                return System.identityHashCode(proxy);
            Object result = invoke(target, method, args);
            if (result instanceof Connection && method.getReturnType() == Connection.class)
                return productNamed(result, Connection.class, productName);
            if (result instanceof DatabaseMetaData)
                return productNamed(result, DatabaseMetaData.class, productName);
            if (m.equals("prepareStatement") && args.length == 3 && args[2].equals(java.sql.ResultSet.CONCUR_UPDATABLE))
                return OracleLobs.writable((java.sql.PreparedStatement) result, (String) args[0]);
            return result;
        });
    }

    /**
     * Runs a schema file: lines starting with -- are comments; a statement ends with ';' at the end
     * of a line, or, when it starts with CREATE PROCEDURE/FUNCTION/TRIGGER, with a line holding
     * only '/'.
     */
    private static void runScript(DataSource dataSource, URL script) throws Exception {
        if (script == null)
            return;
        LOG.info("running " + script);
        Connection connection = dataSource.getConnection();
        try {
            Statement statement = connection.createStatement();
            BufferedReader reader = new BufferedReader(new InputStreamReader(script.openStream(), "UTF-8"));
            StringBuilder sql = new StringBuilder();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String trimmed = line.trim();
                if (sql.length() == 0 && (trimmed.startsWith("--") || trimmed.length() == 0))
                    continue;
                boolean block = sql.toString().toUpperCase().matches("(?s)\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|TRIGGER).*")
                        || (sql.length() == 0 && trimmed.toUpperCase().matches("CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|TRIGGER).*"));
                if (block ? trimmed.equals("/") : trimmed.endsWith(";")) {
                    if (!block)
                        sql.append(trimmed, 0, trimmed.length() - 1);
                    statement.execute(sql.toString());
                    sql.setLength(0);
                } else {
                    sql.append(line).append('\n');
                }
            }
            reader.close();
            statement.close();
        } finally {
            connection.close();
        }
    }
}
