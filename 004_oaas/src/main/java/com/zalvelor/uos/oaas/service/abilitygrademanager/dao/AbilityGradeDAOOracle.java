/*
 * Inherits every operation of AbilityGradeDAOImpl unchanged and adds no SQL of its own.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager.dao;

public class AbilityGradeDAOOracle extends AbilityGradeDAOImpl{

}
