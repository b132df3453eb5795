/*
 * Reads and writes job-level grants of privileges, roles and abilities through plain JDBC. Write
 * methods take parallel arrays and apply each job id to each privilege code, role id or ability
 * id, sending all of the resulting statements as one batch. Read methods run one query against
 * tables or views, turn each row into a value object, and return an array or a list. UOS_JOB_PRIV
 * holds both kinds of grant: the inserts here fill PRIV_CODE on privilege rows and ROLE_ID on role
 * rows, and the flag-false queries keep only rows whose CAN_GRANT is '1'. Each method opens its
 * own connection with the inherited getConnection and passes it to the inherited cleanUp in a
 * finally block, so calls share no state apart from the logger.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.JobPrivilege;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.web.Messages;
import com.zalvelor.uos.util.LongUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 岗位权限类
 */
public class JobPrivilegeDAOImpl extends AbstractDAOImpl implements JobPrivilegeDAO {

    /**
     * Log4j logger. Only the catch blocks of the four insert methods write to it, and each logs
     * the message of a UOSException before wrapping it.
     */
    Logger log = Logger.getLogger(JobPrivilegeDAOImpl.class);

    /**
     * 岗位授权，批量：权限授予到岗位
     * 
     * @param jobIds
     * @param privCodes
     * @param canGrants
     * @exception SQLException
     */
    public void assignPrivsBatch(int[] jobIds, String[] privCodes, String[] canGrants) throws SQLException, OAASException {
        // Inserts one UOS_JOB_PRIV row for each (job, privilege) pair, so the rows are the cross
        // product of the two arrays. For jobIds {10,20} and privCodes {"A","B","C"}, six rows go
        // into one batch. The row for privCodes[j] gets canGrants[j], so canGrants needs at least
        // as many entries as privCodes. Empty arrays return before a connection is opened.
        // Existing rows are not checked here; assignPrivsBatchNoDup does that.
        int jobLength = jobIds.length;
        int privLength = privCodes.length;
        if (jobLength == 0 || privLength == 0)
            return;
        String sql = "INSERT INTO UOS_JOB_PRIV(JOB_PRIV_ID,JOB_ID,PRIV_CODE,CAN_GRANT) " + "VALUES(?,?,?,?)";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            // The statement is prepared once and reused for every pair, because each addBatch call
            // records the parameter values current at that moment.
            prep = conn.prepareStatement(sql);
            // Every ID is drawn from the UOS_JOB_PRIV sequence before any parameter is bound, one
            // per pair, in the same i-then-j order the second loop reads them. In the example
            // above, jobPrivIds is a 2 by 3 grid.
            int[][] jobPrivIds = new int[jobLength][privLength];
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    // The sequence value comes back as a long and is narrowed to int here, because
                    // JOB_PRIV_ID is bound with setInt.
                    int jobPrivId = new Long(SequenceGenerator.getSequenceValue("UOS_JOB_PRIV", 9)).intValue();
                    jobPrivIds[i][j] = jobPrivId;
                }
            }
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    prep.setInt(1, jobPrivIds[i][j]);
                    prep.setInt(2, jobIds[i]);
                    prep.setString(3, privCodes[j]);
                    prep.setString(4, canGrants[j]);
                    prep.addBatch();
                }
            }
            // The whole cross product goes out as a single batch, and nothing reaches the table
            // before this call.
            prep.executeBatch();
        } catch (UOSException ex) {
            // A UOSException raised in the try block is logged, then rethrown as an OAASException
            // with error code oaas-0099 and the original exception as cause. A SQLException is not
            // caught and reaches the caller unchanged.
            log.error(ex.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,ex);
        } finally {
            // This runs whether the batch succeeds or throws. No ResultSet or CallableStatement
            // exists here, so those two slots are passed as null.
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授权，批量：权限授予到岗位,数据已经存在的不进行插入操作
     * 
     * @param jobIds
     * @param privCodes
     * @param canGrants
     * @exception SQLException
     */
    public void assignPrivsBatchNoDup(int[] jobIds, String[] privCodes, String[] canGrants) throws SQLException, OAASException {
        // Does the same cross-product insert as assignPrivsBatch, but looks each pair up with
        // findPrivRecords first. Only pairs with no existing (JOB_ID, PRIV_CODE) row are added to
        // the batch, and if every pair already exists the batch is empty when executed.
        int jobLength = jobIds.length;
        int privLength = privCodes.length;
        if (jobLength == 0 || privLength == 0)
            return;
        String sql = "INSERT INTO UOS_JOB_PRIV(JOB_PRIV_ID,JOB_ID,PRIV_CODE,CAN_GRANT) VALUES(?,?,?,?)";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            // IDs are drawn for every pair before the existence checks, so pairs skipped later
            // still use up a sequence value. With 2 jobs, 3 codes and one existing grant, six
            // values are drawn and five rows are inserted.
            int[][] jobPrivIds = new int[jobLength][privLength];
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    int jobPrivId = new Long(SequenceGenerator.getSequenceValue("UOS_JOB_PRIV", 9)).intValue();
                    jobPrivIds[i][j] = jobPrivId;
                }
            }
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    // Each check runs its own query on its own connection through findPrivRecords,
                    // so this loop makes jobIds.length times privCodes.length lookups. The batch
                    // runs only after the loop. A code repeated within privCodes therefore passes
                    // the check twice for the same job, and both copies are batched.
                    if (!findPrivRecords(jobIds[i], privCodes[j])) {
                        prep.setInt(1, jobPrivIds[i][j]);
                        prep.setInt(2, jobIds[i]);
                        prep.setString(3, privCodes[j]);
                        prep.setString(4, canGrants[j]);
                        prep.addBatch();
                    }
                }
            }
            prep.executeBatch();
        } catch (UOSException ex) {
            log.error(ex.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,ex);
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位是否已有该权限记录
     * 
     * @param jobId
     * @param privCode
     * @exception SQLException
     */
    private boolean findPrivRecords(int jobId, String privCode) throws SQLException {
        // Returns true when at least one UOS_JOB_PRIV row links the job to the privilege code.
        // Only the first row is looked at, so the number of matches makes no difference.
        String sql = "SELECT JOB_PRIV_ID FROM UOS_JOB_PRIV WHERE JOB_ID=? AND PRIV_CODE=?";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            prep.setString(2, privCode);
            rst = prep.executeQuery();
            return rst.next();
        } finally {
            super.cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 岗位是否已有该角色记录
     * 
     * @param jobId
     * @param roleId
     * @exception SQLException
     */
    private boolean findRoleRecords(int jobId, int roleId) throws SQLException {
        // Role counterpart of findPrivRecords: returns true when any UOS_JOB_PRIV row links the
        // job to roleId. assignRolesBatchNoDup is its only caller.
        String sql = "SELECT JOB_PRIV_ID FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            prep.setInt(2, roleId);
            rst = prep.executeQuery();
            return rst.next();
        } finally {
            super.cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 岗位授角色，批量：权限授予到岗位,数据已经存在的不进行插入操作
     * 
     * @param jobIds
     * @param roleIds
     * @param canGrants
     * @exception SQLException
     */
    public void assignRolesBatchNoDup(int[] jobIds, int[] roleIds, String[] canGrants) throws SQLException, OAASException {
        // Role version of assignPrivsBatchNoDup. The batch gets one row for each (job, role) pair
        // that findRoleRecords reports absent, with ROLE_ID filled and PRIV_CODE left out of the
        // insert, and canGrants[j] goes with roleIds[j]. For jobIds {7} and roleIds {3,4}, where
        // job 7 already has role 3, only the row (7, 4) is inserted.
        int jobLength = jobIds.length;
        int roleLength = roleIds.length;
        if (jobLength == 0 || roleLength == 0)
            return;
        String sql = "INSERT INTO UOS_JOB_PRIV(JOB_PRIV_ID,JOB_ID,ROLE_ID,CAN_GRANT) VALUES(?,?,?,?)";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            int[][] jobPrivIds = new int[jobLength][roleLength];
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    // Role rows draw from the same UOS_JOB_PRIV sequence as privilege rows, so
                    // both kinds of row share one ID series in JOB_PRIV_ID.
                    int jobPrivId = new Long(SequenceGenerator.getSequenceValue("UOS_JOB_PRIV", 9)).intValue();
                    jobPrivIds[i][j] = jobPrivId;
                }
            }
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    if (!findRoleRecords(jobIds[i], roleIds[j])) {
                        prep.setInt(1, jobPrivIds[i][j]);
                        prep.setInt(2, jobIds[i]);
                        prep.setInt(3, roleIds[j]);
                        prep.setString(4, canGrants[j]);
                        prep.addBatch();
                    }
                }
            }
            prep.executeBatch();
        } catch (UOSException ex) {
            log.error(ex.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,ex);
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授角色，批量：角色授予岗位
     * 
     * @param jobIds
     * @param roleIds
     * @param canGrants
     * @exception SQLException
     */
    public void assignRolesBatch(int[] jobIds, int[] roleIds, String[] canGrants) throws SQLException, OAASException {
        // Inserts one role row for each (job, role) pair without looking for existing rows; with 3
        // jobs and 2 roles, six rows are batched. Empty arrays return early, and canGrants[j]
        // applies to roleIds[j] for every job.
        int jobLength = jobIds.length;
        int roleLength = roleIds.length;
        if (jobLength == 0 || roleLength == 0)
            return;
        String sql = "INSERT INTO UOS_JOB_PRIV(JOB_PRIV_ID,JOB_ID,ROLE_ID,CAN_GRANT) " + "VALUES(?,?,?,?)";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            int[][] jobPrivIds = new int[jobLength][roleLength];
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    int jobPrivId = new Long(SequenceGenerator.getSequenceValue("UOS_JOB_PRIV", 9)).intValue();
                    jobPrivIds[i][j] = jobPrivId;
                }
            }
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    prep.setInt(1, jobPrivIds[i][j]);
                    prep.setInt(2, jobIds[i]);
                    prep.setInt(3, roleIds[j]);
                    prep.setString(4, canGrants[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } catch (UOSException ex) {
            log.error(ex.getMessage());
            OAASError error = new OAASError("oaas-0099");
            throw new OAASException(error,ex);
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授权，批量：更新权限
     * 
     * @param jobIds
     * @param privCodes
     * @param canGrants
     * @exception SQLException
     */
    public void updatePrivsBatch(int[] jobIds, String[] privCodes, String[] canGrants) throws SQLException {
        // Sets CAN_GRANT on existing privilege rows for every (job, code) pair. A pair with no row
        // updates nothing: no row is created and no exception is raised. Because no sequence is
        // used, this method throws only SQLException, unlike the inserts.
        int jobLength = jobIds.length;
        int privLength = privCodes.length;
        if (jobLength == 0 || privLength == 0)
            return;
        String sql = "UPDATE UOS_JOB_PRIV SET CAN_GRANT=? WHERE JOB_ID=? AND PRIV_CODE=?";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    // canGrants is indexed only by the code position j, so every job in jobIds
                    // gets the same CAN_GRANT value for a given code.
                    prep.setString(1, canGrants[j]);
                    prep.setInt(2, jobIds[i]);
                    prep.setString(3, privCodes[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授角色，批量：更新角色
     * 
     * @exception SQLException
     */
    public void updateRolesBatch(int[] jobIds, int[] roleIds, String[] canGrants) throws SQLException {
        // Role counterpart of updatePrivsBatch: each (job, role) pair gets CAN_GRANT =
        // canGrants[j], matched on JOB_ID and ROLE_ID. Privilege rows of the same job are left
        // untouched.
        int jobLength = jobIds.length;
        int roleLength = roleIds.length;
        if (jobLength == 0 || roleLength == 0)
            return;
        String sql = "UPDATE UOS_JOB_PRIV SET CAN_GRANT=? WHERE JOB_ID=? AND ROLE_ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    prep.setString(1, canGrants[j]);
                    prep.setInt(2, jobIds[i]);
                    prep.setInt(3, roleIds[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授权，批量：取消权限
     * 
     * @exception SQLException
     */
    public void removePrivsBatch(int[] jobIds, String[] privCodes) throws SQLException {
        // Deletes the privilege row for every (job, code) pair in one batch; jobIds {1,2} with
        // codes {"A"} runs two deletes. Role rows are untouched because the match is on PRIV_CODE,
        // which the role inserts leave unset.
        int jobLength = jobIds.length;
        int privLength = privCodes.length;
        if (jobLength == 0 || privLength == 0)
            return;
        String sql = "DELETE FROM UOS_JOB_PRIV WHERE JOB_ID=? AND PRIV_CODE=?";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < privLength; j++) {
                    prep.setInt(1, jobIds[i]);
                    prep.setString(2, privCodes[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 岗位授角色，批量：取消角色
     * 
     * @exception SQLException
     */
    public void removeRolesBatch(int[] jobIds, int[] roleIds) throws SQLException {
        // Deletes role rows matched on JOB_ID and ROLE_ID for the full cross product. A pair
        // without a row deletes nothing.
        int jobLength = jobIds.length;
        int roleLength = roleIds.length;
        if (jobLength == 0 || roleLength == 0)
            return;
        String sql = "DELETE FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < jobLength; i++) {
                for (int j = 0; j < roleLength; j++) {
                    prep.setInt(1, jobIds[i]);
                    prep.setInt(2, roleIds[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * 查找不同岗位的角色
     * 
     * @param jobId1
     * @param jobId2
     */
    public JobPrivilege[] findRolesByJobFromView(int jobId1, int jobId2) throws SQLException {
        // Lists the roles that reach staff through either job, read from VW_STAFF_FULL_ROLE.
        // DISTINCT covers ROLE_ID, ROLE_NAME, CAN_GRANT and SOURCE together, so one role can still
        // come back on several rows. The map below keeps the first row seen for each ROLE_ID.
        String sql = "SELECT DISTINCT ROLE_ID,ROLE_NAME,CAN_GRANT,SOURCE FROM VW_STAFF_FULL_ROLE "
                + "WHERE (JOB_ID =? OR JOB_ID=?) " + "ORDER BY ROLE_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        // Keyed by ROLE_ID read as a string. The result is built from HashMap.values(), so the
        // returned array does not follow the query's ORDER BY ROLE_NAME.
        HashMap map = new HashMap();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            String key = null;
            JobPrivilege jobPriv1 = null;
            JobPrivilege jobPriv2 = null;
            while (rst.next()) {
                key = rst.getString("ROLE_ID");
                // A new entry is made only for a role id not yet in the map. A later row for the
                // same role with a different SOURCE or CAN_GRANT is dropped, so the surviving
                // SOURCE depends on the row order the database returns.
                jobPriv1 = (JobPrivilege) map.get(key);
                if (jobPriv1 == null) {
                    jobPriv2 = new JobPrivilege();
                    jobPriv2.setRoleName(rst.getString("ROLE_NAME"));
                    jobPriv2.setRoleId(rst.getInt("ROLE_ID"));
                    jobPriv2.setRoleCanGrant(rst.getString("CAN_GRANT"));
                    jobPriv2.SetRoleSource(rst.getString("SOURCE"));
                    map.put(key, jobPriv2);
                }
            }
            return (JobPrivilege[]) map.values().toArray(new JobPrivilege[map.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找员工的角色
     */
    public JobPrivilege[] findRolesByStaff(int staffId) throws SQLException {
        // Uses the same first-row-wins mapping as findRolesByJobFromView, but filters by STAFF_ID
        // instead of job ids and has no DISTINCT. A role appearing on several rows for the staff
        // member still yields one entry.
        String sql = "SELECT ROLE_ID,ROLE_NAME,CAN_GRANT,SOURCE "
                + "FROM VW_STAFF_FULL_ROLE WHERE STAFF_ID=? ORDER BY ROLE_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashMap map = new HashMap();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, staffId);
            rst = prep.executeQuery();
            String key = null;
            JobPrivilege jobPriv1 = null;
            JobPrivilege jobPriv2 = null;
            while (rst.next()) {
                key = rst.getString("ROLE_ID");
                jobPriv1 = (JobPrivilege) map.get(key);
                if (jobPriv1 == null) {
                    jobPriv2 = new JobPrivilege();
                    jobPriv2.setRoleName(rst.getString("ROLE_NAME"));
                    jobPriv2.setRoleId(rst.getInt("ROLE_ID"));
                    jobPriv2.setRoleCanGrant(rst.getString("CAN_GRANT"));
                    jobPriv2.SetRoleSource(rst.getString("SOURCE"));
                    map.put(key, jobPriv2);
                }
            }

            return (JobPrivilege[]) map.values().toArray(new JobPrivilege[map.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找用户的权限
     */
    public JobPrivilege[] findPrivsByStaff(int staffId) throws SQLException {
        // Lists the staff member's privileges from VW_STAFF_FULL_PRIV, one entry per PRIV_CODE.
        // Unlike the role lookups, every row is put into the map, so when a code appears on
        // several rows the last row read wins. For example, rows (A, source 0) then (A, source 1)
        // leave A with the OAAS_MSG_ROLE label.
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID,SOURCE,CAN_GRANT FROM "
                + "VW_STAFF_FULL_PRIV WHERE STAFF_ID=? ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashMap map = new HashMap();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, staffId);
            rst = prep.executeQuery();
            String key = null;
            JobPrivilege jobPriv1 = null;
            JobPrivilege jobPriv2 = null;
            while (rst.next()) {
                key = rst.getString("PRIV_CODE");
                jobPriv1 = (JobPrivilege) map.get(key);
                jobPriv2 = new JobPrivilege();
                jobPriv2.setPrivCode(key);
                jobPriv2.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv2.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                // The raw SOURCE value is set first and kept when it is not 0, 1 or 2. Those three
                // codes are replaced by the messages OAAS_MSG_JOB, OAAS_MSG_ROLE and OAAS_MSG_OWN
                // respectively.
                jobPriv2.setSource(rst.getString("SOURCE"));
                String privChannl = rst.getString("SOURCE");
                if (privChannl.equals("0")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_JOB"));
                } else if (privChannl.equals("1")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_ROLE"));
                } else if (privChannl.equals("2")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_OWN"));
                }
                jobPriv2.setCanGrant(rst.getString("CAN_GRANT"));

                map.put(key, jobPriv2);

            }

            // As with the role lookups, the HashMap decides the order of the array, not ORDER BY
            // PRIV_NAME.
            return (JobPrivilege[]) map.values().toArray(new JobPrivilege[map.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Uses the same last-row-wins mapping and SOURCE translation as findPrivsByStaff(int). The
     * rows are those of VW_STAFF_FULL_PRIV under either of two job ids, made DISTINCT over all
     * five selected columns first.
     */
    public JobPrivilege[] findPrivsByStaffFromView(int jobId1, int jobId2) throws SQLException {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" SELECT DISTINCT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID,SOURCE,CAN_GRANT ");
        buffer.append(" FROM VW_STAFF_FULL_PRIV ");
        buffer.append(" WHERE (JOB_ID =? OR JOB_ID=?) ORDER BY PRIV_NAME");
        String sql = buffer.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashMap map = new HashMap();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            String key = null;
            JobPrivilege jobPriv1 = null;
            JobPrivilege jobPriv2 = null;
            while (rst.next()) {
                key = rst.getString("PRIV_CODE");
                jobPriv1 = (JobPrivilege) map.get(key);
                jobPriv2 = new JobPrivilege();
                jobPriv2.setPrivCode(key);
                jobPriv2.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv2.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                jobPriv2.setSource(rst.getString("SOURCE"));
                String privChannl = rst.getString("SOURCE");
                if (privChannl.equals("0")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_JOB"));
                } else if (privChannl.equals("1")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_ROLE"));
                } else if (privChannl.equals("2")) {
                    jobPriv2.setSource(Messages.get("OAAS_MSG_OWN"));
                }
                jobPriv2.setCanGrant(rst.getString("CAN_GRANT"));

                map.put(key, jobPriv2);

            }
            return (JobPrivilege[]) map.values().toArray(new JobPrivilege[map.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找用户的权限
     */
    public JobPrivilege[] findPrivsByStaff(int staffId, int privClassId) throws SQLException {
        // Variant of findPrivsByStaff limited to one PRIV_CLASS_ID, with a different SOURCE
        // translation. "0" and "1" map as before, but every other value, null included, becomes
        // OAAS_MSG_OWN instead of keeping the raw value. The constant-first equals calls cannot
        // throw on a null SOURCE.
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID,SOURCE,CAN_GRANT "
                + "FROM VW_STAFF_FULL_PRIV WHERE STAFF_ID=? AND PRIV_CLASS_ID=? ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashMap map = new HashMap();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, staffId);
            prep.setInt(2, privClassId);
            rst = prep.executeQuery();
            String key = null;
            JobPrivilege jobPriv1 = null;
            JobPrivilege jobPriv2 = null;
            while (rst.next()) {
                key = rst.getString("PRIV_CODE");
                jobPriv1 = (JobPrivilege) map.get(key);
                jobPriv1 = new JobPrivilege();
                jobPriv1.setPrivCode(key);
                jobPriv1.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv1.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                jobPriv1.setSource(rst.getString("SOURCE"));
                String privChannl = rst.getString("SOURCE");
                if ("0".equals(privChannl)) {
                    jobPriv1.setSource(Messages.get("OAAS_MSG_JOB"));
                } else if ("1".equals(privChannl)) {
                    jobPriv1.setSource(Messages.get("OAAS_MSG_ROLE"));
                } else {
                    jobPriv1.setSource(Messages.get("OAAS_MSG_OWN"));
                }

                jobPriv1.setCanGrant(rst.getString("CAN_GRANT"));
                // The last row per PRIV_CODE wins here too, and the array order comes from the
                // HashMap.
                map.put(key, jobPriv1);

            }
            return (JobPrivilege[]) map.values().toArray(new JobPrivilege[map.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找两个岗位都未拥有的有效权限
     * 
     * @param jobId1
     * @param jobId2
     */
    public Privilege[] findPrivsJobNotHold(int jobId1, int jobId2) throws SQLException {
        // Returns active privileges (STATE '10A' in UOS_PRIV) that neither job has in VW_JOB_PRIV.
        // NOT EXISTS is correlated on PRIV_CODE, so a privilege held by only one of the two jobs
        // is also excluded. Passing the same id twice gives the single-job result.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID FROM UOS_PRIV A ").append(
                " WHERE NOT EXISTS (SELECT * FROM VW_JOB_PRIV ").append(" WHERE (JOB_ID =? OR JOB_ID =?) AND PRIV_CODE=A.PRIV_CODE) ")
                .append(" AND A.STATE='10A' ORDER BY PRIV_NAME");
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sb.toString());
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            // The ArrayList keeps the query's ORDER BY PRIV_NAME in the returned array.
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 岗位未拥有的权限
     * 
     * @param jobId
     * @return Privilege[] 岗位未拥有的有效权限
     */
    public Privilege[] findPrivsJobNotHold(int jobId) throws SQLException {
        // Single-job form: returns every active privilege with no VW_JOB_PRIV row for this job,
        // sorted by name. An id with no view rows gets all active privileges back.
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID FROM UOS_PRIV A WHERE NOT EXISTS "
                + "(SELECT * FROM VW_JOB_PRIV WHERE JOB_ID=? AND PRIV_CODE=A.PRIV_CODE) "
                + "AND A.STATE='10A' ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns privileges job jobId1 has in VW_JOB_PRIV that neither jobId2 nor jobId3 has. With
     * flag false, only rows with CAN_GRANT '1' are candidates; with flag true, all of jobId1's
     * rows are. There is no DISTINCT, so the result holds one entry per matching view row.
     * CAN_GRANT is selected but not copied into the Privilege.
     */
    public Privilege[] findPrivsJobNotHoldnew(int jobId1, int jobId2, int jobId3, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT PRIV_CODE,CAN_GRANT,PRIV_NAME,PRIV_CLASS_ID FROM VW_JOB_PRIV ");
        sb.append(" WHERE JOB_ID=? ");
        if (!flag)
            sb.append(" AND CAN_GRANT='1' ");

        // The placeholders bind in the order jobId1, jobId2, jobId3, because the optional
        // CAN_GRANT filter adds no parameter.
        sb.append(" AND PRIV_CODE NOT IN (SELECT PRIV_CODE ");
        sb.append(" FROM VW_JOB_PRIV WHERE JOB_ID=? OR JOB_ID=? ) ORDER BY PRIV_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }

    }

    /**
     * Two-job form: returns privileges of jobId1 missing from jobId2. Suppose jobId1 holds A and C
     * with CAN_GRANT '1' and B with '0', and jobId2 holds C. Then flag true gives A and B, and
     * flag false gives only A.
     */
    public Privilege[] findPrivsJobNotHold(int jobId1, int jobId2, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT PRIV_CODE,CAN_GRANT,PRIV_NAME,PRIV_CLASS_ID FROM VW_JOB_PRIV ");
        sb.append(" WHERE JOB_ID =? ");
        if (!flag)
            sb.append(" AND CAN_GRANT='1' ");

        sb.append(" AND PRIV_CODE NOT IN (SELECT PRIV_CODE ");
        sb.append(" FROM VW_JOB_PRIV WHERE JOB_ID =? ) ORDER BY PRIV_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns privileges held by jobId1 or jobId2 that jobId3 lacks. DISTINCT runs over code,
     * CAN_GRANT, name and class together, so a code both source jobs hold with different CAN_GRANT
     * values appears twice. With flag false only the '1' row survives, which leaves one entry.
     */
    public Privilege[] findPrivsJobNotHold(int jobId1, int jobId2, int jobId3, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT PRIV_CODE,CAN_GRANT,PRIV_NAME,PRIV_CLASS_ID FROM VW_JOB_PRIV ");
        sb.append(" WHERE (JOB_ID =? OR JOB_ID=?) ");
        if (!flag)
            sb.append(" AND CAN_GRANT='1' ");

        sb.append(" AND PRIV_CODE NOT IN (SELECT PRIV_CODE ");
        sb.append(" FROM VW_JOB_PRIV WHERE JOB_ID =? ) ORDER BY PRIV_NAME");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }

    }

    /**
     * Four-job form: returns privileges of jobId1 or jobId2 that neither jobId3 nor jobId4 holds.
     * The DISTINCT and flag rules are the same as in the three-job overload.
     */
    public Privilege[] findPrivsJobNotHold(int jobId1, int jobId2, int jobId3, int jobId4, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT PRIV_CODE,CAN_GRANT,PRIV_NAME,PRIV_CLASS_ID ");
        sb.append(" FROM VW_JOB_PRIV WHERE (JOB_ID=? OR JOB_ID=?) ");

        if (!flag)
            sb.append(" AND CAN_GRANT='1' ");

        // Parameters bind in the order they appear in the text: the two source jobs first, then
        // the two excluded jobs.
        sb.append(" AND PRIV_CODE NOT IN ( SELECT PRIV_CODE FROM VW_JOB_PRIV ");
        sb.append(" WHERE JOB_ID=? OR JOB_ID=? ) ORDER BY PRIV_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            prep.setInt(4, jobId4);
            rst = prep.executeQuery();
            while (rst.next()) {
                Privilege priv = new Privilege();
                priv.setPrivCode(rst.getString("PRIV_CODE"));
                priv.setPrivName(rst.getString("PRIV_NAME"));
                priv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(priv);
            }
            return (Privilege[]) collection.toArray(new Privilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /*
     * 查找两个岗位都未拥有的角色
     */
    public List findRolesJobNotHold(int jobId1, int jobId2) throws SQLException {
        // Returns roles in UOS_ROLE that neither job is linked to in UOS_JOB_PRIV; a role linked
        // to either job is left out. AREA_ID is read with getObject and converted through
        // LongUtils.valueOf rather than with getLong, which returns 0 for SQL NULL.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.ROLE_ID,A.ROLE_NAME,A.AREA_ID FROM UOS_ROLE A ")
                .append(" WHERE NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ").append(" WHERE (JOB_ID=? OR JOB_ID=?) AND ROLE_ID=A.ROLE_ID) ")
                .append(" ORDER BY A.ROLE_NAME ");
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sb.toString());
            ps.setInt(1, jobId1);
            ps.setInt(2, jobId2);
            rs = ps.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
                list.add(role);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 查找岗位未拥有的角色
     * 
     * @param jobId
     * @return List
     */
    public List findRolesJobNotHold(int jobId) throws SQLException {
        // Single-job form: queries UOS_JOB_PRIV directly, not the view, and returns every role the
        // job has no row for, as an ArrayList in role-name order.
        String sql = "SELECT A.ROLE_ID,A.AREA_ID,A.ROLE_NAME FROM UOS_ROLE A WHERE NOT EXISTS "
                + "(SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) "
                + "ORDER BY A.ROLE_NAME";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId);
            rs = ps.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
                list.add(role);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 根据岗位查找岗位角色
     */
    public Role[] findRolesJobNotHoldnew(int jobId1, int jobId2, int jobId3, boolean flag) throws SQLException {
        // Returns roles linked to jobId1, joined to UOS_ROLE for name and area, that neither
        // jobId2 nor jobId3 is linked to. flag false limits the candidates to jobId1 rows with
        // CAN_GRANT '1'. The result is an array in ROLE_NAME order.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME ");
        sb.append(" FROM UOS_JOB_PRIV A,UOS_ROLE B ");
        sb.append(" WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");
        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ");
        sb.append(" WHERE (JOB_ID=? OR JOB_ID=?) AND ROLE_ID=A.ROLE_ID) ");
        sb.append(" ORDER BY B.ROLE_NAME");

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sb.toString());
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 取得岗位的角色
     * 
     * @param jobId1
     * @param jobId2
     */
    public Role[] findRolesJobNotHold(int jobId1, int jobId2, boolean flag) throws SQLException {
        // Two-job role difference: returns roles on jobId1's rows that are not linked to jobId2.
        // The two SQL strings differ only by the A.CAN_GRANT='1' filter, used when flag is false,
        // and both bind jobId1 then jobId2.
        String sql = null;

        if (flag) {
            sql = "SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME " +
                    "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                    "WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID " +
                    "AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) " +
                    "ORDER BY B.ROLE_NAME";
        } else {
            sql = "SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME " +
                    "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                    "WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID AND A.CAN_GRANT='1' " +
                    "AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) " +
                    "ORDER BY B.ROLE_NAME";
        }

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns roles on rows of jobId1 or jobId2 that neither jobId3 nor jobId4 holds. DISTINCT
     * merges a role both source jobs share, since every selected column describes the role itself,
     * not the grant row.
     */
    public Role[] findRolesJobNotHold(int jobId1, int jobId2, int jobId3, int jobId4, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME ");
        sb.append(" FROM UOS_JOB_PRIV A,UOS_ROLE B WHERE (A.JOB_ID=? OR A.JOB_ID=?) ");
        sb.append(" AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1'");

        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ");
        sb.append(" WHERE (JOB_ID=? OR JOB_ID=?) AND ROLE_ID=A.ROLE_ID) ");
        sb.append(" ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        // The roles are collected in a HashSet, so the array does not keep the query's ROLE_NAME
        // order. Whether equal roles are also merged depends on how Role defines equals and
        // hashCode.
        HashSet collection = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            prep.setInt(4, jobId4);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Three-job form: returns roles of jobId1 or jobId2 that are not linked to jobId3. flag false
     * keeps only CAN_GRANT '1' rows, and the HashSet likewise loses the query's name ordering.
     */
    public Role[] findRolesJobNotHold(int jobId1, int jobId2, int jobId3, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME ");
        sb.append(" FROM UOS_JOB_PRIV A,UOS_ROLE B WHERE (A.JOB_ID=? OR A.JOB_ID=?) ");
        sb.append(" AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");

        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ");
        sb.append(" WHERE JOB_ID =? AND ROLE_ID=A.ROLE_ID) ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet collection = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找岗位独有的权限集合
     */
    public JobPrivilege[] findPrivsByJob(int jobId, boolean flag) throws SQLException {
        // Returns one job's direct privilege grants from UOS_JOB_PRIV, joined to UOS_PRIV for name
        // and class and limited to active privileges (STATE '10A'). Role rows drop out in the join
        // because their PRIV_CODE is unset. flag true returns every such grant; flag false returns
        // only those with CAN_GRANT '1'.
        String sql = null;
        if (flag) {
            sql = "SELECT A.PRIV_CODE,B.PRIV_NAME,A.CAN_GRANT,B.PRIV_CLASS_ID " +
                    "FROM UOS_JOB_PRIV A,UOS_PRIV B " +
                    "WHERE A.JOB_ID=? AND A.PRIV_CODE=B.PRIV_CODE" +
                    " AND B.STATE='10A' " +
                    "ORDER BY B.PRIV_NAME";

        } else {
            sql = "SELECT A.PRIV_CODE,B.PRIV_NAME,A.CAN_GRANT,B.PRIV_CLASS_ID " +
                    "FROM UOS_JOB_PRIV A,UOS_PRIV B " +
                    "WHERE A.JOB_ID=? AND A.CAN_GRANT='1' " +
                    "AND A.PRIV_CODE=B.PRIV_CODE" +
                    " AND B.STATE='10A' " +
                    "ORDER BY B.PRIV_NAME";
        }

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找岗位视图中的所有权限
     */
    public JobPrivilege[] findAllPrivsByJob(int jobId) throws SQLException {

        // Reads every VW_JOB_PRIV row for the job with no state filter and no ORDER BY, so the
        // array order is whatever the database returns. By contrast, findPrivsByJob reads only
        // direct grants, from the table.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT PRIV_CODE,CAN_GRANT,PRIV_NAME,PRIV_CLASS_ID ");
        sb.append(" FROM VW_JOB_PRIV ");
        sb.append(" WHERE JOB_ID=? ");

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sb.toString());
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找岗位独有的角色权限
     */
    public JobPrivilege[] findAllRolePrivsByJob(int jobId) throws SQLException {
        // Expands the job's role grants into privileges. Each UOS_JOB_PRIV role row is joined
        // through UOS_ROLE_PRIV to the role's privilege codes, then to active UOS_PRIV rows.
        // CAN_GRANT comes from the job's role row, so all privileges of one role share it. A
        // privilege reached through two roles appears twice, once per role.
        StringBuffer buffer = new StringBuffer();
        buffer.append(" SELECT A.JOB_ID,B.PRIV_CODE, A.CAN_GRANT,C.PRIV_NAME,C.PRIV_CLASS_ID");
        buffer.append(" FROM UOS_JOB_PRIV A");
        // Both joins are inner joins, so a role with no UOS_ROLE_PRIV entries adds nothing to the
        // result.
        buffer.append(" INNER JOIN UOS_ROLE_PRIV B ON A.ROLE_ID=B.ROLE_ID ");
        buffer.append(" INNER JOIN UOS_PRIV C ON B.PRIV_CODE=C.PRIV_CODE ");
        buffer.append(" WHERE  A.JOB_ID=?");
        buffer.append(" AND C.STATE='10A' ");
        buffer.append(" AND A.ROLE_ID IS NOT NULL");
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(buffer.toString());
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * @param jobId1
     * @param jobId2
     */
    public JobPrivilege[] findPrivsByJob(int jobId1, int jobId2) throws SQLException {
        // Returns direct grants of either job, active privileges only, with DISTINCT over code,
        // name, CAN_GRANT and class. A code both jobs hold with the same CAN_GRANT gives one
        // entry; with different values it gives two.
        String sql = "SELECT DISTINCT A.PRIV_CODE,B.PRIV_NAME,A.CAN_GRANT,B.PRIV_CLASS_ID " +
                "FROM UOS_JOB_PRIV A,UOS_PRIV B " +
                "WHERE (A.JOB_ID=? OR A.JOB_ID=?) " +
                "AND B.STATE='10A' " +
                "AND A.PRIV_CODE=B.PRIV_CODE " +
                "ORDER BY B.PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 取岗位的角色集合
     */
    public JobPrivilege[] findRolesByJob(int jobId, boolean flag) throws SQLException {
        // With flag true, returns all of the job's role rows with area id and area name. The LEFT
        // JOIN on UOS_AREA keeps roles whose area has no UOS_AREA row, leaving the area name null.
        // With flag false, returns only CAN_GRANT '1' rows, without the area columns.
        String sql = null;
        if (flag) {

            StringBuffer buffer = new StringBuffer();
            buffer.append("SELECT A.ROLE_ID, B.ROLE_NAME, A.CAN_GRANT,B.AREA_ID,UA.AREA_NAME ");
            buffer.append(" FROM UOS_JOB_PRIV A, UOS_ROLE B ");
            buffer.append(" LEFT JOIN UOS_AREA UA ON UA.AREA_ID=B.AREA_ID ");
            buffer.append(" WHERE A.JOB_ID = ? ");
            buffer.append("  AND A.ROLE_ID = B.ROLE_ID ");
            buffer.append("  ORDER BY B.ROLE_NAME ");
            sql = buffer.toString();

        } else {
            sql = "SELECT A.ROLE_ID,B.ROLE_NAME,A.CAN_GRANT " +
                    "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                    "WHERE A.JOB_ID=? AND A.CAN_GRANT='1' " +
                    "AND A.ROLE_ID=B.ROLE_ID " +
                    "ORDER BY B.ROLE_NAME";
        }

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        JobPrivilege jobPriv = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                jobPriv = new JobPrivilege();
                jobPriv.setRoleId(rst.getInt("ROLE_ID"));
                jobPriv.setRoleName(rst.getString("ROLE_NAME"));
                // only the unrestricted query selects the area columns
                if (flag) {
                    jobPriv.setRoleAreaId(rst.getString("AREA_ID"));
                    jobPriv.setRoleAreaName(rst.getString("AREA_NAME"));
                }
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 取两个岗位的角色集合
     */
    public JobPrivilege[] findRolesByJob(int jobId1, int jobId2) throws SQLException {
        // Returns role rows of either job, with DISTINCT over id, name and CAN_GRANT. If role 5 is
        // granted to job 1 with '1' and to job 2 with '0', it comes back twice, once per CAN_GRANT
        // value.
        String sql = "SELECT DISTINCT A.ROLE_ID,B.ROLE_NAME,A.CAN_GRANT " +
                "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                "WHERE (A.JOB_ID =? OR A.JOB_ID =?) " +
                "AND A.ROLE_ID=B.ROLE_ID " +
                "ORDER BY B.ROLE_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        JobPrivilege jobPriv = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                jobPriv = new JobPrivilege();
                jobPriv.setRoleId(rst.getInt("ROLE_ID"));
                jobPriv.setRoleName(rst.getString("ROLE_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 取岗位的能力集合
     */
    public Ability[] findAbilityByJob(int jobId) throws SQLException {
        // Returns abilities configured for the job, with their grade. A JOB_ABILITY_CONF row is
        // included only when its ability is in JOB_ABILITY and its ABILITY_GRADE_ID matches an
        // ABILITY_GRADE row of that same ability, so a configuration without a grade is not
        // returned. findAbilitysByJob uses left joins that keep such rows.
        String sql = "SELECT B.ID,B.ABILITY_NAME,B.COMMENTS,C.ABILITY_GRADE_NAME,A.ABILITY_GRADE_ID FROM JOB_ABILITY_CONF A,JOB_ABILITY B,ABILITY_GRADE C WHERE A.JOB_ID=? AND C.ID=A.ABILITY_GRADE_ID AND A.ID=B.ID AND B.ID= C.JOB_ABILITY_ID ORDER BY B.ABILITY_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection list = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Ability jobAb = new Ability();
                jobAb.setAbilityId(rst.getInt("ID"));
                jobAb.setAbilityName(rst.getString("ABILITY_NAME"));
                jobAb.setComments(rst.getString("COMMENTS"));
                jobAb.setAbilityGradeName(rst.getString("ABILITY_GRADE_NAME"));
                jobAb.setAbilityGradeId(rst.getInt("ABILITY_GRADE_ID"));
                list.add(jobAb);
            }
            return (Ability[]) list.toArray(new Ability[list.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 取岗位的角色集合
     */
    public JobPrivilege[] findRolesByJob(int jobId1, int jobId2, boolean flag) throws SQLException {
        // Returns role rows of either job in name order, with DISTINCT applied. flag false adds
        // the CAN_GRANT '1' filter, which also removes the second entry described for
        // findRolesByJob(int, int) when one of the two values is '0'.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT A.ROLE_ID,B.ROLE_NAME,A.CAN_GRANT ");
        sb.append(" FROM UOS_JOB_PRIV A,UOS_ROLE B ");
        sb.append(" WHERE (A.JOB_ID=? OR A.JOB_ID=?) ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");

        sb.append(" AND A.ROLE_ID=B.ROLE_ID ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setRoleId(rst.getInt("ROLE_ID"));
                jobPriv.setRoleName(rst.getString("ROLE_NAME"));
                jobPriv.setCanGrant(rst.getString("CAN_GRANT"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找所有有效权限
     */
    public JobPrivilege[] findAllPrivs() throws SQLException {
        // Returns all active privileges sorted by name. CAN_GRANT is not selected from UOS_PRIV,
        // so it is set to "1" on every entry.
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID FROM UOS_PRIV WHERE STATE='10A' ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                jobPriv.setCanGrant("1");

                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 按权限类型查找所有有效权限
     */
    public JobPrivilege[] findAllPrivs(int privClassId) throws SQLException {
        // Same as findAllPrivs() but restricted to one privilege class, again with CAN_GRANT set
        // to "1".
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID FROM UOS_PRIV WHERE PRIV_CLASS_ID =? AND STATE='10A' ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, privClassId);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setPrivCode(rst.getString("PRIV_CODE"));
                jobPriv.setPrivName(rst.getString("PRIV_NAME"));
                jobPriv.setPrivClassId(rst.getInt("PRIV_CLASS_ID"));
                jobPriv.setCanGrant("1");
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 查找所有角色
     */
    public JobPrivilege[] findAllRoles() throws SQLException {
        // Returns every UOS_ROLE row, with no state filter, as JobPrivilege objects that carry
        // only the role id and name.
        String sql = "SELECT ROLE_ID,ROLE_NAME FROM UOS_ROLE ORDER BY ROLE_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            rst = prep.executeQuery();
            while (rst.next()) {
                JobPrivilege jobPriv = new JobPrivilege();
                jobPriv.setRoleId(rst.getInt("ROLE_ID"));
                jobPriv.setRoleName(rst.getString("ROLE_NAME"));
                collection.add(jobPriv);
            }
            return (JobPrivilege[]) collection.toArray(new JobPrivilege[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 登录时，取用户权限字符串数组
     */
    public String[] findLoginPrivs() throws SQLException {
        // Returns all active privilege codes, independent of any job or staff member. The HashSet
        // removes repeats and leaves the array in no defined order.
        String sql = "SELECT PRIV_CODE FROM UOS_PRIV WHERE STATE='10A'";

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet set = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            rst = prep.executeQuery();
            while (rst.next()) {
                set.add(rst.getString(1));
            }
            return (String[]) set.toArray(new String[set.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 登录时，取岗位权限字符串数组
     */
    public String[] findLoginPrivsByJob(int jobId) throws SQLException {
        // Returns the codes in VW_JOB_PRIV for one job. Repeated codes collapse into one entry in
        // the HashSet, and the array order is undefined.
        String sql = "SELECT PRIV_CODE FROM VW_JOB_PRIV WHERE JOB_ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet set = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                set.add(rst.getString(1));
            }
            return (String[]) set.toArray(new String[set.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * find login privs by job ids
     * 
     * @param jobId1
     * @param jobId2
     */
    public String[] findLoginPrivsByJobs(int jobId1, int jobId2) throws SQLException {
        // Returns the union of the codes both jobs have in VW_JOB_PRIV. DISTINCT and the HashSet
        // both drop repeats, so {A,B} and {B,C} give three codes in undefined order.
        String sql = "SELECT DISTINCT PRIV_CODE FROM VW_JOB_PRIV WHERE JOB_ID =? OR JOB_ID =?";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet set = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            rst = prep.executeQuery();
            while (rst.next()) {
                set.add(rst.getString(1));
            }
            return (String[]) set.toArray(new String[set.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 登录时，取员工权限字符串数组
     */
    public String[] findLoginPrivsByStaff(int staffId) throws SQLException {
        // Returns the codes in VW_STAFF_PRIV for one staff member, without repeats. Because they
        // come from a set, callers should not rely on their position in the array.
        String sql = "SELECT DISTINCT PRIV_CODE FROM VW_STAFF_PRIV WHERE STAFF_ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet set = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, staffId);
            rst = prep.executeQuery();
            while (rst.next()) {
                set.add(rst.getString(1));
            }
            return (String[]) set.toArray(new String[set.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 岗位从新岗位复制权限角色
     * 
     * @param jobId
     * @param defineJobId
     */
    public void assignPrivsRolesFromPost(int jobId, int defineJobId) throws SQLException {
        // Uses JDBC escape syntax to call the database procedure JOB_PRIV_FROM_POST. This method
        // only binds jobId then defineJobId in that order; what gets copied is decided by the
        // procedure.
        String sql = "{CALL JOB_PRIV_FROM_POST(?,?)}";
        Connection conn = null;
        CallableStatement cs = null;
        try {
            conn = getConnection();
            cs = conn.prepareCall(sql);
            cs.setInt(1, jobId);
            cs.setInt(2, defineJobId);
            cs.execute();
        } finally {
            // The CallableStatement goes in the second cleanUp slot, where the query methods pass
            // null.
            cleanUp(conn, cs, null, null);
        }
    }

    /**
     * 根据岗位ID查找该岗位包含的所有权限CODE
     */
    public List findPrivCodesByJob(int jobId) throws SQLException {
        // Returns the codes of the job's direct privilege grants. IS NOT NULL skips role rows,
        // which the inserts here write without PRIV_CODE. Repeated rows give repeated list
        // entries.
        String sql = "SELECT PRIV_CODE FROM UOS_JOB_PRIV WHERE JOB_ID=? AND PRIV_CODE IS NOT NULL";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        List list = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                list.add(rst.getString(1));
            }
            return list;
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据岗位ID查找该岗位包含的所有角色ID
     */
    public List findRoleIdsByJob(int jobId) throws SQLException {
        // Returns the role ids of the job's role rows as Integer objects. IS NOT NULL drops
        // privilege rows, and the list keeps database order.
        String sql = "SELECT ROLE_ID FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID IS NOT NULL";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        List list = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId);
            rst = prep.executeQuery();
            while (rst.next()) {
                // Each id is boxed as an Integer, because a raw List holds objects, not int
                // values.
                list.add(new Integer(rst.getInt(1)));
            }
            return list;
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据权限代码找到所有用到该权限的岗位
     */
    public Job[] findJobsByPriv(String privCode) throws SQLException {
        // Returns jobs holding the privilege code directly, each as a job name plus an
        // organisation path. Jobs whose JOB_NAME matches the LIKE pattern 'JOB_%' are left out. A
        // job that gets the code only through a role is not found, since the match is on
        // A.PRIV_CODE.
        String sql = "SELECT B.JOB_NAME,C.ORG_PATH_NAME " +
                "FROM UOS_JOB_PRIV A,UOS_JOB B ,UOS_ORG C " +
                "WHERE A.PRIV_CODE=? AND B.JOB_NAME NOT LIKE 'JOB_%' " +
                "AND A.JOB_ID=B.JOB_ID AND B.ORG_ID=C.ORG_ID";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setString(1, privCode);
            rst = prep.executeQuery();
            while (rst.next()) {
                Job job = new Job();
                job.setJobName(rst.getString("JOB_NAME"));
                job.setOrgPathName(rst.getString("ORG_PATH_NAME"));
                collection.add(job);
            }
            return (Job[]) collection.toArray(new Job[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据角色ID查找所有用到该角色的岗位（仅 B.STATE='1'）
     */
    public Job[] findJobsByRole(int roleId) throws SQLException {
        // Role counterpart of findJobsByPriv that also requires job STATE '1'. There is no
        // DISTINCT, so a job linked to the role on two rows is listed twice.
        String sql = "SELECT B.JOB_NAME,C.ORG_PATH_NAME FROM UOS_JOB_PRIV A,UOS_JOB B,UOS_ORG C WHERE A.ROLE_ID=? AND B.JOB_NAME NOT LIKE 'JOB_%' AND A.JOB_ID=B.JOB_ID AND B.ORG_ID=C.ORG_ID AND B.STATE='1'";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, roleId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Job job = new Job();
                job.setJobName(rst.getString("JOB_NAME"));
                job.setOrgPathName(rst.getString("ORG_PATH_NAME"));
                collection.add(job);
            }
            return (Job[]) collection.toArray(new Job[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据权限代码找到所有用到该权限的员工
     * B.IS_NORMAL：备岗不能查到
     * B.STATE='1'：只查到岗位正常员工
     */
    public Staff[] findStaffsByPriv(String privCode) throws SQLException {
        // Returns staff whose UOS_JOB_STAFF rows have IS_NORMAL '0' and STATE '1' on a job that
        // holds the code as a direct grant. There is no DISTINCT, so a staff member on two such
        // jobs appears twice.
        String sql = "SELECT C.STAFF_NAME,C.USERNAME " +
                "FROM UOS_JOB_PRIV A,UOS_JOB_STAFF B,UOS_STAFF C " +
                "WHERE A.PRIV_CODE=? AND A.JOB_ID=B.JOB_ID " +
                "AND B.IS_NORMAL='0' AND B.STATE='1' AND B.STAFF_ID=C.STAFF_ID";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setString(1, privCode);
            rst = prep.executeQuery();
            while (rst.next()) {
                Staff staff = new Staff();
                staff.setStaffName(rst.getString("STAFF_NAME"));
                staff.setUserName(rst.getString("USERNAME"));
                collection.add(staff);
            }
            return (Staff[]) collection.toArray(new Staff[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据角色ID找到所有员工
     */
    public Staff[] findStaffsByRole(int roleId) throws SQLException {
        // Applies the same UOS_JOB_STAFF filters as findStaffsByPriv but matches on ROLE_ID, so
        // only roles granted directly to a job count.
        String sql = "SELECT C.STAFF_NAME,C.USERNAME FROM UOS_JOB_PRIV A,UOS_JOB_STAFF B,UOS_STAFF C WHERE A.ROLE_ID=? AND A.JOB_ID=B.JOB_ID AND B.IS_NORMAL='0' AND B.STATE='1' AND B.STAFF_ID=C.STAFF_ID";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, roleId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Staff staff = new Staff();
                staff.setStaffName(rst.getString("STAFF_NAME"));
                staff.setUserName(rst.getString("USERNAME"));
                collection.add(staff);
            }
            return (Staff[]) collection.toArray(new Staff[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns abilities the job has no JOB_ABILITY_CONF entry for, one entry per grade through the
     * LEFT JOIN on ABILITY_GRADE. Ability 4 with grades 11 and 12 gives two entries. An ability
     * with no grades appears once, with a null grade name and a grade id of 0, since getInt turns
     * NULL into 0.
     */
    public List findAbilitysJobNotHold(int jobId) throws SQLException {
        String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_NAME,B.ID ABILITY_GRADE_ID "
                + "FROM JOB_ABILITY A "
                + "LEFT JOIN ABILITY_GRADE B ON A.ID= B.JOB_ABILITY_ID "
                + "WHERE  A.ID NOT IN (SELECT ID FROM JOB_ABILITY_CONF WHERE JOB_ID=? AND ID=A.ID) "
                + "ORDER BY A.ABILITY_NAME";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId);
            rs = ps.executeQuery();
            while (rs.next()) {
                Ability jobAbility = new Ability();
                jobAbility.setAbilityId(rs.getInt("ID"));
                jobAbility.setAbilityName(rs.getString("ABILITY_NAME"));
                jobAbility.setComments(rs.getString("COMMENTS"));
                jobAbility.setAbilityGradeName(rs
                        .getString("ABILITY_GRADE_NAME"));
                jobAbility.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
                list.add(jobAbility);
            }

            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }

    }

    /*
     * 查找主岗还未拥有的能力 jobId1-备岗 jobId2-主岗 返回备岗独有的能力
     */
    public List findAbilitysJobNotHold(int jobId1, int jobId2)
            throws SQLException {
        // Returns abilities configured for jobId1 that jobId2 lacks, with jobId1's configured
        // grade. The WHERE test on B.JOB_ID drops rows that found no match in the first left join,
        // so an ability enters only through a jobId1 configuration. The second left join keeps an
        // ungraded configuration, giving a null grade name and grade id 0.
        String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_ID,C.ABILITY_GRADE_NAME "
                + "FROM JOB_ABILITY A "
                + "LEFT JOIN JOB_ABILITY_CONF B ON B.ID= A.ID "
                + "LEFT JOIN ABILITY_GRADE C ON B.ABILITY_GRADE_ID=C.ID "
                + "WHERE B.JOB_ID=? AND A.ID NOT IN(SELECT ID FROM JOB_ABILITY_CONF WHERE JOB_ID=? AND ID=A.ID) "
                + "ORDER BY A.ABILITY_NAME";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId1);//备岗
            ps.setInt(2, jobId2);//主岗
            rs = ps.executeQuery();
            while (rs.next()) {
                Ability ability = new Ability();
                ability.setAbilityId(rs.getInt("ID"));
                ability.setAbilityName(rs.getString("ABILITY_NAME"));
                ability.setComments(rs.getString("COMMENTS"));
                ability.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
                ability.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
                list.add(ability);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 取岗位的能力
     * 
     * @param jobId
     * @return List
     */
    public List findAbilitysByJob(int jobId) throws SQLException {
        // Returns abilities configured for the job, one entry per configuration row, with the
        // configured grade's name and id. There is no ORDER BY, so list order is whatever the
        // database returns.
        String sql = "SELECT A.ID,A.ABILITY_NAME,A.COMMENTS,B.ABILITY_GRADE_ID,C.ABILITY_GRADE_NAME "
                + "FROM JOB_ABILITY A "
                + "LEFT JOIN JOB_ABILITY_CONF B ON B.ID= A.ID "
                + "LEFT JOIN ABILITY_GRADE C ON B.ABILITY_GRADE_ID=C.ID "
                + "WHERE B.JOB_ID=?";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId);
            rs = ps.executeQuery();
            while (rs.next()) {
                Ability ability = new Ability();
                ability.setAbilityId(rs.getInt("ID"));
                ability.setAbilityName(rs.getString("ABILITY_NAME"));
                ability.setComments(rs.getString("COMMENTS"));
                ability.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
                ability.setAbilityGradeId(rs.getInt("ABILITY_GRADE_ID"));
                list.add(ability);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 岗位下挂的能力ID
     * 
     * @param jobId
     * @exception SQLException
     */
    public List findAbilityIdsByJob(int jobId) throws SQLException {
        // Returns the ability ids configured for the job as Integer objects, skipping rows whose
        // id is null.
        String sql = "SELECT ID FROM JOB_ABILITY_CONF WHERE JOB_ID=? AND ID IS NOT NULL";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId);
            rs = ps.executeQuery();
            while (rs.next()) {
                list.add(new Integer(rs.getInt(1)));
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * Deletes the JOB_ABILITY_CONF row for every (job, ability) pair in one batch; 2 jobs and 2
     * abilities issue four deletes. A pair with no row deletes nothing.
     */
    public void removeAbilitysBatch(int[] jobId, int[] abilityId)
            throws SQLException {
        int ilength = jobId.length;
        int jlength = abilityId.length;
        if (ilength == 0 || jlength == 0)
            return;
        String sql = "DELETE FROM JOB_ABILITY_CONF WHERE JOB_ID=? AND ID=?";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < ilength; i++) {
                for (int j = 0; j < jlength; j++) {
                    prep.setInt(1, jobId[i]);
                    prep.setInt(2, abilityId[j]);
                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }
    }

    /**
     * Inserts one JOB_ABILITY_CONF row for each (job, ability) pair without checking existing
     * rows. abilityGradeIds[j] belongs to abilityIds[j], so it needs at least as many entries. The
     * row holds only the job id, the ability id and the grade; no sequence value is drawn.
     */
    public void assignAbilityBatch(int[] jobIds, int[] abilityIds,
                                   int[] abilityGradeIds) throws SQLException {
        int ilength = jobIds.length;
        int jlength = abilityIds.length;
        if (ilength == 0 || jlength == 0)
            return;
        String sql = "INSERT INTO JOB_ABILITY_CONF(JOB_ID,ID,ABILITY_GRADE_ID) "
                + "VALUES(?,?,?)";
        Connection conn = null;
        PreparedStatement prep = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            for (int i = 0; i < ilength; i++) {
                for (int j = 0; j < jlength; j++) {
                    prep.setInt(1, jobIds[i]);
                    prep.setInt(2, abilityIds[j]);
                    // A grade id of 0 is stored as SQL NULL. For example, ability 4 with grade 0
                    // becomes (job, 4, NULL), which the ability queries above read back as grade
                    // id 0 through getInt.
                    if (abilityGradeIds[j] != 0) {
                        prep.setInt(3, abilityGradeIds[j]);
                    } else {
                        // NUMERIC is the SQL type declared for the null grade, since setNull needs
                        // a type code.
                        prep.setNull(3, Types.NUMERIC);
                    }

                    prep.addBatch();
                }
            }
            prep.executeBatch();
        } finally {
            cleanUp(conn, null, prep, null);
        }

    }

    public boolean findPrivByJobId(int jobId, String privCode) throws SQLException {
        // Returns true when VW_JOB_PRIV has at least one row for the job and code. Only whether a
        // row exists matters; the selected name is never read.
        String sql = "SELECT PRIV_NAME FROM VW_JOB_PRIV WHERE JOB_ID=? AND PRIV_CODE = ? ";
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sql);
            ps.setInt(1, jobId);
            ps.setString(2, privCode);
            rs = ps.executeQuery();
            return rs.next();
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 根据jobid1,jobid2查找该岗位所有按钮权限
     */
    public String[] findButtonPrivsByJob(int jobId1, int jobId2) throws SQLException {
        // Returns privilege codes of either job that are linked through PB_ACTION to a PB_BUTTON
        // entry. There is no DISTINCT, so a code held by both jobs or linked to several buttons
        // appears once per joined row.
        StringBuffer sqlb = new StringBuffer();
        sqlb.append(" SELECT VJ.PRIV_CODE VJP FROM VW_JOB_PRIV VJ, PB_ACTION B, PB_BUTTON C ");
        sqlb.append(" WHERE VJ.PRIV_CODE=B.PRIV_CODE AND B.ID=C.ID AND (VJ.JOB_ID = ? OR VJ.JOB_ID = ?)");

        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList coll = new ArrayList();
        try {
            conn = getConnection();
            ps = conn.prepareStatement(sqlb.toString());
            ps.setInt(1, jobId1);
            ps.setInt(2, jobId2);
            rs = ps.executeQuery();
            while (rs.next()) {
                coll.add(rs.getString("VJP"));
            }
        } finally {
            super.cleanUp(conn, null, ps, rs);
        }
        // The array is built after the finally block has passed the result set to cleanUp. By then
        // coll already holds plain strings.
        return (String[]) coll.toArray(new String[coll.size()]);
    }

    /**
     * 根据jobid1,jobid2查找该岗位所有菜单权限
     */
    public String[] findMenuPrivsByJob(int jobId1, int jobId2) throws SQLException {
        // Returns codes in VW_JOB_PRIV for either job that belong to an active privilege linked
        // through PB_ACTION to PB_MENU. The IN subquery does not multiply rows, but a code listed
        // for both jobs still appears twice.
        String sql = "SELECT VJ.PRIV_CODE VJP FROM VW_JOB_PRIV VJ WHERE VJ.PRIV_CODE IN (SELECT A.PRIV_CODE FROM UOS_PRIV A,PB_ACTION B,PB_MENU C WHERE A.PRIV_CODE=B.PRIV_CODE AND B.ID=C.ID AND A.STATE='10A') AND (VJ.JOB_ID=? OR VJ.JOB_ID =?)";
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        Collection coll = new ArrayList();
        try {
            conn = getConnection();
            ps = conn.prepareStatement(sql);
            ps.setInt(1, jobId1);
            ps.setInt(2, jobId2);
            rs = ps.executeQuery();
            while (rs.next()) {
                coll.add(rs.getString("VJP"));
            }
        } finally {
            super.cleanUp(conn, null, ps, rs);
        }
        return (String[]) coll.toArray(new String[coll.size()]);
    }

    public boolean findPrivByStaffId(int jobId1, int jobId2, String privCode) throws SQLException {
        // Takes two job ids and a code, not a staff id, and returns true when VW_STAFF_FULL_PRIV
        // has any row for the code under either job. The ORDER BY and the five selected columns do
        // not affect the result.
        String sql = "SELECT PRIV_CODE,PRIV_NAME,PRIV_CLASS_ID,SOURCE,CAN_GRANT "
                +
                "FROM VW_STAFF_FULL_PRIV WHERE (JOB_ID=? OR JOB_ID=?) AND PRIV_CODE = ? ORDER BY PRIV_NAME";
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setString(3, privCode);
            rst = prep.executeQuery();
            return rst.next();
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /*
     * find the roles of the given area that neither job holds
     */
    public List findRolesJobNotHoldInArea(int jobId1, int jobId2, Long areaId)
            throws SQLException {
        // Area-limited form of findRolesJobNotHold(int, int): returns roles in UOS_ROLE whose
        // AREA_ID equals areaId and that neither job is linked to. setLong unboxes areaId, so a
        // null areaId throws NullPointerException before the query runs.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.ROLE_ID,A.ROLE_NAME,A.AREA_ID FROM UOS_ROLE A ")
                .append(" WHERE NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ")
                .append(" WHERE (JOB_ID=? OR JOB_ID=?) AND ROLE_ID=A.ROLE_ID) ")
                .append(" AND A.AREA_ID= ?")
                .append(" ORDER BY A.ROLE_NAME ");
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sb.toString());
            ps.setInt(1, jobId1);
            ps.setInt(2, jobId2);
            ps.setLong(3, areaId); //area
            rs = ps.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
                list.add(role);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * find job role not hold
     * Model: JOB - master job
     * Function:return the roles which the area dimension has but not has by master job
     */
    public List findRolesJobNotHoldInArea(int jobId, Long areaId)
            throws SQLException {
        // Returns roles of the given area that the job has no UOS_JOB_PRIV row for, in name order.
        // areaId must likewise be non-null, because setLong unboxes it.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.ROLE_ID,A.AREA_ID,A.ROLE_NAME FROM UOS_ROLE A ")
                .append(" WHERE NOT EXISTS (SELECT * FROM UOS_JOB_PRIV ")
                .append(" WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) ")
                .append(" AND A.AREA_ID = ? ")
                .append(" ORDER BY A.ROLE_NAME ");
        Connection cn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List list = new ArrayList();
        try {
            cn = getConnection();
            ps = cn.prepareStatement(sb.toString());
            ps.setInt(1, jobId);    //job
            ps.setLong(2, areaId); //area
            rs = ps.executeQuery();
            while (rs.next()) {
                Role role = new Role();
                role.setRoleId(rs.getInt("ROLE_ID"));
                role.setRoleName(rs.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rs.getObject("AREA_ID")));
                list.add(role);
            }
            return list;
        } finally {
            super.cleanUp(cn, null, ps, rs);
        }
    }

    /**
     * 根据岗位查找岗位角色
     */
    public Role[] findRolesJobNotHoldInAreanew(int jobId1, int jobId2, int jobId3, Long areaId, boolean flag) throws SQLException {
        // Area-limited form of findRolesJobNotHoldnew: returns roles of jobId1 in areaId that
        // neither jobId2 nor jobId3 holds, with flag false adding the CAN_GRANT '1' filter.
        // Parameters bind jobId1, jobId2 and jobId3, then areaId fourth.
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME FROM UOS_JOB_PRIV A,UOS_ROLE B ");
        sb.append(" WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");
        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE (JOB_ID=? OR JOB_ID=?) ");
        sb.append(" AND ROLE_ID=A.ROLE_ID) AND B.AREA_ID = ? ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            prep.setLong(4, areaId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * 根据岗位查找岗位角色
     */
    public Role[] findRolesJobNotHoldInArea(int jobId1, int jobId2, Long areaId, boolean flag)
            throws SQLException {
        // Area-limited two-job role difference. The two SQL strings differ only by the CAN_GRANT
        // filter, and both bind areaId third, after the two job ids.
        String sql = null;
        if (flag) {
            sql = "SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME " +
                    "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                    "WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID " +
                    "AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) " +
                    "AND B.AREA_ID = ? " +
                    "ORDER BY B.ROLE_NAME";
        } else {
            sql = "SELECT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME " +
                    "FROM UOS_JOB_PRIV A,UOS_ROLE B " +
                    "WHERE A.JOB_ID=? AND A.ROLE_ID=B.ROLE_ID AND A.CAN_GRANT='1' " +
                    "AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID=? AND ROLE_ID=A.ROLE_ID) " +
                    "AND B.AREA_ID = ? " +
                    "ORDER BY B.ROLE_NAME";
        }

        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        Collection collection = new ArrayList();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setLong(3, areaId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns roles of jobId1 or jobId2 within areaId that neither jobId3 nor jobId4 holds. Like
     * the non-area four-job form, it collects them in a HashSet, so the name ordering is lost.
     */
    public Role[] findRolesJobNotHoldInArea(int jobId1, int jobId2, int jobId3, int jobId4, Long areaId, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME FROM UOS_JOB_PRIV A,UOS_ROLE B ");
        sb.append(" WHERE (A.JOB_ID=? OR A.JOB_ID=?) AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");
        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE (JOB_ID=? OR JOB_ID=?) ");
        sb.append(" AND ROLE_ID=A.ROLE_ID) AND B.AREA_ID = ? ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet collection = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            prep.setInt(4, jobId4);
            prep.setLong(5, areaId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }

    /**
     * Returns roles of jobId1 or jobId2 within areaId that jobId3 lacks, under the same flag and
     * HashSet rules. areaId binds fourth, after the three job ids.
     */
    public Role[] findRolesJobNotHoldInArea(int jobId1, int jobId2, int jobId3, Long areaId, boolean flag) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT DISTINCT A.ROLE_ID,B.AREA_ID,B.ROLE_NAME ");
        sb.append(" FROM UOS_JOB_PRIV A,UOS_ROLE B WHERE (A.JOB_ID=? OR A.JOB_ID=?) ");
        sb.append(" AND A.ROLE_ID=B.ROLE_ID ");
        if (!flag)
            sb.append(" AND A.CAN_GRANT='1' ");
        sb.append(" AND NOT EXISTS (SELECT * FROM UOS_JOB_PRIV WHERE JOB_ID =? ");
        sb.append(" AND ROLE_ID=A.ROLE_ID) AND B.AREA_ID = ? ORDER BY B.ROLE_NAME ");
        String sql = sb.toString();
        Connection conn = null;
        PreparedStatement prep = null;
        ResultSet rst = null;
        HashSet collection = new HashSet();
        try {
            conn = getConnection();
            prep = conn.prepareStatement(sql);
            prep.setInt(1, jobId1);
            prep.setInt(2, jobId2);
            prep.setInt(3, jobId3);
            prep.setLong(4, areaId);
            rst = prep.executeQuery();
            while (rst.next()) {
                Role role = new Role();
                role.setRoleId(rst.getInt("ROLE_ID"));
                role.setRoleName(rst.getString("ROLE_NAME"));
                role.setAreaId(LongUtils.valueOf(rst.getObject("AREA_ID")));
                collection.add(role);
            }
            return (Role[]) collection.toArray(new Role[collection.size()]);
        } finally {
            cleanUp(conn, null, prep, rst);
        }
    }
}
