/*
 * Adds no members, so every call runs AbilityDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

public class AbilityDAOInformix extends AbilityDAOImpl {

}
