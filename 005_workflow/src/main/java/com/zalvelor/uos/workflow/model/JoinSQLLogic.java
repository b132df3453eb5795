/*
 * Supplies four shared connectors, AND, OR, AND NOT and OR NOT, as JoinSQLLogic instances for
 * joining predicates or filters. Each tag is padded with spaces so it can sit between two
 * conditions without added spacing.
 */
package com.zalvelor.uos.workflow.model;

public final class JoinSQLLogic extends AbstractSQLLogic{
	static final long serialVersionUID=6226360018008966770L;

	public static final String AND_TAG = " AND ";
    public static final String OR_TAG = " OR ";
    public static final String AND_NOT_TAG = " AND NOT ";
    public static final String OR_NOT_TAG = " OR NOT ";

    public static final JoinSQLLogic AND_LOGIC = new JoinSQLLogic(AND_TAG);
    public static final JoinSQLLogic OR_LOGIC = new JoinSQLLogic(OR_TAG);
    public static final JoinSQLLogic AND_NOT_LOGIC =
	                                      new JoinSQLLogic(AND_NOT_TAG);
    public static final JoinSQLLogic OR_NOT_LOGIC =
                                          new JoinSQLLogic(OR_NOT_TAG);

    protected JoinSQLLogic(String logicName) {
    	super(logicName);
    }
}
