/*
 * Drives the system log service in-process through SystemLoggerClient and over HTTP through
 * FrontDoor, checking storage, paging, detail views, staff online states, queued deletes and error
 * codes. Two staff rows are inserted once before the tests, and the operator filters use their
 * user names, logtester and shift. Work sent to a queue is handled later, so those tests poll with
 * await until the expected count appears. The tests share one database, so the counting tests each
 * keep to their own log type or staff.
 */
package jobs;

import static jobs.QueryAssert.assertRefused;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;
import com.zalvelor.uos.service.logger.dto.InterfaceLogDto;
import com.zalvelor.uos.service.logger.dto.QueryCondition;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.service.logger.dto.SystemLogPageDto;
import com.zalvelor.uos.service.logger.dto.TimingLogDto;

/** The system log through SystemLoggerClient, its queues and message-driven beans. */
public class LogSystemLoggerTest extends ComServer {
    private static final Long STAFF = Long.valueOf(9001);
    private static final Long STAFF2 = Long.valueOf(9002);
    private static SystemLoggerClient client;

    @BeforeClass
    public static void start() throws Exception {
        FrontDoor.update("INSERT INTO UOS_STAFF (STAFF_ID, STAFF_NAME, USERNAME) VALUES (?, ?, ?)", STAFF, "Log Tester", "logtester");
        FrontDoor.update("INSERT INTO UOS_STAFF (STAFF_ID, STAFF_NAME, USERNAME) VALUES (?, ?, ?)", STAFF2, "Shift Tester", "shift");
        client = new SystemLoggerClient();
    }

    /**
     * Polls the condition every 100 ms for up to 15 seconds. The condition is checked before the
     * first sleep, so one that is already true returns at once, and one still false after the
     * deadline fails the test.
     */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("message not handled in time", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }

    static QueryCondition condition(String logType) {
        QueryCondition cond = new QueryCondition();
        cond.setLogType(logType);
        return cond;
    }

    /**
     * Fills the fields every log carries: module 114, the given type, staff and detail, and the
     * current time. It answers the same object typed as it was passed, so subtype setters can
     * follow.
     */
    static <T extends SystemLogDto> T log(T dto, String logType, Long staff, String detail) {
        dto.setModuleId(Long.valueOf(114));
        dto.setLogType(logType);
        dto.setStaffId(staff);
        dto.setCreateDate(new Date());
        dto.setLogDetail(detail);
        return dto;
    }

    /**
     * A logon record of type 1 in state 10A, which the online-state test later moves to other
     * states; the IP also goes into the detail text.
     */
    static StaffOnLineInfoDto logon(Long staff, String ip) {
        StaffOnLineInfoDto dto = log(new StaffOnLineInfoDto(), "1", staff, "logon from " + ip);
        dto.setIp(ip);
        dto.setOnLineState("10A");
        dto.setLogOnDate(new Date());
        return dto;
    }

    @Test
    public void logSentToQueueIsStoredFoundByPageAndReadInDetail() throws Exception {
        // The queued log is stored later, so the page count for logtester is polled before the
        // same query is sent through the HTTP front door.
        client.sendSystemLogToQueue(logon(STAFF, "127.0.0.11"));
        QueryCondition mine = condition("1");
        mine.setOperUserName("logtester");
        await(() -> client.findSystemLogByPage(mine, 1, 10).getTotalRecords() == 1);
        // The o parameter carries the condition's fields and the two i parameters give page 1 and
        // size 10; FrontDoor puts the HTTP status in front of the reply, hence the check for 200.
        String xml = FrontDoor.call("com.zalvelor.uos.client.SystemLoggerClient", "findSystemLogByPage",
                FrontDoor.param("o", "<sLogType>1</sLogType><sOperUserName>logtester</sOperUserName>"),
                FrontDoor.param("i", 1), FrontDoor.param("i", 10));
        assertTrue(xml, xml.startsWith("200 ") && xml.contains("Runtime") && xml.contains("Staff online")
                && xml.contains("Log Tester") && xml.contains("logon from 127.0.0.11"));
        // The staff's only online record supplies the log id. The type 1 detail columns hold the
        // name at index 1, the IP at 3 and the state text at 6.
        Long id = client.queryLogonStaffCount(STAFF)[0].getLogInfoId();
        String[] detail = client.findLogDetail(id, "1").getColumnValue();
        assertEquals("Log Tester", detail[1]);
        assertEquals("127.0.0.11", detail[3]);
        assertEquals("Logged on", detail[6]);
    }

