package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.AbilityGrade;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 类功能描述: 能力库管理
 */
public interface AbilityManagerRemote extends EJBObject
{
    /*
     * 创建对象
     */
    public Ability create(Ability vo) throws OAASException, RemoteException;

    /*
     * 更新对象
     */
    public void update(Ability vo) throws OAASException, RemoteException;

    /*
     * 删除对象
     */
    public void delete(int id) throws OAASException, RemoteException;

    /*
     * 主键查找
     */
    public Ability findByKey(int id) throws OAASException, RemoteException;

    /*
     * 批量设置人员能力
     */
	public void updateStaffAbilitys(int jobId,String[] staffAbilitys,String[] grades,Long userId) throws OAASException, RemoteException;
	
	/*
	 * 批量删除人员能力
	 */
	public void removeStaffAbilitys(int jobId,String[] staffAbilitys) throws OAASException, RemoteException;

    /**
     * findAll
     */
    public Ability[] findAbilitys() throws OAASException, RemoteException;

    /**
     * @param SpecAbility
     */
    public void removeSpecAbility(SpecAbility SpecAbility) throws OAASException, RemoteException;

    /**
     * @param SpecAbility
     */
    public void assignSpecAbility(SpecAbility SpecAbility) throws OAASException, RemoteException;
    
    /**
     * @param specAbility
     */
    public void updateSpecAbility(SpecAbility specAbility)throws OAASException, RemoteException;

    /**
     * 根据岗位查询所有相关Ability
     * 
     * @param specId
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public Ability[] findAbilitysBySpec(int specId) throws OAASException, RemoteException;

    /**
     * @param specId
     * @param abilityId
     * @throws OAASException
     * @throws RemoteException
     * @return boolean
     */
    public boolean selSpecAbility(int specId, int abilityId) throws OAASException, RemoteException;

    /**
     * @param staffId
     * @throws OAASException
     * @throws RemoteException
     * @return Ability[]
     */
    public Ability[] findAbilitysByStaff(int staffId) throws OAASException, RemoteException;

    /**
     * @param staffIds
     * @throws OAASException
     * @throws RemoteException
     * @return StaffAbility[]
     */

    public StaffAbility[] findAbilityByStaff(Long[] staffIds) throws OAASException, RemoteException;

    /**
     * findAll XML
     */
    public String[] findAbilitysXml(int start, int range) throws OAASException, RemoteException;

    /**
     * findAll XML
     */
    public String findAbilitysXml() throws OAASException, RemoteException;

    /**
     * 根据员工查询能力 XML
     */
    public String findAbilitysByStaffXml(int staffId) throws OAASException, RemoteException;

    /**
     * 根据岗位ID查询岗位拥有的能力
     * 
     * @param jobId
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findByJob(int jobId) throws OAASException, RemoteException;

    /**
     * 查询该岗位未拥有的能力
     * 
     * @param jobId
     * @return
     */
    public String findNotHoldByJobXml(int jobId) throws OAASException, RemoteException;

    /**
     * 查询未绑定指定能力的员工
     * 
     * @param abilityId
     * @return
     */
    public String findAbilitysStaffNotHoldXml(int abilityId) throws OAASException, RemoteException;

    /**
     * 查询未绑定指定能力的员工
     * 
     * @param abilityId
     * @param jobId
     * @return
     */
    public String findAbilitysStaffNotHoldXml(int abilityId, int jobId) throws OAASException, RemoteException;

    /**
     * 根据岗位查询所有相关Ability
     * 
     * @param specId
     * @return
     * @throws OAASException
     * @throws RemoteException
     */
    public String findAbilitysBySpecXml(int specId) throws OAASException, RemoteException;

    /**
     * @param abilityId
     * @throws OAASException
     * @throws RemoteException
     * @return AbilityGrade[]
     */
    public AbilityGrade[] findAbilityGrades(int abilityId) throws OAASException, RemoteException;

    /**
     * @param name
     * @param id
     * @throws OAASException
     * @throws RemoteException
     * @return boolean
     */
    public boolean isExistAbilityName(String name, int id) throws OAASException, RemoteException;
}
