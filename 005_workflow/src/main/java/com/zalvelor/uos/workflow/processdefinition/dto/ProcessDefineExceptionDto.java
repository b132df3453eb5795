package com.zalvelor.uos.workflow.processdefinition.dto;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfig;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;

import java.io.Serializable;

/**
 * One exception route of a process definition: where it starts and the activity it leads to.
 */
public class ProcessDefineExceptionDto implements Serializable {

    private String startactivityid;
    private String endactivityid;
    private String endactivityname;

    /**
     * Fills this dto from an exception route of the definition processId and returns it. The end
     * activity's name is read from that definition (null when it has no such activity).
     */
    public ProcessDefineExceptionDto fromExExceptionConfig(String processId, ExExceptionConfig config)
        throws UOSException {
        this.startactivityid = config.getExStartActivityId();
        this.endactivityid = config.getExEndActivityId();
        WorkflowProcess process = ProcessDefinitionRepository.singleton().findProcessDefinitionById(processId);
        Activity end = process == null ? null : process.getActivityByID(endactivityid);
        this.endactivityname = end == null ? null : end.getName();
        return this;
    }

    public String getStartactivityid() {
        return startactivityid;
    }

    public void setStartactivityid(String startactivityid) {
        this.startactivityid = startactivityid;
    }

    public String getEndactivityid() {
        return endactivityid;
    }

    public void setEndactivityid(String endactivityid) {
        this.endactivityid = endactivityid;
    }

    public String getEndactivityname() {
        return endactivityname;
    }

    public void setEndactivityname(String endactivityname) {
        this.endactivityname = endactivityname;
    }
}
