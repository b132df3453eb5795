/*
 * Sybase variant of WorkItemDAOImpl whose constructors only hand the table name and SQL-logging
 * flag to the base class.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

public class WorkItemDAOSybase extends WorkItemDAOImpl
{
    public WorkItemDAOSybase()
    {
    }

    public WorkItemDAOSybase(String table)
    {
        super(table);
    }

    public WorkItemDAOSybase(String table, boolean logSql)
    {
        super(table, logSql);
    }
}
