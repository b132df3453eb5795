/*
 * Declares an empty subclass; every field and method comes unchanged from PrivilegeDAOImpl.
 */
package com.zalvelor.uos.oaas.service.privmanager.dao;

public class PrivilegeDAOInformix extends PrivilegeDAOImpl {

}
