/*
 * Stores and reads job records in UOS_JOB through JDBC. It also keeps the links between jobs and
 * staff in UOS_JOB_STAFF, and the jobs and organisations a staff member may grant in
 * UOS_STAFF_QUALIFIEDJOB and UOS_STAFF_QUALIFIEDORG. Every method follows one pattern: get a
 * connection from the base class, prepare one statement, bind parameters by position, run it as a
 * single update, a batch or a query, map the rows onto Job or Staff value objects, and release
 * everything through cleanUp in a finally block. Removing jobs or job-staff links is soft, setting
 * STATE to '0', and most readers filter on STATE='1', so such rows drop out of their results.
 * Inserts draw their keys from SequenceGenerator before any row is bound.
 */
package com.zalvelor.uos.oaas.service.jobmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Title: JobDAOImpl.java
 * Description:持久化职位数据的类.以JDBC方式实现
 */
public class JobDAOImpl extends AbstractDAOImpl implements JobDAO {

  /** log4j日志记录器 */
  Logger log = Logger.getLogger(JobDAOImpl.class);

  /**
  * 创建职位.
  *
  * @param newJob Job 要创建的Job.
  * @throws SQLException
  * @return Job 已创建的Job.
  */
  public Job create(Job newJob) throws SQLException, OAASException {
    // Wraps the single job in a one-element array so it goes through the same id assignment and
    // batch insert. The returned element is the same object the caller passed, now carrying its
    // new jobId.
    Job[] jobs = new Job[1];
    jobs[0] = newJob;
    return this.createBatch(jobs)[0];

  }

  /**
  * 批量创建职位.
  *
  * @param newJobs Job[] 要创建的Job数组.
  * @throws SQLException
  * @return Job[] 已创建的Job数组.
  */
  public Job[] createBatch(Job[] newJobs) throws SQLException, OAASException {
    // A null or empty array returns a fresh empty array without touching the database.
    if ((newJobs == null) || (newJobs.length == 0)) {return new Job[0]; }

    Connection conn = null;
    PreparedStatement stmt = null;
    java.sql.Timestamp updateTime = null;

    // STATE is not among the inserted columns, while the readers in this class only return rows
    // whose STATE is '1'.
    String jobInsert = "INSERT INTO UOS_JOB(JOB_ID,ORG_ID,POST_ID,JOB_NAME,COMMENTS,LDAP_ID,UPDATE_DATE) VALUES(?,?,?,?,?,?,?)";

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobInsert);

      int[] jobIds = new int[newJobs.length];

