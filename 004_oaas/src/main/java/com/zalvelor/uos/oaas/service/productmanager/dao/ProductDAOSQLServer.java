/*
 * Adds nothing to ProductDAOImpl; ProductDAOFactory loads it for suffix SQLServer.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

public class ProductDAOSQLServer extends ProductDAOImpl {

}
