/*
 * Builds filters for work-list statistics queries, checking attribute names against
 * WorkListStatistic's tags rather than the work-item tags.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

public class WorkListStatFilter extends WMFilter {

	static final long serialVersionUID = 6444578221039411739L;

	public WorkListStatFilter() {
		super();
	}

	public WorkListStatFilter(BasicSQLLogic sqlLogic,
			WorkListStatPredicate predicate) throws WMInvalidFilterException {
		super(sqlLogic, predicate);
	}

	/**
	 * Adds the predicate under the given join logic only if verify accepts its prefix. Otherwise
	 * nothing is added, and a WMInvalidFilterException carries the predicate's expression.
	 */
	public void appendPredicate(JoinSQLLogic logic,
			WorkListStatPredicate predicate) throws WMInvalidFilterException {
		if (predicate.verify()) {
			predicate.setSQLLogic(logic);
			this.logicPredicates.add(predicate);
		} else {
			throw new WMInvalidFilterException(predicate.getExpression());
		}
	}

	/**
	 * Sets the join logic on the child filter object itself, so the filter passed in is changed
	 * before it is nested.
	 */
	public void appendFilter(JoinSQLLogic sqlLogic, WorkListStatFilter filter) {
		filter.setSQLLogic(sqlLogic);
		this.childFilters.add(filter);
	}

	protected boolean containAttribute(String attribute) {
		return WorkListStatistic.containAttribute(attribute);
	}

}
