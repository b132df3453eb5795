/*
 * Remote business interface that matches the public operations of OrgTemplateManagerBean:
 * creating, updating, deleting and looking up org templates, checking whether a template allows a
 * new org or a deletion, and rendering templates as XML trees. Each method can throw
 * OAASException, which the bean uses to wrap SQLException with an error code, and RemoteException
 * for transport failures.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

public interface OrgTemplateManagerRemote extends javax.ejb.EJBObject
{

	public OrgTemplate create(final OrgTemplate value) throws OAASException, java.rmi.RemoteException;

	public void update(final OrgTemplate value) throws OAASException, java.rmi.RemoteException;

	public void delete(final int key) throws OAASException, java.rmi.RemoteException;

	public OrgTemplate findByKey(final int key) throws OAASException, java.rmi.RemoteException;

	public OrgTemplate[] findByParent(final int orgtmpKey) throws OAASException, java.rmi.RemoteException;

	public OrgTemplate[] findTopOrgTmps() throws OAASException, java.rmi.RemoteException;

	public OrgTemplate[] findOrgTmps() throws OAASException, java.rmi.RemoteException;

	/**
	 * In the bean, a key of 0 checks for top-level templates instead of sub-templates.
	 */
	public boolean canCreateOrg(final int orgtmpKey) throws OAASException, java.rmi.RemoteException;

	public boolean hasPosts(final int orgtmpKey) throws OAASException, java.rmi.RemoteException;

	public boolean canDelete(final int orgtmpKey) throws OAASException, java.rmi.RemoteException;

	public String findOrgTmpsPostsXml() throws OAASException, java.rmi.RemoteException;

	public String findOrgTmpsXml() throws OAASException, java.rmi.RemoteException;
}
