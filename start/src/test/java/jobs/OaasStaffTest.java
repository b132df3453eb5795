/*
 * Covers staff members through StaffManager, its Web counterpart and LoginManager; every call
 * answers XML text that the tests scan. Each test creates its own staff in org 1 with job 2
 * through create, which asserts success and returns the scraped id. Later steps depend on that id
 * and on the seed rows for staff 0 and 1. Password checks go through verifyPassword, whose reply
 * becomes the empty type-n output once the user name and password no longer match a staff row.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Staff through the front door: StaffManager(Web) -> ejb/oaas/StaffManager -> StaffManagerBean -> StaffDAO. */
public class OaasStaffTest extends ComServer {
    private static final String STAFF = "com.zalvelor.uos.oaas.service.staffmanager.StaffManager";
    private static final String STAFF_WEB = "com.zalvelor.uos.oaas.service.staffmanager.StaffManagerWeb";
    private static final String LOGIN = "com.zalvelor.uos.oaas.login.LoginManager";

    /** A staff member (receives messages by e-mail) in org 1 with default job 2 (Operator). */
    private static String[] staff(String name, String user) {
        // The password is pw- followed by the user name, so tests can rebuild it. The four params
        // come back as an array so the with-log test can pass the same ones and add its own.
        return new String[] { param("o", "<sstaffName>" + name + "</sstaffName><suserName>" + user + "</suserName><spassword>pw-"
                + user + "</spassword><svalidCommMode>1</svalidCommMode>"), param("i", 1), param("i", 2), param("s", "1") };
    }

    /** Creates the staff member and answers its id. */
    private static String create(String name, String user) throws Exception {
        String xml = call(STAFF, "create", staff(name, user));
        assertTrue(xml, xml.startsWith("200"));
        // As elsewhere, the greedy scrape keeps the last istaffId in the reply.
        return xml.replaceAll("(?s).*<istaffId>(\\d+)</istaffId>.*", "$1");
    }

