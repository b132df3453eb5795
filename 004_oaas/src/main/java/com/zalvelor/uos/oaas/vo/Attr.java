/*
 * Holds one attribute definition as plain properties with direct getters and setters; nothing here
 * validates a value or links fields to one another.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an extended attribute (ATTR).
 */
public class Attr implements Serializable
{

    /**
     * Long wrappers here and for catgId and maxLen, so an unset value is null rather than 0.
     */
    private Long id;
    private String attrName;
    private Long catgId;
    /**
     * dataType and dataTypeName, like inputType and inputTypeName, are separate fields that the
     * setters never keep in step.
     */
    private String dataType;
    private String dataTypeName;
    private String inputType;
    private String inputTypeName;
    private Long maxLen;
    /**
     * maxValue and minValue are plain Strings: no numeric parsing and no check that minValue does
     * not exceed maxValue happens here.
     */
    private String maxValue;
    private String minValue;

    public Attr()
    {
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getAttrName()
    {
        return attrName;
    }

    public void setAttrName(String attrName)
    {
        this.attrName = attrName;
    }

    public Long getCatgId()
    {
        return catgId;
    }

    public void setCatgId(Long catgId)
    {
        this.catgId = catgId;
    }

    public String getDataType()
    {
        return dataType;
    }

    public void setDataType(String dataType)
    {
        this.dataType = dataType;
    }

    public String getDataTypeName()
    {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName)
    {
        this.dataTypeName = dataTypeName;
    }

    public String getInputType()
    {
        return inputType;
    }

    public void setInputType(String inputType)
    {
        this.inputType = inputType;
    }

    public String getInputTypeName()
    {
        return inputTypeName;
    }

    public void setInputTypeName(String inputTypeName)
    {
        this.inputTypeName = inputTypeName;
    }

    public Long getMaxLen()
    {
        return maxLen;
    }

    public void setMaxLen(Long maxLen)
    {
        this.maxLen = maxLen;
    }

    public String getMaxValue()
    {
        return maxValue;
    }

    public void setMaxValue(String maxValue)
    {
        this.maxValue = maxValue;
    }

    public String getMinValue()
    {
        return minValue;
    }

    public void setMinValue(String minValue)
    {
        this.minValue = minValue;
    }

}
