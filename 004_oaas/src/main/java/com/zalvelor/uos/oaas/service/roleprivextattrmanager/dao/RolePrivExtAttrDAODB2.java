/*
 * Adds nothing, and inherits every operation unchanged from RolePrivExtAttrDAOImpl.
 */
package com.zalvelor.uos.oaas.service.roleprivextattrmanager.dao;

public class RolePrivExtAttrDAODB2 extends RolePrivExtAttrDAOImpl
{}
