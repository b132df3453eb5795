package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 区域管理服务的远程接口 。此远程接口与
 * {@link AreaManagerBean}
 * 相对应，请参考该类获取更多的接口错误说明。
 * 
 */
public interface AreaManagerRemote extends EJBObject {
	/**
	 * 创建一个区域，并将成功创建的区域返回。
	 * 
	 * @param area
	 *            待创建的区域
	 * @return 成功创建的区域
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	Area create(Area area) throws OAASException, RemoteException;

	/**
	 * 更新区域。
	 * 
	 * @param area
	 *            待更新的区域
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	void update(Area area) throws OAASException, RemoteException;

	/**
	 * 根据区域id删除区域。
	 * 
	 * @param areaId
	 *            区域id
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	void delete(int areaId) throws OAASException, RemoteException;

	/**
	 * 获取全部区域。
	 * 
	 * @return 全部区域
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	Area[] findAreas() throws OAASException, RemoteException;

	/**
	 * 根据区域id获取区域对象。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域对象。对象为<code>null</code>表示无法查询到相关的区域。
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	Area findByKey(int areaId) throws OAASException, RemoteException;

	/**
	 * 根据区域id获取区域路径代码。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域路径代码。代码为<code>null</code>表示无法查询到相关的区域。
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findPathCodeByKey(int areaId) throws OAASException, RemoteException;

	/**
	 * 根据区域id获取其所有子区域。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 该区域的所有子区域
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	Area[] findSubAreas(int areaId) throws OAASException, RemoteException;

	/**
	 * 获取全部区域级别。
	 * 
	 * @return 全部区域级别
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	AreaGrade[] findAreaGrades() throws OAASException, RemoteException;

	/**
	 * 查找最高级别的区域。
	 * 
	 * @return 最高级别的区域
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	Area findTopArea() throws OAASException, RemoteException;

	/**
	 * 根据区域id获取区域对象。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findByKeyXml(int areaId) throws OAASException, RemoteException;

	/**
	 * 查找最高级别的区域级别。
	 * 
	 * @return 最高级别的区域级别
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	AreaGrade findTopAreaGrade() throws OAASException, RemoteException;

	/**
	 * 根据传入的两个地点id获得可授权的地点。
	 * 
	 * @param p_qry_coid
	 *            查询地点id
	 * @param p_sel_coid
	 *            选择地点id
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findQualifiedAreaByTwoStaff(Long p_qry_coid, Long p_sel_coid) throws OAASException, RemoteException;

	/*
	 * 根据传入的一个地点id获得可授权的地点。
	 * 
	 * @param p_qry_coid 查询地点id
	 * 
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 * <items><item id='1' text='天津'></item></items>
	 * 
	 * @throws OAASException
	 * 
	 * @throws RemoteException
	 */
	String findQualifiedAreaByStaff(Long p_qry_coid) throws OAASException, RemoteException;

	/**
	 * 根据地点id更新其可以分配的区域。
	 * 
	 * @param coId
	 *            地点id
	 * @param areaIds
	 *            区域id数组
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	void updateStaffAreas(Long coId, String[] areaIds) throws OAASException, RemoteException;

	/**
	 * 根据区域id获取其所有子区域。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域XML字符串，表示区域对象。无法查询到相关的区域时返回<code>&lt;items/&gt;</code>。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findSubAreasXml(int areaId) throws OAASException, RemoteException;

	/**
	 * 查询所有区域。
	 * 
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findAreasXml() throws OAASException, RemoteException;

	/**
	 * 查询Z分支下所有区域。
	 * 
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findZAreasXml() throws OAASException, RemoteException;

	/**
	 * 根据区域id获取其所有子区域。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域XML字符串，表示区域对象。两个岗位都没有查看权限时返回<code>null</code>。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findSubAreaByJobXml(int areaId, int jobId1, int jobId2) throws OAASException, RemoteException;

	/**
	 * 查询指定区域id的子区域。
	 * 
	 * @param areaId
	 *            区域id
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findSubAreaXml(long areaId) throws OAASException, RemoteException;

	/**
	 * 查询根级下的区域。
	 * 
	 * @return 区域XML字符串，表示区域对象。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	String findTopAreaXml() throws OAASException, RemoteException;

	/**
	 * 
	 * 从指定区域的二级分支查找其子分支
	 * 
	 * @param areaPath
	 *            --起始的区域
	 * @return 区域XML字符串，表示区域对象。<code>areaPath</code>为<code>null</code>或不足两级时返回<code>&lt;items/&gt;</code>。返回的XML类似以下的格式：<br>
	 *         <items><item id='1' text='天津'></item></items>
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 */
	public String findSubAreasXmlFromSecondLevel(String areaPath) throws OAASException, RemoteException;

	/**
	 * 
	 * 根据用户输入的区域代码查询指定代码的区域
	 * 
	 * @param code
	 *            ---区域代码
	 * @throws OAASException
	 *             操作错误
	 * @throws RemoteException
	 *             远程调用错误
	 * @return 区域
	 */
	public Area findAreaByCode(String code) throws OAASException, RemoteException;
}
