package com.zalvelor.uos.workflow.processdefinition.dao.processdefinition;

import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;

import java.util.Collection;
import java.util.Date;

/**
 * Reads the versions of the process definitions (UOS_PROCESSDEFINE, UOS_PACKAGE).
 */
public interface ProcessDefinitionDAO {

    /**
     * The versions of the process (PACKAGEID) active at date d, newest VERSION first, as
     * ProcessDefinitionDto.
     */
    public Collection selectActiveProcessDefinitionById(String id, Date d);

    /** The version of that PACKAGEDEFINEID, or null. */
    public ProcessDefinitionDto selectProcessDefinitionById(String packageDefineId);

    /** The XPDL text of that PACKAGEDEFINEID, or null. */
    public String selectXpdlById(String packageDefineId);

    /**
     * The PACKAGEDEFINEIDs active at date d of the processes whose package is bound to the tache
     * (UOS_PACKAGE.TACHE_ID), or of the processes bound to no tache when tacheId is null.
     */
    public Collection selectActiveProcessDefinitionIdsByTache(Long tacheId, Date d);

    /**
     * The atom definition (UOS_ATOM_ACTIVITYINSTANCE.PROCESS_DEFINE_ID) the order's process
     * instance runs for that activity and package, from the history table when history is true;
     * null when there is none.
     */
    public String selectAtomProcessDefinitionIdByOrder(Long orderId, String activityId, String packageId,
        boolean history);
}
