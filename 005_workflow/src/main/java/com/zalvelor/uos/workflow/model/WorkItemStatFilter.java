/*
 * Builds a tree of statistic conditions for work items. appendPredicate adds a verified
 * WorkItemStatPredicate and appendFilter nests another WorkItemStatFilter, each tagged with its
 * join logic.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

/**
 * 工作项查询器，主要用于构建查询条件
 */

public class WorkItemStatFilter extends WMFilter
{
    static final long serialVersionUID = 1069355900884290672L;

    public WorkItemStatFilter()
    {
    }

    public WorkItemStatFilter(BasicSQLLogic sl, WorkItemStatPredicate p)
            throws WMInvalidFilterException
    {
        super(sl, p);
    }

    public void appendPredicate(JoinSQLLogic join, WorkItemStatPredicate p)
            throws WMInvalidFilterException
    {
        // Verification runs before setSQLLogic, so a rejected predicate leaves its join logic
        // untouched and comes back as a WMInvalidFilterException carrying its expression.
        if (p.verify())
        {
            p.setSQLLogic(join);
            this.logicPredicates.add(p);
        } else
        {
            throw new WMInvalidFilterException(p.getExpression());
        }
    }

    public void appendFilter(JoinSQLLogic join, WorkItemStatFilter f)
    {
        // The child filter is not checked, and its own join logic is overwritten, so a filter
        // added under two parents keeps only the last join given.
        f.setSQLLogic(join);
        this.childFilters.add(f);
    }

    protected boolean containAttribute(String attrName)
    {
        return WorkItemStatistic.containAttribute(attrName);
    }
}
