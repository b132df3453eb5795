package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

/**
 * 活动统计数据：流程、活动、平均耗时及数量。
 */
public class ActivityStatistic implements Serializable{

	static final long serialVersionUID =  -2466436436129766629L;

	/**
	 * Tags end with an underscore and are matched as whole strings, ignoring case.
	 */
	public static final String PROCESSID_TAG = "processDefinitionId_";

	public static final String PROCESSNAME_TAG = "processDefinitionName_";

	public static final String ACTIVITYID_TAG = "activityDefinitionId_";

	public static final String ACTIVITYNAME_TAG = "name_";

	public static final String AVGTIME_TAG = "avgTime_";

	public static final String COUNT_TAG = "activityCount_";

	/**
	 * The order matters: ATTR_TYPES is read by the same index, so a new tag needs its type added
	 * at the same position.
	 */
	public static final String[] ATTRIBUTES = new String[]{
		PROCESSID_TAG,PROCESSNAME_TAG,ACTIVITYID_TAG,
		ACTIVITYNAME_TAG,AVGTIME_TAG,COUNT_TAG
	};

	// value types of ATTRIBUTES, in the same order
	public static final int[] ATTR_TYPES = new int[]{
		0,
		0,
		0,
		0,
		15,
		2
	};
	
	private String processId;
	private String processName;
	private String activityId;
	private String activityName;
	private long avgTime;
	private int count;

	/**
	 * @return Returns the processId.
	 */
	public String getProcessId() {
		return processId;
	}
	/**
	 * @param processId The processId to set.
	 */
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	/**
	 * @return Returns the processName.
	 */
	public String getProcessName() {
		return processName;
	}
	/**
	 * @param processName The processName to set.
	 */
	public void setProcessName(String processName) {
		this.processName = processName;
	}
	/**
	 * @return Returns the activityId.
	 */
	public String getActivityId() {
		return activityId;
	}
	/**
	 * @param activityId The activityId to set.
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	/**
	 * @return Returns the activityName.
	 */
	public String getActivityName() {
		return activityName;
	}
	/**
	 * @param activityName The activityName to set.
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	/**
	 * @return Returns the avgTime.
	 */
	public long getAvgTime() {
		return avgTime;
	}
	/**
	 * @param avgTime The avgTime to set.
	 */
	public void setAvgTime(long avgTime) {
		this.avgTime = avgTime;
	}
	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @param count The count to set.
	 */
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * Equality uses only processId and activityId; the name, avgTime and count are ignored. It
	 * throws NullPointerException when the other object's processId is null, or when the
	 * processIds match and its activityId is null. Objects of any other type fall back to
	 * identity.
	 */
	public boolean equals(Object obj){
		if(obj instanceof ActivityStatistic){
			ActivityStatistic temp =  (ActivityStatistic)obj;
			return (temp.getProcessId().equals(this.processId)&& 
					temp.getActivityId().equals(this.activityId));
		}
		return super.equals(obj);
	}
	
	public String toString(){
		return new StringBuffer().append("ProcessID=")
        .append(processId)
		.append(", ProcessName=")
		.append(processName)
		.append(", ActivityId=")
		.append(activityId)
        .append(", ActivityName=")
		.append(this.activityName)
		.append(", AvgTime=")
		.append(this.avgTime)
		.append(", Count=")
		.append(this.count)
		.toString();
	}
	
	/**
	 * Hashes the same two fields that equals uses, joined by a space. For example processId "p1"
	 * and activityId "a1" hash as "p1 a1". A null field appends "null".
	 */
	public int hashCode(){
		return new StringBuffer().append(this.processId).append(" ")
		.append(activityId).toString().hashCode();
	}


	/**
	 * Case-insensitive whole-tag match. A null argument gives false.
	 */
	public static boolean containAttribute(String att){
		for(int i = 0; i < ActivityStatistic.ATTRIBUTES.length; i++){
			if(ActivityStatistic.ATTRIBUTES[i].equalsIgnoreCase(att)){
				return true;
			}
		}
		return false;
	}
}
