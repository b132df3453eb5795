package com.zalvelor.uos.calendar;

import java.io.Serializable;

/**
 * One calendar rule: a crontab-like expression (see UOSCalendarBuilderCrontab) and whether the
 * times it names are included in or excluded from the work calendar.
 */
public class UOSCalendarRuleDTO implements Serializable {

	private String rule = null;

	private boolean included = true;

	public UOSCalendarRuleDTO() {
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public boolean isIncluded() {
		return included;
	}

	public void setIncluded(boolean included) {
		this.included = included;
	}
}
