/*
 * Adds no members, so every call runs JobDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.jobmanager.dao;

public class JobDAOInformix extends JobDAOImpl {

}
