/*
 * Adds nothing to ProductDAOImpl; ProductDAOFactory loads it for suffix Oracle.
 */
package com.zalvelor.uos.oaas.service.productmanager.dao;

public class ProductDAOOracle extends ProductDAOImpl {

}
