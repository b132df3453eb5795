/*
 * Builds a filter over transition instances. Predicates are verified and added with their join
 * logic to the inherited logicPredicates list, nested filters go into childFilters, and attribute
 * names are checked against TransitionInstanceDto. main is a console demo that adds two
 * participants and prints the four expressions WMFilter produces.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.model.BasicSQLLogic;
import com.zalvelor.uos.workflow.model.JoinSQLLogic;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;
import com.zalvelor.uos.workflow.model.TransitionInstancePredicate;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

public class WMTransitionInstanceFilter extends WMFilter {

    static final long serialVersionUID = -4290407002375439301L;

    public WMTransitionInstanceFilter() {
        super();
    }

    public WMTransitionInstanceFilter(
            BasicSQLLogic logic,
            TransitionInstancePredicate predicate) throws WMInvalidFilterException {
        super(logic, predicate);
    }

    public void appendPredicate(JoinSQLLogic logic, TransitionInstancePredicate predicate) throws WMInvalidFilterException {
        // A predicate that fails verify() is rejected with its expression in the exception, and
        // logicPredicates stays unchanged.
        if (predicate.verify()) {
            predicate.setSQLLogic(logic);
            logicPredicates.add(predicate);
        } else {
            throw new WMInvalidFilterException(predicate.getExpression());
        }
    }

    public void appendFilter(JoinSQLLogic logic, WMTransitionInstanceFilter filter) {

        filter.setSQLLogic(logic);
        childFilters.add(filter);
    }

    /**
     * Attribute names are checked by TransitionInstanceDto rather than accepted wholesale, as the
     * process instance and work item filters do.
     */
    protected boolean containAttribute(String attribute) {
        return TransitionInstanceDto.containAttribute(attribute);
    }

    public static void main(String[] args) {
        WMTransitionInstanceFilter filter = new WMTransitionInstanceFilter();
        // Adds participants with ids 11 and 22 (second argument null) and no predicates, so the
        // printed SQL expression shows the case with no predicates.
        filter.appendParticipant(new WMParticipantImpl(11, null));
        filter.appendParticipant(new WMParticipantImpl(22, null));

        println(filter.getSQLExpression());
        println(filter.getParticipantExpression());
        println(filter.getPermissionExpression());
        println(filter.getSortExpression());
    }

    /**
     * Prints a separator line before each message so the four outputs stay apart.
     */
    private static void println(String msg) {
        System.out.println("-------------------");
        System.out.println(msg);
    }
}
