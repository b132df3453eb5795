package com.zalvelor.uos.oaas.service.privmanager.dao;

/**
 * 实现类（DB2方式）
 * 
 */
public class PrivilegeDAODB2 extends PrivilegeDAOImpl
{
}
