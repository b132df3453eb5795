/*
 * Serializable bean for a rule: an id, a name, a type and a state, plus two parallel sets of
 * fields suffixed 1 and 2. Each set covers id, pid, aid, aname and pname. Each setter simply
 * stores its argument, with no checks.
 */
package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

public class SynRuleDto implements Serializable{
	private String id;
	/**
	 * Fields ending in 1 and 2 form matching pairs, one per side of the rule; keep them in step
	 * when adding fields.
	 */
	private String id1;
	private String id2;
	private String pid1;
	private String aid1;
	private String pid2;
	private String aid2;
	private String aname1;
	private String aname2;
	private String synname;
	private String syntype;
	private String pname1;
	private String pname2;
	/**
	 * No default value, so it stays null until setState is called.
	 */
	private String state;
	public void setPid1(String pid1) {
		this.pid1 = pid1;
	}
	public void setAid1(String aid1) {
		this.aid1 = aid1;
	}
	public void setPid2(String pid2) {
		this.pid2 = pid2;
	}
	public void setAid2(String aid2) {
		this.aid2 = aid2;
	}
	public void setAname1(String aname1) {
		this.aname1 = aname1;
	}
	public void setAname2(String aname2) {
		this.aname2 = aname2;
	}
	public void setSyntype(String syntype) {
		this.syntype = syntype;
	}
	public void setPname1(String pname1) {
		this.pname1 = pname1;
	}
	public void setPname2(String pname2) {
		this.pname2 = pname2;
	}
	public void setSynname(String synname) {
		this.synname = synname;
	}
	public void setId2(String id2) {
		this.id2 = id2;
	}
	public void setId1(String id1) {
		this.id1 = id1;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getPid1() {
		return pid1;
	}
	public String getAid1() {
		return aid1;
	}
	public String getPid2() {
		return pid2;
	}
	public String getAid2() {
		return aid2;
	}
	public String getAname1() {
		return aname1;
	}
	public String getAname2() {
		return aname2;
	}
	public String getSyntype() {
		return syntype;
	}
	public String getPname1() {
		return pname1;
	}
	public String getPname2() {
		return pname2;
	}
	public String getSynname() {
		return synname;
	}
	public String getState() {
		return state;
	}
	public String getId() {
		return id;
	}
	public String getId1() {
		return id1;
	}
	public String getId2() {
		return id2;
	}
	
	

}