    @Test
    public void createUpdateAndDeleteAStaffMember() throws Exception {
        String id = create("Carol", "carol");
        // created with the default job and a personal job JOB_<id>; the password is stored hashed
        String jobs = call(STAFF_WEB, "findStaffJobByStaffIdXml", param("i", id));
        assertTrue(jobs, jobs.contains("jobName='Operator'") && jobs.contains("jobName='JOB_" + id + "'"));
        // The staff XML returned for pw-carol shows its stored password beginning with {SHA}.
        assertTrue(call(LOGIN, "verifyPassword", param("s", "carol"), param("s", "pw-carol")).contains("{SHA}"));
        // Update sends the same password with sisModifyPwd 0, and the two trailing params repeat
        // job 2 and "1".
        String update = call(STAFF, "update", param("o", "<istaffId>" + id + "</istaffId><sstaffName>Carol Smith</sstaffName>"
                + "<suserName>carol</suserName><spassword>pw-carol</spassword><ijobId>2</ijobId><sisModifyPwd>0</sisModifyPwd>"),
                param("i", 2), param("s", "1"));
        assertTrue(update, update.startsWith("200"));
        assertTrue(call(STAFF, "findByKey", param("i", id)).contains("<sstaffName>Carol Smith</sstaffName>"));
        call(STAFF, "delete", param("i", id));
        // After delete, the same credentials no longer log in.
        assertTrue(call(LOGIN, "verifyPassword", param("s", "carol"), param("s", "pw-carol")).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void passwordChangeKeepsAHistory() throws Exception {
        String id = create("Dave", "dave");
        String staff = call(STAFF, "findByKey", param("i", id));
        // Right after create, the shisPwd history holds one {SHA} entry.
        String history = staff.replaceAll("(?s).*<shisPwd>([^<]*)</shisPwd>.*", "$1");
        assertTrue(staff, history.startsWith("{SHA}"));
        // The old history is sent back with the new password second and sisModifyPwd 1. Afterwards
        // the history holds two comma-separated entries.
        call(STAFF, "update", param("o", "<istaffId>" + id + "</istaffId><sstaffName>Dave</sstaffName><suserName>dave</suserName>"
                + "<spassword>second</spassword><ijobId>2</ijobId><sisModifyPwd>1</sisModifyPwd><shisPwd>" + history + "</shisPwd>"),
                param("i", 2), param("s", "1"));
        history = call(STAFF, "findByKey", param("i", id)).replaceAll("(?s).*<shisPwd>([^<]*)</shisPwd>.*", "$1");
        assertTrue(history, history.split(",").length == 2);
        // isHisPwd checks a plain password against the history: pw-dave, the first password, is
        // found, and third is not.
        assertTrue(call(STAFF, "isHisPwd", param("s", history), param("s", "pw-dave")).contains(">true<"));
        assertTrue(call(STAFF, "isHisPwd", param("s", history), param("s", "third")).contains(">false<"));
        assertTrue(call(STAFF, "isChangedPwd", param("s", history.split(",")[1]), param("s", "second")).contains(">false<"));
        // updatePassWord takes the new password first and the staff id second. Afterwards only
        // third logs in, not second.
        call(STAFF, "updatePassWord", param("s", "third"), param("l", id));
        assertTrue(call(LOGIN, "verifyPassword", param("s", "dave"), param("s", "third")).contains("<sstaffName>Dave</sstaffName>"));
        assertTrue(call(LOGIN, "verifyPassword", param("s", "dave"), param("s", "second")).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void jobsHostsAndColleaguesOfAStaffMember() throws Exception {
        String id = create("Erin", "erin");
        String fellow = create("Frank", "frank");
        // The second array gives one value per job in the first, in the same order. The listing
        // then shows job 1 as isBasic No and job 2 as Yes, so 0 pairs with No and 1 with Yes.
        call(STAFF, "updateJobs", param("i", id), param("a", "<sItem>1</sItem><sItem>2</sItem>"), param("a", "<sItem>0</sItem><sItem>1</sItem>"));
        String jobs = call(STAFF_WEB, "findStaffJobByStaffIdXml", param("i", id));
        assertTrue(jobs, jobs.contains("jobName='Administrator' isBasic='No'") && jobs.contains("jobName='Operator' isBasic='Yes'"));
        call(STAFF, "removeJob", param("i", id), param("i", 1));
        assertTrue(!call(STAFF_WEB, "findStaffJobByStaffIdXml", param("i", id)).contains("Administrator"));
        String host = call("com.zalvelor.uos.oaas.service.hostmanager.HostManager", "create",
                param("o", "<shostName>desk-1</shostName><sip>127.0.0.1</sip><smac>00-00-00-00-00-01</smac><lorgId>1</lorgId>"));
        // The host id is scraped from the create reply the same way as the staff ids.
        String hostId = host.replaceAll("(?s).*<ihostId>(\\d+)</ihostId>.*", "$1");
        // Once the host is assigned, Erin shows up when staff are listed by that host.
        call(STAFF, "updateHosts", param("i", id), param("a", "<sItem>" + hostId + "</sItem>"));
        assertTrue(call(STAFF_WEB, "findStaffsByHostXml", param("i", hostId)).contains("Erin"));
        // A fellow link joins two staff ids, and the listing for the first names the second as
        // parterName.
        call(STAFF, "createFellow", param("i", id), param("i", fellow));
        assertTrue(call(STAFF_WEB, "findFellowByStaffIdXml", param("i", id)).contains("parterName='Frank'"));
        call(STAFF, "deleteFellow", param("i", id), param("i", fellow));
        assertTrue(!call(STAFF_WEB, "findFellowByStaffIdXml", param("i", id)).contains("Frank"));
    }

    @Test
    public void queriesAndXmlListsFindStaffByOrgAndJob() throws Exception {
        create("Gina", "gina");
        // Passes the name, three empty strings and "1", then page 1 with 10 rows. The name keeps
        // Administrator off the page.
        String page = call(STAFF_WEB, "queryAllStaffsXml", param("s", "Gina"), param("s", ""), param("s", ""), param("s", ""),
                param("s", "1"), param("i", 1), param("i", 10));
        assertTrue(page, page.contains("Gina") && !page.contains("Administrator"));
        assertTrue(call(STAFF, "findStaffsByJob", param("i", 2)).contains("<sstaffName>Gina</sstaffName>"));
        assertTrue(call(STAFF, "findAllByOrg", param("i", 1)).contains("<sstaffName>Gina</sstaffName>"));
        // the list by job holds the seed's web user, who has no contact mode
        String byJob = call(STAFF_WEB, "findByJobXml", param("i", 2));
        assertTrue(byJob, byJob.contains("staffName='Gina'") && byJob.contains("staffName='Web user'"));
        // Each name is passed with 0: an existing user name answers true and an unknown one
        // answers false.
        assertTrue(call(STAFF, "isExistUserName", param("s", "gina"), param("i", 0)).contains(">true<"));
        assertTrue(call(STAFF, "isExistUserName", param("s", "nobody"), param("i", 0)).contains(">false<"));
    }

    @Test
    public void withLogFormsCreateUpdateAndDelete() throws Exception {
        String[] hank = staff("Hank", "hank");
        // The with-log forms take the plain params plus 0 and admin at the end.
        String id = call(STAFF, "createWithLog", hank[0], hank[1], hank[2], hank[3], param("l", 0), param("s", "admin"))
                .replaceAll("(?s).*<istaffId>(\\d+)</istaffId>.*", "$1");
        String update = call(STAFF, "updateWithLog", param("o", "<istaffId>" + id + "</istaffId><sstaffName>Hank Hill</sstaffName>"
                + "<suserName>hank</suserName><spassword>pw-hank</spassword><ijobId>2</ijobId><sisModifyPwd>0</sisModifyPwd>"),
                param("i", 2), param("s", "1"), param("l", 0), param("s", "admin"));
        assertTrue(update, update.startsWith("200"));
        assertTrue(call(STAFF, "findByUserName", param("s", "hank")).contains("<sstaffName>Hank Hill</sstaffName>"));
        call(STAFF, "deleteWithLog", param("i", id), param("l", 0), param("s", "admin"));
        // deleteWithLog ends the login just as plain delete does.
        assertTrue(call(LOGIN, "verifyPassword", param("s", "hank"), param("s", "pw-hank")).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void staffOfAPostInAnOrganisationAreFound() throws Exception {
        // jobs 1 (Administrator, staff 0) and 2 (Operator, staff 1) of org 1 both fill post 9001
        String xml = call(STAFF, "findByOrgAndPost", param("i", 1), param("i", 9001));
        // Staff 1 is the seed's Web user, so both seed staff must come back for post 9001.
        assertTrue(xml, xml.contains("<sstaffName>Administrator</sstaffName>") && xml.contains("<sstaffName>Web user</sstaffName>"));
    }
}
