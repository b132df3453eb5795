package com.zalvelor.uos.helpers;

/**
 * Defines the set of constants for accessing the system properties passed in via
 * command line or configured in initialization file
 *
 */
public interface ClientKeys {
    /**
     *  Constant representing the full path to the jndi properties
     */
    String JNDIPROPERTIES_FILE = "com.zalvelor.uos.jndipropertiesfile";
    
    /**
     * Constant representing if the application is to create and manage
     * UserTransactions.
     */
    String USERTRANSACTION_FLAG = "com.zalvelor.uos.usertransactionflag";

    /**
     * Constant representing the web app WEB-INF path. 
     */
    String WEB_INF_PATH = "com.zalvelor.uos.web-inf.path";
    
}
