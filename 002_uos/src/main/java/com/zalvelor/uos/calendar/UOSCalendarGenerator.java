/*
 * Holds a UOSCalendarBuilder created by reflection and forwards both generateCalendar calls to its
 * buildCalendar methods. The main method builds a calendar from one included and one excluded DTO,
 * tests the current time against it, computes a due date 5.8 work dates ahead, and then builds a
 * second calendar from the string form.
 */
package com.zalvelor.uos.calendar;

import com.zalvelor.uos.UOSException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * UOSCalendar generator based UOSCalendarBuilder.
 * 
 *@see com.zalvelor.uos.calendar.UOSCalendar
 *@see com.zalvelor.uos.calendar.UOSCalendarBuilder
 */
public class UOSCalendarGenerator {
	
	/**
	 * Minutes in one work date; UOSCalendar.calculateDueDate uses it to turn the fraction of a
	 * WORKDATE_INT value into minutes, e.g. half a work date gives 240.
	 */
	public final static int WORKTIME = 480;
	private static final String CLASS_NAME="class_name";
	
	private String className = null;
	private UOSCalendarBuilder builder = null;
	
	public UOSCalendarGenerator() throws UOSException{
		
		try {
			className = "com.zalvelor.uos.calendar.UOSCalendarBuilderCrontab";
			// The builder class name is fixed to the crontab builder, which needs a public
			// no-argument constructor; if loading or instantiating fails, the exception is dropped
			// and builder stays null.
			builder = (UOSCalendarBuilder)Class.forName(className).newInstance();
		} catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
		}
		
	}
	
	/**
	 * Generate calendar by string.
	 * @param rules
	 * @return
	 */
	public UOSCalendar generateCalendar(String rules) throws UOSException  {
		return builder.buildCalendar(rules);
	}

	/**
	 * Generate calendar by collection object, the objects in the collection is dto UOSCalendarRuleDTO.
	 * @param rules
	 * @return
	 */
	public UOSCalendar generateCalendar(Collection rules)throws UOSException{
		return builder.buildCalendar(rules);
	}
	
	/**
	 * Demonstrates building calendars and calculating a due date.
	 * 
	 * @param args
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		
		String expr = "* 8:30-17:40 * * 1-5";
		UOSCalendarRuleDTO dto1 = new UOSCalendarRuleDTO();
		// This included rule gives the 8:30-17:40 range for fields 1-5.
		dto1.setIncluded(true);
		dto1.setRule(expr);
		
		UOSCalendarRuleDTO dto2 = new UOSCalendarRuleDTO();
		// The 12:00-13:40 range on the same fields is excluded, so isWorkTime is false inside it.
		expr = "* 12:00-13:40 * * 1-5"; 
		
		dto2.setIncluded(false);
		dto2.setRule(expr);
		
		Collection col = new ArrayList();
		col.add(dto1);
		col.add(dto2);
		
		UOSCalendarGenerator generator = new UOSCalendarGenerator();
		
		UOSCalendar uoscalendar = generator.generateCalendar(col);
		System.out.println(uoscalendar.toString());
		
		Date date = new Date();
		if(uoscalendar.isWorkDate(date))
			System.out.println("isWorkDate:" + date);
		
		if(uoscalendar.isWorkTime(date))
			System.out.println("isWorkTime:" + date);
		
		System.out.println("calculateDueDate begin");
		
		Calendar calendar = Calendar.getInstance();
		// Only the hour is set, so the start keeps today's date and the current minute and second.
		calendar.set(Calendar.HOUR_OF_DAY, 13);
		// 5.8 work dates: adjustCalendar moves 5 work dates ahead, then adjustTime adds (int)((5.8
		// - 5) * 480) minutes, which is 383 in double arithmetic rather than 384.
		uoscalendar.calculateDueDate(calendar, UOSCalendar.WORKDATE_INT, 5.8);
		
		System.out.println("dute date:" + calendar.getTime());
		
		if(uoscalendar.isWorkDate(calendar.getTime()))
			System.out.println("isWorkDate:" + calendar.getTime());

		if(uoscalendar.isWorkTime(calendar.getTime()))
			System.out.println("isWorkTime:" + calendar.getTime());
	
		// String form: the entry flagged 1 is included with every field, and the entry flagged 0
		// excludes 14:00-16:45.
		String validSlice = "1|* * * * *|;0|* 14:00-16:45 * * *|;";
		uoscalendar = generator.generateCalendar(validSlice);

		System.out.println("uoscalendar:" + uoscalendar.toString());
		
		System.out.println("dute date:" + new Date());
		
		if(uoscalendar.isWorkDate(new Date()))
			System.out.println("isWorkDate:" + calendar.getTime());

		if(uoscalendar.isWorkTime(new Date()))
			System.out.println("isWorkTime:");
		else
			System.out.println("false");
	}
	
}
