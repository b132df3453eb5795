/*
 * Read-only snapshot of one activity instance, with its parent process, state, timing and
 * progress.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.sql.Blob;
import java.util.Date;

public interface WMActivityInstance {
    String getName();

    Long getId();

    Long getProcessInstanceId();

    WMActivityInstanceState getState();

    int getPriority();

    Date getStartedDate();

    Date getCompletedDate();

    Date getDueDate();

    /**
     * Progress is the completed count against this total.
     */
    int getItemSum();

    int getItemCompleted();

    Blob getData();

    Long getSynMessage();

    Long getTacheId();
    
    String getActivityDefinitionId();
}
