package com.zalvelor.uos.service.execprocedure.dao;

/**
 * SQL Server variant that inherits all behaviour of ExecProcedureDAOImpl unchanged.
 */
public class ExecProcedureDAOSQLServer extends ExecProcedureDAOImpl {
}
