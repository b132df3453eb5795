/*
 * Adds no behaviour of its own; the name matches the factory's AbilityDAO-plus-database-type
 * lookup.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

public class AbilityDAOSQLServer extends AbilityDAOImpl {
}
