/*
 * Exposes the component and JNDI names of the workflow EJBs, plus an area id, as string constants
 * read from the com.zalvelor.uos.workflow.helpers.Resources bundle. All values are looked up once,
 * during class initialization, in declaration order. A missing bundle or key makes that
 * initialization fail, so none of the constants can then be used.
 */
package com.zalvelor.uos.workflow.helpers;

import java.util.ResourceBundle;

/**
 * The holder of the JNDI names of the workflow EJBs, read from the Resources bundle.
 */
public final class EJBJNDINames {
  /**
   * Must stay declared above the constants, which read it in their own initializers, and static
   * fields are initialized in textual order.
   */
  private static final ResourceBundle res = ResourceBundle
      .getBundle("com.zalvelor.uos.workflow.helpers.Resources");

  /**
   * Each bean has a pair of keys, one ending in _COMP_NAME and one ending in _JNDI_NAME, and each
   * constant is looked up under a key equal to its own name.
   */
  public static final String ACTIVITYINSTANCEEJB_COMP_NAME = res
      .getString("ACTIVITYINSTANCEEJB_COMP_NAME");

  public static final String ACTIVITYINSTANCEEJB_JNDI_NAME = res
      .getString("ACTIVITYINSTANCEEJB_JNDI_NAME");

  public static final String PROCESSINSTANCEEJB_COMP_NAME = res
      .getString("PROCESSINSTANCEEJB_COMP_NAME");

  public static final String PROCESSINSTANCEEJB_JNDI_NAME = res
      .getString("PROCESSINSTANCEEJB_JNDI_NAME");

  public static final String WORKITEMEJB_COMP_NAME = res.getString("WORKITEMEJB_COMP_NAME");

  public static final String WORKITEMEJB_JNDI_NAME = res.getString("WORKITEMEJB_JNDI_NAME");

  public static final String PACKAGECATALOGEJB_COMP_NAME = res
      .getString("PACKAGECATALOGEJB_COMP_NAME");

  public static final String PACKAGECATALOGEJB_JNDI_NAME = res
      .getString("PACKAGECATALOGEJB_JNDI_NAME");

  public static final String PACKAGEDEFINITIONEJB_COMP_NAME = res
      .getString("PACKAGEDEFINITIONEJB_COMP_NAME");

  public static final String PACKAGEDEFINITIONEJB_JNDI_NAME = res
      .getString("PACKAGEDEFINITIONEJB_JNDI_NAME");

  public static final String PROCESSDEFINITIONEJB_COMP_NAME = res
      .getString("PROCESSDEFINITIONEJB_COMP_NAME");

  public static final String PROCESSDEFINITIONEJB_JNDI_NAME = res
      .getString("PROCESSDEFINITIONEJB_JNDI_NAME");

  public static final String COMMANDQUEUEEJB_COMP_NAME = res
      .getString("COMMANDQUEUEEJB_COMP_NAME");

  public static final String COMMANDQUEUEEJB_JNDI_NAME = res
      .getString("COMMANDQUEUEEJB_JNDI_NAME");

  public static final String ERROREJB_COMP_NAME = res.getString("ERROREJB_COMP_NAME");

  public static final String ERROREJB_JNDI_NAME = res.getString("ERROREJB_JNDI_NAME");

  public static final String WORKFLOWENGINEEJB_COMP_NAME = res
      .getString("WORKFLOWENGINEEJB_COMP_NAME");

  public static final String WORKFLOWENGINEEJB_JNDI_NAME = res
      .getString("WORKFLOWENGINEEJB_JNDI_NAME");

  public static final String TRANSITIONINSTANCEEJB_COMP_NAME = res
      .getString("TRANSITIONINSTANCEEJB_COMP_NAME");

  public static final String TRANSITIONINSTANCEEJB_JNDI_NAME = res
      .getString("TRANSITIONINSTANCEEJB_JNDI_NAME");

  public static final String STATEMANAGEREJB_COMP_NAME = res
      .getString("STATEMANAGEREJB_COMP_NAME");

  public static final String STATEMANAGEREJB_JNDI_NAME = res
      .getString("STATEMANAGEREJB_JNDI_NAME");

  public static final String XPDLMANAGEREJB_COMP_NAME = res
      .getString("XPDLMANAGEREJB_COMP_NAME");

  public static final String XPDLMANAGEREJB_JNDI_NAME = res
      .getString("XPDLMANAGEREJB_JNDI_NAME");

  public static final String TACHEACTIVEEJB_COMP_NAME = res
      .getString("TACHEACTIVEEJB_COMP_NAME");

  public static final String TACHEACTIVEEJB_JNDI_NAME = res
      .getString("TACHEACTIVEEJB_JNDI_NAME");

  /**
   * Unlike the other constants, this one reads the key "areaId" rather than a key matching its own
   * name.
   */
  public static final String AREA_ID =  res.getString("areaId");

  /**
   * Private so this holder of constants is never instantiated.
   */
  private EJBJNDINames() {
  }
}
