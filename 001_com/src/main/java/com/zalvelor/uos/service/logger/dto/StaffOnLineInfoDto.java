/*
 * Bean for one staff log-on record layered on SystemLogDto: ids, machine and network details,
 * staff names, log-on and log-out times and a state code. Setters store values as given and
 * getters return them with no validation, so unset fields read as null. Three string constants,
 * LOG_STATE_LOGON, LOG_STATE_LOGOUT and LOG_STATE_LOGOUT_ABNORMAL, sit beside the state field, but
 * setOnLineState does not limit itself to them.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;
import java.util.Date;

/**
  * \u5458\u5DE5\u767B\u4E0A\u7CFB\u7EDF\u4FE1\u606FDTO
  */
public class StaffOnLineInfoDto extends SystemLogDto implements Serializable
{
    /**
     * \u65E5\u5FD7ID
     */
    private Long logInfoId;

    /**
     * \u673A\u5668\u540D
     */
    private String machineName;

    /**
     * \u767B\u4E0A\u72B6\u6001
     */
    private String onLineState;

    /**
     * \u767B\u4E0A\u5458\u5DE5\u540D\u5B57
     */
    private String staffName;

    /**
     * \u767B\u4E0A\u5458\u5DE5\u767B\u5F55\u540D
     */
    private String staffUserName;

    /**
     * \u5458\u5DE5\u767B\u51FA\u65F6\u95F4
     */
    private Date logOutDate;

    /**
     * MAC\u5730\u5740
     */
    private String mac;

    /**
     * \u5458\u5DE5\u767B\u5165\u65F6\u95F4
     */
    private Date logOnDate;

    /**
     * \u9644\u52A0\u4FE1\u606F
     */
    private String addition;

    /**
     * \u8BBF\u95EEIP
     */
    private String ip;

    /**
     * \u65E5\u5FD7\u72B6\u6001:\u767B\u5165
     */
    public static final String LOG_STATE_LOGON = "10A";

    /**
     * \u65E5\u5FD7\u72B6\u6001:\u767B\u51FA
     */
    public static final String LOG_STATE_LOGOUT = "10P";

    /**
     * \u65E5\u5FD7\u72B6\u6001:\u975E\u6B63\u5E38\u767B\u51FA
     */
    public static final String LOG_STATE_LOGOUT_ABNORMAL = "10E";


    /**
     * \u65E0\u53C2\u6784\u9020\u65B9\u6CD5
     */
    public StaffOnLineInfoDto(){}

    /**
     * \u83B7\u53D6\u65E5\u5FD7ID
     * @return \u65E5\u5FD7ID
     */
    public Long getLogInfoId()
    {
        return logInfoId;
    }

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7ID
     * @param logInfoId \u65E5\u5FD7ID
     */
    public void setLogInfoId(Long logInfoId)
    {
        // Accepts null; no id is generated here.
        this.logInfoId = logInfoId;
    }

    /**
     * \u83B7\u53D6\u673A\u5668\u540D
     * @return \u673A\u5668\u540D
     */
    public String getMachineName()
    {
        return machineName;
    }

    /**
     * \u8BBE\u5B9A\u673A\u5668\u540D
     * @param machineName \u673A\u5668\u540D
     */
    public void setMachineName(String machineName)
    {
        // The machine name is kept verbatim, with no lookup or normalization.
        this.machineName = machineName;
    }

    /**
     * \u83B7\u53D6\u767B\u4E0A\u7CFB\u7EDF\u72B6\u6001
     * @return \u767B\u4E0A\u72B6\u6001
     */
    public String getOnLineState()
    {
        return onLineState;
    }

    /**
     * \u8BBE\u5B9A\u767B\u4E0A\u7CFB\u7EDF\u72B6\u6001
     * @param onLineState \u767B\u4E0A\u72B6\u6001
     */
    public void setOnLineState(String onLineState)
    {
        // Any string is stored, not only the three LOG_STATE_ constants, so code comparing against
        // them should use equals and expect other values.
        this.onLineState = onLineState;
    }