      // All ids are drawn from the UOS_JOB sequence before any row is bound, so a failure in the
      // generator stops the method before a single row is added to the batch.
      for (int i = 0; i < newJobs.length; i++)
        jobIds[i] = new Long(SequenceGenerator.getSequenceValue("UOS_JOB", 8)).intValue();
      for (int i = 0; i < newJobs.length; i++) {
        // The id is written back into the caller's Job object, which is why the returned array
        // holds the very objects that were passed in.
        newJobs[i].setJobId(jobIds[i]);

        stmt.setInt(1, newJobs[i].getJobId());
        stmt.setInt(2, newJobs[i].getOrgId());

        int postId = newJobs[i].getPostId();

        // A postId of 0 is stored as SQL NULL rather than as 0. For example, a job created with
        // postId 0 gets a NULL POST_ID, and the inner joins to UOS_POST in findByKey and findByOrg
        // then never match it.
        if (postId != 0) {
          stmt.setInt(3, postId);
        }
        else {
          stmt.setNull(3, java.sql.Types.INTEGER);
        }

        stmt.setString(4, newJobs[i].getJobName());
        stmt.setString(5, newJobs[i].getComments());
        stmt.setString(6, newJobs[i].getLdapId());
        // The timestamp is taken once per row, so rows in one batch can carry slightly different
        // UPDATE_DATE values.
        updateTime = DateUtilities.dateToTimeStamp(new Date());
        stmt.setTimestamp(7, updateTime);
        stmt.addBatch();
      }
      // Sends all queued rows in one call; the per-row counts it returns are not inspected.
      stmt.executeBatch();
    }
    catch (UOSException e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0099");
      throw new OAASException(err, e);
    }
    finally {
      // Runs on success and failure alike, so the connection and statement are always released; no
      // result set exists in this method, hence the null.
      this.cleanUp(conn, null, stmt, null);
    }

    return newJobs;
  }

  /**
  * 更新已存在的职位数据.
  *
  * @param existingJob Job 待更新的职位对象
  * @throws SQLException
  */
  public void update(Job existingJob) throws SQLException {
    Connection conn = null;
    PreparedStatement stmt = null;

    // Only the name and comments change; ORG_ID, POST_ID, LDAP_ID, STATE and UPDATE_DATE keep
    // their stored values. A jobId that matches no row updates nothing and raises no error.
    String jobUpdate = "UPDATE UOS_JOB SET JOB_NAME=?,COMMENTS=? WHERE JOB_ID=?";

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobUpdate);
      stmt.setString(1, existingJob.getJobName());
      stmt.setString(2, existingJob.getComments());
      stmt.setInt(3, existingJob.getJobId());
      stmt.executeUpdate();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }
  }

  /**
  * 删除某一个职位.
  *
  * @param jobId int 待删除的职位ID
  * @throws SQLException
  */
  public void delete(int jobId) throws SQLException {
    // Soft delete: the row stays, but STATE becomes '0', which hides it from the STATE='1'
    // readers, and UPDATE_DATE records when that happened.
    String jobDelete = "UPDATE UOS_JOB SET STATE = '0',UPDATE_DATE=? WHERE JOB_ID=?";

    Connection conn = null;
    PreparedStatement stmt = null;

    Date date = new Date();
    java.sql.Timestamp updateTime = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobDelete);
      // The same instant taken above is converted once and bound as the row's new UPDATE_DATE.
      updateTime = DateUtilities.dateToTimeStamp(date);
      stmt.setTimestamp(1, updateTime);
      stmt.setInt(2, jobId);
      stmt.executeUpdate();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }
  }

  //批量删除數據

  /**
  * 批量删除职位对象.
  *
  * @param jobId int[] 待删除的jobId数组
  * @throws SQLException
  */

  public void deleteBatch(int jobId[]) throws SQLException {
    Connection conn = null;
    PreparedStatement stmt = null;
    // Same soft delete as delete, except that UPDATE_DATE is left unchanged. Each id becomes one
    // batch entry, so a duplicate id just repeats the same update.
    String jobDel = "UPDATE UOS_JOB SET STATE = '0' WHERE JOB_ID=?";

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobDel);

      for (int i = 0; i < jobId.length; i++) {
        stmt.setInt(1, jobId[i]);
        stmt.addBatch();
      }

      stmt.executeBatch();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }

  }

  /**
  * 根据所属的组织删除一个职位.
  *
  * @param orgId int 指定的部门ID
  * @throws SQLException
  */

  public void deleteByOrg(int orgId) throws SQLException {
    Connection conn = null;
    PreparedStatement stmt = null;
    // Marks every job of the organisation inactive in one statement. The job-staff links in
    // UOS_JOB_STAFF are not touched here.
    String jobDel = "UPDATE UOS_JOB SET STATE = '0' WHERE ORG_ID=?";

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobDel);

      stmt.setInt(1, orgId);

      stmt.executeUpdate();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }

  }

  /**
   * 根据指定的key找到一个职位对象.
   *
   * @param key int 指定的jobId.
   * @throws SQLException
   * @return Job 找到的Job.
   */
   public Job findByKey(int key) throws SQLException {
    StringBuffer jobSel = new StringBuffer();

    // The inner join to UOS_POST means a job is found only when its POST_ID is set and that post
    // is also active; otherwise the method returns null.
    jobSel.append(" SELECT A.JOB_ID,A.ORG_ID,A.JOB_NAME,A.COMMENTS,B.POST_ID,B.POST_NAME ");
    jobSel.append(" FROM UOS_JOB A,UOS_POST B ");
    jobSel.append(" WHERE A.JOB_ID=? AND A.STATE='1' AND B.STATE='1' AND A.POST_ID = B.POST_ID ");

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel.toString());

      stmt.setInt(1, key);
      result = stmt.executeQuery();

      if (result.next()) {
        job = new Job();
        // The id is taken from the argument rather than the row, since the query already matched
        // on it. Only the first row is read.
        job.setJobId(key);
        job.setOrgId(result.getInt("ORG_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setComments(result.getString("COMMENTS"));
        job.setPostId(result.getInt("POST_ID"));
        job.setPostName(result.getString("POST_NAME"));
      }
      return job;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据职位名称取得职位ID.
   *
   * @param jobName String
   * @throws SQLException
   * @return int 找到的jobId，找不到时返回-1.
   */
  public int findJobIdByName(String jobName) throws SQLException {
    // If several active jobs share the name, the id of whichever row the database returns first is
    // used. No match yields -1 rather than an exception.
    String jobSel = "SELECT JOB_ID FROM UOS_JOB WHERE JOB_NAME=? AND STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);

      stmt.setString(1, jobName);

      result = stmt.executeQuery();

      if (result.next()) {
        // Column 1 is JOB_ID, the only selected column.
        return result.getInt(1);
      }
      else {
        return -1;
      }
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据指定的组织查找其所有下级组织中已存在的职位.
   *
   * @param orgPathCode String
   * @throws SQLException
   * @return Job[] 查找到的部门下级中已包含的职位.
   */
  public Job[] findSubJobsByOrg(String orgPathCode) throws SQLException {
    // The first placeholder matches the given organisation itself and the second its descendants.
    // In LIKE the underscore matches any single character, so JOB_% leaves out every name of four
    // or more characters that begins with JOB.
    String jobSel = "SELECT B.JOB_ID,B.JOB_NAME,A.ORG_ID,A.ORG_PATH_NAME FROM UOS_ORG A,UOS_JOB B WHERE (A.ORG_PATH_CODE = ? OR  A.ORG_PATH_CODE LIKE ? ) AND A.ORG_ID=B.ORG_ID AND B.JOB_NAME NOT LIKE 'JOB_%' AND A.STATE='1' AND B.STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      // Appending '.%' limits the second match to codes that continue past a dot. For orgPathCode
      // 1.5 the patterns are 1.5 and 1.5.%, which take 1.5 and 1.5.3 but not 1.50.
      String orgLike = new StringBuffer().append(orgPathCode).append(".%").
          toString();
      stmt.setString(1, orgPathCode);
      stmt.setString(2, orgLike);

      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setOrgId(result.getInt("ORG_ID"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        jobs.add(job);
      }
      // An empty result gives a zero-length array, never null.
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 查找所有的职位.
   *
   * @throws SQLException
   * @return Job[] 查找到的所有的职位清单.
   */
  public Job[] findJobs() throws SQLException {
    // Lists every active job together with its organisation path, using the same JOB_% exclusion.
    // The organisation's own STATE is not checked.
    String jobSel = "SELECT A.JOB_ID,A.JOB_NAME,A.ORG_ID,B.ORG_PATH_NAME FROM UOS_JOB A,UOS_ORG B WHERE A.ORG_ID=B.ORG_ID AND A.JOB_NAME NOT LIKE 'JOB_%' AND A.STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);

      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setOrgId(result.getInt("ORG_ID"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据指定的岗位ID查找所有的职位ID.
   *
   * @param postId int 指定的岗位ID
   * @throws SQLException
   * @return int[] 查找到的职位清单ID.
   */
  public int[] findJobIdsByPost(int postId) throws SQLException {
    String jobSel = "SELECT JOB_ID FROM UOS_JOB WHERE POST_ID=? AND STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    List jobIds = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, postId);
      result = stmt.executeQuery();

      while (result.next()) {
        // Ids are boxed into a list because their count is unknown until the cursor ends. They are
        // then copied into an int array of exactly that length.
        jobIds.add(new Integer(result.getInt(1)));
      }

      int size = jobIds.size();
      int[] jobs = new int[size];

      for (int i = 0; i < size; i++) {
        jobs[i] = ((Integer) jobIds.get(i)).intValue();
      }

      return jobs;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据指定的岗位ID，找到所有的职位对象.
   *
   * @param postId int 指定的岗位ID
   * @throws SQLException
   * @return Job[] 查找到的职位清单.
   */
  public Job[] findByPost(int postId) throws SQLException {
    // Unlike findByOrg, there is no UOS_POST join and no JOB_% filter, so every active job with
    // this post is returned. ORG_ID and POST_ID are not set on the results.
    String jobSel =
        "SELECT A.JOB_ID,A.JOB_NAME,A.COMMENTS,B.ORG_PATH_NAME  FROM UOS_JOB A,UOS_ORG B WHERE A.ORG_ID= B.ORG_ID AND A.POST_ID=? AND A.STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, postId);
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setComments(result.getString("COMMENTS"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据指定的机构ID取得所有的职位信息.
   *
   * @param org int 指定的机构ID
   * @throws SQLException
   * @return Job[] 查找到的职位对象清单.
   */
  public Job[] findByOrg(int org) throws SQLException {
    // UOS_ORG is pinned to the same organisation by C.ORG_ID=?, which is why the id is bound
    // twice. That organisation's area then supplies AREA_ID and AREA_NAME for every row.
    String jobSel =
          "SELECT A.JOB_ID,A.JOB_NAME,A.POST_ID,B.POST_NAME,A.COMMENTS,C.ORG_PATH_NAME,C.AREA_ID,D.AREA_NAME FROM UOS_JOB A,UOS_POST B,UOS_ORG C,UOS_AREA D WHERE A.POST_ID=B.POST_ID AND A.ORG_ID=? AND C.AREA_ID=D.AREA_ID AND A.JOB_NAME NOT LIKE 'JOB_%' AND A.STATE='1' AND B.STATE='1' AND C.ORG_ID=?";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);

      stmt.setInt(1, org);
      stmt.setInt(2, org);
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        // The organisation id comes from the argument, since every row belongs to it.
        job.setOrgId(org);
        job.setPostId(result.getInt("POST_ID"));
        job.setPostName(result.getString("POST_NAME"));
        job.setComments(result.getString("COMMENTS"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        // Type 2 marks an entry as a job; the finders that return organisations use 1.
        job.setType("2");
        // AREA_ID is read as an int and wrapped in a Long; an SQL NULL would read as 0.
        job.setAreaId(new Long(result.getInt("AREA_ID")));
        job.setAreaName(result.getString("AREA_NAME"));
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * 根据指定的权限ID查询职位信息
   *
   * @param ability int 指定的权限ID
   * @throws SQLException
   * @return Job[] 查找到的职位对象清单.
   */
  public Job[] findByAbility(int ability) throws SQLException {
    // Jobs are reached through JOB_ABILITY_CONF rows whose ID equals the given ability. A job
    // appears once for each matching link row.
    String jobSel =
        "SELECT A.JOB_ID,A.JOB_NAME,A.COMMENTS,B.ORG_PATH_NAME  FROM UOS_JOB A,UOS_ORG B,JOB_ABILITY_CONF C WHERE A.ORG_ID= B.ORG_ID AND A.JOB_ID=C.JOB_ID AND C.ID=? AND A.STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, ability);
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setComments(result.getString("COMMENTS"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * 根据指定的人员ID取得所有的其任职能拥有的职位信息.
   *
   * @param staff int 指定的人员ID
   * @param isNormalOnly boolean，为true时不按IS_NORMAL过滤，为false时只查在职的
   * @throws SQLException
   * @return Job[] 查找到的职位对象清单.
   */
  public Job[] findByStaff(int staff, boolean isNormalOnly) throws
      SQLException {
    String jobSel = null;

    // When isNormalOnly is true the query has no IS_NORMAL condition, and false adds
    // A.IS_NORMAL='1'. Both keep only active assignments (A.STATE='1') of active jobs (B.STATE='1').
    if (isNormalOnly == true) {
      jobSel =
          "SELECT B.JOB_ID,B.JOB_NAME,B.ORG_ID,B.POST_ID,C.ORG_PATH_NAME,A.ISBASIC FROM UOS_JOB_STAFF A,UOS_JOB B,UOS_ORG C WHERE A.STAFF_ID=? AND A.JOB_ID=B.JOB_ID AND B.ORG_ID=C.ORG_ID AND A.STATE='1' AND B.STATE='1'";
    }
    else {
      jobSel =
          "SELECT B.JOB_ID,B.JOB_NAME,B.ORG_ID,B.POST_ID,C.ORG_PATH_NAME,A.ISBASIC FROM UOS_JOB_STAFF A,UOS_JOB B,UOS_ORG C WHERE A.STAFF_ID=? AND A.JOB_ID=B.JOB_ID AND B.ORG_ID=C.ORG_ID AND A.STATE='1' AND A.IS_NORMAL='1' AND B.STATE='1'";
    }

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, staff);
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setPostId(result.getInt("POST_ID"));
        job.setOrgId(result.getInt("ORG_ID"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        // ISBASIC comes from the job-staff link, so it describes this staff member's tie to the
        // job, not the job itself.
        job.setIsBasic(result.getString("ISBASIC"));
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * Assign staff to this job.
   *
   * @param jobId int 职位ID
   * @param staffs int[] 指定的人员ID
   * @throws SQLException
   */
  public void assignStaffs(int jobId, int[] staffs) throws SQLException {

    // An empty array returns before any connection is taken; a null array fails here with
    // NullPointerException.
    if (staffs.length == 0) {
      return;
    }

    // Only the key, job and staff are supplied; STATE, IS_NORMAL and ISBASIC are not set by this
    // insert.
    String jobSel = "INSERT INTO UOS_JOB_STAFF(JOB_STAFF_ID,JOB_ID,STAFF_ID) VALUES(?,?,?)";

    Connection conn = null;
    PreparedStatement stmt = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);

      int[] jobStaffId = new int[staffs.length];

      // Link ids come from the UOS_JOB_STAFF sequence, one per staff member, all drawn before any
      // binding.
      for (int i = 0; i < staffs.length; i++)
        jobStaffId[i] = new Long(SequenceGenerator.getSequenceValue(
            "UOS_JOB_STAFF", 9)).intValue();
      for (int i = 0; i < staffs.length; i++) {
        stmt.setInt(1, jobStaffId[i]);
        stmt.setInt(2, jobId);
        stmt.setInt(3, staffs[i]);
        stmt.addBatch();
      }
      stmt.executeBatch();
    }
    catch (Exception e) {
      throw new DAOSysException(e.getMessage());
    }
    finally {
      cleanUp(conn, null, stmt, null);
    }

  }

  /**
   * 解除指定的人员和职位的关系
   *
   * @param job_id int 职位的ID
   * @param staff int[] 指定的人员ID的数组
   * @throws SQLException
   */
  public void deassignStaffs(int job_id, int[] staff) throws SQLException {
    int len = staff.length;

    // An empty array returns before a connection is opened.
    if (len == 0) {
      return;
    }

    String jobSel;

    // Soft unlink: each staff member's link to this job gets STATE '0' rather than being deleted.
    // A pair with no link updates nothing.
    jobSel = "UPDATE UOS_JOB_STAFF SET STATE = '0' WHERE JOB_ID=? AND STAFF_ID=?";

    Connection conn = null;
    PreparedStatement stmt = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);

      for (int i = 0; i < len; i++) {
        stmt.setInt(1, job_id);
        stmt.setInt(2, staff[i]);
        stmt.addBatch();
      }
      stmt.executeBatch();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }
  }

  /**
   * 返回指定人员拥有的所有职位ID
   *
   * @param staffId int 指定的人员ID
   * @throws SQLException
   * @return List 返回的职位ID清单.
   */
  public List findJobIdsByStaff(int staffId) throws SQLException {
    // Only links that are both active and normal count. The ids come back as Integer objects in a
    // List, not as an int array as in findJobIdsByPost.
    String jobSel =
        "SELECT JOB_ID FROM UOS_JOB_STAFF WHERE STAFF_ID=? AND IS_NORMAL='1' AND STATE='1'";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    List jobIds = new ArrayList();

    try {
      conn = this.getConnection();
      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, staffId);
      result = stmt.executeQuery();

      while (result.next()) {
        jobIds.add(new Integer(result.getInt(1)));
      }
      return jobIds;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }
  /**
   * 返回指定人员拥有的、带有LDAP_ID的所有职位ID
   *
   * @param staffId int 指定的人员ID
   * @throws SQLException
   * @return List 返回的职位ID清单.
   */
  public List findLdapJobIdsByStaff(int staffId) throws SQLException {
    // LDAP_ID is selected only to require it to be non-null; just the JOB_ID column is collected.
    // The job's own STATE is not checked, only the link's.
    String jobSel =
        "SELECT B.JOB_ID,B.LDAP_ID FROM UOS_JOB_STAFF A,UOS_JOB B WHERE A.STAFF_ID=? AND A.IS_NORMAL='1' AND A.STATE='1' AND A.JOB_ID=B.JOB_ID AND B.LDAP_ID IS NOT NULL";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    List jobIds = new ArrayList();

    try {
      conn = this.getConnection();
      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, staffId);
      result = stmt.executeQuery();

      while (result.next()) {
        jobIds.add(new Integer(result.getInt(1)));
      }
      return jobIds;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * 返回指定职位包含的所有人员
   *
   * @param jobget_id int 指定的职位ID
   * @throws SQLException
   * @return List 返回的人员清单.
   */
  public List findStaffByJob(int jobget_id) throws SQLException {
    // Columns are read by position (1 staff id, 2 name, 3 user name), so they must stay in the
    // order of the select list.
    String jobSel = "SELECT A.STAFF_ID,B.STAFF_NAME,B.USERNAME FROM UOS_JOB_STAFF A,UOS_STAFF B WHERE A.JOB_ID=? AND A.STAFF_ID=B.STAFF_ID AND B.STATE='1' AND A.STATE='1'";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    List staffs = new ArrayList();
    Staff staff = null;

    try {
      conn = this.getConnection();
      stmt = conn.prepareStatement(jobSel);
      stmt.setInt(1, jobget_id);
      result = stmt.executeQuery();

      while (result.next()) {
        staff = new Staff();
        staff.setStaffId(result.getInt(1));
        staff.setStaffName(result.getString(2));
        staff.setUserName(result.getString(3));
        staffs.add(staff);
      }

      return staffs;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据执行人员ID返回有权授权的所有职位.
   *
   * @param staffId Long 指定的人员ID
   * @throws SQLException
   * @return Job[] 返回的职位清单.
   */
  public Job[] findQualifiedJobByStaff(Long staffId) throws SQLException {
    // Returns the jobs recorded for this staff member in UOS_STAFF_QUALIFIEDJOB, tagged type 2.
    // staffId must not be null, because it is unboxed when bound.
    String jobSel = "SELECT A.JOB_ID,A.JOB_NAME,A.ORG_ID,B.ORG_PATH_NAME FROM UOS_JOB A,UOS_ORG B,UOS_STAFF_QUALIFIEDJOB C WHERE A.ORG_ID=B.ORG_ID AND A.JOB_ID= C.JOB_ID AND C.STAFF_ID=? AND A.JOB_NAME NOT LIKE 'JOB_%' AND A.STATE='1'";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setLong(1, staffId.longValue());
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setOrgId(result.getInt("ORG_ID"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        job.setType("2");
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * 根据执行人员ID返回有权授权的部门.
   *
   * @param staffId Long 指定的人员ID
   * @throws SQLException
   * @return Job[] 以Job表示的部门清单.
   */
  public Job[] findQualifiedOrgyStaff(Long staffId) throws SQLException {
    // Reuses Job as a carrier for organisations: jobId holds ORG_ID, jobName holds ORG_NAME, and
    // type 1 marks the entry; the other selected columns are not read. Ordering by ORG_PATH_CODE
    // puts a code such as 1.5 before 1.5.3.
    String orgSel = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME FROM UOS_ORG A,UOS_STAFF_QUALIFIEDORG B WHERE A.ORG_ID = B.ORG_ID AND B.STAFF_ID=? AND A.STATE='1' ORDER BY A.ORG_PATH_CODE ASC";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(orgSel);
      stmt.setLong(1, staffId.longValue());

      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("ORG_ID"));
        job.setJobName(result.getString("ORG_NAME"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        job.setType("1");
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }

  /**
   * 根据staff_grant以及staff_be_grant查找staff_be_grant尚未拥有、staff_grant有权授权的部门.
   *
   * @param staffget_id Long 指定的人员ID,staff_grant
   * @param staffbegrant_id Long 被授权的人员ID,staff_be_grant
   * @throws SQLException
   * @return Job[] 以Job表示的部门清单.
   */
  public Job[] findQualifiedOrgByTwoStaff(Long staffget_id,
                                          Long staffbegrant_id) throws
      SQLException {
    // The NOT IN subquery removes organisations the second staff member already holds. For
    // example, if the first holds 10, 20 and 30 and the second holds 20, the result is 10 and 30.
    String orgSel = "SELECT A.ORG_ID,A.AREA_ID,A.ORG_NAME,A.TEL,A.ORG_TMP_ID,A.PARENT_ID,A.ACRONYM,A.ALIAS,A.COMMENTS,A.ORG_PATH_NAME FROM UOS_ORG A,UOS_STAFF_QUALIFIEDORG B WHERE A.ORG_ID = B.ORG_ID AND B.STAFF_ID=? AND A.STATE='1' AND A.ORG_ID NOT IN(SELECT ORG_ID FROM UOS_STAFF_QUALIFIEDORG WHERE STAFF_ID=?) ORDER BY A.ORG_PATH_CODE ASC";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(orgSel);
      stmt.setLong(1, staffget_id.longValue());
      // Binding order matters: the first id chooses the organisations offered, and the second
      // chooses those excluded.
      stmt.setLong(2, staffbegrant_id.longValue());
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("ORG_ID"));
        job.setJobName(result.getString("ORG_NAME"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        job.setType("1");
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 查找staffget_id有权授权、staffbegrant_id尚未拥有且位于staffbegrant_id授权部门内的职位.
   *
   * @param staffget_id Long 授权人员ID
   * @param staffbegrant_id Long 被授权人员ID
   * @throws SQLException
   * @return Job[] 查找到的职位清单.
   */
  public Job[] findQualifiedJobByTwoStaff(Long staffget_id,
                                          Long staffbegrant_id) throws
      SQLException {
    // Three conditions apply: the granter (first id) holds the job, the grantee (second id) does
    // not, and the job's organisation is active and held by the grantee in UOS_STAFF_QUALIFIEDORG.
    // That is why the grantee id is bound twice.
    String jobSel = "SELECT A.JOB_ID,A.JOB_NAME,A.ORG_ID,B.ORG_PATH_NAME FROM UOS_JOB A,UOS_ORG B,UOS_STAFF_QUALIFIEDJOB C WHERE A.ORG_ID=B.ORG_ID AND A.JOB_ID= C.JOB_ID AND C.STAFF_ID=? AND A.JOB_ID NOT IN(SELECT JOB_ID FROM UOS_STAFF_QUALIFIEDJOB WHERE STAFF_ID=?)  AND B.ORG_ID IN(SELECT B.ORG_ID FROM UOS_STAFF_QUALIFIEDORG D WHERE B.ORG_ID = D.ORG_ID AND D.STAFF_ID=? AND B.STATE='1')  AND A.JOB_NAME NOT LIKE 'JOB_%' AND A.STATE='1'";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job;
    List jobs = new ArrayList();

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel);
      stmt.setLong(1, staffget_id.longValue());
      stmt.setLong(2, staffbegrant_id.longValue());
      stmt.setLong(3, staffbegrant_id.longValue());
      result = stmt.executeQuery();

      while (result.next()) {
        job = new Job();
        job.setJobId(result.getInt("JOB_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setOrgId(result.getInt("ORG_ID"));
        job.setOrgPathName(result.getString("ORG_PATH_NAME"));
        job.setType("2");
        jobs.add(job);
      }
      return (Job[])jobs.toArray(new Job[jobs.size()]);
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 根据执行人员ID及职位ID数组给个人授权.
   *
   * @param staffId Long 指定的人员ID
   * @param jobIds String[] 指定的职位ID数组
   * @throws SQLException
   * @throws OAASException
   */

  public void assignJobToStaffBatch(Long staffId, String[] jobIds) throws
      SQLException, OAASException {
    int len = jobIds.length;

    // An empty array returns before a connection is opened.
    if (len == 0) {
      return;
    }

    // Each grant is written with CAN_GRANT fixed at '1'.
    String authorInsert = "INSERT INTO UOS_STAFF_QUALIFIEDJOB(STAFF_JOB_ID,STAFF_ID,JOB_ID,CAN_GRANT) VALUES(?,?,?,?)";

    Connection conn = null;
    PreparedStatement stmt = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(authorInsert);

      long[] staffJobId = new long[len];

      // Keys come from the UOS_STAFF_QUALIFIEDJOB sequence and are kept as long, unlike the int
      // keys of the other inserts.
      for (int i = 0; i < len; i++)
        staffJobId[i] = new Long(SequenceGenerator.getSequenceValue(
            "UOS_STAFF_QUALIFIEDJOB", 9)).longValue();
      for (int i = 0; i < len; i++) {
        stmt.setLong(1, staffJobId[i]);
        stmt.setLong(2, staffId.longValue());
        // Ids arrive as strings and are parsed here. A non-numeric entry throws
        // NumberFormatException before executeBatch, so none of the queued rows is executed.
        stmt.setLong(3, (new Long(jobIds[i])).longValue());
        stmt.setString(4, "1");
        stmt.addBatch();
      }
      stmt.executeBatch();
    }
    catch (UOSException e) {
      log.error(e.getMessage());
      OAASError err = new OAASError("oaas-0099");
      throw new OAASException(err, e);
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }
  }

  /**
     * 根据执行人员ID及职位ID数组删除授权.
     *
     * @param staffId Long 指定的人员ID
     * @param jobIds String[] 指定的职位ID数组
     * @throws SQLException
       */

  public void removeJobFromStaffBatch(Long staffId, String[] jobIds) throws
      SQLException {
    int len = jobIds.length;

    if (len == 0) {
      return;
    }

    // Unlike the job and job-staff removals, this is a hard DELETE. A staff and job pair with no
    // row simply deletes nothing.
    String authorInsert = "DELETE FROM UOS_STAFF_QUALIFIEDJOB WHERE STAFF_ID=? AND JOB_ID=?";

    Connection conn = null;
    PreparedStatement stmt = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(authorInsert);

      for (int i = 0; i < len; i++) {
        // staffId is unboxed on every row, so it must not be null.
        stmt.setLong(1, staffId.longValue());
        stmt.setLong(2, (new Long(jobIds[i])).longValue());
        stmt.addBatch();
      }
      stmt.executeBatch();
    }
    finally {
      this.cleanUp(conn, null, stmt, null);
    }
  }

  /**
     * 返回授予指定人员的所有职位ID
     *
     * @param staffget_id Long 指定的人员ID
     * @throws SQLException
     * @return List 返回的职位ID清单.
      */
  public List findJobdsByStaff(Long staffget_id) throws SQLException {
    // No STATE filter applies here. The ids are returned as Strings, the same form that
    // assignJobToStaffBatch and removeJobFromStaffBatch accept.
    String jobSel = "SELECT JOB_ID FROM UOS_STAFF_QUALIFIEDJOB WHERE STAFF_ID=?";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    List jobIds = new ArrayList();

    try {
      conn = this.getConnection();
      stmt = conn.prepareStatement(jobSel);
      stmt.setLong(1, staffget_id.longValue());
      result = stmt.executeQuery();

      while (result.next()) {
        jobIds.add(String.valueOf(result.getLong(1)));
      }
      return jobIds;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

  /**
   * 通过ldap取得对应的job
   *
   * @param ldapId String
   * @throws SQLException
   * @return Job
   */
  public Job selectJobByLdapId(String ldapId) throws SQLException {
    Job job = null;
    String selectByLDAP =
        "SELECT JOB_ID FROM UOS_JOB WHERE LDAP_ID=? AND STATE='1'";

    Connection conn = null;
    PreparedStatement stmt = null;

    ResultSet result = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(selectByLDAP);

      stmt.setString(1, ldapId);
      result = stmt.executeQuery();

      // If several active rows share the LDAP id, each one overwrites job, so the last row read
      // wins; no match returns null. Only jobId is filled in.
      while (result.next()) {
        job = new Job();
        job.setJobId(new Long(result.getLong("JOB_ID")).intValue());
      }
      return job;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }

  }
  /**
         * 根据LDAP_ID更新职位
         * @param job Job
         * @throws SQLException
         * @return int
         */

 public int updateJobByLdapId(Job job) throws SQLException {
     StringBuffer orgTmpUpdate = new StringBuffer();
     orgTmpUpdate.append("UPDATE UOS_JOB SET ");
     orgTmpUpdate.append("ORG_ID");
     orgTmpUpdate.append("=?,");
     orgTmpUpdate.append("JOB_NAME");
     orgTmpUpdate.append("=?,");
     orgTmpUpdate.append("COMMENTS");
     orgTmpUpdate.append("=?,");
     orgTmpUpdate.append("UPDATE_DATE");
     orgTmpUpdate.append("=?");
     // Matches on LDAP_ID with no STATE check, so inactive rows with that id are updated too.
     orgTmpUpdate.append(" WHERE LDAP_ID=?");

     Connection conn = null;
     PreparedStatement stmt = null;
     Date date = new Date();
     java.sql.Timestamp updateTime = null;
     // j walks the placeholders 1 to 5 in the order they appear in the built SQL, so any change to
     // the column list must be mirrored in the binding calls below.
     int j = 1;

     try {
       conn = this.getConnection();

       stmt = conn.prepareStatement(orgTmpUpdate.toString());
       stmt.setInt(j++, job.getOrgId());
       stmt.setString(j++, job.getJobName());
       stmt.setString(j++, job.getComments());
       updateTime = DateUtilities.dateToTimeStamp(date);
       stmt.setTimestamp(j++, updateTime);
       stmt.setString(j++, job.getLdapId());
       // Returns the update count directly: 0 means no job carried that LDAP id.
       return stmt.executeUpdate();
     }
     finally {
       this.cleanUp(conn, null, stmt, null);
     }
   }

   /**
    * 根据指定的人员和职位ID找到一个职位对象.
    *
    * @param staffId Long
    * @param jobId int 指定的jobId.
    * @throws SQLException
    * @return Job 找到的Job.
    */
   public Job findJob(Long staffId,int jobId) throws SQLException {
    StringBuffer jobSel = new StringBuffer();

    jobSel.append(" SELECT A.JOB_ID,A.ORG_ID,A.JOB_NAME,A.COMMENTS,B.POST_ID,B.POST_NAME,UJS.ISBASIC ");
    jobSel.append(" FROM UOS_JOB A");
    jobSel.append(" JOIN UOS_POST B ON A.POST_ID = B.POST_ID ");
    jobSel.append(" LEFT JOIN UOS_JOB_STAFF UJS ON UJS.JOB_ID=A.JOB_ID ");
    // The STAFF_ID test on the joined link table means a row is returned only when this staff
    // member is linked to the job, and ISBASIC then describes that link. The link's STATE is not
    // checked.
    jobSel.append(" WHERE A.JOB_ID=? AND A.STATE='1' AND B.STATE='1' AND UJS.STAFF_ID=? ");

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Job job = null;

    try {
      conn = this.getConnection();

      stmt = conn.prepareStatement(jobSel.toString());

      stmt.setInt(1, jobId);
      stmt.setLong(2,staffId.longValue());
      result = stmt.executeQuery();

      // Only the first row is mapped; no match returns null.
      if (result.next()) {
        job = new Job();
        job.setJobId(jobId);
        job.setOrgId(result.getInt("ORG_ID"));
        job.setJobName(result.getString("JOB_NAME"));
        job.setComments(result.getString("COMMENTS"));
        job.setPostId(result.getInt("POST_ID"));
        job.setPostName(result.getString("POST_NAME"));
        job.setIsBasic(result.getString("ISBASIC"));
      }
      return job;
    }
    finally {
      this.cleanUp(conn, null, stmt, result);
    }
  }

}
