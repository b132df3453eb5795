/*
 * Pairs one SynRuleInstanceDto with one SynOrderRelationDto. It stores both references exactly as
 * given, with no checks, so either side may be null.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

public class SynRuleRelationDto implements Serializable{
	
	private SynRuleInstanceDto synRuleInstance;
	private SynOrderRelationDto synOrderRelation;
	

	public SynOrderRelationDto getSynOrderRelation() {
		return synOrderRelation;
	}

	public SynRuleInstanceDto getSynRuleInstance() {
		return synRuleInstance;
	}
	
	public void setSynOrderRelation(SynOrderRelationDto synOrderRelation) {
		this.synOrderRelation = synOrderRelation;
	}

	public void setSynRuleInstance(SynRuleInstanceDto synRuleInstance) {
		this.synRuleInstance = synRuleInstance;
	}
}
