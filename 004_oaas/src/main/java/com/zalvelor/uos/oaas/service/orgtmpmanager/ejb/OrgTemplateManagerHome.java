/*
 * Home interface through which remote clients obtain an OrgTemplateManagerRemote; create() is its
 * only factory method.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

public interface OrgTemplateManagerHome extends javax.ejb.EJBHome
{

	public com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
