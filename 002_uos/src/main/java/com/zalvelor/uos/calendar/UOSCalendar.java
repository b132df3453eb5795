package com.zalvelor.uos.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Described work date. 
 * It can have include work datetime rule and multi excluded work datetime rules.
 */
public class UOSCalendar {

	/**
	 * Unit codes accepted by calculateDueDate. They are switch cases there, so each value must
	 * stay distinct.
	 */
	public final static int YEAR_INT = 0;

	public final static int MONTH_INT = 1;

	public final static int DAY_INT = 2;

	public final static int HOUR_INT = 3;

	public final static int MIN_INT = 4;

	public final static int SEC_INT = 5;

	public final static int WORKDATE_INT = 6;
	
	/**
	 * Stored as both begin and end of a range when the crontab field is a wildcard.
	 */
	public final static int EVERY = -1;

	/** Included work date rule */
	private Collection includedRules = null;

	/** Excluded work date rule(s) */
	private Collection excludedRules = null;

	/** calender unique id in the organization */
	private String id = null;

	/** calendar name */
	private String name = null;

	//organization id of this calendar
	private String orgId = null;

	/** Constructor */
	public UOSCalendar() {
		// Both lists start empty, so isInvalid reports true until an included rule is added.
		includedRules = new ArrayList();
		excludedRules = new ArrayList();
	}

	/**
	 * Tests if the specified date is a work time
	 */
	public boolean isWorkTime(Date date) {
		boolean res = false;

		// A time counts as work time only on a work date. An included rule's time window must also
		// cover it, and no excluded rule's window may.
		res = isWorkDate(date);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		if (res) {
			res = false;
			for (Iterator iterator = includedRules.iterator(); iterator.hasNext();) {
				WorkDateRule date_rule = (WorkDateRule) iterator.next();
				if (date_rule.match(calendar))
					if (date_rule.matchTime(calendar, true) == 0) {
						res = true;
						break;
					}
			}
		}
		// Exclusions are checked only after an inclusion matched, so they can narrow work time but
		// never add to it.
		if (res) {
			for (Iterator iterator = excludedRules.iterator(); iterator.hasNext();) {
				WorkDateRule date_rule = (WorkDateRule) iterator.next();
				if (date_rule.match(calendar))
					if (date_rule.matchTime(calendar, true) == 0) {
						res = false;
						break;
					}
			}
		}

		return res;
	}

	/**
	 * Tests if the specified date is a work date
	 */
	public boolean isWorkDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		for (Iterator iterator = excludedRules.iterator(); iterator.hasNext();) {
			WorkDateRule rule = (WorkDateRule) iterator.next();
			// An excluded rule that has work minutes only removes hours from a day. Only an
			// excluded rule without work minutes removes the whole date.
			if ((rule.getWorkMinutes() > 0) || (!rule.match(calendar))) {
				continue;
			} else {
				return false;
			}
		}
		// With no included rules, every date is a non-work date.
		for (Iterator iterator = includedRules.iterator(); iterator.hasNext();) {
			WorkDateRule rule = (WorkDateRule) iterator.next();
			if (rule.match(calendar))
				return true;
		}

