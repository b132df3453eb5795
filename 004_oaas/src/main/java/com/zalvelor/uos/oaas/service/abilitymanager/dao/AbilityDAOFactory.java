/*
 * Resolves the implementation class at run time by appending the configured database type to the
 * AbilityDAO interface name. It then instantiates that class reflectively and turns any failure
 * into a DAOSysException.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.DAOUtils;

public class AbilityDAOFactory {
    private static final String className =
              "com.zalvelor.uos.oaas.service.abilitymanager.dao.AbilityDAO";
            public static AbilityDAO getDAO()throws DAOSysException{

                AbilityDAO abilityDAO = null;
                try{
                    // For example, a type of Sybase selects AbilityDAOSybase; the class needs a
                    // public no-argument constructor.
                    Class daoClass = Class.forName(className+DAOUtils.getDbTypeByProperties());
                    return (AbilityDAO)daoClass.newInstance();

                }catch(Exception e){
                    throw new DAOSysException(
                        "AbilityDAOImpl.getDAO: Exception while getting DAO type : \n" +
                        e.getMessage());
                }

            }

  }
