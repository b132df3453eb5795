/*
 * Tests the runtime front door end to end. RuntimeConfig sets the business class path and
 * hot-deploy flag, after which a class compiled outside the class path can be called. A failing
 * call is undone under a UserTransaction or the EJB tier and kept otherwise, answers are encoded
 * as they declare, and an unknown method is refused. The EJB tier is chosen by a system property
 * that is cleared again in finally.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.dom4j.io.SAXReader;
import org.junit.Test;

import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uostest.RuntimeConfig;
import com.zalvelor.uostest.RuntimeDto;

/** The runtime front door, its UserTransaction and EJB tier, and the runtime settings. */
public class ComRuntimeTest extends ComServer {
    private static final String PROVIDER = "iiop://localhost:2809";

    /** Compiles a business class into a directory that is not on the class path. */
    private static String businessClassPath() throws Exception {
        // Each call compiles into a fresh temporary directory, so earlier runs leave no stale
        // class behind.
        File dir = Files.createTempDirectory("biz").toFile();
        File source = new File(dir, "Greeter.java");
        Files.write(source.toPath(),
                "package biz; public class Greeter { public String greet(String who) { return \"hello \" + who; } }".getBytes());
        File classes = new File(dir, "classes");
        classes.mkdir();
        // The system compiler returns 0 on success; any other value means Greeter.class was not
        // written.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), source.getPath()));
        // The trailing separator matches the form that getBizclassPath is expected to report back.
        return classes.getPath() + File.separator;
    }

    @Test
    public void runtimeConfigSetsClassPathAndHotDeployAndFrontDoorRunsClassFromIt() throws Exception {
        String path = businessClassPath();
        RuntimeConfig config = new RuntimeConfig();
        // by default the classes directory beside the part's jar
        String defaultPath = config.refresh(1, PROVIDER).getBizclassPath();
        assertTrue(defaultPath, new File(defaultPath).isAbsolute() && defaultPath.endsWith("/classes/"));
        // config answers a fixed Chinese success message ending in a newline, and the refresh that
        // follows must report exactly the path and flag given.
        assertEquals("参数设置成功!\n", config.config(1, PROVIDER, path, "true"));
        RuntimeDto dto = config.refresh(1, PROVIDER);
        assertEquals(path, dto.getBizclassPath());
        assertEquals("true", dto.getHotFlag());
        // biz.Greeter can be found only through the configured path, since its directory is not on
        // the test class path.
        String xml = FrontDoor.call("biz.Greeter", "greet", FrontDoor.param("s", "world"));
        assertTrue(xml, xml.startsWith("200 ") && xml.contains("<Output type=\"s\">hello world</Output>"));
        // server type 0 names the WebLogic naming factory, which this host does not have
        assertNull(config.refresh(0, PROVIDER).getBizclassPath());
    }

    /** createParameter writes UOS_CONFIG, then fails pushing to a cluster server row without URL. */
    private static String createWithBrokenClusterServer(String name, String transactionAttribute) throws Exception {
        return FrontDoor.post("runtime", "<Function serviceName=\"com.zalvelor.uos.client.ParameterManager\" name=\"createParameter\""
                + transactionAttribute + "><Param type=\"o\"><sName>" + name + "</sName><sValue>v</sValue></Param></Function>");
    }

    private static int rowsNamed(String name) throws Exception {
        return new ParameterManager().findParameters(name).length;
    }

    @Test
    public void failedCallIsRolledBackInUserTransactionOrEjbTierAndKeptOtherwise() throws Exception {
        // A row with no URL and status 0 counts as an active server, so the push after each create
        // fails once the UOS_CONFIG insert is done.
        FrontDoor.update("INSERT INTO UOS_CLSSERVER (URL, HTTP_URL, STATUS) VALUES (NULL, NULL, 0)");
        try {
            // Trace: with userTransaction the insert is rolled back and 0 rows remain; a plain
            // call keeps its 1 row; under the EJB tier the insert is rolled back again.
            assertTrue(createWithBrokenClusterServer("zz.h7a.rt.ut", " userTransaction=\"true\"").startsWith("500 "));
            assertEquals(0, rowsNamed("zz.h7a.rt.ut"));
            assertTrue(createWithBrokenClusterServer("zz.h7a.rt.plain", "").startsWith("500 "));
            assertEquals(1, rowsNamed("zz.h7a.rt.plain"));
            System.setProperty("com.zalvelor.uos.RuntimeTier", "EJB");
            try {
                assertTrue(createWithBrokenClusterServer("zz.h7a.rt.ejb", "").startsWith("500 "));
                assertEquals(0, rowsNamed("zz.h7a.rt.ejb"));
                String xml = FrontDoor.call("com.zalvelor.uos.client.ParameterManager", "findParameter",
                        FrontDoor.param("s", "cluster"));
                // The EJB tier still answers ordinary reads after a rollback.
                assertTrue(xml, xml.startsWith("200 ") && xml.contains("<svalue>N</svalue>"));
            } finally {
                System.clearProperty("com.zalvelor.uos.RuntimeTier");
            }
        } finally {
            FrontDoor.update("DELETE FROM UOS_CLSSERVER WHERE URL IS NULL");
        }
    }

    /** A client that trusts the answer's XML declaration reads Chinese text right. */
    @Test
    public void answerBytesMatchTheEncodingItDeclares() throws Exception {
        String echo = "<Function serviceName=\"java.lang.String\" name=\"concat\"><Param type=\"s\">工单</Param></Function>";
        // The reply is read as bytes, so SAXReader decodes it by the encoding in its XML
        // declaration; a mismatch would garble the two Chinese characters.
        assertEquals("工单", new SAXReader().read(FrontDoor.send("runtime", echo, null).getInputStream()).getRootElement().getText());
    }

    @Test
    public void requestNamingNoSuchMethodIsRefused() throws Exception {
        String xml = FrontDoor.call("com.zalvelor.uos.client.ParameterManager", "noSuchMethod", FrontDoor.param("s", "x"));
        // The 500 answer must name the missing method.
        assertTrue(xml, xml.startsWith("500 ") && xml.contains("noSuchMethod"));
    }
}
