/*
 * Predicate on activity-instance attributes. Every constructor passes its arguments unchanged to
 * AbstractPredicate. The forms are a comparison operator with one value, a range with from and to
 * bounds plus a negation flag, a bare attribute with a negation flag, a single negated value, and
 * lists given as arrays of strings, numbers or dates. Unlike ActivityStatPredicate, its verify
 * adds no check of its own on the attribute name.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class ActivityInstancePredicate extends AbstractPredicate{

	/**
	 * Fixed stream identifier; changing it makes predicates serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	static final long serialVersionUID = 3058511490622915593L;

	/**
	 * Single-value comparison forms: compOp and value go to the superclass as given, and nothing
	 * here checks the operator string.
	 */
	public ActivityInstancePredicate(String attribut, String compOp,
					                                   String value) {
	      super(attribut, compOp, value);
	 }

	public ActivityInstancePredicate(String attribut, String compOp,
					                                   int value) {
	      super(attribut, compOp, value);
	 }

	public ActivityInstancePredicate(String attribut, String compOp,
					                                   long value) {
	      super(attribut, compOp, value);
	 }

	public ActivityInstancePredicate(String attribut, String compOp,
					                                   float value) {
	      super(attribut, compOp, value);
	 }

	public ActivityInstancePredicate(String attribut, String compOp,
					                                   double value) {
	      super(attribut, compOp, value);
	 }
	public ActivityInstancePredicate(String attribut, String compOp,
					                                   Date value) {
	      super(attribut, compOp, value);
	 }

	/**
	 * Range forms: from and to are handed over in that order with the negation flag, and this
	 * class does not check that from is at most to.
	 */
	public ActivityInstancePredicate(String attribut, boolean
					      negated, String from, String to) {
	      super(attribut, negated, from, to);
	 }

	public ActivityInstancePredicate(String attribut, boolean
					      negated, int from, int to) {
	      super(attribut, negated, from, to);
	 }

	public ActivityInstancePredicate(String attribut, boolean
					      negated, long from, long to) {
	      super(attribut, negated, from, to);
	 }

	public ActivityInstancePredicate(String attribut, boolean
					      negated, double from, double to) {
	      super(attribut, negated, from, to);
	 }

	public ActivityInstancePredicate(String attribut, boolean
					      negated, float from, float to) {
	      super(attribut, negated, from, to);
	 }

	public ActivityInstancePredicate(String attribut, boolean
					      negated, Date from, Date to) {
	      super(attribut, negated, from, to);
	 }

	/**
	 * Form with no operand, carrying only the attribute and the negation flag.
	 */
	public ActivityInstancePredicate(String attribute, boolean negated) {
		super(attribute, negated);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			String value) {
		super(attribute, negated, value);
	}

	/**
	 * List forms take one array type per value kind; an empty or null array is passed on as is, so
	 * how it is treated rests with AbstractPredicate.
	 */
	public ActivityInstancePredicate(String attribute, boolean negated,
			String[] values) {
		super(attribute, negated, values);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			int[] values) {
		super(attribute, negated, values);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			long[] values) {
		super(attribute, negated, values);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			double[] values) {
		super(attribute, negated, values);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			float[] values) {
		super(attribute, negated, values);
	}

	public ActivityInstancePredicate(String attribute, boolean negated,
			Date[] values) {
		super(attribute, negated, values);
	}

	/**
	 *<b>hide the preMethods in no_interface </b>
	 */
	public boolean verify(){
		// Always reports valid, whatever the attribute; an attribute absent from
		// ActivityStatistic.ATTRIBUTES still passes here, whereas ActivityStatPredicate.verify
		// would return false for it.
		return true;
	}
  }
