/*
 * Stand-in for WebSphere's com.ibm.ejs.container.EJSWrapperBase (IBM EJB container, not on Maven Central).
 * Written from the callers: the generated EJS* wrappers of 004_oaas read the public container field.
 */
package com.ibm.ejs.container;

public abstract class EJSWrapperBase {
    public EJSContainer container;
}
