/*
 * Holds the display and action data of one logon button as plain String properties with direct
 * getters and setters.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for a button offered at logon (PB_TACHE_ACTION, PB_BUTTON, PB_ACTION).
 */
public class LogonButton implements Serializable
{

    /**
     * Every field is a String, including ones that hold numbers or flags such as width, height and
     * isBatch, so callers parse them themselves.
     */
    private String tacheId;
    private String displayName;
    private String name;
    private String privCode;
    /**
     * Named in upper case; with getURL and setURL the JavaBeans property name stays "URL", not
     * "uRL" or "url".
     */
    private String URL;
    private String jscriptName;
    private String width;
    private String height;
    /**
     * Stored as text exactly as set; no code here interprets its value.
     */
    private String isBatch;

    public LogonButton()
    {
    }

    public String getTacheId()
    {
        return tacheId;
    }

    public void setTacheId(String tacheId)
    {
        this.tacheId = tacheId;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPrivCode()
    {
        return privCode;
    }

    public void setPrivCode(String privCode)
    {
        this.privCode = privCode;
    }

    public String getURL()
    {
        return URL;
    }

    public void setURL(String URL)
    {
        this.URL = URL;
    }

    public String getJscriptName()
    {
        return jscriptName;
    }

    public void setJscriptName(String jscriptName)
    {
        this.jscriptName = jscriptName;
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getIsBatch()
    {
        return isBatch;
    }

    public void setIsBatch(String isBatch)
    {
        this.isBatch = isBatch;
    }

}
