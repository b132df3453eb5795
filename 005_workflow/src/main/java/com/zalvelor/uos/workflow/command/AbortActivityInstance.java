package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;


/**
 * Command that asks the engine to abort one activity instance. The id and the sync flag are passed
 * on as they are. Only the execute path does work, because executeSF returns null.
 */
public final class AbortActivityInstance extends AbstractCommand {

  static final long serialVersionUID = 6818410568471704908L;

  /**
   * Must be set before execute runs; it is passed to the engine as it is.
   */
  private String activityInstanceId;

  public AbortActivityInstance(WMSessionHandle handle) throws
      WMWorkflowException {
    super(handle);
    this.setCode("AbortActivityInstance");
    this.setName(this.getCode());
  }

  public WMObject execute() throws WMWorkflowException, UOSException {
    try {
      // engine is only set after initializeUOS, so this path needs that call first.
      this.engine.abortActivityInstance(handle, activityInstanceId,
                                        this.getIsSync());
      return null;
    } catch (WMWorkflowException e) {
      throw e;
    } catch (UOSException uose) {
      throw uose;
    } catch (Exception e) {
      WMError error = new WMError("workflowerr-0081");
      throw new WMWorkflowException(error, e);
    }
  }

  public void setActivityInstanceId(String activityInstanceId) {
    this.activityInstanceId = activityInstanceId;
  }

  public String getActivityInstanceId() {
    return this.activityInstanceId;
  }

  public WMObject executeSF() throws WMWorkflowException, UOSException {

    return null;
  }
}
