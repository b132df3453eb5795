/*
 * Predicate over activity statistics. Each constructor passes its operands straight to
 * AbstractPredicate. verify checks that the inherited prefix names one of the six
 * ActivityStatistic.ATTRIBUTES tags. ActivityStatFilter.appendPredicate calls verify before adding
 * a predicate and throws WMInvalidFilterException with the predicate's expression when it returns
 * false. Only predicates on known statistic attributes therefore enter such a filter.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class ActivityStatPredicate extends AbstractPredicate {
	/**
	 * Fixed stream identifier; altering it breaks deserialization of predicates stored earlier.
	 */
	static final long serialVersionUID =  -2021154221670435037L;

	/**
	 * Comparison forms: operator and single value go to the superclass unchanged; the attribute is
	 * checked only when verify runs.
	 */
	public ActivityStatPredicate(String attribute, String compOp, String value) {
		super(attribute, compOp, value);
	}

	public ActivityStatPredicate(String attribute, String compOp, int value) {
		super(attribute, compOp, value);
	}

	public ActivityStatPredicate(String attribute, String compOp, long value) {
		super(attribute, compOp, value);
	}

	public ActivityStatPredicate(String attribute, String compOp, float value) {
		super(attribute, compOp, value);
	}

	public ActivityStatPredicate(String attribute, String compOp, double value) {
		super(attribute, compOp, value);
	}

	public ActivityStatPredicate(String attribute, String compOp, Date value) {
		super(attribute, compOp, value);
	}

	/**
	 * Range forms pass from, to and the negation flag along in that order, with no check here that
	 * from is at most to.
	 */
	public ActivityStatPredicate(String attribute, boolean negated,
	      String from, String to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
	      int from, int to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
	      long from, long to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
	      double from, double to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
	      float from, float to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
	      Date from, Date to) {
		super(attribute, negated, from, to);
	}

	public ActivityStatPredicate(String attribute, boolean negated) {
		super(attribute, negated);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			String value) {
		super(attribute, negated, value);
	}

	/**
	 * List forms differ only in element type; the array reaches the superclass as given.
	 */
	public ActivityStatPredicate(String attribute, boolean negated,
			String[] values) {
		super(attribute, negated, values);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			int[] values) {
		super(attribute, negated, values);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			long[] values) {
		super(attribute, negated, values);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			double[] values) {
		super(attribute, negated, values);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			float[] values) {
		super(attribute, negated, values);
	}

	public ActivityStatPredicate(String attribute, boolean negated,
			Date[] values) {
		super(attribute, negated, values);
	}

	/**
	*<b>hide the preMethods in no_interface </b>
	*/
	public boolean verify(){
		// Linear scan of ATTRIBUTES: matching ignores case but needs the whole tag, trailing
		// underscore included. For example, prefix "AVGTIME_" matches "avgTime_" and returns true,
		// while "avgTime" matches no tag.
		for(int i = 0; i < ActivityStatistic.ATTRIBUTES.length; i++){
			if(ActivityStatistic.ATTRIBUTES[i].equalsIgnoreCase(prefix)){
				return true;
			}
		}
		// Reached when no tag matches, including a null prefix, since equalsIgnoreCase(null)
		// returns false.
		return false;
	}
}
