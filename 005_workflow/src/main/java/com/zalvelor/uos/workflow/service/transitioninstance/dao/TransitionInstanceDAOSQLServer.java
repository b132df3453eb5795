/*
 * Inherits every query from TransitionInstanceDAOImpl and only forwards the connection name and
 * asSuper flag to the superclass constructors.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

public class TransitionInstanceDAOSQLServer extends TransitionInstanceDAOImpl{
    
    public TransitionInstanceDAOSQLServer() {
    }
    
    public TransitionInstanceDAOSQLServer(String connectionNameIn) {
        super(connectionNameIn);
    }

    public TransitionInstanceDAOSQLServer(String connectionNameIn, boolean asSuper) {
        super(connectionNameIn, asSuper);
    }
}
