/*
 * Holds one process instance as a plain bean, and through static tables says which named
 * attributes a process instance exposes, with what type code, and whether each may be written.
 * ATTRIBUTES, ATTR_TYPES and ATTR_RW are parallel arrays. indexOf finds a tag's position by a
 * case-insensitive scan, and createAttribute, containAttribute and getAttributeRW all read the
 * other arrays at that position. Those helpers work on names and values alone and never read an
 * instance's fields. Dates are held as java.util.Date and handed out as new java.sql.Timestamp
 * objects, and clone gives a shallow copy.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessInstanceState;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.sql.Blob;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A process instance, one row of UOS_PROCESSINSTANCE. sign marks why the instance runs: SIGN_NORMAL,
 * "1" for a cancelled order, "RET|<reason id>" for a returned one.
 */
public class ProcessInstanceDto implements WMProcessInstance, Cloneable
{
    static final long serialVersionUID = 1L;

    public static final String SIGN_NORMAL = "0";

    /**
     * Every tag ends in an underscore and lookup compares the whole string, so "priority" without
     * it is not an attribute while "PRIORITY_" is.
     */
    public static final String PROCESSINSTANCEID_TAG = "processInstanceId_";
    public static final String PROCESSDEFINITIONID_TAG = "processDefinitionId_";
    public static final String PROCESSDEFINITIONNAME_TAG = "processDefinitionName_";
    public static final String PARENTACTIVITYINSTANCEID_TAG = "parentActivityInstanceId_";
    public static final String NAME_TAG = "name_";
    public static final String CREATEDDATE_TAG = "createdDate_";
    public static final String STARTEDDATE_TAG = "startedDate_";
    public static final String COMPLETEDDATE_TAG = "completedDate_";
    public static final String DUEDATE_TAG = "dueDate_";
    public static final String PRIORITY_TAG = "priority_";
    public static final String STATE_TAG = "state_";
    public static final String PARTICIPANTID_TAG = "participantId_";
    public static final String PARTICIPANTPOSITIONID_TAG = "participantPositionId_";

    /**
     * Column tags of view UOS_PROCESSINSTANCEVIEW, matched ignoring case.
     * ATTR_TYPES and ATTR_RW are read at the same index, so a tag added, removed or moved here
     * must be mirrored in both arrays.
     */
    public static final String[] ATTRIBUTES =
    {
        PROCESSINSTANCEID_TAG,
        PROCESSDEFINITIONID_TAG,
        PROCESSDEFINITIONNAME_TAG,
        PARENTACTIVITYINSTANCEID_TAG,
        NAME_TAG,
        CREATEDDATE_TAG,
        STARTEDDATE_TAG,
        COMPLETEDDATE_TAG,
        DUEDATE_TAG,
        PRIORITY_TAG,
        STATE_TAG,
        PARTICIPANTID_TAG,
        PARTICIPANTPOSITIONID_TAG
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
        4,
        4,
        4,
        4,
        2,
        2,
        2,
        2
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
        true,
        true,
        false,
        false,
        false
    };

    /**
     * Finds the tag ignoring case and wraps the value with that tag's type code. The attribute
     * keeps the name exactly as passed, not the tag's spelling. For "Priority_" the scan stops at
     * index 9, so the result has type ATTR_TYPES[9] = 2. The value is not checked against the
     * type, and an unknown name gives null rather than an exception.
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
     * True for any known tag in any letter case, whether or not it may be written.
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
        // For "dueDate_" the index is 8 and ATTR_RW[8] is true; for "state_" it is 10 and the
        // answer is false. The index test comes first, so -1 never reaches the array.
        return index >= 0 && ATTR_RW[index];
    }

    /**
     * Linear scan over the 13 tags that returns the first match, or -1. A null name matches
     * nothing because equalsIgnoreCase(null) is false, so callers get -1 and no exception.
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
     * Null until set when the no-argument constructor is used.
     */
    private Long processInstanceId;

    private String name;

    private String processDefineId;

    private String processDefinitionName;

    /**
     * Null until set; no default state is assigned.
     */
    private WMProcessInstanceState state;

    /**
     * Defaults to 0 when never set; as a primitive it cannot tell an unset priority from 0.
     */
    private int priority;

    private Long parentActivityInstanceId;

    /**
     * A Long, so it can be null here, unlike the int participant ids of WorkItemDto.
     */
    private Long participantId;

    private Long participantPositionId;

    /**
     * Dates are stored as given; the getters turn them into Timestamps on each read.
     */
    private Date createdDate;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    private Blob data;

    private String sign;

    private Long oldProcessInstanceId;

    private String direction;

    public ProcessInstanceDto()
    {
    }

    /**
     * Sets only the id and name; dates and state stay null and priority stays 0.
     */
    public ProcessInstanceDto(Long processInstanceId, String name)
    {
        this.processInstanceId = processInstanceId;
        this.name = name;
    }

    public Long getProcessInstanceId()
    {
        return this.processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId)
    {
        this.processInstanceId = processInstanceId;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getProcessDefineId()
    {
        return this.processDefineId;
    }

    public void setProcessDefineId(String processDefineId)
    {
        this.processDefineId = processDefineId;
    }

    public String getProcessDefinitionName()
    {
        return this.processDefinitionName;
    }

    public void setProcessDefinitionName(String processDefinitionName)
    {
        this.processDefinitionName = processDefinitionName;
    }

    public WMProcessInstanceState getState()
    {
        return this.state;
    }

    public void setState(WMProcessInstanceState state)
    {
        this.state = state;
    }

    public int getPriority()
    {
        return this.priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public Long getParentActivityInstanceId()
    {
        return this.parentActivityInstanceId;
    }

    public void setParentActivityInstanceId(Long parentActivityInstanceId)
    {
        this.parentActivityInstanceId = parentActivityInstanceId;
    }

    public Long getParticipantId()
    {
        return this.participantId;
    }

    public void setParticipantId(Long participantId)
    {
        this.participantId = participantId;
    }

    public Long getParticipantPositionId()
    {
        return this.participantPositionId;
    }

    public void setParticipantPositionId(Long participantPositionId)
    {
        this.participantPositionId = participantPositionId;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getCreatedDate()
    {
        if (createdDate != null)
        {
            return new Timestamp(createdDate.getTime());
        }
        return null;
    }

    public void setCreatedDate(Date createdDate)
    {
        // Keeps the caller's Date object, not a copy, so changing that object later changes what
        // getCreatedDate returns.
        this.createdDate = createdDate;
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

    public void setDueDate(Date dueDate)
    {
        // Same reference rule as setCreatedDate; a null argument makes getDueDate return null.
        this.dueDate = dueDate;
    }

    public Blob getData()
    {
        return this.data;
    }

    public void setData(Blob data)
    {
        this.data = data;
    }

    public String getSign()
    {
        return this.sign;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public Long getOldProcessInstanceId()
    {
        return this.oldProcessInstanceId;
    }

    public void setOldProcessInstanceId(Long oldProcessInstanceId)
    {
        this.oldProcessInstanceId = oldProcessInstanceId;
    }

    public String getDirection()
    {
        return this.direction;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    /**
     * Shallow copy: dates, state and the data blob are shared with the original.
     */
    public Object clone()
    {
        try
        {
            // Cannot fail here because the class implements Cloneable, so the null return below is
            // not reached for this class.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

}
