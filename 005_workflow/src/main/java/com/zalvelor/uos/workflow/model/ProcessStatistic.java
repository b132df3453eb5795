/*
 * Holds one aggregate statistics row for a process definition, made of id, name, average time and
 * count, with plain getters and setters. Both equality and hashCode depend on processId alone, so
 * two rows with the same id but different counts count as equal in sets and maps. The static
 * ATTRIBUTES array lists the four attribute tag strings, and containAttribute checks a name
 * against them without regard to case.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

/**
 * 流程定义统计对象
 */

public class ProcessStatistic implements Serializable {

    static final long serialVersionUID = 130069535332497133L;

    // ///////////////////////Variant Definition////////////////////////////////////////
    /** 流程定义标识 */
    public static final String PROCESSID_TAG = "processDefinitionId_";

    /** 流程定义名称 */
    public static final String PROCESSNAME_TAG = "processDefinitionName_";

    /** 平均处理时间(毫秒数) */
    public static final String AVGTIME_TAG = "avgTime_";

    /** 流程统计个数 */
    public static final String COUNT_TAG = "processCount_";

    /**
     * ATTRIBUTES has four entries, one for each tag constant above. containAttribute scans it by
     * position, so adding a new tag here is enough for that check to accept it.
     */
    public static final String[] ATTRIBUTES = new String[] { PROCESSID_TAG,
            PROCESSNAME_TAG, AVGTIME_TAG, COUNT_TAG };

    /** attribute type */
    public static final int[] ATTR_TYPES = new int[] { 0, 0, 15, 2 };

    // ///////////////////////////////////////////////////////////////////////////////////
    // //////////////////////////member property/////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////

    /** 流程定义标识 */
    private String processId;

    /** 流程定义名称 */
    private String processName;

    /** 平均处理时间(毫秒数) */
    private long avgTime;

    /** 流程统计个数 */
    private int count;

    // ///////////////////////////////////////////////////////////////////////////////////
    // //////////////////////////Property Methods////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////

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

    /*
     * 按流程定义标识比较
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Two rows with null ids are equal. Any object that is not a ProcessStatistic, null
        // included, falls to Object.equals, which returns false here because this object is a
        // ProcessStatistic.
        if (obj instanceof ProcessStatistic) {
            String otherId = ((ProcessStatistic) obj).getProcessId();
            return otherId == null ? this.processId == null : otherId.equals(this.processId);
        }
        return super.equals(obj);
    }

    /**
     * Hashes only processId, which keeps it consistent with equals. processId must be set before
     * the row goes into a hash-based collection, because a null id makes this call throw
     * NullPointerException.
     */
    public int hashCode() {
        return this.processId.hashCode();
    }

    /*
     * to String
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // For id p1, name Leave, avgTime 3600000 and count 4, the result is "ProcessID=p1,
        // ProcessName=Leave, AvgTime=3600000, Count=4".
        StringBuffer buf = new StringBuffer();
        buf.append("ProcessID=").append(this.processId).append(", ProcessName=").append(
                this.processName).append(", AvgTime=").append(this.avgTime).append(", Count=")
                .append(this.count);
        return buf.toString();
    }

    /**
     * 判断是否包含该属性
     * 
     * @param attr
     *            属性
     * @return boolean
     */
    public static boolean containAttribute(String attr) {
        // The match ignores case, so "avgtime_" returns true. "avgTime" without the trailing
        // underscore returns false, and null returns false because equalsIgnoreCase(null) is
        // false.
        for (int index = 0; index < ATTRIBUTES.length; index++) {
            if (ATTRIBUTES[index].equalsIgnoreCase(attr)) { return true; }
        }
        return false;
    }

}
