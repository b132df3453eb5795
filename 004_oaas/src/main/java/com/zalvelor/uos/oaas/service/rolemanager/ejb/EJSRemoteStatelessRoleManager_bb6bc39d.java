/*
 * Gives remote callers the role manager operations by forwarding each call to a RoleManagerBean
 * obtained from the inherited container. Every method follows one sequence: borrow an
 * EJSDeployedSupport, call preInvoke with that method's index, and delegate to the bean with the
 * arguments unchanged. It then calls postInvoke with the same index and returns the support
 * object. The indices 0 to 12 are all distinct, so the container can tell the methods apart,
 * including the three overloads of findPrivsRoleNotHoldXml. OAASException passes through as a
 * checked failure, and any undeclared Throwable becomes a RemoteException.
 */
package com.zalvelor.uos.oaas.service.rolemanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Role;

import java.rmi.RemoteException;

public class EJSRemoteStatelessRoleManager_bb6bc39d extends EJSWrapper implements
		RoleManagerRemote {

	public Role create(Role paramRole) throws OAASException, RemoteException {
		// The support object is fetched outside the try so that the finally block can close out
		// exactly this call with it.
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		Role localObject = null;
		try {
			// preInvoke with index 0 supplies the bean instance for this call; the cast assumes
			// the container is configured with RoleManagerBean for this wrapper.
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 0, localEJSDeployedSupport);

			localObject = beanRef.create(paramRole);
		} catch (OAASException localOAASException) {
			// OAASException is the declared application failure, so it is marked checked and
			// rethrown unchanged; the container sees it as an expected business outcome.
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			// Any undeclared Throwable, such as a NullPointerException from the bean, is marked
			// unchecked and reaches the caller as a RemoteException with the original as its
			// cause.
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				// postInvoke runs on success and on every exception path, and it always receives
				// the same index that was passed to preInvoke.
				this.container.postInvoke(this, 0, localEJSDeployedSupport);
			} finally {
				// This sits in a nested finally so that the support object is returned to the
				// container even if postInvoke throws.
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Index 1: the integer key goes to the bean as is, and whatever Role the bean returns is
	 * passed back.
	 */
	public Role findByKey(int paramInt) throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		Role localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 1, localEJSDeployedSupport);

			localObject = beanRef.findByKey(paramInt);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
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

	/**
	 * Index 2: the boxed Long is handed over without any check here, so how a null id is handled
	 * depends entirely on the bean.
	 */
	public Role[] findByAreaId(Long paramLong) throws OAASException,
			RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		Role[] localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 2, localEJSDeployedSupport);

			localObject = beanRef.findByAreaId(paramLong);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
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
	 * Index 3: takes no arguments and returns the bean's Role array as it comes.
	 */
	public Role[] findRoles() throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		Role[] localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 3, localEJSDeployedSupport);

			localObject = beanRef.findRoles();
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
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
		return localObject;
	}

	/**
	 * Index 4: returns the bean's String result unchanged; nothing here parses or inspects it.
	 */
	public String findPrivsByRoleXml(int paramInt) throws OAASException,
			RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		String localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 4, localEJSDeployedSupport);

			localObject = beanRef.findPrivsByRoleXml(paramInt);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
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
		return localObject;
	}

	/**
	 * Index 5 is the one-argument overload; the other overloads of this name use 6 and 7, so each
	 * has its own entry in the container.
	 */
	public String findPrivsRoleNotHoldXml(int paramInt) throws OAASException,
			RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		String localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 5, localEJSDeployedSupport);

			localObject = beanRef.findPrivsRoleNotHoldXml(paramInt);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 5, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Index 6: forwards the role id, the target area id and the includeSubArea flag in the same
	 * order.
	 */
	public String findPrivsRoleNotHoldXml(int roleId, int goalAreaId,
			boolean includeSubArea) throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		String localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 6, localEJSDeployedSupport);

			localObject = beanRef.findPrivsRoleNotHoldXml(roleId, goalAreaId,
					includeSubArea);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 6, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Index 7: this overload adds parentId and includeParent, which are passed to the bean in
	 * declaration order.
	 */
	public String findPrivsRoleNotHoldXml(int roleId, int goalAreaId,
			int parentId, boolean includeParent) throws OAASException,
			RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		String localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 7, localEJSDeployedSupport);

			localObject = beanRef.findPrivsRoleNotHoldXml(roleId, goalAreaId,
					parentId, includeParent);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 7, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Index 8: returns the bean's String for all roles, using the same exception mapping as the
	 * other methods.
	 */
	public String findRolesXml() throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);

		String localObject = null;
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 8, localEJSDeployedSupport);

			localObject = beanRef.findRolesXml();
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 8, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return localObject;
	}

	/**
	 * Index 9: has no result, so a call that returns normally means the bean's delete returned
	 * normally.
	 */
	public void delete(int paramInt) throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 9, localEJSDeployedSupport);

			beanRef.delete(paramInt);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 9, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 10: the String array reference is passed through unchanged, so any empty or null array
	 * is left for the bean to handle.
	 */
	public void removePrivs(int paramInt, String[] paramArrayOfString)
			throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 10, localEJSDeployedSupport);

			beanRef.removePrivs(paramInt, paramArrayOfString);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 10, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 11: forwards the Role to the bean's update, and nothing comes back.
	 */
	public void update(Role paramRole) throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 11, localEJSDeployedSupport);

			beanRef.update(paramRole);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 11, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	/**
	 * Index 12: same argument shape as removePrivs, but it calls updatePrivs, and the container
	 * sees it under a different index.
	 */
	public void updatePrivs(int paramInt, String[] paramArrayOfString)
			throws OAASException, RemoteException {
		EJSDeployedSupport localEJSDeployedSupport = this.container
				.getEJSDeployedSupport(this);
		try {
			RoleManagerBean beanRef = (RoleManagerBean) this.container
					.preInvoke(this, 12, localEJSDeployedSupport);

			beanRef.updatePrivs(paramInt, paramArrayOfString);
		} catch (OAASException localOAASException) {
			localEJSDeployedSupport.setCheckedException(localOAASException);
			throw localOAASException;
		} catch (RemoteException localException1) {
			localEJSDeployedSupport.setUncheckedException(localException1);
		} catch (Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				this.container.postInvoke(this, 12, localEJSDeployedSupport);
			} finally {
				this.container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
	}

	/**
	 * Performs no setup; container, like every other field these methods use, comes from
	 * EJSWrapper.
	 */
	public EJSRemoteStatelessRoleManager_bb6bc39d() throws RemoteException {
	}
}
