/*
 * Reads the exception routes of a process definition from UOS_PROCESSDEFINE_EXCEPTION. One query
 * returns every route of a definition; the other narrows that same query to the route leaving a
 * named start activity for one break type and id. Both build on the SELECT constant and map rows
 * through toDto, so the columns toDto reads must stay in that select list. Each call takes its own
 * connection and hands it, with the statement and result set, to cleanUp in finally.
 */
package com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefineExceptionDto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for UOS_PROCESSDEFINE_EXCEPTION (PROCESSDEFINEID, STARTACTIVITYID, STARTACTIVITYNAME,
 * ENDACTIVITYID, ENDACTIVITYNAME, BREAKTYPE, BREAKID).
 */
public class ProcessDefineExceptionDAOImpl extends AbstractDAOImpl implements ProcessDefineExceptionDAO {

    /**
     * Selects only the three columns toDto maps. Its single placeholder is the definition id, so
     * any text appended after it keeps that as parameter 1.
     */
    private static final String SELECT =
        "SELECT STARTACTIVITYID, ENDACTIVITYID, ENDACTIVITYNAME FROM UOS_PROCESSDEFINE_EXCEPTION WHERE PROCESSDEFINEID = ?";

    public ProcessDefineExceptionDAOImpl() {
    }

    public Collection qryUosProcessdefineExceptionById(String processDefineId) throws Exception {
        // Starts empty, so a definition with no routes yields an empty collection rather than
        // null.
        Collection result = new ArrayList();
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(SELECT);
            statement.setString(1, processDefineId);
            rs = statement.executeQuery();
            while (rs.next()) {
                result.add(toDto(rs));
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return result;
    }

    public ProcessDefineExceptionDto selectUosProcessdefineException(String processDefineId, String activityName,
        String breakType, String breakId) throws Exception {
        // Parameters follow placeholder order: 1 is the definition id from SELECT, then 2 is the
        // start activity name, 3 the break type and 4 the break id.
        String sql = SELECT + " AND STARTACTIVITYNAME = ? AND BREAKTYPE = ? AND BREAKID = ?";
        ProcessDefineExceptionDto dto = null;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, processDefineId);
            statement.setString(2, activityName);
            statement.setString(3, breakType);
            statement.setString(4, breakId);
            rs = statement.executeQuery();
            // Only the first matching row is used; with no match the method returns null.
            if (rs.next()) {
                dto = toDto(rs);
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return dto;
    }

    private ProcessDefineExceptionDto toDto(ResultSet rs) throws SQLException {
        ProcessDefineExceptionDto dto = new ProcessDefineExceptionDto();
        dto.setStartactivityid(rs.getString("STARTACTIVITYID"));
        dto.setEndactivityid(rs.getString("ENDACTIVITYID"));
        dto.setEndactivityname(rs.getString("ENDACTIVITYNAME"));
        return dto;
    }
}
