/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve. It holds only the members the workflow part calls (BPELServiceBean, FlowHelper,
 * CommandUtilities); the start binds an in-memory engine behind it (LocalBusinessProcessHome).
 */
package com.ibm.bpe.api;

import java.util.Calendar;

public interface ActivityInstanceData {

    String getID();

    String getName();

    String getInputMessageTypeName();

    PIID getProcessInstanceID();

    String getProcessInstanceName();

    String getProcessTemplateName();

    Calendar getStartTime();

    Calendar getCompletionTime();
}