    @Test
    public void detailTableFollowsTheLogType() throws Exception {
        // addSystemLog stores the log directly and answers it with its id; the detail columns then
        // depend on the type passed to findLogDetail.
        ExceptionLogDto failure = log(new ExceptionLogDto(), "3", STAFF, "call failed");
        failure.setExceptionCode("common-0001");
        failure.setExceptionReason("no such method");
        failure.setStack("java.lang.NoSuchMethodException: find");
        Long id = client.addSystemLog(failure).getId();
        assertEquals("java.lang.NoSuchMethodException: find", client.findLogDetail(id, "3").getColumnValue()[6]);

        InterfaceLogDto call = log(new InterfaceLogDto(), "4", STAFF, "order sent");
        call.setOutSystem("CRM");
        call.setOrderCode("ORD-1");
        id = client.addSystemLog(call).getId();
        // Fields never set come back as empty strings, not nulls, here at indexes 2 and 4.
        assertArrayEquals(new String[] {id.toString(), "CRM", "", "order sent", "", "ORD-1"},
                client.findLogDetail(id, "4").getColumnValue());

        // A timing log with no staff; its result code 1 is shown as Success at index 5.
        TimingLogDto run = log(new TimingLogDto(), "6", null, "nightly run");
        run.setTimingName("nightly");
        run.setExcuteResult("1");
        id = client.addSystemLog(run).getId();
        String[] detail = client.findLogDetail(id, "6").getColumnValue();
        assertEquals("nightly", detail[1]);
        assertEquals("Success", detail[5]);
    }

    @Test
    public void staffOnlineStateFollowsLogoutsAndAbnormalEnds() throws Exception {
        // Three logons of STAFF2: one ended by a normal logout, one ended abnormally through its
        // IP, and one tied to the logon key crm-7.
        Long normal = client.addSystemLog(logon(STAFF2, "10.0.0.1")).getId();
        Long lost = client.addSystemLog(logon(STAFF2, "10.0.0.2")).getId();
        StaffOnLineInfoDto crm = logon(STAFF2, "10.0.0.3");
        crm.setAddition("crm-7");
        Long crmId = client.addSystemLog(crm).getId();

        client.updateStaffOnLineInfo(normal, new Date());
        client.setAbnormalByIp("10.0.0.2");
        assertEquals(crmId, client.findByLogonKey(STAFF2, "crm-7").getLogInfoId());
        // After the first two are ended, only the crm-7 logon still counts as online.
        StaffOnLineInfoDto[] online = client.queryLogonStaffCount(STAFF2);
        assertEquals(1, online.length);
        assertEquals(crmId, online[0].getLogInfoId());
        client.updateStaffOnLineInfoCRM(STAFF2, "crm-7", new Date());

        // The normal and CRM logouts both give state 10P, and the one ended by IP gives 10E.
        assertEquals("10P", client.findStaffOnlineInfoByKey(normal).getOnLineState());
        assertEquals("10E", client.findStaffOnlineInfoByKey(lost).getOnLineState());
        assertEquals("10P", client.findStaffOnlineInfoByKey(crmId).getOnLineState());
        assertEquals(0, client.queryLogonStaffCount(STAFF2).length);

        // setAbnormalLog is expected to end this still-open logon, after which its detail reads
        // Logged out abnormally.
        Long left = client.addSystemLog(logon(STAFF2, "10.0.0.4")).getId();
        client.setAbnormalLog();
        assertEquals("Logged out abnormally", client.findLogDetail(left, "1").getColumnValue()[6]);
    }

