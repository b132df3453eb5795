/*
 * Replaces the inherited update with a call to the UPDATE_ORG stored procedure and adds a lookup
 * of an org id by path code; every other operation comes from OrganizationDAOImpl. Both methods
 * take a connection from the inherited getConnection and release it through cleanUp in finally.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class OrganizationDAOSybase extends OrganizationDAOImpl {

    /**
     * Updates the organization through the UPDATE_ORG stored procedure.
     *
     * @throws SQLException
     */
    public void update(Organization vo) throws SQLException {
        // The eleven placeholders are bound by position below, so their order must match the
        // procedure's parameter list.
        String sqlCmdSybase = "EXEC UPDATE_ORG(?,?,?,?,?,?,?,?,?,?,?)";

        Connection conn = null;
        CallableStatement cs = null;

        try {
            conn = getConnection();

            cs = conn.prepareCall(sqlCmdSybase);
            cs.setInt(1, vo.getOrgId());
            if (vo.getAreaId() == 0) {
                // an area id of 0 is stored as NULL
                cs.setNull(2, Types.INTEGER);
            } else {
                cs.setInt(2, vo.getAreaId());
            }
            cs.setString(3, vo.getOrgName());
            cs.setString(4, vo.getAcronym());
            cs.setString(5, vo.getAlias());
            cs.setString(6, vo.getTel());
            cs.setString(7, vo.getFax());
            // Both dates are turned into timestamps by DateUtilities.dateToTimeStamp before they
            // are bound.
            cs.setTimestamp(8, DateUtilities.dateToTimeStamp(vo.getEffectDate()));
            cs.setTimestamp(9, DateUtilities.dateToTimeStamp(vo.getExpireDate()));
            cs.setString(10, vo.getComments());
            cs.setString(11, vo.getOrgCode());
            cs.execute();

        } finally {
            // Closes the callable statement and the connection even when execute throws; the
            // callable statement goes in the second slot, while the lookup below passes its
            // prepared statement in the third.
            cleanUp(conn, cs, null, null);
        }
    }

    /**
     * Returns the org id for the given path code, or -1 if none matches.
     */
    public int findOrdIdByOrgPathCode(String orgPathCode) throws SQLException {
        int orgId = -1;
        String sqlselect = "SELECT ORG_ID FROM UOS_ORG WHERE ORG_PATH_CODE = ?";
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        int i = 1;
        try {
            conn = getConnection();
            ps = conn.prepareStatement(sqlselect);
            ps.setString(i++, orgPathCode);
            rs = ps.executeQuery();
            // Only the first row is read; if several rows share the path code, whichever one the
            // database returns first wins.
            if (rs.next()) {
                orgId = rs.getInt("ORG_ID");
            }
        } finally {
            cleanUp(conn, null, ps, rs);
        }

        return orgId;
    }


}
