/*
 * Disables a work item through the engine, using the inherited work item id plus a reason catalog,
 * reason, reason config and memo, and turns the work items the engine returns into an iterator.
 * execute passes all of these with the inherited sync flag. executeSF sends the inherited process
 * instance id, the work item id, the reason catalog and the reason to sfEngine, and returns null.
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
import java.util.Iterator;

public final class DisableWorkitem extends AbstractCommand {

    static final long serialVersionUID = -4003133806406652978L;

    private String reasonId;
    private String reasonCatalogId;
    private String reasonConfigId;
    private String memo;
    /**
     * Filled by execute with the returned work item names joined by semicolons; for names A, B and
     * C it ends as A;B;C.
     */
    private StringBuffer next = new StringBuffer();

    public DisableWorkitem(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("DisableWorkitem");
        super.setName("DisableWorkitem");
    }

    public WMObject execute() throws WMWorkflowException, UOSException {
        Object workItems = null;
        try {
            Collection workItemDTOs = engine.disableWorkItem(
                    handle, workItemId, reasonCatalogId, reasonId, reasonConfigId, memo, this.getIsSync());
            if (workItemDTOs != null) {
                Iterator it = workItemDTOs.iterator();
                while (it.hasNext()) {
                    WorkItemDto workItemDto = (WorkItemDto) it.next();
                    String workItemName = workItemDto.getName();
                    next.append(workItemName);
                    // The separator goes only between names, so a single item leaves no trailing
                    // semicolon.
                    if (it.hasNext()) {
                        next.append(";");
                    }
                }
                int cnt = workItemDTOs.size();
                // A null or empty result leaves workItems null, so execute then returns null
                // rather than an empty iterator.
                if (cnt > 0) {
                    // The raw collection is copied into a typed array; an element that is not a
                    // WorkItemDto has already failed at the loop's cast and been wrapped under
                    // workflowerr-0085.
                    WorkItemDto[] dtos = (WorkItemDto[]) workItemDTOs.toArray(new WorkItemDto[workItemDTOs.size()]);
                    workItems = new WMWorkItemIteratorImpl(DTOUtilities.fromDTO(dtos));
                }
            }
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }

        return (WMObject) workItems;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonCatalogId() {
        return reasonCatalogId;
    }

    public void setReasonCatalogId(String reasonCatalogId) {
        this.reasonCatalogId = reasonCatalogId;
    }

    public String getReasonConfigId() {
        return reasonConfigId;
    }

    public void setReasonConfigId(String reasonConfigId) {
        this.reasonConfigId = reasonConfigId;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        // Unlike execute, every failure here is rewrapped under workflowerr-0085, a
        // WMWorkflowException included; reasonConfigId, memo and the sync flag are not sent.
        try {
            sfEngine.disableWorkItem(
                    handle, processInstanceId, workItemId, reasonCatalogId, reasonId);
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }
        return null;
    }
}
