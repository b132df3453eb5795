/*
 * A definition that also reports the id of its parent catalog.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMPackageCatalog extends WMDefinition
{
    String getParentId();
}