		return false;
	}

	/**
	 * Calculate workday duration.
	 * @param calendar start date, adjusted in place
	 * @param unit one of the *_INT constants
	 * @param value amount of the unit; for work dates the fraction is
	 *  counted as a share of 480 minutes
	 */
	public void calculateDueDate(Calendar calendar, int unit, double value) {
		int temp = 0;
		switch (unit) {
			// Years, months, days and seconds move by plain calendar time and ignore the rules.
			case YEAR_INT :
				calendar.add(Calendar.YEAR, (int) value);
				break;
			case MONTH_INT :
				calendar.add(Calendar.MONTH, (int)value);
				break;
			case DAY_INT :
				calendar.add(Calendar.DAY_OF_MONTH, (int) value);
				break;
			case HOUR_INT :
				// The fraction is dropped: 1.5 hours moves 60 work minutes.
				temp = (int) value;
				adjustTime(calendar, temp * 60);
				break;
			case MIN_INT :
				temp = (int) value;
				adjustTime(calendar, temp);
				break;
			case SEC_INT :
				calendar.add(Calendar.SECOND, (int)value);
				break;
			case WORKDATE_INT :
				temp = (int) value;
				// The fraction becomes minutes of a 480-minute work day. For example, 2.5 gives 2
				// work dates and 240 minutes.
				int time =  (int)((value - temp) * UOSCalendarGenerator.WORKTIME);
				// Whole work dates are added first, so the minutes count from the shifted day's
				// time.
				adjustCalendar(calendar, temp);
				adjustTime(calendar, time);
				break;
		}
	}

	/**
	 * A calendar without included rules has no work date at all.
	 */
	public boolean isInvalid() {
		return includedRules.isEmpty();
	}

	/*
	 * Adjust calendar by work days
	 */
	private void adjustCalendar(Calendar calendar, int dates) {
		// Steps one day at a time and counts only work dates. A positive count ends on a work
		// date; zero or negative, or a calendar without included rules, leaves the calendar
		// unchanged.
		int temp = dates;
		while (temp > 0 && !isInvalid()) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			if (isWorkDate(calendar.getTime()))
				temp--;
		}
	}

	/*
	 * Adjust calendar by minutes
	 */
	private void adjustTime(Calendar calendar, int minutes) {
		WorkDateRule rule = null;
		WorkDateRule included = null;
		WorkDateRule excluded = null;
		boolean flag = false;
		boolean found = false;
		// Looks for the included rule that matches this date and carries work minutes.
		for (Iterator iterator = includedRules.iterator(); iterator.hasNext();) {
			included = (WorkDateRule) iterator.next();
			if (included.match(calendar) && included.getWorkMinutes() > 0) {
				found = true;
				break;
			}
		}

		// A date without such a rule has no work minutes, so the count starts on the next work
		// date. A calendar without included rules has no work date and stays as it is.
		if (!found) {
			if (!isInvalid()) {
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				adjustCalendar(calendar, 1);
				adjustTime(calendar, minutes);
			}
			return;
		}

		for (Iterator iterator = excludedRules.iterator(); iterator.hasNext();) {
			excluded = (WorkDateRule) iterator.next();
			if (excluded.match(calendar) && excluded.getWorkMinutes() > 0) {
				flag = true;
				break;
			}
		}

		// Excluded work time is removed from a clone of the included rule before splitting.
		if (flag) {
			rule = (WorkDateRule) included.clone();
			rule.excludeWorkTime(excluded.getWorkTimeRule());
		} else
			rule = included;

		adjustTime(calendar, minutes, rule);

	}

	private void adjustTime(Calendar calendar, int minutes, WorkDateRule rule) {
		int res = 0;
		// Before the window, start at its opening time. Any minutes left over carry to the next
		// work date.
		if (rule.matchTime(calendar, false) < 0) {
			calendar.set(Calendar.HOUR_OF_DAY, rule.getMinHour());
			calendar.set(Calendar.MINUTE, rule.getMinMin());
			res = rule.split(calendar, minutes);
			if (res > 0) {
				adjustCalendar(calendar, 1);
				adjustTime(calendar, res);

			}
		} else if (rule.matchTime(calendar, false) == 0) {
			res = rule.split(calendar, minutes);
			if (res > 0) {
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				adjustCalendar(calendar, 1);
				adjustTime(calendar, res);
			}
		} else {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			adjustCalendar(calendar, 1);
			// The next work date may have other rules, so they are looked up for it.
			adjustTime(calendar, minutes);
		}
	}

	/**
	 * add work date rule
	 */
	public void addWorkDateRule(boolean included, WorkDateRule rule) {
		if (included) {
			includedRules.add(rule);
		} else {

			excludedRules.add(rule);
		}
	}

	/**
	 * delete work date rule
	 */
	public void deleteWorkDateRule(boolean included, WorkDateRule rule) {
		if (included) {
			includedRules.remove(rule);
		} else {

			excludedRules.remove(rule);
		}
	}

	/**
	 * Get calendar name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set calendar name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Get calendar id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set calendar id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Get calendar organization id
	 */
	public String getOrgId() {
		return orgId;
	}

	/**
	 * Set calendar organization id
	 */
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String toString() {
		String res = new String();
		res += "Included： ";
		res += toString(includedRules);
		res += "\nExcluded: ";
		res += toString(excludedRules);
		return res;
	}

	private String toString(Collection col) {
		String res = new String();
		for (Iterator iterator = col.iterator(); iterator.hasNext();) {
			WorkDateRule rule = (WorkDateRule) iterator.next();
			res += ("\n  " + rule.toString());
		}

		return res;
	}

	public int hashCode(){
		return toString().hashCode();
	}
	
	public Object clone(){
		return null;
	}
}
