/*
 * A session bean that handles role create, update, delete and lookup, and assigns privileges to
 * roles. Each call gets a new DAO from its factory and delegates to it. Every business method
 * catches SQLException, logs only its message, and rethrows it as the cause of an OAASException
 * with an error code: oaas-0076 for create, oaas-0077 for update, oaas-0078 for delete, oaas-0080
 * for privilege changes, and oaas-0079 for every lookup and XML rendering. The XML methods pass
 * DAO arrays to RoleXml or PrivilegeClassXml.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.privclassmanager.dao.PrivilegeClassDAO;
import com.zalvelor.uos.oaas.service.privclassmanager.dao.PrivilegeClassDAOFactory;
import com.zalvelor.uos.oaas.service.rolemanager.dao.RoleDAO;
import com.zalvelor.uos.oaas.service.rolemanager.dao.RoleDAOFactory;
import com.zalvelor.uos.oaas.service.roleprivmanager.dao.RolePrivilegeDAO;
import com.zalvelor.uos.oaas.service.roleprivmanager.dao.RolePrivilegeDAOFactory;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.oaas.xml.PrivilegeClassXml;
import com.zalvelor.uos.oaas.xml.RoleXml;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class RoleManagerBean implements SessionBean {

    private static Logger log = Logger.getLogger(RoleManagerBean.class);

	SessionContext sessionContext;
	
	/**
	 * These container lifecycle callbacks do nothing because no business method keeps a DAO or
	 * connection between calls.
	 */
	public void ejbCreate() throws CreateException {}

	public void ejbRemove() {}

	public void ejbActivate() {}

	public void ejbPassivate() {}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	

	/**
	 * Returns the Role the DAO hands back, not the argument, so a caller should use the returned
	 * object afterwards.
	 */
	public Role create(Role role) throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			return dao.create(role);
		} catch (SQLException e) {
			// Only the message is logged; the full SQLException with its stack trace goes to the
			// caller as the cause of the OAASException.
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0076"); 
			throw new OAASException(error, e);
		}
	}
	

    public void update(Role role) throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			dao.update(role);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0077"); 
			throw new OAASException(error, e);
        }
	}
	

    public void delete(int roleId) throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			dao.delete(roleId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0078"); 
			throw new OAASException(error, e);
        }
	}
	

    public Role findByKey(int roleId) throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			return dao.findByKey(roleId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	
	

	/**
	 * The boxed areaId goes to the DAO unchanged. A failure here reports the same code, oaas-0079,
	 * as findByKey, findRoles and the XML lookups.
	 */
	public Role[] findByAreaId(Long areaId) throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			return dao.findByAreaId(areaId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	

	public Role[] findRoles() throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			return dao.findRoles();
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	

	/**
	 * Runs the same DAO query as findRoles and renders the array with RoleXml.arrayToXml. A
	 * failure while reading or rendering is reported as oaas-0079.
	 */
	public String findRolesXml() throws OAASException {
		try {
			RoleDAO dao = RoleDAOFactory.getDAO();
			Role[] roles = dao.findRoles();
			return RoleXml.arrayToXml(roles);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	

	/**
	 * Brings a role's stored privilege codes in line with the checked codes. It reads the current
	 * codes first and lets CollectionUtil compute two lists from them and checked: one for
	 * assignPrivs and one for removePrivs.
	 */
	public void updatePrivs(int roleId, String[] checked) throws OAASException {
		RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
		
		try {
			List assigned = privDAO.findPrivCodesByRole(roleId);		
			String[] toAssign = CollectionUtil.getAdd(assigned, checked);
			String[] toUntick = CollectionUtil.getSub(assigned, checked);
			
			// Removal runs before assignment, as two separate DAO calls. A SQLException from
			// either call is reported as oaas-0080.
			privDAO.removePrivs(roleId, toUntick);
			privDAO.assignPrivs(roleId, toAssign);

		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0080"); 
			throw new OAASException(error, e);
        }
	}
	
	/**
	 * Removes the selected codes directly. Unlike updatePrivs, it does not first read what the
	 * role already holds.
	 */
	public void removePrivs(int roleId, String[] selected) throws OAASException {
		RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
		
		try {
			privDAO.removePrivs(roleId, selected);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0080"); 
			throw new OAASException(error, e);
        }
	}
	
	/**
	 * Two queries are needed here: the privileges the role holds and the full privilege-class map.
	 * arrayToTree groups the privileges under their classes using that map.
	 */
	public String findPrivsByRoleXml(int roleId) throws OAASException {
		try {
			RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
			Privilege[] privs = privDAO.findPrivsByRole(roleId);

			PrivilegeClassDAO privClassDAO = PrivilegeClassDAOFactory.getDAO();
			Map classesMap = privClassDAO.findPrivClassesMap();
			
			return PrivilegeClassXml.arrayToTree(classesMap, privs);

		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	

	/**
	 * Returns the privileges the role lacks, as a class tree. When that set is empty it skips the
	 * class-map query and passes a null map to arrayToTree.
	 */
	public String findPrivsRoleNotHoldXml(int roleId) throws OAASException {
		try {
			RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
			Privilege[] privs = privDAO.findPrivsRoleNotHold(roleId);
			if(privs.length==0)
				return PrivilegeClassXml.arrayToTree(null, privs);
			else{
				PrivilegeClassDAO privClassDAO = PrivilegeClassDAOFactory.getDAO();
				Map classesMap = privClassDAO.findPrivClassesMap();
				return PrivilegeClassXml.arrayToTree(classesMap, privs);
			}
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}


	/**
	 * Same empty-set shortcut as the one-argument form; projectId and menuOnly only narrow the DAO
	 * query.
	 */
	public String findPrivsRoleNotHoldXml(int roleId, int projectId, boolean menuOnly) throws OAASException {
		try {
			RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
			Privilege[] privs = privDAO.findPrivsRoleNotHold(roleId, projectId, menuOnly);
			if(privs.length==0)
				return PrivilegeClassXml.arrayToTree(null, privs);
			else{
				PrivilegeClassDAO privClassDAO = PrivilegeClassDAOFactory.getDAO();
				Map classesMap = privClassDAO.findPrivClassesMap();
				return PrivilegeClassXml.arrayToTree(classesMap, privs);
			}
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	
	/**
	 * Adds typeId to the DAO filter. The empty-set handling and error code are the same as in the
	 * other two overloads.
	 */
	public String findPrivsRoleNotHoldXml(int roleId, int projectId, int typeId, boolean menuOnly) throws OAASException {
		try {
			RolePrivilegeDAO privDAO = RolePrivilegeDAOFactory.getDAO();
			Privilege[] privs = privDAO.findPrivsRoleNotHold(roleId, projectId, typeId, menuOnly);
			if(privs.length==0)
				return PrivilegeClassXml.arrayToTree(null, privs);
			else{
				PrivilegeClassDAO privClassDAO = PrivilegeClassDAOFactory.getDAO();
				Map classesMap = privClassDAO.findPrivClassesMap();
				return PrivilegeClassXml.arrayToTree(classesMap, privs);
			}
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0079"); 
			throw new OAASException(error, e);
        }
	}
	
}
