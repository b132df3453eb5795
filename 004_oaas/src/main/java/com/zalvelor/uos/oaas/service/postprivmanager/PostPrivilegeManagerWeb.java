/*
 * Adds read-only queries on the links between posts and their privileges or roles, each returning
 * the bean's answer as an XML string. It inherits the home lookup done by the parent constructor
 * and the protected home and remote fields. Every query follows the parent's sequence: create a
 * remote, make one call, then clear remote in finally. Errors are handled the same way, with
 * OAASException passed through and RemoteException or CreateException wrapped under code
 * oaas-0013. Only findPrivsByPostAndTypeXml chooses between bean methods; the rest forward their
 * argument unchanged.
 */
package com.zalvelor.uos.oaas.service.postprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * <p><strong>Title: </strong>PostPrivilegeManagerWeb</p>
 * <p><strong>Description: </strong>岗位权限关联的查询，返回XML数据</p>
 */

public class PostPrivilegeManagerWeb extends PostPrivilegeManager {

	/** 日志对象. */
	private static Logger log = Logger.getLogger(PostPrivilegeManagerWeb.class);

	/**
	 * 构造函数
	 * 
	 * @throws UOSException 
	 */
    public PostPrivilegeManagerWeb() throws UOSException{
    	// All setup, including the home lookup and its error mapping, happens in the parent
    	// constructor, so a failed lookup also stops construction of this subclass.
    	super();
	}
		

	/**
	 *获取岗位持有的行为列表对应的XML数据
	 * @param postId 岗位标识
	 * @return 行为列表对应的XML数据
	 */
	public String findPrivsByPostXml(int postId) throws OAASException {
		// Starts as null so the return after the try has a definite value; that return is reached
		// only when no exception is thrown.
		String xml = null;
		try {
			remote = home.create();
			// The XML string is returned as the bean gives it, with no parsing or checking here; a
			// null from the bean is returned as null.
			xml = remote.findPrivsByPostXml(postId);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
		// Runs after finally has cleared remote; the result is already held in the local xml, so
		// clearing the field does not affect it.
		return xml;
	}

	/**
	 * <p>Title: findPrivsByPostAndTypeXml</p>
	 * <p>Description: 根据岗位和权限类型查询权限列表</p>
	 * @param post -- 岗位标识
	 * @param privType -- 权限类型：0 为全部权限，1 为角色权限，其他返回 null
	 * @return 一个XML数据流
	 */
	public String findPrivsByPostAndTypeXml(int post, int privType) throws OAASException{
		String xml = null;
		try {
			// The remote is created before privType is checked, so an unsupported type still
			// causes a bean creation before null is returned.
			remote = home.create();
			// Type 0 asks the bean for all privileges of the post and type 1 for its role
			// privileges; any other value, for example 2 or -1, leaves xml null and returns null
			// without calling the bean.
			switch(privType){
				case 0:
					xml = remote.findAllPrivsByPostXml(post);
					break;
				case 1:
					xml = remote.findRolePrivsByPostXml(post);
					break;
				default:
					xml = null;
			};
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
		return xml;
	}

    /** 
     * 
     * <p>Title: findPrivsPosNotHoldXml</p>
     * <p>Description: 获取岗位未持有的行为</p>
     * @param postId
     * @return 
     * @exception OAASException 统一异常处理
     */
    public String findPrivsPosNotHoldXml(int postId) throws OAASException {
    	String xml = null;
    	try{
    		remote = home.create();
    		// Unlike findPrivsByPostXml, this asks the bean for privileges the post does not hold;
    		// the call pattern and error mapping are identical.
    		xml = remote.findPrivsPosNotHoldXml(postId);
    	}catch (OAASException e){
    		log.error(e);
			throw e;
	    }catch (RemoteException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		}catch (CreateException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		} finally {
			remote = null;
		}
		return xml;
	}    

	/**
	 * <p>Title: findRolesByPostXml</p>
	 * <p>Description: 根据岗位标识取得该岗位下所有角色，返回一个XML数据流</p>
	 * @param postId -- 某岗位标识
	 * @exception OAASException
	 * @return String -- XML数据流
	 */
	public String findRolesByPostXml(int postId) throws OAASException{
		String xml = null;
		try {
			remote = home.create();
			// Returns the roles bound to the post as XML; this is the read counterpart of the
			// parent's updateRoles and removeRoles.
			xml = remote.findRolesByPostXml(postId);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
		return xml;
	}

    /** 
     * 
     * <p>Title: findRolesPostNotHoldXml</p>
     * <p>Description: 获取岗位未持有的角色</p>
     * @param postId
     * @return 
     * @exception OAASException 统一异常处理
     */
    public String findRolesPostNotHoldXml(int postId) throws OAASException {
    	String xml = null;
    	try{
    		remote = home.create();
    		// Role counterpart of findPrivsPosNotHoldXml, returning roles the post does not hold.
    		xml = remote.findRolesPostNotHoldXml(postId);
    	}catch (OAASException e){
    		log.error(e);
			throw e;
	    }catch (RemoteException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		}catch (CreateException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		} finally {
			remote = null;
		}
		return xml;
	}    

    /** 
     * 
     * <p>Title: findRolesPostNotHoldInAreaXml</p>
     * <p>Description: 获取岗位在指定区域内未持有的角色</p>
     * @param positionId
     * @param areaId
     * @return 
     * @exception OAASException 统一异常处理
     */
    public String findRolesPostNotHoldInAreaXml(int positionId, Long areaId) throws OAASException {
    	String xml = null;
    	try{
    		remote = home.create();
    		// areaId is a Long object and is passed on as is, so a null area reaches the bean
    		// unchanged and the bean decides how to treat it.
    		xml = remote.findRolesPostNotHoldInAreaXml(positionId,areaId);
    	}catch (OAASException e){
    		log.error(e);
			throw e;
	    }catch (RemoteException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		}catch (CreateException e) {
	    	log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);	
		} finally {
			remote = null;
		}
		return xml;
	}

	/**
	 * <p>Title: findPostsByPrivXml</p>
	 * <p>Description: 根据权限id或者角色id,返回拥有该权限或者角色的岗位,返回一个XML数据流</p>
	 * @param idXml -- 权限id或者角色id
	 * @exception OAASException
	 * @return String -- XML数据流
	 */
	public String findPostsByPrivXml(String idXml) throws OAASException{
		String xml = null;
		try {
			remote = home.create();
			// idXml is forwarded as a string without any check here on its format or on whether it
			// names a privilege or a role.
			xml = remote.findPostsByPrivXml(idXml);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
		return xml;
	}

	/**
	 * <p>Title: findPostsByRoleXml</p>
	 * <p>Description: 根据角色id，返回拥有该角色的岗位,返回一个XML数据流</p>
	 * @param roleId -- 角色标识
	 * @exception OAASException
	 * @return String -- XML数据流
	 */
	public String findPostsByRoleXml(int roleId) throws OAASException{
		String xml = null;
		try {
			remote = home.create();
			// Takes a numeric role id, unlike findPostsByPrivXml, which takes a string; both
			// return the matching posts as XML.
			xml = remote.findPostsByRoleXml(roleId);
		}catch (OAASException e){
			log.error(e);
			throw e;
		}catch (RemoteException e) {
			log.error(e);
	    	OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		}catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error,e);
		} finally {
			remote = null;
		}
		return xml;
	}


}
