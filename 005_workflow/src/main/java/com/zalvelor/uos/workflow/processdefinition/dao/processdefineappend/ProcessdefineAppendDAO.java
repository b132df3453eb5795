package com.zalvelor.uos.workflow.processdefinition.dao.processdefineappend;

import com.zalvelor.uos.workflow.processdefinition.dto.ProcessdefineAppendDto;

/**
 * Reads UOS_PROCESSDEFINE_APPEND: what a process definition adds to each of its activities.
 */
public interface ProcessdefineAppendDAO {

    /** The row of that definition and activity name, or null. */
    public ProcessdefineAppendDto selectUosProcessDefineAppendByActivityName(String processDefineId,
        String activityName) throws Exception;
}
