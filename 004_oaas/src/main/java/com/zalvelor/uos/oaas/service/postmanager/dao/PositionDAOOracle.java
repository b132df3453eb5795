package com.zalvelor.uos.oaas.service.postmanager.dao;

/**
 * 岗位DAO - ORACLE实现
 * 
 */
public class PositionDAOOracle extends PositionDAOImpl {
	
}
