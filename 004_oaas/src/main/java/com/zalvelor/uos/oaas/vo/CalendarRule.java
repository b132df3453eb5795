/*
 * Holds a calendar id, a rule id, an included number, the rule text and comments. toString returns
 * the rule text. Equality and hashing use calendarId alone, so rules with different calendarRuleId
 * values but the same calendar are equal, and a hash set keeps only one of them.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 日历-规则（UOS_CALENDARRULE）的值对象类。
 *
 */
public class CalendarRule implements Serializable
{
    //字段域
    private Long calendarId;
    private Long calendarRuleId;
    private Long included;
    private String calendarRule;
    private String comments;
    
    //属性的方法
    public Long getCalendarId()
    {
        return this.calendarId;
    }
    public void setCalendarId(Long calendarId)
    {
        this.calendarId = calendarId;
    }
    public Long getCalendarRuleId()
    {
        return this.calendarRuleId;
    }
    public void setCalendarRuleId(Long calendarRuleId)
    {
        this.calendarRuleId = calendarRuleId;
    }
    public Long getIncluded()
    {
        return this.included;
    }
    public void setIncluded(Long included)
    {
        this.included = included;
    }
    public String getCalendarRule()
    {
        return this.calendarRule;
    }
    public void setCalendarRule(String calendarRule)
    {
        this.calendarRule = calendarRule;
    }
    public String getComments()
    {
        return this.comments;
    }
    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public String toString()
    {
        return this.calendarRule;
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof CalendarRule)
        {
            CalendarRule tmpObj = (CalendarRule)obj;
            // Null-safe: two rules whose calendarId is null are equal.
            return (this.calendarId == null ? tmpObj.getCalendarId() == null : this.calendarId.equals(tmpObj.getCalendarId()));
        }
        return false;
    }

    /**
     * Only calendarId contributes, matching equals. Example:
     * a null calendarId hashes as 0.
     */
    public int hashCode()
    {
        int result = 17;
        // With 17 and 37, a null calendarId gives 629 and calendarId 5 gives 634.
        result = 37 * result + (this.calendarId == null ? 0 : this.calendarId.hashCode());
        return result;
    }
}
