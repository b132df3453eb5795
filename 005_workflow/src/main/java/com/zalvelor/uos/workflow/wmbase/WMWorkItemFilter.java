/*
 * Builds a filter over work items from verified predicates and nested filters kept in the
 * inherited WMFilter lists, and accepts any attribute name. main is a console demo. It builds a
 * nested predicate tree with a sort, then a second filter from participants, permissions and a
 * sort, and prints the SQL, participant, permission and sort expressions of each.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.model.BasicSQLLogic;
import com.zalvelor.uos.workflow.model.JoinSQLLogic;
import com.zalvelor.uos.workflow.model.WorkItemPredicate;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMPermission;

import java.util.Date;

public class WMWorkItemFilter extends WMFilter {
    static final long serialVersionUID = 8136347183760621411L;

    public WMWorkItemFilter() {
        super();
    }

    public WMWorkItemFilter(BasicSQLLogic logic, WorkItemPredicate predicate) throws WMInvalidFilterException {
        super(logic, predicate);
    }

    public void appendPredicate(JoinSQLLogic logic, WorkItemPredicate predicate) throws WMInvalidFilterException {
        // A predicate that fails verify() is rejected with its expression in the exception before
        // its logic is set, so nothing is added.
        if (predicate.verify()) {
            predicate.setSQLLogic(logic);
            logicPredicates.add(predicate);
        } else {
            throw new WMInvalidFilterException(predicate.getExpression());
        }
    }

    /**
     * The join logic is stored on the child filter, which is then appended to childFilters.
     */
    public void appendFilter(JoinSQLLogic logic, WMWorkItemFilter filter) {

        filter.setSQLLogic(logic);
        childFilters.add(filter);
    }

    /**
     * Every attribute name passes this check.
     */
    protected boolean containAttribute(String attribute) {
        return true;
    }

    public static void main(String[] args) throws Exception {
        // filter1 starts from predicate1 with NULL_LOGIC, then ANDs predicate2 (participant 133)
        // and the date-range predicate3.
        WorkItemPredicate predicate1 = new WorkItemPredicate("originalParticipantId_", "=", 133);
        WMWorkItemFilter filter1 = new WMWorkItemFilter(BasicSQLLogic.NULL_LOGIC, predicate1);

        WorkItemPredicate predicate2 = new WorkItemPredicate("participantId_", "=", 133);
        filter1.appendPredicate(JoinSQLLogic.AND_LOGIC, predicate2);

        WorkItemPredicate predicate3 = new WorkItemPredicate("completedDate_", true, new Date(), new Date());
        filter1.appendPredicate(JoinSQLLogic.AND_LOGIC, predicate3);

        // filter2 reuses predicate3 as its first term and ORs state 1 twice and state 0. It is
        // then ANDed into filter1 as a child, and filter1 gets a sort on workItemId_ with false as
        // the second argument.
        WMWorkItemFilter filter2 = new WMWorkItemFilter(BasicSQLLogic.NULL_LOGIC, predicate3);
        WorkItemPredicate predicate4 = new WorkItemPredicate("state_", "=", 1);
        filter2.appendPredicate(JoinSQLLogic.OR_LOGIC, predicate4);
        filter2.appendPredicate(JoinSQLLogic.OR_LOGIC, predicate4);
        WorkItemPredicate predicate5 = new WorkItemPredicate("state_", "=", 0);
        filter2.appendPredicate(JoinSQLLogic.OR_LOGIC, predicate5);

        filter1.appendFilter(JoinSQLLogic.AND_LOGIC, filter2);

        filter1.appendSort("workItemId_", false);

        System.out.println(filter1.getSQLExpression());
        System.out.println(filter1.getParticipantExpression());
        System.out.println(filter1.getPermissionExpression());
        System.out.println(filter1.getSortExpression());

        // The second filter adds participants 11 and 22 and the same permission twice, so the
        // printed permission expression shows how a repeated permission comes out.
        WMWorkItemFilter filter = new WMWorkItemFilter();
        filter.appendParticipant(new WMParticipantImpl(11, null));
        filter.appendParticipant(new WMParticipantImpl(22, null));
        filter.appendPermission(WMPermission.ACTIVITYINSTANCE_ALL);
        filter.appendPermission(WMPermission.ACTIVITYINSTANCE_ALL);
        filter.appendSort("activityDefinitionId_", false);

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
