/*
 * Holds one activity instance as plain fields with getters and setters, and also serves as a
 * static lookup of the view's column tags. createAttribute, containAttribute and getAttributeRW
 * all go through indexOf to turn a tag into a position. They then read ATTR_TYPES or ATTR_RW at
 * that same position, so the three static arrays act as one table. The three dates are stored as
 * java.util.Date and handed out as fresh java.sql.Timestamp objects. clone gives a field-by-field
 * copy for callers that need a separate instance to change.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstance;
import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityInstanceState;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.io.Serializable;
import java.sql.Blob;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An activity instance, one row of UOS_ACTIVITYINSTANCE. direction is "1" forward and "0" reverse;
 * isReachedTarget is a flag of the run only and is not stored.
 */
public class ActivityInstanceDto implements WMActivityInstance, Serializable, Cloneable
{
    /**
     * Fixed stream version: a serialized instance is read back only by a class that declares the
     * same value.
     */
    static final long serialVersionUID = 1L;

    /**
     * Each tag ends in an underscore, and lookups ignore case, so "STATE_" and "state_" both find
     * STATE_TAG.
     */
    public static final String PROCESSDEFINITIONID_TAG = "processDefinitionId_";
    public static final String PROCESSINSTANCEID_TAG = "processInstanceId_";
    public static final String ACTIVITYDEFINITIONID_TAG = "activityDefinitionId_";
    public static final String ACTIVITYINSTANCEID_TAG = "activityInstanceId_";
    public static final String NAME_TAG = "name_";
    public static final String STATE_TAG = "state_";
    public static final String PRIORITY_TAG = "priority_";
    public static final String STARTEDDATE_TAG = "startedDate_";
    public static final String COMPLETEDDATE_TAG = "completedDate_";
    public static final String DUEDATE_TAG = "dueDate_";
    public static final String ITEMSUM_TAG = "itemSum_";
    public static final String ITEMCOMPLETED_TAG = "itemCompleted_";

    /**
     * Column tags of view UOS_ACTIVITYINSTANCEVIEW, matched ignoring case.
     * ATTR_TYPES and ATTR_RW are read at the same index, so a tag added, removed or moved here
     * must be mirrored in both arrays.
     */
    public static final String[] ATTRIBUTES =
    {
        PROCESSDEFINITIONID_TAG,
        PROCESSINSTANCEID_TAG,
        ACTIVITYDEFINITIONID_TAG,
        ACTIVITYINSTANCEID_TAG,
        NAME_TAG,
        STATE_TAG,
        PRIORITY_TAG,
        STARTEDDATE_TAG,
        COMPLETEDDATE_TAG,
        DUEDATE_TAG,
        ITEMSUM_TAG,
        ITEMCOMPLETED_TAG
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
        2,
        2,
        4,
        4,
        4,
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
        true,
        false,
        false,
        true,
        false,
        false
    };

    /**
     * Wraps value with the type code found at the tag's index; for example "priority_" is at index
     * 6, which gives type code 2. An unknown name returns null rather than throwing, so callers
     * must check the result.
     */
    public static WMAttribute createAttribute(String name, Object value)
    {
        int index = indexOf(name);
        // indexOf returns -1 for a miss, so this guard keeps ATTR_TYPES from being read at -1.
        if (index >= 0)
        {
            return new WMAttributeImpl(name, ATTR_TYPES[index], value);
        }
        return null;
    }

    /**
     * True only when the name matches one of the twelve tags in ATTRIBUTES.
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
        // The index check comes first so that ATTR_RW is never read at -1. For example "dueDate_"
        // gives index 9, which yields true, and "name_" gives index 4, which yields false.
        int index = indexOf(name);
        return index >= 0 && ATTR_RW[index];
    }

    /**
     * Linear scan with the first match winning. A null name gives -1, because
     * equalsIgnoreCase(null) is false.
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

    private Long id;

    private String name;

    private Long processInstanceId;

    private String activityDefinitionId;

    private WMActivityInstanceState state;

    /**
     * Primitive field, so it reads as 0 until set; the same holds for itemSum and itemCompleted.
     */
    private int priority;

    private Date startedDate;

    private Date completedDate;

    private Date dueDate;

    private int itemSum;

    private int itemCompleted;

    private Long synMessage;

    private Long tacheId;

    private String direction;

    private Long atomActivityInstanceId;

    private String atomActivityDefinitionId;

    private Long reverse;

    private Long workItemId;

    /**
     * Part of the serialized and cloned state like the other fields, even though it is not stored
     * in the table.
     */
    private boolean isReachedTarget;

    private Blob data;

    public Long getId()
    {
        return this.id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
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

    public String getActivityDefinitionId()
    {
        return this.activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId)
    {
        this.activityDefinitionId = activityDefinitionId;
    }

    public WMActivityInstanceState getState()
    {
        return this.state;
    }

    public void setState(WMActivityInstanceState state)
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

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getStartedDate()
    {
        // A new Timestamp is built from the stored millis, so changing the returned object leaves
        // the stored date unchanged.
        if (startedDate != null)
        {
            return new Timestamp(startedDate.getTime());
        }
        return null;
    }

    public void setStartedDate(Date startedDate)
    {
        // The given Date object itself is kept, so later changes the caller makes to it show up in
        // getStartedDate.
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
        this.dueDate = dueDate;
    }

    public int getItemSum()
    {
        return this.itemSum;
    }

    public void setItemSum(int itemSum)
    {
        this.itemSum = itemSum;
    }

    public int getItemCompleted()
    {
        return this.itemCompleted;
    }

    public void setItemCompleted(int itemCompleted)
    {
        this.itemCompleted = itemCompleted;
    }

    public Long getSynMessage()
    {
        return this.synMessage;
    }

    public void setSynMessage(Long synMessage)
    {
        this.synMessage = synMessage;
    }

    public Long getTacheId()
    {
        return this.tacheId;
    }

    public void setTacheId(Long tacheId)
    {
        this.tacheId = tacheId;
    }

    public String getDirection()
    {
        return this.direction;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public Long getAtomActivityInstanceId()
    {
        return this.atomActivityInstanceId;
    }

    public void setAtomActivityInstanceId(Long atomActivityInstanceId)
    {
        this.atomActivityInstanceId = atomActivityInstanceId;
    }

    public String getAtomActivityDefinitionId()
    {
        return this.atomActivityDefinitionId;
    }

    public void setAtomActivityDefinitionId(String atomActivityDefinitionId)
    {
        this.atomActivityDefinitionId = atomActivityDefinitionId;
    }

    public Long getReverse()
    {
        return this.reverse;
    }

    public void setReverse(Long reverse)
    {
        this.reverse = reverse;
    }

    public Long getWorkItemId()
    {
        return this.workItemId;
    }

    public void setWorkItemId(Long workItemId)
    {
        this.workItemId = workItemId;
    }

    /**
     * The getter name repeats "Is" because the property itself is named isReachedTarget.
     */
    public boolean isIsReachedTarget()
    {
        return this.isReachedTarget;
    }

    public void setIsReachedTarget(boolean isReachedTarget)
    {
        this.isReachedTarget = isReachedTarget;
    }

    public Blob getData()
    {
        return this.data;
    }

    /**
     * Shallow copy: dates, state and the data blob are shared with the original.
     */
    public Object clone()
    {
        try
        {
            // Object.clone copies every field value into a new instance of the same class,
            // including primitives, ids, direction and the run flag.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Reached only if the class stops implementing Cloneable; callers would then get null.
            return null;
        }
    }

}
