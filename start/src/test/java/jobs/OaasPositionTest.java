/*
 * Tests the position service, post privileges and roles, and post levels. start runs once per
 * class and fills three static fields shared by every test: a new organisation template, a remote
 * PositionManager bean for post levels, and the id of the Senior level. createPost reads template
 * and level, so it only works after start has run. Posts are driven through FrontDoor and post
 * levels through the remote bean. Privileges assigned with the flag true reach the jobs of the
 * post, and assigned roles bring their privileges to the post.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerHome;
import com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote;
import com.zalvelor.uos.oaas.vo.PostLevel;

/** Positions, post privileges and roles, post levels. */
public class OaasPositionTest extends ComServer {
    private static final String POSITION = "com.zalvelor.uos.oaas.service.postmanager.PositionManager";
    private static final String POST_PRIV = "com.zalvelor.uos.oaas.service.postprivmanager.PostPrivilegeManager";
    /**
     * Set once in start and reused by every test for post-level calls.
     */
    private static PositionManagerRemote positions;
    /**
     * Id of the Senior level with value 2, which every post made by createPost gets.
     */
    private static int level;
    /**
     * Id of the Branch template created in start. Every post is made in it, so findByOrgTmpXml
     * sees all of them.
     */
    private static int template;

    @BeforeClass
    public static void start() throws Exception {
        template = Integer.parseInt(call("com.zalvelor.uos.oaas.service.orgtmpmanager.OrgTemplateManager", "create",
                param("o", "<sOrgTmpName>Branch</sOrgTmpName>")).replaceAll("(?s).*<iorgTmpId>(\\d+)<.*", "$1"));
        // post levels have no delegate: reached through the PositionManager home like any client
        positions = ((PositionManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(),
                "ejb/oaas/PositionManager", PositionManagerHome.class)).create();
        level = positions.createPostLevel(postLevel("Senior", 2)).getPostLevelId();
        // Junior is created only so that a second level exists; its id is not kept.
        positions.createPostLevel(postLevel("Junior", 1));
    }

    /**
     * Builds a level value object with only a name and a numeric value; the id comes back from
     * createPostLevel.
     */
    private static PostLevel postLevel(String name, int value) {
        PostLevel postLevel = new PostLevel();
        postLevel.setPostLevelName(name);
        postLevel.setPostLevelValue(value);
        return postLevel;
    }

    private static int createPost(String name) throws Exception {
        String xml = call(POSITION, "create", param("o", "<sPostName>" + name + "</sPostName><iOrgTmpId>" + template + "</iOrgTmpId><iPostLevelId>"
                + level + "</iPostLevelId><sComments>desk</sComments>"));
        // If ipostId is missing, the regex leaves the reply whole and parseInt throws
        // NumberFormatException, which fails the test at creation.
        return Integer.parseInt(xml.replaceAll("(?s).*<ipostId>(\\d+)</ipostId>.*", "$1"));
    }

    @Test
    public void postLevelsAreKeptUpdatedAndDeleted() throws Exception {
        PostLevel junior = positions.createPostLevel(postLevel("Trainee", 0));
        junior.setPostLevelName("Apprentice");
        positions.updatePostLevel(junior);
        assertEquals("Apprentice", positions.findPostLevelByKey(junior.getPostLevelId()).getPostLevelName());
        // Counting just before and after the delete checks that exactly one level went, whatever
        // other levels the class has made.
        int before = positions.findPostLevels().length;
        positions.deletePostLevel(junior.getPostLevelId());
        assertEquals(before - 1, positions.findPostLevels().length);
    }

    @Test
    public void postsOfATemplateAreCreatedFoundUpdatedAndDeleted() throws Exception {
        int clerk = createPost("Clerk");
        int cashier = createPost("Cashier");
        String xml = call(POSITION + "Web", "findByOrgTmpXml", param("i", template));
        assertTrue(xml, xml.contains("Clerk") && xml.contains("Cashier"));
        call(POSITION, "update", param("o", "<iPostId>" + cashier + "</iPostId><sPostName>Teller</sPostName><iPostLevelId>" + level
                + "</iPostLevelId>"));
        xml = call(POSITION, "findByKey", param("i", cashier));
        // The post keeps the template it was created in even though the update body leaves it out.
        // It reports the level name Senior from the stored level id.
        assertTrue(xml, xml.contains("<spostName>Teller</spostName><iorgTmpId>" + template) && xml.contains("<spostLevelName>Senior<"));
        // Clerk has no job attached, so it can be deleted. The Porter post below becomes
        // undeletable once a job uses it.
        assertTrue(call(POSITION, "canDelete", param("i", clerk)).contains(">true<"));
        call(POSITION, "delete", param("i", clerk));
        xml = call(POSITION, "findPosts");
        assertTrue(xml, xml.contains("Teller") && !xml.contains("Clerk"));
    }

