/*
 * Serializable bean for one command-queue row: ids for the queue entry, process instance and work
 * item, timestamps, state codes, a Blob payload and a result text. ATTRIBUTES, ATTR_TYPES and
 * ATTR_RW are parallel arrays read by position. createAttribute, containAttribute and
 * getAttributeRW each find a name's position with a case-insensitive linear scan of ATTRIBUTES,
 * then read the other arrays at that index. Date fields are stored as java.util.Date and returned
 * as new java.sql.Timestamp copies. clone, equals, hashCode and toString each cover all sixteen
 * instance fields.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

public class CommandQueueDto implements java.io.Serializable {
    static final long serialVersionUID = 5101119798399170956L;

    /**
     * Three-character status codes held as plain strings; nothing in this class reads them, so
     * callers compare them against the state fields themselves.
     */
    public static final String COMMAND_QUEUE_WAITING = "10W";
    public static final String COMMAND_QUEUE_RUNNIMG = "10A";
    public static final String COMMAND_QUEUE_FINISHED = "10C";
    public static final String COMMAND_QUEUE_EXCEPTION = "10E";
    
    public static final String RECORD_VALID = "10A";
    public static final String RECORD_INVALID = "10P";
    
    /**
     * Attribute names used as lookup keys; each ends in an underscore and is matched ignoring
     * case, so "STATE_" finds STATE_TAG but "state" matches nothing.
     */
    public static final String QUEUEID_TAG = "queueId_";
    public static final String PROCESSINSTANCEID_TAG = "processInstanceId_";
    public static final String WORKITEMID_TAG = "workitemId_";
    public static final String PACKAGEDEFINEDID_TAG = "packageDefineId_";
    public static final String INQUEUEDATE_TAG = "inQueueDate_";
    public static final String OUTQUEUEDATE_TAG = "outQueueDate_";
    public static final String STATE_TAG = "state_";
    public static final String STATEDATE_TAG = "stateDate_";
    /**
     * This tag is not listed in ATTRIBUTES, so createAttribute returns null for it,
     * containAttribute returns false and getAttributeRW returns false.
     */
    public static final String QUEUESTATE_TAG = "queueState_";    
    public static final String COMMANDCODE_TAG = "commandCode_";
    public static final String COMMANDNAME_TAG = "commandName_";
    public static final String FINISHDATE_TAG = "finishDate_";
    public static final String RESULT_TAG = "result_";
    
    /**
     * Position is the contract here: entry i pairs with ATTR_TYPES[i] and ATTR_RW[i], so a new
     * name must be inserted at the same index in both other arrays or every later attribute gets
     * the wrong type and flag.
     */
    public static final String[] ATTRIBUTES = { 
        QUEUEID_TAG,
        PROCESSINSTANCEID_TAG,
        WORKITEMID_TAG,
        PACKAGEDEFINEDID_TAG,
        INQUEUEDATE_TAG,
        OUTQUEUEDATE_TAG,
        STATE_TAG,
        STATEDATE_TAG,
        COMMANDCODE_TAG,
        COMMANDNAME_TAG,
        FINISHDATE_TAG,
        RESULT_TAG
    };
    
    /**
     * Type code for each attribute at the same index as ATTRIBUTES; for example, index 4
     * (inQueueDate_) is DATETIME_TYPE, and createAttribute hands that code to WMAttributeImpl.
     */
    public static final int[] ATTR_TYPES = { 
        DataType.INTEGER_TYPE,
        DataType.INTEGER_TYPE,
        DataType.INTEGER_TYPE,
        DataType.STRING_TYPE,
        DataType.DATETIME_TYPE,
        DataType.DATETIME_TYPE,
        DataType.STRING_TYPE,
        DataType.DATETIME_TYPE,
        DataType.STRING_TYPE,
        DataType.STRING_TYPE,
        DataType.DATETIME_TYPE,
        DataType.STRING_TYPE
    };
    
    /**
     * Writable flag by the same index; only index 6, state_, is true, so getAttributeRW("state_")
     * returns true and every other listed name returns false.
     */
    public static final boolean[] ATTR_RW = { 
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
        false
    };

    private Long            queueId;
    private Long            processInstanceId;
    private Long            workitemId;
    private String          packageDefineId;
    private java.util.Date  inQueueDate;
    private java.util.Date  outQueueDate;
    private String          state;
    private java.util.Date  stateDate;
    private String          queueState;
    /**
     * Command payload held as a JDBC Blob reference; clone shares the reference, and equals and
     * hashCode rely on the Blob object's own equals and hashCode rather than reading its content.
     */
    private java.sql.Blob   command;    
    private String          commandCode;
    private String          commandName;
    private java.util.Date  finishDate;
    private String          result;
    private Long            macId;
    private String          workflowType;
    
    public CommandQueueDto() {
    }

    /**
     * Sets only queueId; every other field stays null until its setter is called.
     */
    public CommandQueueDto(Long queueId) {
        this.queueId = queueId;
    }
    
    /**
     * Scans ATTRIBUTES ignoring case and wraps value with the type code at the matching index. The
     * attribute keeps the name exactly as passed, so createAttribute("QUEUEID_", 5L) yields the
     * name "QUEUEID_" with INTEGER_TYPE. A null or unknown name never matches and gives null, so
     * callers must check the result.
     */
    public static WMAttribute createAttribute(String name, Object value) {
        int index = -1;
        for(int i = 0; i < ATTRIBUTES.length; i++) {
            if(ATTRIBUTES[i].equalsIgnoreCase(name)) {
                index = i;
                break;
            }
        }
        if(index >= 0) {
            return new WMAttributeImpl(name, ATTR_TYPES[index], value);
        } else {
            return null;
        }
    }
    
    /**
     * Same case-insensitive scan as createAttribute; a null name never matches, so it returns
     * false.
     */
    public static boolean containAttribute(String name) {
        for(int i = 0; i < ATTRIBUTES.length; i++) {
            if(ATTRIBUTES[i].equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns false both for an unknown name and for a read-only one, so only containAttribute can
     * tell the two cases apart.
     */
    public static boolean getAttributeRW(String name) {
        int index = -1;
        for(int i = 0; i < ATTRIBUTES.length; i++) {
            if(ATTRIBUTES[i].equalsIgnoreCase(name)) {
                index = i;
                break;
            }
        }
        // ATTR_RW has fewer entries than ATTRIBUTES; missing entries are read-only
        if(index >= 0 && index < ATTR_RW.length){
            return ATTR_RW[index];
        }else{
            return false;
        }
    }
    
    /**
     * Builds the copy through the constructor and setters rather than Object.clone. Values are
     * copied by reference, so the Date and Blob objects are shared with the original; changing a
     * shared Date with setTime shows up in both objects.
     */
    public Object clone(){
        CommandQueueDto obj = new CommandQueueDto(queueId);        
        obj.setQueueId(queueId);        
        obj.setCommandName(commandName); 
        obj.setCommand(command); 
        obj.setCommandCode(commandCode); 
        obj.setFinishDate(finishDate); 
        obj.setInQueueDate(inQueueDate); 
        obj.setOutQueueDate(outQueueDate); 
        obj.setPackageDefineId(packageDefineId); 
        obj.setProcessInstanceId(processInstanceId); 
        obj.setQueueState(queueState); 
        obj.setResult(result); 
        obj.setState(state); 
        obj.setStateDate(stateDate); 
        obj.setWorkItemId(workitemId); 
        obj.setMacId(macId);
        obj.setWorkflowType(workflowType);
        
        return obj;
    }

    public Long getQueueId() {
        return queueId;
    }

    public void setQueueId(Long queueId) {
        this.queueId = queueId;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }
    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }
    public Long getWorkItemId() {
        return workitemId;
    }
    public void setWorkItemId(Long workitemId) {
        this.workitemId = workitemId;
    }
    public String getPackageDefineId() {
        return packageDefineId;
    }
    public void setPackageDefineId(String packageDefineId) {
        this.packageDefineId = packageDefineId;
    }
    
    /**
     * Builds a new Timestamp from the stored milliseconds on each call, so changing the returned
     * value never alters this object; a null field gives null.
     */
    public java.sql.Timestamp getInQueueDate() {
        if(inQueueDate != null) {
            return new java.sql.Timestamp(inQueueDate.getTime());
        } else {
            return null;
        }
    }
    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that Date are
     * visible here.
     */
    public void setInQueueDate(java.util.Date inQueueDate) {
        this.inQueueDate = inQueueDate;
    }
    
    public java.sql.Timestamp getOutQueueDate() {
        if(outQueueDate != null) {
            return new java.sql.Timestamp(outQueueDate.getTime());
        } else {
            return null;
        }
    }
    public void setOutQueueDate(java.util.Date outQueueDate) {
        this.outQueueDate = outQueueDate;
    }

    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Same copy-on-read rule as getInQueueDate: a fresh Timestamp on each call, or null when the
     * field is unset.
     */
    public java.sql.Timestamp getStateDate() {
        if(stateDate != null) {
            return new java.sql.Timestamp(stateDate.getTime());
        } else {
            return null;
        }
    }
    public void setStateDate(java.util.Date stateDate) {
        this.stateDate = stateDate;
    }
    
    public String getQueueState() {
        return queueState;
    }
    
    public void setQueueState(String queueState) {
        this.queueState = queueState;
    }
    
    public java.sql.Blob getCommand() {
        return command;
    }
    public void setCommand(java.sql.Blob command) {
        this.command = command;
    }
    
    public String getCommandCode() {
        return commandCode;
    }
    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }
    public String getCommandName() {
        return commandName;
    }
    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }
    
    /**
     * Returns a fresh Timestamp for finishDate on each call, or null while the field is unset.
     */
    public java.sql.Timestamp getFinishDate() {
        if(finishDate != null) {
            return new java.sql.Timestamp(finishDate.getTime());
        } else {
            return null;
        }        
    }
    public void setFinishDate(java.util.Date finishDate) {
        this.finishDate = finishDate;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    /**
     * @return Returns the macId.
     */
    public Long getMacId() {
        return macId;
    }
    /**
     * @param macId The macId to set.
     */
    public void setMacId(Long macId) {
        this.macId = macId;
    }
    /**
     * @return Returns the workflowType.
     */
    public String getWorkflowType() {
        return workflowType;
    }
    /**
     * @param workflowType The workflowType to set.
     */
    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }
    
    //Implements methods of the Object Class
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommandQueueDto)) {
            return false;
        }
        CommandQueueDto other = (CommandQueueDto) object;
        if ((other.queueId == null) ? (this.queueId != null) : !other.queueId
                .equals(this.queueId)) {
            return false;
        }
        if ((other.processInstanceId == null) ? (this.processInstanceId != null)
                : !other.processInstanceId.equals(this.processInstanceId)) {
            return false;
        }
        if ((other.workitemId == null) ? (this.workitemId != null)
                : !other.workitemId.equals(this.workitemId)) {
            return false;
        }
        if ((other.packageDefineId == null) ? (this.packageDefineId != null)
                : !other.packageDefineId.equals(this.packageDefineId)) {
            return false;
        }
        if ((other.inQueueDate == null) ? (this.inQueueDate != null)
                : !other.inQueueDate.equals(this.inQueueDate)) {
            return false;
        }
        if ((other.outQueueDate == null) ? (this.outQueueDate != null)
                : !other.outQueueDate.equals(this.outQueueDate)) {
            return false;
        }
        if ((other.state == null) ? (this.state != null) : !other.state
                .equals(this.state)) {
            return false;
        }
        if ((other.stateDate == null) ? (this.stateDate != null)
                : !other.stateDate.equals(this.stateDate)) {
            return false;
        }
        if ((other.queueState == null) ? (this.queueState != null)
                : !other.queueState.equals(this.queueState)) {
            return false;
        }
        if ((other.command == null) ? (this.command != null)
                : !other.command.equals(this.command)) {
            return false;
        }
        if ((other.commandCode == null) ? (this.commandCode != null)
                : !other.commandCode.equals(this.commandCode)) {
            return false;
        }
        if ((other.commandName == null) ? (this.commandName != null)
                : !other.commandName.equals(this.commandName)) {
            return false;
        }
        if ((other.finishDate == null) ? (this.finishDate != null)
                : !other.finishDate.equals(this.finishDate)) {
            return false;
        }
        if ((other.result == null) ? (this.result != null)
                : !other.result.equals(this.result)) {
            return false;
        }
        if ((other.macId == null) ? (this.macId != null)
                : !other.macId.equals(this.macId)) {
            return false;
        }
        if ((other.workflowType == null) ? (this.workflowType != null)
                : !other.workflowType.equals(this.workflowType)) {
            return false;
        }
        return true;
    }

    /**
     * Null-safe hash: a null field contributes 0 instead of throwing.
     */
    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Uses 17/37 accumulation over exactly the fields that equals compares, so equal objects hash
     * alike. With only queueId = 5 set, the first step gives 37*17+5 = 634, and each later null
     * field multiplies by 37, allowing int overflow. Because every field is mutable, changing one
     * after the object is stored in a hash-based collection changes its hash.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + hashOf(this.queueId);
        result = 37 * result + hashOf(this.processInstanceId);
        result = 37 * result + hashOf(this.workitemId);
        result = 37 * result + hashOf(this.packageDefineId);
        result = 37 * result + hashOf(this.inQueueDate);
        result = 37 * result + hashOf(this.outQueueDate);
        result = 37 * result + hashOf(this.state);
        result = 37 * result + hashOf(this.stateDate);
        result = 37 * result + hashOf(this.queueState);
        result = 37 * result + hashOf(this.command);
        result = 37 * result + hashOf(this.commandCode);
        result = 37 * result + hashOf(this.commandName);
        result = 37 * result + hashOf(this.finishDate);
        result = 37 * result + hashOf(this.result);
        result = 37 * result + hashOf(this.macId);
        result = 37 * result + hashOf(this.workflowType);
        return result;
    }

    /**
     * Joins all sixteen fields in declaration order with ", "; a null prints as "null" and the
     * Date and Blob values use their own toString, so queueId 5 with everything else null gives
     * "5, null, null, ..." with fifteen nulls.
     */
    public String toString() {
        String str = "";
        str = new StringBuffer().append(str).append(this.queueId).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.processInstanceId).toString();
        str = new StringBuffer().append(str).append(", ")
                .append(this.workitemId).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.packageDefineId).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.inQueueDate).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.outQueueDate).toString();
        str = new StringBuffer().append(str).append(", ").append(this.state)
                .toString();
        str = new StringBuffer().append(str).append(", ").append(this.stateDate)
                .toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.queueState).toString();
        str = new StringBuffer().append(str).append(", ")
                .append(this.command).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.commandCode).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.commandName).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.finishDate).toString();
        str = new StringBuffer().append(str).append(", ")
                .append(this.result).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.macId).toString();
        str = new StringBuffer().append(str).append(", ").append(
                this.workflowType).toString();
        return str;
    }
    
    
}
