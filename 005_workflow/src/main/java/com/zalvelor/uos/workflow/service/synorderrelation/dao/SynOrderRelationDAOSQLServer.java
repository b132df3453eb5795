/*
 * SQL Server variant of the relation-table DAO. It inherits every SQL method and only exposes two
 * of the parent's constructors.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

public class SynOrderRelationDAOSQLServer extends SynOrderRelationDAOImpl {

    public SynOrderRelationDAOSQLServer() {

    }

    public SynOrderRelationDAOSQLServer(String fetchDirection) {
        super(fetchDirection);
    }

    public SynOrderRelationDAOSQLServer(String fetchDirection, boolean usePrepStmts) {
        super(fetchDirection, usePrepStmts);
    }
}
