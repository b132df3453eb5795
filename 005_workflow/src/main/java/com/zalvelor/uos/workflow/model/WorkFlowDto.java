/*
 * Serializable bean whose four string fields are set and read independently, with no validation or
 * defaults, so any of them may be null.
 */
package com.zalvelor.uos.workflow.model;
import java.io.Serializable;

/**
 * A workflow definition file: name, path, version and its XPDL text.
 */
public class WorkFlowDto implements Serializable
{
    static final long serialVersionUID = 1L;

    private String name;

    private String path;

    private String version;

    private String xpdl;

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPath()
    {
        return this.path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getVersion()
    {
        return this.version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getXpdl()
    {
        return this.xpdl;
    }

    /**
     * The text is stored as given; nothing here parses or checks it.
     */
    public void setXpdl(String xpdl)
    {
        this.xpdl = xpdl;
    }

}
