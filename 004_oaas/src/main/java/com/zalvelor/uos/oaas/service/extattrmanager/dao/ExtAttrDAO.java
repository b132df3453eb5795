/*
 * Declares the data-access contract for extension attributes, in two groups: create, update,
 * delete and lookups of ExtAttr records keyed by a string id or by system, and an
 * attribute-management group over Attr definitions, their categories, their AttrValue options and
 * the StaffExtend and OrgExtend rows held per staff member or organisation. Failures of the first
 * group surface as SQLException, while the management group may also throw OAASException. The
 * boolean is... methods take the same ids as the matching delete methods, so a caller can query
 * usage before removing an attribute or value.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

import java.sql.SQLException;

/**
 * 扩展信息相关数据操作DAO接口
 */
public interface ExtAttrDAO {

	/**
	 * 根据extAttr创建扩展信息
	 * @param extAttr
	 * @return
	 * @throws SQLException
	 */
	public ExtAttr create(ExtAttr extAttr) throws SQLException;
	
	/**
	 * 修改扩展信息
	 * @param extAttr
	 * @throws SQLException
	 */
	public void update(ExtAttr extAttr) throws SQLException;
		
	/**
	 * 根据id删除扩展属性
	 * @param id
	 * @throws SQLException
	 */
	public void delete(String id) throws SQLException;

	/**
	 * 根据id查找扩展属性
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public ExtAttr findByKey(String id) throws SQLException;
	
	/**
	 * 根据系统查找扩展属性
	 * @param system
	 * @return
	 * @throws SQLException
	 */
	public ExtAttr[] findBySystem(String system) throws SQLException;
		
	///////////////// 扩展属性管理模块   ///////////////
	//ATTR相关接口
	public Attr createAttr(Attr attr) throws OAASException, SQLException;
	public void createStaffExtend(StaffExtend sta) throws OAASException, SQLException;
	public void createOrgExtend(OrgExtend org) throws OAASException, SQLException;
	public void updateAttr(Attr attr) throws OAASException, SQLException;
	public void updateStaffExtend(StaffExtend sta) throws OAASException, SQLException;
	public void updateOrgExtend(OrgExtend org) throws OAASException, SQLException;
	public void deleteAttr(Long attrId) throws OAASException, SQLException;
	/**
	 * Extension rows are removed per staff member, not per attribute, so this clears every
	 * extension row of that staff id.
	 */
	public void deleteStaffExtendByStaffId(Long staffId) throws OAASException, SQLException;
	/**
	 * Counterpart of deleteStaffExtendByStaffId, clearing every extension row of one organisation
	 * id.
	 */
	public void deleteOrgExtendByOrgId(Long orgId) throws OAASException, SQLException;
	public Attr[] qryAttrByCatgId(Long attrCatgId) throws OAASException, SQLException;
	/**
	 * The table name is supplied by the caller together with the staff id, so the same method can
	 * read from whichever staff extension table is passed.
	 */
	public StaffExtend[] qryStaffExtendInforByCatgId(String staffTable,Long staffId) throws OAASException, SQLException;
	public OrgExtend[] qryOrgExtendInforByCatgId(String orgTable,Long orgId) throws OAASException, SQLException;
	public AttrCatg[] qryAllAttrCatg() throws OAASException, SQLException;
	/**
	 * Answers from a caller-chosen category-attribute table using only the category id and
	 * attribute id; no name string is among its parameters.
	 */
	public boolean isExistAttrNameForCreate(String catgAttrTable, Long catgId, Long attrId) throws OAASException, SQLException;
	public boolean isAttrUsedInStaffExtend(Long attrId) throws OAASException, SQLException;
	public boolean isAttrUsedInOrgExtend(Long attrId) throws OAASException, SQLException;
	
	//ATTR_VALUE相关接口	
	public AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException, SQLException;
	public void createAttrValue(AttrValue value)throws OAASException, SQLException;
	/**
	 * A value is addressed by its own id together with its attribute id.
	 */
	public void deleteAttrValue(Long valueId,Long attrId) throws OAASException,SQLException;
	public void updateAttrValue(AttrValue value) throws OAASException,SQLException;
	/**
	 * Like isExistAttrNameForCreate, the table to check is passed in, here with the attribute id
	 * and value id.
	 */
	public boolean isExistValueNameForAttr(String attrValueTable,Long attrId, Long valueId) throws OAASException, SQLException;
	/**
	 * Usage of a value is checked by the attribute id and value id pair, matching how
	 * deleteAttrValue identifies it.
	 */
	public boolean isAttrValueUsedInStaffExtend(Long attrId,Long valueId) throws OAASException, SQLException;
	public boolean isAttrValueUsedInOrgExtend(Long attrId,Long valueId) throws OAASException, SQLException;

}
