package com.zalvelor.uos.oaas.service.areamanager.dao;

/**
 * 表示数据库为Oracle时的
 * 
 * {@link AreaDAO}
 * .
 * 
 */
public class AreaDAOOracle extends AreaDAOImpl {
}