    @Test
    public void assignedPrivilegesAndRolesAreFoundForThePost() throws Exception {
        int post = createPost("Auditor");
        call(POSITION, "assignPrivs", param("i", post), param("a", "<sItem>OAAS_STAFF</sItem><sItem>OAAS_ORG</sItem>"),
                param("b", false));
        String xml = call(POST_PRIV + "Web", "findPrivsByPostXml", param("i", post));
        assertTrue(xml, xml.contains("OAAS_STAFF") && xml.contains("OAAS_ORG"));
        xml = call(POST_PRIV + "Web", "findPrivsPosNotHoldXml", param("i", post));
        // The not-held listing holds the privileges the post lacks: OAAS_PRIV is there and the
        // assigned OAAS_STAFF is not.
        assertTrue(xml, xml.contains("OAAS_PRIV") && !xml.contains("OAAS_STAFF"));
        // updatePrivs replaces the whole set, so afterwards OAAS_PRIV is held and OAAS_STAFF is
        // gone.
        call(POST_PRIV, "updatePrivs", param("i", post), param("a", "<sItem>OAAS_PRIV</sItem>"), param("b", false));
        xml = call(POST_PRIV + "Web", "findPrivsByPostXml", param("i", post));
        assertTrue(xml, xml.contains("OAAS_PRIV") && !xml.contains("OAAS_STAFF"));
    }

    @Test
    public void privilegesAssignedOrUpdatedWithSyncReachTheJobsOfThePost() throws Exception {
        int post = createPost("Porter");
        String job = call("com.zalvelor.uos.oaas.service.jobmanager.JobManager", "create", param("o", "<iOrgId>1</iOrgId><iPostId>" + post
                + "</iPostId><sJobName>Porter of HO</sJobName>")).replaceAll("(?s).*<ijobId>(\\d+)<.*", "$1");
        // With the flag true the privilege is pushed to the job created on this post, and the
        // job's listing then shows it.
        call(POSITION, "assignPrivs", param("i", post), param("a", "<sItem>OAAS_ORG</sItem>"), param("b", true));
        String xml = call("com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManagerWeb", "findPrivsByJobXmlNew",
                param("i", job), param("b", false));
        assertTrue(xml, xml.contains("privCode=\"OAAS_ORG\""));
        assertTrue(call(POSITION, "canDelete", param("i", post)).contains(">false<"));
        // With the flag true the replacement also reaches the job: OAAS_PRIV is added there and
        // OAAS_ORG removed.
        call(POST_PRIV, "updatePrivs", param("i", post), param("a", "<sItem>OAAS_PRIV</sItem>"), param("b", true));
        xml = call("com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManagerWeb", "findPrivsByJobXmlNew", param("i", job),
                param("b", false));
        assertTrue(xml, xml.contains("privCode=\"OAAS_PRIV\"") && !xml.contains("OAAS_ORG"));
    }

    @Test
    public void assignedRolesBringTheirPrivilegesToThePostUntilRemoved() throws Exception {
        int post = createPost("Inspector");
        String role = call("com.zalvelor.uos.oaas.service.rolemanager.RoleManager", "create", param("o", "<sRoleName>Inspectors</sRoleName><lAreaId>9001</lAreaId>"))
                .replaceAll("(?s).*<iroleId>(\\d+)<.*", "$1");
        call("com.zalvelor.uos.oaas.service.roleprivmanager.RolePrivilegeManager", "updatePrivs", param("i", role),
                param("a", "<sItem>OAAS_PRIV</sItem>"));
        call(POSITION, "assignRoles", param("i", post), param("a", "<iItem>" + role + "</iItem>"), param("b", false));
        assertTrue(call(POST_PRIV + "Web", "findRolesByPostXml", param("i", post)).contains("roleName='Inspectors'"));
        String xml = call(POST_PRIV + "Web", "findPrivsPosNotHoldXml", param("i", post));
        // OAAS_PRIV, brought by the Inspectors role, counts as held by the post and is therefore
        // left out of the not-held list.
        assertTrue(xml, xml.contains("OAAS_STAFF") && !xml.contains("OAAS_PRIV"));
        call(POST_PRIV, "removeRoles", param("i", post), param("a", "<sItem>" + role + "</sItem>"));
        assertFalse(call(POST_PRIV + "Web", "findRolesByPostXml", param("i", post)).contains("Inspectors"));
    }

    @Test
    public void rolesWithoutAnAreaAreListedAsNotHeldByThePost() throws Exception {
        int post = createPost("Courier");
        // a role stored without an area (the role screen always sets one)
        FrontDoor.update("INSERT INTO UOS_ROLE (ROLE_ID, ROLE_NAME) VALUES (?, ?)", 9901, "Couriers");
        String xml = call(POST_PRIV + "Web", "findRolesPostNotHoldXml", param("i", post));
        assertTrue(xml, xml.contains("roleName='Couriers'"));
    }
}
