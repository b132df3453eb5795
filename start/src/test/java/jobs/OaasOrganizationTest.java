/*
 * Tests the organisation service. It creates nested organisations whose path code and path name
 * are built from their ancestors, renames them, and deletes whole subtrees. It also covers the log
 * forms, route and tree queries, the qualified organisations of a staff member, and the errors for
 * missing organisations. The org helper puts every organisation in area 9001 with template 9001,
 * and the id helper asserts a 200 reply before cutting out iorgId.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Organisations through the front door: OrganizationManager(Web) -> ejb/oaas/OrganizationManager -> bean -> DAO. */
public class OaasOrganizationTest extends ComServer {
    private static final String ORG = "com.zalvelor.uos.oaas.service.orgmanager.OrganizationManager";
    private static final String ORG_WEB = "com.zalvelor.uos.oaas.service.orgmanager.OrganizationManagerWeb";

    /** An organisation under the parent, in the area and template of the seed. */
    private static String org(String name, String parent) {
        // Answers the parameter text rather than a reply, so tests hand it to create or
        // createWithLog.
        return param("o", "<sorgName>" + name + "</sorgName><iparentId>" + parent
                + "</iparentId><iareaId>9001</iareaId><iorgTmpId>9001</iorgTmpId>");
    }

    /** Answers the id of the organisation in a reply. */
    private static String id(String xml) {
        assertTrue(xml, xml.startsWith("200"));
        return xml.replaceAll("(?s).*<iorgId>(\\d+)</iorgId>.*", "$1");
    }

    @Test
    public void createRenameAndDeleteASubtree() throws Exception {
        String sales = id(call(ORG, "create", org("Sales", "1")));
        String north = id(call(ORG, "create", org("North", sales)));
        // The path code joins ancestor ids with dots from the root down. North under Sales under
        // 1, with ids 50 and 51, gets 1.50.51.
        assertTrue(call(ORG, "findByKey", param("i", north)).contains("<sorgPathCode>1." + sales + "." + north + "</sorgPathCode>"));
        // The update body leaves out the parent, and the test still expects a 200 reply.
        String update = call(ORG, "update", param("o", "<iorgId>" + sales + "</iorgId><sorgName>Sales dept</sorgName><iareaId>9001</iareaId>"));
        assertTrue(update, update.startsWith("200"));
        // the new name reaches the path names of the sub-organisations
        assertTrue(call(ORG, "findByKey", param("i", north)).contains("<sorgPathName>Head office/Sales dept/North</sorgPathName>"));
        // Deleting Sales also removes North, whose lookup then answers the empty n output.
        call(ORG, "delete", param("i", sales));
        assertTrue(call(ORG, "findByKey", param("i", north)).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void withLogFormsCreateUpdateAndDelete() throws Exception {
        String east = id(call(ORG, "createWithLog", org("East", "1"), param("l", 0), param("s", "admin")));
        String update = call(ORG, "updateWithLog", param("o", "<iorgId>" + east + "</iorgId><sorgName>East region</sorgName><iareaId>9001</iareaId>"),
                param("l", 0), param("s", "admin"));
        assertTrue(update, update.startsWith("200"));
        assertTrue(call(ORG, "findByKey", param("i", east)).contains("<sorgName>East region</sorgName>"));
        call(ORG, "deleteWithLog", param("i", east), param("l", 0), param("s", "admin"));
        assertTrue(call(ORG, "findByKey", param("i", east)).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void treeRoutesAndXmlViews() throws Exception {
        String west = id(call(ORG, "create", org("West", "1")));
        String shop = id(call(ORG, "create", org("Shop", west)));
        String route = call(ORG, "findOrgsByRouteToRoot", param("i", shop));
        assertTrue(route, route.contains("<sorgName>Head office</sorgName>") && route.contains("<sorgName>West</sorgName>"));
        // Routing from West down to Shop leaves out Head office, unlike the route to the root
        // checked just above.
        String down = call(ORG, "findOrgsByRoute", param("i", west), param("i", shop));
        assertTrue(down, down.contains("<sorgName>Shop</sorgName>") && !down.contains("Head office"));
        String tree = call(ORG_WEB, "findOrgsXml");
        assertTrue(tree, tree.contains("orgName=\"West\"") && tree.contains("orgName=\"Shop\""));
        String subs = call(ORG_WEB, "findAllSubOrgsXml", param("i", west));
        assertTrue(subs, subs.contains("orgName=\"Shop\"") && !subs.contains("orgName=\"Head office\""));
        // findDriectSubOrgs is called under exactly that name and answers Shop as a direct child
        // of West.
        assertTrue(call(ORG, "findDriectSubOrgs", param("i", west)).contains("<sorgName>Shop</sorgName>"));
        assertTrue(call(ORG, "findByStaff", param("i", 1)).contains("<sorgName>Head office</sorgName>"));
    }

    @Test
    public void qualifiedOrganisationsOfAStaffMember() throws Exception {
        String south = id(call(ORG, "create", org("South", "1")));
        // updateStaffOrgs replaces the whole set. Org 1 and South together make both qualified;
        // South alone afterwards drops Head office.
        call(ORG, "updateStaffOrgs", param("l", 1), param("a", "<sItem>1</sItem><sItem>" + south + "</sItem>"));
        String orgs = call(ORG, "findQualifiedOrgByStaff", param("l", 1));
        assertTrue(orgs, orgs.contains("<sorgName>South</sorgName>") && orgs.contains("<sorgName>Head office</sorgName>"));
        call(ORG, "updateStaffOrgs", param("l", 1), param("a", "<sItem>" + south + "</sItem>"));
        assertTrue(!call(ORG, "findQualifiedOrgByStaff", param("l", 1)).contains("<sorgName>Head office</sorgName>"));
    }

    @Test
    public void missingOrganisationsGiveTheirOaasErrors() throws Exception {
        String orphan = call(ORG, "create", org("Orphan", "999999"));
        // A missing parent gives oaas-0085, and oaas-0099 must not appear alongside it.
        assertTrue(orphan, orphan.startsWith("500") && orphan.contains("[oaas-0085]") && !orphan.contains("oaas-0099"));
        assertTrue(call(ORG, "findOrgsByRouteToRoot", param("i", 999999)).contains("oaas-0086"));
        // findByKey of a missing id answers the empty n output rather than an error.
        assertTrue(call(ORG, "findByKey", param("i", 999999)).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void orgToolReportsWhyItGotNoConnection() throws Exception {
        // the tool connects through TestDB2, whose driver is not on this class path
        String xml = call("com.zalvelor.uos.oaas.test.TestOrg", "findOrgTmps");
        // The reply must name the driver class that could not be loaded, not a bare null message.
        assertTrue(xml, xml.contains("com.ibm.db2.jcc.DB2Driver") && !xml.contains("is null"));
    }
}
