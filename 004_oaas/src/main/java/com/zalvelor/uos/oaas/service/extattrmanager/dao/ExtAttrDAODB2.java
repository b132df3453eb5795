/*
 * Database-specific DAO variant that inherits all of ExtAttrDAOImpl unchanged.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.dao;

public class ExtAttrDAODB2 extends ExtAttrDAOImpl {
	
}
