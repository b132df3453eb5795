/*
 * Read-only view of one activity's definition inside a process of a package. It gives performer
 * and priority, canvas geometry, behaviour flags and the next performers. It also gives the
 * incoming and outgoing transitions, and the applications, tools or sub-process tied to the
 * activity.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Collection;

public abstract interface WMActivityDefinition extends WMDefinition
{
    public abstract String getPackageId();

    public abstract String getProcessDefinitionId();

    public abstract String getPerformer();

    public abstract int getPriority();

    /**
     * Offsets, height and width place the activity's box when the process is drawn.
     */
    public abstract int getXOffset();

    public abstract int getYOffset();

    public abstract int getHeight();

    public abstract int getWidth();

    /**
     * Start, end, exception end and cancel mark where the activity stands in the flow; the later
     * flags turn optional behaviour on.
     */
    public abstract boolean isStart();

    public abstract boolean isCancel();

    public abstract boolean isExceptionEnd();

    public abstract boolean isEnd();

    public abstract boolean isAutoTransmit();

    public abstract boolean isMessageNotify();

    public abstract boolean isMessageNotifyOther();

    public abstract boolean isReassign();

    public abstract boolean isRollback();

    public abstract boolean isSaveMidResult();

    public abstract boolean isReauthenticate();

    public abstract boolean isNote();

    public abstract Collection getNextPerformers();

    public abstract WMNextPerformer getNextPerformer(String paramString);

    /**
     * Afferent transitions lead into this activity and efferent ones lead out of it.
     */
    public abstract WMTransitionDefinitionIterator getAfferentTransitions();

    public abstract WMTransitionDefinitionIterator getEfferentTransitions();

    public abstract WMApplicationDefinition getApplicationDefinition(String paramString);

    /**
     * Two overloads, one taking a pair of ints and one a single int, for paging or limiting the
     * applications.
     */
    public abstract WMApplicationDefinitionIterator getApplicationDefinitions(int paramInt1, int paramInt2);

    public abstract WMApplicationDefinitionIterator getApplicationDefinitions(int paramInt);

    public abstract WMProcessDefinition getSubProcessDefinition();

    public abstract WMToolDefinition getToolDefinition(String paramString);

    public abstract WMToolDefinitionIterator getToolDefinitions();

    public abstract WMToolDefinitionIterator getToolDefinitions(int paramInt);
}
