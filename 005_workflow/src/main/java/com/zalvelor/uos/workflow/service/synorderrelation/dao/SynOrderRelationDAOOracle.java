/*
 * Oracle variant of the relation-table DAO. It inherits every SQL method and only exposes two of
 * the parent's constructors.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

public class SynOrderRelationDAOOracle extends SynOrderRelationDAOImpl {

    public SynOrderRelationDAOOracle() {

    }

    public SynOrderRelationDAOOracle(String fetchDirection) {
        super(fetchDirection);
    }

    public SynOrderRelationDAOOracle(String fetchDirection, boolean usePrepStmts) {
        super(fetchDirection, usePrepStmts);
    }
}
