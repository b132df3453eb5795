package com.zalvelor.uos.oaas.service.postmanager.dao;

/**
 * 岗位DAO - DB2实现
 * 
 */
public class PositionDAODB2 extends PositionDAOImpl {

}
