/*
 * Shared JDBC implementation of the CLS server contract, extended by the Informix, Oracle, SQL
 * Server and Sybase variants. getCLSServer calls the GetCLSServer stored procedure with three
 * inputs and reads four output parameters, turning a zero result code into a DTO. updateCLSServer
 * sets one server's status, and deleteCLSInstance removes a process instance's rows from
 * UOS_CLSInstance. Each method takes its own connection from the base class, maps SQLException to
 * DAOSysException and releases resources in a finally block.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.model.CLSServerDTO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class CLSServerDAOImpl extends AbstractDAOImpl implements CLSServerDAO {
    public CLSServerDAOImpl() {
    }

    public CLSServerDAOImpl(String jndiTransactionName) {
        super(jndiTransactionName);
    }

    public CLSServerDAOImpl(String jndiTransactionName, boolean isDebug) {
        super(jndiTransactionName, isDebug);
    }

    /**
     * Passes the area id, CLS instance id and process instance id to the procedure and builds the
     * DTO only from a successful call.
     */
    public CLSServerDTO getCLSServer(int clsServerId, String clsInstanceId,
                                     long processInstanceId) {
        Connection conn = null;
        CallableStatement cs = null;
        try {
            conn = getConnection();
            cs = conn.prepareCall("call GetCLSServer(?,?,?,?,?,?,?)");
            cs.setInt(1, clsServerId);
            cs.setString(2, clsInstanceId);
            cs.setLong(3, processInstanceId);
            // Output slots: 4 is the server id, 5 its name, 6 its URL and 7 the result code
            // checked below.
            cs.registerOutParameter(4, java.sql.Types.INTEGER);
            cs.registerOutParameter(5, java.sql.Types.VARCHAR);
            cs.registerOutParameter(6, java.sql.Types.VARCHAR);
            cs.registerOutParameter(7, java.sql.Types.VARCHAR);
            cs.execute();
            // a non-zero result code means no server was assigned
            if (cs.getInt(7) != 0) {
                return null;
            }
            CLSServerDTO dto = new CLSServerDTO();
            dto.setId(cs.getInt(4));
            // The area id is echoed from the clsServerId argument rather than read from the
            // procedure, and status is reported as 0 for every returned server.
            dto.setAreaId(clsServerId);
            dto.setServerName(cs.getString(5));
            dto.setUrl(cs.getString(6));
            dto.setStatus(0);
            return dto;
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            // The callable statement goes in the second slot of cleanUp, while prepared statements
            // go in the third.
            cleanUp(conn, cs, null, null);
        }
    }

    public void updateCLSServer(int Id, int status) {
        Connection conn = null;
        PreparedStatement stat = null;
        try {
            String update = "update UOS_CLSSERVER set status = ? where id = ?";
            conn = getConnection();
            stat = conn.prepareStatement(update);
            stat.setInt(1, status);
            stat.setInt(2, Id);
            // The row count is not checked, so an unknown id updates nothing and the call returns
            // normally.
            stat.executeUpdate();
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, stat, null);
        }
    }

    public void deleteCLSInstance(long processInstanceId) {
        Connection conn = null;
        PreparedStatement stat = null;
        try {
            String update = "delete from UOS_CLSInstance where processinstanceid = ?";
            conn = getConnection();
            stat = conn.prepareStatement(update);
            stat.setLong(1, processInstanceId);
            // Deletes every row for the process instance; no match is not an error.
            stat.executeUpdate();
        } catch (SQLException ex) {
            throw new DAOSysException(ex.getMessage());
        } finally {
            cleanUp(conn, null, stat, null);
        }
    }
}
