/*
 * Static counterpart of AbstractDAOImpl.cleanUp, for code that holds no DAO instance and must
 * release JDBC resources after a query.
 */
package com.zalvelor.uos.helpers;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Utility class to access JDBC.
 * 
 */
public class JDBCHelper {

    /**
     * Each close sits in the finally of the one before, so all four run even when one throws. rs
     * closes first and conn last, and the SQLException from the latest failing close becomes a
     * DAOSysException carrying only its message.
     */
    public static void cleanUp(Connection conn, CallableStatement cs, PreparedStatement ps,
            ResultSet rs) throws DAOSysException {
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

    public static void main(String[] args) {
    }
}
