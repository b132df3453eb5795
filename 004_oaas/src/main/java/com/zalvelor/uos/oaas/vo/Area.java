/*
 * Holds one area record as plain properties, each getter and setter reading or writing its field
 * directly with no validation or derived values.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an area (UOS_AREA).
 */
public class Area implements Serializable
{

    private String acronym;
    private String areaCode;
    /**
     * An int, so an Area that was never given an id reports 0 rather than null.
     */
    private int areaId;
    private String areaName;
    private String code;
    private String comments;
    /**
     * grade and gradeName are set separately; nothing here keeps the name in step with the grade.
     */
    private String grade;
    private String gradeName;
    /**
     * Also an int defaulting to 0, so an unset parent cannot be told apart from a parent whose id
     * is 0.
     */
    private int parentId;
    /**
     * pathCode and pathName are stored as given; no code here builds them from parentId or checks
     * them against it.
     */
    private String pathCode;
    private String pathName;

    public Area()
    {
    }

    public String getAcronym()
    {
        return acronym;
    }

    public void setAcronym(String acronym)
    {
        this.acronym = acronym;
    }

    public String getAreaCode()
    {
        return areaCode;
    }

    public void setAreaCode(String areaCode)
    {
        this.areaCode = areaCode;
    }

    public int getAreaId()
    {
        return areaId;
    }

    public void setAreaId(int areaId)
    {
        this.areaId = areaId;
    }

    public String getAreaName()
    {
        return areaName;
    }

    public void setAreaName(String areaName)
    {
        this.areaName = areaName;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public String getGrade()
    {
        return grade;
    }

    public void setGrade(String grade)
    {
        this.grade = grade;
    }

    public String getGradeName()
    {
        return gradeName;
    }

    public void setGradeName(String gradeName)
    {
        this.gradeName = gradeName;
    }

    public int getParentId()
    {
        return parentId;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public String getPathCode()
    {
        return pathCode;
    }

    public void setPathCode(String pathCode)
    {
        this.pathCode = pathCode;
    }

    public String getPathName()
    {
        return pathName;
    }

    public void setPathName(String pathName)
    {
        this.pathName = pathName;
    }

}
