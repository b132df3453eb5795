/*
 * Declares an empty subclass; every field and method comes unchanged from PrivilegeClassDAOImpl.
 */
package com.zalvelor.uos.oaas.service.privclassmanager.dao;

public class PrivilegeClassDAOInformix extends PrivilegeClassDAOImpl {

}
