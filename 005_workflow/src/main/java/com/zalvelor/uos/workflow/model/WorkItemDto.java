/*
 * Holds one work item as a plain bean and carries the same kind of static attribute tables as
 * ProcessInstanceDto, here for the 21 tags of the work-item view. ATTRIBUTES, ATTR_TYPES and
 * ATTR_RW are parallel arrays. indexOf maps a name to a position ignoring case, and
 * createAttribute, containAttribute and getAttributeRW read the other two arrays there. Those
 * helpers depend on the tag list alone, which differs from the field list: tacheId and
 * oldWorkItemId have no tag, and the package tags have no field. Dates are held as java.util.Date
 * and returned as new Timestamps, and clone makes a shallow copy.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItemState;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.sql.Timestamp;
import java.util.Date;

/**
 * A work item, one row of UOS_WORKITEM. Of the participant, position and organization ids only the
 * one of the participant's type is set; the others are 0.
 */
public class WorkItemDto implements WMWorkItem, Cloneable
{
    static final long serialVersionUID = 1L;

    /**
     * Several tags repeat strings of ProcessInstanceDto, such as "name_" and "priority_", but sit
     * at other positions. An index found in one class is therefore not valid in the other:
     * priority_ is 9 there and 18 here.
     */
    public static final String PACKAGEID_TAG = "packageId_";
    public static final String PACKAGENAME_TAG = "packageName_";
    public static final String PROCESSDEFINITIONID_TAG = "processDefinitionId_";
    public static final String PROCESSDEFINITIONNAME_TAG = "processDefinitionName_";
    public static final String PROCESSINSTANCEID_TAG = "processInstanceId_";
    public static final String PROCESSINSTANCENAME_TAG = "processInstanceName_";
    /**
     * Gets type code 4 in ATTR_TYPES, the same as the assigned, started, completed and due date
     * tags.
     */
    public static final String PROCESSSTARTEDDATE_TAG = "processStartedDate_";
    public static final String ACTIVITYDEFINITIONID_TAG = "activityDefinitionId_";
    public static final String ACTIVITYINSTANCEID_TAG = "activityInstanceId_";
    public static final String WORKITEMID_TAG = "workItemId_";
    public static final String NAME_TAG = "name_";
    public static final String ASSIGNEDDATE_TAG = "assignedDate_";
    public static final String STARTEDDATE_TAG = "startedDate_";
    public static final String COMPLETEDDATE_TAG = "completedDate_";
    public static final String DUEDATE_TAG = "dueDate_";
    public static final String PARTICIPANTID_TAG = "participantId_";
    public static final String PARTICIPANTPOSITIONID_TAG = "participantPositionId_";
    public static final String ORGANIZATIONID_TAG = "organizationId_";
    public static final String PRIORITY_TAG = "priority_";
    public static final String STATE_TAG = "state_";
    public static final String MEMO_TAG = "memo_";

    /**
     * Column tags of view WORKITEMVIEW, matched ignoring case.
     * ATTR_TYPES and ATTR_RW are read at the same index, so a tag added, removed or moved here
     * must be mirrored in both arrays.
     */
    public static final String[] ATTRIBUTES =
    {
        PACKAGEID_TAG,
        PACKAGENAME_TAG,
        PROCESSDEFINITIONID_TAG,
        PROCESSDEFINITIONNAME_TAG,
        PROCESSINSTANCEID_TAG,
        PROCESSINSTANCENAME_TAG,
        PROCESSSTARTEDDATE_TAG,
        ACTIVITYDEFINITIONID_TAG,
        ACTIVITYINSTANCEID_TAG,
        WORKITEMID_TAG,
        NAME_TAG,
        ASSIGNEDDATE_TAG,
        STARTEDDATE_TAG,
        COMPLETEDDATE_TAG,
        DUEDATE_TAG,
        PARTICIPANTID_TAG,
        PARTICIPANTPOSITIONID_TAG,
        ORGANIZATIONID_TAG,
        PRIORITY_TAG,
        STATE_TAG,
        MEMO_TAG
    };

    /**
     * Type code passed to WMAttributeImpl for the tag at the same index in ATTRIBUTES.
     */
    public static final int[] ATTR_TYPES =
    {
        0,
        0,
        0,
        0,
        0,
        0,
        4,
        0,
        0,
        0,
        0,
        4,
        4,
        4,
        4,
        2,
        2,
        2,
        2,
        2,
        0
    };

    /**
     * Only priority and due date may be assigned.
     */
    public static final boolean[] ATTR_RW =
    {
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        true,
        false,
        false
    };

    /**
     * Example: "DUEDATE_" matches index 14 and gets type ATTR_TYPES[14] = 4, and "memo_" matches
     * index 20 and gets 0. The name is kept as passed, the value is not checked, and a name not in
     * the table yields null.
     */
    public static WMAttribute createAttribute(String name, Object value)
    {
        int index = indexOf(name);
        if (index >= 0)
        {
            return new WMAttributeImpl(name, ATTR_TYPES[index], value);
        }
        return null;
    }

