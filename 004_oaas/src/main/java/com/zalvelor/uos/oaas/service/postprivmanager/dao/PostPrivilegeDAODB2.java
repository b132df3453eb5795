/*
 * Database-specific subclass that adds nothing and inherits every query and update unchanged.
 */
package com.zalvelor.uos.oaas.service.postprivmanager.dao;

public class PostPrivilegeDAODB2 extends PostPrivilegeDAOImpl {

}
