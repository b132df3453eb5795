/*
 * Supplies DAOs: each getDAO call returns a new ExtAttrDAOImpl.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.dao;

public class ExtAttrDAOFactory {

	public static ExtAttrDAO getDAO() {
		return new ExtAttrDAOImpl();
	}
	
}
