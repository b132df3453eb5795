/*
 * Home bean that hands out remote PositionManager references: create builds a BeanId for this home
 * with a null key and asks the inherited createWrapper for the wrapper.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessPositionManagerHomeBean_bae8ca8e extends EJSHome {

	public EJSStatelessPositionManagerHomeBean_bae8ca8e() throws java.rmi.RemoteException {
		super();
	}

	public PositionManagerRemote create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		BeanId beanId = null;
		BeanO beanO = null;
		// Set only after createWrapper returns, so the finally block calls createFailure for any
		// exception thrown before that point.
		boolean createSuccess = false;

		try {
			beanId = new BeanId(this, null);

			PositionManagerRemote result = (PositionManagerRemote) super.createWrapper(beanId);
			createSuccess = true;
			return result;
		}
		catch (javax.ejb.CreateException ex) {
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			throw ex;
		}
		catch (Throwable t) {
			// Throwables other than the two declared exceptions are wrapped in
			// CreateFailureException.
			throw new CreateFailureException(t);
		}
		finally {
			if (!createSuccess) {
				super.createFailure(beanO);
			}
		}
	}
}
