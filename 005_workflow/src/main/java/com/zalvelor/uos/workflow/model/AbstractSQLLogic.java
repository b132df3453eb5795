/*
 * Wraps a single logic string as a value object: the constructor stores it, stringValue and
 * toString return it, and hashing is based on it. AbstractPredicate keeps one such object, which
 * defaults to BasicSQLLogic.NULL_LOGIC.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

/**
 * SQL谓词定义辅助词的抽象类
 * 
 * @see ListPredicate
 * @see Predicate
 */
public abstract class AbstractSQLLogic implements Serializable
{
    static final long serialVersionUID = 829900671467970379L;

    /**
     * 逻辑字符串
     */
    private String _logic;

    /**
     * 创建一个AbstractSQLLogic对象，即一个逻辑类型
     * 
     * @param logicValue 逻辑字符串
     */
    protected AbstractSQLLogic(String logicValue)
    {
        this._logic = logicValue;
    }

    /**
     * 返回逻辑类型的字符串值（逻辑字符串）
     * 
     * @return 返回逻辑类型的字符串值
     */
    public String stringValue()
    {
        return this._logic;
    }

    /**
     * 判断两个逻辑类型是否相同
     * 
     * @param obj 另一个待比较的对象
     * @return 相同返回true，否则返回false
     */
    public boolean equals(Object obj)
    {
        // The string comparison applies only when obj is a BasicSQLLogic; any other argument,
        // including another subclass holding the same string, falls back to identity.
        if (obj instanceof BasicSQLLogic)
        {
            return ((AbstractSQLLogic) obj).stringValue().equals(this._logic);
        }
        else
        {
            return super.equals(obj);
        }
    }

    /**
     * 返回SQL逻辑的字符串值
     * 
     * @return 返回SQL逻辑的字符串值
     */
    public String toString()
    {
        return stringValue();
    }

    public int hashCode()
    {
        // Throws NullPointerException if the object was constructed with a null string.
        return this._logic.hashCode();
    }
}
