/*
 * Declares the data-access contract for work items kept in the UOS_WORKITEM table: create, update
 * singly or in bulk, look up by id, activity, process or filter, read and write named attributes,
 * and delete by package. Callers get an implementation from WorkItemDAOFactory, which picks a
 * database-specific subclass at runtime, so code above the DAO depends only on this interface.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.model.WorkItemDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMFilter;
import com.zalvelor.uos.workflow.wfmc.wapi.WMInvalidAttributeException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.util.Collection;

public abstract interface WorkItemDAO
{
    /**
     * Table name shared by every implementation's SQL.
     */
    public static final String TABLE_NAME = "UOS_WORKITEM";

    public abstract WorkItemDto createWorkItem(WorkItemDto paramWorkItemDto)
        throws WMWorkflowException;

    public abstract void updateWorkItem(WorkItemDto paramWorkItemDto)
        throws WMWorkflowException;

    public abstract void updateWorkItems(Collection paramCollection)
        throws WMWorkflowException;

    public abstract WorkItemDto findWorkItem(String paramString)
        throws WMWorkflowException;

    public abstract Collection findWorkItems(String paramString, Collection paramCollection);

    public abstract Collection findWorkItemByActivity(String paramString1, String paramString2);

    /**
     * Takes the same WMFilter as the paged findWorkItems, so a caller can get the total and then
     * fetch one DataListChunk page at a time.
     */
    public abstract int findWorkItemCount(WMFilter paramWMFilter);

    public abstract DataListChunk findWorkItems(int paramInt1, int paramInt2, WMFilter paramWMFilter);

    /**
     * Throws WMInvalidAttributeException as well as WMWorkflowException, so callers must handle a
     * bad attribute apart from a general store failure.
     */
    public abstract void assignWorkItemAttribute(String paramString1, String paramString2, String paramString3, Object paramObject)
        throws WMWorkflowException, WMInvalidAttributeException;

    public abstract WMAttribute findWorkItemAttributeValue(String paramString1, String paramString2, String paramString3)
        throws WMWorkflowException, WMInvalidAttributeException;

    public abstract Collection findWorkItemAttributes(String paramString1, String paramString2, WMFilter paramWMFilter)
        throws WMWorkflowException, WMInvalidAttributeException;

    public abstract void deleteWorkItemByPackage(String paramString);

    public abstract Collection findWorkItemByActivity(String paramString1, String paramString2, int paramInt);

    public abstract Collection findWorkItemsByProcess(String paramString1, int paramInt, String paramString2);
    
    /**
     * Both overloads take the same three execution counters; one finds the row by id, the other
     * takes a whole WorkItemDto.
     */
    public void updateWorkItem(String workitemId, int currentExecution, int endExecution, int execIndex) throws WMWorkflowException;
    
    public void updateWorkItem(WorkItemDto workItemDto, int currentExecution, int endExecution, int execIndex) throws WMWorkflowException;
}
