/*
 * Persistence contract for job privilege extension attributes. createBatch is the only method that
 * may also raise OAASException.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import java.sql.SQLException;

public interface JobPrivExtAttrDAO {

  public JobPrivExtAttr[] createBatch(JobPrivExtAttr[] vo) throws SQLException, OAASException;

  public void deleteBatch(int[] jobPrivExtattrId) throws SQLException;

  public void deleteByJobPriv(int jobPrivId) throws SQLException;

  public JobPrivExtAttr findByKey(int jobPrivExtattrId) throws SQLException;

  public JobPrivExtAttr[] findByJobPriv(int jobPrivId) throws SQLException;
}
