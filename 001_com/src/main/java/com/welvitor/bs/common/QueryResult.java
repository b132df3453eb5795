package com.welvitor.bs.common;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.ObjectNotFoundException;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.ValidateException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 用于返回结果集的数据对象, Query的查询结果数据集. Query查询结果全部已字符串为准. <br/>
 */
@SuppressWarnings("serial")
public class QueryResult implements Serializable {
    private final static Logger _logger = Logger.getLogger(QueryResult.class); 
    private String[] columnList = null;//字段信息
    private String[][] dataSet = null;//数据信息   
    /**
     * Set on its own; nothing here ties it to dataSet.length.
     */
    private int recordCount;
      /**
     * 取字段信息.
     * @return String[] 字段信息
     */
    public String[] getColumnList() {
        return columnList;
    }

    /**
     * 设置字段.
     * @param columnList String[]
     */
    public void setColumnList(String[] columnList) {
        this.columnList = columnList;
    }

    /**
     * 取值字段信息.
     * @return String[][] 字段值集.
     */
    public String[][] getDataSet() {
        return dataSet;
    }

    /**
     * 设置数据集.
     * @param dataSet String[][]
     */
    public void setDataSet(String[][] dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Equality stays reference identity, so two results with the same contents are not equal.
     */
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }


    public int hashCode() {
        final int prime = 37;
        // Uses the arrays' identity hashes, so it follows the array references, not their
        // contents.
        return System.identityHashCode(columnList) * prime + System.identityHashCode(dataSet) * prime;
    }

    /**
     * @return int the recordCount
     */
    public int getRecordCount() {
        return recordCount;
    }

    /**
     * @param recordCount int the recordCount to set
     */
    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
    
    /**
     * 根据字段名取位置.
     * @param name 字段名
     * @return int 位置
     * @throws UOSException 
     */
    public int findName(String name) throws UOSException{
        int i=0;
        if (this.getColumnList()==null) {
            throw new RequiredException("取字段值时出错, 传入数据集，必需有字段域信息.");
        }
        for(i=0; i<this.getColumnList().length; i++) {
            // The first match wins, so with duplicate names the lowest index is returned.
            if (CommonHelper.isEquals(name, this.getColumnList()[i]))
            {
                return i;
            }
        }
        throw new ObjectNotFoundException("数据集字段", name);
    }    

    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param column 字段
     * @return String 字段值
     * @throws UOSException String 
     */
    public String getString(int row, int column) throws UOSException{
        if (this.getDataSet()==null) {
            throw new RequiredException("取字段值时出错, 传入数据集，必需有数据域信息.");
        }
        // Rows at or past the end raise ValidateException with the row count, not an array index
        // error.
        if (row>=this.getDataSet().length && row>=0) {
            throw new ValidateException("行索引值超出范围，Count=" + this.getDataSet().length + ", Index=" + row );
        }
        // The column bound comes from columnList, so every row of dataSet is expected to hold one
        // entry per name in columnList.
        if (column>=this.getColumnList().length && column>=0) {
            throw new ValidateException("列索引值超出范围，Count=" + this.getColumnList().length  + ", Index=" + column );
        }
        return this.getDataSet()[row][column];
    }
    
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return String 字段值
     * @throws UOSException 
     */
    public String getString(int row, String name) throws UOSException{
        if (this.getDataSet()==null) {
            throw new RequiredException("取字段值时出错, 传入数据集，必需有数据域信息.");
        }
        if (row>=this.getDataSet().length && row>=0) {
            throw new ValidateException("行索引值超出范围，Count=" + this.getDataSet().length + ", Index=" + row );
        }
        // The column comes from findName, so an unknown name raises ObjectNotFoundException
        // instead of reading a cell.
        return this.getDataSet()[row][this.findName(name)];
    }

    /**
     * 根据字段，判断是否为空值. <br/>
     *   如果为不存在则返回false
     * @param row 记录
     * @param name 字段名
     * @return boolean
     */
    public boolean isNull(int row, String name){
        try {
            return CommonHelper.isEmpty(this.getString(row, name));
        } catch(Exception e) {
            // Any failure (no data, bad row, unknown name) gives false, so "not empty" cannot be
            // told apart from "not there".
            return false;
        }
    }
 
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return long 字段值
     * @throws UOSException 
     */
    public long getlong(int row, String name) throws UOSException{
        String s = this.getString(row, name);
        try {
            // Every parse failure, including an empty cell, is rethrown as SystemException
            // carrying the raw string.
            return Long.parseLong(s);
        }
        catch(Exception e) {
            throw new com.zalvelor.uos.exception.SystemException("整型字符串:" + s + ", 整型转换出错:" + e.getMessage());
        }
    }
    
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return Long 字段值
     * @throws UOSException 
     */
    public Long getLong(int row, String name) throws UOSException{
        String s = this.getString(row, name);
        try {
            // An empty or null cell gives null here, while getlong on the same cell throws
            // SystemException.
            return (s == null || s.length() == 0) ? null : Long.valueOf(s);
        }
        catch(Exception e) {
            throw new com.zalvelor.uos.exception.SystemException("长整型字符串:" + s + ", 长整型转换出错:" + e.getMessage());
        }
    }
    
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return Date 字段值
     * @throws Exception 
     */
    public Date getDate(int row, String name) throws Exception{
        String s = this.getString(row, name);
        try {
            // Timestamp.valueOf needs both date and time, so a date-only string or an empty cell
            // is rethrown as SystemException.
            Timestamp ts = Timestamp.valueOf(s);
            // Only whole milliseconds carry over; anything below a millisecond is dropped.
            return new Date(ts.getTime());
        }
        catch(Exception e) {
            throw new com.zalvelor.uos.exception.SystemException("日期字符串:" + s + ", 日期转换出错:" + e.getMessage());
        }        
    }
    
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return int 字段值
     * @throws UOSException 
     */
    public int getInt(int row, String name) throws UOSException{
        String s = this.getString(row, name);
        try {
            return Integer.parseInt(s);
        }
        catch(Exception e) {
            throw new com.zalvelor.uos.exception.SystemException("整型字符串:" + s + ", 整型转换出错:" + e.getMessage());
        }
    }
    
    /**
     * 取字段值, 如不存在则抛出异常.
     * @param row 记录
     * @param name 字段名
     * @return Integer 字段值
     * @throws Exception 
     */
    public Integer getInteger(int row, String name) throws Exception{
        String s = this.getString(row, name);
        try {
            // An empty or null cell gives null here, while getInt on the same cell throws
            // SystemException.
            return (s == null || s.length() == 0) ? null : Integer.valueOf(s);
        }
        catch(Exception e) {
            throw new com.zalvelor.uos.exception.SystemException("整型字符串:" + s + ", 整型转换出错:" + e.getMessage());
        }
    }
    
}
