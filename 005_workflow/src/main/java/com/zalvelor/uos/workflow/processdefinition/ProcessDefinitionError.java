package com.zalvelor.uos.workflow.processdefinition;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

/**
 * An error of the process definitions, by "process-NNNN" code. Its message and resolution text
 * come from the MessageResources and ResolveResources bundles beside this class.
 */
public class ProcessDefinitionError extends UOSError {

    /** The XPDL of a definition cannot be read. */
    public static final String XPDL_INVALID = "process-0001";

    /** The process definitions cannot be read from the database. */
    public static final String DEFINITION_READ_FAILED = "process-0002";

    /** No active version of a process at the given date. */
    public static final String NO_ACTIVE_DEFINITION = "process-0039";

    private static final transient ResourceBundle messageRes =
        ResourceBundle.getBundle("com.zalvelor.uos.workflow.processdefinition.MessageResources");
    private static final transient ResourceBundle resolveRes =
        ResourceBundle.getBundle("com.zalvelor.uos.workflow.processdefinition.ResolveResources");

    public ProcessDefinitionError(String code) {
        super(code);
    }

    protected void initialize(String code) {
        this.setErrorMessage(messageRes.getString(code));
        this.setErrorResolve(resolveRes.getString(code));
    }
}
