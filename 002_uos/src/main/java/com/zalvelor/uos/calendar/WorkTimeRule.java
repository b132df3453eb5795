/*
 * Holds one daily work span as begin and end hour and minute, and turns each end into minutes
 * since midnight for length and overlap arithmetic. mach places a clock time before, inside or
 * after the span. Ordering, equality and hashing all use the begin time alone, so a sorted set
 * keeps spans in start order and treats two spans with the same start as one.
 */
package com.zalvelor.uos.calendar;

/**
 * this class used to keep the work time of work date in work calendar;
 * work time such as  8:30~12:30
 *
 */
public class WorkTimeRule implements Comparable{
	private int beginHour = 0; // the format is like Calendar Hour
	private int endHour = 0; 
	private int beginMin = 0;
	private int endMin = 0;
	
	public WorkTimeRule(){
		
	}
	
	public int getBeginHour() {
		return beginHour;
	}
	public void setBeginHour(int beginHour) {
		this.beginHour = beginHour;
	}
	public int getBeginMin() {
		return beginMin;
	}
	public void setBeginMin(int beginMin) {
		this.beginMin = beginMin;
	}
	public int getEndHour() {
		return endHour;
	}
	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}
	public int getEndMin() {
		return endMin;
	}
	public void setEndMin(int endMin) {
		this.endMin = endMin;
	}
	
	public int getWorkMinutes(){
		// End minus begin in minutes since midnight, e.g. 8:30-12:30 gives 750 - 510 = 240.
		return (getEnd() -getBegin());
	}
	
	public int getBegin(){
		return beginHour*60 + beginMin;
	}
	
	public int getEnd(){
		return endHour*60 + endMin;
	}
	
	/**
	 * Returns -1 before the begin, 1 after the end and 0 inside, with both ends inclusive: against
	 * 8:30-12:30, 12:30 gives 0 and 12:31 gives 1. When beginHour equals UOSCalendar.EVERY the
	 * checks are skipped and 0 comes back.
	 */
	public int mach(int hour, int min){
		int res = 0;
		if (beginHour != UOSCalendar.EVERY){	
			if (hour < beginHour){
				res = -1;
			}else if (hour == beginHour){
				if (min < beginMin){
					res = -1;
				}			
			}
		
			if (hour > endHour){
				res = 1;
			}else if (hour == endHour){
				if (min > endMin){
					res = 1;
				}
			}
		}
	
		return res;
	}
	
	/**
	 * Compares begin times only, so 19:30 against 8:30 gives 1. The cast throws ClassCastException
	 * for any other type.
	 */
	public int compareTo(Object o) {
		int res = 1;
		WorkTimeRule rule = (WorkTimeRule)o;
		int hour = rule.getBeginHour();
		int min = rule.getBeginMin();
		if (beginHour == hour){
			if (beginMin == min){
				res = 0;
			}else if (beginMin < min){
				res = -1;
			}
		}else if (beginHour < hour){
			res = -1;
		}
		return res;
	}
	
	public String toString(){
		String res = new String();
		res += " |work time rule :" + beginHour + ":" + beginMin + "-" + endHour + ":" + endMin;
		return res;
	}

	/**
	 * Two spans with the same begin are equal even if their ends differ, which matches compareTo
	 * and hashCode.
	 */
	public boolean equals(Object param){
		if (param instanceof WorkTimeRule){
			WorkTimeRule rule = (WorkTimeRule)param;
			if ((rule.getBeginHour() == beginHour) && (rule.getBeginMin() == beginMin)){
				return true;
			}else {
				return false;
			}		
		}else {
			return super.equals(param);
		}				
	}
	
	public int hashCode(){
		return getBegin();
	}
	
	/**
	 * Builds a new instance through the setters rather than through Object.clone.
	 */
	public Object clone(){
		WorkTimeRule rule = new WorkTimeRule();
		rule.setBeginHour(this.beginHour);
		rule.setBeginMin(this.beginMin);
		rule.setEndHour(this.endHour);
		rule.setEndMin(this.endMin);
		
		return rule;
	}
	
	
	public static void main(String[] args){
		WorkTimeRule rule1 = new WorkTimeRule();
		rule1.setBeginHour(8);
		rule1.setBeginMin(30);
		rule1.setEndHour(12);
		rule1.setEndMin(30);
		WorkTimeRule rule2 = new WorkTimeRule();
		rule2.setBeginHour(13);
		rule2.setBeginMin(30);
		rule2.setEndHour(17);
		rule2.setEndMin(30);
		WorkTimeRule rule3 = new WorkTimeRule();
		rule3.setBeginHour(19);
		rule3.setBeginMin(30);
		rule3.setEndHour(20);
		rule3.setEndMin(30);
		System.out.println(rule3.compareTo(rule1));
	}
}
