/*
 * Oracle variant; it adds nothing to JobPrivExtAttrDAOImpl.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

public class JobPrivExtAttrDAOOracle extends JobPrivExtAttrDAOImpl  {}
