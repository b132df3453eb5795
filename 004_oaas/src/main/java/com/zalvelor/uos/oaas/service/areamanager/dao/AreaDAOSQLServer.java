package com.zalvelor.uos.oaas.service.areamanager.dao;

/**
 * 表示数据库为SQL SERVER时的
 * 
 * {@link AreaDAO}
 * .
 * 
 */
public class AreaDAOSQLServer extends AreaDAOImpl {
}
