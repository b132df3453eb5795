/*
 * Oracle host DAO, using every HostDAOImpl method unchanged.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

public class HostDAOOracle extends HostDAOImpl {
}
