/*
 * Declares the lookup of a named sequence's value for a given step and minimum.
 */
package com.zalvelor.uos.gid.dao;

/**
 * 
 * 发号器数据库访问类
 *
 */
public interface SequenceDAO {

	public Long getSequence(String seqName, long step, long minValue);
}
