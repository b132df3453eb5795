/*
 * JDBC access to table UOS_JOB_PRIV_EXTATTR. Each method takes a connection from the inherited
 * getConnection, runs one prepared statement and releases its resources through cleanUp in a
 * finally block. createBatch draws new primary keys from SequenceGenerator before inserting and
 * writes them back into the caller's objects.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class JobPrivExtAttrDAOImpl extends AbstractDAOImpl implements JobPrivExtAttrDAO {
  Logger log = Logger.getLogger(JobPrivExtAttrDAOImpl.class);

  /**
   * Mutates and returns the caller's own array rather than a copy; an empty array returns a new
   * empty array without touching the database or the sequence.
   */
  public JobPrivExtAttr[] createBatch(JobPrivExtAttr[] vo) throws SQLException, OAASException {
    int size = vo.length;
    if (size == 0) return new JobPrivExtAttr[0];

    String cmd = "INSERT INTO UOS_JOB_PRIV_EXTATTR(JOB_PRIV_EXTATTR_ID,JOB_PRIV_ID," +
                 "EXTATTR_CODE,EXTATTR_VALUE,COMMENTS)" +
                 " VALUES(?,?,?,?,?)";
    Connection conn = null;
    PreparedStatement stmt = null;
    try {
      conn = getConnection();
      stmt = conn.prepareStatement(cmd);

      // All keys are drawn before any row is bound. A sequence failure therefore leaves the
      // objects unchanged and sends no insert.
      int[] seq = new int[size];
      for (int i=0; i<size; i++) {
        // The sequence value is narrowed to int via Long.intValue, so a value beyond the int range
        // would wrap.
        seq[i] = (new Long(SequenceGenerator.getSequenceValue("UOS_JOB_PRIV_EXTATTR", 9))).intValue();
      }


      for (int i=0; i<size; i++) {
        // The key is stored on the object before binding. If executeBatch then throws
        // SQLException, the objects already carry keys even though no row may exist.
        vo[i].setJobPrivExtAttrId(seq[i]);
        stmt.setInt(1, vo[i].getJobPrivExtAttrId());
        stmt.setInt(2, vo[i].getJobPrivId());
        stmt.setString(3, vo[i].getExtAttrCode());
        stmt.setString(4, vo[i].getExtAttrValue());
        stmt.setString(5, vo[i].getComments());
        stmt.addBatch();
      }
      // All rows go in one batch round trip; the returned update counts are not checked.
      stmt.executeBatch();
      return vo;
    } catch (UOSException e) {
      log.error(e.getMessage());
      OAASError errorCode = new OAASError("oaas-0099");
      throw new OAASException(errorCode, e);
    } finally {
      cleanUp(conn, null, stmt, null);
    }
  }

  /**
   * An empty array returns before any connection is opened. Ids that match no row, including
   * duplicates already deleted earlier in the batch, simply delete nothing.
   */
  public void deleteBatch(int[] jobPrivExtattrId) throws SQLException {
    int size = jobPrivExtattrId.length;
    if (size == 0) return;

    String cmd = "DELETE FROM UOS_JOB_PRIV_EXTATTR WHERE JOB_PRIV_EXTATTR_ID=?";
    Connection conn = null;
    PreparedStatement stmt = null;
    try {
      conn = getConnection();
      stmt = conn.prepareStatement(cmd);
      for (int i=0; i<size; i++) {
        stmt.setInt(1, jobPrivExtattrId[i]);
        stmt.addBatch();
      }
      stmt.executeBatch();
    } finally {
      cleanUp(conn, null, stmt, null);
    }
  }

  /**
   * One statement removes every attribute row of the job privilege; zero matching rows is not an
   * error.
   */
  public void deleteByJobPriv(int jobPrivId) throws SQLException {
    String cmd = "DELETE FROM UOS_JOB_PRIV_EXTATTR WHERE JOB_PRIV_ID=?";
    Connection conn = null;
    PreparedStatement stmt = null;
    try {
      conn = getConnection();
      stmt = conn.prepareStatement(cmd);
      stmt.setInt(1, jobPrivId);
      stmt.executeUpdate();
    } finally {
      cleanUp(conn, null, stmt, null);
    }
  }

  /**
   * Returns null when no row matches. If several rows matched, only the first is read.
   */
  public JobPrivExtAttr findByKey(int jobPrivExtattrId) throws SQLException {
    String cmd = "SELECT JOB_PRIV_ID,EXTATTR_CODE,EXTATTR_VALUE,COMMENTS FROM UOS_JOB_PRIV_EXTATTR WHERE JOB_PRIV_EXTATTR_ID=?";

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rslt = null;
    JobPrivExtAttr vo = null;
    try {
      conn = getConnection();
      stmt = conn.prepareStatement(cmd);
      stmt.setInt(1, jobPrivExtattrId);
      rslt = stmt.executeQuery();
      if (rslt.next()) {
        vo = new JobPrivExtAttr();
        // The query does not select the key column, so the id is copied from the argument.
        vo.setJobPrivExtAttrId(jobPrivExtattrId);
        vo.setJobPrivId(rslt.getInt("JOB_PRIV_ID"));
        vo.setExtAttrCode(rslt.getString("EXTATTR_CODE"));
        vo.setExtAttrValue(rslt.getString("EXTATTR_VALUE"));
        vo.setComments(rslt.getString("COMMENTS"));
      }
      return vo;
    } finally {
      cleanUp(conn, null, stmt, rslt);
    }
  }

  /**
   * With no matching rows the result is an empty array, not null. Without an ORDER BY the row
   * order is whatever the database returns.
   */
  public JobPrivExtAttr[] findByJobPriv(int jobPrivId) throws SQLException {
    String cmd = "SELECT JOB_PRIV_EXTATTR_ID,EXTATTR_CODE,EXTATTR_VALUE,COMMENTS FROM UOS_JOB_PRIV_EXTATTR WHERE JOB_PRIV_ID=?";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rslt = null;
    ArrayList vos = new ArrayList();

    JobPrivExtAttr vo = null;
    try {
      conn = getConnection();
      stmt = conn.prepareStatement(cmd);
      stmt.setInt(1, jobPrivId);
      rslt = stmt.executeQuery();
      while (rslt.next()) {
        vo = new JobPrivExtAttr();
        vo.setJobPrivExtAttrId(rslt.getInt("JOB_PRIV_EXTATTR_ID"));
        // The job privilege id is taken from the argument because the query does not select it.
        vo.setJobPrivId(jobPrivId);
        vo.setExtAttrCode(rslt.getString("EXTATTR_CODE"));
        vo.setExtAttrValue(rslt.getString("EXTATTR_VALUE"));
        vo.setComments(rslt.getString("COMMENTS"));
        vos.add(vo);
      }
      // The list is raw, so the typed array passed to toArray fixes the element type for the cast.
      return (JobPrivExtAttr[])vos.toArray(new JobPrivExtAttr[vos.size()]);
    } finally {
      cleanUp(conn, null, stmt, rslt);
    }
  }
}
