/*
 * Adds no members, so every call runs AbilityGradeDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager.dao;

public class AbilityGradeDAOInformix extends AbilityGradeDAOImpl {

}
