/*
 * Queries process definition versions in UOS_PROCESSDEFINE: the versions of one process active at
 * a date, one version by PACKAGEDEFINEID, its XPDL text, the active version ids of processes whose
 * UOS_PACKAGE row is bound to a tache, and the atom definition an order's process instance ran for
 * an activity. The date filter lives in the shared ACTIVE fragment, which adds two timestamp
 * placeholders that callers bind to the same date. Rows become ProcessDefinitionDto through toDto,
 * which reads PACKAGEDEFINEID and PACKAGEID, so any query mapped through it must select both. An
 * SQLException is rethrown as DAOSysException, which these methods throw without declaring it.
 */
package com.zalvelor.uos.workflow.processdefinition.dao.processdefinition;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * DAO for UOS_PROCESSDEFINE (PACKAGEDEFINEID, PACKAGEID, VERSION, EFF_DATE, EXP_DATE, XPDL). A
 * version is active at a date d when EFF_DATE &lt;= d and EXP_DATE is null or later than d. Each
 * method takes its own connection and releases it in finally.
 */
public class ProcessDefinitionDAOImpl extends AbstractDAOImpl implements ProcessDefinitionDAO {

    /**
     * The leading and trailing spaces let it be joined straight after AND and before ORDER BY.
     * With d at noon, a row effective at noon counts (<=) but one expiring at noon does not (>),
     * so at a hand-over instant only the newer version is active.
     */
    private static final String ACTIVE = " D.EFF_DATE <= ? AND (D.EXP_DATE IS NULL OR D.EXP_DATE > ?) ";

    public ProcessDefinitionDAOImpl() {
    }

    public Collection selectActiveProcessDefinitionById(String id, Date d) {
        String sql = "SELECT D.PACKAGEDEFINEID, D.PACKAGEID FROM UOS_PROCESSDEFINE D WHERE D.PACKAGEID = ? AND"
            + ACTIVE + "ORDER BY D.VERSION DESC";
        Collection result = new ArrayList();
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, id);
            // Placeholder 1 is the package id; 2 and 3 are the two dates in ACTIVE. d must not be
            // null, since d.getTime() is called on it.
            statement.setTimestamp(2, new Timestamp(d.getTime()));
            statement.setTimestamp(3, new Timestamp(d.getTime()));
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

    public ProcessDefinitionDto selectProcessDefinitionById(String packageDefineId) {
        String sql = "SELECT D.PACKAGEDEFINEID, D.PACKAGEID FROM UOS_PROCESSDEFINE D WHERE D.PACKAGEDEFINEID = ?";
        ProcessDefinitionDto dto = null;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, packageDefineId);
            rs = statement.executeQuery();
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

    public String selectXpdlById(String packageDefineId) {
        String sql = "SELECT D.XPDL FROM UOS_PROCESSDEFINE D WHERE D.PACKAGEDEFINEID = ?";
        String xpdl = null;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, packageDefineId);
            rs = statement.executeQuery();
            if (rs.next()) {
                Clob clob = rs.getClob("XPDL");
                if (clob != null) {
                    // Clob positions start at 1, so this reads the whole text. A NULL XPDL column
                    // leaves the result null, as does a missing row.
                    xpdl = clob.getSubString(1, (int) clob.length());
                }
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return xpdl;
    }

    public Collection selectActiveProcessDefinitionIdsByTache(Long tacheId, Date d) {
        StringBuffer sql = new StringBuffer("SELECT D.PACKAGEDEFINEID FROM UOS_PROCESSDEFINE D, UOS_PACKAGE P ");
        sql.append("WHERE D.PACKAGEID = P.PACKAGEID AND").append(ACTIVE);
        // In SQL, = NULL matches nothing, so an unbound tache is matched with IS NULL. That branch
        // adds no placeholder, which is why parameter 3 is bound only when tacheId is set.
        sql.append(tacheId == null ? "AND P.TACHE_ID IS NULL " : "AND P.TACHE_ID = ? ");
        // Groups the ids by process with each process's newest version first: a process with
        // active versions 3 and 2 yields the id of version 3, then that of version 2.
        sql.append("ORDER BY D.PACKAGEID, D.VERSION DESC");
        Collection result = new ArrayList();
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql.toString());
            statement.setTimestamp(1, new Timestamp(d.getTime()));
            statement.setTimestamp(2, new Timestamp(d.getTime()));
            if (tacheId != null) {
                statement.setLong(3, tacheId.longValue());
            }
            rs = statement.executeQuery();
            while (rs.next()) {
                result.add(rs.getString("PACKAGEDEFINEID"));
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return result;
    }

    public String selectAtomProcessDefinitionIdByOrder(Long orderId, String activityId, String packageId,
        boolean history) {
        // The table name is chosen by concatenation, because a placeholder cannot stand for a
        // table name; history only switches between the two fixed names.
        String sql = "SELECT A.PROCESS_DEFINE_ID FROM " + (history ? "UOS_ATOM_ACTIVITYINSTANCE_HIS" : "UOS_ATOM_ACTIVITYINSTANCE")
            + " A, OM_ORDER O WHERE A.PROCESSINSTANCEID = O.PROCESSINSTANCEID AND O.ID = ?"
            + " AND A.ACTIVITY_DEFINITION_ID = ? AND A.PACKAGEID = ? ORDER BY A.ID DESC";
        String processDefineId = null;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnection();
            statement = connection.prepareStatement(sql);
            // orderId is unboxed here, so it must not be null.
            statement.setLong(1, orderId.longValue());
            statement.setString(2, activityId);
            statement.setString(3, packageId);
            rs = statement.executeQuery();
            // Rows come highest A.ID first and only the first is read, so when several activity
            // instances match, the one with the largest ID wins.
            if (rs.next()) {
                processDefineId = rs.getString("PROCESS_DEFINE_ID");
            }
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(connection, null, statement, rs);
        }
        return processDefineId;
    }

    private ProcessDefinitionDto toDto(ResultSet rs) throws SQLException {
        ProcessDefinitionDto dto = new ProcessDefinitionDto();
        dto.setPackageDefineId(rs.getString("PACKAGEDEFINEID"));
        dto.setPackageId(rs.getString("PACKAGEID"));
        return dto;
    }
}
