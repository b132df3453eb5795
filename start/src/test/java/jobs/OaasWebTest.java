/*
 * Runs the web controllers in-process with a dynamic-proxy HttpServletRequest whose session is a
 * plain map, so tests can seed and inspect session attributes directly. LDAP login is driven step
 * by step: login, findJobs, findPrivs for a chosen job, getPrivs and logoff. findPrivs fills the
 * session's job and org, which the other controllers read. Unknown directory users leave the
 * session empty and cause sync request messages on a JMS queue, which nextSyncRequest reads back.
 * One test repeats the flow over HTTP with user:password credentials and a cookie manager, so the
 * server session persists between calls.
 */
package jobs;

import static jobs.FrontDoor.callAs;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.web.LdapLoginManager;
import com.zalvelor.uos.oaas.web.WebOrganizationManager;
import com.zalvelor.uos.oaas.web.WebPrivilegeManager;

/**
 * The web controllers (web/*) need the container's request and session; they run in-process here
 * against the started server, with a request whose remote user is what the LDAP realm would give.
 */
public class OaasWebTest extends ComServer {

    /** A request of the given remote user, with one session kept in the map. */
    private static HttpServletRequest request(String remoteUser, Map<String, Object> attributes) {
        // The session proxy backs get, set and remove with the given map and clears it on
        // invalidate. Any other method answers null.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(OaasWebTest.class.getClassLoader(),
                new Class[] { HttpSession.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getAttribute": return attributes.get(args[0]);
                    case "setAttribute": attributes.put((String) args[0], args[1]); return null;
                    case "removeAttribute": attributes.remove(args[0]); return null;
                    case "invalidate": attributes.clear(); return null;
                    default: return null;
                    }
                });
        // Every getSession form answers the same session, along with the given remote user and a
        // loopback address. Anything else answers null, so controllers see no headers or
        // parameters.
        return (HttpServletRequest) Proxy.newProxyInstance(OaasWebTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getSession": return session;
                    case "getRemoteUser": return remoteUser;
                    case "getRemoteAddr": return "127.0.0.1";
                    default: return null;
                    }
                });
    }

    /**
     * A controller gets its request through setServletRequest before any other call.
     */
    private static LdapLoginManager ldapLogin(String remoteUser, Map<String, Object> session) {
        LdapLoginManager login = new LdapLoginManager();
        login.setServletRequest(request(remoteUser, session));
        return login;
    }

    @Test
    public void ldapUserLogsInPicksAJobAndLogsOff() throws Exception {
        Map<String, Object> session = new HashMap<>();
        LdapLoginManager login = ldapLogin("webuser", session);
        assertEquals("6", login.login().getReturnStr());
        // login stores a Long under systemLogId in the session.
        assertTrue(session.get("systemLogId") instanceof Long);
        Job[] jobs = login.findJobs();
        assertEquals(1, jobs.length);
        assertEquals("Operator", jobs[0].getJobName());
        // the chosen job together with the personal job JOB_1
        assertNull(login.findPrivs(2));
        assertEquals("Operator", ((Job) session.get("job")).getJobName());
        assertEquals("Head office", ((Organization) session.get("org")).getOrgName());
        // Sorting makes the comparison independent of the order the privileges come back in.
        String[] privs = login.getPrivs();
        java.util.Arrays.sort(privs);
        assertEquals("[OAAS_PRIV, OAAS_STAFF]", java.util.Arrays.toString(privs));
        login.logoff();
        // logoff invalidates the session, which the proxy turns into clearing the map.
        assertTrue(session.isEmpty());
    }

    /** Next text message on the sync queue of this machine's broker. */
    private static String nextSyncRequest() throws Exception {
        // Looks up the factory and queue through JNDI on each call. The connection must be started
        // for receive to deliver, and closing it in finally also closes its session and consumer.
        InitialContext context = new InitialContext();
        ConnectionFactory factory = (ConnectionFactory) context.lookup("jms/uosflow/QueueConnectionFactory");
        Connection connection = factory.createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer((Queue) context.lookup("jms/pfintf/queue"));
            // Waits up to 5000 ms and answers null if no message arrives.
            TextMessage message = (TextMessage) consumer.receive(5000);
            return message == null ? null : message.getText();
        } finally {
            connection.close();
        }
    }

    @Test
    public void unknownLdapUserTriggersAStaffSyncRequestOverJms() throws Exception {
        Map<String, Object> session = new HashMap<>();
        LdapLoginManager login = ldapLogin("stranger", session);
        assertEquals("6", login.login().getReturnStr());
        // An unknown directory user still answers 6, but nothing is put in the session.
        assertTrue(session.isEmpty());
        String request = nextSyncRequest();
        // The login request names interface 30005 with the user's LDAP id, and synOrg sends one
        // naming 30004 with the org unit's id.
        assertTrue(request, request.contains("<interfaceid>30005</interfaceid>") && request.contains("<ldap_id>stranger</ldap_id>"));
        assertTrue(login.synOrg("ou-sales"));
        request = nextSyncRequest();
        assertTrue(request, request.contains("<interfaceid>30004</interfaceid>") && request.contains("<ldap_id>ou-sales</ldap_id>"));
        // still unknown when choosing a job: no privileges, a message instead
        assertTrue(login.findPrivs(2).length() > 0);
    }

    @Test
    public void frontDoorLoginKeepsTheSessionForTheNextCalls() throws Exception {
        String login = LdapLoginManager.class.getName();
        // A default cookie manager keeps the server's session cookie across the separate HTTP
        // calls. It is reset in finally so later tests do not inherit it.
        CookieHandler.setDefault(new CookieManager());
        try {
            // the container takes the remote user from the credentials (users file as the directory)
            assertTrue(callAs("webuser:welcome", login, "login").contains("<sreturnStr>6</sreturnStr>"));
            assertTrue(callAs("webuser:welcome", login, "findJobs").contains("<sjobName>Operator</sjobName>"));
            // Over HTTP, the null answer of findPrivs shows as the empty type-n output.
            assertTrue(callAs("webuser:welcome", login, "findPrivs", param("i", 2)).contains("<Output type=\"n\"/>"));
            String privs = callAs("webuser:welcome", login, "getPrivs");
            assertTrue(privs, privs.contains("<sItem>OAAS_STAFF</sItem>") && privs.contains("<sItem>OAAS_PRIV</sItem>"));
            String orgs = callAs("webuser:welcome", WebOrganizationManager.class.getName(), "findOrgsXml");
            assertTrue(orgs, orgs.contains("orgName=\"Head office\""));
            callAs("webuser:welcome", login, "logoff");
            // After logoff the server session holds no privileges, so getPrivs answers empty
            // output.
            assertTrue(callAs("webuser:welcome", login, "getPrivs").contains("<Output type=\"n\"/>"));
            // a directory user no staff row holds: success code and a staff sync request
            assertTrue(callAs("stranger:welcome", login, "login").contains("<sreturnStr>6</sreturnStr>"));
            assertTrue(nextSyncRequest().contains("<ldap_id>stranger</ldap_id>"));
        } finally {
            CookieHandler.setDefault(null);
        }
    }

    @Test
    public void sessionOrganisationGivesItsSubtree() throws Exception {
        Map<String, Object> session = new HashMap<>();
        // Only the org id is set, and that is enough for the controller to list the subtree under
        // org 1.
        Organization org = new Organization();
        org.setOrgId(1);
        session.put("org", org);
        WebOrganizationManager orgs = new WebOrganizationManager();
        orgs.setServletRequest(request("webuser", session));
        assertTrue(orgs.findOrgsXml(), orgs.findOrgsXml().contains("orgName=\"Head office\""));
        assertTrue(orgs.findSimpleOrgsXml().contains("Head office"));
    }

    @Test
    public void privilegesOfTheSessionsJobsThatAJobOrAStaffsPersonalJobDoesNotHold() throws Exception {
        Map<String, Object> session = new HashMap<>();
        LdapLoginManager login = ldapLogin("webuser", session);
        // login and then findPrivs(2) fill the session that the privilege controller reads next.
        login.login();
        login.findPrivs(2);
        WebPrivilegeManager privileges = new WebPrivilegeManager();
        privileges.setServletRequest(request("webuser", session));
        // what job 2 and the personal job JOB_1 hold and the edited job does not
        String xml = privileges.findPrivsJobNotHoldXml(2, true);
        // The session holds OAAS_PRIV and OAAS_STAFF, and job 2 holds OAAS_STAFF itself, so only
        // OAAS_PRIV is left. OAAS_ORG is not in the session at all.
        assertTrue(xml, xml.contains("OAAS_PRIV") && !xml.contains("OAAS_STAFF") && !xml.contains("OAAS_ORG"));
        // Job 1 already holds both session privileges, so its list has no OAAS_ entry.
        assertTrue(!privileges.findPrivsJobNotHoldXml(1, true).contains("OAAS_"));
        // what job 2 and JOB_1 hold and the personal job JOB_1 of staff 1 does not
        xml = privileges.findPrivsStaffNotHoldXml(1, true);
        // Staff 1's personal job holds OAAS_PRIV but not OAAS_STAFF, so only OAAS_STAFF is
        // offered.
        assertTrue(xml, xml.contains("OAAS_STAFF") && !xml.contains("OAAS_PRIV"));
    }
}
