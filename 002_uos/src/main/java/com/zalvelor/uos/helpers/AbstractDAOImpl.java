/*
 * Base for DAO classes: each constructor fills the single datasource field from
 * DataSourceUtils.getDataSource(), and subclasses borrow connections through getConnection(). They
 * release them with cleanUp, or with restoreAutoCommitAndCleanUp when auto-commit must be reset
 * first. DAOSybase.exeQuery shows the expected order: get a connection, prepare, execute, then
 * cleanUp in a finally block.
 */
package com.zalvelor.uos.helpers;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

public abstract class AbstractDAOImpl {

    /**
     * Marked transient, so Java serialization leaves it out; only the constructors set it.
     */
    private transient DataSource datasource = null;

    public AbstractDAOImpl() throws DAOSysException {
        
        this.datasource = DataSourceUtils.getDataSource();       
    }

    public AbstractDAOImpl(String dsName) throws DAOSysException {

        initialize(dsName);
    }

    private void initialize(String dsName) throws DAOSysException {
       
        
        this.datasource = DataSourceUtils.getDataSource();
    }

    public AbstractDAOImpl(String connInfo, boolean tier2Flag)
            throws DAOSysException {

        // Passes "/" as the tokenizer to the three-argument constructor, which sets the datasource
        // the same way.
        this(connInfo, tier2Flag, "/");

    }

    public AbstractDAOImpl(String connInfo, boolean tier2Flag,
            String tokenizer) throws DAOSysException {
        
        this.datasource = DataSourceUtils.getDataSource();
    }

    /**
     * Each call borrows a new connection, which the caller owns and must hand to cleanUp.
     */
    protected Connection getConnection() throws SQLException {
        return datasource.getConnection();
    }

    protected void cleanUp(Connection conn, CallableStatement cs, Statement ps,
            ResultSet rs) throws DAOSysException {
        // Each close sits in the finally of the one before, so all of them run even when an
        // earlier close throws; if several fail, the latest failure wins and becomes an unchecked
        // DAOSysException carrying only its message.
        try {
            try {
                if (rs != null) {
                    rs.close();
                }
            } finally {
                try {
                    if (ps != null) {
                        ps.close();
                    }
                } finally {
                    try {
                        if (cs != null) {
                            cs.close();
                        }
                    } finally {
                        if (conn != null)
                            conn.close();
                    }
                }
            }
        } catch (SQLException ex) {
            throw new DAOSysException("clean database resource error:" + ex.getMessage());
        }
    }
    /**
     * Turns auto-commit back off, as the Sybase paging queries leave it on, then runs cleanUp
     * even if that fails.
     */
    protected void restoreAutoCommitAndCleanUp(Connection conn, CallableStatement cs, Statement ps,
            ResultSet rs) throws SQLException, DAOSysException {
        try {
            if (conn != null) {
                conn.setAutoCommit(false);
            }
        } finally {
            cleanUp(conn, cs, ps, rs);
        }
    }

    protected DataSource getDataSource(){
    	return datasource;
    }
  
    
}
