/*
 * Adds no members, so every call runs AreaDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.areamanager.dao;

public class AreaDAOInformix extends AreaDAOImpl {

}
