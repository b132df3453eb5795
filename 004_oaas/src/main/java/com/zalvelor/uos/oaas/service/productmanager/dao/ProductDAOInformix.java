/*
 * Adds nothing to ProductDAOImpl; ProductDAOFactory loads it for suffix Informix.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

public class ProductDAOInformix extends ProductDAOImpl {

}
