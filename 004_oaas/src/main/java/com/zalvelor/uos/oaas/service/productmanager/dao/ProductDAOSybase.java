/*
 * Inherits every ProductDAOImpl query and update unchanged and only adds a static logger named
 * after this class, which ProductDAOFactory reaches for suffix Sybase.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

import org.apache.log4j.Logger;

public class ProductDAOSybase extends ProductDAOImpl {
    private static final Logger logger = Logger
	    .getLogger((ProductDAOSybase.productDaoSybaseClass == null ? (ProductDAOSybase.productDaoSybaseClass = loadClass("com.zalvelor.uos.oaas.service.productmanager.dao.ProductDAOSybase"))
		    : ProductDAOSybase.productDaoSybaseClass));

    /**
     * Cached class object; it is assigned during logger initialization and, having no initializer
     * of its own, keeps that value. The loadClass below hides ProductDAOImpl's static method of
     * the same name.
     */
    static Class productDaoSybaseClass;

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
