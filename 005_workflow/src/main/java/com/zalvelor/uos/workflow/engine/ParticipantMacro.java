package com.zalvelor.uos.workflow.engine;

/**
 * Default participant values used for system created processes.
 */
public interface ParticipantMacro {
    /**
     * Participant assigned when the process requests the assignment of a start task.
     */
    public static final int SYSTEM_START_ID = -1;
    
    /**
     * Participant assigned when the process requests the assignment of a task that is not a start task.
     */
    public static final int SYSTEM_POSITION_ID = -1;
    
    /**
     * Participant assigned when the task is assigned from system to system, without
     * human intervention.
     */
    public static final int SYSTEM_JOB_ID = -1;
}
