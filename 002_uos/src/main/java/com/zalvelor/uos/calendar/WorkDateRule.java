package com.zalvelor.uos.calendar;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * this class used to keep the work date of work calendar;
 * work time such as  8:30~12:30
 *
 */
public class WorkDateRule {
	/**
	 * Each day, month and date range below is inclusive at both ends, and a begin value of -1
	 * turns that check off in match.
	 */
	private int beginMonth = 0; //like Calendar Month
	private int endMonth = 0;
	private int beginDate = 0; //like day of Month in Calendar; when =-1, the date is not checked
	private int endDate = 0;
	private int beginDay = 0; // like day of week in Calendar
	private int endDay = 0;
	/**
	 * These start at opposite extremes so the first added rule always replaces them.
	 */
	private int minHour = 23;
	private int minMin = 59;
	private int maxHour = 0;
	private int maxMin = 0;
	private int count = 0;
	
	//collection of WorkTimeRule
	private Collection workTimeRules = null;
	
	public WorkDateRule(){
		workTimeRules = new TreeSet();
	}
	
	/**
	 * True when the calendar falls inside every range that is switched on. MONTH is 0-based and
	 * DATE starts at 1.
	 */
	public boolean match(Calendar calendar){
		if (beginDay != UOSCalendar.EVERY){
			// Calendar.SUNDAY is 1, so this gives 0 for Sunday up to 6 for Saturday, and beginDay
			// and endDay use that scale.
			int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			if ((day < beginDay) || (day > endDay)){	
				return false;
			}
		}
		if (beginMonth != UOSCalendar.EVERY){
			int month = calendar.get(Calendar.MONTH);
			if ((month < beginMonth) || (month > endMonth)){	
				return false;
			}
		}
		if (beginDate != UOSCalendar.EVERY){
			int date = calendar.get(Calendar.DATE);
			if ((date < beginDate) || (date > endDate)){	
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns -1 before minHour:minMin, 1 after maxHour:maxMin and 0 between them, with both
	 * bounds counting as inside. With exactly set, only a time that some rule contains gives 0.
	 */
	public int matchTime(Calendar calendar, boolean exactly){
		int res = 0;
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		// First match minHour and maxHour
		if (hour < minHour){
			res = -1;
		}else if (hour == minHour){
			if (min < minMin){
				res = -1;
			}			
		}
		
		// This is checked after the lower bound, so its result wins if both apply.
		if (hour > maxHour){
			res = 1;
		}else if (hour == maxHour){
			if (min > maxMin){
				res = 1;
			}
		}
			
		if (exactly){
			// find which WorkTimeRule can match the time point.	
			Iterator iterator = workTimeRules.iterator();
			while (iterator.hasNext()){
				WorkTimeRule rule = (WorkTimeRule)iterator.next();
				res = rule.mach(hour, min);
				if (res == 0){
					break;
				}
			}
		}
	
		return res;
	}
	
	public int getMinHour(){
		return minHour;
	}
	
	public int getMinMin(){
		return minMin;
	}
	
	public int getMaxHour(){
		return maxHour;
	}
	
	public int getMaxMin(){
		return maxMin;
	}
	
	public int getWorkMinutes(){
		//this method return the total minutes which this day can work
		
		int res = 0;
		
		Iterator iterator = workTimeRules.iterator();
		while (iterator.hasNext()){
			WorkTimeRule rule = (WorkTimeRule)iterator.next();
			res += rule.getWorkMinutes();
		}
		
		return res;
	}
	
	/**
	 * Moves calendar forward by the given minutes of work time, walking the rules in begin order.
	 * Rules that end before the calendar time are skipped, and gaps between rules are jumped over.
	 * When the minutes run out inside a rule, the result is 0 or below, and its size is the work
	 * minutes left in that rule. When the rules run out first, the result is the minutes still to
	 * place, and the calendar stays at the end of the last rule used. Example with 8:30-12:30 and
	 * 13:30-17:30, starting at 11:00 with 120 minutes: the first rule takes 90, so the calendar
	 * goes to 12:30 carrying 30. The second rule gives 30 - 240 = -210, and the calendar ends at
	 * 14:00.
	 */
	public int split(Calendar calendar, int minutes){
		// return integer <= 0 -> means the minutes fit into this day's work time and the calendar was moved
		//return integer > 0  -> means the calendar is out of work time range, minutes beyond the limit;
		int res = 0;
		int temp = minutes;
		Iterator iterator = workTimeRules.iterator();
		while (iterator.hasNext()){
			WorkTimeRule rule = (WorkTimeRule)iterator.next();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int min = calendar.get(Calendar.MINUTE);
			if (rule.mach(hour, min) == 0){
				// Time left in this rule, e.g. from 11:00 to 12:30 is (12-11)*60 + 30 - 0 = 90.
				res = temp - ((rule.getEndHour() - hour)*60 + rule.getEndMin() - min);
				if (res <= 0){
					calendar.add(Calendar.MINUTE, temp);
					return res;
				}else {
					// Only hour and minute are set; seconds and milliseconds keep their values.
					calendar.set(Calendar.HOUR_OF_DAY, rule.getEndHour());
					calendar.set(Calendar.MINUTE, rule.getEndMin());
					temp = res;
				}
			}else if (rule.mach(hour, min) < 0){
				// The calendar is before this rule, so the whole rule is available. When the
				// minutes exactly fill it, the calendar goes to the rule end and the loop
				// continues.
				res = temp - rule.getWorkMinutes();
				if (res >= 0){
					calendar.set(Calendar.HOUR_OF_DAY, rule.getEndHour());
					calendar.set(Calendar.MINUTE, rule.getEndMin());
					temp = res;
				}else {
					calendar.set(Calendar.HOUR_OF_DAY, rule.getBeginHour());
					calendar.set(Calendar.MINUTE, rule.getBeginMin());
					calendar.add(Calendar.MINUTE, temp);	
					return res;
				}					
			}			
		}
		
		return res;		
	}
	
	// exclude timeRules (Collection of WorkTimeRule) from workTimeRules
	public void excludeWorkTime(Collection timeRules){
		// The rules in the current set are changed in place before being copied into the new set.
		// Example: 8:30-17:30 with 12:30-13:30 excluded becomes 8:30-12:30 and 13:30-17:30.
		Collection res = new TreeSet();
		int flag = 0;
		Iterator iterator = this.workTimeRules.iterator();
		while (iterator.hasNext()){
			WorkTimeRule included = (WorkTimeRule) iterator.next();
			flag = 0;
			Iterator iter = timeRules.iterator();
			while (iter.hasNext()){
				WorkTimeRule excluded = (WorkTimeRule)iter.next();
				// The inner loop stops at the first excluded rule that starts at or after this
				// rule's end.
				if (included.getEnd() <= excluded.getBegin()){
					// if the included rule is smaller than the excluded rule totally which in rules
					res.add(included.clone());
					flag = 1;
					break;
				}else if ((included.getBegin() < excluded.getBegin()) && (included.getEnd() > excluded.getBegin()) 
				   && (included.getEnd() <= excluded.getEnd())){
					// if a part of the included rule overlapped with the excluded rule
					included.setEndHour(excluded.getBeginHour());
					included.setEndMin(excluded.getBeginMin());
					res.add(included.clone());
					flag = 2;
					break;
				}else if ((included.getEnd() > excluded.getEnd()) && (included.getBegin() >= excluded.getBegin()) 
				   && (included.getBegin() <= excluded.getEnd())){
					// if a part of the included rule overlapped with the excluded rule
					included.setBeginHour(excluded.getEndHour());
					included.setBeginMin(excluded.getEndMin());
					flag = 3;
				}
				
				if ((included.getBegin() >= excluded.getBegin()) && (included.getEnd() <= excluded.getEnd())){
					// if the included rule is included in the rules totally
					// we don't need to check the remain excluded rule
					flag = 4;
					break;
				}else if ((included.getBegin() < excluded.getBegin()) && (included.getEnd() > excluded.getEnd())){
					// if a part of the excluded rule overlapped with the included rule
					WorkTimeRule newRule = new WorkTimeRule();
					newRule.setBeginHour(included.getBeginHour());
					newRule.setBeginMin(included.getBeginMin());
					newRule.setEndHour(excluded.getBeginHour());
					newRule.setEndMin(excluded.getBeginMin());
					res.add(newRule);
					included.setBeginHour(excluded.getEndHour());
					included.setBeginMin(excluded.getEndMin());	
					flag = 5;
				}
			}
			if ((flag == 0) || (flag == 3) || (flag == 5)){
				//flag = 0 means no excluded rule touched the included rule
				//flag = 3 means the begin time of the included rule is changed
				//flag = 5 means that one more rule splited from the included rule
				//in these cases, we need add the included rule into the result;
				res.add(included.clone());
			}
		}
		this.workTimeRules = new TreeSet();
		minHour = 23;
		minMin = 59;
		maxHour = 0;
		maxMin = 0;
		Iterator resIter = res.iterator();
		while (resIter.hasNext()){
			addWorkTimeRule((WorkTimeRule) resIter.next());
		}
	}
	
	/**
	 * The set orders rules by begin time only, so a rule with the same begin as one already held
	 * is not added to it.
	 */
	public void addWorkTimeRule(WorkTimeRule rule){
		workTimeRules.add(rule);
		// A new earlier hour resets the minute as well; the next check handles an equal hour.
		if (minHour > rule.getBeginHour()){
			minHour = rule.getBeginHour();
			minMin = rule.getBeginMin();
		}
		if (minHour == rule.getBeginHour()){
			if (minMin > rule.getBeginMin()){
				minMin = rule.getBeginMin();
			}
		}
		if (maxHour < rule.getEndHour()){
			maxHour = rule.getEndHour();
			maxMin = rule.getEndMin();
		}
		if (maxHour == rule.getEndHour()){
			if (maxMin < rule.getEndMin()){
				maxMin = rule.getEndMin();
			}
		}
		
	}
	
	public void deleteWorkTimeRule(WorkTimeRule rule){
		workTimeRules.remove(rule);
	}
	
	/**
	 * Returns the set itself, so changes made through it bypass the min and max bounds.
	 */
	public Collection getWorkTimeRule(){
		return workTimeRules;
	}
	
	public void setBeginMonth(int beginMonth){
		this.beginMonth = beginMonth;
	}
	
	public int getBeginMonth(){
		return this.beginMonth;
	}
	
	public void setBeginDate(int beginDate){
		this.beginDate = beginDate;
	}
	
	public int getBeginDate(){
		return this.beginDate;
	}
	
	public void setBeginDay(int beginDay){
		this.beginDay = beginDay;
	}
		
	public int getBeginDay(){
		return this.beginDay;
	}
	
	public void setEndMonth(int endMonth){
		this.endMonth = endMonth;
	}
	
	public int getEndMonth(){
		return this.endMonth;
	}
	
	public void setEndDate(int endDate){
		this.endDate = endDate;
	}
	
	public int getEndDate(){
		return this.endDate;
	}
	
	public void setEndDay(int endDay){
		this.endDay = endDay;
	}
		
	public int getEndDay(){
		return this.endDay;
	}
	
	/**
	 * hashCode is built from this text, so changing the format changes hash values.
	 */
	public String toString(){
		String res = new String();
		res += "|work date rule:" + beginDay + "," + endDay + "," + beginMonth + "," 
			 + endMonth + "," + beginDate + "," + endDate;
		Iterator iter = workTimeRules.iterator();
		while (iter.hasNext()){
			WorkTimeRule rule = (WorkTimeRule)iter.next();
			res += rule.toString();
		}
		
		return res;	
	}
	
	public int hashCode(){
		return toString().hashCode();
	}
	
	/**
	 * Time rules are copied through addWorkTimeRule, which rebuilds the min and max bounds for the
	 * copy.
	 */
	public Object clone(){
		WorkDateRule rule = new WorkDateRule();
		rule.setBeginDate(this.beginDate);
		rule.setBeginDay(this.beginDay);
		rule.setBeginMonth(this.beginMonth);
		rule.setEndDate(this.endDate);
		rule.setEndDay(this.endDay);
		rule.setEndMonth(this.endMonth);
		Iterator iterator = this.workTimeRules.iterator();
		while (iterator.hasNext()){
			WorkTimeRule tRule = (WorkTimeRule) iterator.next();
			rule.addWorkTimeRule((WorkTimeRule)tRule.clone());
		}
		
		return rule;
	}
	
	
	/**
	 * The rules are added out of order, but the set prints them by begin time; the bounds come out
	 * as 8:30 and 20:30.
	 */
	public static void main(String[] args){
		WorkDateRule rule = new WorkDateRule();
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
		rule.addWorkTimeRule(rule2);
		rule.addWorkTimeRule(rule1);
		rule.addWorkTimeRule(rule3);
		System.out.println(rule.toString());
		System.out.println(rule.getMinHour());
		System.out.println(rule.getMinMin());
		System.out.println(rule.getMaxHour());
		System.out.println(rule.getMaxMin());
	}
	
}
