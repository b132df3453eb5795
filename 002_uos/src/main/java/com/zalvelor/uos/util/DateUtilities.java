/*
 * Converts between Date and text in the yyyy-MM-dd HH:mm:ss layout. Instances share no state, so
 * the one shared instance from getInstance serves every caller. Null input gives null output
 * throughout.
 */
package com.zalvelor.uos.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:   日期工具, 文本格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtilities {

	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	private static final DateUtilities instance = new DateUtilities();

	public static DateUtilities getInstance() {
		return instance;
	}

	public static Timestamp dateToTimeStamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	public String format(Date date) {
		// A new SimpleDateFormat is made on each call because that class is not thread-safe and
		// this instance is shared.
		return date == null ? null : new SimpleDateFormat(DATE_TIME_FORMAT).format(date);
	}

	/**
	 * Gives the same text as format, including null for null.
	 */
	public String parse(Date date) {
		return format(date);
	}

	/**
	 * Reads yyyy-MM-dd HH:mm:ss or yyyy-MM-dd.
	 */
	public Date parse(String text) {
		if (text == null) {
			return null;
		}
		// The length decides the layout: "2026-12-14" has 10 characters, equal to DATE_FORMAT, so
		// it is read as a date at midnight; "2026-12-14 10:00:00" has 19, so the full layout is
		// used.
		String pattern = text.trim().length() > DATE_FORMAT.length() ? DATE_TIME_FORMAT : DATE_FORMAT;
		try {
			return new SimpleDateFormat(pattern).parse(text.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Unparseable date: " + text);
		}
	}
}
