/*
 * A single method maps a sequence name to a Long value.
 */
package com.zalvelor.uos.base.sequence;

/**
 * 
 * 序列号服务: 按序列名取一个全局唯一的值
 *
 */
public interface SequenceService {

    public Long getGidByName(String name);
}
