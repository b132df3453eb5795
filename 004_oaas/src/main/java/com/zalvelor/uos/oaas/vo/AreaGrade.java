/*
 * Holds a grade code and a grade name. Equality and hashing go by gradeName, not by the grade
 * code.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 行政区域级别（UOS_AREA_GRADE）的值对象类。
 *
 */
public class AreaGrade implements Serializable
{
    private String grade;		//行政区域级别编码
    private String gradeName;	//行政区域级别名称

    //属性的方法
    public void setGrade(String grade)
    {
        this.grade = grade;
    }
    public String getGrade()
    {
        return this.grade;
    }
    public void setGradeName(String gradeName)
    {
        this.gradeName = gradeName;
    }
    public String getGradeName()
    {
        return this.gradeName;
    }

    public String toString()
    {
        return this.gradeName;
    }

    public int hashCode()
    {
        // Based on gradeName, the same field that equals compares.
        return this.gradeName == null ? 0 : this.gradeName.hashCode();
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof AreaGrade)
        {
            AreaGrade tmpObj = (AreaGrade)obj;
            // Calls equals on the other object's name; for example grade "1" and grade "2" both
            // named "City" are equal, while a non-AreaGrade gives false.
            return tmpObj.getGradeName().equals(this.gradeName);
        }
        return false;
    }
}
