/*
 * Feeds directory records to OaasIntf over HTTP and checks what becomes of them in the
 * organisation and staff services. Three organisations and two posts are synced before the tests,
 * and every later employee sync refers to those posts by id. The helpers build array items as XML
 * fragments. Each test syncs once to set up state, mostly syncs again to change it, then reads the
 * result back as text.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** OaasIntf writes the organisations, posts and staff of the directory it is given. */
public class OaasDirectorySyncTest extends ComServer {
    private static final String SYNC = "com.zalvelor.uos.oaas.intf.OaasIntf";
    private static final String STAFF = "com.zalvelor.uos.oaas.service.staffmanager.StaffManager";

    @BeforeClass
    public static void start() throws Exception {
        // L-HQ has no parent and L-SALES sits under it, while L-LOST names a parent that is never
        // synced, which the first test expects to be skipped.
        call(SYNC, "synOrgnizations", param("a", org("L-HQ", "", "Directory head") + org("L-SALES", "L-HQ", "Sales")
                + org("L-LOST", "L-NONE", "Lost")));
        call(SYNC, "synPosts", param("a", post("P-CLERK", "L-SALES", "Clerk") + post("P-BOSS", "L-HQ", "Boss")));
    }

    /**
     * Every organisation carries 9001 as its city short name, and the organisation code is
     * expected to begin with it.
     */
    private static String org(String id, String parent, String name) {
        return "<oItem><sOid>" + id + "</sOid><sParentDN>" + parent + "</sParentDN><sIsValid>Y</sIsValid><sOu>" + name
                + "</sOu><sCityShortName>9001</sCityShortName></oItem>";
    }

    private static String post(String id, String org, String name) {
        return "<oItem><sPid>" + id + "</sPid><sOrganizationDN>" + org + "</sOrganizationDN><sCn>" + name
                + "</sCn><sIsValid>Y</sIsValid></oItem>";
    }

    /**
     * posts is the inner XML of the aPostDN array: several sItem ids, or empty.
     */
    private static String employee(String uid, String name, String valid, String posts) {
        return "<oItem><sUid>" + uid + "</sUid><sCn>" + name + "</sCn><sIsValid>" + valid + "</sIsValid><aPostDN>" + posts
                + "</aPostDN></oItem>";
    }

    /** The staff row and jobs of a directory user, as findStaffJobByStaffIdXml answers them. */
    private static String staffJobs(String userName) throws Exception {
        // Finds the staff id by user name with a greedy regex on istaffId, then asks the Web
        // service for that staff member's jobs.
        String staffId = call(STAFF, "findByUserName", param("s", userName)).replaceAll("(?s).*<istaffId>(\\d+)<.*", "$1");
        return call(STAFF + "Web", "findStaffJobByStaffIdXml", param("i", staffId));
    }

    @Test
    public void organisationsArePlacedUnderTheirParentAndOneWithoutParentIsSkipped() throws Exception {
        String xml = call("com.zalvelor.uos.oaas.service.orgmanager.OrganizationManager", "findOrgs");
        assertTrue(xml, xml.contains("<sorgName>Directory head<") && xml.contains("<sorgName>Sales<")
                && xml.contains("<sorgCode>9001"));
        assertFalse(xml, xml.contains("Lost"));
    }

    @Test
    public void knownOrganisationIsRenamedAndAnInvalidOneRemoved() throws Exception {
        call(SYNC, "synOrgnizations", param("a", org("L-OPS", "L-HQ", "Ops") + org("L-TMP", "L-HQ", "Temp")));
        // The second sync renames L-OPS and sends L-TMP with only its id and the valid flag N,
        // which must remove it.
        call(SYNC, "synOrgnizations", param("a", org("L-OPS", "L-HQ", "Operations")
                + "<oItem><sOid>L-TMP</sOid><sIsValid>N</sIsValid></oItem>"));
        String xml = call("com.zalvelor.uos.oaas.service.orgmanager.OrganizationManager", "findOrgs");
        assertTrue(xml, xml.contains("<sorgName>Operations<") && !xml.contains("<sorgName>Ops<") && !xml.contains("Temp"));
    }

    @Test
    public void employeesGetTheirPostsAsJobsAndLeaveWhenNoLongerValid() throws Exception {
        call(SYNC, "synEmployees", param("a", employee("u.kim", "Kim", "Y", "<sItem>P-BOSS</sItem><sItem>P-CLERK</sItem>")
                + employee("u.lee", "Lee", "Y", "<sItem>P-CLERK</sItem>")));
        String xml = staffJobs("u.kim");
        assertTrue(xml, xml.contains("jobName='Boss'") && xml.contains("jobName='Clerk'"));
        // Marking Lee invalid makes the user-name lookup answer without Lee's name.
        call(SYNC, "synEmployees", param("a", employee("u.lee", "Lee", "N", "")));
        assertFalse(call(STAFF, "findByUserName", param("s", "u.lee"))
                .contains("Lee"));
    }

    @Test
    public void knownEmployeeIsUpdatedAndLosesThePostsNoLongerListed() throws Exception {
        call(SYNC, "synEmployees", param("a", employee("u.park", "Park", "Y", "<sItem>P-BOSS</sItem><sItem>P-CLERK</sItem>")));
        // The second sync lists only Boss, so Clerk must be dropped and the name updated.
        call(SYNC, "synEmployees", param("a", employee("u.park", "Park Min", "Y", "<sItem>P-BOSS</sItem>")));
        String xml = staffJobs("u.park");
        assertTrue(xml, xml.contains("staffName='Park Min'") && xml.contains("jobName='Boss'") && !xml.contains("Clerk"));
    }

    @Test
    public void knownEmployeeWhosePostsWereAllRemovedLosesThem() throws Exception {
        call(SYNC, "synEmployees", param("a", employee("u.cho", "Cho", "Y", "<sItem>P-CLERK</sItem>")));
        // An empty post list must still remove the earlier job.
        call(SYNC, "synEmployees", param("a", employee("u.cho", "Cho", "Y", "")));
        String xml = staffJobs("u.cho");
        assertTrue(xml, xml.contains("staffName='Cho'") && !xml.contains("Clerk"));
    }

    @Test
    public void syncedEmployeeGetsNoSharedKnownPassword() throws Exception {
        call(SYNC, "synEmployees", param("a", employee("u.yoon", "Yoon", "Y", "")));
        // A freshly synced user must not pass verification with password 1; the reply is expected
        // to hold an output of type n.
        assertTrue(call("com.zalvelor.uos.oaas.login.LoginManager", "verifyPassword", param("s", "u.yoon"), param("s", "1"))
                .contains("<Output type=\"n\"/>"));
    }
}
