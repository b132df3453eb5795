/*
 * Remote-facing home for the job privilege manager. Each method takes an EJSDeployedSupport from
 * the container, calls preInvoke with that method's own index to obtain the home bean, forwards
 * the call and records any exception on the support object. The nested finally blocks run
 * postInvoke with the same index and then return the support object with putEJSDeployedSupport, in
 * that order, so the return happens even if postInvoke throws. CreateException and RemoveException
 * are rethrown unchanged. Other Throwables, apart from RemoteException, are wrapped in a new
 * RemoteException.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessJobPrivilegeManagerHome_431f4d16 extends com.ibm.ejs.container.EJSWrapper implements JobPrivilegeManagerHome {
	/**
	 * EJSRemoteStatelessJobPrivilegeManagerHome_431f4d16
	 */
	public EJSRemoteStatelessJobPrivilegeManagerHome_431f4d16() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * create
	 */
	public JobPrivilegeManagerRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The support object carries per-call state from preInvoke to postInvoke, so it is fetched
		// before preInvoke and handed back only after postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		JobPrivilegeManagerRemote result = null;

		try {
			// Index 0 identifies create to the container. preInvoke returns the home bean, which
			// is cast to the stateless home bean class that builds the remote object.
			result = ((EJSStatelessJobPrivilegeManagerHomeBean_431f4d16) container.preInvoke(this, 0, s)).create();
		} catch (CreateException ex) {
			// Recorded as a checked exception before being rethrown, so the support object tells
			// postInvoke which kind of failure occurred.
			s.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// The original throwable is kept as the cause, so a remote client can still reach it
			// through the RemoteException.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * getEJBMetaData
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		javax.ejb.EJBMetaData result = null;

		try {
			// Index 1 here must match the index passed to postInvoke in the finally block below.
			result = ((EJSStatelessJobPrivilegeManagerHomeBean_431f4d16) container.preInvoke(this, 1, s)).getEJBMetaData();
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * getHomeHandle
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		javax.ejb.HomeHandle result = null;

		try {
			result = ((EJSStatelessJobPrivilegeManagerHomeBean_431f4d16) container.preInvoke(this, 2, s)).getHomeHandle();
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * remove
	 */
	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// The Object and Handle overloads of remove use indexes 3 and 4, so the container tracks
		// each overload separately.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			((EJSStatelessJobPrivilegeManagerHomeBean_431f4d16) container.preInvoke(this, 3, s)).remove(arg0);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * remove
	 */
	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {
			((EJSStatelessJobPrivilegeManagerHomeBean_431f4d16) container.preInvoke(this, 4, s)).remove(arg0);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}

}
