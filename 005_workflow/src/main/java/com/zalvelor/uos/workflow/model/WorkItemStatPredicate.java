/*
 * Query condition for work item statistics. Constructors forward unchanged to AbstractPredicate,
 * and verify accepts the predicate only when its prefix matches an entry of
 * WorkItemStatistic.ATTRIBUTES, ignoring case. WorkItemStatFilter.appendPredicate calls verify and
 * throws WMInvalidFilterException on false, so a prefix must be a listed statistic attribute
 * before such a predicate can join a filter.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class WorkItemStatPredicate extends AbstractPredicate
{
    static final long serialVersionUID = -6218288853252338719L;

    /**
     * Arguments are not inspected here, so an unknown prefix passes construction and is first
     * rejected by verify.
     */
    public WorkItemStatPredicate(String prefix, String nn, String v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, String nn, int v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, String nn, long v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, String nn, float v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, String nn, double v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, String nn, Date v)
    {
        super(prefix, nn, v);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, String v1, String v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, int v1, int v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, long v1, long v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, double v1, double v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, float v1, float v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, Date v1, Date v2)
    {
        super(prefix,notIn, v1, v2);
    }

    /**
     * Like the other overloads, the notIn forms only choose which AbstractPredicate constructor
     * runs.
     */
    public WorkItemStatPredicate(String prefix, boolean notIn)
    {
        super(prefix, notIn);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, String nn)
    {
        super(prefix, notIn, nn);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, String[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, int[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, long[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, double[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, float[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemStatPredicate(String prefix, boolean notIn, Date[] nns)
    {
        super(prefix,notIn, nns);
    }

    /**
     * The match covers the whole string, ignores case and stops at the first hit. A null prefix
     * fails because equalsIgnoreCase(null) is false, and a prefix that is only part of a listed
     * tag also fails.
     */
    public boolean verify()
    {
        boolean passed = false;

        for (int i=0; i<WorkItemStatistic.ATTRIBUTES.length; i++)
        {
            if (WorkItemStatistic.ATTRIBUTES[i].equalsIgnoreCase(prefix))
            {
                passed = true;
                break;
            }
        }

        return passed;
    }
}
