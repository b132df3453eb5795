/*
 * Remote EJB interface for storing, deleting and finding system parameters, which are keyed by
 * name and carried as ParameterDTO objects.
 */
package com.zalvelor.uos.service.parameter.ejb;

import com.zalvelor.uos.model.ParameterDTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 系统参数访问对应的Remote接口，提供系统参数的存取接口
 * 
 * 
 */
public interface ParameterRemote extends EJBObject {
	public void setParameter(ParameterDTO para) throws RemoteException;

	public void deleteParameter(String paraName) throws RemoteException;

	public ParameterDTO findParameter(String paraName) throws RemoteException;
}
