/*
 * Builds a filter over process statistics from ProcessStatPredicate conditions and nested
 * ProcessStatFilter children, each tagged with a JoinSQLLogic. Attribute names are checked against
 * ProcessStatistic.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

/**
 * 功能描述: 条件构造器
 */
public class ProcessStatFilter extends WMFilter {
	static final long serialVersionUID=-5241522797419766997L;

	public ProcessStatFilter() {
	}

    public ProcessStatFilter(BasicSQLLogic baseLogic,
                                  ProcessStatPredicate predicate)
            throws WMInvalidFilterException {
        super(baseLogic, predicate);
    }

    public void appendPredicate(JoinSQLLogic joinLogic,
                                ProcessStatPredicate predicate)
                throws WMInvalidFilterException {
        // A predicate is added only when verify passes, and it then takes joinLogic, so appending
        // one predicate object twice leaves it with the last logic. A failing predicate raises
        // WMInvalidFilterException carrying its expression.
        if (predicate.verify()) {
            predicate.setSQLLogic(joinLogic);
            logicPredicates.add(predicate);
        } else {
            throw new WMInvalidFilterException(predicate.getExpression());
        }
    }

    /**
     * Child filters are not verified here, and any logic the child already held is overwritten by
     * joinLogic.
     */
    public void appendFilter(JoinSQLLogic joinLogic, ProcessStatFilter filter) {
        filter.setSQLLogic(joinLogic);
        childFilters.add(filter);
    }

    protected boolean containAttribute(String attrName) {
        return ProcessStatistic.containAttribute(attrName);
    }

}
