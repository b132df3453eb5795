/*
 * Adds no members, so every call runs HostDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

public class HostDAOInformix extends HostDAOImpl {

}
