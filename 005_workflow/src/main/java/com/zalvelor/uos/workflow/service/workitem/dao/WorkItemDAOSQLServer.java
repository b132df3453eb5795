/*
 * SQL Server variant of WorkItemDAOImpl; every constructor only forwards the table name and
 * SQL-logging flag to the base.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

public class WorkItemDAOSQLServer extends WorkItemDAOImpl
{
    public WorkItemDAOSQLServer()
    {
    }

    public WorkItemDAOSQLServer(String table)
    {
        super(table);
    }

    public WorkItemDAOSQLServer(String table, boolean logSql)
    {
        super(table, logSql);
    }
}
