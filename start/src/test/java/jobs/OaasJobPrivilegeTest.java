/*
 * Drives job and staff privilege assignment, role grants, menu and button lookups and job
 * abilities. Most calls go through FrontDoor, and the delegate is called directly where the reply
 * holds a collection. Effects are also confirmed on the login side, where findPrivsByJob and
 * findLoginPrivsByStaff combine privileges given directly with those brought in by roles. Staff
 * privileges and roles are stored on a personal job, so staff without one are refused with
 * separate error codes.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManager;

/**
 * Job and staff privileges and roles, menus and buttons: JobPrivilegeManager(Web)
 * -> ejb/oaas/JobPrivilegeManager -> JobPrivilegeManagerBean -> JobPrivilegeDAO.
 */
public class OaasJobPrivilegeTest extends ComServer {
    private static final String JOB_PRIV = "com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManager";
    private static final String JOB_PRIV_WEB = "com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManagerWeb";
    private static final String LOGIN = "com.zalvelor.uos.oaas.login.LoginManager";

    /**
     * Creates a role in area 9001 and answers its id from the iroleId element. The role holds no
     * privileges until RolePrivilegeManager gives it some.
     */
    private static String role(String name) throws Exception {
        return call("com.zalvelor.uos.oaas.service.rolemanager.RoleManager", "create",
                param("o", "<sroleName>" + name + "</sroleName><lareaId>9001</lareaId>"))
                .replaceAll("(?s).*<iroleId>(\\d+)</iroleId>.*", "$1");
    }

    @Test
    public void grantAndRevokeJobPrivilegesAndRoles() throws Exception {
        String job = call("com.zalvelor.uos.oaas.service.jobmanager.JobManager", "create",
                param("o", "<sjobName>Auditor</sjobName><iorgId>1</iorgId>")).replaceAll("(?s).*<ijobId>(\\d+)</ijobId>.*", "$1");
        // The second array pairs with the first by position: OAAS_STAFF gets flag 1 and OAAS_PRIV
        // flag 0. With false only flag-1 privileges are listed, which is why OAAS_PRIV drops out
        // in the second listing.
        call(JOB_PRIV, "updateJobPrivs", param("i", job), param("a", "<sItem>OAAS_STAFF</sItem><sItem>OAAS_PRIV</sItem>"),
                param("a", "<sItem>1</sItem><sItem>0</sItem>"));
        String privs = call(JOB_PRIV_WEB, "findPrivsByJobXml", param("i", job), param("b", true));
        assertTrue(privs, privs.contains("OAAS_STAFF") && privs.contains("OAAS_PRIV"));
        // only what may be passed on
        assertTrue(!call(JOB_PRIV_WEB, "findPrivsByJobXml", param("i", job), param("b", false)).contains("OAAS_PRIV"));
        call(JOB_PRIV, "removeJobPrivs", param("i", job), param("a", "<sItem>OAAS_PRIV</sItem>"));
        String role = role("Org desk");
        call("com.zalvelor.uos.oaas.service.roleprivmanager.RolePrivilegeManager", "updatePrivs",
                param("i", role), param("a", "<sItem>OAAS_ORG</sItem>"));
        // The role is granted with flag 1. Its OAAS_ORG then appears in the job's login privileges
        // next to the directly held OAAS_STAFF, while the removed OAAS_PRIV stays absent.
        call(JOB_PRIV, "updateJobRoles", param("i", job), param("a", "<sItem>" + role + "</sItem>"), param("a", "<sItem>1</sItem>"));
        assertTrue(call(JOB_PRIV_WEB, "findRolesByJobXml", param("i", job), param("b", true)).contains("roleName='Org desk'"));
        String login = call(LOGIN, "findPrivsByJob", param("i", job));
        assertTrue(login, login.contains("OAAS_STAFF") && login.contains("OAAS_ORG") && !login.contains("OAAS_PRIV"));
        assertTrue(call(JOB_PRIV_WEB, "findJobsByRoleXml", param("i", role)).contains("Auditor"));
        call(JOB_PRIV, "removeJobRoles", param("i", job), param("a", "<sItem>" + role + "</sItem>"));
        // Removing the role from the job takes its privileges off the job's login set again.
        assertTrue(!call(LOGIN, "findPrivsByJob", param("i", job)).contains("OAAS_ORG"));
    }

