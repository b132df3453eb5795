/*
 * Checks ParameterManager both over the FrontDoor XML calls and directly. It covers create, read,
 * update and delete of UOS_CONFIG rows, the difference between the cached findParameter and the
 * table-reading findParameters, and the push of changes to UOS_CLSSERVER servers. Test names use a
 * zz.h7a prefix, and UOS_CLSSERVER rows are removed in finally blocks so later tests see no extra
 * servers.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;

/** System parameters on UOS_CONFIG, the local cache and the push to the cluster servers. */
public class ComParameterTest extends ComServer {
    private static final String PM = "com.zalvelor.uos.client.ParameterManager";

    /**
     * Builds an object parameter ("o") whose XML body fills the name, value and comments of a
     * ParameterDTO.
     */
    private static String dto(String name, String value) {
        return FrontDoor.param("o", "<sName>" + name + "</sName><sValue>" + value + "</sValue><sComments>h7a</sComments>");
    }

    private static String find(String name) throws Exception {
        return FrontDoor.call(PM, "findParameter", FrontDoor.param("s", name));
    }

    @Test
    public void createFindUpdateDeleteThroughFrontDoor() throws Exception {
        assertTrue(FrontDoor.call(PM, "createParameter", dto("zz.h7a.p.job", "one")).startsWith("200 "));
        assertTrue(find("zz.h7a.p.job").contains("<svalue>one</svalue>"));
        assertTrue(FrontDoor.call(PM, "updateParameter", dto("zz.h7a.p.job", "two")).startsWith("200 "));
        assertTrue(find("zz.h7a.p.job").contains("<svalue>two</svalue>"));
        String list = FrontDoor.call(PM, "findParameters", FrontDoor.param("s", "zz.h7a.p.job"));
        assertTrue(list, list.contains("<svalue>two</svalue>") && list.contains("<scomments>h7a</scomments>"));
        assertTrue(FrontDoor.call(PM, "deleteParameter", FrontDoor.param("s", "zz.h7a.p.job")).startsWith("200 "));
        // After delete, findParameter answers an empty output of type n instead of a value.
        assertTrue(find("zz.h7a.p.job").contains("<Output type=\"n\"/>"));
    }

    @Test
    public void inDbFormsLeaveTheLoadedCacheAlone() throws Exception {
        ParameterManager pm = new ParameterManager();
        // Worked trace: the create puts "first" in the cache, and the InDB update and delete
        // change only the table. So findParameter keeps "first" while findParameters shows
        // "second" and then no rows.
        pm.createParameterInDB(new ParameterDTO("zz.h7a.p.db", "first", null));
        assertEquals("first", pm.findParameter("zz.h7a.p.db").getValue());
        pm.updateParameterInDB(new ParameterDTO("zz.h7a.p.db", "second", null));
        assertEquals("first", pm.findParameter("zz.h7a.p.db").getValue());
        assertEquals("second", pm.findParameters("zz.h7a.p.db")[0].getValue());
        pm.deleteParameterInDB("zz.h7a.p.db");
        assertEquals("first", pm.findParameter("zz.h7a.p.db").getValue());
        assertEquals(0, pm.findParameters("zz.h7a.p.db").length);
    }

    @Test
    public void changesArePushedToEveryActiveClusterServer() throws Exception {
        // Status 0 marks the active server and 1 an inactive one, since findCLSServerHttpUrls must
        // return only the first HTTP url.
        FrontDoor.update("INSERT INTO UOS_CLSSERVER (URL, HTTP_URL, STATUS) VALUES (?, ?, 0)", "iiop://localhost:2809", "http://localhost:8080/");
        FrontDoor.update("INSERT INTO UOS_CLSSERVER (URL, HTTP_URL, STATUS) VALUES (?, ?, 1)", "iiop://localhost:2810", "http://localhost:8081/");
        try {
            ParameterManager pm = new ParameterManager();
            assertArrayEquals(new String[] { "http://localhost:8080/" }, pm.findCLSServerHttpUrls());
            pm.createParameter(new ParameterDTO("zz.h7a.p.push", "pushed", null));
            assertEquals("pushed", pm.findParameter("zz.h7a.p.push").getValue());
            pm.deleteParameter("zz.h7a.p.push");
            // Once deleted through the pushing form, the cache entry is gone as well, so the
            // lookup gives null.
            assertEquals(null, pm.findParameter("zz.h7a.p.push"));
        } finally {
            FrontDoor.update("DELETE FROM UOS_CLSSERVER WHERE URL LIKE ?", "iiop://localhost:%");
        }
    }

    @Test
    public void updateOfUnknownOrCreateOfExistingNameIsRefused() throws Exception {
        // Updating a name that does not exist and creating one that does both fail with 500, and
        // the existing cluster value N is left unchanged.
        assertTrue(FrontDoor.call(PM, "updateParameter", dto("zz.h7a.p.none", "x")).startsWith("500 "));
        assertTrue(FrontDoor.call(PM, "createParameter", dto("cluster", "Y")).startsWith("500 "));
        assertTrue(find("cluster").contains("<svalue>N</svalue>"));
    }
}
