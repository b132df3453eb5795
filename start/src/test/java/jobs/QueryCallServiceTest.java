/*
 * Runs configured business services through one IomCommonServiceClient and reads back what they
 * wrote, either through the qryConst query (via constants) or through the product service's
 * service list XML. Parameters come from rows, so a name with several values makes the service run
 * once per row. The tests cover a single service, a parent with a child service, rule-driven
 * writes, rollback of a failing row and a raw SQL update with named binds.
 */
package jobs;

import static jobs.QueryAssert.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.client.IomCommonServiceClient;
import com.welvitor.bs.datacommon.client.IomProductServiceClient;
import com.welvitor.bs.datacommon.common.CallService;

/** Configured business services (callService) and raw updates (callUpdateService). */
public class QueryCallServiceTest extends ComServer {
    /**
     * Made once in start and shared by every test, since no test changes the client itself.
     */
    private static IomCommonServiceClient client;

    @BeforeClass
    public static void start() throws Exception {
        client = new IomCommonServiceClient();
    }

    /** One parameter per name, each with the given values (one value a row). */
    private static Param[] rows(String[]... nameAndValues) {
        ArrayList list = new ArrayList();
        for (String[] p : nameAndValues)
            Param.addParam(list, p[0], Arrays.copyOfRange(p, 1, p.length), 2);
        return Param.toArray(list);
    }

    /**
     * Looks constants up by NAME, sorted by CONST_NAME; callers pass an exact name or a service id
     * and expect at most one row.
     */
    private static QueryResult constants(String name) throws Exception {
        return client.queryService("qryConst", rows(new String[] {"NAME", name}, new String[] {"ORDER_BY", "CONST_NAME"}),
                null);
    }

    @Test
    public void callServiceInsertsUnderNextIdAndAnswersIt() throws Exception {
        Param[] out = client.callService("addServSpec",
                rows(new String[] {"NAME", "Broadband speed-up"}, new String[] {"CATALOG_ID", "2"}));
        assertEquals(1, out.length);
        assertEquals("ID", out[0].getParamName());
        String id = out[0].getParamValues()[0];
        assertTrue(id, Long.parseLong(id) > 12);
        String list = new IomProductServiceClient().getServiceListXML(2);
        // The new id and the given name must appear together in the list of catalogue 2, the
        // CATALOG_ID passed above.
        assertTrue(list, list.contains("<item id=\"" + id + "\" name=\"Broadband speed-up\""));
    }

    @Test
    public void childServiceRunsAfterItsParentFedWithItsOutField() throws Exception {
        CallService child = new CallService();
        child.setServiceName("tagServSpec");
        child.setParams(rows(new String[] {"VALUE", "tagged"}));
        CallService parent = new CallService();
        parent.setServiceName("addServSpec");
        parent.setParams(rows(new String[] {"NAME", "Broadband tagged"}, new String[] {"CATALOG_ID", "2"}));
        parent.setCallservices(new CallService[] {child});
        // Only the parent's answer is read; the child's effect is checked below through the
        // constant named after the parent's new id.
        String id = client.callService(parent)[0].getParamValues()[0];
        assertEquals("tagged", constants(id).getString(0, "CONST_VALUE"));
    }

    @Test
    public void configuredValuesComeFromSequenceExpressionAndConstants() throws Exception {
        Param[] out = client.callService("addServSpecByRule", rows(new String[] {"CATALOG_ID", "1"}));
        assertEquals("100", out[0].getParamValues()[0]);
        // replaceAll strips a leading XML declaration so that only the items element is compared,
        // and catalogue 1 must then hold exactly the one item the rule-driven call made.
        assertEquals("<items><item id=\"100\" name=\"LINE speed\" flag=\"E\"/></items>",
                new IomProductServiceClient().getServiceListXML(1).replaceAll("^<\\?xml[^>]*>\\s*", ""));
    }

    @Test
    public void ruleDecidesWhetherTheFunctionWrites() throws Exception {
        // With KIND KEEP the call succeeds but writes nothing, as the next line checks; with KIND
        // ADD below, the one row is written and its NAME comes back as the output.
        client.callService("addConst", rows(new String[] {"NAME", "RULE_SKIPPED"}, new String[] {"KIND", "KEEP"}));
        assertEquals(0, constants("RULE_SKIPPED").getRecordCount());
        Param[] out = client.callService("addConst",
                rows(new String[] {"NAME", "RULE_MET"}, new String[] {"VALUE", "x"}, new String[] {"KIND", "ADD"}));
        assertEquals("RULE_MET", out[0].getParamValues()[0]);
        assertEquals(1, constants("RULE_MET").getRecordCount());
    }

    @Test
    public void failingRowRollsBackTheRowsBeforeIt() throws Exception {
        // Two rows, both KIND ADD; the second has an empty NAME and is the one expected to fail,
        // and the check below proves that the first row's insert was undone as well.
        assertRefused("FUNCLIB-0001", () -> client.callService("addConst",
                rows(new String[] {"NAME", "ROLLED_BACK", ""}, new String[] {"KIND", "ADD", "ADD"})));
        assertEquals(0, constants("ROLLED_BACK").getRecordCount());
    }

    @Test
    public void callUpdateServiceRunsGivenSqlWithBinds() throws Exception {
        // :VALUE and :NAME are filled from the parameters of the same names, and the answer is the
        // number of rows changed, here the single DEFAULT_AREA row.
        int count = client.callUpdateService("UPDATE CONST_LIB SET CONST_VALUE=:VALUE WHERE CONST_NAME=:NAME",
                rows(new String[] {"VALUE", "2"}, new String[] {"NAME", "DEFAULT_AREA"}));
        assertEquals(1, count);
        assertEquals("2", constants("DEFAULT_AREA").getString(0, "CONST_VALUE"));
    }
}
