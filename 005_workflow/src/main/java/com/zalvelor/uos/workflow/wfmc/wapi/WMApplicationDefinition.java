/*
 * Describes an application that an activity can invoke, by type, sub-type and reference string.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public abstract interface WMApplicationDefinition extends WMDefinition
{
    /**
     * Three int codes, 0 to 2, named for the app, client and server kinds.
     */
    public static final int APP_INT = 0;
    public static final int CLIENT_INT = 1;
    public static final int SERVER_INT = 2;

    public abstract int getType();

    public abstract int getSubType();

    public abstract String getReference();
}
