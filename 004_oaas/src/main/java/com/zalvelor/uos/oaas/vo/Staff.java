/*
 * Holds one staff record as plain properties and adds password hashing on top of them. setPassword
 * stores whatever text it is given; encryptPassword then replaces a plain-text password with
 * "{SHA}" plus the Base64 text of its SHA digest, so it has to be called after the password is set
 * and before the hashed form is needed. isPasswordPlainText and isPasswordCrypText decide the form
 * only by whether that prefix is present, and encryptPassword uses the first of them so that a
 * second call leaves an already hashed value alone. All other properties are read and written
 * directly with no checks.
 */
package com.zalvelor.uos.oaas.vo;

import com.zalvelor.uos.util.data.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Value object for a staff member (UOS_STAFF).
 */
public class Staff implements Serializable
{

    /** Prefix of a hashed password: "{SHA}" followed by the Base64 text of the SHA digest. */
    private static final String CRYPT_PREFIX = "{SHA}";

    /**
     * staffId, logonNumber, orgId and jobId are ints and read 0 when never set; the Long and Date
     * fields read null instead.
     */
    private int staffId;
    private String staffName;
    private String alias;
    private String staffCode;
    private String userName;
    /**
     * Holds either plain text or "{SHA}"-prefixed hashed text; which form it is in depends on
     * whether encryptPassword has run since the last setPassword.
     */
    private String password;
    /**
     * projectPassWord and hisPwd are never touched by the hashing methods below; whatever is set
     * stays as set.
     */
    private String projectPassWord;
    private String hisPwd;
    /**
     * isModifyPwd, like isParter and isBasic, is a String stored as given; no code here reads its
     * value.
     */
    private String isModifyPwd;
    private Date pwdModDate;
    /**
     * A Timestamp, unlike the Date fields, so it also carries fractions of a second.
     */
    private Timestamp lockedDate;
    /**
     * A Long, so it can be null, while logonNumber below is an int that starts at 0.
     */
    private Long logonErrNumber;
    private int logonNumber;
    private String ldapId;
    private String certNo;
    private String email;
    private String homeTel;
    private String officeTel;
    private String mobileTel;
    private String phsTel;
    private String address1;
    private String address2;
    private String validCommMode;
    private String dept;
    private Date effectDate;
    private Date expireDate;
    private Date updateDate;
    private String comments;
    /**
     * Paired id and name fields, such as defaultAbilityId and defaultAbilityName, serviceGrade and
     * serviceGradeName, agent and agentName, nationId and nationName, are set independently;
     * nothing here keeps a name matching its id.
     */
    private Long defaultAbilityId;
    private String defaultAbilityName;
    private Long serviceGrade;
    private String serviceGradeName;
    private Long constructAbility;
    private String constructAbilityName;
    /**
     * A Double wrapper, so null when not set.
     */
    private Double faultComplete;
    private String isParter;
    private Long agent;
    private String agentName;
    private String workState;
    private Long nationId;
    private String nationName;
    /**
     * orgId, orgName and orgPathName are copied in from elsewhere and are not checked against one
     * another.
     */
    private int orgId;
    private String orgName;
    private String orgPathName;
    private int jobId;
    private String jobName;
    private String isBasic;

    public Staff()
    {
    }

    public int getStaffId()
    {
        return staffId;
    }

    public void setStaffId(int staffId)
    {
        this.staffId = staffId;
    }

    public String getStaffName()
    {
        return staffName;
    }

    public void setStaffName(String staffName)
    {
        this.staffName = staffName;
    }

