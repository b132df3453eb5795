/*
 * getDAO always returns a new JobPrivExtAttrDAOImpl, never a vendor subclass.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

public class JobPrivExtAttrDAOFactory {
  public static JobPrivExtAttrDAO getDAO() {
    return new JobPrivExtAttrDAOImpl();
  }
}
