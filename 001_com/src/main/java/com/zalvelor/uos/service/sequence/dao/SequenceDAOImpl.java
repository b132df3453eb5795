/*
 * JDBC implementation of the sequence DAO over table UOS_UOSSEQUENCE, where each row pairs a
 * SEQ_NAME with its SEQ_VALUE. Each method opens its own connection with getConnection, runs one
 * statement or stored procedure, and passes the connection, statement and result set to cleanUp in
 * a finally block, so they are released both on return and on exceptions. SQL failures become
 * DAOSysException, while row-count and existence rules raise ObjectNotFoundException,
 * ObjectAlreadyExistsException or ObjectDoubtfulException. The three getSequence methods call
 * database-side procedures instead, and they log and wrap every exception.
 */
package com.zalvelor.uos.service.sequence.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.ObjectAlreadyExistsException;
import com.zalvelor.uos.exception.ObjectDoubtfulException;
import com.zalvelor.uos.exception.ObjectNotFoundException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class SequenceDAOImpl extends AbstractDAOImpl implements SequenceDAO {

    /** 日志实例 */
    private static final Logger log = Logger
            .getLogger(SequenceDAOImpl.class);

    public SequenceDAOImpl() {
        super();
    }

    /**
     * The constructors only forward their arguments to AbstractDAOImpl; connId and readOnly are
     * interpreted there.
     */
    public SequenceDAOImpl(String connId) {
        super(connId);
    }

    public SequenceDAOImpl(String connId, boolean readOnly) {
        super(connId, readOnly);
    }

    /**
     * 读取指定序列的值. 数据库中的key对应方法中的name.
     * 
     * @param name
     *            指定的key值.
     * @return 序列的当前值.
     * @throws UOSException
     *             如果值不存在，抛出该异常.
     * @throws DAOSysException
     *             当发生sql异常时，抛出该系统错误.
     */
    public long load(String name) throws UOSException {
        // Zero matching rows means the name was never created, which is reported as
        // ObjectNotFoundException rather than a default value; if several rows matched, only the
        // first row's value is returned.
        String sql = "SELECT SEQ_VALUE FROM UOS_UOSSEQUENCE"
        + " WHERE SEQ_NAME = ?";

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setString(1, name);

            rs = ps.executeQuery();

            if (!rs.next())
                throw new ObjectNotFoundException("SEQUENCE",
                        name);

            return rs.getLong(1);
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, rs);
        }
    }

    /**
     * 通过存储过程getSeqValue获取指定sequence的值. 数据库中的key对应方法中的name.
     * 
     * @param name
     *            指定的key值.
     * @return 序列的当前值.
     * @throws DAOSysException
     *             当发生异常时，抛出该系统错误.
     */
    public long getSequenceValue(String name, long value) throws UOSException {

        // Passes the name and value as input parameters and reads the result from the third
        // parameter, which is registered as BIGINT; what the procedure does with value is decided
        // in the database, not here.
        String sql = "{call getSeqValue(?,?,?)}";

        Connection con = null;
        CallableStatement cs = null;
        try {
            con = getConnection();
            cs = con.prepareCall(sql);
            cs.setString(1, name);

            cs.setLong(2, value);
            cs.registerOutParameter(3, java.sql.Types.BIGINT);

            cs.execute();
            long result = cs.getLong(3);
            return result;
        } catch (Exception e) {
            // Catches Exception rather than only SQLException, so every failure, including a
            // missing procedure or an unreadable out parameter, is logged with its message and
            // cause and reaches callers as a DAOSysException.
            log.error("获取" + name + "的sequence值失败,异常:" + e.getMessage() + ",原因:" + e.getCause());
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, cs, null, null);
        }

    }

    /**
     * 删除指定的key对应的流水表实体.
     * 
     * @param name
     *            指定的key值.
     * @throws UOSException
     *             当删除的记录数不为1时，抛出该异常.
     * @throws DAOSysException
     *             当发生sql异常时，抛出该系统错误.
     */
    public void remove(String name) throws UOSException {
        String sql = "DELETE FROM UOS_UOSSEQUENCE WHERE SEQ_NAME = ? ";

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setString(1, name);

            int rows = ps.executeUpdate();

            // A missing name deletes zero rows and a duplicated name deletes several; both raise
            // ObjectDoubtfulException with expected count 1 and the actual count, and the
            // SQLException handler below does not catch it.
            if (rows != 1)
                throw new ObjectDoubtfulException("SEQUENCE",
                        name, 1, rows);
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, null);
        }

    }

    /**
     * 获取所有sequence值对应的key.
     * 
     * @throws DAOSysException
     *             当发生sql异常时，抛出该系统错误.
     */
    public Collection findAll() throws UOSException {
        String sql = "SELECT SEQ_NAME FROM UOS_UOSSEQUENCE ";

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();

            // Holds names only, in the order the database returns them; an empty table gives an
            // empty list, not null.
            ArrayList list = new ArrayList();

            while (rs.next())
                list.add(rs.getString(1));

            return list;
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, rs);
        }

    }

    /**
     * 创建一个流水号对应的数据库关系,用于记录该流水号的当前值. 如果当前值已经存在，将抛出UOSException异常.
     * 
     * @throws UOSException
     *             当指定的值已经存在时，抛出该异常.
     * @throws DAOSysException
     *             当发生sql异常时，抛出该系统错误.
     */
    public void create(String name, long value) throws UOSException {

        // The existence check runs on its own connection before the insert, so it only sees rows
        // that exist at that moment; the INSERT below is a separate step.
        if (isExistSequence(name))
            throw new ObjectAlreadyExistsException("SEQUENCE",
                    name);

        String sql = "INSERT INTO UOS_UOSSEQUENCE"
                + "(SEQ_NAME,SEQ_VALUE) VALUES(?,?)";

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setString(1, name);
            ps.setLong(2, value);

            int rows = ps.executeUpdate();

            if (rows != 1)
                throw new ObjectDoubtfulException("SEQUENCE",
                        name, 1, rows);
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, null);
        }
    }

    /**
     * 更新所更新的序列值.
     * 
     * @throws UOSException
     *             当所更新的序列不存在时，抛出该异常.
     * @throws DAOSysException
     *             当发生sql异常时，抛出该系统错误.
     */
    public void store(String name, long value) throws UOSException {
        String sql = "UPDATE UOS_UOSSEQUENCE"
                + " SET SEQ_VALUE = ? WHERE SEQ_NAME = ? ";
        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setLong(1, value);
            ps.setString(2, name);

            int rows = ps.executeUpdate();
            // Updating a name that was never created changes zero rows and is reported as
            // ObjectDoubtfulException (expected 1, got 0) rather than ObjectNotFoundException;
            // store never inserts a row.
            if (rows != 1)
                throw new ObjectDoubtfulException("SEQUENCE",
                        name, 1, rows);
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, null);
        }

    }

    /**
     * 通过key值找到对应的实体对象. 如果不存在，则抛出UOSException异常.
     * 
     * @throws UOSException
     *             当指定的对象不存在时，抛出该异常.
     */
    public String findByPrimaryKey(String key) throws UOSException {
        // Returns the caller's own key string when a matching row exists, and throws otherwise.
        if (isExistSequence(key)) {
            return key;
        } else {
            throw new ObjectNotFoundException("SEQUENCE", key);

        }
    }

    /**
     * Only whether at least one row exists matters, and the selected columns are never read; the
     * DAOSysException propagates unchecked because this method declares no throws clause.
     */
    private boolean isExistSequence(String name) {
        String sql = "SELECT SEQ_NAME,SEQ_VALUE FROM UOS_UOSSEQUENCE"
                + " WHERE SEQ_NAME = ?";

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(sql);
            ps.setString(1, name);

            rs = ps.executeQuery();
            return rs.next();
        } catch (SQLException e) {
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(con, null, ps, rs);
        }
    }
    
   /**
     * 获取指定sequence的当前值.SQL_SERVER用
     * 
     * @param name
     *            指定的key值.
     * @return 序列的当前值.
     * @throws DAOSysException
     *             当发生异常时，抛出该系统错误.
     */
    public long getSequenceValueForSQLServer(String name) throws UOSException {
         
         // Takes only the name as input; the value comes back in the second parameter, which is
         // registered with type code 4 and read with getLong.
         String sql = "{call getSeqenceValue(?,?)}";
  
         Connection con = null;
         CallableStatement cs = null;
         try {
             con = getConnection();
             cs = con.prepareCall(sql);
             cs.setString(1, name);                    
  
             cs.registerOutParameter(2, 4);
  
             cs.execute();
             long result = cs.getLong(2);
             return result;
         } catch (Exception e) {
             log.error("获取" + name + "的sequence值失败,异常:" + e.getMessage() + ",原因:" + e.getCause());
             throw new DAOSysException(e.getMessage());
         } finally {
             cleanUp(con, cs, null, null);
         }
  
   }

   /**
    * Calls getIfxSeqValue with the name and reads the value from the first column of the first row
    * of the returned result set. When the procedure returns no row, getLong fails, and that
    * failure is logged and wrapped in DAOSysException like the other errors.
    */
   public long getSequenceValueForInformix(String name)
           throws UOSException {
       Connection con = null;
       CallableStatement ps = null;
       ResultSet rs = null;
       try {
           String sql = "{call getIfxSeqValue(?)}";
           con = getConnection();
           ps = con.prepareCall(sql);
           ps.setString(1, name);
           rs = ps.executeQuery();
           rs.next();           
           return rs.getLong(1);
       } catch (Exception e) {
           log.error("获取" + name + "的sequence值失败,异常:" + e.getMessage() + ",原因:" + e.getCause());
           throw new DAOSysException(e.getMessage());
       } finally {
           cleanUp(con, ps, null, rs);
       }
   }


}
