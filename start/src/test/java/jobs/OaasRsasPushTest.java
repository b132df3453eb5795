/*
 * Pushes organisations and staff to an RSAS web service served in-process by RsasWebService, and
 * checks both what that service received and what was logged. The service is started once on port
 * 18199 under /oaip/proxy before the tests and stopped after them. Every test therefore shares its
 * recorded calls and stored records, so the tests compare call counts instead of assuming an empty
 * log.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import rsas.RsasWebService;

/** Organisations and staff pushed to the RSAS web service (stand-in at RSAS_WEB_SERVICE_URL), and logged. */
public class OaasRsasPushTest extends ComServer {
    private static final String RSAS = "com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.bl.OaasForRsasManager";
    /**
     * Shared by all tests; its recorded calls keep accumulating across them.
     */
    private static RsasWebService service;

    @BeforeClass
    public static void start() throws Exception {
        service = new RsasWebService(18199, "/oaip/proxy");
    }

    @AfterClass
    public static void stop() throws Exception {
        service.stop();
    }

    private static String batchOf(String xml) {
        // Keeps the batch id that follows the 0000 and done items. For example, items 0000, done,
        // 57 give 57. Without that sequence the whole reply is returned.
        return xml.replaceAll("(?s).*<sItem>0000</sItem><sItem>done</sItem><sItem>(\\d+)<.*", "$1");
    }

    @Test
    public void organisationIsPushedWithItsAreaAndTheCallIsLogged() throws Exception {
        String xml = call(RSAS, "synOrg", param("l", 1), param("s", "A"));
        assertTrue(xml, xml.contains("<sItem>0000</sItem>"));
        assertTrue(service.getOrganisations().get("1").getTextContent().contains("Head office"));
        // Takes the most recently recorded call and checks its operation and request header.
        RsasWebService.Call sent = service.getCalls().get(service.getCalls().size() - 1);
        assertTrue(sent.header, sent.op.equals("dealOrganization") && sent.header.contains("10.1109.dealOrganization.SynReq"));
        // The log row for the batch joins the function name and the org id with a space, which
        // gives dealOrganization 1.
        assertEquals("dealOrganization 1",
                FrontDoor.query("SELECT FUNC_TYPE || ' ' || ORG_ID FROM INF_LOG_FOR_RSAS WHERE BATCH_ID = ?", batchOf(xml)));
        // Sending D for the same org removes it from the service's store.
        call(RSAS, "synOrg", param("l", 1), param("s", "D"));
        assertFalse(service.getOrganisations().containsKey("1"));
    }

    @Test
    public void pushedStaffIsFoundAgainByItsName() throws Exception {
        assertTrue(call(RSAS, "synStaff", param("l", 0), param("s", "A")).contains("<sItem>0000</sItem>"));
        assertTrue(service.getEmployees().get("0").getTextContent().contains("Administrator"));
        String xml = call(RSAS, "queryStaffCode", param("s", "Administrator"), param("s", "1"), param("s", "Q"), param("s", "0"));
        assertTrue(xml, xml.contains("<Output type=\"s\">admin</Output>"));
    }

    @Test
    public void unknownOrganisationIsNotSentAndAnswersFailure() throws Exception {
        int before = service.getCalls().size();
        // Org 999999 is taken to be absent; the reply carries item 0 in place of 0000.
        String xml = call(RSAS, "synOrg", param("l", 999999), param("s", "A"));
        assertTrue(xml, xml.contains("<sItem>0</sItem>"));
        // Nothing was sent, so the call count is the same as before.
        assertEquals(before, service.getCalls().size());
    }
}
