/*
 * Builds an activity instance filter as a tree: predicates joined by SQL logic at this level, plus
 * nested child filters, using the lists inherited from WMFilter.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.model.ActivityInstancePredicate;
import com.zalvelor.uos.workflow.model.BasicSQLLogic;
import com.zalvelor.uos.workflow.model.JoinSQLLogic;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

public class WMActivityInstanceFilter extends WMFilter {

  static final long serialVersionUID = -7809846147636145960L;

  public WMActivityInstanceFilter() {
  }

  public WMActivityInstanceFilter(BasicSQLLogic logic,
          ActivityInstancePredicate tempAip) throws WMInvalidFilterException {
    super(logic, tempAip);
  }

  public void appendPredicate(JoinSQLLogic logic,
          ActivityInstancePredicate tempAip) throws WMInvalidFilterException {
    // Only a predicate that passes verify() is given its join logic and stored; otherwise the
    // predicate's expression is reported in WMInvalidFilterException.
    if (tempAip.verify()) {
      tempAip.setSQLLogic(logic);
      logicPredicates.add(tempAip);
    } else {
      throw new WMInvalidFilterException(tempAip.getExpression());
    }
  }

  /**
   * Sets the join logic on the child filter itself and nests it without any verification.
   */
  public void appendFilter(JoinSQLLogic logic, WMActivityInstanceFilter aif) {
    aif.setSQLLogic(logic);
    childFilters.add(aif);
  }

  /**
   * Returns true for any name, so no attribute is rejected at this level.
   */
  protected boolean containAttribute(String attributeName) {
    return true;
  }
}
