package com.zalvelor.uos.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The work calendar job: rules in, work days, work times and due dates out.
 */
public class UOSCalendarTest {

	/** 2026-12-14 is a Monday. */
	private static Calendar at(int day, int hour, int minute) {
		return new GregorianCalendar(2026, Calendar.DECEMBER, day, hour, minute, 0);
	}

	private static UOSCalendarRuleDTO rule(boolean included, String expression) {
		UOSCalendarRuleDTO dto = new UOSCalendarRuleDTO();
		dto.setIncluded(included);
		dto.setRule(expression);
		return dto;
	}

	@Test
	public void officeHoursWithLunchBreak() throws Exception {
		Collection rules = new ArrayList();
		rules.add(rule(true, "* 8:30-17:40 * * 1-5"));
		rules.add(rule(false, "* 12:00-13:40 * * 1-5"));
		UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar(rules);

		assertTrue(calendar.isWorkDate(at(14, 10, 0).getTime()));
		assertFalse(calendar.isWorkDate(at(19, 10, 0).getTime()));   // Saturday
		assertTrue(calendar.isWorkTime(at(14, 10, 0).getTime()));
		assertFalse(calendar.isWorkTime(at(14, 12, 30).getTime()));  // lunch break
		assertFalse(calendar.isWorkTime(at(14, 18, 0).getTime()));

		// Friday 16:40 plus two work hours: one hour on Friday, one from Monday 8:30.
		Calendar due = at(18, 16, 40);
		calendar.calculateDueDate(due, UOSCalendar.HOUR_INT, 2);
		assertEquals(at(21, 9, 30).getTime(), due.getTime());

		// Thursday 10:00 plus two work dates is Monday 10:00.
		due = at(17, 10, 0);
		calendar.calculateDueDate(due, UOSCalendar.WORKDATE_INT, 2);
		assertEquals(at(21, 10, 0).getTime(), due.getTime());
	}

	@Test
	public void dueDateFromADayOffCountsFromTheNextWorkDate() throws Exception {
		UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar("1|* 8:30-17:30 * * 1-5|;");
		// Saturday 10:00 plus two work hours is Monday 10:30.
		Calendar due = at(19, 10, 0);
		calendar.calculateDueDate(due, UOSCalendar.HOUR_INT, 2);
		assertEquals(at(21, 10, 30).getTime(), due.getTime());

		// Without included rules there is no work time to count, and the date stays.
		calendar = new UOSCalendarGenerator().generateCalendar("0|* 12:00-13:00 * * 1-5|;");
		due = at(14, 10, 0);
		calendar.calculateDueDate(due, UOSCalendar.HOUR_INT, 2);
		assertEquals(at(14, 10, 0).getTime(), due.getTime());
	}

	@Test
	public void dueDateAfterHoursUsesTheNextWorkDatesHours() throws Exception {
		UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar("1|* 8:30-17:30 * * 1-5|;1|* 9:00-12:00 * * 6|;");
		// Friday 18:00 plus two work hours is Saturday 11:00, in Saturday's 9:00-12:00.
		Calendar due = at(18, 18, 0);
		calendar.calculateDueDate(due, UOSCalendar.HOUR_INT, 2);
		assertEquals(at(19, 11, 0).getTime(), due.getTime());
	}

	@Test
	public void gapBetweenTwoTimeWindows() throws Exception {
		UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar("1|* 9:00-12:00,13:00-18:00 * * 1-5|;");
		assertTrue(calendar.isWorkTime(at(14, 10, 0).getTime()));
		assertFalse(calendar.isWorkTime(at(14, 12, 30).getTime()));  // between the windows
		assertTrue(calendar.isWorkTime(at(14, 13, 30).getTime()));

		calendar = new UOSCalendarGenerator().generateCalendar("1|* 8:30-17:40 * * 1-5|;0|* 12:00-12:30,17:00-17:30 * * 1-5|;");
		assertFalse(calendar.isWorkTime(at(14, 12, 15).getTime()));
		assertTrue(calendar.isWorkTime(at(14, 14, 0).getTime()));    // between the excluded windows
		assertFalse(calendar.isWorkTime(at(14, 17, 15).getTime()));
	}

	@Test
	public void severalWeekdayRanges() throws Exception {
		UOSCalendar calendar = new UOSCalendarGenerator().generateCalendar("1|* 8-17 * * 1-2,4-5|;");

		assertTrue(calendar.isWorkDate(at(14, 10, 0).getTime()));   // Monday
		assertTrue(calendar.isWorkDate(at(15, 10, 0).getTime()));   // Tuesday
		assertFalse(calendar.isWorkDate(at(16, 10, 0).getTime()));  // Wednesday
		assertTrue(calendar.isWorkDate(at(17, 10, 0).getTime()));   // Thursday
		assertFalse(calendar.isWorkDate(at(20, 10, 0).getTime()));  // Sunday
	}
}
