/*
 * Hands out a new AbilityGradeDAOImpl on every call, with no caching.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager.dao;

public class AbilityGradeDAOFactory {

    public static AbilityGradeDAO getDAO(){
        return new AbilityGradeDAOImpl();
    }

}
