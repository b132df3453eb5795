package com.zalvelor.uos.oaas.service.postlevelmanager.dao;

/**
 * 岗位级别DAO工厂类
 * 
 */
public class PostLevelDAOFactory {

	/**
	 * 构造函数
	 */
	public PostLevelDAOFactory() {

	}

	/**
	 * 获取DAO操作对象
	 * 
	 * @return
	 */
	public static PostLevelDAO getDAO() {

		// Like PositionDAOFactory, this always returns the generic implementation; the Informix
		// subclass is never chosen here.
		return new PostLevelDAOImpl();
	}

}
