/*
 * Carries one transition instance between workflow layers as a serializable record of ids,
 * definition id and name, last date, state, action, participant, memo and direction, and also
 * holds the static attribute catalogue for that record. The arrays ATTRIBUTES, ATTR_TYPES and
 * ATTR_RW are parallel. createAttribute, containAttribute and getAttributeRW each scan ATTRIBUTES
 * ignoring case, and the first two use the found index into the other arrays. Identity rests on id
 * alone: equals, hashCode and toString read only that field, and each throws NullPointerException
 * when this object's id is null. clone builds a new instance by passing every field through its
 * setter.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceAction;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionInstanceState;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class TransitionInstanceDto implements Serializable
{
    static final long serialVersionUID = 6669764971567180472L;
    public static final String NORMAL_DIRECTION = "1";    // NORMAL Direction : = "1"
    public static final String REVERSE_DIRECTION = "0";   // REVERSE Direction : = "0"
    public static final String PROCESSINSTANCEID_TAG              = "processInstanceId_";
    public static final String TRANSITIONDEFINITIONID_TAG         = "transitionDefinitionId_";
    public static final String TRANSITIONDEFINITIONNAME_TAG         = "transitionDefinitionName_";
    public static final String TRANSITIONINSTANCEID_TAG           = "transitionInstanceId_";
    public static final String FROMACTIVITYINSTANCEID_TAG         = "fromActivityInstanceId_";
    public static final String TOACTIVITYINSTANCEID_TAG           = "toActivityInstanceId_";
    public static final String LASTDATE_TAG     = "lastDate_";
    public static final String STATE_TAG   = "state_";
    public static final String ACTION_TAG = "action_";
    public static final String PARTICIPANTID_TAG = "participantId_";
    public static final String PARTICIPANTNAME_TAG = "participantName_";
    public static final String MEMO_TAG = "memo_";
    /**
     * Order matters here. Position i pairs with ATTR_TYPES[i] and ATTR_RW[i], so adding or
     * removing a tag means editing all three arrays at the same index. For example, lastDate_ sits
     * at index 6 and maps to type code 4. TransitionInstancePredicate.verify also checks query
     * prefixes against this list.
     */
    public static final String[] ATTRIBUTES =
    {
        PROCESSINSTANCEID_TAG,
        TRANSITIONDEFINITIONID_TAG,
        TRANSITIONDEFINITIONNAME_TAG,
        TRANSITIONINSTANCEID_TAG,
        FROMACTIVITYINSTANCEID_TAG,
        TOACTIVITYINSTANCEID_TAG,
        LASTDATE_TAG,
        STATE_TAG,
        ACTION_TAG,
        PARTICIPANTID_TAG,
        PARTICIPANTNAME_TAG,
        MEMO_TAG
    };

    /**
     * Holds the type code for each tag, which createAttribute hands unchanged to WMAttributeImpl.
     * It must stay as long as ATTRIBUTES, or a lookup on a late tag would go out of bounds.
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
        2,
        2,
        2,
        0,
        0
    };
    /**
     * Every entry is false, so getAttributeRW answers false for every name, listed or not.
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
        false
        
    };
    /**
     * The attribute keeps the caller's spelling, not the canonical tag. createAttribute("STATE_",
     * v) finds index 7 and returns an attribute named STATE_ with type code 2. An unknown or null
     * name leaves index at -1 and yields null rather than an exception, so callers must check the
     * result.
     */
    public static WMAttribute createAttribute(String name, Object value)
    {
        int index = -1;
        for (int i=0; i<ATTRIBUTES.length; i++)
        {
            if (ATTRIBUTES[i].equalsIgnoreCase(name))
            {
                index = i;
                break;
            }
        }

        if (index >= 0)
        {
            return new WMAttributeImpl(name, ATTR_TYPES[index], value);
        }

        return null;
    }

    /**
     * Uses the same case-insensitive scan as createAttribute but reports only whether a match
     * exists. A null name returns false because equalsIgnoreCase(null) is false.
     */
    public static boolean containAttribute(String name)
    {
        boolean isFound = false;

        for (int i=0; i<ATTRIBUTES.length; i++)
        {
            if (ATTRIBUTES[i].equalsIgnoreCase(name))
            {
                isFound = true;
                break;
            }
        }

        return isFound;
    }

    /**
     * A found name reads its flag from ATTR_RW, while an unknown name falls back to the initial
     * false, so the two cases cannot be told apart from the result.
     */
    public static boolean getAttributeRW(String name)
    {
        boolean RW = false;

        int index = -1;
        for (int i=0; i<ATTRIBUTES.length; i++)
        {
            if (ATTRIBUTES[i].equalsIgnoreCase(name))
            {
                index = i;
                break;
            }
        }

        if (index >= 0)
        {
            RW = ATTR_RW[index];
        }

        return RW;
    }
    private Long id;

    private String transitionDefinitionId;
    
    private String transitionDefinitionName;
    
    private Long processInstanceId;
    
    private Long fromActivityInstanceId;
    
    private Long toActivityInstanceId;
    
    private Date lastDate;
    
    private WMTransitionInstanceState state;
    
    private WMTransitionInstanceAction action;
    
    private WMParticipant participant;
    
    private String memo;
    
    private String direction;
    
    public TransitionInstanceDto()
    {

    }

    public TransitionInstanceDto(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return this.id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getTransitionDefinitionId()
    {
        return this.transitionDefinitionId;
    }

    public void setTransitionDefinitionId(String transitionDefinitionId)
    {
        this.transitionDefinitionId = transitionDefinitionId;
    }

    public String getTransitionDefinitionName()
    {
        return this.transitionDefinitionName;
    }

    public void setTransitionDefinitionName(String transitionDefinitionName)
    {
        this.transitionDefinitionName = transitionDefinitionName;
    }

    public Long getProcessInstanceId()
    {
        return this.processInstanceId;
    }

    public void setProcessInstanceId(Long processId)
    {
        this.processInstanceId = processId;
    }

    public Long getFromActivityInstanceId()
    {
        return this.fromActivityInstanceId;
    }

    public void setFromActivityInstanceId(Long activityInstanceId)
    {
        this.fromActivityInstanceId = activityInstanceId;
    }

    public Long getToActivityInstanceId()
    {
        return this.toActivityInstanceId;
    }

    public void setToActivityInstanceId(Long activityInstanceId)
    {
        this.toActivityInstanceId = activityInstanceId;
    }

    /**
     * Builds a fresh Timestamp from the stored Date's milliseconds on each call, so changing the
     * returned object does not touch this record. A null date gives null.
     */
    public Timestamp getLastDate()
    {
        if(lastDate!=null)
        {
        	 return new Timestamp(lastDate.getTime());
        }
        return null;
       
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through getLastDate.
     */
    public void setLastDate(Date lastDate)
    {
        this.lastDate = lastDate;
    }
    
    public WMTransitionInstanceState getState()
    {
        return this.state;
    }

    public void setState(WMTransitionInstanceState state)
    {
        this.state = state;
    }

    public WMTransitionInstanceAction getAction()
    {
        return this.action;
    }

    public void setAction(WMTransitionInstanceAction action)
    {
        this.action = action;
    }

    public WMParticipant getParticipant()
    {
        return this.participant;
    }

    public void setParticipant(WMParticipant participant)
    {
        this.participant = participant;
    }

    public String getMemo()
    {
        return this.memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }
    /**
     * Renders only the id, and throws NullPointerException on an object from the no-argument
     * constructor until setId is called.
     */
    public String toString()
    {
        return this.id.toString();
    }

    /**
     * Hashes id alone to match equals, so records with the same id collide whatever their other
     * fields hold. A null id throws.
     */
    public int hashCode()
    {
       return id.hashCode();
    }

    /**
     * Makes a shallow copy: the new object shares every object reference, including the mutable
     * Date, so changing that Date through one copy is seen by the other.
     */
    public Object clone()
    {
        TransitionInstanceDto tid = new TransitionInstanceDto();

        tid.setId(this.id);
        tid.setTransitionDefinitionId(this.transitionDefinitionId);
        tid.setTransitionDefinitionName(this.transitionDefinitionName);
        tid.setProcessInstanceId(this.processInstanceId);
        tid.setFromActivityInstanceId(this.fromActivityInstanceId);
        tid.setToActivityInstanceId(this.toActivityInstanceId);
        tid.setLastDate(this.lastDate);
        tid.setState(this.state);
        tid.setAction(this.action);
        tid.setParticipant(this.participant);
        tid.setMemo(this.memo);
        tid.setDirection(this.direction);
        
        return tid;
    }

    /**
     * Two <code>TransitionInstanceDto</code>s are considered equal if
     * and only if they have the same id.
     */
    public boolean equals(Object obj)
    {
    	
        // A null id on this side throws NullPointerException, while a null id on the argument only
        // makes the result false. Any subclass instance with the same id also compares equal.
        if (obj instanceof TransitionInstanceDto)
        {
        	TransitionInstanceDto p = (TransitionInstanceDto)obj;
            return this.id.equals(p.id);
        }
        return false;
    }

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
    

   
}
