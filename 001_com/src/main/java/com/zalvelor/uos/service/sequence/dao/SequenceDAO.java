/*
 * Declares persistence operations for named sequence counters: create, load, store and remove a
 * name's value, check a single name or list all names, and obtain a value through
 * database-specific paths for the general case, SQL Server and Informix. Every operation reports
 * failure with UOSException.
 */
package com.zalvelor.uos.service.sequence.dao;

import com.zalvelor.uos.UOSException;

import java.util.Collection;

/**
 * <p>
 * Title: 流水号处理
 * </p>
 * <p>
 * Description: 该接口的方法用于访问流水号持久层
 * </p>
 * 
 */
public interface SequenceDAO {

    public void create(String seqName, long seqValue) throws UOSException;

    public long load(String seqName) throws UOSException;

    public void store(String seqName, long seqValue) throws UOSException;

    public void remove(String seqName) throws UOSException;

    public String findByPrimaryKey(String key) throws UOSException;

    public Collection findAll() throws UOSException;

    public long getSequenceValue(String sequenceName, long number)
            throws UOSException;

    public long getSequenceValueForSQLServer(String seqName) throws UOSException;
    
    public long getSequenceValueForInformix(String seqName) throws UOSException;

}
