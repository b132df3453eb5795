/*
 * Always returns a new PositionDAOImpl, never a database-specific subclass, so every caller runs
 * the generic SQL.
 */
package com.zalvelor.uos.oaas.service.postmanager.dao;

/**
 * 岗位DAO工厂类
 * 
 */
public class PositionDAOFactory {

	/**
	 * 构造函数
	 */
	public PositionDAOFactory() {

	}

	/**
	 * 获取DAO操作对象
	 * 
	 * @return
	 */
	public static PositionDAO getDAO() {

		return new PositionDAOImpl();
	}

}
