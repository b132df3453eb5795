/*
 * Data-access contract for abilities, their grades per staff member, and the abilities a spec
 * requires. AbilityManagerBean gets an implementation from AbilityDAOFactory on every call and
 * does not keep it.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.SpecAbility;

import java.sql.SQLException;
import java.util.List;

public interface AbilityDAO {


    // Ability create(Ability ability)
    public Ability create(Ability ability) throws SQLException, OAASException;

    // void update(Ability ability)
    public void update(Ability ability) throws SQLException;

    // void delete(int abilityId)
    public void delete(int abilityId) throws SQLException;

    // Ability findByKey
    public Ability findByKey(int abilityId) throws SQLException;

    public Ability[] findAbilitys() throws SQLException;

    /**
     * curPage counts from 1: the Sybase implementation skips (curPage - 1) * pageSize rows, so
     * page 3 of size 10 starts after row 20.
     */
    public Ability[] findAbilitys(int curPage, int pageSize) throws SQLException;

    public Ability[] findByJob(int jobId) throws SQLException;

    public Ability[] findNotHoldByJob(int jobId) throws SQLException;

    public List findAbilityIdsByJob(int jobId) throws SQLException;

    /**
     * This is the total over all abilities; the bean returns it next to a single page so callers
     * can size their paging.
     */
    public int findAbilityCount() throws SQLException;

    public List findAbilitysByStaff(int staffId) throws SQLException;

    public List findAbilitysStaffNotHold(int staffId) throws SQLException;

    public List findAbilitysStaffNotHold(int staffId, int plan) throws SQLException;

    /**
     * The bean passes this list, together with the requested ids, to CollectionUtil.getAdd and
     * getSub, so its elements must be ones those helpers accept.
     */
    public List findAbilityIdsByStaff(int staffId) throws SQLException;

    public void removeAbilitysBatch(int[] staffIds, int[] abilityIds) throws SQLException;

    /**
     * abilityGradeIds runs parallel to abilityIds, with entry i being the grade for abilityIds[i];
     * the bean passes staffIds as a one-element array.
     */
    public void assignAbilityBatch(int[] staffIds, int[] abilityIds,
                                   int[] abilityGradeIds) throws SQLException;

    // 找到一个规格所有的能力要求
    public List findAbilitysBySpec(int specId) throws SQLException;

    // 移除一个规格的能力要求
    public void removeSpecAbility(SpecAbility specAbility) throws SQLException;

    // 分配规格的能力要求
    public void assigneSpecAbility(SpecAbility specAbility) throws SQLException;

    // 更改一个规格的能力要求
    public void updateSpecAbility(SpecAbility specAbility) throws SQLException;

    // 查询规格是否存在某能力
    public int selSpecAbility(int specId, int abilityId) throws SQLException;
    /**
     * The bean casts the elements of the returned list to StaffAbility.
     */
    public List findAbilityByStaff(Long[] staffIds) throws SQLException;
    
    // 能力检查名称是否存在
    public boolean isExistAbilityName(String abilityName,int id) throws SQLException;
    
    // 更新staff表中能力Ids字段
    public void updateStaffAbility(Long abilityId, Long staffId)throws SQLException;
}
