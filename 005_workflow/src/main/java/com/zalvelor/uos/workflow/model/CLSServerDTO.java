package com.zalvelor.uos.workflow.model;
import java.io.Serializable;

/**
 * A cluster server, one row of UOS_CLSSERVER: the server of an area a process instance is bound to,
 * with its name and the context URL its queue is reached at.
 */
public class CLSServerDTO implements Serializable
{
    static final long serialVersionUID = 1L;

    private int id;

    private int areaId;

    private int status;

    private String serverName;

    private String url;

    public int getId()
    {
        return this.id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAreaId()
    {
        return this.areaId;
    }

    public void setAreaId(int areaId)
    {
        this.areaId = areaId;
    }

    public int getStatus()
    {
        return this.status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getServerName()
    {
        return this.serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

}
