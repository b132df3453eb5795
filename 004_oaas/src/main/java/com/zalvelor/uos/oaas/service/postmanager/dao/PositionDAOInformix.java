/*
 * Declares an empty subclass; every field and method comes unchanged from PositionDAOImpl.
 */
package com.zalvelor.uos.oaas.service.postmanager.dao;

public class PositionDAOInformix extends PositionDAOImpl {

}
