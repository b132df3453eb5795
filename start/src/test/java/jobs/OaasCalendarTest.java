/*
 * Checks calendar and rule management over HTTP, then the due-date arithmetic of a UOSCalendar
 * built in process from a rule string. The create helpers take the new id from the reply's
 * lcalendarId or lcalendarRuleId element, and rules are created with lIncluded 1.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.zalvelor.uos.calendar.UOSCalendar;
import com.zalvelor.uos.calendar.UOSCalendarGenerator;

/** Calendars and their rules. */
public class OaasCalendarTest extends ComServer {
    private static final String CALENDAR = "com.zalvelor.uos.oaas.service.calendarmanager.CalendarManager";

    private static String create(String name) throws Exception {
        return call(CALENDAR, "create", param("o", "<sCalendarName>" + name + "</sCalendarName>"))
                .replaceAll("(?s).*<lcalendarId>(\\d+)<.*", "$1");
    }

    private static String rule(String calendar, String text) throws Exception {
        return call(CALENDAR, "createRule", param("o", "<lCalendarId>" + calendar + "</lCalendarId><sCalendarRule>" + text
                + "</sCalendarRule><lIncluded>1</lIncluded>")).replaceAll("(?s).*<lcalendarRuleId>(\\d+)<.*", "$1");
    }

    @Test
    public void calendarsAndTheirRulesAreKept() throws Exception {
        String work = create("Workdays");
        create("Holidays");
        rule(work, "MON-FRI");
        String weekend = rule(work, "SAT");
        // The update replaces both the rule text and the inclusion flag, so the listing shows
        // SAT-SUN with included 0.
        call(CALENDAR, "updateRule", param("o", "<lCalendarRuleId>" + weekend + "</lCalendarRuleId><lCalendarId>" + work
                + "</lCalendarId><sCalendarRule>SAT-SUN</sCalendarRule><lIncluded>0</lIncluded>"));
        String xml = call(CALENDAR + "Web", "findRulesByCalendarIdXml", param("l", work));
        assertTrue(xml, xml.contains("calendarRule='MON-FRI'") && xml.contains("included='0' calendarRule='SAT-SUN'"));
        xml = call(CALENDAR + "Web", "findCalendarsXml");
        assertTrue(xml, xml.contains("Workdays") && xml.contains("Holidays"));
        call(CALENDAR, "deleteRule", param("l", weekend));
        assertFalse(call(CALENDAR + "Web", "findRulesByCalendarIdXml", param("l", work)).contains("SAT"));
    }

    @Test
    public void takenCalendarNameIsReportedExceptForItsOwner() throws Exception {
        String id = create("Shifts");
        // Id 0 owns nothing, so the name reads as taken; with the calendar's own id it does not.
        assertTrue(call(CALENDAR, "isExistCalendarName", param("s", "Shifts"), param("l", 0)).contains(">true<"));
        assertTrue(call(CALENDAR, "isExistCalendarName", param("s", "Shifts"), param("l", id)).contains(">false<"));
        call(CALENDAR, "update", param("o", "<lCalendarId>" + id + "</lCalendarId><sCalendarName>Rota</sCalendarName>"));
        call(CALENDAR, "delete", param("l", id));
        // After the delete, findByKey answers an output of type n instead of a calendar.
        assertTrue(call(CALENDAR, "findByKey", param("l", id)).contains("type=\"n\""));
    }

    /** 2026-12-14 is a Monday; the time plus the given work hours. */
    private static Calendar due(UOSCalendar calendar, int day, int hour, int minute, int hours) {
        // Calendar.DECEMBER is zero-based, and the hours are added to the same object in place,
        // counted in the HOUR_INT unit.
        Calendar due = new GregorianCalendar(2026, Calendar.DECEMBER, day, hour, minute);
        calendar.calculateDueDate(due, UOSCalendar.HOUR_INT, hours);
        return due;
    }

    @Test
    public void dueDateSkipsExcludedHoursAndKeepsTheOtherWorkHours() throws Exception {
        // Work runs 9:00-12:00 and 13:00-18:00 on days 1-5, minus the 0-led rule's 9:00-10:00 and
        // 11:00-12:00. From 9:30 plus one hour: 9:30-10:00 is taken out and 10:00-11:00 counts, so
        // it is due at 11:00. From 10:30 plus two hours: half an hour runs to 11:00, nothing
        // counts until 13:00, then 1.5 hours, so it is due at 14:30.
        UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar(
                "1|* 9:00-12:00,13:00-18:00 * * 1-5|;0|* 9:00-10:00,11:00-12:00 * * 1-5|;");
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 14, 11, 0).getTime(), due(calendar, 14, 9, 30, 1).getTime());
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 14, 14, 30).getTime(), due(calendar, 14, 10, 30, 2).getTime());
        // With 17:00-18:00 taken out, Monday 17:30 has no work left, so the hour runs 9:00-10:00
        // on Tuesday the 15th.
        calendar = new UOSCalendarGenerator().generateCalendar("1|* 9:00-12:00,13:00-18:00 * * 1-5|;0|* 17:00-18:00 * * 1-5|;");
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 15, 10, 0).getTime(), due(calendar, 14, 17, 30, 1).getTime());
    }
}
