/*
 * Package definition view: catalog, author, counter, description, version, last date, definition
 * state and a per-permission check.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Date;

public interface WMPackageDefinition extends WMDefinition
{
    String getCatalogId();

    String getAuthor();

    int getCounter();

    String getDescription();

    String getVersion();

    Date getLastDate();

    WMProcessDefinitionState getState();

    boolean hasPermission(WMPermission p);
}
