/*
 * Covers the job service through FrontDoor, and through the in-process JobManager delegate for
 * methods taking int arrays. Jobs are created under org 1 and post 9001 and take over that post's
 * privileges. They are updated, deleted, created in batches, changed through the log forms, given
 * staff, and listed as qualified jobs of a staff member. Replies are strings that start with a
 * status code; the id helper asserts 200 before cutting out the job id.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.oaas.service.jobmanager.JobManager;

/** Jobs through the front door: JobManager(Web) -> ejb/oaas/JobManager -> JobManagerBean -> JobDAO. */
public class OaasJobTest extends ComServer {
    private static final String JOB = "com.zalvelor.uos.oaas.service.jobmanager.JobManager";
    private static final String JOB_WEB = "com.zalvelor.uos.oaas.service.jobmanager.JobManagerWeb";

    /** A job of the seed post in org 1. */
    private static String job(String name) {
        // Answers the parameter itself without calling anything, so the same body feeds both
        // create and createWithLog.
        return param("o", "<sjobName>" + name + "</sjobName><iorgId>1</iorgId><ipostId>9001</ipostId>");
    }

    /** Answers the id of the job in a reply. */
    private static String id(String xml) {
        assertTrue(xml, xml.startsWith("200"));
        // If the ijobId element were missing, the regex would not match and the whole reply would
        // come back, but the assertion above stops the test first.
        return xml.replaceAll("(?s).*<ijobId>(\\d+)</ijobId>.*", "$1");
    }

    @Test
    public void createUpdateAndDeleteAJobWithThePrivilegesOfItsPost() throws Exception {
        // Set before the job is created, so that the new job can take OAAS_ORG from its post at
        // creation.
        call("com.zalvelor.uos.oaas.service.postprivmanager.PostPrivilegeManager", "updatePrivs",
                param("i", 9001), param("a", "<sItem>OAAS_ORG</sItem>"), param("b", false));
        String id = id(call(JOB, "create", job("Clerk")));
        // JOB_PRIV_FROM_POST gave the new job the privileges of its post
        String privs = call("com.zalvelor.uos.oaas.login.LoginManager", "findPrivsByJob", param("i", id));
        assertTrue(privs, privs.contains("OAAS_ORG"));
        call(JOB, "update", param("o", "<ijobId>" + id + "</ijobId><sjobName>Senior clerk</sjobName><iorgId>1</iorgId><ipostId>9001</ipostId>"));
        assertTrue(call(JOB_WEB, "findByOrgXml", param("i", 1)).contains("Senior clerk"));
        call(JOB, "delete", param("i", id));
        assertTrue(!call(JOB_WEB, "findByOrgXml", param("i", 1)).contains("Senior clerk"));
    }

    @Test
    public void batchAndWithLogForms() throws Exception {
        String batch = call(JOB, "createBatch", param("a", "<oItem><sjobName>Cashier</sjobName><iorgId>1</iorgId><ipostId>9001</ipostId></oItem>"
                + "<oItem><sjobName>Porter</sjobName><iorgId>1</iorgId><ipostId>9001</ipostId></oItem>"));
        assertTrue(batch, batch.contains("<sjobName>Cashier</sjobName>") && batch.contains("<sjobName>Porter</sjobName>"));
        // Lazy quantifiers pick the first two ijobId values in reply order, join them with a comma
        // and split them apart. A reply with ids 41 then 42 gives {"41", "42"}.
        String[] ids = batch.replaceAll("(?s).*?<ijobId>(\\d+)</ijobId>.*?<ijobId>(\\d+)</ijobId>.*", "$1,$2").split(",");
        // int[] parameters do not pass the front door's serializer (001): the delegate is called in-process
        new JobManager().deleteBatch(new int[] { Integer.parseInt(ids[0]), Integer.parseInt(ids[1]) });
        String jobs = call(JOB_WEB, "findByOrgXml", param("i", 1));
        assertTrue(jobs, !jobs.contains("Cashier") && !jobs.contains("Porter"));
        // The log forms take a staff id and a name after the body, here staff 0 as admin.
        String id = id(call(JOB, "createWithLog", job("Guard"), param("l", 0), param("s", "admin")));
        call(JOB, "updateWithLog", param("o", "<ijobId>" + id + "</ijobId><sjobName>Night guard</sjobName><iorgId>1</iorgId><ipostId>9001</ipostId>"),
                param("l", 0), param("s", "admin"));
        assertTrue(call(JOB, "findByKey", param("i", id)).contains("<sjobName>Night guard</sjobName>"));
        call(JOB, "deleteWithLog", param("i", id), param("l", 0), param("s", "admin"));
        assertTrue(!call(JOB_WEB, "findByOrgXml", param("i", 1)).contains("Night guard"));
    }

    @Test
    public void assignStaffAndQualifiedJobs() throws Exception {
        String id = id(call(JOB, "create", job("Driver")));
        // Staff 0 then appears under the name admin in the job's staff listing, and disappears
        // again after deassignStaffs.
        new JobManager().assignStaffs(Integer.parseInt(id), new int[] { 0 });
        String staff = call(JOB_WEB, "findStaffByJobXml", param("i", id));
        assertTrue(staff, staff.contains("admin"));
        new JobManager().deassignStaffs(Integer.parseInt(id), new int[] { 0 });
        assertTrue(!call(JOB_WEB, "findStaffByJobXml", param("i", id)).contains("admin"));
        // updateStaffJobs replaces the whole set. Giving the new job and job 1 makes both
        // qualified; giving job 1 alone afterwards drops Driver.
        call(JOB, "updateStaffJobs", param("l", 1), param("a", "<sItem>" + id + "</sItem><sItem>1</sItem>"));
        String qualified = call(JOB, "findQualifiedJobByStaff", param("l", 1));
        assertTrue(qualified, qualified.contains("<sjobName>Driver</sjobName>") && qualified.contains("<sjobName>Administrator</sjobName>"));
        call(JOB, "updateStaffJobs", param("l", 1), param("a", "<sItem>1</sItem>"));
        assertTrue(!call(JOB, "findQualifiedJobByStaff", param("l", 1)).contains("Driver"));
        assertTrue(call(JOB, "findJobIdByName", param("s", "Driver")).contains(">" + id + "<"));
        // An unknown name answers -1 rather than an error.
        assertTrue(call(JOB, "findJobIdByName", param("s", "No such job")).contains(">-1<"));
    }
}
