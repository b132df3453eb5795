package com.zalvelor.uos.oaas.service.jobmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;

/***************************************************************************************************
* <p>
* <b> 岗位职责信息数据库操作类 </b>
* </p>
* 
* <p>
* 岗位职责信息数据库操作类，提供对数据进行直接操作的方法，包括单条记录的创建操作和查询操作。
* </p>    
*   
* 
***************************************************************************************************/

public class JobDAOFactory {

	/**
	 * 获取岗位职责操作数据库类的实例
	 * 
	 * @return someDAO 岗位职责操作数据库类的实例
	 */
    public static JobDAO getDAO()throws DAOSysException {
		// Always builds a new JobDAOImpl, never the DB2 or Oracle subclass, so each call gets its
		// own instance.
		return new JobDAOImpl();
    }
}