    @Test
    public void staffPrivilegesAndRolesSitOnThePersonalJob() throws Exception {
        // staff 1 has the personal job JOB_1 (seed)
        // the personal job's privileges become the given set; the staff also holds those of job 2
        call(JOB_PRIV, "updateStaffPrivs", param("i", 1), param("a", "<sItem>OAAS_ORG</sItem>"), param("a", "<sItem>0</sItem>"));
        String privs = call(JOB_PRIV_WEB, "findPrivsByStaffXml", param("i", 1));
        // The staff listing marks where each privilege comes from: OAAS_ORG as Own from the
        // personal job, and OAAS_STAFF as Job from the staff member's other job.
        assertTrue(privs, privs.contains("privCode=\"OAAS_ORG\" privName=\"Organisations\" source=\"Own\"")
                && privs.contains("privCode=\"OAAS_STAFF\" privName=\"Staff\" source=\"Job\"") && !privs.contains("OAAS_PRIV"));
        assertTrue(call(LOGIN, "findLoginPrivsByStaff", param("i", 1)).contains("OAAS_ORG"));
        call(JOB_PRIV, "removeStaffPrivs", param("i", 1), param("a", "<sItem>OAAS_ORG</sItem>"));
        assertTrue(!call(LOGIN, "findLoginPrivsByStaff", param("i", 1)).contains("OAAS_ORG"));
        String role = role("Personal");
        // Roles follow the same pattern as privileges: a parallel flag array, storage on the
        // personal job, listing by findRolesByStaffXml and removal by role id.
        call(JOB_PRIV, "insertStaffRoles", param("i", 1), param("a", "<sItem>" + role + "</sItem>"), param("a", "<sItem>0</sItem>"));
        assertTrue(call(JOB_PRIV_WEB, "findRolesByStaffXml", param("i", 1)).contains("roleName='Personal'"));
        call(JOB_PRIV, "removeStaffRoles", param("i", 1), param("a", "<sItem>" + role + "</sItem>"));
        assertTrue(!call(JOB_PRIV_WEB, "findRolesByStaffXml", param("i", 1)).contains("Personal"));
    }

    @Test
    public void staffWithoutAPersonalJobIsRefused() throws Exception {
        // the administrator (staff 0) has no JOB_0
        String answer = call(JOB_PRIV, "updateStaffPrivs", param("i", 0), param("a", "<sItem>OAAS_ORG</sItem>"), param("a", "<sItem>0</sItem>"));
        // Privileges are refused with oaas-0047 and roles with oaas-0048, both answered as a 500
        // reply.
        assertTrue(answer, answer.startsWith("500") && answer.contains("oaas-0047"));
        assertTrue(call(JOB_PRIV, "updateStaffRoles", param("i", 0), param("a", "<sItem>1</sItem>"), param("a", "<sItem>0</sItem>")).contains("oaas-0048"));
    }

    @Test
    public void menusAndButtonsOfAJob() throws Exception {
        // Collections do not pass the front door's serializer (001): the delegate is called in-process
        JobPrivilegeManager manager = new JobPrivilegeManager();
        // For arguments (1, 1) the menu set is exactly OAAS_ORG and the button set contains
        // OAAS_STAFF. For (2, 2) no menu privilege is found.
        assertEquals("[OAAS_ORG]", manager.findMenuPrivsByJob(1, 1).toString());
        assertTrue(manager.findButtonPrivsByJob(1, 1).contains("OAAS_STAFF"));
        assertTrue(manager.findMenuPrivsByJob(2, 2).isEmpty());
    }

    @Test
    public void abilitiesOfAJob() throws Exception {
        // ability 9001 at its grade 9001 (seed)
        call(JOB_PRIV, "updateJobAbilitys", param("i", 2), param("a", "<sItem>9001</sItem>"), param("a", "<sItem>9001</sItem>"));
        String abilities = call(JOB_PRIV_WEB, "findAbilitysByJobXml", param("i", 2));
        assertTrue(abilities, abilities.contains("Fibre install") && abilities.contains("Senior"));
        call(JOB_PRIV, "removeJobAbilitys", param("i", 2), param("a", "<sItem>9001</sItem>"));
        assertTrue(!call(JOB_PRIV_WEB, "findAbilitysByJobXml", param("i", 2)).contains("Fibre install"));
    }
}
