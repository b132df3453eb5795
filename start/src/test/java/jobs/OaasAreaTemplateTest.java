/*
 * Exercises organisation templates and areas over HTTP. New ids are taken from create replies with
 * a regex. Templates are renamed, listed as a tree, checked for posts and deleted. Areas are built
 * three levels deep so that renaming one shows up in the path of a sub-area. Each update of a
 * staff member's areas is checked to replace the list, not merge into it.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Organisation templates; areas (update_area), grades, staff areas. */
public class OaasAreaTemplateTest extends ComServer {
    private static final String TEMPLATE = "com.zalvelor.uos.oaas.service.orgtmpmanager.OrgTemplateManager";
    private static final String AREA = "com.zalvelor.uos.oaas.service.areamanager.AreaManager";

    /**
     * A greedy match on the element as the replies spell it, with i before the field name; the
     * last occurrence wins, and a reply without one comes back whole.
     */
    private static String id(String xml, String field) {
        return xml.replaceAll("(?s).*<i" + field + ">(\\d+)<.*", "$1");
    }

    /**
     * Creates an area under the given parent, using its name as the area code, and answers the new
     * id; the tests pass parent 0 for top-level areas.
     */
    private static String area(String name, String parentId, String grade) throws Exception {
        return id(call(AREA, "create", param("o", "<sAreaName>" + name + "</sAreaName><iParentId>" + parentId
                + "</iParentId><sAreaCode>" + name + "</sAreaCode><sGrade>" + grade + "</sGrade>")), "areaId");
    }

    @Test
    public void templatesFormATreeAndKeepTheirPosts() throws Exception {
        String branch = id(call(TEMPLATE, "create", param("o", "<sOrgTmpName>Branch</sOrgTmpName><sComments>b</sComments>")), "orgTmpId");
        String team = id(call(TEMPLATE, "create", param("o", "<sOrgTmpName>Team</sOrgTmpName><iParentId>" + branch + "</iParentId>")),
                "orgTmpId");
        call(TEMPLATE, "update", param("o", "<iOrgTmpId>" + team + "</iOrgTmpId><sOrgTmpName>Squad</sOrgTmpName>"));
        String xml = call(TEMPLATE + "Web", "findOrgTmpsXml");
        // The tree XML comes escaped inside the reply, so the child item appears as &lt;item right
        // after its parent's attributes, and the root's parentId is empty.
        assertTrue(xml, xml.contains("orgTmpName=\"Branch\" parentId=\"\" comments=\"b\"&gt;&lt;item orgTmpId=\"" + team
                + "\" orgTmpName=\"Squad\" parentId=\"" + branch + "\""));
        assertTrue(call(TEMPLATE, "findByParent", param("i", branch)).contains("<sorgTmpName>Squad<"));
        // A template without posts can be deleted; the next test shows that one with a post
        // cannot.
        assertTrue(call(TEMPLATE, "canDelete", param("i", team)).contains(">true<"));
        call(TEMPLATE, "delete", param("i", team));
        assertFalse(call(TEMPLATE, "findOrgTmps").contains("Squad"));
    }

    @Test
    public void templateWithPostsIsReportedAndCannotBeDeleted() throws Exception {
        String template = id(call(TEMPLATE, "create", param("o", "<sOrgTmpName>Shop</sOrgTmpName>")), "orgTmpId");
        call("com.zalvelor.uos.oaas.service.postmanager.PositionManager", "create",
                param("o", "<sPostName>Seller</sPostName><iOrgTmpId>" + template + "</iOrgTmpId>"));
        assertTrue(call(TEMPLATE, "hasPosts", param("i", template)).contains(">true<"));
        assertTrue(call(TEMPLATE, "canDelete", param("i", template)).contains(">false<"));
    }

    @Test
    public void areasAreCreatedUnderTheirParentAndRenamedWithTheirSubAreas() throws Exception {
        String root = area("Land", "0", "1");
        String north = area("North", root, "2");
        String town = area("Town", north, "3");
        // Renaming North must change the name path stored for Town. Codes join the ids with dots
        // and names with slashes, giving Land/Northland/Town.
        call(AREA, "update", param("o", "<iAreaId>" + north + "</iAreaId><sAreaName>Northland</sAreaName><sGrade>2</sGrade>"));
        String xml = call(AREA, "findByKey", param("i", town));
        assertTrue(xml, xml.contains("<spathCode>" + root + "." + north + "." + town + "</spathCode><spathName>Land/Northland/Town<"));
        xml = call(AREA + "Web", "findSubAreasXml", param("i", root));
        assertTrue(xml, xml.contains("Northland") && xml.contains("Town"));
        // Deleting North takes Town out of the subtree under Land, yet findZAreasXml is still
        // expected to list Town.
        call(AREA, "delete", param("i", north));
        xml = call(AREA, "findSubAreas", param("i", root));
        assertTrue(xml, xml.contains("Land") && !xml.contains("Town"));
        assertTrue(call(AREA + "Web", "findZAreasXml").contains("areaName=\"Town\""));
        assertTrue(call(AREA, "findAreaGrades").contains("County"));
    }

    @Test
    public void areaUnderAMissingParentIsRefused() throws Exception {
        String xml = call(AREA, "create", param("o", "<sAreaName>Nowhere</sAreaName><iParentId>999999</iParentId><sGrade>2</sGrade>"));
        // The reply must start with HTTP status 500 and carry the code oaas-0087.
        assertTrue(xml, xml.startsWith("500") && xml.contains("oaas-0087"));
    }

    @Test
    public void staffAreasAreReplacedByTheNewList() throws Exception {
        String a = area("East", "0", "1");
        String b = area("West", "0", "1");
        // The second update for staff 0 lists only West, so East must be gone afterwards.
        call(AREA, "updateStaffAreas", param("l", 0), param("a", "<sItem>" + a + "</sItem><sItem>" + b + "</sItem>"));
        call(AREA, "updateStaffAreas", param("l", 0), param("a", "<sItem>" + b + "</sItem>"));
        String xml = call(AREA + "Web", "findQualifiedAreaByStaff", param("l", 0));
        assertTrue(xml, xml.contains("West") && !xml.contains("East"));
    }
}
