/*
 * Sybase variant that adds nothing to SynRuleInstanceDAOImpl; its three constructors forward the
 * data source name and procedure flag unchanged.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

public class SynRuleInstanceDAOSybase extends SynRuleInstanceDAOImpl
{

    public SynRuleInstanceDAOSybase()
    {
        super();
    }

    public SynRuleInstanceDAOSybase(String DB_DATASOURCE)
    {
        super(DB_DATASOURCE);
    }

    public SynRuleInstanceDAOSybase(String DB_DATASOURCE, boolean isProc)
    {
        super(DB_DATASOURCE, isProc);
    }
}
