package com.zalvelor.uos.workflow.processdefinition.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionError;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefinition.ProcessDefinitionDAO;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefinition.ProcessDefinitionDAOFactory;
import com.zalvelor.uos.workflow.processdefinition.dto.DesignInstDto;
import com.zalvelor.uos.workflow.processdefinition.dto.ProcessDefinitionDto;

import java.util.Collection;
import java.util.Date;

/**
 * Finds which version of a process definition to run. Database failures are thrown as
 * process-0002.
 */
public class ProcessDefinitionClient {

    private ProcessDefinitionDAO dao;

    public ProcessDefinitionClient() throws UOSException {
        dao = ProcessDefinitionDAOFactory.getDAO();
    }

    /**
     * The version of the process (PACKAGEID) active at date d; the newest when several are.
     * process-0039 when none is.
     */
    public ProcessDefinitionDto selectActiveProcessDefinitionById(String processId, Date d) throws UOSException {
        Collection definitions;
        try {
            definitions = dao.selectActiveProcessDefinitionById(processId, d);
        } catch (Exception e) {
            throw readFailed(e);
        }
        if (definitions.isEmpty()) {
            throw new ProcessDefinitionException(new ProcessDefinitionError(ProcessDefinitionError.NO_ACTIVE_DEFINITION));
        }
        return (ProcessDefinitionDto) definitions.iterator().next();
    }

    /** The version of that PACKAGEDEFINEID, or null. */
    public ProcessDefinitionDto selectProcessDefinitionById(String id) throws UOSException {
        try {
            return dao.selectProcessDefinitionById(id);
        } catch (Exception e) {
            throw readFailed(e);
        }
    }

    /**
     * The atom definition the order's process instance runs (or ran, with history true) for that
     * activity and package; null when there is none or no order is given.
     */
    public String qryAtomDefByOrderIdAndActId(Long orderId, String activityId, String packageId, boolean history)
        throws UOSException {
        if (orderId == null) {
            return null;
        }
        try {
            return dao.selectAtomProcessDefinitionIdByOrder(orderId, activityId, packageId, history);
        } catch (Exception e) {
            throw readFailed(e);
        }
    }

    /**
     * The ids (PACKAGEDEFINEID) of the definitions active now of the processes driven by the
     * tache tacheId (UOS_PACKAGE.TACHE_ID), or of the first-level processes (no tache) when
     * tacheId is null. The order, process instance and design instances do not narrow the choice.
     */
    public String[] findProcessDefinitionIdNEW(Long orderId, Long processInstanceId, Long tacheId,
        DesignInstDto[] dtos) throws UOSException {
        Collection ids;
        try {
            ids = dao.selectActiveProcessDefinitionIdsByTache(tacheId, new Date());
        } catch (Exception e) {
            throw readFailed(e);
        }
        return (String[]) ids.toArray(new String[ids.size()]);
    }

    private ProcessDefinitionException readFailed(Exception e) {
        return new ProcessDefinitionException(new ProcessDefinitionError(ProcessDefinitionError.DEFINITION_READ_FAILED), e);
    }
}
