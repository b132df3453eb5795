/*
 * Discards a work item by passing the inherited session handle, work item id and sync flag,
 * together with a memo, to the engine, and returns whatever the engine gives back cast to
 * WMObject. executeSF makes no engine call and returns null.
 */
package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

public final class DiscardWorkItem extends AbstractCommand {

    static final long serialVersionUID = -5274401584137733625L;

    private String memo;

    public DiscardWorkItem(WMSessionHandle handle) throws WMWorkflowException {
        super(handle);
        super.setCode("DiscardWorkItem");
        super.setName("DiscardWorkItem");
    }

    /**
     * Engine and UOS exceptions pass through unchanged; any other exception is wrapped under
     * workflowerr-0085, the code DisableWorkitem also uses.
     */
    public WMObject execute() throws WMWorkflowException, UOSException {
        Object workItem = null;
        try {
            workItem = engine.discardWorkItem(
                    handle, workItemId, memo, this.getIsSync());
        } catch (WMWorkflowException wmwe) {
            throw wmwe;
        } catch (UOSException ue) {
            throw ue;
        } catch (Exception e) {
            WMError error = new WMError("workflowerr-0085");
            throw new WMWorkflowException(error, e);
        }

        return (WMObject) workItem;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public WMObject executeSF() throws WMWorkflowException, UOSException {
        return null;
    }
}
