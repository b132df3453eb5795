package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidFilterException;

/**
 * Filter over activity statistics.
 */
public class ActivityStatFilter extends WMFilter{


	static final long serialVersionUID =  -3472795938365211232L;

	public ActivityStatFilter(){
		super();
	}

	/**
	 * <b>hide the preMethods in no_interface</b>
	 */
	public ActivityStatFilter(BasicSQLLogic logic,ActivityStatPredicate predicate)
									throws WMInvalidFilterException{
		super(logic,predicate);
	}


	/**
	*add a logic predicate to the filter
	* and an error will be occurred when the prefix is not one of ActivityStatistic.ATTRIBUTES
	*@param join join logic between current predicate and the active predicate in the filter
	*@param predicate a appended predicate
	*@exception WMInvalidFilterException
	*<b>hide the preMethods in no_interface</b>
	*/
	public void appendPredicate(JoinSQLLogic join, ActivityStatPredicate predicate)
							throws WMInvalidFilterException{
		// A predicate is checked before its join logic is set, so a rejected one leaves both the
		// predicate and the filter unchanged. A null predicate throws NullPointerException here.
		if(predicate.verify()){
			predicate.setSQLLogic(join);
			logicPredicates.add(predicate);
		}
		else{
			throw new WMInvalidFilterException(predicate.getExpression());
		}
	}

	 /**
	*append a child filter to the filter
	*@param join join logic between the child filter and the filter
	*@param filter a appended filter
	*<b>hide the preMethods in no_interface</b>
	*/
	public void appendFilter(JoinSQLLogic join, ActivityStatFilter filter ){
		// A child filter is added without any attribute check.
		filter.setSQLLogic(join);
		childFilters.add(filter);
	}

	/**
	 * Matches against ActivityStatistic.ATTRIBUTES, ignoring case.
	 */
	protected boolean containAttribute(String attribute){
		return ActivityStatistic.containAttribute(attribute);
	}

  }
