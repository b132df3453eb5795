/*
 * Remote client view of the extended-attribute manager. Each declared method has a counterpart
 * with the same signature in ExtAttrManagerBean, plus RemoteException for the remote call itself;
 * the bean's isExist and isUsed helpers are not part of this view. Business failures, such as
 * duplicate names, attributes or values still in use, and SQL errors, all arrive as OAASException
 * with the bean's error codes.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ExtAttrManagerRemote extends EJBObject {
	ExtAttr create(ExtAttr extAttr) throws OAASException,RemoteException;

	void update(ExtAttr extAttr) throws  OAASException,RemoteException;

	void delete(String entId) throws OAASException,RemoteException;

	ExtAttr findByKey(String entId) throws  OAASException,RemoteException;

	ExtAttr[] findBySystem(String systemId) throws OAASException,RemoteException;

	/**
	 * Returns the same data as findBySystem, serialised as an XML string.
	 */
	String findBySystemXml(String systemId) throws OAASException,RemoteException;

	/**
	 * Returns the argument with its generated id set, or fails when the name already exists in the
	 * category.
	 */
	Attr createAttr(Attr attr) throws OAASException,RemoteException;

	StaffExtend createStaffExtend(StaffExtend staffExtend) throws OAASException,RemoteException;

	StaffExtend[] createStaffExtendSet(StaffExtend[] staffExtends)
			throws OAASException,RemoteException;

	OrgExtend createOrgExtend(OrgExtend orgExtend) throws OAASException,RemoteException;

	OrgExtend[] createOrgExtendSet(OrgExtend[] orgExtends)
			throws  OAASException,RemoteException;

	void updateAttr(Attr attr) throws  OAASException,RemoteException;

	void updateStaffExtend(StaffExtend staffExtend) throws  OAASException,RemoteException;

	/**
	 * Deletes every existing extension of the staff member named by element 0, then inserts the
	 * array as new rows.
	 */
	StaffExtend[] updateStaffExtendSet(StaffExtend[] staffExtends)
			throws OAASException,RemoteException;

	void updateOrgExtend(OrgExtend orgExtend) throws  OAASException,RemoteException;

	OrgExtend[] updateOrgExtendSet(OrgExtend[] orgExtends)
			throws OAASException,RemoteException;

	/**
	 * Fails with an OAASException, and deletes nothing, while staff or organisation extensions
	 * still use the attribute; otherwise its values go too.
	 */
	void deleteAttr(Long attrId) throws OAASException,RemoteException;

	void deleteStaffExtendByStaffId(Long staffId) throws OAASException,RemoteException;

	void deleteOrgExtendByOrgId(Long orgId) throws OAASException,RemoteException;

	Attr[] qryAttrByCatgId(Long attrCatgId) throws OAASException,RemoteException;

	StaffExtend[] qryStaffExtendInforByCatgId(String systemId,
			Long attrCatgId) throws OAASException,RemoteException;

	OrgExtend[] qryOrgExtendInforByCatgId(String systemId, Long attrCatgId)
			throws OAASException,RemoteException;

	AttrCatg[] qryAllAttrCatg() throws OAASException,RemoteException;

	AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException,RemoteException;

	AttrValue createAttrValue(AttrValue attrValue) throws OAASException,RemoteException;

	/**
	 * Only attrValueId selects the row to delete; attrId takes part in the usage checks.
	 */
	void deleteAttrValue(Long attrId, Long attrValueId) throws OAASException,RemoteException;

	void updateAttrValue(AttrValue attrValue) throws OAASException,RemoteException;

}
