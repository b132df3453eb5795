/*
 * Gives callers a local facade over a remote staff service. Each public query method creates a
 * fresh remote object from the inherited home field, passes its arguments through unchanged and
 * returns the XML string or string array that comes back. The new object sits in the inherited
 * remote field for one call only and is cleared in a finally block, so no call reuses an object
 * made by an earlier one. Failures are handled the same way in every method: OAASException is
 * logged and rethrown as is, while RemoteException and CreateException are logged and wrapped in a
 * new OAASException with code oaas-0013.
 */
package com.zalvelor.uos.oaas.service.staffmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class StaffManagerWeb extends StaffManager {
	/**
	 * Caches the Class object for this type so the logger initialiser below looks the class up by
	 * name only once; it stays null until class initialisation assigns it.
	 */
	static Class staffManagerWebClass;
	/**
	 * On first initialisation the cache is null, so loadClass runs and stores the result, and the
	 * logger is named after this class; if the lookup fails, the Error from loadClass stops the
	 * class from initialising.
	 */
	private static Logger log = Logger.getLogger(staffManagerWebClass == null ? ( staffManagerWebClass = loadClass("com.zalvelor.uos.oaas.service.staffmanager.StaffManagerWeb")) : staffManagerWebClass);	
	/**
	 * Adds no setup of its own; any work is done by the superclass constructor that runs
	 * implicitly first.
	 */
	public StaffManagerWeb() throws UOSException {
		
	}

	/**
	 * Takes a boxed Long organisation id and forwards it, null included, to the remote call
	 * without checking it.
	 */
	public String findOrgJobStaffXml(Long orgId) throws OAASException {
		try {
			// A new remote object is created on every call rather than kept between calls, so a
			// CreateException can come from any method, not only the first one used.
			remote = home.create();
			return remote.findOrgJobStaffXml(orgId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			// Transport failures and creation failures get the same error code, so callers cannot
			// tell them apart by code; the original exception stays reachable as the cause.
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			// Runs after the return value has been computed and on every exception path, so the
			// remote field is null again whenever the method exits.
			remote = null;
		}
	}
	
	/**
	 * Unlike the method above, the organisation id here is a primitive int while the staff id is a
	 * boxed Long; both go to the remote call in the same order.
	 */
	public String findSubOrgJobStaffXml(int orgId, Long staffId) throws OAASException {
		try {
			remote = home.create();
			return remote.findSubOrgJobStaffXml(orgId, staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	
	/**
	 * Passes four identifiers through positionally, so callers must keep the order organisation,
	 * job, post, staff to match the remote signature.
	 */
	public String findSubOrgJobStaffByJobXml(int orgId, int jobId, int postId, Long staffId) throws OAASException {
		try {
			remote = home.create();
			return remote.findSubOrgJobStaffByJobXml(orgId, jobId, postId, staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Takes a single job id and returns the remote XML string as is.
	 */
	public String findByJobXml(int jobId) throws OAASException {
		try {
			remote = home.create();
			return remote.findByJobXml(jobId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}	
	
	/**
	 * Returns a string array rather than a single string; the four filters, mode, start and
	 * pageSize are passed through untouched, so any paging or range checks happen on the remote
	 * side.
	 */
	public String[] queryDirectStaffsXml(String filter1, String filter2, String filter3, String filter4, int mode, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryDirectStaffsXml(filter1, filter2, filter3, filter4, mode, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Takes the same parameter list as queryDirectStaffsXml and differs only in which remote
	 * method it calls.
	 */
	public String[] queryDirectStaffsDupXml(String filter1, String filter2, String filter3, String filter4, int mode, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryDirectStaffsDupXml(filter1, filter2, filter3, filter4, mode, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}	

	/**
	 * Takes five filters and no mode argument, with start and pageSize forwarded as the last two
	 * arguments.
	 */
	public String[] queryAllStaffsXml(String filter1, String filter2, String filter3, String filter4, String filter5, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryAllStaffsXml(filter1, filter2, filter3, filter4, filter5, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}

	/**
	 * Takes four filters and no mode, then start and pageSize.
	 */
	public String[] queryStaffNoJobXml(String filter1, String filter2, String filter3, String filter4, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryStaffNoJobXml(filter1, filter2, filter3, filter4, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}	
	}
	
	/**
	 * Forwards an organisation id and a post id in that order.
	 */
	public String findByOrgAndPostXml(int orgId, int postId) throws OAASException {
		try {
			remote = home.create();
			return remote.findByOrgAndPostXml(orgId, postId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * The staff id is a primitive int here, unlike the boxed Long taken by the organisation
	 * queries above.
	 */
	public String findStaffJobByStaffIdXml(int staffId) throws OAASException {
		try {
			remote = home.create();
			return remote.findStaffJobByStaffIdXml(staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}

	/**
	 * Forwards a host id and returns the remote result unchanged.
	 */
	public String findStaffsByHostXml(int hostId) throws OAASException {
		try {
			remote = home.create();
			return remote.findStaffsByHostXml(hostId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}

	/**
	 * Forwards an ability id and returns the remote result unchanged.
	 */
	public String findStaffsByAbilityXml(int abilityId) throws OAASException {
		try {
			remote = home.create();
			return remote.findStaffsByAbilityXml(abilityId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Uses the same int staff id form as findStaffJobByStaffIdXml.
	 */
	public String findFellowByStaffIdXml(int staffId) throws OAASException {
		try {
			remote = home.create();
			return remote.findFellowByStaffIdXml(staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Has the same parameter shape as queryDirectStaffsXml: four filters, mode, start and
	 * pageSize.
	 */
	public String[] queryDirectFellowsXml(String filter1, String filter2, String filter3, String filter4, int mode, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryDirectFellowsXml(filter1, filter2, filter3, filter4, mode, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}

	/**
	 * Has the same parameter shape as queryAllStaffsXml: five filters, start and pageSize.
	 */
	public String[] queryAllFellowsXml(String filter1, String filter2, String filter3, String filter4, String filter5, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.queryAllFellowsXml(filter1, filter2, filter3, filter4, filter5, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Takes no arguments, so its result depends only on the remote side.
	 */
	public String findServeGradeXml() throws OAASException {
		try {
			remote = home.create();
			return remote.findServeGradeXml();
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * Takes no arguments and, like findServeGradeXml, still creates a new remote object for its
	 * single call.
	 */
	public String findConstructAbilityXml() throws OAASException {
		try {
			remote = home.create();
			return remote.findConstructAbilityXml();
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}
	
	/**
	 * The fourth parameter, pacesize, is passed straight through as the fourth remote argument
	 * after start.
	 */
	public String[] findStaffsNoThisJobByOrgXml(int orgId, int jobId, int start, int pacesize) throws OAASException {
		try {
			remote = home.create();
			return remote.findStaffsNoThisJobByOrgXml(orgId, jobId, start, pacesize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}	

	/**
	 * Returns a string array for a job id, with start and pageSize passed through for the remote
	 * side to apply.
	 */
	public String[] findByJob(int jobId, int start, int pageSize) throws OAASException {
		try {
			remote = home.create();
			return remote.findByJob(jobId, start, pageSize);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} catch (CreateException e) {
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new com.zalvelor.uos.oaas.exception.OAASException(error, e);
		} finally {
			remote = null;
		}
	}	
	
	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args)throws Exception {
	}

	/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
	static Class loadClass(java.lang.String className) {
		try {
			Class c = Class.forName(className);
			return c;
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so loadClass can be used inside the static
			// field initialiser, which cannot catch checked exceptions; only the message of the
			// original exception is kept.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
