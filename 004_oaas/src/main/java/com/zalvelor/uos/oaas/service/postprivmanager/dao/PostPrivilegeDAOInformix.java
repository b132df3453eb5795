/*
 * Declares an empty subclass; every field and method comes unchanged from PostPrivilegeDAOImpl.
 */
package com.zalvelor.uos.oaas.service.postprivmanager.dao;

public class PostPrivilegeDAOInformix extends PostPrivilegeDAOImpl {

}