    @Test
    public void pagesAreCountedAndAPagePastTheEndGivesTheLast() throws Exception {
        for (int i = 1; i <= 3; i++)
            client.addSystemLog(log(new SystemLogDto(), "A08", STAFF, "job change " + i));
        // Three A08 logs at two per page make two pages. Asking for page 5 answers page 2, which
        // holds the one remaining item, counted by splitting the XML on the item tag.
        SystemLogPageDto page = client.findSystemLogByPage(condition("A08"), 5, 2);
        assertEquals(3, page.getTotalRecords());
        assertEquals(2, page.getTotalSize());
        assertEquals(2, page.getPageIndex());
        assertEquals(1, page.getSystemLogXML().split("<item ").length - 1);
    }

    @Test
    public void noPageLimitGivesEveryRecordInXmlThatParses() throws Exception {
        // A09 is inserted as a log type before use. The apostrophe and ampersand in each detail
        // must come out escaped, because the page XML is parsed and the full text is read back.
        FrontDoor.update("INSERT INTO PB_LOG_TYPE (LOG_TYPE, LOG_TYPE_NAME, COMMENTS) VALUES (?, ?, ?)", "A09", "Area", "a change of an area");
        for (int i = 1; i <= 2; i++)
            client.addSystemLog(log(new SystemLogDto(), "A09", STAFF, "area change " + i + " for O'Neil & Co"));
        // A page size of -1 answers every matching record on one page.
        SystemLogPageDto page = client.findSystemLogByPage(condition("A09"), 1, -1);
        assertEquals(2, page.getTotalRecords());
        List items = DocumentHelper.parseText(page.getSystemLogXML()).getRootElement().elements("item");
        assertEquals(2, items.size());
        assertTrue(((Element) items.get(0)).attributeValue("logDetail").endsWith(" for O'Neil & Co"));
    }

    @Test
    public void deleteThroughQueueSparesNewLogsAndDeletesByUserAndInBatches() throws Exception {
        // Three A07 logs by STAFF and one by STAFF2; in state 10A none of them counts as
        // deletable.
        for (int i = 1; i <= 3; i++)
            client.addSystemLog(log(new SystemLogDto(), "A07", STAFF, "organization change " + i));
        client.addSystemLog(log(new SystemLogDto(), "A07", STAFF2, "organization change by shift"));
        QueryCondition fresh = condition("A07");
        fresh.setState("10A");
        fresh.setDeleteCountOnce(Long.valueOf(2));
        assertEquals(0, client.getDeleteSystemLogCount(fresh));

        // Setting every A07 row to 10X through SQL makes the rows eligible, and with the shift
        // filter only STAFF2's row counts.
        FrontDoor.update("UPDATE PB_LOG SET STATE = '10X' WHERE LOG_TYPE = 'A07'");
        QueryCondition old = condition("A07");
        old.setState("10X");
        old.setDeleteCountOnce(Long.valueOf(2));
        old.setOperUserName("shift");
        assertEquals(1, client.getDeleteSystemLogCount(old));
        // The delete runs from the queue, so the test waits until three rows remain.
        client.sendDeleteInfoToQueue(old);
        await(() -> client.findSystemLogByPage(condition("A07"), 1, 10).getTotalRecords() == 3);

        // Without the user filter all three remaining rows count; at two per batch they span two
        // batches, and the wait expects none to be left.
        old.setOperUserName(null);
        assertEquals(3, client.getDeleteSystemLogCount(old));
        client.sendDeleteInfoToQueue(old);
        await(() -> client.findSystemLogByPage(condition("A07"), 1, 10).getTotalRecords() == 0);
    }

    @Test
    public void incompleteRequestsAreRefusedWithTheirCodes() throws Exception {
        // Each incomplete request must be refused with its own code: a condition with no fields, a
        // log with no fields, and a direct delete by log type alone. The last block returns null
        // so that the void call takes the same value-returning form as the others.
        assertRefused("SYSTEMLOGGER_ERROR012", () -> client.findSystemLogByPage(new QueryCondition(), 1, 10));
        assertRefused("SYSTEMLOGGER_ERROR003", () -> client.addSystemLog(new SystemLogDto()));
        assertRefused("SYSTEMLOGGER_ERROR021", () -> {
            client.deleteSystemLog(condition("A07"));
            return null;
        });
    }
}
