/*
 * Sybase transition-instance DAO that overrides only canFindPath and reuses everything else from
 * TransitionInstanceDAOImpl.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

import com.zalvelor.uos.helpers.DAOSysException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class TransitionInstanceDAOSybase extends TransitionInstanceDAOImpl{

    public TransitionInstanceDAOSybase() {
    }
    public TransitionInstanceDAOSybase(String connectionNameIn) {
        super(connectionNameIn);
    }

    public TransitionInstanceDAOSybase(String connectionNameIn, boolean asSuper) {
        super(connectionNameIn, asSuper);
    }
    
    public boolean canFindPath(String from, String to) {
        boolean result = false;
        // Walks back from transitions ending at 'to' through each predecessor's source and counts
        // rows whose source is 'from'; e.g. with A->B and B->C, canFindPath(A, C) reaches A->B and
        // returns true.
        String selectQuery = "SELECT COUNT(*) FROM " + TABLE_NAME + " " 
            + "WHERE FROMACTIVITYINSTANCEID = ? "
            + "START WITH TOACTIVITYINSTANCEID=? "
            + "CONNECT BY PRIOR FROMACTIVITYINSTANCEID=TOACTIVITYINSTANCEID ";
        Connection dbConn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbConn = getConnection();
            pstmt = dbConn.prepareStatement(selectQuery);
            // Binding follows placeholder order: first the WHERE source, then the START WITH
            // target; both ids must parse as long, otherwise NumberFormatException escapes before
            // the query runs.
            pstmt.setLong(1, Long.parseLong(from));
            pstmt.setLong(2, Long.parseLong(to));
            rs = pstmt.executeQuery();
            if (rs.next() && rs.getInt(1) != 0) {
                result = true;
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(dbConn, null, pstmt, rs);
        }
        
        return result;
    }    
}
