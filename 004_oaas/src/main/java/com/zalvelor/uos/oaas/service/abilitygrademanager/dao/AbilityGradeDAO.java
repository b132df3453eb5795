/*
 * Declares the persistence contract for ability grade records: writes and reads of single records
 * by key, plus a list query per ability. SQL failures are left to the caller as SQLException.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.AbilityGrade;

import java.sql.SQLException;
import java.util.List;

public interface AbilityGradeDAO {
/** 增加 */
public AbilityGrade create(AbilityGrade vo)  throws SQLException,OAASException;
/** 修改 */
public void update(AbilityGrade vo) throws SQLException;
/** 删除 */
public void delete(int id) throws SQLException;
/** 查询单条记录 */
public AbilityGrade findByKey(int id) throws SQLException;
/** 查询某能力项的等级*/
public List findByAbilityId(int abilityId) throws SQLException;
}
