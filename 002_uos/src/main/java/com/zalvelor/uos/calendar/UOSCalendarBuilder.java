package com.zalvelor.uos.calendar;

import com.zalvelor.uos.UOSException;

import java.util.Collection;

/**
 * Builder to generate uos calendar from rule.
 * 
 *@see com.zalvelor.uos.calendar.UOSCalendar
 *
 */
public interface UOSCalendarBuilder {
	
	/**
	 * SEPARATOR divides entries in the string form. _SEPARATOR_ divides each entry's include flag
	 * from its crontab expression, as in 1|* * * * *|.
	 */
	public final static  String SEPARATOR=";";
	public final static  String _SEPARATOR_="|";
	
	
	/**
	 * Generate calendar by collection object, the objects 
	 * in the collection is dto UOSCalendarRuleDTO.
	 * 
	 * @param rules
	 * @return
	 */
	public UOSCalendar buildCalendar(Collection rules)throws UOSException;
	
	/**
	 * Generate calendar by string
	 * 
	 * @param rules
	 * @return
	 */
	public UOSCalendar buildCalendar(String rules)throws UOSException; 

}
