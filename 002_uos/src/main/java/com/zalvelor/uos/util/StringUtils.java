package com.zalvelor.uos.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:   字符串工具
 */
public class StringUtils {

	/**
	 * Splits src at every occurrence of delim (literal text, not a regular expression). Empty
	 * tokens between two delimiters are kept; empty tokens at the end are dropped.
	 */
	public static String[] split(String src, String delim) {
		List list = new ArrayList();
		int begin = 0;
		int index = src.indexOf(delim);
		while (index != -1) {
			list.add(src.substring(begin, index));
			begin = index + delim.length();
			index = src.indexOf(delim, begin);
		}
		list.add(src.substring(begin));
		int size = list.size();
		while (size > 1 && ((String) list.get(size - 1)).length() == 0) {
			size--;
		}
		return (String[]) list.subList(0, size).toArray(new String[size]);
	}

	/**
	 * Replaces every occurrence of oldStr in src by newStr (literal text).
	 */
	public static String replace(String src, String oldStr, String newStr) {
		if (src == null || oldStr == null || oldStr.length() == 0) {
			return src;
		}
		StringBuffer sb = new StringBuffer();
		int begin = 0;
		int index = src.indexOf(oldStr);
		while (index != -1) {
			sb.append(src.substring(begin, index)).append(newStr);
			begin = index + oldStr.length();
			index = src.indexOf(oldStr, begin);
		}
		sb.append(src.substring(begin));
		return sb.toString();
	}

	/**
	 * Builds the list of an SQL IN condition, e.g. (1,2,3); with quoted true each item is put in
	 * single quotes.
	 */
	public static String getQryCondtion(String[] items, boolean quoted) {
		StringBuffer sb = new StringBuffer("(");
		for (int i = 0; items != null && i < items.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			if (quoted) {
				sb.append("'").append(items[i]).append("'");
			} else {
				sb.append(items[i]);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Turns the XML/HTML entities of stored text back into their characters.
	 */
	public static String decodeString(String src) {
		if (src == null) {
			return null;
		}
		String result = replace(src, "&lt;", "<");
		result = replace(result, "&gt;", ">");
		result = replace(result, "&quot;", "\"");
		result = replace(result, "&apos;", "'");
		result = replace(result, "&#39;", "'");
		result = replace(result, "&nbsp;", " ");
		return replace(result, "&amp;", "&");
	}
}
