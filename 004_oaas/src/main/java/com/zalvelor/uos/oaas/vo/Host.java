/*
 * Holds one terminal record as plain properties with direct getters and setters and no validation.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an operator terminal (UOS_HOST).
 */
public class Host implements Serializable
{

    /**
     * hostId is an int that defaults to 0, while orgId below is a Long that defaults to null.
     */
    private int hostId;
    private String hostName;
    /**
     * ip and mac are free Strings; no format check is applied when they are set.
     */
    private String ip;
    private String mac;
    private Long orgId;
    private String comments;

    public Host()
    {
    }

    public int getHostId()
    {
        return hostId;
    }

    public void setHostId(int hostId)
    {
        this.hostId = hostId;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public String getMac()
    {
        return mac;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public Long getOrgId()
    {
        return orgId;
    }

    public void setOrgId(Long orgId)
    {
        this.orgId = orgId;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

}
