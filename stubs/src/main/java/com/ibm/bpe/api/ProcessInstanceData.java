/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve. It holds only the members the workflow part calls (BPELServiceBean, FlowHelper,
 * CommandUtilities); the start binds an in-memory engine behind it (LocalBusinessProcessHome).
 */
package com.ibm.bpe.api;

import java.util.Calendar;

public interface ProcessInstanceData {

    PIID getID();

    String getName();

    String getDisplayName();

    String getProcessTemplateName();

    Calendar getStartTime();

    Calendar getCompletionTime();

    Calendar getCreationTime();

    PIID getTopLevelProcessInstanceID();

    String getCustomProperty(String propertyName);

    /**
     * 3, 5 and 6 are the finished states.
     */
    int getExecutionState();
}
