/*
 * Turns crontab-like rule text into a UOSCalendar. Both buildCalendar variants hand each
 * expression to buildWorkDateRule, which parses it with CrontabEntry and expands its day, month
 * and date fields into WorkDateRule objects, each holding one WorkTimeRule per hour field. The
 * set* helpers copy each field's bounds into those rules. Every resulting rule is added to the
 * calendar as included or excluded, taken from the DTO flag or from the leading slice of the
 * string form.
 */
package com.zalvelor.uos.calendar;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.calendar.crontab.CrontabEntry;
import com.zalvelor.uos.calendar.crontab.CrontabField;
import com.zalvelor.uos.exception.CommonError;
import com.zalvelor.uos.exception.ValidateException;
import com.zalvelor.uos.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generate uos calendar by crontab.
 * 
 * The rule is crontab-like, with the fields:
 *  * * * * *
 *  |  | | | | 
 *  |  | | | ----- Weekday
 *  |  | | ------- Month
 *  |  | --------- Day
 *  |  ----------- Hour, as a time range
 *  ------------- Minute
 *  
 *  e.g.,
 *  Working day from 8:30 to 17:40, the string is: * 8:30-17:40 * * 1-5 
 */
public class UOSCalendarBuilderCrontab implements UOSCalendarBuilder {

	/**
	 * Generate calendar by collection object, the objects in the collection is dto UOSCalendarRuleDTO.
	 * @param rules
	 * @return
	 */
	public UOSCalendar buildCalendar(Collection rules) throws UOSException {

		// Rules from all DTOs go into this one calendar, in the collection's iteration order.
		UOSCalendar calendar = new UOSCalendar();
		try {
			for (Iterator iterator = rules.iterator(); iterator.hasNext();) {
			
				UOSCalendarRuleDTO dto = (UOSCalendarRuleDTO) iterator.next();
				
				String expresion = dto.getRule();
				// A DTO without a rule string stops the whole build with a UOSException instead of
				// being skipped.
				if(expresion == null)
					throw new UOSException(new CommonError(CommonError.COMMON_ERROR),"The result of UOSCalendarRuleDTO's method getRule() is null ");
				
				// One expression can yield several WorkDateRule objects, and all of them get this
				// DTO's included flag.
				Collection workDateRules = buildWorkDateRule(expresion);
				
				for (Iterator iter = workDateRules.iterator(); iter.hasNext();) {
					WorkDateRule rule = (WorkDateRule)iter.next();
					calendar.addWorkDateRule(dto.isIncluded(), rule);
				}
			}
		}catch(UOSException ex){
			// A UOSException raised inside the loop is rethrown as is, so it is not wrapped a
			// second time.
			throw ex;
		}catch(Exception ex) {
			// Any other failure, such as an element that is not a UOSCalendarRuleDTO or a
			// non-numeric field value, is wrapped in a UOSException with COMMON_ERROR.
			throw new UOSException(new CommonError(CommonError.COMMON_ERROR),ex);
		}

		// An empty collection, or one holding only excluded DTOs, leaves no included rule and
		// fails with ValidateException.
		if(calendar.isInvalid())
			throw new ValidateException("calendar has not any work date defined");
		return calendar;
	}

	/**
	 * Generate calendar by string
	 * @param rules
	 * @return
	 */
	public UOSCalendar buildCalendar(String rules) throws UOSException  {

		UOSCalendar calendar = new UOSCalendar();
		boolean included=false;
		// Entries are separated by ";" and each has the form flag|expression, e.g. "1|* * * * *|"
		// for an included rule.
		String[] experesions = StringUtils.split(rules, SEPARATOR);
		
		for (int i = 0; i < experesions.length; i++) {
			
			String expression = experesions[i];
			String[] validslice = StringUtils.split(expression, _SEPARATOR_);
			
			// Only a flag of "1" marks the entry as included; any other value makes it excluded.
			if(validslice[0].equalsIgnoreCase("1")) {
				included=true;
			}else {
				included = false;
			}
			
			// The crontab expression is the second slice of the entry.
			Collection workDateRules = buildWorkDateRule(validslice[1]);
			
			for (Iterator iter = workDateRules.iterator(); iter.hasNext();) {
				WorkDateRule rule = (WorkDateRule)iter.next();
				calendar.addWorkDateRule(included, rule);
			}
		}

		// The calendar is returned without the isInvalid() check made by the collection variant,
		// so a result with no included rule can come back.
		return calendar;
	}
	
