package com.zalvelor.uos.workflow.processdefinition;

import com.zalvelor.uos.UOSException;

/**
 * Thrown when a process definition cannot be found or read.
 */
public class ProcessDefinitionException extends UOSException {

    public ProcessDefinitionException(ProcessDefinitionError error) {
        super(error);
    }

    public ProcessDefinitionException(ProcessDefinitionError error, Throwable cause) {
        super(error, cause);
    }
}
