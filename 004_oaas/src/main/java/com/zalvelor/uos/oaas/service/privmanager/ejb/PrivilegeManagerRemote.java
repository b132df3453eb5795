/*
 * Declares the remote business interface for privilege and privilege-class management. Every
 * method throws OAASException for data-layer failures and RemoteException for transport failures.
 * PrivilegeManagerBean provides same-named methods that each delegate to a DAO and map SQL errors
 * to OAASException.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * RMI外部接口类，映射远程对象方法，应用程序可以通过这些方法进行相应的操作
 */

public interface PrivilegeManagerRemote extends EJBObject {
	/**
	 * Returns the Privilege that the DAO hands back from its own create, not the argument itself.
	 */
	public Privilege create( Privilege p ) throws OAASException,RemoteException ;
	public void update( Privilege p ) throws OAASException,RemoteException ;
	public void delete( String key ) throws OAASException,RemoteException ;
	public Privilege findByKey( String key ) throws OAASException,RemoteException ;
	public Privilege[]  findByClass( int classId ) throws OAASException,RemoteException ;
	public Privilege[]  findPrivs( ) throws OAASException,RemoteException ;
	public boolean  isExistPriv( String priv ) throws OAASException,RemoteException ;
	/**
	 * Renders privileges of one class as XML text, so callers need no Privilege classes on their
	 * side.
	 */
	public String	findByClassXml( int classId )	throws OAASException,RemoteException;
	/**
	 * Builds its text with PrivilegeClassXml.arrayToTree from all privileges plus a class map.
	 */
	public String	findPrivsXml(  )	throws OAASException,RemoteException;
	public PrivilegeClass createPrivClass( PrivilegeClass p )  throws OAASException,RemoteException;
	public void updatePrivClass( PrivilegeClass p ) throws OAASException,RemoteException;
	public void deletePrivClass( int classId ) throws OAASException,RemoteException;
	public PrivilegeClass findPrivClassByKey( int classId ) throws OAASException,RemoteException;
	public PrivilegeClass[] findPrivClasses( ) throws OAASException,RemoteException;
	public boolean hasPrivs( String className ) throws OAASException,RemoteException;
	/**
	 * Checks a class by numeric id, while hasPrivs takes a class name.
	 */
	public boolean isExistPrivClass( int classId ) throws OAASException,RemoteException;
	public String findPrivClassesXml( ) throws OAASException,RemoteException;
}