    public String getAlias()
    {
        return alias;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public String getStaffCode()
    {
        return staffCode;
    }

    public void setStaffCode(String staffCode)
    {
        this.staffCode = staffCode;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    /**
     * Stores the value as given without hashing it; call encryptPassword afterwards to get the
     * hashed form.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getProjectPassWord()
    {
        return projectPassWord;
    }

    public void setProjectPassWord(String projectPassWord)
    {
        this.projectPassWord = projectPassWord;
    }

    public String getHisPwd()
    {
        return hisPwd;
    }

    public void setHisPwd(String hisPwd)
    {
        this.hisPwd = hisPwd;
    }

    public String getIsModifyPwd()
    {
        return isModifyPwd;
    }

    public void setIsModifyPwd(String isModifyPwd)
    {
        this.isModifyPwd = isModifyPwd;
    }

    public Date getPwdModDate()
    {
        return pwdModDate;
    }

    public void setPwdModDate(Date pwdModDate)
    {
        this.pwdModDate = pwdModDate;
    }

    public Timestamp getLockedDate()
    {
        return lockedDate;
    }

    /**
     * Stores the caller's Timestamp itself, so later changes to that object show through
     * getLockedDate.
     */
    public void setLockedDate(Timestamp lockedDate)
    {
        this.lockedDate = lockedDate;
    }

    public Long getLogonErrNumber()
    {
        return logonErrNumber;
    }

    public void setLogonErrNumber(Long logonErrNumber)
    {
        this.logonErrNumber = logonErrNumber;
    }

    public int getLogonNumber()
    {
        return logonNumber;
    }

    public void setLogonNumber(int logonNumber)
    {
        this.logonNumber = logonNumber;
    }

    public String getLdapId()
    {
        return ldapId;
    }

    public void setLdapId(String ldapId)
    {
        this.ldapId = ldapId;
    }

    public String getCertNo()
    {
        return certNo;
    }

    public void setCertNo(String certNo)
    {
        this.certNo = certNo;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getHomeTel()
    {
        return homeTel;
    }

    public void setHomeTel(String homeTel)
    {
        this.homeTel = homeTel;
    }

    public String getOfficeTel()
    {
        return officeTel;
    }

    public void setOfficeTel(String officeTel)
    {
        this.officeTel = officeTel;
    }

    public String getMobileTel()
    {
        return mobileTel;
    }

    public void setMobileTel(String mobileTel)
    {
        this.mobileTel = mobileTel;
    }

    public String getPhsTel()
    {
        return phsTel;
    }

    public void setPhsTel(String phsTel)
    {
        this.phsTel = phsTel;
    }

    public String getAddress1()
    {
        return address1;
    }

    public void setAddress1(String address1)
    {
        this.address1 = address1;
    }

    public String getAddress2()
    {
        return address2;
    }

    public void setAddress2(String address2)
    {
        this.address2 = address2;
    }

    public String getValidCommMode()
    {
        return validCommMode;
    }

    public void setValidCommMode(String validCommMode)
    {
        this.validCommMode = validCommMode;
    }

    public String getDept()
    {
        return dept;
    }

    public void setDept(String dept)
    {
        this.dept = dept;
    }

    public Date getEffectDate()
    {
        return effectDate;
    }

    /**
     * Stores the Date object itself, not a copy; nothing checks it against expireDate.
     */
    public void setEffectDate(Date effectDate)
    {
        this.effectDate = effectDate;
    }

    public Date getExpireDate()
    {
        return expireDate;
    }

    public void setExpireDate(Date expireDate)
    {
        this.expireDate = expireDate;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public Long getDefaultAbilityId()
    {
        return defaultAbilityId;
    }

    public void setDefaultAbilityId(Long defaultAbilityId)
    {
        this.defaultAbilityId = defaultAbilityId;
    }

    public String getDefaultAbilityName()
    {
        return defaultAbilityName;
    }

    public void setDefaultAbilityName(String defaultAbilityName)
    {
        this.defaultAbilityName = defaultAbilityName;
    }

    public Long getServiceGrade()
    {
        return serviceGrade;
    }

    public void setServiceGrade(Long serviceGrade)
    {
        this.serviceGrade = serviceGrade;
    }

    public String getServiceGradeName()
    {
        return serviceGradeName;
    }

    public void setServiceGradeName(String serviceGradeName)
    {
        this.serviceGradeName = serviceGradeName;
    }

    public Long getConstructAbility()
    {
        return constructAbility;
    }

    public void setConstructAbility(Long constructAbility)
    {
        this.constructAbility = constructAbility;
    }

    public String getConstructAbilityName()
    {
        return constructAbilityName;
    }

    public void setConstructAbilityName(String constructAbilityName)
    {
        this.constructAbilityName = constructAbilityName;
    }

    public Double getFaultComplete()
    {
        return faultComplete;
    }

    public void setFaultComplete(Double faultComplete)
    {
        this.faultComplete = faultComplete;
    }

    public String getIsParter()
    {
        return isParter;
    }

    public void setIsParter(String isParter)
    {
        this.isParter = isParter;
    }

    public Long getAgent()
    {
        return agent;
    }

    public void setAgent(Long agent)
    {
        this.agent = agent;
    }

    public String getAgentName()
    {
        return agentName;
    }

    public void setAgentName(String agentName)
    {
        this.agentName = agentName;
    }

    public String getWorkState()
    {
        return workState;
    }

    public void setWorkState(String workState)
    {
        this.workState = workState;
    }

    public Long getNationId()
    {
        return nationId;
    }

    public void setNationId(Long nationId)
    {
        this.nationId = nationId;
    }

    public String getNationName()
    {
        return nationName;
    }

    public void setNationName(String nationName)
    {
        this.nationName = nationName;
    }

    public int getOrgId()
    {
        return orgId;
    }

    public void setOrgId(int orgId)
    {
        this.orgId = orgId;
    }

    public String getOrgName()
    {
        return orgName;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    public String getOrgPathName()
    {
        return orgPathName;
    }

    public void setOrgPathName(String orgPathName)
    {
        this.orgPathName = orgPathName;
    }

    public int getJobId()
    {
        return jobId;
    }

    public void setJobId(int jobId)
    {
        this.jobId = jobId;
    }

    public String getJobName()
    {
        return jobName;
    }

    public void setJobName(String jobName)
    {
        this.jobName = jobName;
    }

    public String getIsBasic()
    {
        return isBasic;
    }

    public void setIsBasic(String isBasic)
    {
        this.isBasic = isBasic;
    }

    /**
     * Replaces a plain-text password by its hashed form. A password that is already hashed, or
     * null, is left as it is.
     */
    public void encryptPassword()
    {
        // A null password makes this false, which keeps encrypt from being called on null; a
        // password such as "abc" is replaced by its hashed form, and calling again sees the
        // "{SHA}" prefix and changes nothing.
        if (isPasswordPlainText())
        {
            password = encrypt(password);
        }
    }

    /**
     * Returns the hashed form of the given text: "{SHA}" followed by the Base64 text of its SHA
     * digest (UTF-8 bytes).
     */
    public String encrypt(String text)
    {
        try
        {
            // "SHA" is a standard JCA algorithm name; if no installed provider supplies it, the
            // catch below turns the checked exception into an unchecked one.
            MessageDigest md = MessageDigest.getInstance("SHA");
            // The text is turned into bytes as UTF-8, so the same password gives the same digest
            // on every platform; a null text throws NullPointerException here.
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            // The result always starts with CRYPT_PREFIX, which is what the two test methods below
            // look for.
            return CRYPT_PREFIX + new String(Base64.encode(digest));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * True when a password is set and does not carry the "{SHA}" prefix.
     */
    public boolean isPasswordPlainText()
    {
        // Any value starting with "{SHA}" counts as hashed, however it was produced, so such a
        // value is never hashed again.
        return password != null && !password.startsWith(CRYPT_PREFIX);
    }

    /**
     * True when a password is set and carries the "{SHA}" prefix.
     */
    public boolean isPasswordCrypText()
    {
        // For a non-null password exactly one of this and isPasswordPlainText is true; for a null
        // password both are false.
        return password != null && password.startsWith(CRYPT_PREFIX);
    }
}
