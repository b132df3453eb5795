/*
 * Gives remote callers the home view of the role manager by forwarding each call to the home bean
 * EJSStatelessRoleManagerHomeBean_bb6bc39d. Each method borrows a per-call EJSDeployedSupport from
 * the inherited container and gets the bean from preInvoke under a fixed method index, 0 to 4. It
 * then delegates to the bean, runs postInvoke with the same index, and hands the support object
 * back.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessRoleManagerHome_bb6bc39d extends EJSWrapper implements RoleManagerHome {
	public RoleManagerRemote create() throws CreateException, RemoteException {
		// The support object is taken before the try so that the finally block can pass this same
		// instance to postInvoke and putEJSDeployedSupport.
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		RoleManagerRemote localObject = null;
		try {
			// Index 0 stands for create; postInvoke below gets the same number, so both ends of
			// the container call refer to one method.
			EJSStatelessRoleManagerHomeBean_bb6bc39d beanRef = (EJSStatelessRoleManagerHomeBean_bb6bc39d) this.container
					.preInvoke(this, 0, localEJSDeployedSupport);

			localObject = beanRef.create();
		} catch (CreateException localException) {
			// CreateException is the declared application failure, so it is recorded as checked
			// and rethrown unchanged.
			localEJSDeployedSupport.setCheckedException(localException);
			throw localException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			// Undeclared failures such as a RuntimeException or Error are recorded as unchecked
			// and reach the caller as a RemoteException with the original as its cause.
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				// The inner finally returns the support object to the container even when
				// postInvoke itself throws.
				this.container.postInvoke(this, 0, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		EJBMetaData localObject = null;
		try {
			EJSStatelessRoleManagerHomeBean_bb6bc39d beanRef = (EJSStatelessRoleManagerHomeBean_bb6bc39d) this.container
					.preInvoke(this, 1, localEJSDeployedSupport);

			// Index 1, with the same bookkeeping as create but no checked application exception of
			// its own.
			localObject = beanRef.getEJBMetaData();
		} catch (RemoteException localException) {
			localEJSDeployedSupport.setUncheckedException(localException);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 1, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		HomeHandle localObject = null;
		try {
			EJSStatelessRoleManagerHomeBean_bb6bc39d beanRef = (EJSStatelessRoleManagerHomeBean_bb6bc39d) this.container
					.preInvoke(this, 2, localEJSDeployedSupport);

			// Index 2; the handle comes straight from the home bean.
			localObject = beanRef.getHomeHandle();
		} catch (RemoteException localException) {
			localEJSDeployedSupport.setUncheckedException(localException);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 2, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Indices 3 and 4 keep the two remove overloads apart for the container, although both call a
	 * method named remove on the home bean.
	 */
	public void remove(Object paramObject) throws RemoteException,
			RemoveException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			EJSStatelessRoleManagerHomeBean_bb6bc39d beanRef = (EJSStatelessRoleManagerHomeBean_bb6bc39d) this.container
					.preInvoke(this, 3, localEJSDeployedSupport);

			beanRef.remove(paramObject);
		} catch (RemoteException localException) {
			localEJSDeployedSupport.setUncheckedException(localException);
		} catch (RemoveException localException1) {
			// RemoveException is recorded as checked and rethrown as is; its position relative to
			// the RemoteException catch does not matter because neither type extends the other.
			localEJSDeployedSupport.setCheckedException(localException1);
			throw localException1;
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 3, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	public void remove(Handle paramHandle) throws RemoteException,
			RemoveException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			EJSStatelessRoleManagerHomeBean_bb6bc39d beanRef = (EJSStatelessRoleManagerHomeBean_bb6bc39d) this.container
					.preInvoke(this, 4, localEJSDeployedSupport);

			beanRef.remove(paramHandle);
		} catch (RemoteException localException) {
			localEJSDeployedSupport.setUncheckedException(localException);
		} catch (RemoveException localException1) {
			localEJSDeployedSupport.setCheckedException(localException1);
			throw localException1;
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 4, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	/**
	 * Does no setup; the container field that every method uses is inherited from EJSWrapper and
	 * is not assigned here.
	 */
	public EJSRemoteStatelessRoleManagerHome_bb6bc39d() throws RemoteException {
	}
}
