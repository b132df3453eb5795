package com.zalvelor.uos.oaas.service.privmanager.dao;

/**
 * 实现类（ORACLE方式）
 * 
 */
public class PrivilegeDAOOracle extends PrivilegeDAOImpl
{
}
