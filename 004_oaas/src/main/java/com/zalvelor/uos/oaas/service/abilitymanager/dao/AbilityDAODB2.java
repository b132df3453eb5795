/*
 * Adds nothing to AbilityDAOImpl; its name fits the factory's AbilityDAO-plus-database-type
 * lookup.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

public class AbilityDAODB2 extends AbilityDAOImpl {

}