	/**
	 * Generate work date rule from crontab string
	 * @param expression
	 * @return
	 */
	private Collection buildWorkDateRule(String expression) {
		
		// Parsing fills the entry's day, month, date and hour field collections, which the nested
		// loops below combine.
		CrontabEntry entry = new CrontabEntry();
		entry.fromString(expression);
		
		Collection day = entry.getDay();
		Collection month = entry.getMonth();
		Collection date = entry.getDate();
		Collection hour = entry.getHour();
		
		
		// Each day field starts a new rule; within it the first month and the first date reuse the
		// current rule, and every further month or date adds a clone, giving one rule per day,
		// month and date combination. E.g. two day fields, one month field and two date fields
		// give four rules.
		Collection col = new ArrayList();
		boolean flag_month=false;
		boolean flag_date = false;
		
		for (Iterator iter_day = day.iterator(); iter_day.hasNext();) {
			
			CrontabField field_day = (CrontabField)iter_day.next();
			WorkDateRule rule_day = new WorkDateRule();
			col.add(rule_day);
			
			setDay(rule_day, field_day);
			
			// Reset for each day so that day's first month fills rule_day itself rather than a
			// copy.
			flag_month = false;
			for (Iterator iter_month = month.iterator(); iter_month.hasNext();) {
				
				CrontabField field_month = (CrontabField)iter_month.next();
				WorkDateRule rule_month;
				if(flag_month){
					rule_month = (WorkDateRule)rule_day.clone();
					col.add(rule_month);
				}else{
					rule_month = rule_day;
				}
				
				setMonth(rule_month, field_month);
				flag_month = true;
				
				// Reset for each month so its first date field fills rule_month itself.
				flag_date = false;
				for (Iterator iter_date = date.iterator(); iter_date.hasNext();) {
					
					CrontabField field_date = (CrontabField)iter_date.next();
					WorkDateRule rule_date;
					if(flag_date){
						rule_date = (WorkDateRule)rule_month.clone();
						col.add(rule_date);
					}else{
						rule_date = rule_month;
					}
					
					setDate(rule_date, field_date);
					flag_date = true;
					
					// Each hour field adds its own WorkTimeRule to the current date rule, so one
					// rule can hold several time ranges.
					for (Iterator iter_hour = hour.iterator(); iter_hour.hasNext();) {
					
						CrontabField field_hour = (CrontabField)iter_hour.next();
						
						WorkTimeRule rule_hour = new WorkTimeRule();
						setHour(rule_hour, field_hour);
						rule_date.addWorkTimeRule(rule_hour);
						
					}
				}
				
			}
		}
		
		return col;
	}
	
	
	/**
	 * set calendar day attribute 
	 * @param rule
	 * @param field
	 */
	private void setDay(WorkDateRule rule, CrontabField field){
		// An every field sets both bounds to EVERY (-1); otherwise begin and end are parsed as
		// integers, and a non-numeric value throws NumberFormatException.
		if(field.isEvery()){
			rule.setBeginDay(UOSCalendar.EVERY);
			rule.setEndDay(UOSCalendar.EVERY);
		}else{
			rule.setBeginDay(Integer.parseInt(field.getBegin()));
			rule.setEndDay(Integer.parseInt(field.getEnd()));
		}
	}
	
	/**
	 * Same mapping as setDay, applied to the month bounds.
	 */
	private void setMonth(WorkDateRule rule, CrontabField field){
		if(field.isEvery()){
			rule.setBeginMonth(UOSCalendar.EVERY);
			rule.setEndMonth(UOSCalendar.EVERY);
		}else{
			rule.setBeginMonth(Integer.parseInt(field.getBegin()));
			rule.setEndMonth(Integer.parseInt(field.getEnd()));
		}
	}
	
	/**
	 * Same mapping as setDay, applied to the date bounds.
	 */
	private void setDate(WorkDateRule rule, CrontabField field){
		if(field.isEvery()){
			rule.setBeginDate(UOSCalendar.EVERY);
			rule.setEndDate(UOSCalendar.EVERY);
		}else{
			rule.setBeginDate(Integer.parseInt(field.getBegin())); 
			rule.setEndDate(Integer.parseInt(field.getEnd())); 
		}
	}
	
	private void setHour(WorkTimeRule rule, CrontabField field){
		// An every field sets all four hour and minute bounds to EVERY.
		if(field.isEvery()){
			rule.setBeginHour(UOSCalendar.EVERY);
			rule.setEndHour(UOSCalendar.EVERY);
			rule.setBeginMin(UOSCalendar.EVERY);
			rule.setEndMin(UOSCalendar.EVERY);
		}else{
			
			//e.g. 10:35
			String[] begin = StringUtils.split(field.getBegin(), ":");
			String[] end = StringUtils.split(field.getEnd(), ":");
			
			// Begin and end are hour or hour:minute; a missing begin minute becomes 0 and a
			// missing end minute 59, so a begin of "8" means 8:00 and an end of "17" means 17:59,
			// while "8:30" and "17:40" keep their minutes.
			rule.setBeginHour(Integer.parseInt(begin[0]));
			if( begin.length == 2){
				rule.setBeginMin(Integer.parseInt(begin[1]));
			}else{
				rule.setBeginMin(0);
			}
			rule.setEndHour(Integer.parseInt(end[0]));
			if( end.length == 2){
				rule.setEndMin(Integer.parseInt(end[1]));
			}else{
				rule.setEndMin(59);
			}		
		}
	}
}
