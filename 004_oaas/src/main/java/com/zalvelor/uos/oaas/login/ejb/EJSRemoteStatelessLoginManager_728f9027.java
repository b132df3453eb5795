/*
 * Exposes the LoginManagerRemote operations by routing each call through the inherited EJB
 * container to a LoginManagerBean instance. These operations cover parameter lookup, login and
 * password checks, job, organisation and privilege lookups, online-staff queries, system logging
 * and account-state updates. Every method runs the same sequence: borrow a deployed-support
 * object, call preInvoke with that method's fixed numeric id to obtain the bean, and forward the
 * arguments unchanged. It then calls postInvoke and hands the support object back, in nested
 * finally blocks. Declared checked exceptions are recorded on the support object and rethrown as
 * they are. Any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException, and the wrapper declares no fields of its own beyond the inherited container.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Wrapper that fetches its bean from the container on every call rather than holding a reference,
 * so each method is self-contained and relies only on the container field inherited from
 * EJSWrapper.
 */
public class EJSRemoteStatelessLoginManager_728f9027 extends EJSWrapper
		implements LoginManagerRemote {
	/**
	 * Nothing is set up beyond what the superclass constructor does; the body is empty.
	 */
	public EJSRemoteStatelessLoginManager_728f9027() throws RemoteException {
	}

	/**
	 * Reference pattern for every method below: borrow support, preInvoke, delegate, classify any
	 * exception, then postInvoke and release in nested finally blocks. Only the id, argument list,
	 * result type and checked exception type differ from one method to the next.
	 */
	public ParameterDTO findParameter(String parCode) throws UOSException,
			RemoteException {
		// Borrowed for this single call and handed back in the inner finally. The same object goes
		// to preInvoke, to the exception setters and to postInvoke, so it carries this
		// invocation's state between them.
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		// Declared before the try so it is still in scope for the return that follows the finally
		// blocks.
		ParameterDTO result = null;
		// Id 0 is what this method passes to both preInvoke and postInvoke. The ids run 0 to 22
		// down the class, one per method with no repeats, so an added method needs a value not
		// already used here.
		int methodId = 0;
		try {
			// preInvoke returns the bean instance for this call, hence the cast. If preInvoke
			// itself throws, the catch clauses below sort that exception by type exactly as they
			// would one from the bean, and both finally blocks still run.
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findParameter(parCode);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			// The nested finally makes putEJSDeployedSupport run even when postInvoke throws, so
			// the borrowed support object is handed back on every path. An exception from
			// postInvoke replaces any exception from the try block and skips the return.
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Same sequence with id 1. Here only OAASException passes through unchanged; any other
	 * exception that is not a RemoteException takes the Throwable branch and reaches the caller
	 * wrapped.
	 */
	public Job[] findJobsByStaff(int staffId) throws OAASException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Job[] result = null;
		int methodId = 1;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			// staffId is a primitive int, so there is no null case at this layer, and the bean
			// receives exactly the caller's value.
			result = beanRef.findJobsByStaff(staffId);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Forwards the user name and password straight to the bean without inspecting or altering
	 * either, and returns the Job array the bean produced, under id 2.
	 */
	public Job[] longinForJobs(String userName, String password)
			throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Job[] result = null;
		int methodId = 2;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.longinForJobs(userName, password);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Looks up a Staff by user name under id 3. A null userName is forwarded as is, and anything
	 * the bean throws for it other than UOSException or RemoteException arrives wrapped.
	 */
	public Staff findByUserName(String userName) throws UOSException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Staff result = null;
		int methodId = 3;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findByUserName(userName);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Credential check under id 4 that returns a Staff. A declared OAASException reaches the
	 * caller unchanged, which separates bean-declared failures from runtime failures that come
	 * back as RemoteException.
	 */
	public Staff verifyPassword(String userName, String password)
			throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Staff result = null;
		int methodId = 4;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.verifyPassword(userName, password);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Organisation lookup for a staff id under id 5, with UOSException as the pass-through checked
	 * type.
	 */
	public WorkOrderTranOrg[] findOrgsByStaffId(int staffId)
			throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		WorkOrderTranOrg[] result = null;
		int methodId = 5;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findOrgsByStaffId(staffId);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * logonKey is a boxed Long and may arrive null. The wrapper forwards it untouched, so a
	 * NullPointerException raised inside the bean would come back wrapped in a RemoteException.
	 */
	public StaffOnLineInfoDto findByLogonKey(Long logonKey, String userName)
			throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		StaffOnLineInfoDto result = null;
		int methodId = 6;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findByLogonKey(logonKey, userName);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Online-info lookup for one staff id under id 7. As with every method here, the boxed
	 * argument is forwarded without a null check.
	 */
	public StaffOnLineInfoDto queryStaffOnLineInfo(Long staffId)
			throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		StaffOnLineInfoDto result = null;
		int methodId = 7;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.queryStaffOnLineInfo(staffId);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Returns the bean's StaffOnLineInfoDto array for the given orgId rather than a single number,
	 * under id 8.
	 */
	public StaffOnLineInfoDto[] queryLogonStaffCount(Long orgId)
			throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		StaffOnLineInfoDto[] result = null;
		int methodId = 8;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.queryLogonStaffCount(orgId);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Forwards the log record under id 9. It returns whatever SystemLogDto the bean gives back,
	 * which is not necessarily the farmparam reference passed in.
	 */
	public SystemLogDto addSystemLog(SystemLogDto farmparam)
			throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		SystemLogDto result = null;
		int methodId = 9;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.addSystemLog(farmparam);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Takes no arguments; id 10 is the only thing that distinguishes this call to the container.
	 */
	public String[] findLoginPrivs() throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 10;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findLoginPrivs();
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Privilege codes for a staff member under id 11, with OAASException as the checked type.
	 */
	public String[] findLoginPrivsByStaff(int staffId) throws OAASException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 11;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findLoginPrivsByStaff(staffId);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Privilege codes for one job under id 12.
	 */
	public String[] findPrivsByJob(int jobId) throws OAASException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 12;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(
					this, methodId, deployedSupport);
			result = beanRef.findPrivsByJob(jobId);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * The two job ids go to the bean in the order given, under id 13.
	 */
	public String[] findPrivsByJobs(int jobId1, int jobId2) throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 13;
		try {
			// Same preInvoke step as above, cast to LoginManagerBean before the bean method is
			// called.
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			result = beanRef.findPrivsByJobs(jobId1, jobId2);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}
	
	/**
	 * Privilege codes for a staff and job pair under id 14; the staffId and jobId arguments are
	 * forwarded positionally.
	 */
	public String[] findPrivsByStaffJob(int staffId, int jobId) throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 14;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			result = beanRef.findPrivsByStaffJob(staffId, jobId);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}

	/**
	 * Combined login and privilege lookup under id 15. The credentials are forwarded unchanged and
	 * the String array comes from the bean.
	 */
	public String[] loginForPrivs(String userName, String password)  throws OAASException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		String[] result = null;
		int methodId = 15;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			result = beanRef.loginForPrivs(userName, password);
		} catch (OAASException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}
	
	/**
	 * Returns a raw List under id 16. Its element type is not fixed here, so callers cast elements
	 * themselves.
	 */
	public List listAllBtnByJobId(int jobId, int privId)throws UOSException, RemoteException{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		List result = null;
		int methodId = 16;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			result = beanRef.listAllBtnByJobId(jobId, privId);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return result;
	}
	
	/**
	 * Void methods follow the same sequence without a result variable. Returning normally means
	 * both the bean method and postInvoke completed without throwing.
	 */
	public void setAbnormalByIp(String ip)throws UOSException, RemoteException{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		// Id 17; there is no result to hold, so only the support object and the id are set up
		// before the try.
		int methodId = 17;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.setAbnormalByIp(ip);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
	
	/**
	 * The ips array reference is handed to the bean as received under id 18. A null or empty array
	 * is not checked at this layer.
	 */
	public void setAbnormalByIps(String[] ips)throws UOSException, RemoteException{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		int methodId = 18;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.setAbnormalByIps(ips);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
	
	/**
	 * Forwards the user id and the Date reference under id 19. The wrapper neither copies nor
	 * validates the date.
	 */
	public void updateLockedDate(int userId, Date lockedDate)throws UOSException, RemoteException{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		int methodId = 19;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.updateLockedDate(userId, lockedDate);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
	
	/**
	 * Passes the new error count as given under id 20. The wrapper does no arithmetic on it, so
	 * the caller supplies the value to store.
	 */
	public void updateLogonErrNumber(Long staffId, Long logonErrNumber) throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		int methodId = 20;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.updateLogonErrNumber(staffId,logonErrNumber);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
	
	/**
	 * Forwards the staff id and logon date under id 21, with UOSException as the pass-through
	 * checked type.
	 */
	public void updateStaffOnLineInfo(Long staffId, Date logonDate) throws UOSException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		int methodId = 21;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.updateStaffOnLineInfo(staffId,logonDate);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
	
	/**
	 * Variant taking an extra crm string, under id 22, the highest id in the class; all three
	 * arguments are forwarded in order.
	 */
	public void updateStaffOnLineInfoCRM(Long staffId, String crm, Date logonDate) throws UOSException, RemoteException{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		int methodId = 22;
		try {
			LoginManagerBean beanRef = (LoginManagerBean) container.preInvoke(this, methodId, deployedSupport);
			beanRef.updateStaffOnLineInfoCRM(staffId,crm,logonDate);
		} catch (UOSException ex) {
			deployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			deployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			deployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",ex);
		} finally {
			try {
				container.postInvoke(this, methodId, deployedSupport);
			} finally {
				// The inner finally releases the support object for this last method too, even if
				// postInvoke throws.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
}
