/*
 * Holds one atom activity instance record as a serializable bean, filled through setters or the
 * two-argument constructor and read back through getters. Only the creation date is converted on
 * the way out, into a java.sql.Timestamp. Nothing is checked or defaulted, so any field may be
 * null.
 */
package com.zalvelor.uos.workflow.model;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An atom activity instance, one row of UOS_ATOM_ACTIVITYINSTANCE: the atom sub-flow an activity of
 * a process instance runs in.
 */
public class AtomActivityInstanceDto implements Serializable
{
    /**
     * Fixed at 1L; changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID = 1L;

    private Long id;

    private String activityDefinitionId;

    private String activityName;

    private String packageId;

    private String processDefineId;

    private Long processInstanceId;

    private Date createDate;

    public AtomActivityInstanceDto()
    {
    }

    /**
     * The other five fields stay null until their setters are called.
     */
    public AtomActivityInstanceDto(String activityName, String activityDefinitionId)
    {
        this.activityName = activityName;
        this.activityDefinitionId = activityDefinitionId;
    }

    public Long getId()
    {
        return this.id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getActivityDefinitionId()
    {
        return this.activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId)
    {
        this.activityDefinitionId = activityDefinitionId;
    }

    public String getActivityName()
    {
        return this.activityName;
    }

    public void setActivityName(String activityName)
    {
        this.activityName = activityName;
    }

    public String getPackageId()
    {
        return this.packageId;
    }

    public void setPackageId(String packageId)
    {
        this.packageId = packageId;
    }

    public String getProcessDefineId()
    {
        return this.processDefineId;
    }

    public void setProcessDefineId(String processDefineId)
    {
        this.processDefineId = processDefineId;
    }

    public Long getProcessInstanceId()
    {
        return this.processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId)
    {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Builds a new Timestamp on each call; null when no date is set.
     */
    public Timestamp getCreateDate()
    {
        if (createDate != null)
        {
            // A new object is built from the stored milliseconds, so editing the returned
            // Timestamp leaves the stored date unchanged.
            return new Timestamp(createDate.getTime());
        }
        return null;
    }

    public void setCreateDate(Date createDate)
    {
        // The Date is kept as given, not copied, so later changes to the caller's Date show up in
        // getCreateDate.
        this.createDate = createDate;
    }

}
