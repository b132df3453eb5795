/*
 * Looks up the UOS_PROCESSDEFINE_APPEND row for a definition id and activity name and copies its
 * columns into a ProcessdefineAppendDto, or returns null when no row matches. The connection comes
 * from the inherited getConnection. The connection, statement and result set go to the inherited
 * cleanUp in finally, so they reach it whether the query succeeds or throws.
 */
package com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessdefineAppendDto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO for UOS_PROCESSDEFINE_APPEND (PROCESSDEFINEID, ACTIVITYNAME, TACHEID, TACHENAME, ISWITHDRAW,
 * ISCHANGE, ISCOLLABORATE, OPERTYPE, PARTICIPANTID, PARTICIPANTTYPE).
 */
public class ProcessdefineAppendDAOImpl extends AbstractDAOImpl implements ProcessdefineAppendDAO {

    public ProcessdefineAppendDAOImpl() {
    }

    public ProcessdefineAppendDto selectUosProcessDefineAppendByActivityName(String processDefineId,
        String activityName) throws Exception {
        String sql = "SELECT TACHEID, TACHENAME, ISWITHDRAW, ISCHANGE, ISCOLLABORATE, OPERTYPE, PARTICIPANTID,"
            + " PARTICIPANTTYPE FROM UOS_PROCESSDEFINE_APPEND WHERE PROCESSDEFINEID = ? AND ACTIVITYNAME = ?";
        ProcessdefineAppendDto dto = null;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, processDefineId);
            statement.setString(2, activityName);
            rs = statement.executeQuery();
            // Only the first row is read. If several rows share the definition and activity name
            // the rest are ignored, and with none dto stays null.
            if (rs.next()) {
                dto = new ProcessdefineAppendDto();
                // getLong returns 0 for an SQL NULL, so wasNull is checked right after it: a NULL
                // TACHEID becomes a null Long rather than 0, while a stored 0 stays 0.
                long tacheId = rs.getLong("TACHEID");
                dto.setTacheid(rs.wasNull() ? null : Long.valueOf(tacheId));
                dto.setTacheName(rs.getString("TACHENAME"));
                dto.setIswithdraw(rs.getString("ISWITHDRAW"));
                dto.setIschange(rs.getString("ISCHANGE"));
                dto.setIscollaborate(rs.getString("ISCOLLABORATE"));
                dto.setOpertype(rs.getString("OPERTYPE"));
                dto.setParticipantid(rs.getString("PARTICIPANTID"));
                dto.setParticipanttype(rs.getString("PARTICIPANTTYPE"));
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return dto;
    }
}
