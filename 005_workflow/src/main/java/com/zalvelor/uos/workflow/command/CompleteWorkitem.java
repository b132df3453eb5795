package com.zalvelor.uos.workflow.command;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.helpers.DTOUtilities;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAO;
import com.zalvelor.uos.workflow.service.wbisfid.dao.WbisfIdDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMWorkItemIteratorImpl;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Command that completes a work item. On the UOS path it passes params, memo and the sync flag to
 * the engine, records the names of the work items returned, and returns them as an iterator. On
 * the SF path it calls the BPEL service with the process instance id instead.
 */
public final class CompleteWorkitem extends AbstractCommand {
	static final long serialVersionUID = 2507819251673362283L;

	private static final Logger _logger = Logger
			.getLogger(CompleteWorkitem.class);

	/**
	 * Grows with every execute call and is never cleared, so running the command twice appends a
	 * second set of names.
	 */
	private StringBuffer next;

	private FormData params;

	private String memo;

	private static WbisfIdDAO wbisfIdDao;
	static {
		wbisfIdDao = WbisfIdDAOFactory.getDAO();
	}

	public CompleteWorkitem(WMSessionHandle handle) throws WMWorkflowException {
		super(handle);
		this.next = new StringBuffer();
		this.setCode("CompleteWorkitem");
		this.setName(this.getCode());
		this.params = null;
		this.memo = null;
	}

	public WMObject execute() throws WMWorkflowException, UOSException {
		WMWorkItemIteratorImpl iter = null;
		try {
			Collection col = this.engine.completeWorkItem(handle, workItemId,
					params, memo, this.getIsSync());
			// A null result leaves next unchanged and returns null.
			if (col != null) {
				Iterator ite = col.iterator();
				while (ite.hasNext()) {
					WorkItemDto dto = (WorkItemDto) ite.next();
					String name = dto.getName();
					next.append(name);
					// The separator goes only between names, so items A and B give "A;B".
					if (ite.hasNext()) {
						next.append(";");
					}
				}
				if (col.size() > 0) {
					WorkItemDto[] array = (WorkItemDto[]) col
							.toArray(new WorkItemDto[col.size()]);
					iter = new WMWorkItemIteratorImpl(DTOUtilities
							.fromDTO(array));
				}
			}
		} catch (WMWorkflowException e) {
			throw e;
		} catch (UOSException uose) {
			throw uose;
		} catch (Exception e) {
			// Failures other than the two rethrown types are wrapped with code workflowerr-0005.
			WMError error = new WMError("workflowerr-0005");
			throw new WMWorkflowException(error, e);
		}
		return iter;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String str) {
		this.memo = str;
	}

	public FormData getParams() {
		return this.params;
	}

	public void setParams(FormData data) {
		this.params = data;
	}

	public String getNext() {
		return this.next.toString();
	}

	public WMObject executeSF() throws WMWorkflowException, UOSException {
		try {
			this.sfEngine.completeWorkItem(handle, processInstanceId,workItemId,
					params);

		} catch (Exception e) {
			WMError error = new WMError("workflowerr-0005");
			throw new WMWorkflowException(error, e);
		}
		// Success on this path always returns null.
		return null;
	}

}
