/*
 * Checks that crontab text is parsed into fields and written back in normal form, including hour
 * ranges written with minutes and begin-end/interval fields.
 */
package com.zalvelor.uos.calendar.crontab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

/**
 * The crontab fields the calendar rules are written in.
 */
public class CrontabEntryTest {

	@Test
	public void parsesTheFiveFields() {
		CrontabEntry entry = new CrontabEntry();
		// Runs of spaces and empty list items such as ",," are dropped, as the expected toString
		// shows.
		entry.fromString("30     18,19,,  *  3-8/2,4-9/2   1-5");
		assertEquals("30 18,19 * 3-8/2,4-9/2 1-5", entry.toString());

		entry.fromString("* 8:30-12:30,14:00-18:00 * * *");
		Iterator hours = entry.getHour().iterator();
		HourField morning = (HourField) hours.next();
		assertEquals("8:30", morning.getBegin());
		assertEquals("12:30", morning.getEnd());
		// The second hour range is written back as begin-end.
		assertEquals("14:00-18:00", hours.next().toString());
	}

	@Test
	public void parsesOneField() {
		CrontabField field = new CrontabField();
		field.fromString("18-20/3");
		assertEquals("18", field.getBegin());
		assertEquals("20", field.getEnd());
		assertEquals("3", field.getInterval());

		// A single value is kept as the end of the field.
		field.fromString("20");
		assertEquals("20", field.getEnd());

		field.fromString("*");
		assertTrue(field.isEvery());
	}
}
