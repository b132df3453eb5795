/*
 * Reads and edits, through plain JDBC, the UOS_POST_PRIV table that links posts to privileges and
 * roles. Rows written here carry either a PRIV_CODE or a ROLE_ID. Each query opens a connection
 * with the inherited getConnection and binds its parameters. It then maps each result row to a
 * Privilege, Role or Position value, or to a raw list. Every method releases its resources through
 * cleanUp in a finally block. Writes return at once on empty input and queue one statement per
 * element, then run them as a single batch; inserts first draw one new key per row from
 * SequenceGenerator.
 */
package com.zalvelor.uos.oaas.service.postprivmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PostPrivilegeDAOImpl extends AbstractDAOImpl implements
        PostPrivilegeDAO {

    /**
     * Logger used only by assignPrivs and assignRoles, to record the sequence generator's message
     * before that failure is rethrown as an OAASException.
     */
    Logger log = Logger.getLogger(PostPrivilegeDAOImpl.class);

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findPrivsByPost(int)
     */
    public Privilege[] findPrivsByPost(int postId) throws SQLException {
        // Lists privileges linked to the post directly rather than through roles. The equality
        // join drops link rows whose PRIV_CODE is null, such as the rows written by assignRoles.
        // Only privileges in state '10A' are kept, and they are sorted by name.
        String SQL = "SELECT A.PRIV_CODE,B.PRIV_NAME,B.PRIV_CLASS_ID " +
                "FROM UOS_POST_PRIV A,UOS_PRIV B " +
                "WHERE A.POST_ID=? AND B.STATE='10A' AND B.STATE='10A' " +
                "AND A.PRIV_CODE=B.PRIV_CODE " +
                "ORDER BY B.PRIV_NAME";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Collects Privilege objects; a post with no matching rows yields an empty array, never
        // null.
        ArrayList privs = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rs.getString("PRIV_CODE"));
                priv.setPrivName(rs.getString("PRIV_NAME"));
                // getInt returns 0 for a SQL NULL, so a privilege with no PRIV_CLASS_ID reports
                // class 0.
                priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privs.add(priv);
            }
            return (Privilege[]) privs.toArray(new Privilege[privs.size()]);
        }
        finally {
            // Runs on success and on any SQLException; whatever was not opened yet is passed as
            // null, for example all three if getConnection failed.
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findAllPrivsByPost(int)
     */
    public Privilege[] findAllPrivsByPost(int postId) throws SQLException {
        // Reads the post's privileges from the VW_POST_PRIV view, filtered only by post id. Unlike
        // findPrivsByPost, there is no state filter and no ORDER BY, so row order is whatever the
        // database returns.
        StringBuffer SQL = new StringBuffer();
        SQL
                .append(" SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID ");
        SQL.append(" FROM VW_POST_PRIV ");
        SQL.append(" WHERE POST_ID= ? ");

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList privs = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL.toString());
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rs.getString("PRIV_CODE"));
                priv.setPrivName(rs.getString("PRIV_NAME"));
                priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privs.add(priv);
            }
            return (Privilege[]) privs.toArray(new Privilege[privs.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findRolePrivsByPost(int)
     */
    public Privilege[] findRolePrivsByPost(int postId) throws SQLException {
        // Expands the post's role link rows into those roles' privileges. Each UOS_POST_PRIV row
        // with a ROLE_ID is joined to its UOS_ROLE_PRIV entries and then to UOS_PRIV rows in state
        // '10A'. There is no DISTINCT, so a privilege reachable through two roles of the same post
        // appears twice in the array.
        StringBuffer SQL = new StringBuffer();
        SQL
                .append(" SELECT A.POST_ID,B.PRIV_CODE,C.PRIV_NAME,C.PRIV_CLASS_ID ");
        SQL.append(" FROM UOS_POST_PRIV A ");
        SQL.append("  INNER JOIN UOS_ROLE_PRIV B ON A.ROLE_ID=B.ROLE_ID ");
        SQL.append("  INNER JOIN UOS_PRIV C ON B.PRIV_CODE = C.PRIV_CODE ");
        SQL.append(" WHERE A.ROLE_ID IS NOT NULL AND C.STATE='10A'" +
                " AND A.POST_ID = ? ");

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList privs = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL.toString());
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rs.getString("PRIV_CODE"));
                priv.setPrivName(rs.getString("PRIV_NAME"));
                priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privs.add(priv);
            }
            return (Privilege[]) privs.toArray(new Privilege[privs.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findPrivsPostNotHold(int)
     */
    public Privilege[] findPrivsPostNotHold(int postId) throws SQLException {
        // Returns every privilege in state '10A' whose code does not appear among the post's
        // VW_POST_PRIV rows, sorted by name. The exclusion uses the same view that
        // findAllPrivsByPost reads, so anything that view lists for the post is left out.
        String SQL = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID " +
                "FROM UOS_PRIV A " +
                "WHERE PRIV_CODE NOT IN(SELECT PRIV_CODE FROM " +
                "VW_POST_PRIV WHERE POST_ID=?) AND A.STATE='10A' " +
                "ORDER BY PRIV_NAME";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList privs = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rs.getString("PRIV_CODE"));
                priv.setPrivName(rs.getString("PRIV_NAME"));
                priv.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privs.add(priv);
            }
            return (Privilege[]) privs.toArray(new Privilege[privs.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findRolesByPost(int)
     */
    public Role[] findRolesByPost(int postId) throws SQLException {
        // Lists roles linked to the post, joined to UOS_ROLE for their names and sorted by role
        // name. Privilege rows have no ROLE_ID match and fall out of the join. Only the id and
        // name are set, so the area fields of these Role objects stay unset.
        String SQL = "SELECT A.ROLE_ID,B.ROLE_NAME " +
                "FROM UOS_POST_PRIV A,UOS_ROLE B WHERE A.POST_ID=? " +
                "AND A.ROLE_ID=B.ROLE_ID ORDER BY B.ROLE_NAME";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        ArrayList roles = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                roles.add(role);
            }
            return (Role[]) roles.toArray(new Role[roles.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findRolesPostNotHold(int)
     */
    public Role[] findRolesPostNotHold(int postId) throws SQLException {
        StringBuffer SQL = new StringBuffer();
        // Selects every role with no UOS_POST_PRIV row linking it to this post. The LEFT JOIN
        // keeps roles whose AREA_ID has no UOS_AREA match; for those, AREA_NAME comes back null.
        // Results are sorted by role name.
        SQL.append(" SELECT A.ROLE_ID, A.ROLE_NAME, A.AREA_ID, UA.AREA_NAME ")
           .append(" FROM UOS_ROLE A ")
           .append(" LEFT JOIN UOS_AREA UA ON UA.AREA_ID=A.AREA_ID ")
           .append(" WHERE NOT EXISTS (SELECT * FROM UOS_POST_PRIV ")
           .append("   WHERE ROLE_ID = A.ROLE_ID AND POST_ID = ? ) ")
           .append(" ORDER BY ROLE_NAME ");

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList roles = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL.toString());
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                // AREA_ID is read as text, so a SQL NULL arrives as null and leaves the area id
                // unset instead of turning into 0; a value of "25" is decoded to 25L.
                String areaIdText = rs.getString("AREA_ID");
                if (areaIdText != null) role.setAreaId(Long.decode(areaIdText));
                role.setAreaName(rs.getString("AREA_NAME"));
                roles.add(role);
            }
            return (Role[]) roles.toArray(new Role[roles.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }
    
    /**
     * 根据岗位Id查询尚未被该岗位拥有且在本区域范围内的所有角色
     * @param postId
     * @param areaId
     * @return
     * @throws SQLException
     */
    public Role[] findRolesPostNotHoldInArea(int postId, Long areaId) throws SQLException {
        StringBuffer SQL = new StringBuffer();
        // Same query as findRolesPostNotHold, plus a filter on the role's area. A role whose
        // AREA_ID is NULL never equals the bound value, so it is excluded.
        SQL.append(" SELECT A.ROLE_ID, A.ROLE_NAME, A.AREA_ID, UA.AREA_NAME ")
           .append(" FROM UOS_ROLE A ")
           .append(" LEFT JOIN UOS_AREA UA ON UA.AREA_ID=A.AREA_ID ")
           .append(" WHERE NOT EXISTS (SELECT * FROM UOS_POST_PRIV ")
           .append("   WHERE ROLE_ID = A.ROLE_ID AND POST_ID = ? ) ")
           .append(" AND A.AREA_ID= ? ")
           .append(" ORDER BY ROLE_NAME ");

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList roles = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL.toString());
            pstmt.setInt(1, postId);
            // setLong unboxes areaId, so the caller must pass a non-null Long.
            pstmt.setLong(2, areaId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                // No null check is needed here, because the WHERE clause returns only rows whose
                // AREA_ID equals the bound area id.
                role.setAreaId(Long.decode(rs.getString("AREA_ID")));
                role.setAreaName(rs.getString("AREA_NAME"));
                roles.add(role);
            }
            return (Role[]) roles.toArray(new Role[roles.size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#assignPrivs(int, java.lang.String[])
     */
    public void assignPrivs(int postId, String[] privCodes)
            throws SQLException, OAASException {
        // A null privCodes array throws NullPointerException here; an empty one returns before any
        // connection is opened.
        int length = privCodes.length;
        if (length == 0) return;
        // Writes privilege link rows only. ROLE_ID is left out of the column list, and the query
        // methods use PRIV_CODE or ROLE_ID to tell privilege rows from role rows.
        String SQL = "INSERT INTO UOS_POST_PRIV(POST_PRIV_ID,POST_ID,PRIV_CODE)" +
                " VALUES(?,?,?)";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            // Every key is drawn from the "UOS_POST_PRIV" sequence before anything is batched. A
            // UOSException from the generator is therefore raised before any insert is queued or
            // run. intValue keeps only the low 32 bits of each long value.
            int[] ids = new int[length];
            for (int i = 0; i < length; i++) {
                ids[i] = new Long(
                        SequenceGenerator.getSequenceValue("UOS_POST_PRIV", 8))
                        .intValue();
            }
            // Each code becomes one queued insert with its pre-drawn key. For example, codes
            // {"A","B"} with keys 101 and 102 queue (101, postId, "A") and (102, postId, "B"), and
            // both run in the one executeBatch call. Duplicate codes in the array are not
            // filtered.
            for (int i = 0; i < length; i++) {
                pstmt.setInt(1, ids[i]);
                pstmt.setInt(2, postId);
                pstmt.setString(3, privCodes[i]);
                pstmt.addBatch();
            }
            pstmt.executeBatch();
        }
        catch (UOSException e) {
        	log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,e);
        }
        finally {
            // An insert has no ResultSet, so null is passed in its place.
            cleanUp(con, null, pstmt, null);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#assignRoles(int, int[])
     */
    public void assignRoles(int postId, int[] roleIds) throws SQLException, OAASException {
        // Same flow as assignPrivs, but each row carries a ROLE_ID and omits PRIV_CODE. A null
        // roleIds array throws NullPointerException, and an empty one returns early.
        int length = roleIds.length;
        if (length == 0) return;
        String SQL = "INSERT INTO UOS_POST_PRIV(POST_PRIV_ID,POST_ID,ROLE_ID) " +
                "VALUES(?,?,?)";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            int[] ids = new int[length];
            // Keys come from the same "UOS_POST_PRIV" sequence used for privilege rows, and all
            // are drawn before the first row is batched.
            for (int i = 0; i < length; i++) {
                ids[i] = new Long(
                        SequenceGenerator.getSequenceValue("UOS_POST_PRIV", 8))
                        .intValue();
            }
            for (int i = 0; i < length; i++) {
                pstmt.setInt(1, ids[i]);
                pstmt.setInt(2, postId);
                pstmt.setInt(3, roleIds[i]);
                pstmt.addBatch();
            }
            pstmt.executeBatch();
        }
        catch (UOSException e) {
        	log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,e);
        }
        finally {
            cleanUp(con, null, pstmt, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#removePrivs(int, java.lang.String[])
     */
    public void removePrivs(int postId, String[] privCodes) throws SQLException {
        // Empty input returns without touching the database; a null array throws
        // NullPointerException.
        int length = privCodes.length;
        if (length == 0) return;
        // Each delete matches one post and one privilege code, so the post's role rows stay in
        // place. A code the post does not hold deletes nothing.
        String SQL = "DELETE FROM UOS_POST_PRIV WHERE POST_ID=? AND PRIV_CODE=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            for (int i = 0; i < length; i++) {
                pstmt.setInt(1, postId);
                pstmt.setString(2, privCodes[i]);
                pstmt.addBatch();
            }
            // All queued deletes run together; the per-statement counts executeBatch returns are
            // not examined.
            pstmt.executeBatch();
        }
        finally {
            cleanUp(con, null, pstmt, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findPrivCodesByPost(int)
     */
    public List findPrivCodesByPost(int postId) throws SQLException {
        // Returns the raw codes as a List of String. The IS NOT NULL filter skips role rows, and
        // the codes are not checked against UOS_PRIV state. A post with no links gives an empty
        // list.
        String SQL = "SELECT PRIV_CODE FROM UOS_POST_PRIV " +
                "WHERE POST_ID=? AND PRIV_CODE IS NOT NULL";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList codes = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                codes.add(rs.getString(1));
            }
            return codes;
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findRoleIdsByPost(int)
     */
    public List findRoleIdsByPost(int postId) throws SQLException {
        // The IS NOT NULL filter skips privilege rows. Without it, getInt would turn their NULL
        // ROLE_ID into a 0 in the list.
        String SQL = "SELECT ROLE_ID FROM UOS_POST_PRIV " +
                "WHERE POST_ID=? AND ROLE_ID IS NOT NULL";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        ArrayList ids = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, postId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                // Ids are boxed as Integer, so callers read the List as Integer elements.
                ids.add(new Integer(rs.getInt(1)));
            }
            return ids;
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#removeRoles(int, int[])
     */
    public void removeRoles(int postId, int[] roleIds) throws SQLException {
        // Mirrors removePrivs for role rows, matching on ROLE_ID; empty input returns early.
        int length = roleIds.length;
        if (length == 0) return;
        String SQL = "DELETE FROM UOS_POST_PRIV WHERE POST_ID=? AND ROLE_ID=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            for (int i = 0; i < length; i++) {
                pstmt.setInt(1, postId);
                pstmt.setInt(2, roleIds[i]);
                pstmt.addBatch();
            }
            pstmt.executeBatch();
        }
        finally {
            cleanUp(con, null, pstmt, null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findPostsByPriv(java.lang.String)
     */
    public Position[] findPostsByPriv(String privCode) throws SQLException {
        // Finds posts linked to the code directly, keeping only posts in state '1' whose
        // UOS_ORG_TMP row is also in state '1'. Only POST_NAME and ORG_TMP_NAME are set, so the
        // returned Position objects carry no ids.
        String SQL = "SELECT B.POST_NAME,C.ORG_TMP_NAME " +
                "FROM UOS_POST_PRIV A,UOS_POST B,UOS_ORG_TMP C " +
                "WHERE A.PRIV_CODE=? AND A.POST_ID=B.POST_ID " +
                "AND B.ORG_TMP_ID=C.ORG_TMP_ID AND C.STATE='1' AND B.STATE = '1' ";        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList positions = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setString(1, privCode);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Position pos = new Position();
                pos.setPostName(rs.getString("POST_NAME"));
                pos.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                positions.add(pos);
            }
            return (Position[]) positions.toArray(new Position[positions
                    .size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO#findPostsByRole(int)
     */
    public Position[] findPostsByRole(int roleId) throws SQLException {
        // Same lookup as findPostsByPriv but through role link rows. A post linked to the role by
        // more than one row appears once per row.
        String SQL = "SELECT B.POST_NAME,C.ORG_TMP_NAME " +
                "FROM UOS_POST_PRIV A,UOS_POST B,UOS_ORG_TMP C " +
                "WHERE A.ROLE_ID=? AND A.POST_ID=B.POST_ID " +
                "AND B.ORG_TMP_ID=C.ORG_TMP_ID AND C.STATE='1' " +
                "AND B.STATE='1' ";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList positions = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL);
            pstmt.setInt(1, roleId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Position pos = new Position();
                pos.setPostName(rs.getString("POST_NAME"));
                pos.setOrgTmpName(rs.getString("ORG_TMP_NAME"));
                positions.add(pos);
            }
            return (Position[]) positions.toArray(new Position[positions
                    .size()]);
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

}
