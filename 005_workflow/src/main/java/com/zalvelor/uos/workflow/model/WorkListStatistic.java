/*
 * Holds one aggregated work-list row: process and activity ids and names, a participant, an
 * average time and a count. ATTRIBUTES and ATTR_TYPES, matched by index, list the tags that
 * filters may use. containAttribute, which WorkListStatFilter calls, checks names against those
 * tags without regard to case.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;

import java.io.Serializable;

public class WorkListStatistic implements Serializable {

	static final long serialVersionUID = -2304835150511506133L;

	public static final String PROCESSID_TAG = "processDefinitionId_";

	public static final String PROCESSNAME_TAG = "processDefinitionName_";

	public static final String ACTIVITYID_TAG = "activityDefinitionId_";

	public static final String ACTIVITYNAME_TAG = "name_";

	public static final String PARTICIPANTID_TAG = "participantId_";

	/**
	 * Unlike the other tags, this one has no trailing underscore, so a filter must use
	 * "staff_name" exactly, in any letter case.
	 */
	public static final String PARTICIPANTNAME_TAG = "staff_name";

	public static final String AVGTIME_TAG = "avgTime_";

	public static final String COUNT_TAG = "workListCount_";

	public static final String[] ATTRIBUTES = new String[] { PROCESSID_TAG,
			PROCESSNAME_TAG, ACTIVITYID_TAG, ACTIVITYNAME_TAG,
			PARTICIPANTID_TAG, PARTICIPANTNAME_TAG, AVGTIME_TAG, COUNT_TAG };

	/**
	 * One type code for each ATTRIBUTES entry at the same index. Both arrays hold eight entries
	 * and must change together.
	 */
	public static final int[] ATTR_TYPES = new int[] { 0, // ProcessID
			0, // ProcessName
			0, // ActivityID
			0, // ActivityName
			2, // ParticipantID
			0, // ParticipantName
			15, // AvgTime
			2, // Count
	};

	private String processId;

	private String processName;

	private String activityId;

	private String activityName;

	private WMParticipant participant;

	private long avgTime;

	private int count;

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public WMParticipant getParticipant() {
		return participant;
	}

	public void setParticipant(WMParticipant participant) {
		this.participant = participant;
	}

	public long getAvgTime() {
		return avgTime;
	}

	public void setAvgTime(long avgTime) {
		this.avgTime = avgTime;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Compares only processId, activityId and participant, and only those that the argument has
	 * set. For example, an argument with processId "P1" and the other keys null equals every row
	 * whose processId is "P1", whatever its activity or participant. Names, avgTime and count
	 * never affect the result.
	 */
	public boolean equals(Object oth) {
		if (oth instanceof WorkListStatistic) {
			WorkListStatistic wls = (WorkListStatistic) oth;
			if (wls.getProcessId() != null) {
				if (!wls.getProcessId().equals(this.processId)) {
					return false;
				}
			}
			if (wls.getActivityId() != null) {
				if (!wls.getActivityId().equals(this.activityId)) {
					return false;
				}
			}
			if (wls.getParticipant() != null) {
				if (!wls.getParticipant().equals(this.participant)) {
					return false;
				}
			}
			return true;
		} else {
			return super.equals(oth);
		}
	}

	/**
	 * Reads the participant's id and staff name, so participant must be set before printing, or a
	 * NullPointerException follows.
	 */
	public String toString() {
		return new StringBuffer().append("ProcessID=").append(this.processId)
				.append(", ProcessName=").append(this.processName).append(
						", ActivityId=").append(this.activityId).append(
						", ActivityName=").append(this.activityName).append(
						", ParticipantId=").append(
						this.participant.getId()).append(", ParticipantName=")
				.append(this.participant.getStaffName()).append(", AvgTime=")
				.append(this.avgTime).append(", Count=").append(this.count)
				.toString();
	}

	/**
	 * Returns the same value for every row, because equals lets a null processId, activityId or
	 * participant on the argument match any value, so no field can be hashed.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Same scan without regard to case as in WorkItemStatistic, but over this class's eight tags;
	 * a null argument gives false.
	 */
	public static boolean containAttribute(String attribute) {
		for (int i = 0; i < WorkListStatistic.ATTRIBUTES.length; i++) {
			if (WorkListStatistic.ATTRIBUTES[i].equalsIgnoreCase(attribute)) {
				return true;
			}
		}
		return false;
	}
}
