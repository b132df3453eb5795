/*
 * Reads four JNDI names once, at class initialisation, from the Resources bundle; a missing key
 * throws MissingResourceException there, so the class fails to load instead of yielding a null
 * name.
 */
package com.zalvelor.uos.helpers;

import java.util.ResourceBundle;

public class JNDINames {
    private static final ResourceBundle res = ResourceBundle.getBundle("com.zalvelor.uos.helpers.Resources");
    public static final String USERTRANSACTION_JNDI_NAME = res.getString("USERTRANSACTION_JNDI_NAME");
    public static final String USERTRANSACTION_COMP_NAME = res.getString("USERTRANSACTION_COMP_NAME");
    public static final String QUEUE_CONNECTION_FACTORY = res.getString("QUEUE_CONNECTION_FACTORY");
    public static final String TOPIC_CONNECTION_FACTORY = res.getString("TOPIC_CONNECTION_FACTORY");

    public static void main(String[] args) {
        System.out.println(USERTRANSACTION_JNDI_NAME);
    }
}
