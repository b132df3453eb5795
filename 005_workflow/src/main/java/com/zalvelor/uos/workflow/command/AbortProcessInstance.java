package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;


/**
 * Command that aborts a process instance using the inherited processInstanceId and the sync flag.
 * The SF path returns null without acting.
 */
public final class AbortProcessInstance extends AbstractCommand {

  static final long serialVersionUID = 5377553072956287793L;

  public AbortProcessInstance(WMSessionHandle handle) throws
      WMWorkflowException {
    super(handle);
    this.setCode("AbortProcessInstance");
    this.setName(this.getCode());
  }

  public WMObject execute() throws WMWorkflowException, UOSException {
    try {
      // processInstanceId comes from AbstractCommand's setter and must be set before execute.
      this.engine.abortProcessInstance(handle, processInstanceId,
                                       this.getIsSync());
      return null;
    } catch (WMWorkflowException e) {
      throw e;
    } catch (UOSException uose) {
      throw uose;
    } catch (Exception e) {
      // Failures other than the two rethrown types are wrapped with code workflowerr-0082.
      WMError error = new WMError("workflowerr-0082");
      throw new WMWorkflowException(error, e);
    }
  }
  public WMObject executeSF() throws WMWorkflowException, UOSException {
    return null;
  }
}
