/*
 * Holds one calendar record as three plain properties with direct getters and setters.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for a calendar (UOS_CALENDAR).
 */
public class Calendar implements Serializable
{

    /**
     * A Long, so a calendar not yet stored reports null here instead of 0.
     */
    private Long calendarId;
    private String calendarName;
    private String comments;

    public Calendar()
    {
    }

    public Long getCalendarId()
    {
        return calendarId;
    }

    public void setCalendarId(Long calendarId)
    {
        this.calendarId = calendarId;
    }

    public String getCalendarName()
    {
        return calendarName;
    }

    public void setCalendarName(String calendarName)
    {
        this.calendarName = calendarName;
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
