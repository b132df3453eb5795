/*
 * One test starts the server through ComServer and calls ParameterManager.findParameter over
 * FrontDoor for the seeded database-type parameter. It checks both the XML answer and the
 * deployer's list of bound session beans.
 */
package appserver;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jobs.ComServer;
import jobs.FrontDoor;

/** Starts the server in-process and sends one XML request through the front door. */
public class AppServerTest extends ComServer {

    @Test
    public void frontDoorReadsSeededParameterThroughParameterBean() throws Exception {
        String xml = FrontDoor.call("com.zalvelor.uos.client.ParameterManager", "findParameter",
                FrontDoor.param("s", "com.zalvelor.uos.dbtype"));
        assertTrue(xml, xml.contains("<svalue>Oracle</svalue>"));
        assertTrue(FrontDoor.start().getDeployer().getDeployed().contains("session ParameterEJB -> ejb/uos/service/ParameterEJB"));
    }
}
