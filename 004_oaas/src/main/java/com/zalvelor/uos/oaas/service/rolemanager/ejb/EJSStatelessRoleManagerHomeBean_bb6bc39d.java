/*
 * Creates role manager wrappers: create asks the EJSHome base to build a wrapper for a BeanId made
 * from this home and a null key, and reports any failure through createFailure.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessRoleManagerHomeBean_bb6bc39d extends EJSHome {
	public RoleManagerRemote create() throws CreateException, RemoteException {
		RoleManagerRemote localObject = null;

		boolean flag = false;
		BeanO localBeanO = null;
		try {
			return (RoleManagerRemote) super.createWrapper(new BeanId(this,
					null));
		} catch (CreateException localCreateException) {
			flag = true;
			throw localCreateException;
		} catch (RemoteException localRemoteException) {
			flag = true;
			throw localRemoteException;
		} catch (Throwable localThrowable) {
			// Undeclared failures are wrapped in CreateFailureException. Every failure path sets
			// flag so the finally block calls createFailure, while a successful return leaves it
			// false.
			flag = true;
			throw new CreateFailureException(localThrowable);
		} finally {
			if (flag == true) {
				super.createFailure(localBeanO);
			}

		}

	}

	public EJSStatelessRoleManagerHomeBean_bb6bc39d() throws RemoteException {
	}
}
