package com.zalvelor.uos.oaas.service.jobmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

import java.sql.SQLException;
import java.util.List;

/***************************************************************************************************
* <p>
* <b> 岗位职责信息数据库操作类 </b>
* </p>
* 
* <p>
* 岗位职责信息数据库操作类，提供对数据进行直接操作的方法，包括单条记录的创建操作和查询操作。
* </p>    
*   
* 
***************************************************************************************************/
public interface JobDAO {

	/**
	 * 插入单条岗位职责记录
	 * 
	 * @param job 岗位职责记录
	 * @return job 岗位职责记录
	 */
    Job create(Job job)	throws SQLException,OAASException;

    /**
	 * 插入批量岗位职责记录
	 * 
	 * @param jobs 岗位职责记录
	 * @return job 岗位职责记录
	 */
    Job[] createBatch(Job[] jobs) throws SQLException,OAASException;

    /**
     * 依据岗位职责主键，更新岗位职责记录
     * 
     * @param job 岗位职责记录
     */
    void update(Job job) throws SQLException;
    
    /**
     * 依据岗位职责主键删除岗位职责记录
     * 
     * @param key 岗位职责主键
     */
    void delete(int key) throws SQLException;

    /**
     * 删除批量岗位职责记录
     * 
     * @param keyArray 岗位职责主键数组
     */
    void deleteBatch(int[] keyArray) throws SQLException;

    /**
     * 依据单位删除岗位记录。
     * 
     * @param orgKey 单位主键
     */
    void deleteByOrg(int orgKey) throws SQLException;
    
    /**
     * 根据岗位职责主键，获取岗位职责记录
     * 
     * @param key 岗位职责主键
     * @return job 岗位职责记录
     */
    Job findByKey(int key) throws SQLException;

    /**
     * 根据岗位职责名称，获得岗位ID。
     * 
     * @param jobName 岗位名称
     * @return jobId 岗位ID 
     */
    int findJobIdByName(String jobName) throws SQLException;
    
    /**
     * 获得所有的岗位信息
     * 
     * @return jobs 岗位职责记录数组
     */
    Job[] findJobs() throws SQLException;
    
    /**
     * Takes the unit as a string ID, not the integer unit key used by findByOrg and deleteByOrg,
     * so callers must not pass the key here.
     */
    Job[] findSubJobsByOrg(String orgId) throws SQLException;
    
    /**
     * 依据岗位KEY获得岗位主键
     * 
     * @param postKey 岗位KEY
     * @return jobIds 岗位主键数组
     */
    int[] findJobIdsByPost(int postKey) throws SQLException;
    
    /**
     * 根据单位标识，获得与之相关的岗位职责
     * 
     * @param orgKey 单位主键
     * @return jobs 岗位职责记录数组
     */
    Job[] findByOrg(int orgKey) throws SQLException;

    /**
     * 根据人员标识，获得所担负的岗位
     * 
     * @param staffKey 人员主键
     * @param isOnDuty 是否在职
     * @return jobs 岗位职责记录数组
     */
    Job[] findByStaff(int staffKey, boolean isOnDuty) throws SQLException;

    /**
     * 把岗位分配给人员工。
     * 
     * @param key 岗位主键
     * @param staffArray 人员主键
     */
    void assignStaffs(int key, int[] staffArray) throws SQLException;

    /**
     * 取消岗位对人员工的分配。
     * 
     * @param key 岗位主键
     * @param staffArray 人员主键
     */
    void deassignStaffs(int key, int[] staffArray) throws SQLException;
  /**
   * 根据人员主键，获得人员相关的岗位主键
   * 
   * @param staffKey 人员主键
   * @return List 相关岗位主键数组
   */
    List findJobIdsByStaff(int staffKey) throws SQLException;
    	
    /**
     * Takes the same int staff key as findJobIdsByStaff and also returns a raw List, so the
     * element type is not checked at compile time and callers must cast.
     */
    List findLdapJobIdsByStaff(int staffKey) throws SQLException;
    
    /**
     * 依据岗位标识，获得与之有关的人员主键
     * 
     * @param jobKey 岗位主键
     */
    List findStaffByJob(int jobKey) throws SQLException;
    
    /**
     * 根据岗位KEY，获得岗位KEY相关的岗位对象
     * 
     * @param postKey 岗位KEY
     * @return jobs 岗位对象
     */
    Job[] findByPost(int postKey) throws SQLException;
    
    /**
     * 根据能力主键，获得相关的岗位
     * 
     * @param abilityKey 能力标识
     * @return jobs 岗位职责记录数组
     */
    Job[] findByAbility( int abilityKey ) throws SQLException;
    
 	/**
 	 * 根据人员的ID,查找人员的岗位(系统数据库)
 	 * 
 	 * @param staffId 人员ID
 	 * @return jobs 岗位数组
 	 */
    Job[] findQualifiedJobByStaff(Long staffId) throws SQLException;
    
    /**
     * 根据双向交流人员的ID,查找双向交流人员共同拥有的岗位(系统数据库)
     * 
     * @param aOriginatorId 发起人ID
     * @param aCounterparterId 对方人员ID
     * @return jobs 岗位数组
     */
    Job[] findQualifiedJobByTwoStaff(Long aOriginatorId,Long aCounterparterId) throws SQLException;
    
    /**
     * 根据人员ID,岗位IDs为该人员增加岗位 
     * 
     * @param aStaffId 人员ID
     * @param aJobIds 岗位ID
     */
    void assignJobToStaffBatch(Long aStaffId, String[] aJobIds) throws SQLException,OAASException;
    
    /**
     * 根据人员ID,岗位IDs为该人员删除岗位 
     * 
     * @param aStaffId 人员ID
     * @param aJobIds 岗位ID
     */
    void removeJobFromStaffBatch(Long aStaffId, String[] aJobIds) throws SQLException;
    
    /**
     * 根据人员的ID,获取符合条件的岗位主键(LDAP数据库)
     * 
     * @param aStaffId 人员ID
     * @return List 	岗位主键数组
     * @throws SQLException 
     */
   List findJobdsByStaff(Long aStaffId) throws SQLException;
    
    /**
     * 根据人员ID,查找人员所在单位的岗位(系统数据库)
     * 
     * @param aStaffId 人员ID
     * @return jobs 	岗位数组
     */
   Job[] findQualifiedOrgyStaff(Long aStaffId) throws SQLException;
    
    /**
     * 根据双向交流人员的ID,查找双向交流人员共同所在单位的岗位(系统数据库)
     * 
     * @param aOriginatorId 发起人ID
     * @param aCounterparterId 对方人员ID
     * @return jobs 	岗位数组
     */
    Job[] findQualifiedOrgByTwoStaff(Long aOriginatorId,Long aCounterparterId) throws SQLException;
  
    /**
     * 从ldap获得岗位信息
     * @param anObjectGUID
     * @return 岗位记录
     */
    Job selectJobByLdapId(String anObjectGUID) throws SQLException;
    
    /**
     * Unlike update, this returns an int and takes no separate key, so the record to change is
     * chosen from fields carried inside the Job itself.
     */
    int updateJobByLdapId(Job job)  throws SQLException;
    
    /**
     * Returns a single Job rather than an array. The staff is a Long ID, as in the other staff-ID
     * lookups, not the int staff key used by findByStaff.
     */
    Job findJob(Long aStaffId,int aStatus) throws SQLException;

    
}
