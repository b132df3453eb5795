/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve. It holds only the members the workflow part calls (BPELServiceBean, FlowHelper,
 * CommandUtilities); the start binds an in-memory engine behind it (LocalBusinessProcessHome).
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ProcessInstanceData;

/**
 * What a process snippet runs in: its process instance, the activity instance running the
 * snippet, and the custom properties of the process.
 */
public abstract class ProcessBase {

    public abstract ActivityInstanceData activityInstance();

    public abstract ProcessInstanceData processInstance();

    public abstract String getProcessCustomProperty(String propertyName);

    public abstract void setProcessCustomProperty(String propertyName, String propertyValue);
}
