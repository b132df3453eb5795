/*
 * Drives the extended-attribute services through FrontDoor.call, naming each service by class and
 * method, and checks the XML-like reply strings with substring and regex tests. Two service
 * families are covered. The general manager handles definitions scoped to a system, catalogue
 * attributes with their values, and the staff and organisation extension values built on them. The
 * job-privilege manager keeps attribute code and value pairs for each job privilege. Every
 * attribute made by the attr helper lands in catalogue 9101, so catalogue queries see all of them
 * together.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Extended attributes (definitions, catalogue, values, staff/org extensions), job-privilege ones. */
public class OaasExtAttrTest extends ComServer {
    private static final String EXT = "com.zalvelor.uos.oaas.service.extattrmanager.ExtAttrManager";
    private static final String JOB_PRIV_EXT = "com.zalvelor.uos.oaas.service.jobprivextattrmanager.JobPrivExtAttrManager";

    /**
     * Creates an attribute in catalogue 9101 with data type 1 and input type A01, and answers its
     * new id. The id comes from a greedy regex that keeps the digits of the last lid element, so a
     * reply containing <lid>42</lid> gives "42". If no lid element is present the pattern does not
     * match and replaceAll hands back the whole reply, so a failed create surfaces later as a
     * malformed id.
     */
    private static String attr(String name) throws Exception {
        return call(EXT, "createAttr", param("o", "<sAttrName>" + name + "</sAttrName><lCatgId>9101</lCatgId><sDataType>1</sDataType>"
                + "<sInputType>A01</sInputType>")).replaceAll("(?s).*<lid>(\\d+)<.*", "$1");
    }

    @Test
    public void definitionsOfASystemAreListedWithTheirSystem() throws Exception {
        call(EXT, "create", param("o", "<sExtAttrCode>HEIGHT</sExtAttrCode><sExtAttrName>Height</sExtAttrName><sSystemCode>CRM</sSystemCode>"));
        call(EXT, "create", param("o", "<sExtAttrCode>COLOR</sExtAttrCode><sExtAttrName>Colour</sExtAttrName><sSystemCode>CRM</sSystemCode>"));
        // The update is keyed by the attribute code, so the listing below must show COLOR under
        // its new name Hue and not as a second entry.
        call(EXT, "update", param("o", "<sExtAttrCode>COLOR</sExtAttrCode><sExtAttrName>Hue</sExtAttrName><sSystemCode>CRM</sSystemCode>"));
        String xml = call(EXT + "Web", "findBySystemXml", param("s", "CRM"));
        assertTrue(xml, xml.contains("extAttrCode='HEIGHT' systemCode='CRM' extAttrName='Height'")
                && xml.contains("extAttrCode='COLOR' systemCode='CRM' extAttrName='Hue'"));
        call(EXT, "delete", param("s", "HEIGHT"));
        // After the delete the plain findBySystem is queried, so the removal is checked through
        // the non-web entry point as well as the web one used above.
        assertFalse(call(EXT, "findBySystem", param("s", "CRM")).contains("HEIGHT"));
    }

    @Test
    public void attributesOfACatalogueCarryTheirValuesAndStaffExtensions() throws Exception {
        String size = attr("Shirt size");
        attr("Shoe size");
        call(EXT, "createAttrValue", param("o", "<lAttrId>" + size + "</lAttrId><sValueName>XL</sValueName>"));
        call(EXT, "createAttrValue", param("o", "<lAttrId>" + size + "</lAttrId><sValueName>M</sValueName>"));
        String xml = call(EXT, "qryAttrByCatgId", param("l", 9101));
        // Input type A01, given by attr, is reported by its display name Single choice, and both
        // attributes of catalogue 9101 appear in the one query.
        assertTrue(xml, xml.contains("<sattrName>Shirt size</sattrName>") && xml.contains("<sinputTypeName>Single choice<")
                && xml.contains("Shoe size"));
        xml = call(EXT, "findAttrValueByAttrId", param("l", size));
        assertTrue(xml, xml.contains("XL") && xml.contains(">M<"));
        // The set form takes a list of oItem entries. Here a single entry gives staff 0 the value
        // XL for the shirt-size attribute, which the staff query below reads back together with
        // the attribute name and input type.
        call(EXT, "createStaffExtendSet", param("a", "<oItem><lStaffId>0</lStaffId><lAttrId>" + size + "</lAttrId><sAttrValue>XL</sAttrValue></oItem>"));
        call(EXT, "createOrgExtend", param("o", "<lOrgId>1</lOrgId><lAttrId>" + size + "</lAttrId><sAttrValue>M</sAttrValue>"));
        xml = call(EXT, "qryStaffExtendInforByCatgId", param("s", "STAFF_EXT"), param("l", 0));
        assertTrue(xml, xml.contains("<sattrName>Shirt size</sattrName><sattrInputType>A01</sattrInputType><sattrValue>XL<"));
        xml = call(EXT, "qryOrgExtendInforByCatgId", param("s", "STAFF_EXT"), param("l", 1));
        assertTrue(xml, xml.contains("<sattrValue>M<"));
    }

