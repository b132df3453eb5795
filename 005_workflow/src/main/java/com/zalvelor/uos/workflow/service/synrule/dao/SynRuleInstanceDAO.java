/*
 * Declares the persistence operations for synchronization-rule instances. One group works on
 * single records: insert, update, delete and lookup by id. Another finds rule/relation pairs for a
 * comma-separated list of process ids. A third acquires, releases and deletes two kinds of
 * per-process locks. The lock operations throw plain SQLException, while the record operations
 * declare the workflow exceptions.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.SynRuleInstanceDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.SQLException;
import java.util.Collection;

public interface SynRuleInstanceDAO {
	public SynRuleInstanceDto createSynRuleInstance(SynRuleInstanceDto synRuleInstance) throws WMWorkflowException, UOSException;

	public void updateSynRuleInstance(SynRuleInstanceDto synRuleInstance) throws WMWorkflowException, UOSException;

	public void deleteSynRuleInstance(long synRuleInstanceId) throws WMWorkflowException, UOSException;

	public SynRuleInstanceDto findSynRuleInstanceById(long synRuleInstanceId) throws WMWorkflowException, UOSException;
	
	public Collection findRuleRelationInstancesByPIDs(String pids)throws WMWorkflowException, UOSException ;
	
	public int getPlock(String processInstanceId) throws SQLException;
	
	public int getGlock(String processInstanceId) throws SQLException;
	
	public void releasePlock(String processInstanceId) throws SQLException;
	
	public void releaseGlock(String processInstanceId) throws SQLException;

	public int deletePlock(String processInstanceId) throws SQLException;

}
