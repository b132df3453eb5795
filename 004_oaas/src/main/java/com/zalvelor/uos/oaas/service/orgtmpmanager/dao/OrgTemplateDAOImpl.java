/*
 * JDBC implementation of `OrgTemplateDAO` over table `UOS_ORG_TMP`, with count queries against
 * `UOS_ORG` and `UOS_POST`. Every method obtains its own connection from `getConnection` and runs
 * one prepared statement. In `finally` it passes connection, statement and result set to
 * `cleanUp`, so nothing stays open between calls. `STATE` `'1'` marks an active template and `'0'`
 * a deleted one. All finders except `findByKey` return only active rows. Top-level templates are
 * those whose `PARENT_ID` is 0 or NULL.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class OrgTemplateDAOImpl extends AbstractDAOImpl
        implements OrgTemplateDAO {

    /**
     * Per-instance logger; only `create` writes to it.
     */
    Logger log =
            Logger.getLogger(OrgTemplateDAOImpl.class);

    /**
     * Draws the id from the sequence, inserts the row as active, and returns the same object with
     * its id set. A `UOSException` from the sequence becomes `OAASException` with code oaas-0099,
     * while a `SQLException` from the insert propagates unchanged.
     */
    public OrgTemplate create(OrgTemplate orgTmp)
            throws SQLException, OAASException {

        String sql = "INSERT INTO UOS_ORG_TMP(ORG_TMP_ID," +
                "ORG_TMP_NAME,PARENT_ID,COMMENTS,STATE)" +
                " VALUES(?,?,?,?,?)";

        Connection con = null;
        PreparedStatement pstmt = null;

        try {
            con = getConnection();
            // The id is stored on the caller's object before the insert runs, so if
            // `executeUpdate` fails the object still carries the drawn id. The long sequence value
            // is narrowed with `intValue`.
            orgTmp.setOrgTmpId(new Long(
                    SequenceGenerator.getSequenceValue(
                            "UOS_ORG_TMP", 8)).intValue());

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmp.getOrgTmpId());
            pstmt.setString(2, orgTmp.getOrgTmpName());
            pstmt.setInt(3, orgTmp.getParentId());
            pstmt.setString(4, orgTmp.getComments());
            // New templates always start active, whatever state the incoming object holds.
            pstmt.setString(5, "1");
            pstmt.executeUpdate();

        } catch (UOSException uose) {
            log.error(uose.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error, uose);
        } finally {
            // Unused slots are passed as null; this runs even when the sequence call or the insert
            // throws.
            super.cleanUp(con, null, pstmt, null);
        }
        return orgTmp;
    }

    /**
     * Changes only name and comments; parent and state keep their stored values. An unknown id
     * updates zero rows and raises no error.
     */
    public void update(OrgTemplate orgTmp)
            throws SQLException {

        String sql = "UPDATE UOS_ORG_TMP SET ORG_TMP_NAME=?,COMMENTS=? " +
                "WHERE ORG_TMP_ID= ?";

        Connection con = null;
        PreparedStatement pstmt = null;

        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            pstmt.setString(1, orgTmp.getOrgTmpName());
            pstmt.setString(2, orgTmp.getComments());
            pstmt.setInt(3, orgTmp.getOrgTmpId());
            pstmt.executeUpdate();
        } finally {
            super.cleanUp(con, null, pstmt, null);
        }
    }

    // Soft delete: the row stays and is marked inactive.
    public void delete(int orgTmpId)
            throws SQLException {

        // No existence check and no cascade: an unknown id changes nothing, and child templates
        // keep their own state.
        String sql = "UPDATE UOS_ORG_TMP SET STATE = '0' WHERE ORG_TMP_ID= ?";
        Connection con = null;
        PreparedStatement pstmt = null;

        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmpId);
            pstmt.executeUpdate();
        } finally {
            super.cleanUp(con, null, pstmt, null);
        }
    }

    /**
     * Returns null when no row matches. There is no `STATE` filter, so a deleted template is still
     * returned, with state `'0'`.
     */
    public OrgTemplate findByKey(int orgTmpId)
            throws SQLException {

        String sql = "SELECT ORG_TMP_ID,ORG_TMP_NAME,PARENT_ID,COMMENTS," +
                "STATE FROM  UOS_ORG_TMP WHERE ORG_TMP_ID = ?";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        OrgTemplate orgTmp = null;

        try {
            con = getConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmpId);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                orgTmp = new OrgTemplate();
                // Taken from the argument rather than the column, which matches it because of the
                // WHERE clause.
                orgTmp.setOrgTmpId(orgTmpId);
                orgTmp.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                orgTmp.setParentId(rs.getInt("PARENT_ID"));
                orgTmp.setComments(rs.getString("COMMENTS"));
                orgTmp.setState(rs.getString("STATE"));
            }
            return orgTmp;
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }

    }

    public OrgTemplate[] findByParent(int parentId)
            throws SQLException {

        // `PARENT_ID` is not selected, because every returned row has the parent passed in.
        String sql = "SELECT ORG_TMP_ID," +
                "ORG_TMP_NAME,COMMENTS,STATE " +
                "FROM UOS_ORG_TMP WHERE PARENT_ID = ? AND STATE = '1'";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList alResult = new ArrayList();
        OrgTemplate orgTmp = null;

        try {
            con = getConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, parentId);
            rs = pstmt.executeQuery();
            // With no matching rows the loop never runs and an empty array, not null, is returned.
            while (rs.next()) {
                orgTmp = new OrgTemplate();
                orgTmp.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
                orgTmp.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                orgTmp.setParentId(parentId);
                orgTmp.setComments(rs.getString("COMMENTS"));
                orgTmp.setState(rs.getString("STATE"));
                alResult.add(orgTmp);
            }
            return (OrgTemplate[]) alResult.toArray(
                    new OrgTemplate[alResult.size()]);

        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }
    }

    public OrgTemplate[] findTopOrgTmps()
            throws SQLException {
        // Selects active templates with parent 0 or NULL; `PARENT_ID` is not read, so `parentId`
        // keeps whatever default `OrgTemplate` gives it.
        String sql = "SELECT ORG_TMP_ID," +
                "ORG_TMP_NAME,COMMENTS,STATE " +
                "FROM UOS_ORG_TMP WHERE STATE = '1'" +
                " AND (PARENT_ID=0 OR PARENT_ID IS NULL)";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList alResult = new ArrayList();
        OrgTemplate orgTmp = null;

        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                orgTmp = new OrgTemplate();
                orgTmp.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
                orgTmp.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                orgTmp.setComments(rs.getString("COMMENTS"));
                orgTmp.setState(rs.getString("STATE"));
                alResult.add(orgTmp);
            }
            return (OrgTemplate[]) alResult.toArray(
                    new OrgTemplate[alResult.size()]);
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }
    }

    public OrgTemplate[] findOrgTmps()
            throws SQLException {
        // All active templates in ascending id order, each with its parent id.
        String sql = "SELECT ORG_TMP_ID," +
                "ORG_TMP_NAME,PARENT_ID,COMMENTS,STATE " +
                "FROM UOS_ORG_TMP WHERE STATE = '1'" +
                " ORDER BY ORG_TMP_ID ";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList alResult = new ArrayList();
        OrgTemplate orgTmp = null;

        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                orgTmp = new OrgTemplate();
                orgTmp.setOrgTmpId(rs.getInt("ORG_TMP_ID"));
                orgTmp.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                // `getInt` returns 0 for SQL NULL, so a NULL parent reads as 0, the same value
                // that marks a top-level template.
                orgTmp.setParentId(rs.getInt("PARENT_ID"));
                orgTmp.setComments(rs.getString("COMMENTS"));
                orgTmp.setState(rs.getString("STATE"));
                alResult.add(orgTmp);
            }
            return (OrgTemplate[]) alResult.toArray(
                    new OrgTemplate[alResult.size()]);
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }
    }

    /**
     * True when at least one active template names this id as its parent; deleted children are not
     * counted.
     */
    public boolean hasSubOrgTmps(int orgTmpId)
            throws SQLException {

        String sql = "SELECT COUNT(*) FROM UOS_ORG_TMP WHERE PARENT_ID=? "
                + " AND STATE = '1'";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmpId);
            rs = pstmt.executeQuery();

            // `COUNT(*)` always yields exactly one row, so the result of `next()` is not checked
            // before reading column 1.
            rs.next();
            if (rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }
    }

    /**
     * True when any active top-level template exists. For example, a single active row with
     * `PARENT_ID` NULL gives count 1 and returns true.
     */
    public boolean isExistTopOrgTmps()
            throws SQLException {

        String sql = "SELECT COUNT(*) FROM UOS_ORG_TMP WHERE STATE = '1'"
                + " AND (PARENT_ID=0 OR PARENT_ID IS NULL) ";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            pstmt = con.prepareStatement(sql);
            rs = pstmt.executeQuery();

            rs.next();
            if (rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }

    }

    /**
     * Counts rows in `UOS_ORG` that use this template, with no `STATE` condition.
     */
    public boolean hasOrgs(int orgTmpId)
            throws SQLException {

        String sql = "SELECT COUNT(*) FROM UOS_ORG WHERE ORG_TMP_ID=?";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmpId);
            rs = pstmt.executeQuery();

            rs.next();
            if (rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }

    }

    /**
     * Counts only posts in `UOS_POST` with `STATE` `'1'` for this template; a template whose posts
     * are all inactive returns false.
     */
    public boolean hasPosts(int orgTmpId)
            throws SQLException {

        String sql = "SELECT COUNT(*) FROM UOS_POST "
                + "WHERE ORG_TMP_ID=?"
                + " AND STATE='1' ";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, orgTmpId);
            rs = pstmt.executeQuery();

            rs.next();
            if (rs.getInt(1) != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            super.cleanUp(con, null, pstmt, rs);
        }

    }

}
