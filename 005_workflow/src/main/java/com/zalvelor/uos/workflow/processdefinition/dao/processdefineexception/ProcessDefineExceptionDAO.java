package com.zalvelor.uos.workflow.processdefinition.dao.processdefineexception;

import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefineExceptionDto;

import java.util.Collection;

/**
 * Reads UOS_PROCESSDEFINE_EXCEPTION: the exception routes of a process definition.
 */
public interface ProcessDefineExceptionDAO {

    /** All routes of that definition, as ProcessDefineExceptionDto. */
    public Collection qryUosProcessdefineExceptionById(String processDefineId) throws Exception;

    /** The route of that definition leaving activityName for that break type and id, or null. */
    public ProcessDefineExceptionDto selectUosProcessdefineException(String processDefineId, String activityName,
        String breakType, String breakId) throws Exception;
}
