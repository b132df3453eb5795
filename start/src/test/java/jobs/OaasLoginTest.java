/*
 * Tests the login service end to end. It covers password checks against hashed and plain stored
 * values, the jobs and privileges of a logged-in staff member, the error counter and lock date,
 * and the online log opened by interfaceLogon and closed by interfaceLogout. It also covers button
 * and privilege lookups per job. Failed logins answer either a 500 reply with oaas-0002 or -1,
 * depending on the method.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Login through the front door: LoginManager -> ejb/oaas/LoginManager -> LoginManagerBean -> DAOs. */
public class OaasLoginTest extends ComServer {
    private static final String LOGIN = "com.zalvelor.uos.oaas.login.LoginManager";

    @Test
    public void administratorLogsInWithHashedPasswordAndGetsJobsAndPrivileges() throws Exception {
        String jobs = call(LOGIN, "longinForJobs", param("s", "admin"), param("s", "admin"));
        assertTrue(jobs, jobs.startsWith("200") && jobs.contains("<sjobName>Administrator</sjobName>"));
        // staff 0 is the super administrator: every active privilege
        String privs = call(LOGIN, "loginForPrivs", param("s", "admin"), param("s", "admin"));
        assertTrue(privs, privs.contains("OAAS_STAFF") && privs.contains("OAAS_ORG") && privs.contains("OAAS_PRIV"));
    }

    @Test
    public void plainPasswordIsComparedAsIs() throws Exception {
        String staff = call(LOGIN, "verifyPassword", param("s", "webuser"), param("s", "welcome"));
        assertTrue(staff, staff.contains("<sstaffName>Web user</sstaffName>"));
        String privs = call(LOGIN, "loginForPrivs", param("s", "webuser"), param("s", "welcome"));
        // webuser gets OAAS_STAFF and OAAS_PRIV but not OAAS_ORG, unlike admin above, so its
        // privileges are limited to what it is given.
        assertTrue(privs, privs.contains("OAAS_STAFF") && privs.contains("OAAS_PRIV") && !privs.contains("OAAS_ORG"));
    }

    @Test
    public void wrongPasswordGivesNoStaffAndOaas0002() throws Exception {
        // A password that does not match yields an empty n output instead of an error reply.
        assertTrue(call(LOGIN, "verifyPassword", param("s", "admin"), param("s", "{SHA}0DPiKuNIrrVmD8IUCuw1hQxNqZc="))
                .contains("<Output type=\"n\"/>"));
        String jobs = call(LOGIN, "longinForJobs", param("s", "webuser"), param("s", "wrong"));
        assertTrue(jobs, jobs.startsWith("500") && jobs.contains("oaas-0002"));
        assertTrue(call(LOGIN, "loginForPrivs", param("s", "nobody"), param("s", "x")).contains("oaas-0002"));
        // interfaceLogon answers -1 on a wrong password instead of the 500 error given by the
        // other login methods.
        assertTrue(call(LOGIN, "interfaceLogon", param("s", "admin"), param("s", "wrong")).contains(">-1<"));
    }

    @Test
    public void errorCounterAndLockDateAfterWrongPasswords() throws Exception {
        // the caller hands in the counter it read; the DAO stores it plus one
        call(LOGIN, "updateLogonErrNumber", param("l", 1), param("l", 2));
        // true sets a lock date and false clears it; once cleared, the lock date shows as the
        // empty nlockedDate element.
        call(LOGIN, "updateLockedDate", param("i", 1), param("b", true));
        String staff = call(LOGIN, "findByUserName", param("s", "webuser"));
        assertTrue(staff, staff.contains("<llogonErrNumber>3</llogonErrNumber>") && staff.contains("<dlockedDate>"));
        call(LOGIN, "updateLockedDate", param("i", 1), param("b", false));
        assertTrue(call(LOGIN, "findByUserName", param("s", "webuser")).contains("<nlockedDate/>"));
    }

    @Test
    public void interfaceLogonOpensAndLogoutClosesTheOnlineLog() throws Exception {
        String logon = call(LOGIN, "interfaceLogon", param("s", "admin"), param("s", "admin"));
        // Cuts the log id out of the s output. If the reply holds no such element the whole reply
        // remains, and the digits check below rejects it.
        String id = logon.replaceAll("(?s).*<Output type=\"s\">(\\d+)</Output>.*", "$1");
        assertTrue(logon, id.matches("\\d+"));
        assertTrue(call(LOGIN, "getLogonState", param("l", id)).contains(">1<"));
        assertTrue(call(LOGIN, "interfaceLogout", param("l", id)).contains(">0<"));
        // Logging out an entry that is already closed answers -1, as does asking for the state of
        // an id that has no entry.
        assertTrue(call(LOGIN, "interfaceLogout", param("l", id)).contains(">-1<"));
        assertTrue(call(LOGIN, "getLogonState", param("l", 999999)).contains(">-1<"));
    }

    @Test
    public void logonButtonsAndPrivilegesOfAStaffsJob() throws Exception {
        String buttons = call(LOGIN, "listAllBtnByJobId", param("i", 1), param("i", 1));
        assertTrue(buttons, buttons.contains("<sjscriptName>signOrder</sjscriptName>"));
        // job 2 together with the personal job JOB_1 of staff 1; parent 0 (administrator) gets all
        String staffJob = call(LOGIN, "findPrivsByStaffJob", param("i", 1), param("i", 2));
        // Counts items by splitting on "<sItem>", which gives one more part than there are items:
        // "x<sItem>A<sItem>B" splits into 3 parts, meaning 2 items.
        assertEquals(staffJob, 2, staffJob.split("<sItem>").length - 1);
        String all = call(LOGIN, "findPrivsByStaffJob", param("i", 0), param("i", 2));
        assertEquals(all, 3, all.split("<sItem>").length - 1);
    }
}