    /**
     * Case-insensitive, like every lookup here; writability is not considered.
     */
    public static boolean containAttribute(String name)
    {
        return indexOf(name) >= 0;
    }

    /**
     * Returns false for unknown names.
     */
    public static boolean getAttributeRW(String name)
    {
        int index = indexOf(name);
        // Only indexes 14 (dueDate_) and 18 (priority_) hold true. The index test keeps ATTR_RW
        // from being read at -1.
        return index >= 0 && ATTR_RW[index];
    }

    /**
     * Scans all 21 tags in order and returns the first case-insensitive match, or -1. A null name
     * never matches because equalsIgnoreCase(null) is false.
     */
    private static int indexOf(String name)
    {
        for (int i=0; i<ATTRIBUTES.length; i++)
        {
            if (ATTRIBUTES[i].equalsIgnoreCase(name))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null until set; nothing in this class assigns it.
     */
    private Long workItemId;

    private String name;

    private String activityDefinitionId;

    private Long activityInstanceId;

    private Long processInstanceId;

    private String processInstanceName;

    private String processDefineId;

    private Date assignedDate;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    /**
     * Defaults to 0 when never set.
     */
    private int priority;

    /**
     * An int, so an id left unset is 0, which is how the two ids not of the participant's type are
     * held.
     */
    private int participantId;

    private int participantPositionId;

    private int organizationId;

    /**
     * Null until set.
     */
    private WMWorkItemState state;

    private String memo;

    /**
     * No tag in ATTRIBUTES names this field or oldWorkItemId.
     */
    private Long tacheId;

    private Long oldWorkItemId;

    public Long getWorkItemId()
    {
        return this.workItemId;
    }

    public void setWorkItemId(Long workItemId)
    {
        this.workItemId = workItemId;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getActivityDefinitionId()
    {
        return this.activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId)
    {
        this.activityDefinitionId = activityDefinitionId;
    }

    public Long getActivityInstanceId()
    {
        return this.activityInstanceId;
    }

    public void setActivityInstanceId(Long activityInstanceId)
    {
        this.activityInstanceId = activityInstanceId;
    }

    public Long getProcessInstanceId()
    {
        return this.processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId)
    {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceName()
    {
        return this.processInstanceName;
    }

    public void setProcessInstanceName(String processInstanceName)
    {
        this.processInstanceName = processInstanceName;
    }

    public String getProcessDefineId()
    {
        return this.processDefineId;
    }

    public void setProcessDefineId(String processDefineId)
    {
        this.processDefineId = processDefineId;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getAssignedDate()
    {
        if (assignedDate != null)
        {
            return new Timestamp(assignedDate.getTime());
        }
        return null;
    }

    /**
     * Keeps the caller's Date object, not a copy, so changing it afterwards changes later results
     * of getAssignedDate.
     */
    public void setAssignedDate(Date assignedDate)
    {
        this.assignedDate = assignedDate;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getStartedDate()
    {
        if (startedDate != null)
        {
            return new Timestamp(startedDate.getTime());
        }
        return null;
    }

    public void setStartedDate(Date startedDate)
    {
        this.startedDate = startedDate;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getCompletedDate()
    {
        if (completedDate != null)
        {
            return new Timestamp(completedDate.getTime());
        }
        return null;
    }

    public void setCompletedDate(Date completedDate)
    {
        this.completedDate = completedDate;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getDueDate()
    {
        if (dueDate != null)
        {
            return new Timestamp(dueDate.getTime());
        }
        return null;
    }

    /**
     * A null argument makes getDueDate return null; dueDate_ is one of the two writable
     * attributes.
     */
    public void setDueDate(Date dueDate)
    {
        this.dueDate = dueDate;
    }

    public int getPriority()
    {
        return this.priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public int getParticipantId()
    {
        return this.participantId;
    }

    public void setParticipantId(int participantId)
    {
        this.participantId = participantId;
    }

    public int getParticipantPositionId()
    {
        return this.participantPositionId;
    }

    public void setParticipantPositionId(int participantPositionId)
    {
        this.participantPositionId = participantPositionId;
    }

    public int getOrganizationId()
    {
        return this.organizationId;
    }

    public void setOrganizationId(int organizationId)
    {
        this.organizationId = organizationId;
    }

    public WMWorkItemState getState()
    {
        return this.state;
    }

    public void setState(WMWorkItemState state)
    {
        this.state = state;
    }

    public String getMemo()
    {
        return this.memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public Long getTacheId()
    {
        return this.tacheId;
    }

    public void setTacheId(Long tacheId)
    {
        this.tacheId = tacheId;
    }

    public Long getOldWorkItemId()
    {
        return this.oldWorkItemId;
    }

    public void setOldWorkItemId(Long oldWorkItemId)
    {
        this.oldWorkItemId = oldWorkItemId;
    }

    /**
     * Shallow copy: dates and state are shared with the original.
     */
    public Object clone()
    {
        try
        {
            // Cannot throw here because the class implements Cloneable, so the null return is not
            // reached for this class.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

}
