package com.zalvelor.uos.oaas.service.productmanager.dao;

import com.zalvelor.uos.oaas.vo.Product;

import java.sql.SQLException;

public interface ProductDAO {

    /**
     * 根据主数据中心分页查询产品信息
     * 
     * @throws SQLException
     */
    public Product[] queryProduct4Odso(int page, int pageSize)
	    throws SQLException;

    /**
     * 按仓库名称筛选，分页查询设备仓库
     * 
     * @throws SQLException
     */
    public Product[] queryExch4Odso(String exchName, int page, int pageSize)
	    throws SQLException;

    /**
     * 统计主数据中心下的产品信息总数
     * 
     * @throws SQLException
     */
    public int findTotalPages4Odso() throws SQLException;

    /**
     * 统计设备仓库总数
     * 
     * @throws SQLException
     */
    public int findTotalPages4Exch(String exchName) throws SQLException;

    /**
     * 根据code编码修改处理状态
     * 
     * @param code
     * @throws SQLException
     */
    public void updateStateByCode(String code) throws SQLException;

    /**
     * 根据id置空上级仓库
     * 
     * @param id
     * @throws SQLException
     */
    public void updateStateByExchId(String id) throws SQLException;
}
