/*
 * Holds one work item's statistics row: the ids and names of its package, process definition,
 * process instance and activity, plus its participants, dates, durations, priority, memo and
 * states. The static ATTRIBUTES and ATTR_TYPES arrays list the column tags a query may name, with
 * a type code for each tag at the same position. containAttribute checks a name against those tags
 * without regard to case. Apart from setting fields, the only logic is identity: equals and
 * hashCode rest on the id field alone, so id should be set before instances are compared or put
 * into hash-based collections.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;

import java.io.Serializable;
import java.util.Date;

public class WorkItemStatistic implements Serializable {
	static final long serialVersionUID = 6885637344118850475L;

	public static final String PACKAGEID_TAG = "packageId_";

	public static final String PACKAGENAME_TAG = "packageName_";

	public static final String PROCESSDEFINITIONID_TAG = "processDefinitionId_";

	public static final String PROCESSDEFINITIONNAME_TAG = "processDefinitionName_";

	public static final String PROCESSINSTANCEID_TAG = "processInstanceId_";

	public static final String PROCESSINSTANCENAME_TAG = "processInstanceName_";

	public static final String PROCESSSTARTEDDATE_TAG = "processStartedDate_";

	public static final String POSTPARTICIPANTID_TAG = "postParticipantId_";

	public static final String POSTPARTICIPANTNAME_TAG = "postParticipantName_";

	public static final String PROCESSINSTANCESTATE_TAG = "ProcessInstanceState_";

	public static final String ACTIVITYDEFINITIONID_TAG = "activityDefinitionId_";

	public static final String ACTIVITYINSTANCEID_TAG = "activityInstanceId_";

	public static final String WORKITEMID_TAG = "workItemId_";

	public static final String NAME_TAG = "name_";

	public static final String ASSIGNEDDATE_TAG = "assignedDate_";

	public static final String STARTEDDATE_TAG = "startedDate_";

	public static final String COMPLETEDDATE_TAG = "completedDate_";

	public static final String DUEDATE_TAG = "dueDate_";

	public static final String DEALTIME_TAG = "dealTime_";

	public static final String PROCEEDTIME_TAG = "proceedTime_";

	public static final String ORIGINALPARTICIPANTID_TAG = "originalParticipantId_";

	public static final String ORIGINALPOSITIONID_TAG = "originalPositionId_";

	public static final String PARTICIPANTID_TAG = "participantId_";

	public static final String PRIORITY_TAG = "priority_";

	public static final String STATE_TAG = "state_";

	public static final String VALIDTIMESLICE_TAG = "validTimeSlice_";

	public static final String MEMO_TAG = "memo_";

	/**
	 * These are the column tags that containAttribute accepts, compared without regard to case.
	 * Each tag ends in an underscore, so a bare name such as "state" is rejected while "STATE_"
	 * matches.
	 */
	public static final String[] ATTRIBUTES = new String[] {
			PACKAGEID_TAG,
			PACKAGENAME_TAG,
			PROCESSDEFINITIONID_TAG,
			PROCESSDEFINITIONNAME_TAG,
			PROCESSINSTANCEID_TAG,
			PROCESSINSTANCENAME_TAG,
			PROCESSSTARTEDDATE_TAG,
			POSTPARTICIPANTID_TAG,
			POSTPARTICIPANTNAME_TAG,
			PROCESSINSTANCESTATE_TAG,
			ACTIVITYDEFINITIONID_TAG,
			ACTIVITYINSTANCEID_TAG,
			WORKITEMID_TAG,
			NAME_TAG,
			ASSIGNEDDATE_TAG,
			STARTEDDATE_TAG,
			COMPLETEDDATE_TAG,
			DUEDATE_TAG,
			DEALTIME_TAG,
			PROCEEDTIME_TAG,
			ORIGINALPARTICIPANTID_TAG,
			ORIGINALPOSITIONID_TAG,
			PARTICIPANTID_TAG,
			PRIORITY_TAG,
			STATE_TAG,
			VALIDTIMESLICE_TAG,
			MEMO_TAG };

	/**
	 * Type code for each tag, matched to ATTRIBUTES by index: entry i describes ATTRIBUTES[i].
	 * Both arrays hold 27 entries. A tag added to one array must be added to the other at the same
	 * position, or every later tag is paired with the wrong code.
	 */
	public static final int[] ATTR_TYPES = new int[] {
			0, // PACKAGEID
			0, // PACKAGENAME
			0, // PROCESSDEFINITIONID
			0, // PROCESSDEFINITIONNAME
			0, // PROCESSINSTANCEID
			0, // PROCESSINSTANCENAME
			4, // PROCESSSTARTEDDATE
			2, // POSTPARTICIPANTID
			0, // POSTPARTICIPANTNAME
			2, // PROCESSINSTANCESTATE
			0, // ACTIVITYDEFINITIONID
			0, // ACTIVITYINSTANCEID
			0, // WORKITEMID
			0, // NAME
			4, // ASSIGNEDDATE
			4, // STARTEDDATE
			4, // COMPLETEDDATE
			4, // DUEDATE
			15, //DEALTIME
			15, //PROCEEDTIME
			2, // ORIGINALPARTICIPANTID
			2, // ORIGINALPOSITIONID
			2, // PARTICIPANTID
			2, // PRIORITY
			2, // STATE
			0, // VALIDTIMESLICE
			0, // MEMO
	};

	/**
	 * Only this field takes part in equals and hashCode, and hashCode throws NullPointerException
	 * while it is null.
	 */
	private String id;

	private String name;

	private String activityInstanceId;

	private String activityDefinitionId;

	private String processDefinitionId;

	private String processDefinitionName;

	private String processInstanceId;

	private String processInstanceName;

	private String packageId;

	private String packageName;

	/**
	 * The Date fields stay null until a setter fills them; the class neither defaults nor checks
	 * them.
	 */
	private Date processStartedDate;

	/**
	 * Primitive fields default to 0 when never set, so a stored 0 cannot be told apart from a
	 * missing value.
	 */
	private int priority;

	private WMParticipant processPostParticipant;

	private WMParticipant originalParticipant;

	private WMParticipant originalPosition;

	private WMParticipant participant;

	private Date assignedDate;

	private Date startedDate;

	private Date completedDate;
	
	private Date dueDate;

	/**
	 * Kept as plain long values; the class does no unit conversion or arithmetic on them.
	 */
	private long dealTime;

	private long proceedTime;

	private WMWorkItemState state;

	private String validTimeSlice;

	private WMProcessInstanceState processInstanceState;

	private String memo;

	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getActivityDefinitionId() {
		return activityDefinitionId;
	}

	public void setActivityDefinitionId(String activityDefinitionId) {
		this.activityDefinitionId = activityDefinitionId;
	}

	public String getActivityInstanceId() {
		return activityInstanceId;
	}

	public void setActivityInstanceId(String activityInstanceId) {
		this.activityInstanceId = activityInstanceId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getProcessDefinitionName() {
		return processDefinitionName;
	}

	public void setProcessDefinitionName(String processDefinitionName) {
		this.processDefinitionName = processDefinitionName;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessInstanceName() {
		return processInstanceName;
	}

	public void setProcessInstanceName(String processInstanceName) {
		this.processInstanceName = processInstanceName;
	}

	public WMParticipant getProcessPostParticipant() {
		return processPostParticipant;
	}

	public void setProcessPostParticipant(WMParticipant processPostParticipant) {
		this.processPostParticipant = processPostParticipant;
	}

	public Date getProcessStartedDate() {
		return processStartedDate;
	}

	public void setProcessStartedDate(Date processStartedDate) {
		this.processStartedDate = processStartedDate;
	}

	public WMProcessInstanceState getProcessInstanceState() {
		return processInstanceState;
	}

	public void setProcessInstanceState(
			WMProcessInstanceState processInstanceState) {
		this.processInstanceState = processInstanceState;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public WMParticipant getParticipant() {
		return participant;
	}

	public void setParticipant(WMParticipant participant) {
		this.participant = participant;
	}

	public Date getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(Date assignedDate) {
		this.assignedDate = assignedDate;
	}

	public Date getStartedDate() {
		return startedDate;
	}

	public void setStartedDate(Date startedDate) {
		this.startedDate = startedDate;
	}

	public Date getCompletedDate() {
		return completedDate;
	}

	public void setCompletedDate(Date completedDate) {
		this.completedDate = completedDate;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public WMParticipant getOriginalParticipant() {
		return originalParticipant;
	}

	public void setOriginalParticipant(WMParticipant originalParticipant) {
		this.originalParticipant = originalParticipant;
	}

	public WMParticipant getOriginalPosition() {
		return originalPosition;
	}

	public void setOriginalPosition(WMParticipant originalPosition) {
		this.originalPosition = originalPosition;
	}

	public long getDealTime() {
		return dealTime;
	}

	public void setDealTime(long dealTime) {
		this.dealTime = dealTime;
	}

	public long getProceedTime() {
		return proceedTime;
	}

	public void setProceedTime(long proceedTime) {
		this.proceedTime = proceedTime;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getValidTimeSlice() {
		return validTimeSlice;
	}

	public void setValidTimeSlice(String validTimeSlice) {
		this.validTimeSlice = validTimeSlice;
	}

	public WMWorkItemState getState() {
		return state;
	}

	public void setState(WMWorkItemState state) {
		this.state = state;
	}

	/**
	 * Linear scan over ATTRIBUTES using equalsIgnoreCase. For example, "processinstancestate_"
	 * matches the mixed-case PROCESSINSTANCESTATE_TAG. A null argument matches no tag and returns
	 * false.
	 */
	public static boolean containAttribute(String attribute) {
		for (int i = 0; i < WorkItemStatistic.ATTRIBUTES.length; i++) {
			if (WorkItemStatistic.ATTRIBUTES[i].equalsIgnoreCase(attribute)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Equal when the argument is another WorkItemStatistic whose id equals this one, whatever its
	 * other fields hold; the argument's id must not be null. Any other argument falls back to
	 * Object identity, which gives false for null or for an object of a different type.
	 */
	public boolean equals(Object other) {
		if (other instanceof WorkItemStatistic) {
			WorkItemStatistic wi = (WorkItemStatistic) other;
			return wi.getId().equals(this.id);
		} else {
			return super.equals(other);
		}
	}

	/**
	 * Hashes the id alone so it stays consistent with equals: two rows with the same id land in
	 * the same bucket even when their dates or states differ.
	 */
	public int hashCode() {
		return id.hashCode();
	}

	/**
	 * Prints only id and name. For example, id "42" and name "Review" give "WORKITEM
	 * ID=42,NAME=Review", and a null field prints as "null".
	 */
	public String toString() {
		return new StringBuffer().append("WORKITEM ").append("ID=")
				.append(this.id).append(",").append("NAME=").append(this.name)
				.toString();
	}

}
