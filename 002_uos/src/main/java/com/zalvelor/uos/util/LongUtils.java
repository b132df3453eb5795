/*
 * Turns database values into Long: null stays null, and numbers and text are converted as they
 * are.
 */
package com.zalvelor.uos.util;

/**
 * Description:   把数据库取出的数值或文本转成 Long, 空值为 null
 */
public class LongUtils {

	public static Long valueOf(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Long) {
			return (Long) value;
		}
		if (value instanceof Number) {
			// longValue truncates, so a Double 3.9 becomes 3.
			return Long.valueOf(((Number) value).longValue());
		}
		// Any other type is read through its text, so non-numeric text throws
		// NumberFormatException.
		return valueOf(value.toString());
	}

	public static Long valueOf(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return Long.valueOf(value.trim());
	}
}
