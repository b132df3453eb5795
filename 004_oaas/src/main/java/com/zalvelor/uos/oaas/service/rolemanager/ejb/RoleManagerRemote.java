/*
 * The remote business view of RoleManagerBean. Each method has the same signature as a bean
 * method, plus RemoteException for transport failures. Clients get an instance from
 * RoleManagerHome.create().
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RoleManagerRemote extends EJBObject {
	
	public Role create(Role role) throws OAASException, RemoteException;

    public void update(Role role) throws OAASException, RemoteException;

    public void delete(int roleId) throws OAASException, RemoteException;

    public Role findByKey(int roleId) throws OAASException, RemoteException;

    public Role[] findRoles() throws OAASException, RemoteException;
	
	public String findRolesXml() throws OAASException, RemoteException;

	/**
	 * checked is the complete set of codes the role should end up holding, not a list of changes.
	 */
	public void updatePrivs(int roleId, String[] checked) throws OAASException, RemoteException;	
			
	public void removePrivs(int roleId, String[] selected) throws OAASException, RemoteException;	
			
	public String findPrivsByRoleXml(int roleId) throws OAASException, RemoteException;	
	
	/**
	 * The three overloads return the privilege classes the role lacks as an XML tree. Each extra
	 * argument narrows the query.
	 */
	public String findPrivsRoleNotHoldXml(int roleId) throws OAASException, RemoteException;
	
	public String findPrivsRoleNotHoldXml(int roleId, int projectId, boolean menuOnly) throws OAASException, RemoteException;
	
	public String findPrivsRoleNotHoldXml(int roleId, int projectId, int typeId, boolean menuOnly) throws OAASException, RemoteException;
	
	public Role[] findByAreaId(Long areaId) throws OAASException, RemoteException;
}
