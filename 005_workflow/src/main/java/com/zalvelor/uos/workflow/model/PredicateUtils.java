/*
 * Turns Java values into SQL literal text. Strings are quoted with embedded quotes doubled,
 * numbers go through String.valueOf, and dates are wrapped in an Oracle-style TO_DATE call.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.util.StringUtils;

import java.util.Date;

public class PredicateUtils {
	private PredicateUtils() {
	}
	/**
	 * 将"'"转换成"''"，并用单引号括起
	 */
	public static String populate(String value) {
		// Example: O'Neil becomes 'O''Neil'. Only single quotes are touched here, so other
		// characters such as backslashes pass through.
		value = StringUtils.replace(value, "'", "''");

		StringBuffer sbf = new StringBuffer("'");
		sbf.append(value);
		sbf.append("'");
		return sbf.toString();
	}
	public static String populate(int value) {
		return String.valueOf(value);
	}
	public static String populate(long value) {
		return String.valueOf(value);
	}
	public static String populate(float value) {
		return String.valueOf(value);
	}
	public static String populate(double value) {
		return String.valueOf(value);
	}
	/**
	 * 将日期转换成如下格式的字符串:
	 * TO_DATE('日期','YYYY-MM-DD HH24:mi:ss')
	 */
	public static String populate(Date date) {
		StringBuffer sbf = new StringBuffer("TO_DATE('");
		// The text from DateUtilities must match the 'YYYY-MM-DD HH24:mi:ss' mask written here, or
		// the database will reject or misread the date.
		sbf.append(DateUtilities.getInstance().format(date));
		sbf.append("','YYYY-MM-DD HH24:mi:ss')");
		return sbf.toString();
	}
	/**
	 * Prints a sample holding quotes and backslashes, and the current date, for checking the
	 * output by hand.
	 */
	public static void main(String[] args){
		System.out.println(PredicateUtils.populate("aaa'bbbbb'\\ccc\\\\aaaa'"));
		System.out.println(PredicateUtils.populate(new Date()));
	}
}
