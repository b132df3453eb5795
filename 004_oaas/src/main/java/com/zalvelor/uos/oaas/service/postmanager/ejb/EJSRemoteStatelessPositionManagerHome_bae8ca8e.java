/*
 * Exposes the position-manager home to remote clients by sending each home call through the
 * container to EJSStatelessPositionManagerHomeBean_bae8ca8e. Every method follows the same
 * sequence: borrow an EJSDeployedSupport from the container, call preInvoke with a fixed method
 * index to get the home bean, delegate to it, and record any exception on the support object. It
 * then calls postInvoke with the same index and hands the support object back. The support object
 * is per-call state shared by preInvoke, the exception recorders and postInvoke.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessPositionManagerHome_bae8ca8e extends EJSWrapper implements PositionManagerHome {
	public EJSRemoteStatelessPositionManagerHome_bae8ca8e()
			throws java.rmi.RemoteException {
		super();
	}

	public com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The support object is taken before the try so that the finally block can return it to
		// the container, even when preInvoke itself fails.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote result = null;
		try {

			// Index 0 stands for create, and postInvoke below receives the same index; each method
			// in this class keeps its own index, 0 through 4.
			EJSStatelessPositionManagerHomeBean_bae8ca8e beanRef = (EJSStatelessPositionManagerHomeBean_bae8ca8e) container
					.preInvoke(this, 0, s);
			result = beanRef.create();

		}
		catch (javax.ejb.CreateException ex) {
			// A CreateException is a declared application failure, so it is recorded as checked
			// and rethrown unchanged to the client.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any other throwable, such as a RuntimeException from the bean, is recorded as
			// unchecked and wrapped in a RemoteException, the type the method declares.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		}
		finally {
			// postInvoke sits in its own try so that putEJSDeployedSupport still runs when
			// postInvoke throws. Without this the borrowed support object would never go back to
			// the container.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		EJSDeployedSupport s;
		EJSStatelessPositionManagerHomeBean_bae8ca8e beanRef;

		// Same call pattern as create but with index 1, and with no checked exception besides
		// RemoteException to pass through.
		EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
		s = s2;

		javax.ejb.EJBMetaData result = null;
		try {

			beanRef = (EJSStatelessPositionManagerHomeBean_bae8ca8e) container
					.preInvoke(this, 1, s);
			result = beanRef.getEJBMetaData();

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		EJSDeployedSupport s;
		EJSStatelessPositionManagerHomeBean_bae8ca8e beanRef;

		// Index 2; otherwise identical to getEJBMetaData.
		EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
		s = s2;

		javax.ejb.HomeHandle result = null;
		try {

			beanRef = (EJSStatelessPositionManagerHomeBean_bae8ca8e) container
					.preInvoke(this, 2, s);
			result = beanRef.getHomeHandle();

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Removes by primary key under index 3. A RemoveException is recorded as checked and rethrown,
	 * and any other throwable is wrapped in a RemoteException.
	 */
	public void remove(Object primaryKey) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		EJSDeployedSupport s;
		EJSStatelessPositionManagerHomeBean_bae8ca8e beanRef;

		EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
		s = s2;

		try {

			beanRef = (EJSStatelessPositionManagerHomeBean_bae8ca8e) container
					.preInvoke(this, 3, s);
			beanRef.remove(primaryKey);

		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Removal by handle uses index 4, so the two remove overloads stay on separate indices for
	 * preInvoke and postInvoke.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		EJSDeployedSupport s;
		EJSStatelessPositionManagerHomeBean_bae8ca8e beanRef;

		EJSDeployedSupport s2 = container.getEJSDeployedSupport(this);
		s = s2;

		try {

			beanRef = (EJSStatelessPositionManagerHomeBean_bae8ca8e) container
					.preInvoke(this, 4, s);
			beanRef.remove(handle);

		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}
}
