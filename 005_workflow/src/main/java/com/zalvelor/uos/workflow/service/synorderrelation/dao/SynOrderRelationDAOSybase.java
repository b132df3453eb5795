/*
 * Sybase variant of the relation-table DAO. It inherits every SQL method and only exposes two of
 * the parent's constructors.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

public class SynOrderRelationDAOSybase extends SynOrderRelationDAOImpl {

    public SynOrderRelationDAOSybase() {

    }

    public SynOrderRelationDAOSybase(String fetchDirection) {
        super(fetchDirection);
    }

    public SynOrderRelationDAOSybase(String fetchDirection, boolean usePrepStmts) {
        super(fetchDirection, usePrepStmts);
    }
}
