/*
 * Holds one product or exchange record as plain String properties with direct getters and setters.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for a product (PM_PRODUCT) or an exchange (PB_EXCH).
 */
public class Product implements Serializable
{

    /**
     * Every field, including id and areaId, is a String and is stored exactly as given.
     */
    private String id;
    private String code;
    private String name;
    private String aliasName;
    private String type;
    private String areaId;
    /**
     * exchName and exchNameAB are set independently of each other and of the product fields.
     */
    private String exchName;
    private String exchNameAB;

    public Product()
    {
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAliasName()
    {
        return aliasName;
    }

    public void setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getAreaId()
    {
        return areaId;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public String getExchName()
    {
        return exchName;
    }

    public void setExchName(String exchName)
    {
        this.exchName = exchName;
    }

    public String getExchNameAB()
    {
        return exchNameAB;
    }

    public void setExchNameAB(String exchNameAB)
    {
        this.exchNameAB = exchNameAB;
    }

}
