/*
 * Process definition view: owning package and catalog, author, version, date and counter, state,
 * the start, end, exceptional-end and cancel markers, access level and a per-permission check.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Date;

public interface WMProcessDefinition extends WMDefinition
{
    String getPackageId();

    String getPackageName();

    String getCatalogId();

    String getAuthor();

    String getVersion();

    Date getLastDate();

    int getCounter();

    WMProcessDefinitionState getState();

    String getStartOfWF();

    String[] getEndOfWFs();

    String getExEndOfWF();

    String getCancelOfWF();

    int getAccessLevel();

    boolean hasPermission(WMPermission p);
}
