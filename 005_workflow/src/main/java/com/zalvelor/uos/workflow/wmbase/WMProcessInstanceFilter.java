/*
 * Builds a filter over process instances by adding verified predicates and nested filters to the
 * inherited WMFilter lists, each joined by a JoinSQLLogic. Any attribute name is accepted.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.model.BasicSQLLogic;
import com.zalvelor.uos.workflow.model.JoinSQLLogic;
import com.zalvelor.uos.workflow.model.ProcessInstancePredicate;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

public class WMProcessInstanceFilter extends WMFilter {

    static final long serialVersionUID = -1722205417463879577L;

    public WMProcessInstanceFilter() {
        super();
    }

    public WMProcessInstanceFilter(BasicSQLLogic logic, ProcessInstancePredicate predicate) throws WMInvalidFilterException {
        super(logic, predicate);
    }

    public void appendPredicate(JoinSQLLogic logic, ProcessInstancePredicate predicate) throws WMInvalidFilterException {
        // A predicate that fails verify() is rejected: its expression goes into
        // WMInvalidFilterException and nothing is added.
        if (predicate.verify()) {
            predicate.setSQLLogic(logic);
            logicPredicates.add(predicate);
        } else {
            throw new WMInvalidFilterException(predicate.getExpression());
        }
    }

    public void appendFilter(JoinSQLLogic logic, WMProcessInstanceFilter filter) {
        // The join logic is set on the child filter itself, which is then kept in childFilters.
        filter.setSQLLogic(logic);
        childFilters.add(filter);
    }

    /**
     * Accepts every attribute name, unlike the transition instance filter, which asks
     * TransitionInstanceDto.
     */
    protected boolean containAttribute(String s) {
        return true;
    }
}
