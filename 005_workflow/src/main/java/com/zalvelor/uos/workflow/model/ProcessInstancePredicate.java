/*
 * Predicate on process instances, built like the other predicate classes here: each constructor
 * forwards its attribute, operator or negation flag, and its value, bounds or value array to
 * AbstractPredicate unchanged. Unlike PackageDefinitionPredicate, verify accepts every instance.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class ProcessInstancePredicate extends AbstractPredicate {
	static final long serialVersionUID=-5762242635932483541L;

	/**
	 * Comparison form for String, int, long, float, double or Date values, taking one operator
	 * string.
	 */
	public ProcessInstancePredicate(String attribute, String operator, String value) {
        super(attribute, operator, value);
    }

    public ProcessInstancePredicate(String attribute, String operator, int value) {
        super(attribute, operator, value);
    }

    public ProcessInstancePredicate(String attribute, String operator, long value) {
        super(attribute, operator, value);
    }

    public ProcessInstancePredicate(String attribute, String operator, float value) {
        super(attribute, operator, value);
    }

    public ProcessInstancePredicate(String attribute, String operator, double value) {
        super(attribute, operator, value);
    }

    public ProcessInstancePredicate(String attribute, String operator, Date value) {
        super(attribute, operator, value);
    }

    /**
     * Bounds forms take a negation flag with a low and a high value of the same type.
     */
    public ProcessInstancePredicate(String attribute, boolean negated, String low, String high) {
        super(attribute, negated, low, high);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, int low, int high) {
        super(attribute, negated, low, high);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, long low, long high) {
        super(attribute, negated, low, high);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, double low, double high) {
        super(attribute, negated, low, high);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, float low, float high) {
        super(attribute, negated, low, high);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, Date low, Date high) {
        super(attribute, negated, low, high);
    }

    /**
     * Takes only an attribute and a negation flag, with no value.
     */
    public ProcessInstancePredicate(String attribute, boolean negated) {
        super(attribute, negated);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, String value) {
        super(attribute, negated, value);
    }

    /**
     * List forms take a negation flag and an array of values of one type.
     */
    public ProcessInstancePredicate(String attribute, boolean negated, String[] values) {
        super(attribute, negated, values);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, int[] values) {
        super(attribute, negated, values);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, long[] values) {
        super(attribute, negated, values);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, double[] values) {
        super(attribute, negated, values);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, float[] values) {
        super(attribute, negated, values);
    }

    public ProcessInstancePredicate(String attribute, boolean negated, Date[] values) {
        super(attribute, negated, values);
    }

    /**
     * Returns true without looking at the attribute, operator or values, so this method itself
     * checks nothing about them.
     */
    public boolean verify() {
        return true;
    }
}
