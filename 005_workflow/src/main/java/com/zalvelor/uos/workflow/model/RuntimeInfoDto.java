/*
 * Keeps per-activity runtime settings in one HashMap from an activity key to an
 * ActivityRuntimeInfo, plus a separate address collection. Every setX(activityId, ...) method
 * looks the key up, creates and stores an empty ActivityRuntimeInfo the first time the key
 * appears, and then sets one field on it. Settings for the same key therefore build up on one
 * shared object. Every getX(activityId) method returns null for a key it has never seen, without
 * creating an entry, and otherwise reads the field from the stored object.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Title:RuntimeInfoDto
 * </p>
 * 
 */

public class RuntimeInfoDto implements WMObject, Serializable {

    static final long serialVersionUID = 6671830483124490984L;

    /**
     * Maps each activity key to its ActivityRuntimeInfo. The field is package-visible, and the
     * constructor replaces the null initializer with an empty HashMap, so it is never null after
     * construction.
     */
    Map activities = null;

    /**
     * Holds only the reference passed to setAddresses, without copying it, and stays null until
     * set.
     */
    Collection addresses = null;

    public RuntimeInfoDto() {
        activities = new HashMap();
    }

    /**
     * associate a single participant to a AC
     * 
     * @param activityName
     *            activity name
     * @param participant
     *            participant
     */
    public void setParticipant(String activityName, WMParticipant participant) {
        // Lookup-or-create step: a first call for an unknown key inserts a fresh
        // ActivityRuntimeInfo, and later calls reuse it. The participant therefore lands on the
        // same entry as any deadline, limit or priority set under that key.
        Object value = null;
        if (activities.containsKey(activityName)) {
            value = activities.get(activityName);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityName, value);
        }
        ((ActivityRuntimeInfo) value).setParticipants(participant);
    }

    /**
     * associate a collection of participants to a AC
     * 
     * @param activityId
     *            activity id
     * @param participant
     *            participants
     */
    public void setParticipant(String activityId, Collection participant) {
        // Passes each element to the single-participant overload, so each one goes through the
        // same lookup-or-create path. The collection must be non-null. An element that is not a
        // WMParticipant throws ClassCastException, and elements before it stay applied. An empty
        // collection creates no entry.
        for (Iterator iterator = participant.iterator(); iterator.hasNext();) {
            WMParticipant participant2 = (WMParticipant) iterator.next();
            setParticipant(activityId, participant2);
        }
    }

    /**
     * get a collection of participants
     * 
     * @param activityId
     *            activity id
     * @return Collection
     */
    public Collection getParticipant(String activityId) {
        // Returns null for an unknown key instead of an empty collection, so callers must check
        // for null before iterating.
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getParticipants();
        }
        return null;
    }

    /**
     * associate deadline to a AC
     * 
     * @param activityId
     *            activity id
     * @param deadLine
     *            time
     */
    public void setDeadLine(String activityId, String deadLine) {
        // Uses the same lookup-or-create step as setParticipant, so setting a deadline alone is
        // enough to make the key appear in getActivities().
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setDeadLine(deadLine);
    }

    /**
     * get a deadline
     * 
     * @param activityId
     *            String
     * @return String
     */
    public String getDeadLine(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getDeadLine();
        }
        return null;
    }

    /**
     * associate limit to a AC
     * 
     * @param activityId
     *            activity id
     * @param limit
     *            String
     */
    public void setLimit(String activityId, String limit) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setLimit(limit);
    }

    /**
     * Like the other getters, this reads without inserting anything, so a query never changes
     * size() or getActivities().
     */
    public String getLimit(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getLimit();
        }
        return null;
    }

    public String getTargetActivityId(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getTargetActivityId();
        }
        return null;
    }

    public String getStartMode(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getStartMode();
        }
        return null;
    }

    public String getAutoToManual(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getAutoToManual();
        }
        return null;
    }

    /**
     * associate target activity id to a AC
     * 
     * @param activityId
     *            activity id
     * @param targetActivityId
     *            target activity id
     */
    public void setTargetActivityId(String activityId, String targetActivityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setTargetActivityId(targetActivityId);
    }

    /**
     * associate start mode to a AC
     * 
     * @param activityId
     *            activity id
     * @param startMode
     *            startMode
     */
    public void setStartMode(String activityId, String startMode) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setStartMode(startMode);
    }

    /**
     * associate autoToManual打开与否，应用于work item到期后转换其自身状态
     * 
     * @param activityId
     *            activity id
     * @param autoToManual
     *            autoToManual
     */
    public void setAutoToManual(String activityId, String autoToManual) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setAutoToManual(autoToManual);
    }

    /**
     * The entry is created and stored before Integer.parseInt runs. A null or non-numeric priority
     * therefore throws NumberFormatException but still leaves a new empty entry for a key not seen
     * before. The string "3" is stored as the int 3.
     */
    public void setPriority(String activityId, String priority) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setPriority(Integer.parseInt(priority));
    }

    /**
     * Turns the stored int back into a string with String.valueOf, so leading zeros are not kept:
     * a priority set as "007" reads back as "7".
     */
    public String getPriority(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return String.valueOf(((ActivityRuntimeInfo) value).getPriority());
        }
        return null;
    }

    public void setExUrge(String activityId, String exUrge) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
        } else {
            value = new ActivityRuntimeInfo();
            activities.put(activityId, value);
        }
        ((ActivityRuntimeInfo) value).setExUrge(exUrge);
    }

    public String getExUrge(String activityId) {
        Object value = null;
        if (activities.containsKey(activityId)) {
            value = activities.get(activityId);
            return ((ActivityRuntimeInfo) value).getExUrge();
        }
        return null;
    }

    /**
     * Replaces any existing entry for the key outright, dropping settings made through the
     * setters. It stores the given object itself, so later setX calls for that key change the
     * caller's instance.
     */
    public void putActivityRuntimeInfo(String activityid, ActivityRuntimeInfo runtimeInfo) {
        activities.put(activityid, runtimeInfo);
    }

    /**
     * Returns null both for an unknown key and for a key that putActivityRuntimeInfo stored with a
     * null value.
     */
    public ActivityRuntimeInfo getActivityRuntimeInfo(String activityid) {
        ActivityRuntimeInfo value = null;
        if (activities.containsKey(activityid)) {
            value = (ActivityRuntimeInfo) activities.get(activityid);
            return value;
        }
        return null;
    }

    /**
     * Returns the HashMap's own key set rather than a snapshot. It reflects later additions,
     * removing from it removes entries, and its iteration order is not defined.
     */
    public Collection getActivities() {
        return activities.keySet();
    }

    public int size() {
        return activities.size();
    }

    public boolean containsKey(String activityId) {
        return activities.containsKey(activityId);
    }

    /**
     * A constant string offered to callers; no method in this class reads it.
     */
    public static final String NEXT_ACTIVITY = "uos_next_activity";

    public Collection getAddresses() {
        return this.addresses;
    }

    public void setAddresses(Collection addresses) {
        this.addresses = addresses;
    }

    /**
     * Demo entry point that adds three participants under one activity key, the last two with
     * identical arguments, so repeated calls reuse one entry. The final print goes through
     * toString, which this class does not override.
     */
    public static void main(String[] args) {
        RuntimeInfoDto info = new RuntimeInfoDto();
        String activity = "kkkk";
        String name = "name";
        System.out.println("activity=" + activity + " and name=" + name);
        System.out.println("activity=" + activity + " and name=" + name);
        info.setParticipant(activity, new WMParticipantImpl(1, "name1"));
        info.setParticipant(activity, new WMParticipantImpl(2, "name2"));
        info.setParticipant(activity, new WMParticipantImpl(2, "name2"));
        System.out.println(info.toString());
    }
}
