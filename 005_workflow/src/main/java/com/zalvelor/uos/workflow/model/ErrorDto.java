/*
 * Holds an error record and its handling details as thirteen nullable fields with getters and
 * setters, plus a static name table for building workflow attributes. ATTRIBUTES, ATTR_TYPES and
 * ATTR_RW are parallel arrays read at the same index: createAttribute, containAttribute and
 * getAttributeRW each scan ATTRIBUTES ignoring case and use the first matching position. The
 * instance side does not use that table, but equals, hashCode, clone and toString each walk all
 * thirteen fields in the same order as ATTRIBUTES. The two Date fields are stored by reference and
 * read back as fresh Timestamp copies.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ErrorDto implements Serializable {

	/**
	 * Fixes the stream version for Java serialization, so records written earlier still read back
	 * after compatible changes; package access is enough because serialization only requires the
	 * field to be static, final and long.
	 */
	static final long serialVersionUID = 2937418527633017723L;
	// 派单异常处理标志
    public static final String ERROR_HANDLE_FINISHED = "1";
    /**
     * Nothing in this class reads either flag; because they are Strings, compare them with equals
     * against a String such as handFlag, not with ==.
     */
    public static final String ERROR_NOT_HANDLE = "0";
    // 对象标识
    public static final String DISPATCHERRORID_TAG     = "dispatchErrorId_";
    public static final String ACTIVITYINSTANCEID_TAG  = "activityInstanceId_";
    public static final String PROCESSINSTANCEID_TAG   = "processInstanceId_";
    public static final String WORKITEMID_TAG          = "workitemId_";
    public static final String QUEUEID_TAG             = "queueId_";
    public static final String ERRID_TAG               = "errId_";
    public static final String ERRINFO_TAG             = "errInfo_";
    public static final String ERRDATE_TAG             = "errDate_";
    public static final String HANDSTAFFID_TAG         = "handStaffId_";
    public static final String HANDRESULT_TAG          = "handResult_";
    public static final String HANDFLAG_TAG            = "handFlag_";
    public static final String HANDDATE_TAG            = "handDate_";
    public static final String REMARKS_TAG             = "remarks_";

    /**
     * Position in this array is the key into ATTR_TYPES and ATTR_RW, so all three must keep the
     * same order and the same length of 13. A tag added here without matching entries there would
     * make createAttribute or getAttributeRW throw ArrayIndexOutOfBoundsException for that tag.
     * Every tag ends in an underscore and matching compares whole strings ignoring case, so
     * "ERRID_" finds index 5 while "errId" finds nothing.
     */
    public static final String ATTRIBUTES[] = { DISPATCHERRORID_TAG,
    		                                    ACTIVITYINSTANCEID_TAG,
    		                                    PROCESSINSTANCEID_TAG,
    		                                    WORKITEMID_TAG,
    		                                    QUEUEID_TAG, 
    		                                    ERRID_TAG,
    		                                    ERRINFO_TAG,
    		                                    ERRDATE_TAG,
    		                                    HANDSTAFFID_TAG, 
    		                                    HANDRESULT_TAG, 
    		                                    HANDFLAG_TAG, 
    		                                    HANDDATE_TAG, 
    		                                    REMARKS_TAG,};

    // attribute type codes, one per entry of ATTRIBUTES
    public static final int ATTR_TYPES[] = { 
    	                                      2, //dispatchErrorId
    	                                      2, //activityInstanceId
    	                                      2, //processInstanceId
    	                                      2, //workitemId
    	                                      2, //queueId
    	                                      0, //errId
    	                                      0, //errInfo
    	                                      4, //errDate
    	                                      0, //handStaffId
    	                                      0, //handResult
    	                                      0, //handFlag
    	                                      4, //handDate
    	                                      0, //remarks
                                           }; 
    
    /**
     * Every entry is false, so getAttributeRW returns false for each known tag as well as for
     * unknown names.
     */
    public static final boolean ATTR_RW[] = { false, false, false, false, false, false, false, false, false, false, false, false, false };

    /**
     * Returns a new attribute whose type code comes from ATTR_TYPES at the first tag matching
     * attrName ignoring case, or null when no tag matches. The stored name is attrName as the
     * caller spelled it, not the canonical tag: createAttribute("ERRDATE_", d) gives the name
     * "ERRDATE_" with the code at index 7, which is 4. This method passes the value through
     * unchanged and does not check it against the code.
     */
    public static WMAttribute createAttribute(String attrName, Object value) {
        // -1 means no tag matched; it stays that way only if the loop never finds a hit.
        int idx = -1;

        for (int i = 0; i < ATTRIBUTES.length; i++)
            if (ATTRIBUTES[i].equalsIgnoreCase(attrName)) {
                idx = i;

                // Stopping at the first hit is enough because the tags all differ from one another
                // even ignoring case.
                break;
            }

        if (idx >= 0) {
            return new WMAttributeImpl(attrName, ATTR_TYPES[idx], value);
        } else {
            return null;
        }
    }

    /**
     * Uses the same whole-string, case-insensitive match as createAttribute; a null attrName
     * returns false because equalsIgnoreCase(null) is false.
     */
    public static boolean containAttribute(String attrName) {
        for (int i = 0; i < ATTRIBUTES.length; i++)
            if (ATTRIBUTES[i].equalsIgnoreCase(attrName)) {
                return true;
            }

        return false;
    }


    /**
     * Because unknown names also return false, a false result cannot tell an unknown name from a
     * known tag whose flag is false.
     */
    public static boolean getAttributeRW(String attrName) {
        int idx = -1;

        for (int i = 0; i < ATTRIBUTES.length; i++)
            if (ATTRIBUTES[i].equalsIgnoreCase(attrName)) {
                idx = i;

                break;
            }

        if (idx >= 0) {
            return ATTR_RW[idx];
        } else {
            return false;
        }
    }

    /** DispatchErrorId */
    private Long dispatchErrorId;

    /** ActivityInstanceId */
    private Long activityInstanceId;

    /** ProcessInstanceId */
    private Long processInstanceId;

    /** WorkitemId */
    private Long workItemId;

    /** queueId */
    private Long queueId;

    /** errId */
    private String errId;

    /** errInfo */
    private String errInfo;

    /** errDate */
    private Date errDate;

    /** HandStaffId */
    private Long handStaffId;

    /** HandResult */
    private String handResult;

    /** HandFlag */
    private String handFlag;

    /** HandDate */
    private Date handDate;

    /** Remarks */
    private String remarks;

    /**
     * Leaves every field null.
     */
    public ErrorDto() {
    }

    public ErrorDto(Long dispatchErrorId) {
        this.dispatchErrorId = dispatchErrorId;
    }

    /**
     * Builds the copy through the constructor and setters rather than super.clone, so it works
     * even though the class does not implement Cloneable. The copy is shallow: errDate and
     * handDate point to the same Date objects as the original, so a setTime on one shows in both.
     * The Long and String fields cannot change, so sharing them has no such effect.
     */
    public Object clone() {
        ErrorDto d = new ErrorDto(dispatchErrorId);
        d.setActivityInstanceId(activityInstanceId);
        d.setDispatchErrorId(dispatchErrorId);
        d.setErrDate(errDate);
        d.setErrId(errId);
        d.setErrInfo(errInfo);
        d.setHandDate(handDate);
        d.setHandFlag(handFlag);
        d.setHandResult(handResult);
        d.setHandStaffId(handStaffId);
        d.setProcessInstanceId(processInstanceId);
        d.setRemarks(remarks);
        d.setQueueId(queueId);
        d.setWorkItemId(workItemId);

        return d;
    }

    /**
     * @return DispatchErrorId
     */
    public Long getDispatchErrorId() {
        return dispatchErrorId;
    }

    /**
     * @param dispatchErrorId
     */
    public void setDispatchErrorId(Long dispatchErrorId) {
        this.dispatchErrorId = dispatchErrorId;
    }

    /**
     * @return ActivityInstanceId
     */
    public Long getActivityInstanceId() {
        return activityInstanceId;
    }

    /**
     * @param activityInstanceId
     */
    public void setActivityInstanceId(Long activityInstanceId) {
        this.activityInstanceId = activityInstanceId;
    }

    /**
     * @return ProcessInstanceId
     */
    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    /**
     * @param processInstanceId
     */
    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * @return WorkitemId
     */
    public Long getWorkItemId() {
        return workItemId;
    }

    /**
     * @param workItemId
     */
    public void setWorkItemId(Long workItemId) {
        this.workItemId = workItemId;
    }

    /**
     * @return queueId
     */
    public Long getQueueId() {
        return queueId;
    }

    /**
     * @param queueId
     */
    public void setQueueId(Long queueId) {
        this.queueId = queueId;
    }

    /**
     * @return errId
     */
    public String getErrId() {
        return errId;
    }

    /**
     * @param errId
     */
    public void setErrId(String errId) {
        this.errId = errId;
    }

    /**
     * @return errInfo
     */
    public String getErrInfo() {
        return errInfo;
    }

    /**
     * @param errInfo
     */
    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    /**
     * @return errDate
     */
    public Timestamp getErrDate() {
    	// Builds a new Timestamp from the stored milliseconds on every call, so callers can change
    	// the result without touching the field. The return type is Timestamp even when a plain
    	// Date was stored. If a Timestamp was stored, nanoseconds below the millisecond are lost
    	// in the copy; null stays null.
    	if(errDate!=null)
    	    return new Timestamp(errDate.getTime());
    	else
    		return null;
    }

    /**
     * @param errDate
     */
    public void setErrDate(Date errDate) {
        // Keeps the caller's Date object itself, so later changes the caller makes to it show up
        // in this record and in equals and hashCode.
        this.errDate = errDate;
    }

    /**
     * @return HandStaffId
     */
    public Long getHandStaffId() {
        return handStaffId;
    }

    /**
     * @param handStaffId
     */
    public void setHandStaffId(Long handStaffId) {
        this.handStaffId = handStaffId;
    }

    /**
     * @return HandResult
     */
    public String getHandResult() {
        return handResult;
    }

    /**
     * @param handResult
     */
    public void setHandResult(String handResult) {
        this.handResult = handResult;
    }

    /**
     * @return HandFlag
     */
    public String getHandFlag() {
        return handFlag;
    }

    /**
     * @param handFlag
     */
    public void setHandFlag(String handFlag) {
        this.handFlag = handFlag;
    }

    /**
     * @return HandDate
     */
    public Timestamp getHandDate() {
    	// Follows the same copying rule as getErrDate: a fresh Timestamp from the stored
    	// milliseconds, or null.
    	if(handDate!=null)
    	    return new Timestamp(handDate.getTime());
    	else
    		return null;
    }

    /**
     * @param handDate
     */
    public void setHandDate(Date handDate) {
        // Stores the reference, as setErrDate does.
        this.handDate = handDate;
    }

    /**
     * @return Remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @param remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Two records are equal only when all thirteen fields match. Unlike the getters, the Date
     * fields are compared as stored, so the result follows the stored objects' own equals. Under
     * Timestamp.equals, a Timestamp is never equal to a plain Date, so a Timestamp on one side and
     * a Date on the other can give different results depending on which record is the receiver.
     */
    public boolean equals(Object object) {
        if (this == object)

            return true;

        if (!(object instanceof ErrorDto))

            return false;

        ErrorDto that = (ErrorDto)object;

        // Every field uses this test: when that side is null, the fields match only if this side
        // is null too; otherwise the test calls that side's equals.
        if ((that.dispatchErrorId == null) ? (this.dispatchErrorId != null) : !that.dispatchErrorId.equals(this.dispatchErrorId))

            return false;

        if ((that.activityInstanceId == null) ? (this.activityInstanceId != null) : !that.activityInstanceId.equals(this.activityInstanceId))

            return false;

        if ((that.processInstanceId == null) ? (this.processInstanceId != null) : !that.processInstanceId.equals(this.processInstanceId))

            return false;

        if ((that.workItemId == null) ? (this.workItemId != null) : !that.workItemId.equals(this.workItemId))

            return false;

        if ((that.queueId == null) ? (this.queueId != null) : !that.queueId.equals(this.queueId))

            return false;

        if ((that.errId == null) ? (this.errId != null) : !that.errId.equals(this.errId))

            return false;

        if ((that.errInfo == null) ? (this.errInfo != null) : !that.errInfo.equals(this.errInfo))

            return false;

        if ((that.errDate == null) ? (this.errDate != null) : !that.errDate.equals(this.errDate))

            return false;

        if ((that.handStaffId == null) ? (this.handStaffId != null) : !that.handStaffId.equals(this.handStaffId))

            return false;

        if ((that.handResult == null) ? (this.handResult != null) : !that.handResult.equals(this.handResult))

            return false;

        if ((that.handFlag == null) ? (this.handFlag != null) : !that.handFlag.equals(this.handFlag))

            return false;

        if ((that.handDate == null) ? (this.handDate != null) : !that.handDate.equals(this.handDate))

            return false;

        if ((that.remarks == null) ? (this.remarks != null) : !that.remarks.equals(this.remarks))

            return false;

        return true;
    }

    /**
     * Uses the same thirteen fields as equals, so equal records get equal hashes. Starts at 17,
     * then for each field multiplies by 37 and adds the field's hash, with null adding 0. With
     * dispatchErrorId = 5L the first step gives 37 * 17 + 5 = 634; int overflow in later steps
     * wraps silently.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (dispatchErrorId == null ? 0 : dispatchErrorId.hashCode());
        result = 37 * result + (activityInstanceId == null ? 0 : activityInstanceId.hashCode());
        result = 37 * result + (processInstanceId == null ? 0 : processInstanceId.hashCode());
        result = 37 * result + (workItemId == null ? 0 : workItemId.hashCode());
        result = 37 * result + (queueId == null ? 0 : queueId.hashCode());
        result = 37 * result + (errId == null ? 0 : errId.hashCode());
        result = 37 * result + (errInfo == null ? 0 : errInfo.hashCode());
        result = 37 * result + (errDate == null ? 0 : errDate.hashCode());
        result = 37 * result + (handStaffId == null ? 0 : handStaffId.hashCode());
        result = 37 * result + (handResult == null ? 0 : handResult.hashCode());
        result = 37 * result + (handFlag == null ? 0 : handFlag.hashCode());
        result = 37 * result + (handDate == null ? 0 : handDate.hashCode());
        result = 37 * result + (remarks == null ? 0 : remarks.hashCode());

        return result;
    }

    /**
     * Prints values only, comma-separated in ATTRIBUTES order and without field names. Null fields
     * print as "null", and the dates print through the stored objects' own toString, not through
     * the Timestamp copies the getters return.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(dispatchErrorId);
        sb.append(", ").append(activityInstanceId);
        sb.append(", ").append(processInstanceId);
        sb.append(", ").append(workItemId);
        sb.append(", ").append(queueId);
        sb.append(", ").append(errId);
        sb.append(", ").append(errInfo);
        sb.append(", ").append(errDate);
        sb.append(", ").append(handStaffId);
        sb.append(", ").append(handResult);
        sb.append(", ").append(handFlag);
        sb.append(", ").append(handDate);
        sb.append(", ").append(remarks);

        return sb.toString();
    }
}
