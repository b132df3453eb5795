/*
 * Hands out remote privilege-manager references: create asks the EJSHome base class for a wrapper
 * keyed by a BeanId with a null primary key and casts it to PrivilegeManagerRemote, and the
 * finally block reports any failure to createFailure before the exception leaves.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessPrivilegeManagerHomeBean_6c859fc5 extends EJSHome {

	public PrivilegeManagerRemote create() throws CreateException, RemoteException {
		BeanO beanO = null;
 		Object wrapperRef = null;

 		boolean hadException = false;
		try {
			wrapperRef = super.createWrapper(new BeanId(this, null));
			return (PrivilegeManagerRemote) wrapperRef;
		} catch (CreateException ex){
			hadException = true;
			throw ex;
		} catch (RemoteException ex) {
			hadException = true;
			throw ex;
		} catch (Throwable ex) {
			hadException = true;
			throw new CreateFailureException( ex );
		} finally {
			if (hadException)
				super.createFailure(beanO);
		}
	}

	public EJSStatelessPrivilegeManagerHomeBean_6c859fc5()
		throws java.rmi.RemoteException
	{					
	}
}
