package com.zalvelor.uos.workflow.model;

/**
 *<p>Basic logic applied to a single predicate</p>
 *
 *@see BasicSQLLogic#NULL_LOGIC NULL_LOGIC
 *@see BasicSQLLogic#NOT_LOGIC NOT_LOGIC
 */

public final class BasicSQLLogic extends  AbstractSQLLogic{

	/**
	 * The class is final and the constructor protected, so only code in this package can create
	 * instances beyond NULL_LOGIC and NOT_LOGIC.
	 */
	static final long serialVersionUID =  1756914509306658091L;

	/**
	 * Each tag is padded with spaces so it can be joined straight into SQL text.
	 */
	public static final String NULL_TAG = " ";

	public static final String NOT_TAG = " NOT ";

	public static final BasicSQLLogic NULL_LOGIC = new BasicSQLLogic(NULL_TAG);

	public static final BasicSQLLogic NOT_LOGIC = new BasicSQLLogic(NOT_TAG);

	protected BasicSQLLogic(String sql){
	  	super(sql);
	}
  }