    /**
     * \u83B7\u53D6\u767B\u5165\u5458\u5DE5\u540D\u5B57
     * @return \u767B\u5165\u5458\u5DE5\u540D\u5B57
     */
    public String getStaffOnlineName()
    {
        // Exposes the staffName field under the property name staffOnlineName, so bean-based
        // mapping sees staffOnlineName, not staffName.
        return staffName;
    }

    /**
     * \u8BBE\u5B9A\u767B\u5165\u5458\u5DE5\u540D\u5B57
     * @param staffName \u767B\u5165\u5458\u5DE5\u540D\u5B57
     */
    public void setStaffOnlineName(String staffName)
    {
        // Writes the same staffName field that getStaffOnlineName reads.
        this.staffName = staffName;
    }

    /**
     * \u83B7\u53D6\u767B\u5165\u5458\u5DE5\u767B\u5F55\u540D
     * @return \u767B\u5165\u5458\u5DE5\u767B\u5F55\u540D
     */
    public String getStaffUserName()
    {
        return staffUserName;
    }

    /**
     * \u8BBE\u5B9A\u767B\u5165\u5458\u5DE5\u767B\u5F55\u540D
     * @param staffUserName \u767B\u5165\u5458\u5DE5\u767B\u5F55\u540D
     */
    public void setStaffUserName(String staffUserName)
    {
        this.staffUserName = staffUserName;
    }

    /**
     * \u83B7\u53D6\u767B\u51FA\u65F6\u95F4
     * @return \u767B\u51FA\u65F6\u95F4
     */
    public Date getLogOutDate()
    {
        // Stays null until setLogOutDate is called, so a record with no log-out yet carries a null
        // here.
        return logOutDate;
    }

    /**
     * \u8BBE\u5B9A\u767B\u51FA\u65F6\u95F4
     * @param logOutDate \u767B\u51FA\u65F6\u95F4
     */
    public void setLogOutDate(Date logOutDate)
    {
        // The Date is kept by reference; later changes to the caller's object show through.
        this.logOutDate = logOutDate;
    }

    /**
     * \u83B7\u53D6\u8BBF\u95EEMAC\u5730\u5740
     * @return MAC\u5730\u5740
     */
    public String getMac()
    {
        return mac;
    }

    /**
     * \u8BBE\u5B9A\u8BBF\u95EEMAC\u5730\u5740
     * @param mac MAC\u5730\u5740
     */
    public void setMac(String mac)
    {
        // No format check: any string, in any separator style, is stored.
        this.mac = mac;
    }

    /**
     * \u83B7\u53D6\u767B\u5165\u65F6\u95F4
     * @return \u767B\u5165\u65F6\u95F4
     */
    public Date getLogOnDate()
    {
        // Returns the stored reference, so callers who modify the Date alter this record.
        return logOnDate;
    }

    /**
     * \u8BBE\u5B9A\u767B\u5165\u65F6\u95F4
     * @param logOnDate \u767B\u5165\u65F6\u95F4
     */
    public void setLogOnDate(Date logOnDate)
    {
        // Stored by reference like the log-out time; nothing compares the two dates.
        this.logOnDate = logOnDate;
    }

    /**
     * \u83B7\u53D6\u9644\u52A0\u4FE1\u606F
     * @return \u9644\u52A0\u4FE1\u606F
     */
    public String getAddition()
    {
        return addition;
    }

    /**
     * \u8BBE\u5B9A\u9644\u52A0\u4FE1\u606F
     * @param addition \u9644\u52A0\u4FE1\u606F
     */
    public void setAddition(String addition)
    {
        // Any text, null included, is stored unchanged.
        this.addition = addition;
    }

    /**
     * \u83B7\u53D6\u767B\u5165IP\u5730\u5740
     * @return IP\u5730\u5740
     */
    public String getIp()
    {
        return ip;
    }

    /**
     * \u8BBE\u5B9A\u767B\u5165IP\u5730\u5740
     * @param ip IP\u5730\u5740
     */
    public void setIp(String ip)
    {
        // The address is not parsed or validated, so IPv4, IPv6 or malformed text are all
        // accepted.
        this.ip = ip;
    }
}
