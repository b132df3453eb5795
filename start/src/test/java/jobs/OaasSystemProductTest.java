/*
 * Registers, updates and removes system info entries, and walks the product and exchange lists
 * waiting for ODSO through ProductManagerWeb. The product and exchange tests rely on seeded rows
 * and read the total from an sItem in the reply. Each marks one row done and then checks that it
 * has left its list.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** System info; products and exchanges for ODSO (ProductManager through the Proxy). */
public class OaasSystemProductTest extends ComServer {
    private static final String SYSTEM = "com.zalvelor.uos.oaas.service.sysinfomanager.SystemInfoManager";
    private static final String PRODUCT = "com.zalvelor.uos.oaas.service.productmanager.ProductManagerWeb";

    /**
     * Builds the entry by concatenation and answers the raw reply, which callers scan for an error
     * code.
     */
    private static String system(String code, String name) throws Exception {
        return call(SYSTEM, "create", param("o", "<sSystemCode>" + code + "</sSystemCode><sSystemName>" + name + "</sSystemName>"));
    }

    @Test
    public void systemsAreRegisteredUpdatedAndRemoved() throws Exception {
        system("CRM", "Customer care");
        system("BILL", "Billing");
        call(SYSTEM, "update", param("o", "<sSystemCode>BILL</sSystemCode><sSystemName>Invoicing</sSystemName><sClassPath>x.Y</sClassPath>"));
        // The Web service name is the plain name with Web appended.
        String xml = call(SYSTEM + "Web", "findSystemInfosXml");
        assertTrue(xml, xml.contains("systemCode='CRM' systemName='Customer care'") && xml.contains("systemName='Invoicing' classPath='x.Y'"));
        call(SYSTEM, "delete", param("s", "CRM"));
        assertFalse(call(SYSTEM, "findSystemInfos").contains("CRM"));
    }

    @Test
    public void systemCodeCanBeRegisteredOnlyOnce() throws Exception {
        system("HR", "Staff records");
        // A second create with code HR answers oaas-0081 and leaves the first name in place.
        assertTrue(system("HR", "Again").contains("oaas-0081"));
        assertTrue(call(SYSTEM, "findByKey", param("s", "HR")).contains("Staff records"));
    }

    @Test
    public void productsWaitingForOdsoArePagedAndLeaveOnceDone() throws Exception {
        // Page 1 with size 2 still reports a total of 3; P-FL is on it and P-MB does not appear.
        String xml = call(PRODUCT, "queryProduct4OdsoXml", param("i", 1), param("i", 2));
        assertTrue(xml, xml.contains("<sItem>3</sItem>") && xml.contains("productCode='P-FL'") && !xml.contains("P-MB"));
        // Marking P-BB done drops the total to 2, checked on a page of 5.
        call(PRODUCT, "updateStateByCode", param("s", "P-BB"));
        xml = call(PRODUCT, "queryProduct4OdsoXml", param("i", 1), param("i", 5));
        assertTrue(xml, xml.contains("<sItem>2</sItem>") && !xml.contains("P-BB"));
    }

    @Test
    public void exchangesAreFoundByNameStartIncludingAQuoteAndLeaveOnceDone() throws Exception {
        // The name start O'N carries a single quote, which must reach the query as a literal
        // character; it matches exchange 9103 alone.
        String xml = call(PRODUCT, "queryExch4OdsoXml", param("s", "O'N"), param("i", 1), param("i", 5));
        assertTrue(xml, xml.contains("<sItem>1</sItem>") && xml.contains("exchId='9103'"));
        // The exchange id goes in as text. Afterwards prefix H still finds Hill, but Harbour no
        // longer appears.
        call(PRODUCT, "updateStateByExchId", param("s", "9101"));
        xml = call(PRODUCT, "queryExch4OdsoXml", param("s", "H"), param("i", 1), param("i", 5));
        assertTrue(xml, xml.contains("<sItem>1</sItem>") && xml.contains("Hill") && !xml.contains("Harbour"));
    }
}
