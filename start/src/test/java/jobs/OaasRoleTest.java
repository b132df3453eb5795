/*
 * Drives roles and the privileges attached to them through the front door, checking each reply as
 * text. Roles are created in area 9001 and identified by the id scraped from the create reply. The
 * second test follows a role's privileges all the way into the login privilege list of a job that
 * is given the role.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Roles and role privileges through the front door: RoleManager(Web) and RolePrivilegeManager(Web)
 * -> ejb/oaas/RoleManager -> RoleManagerBean -> RoleDAO, RolePrivilegeDAO.
 */
public class OaasRoleTest extends ComServer {
    private static final String ROLE = "com.zalvelor.uos.oaas.service.rolemanager.RoleManager";
    private static final String ROLE_WEB = "com.zalvelor.uos.oaas.service.rolemanager.RoleManagerWeb";
    private static final String ROLE_PRIV = "com.zalvelor.uos.oaas.service.roleprivmanager.RolePrivilegeManager";
    private static final String ROLE_PRIV_WEB = "com.zalvelor.uos.oaas.service.roleprivmanager.RolePrivilegeManagerWeb";

    /**
     * Asserting 200 before scraping stops the test here on a failed create, instead of passing the
     * whole reply on as an id.
     */
    private static String createRole(String name) throws Exception {
        String xml = call(ROLE, "create", param("o", "<sroleName>" + name + "</sroleName><lareaId>9001</lareaId>"));
        assertTrue(xml, xml.startsWith("200"));
        return xml.replaceAll("(?s).*<iroleId>(\\d+)</iroleId>.*", "$1");
    }

    @Test
    public void createUpdateAndDeleteRoles() throws Exception {
        String desk = createRole("Order desk");
        String audit = createRole("Auditor");
        call(ROLE, "update", param("o", "<iroleId>" + audit + "</iroleId><sroleName>Audit</sroleName><lareaId>9001</lareaId>"));
        String roles = call(ROLE_WEB, "findRolesXml");
        // The listing joins each role with its area, so the assertion needs area 9001 to be named
        // Head area.
        assertTrue(roles, roles.contains("roleName='Order desk'") && roles.contains("roleName='Audit'") && roles.contains("areaName='Head area'"));
        assertTrue(call(ROLE, "findByAreaId", param("l", 9001)).contains("<sroleName>Audit</sroleName>"));
        call(ROLE, "delete", param("i", desk));
        // A deleted role is answered by the empty type-n output.
        assertTrue(call(ROLE, "findByKey", param("i", desk)).contains("<Output type=\"n\"/>"));
        assertTrue(!call(ROLE_WEB, "findRolesXml").contains("Order desk"));
    }

    @Test
    public void rolePrivilegesReachTheJobsHoldingTheRole() throws Exception {
        String role = createRole("Staff desk");
        // The role id comes first, then the privilege codes as sItem elements.
        call(ROLE_PRIV, "updatePrivs", param("i", role), param("a", "<sItem>OAAS_STAFF</sItem><sItem>OAAS_ORG</sItem>"));
        String held = call(ROLE_PRIV_WEB, "findPrivsByRoleXml", param("i", role));
        assertTrue(held, held.contains("OAAS_STAFF") && held.contains("OAAS_ORG") && !held.contains("OAAS_PRIV"));
        String notHeld = call(ROLE_PRIV_WEB, "findPrivsRoleNotHoldXml", param("i", role));
        // The held and not-held lists split the privileges between them: at this point OAAS_PRIV
        // shows only in the second and OAAS_STAFF only in the first.
        assertTrue(notHeld, notHeld.contains("OAAS_PRIV") && !notHeld.contains("OAAS_STAFF"));
        call(ROLE_PRIV, "removePrivs", param("i", role), param("a", "<sItem>OAAS_STAFF</sItem>"));
        assertTrue(!call(ROLE_PRIV_WEB, "findPrivsByRoleXml", param("i", role)).contains("OAAS_STAFF"));
        // job 2 (Operator) gets the role: its login privileges now include OAAS_ORG through it
        call("com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManager", "updateJobRoles",
                param("i", 2), param("a", "<sItem>" + role + "</sItem>"), param("a", "<sItem>1</sItem>"));
        // The check goes through LoginManager, so privileges granted through a role count for job
        // 2 next to its own.
        assertTrue(call("com.zalvelor.uos.oaas.login.LoginManager", "findPrivsByJob", param("i", 2)).contains("OAAS_ORG"));
    }
}
