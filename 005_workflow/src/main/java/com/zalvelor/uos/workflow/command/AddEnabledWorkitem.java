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


/**
 * Command that asks the engine to add enabled work items based on an existing work item and a
 * collection of participants. The engine's returned WorkItemDto collection is converted into a
 * WMWorkItemIteratorImpl.
 */
public final class AddEnabledWorkitem extends AbstractCommand {
	static final long serialVersionUID = 6626519110695914421L;

	private String oldWorkItemId;

	/**
	 * Raw collection, passed to the engine as it is.
	 */
	private Collection participants;

	public AddEnabledWorkitem(WMSessionHandle handle)
	throws WMWorkflowException {
		super(handle);
		super.setCode("AddEnabledWorkitem");
		super.setName(super.getCode());
	}

	public WMObject execute() throws WMWorkflowException, UOSException {
		WMWorkItemIteratorImpl workItemIterator = null;

		try {
			Collection col = engine.addEnabledWorkItem(handle, oldWorkItemId,
					participants, this.getIsSync());
			// An empty result skips building the iterator, so execute returns null.
			if (col.size() > 0) {
				// Every element must be a WorkItemDto, otherwise toArray throws and the error is
				// wrapped below.
				WorkItemDto[] array = (WorkItemDto[]) col
				.toArray(new WorkItemDto[col.size()]);

				workItemIterator = new WMWorkItemIteratorImpl(DTOUtilities
						.fromDTO(array));
			}

		} catch (WMWorkflowException e) {
			throw e;
		} catch (UOSException uose) {
			throw uose;
		} catch (Exception e) {
			// Failures other than the two rethrown types are wrapped with code workflowerr-0083.
			WMError error = new WMError("workflowerr-0083");
			throw new WMWorkflowException(error, e);
		}

		return workItemIterator;
	}

	public void setParticipants(Collection participants) {
		this.participants = participants;
	}

	public Collection getParticipants() {
		return this.participants;
	}

	public void setOldWorkItemId(String oldWorkItemId) {
		this.oldWorkItemId = oldWorkItemId;
	}

	public String getOldWorkItemId() {
		return this.oldWorkItemId;
	}


	/**
	 * The SF path does nothing here.
	 */
	public WMObject executeSF() throws WMWorkflowException, UOSException {

		return null;
	}
}
