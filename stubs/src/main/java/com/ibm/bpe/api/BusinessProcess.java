/*
 * Stand-in for IBM WebSphere Process Choreographer (com.ibm.bpe), which Maven Central does not
 * serve. It holds only the members the workflow part calls (BPELServiceBean, FlowHelper,
 * CommandUtilities); the start binds an in-memory engine behind it (LocalBusinessProcessHome).
 */
package com.ibm.bpe.api;

/**
 * Session of the process engine. Ids are passed in their text form.
 */
public interface BusinessProcess {

    ProcessTemplateData getProcessTemplate(String identifier);

    ActivityServiceTemplateData[] getStartActivities(String processTemplateId);

    ClientObjectWrapper createMessage(String serviceTemplateId, String activityTemplateId, String typeName);

    ClientObjectWrapper createMessage(String activityInstanceId, String typeName);

    PIID initiate(String serviceTemplateId, String activityTemplateId, String processInstanceName,
            ClientObjectWrapper input);

    ProcessInstanceData getProcessInstance(PIID processInstanceId);

    ProcessInstanceData getProcessInstance(String processInstanceId);

    ActivityInstanceData getActivityInstance(String activityInstanceId);

    void claim(String activityInstanceId);

    void complete(String activityInstanceId, ClientObjectWrapper output);

    void forceTerminate(String processInstanceId);

    void setCustomProperty(String identifier, String propertyName, String propertyValue);

    void transferWorkItem(String identifier, int assignmentReason, String fromOwner, String toOwner);

    ClientObjectWrapper getVariable(String processInstanceId, String variableName);

    void setVariable(String processInstanceId, String variableName, ClientObjectWrapper value);
}
