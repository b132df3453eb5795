/*
 * Holds one attribute catalogue entry as four plain properties with direct getters and setters.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * Value object for an attribute catalogue (ATTR_CATG).
 */
public class AttrCatg implements Serializable
{

    /**
     * A Long, so an entry not yet given an id reports null rather than 0.
     */
    private Long id;
    private String code;
    private String name;
    private String comments;

    public AttrCatg()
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

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

}
