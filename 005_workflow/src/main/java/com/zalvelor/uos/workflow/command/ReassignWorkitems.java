/*
 * Reassigns a work item to a collection of participants and returns the resulting work items as an
 * iterator. The work item is named by this class's own oldWorkItemId field rather than the
 * inherited work item id. execute also passes the memo and the sync flag. executeSF makes no
 * engine call and returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemIteratorImpl;

import java.util.Collection;

public final class ReassignWorkitems extends AbstractCommand {

    static final long serialVersionUID = 1412334359534073044L;

    /**
     * A raw collection whose element type is not checked here; it is handed to the engine as set.
     */
    private Collection targetParticipants;
    private String oldWorkItemId;
    private String memo;

    public ReassignWorkitems(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("ReassignWorkitems");
        super.setName("ReassignWorkitems");
    }

    public WMObject execute() throws WMWorkflowException, UOSException {
        Object workItems = null;
        try {
            Collection workItemDTOs = engine.reassignWorkItems(handle, targetParticipants, oldWorkItemId, memo, this.getIsSync());
            // When the returned collection is empty, workItems stays null and execute returns null
            // instead of an empty iterator.
            int cnt = workItemDTOs.size();
            if (cnt > 0) {
                WorkItemDto[] dtos = (WorkItemDto[]) workItemDTOs.toArray(new WorkItemDto[workItemDTOs.size()]);
                workItems = new WMWorkItemIteratorImpl(DTOUtilities.fromDTO(dtos));
            }
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            // Exceptions other than engine or UOS ones are wrapped under workflowerr-0088, the
            // code the single-item ReassignWorkitem also uses.
            WMError error = new WMError("workflowerr-0088");
            throw new WMWorkflowException(error, e);
        }

        return (WMObject) workItems;
    }

    public String getMemo() {
        return memo;
    }

    public String getOldWorkItemId() {
        return oldWorkItemId;
    }

    public Collection getTargetParticipants() {
        return targetParticipants;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOldWorkItemId(String oldWorkItemId) {
        this.oldWorkItemId = oldWorkItemId;
    }

    public void setTargetParticipants(Collection targetParticipants) {
        this.targetParticipants = targetParticipants;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        return null;
    }
}
