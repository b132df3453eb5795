/*
 * Parses a five-field schedule line such as "30 18,19 * * *" into collections of range fields, one
 * collection per position, and prints it back in a compact form. fromString splits the line on
 * spaces and passes each non-empty token to createContabFields, which splits it on commas and
 * builds one field object per element. The results are stored by position as minute, hour, date,
 * month and day. toString walks the five collections in that same order, so all five must be set
 * before it is called. Equality and hashing follow the last string given to fromString, not the
 * parsed collections.
 */
package com.zalvelor.uos.calendar.crontab;

import com.zalvelor.uos.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CrontabEntry {
	
	public static final String COMMA		= ",";

	public static final String SPACE		= " ";

	/**
	 * Each collection holds CrontabField objects, or HourField objects when the token contained a
	 * colon; it stays null until fromString or a setter assigns it.
	 */
	private Collection month 	= null;
	private Collection day	 	= null;
	private Collection date		= null;
	private Collection hour		= null;
	private Collection minute 	= null;
	/**
	 * Raw text of the last fromString call; the setters leave it unchanged.
	 */
	private String entry			= null;

	public void fromString(String entry) {
		// Clearing every field first lets one instance be reused, and positions missing from a
		// short line stay null instead of keeping values from the previous parse.
		month 	= null;
		day 	= null;
		date	= null;
		hour	= null;
		minute 	= null;
		this.entry	= entry;
		
		String[] strFields = StringUtils.split(entry.trim(), SPACE);	
		int index = 0;
		for(int i = 0; i < strFields.length; i++) {
			String strField = strFields[i].trim();
			// Tokens that are empty after trimming are skipped and do not advance index, so "30
			// 18" still maps 30 to minute and 18 to hour; tokens past the fifth are ignored.
			if (strField.length() != 0) {
				index ++;
				if (index == 1) setMinute(createContabFields(strField));
				if (index == 2) setHour(createContabFields(strField));
				if (index == 3) setDate(createContabFields(strField));
				if (index == 4) setMonth(createContabFields(strField));
				if (index == 5) setDay(createContabFields(strField));
			}
		}

		return;
	}

	/**
	 * Builds one field per comma-separated element and drops empty elements, so "18,19,," gives
	 * two fields.
	 */
	public static Collection createContabFields(String field) {
		Collection col = new ArrayList();
		String[] strElements = StringUtils.split(field, COMMA);	
		
		for(int j=0; j < strElements.length; j++) {
			String strElement = strElements[j].trim();
			if (strElement.length() != 0) {
				// The colon test looks at the whole token, not at the element, so in
				// "8:30-12:30,14" every element becomes an HourField; the colon must come after
				// the first character to count.
				if (field.indexOf(":") > 0) {
					HourField hourField = new HourField();
					hourField.fromString(strElement);					
					col.add(hourField);
				} else {
					CrontabField crontabField = new CrontabField();
					crontabField.fromString(strElement);					
					col.add(crontabField);
				}
			}
		}
		
		return col;
	}

	public void setMonth(Collection field) {
		this.month = field;
		return;
	}

	public void setDate(Collection field) {
		this.date = field;
		return;
	}

	public void setDay(Collection field) {
		this.day = field;
		return;
	}

	public void setMinute(Collection field) {
		this.minute = field;
		return;
	}

	public void setHour(Collection field) {
		this.hour = field;
		return;
	}

	public Collection getMonth() {
		return this.month;
	}

	public Collection getHour() {
		return this.hour;
	}

	public Collection getDate() {
		return this.date;
	}

	public Collection getDay() {
		return this.day;
	}

	public Collection getMinute() {
		return this.minute;
	}

	public String getEntry() {
		return this.entry;
	}	
	
	/**
	 * The cast to CrontabField also covers HourField, its subclass, and dispatch still calls
	 * HourField.toString; for example "30     18,19,,     *     *    *" prints as "30 18,19 * *
	 * *".
	 */
	public String toString() {		
		Iterator minuteIterator = minute.iterator();
		String res = new String();
		while(minuteIterator.hasNext()) {
			CrontabField field = (CrontabField)minuteIterator.next();
			res += field.toString();	
			if (minuteIterator.hasNext()) res += COMMA;
		}
		
		res += SPACE;
		Iterator hourIterator = hour.iterator();		
		while(hourIterator.hasNext()) {
			CrontabField field = (CrontabField)hourIterator.next();
			res += field.toString();	
			if (hourIterator.hasNext()) res += COMMA;
		}
		

		res += SPACE;
		Iterator dateIterator = date.iterator();		
		while(dateIterator.hasNext()) {
			CrontabField field = (CrontabField)dateIterator.next();
			res += field.toString();	
			if (dateIterator.hasNext()) res += COMMA;
		}
		
		res += SPACE;
		Iterator monthIterator = month.iterator();		
		while(monthIterator.hasNext()) {
			CrontabField field = (CrontabField)monthIterator.next();
			res += field.toString();	
			if (monthIterator.hasNext()) res += COMMA;
		}
		
		res += SPACE;
		Iterator dayIterator = day.iterator();		
		while(dayIterator.hasNext()) {
			CrontabField field = (CrontabField)dayIterator.next();
			res += field.toString();	
			if (dayIterator.hasNext()) res += COMMA;
		}
		
		return res;
	}
	
	/**
	 * Compares the raw entry text ignoring case, so lines that differ only in spacing are not
	 * equal even when they parse alike.
	 */
	public boolean equals(Object param) {
		if (param instanceof CrontabEntry) {
			CrontabEntry temp = (CrontabEntry)param;
			return temp.getEntry().equalsIgnoreCase(entry);
		} else {
			return super.equals(param);
		}
	}

	public int hashCode() {
		return entry.hashCode();
	}

	/**
	 * Reuses one instance for several lines, then replaces the month collection through setMonth
	 * and prints the hour and month elements.
	 */
	public static void main(String[] args) throws Exception {
		String entry = "30     18,19,,     *     *    *";
		CrontabEntry crontabEntry = new CrontabEntry();
		crontabEntry.fromString(entry);		
		String res = crontabEntry.toString();
		
		System.out.println("-----------------");
		System.out.println(entry);
		System.out.println(res);
		
		entry = "30     18,19  *    3-8/2,4-9/2    *";
		crontabEntry.fromString(entry);		
		res = crontabEntry.toString();
		
		System.out.println("-----------------");
		System.out.println(entry);
		System.out.println(res);
		
		entry = "*     8:30-12:30,14:00-18:00  *    3-8/2,4-9/2    *";
		crontabEntry.fromString(entry);		
		res = crontabEntry.toString();
		
		System.out.println("-----------------");
		System.out.println(entry);
		System.out.println(res);
		
		entry = "* 8:30-12:20,1:40-17:40 * * 1-5";
		crontabEntry.fromString(entry);		
		res = crontabEntry.toString();
		
		System.out.println("-----------------");
		System.out.println(entry);
		System.out.println(res);

		// 替换
		Collection fields = new ArrayList();		
		CrontabField field = new CrontabField();
		field.setBegin("3");
		field.setEnd("7");
		field.setInterval("2");
		fields.add(field);
		// After this the month prints as "3-7/2", while getEntry still returns the previous line.
		crontabEntry.setMonth(fields);		
		res = crontabEntry.toString();
		
		System.out.println("-----------------");
		System.out.println(res);

		Collection hour = crontabEntry.getHour();
		for(Iterator hourIterator = hour.iterator(); hourIterator.hasNext();) {
			field = (CrontabField)hourIterator.next();
			System.out.println(field.toString());
		}
		
		Collection month = crontabEntry.getMonth();
		for(Iterator monthIterator = month.iterator(); monthIterator.hasNext();) {
			field = (CrontabField)monthIterator.next();
			System.out.println(field.toString());
		}
		
	}

}
