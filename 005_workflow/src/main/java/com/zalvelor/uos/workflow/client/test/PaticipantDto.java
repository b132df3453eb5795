/*
 * Serializable bean that carries a participantId together with its positionId and orgId. Each
 * value is a plain string stored and returned as it is, with no checks.
 */
package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

public class PaticipantDto implements Serializable{
	private String participantId;
	private String positionId;
	private String orgId;
	
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getParticipantId() {
		return participantId;
	}
	public String getPositionId() {
		return positionId;
	}
	public String getOrgId() {
		return orgId;
	}
	
	

}
