/*
 * Mutable holder of runtime settings and progress for one activity, typed as a WMObject and
 * Serializable. Each field is set and read through its own plain accessor; none depends on another
 * and no call order is required. Participants are kept two ways: a list that setParticipants
 * appends to, and a single participant that setParticipant replaces.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

public class ActivityRuntimeInfo implements WMObject,Serializable{
	static final long serialVersionUID =  6484862646336163153L;

	public static final int AUTO_TYPE = 0;

	public static final int MANUL_TYPE = 1;

	/**
	 * Filled with an empty ArrayList by the constructor, so getParticipants returns a non-null
	 * list on a newly built object.
	 */
	private Collection partipants = null;

	/**
	 * deadLine, limit and exUrge start as the literal "default" rather than null, and readers get
	 * that marker until a setter replaces it.
	 */
	private String deadLine= "default";

	private String limit= "default";

	/**
	 * Starts at AUTO_TYPE, so an unset priority reads as 0; the setter accepts any int, not only
	 * the two constants.
	 */
	private int priority=AUTO_TYPE;

	private String exUrge= "default";

	private Timestamp completedTime= null;

	/**
	 * Both counters start at 0, and nothing here keeps itemCompleted within itemSum.
	 */
	private int itemSum=0;

	private int itemCompleted=0;

	WMParticipant  participant  = null;

	private String activityName = null;

	private String targetActivityId = null;

	private String startMode = null;

	private String autoToManual	 = null;

	public ActivityRuntimeInfo(){
		partipants = new ArrayList();
	}

	public void setActivityName(String activityName){
		this.activityName = activityName;
	}

	public String getActivityName(){
		return this.activityName;
	}

	/**
	 * Appends rather than replaces: each call grows the list, keeping duplicates and null, since
	 * ArrayList accepts both; the single participant field is left as it was.
	 */
	public void setParticipants(WMParticipant  participant){
		this.partipants.add(participant);
	}

	/**
	 * Returns the live list itself, so a caller that adds or removes entries changes this object's
	 * participants.
	 */
	public Collection getParticipants(){
		return this.partipants;
	}

	public void setParticipant(WMParticipant participant){
		this.participant = participant;
	}

	public WMParticipant getParticipant(){
		return this.participant;
	}

	public void setCompletedTime(Timestamp completedTime){
		this.completedTime = completedTime;
	}

	public Timestamp getCompletedTime(){
		return this.completedTime;
	}
	public void setItemSum(int itemSum){
		this.itemSum = itemSum;
	}
	public int getItemSum(){
		return this.itemSum;
	}
	public void setItemCompleted(int itemCompleted){
		this.itemCompleted = itemCompleted;
	}
	public int getItemCompleted(){
		return this.itemCompleted;
	}

	public void setDeadLine(String deadLine){
		this.deadLine = deadLine;
	}
	public String getDeadLine(){
		return this.deadLine;
	}
	public void setLimit(String limit){
		this.limit = limit;
	}
	public String getLimit(){
		return this.limit;
	}
	public void setPriority(int priority){
		this.priority = priority;
	}

	public int getPriority(){
		return this.priority;
	}
	public void setExUrge(String exUrge){
		this.exUrge = exUrge;
	}

	public String getExUrge(){
		return this.exUrge;
	}

	public String getStartMode(){
		return this.startMode;
	}

	public void setStartMode(String startMode){
		this.startMode = startMode;
	}

	public String getTargetActivityId(){
		return this.targetActivityId;
	}
	public String getAutoToManual(){
		return this.autoToManual;
	}
	
	public void setTargetActivityId(String targetActivityId){
		this.targetActivityId = targetActivityId;
	}

	public void setAutoToManual(String autoToManual){
		this.autoToManual = autoToManual;
	}

 }
