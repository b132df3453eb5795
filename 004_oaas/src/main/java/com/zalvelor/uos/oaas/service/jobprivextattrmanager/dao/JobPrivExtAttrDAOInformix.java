/*
 * Adds no members, so every call runs JobPrivExtAttrDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao;

public class JobPrivExtAttrDAOInformix extends JobPrivExtAttrDAOImpl {

}
