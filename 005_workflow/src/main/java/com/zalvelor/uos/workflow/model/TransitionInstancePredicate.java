/*
 * Query condition for transition instances. Every constructor forwards its arguments unchanged to
 * AbstractPredicate. The only logic added here is verify, which accepts the predicate only when
 * its inherited prefix names one of the tags in TransitionInstanceDto.ATTRIBUTES.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Date;

public class TransitionInstancePredicate extends AbstractPredicate
{
    static final long serialVersionUID = 5888130997725817882L;

    /**
     * No constructor validates the prefix, so a misspelled tag is caught only when verify is
     * called.
     */
    public TransitionInstancePredicate(String prefix, String nn, String v)
    {
        super(prefix, nn, v);
    }

    public TransitionInstancePredicate(String prefix, String nn, int v)
    {
        super(prefix, nn, v);
    }
    public TransitionInstancePredicate(String prefix, String nn, long v)
    {
        super(prefix, nn, v);
    }
    public TransitionInstancePredicate(String prefix, String nn, float v)
    {
        super(prefix, nn, v);
    }
    public TransitionInstancePredicate(String prefix, String nn, double v)
    {
        super(prefix, nn, v);
    }
    public TransitionInstancePredicate(String prefix, String nn, Date v)
    {
        super(prefix, nn, v);
    }
    /**
     * The notIn overloads take a flag plus a pair of values of one type, and nothing at this level
     * checks how v1 relates to v2.
     */
    public TransitionInstancePredicate(String prefix, boolean notIn, String v1, String v2)
    {
        super(prefix, notIn, v1, v2);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, int v1, int v2)
    {
        super(prefix, notIn, v1, v2);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, long v1, long v2)
    {
        super(prefix, notIn, v1, v2);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, double v1, double v2)
    {
        super(prefix, notIn, v1, v2);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, float v1, float v2)
    {
        super(prefix, notIn, v1, v2);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, Date v1, Date v2)
    {
        super(prefix,notIn, v1, v2);
    }

    public TransitionInstancePredicate(String prefix, boolean notIn)
    {
        super(prefix, notIn);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, String nn)
    {
        super(prefix, notIn, nn);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, String[] nns)
    {
        super(prefix, notIn, nns);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, int[] nns)
    {
        super(prefix, notIn, nns);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, long[] nns)
    {
        super(prefix, notIn, nns);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, double[] nns)
    {
        super(prefix, notIn, nns);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, float[] nns)
    {
        super(prefix, notIn, nns);
    }
    public TransitionInstancePredicate(String prefix, boolean notIn, Date[] nns)
    {
        super(prefix,notIn, nns);
    }

    /**
     * The match must cover the whole string and ignores case. Prefix "STATE_" passes against
     * state_, while "state" fails for lacking the underscore. A null prefix fails because
     * equalsIgnoreCase(null) is false. The loop stops at the first hit.
     */
    public boolean verify()
    {
        boolean passed = false;

        for (int i=0; i<TransitionInstanceDto.ATTRIBUTES.length; i++)
        {
            if (TransitionInstanceDto.ATTRIBUTES[i].equalsIgnoreCase(prefix))
            {
                passed = true;
                break;
            }
        }

        return passed;
    }
}
