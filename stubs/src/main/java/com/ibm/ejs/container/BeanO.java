/*
 * Stand-in for WebSphere's com.ibm.ejs.container.BeanO (IBM EJB container, not on Maven Central).
 * The generated home beans use it only as a type (always null).
 */
package com.ibm.ejs.container;

public abstract class BeanO {
}
