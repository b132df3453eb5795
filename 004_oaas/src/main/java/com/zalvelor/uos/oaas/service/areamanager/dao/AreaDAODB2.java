package com.zalvelor.uos.oaas.service.areamanager.dao;

/**
 * 表示数据库为DB2时的
 * 
 * {@link AreaDAO}
 * .
 * 
 */
public class AreaDAODB2 extends AreaDAOImpl {

}
