/*
 * Checks runtime info and instance parameters. A RuntimeInfoDto giving check a deadline and staff
 * 7 as performer is stored with setRuntimeInfo, read back, and decides who gets the check work
 * item. Relevant data written as XML into UOS_PROCESSINSTANCE.DATA with FLAG set to null is turned
 * into rows by the next command on the instance, which sets FLAG to 2. Parameters are checked in
 * UOS_PROINSPARAM: a Long is stored with type INTEGER. Data fields added to a copy of the
 * definition without initial values start at false and at 1970-01-01 00:00:00.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

/** Runtime data of FLOW1 instances: runtime info per activity, and relevant-data XML split into rows. */
public class FlowRuntimeDataTest extends OrderFlowCase {
    /**
     * Kept as text because RuntimeInfoDto takes and answers the deadline as a string, and the
     * assertions compare strings.
     */
    private static final String DEADLINE = "2030-01-01 00:00:00";
    /** Deadline and performer (staff 7) of the activity check. */
    private static RuntimeInfoDto checkByStaff7() {
        RuntimeInfoDto info = new RuntimeInfoDto();
        info.setDeadLine("check", DEADLINE);
        // The first argument, 7, is the id that the getId and getParticipantId checks below
        // expect.
        info.setParticipant("check", new WMParticipantImpl(7, 1));
        return info;
    }

    @Test
    public void runtimeInfoIsStoredAndReadBack() throws Exception {
        String pid = OrderFlow.start(client, "A");
        client.setRuntimeInfo(pid, checkByStaff7());
        RuntimeInfoDto info = client.getRuntimeInfo(pid);
        assertEquals(DEADLINE, info.getDeadLine("check"));
        // getParticipant answers a collection; only the first element's id is checked.
        assertEquals(7, ((WMParticipant) info.getParticipant("check").iterator().next()).getId());
        assertEquals(DEADLINE, client.getActivityRuntimeInfo(pid, "check").getDeadLine());
    }

    @Test
    public void runtimePerformerGetsTheWorkItem() throws Exception {
        String pid = OrderFlow.start(client, "A");
        client.setRuntimeInfo(pid, checkByStaff7());
        OrderFlow.complete(client, pid, "accept");
        // The runtime performer applies only to check; prepare, opened by the same completion,
        // keeps participant 1.
        assertEquals(7, OrderFlow.open(client, pid, "check").getParticipantId());
        assertEquals(1, OrderFlow.open(client, pid, "prepare").getParticipantId());
    }

    @Test
    public void relevantDataXmlIsSplitIntoRowsByTheNextCommand() throws Exception {
        String pid = OrderFlow.start(client, "A");
        // setStartRuntimeInfo4SF answers the runtime info as XML; the test writes that XML into
        // DATA itself, encoded as UTF-8, and clears FLAG.
        String xml = client.setStartRuntimeInfo4SF(checkByStaff7());
        FrontDoor.update("UPDATE UOS_PROCESSINSTANCE SET FLAG = NULL, DATA = ? WHERE PROCESSINSTANCEID = ?",
                xml.getBytes("UTF-8"), Long.valueOf(pid));
        // The suspend is just the next command on the instance; after it, the deadline can be read
        // back and FLAG is 2.
        client.suspendProcessInstance(pid);
        assertEquals(DEADLINE, client.getRuntimeInfo(pid).getDeadLine("check"));
        assertEquals("2", FrontDoor.query("SELECT FLAG FROM UOS_PROCESSINSTANCE WHERE PROCESSINSTANCEID = ?", Long.valueOf(pid)));
    }

    @Test
    public void plainLongParameterIsStoredAsInteger() throws Exception {
        FormData data = new FormData();
        // A Long rather than an Integer is put in; the row's DATATYPE is still INTEGER and VAL is
        // the decimal text 5.
        data.put("route", Long.valueOf(5));
        String pid = client.createProcessInstance(OrderFlow.DEFINITION, "order 5", 1, data).getProcessInstanceId().toString();
        assertEquals("INTEGER", FrontDoor.query("SELECT DATATYPE FROM UOS_PROINSPARAM WHERE PID = ? AND NAME = 'route'", Long.valueOf(pid)));
        assertEquals("5", FrontDoor.query("SELECT VAL FROM UOS_PROINSPARAM WHERE PID = ? AND NAME = 'route'", Long.valueOf(pid)));
    }

    @Test
    public void dataFieldsWithoutInitialValueStartAtTheirTypesDefault() throws Exception {
        // Reads order-flow.xpdl from the classpath and inserts a BOOLEAN and a DATETIME data
        // field, both without an initial value, just before the closing DataFields tag.
        // readAllBytes needs Java 9 or later.
        String xpdl = new String(OrderFlow.class.getClassLoader().getResourceAsStream("order-flow.xpdl").readAllBytes(), "UTF-8")
                .replace("</DataFields>", "<DataField Id=\"paid\" Name=\"paid\"><DataType><BasicType Type=\"BOOLEAN\"/></DataType></DataField>"
                        + "<DataField Id=\"due\" Name=\"due\"><DataType><BasicType Type=\"DATETIME\"/></DataType></DataField></DataFields>");
        FrontDoor.update("INSERT INTO UOS_PACKAGE (PACKAGEID, NAME) VALUES (?, ?)", "FLOW1DATA", "Flow one, typed data");
        // 24 * 3600 * 1000 ms is one day (86,400,000 ms), so the definition's effective date lies
        // a day before the instance is created.
        FrontDoor.update("INSERT INTO UOS_PROCESSDEFINE (PACKAGEDEFINEID, PACKAGEID, VERSION, EFF_DATE, XPDL) VALUES (?, ?, ?, ?, ?)",
                "FLOW1-DATA", "FLOW1DATA", 1, new Timestamp(System.currentTimeMillis() - 24L * 3600 * 1000), xpdl);
        Long pid = client.createProcessInstance("FLOW1-DATA", "typed data", 1, null).getProcessInstanceId();
        assertEquals("false", FrontDoor.query("SELECT VAL FROM UOS_PROINSPARAM WHERE PID = ? AND NAME = 'paid'", pid));
        // The DATETIME field with no initial value is stored as the Unix epoch, written 1970-01-01
        // 00:00:00.
        assertEquals("1970-01-01 00:00:00", FrontDoor.query("SELECT VAL FROM UOS_PROINSPARAM WHERE PID = ? AND NAME = 'due'", pid));
    }
}
