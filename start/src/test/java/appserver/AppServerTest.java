package appserver;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import jobs.FrontDoor;

/** Starts the server in-process and sends one XML request through the front door. */
public class AppServerTest {
    private static AppServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = FrontDoor.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        FrontDoor.stop();
    }

    @Test
    public void frontDoorReadsSeededParameterThroughParameterBean() throws Exception {
        String xml = FrontDoor.call("com.zalvelor.uos.client.ParameterManager", "findParameter",
                FrontDoor.param("s", "com.zalvelor.uos.dbtype"));
        assertTrue(xml, xml.contains("<svalue>Oracle</svalue>"));
        assertTrue(server.getDeployer().getDeployed().contains("session ParameterEJB -> ejb/uos/service/ParameterEJB"));
    }
}
