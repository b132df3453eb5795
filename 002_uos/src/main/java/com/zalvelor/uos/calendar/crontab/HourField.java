/*
 * Holds one time-of-day range such as "8:30-12:30" as raw begin and end strings that shadow the
 * integer fields and accessors of CrontabField. fromString splits on "-" without parsing or
 * trimming, so it accepts any text. toString prints "begin-end" unless begin is "*". This class
 * never sets the inherited interval or isEvery.
 */
package com.zalvelor.uos.calendar.crontab;

import com.zalvelor.uos.util.StringUtils;

public class HourField extends CrontabField {

	public static final String COLON 			= ":";

	private String begin 	= ASTERISK;

	private String end 		= ASTERISK;
	
	public HourField() {
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

	public String getBegin() {
		return this.begin;
	}

	public void setEnd(String end) {
		this.end = end;
	}		
	
	public String getEnd() {
		return this.end;
	}		
	
	public void fromString(String field) {
		this.begin = ASTERISK;
		this.end = ASTERISK;
		
		String[] dashParts = StringUtils.split(field, BAR);
		if (dashParts.length == 2) {
			begin = dashParts[0];
			end   = dashParts[1];
		} else {
			begin = dashParts[0];
			// A single value is stored as both ends, so "20" prints as "20-20".
			end   = begin;
		}
	}
	
	public String toString() {
		String res = new String();
		if (begin.equalsIgnoreCase(ASTERISK))
			res = ASTERISK;
		else 
			res += begin + BAR + end;
		
		return res;
	}	

	/**
	 * Two HourFields are equal when both strings match ignoring case; any other argument goes to
	 * CrontabField.equals.
	 */
	public boolean equals(Object param) {
		if (param instanceof HourField) {
			HourField field = (HourField)param;
			if (field.getBegin().equalsIgnoreCase(begin) && 
				field.getEnd().equalsIgnoreCase(end) ) {
					return true;
			}
			else {
				return false;
			}
		} else {
			return super.equals(param);
		}
	}	
		
	public int hashCode() {
		return (begin + end).hashCode();
	}


	public static void main(String[] args) throws Exception {
		String text = "*";
		
		HourField field = new HourField();
		
		// *
		field.fromString(text);		
		System.out.println(field.toString());
		
		// 18-20
		text = "18-20";
		field.fromString(text);		
		System.out.println(field.toString());

		// 18:30-20:20
		text = "18:30-20:20";
		field.fromString(text);		
		System.out.println(field.toString());
			
		// 20
		text = "20";		
		field.fromString(text);	
		System.out.println(field.toString());
				
	}
}
