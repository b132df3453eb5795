/*
 * Adds nothing, and inherits every query and update from RolePrivilegeDAOImpl.
 */
package com.zalvelor.uos.oaas.service.roleprivmanager.dao;

public class RolePrivilegeDAODB2 extends RolePrivilegeDAOImpl
{}
