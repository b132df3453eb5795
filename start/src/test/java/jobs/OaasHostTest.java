/*
 * Exercises the host service through FrontDoor. Hosts are created per organisation, paged and
 * counted, checked for a taken name, IP or MAC, and split by whether a staff member holds them.
 * The create helper derives each MAC from the host name, which the MAC check depends on.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Hosts (operator terminals). */
public class OaasHostTest extends ComServer {
    private static final String HOST = "com.zalvelor.uos.oaas.service.hostmanager.HostManager";

    /**
     * Answers the new host id taken from the ihostId element of the reply. The MAC is the name
     * plus "-mac", so pc9 gets pc9-mac.
     */
    private static String create(String name, String ip, int org) throws Exception {
        return call(HOST, "create", param("o", "<sHostName>" + name + "</sHostName><sIp>" + ip + "</sIp><sMac>" + name
                + "-mac</sMac><lOrgId>" + org + "</lOrgId>")).replaceAll("(?s).*<ihostId>(\\d+)<.*", "$1");
    }

    @Test
    public void hostsOfAnOrganisationArePagedAndCounted() throws Exception {
        create("pc1", "127.0.0.11", 7);
        String second = create("pc2", "127.0.0.12", 7);
        create("pc3", "127.0.0.13", 8);
        // Org 7 holds pc1 and pc2 only, while pc3 sits in org 8, so the count is 2. After pc2 is
        // deleted it drops to 1.
        assertTrue(call(HOST, "findHostCount", param("l", 7)).contains(">2<"));
        String xml = call(HOST + "Web", "findHostsXml", param("i", 2), param("i", 1), param("l", 7));
        // With arguments 2 and 1 the reply carries the total of 2 for org 7 but lists only pc2 and
        // not pc1, so only part of the hosts is returned per call.
        assertTrue(xml, xml.contains("<sItem>2</sItem>") && xml.contains("hostId='" + second + "' hostName='pc2' orgId='7'")
                && !xml.contains("pc1"));
        call(HOST, "update", param("o", "<iHostId>" + second + "</iHostId><sHostName>desk2</sHostName><sIp>127.0.0.12</sIp><lOrgId>7</lOrgId>"));
        assertTrue(call(HOST + "Web", "findAllHostsXml").contains("desk2"));
        call(HOST, "delete", param("i", second));
        assertTrue(call(HOST, "findHostCount", param("l", 7)).contains(">1<"));
    }

    @Test
    public void takenHostNameIpAndMacAreReported() throws Exception {
        String id = create("pc9", "127.0.0.19", 9);
        // The same name is reported taken in org 9 but free in org 8, so host names are checked
        // within an organisation.
        assertTrue(call(HOST, "isExistHostName", param("s", "pc9"), param("i", 0), param("i", 9)).contains(">true<"));
        assertTrue(call(HOST, "isExistHostName", param("s", "pc9"), param("i", 0), param("i", 8)).contains(">false<"));
        // Passing the host's own id means its own IP does not count as taken.
        assertTrue(call(HOST, "isExistIpName", param("s", "127.0.0.19"), param("i", id), param("i", 9)).contains(">false<"));
        assertTrue(call(HOST, "isExistMacName", param("s", "pc9-mac"), param("i", 0)).contains(">true<"));
    }

    @Test
    public void hostsOfAStaffMemberAreSplitIntoHeldAndNotHeld() throws Exception {
        String held = create("desk5", "127.0.0.15", 5);
        create("desk6", "127.0.0.16", 5);
        // Staff 0 is given desk5 only. Of the two org 5 hosts, the held listing must then show
        // desk5 alone and the not-held listing desk6 alone.
        call("com.zalvelor.uos.oaas.service.staffmanager.StaffManager", "updateHosts", param("i", 0), param("a", "<sItem>" + held + "</sItem>"));
        String xml = call(HOST + "Web", "findByStaff", param("i", 0), param("i", 5));
        assertTrue(xml, xml.contains("desk5") && !xml.contains("desk6"));
        xml = call(HOST + "Web", "findNotHoldByStaffXml", param("i", 0), param("i", 5));
        assertTrue(xml, xml.contains("desk6") && !xml.contains("desk5"));
    }
}
