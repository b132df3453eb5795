/*
 * Declares an empty subclass; every field and method comes unchanged from PostLevelDAOImpl.
 */
package com.zalvelor.uos.oaas.service.postlevelmanager.dao;

public class PostLevelDAOInformix extends PostLevelDAOImpl {

}
