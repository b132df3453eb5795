/*
 * Serializable holder for a candidate next activity and its performer: a validity flag, a display
 * name, the target activity's id and name, and a participant number and value. Identity follows
 * the next activity id only. Both equals and hashCode use it, so two performers for the same
 * activity count as one in hash sets whatever their names or participants.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

public class WMNextPerformer implements Serializable
{
    private boolean isValid;
    private String name;
    private String nextActivityId;
    private String nextActivityName;
    private int participantNumber;
    private String participantValue;

    public WMNextPerformer()
    {
        super();
    }

    public WMNextPerformer(boolean isValid, String name, String nextActivityId, String nextActivityName, int participantNumber, String participantValue)
    {
        super();
        this.isValid = isValid;
        this.name = name;
        this.nextActivityId = nextActivityId;
        this.nextActivityName = nextActivityName;
        this.participantNumber = participantNumber;
        this.participantValue = participantValue;
    }

    public boolean isValid()
    {
        return isValid;
    }

    public void setValidFlag(boolean isValid)
    {
        this.isValid = isValid;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNextActivityId()
    {
        return nextActivityId;
    }

    public void setNextActivityId(String nextActivityId)
    {
        this.nextActivityId = nextActivityId;
    }

    public String getNextActivityName()
    {
        return nextActivityName;
    }

    public void setNextActivityName(String nextActivityName)
    {
        this.nextActivityName = nextActivityName;
    }

    public int getParticipantNumber()
    {
        return participantNumber;
    }

    public void setParticipantNumber(int participantNumber)
    {
        this.participantNumber = participantNumber;
    }

    public String getParticipantValue()
    {
        return participantValue;
    }

    public void setParticipantValue(String participantValue)
    {
        this.participantValue = participantValue;
    }

    /**
     * Only the next activity id is compared, and the other performer's id must be set because
     * equals is called on it. Any object that is not a performer falls back to identity, which
     * gives false.
     */
    public boolean equals(Object o)
    {
        if (o instanceof WMNextPerformer)
            return ((WMNextPerformer) o).getNextActivityId().equals(nextActivityId);
        else
            return super.equals(o);
    }

    /**
     * Returns the display name, which stays null after the no-argument constructor until setName
     * is called.
     */
    public String toString()
    {
        return this.name;
    }

    /**
     * Matches equals. nextActivityId must be set before the object goes into a hash-based
     * collection, since its hashCode is called here.
     */
    public int hashCode()
    {
        return this.nextActivityId.hashCode();
    }
}
