/*
 * Predicate for work-list statistics filters. Its constructors pass each argument shape straight
 * to AbstractPredicate: a single value of one of several types, a start and end pair with a
 * between flag, an exist flag, or one or many values with an include flag. verify restricts the
 * prefix to WorkListStatistic's tags. WorkListStatFilter.appendPredicate calls verify before it
 * accepts a predicate.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class WorkListStatPredicate extends AbstractPredicate {

	static final long serialVersionUID = -4709714487095181288L;

	/**
	 * These overloads differ only in the type of the second value. Java picks one at compile time,
	 * so an int argument reaches the int form rather than the long or double one.
	 */
	public WorkListStatPredicate(String prefix, String value,
			String value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, String value,
			int value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, String value,
			long value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, String value,
			float value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, String value,
			double value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, String value,
			Date value2) {
		super(prefix, value, value2);
	}

	public WorkListStatPredicate(String prefix, boolean between,
			String start, String end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean between,
			int start, int end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean between,
			long start, long end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean between,
			double start, double end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean between,
			float start, float end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean between, Date start,
			Date end) {
		super(prefix, between, start, end);
	}

	public WorkListStatPredicate(String prefix, boolean exist) {
		super(prefix, exist);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			String value) {
		super(prefix, include, value);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			String[] strs) {
		super(prefix, include, strs);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			int[] values) {
		super(prefix, include, values);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			long[] values) {
		super(prefix, include, values);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			double[] values) {
		super(prefix, include, values);
	}

	public WorkListStatPredicate(String prefix, boolean include,
			float[] values) {
		super(prefix, include, values);
	}

	public WorkListStatPredicate(String prefix, boolean include, Date[] values) {
		super(prefix, include, values);
	}

	/**
	 * Matches prefix against WorkListStatistic.ATTRIBUTES without regard to case. "AVGTIME_"
	 * passes, while a work-item tag such as "assignedDate_" fails and makes appendPredicate throw.
	 * A null prefix matches no tag and returns false.
	 */
	public boolean verify() {
		for (int i = 0; i < WorkListStatistic.ATTRIBUTES.length; i++) {
			if (WorkListStatistic.ATTRIBUTES[i].equalsIgnoreCase(this.prefix)) {
				return true;
			}
		}
		return false;
	}
}
