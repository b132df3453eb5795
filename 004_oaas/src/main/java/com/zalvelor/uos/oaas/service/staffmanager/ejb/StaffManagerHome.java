package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import javax.ejb.CreateException;

/**	  
 * <p>Title: 人员接口 </p>  
 * <p>Description: 人员接口 </p>
*/

public interface StaffManagerHome extends javax.ejb.EJBHome {
	/**
	 * The only create method. It takes no arguments, as a stateless session home requires.
	 */
	StaffManagerRemote create() throws CreateException, java.rmi.RemoteException;
}
