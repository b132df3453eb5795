package com.welvitor.bs.datacommon.dao;

import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.QueryResult;

/**
 * Descriptions: 服务对象定义
 *
 */

public interface ServiceDAO {
    /**
     * 执行insert, update, delete
     * @param sqlNameTable: the table of insert, update, delete
     * @param columns: params of insert, update, delete
     * @return: count of executed
     * @throws Exception
     */
    public int executeUpdateTable(String sqlNameTable, ColumnInfo[] columns) throws Exception;
    public int executeUpdateTable(int sqlAction, String sqlNameTable, ColumnInfo[] columns) throws Exception;
    
    /**
     * 执行insert, update, delete
     * @param updateSql: insert, update, delete sql
     * @param columns: params of insert, update, delete
     * @return: count of executed
     * @throws Exception
     */
    public int executeUpdateTableFromSql(String updateSql, ColumnInfo[] columns) throws Exception;
    
    /**
     * 根据查询服务名称查询
     *
     * @param queryCode 查询编码
     * @param columns 查询输入参数
     * @param filter 包含分页信息和输出字段信息
     * @return
     * @throws Exception
     */
    public QueryResult queryDataByCode(String queryCode, ColumnInfo[] columns,
                                       DataSetFilter filter) throws Exception;

    /**
     * 返回单条数据，一个字段值
     * @param sqlName:查询名称
     * @param columns:sql参数
     * @return
     * @throws Exception
     */
    public String getSqlValue(String sqlName, ColumnInfo[] columns) throws Exception;    
    
    
    /**
     * 返回单条数据，一个字段值
     * @param sqlName:查询名称
     * @return
     * @throws Exception
     */
    public String getSqlValue(String sqlName) throws Exception;    
    
    
    
    /**
     * 得到指定表的指定字段的最大值
     * @param tableName:表名
     * @param column:字段名
     * @return
     * @throws Exception
     */
    public String getMaxValue(String tableName, String column) throws Exception;

    /**
     * 得到指定序列的下一个值
     * @param sequenceName
     * @return
     * @throws Exception
     */
    public String getSeqValue(String sequenceName) throws Exception;

    /**
     * 查询数据
     *
     * @param sql
     * @param columns
     * @param filter
     * @return
     * @throws Exception
     */
    public QueryResult queryDataBySql(String sql, ColumnInfo[] columns,
                                      DataSetFilter filter) throws Exception;
    /**
     * 查询数据
     *
     * @param sql
     * @param columns
     * @return
     * @throws Exception
     */
    public QueryResult queryDataBySql(String sql, ColumnInfo[] columns) throws Exception;
    /**
     * 查询数据
     *
     * @param sql
     * @return
     * @throws Exception
     */
    public QueryResult queryDataBySql(String sql) throws Exception;


}
