/*
 * Sybase variant that replaces assignPrivsRolesFromPost with a call to the JOB_PRIV_FROM_POST
 * stored procedure, binding jobId first and postId second. The connection and statement are handed
 * to cleanUp in finally, even when execute fails.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JobPrivilegeDAOSybase extends JobPrivilegeDAOImpl {

    public void assignPrivsRolesFromPost(int jobId, int postId) throws SQLException {

        final String procName = "EXEC JOB_PRIV_FROM_POST(?,?)";

        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getConnection();

            // 调用存储过程 JOB_PRIV_FROM_POST
            stmt = conn.prepareStatement(procName);

            stmt.setInt(1, jobId);
            stmt.setInt(2, postId);

            stmt.execute();

        } finally {
            cleanUp(conn, null, stmt, null);
        }
    }
}
