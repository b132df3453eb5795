/*
 * Oracle variant of WorkItemDAOImpl; its constructors pass the table name and SQL-logging flag
 * straight to the base class.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

public class WorkItemDAOOracle extends WorkItemDAOImpl
{
    public WorkItemDAOOracle()
    {
    }

    public WorkItemDAOOracle(String table)
    {
        super(table);
    }

    public WorkItemDAOOracle(String table, boolean logSql)
    {
        super(table, logSql);
    }
}
