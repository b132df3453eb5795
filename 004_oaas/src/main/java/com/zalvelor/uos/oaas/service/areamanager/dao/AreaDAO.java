package com.zalvelor.uos.oaas.service.areamanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;

import java.sql.SQLException;
import java.util.List;

/**
 * 此类定义了对区域数据对象的增删改查等基本操作。
 *
 */
public interface AreaDAO {
	/**
	 * 创建一个区域并返回创建成功后区域的拷贝。
	 * 
	 * @param area
	 *            待创建区域的拷贝
	 * @return 创建成功后区域的拷贝
	 * @throws SQLException
	 *             SQL查询操作失败
	 * @throws OAASException
	 *             应用错误
	 */
	Area create(Area area) throws SQLException, OAASException;

	/**
	 * 更新参数<code>area</code>指定的区域。
	 * 
	 * @param area
	 *            表示待更新的区域
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	void update(Area area) throws SQLException;

	/**
	 * 删除路径代码等于或以参数<code>pathCode</code>指定的字符串开始的所有区域。
	 * 
	 * @param pathCode
	 *            区域路径代码
	 * @throws SQLException
	 *             SQL查询操作失败。
	 */
	void delete(String pathCode) throws SQLException;

	/**
	 * 获取全部区域。
	 * 
	 * @return 全部区域。
	 * @throws SQLException
	 *             SQL查询操作失败。
	 */
	Area[] findAreas() throws SQLException;
	
	/**
	 * 根据参数指定的两个地点coid获取可授权的地点的数据
	 * @param p_qry_coid 
	 * @param p_sel_coid
	 * @throws SQLException
	 */
	Area[] findQualifiedAreaByTwoStaff(Long p_qry_coid, Long p_sel_coid) throws SQLException;
	
	/**
	 * 根据参数指定的地点coid获取可授权的地点的数据
	 * @param p_qry_coid 
	 * @throws SQLException
	 */
	Area[] findQualifiedAreaByStaff(Long p_qry_coid) throws SQLException;
	
	/**
	 * 获得参数指定地点coid可分配的区域范围ids，以List形式返回
	 * @param coid
	 * @throws SQLException
	 */
	List findAreaIdsByStaff(Long coid) throws SQLException;
	
	/**
	 * 从地点<code>coid</code>移除参数列表指定的可分配区域。
	 * @param coid 地点id
	 * @param areaIds 待移除的区域范围ids
	 * @throws SQLException
	 */
	void removeAreaToStaffBatch(Long coid, String[] areaIds) throws SQLException;
	
	/**
	 * 将参数列表指定的可分配区域分配给地点<code>coid</code>。
	 * @param coid 地点id
	 * @param areaIds 可分配的区域范围ids
	 * @throws SQLException
	 */
	void assignAreaToStaffBatch(Long coid, String[] areaIds) throws SQLException, OAASException;

	/**
	 * 根据区域id获取区域对象。
	 * 
	 * @param areaId
	 *            区域id。
	 * @return 查询结果，或根据区域id无法查询到相关的区域。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	Area findByKey(int areaId) throws SQLException;

	/**
	 * 根据区域id获取区域路径代码。
	 * 
	 * @param areaId
	 *            区域id。
	 * @return 区域路径代码或<code>null</code>表示无法查询到相关的区域。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	String findPathCodeByKey(int areaId) throws SQLException;

	/**
	 * 根据区域路径代码获取其所有子区域。
	 * 
	 * @param pathCode
	 *            区域路径代码。
	 * @return 该区域的所有子区域。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	Area[] findSubAreas(String pathCode) throws SQLException;

	/**
	 * 获取全部区域级别。
	 * 
	 * @return 区域级别数组。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	AreaGrade[] findAreaGrades() throws SQLException;

	/**
	 * 根据区域ID获取其所有子区域.
	 * 
	 * @param areaId
	 *            区域ID。
	 * @return 该区域的所有子区域。
	 * @throws SQLException
	 *             SQL查询操作失败。
	 */
	Area[] findSubAreasByAreaId(int areaId) throws SQLException;

	/**
	 * 查询指定区域的子区域。
	 * 
	 * @param areaId
	 *            指定区域ID
	 * @return 子区域数组
	 * @throws SQLException
	 *             sql异常
	 */
	Area[] findSubArea(long areaId) throws SQLException;

	/**
	 * 查询最高级别区域。
	 * 
	 * @return 最高级别区域。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	Area findTopArea() throws SQLException;

	/**
	 * 查询最高级别区域级别。
	 * 
	 * @return 最高级别区域级别
	 * @throws SQLException
	 *             SQL查询操作失败
	 */
	AreaGrade findTopAreaGrade() throws SQLException;

	/**
	 * 
	 * 查询指定区域路径入口下的所有区域
	 * 
	 * @return 该区域的所有子区域。
	 * @throws SQLException
	 *             SQL查询操作失败
	 */

	Area[] findZAreas() throws SQLException;

	/**
	 * 
	 * 根据用户输入的区域代码查询指定代码的区域
	 * 
	 * @param code
	 *            ---区域代码
	 * @throws SQLException
	 *             SQL查询操作失败
	 * @return 区域，没有找到时返回null
	 */
	Area findByCode(String code) throws SQLException;
}
