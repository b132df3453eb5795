/*
 * Exercises the named query qryConst, which has an optional NAME clause and an ORDER_BY macro,
 * first through FrontDoor with XML parameters and then directly through IomCommonServiceClient,
 * including paging and sorting by DataSetFilter. It also checks the catalogue and service list XML
 * of IomProductServiceClient. The assertions rely on the constants DEFAULT_AREA and DEFAULT_STATE
 * being present.
 */
package jobs;

import static jobs.QueryAssert.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.client.IomCommonServiceClient;
import com.welvitor.bs.datacommon.client.IomProductServiceClient;

/** The configurable query engine (IomCommonServiceClient -> IomCommonServiceBean). */
public class QueryServiceTest extends ComServer {

    /**
     * Takes alternating names and values, so params("NAME", "DEFAULT_%", "ORDER_BY", "CONST_NAME")
     * gives two parameters; an odd count throws ArrayIndexOutOfBoundsException on the last name.
     */
    private static Param[] params(String... nameValues) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < nameValues.length; i += 2)
            Param.addParam(list, nameValues[i], nameValues[i + 1]);
        return Param.toArray(list);
    }

    @Test
    public void queryServiceRunsNamedQueryWithBindAndMacroThroughFrontDoor() throws Exception {
        // The second argument carries the parameters as XML, one oItem per parameter with its name
        // and values, here equal to params("NAME", "DEFAULT_S%", "ORDER_BY", "CONST_NAME"); the
        // third is null, like the filter argument in the direct calls.
        String xml = FrontDoor.call("com.welvitor.bs.datacommon.client.IomCommonServiceClient", "queryService",
                FrontDoor.param("s", "qryConst"),
                FrontDoor.param("a", "<oItem><sParamName>NAME</sParamName><aParamValues><sItem>DEFAULT_S%</sItem>"
                        + "</aParamValues></oItem><oItem><sParamName>ORDER_BY</sParamName><aParamValues>"
                        + "<sItem>CONST_NAME</sItem></aParamValues></oItem>"),
                FrontDoor.param("n", null));
        // DEFAULT_S% matches DEFAULT_STATE but not DEFAULT_AREA, which the next line checks, so
        // NAME is applied as a LIKE pattern.
        assertTrue(xml, xml.startsWith("200 ") && xml.contains("DEFAULT_STATE") && xml.contains("10A"));
        assertTrue(xml, !xml.contains("DEFAULT_AREA"));
    }

    @Test
    public void optionalClauseIsDroppedWithoutItsBindAndFilterPages() throws Exception {
        IomCommonServiceClient client = new IomCommonServiceClient();
        // No NAME is given, so the optional clause is dropped and every row comes back, with DESC
        // putting DEFAULT_STATE first.
        QueryResult all = client.queryService("qryConst", params("ORDER_BY", "CONST_NAME DESC"), null);
        assertEquals(2, all.getRecordCount());
        assertEquals("DEFAULT_STATE", all.getString(0, "CONST_NAME"));

        DataSetFilter filter = new DataSetFilter();
        filter.setPageFlag(true);
        filter.setPageIndex(1);
        filter.setPageLen(1);
        // Page indexes count from 0: sorted ascending, the rows are DEFAULT_AREA then
        // DEFAULT_STATE, so page 1 of length 1 holds DEFAULT_STATE.
        QueryResult page = client.queryService("qryConst", params("ORDER_BY", "CONST_NAME"), filter);
        assertEquals(1, page.getRecordCount());
        assertEquals("DEFAULT_STATE", page.getString(0, "CONST_NAME"));
    }

    @Test
    public void filterOrderSortsAllRowsBeforeThePageIsCut() throws Exception {
        DataSetFilter filter = new DataSetFilter();
        filter.setPageFlag(true);
        filter.setPageIndex(0);
        filter.setPageLen(1);
        // The macro sorts ascending, which would put DEFAULT_AREA on page 0; getting DEFAULT_STATE
        // shows that the filter's descending order is applied to all matching rows before the page
        // is cut.
        filter.setOrderFields(new String[] {"CONST_NAME DESC"});
        QueryResult page = new IomCommonServiceClient().queryService("qryConst",
                params("NAME", "DEFAULT_%", "ORDER_BY", "CONST_NAME"), filter);
        assertEquals(1, page.getRecordCount());
        assertEquals("DEFAULT_STATE", page.getString(0, "CONST_NAME"));
    }

    @Test
    public void unknownQueryOrMissingMacroIsRefused() throws Exception {
        IomCommonServiceClient client = new IomCommonServiceClient();
        assertRefused("FUNCLIB-0001", () -> client.queryService("qryNoSuchQuery", null, null));
        // NAME is given but ORDER_BY is not, so the macro has no value and the call is refused
        // with the same code as the unknown query.
        assertRefused("FUNCLIB-0001", () -> client.queryService("qryConst", params("NAME", "%"), null));
    }

    @Test
    public void macroTakesAColumnListButNoOtherSqlText() throws Exception {
        IomCommonServiceClient client = new IomCommonServiceClient();
        assertEquals(2, client.queryService("qryConst", params("ORDER_BY", "CONST_VALUE asc, CONST_NAME"), null)
                .getRecordCount());
        // A plain column list with directions is accepted above, but a function call in the macro
        // is refused.
        assertRefused("FUNCLIB-0001", () -> client.queryService("qryConst", params("ORDER_BY", "LOWER(CONST_NAME)"), null));
    }

    @Test
    public void productCatalogueNestsChildrenAndListsServicesOfACatalogue() throws Exception {
        IomProductServiceClient client = new IomProductServiceClient();
        String catalog = client.getServiceCatalogXML();
        // Catalogue 2's item must follow directly inside the folder item with path_code 01.
        assertTrue(catalog, catalog.contains("path_code=\"01\" isClick=\"0\" flag=\"C\" IMG_SRC=\"../images/folder.gif\">"
                + "<item id=\"2\" name=\"Broadband home\""));
        String list = client.getServiceListXML(2);
        assertTrue(list, list.contains("name=\"Broadband new line\"") && list.contains("name=\"Broadband move\""));
        // A catalogue id with no services gives null rather than an empty list.
        assertNull(client.getServiceListXML(99));
    }
}
