/*
 * Stores and reads privilege classes in UOS_PRIV_CLASS over JDBC, and also reads UOS_PRIV and
 * PB_MODULE. Each method takes its own connection from the inherited getConnection and runs one
 * prepared statement. It then passes the connection, statement and any result set to cleanUp in
 * finally, so nothing JDBC is shared between calls. The hierarchy lives in the dotted PATH_CODE
 * that create builds. SQLException reaches the caller unchanged; only create converts a failure,
 * its UOSException.
 */
package com.zalvelor.uos.oaas.service.privclassmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PrivilegeClassDAOImpl extends AbstractDAOImpl implements PrivilegeClassDAO {
    Logger log = Logger.getLogger(PrivilegeClassDAOImpl.class);

    public PrivilegeClassDAOImpl() {
        super();
    }

    /**
     * Writes the new id and path code into the argument itself and returns that same object, so
     * the caller's VO changes even if the return value is ignored.
     */
    public PrivilegeClass create(PrivilegeClass privClass) throws SQLException, OAASException {
        PrivilegeClass pc = null;
        String SQL_INSERT_PRIV_CLASS = "INSERT INTO UOS_PRIV_CLASS(PRIV_CLASS_ID,PRIV_CLASS_NAME,PARENT_ID," +
                                       "PATH_CODE,COMMENTS) VALUES(?,?,?,?,?)";

        Connection con = null;
        PreparedStatement pstmt = null;

        try {
            con = getConnection();
            // The key is a long from SequenceGenerator for "UOS_PRIV_CLASS", narrowed with
            // intValue(), which keeps only the low 32 bits. A UOSException here becomes
            // "oaas-0099" below.
            int iKey = new Long(SequenceGenerator.getSequenceValue("UOS_PRIV_CLASS", 6)).intValue();
            pstmt = con.prepareStatement(SQL_INSERT_PRIV_CLASS);
            pstmt.setInt(1, iKey);
            pstmt.setString(2, privClass.getPrivClassName());
            int parentId = privClass.getParentId();
            // A parentId of 0 marks a top-level class and is stored as SQL NULL; getInt reads NULL
            // back as 0 in the finders, so the value round-trips.
            if(parentId == 0) {
                pstmt.setNull(3, Types.INTEGER);
            } else {
                pstmt.setInt(3, parentId);
            }
            String pathCode = privClass.getPathCode();
            String PathCode;
            // The VO's path code is taken as the parent's path. Null or blank gives a root code of
            // just the id, so id 42 gives "42", while "3.15" with id 42 gives "3.15.42".
            if(pathCode == null || pathCode.trim().length() == 0) {
                PathCode = String.valueOf(iKey);
            } else {
                PathCode = pathCode + "." + iKey;
            }
            pstmt.setString(4, PathCode);
            pstmt.setString(5, privClass.getComments());
            pstmt.executeUpdate();
            // These are set only after executeUpdate succeeds, so an SQLException leaves the
            // argument's old id and path code in place.
            privClass.setPrivClassId(iKey);
            privClass.setPathCode(PathCode);
            pc = privClass;
        } catch (UOSException ue) {
            log.error(ue.getMessage());
            OAASError err = new OAASError("oaas-0099");
            throw new OAASException(err, ue);
        } finally {
            cleanUp(con, null, pstmt, null);
        }

        return pc;
    }

    /**
     * Only the name and comments change; parent and path code stay as create set them. The row
     * count is ignored, so an unknown id updates nothing and raises no error.
     */
    public void update(PrivilegeClass privClass) throws SQLException {
        String SQL_UPDATE_PRIV_CLASS = "UPDATE UOS_PRIV_CLASS SET PRIV_CLASS_NAME=?,COMMENTS=? WHERE PRIV_CLASS_ID=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_UPDATE_PRIV_CLASS);
            pstmt.setString(1, privClass.getPrivClassName());
            pstmt.setString(2, privClass.getComments());
            pstmt.setInt(3, privClass.getPrivClassId());
            pstmt.executeUpdate();
        } finally {
            cleanUp(con, null, pstmt, null);
        }
    }

    /**
     * The row count is ignored, so deleting an unknown id returns normally.
     */
    public void delete(int privClassId) throws SQLException {
        String SQL_DELETE_PRIV_CLASS = "DELETE FROM UOS_PRIV_CLASS WHERE PRIV_CLASS_ID=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_DELETE_PRIV_CLASS);
            pstmt.setInt(1, privClassId);
            pstmt.executeUpdate();
        } finally {
            cleanUp(con, null, pstmt, null);
        }
    }

    /**
     * Returns null when no row matches; the id is copied from the argument, not selected.
     */
    public PrivilegeClass findByKey(int privClassId) throws SQLException {
        String SQL_SELECT_PRIV_CLASS = "SELECT PRIV_CLASS_NAME,PARENT_ID,PATH_CODE,COMMENTS FROM UOS_PRIV_CLASS" +
                                     " WHERE PRIV_CLASS_ID=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        PrivilegeClass pc = null;

        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_SELECT_PRIV_CLASS);
            pstmt.setInt(1, privClassId);
            rs = pstmt.executeQuery();
            if(rs.next()) {
                pc = new PrivilegeClass();
                pc.setPrivClassId(privClassId);
                pc.setPrivClassName(rs.getString("PRIV_CLASS_NAME"));
                pc.setParentId(rs.getInt("PARENT_ID"));
                pc.setPathCode(rs.getString("PATH_CODE"));
                pc.setComments(rs.getString("COMMENTS"));
            }

        } finally {
            cleanUp(con, null, pstmt, rs);
        }
        return pc;

    }

    /**
     * The left join records whether a PB_MODULE row refers to each class. Sorting PATH_CODE as
     * text puts a parent such as "3" before its child "3.15". A class referenced by several module
     * rows appears once per such row.
     */
    public PrivilegeClass[] findPrivClasses() throws SQLException {
        String SQL_SELECT_PRIV_CLASSES =  "SELECT A.PRIV_CLASS_ID,A.PRIV_CLASS_NAME,A.PARENT_ID,A.PATH_CODE," +
                                           "A.COMMENTS,B.PRIV_CLASS_ID SOURCE " +
                                         "FROM UOS_PRIV_CLASS A " +
                                            "LEFT JOIN PB_MODULE B " +
                                              "ON A.PRIV_CLASS_ID = B.PRIV_CLASS_ID " +
                                         "ORDER BY A.PATH_CODE";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList rsArray = new ArrayList();

        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_SELECT_PRIV_CLASSES);
            rs = pstmt.executeQuery();
            while(rs.next()) {
                PrivilegeClass pc = new PrivilegeClass();
                pc.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                pc.setPrivClassName(rs.getString("PRIV_CLASS_NAME"));
                pc.setParentId(rs.getInt("PARENT_ID"));
                pc.setPathCode(rs.getString("PATH_CODE"));
                pc.setComments(rs.getString("COMMENTS"));
                // SOURCE is NULL when no module matches, and getInt turns that NULL into 0, which
                // selects "0"; any non-zero value selects "2".
                if(rs.getInt("SOURCE") == 0) {
                    pc.setSource("0");                   //自定义权限
                } else {
                    pc.setSource("2");                    //系统权限 2--System Privilege
                }
                rsArray.add(pc);
            }

            // toArray fills this right-sized array; an empty table yields a zero-length array, not
            // null.
            PrivilegeClass[] pcs = new PrivilegeClass[rsArray.size()];

            return (PrivilegeClass[])rsArray.toArray(pcs);

        } finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    /**
     * Same columns as findByKey, with no module join and no source flag. The HashMap is keyed by
     * Integer id and has no order, and an empty table gives an empty map.
     */
    public Map findPrivClassesMap() throws SQLException {
        String SQL_SELECT_PRIV_CLASS_MAP = "SELECT PRIV_CLASS_ID,PRIV_CLASS_NAME,PARENT_ID,PATH_CODE," +
                                           "COMMENTS FROM UOS_PRIV_CLASS" ;

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Map rsMap = new HashMap();

        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_SELECT_PRIV_CLASS_MAP);
            rs = pstmt.executeQuery();
            while(rs.next()) {
                PrivilegeClass pc = new PrivilegeClass();
                pc.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                pc.setPrivClassName(rs.getString("PRIV_CLASS_NAME"));
                pc.setParentId(rs.getInt("PARENT_ID"));
                pc.setPathCode(rs.getString("PATH_CODE"));
                pc.setComments(rs.getString("COMMENTS"));
                rsMap.put(new Integer(rs.getInt("PRIV_CLASS_ID")),pc);
            }
        } finally {
            cleanUp(con, null, pstmt, rs);
        }
        return rsMap;
    }

    /**
     * Counts privileges in UOS_PRIV with STATE '10A' whose class PATH_CODE is LIKE the argument.
     * The argument is bound as-is, so the caller supplies any wildcard: "3.15.%" matches
     * "3.15.42", while "3.15" alone matches only that class.
     */
    public boolean hasPrivs(String pathCode) throws SQLException {
        String SQL_SELECT_PRIV_CLASS_COUNT = "SELECT COUNT(*) FROM UOS_PRIV WHERE " +
                                             "PRIV_CLASS_ID IN(SELECT PRIV_CLASS_ID FROM UOS_PRIV_CLASS " +
                                                              "WHERE PATH_CODE LIKE ?) " +
                                             "AND STATE='10A'";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_SELECT_PRIV_CLASS_COUNT);
            pstmt.setString(1, pathCode);
            rs = pstmt.executeQuery();
            // COUNT(*) always yields one row, so the result of next() is not checked.
            rs.next();
            int count = rs.getInt(1);
            if(count <= 0) {
                return false;
            } else {
                return true;
            }
        } finally {
            cleanUp(con, null, pstmt, rs);
        }
    }

    public boolean isExistPrivClass(int privClassId) throws SQLException {
        String SQL_SELECT_PRIV_CLASS_COUNT = "SELECT PRIV_CLASS_ID FROM UOS_PRIV_CLASS WHERE PRIV_CLASS_ID=?";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // This starting value is always overwritten by the if/else before it is returned.
        boolean bReturn = true;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(SQL_SELECT_PRIV_CLASS_COUNT);
            pstmt.setInt(1, privClassId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                bReturn = true;
            }
            else {
                bReturn = false;
            }
        }
        finally {
            cleanUp(con, null, pstmt, rs);
        }
        return bReturn;
    }

}
