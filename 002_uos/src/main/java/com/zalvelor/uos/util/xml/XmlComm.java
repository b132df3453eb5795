/*
 * Builds beans from query rows, where each row maps column names to text values. For each public
 * single-argument setter, dynamicSetVal2 derives a column name, looks it up in the row and
 * converts the text to the parameter type before calling the setter. The list variants apply this
 * to each row. The name-based variants load the class by package prefix and name first.
 */
package com.zalvelor.uos.util.xml;

import com.zalvelor.uos.util.DateUtilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:   把查询结果的一行(列名 -> 文本值)按 setter 填进一个 bean
 */
public class XmlComm {

	private static final String DEFAULT_PACKAGE = "com.welvitor.crm.cs.cc.vo.";

	public static Object dynamicSetVal(String pkgPrefix, String voName, HashMap row, boolean toUpper, boolean simple)
			throws Exception {
		// The class is loaded by name, then filled as in dynamicSetVal2.
		return dynamicSetVal2(loadClass(pkgPrefix, voName), row, toUpper, simple);
	}

	/**
	 * @param toUpper true: the row's keys are upper-case column names, false: lower-case
	 * @param simple  true: the column is named like the property (staffId = STAFFID), false:
	 *                with an underscore before each capital (staffId = STAFF_ID)
	 */
	public static Object dynamicSetVal2(Class clazz, HashMap row, boolean toUpper, boolean simple) throws Exception {
		// The class needs an accessible no-argument constructor; otherwise newInstance throws and
		// nothing is filled.
		Object bean = clazz.newInstance();
		// getMethods also returns inherited public setters, so superclass properties are filled as
		// well.
		Method[] methods = clazz.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			String name = method.getName();
			// A method named just "set" or taking a number of arguments other than one is skipped.
			if (!name.startsWith("set") || name.length() == 3 || method.getParameterTypes().length != 1) {
				continue;
			}
			String column = columnName(name.substring(3), simple);
			column = toUpper ? column.toUpperCase() : column.toLowerCase();
			// Columns missing from the row leave the property as the constructor set it; a key
			// present with a null value does reach the setter.
			if (!row.containsKey(column)) {
				continue;
			}
			// Row values are cast to String, so a row holding other value types throws
			// ClassCastException here.
			Object value = convert((String) row.get(column), method.getParameterTypes()[0]);
			// Primitive setters are not called with null, so empty text leaves an int or long
			// property at its default.
			if (value != null || !method.getParameterTypes()[0].isPrimitive()) {
				method.invoke(bean, new Object[] { value });
			}
		}
		return bean;
	}

	public static ArrayList dynamicSetValToList(String pkgPrefix, String voName, ArrayList rows, boolean toUpper,
			boolean simple) throws Exception {
		return dynamicSetVal2ToList(loadClass(pkgPrefix, voName), rows, toUpper, simple);
	}

	public static ArrayList dynamicSetVal2ToList(Class clazz, ArrayList rows, boolean toUpper, boolean simple)
			throws Exception {
		ArrayList result = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			result.add(dynamicSetVal2(clazz, (HashMap) rows.get(i), toUpper, simple));
		}
		return result;
	}

	private static Class loadClass(String pkgPrefix, String voName) throws ClassNotFoundException {
		if (pkgPrefix == null || "".equals(pkgPrefix)) {
			pkgPrefix = DEFAULT_PACKAGE;
		}
		// An empty or null prefix falls back to DEFAULT_PACKAGE; the prefix is joined directly to
		// the name, so it must end with a dot.
		return Thread.currentThread().getContextClassLoader().loadClass(pkgPrefix + voName);
	}

	/**
	 * Example: setStaffId gives "StaffId", which becomes "Staff_Id"; the caller then changes it to
	 * STAFF_ID or staff_id. No underscore goes before the first character.
	 */
	private static String columnName(String property, boolean simple) {
		if (simple) {
			return property;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < property.length(); i++) {
			char c = property.charAt(i);
			if (i > 0 && Character.isUpperCase(c)) {
				sb.append('_');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static Object convert(String value, Class type) {
		if (value == null || type == String.class) {
			return value;
		}
		// Empty text means no value for any type other than String.
		if (value.length() == 0) {
			return null;
		}
		if (type == Long.class || type == long.class) {
			// Non-numeric text throws NumberFormatException, which leaves the bean half filled.
			return Long.valueOf(value);
		}
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(value);
		}
		if (type == Double.class || type == double.class) {
			return Double.valueOf(value);
		}
		if (type == Float.class || type == float.class) {
			return Float.valueOf(value);
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(value);
		}
		if (type == Boolean.class || type == boolean.class) {
			return Boolean.valueOf(value);
		}
		if (java.util.Date.class.isAssignableFrom(type)) {
			// Longer timestamp text such as "2026-12-14 10:00:00.0" is cut to its first 19
			// characters before parsing.
			java.util.Date date = DateUtilities.getInstance().parse(value.length() > 19 ? value.substring(0, 19) : value);
			return type == java.sql.Timestamp.class ? DateUtilities.dateToTimeStamp(date) : date;
		}
		return value;
	}
}
