/*
 * Oracle variant with no behavior of its own: its constructors only forward to
 * SynRuleInstanceDAOImpl, and every operation is inherited.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

public class SynRuleInstanceDAOOracle extends SynRuleInstanceDAOImpl
{
  public SynRuleInstanceDAOOracle()
  {
  }

  public SynRuleInstanceDAOOracle(String DB_DATASOURCE)
  {
    super(DB_DATASOURCE);
  }

  public SynRuleInstanceDAOOracle(String DB_DATASOURCE, boolean isProc)
  {
    super(DB_DATASOURCE, isProc);
  }
}
