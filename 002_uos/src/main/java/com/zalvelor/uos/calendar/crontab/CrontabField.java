/*
 * Holds one element of a schedule field as an integer begin, end and step, parsed from the forms
 * "*", "n", "a-b", each optionally followed by "/step". The value -1 in both begin and end marks
 * the wildcard, and toString turns it back into "*". fromString resets all state first, so an
 * instance can be reused. Non-numeric text makes Integer.parseInt throw NumberFormatException.
 */
package com.zalvelor.uos.calendar.crontab;

import com.zalvelor.uos.util.StringUtils;

public class CrontabField {

	public static final String BAR 			= "-";
	
	public static final String DIVISION		= "/";
	
	public static final String ASTERISK		= "*";
	
	/**
	 * Parsed to -1 and stored as begin and end for a wildcard; without a step it is stored as
	 * interval too.
	 */
	public static final String EVERY		= "-1";
	
	private int begin 	= 0;

	private int end 	= 0;
	
	private int interval 	= 0;	
		
	/**
	 * Set only by fromString; the setters parse their text into the integer fields and leave this
	 * flag unchanged.
	 */
	private boolean isEvery = false;
	
	public CrontabField() {
	}

	public String getBegin() {
		return Integer.toString(begin);
	}	

	public String getEnd() {		
		return Integer.toString(end);
	}

	public String getInterval() {
		return Integer.toString(interval);
	}

	public void setBegin(String begin) {
		this.begin = Integer.parseInt(begin);
	}	

	public void setEnd(String end) {
		this.end = Integer.parseInt(end);
	}

	public void setInterval(String interval) {
		this.interval = Integer.parseInt(interval);
	}	

	public boolean isEvery() {
		return this.isEvery;
	}	
	
	public void fromString(String field) {
		this.begin 	= 0;
		this.end 	= 0;
		this.interval 	= 0;
		isEvery 		= false;

		String[] slashParts = StringUtils.split(field, DIVISION);
		// With "18-20/3" this stores interval 3 and leaves "18-20" in slashParts[0] for the range
		// split.
		if (slashParts.length == 2) {
			interval = Integer.parseInt(slashParts[1].trim());
		}
		
		String[] dashParts = StringUtils.split(slashParts[0], BAR);
		if (dashParts.length == 2) {
			begin = Integer.parseInt(dashParts[0].trim());
			end = Integer.parseInt(dashParts[1].trim());
		} else {
			if (dashParts[0].equalsIgnoreCase(ASTERISK)) {
				isEvery = true;
				begin 	= Integer.parseInt(EVERY);
				end 	= Integer.parseInt(EVERY);
				if (slashParts.length != 2) interval= Integer.parseInt(EVERY);
			} else {
				begin 	= Integer.parseInt(dashParts[0].trim());
				end 	= begin;
			}
		}	
	}

	public String toString() {
		String res = new String();
		if ((begin == Integer.parseInt(EVERY)) && (end == Integer.parseInt(EVERY)))
			res = ASTERISK;
		else {
			// When begin is not below end, only begin is printed, so "20-20" comes back as "20".
			if (begin >= end)
				res += begin;
			else
				res +=begin + BAR + end;
		}
		
		if (interval > 0) res += DIVISION + interval;
		
		return res;
	}	
	
	public boolean equals(Object param) {
		if (param instanceof CrontabField) {
			CrontabField field = (CrontabField)param;
			if (Integer.parseInt(field.getBegin()) == begin && 
				Integer.parseInt(field.getEnd())   == end &&
				Integer.parseInt(field.getInterval()) == interval) {
					return true;
			}
			else {
				return false;
			}
		} else {
			return super.equals(param);
		}
	}	
		
	/**
	 * Sum of the three values, so equal fields give equal sums; 18-20/3 gives 41.
	 */
	public int hashCode() {
		return begin + end + interval;
	}
	
	public static void main(String[] args) throws Exception {
		String text = "*";
		
		CrontabField field = new CrontabField();
		
		// *
		field.fromString(text);		
		System.out.println(field.toString());
		
		// 18-20/3
		text = "18-20/3";
		field.fromString(text);		
		System.out.println(field.toString());

		// 18-20
		text = "18-20";
		field.fromString(text);		
		System.out.println(field.toString());
		
		// 20-20
		text = "20-20";
		field.fromString(text);		
		System.out.println(field.toString());

		// 20
		text = "20";
		field.fromString(text);		
		System.out.println(field.toString());
				
		System.out.println(field.getBegin());
		System.out.println(field.getEnd());
	}
	
}
