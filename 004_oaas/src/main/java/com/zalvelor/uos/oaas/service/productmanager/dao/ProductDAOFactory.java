/*
 * Builds ProductDAO implementations by reflection: the interface's name plus the database-type
 * suffix from DAOUtils.getDbTypeByProperties forms the class name, which is loaded and created
 * through its no-argument constructor. The private constructor leaves getDAO as the only entry
 * point.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

/*
 * DAO的工厂类类，提供DAO类实例的创建功能
 */
public class ProductDAOFactory {
    private final static String className = "com.zalvelor.uos.oaas.service.productmanager.dao.ProductDAO";

    private ProductDAOFactory() {
    }

    /*
     * 返回一个DAO类的实例
     */
    public static ProductDAO getDAO() throws DAOSysException {
	ProductDAO dao = null;
	try {
	    // For example, a suffix of Oracle yields ...dao.ProductDAOOracle; each call returns a new
	    // instance.
	    dao = (ProductDAO) Class.forName(
		    new StringBuffer().append(className).append(
			    DAOUtils.getDbTypeByProperties()).toString())
		    .newInstance();
	} catch (Exception e) {
	    // Any failure, such as an unknown class, a class that is not a ProductDAO, or a failed
	    // constructor, becomes DAOSysException carrying only the original message text.
	    throw new DAOSysException(
		    "ProductDAOImpl.getDAO: Exception while getting DAO type : \n"
			    + e.getMessage());
	}
	return dao;
    }
}