    @Test
    public void takenAttributeOrValueNameAndAttributeInUseAreRefused() throws Exception {
        String colour = attr("Colour");
        // A second attribute with a taken name in the same catalogue is refused with oaas-0113,
        // even though this body gives no data or input type.
        assertTrue(call(EXT, "createAttr", param("o", "<sAttrName>Colour</sAttrName><lCatgId>9101</lCatgId>")).contains("oaas-0113"));
        String red = "<lAttrId>" + colour + "</lAttrId><sValueName>red</sValueName>";
        call(EXT, "createAttrValue", param("o", red));
        assertTrue(call(EXT, "createAttrValue", param("o", red)).contains("oaas-0116"));
        call(EXT, "createStaffExtend", param("o", "<lStaffId>0</lStaffId><lAttrId>" + colour + "</lAttrId><sAttrValue>red</sAttrValue>"));
        // While staff 0 still holds a value for the attribute, deletion is refused with oaas-0114.
        // Clearing that staff member's extensions first lets the delete go through.
        assertTrue(call(EXT, "deleteAttr", param("l", colour)).contains("oaas-0114"));
        call(EXT, "deleteStaffExtendByStaffId", param("l", 0));
        call(EXT, "deleteAttr", param("l", colour));
        assertFalse(call(EXT, "qryAttrByCatgId", param("l", 9101)).contains(">Colour<"));
    }

    @Test
    public void jobPrivilegeExtendedAttributesAreKeptPerJobPrivilege() throws Exception {
        call(JOB_PRIV_EXT, "createBatch", param("a", "<oItem><iJobPrivId>1</iJobPrivId><sExtAttrCode>HEIGHT</sExtAttrCode>"
                + "<sExtAttrValue>180</sExtAttrValue></oItem><oItem><iJobPrivId>1</iJobPrivId><sExtAttrCode>COLOR</sExtAttrCode>"
                + "<sExtAttrValue>red</sExtAttrValue></oItem>"));
        String xml = call(JOB_PRIV_EXT + "Web", "findByJobPrivXml", param("i", 1));
        assertTrue(xml, xml.contains("jobPrivId='1' extAttrCode='HEIGHT' extAttrValue='180'") && xml.contains("extAttrValue='red'"));
        // Picks the generated id of the HEIGHT row out of the listing so that deleteBatch can
        // remove that one row and leave COLOR. This relies on each element listing
        // jobPrivExtAttrId, jobPrivId and extAttrCode in that order.
        String height = xml.replaceAll("(?s).*jobPrivExtAttrId='(\\d+)' jobPrivId='1' extAttrCode='HEIGHT'.*", "$1");
        call(JOB_PRIV_EXT, "deleteBatch", param("a", "<iItem>" + height + "</iItem>"));
        xml = call(JOB_PRIV_EXT, "findByJobPriv", param("i", 1));
        assertTrue(xml, !xml.contains("HEIGHT") && xml.contains("COLOR"));
        call(JOB_PRIV_EXT, "deleteByJobPriv", param("i", 1));
        // Once every row of privilege 1 is gone, the finder answers an empty array output and not
        // an error.
        assertTrue(call(JOB_PRIV_EXT, "findByJobPriv", param("i", 1)).contains("<Output type=\"a\"/>"));
    }
}
