/*
 * Stand-in for WebSphere's com.ibm.ejs.container.BeanId (IBM EJB container, not on Maven Central).
 * Written from the callers: the generated home beans build one from (home, primary key).
 */
package com.ibm.ejs.container;

public class BeanId {
    private final EJSHome home;
    private final Object primaryKey;

    public BeanId(EJSHome home, Object primaryKey) {
        this.home = home;
        this.primaryKey = primaryKey;
    }

    EJSHome getHome() {
        return home;
    }

    Object getPrimaryKey() {
        return primaryKey;
    }
}
