/*
 * Query condition for work items, whose constructors all forward unchanged to AbstractPredicate.
 * TransitionInstancePredicate and WorkItemStatPredicate accept a prefix only when it appears in a
 * fixed attribute list. Here, by contrast, verify returns true for every prefix, including null,
 * so any caller that gates on verify lets every WorkItemPredicate through.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class WorkItemPredicate extends AbstractPredicate
{
    static final long serialVersionUID = 7755900494948076088L;

    /**
     * No overload inspects its arguments; each only selects the AbstractPredicate constructor that
     * matches the value types.
     */
    public WorkItemPredicate(String prefix, String nn, String v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, String nn, int v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, String nn, long v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, String nn, float v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, String nn, double v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, String nn, Date v)
    {
        super(prefix, nn, v);
    }

    public WorkItemPredicate(String prefix, boolean notIn, String v1, String v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemPredicate(String prefix, boolean notIn, int v1, int v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemPredicate(String prefix, boolean notIn, long v1, long v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemPredicate(String prefix, boolean notIn, double v1, double v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemPredicate(String prefix, boolean notIn, float v1, float v2)
    {
        super(prefix, notIn, v1, v2);
    }

    public WorkItemPredicate(String prefix, boolean notIn, Date v1, Date v2)
    {
        super(prefix,notIn, v1, v2);
    }

    /**
     * This form and the ones below pass no single comparison value: only the prefix, the notIn
     * flag and, in the later forms, one extra String or an array.
     */
    public WorkItemPredicate(String prefix, boolean notIn)
    {
        super(prefix, notIn);
    }

    public WorkItemPredicate(String prefix, boolean notIn, String nn)
    {
        super(prefix, notIn, nn);
    }

    public WorkItemPredicate(String prefix, boolean notIn, String[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemPredicate(String prefix, boolean notIn, int[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemPredicate(String prefix, boolean notIn, long[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemPredicate(String prefix, boolean notIn, double[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemPredicate(String prefix, boolean notIn, float[] nns)
    {
        super(prefix, notIn, nns);
    }

    public WorkItemPredicate(String prefix, boolean notIn, Date[] nns)
    {
        super(prefix,notIn, nns);
    }

    /**
     * Always returns true: the prefix is never checked, so an unknown or misspelled attribute name
     * is not rejected here.
     */
    public boolean verify()
    {
        boolean passed = true;

        return passed;
    }
}
