/*
 * Stores and reads privilege rows in the UOS_PRIV table through JDBC. Every method follows the
 * same sequence: take a connection from the inherited getConnection, prepare one parameterized
 * statement, bind values and execute. Then, in a finally block, the connection, statement and any
 * result set go to the inherited cleanUp, so they are released whether or not a SQLException
 * escapes. No method catches SQLException; it propagates to the caller. Every lookup except
 * findByClass is limited to rows whose STATE is '10A', and list queries return empty arrays, not
 * null, when nothing matches.
 */
package com.zalvelor.uos.oaas.service.privmanager.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.vo.Privilege;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 功能权限DAO实现类
 * 
 */
public class PrivilegeDAOImpl extends AbstractDAOImpl implements PrivilegeDAO
{

    /**
     * 保存对象
     * 
     * @param privilege
     *            保存对象
     * @return priv
     *         保存对象
     * @exception SQLException
     */
    public Privilege create(Privilege privilege) throws SQLException
    {
        // STATE is not among the inserted columns, so its value for a new row is left to the table
        // definition; update is the only method here that writes it.
        String sql = "INSERT INTO UOS_PRIV(PRIV_CODE,PRIV_CLASS_ID,PRIV_NAME,COMMENTS) " + "VALUES(?,?,?,?)";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            // A null privilege fails here with NullPointerException after the connection is
            // opened; the finally block still releases it.
            pstmt.setString(1, privilege.getPrivCode());
            pstmt.setInt(2, privilege.getPrivClassId());
            pstmt.setString(3, privilege.getPrivName());
            pstmt.setString(4, privilege.getComments());
            // 执行更新
            pstmt.executeUpdate();
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, null);
        }
        // Returns the same object that was passed in, unchanged; nothing generated by the database
        // is read back.
        return privilege;
    }

    /**
     * 更新对象
     * 
     * @param privilege
     *            更新对象
     * @exception SQLException
     */
    public void update(Privilege privilege) throws SQLException
    {
        // PRIV_CLASS_ID is not in the SET list, so this method cannot move a privilege to another
        // class; the row is matched by PRIV_CODE alone.
        String sql = "UPDATE UOS_PRIV SET PRIV_NAME=?,COMMENTS=?,STATE=? " + "WHERE PRIV_CODE=?";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, privilege.getPrivName());
            pstmt.setString(2, privilege.getComments());
            pstmt.setString(3, privilege.getState());
            // Parameter 4 is the WHERE key. The row count from executeUpdate is ignored, so an
            // unknown code updates nothing and raises nothing.
            pstmt.setString(4, privilege.getPrivCode());
            // 执行更新
            pstmt.executeUpdate();
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, null);
        }
    }

    /**
     * 删除指定编号的对象
     * 
     * @param code
     *            功能权限编码
     * @exception SQLException
     */
    public void delete(String code) throws SQLException
    {
        // Removes the row outright whatever its STATE; a code that matches no row is a silent
        // no-op.
        String sql = "DELETE FROM UOS_PRIV WHERE PRIV_CODE=?";
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, code);
            // 执行更新
            pstmt.executeUpdate();
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, null);
        }
    }

    /**
     * 查询指定编码的对象
     * 
     * @param privCode
     *            功能权限编码
     * @return 功能权限VO
     * @exception SQLException
     */
    public Privilege findByKey(String privCode) throws SQLException
    {
        // Only a row whose STATE is '10A' is found, otherwise the method returns null. STATE and
        // the source flag are not read, so they stay unset on the result.
        String sql = "SELECT PRIV_CLASS_ID,PRIV_NAME,COMMENTS " + "FROM UOS_PRIV WHERE PRIV_CODE=? AND STATE='10A'";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Privilege privilege = null;
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, privCode);
            // 执行SQL语句查询
            rs = pstmt.executeQuery();
            // 从查询结果中获取记录并将其转化成值对象
            // 应该只有一行或无记录
            if (rs.next())
            {
                privilege = new Privilege();
                // The code is taken from the argument, since PRIV_CODE is not in the select list.
                privilege.setPrivCode(privCode);
                privilege.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privilege.setPrivName(rs.getString("PRIV_NAME"));
                privilege.setComments(rs.getString("COMMENTS"));
            }
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, rs);
        }
        return privilege;
    }

    /**
     * 查询指定分类编码的权限对象
     * 
     * @param privClassId
     *            功能权限分类编码
     * @return 功能权限VO的数组
     * @exception SQLException
     */
    public Privilege[] findByClass(int privClassId) throws SQLException
    {
        // There is no STATE filter, so inactive privileges are listed too, each with its state.
        // The LEFT JOIN is against the distinct PB_ACTION codes, so a privilege referenced by two
        // PB_ACTION rows still comes back once.
        // Example: code X with 2 action rows produces 1 entry.
        String sql = "SELECT A.STATE,A.PRIV_CODE,A.PRIV_NAME,A.COMMENTS,B.PRIV_CODE ACTION_PRIV FROM UOS_PRIV A LEFT JOIN (SELECT DISTINCT PRIV_CODE FROM PB_ACTION) B " + "ON B.PRIV_CODE = A.PRIV_CODE " + "WHERE A.PRIV_CLASS_ID=? " + "ORDER BY A.PRIV_NAME";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Collects one Privilege per result row, keeping the PRIV_NAME order from the query.
        ArrayList arrList = new ArrayList();
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            pstmt.setInt(1, privClassId);
            // 执行SQL语句查询
            rs = pstmt.executeQuery();
            // 从查询结果中获取记录并将其转化成值对象
            while (rs.next())
            {
                Privilege privilege = new Privilege();
                privilege.setPrivCode(rs.getString("PRIV_CODE"));
                // Copied from the parameter rather than read from the row, since the WHERE clause
                // guarantees every row has this class id.
                privilege.setPrivClassId(privClassId);
                privilege.setPrivName(rs.getString("PRIV_NAME"));
                privilege.setComments(rs.getString("COMMENTS"));
                privilege.setState(rs.getString("STATE"));
                // ACTION_PRIV is non-null exactly when the left join found the code among
                // PB_ACTION codes. Example: a code present in PB_ACTION gets source "1"; a code
                // absent from it gets "0".
                if (rs.getString("ACTION_PRIV") != null)
                {
                    privilege.setSource("1"); // action自动获取的权限
                }
                else
                {
                    privilege.setSource("0"); // 用户手工创建的权限
                }

                arrList.add(privilege);
            }
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, rs);
        }
        // Copies into an array sized to the list; with no matching rows this is a zero-length
        // array.
        return (Privilege[]) arrList.toArray(new Privilege[arrList.size()]);
    }

    /**
     * 查询所有的功能权限
     * 
     * @return
     *         功能权限Vo数组
     * @exception SQLException
     */
    public Privilege[] findPrivs() throws SQLException
    {
        // Only code, class id and name are read, so comments, state and source remain unset on
        // each result, unlike findByClass.
        String sql = "SELECT PRIV_CODE,PRIV_CLASS_ID,PRIV_NAME FROM UOS_PRIV " + "WHERE STATE='10A' " + "ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList arrList = new ArrayList();
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            // 执行SQL语句查询
            rs = pstmt.executeQuery();
            // 从查询结果中获取记录并将其转化成值对象
            while (rs.next())
            {
                Privilege privilege = new Privilege();
                privilege.setPrivCode(rs.getString("PRIV_CODE"));
                privilege.setPrivClassId(rs.getInt("PRIV_CLASS_ID"));
                privilege.setPrivName(rs.getString("PRIV_NAME"));
                arrList.add(privilege);
            }
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, rs);
        }
        return (Privilege[]) arrList.toArray(new Privilege[arrList.size()]);
    }

    /**
     * 查询所有有效的功能权限编码
     * 
     * @return 功能权限编码数组
     * @exception SQLException
     */
    public String[] findPrivCodes() throws SQLException
    {
        // There is no ORDER BY, so the codes come back in whatever order the database returns.
        String sql = "SELECT PRIV_CODE FROM UOS_PRIV " + "WHERE STATE='10A'";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ArrayList arrList = new ArrayList();
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            // 执行SQL语句查询
            rs = pstmt.executeQuery();
            // 从查询结果中获取记录
            while (rs.next())
            {
                arrList.add(rs.getString("PRIV_CODE"));
            }
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, rs);
        }
        return (String[]) arrList.toArray(new String[arrList.size()]);
    }

    /**
     * 查询指定编码的权限对象是否有效
     * 
     * @param privCode
     *            功能权限编码
     * @return 是否有效
     * @exception SQLException
     */
    public boolean isExistPriv(String privCode) throws SQLException
    {
        String sql = "SELECT PRIV_CODE FROM UOS_PRIV WHERE PRIV_CODE=? AND STATE='10A'";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            // 获得数据源连接
            conn = getConnection();
            // 生成数据库语句
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, privCode);
            // 执行SQL语句查询
            rs = pstmt.executeQuery();

            // rs.next() is evaluated before the finally block runs, so the answer is taken from
            // the open result set and only then does cleanUp release it. It is true when at least
            // one matching row exists.
            return rs.next();
        }
        finally
        {
            // 关闭数据连接
            cleanUp(conn, null, pstmt, rs);
        }
    }
}
