/*
 * Calls a remote organization-management EJB on behalf of callers and turns its failures into
 * OAASException. The constructor looks up the EJB home once and keeps it in home, so every other
 * method depends on construction having succeeded. Each method then creates a fresh bean from that
 * home, calls the bean method of the same name, and clears the shared remote field in a finally
 * block. An OAASException from the bean is logged and rethrown, while RemoteException and
 * CreateException are logged and wrapped as error "oaas-0013". Only findQualifiedOrgByStaffId
 * reshapes the bean's result: it keeps the topmost of the qualified organizations and drops any
 * whose parent is also in the result.
 */
package com.zalvelor.uos.oaas.service.orgmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerHome;
import com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.util.StringUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class OrganizationManager {
	/**
	 * JNDI name of the organization EJB home, read only by the constructor's lookup.
	 */
	private static String JNDI_NAME = "ejb/oaas/OrganizationManager";

	private static Logger log = Logger.getLogger(OrganizationManager.class);

	/**
	 * Set once by the constructor and reused by every call to create a new bean.
	 */
	protected OrganizationManagerHome home = null;

	/**
	 * Instance field holding the bean for the current call only; each method assigns it and sets
	 * it back to null in finally, so it is null between calls.
	 */
	protected OrganizationManagerRemote remote = null;

	/**
	 * A UOSException from the lookup reaches the caller as it is. NamingException and any other
	 * failure are logged at debug level and rethrown as OAASException "oaas-0013".
	 */
	public OrganizationManager() throws UOSException {
		try {
			// The home is looked up through the shared initial context and cast to
			// OrganizationManagerHome; if the lookup fails the constructor throws and no instance
			// is produced.
			home = (OrganizationManagerHome) EJBHelper.getEJBHome(
					WebJNDINames.singleton().getInitialContext(),
					JNDI_NAME,
					OrganizationManagerHome.class
				);

		} catch (UOSException e) {
			log.debug(new StringBuffer().append("Error:").append(e.getMessage()).toString());
			throw e;
		} catch (NamingException e) {
			log.debug(new StringBuffer().append("Error:").append(e.getMessage()).toString());
			throw new OAASException(new OAASError("oaas-0013"), e);
		} catch (Exception e) {
			log.debug(new StringBuffer().append("Error:").append(e.getMessage()).toString());
			throw new OAASException(new OAASError("oaas-0013"), e);
		}
	}

	/**
	 * Creates an organization through a new bean and returns the organization the bean hands back,
	 * which is null only if the bean returns null.
	 */
	public Organization create(Organization org) throws OAASException {
		Organization rs = null;
		try {
			// A new bean is created from the home on every call rather than reused; a
			// CreateException here is wrapped as "oaas-0013" like a remote failure.
			remote = home.create();
			rs = remote.create(org);
		} catch (OAASException e) {
			// OAASException is caught ahead of RemoteException so that errors the bean reports
			// itself keep their own code instead of becoming "oaas-0013".
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			// Runs on success and on every exception path, so the field never keeps a bean after
			// the call returns or throws.
			remote = null;
		}
		return rs;
	}

	/**
	 * Passes the organization to the bean's update; nothing is returned, and success means no
	 * exception.
	 */
	public void update(Organization org) throws OAASException {
		try {
			remote = home.create();
			remote.update(org);

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
	}

	/**
	 * Deletes by numeric id through the bean; exceptions are mapped the same way as in create.
	 */
	public void delete(int id) throws OAASException {
		try {
			remote = home.create();
			remote.delete(id);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);
		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
	}

	/**
	 * Returns whatever single organization the bean reports as the top one.
	 */
	public Organization findTopOrg() throws OAASException {
		Organization rs = null;
		try {
			remote = home.create();
			rs = remote.findTopOrg();
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Looks up one organization by id; the result is passed through unchanged.
	 */
	public Organization findByKey(int id) throws OAASException {
		Organization rs = null;
		try {
			remote = home.create();
			rs = remote.findByKey(id);

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the bean's full organization array as it is, with no filtering or sorting here.
	 */
	public Organization[] findOrgs() throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findOrgs();

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Same call pattern as findOrgs but against the bean's findSimpleOrgs.
	 */
	public Organization[] findSimpleOrgs() throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findSimpleOrgs();

		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * This method has no OAASException handler, so such an exception from the bean reaches the
	 * caller without being logged by this class.
	 */
	public Organization[] findByParent(int parent) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findByParent(parent);
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the organization the bean finds for the given id through findByJob.
	 */
	public Organization findByJob(int orgid) throws OAASException {
		Organization rs = null;
		try {
			remote = home.create();
			rs = remote.findByJob(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the organization the bean finds for the given id through findByChild.
	 */
	public Organization findByChild(int orgid) throws OAASException {
		Organization rs = null;
		try {
			remote = home.create();
			rs = remote.findByChild(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Both ids are passed to the bean in the same order they are received.
	 */
	public Organization[] findByAreaAndBusiness(int areaId, int bussiId) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findByAreaAndBusiness(areaId, bussiId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the bean's array for the staff id unchanged; the local is named orgVos but follows
	 * the same pattern.
	 */
	public Organization[] findByStaff(int staffId) throws OAASException {
		Organization[] orgVos = null;
		try {
			remote = home.create();
			orgVos = remote.findByStaff(staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return orgVos;
	}

	/**
	 * Forwards both the organization id and the jobhier value to the bean's route query.
	 */
	public Organization[] findOrgsByRoute(int orgid, int jobhier) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findOrgsByRoute(orgid, jobhier);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the bean's array of organizations on the route to the root for the given id.
	 */
	public Organization[] findOrgsByRouteToRoot(int orgid) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findOrgsByRouteToRoot(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Name kept as spelled on the bean interface; the call is forwarded with the same spelling.
	 */
	public Organization[] findDriectSubOrgs(int orgid) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findDriectSubOrgs(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns all sub-organizations the bean reports for the id, unchanged.
	 */
	public Organization[] findAllSubOrgs(int orgid) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findAllSubOrgs(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Simple-form variant of findAllSubOrgs, forwarded unchanged.
	 */
	public Organization[] findSimpleAllSubOrgs(int orgid) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findSimpleAllSubOrgs(orgid);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	public boolean hasJobs(int orgId) throws OAASException {
		// The false default is never returned on failure, because every failure path throws; a
		// returned false always comes from the bean.
		boolean rs = false;
		try {
			remote = home.create();
			rs = remote.hasJobs(orgId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the bean's raw qualified list; findQualifiedOrgByStaffId calls the same bean method
	 * and then filters it.
	 */
	public Organization[] findQualifiedOrgByStaff(Long staffId) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findQualifiedOrgByStaff(staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * 查询符合的所有的部门
	 */
	public Organization[] findQualifiedOrgByStaffId(Long staffId)
			throws OAASException {
		Organization[] rs = null;
		try {
			// Start time for the elapsed-time log written after the filtering.
			long st = System.currentTimeMillis();
			remote = home.create();
			rs = remote.findQualifiedOrgByStaff(staffId);

			// Groups the raw results by path depth, keyed by the number of parts in the path code
			// as a string, so a code split into 3 parts goes under "3".
			Map<String,List<Organization>> levelMap = new HashMap<String,List<Organization>>();
			String[] codes = null;
			Organization org = null;
			String orgPathCode = null;
			for (int i = 0; i < rs.length; i++) {
				org = rs[i];
				orgPathCode = org.getOrgPathCode();
				// Organizations without a path code go into no group and therefore never appear in
				// the returned array.
				if (orgPathCode == null) {
					continue;
				}
				codes = StringUtils.split(orgPathCode, ".");
				// The list is fetched or created and then put back, so the first organization of a
				// depth starts a new list and later ones append to it.
				List ll = (List) levelMap.get(codes.length + "");
				if (ll == null) {
					ll = new LinkedList();
				}
				ll.add(org);
				levelMap.put(codes.length + "", ll);
			}
			// 检查当前部门的上部门是否在查询结果中出现，如果有，则不加入帅部门队列中
			List<Organization> topList = null;
			List<Organization> orgList = null;
			List<Organization> parentList = null;
			List<Organization> result = new LinkedList<Organization>();
			// The map's keys are copied into a list so they can be sorted numerically; string
			// order would put "10" before "2".
			Object[] levelKey = levelMap.keySet().toArray();
			List<String> keyList = new ArrayList<String>();
			for (int i = 0; i < levelKey.length; i++) {
				keyList.add((String) levelKey[i]);
			}
			// The keys are sorted as numbers. The list under the first key is kept
			// whole, and no parent check is made for it.
			Collections.sort(keyList, new Comparator<String>() {
				// Integer.valueOf works because every key was built from an int length.
				public int compare(String a, String b) {
					return Integer.valueOf(a).compareTo(Integer.valueOf(b));
				}
			});
			if (keyList.size() > 0) {
				// The smallest depth present is the top level, and all of its organizations go
				// into the result first.
				topList = (List) levelMap.get(keyList.get(0));
				if (topList != null) {
					for (int i = 0; i < topList.size(); i++) {
						result.add(topList.get(i));
					}
				}
				// Walks from the deepest level up to the second, so deeper organizations are added
				// before shallower ones after the top list.
				for (int i = keyList.size() - 1; i > 0; i--) {
					orgList = (List) levelMap.get(keyList.get(i) + "");
					// The parent candidates are the next smaller depth that is actually present,
					// not necessarily one level up: with keys 2 and 4, depth-4 organizations are
					// checked only against depth-2 ones.
					parentList = (List) levelMap.get(keyList.get(i - 1) + "");
					for (int j = 0; j < orgList.size(); j++) {
						boolean isParentExit = false;
						Organization child = orgList.get(j);
						// Linear scan of the candidate list, so cost grows with the product of the
						// two level sizes.
						for (int k = 0; k < parentList.size(); k++) {
							if (parentList.get(k)
									.getOrgId() == child.getParentId()) {
								isParentExit = true;
								break;
							}
						}
						// Example: depth 2 holds A with id 5 and depth 3 holds B with parent 5 and
						// C with parent 7; B is dropped, C is kept, and the result is A, C.
						if (isParentExit == false) {
							result.add(child);
						}
					}
				}
			}
			long et = System.currentTimeMillis();
			long tm = (et - st);
			log.info("查找顶层得到的时间量是:" + tm);
			// Logs the count before filtering, since rs still holds the bean's raw array at this
			// point.
			log.info("查找顶层得到的数据量是:" + rs.length);
			// Replaces the raw array with the filtered list, keeping the order in which
			// organizations were added.
			rs = result.toArray(new Organization[result.size()]);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * 查找某个部门的所有子部门
	 */
	public Organization[] findChildOrgById(Long id, Long depth)
			throws OAASException {
		// Returns the bean's result for id and depth unchanged; only timing and count are added
		// here.
		Organization[] rs = null;
		try {
			long st = System.currentTimeMillis();
			remote = home.create();
			rs = remote.findChildOrgById(id, depth);
			// The elapsed time covers bean creation and the remote call together.
			long et = System.currentTimeMillis();
			long tm = (et - st);
			log.info("查找顶层得到的时间量是:" + tm);
			log.info("查找顶层得到的数据量是:" + rs.length);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the string the bean builds for the top organization, without parsing it here.
	 */
	public String findTopOrgStr() throws OAASException {
		String rs = null;
		try {
			remote = home.create();
			rs = remote.findTopOrgStr();
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Returns the bean's string for the staff id as it is.
	 */
	public String findSubOrgAndJob(Long staffId) throws OAASException {
		String rs = null;
		try {
			remote = home.create();
			rs = remote.findSubOrgAndJob(staffId);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Sends the organization id and staff array to the bean in one call; the array is passed on as
	 * received.
	 */
	public void updateStaffOrgs(Long orgId, String[] staffs)
			throws OAASException {
		try {
			remote = home.create();
			remote.updateStaffOrgs(orgId, staffs);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
	}

	/**
	 * Both staff ids go to the bean in the order given; the result is not filtered like
	 * findQualifiedOrgByStaffId.
	 */
	public Organization[] findQualifiedOrgByTwoStaff(Long staffId1, Long staffId2) throws OAASException {
		Organization[] rs = null;
		try {
			remote = home.create();
			rs = remote.findQualifiedOrgByTwoStaff(staffId1, staffId2);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Like create, but also passes who made the change and why so the bean can record them.
	 */
	public Organization createWithLog(Organization org, Long createMan, String createReason) throws OAASException {
		Organization rs = null;
		try {
			remote = home.create();
			rs = remote.createWithLog(org, createMan, createReason);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
		return rs;
	}

	/**
	 * Update counterpart of createWithLog, with the same extra arguments.
	 */
	public void updateWithLog(Organization org, Long createMan, String createReason) throws OAASException {
		try {
			remote = home.create();
			remote.updateWithLog(org, createMan, createReason);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
	}

	/**
	 * Delete counterpart that takes the organization id with the same extra arguments; it returns
	 * nothing, so success means no exception.
	 */
	public void deleteWithLog(int orgId, Long createMan, String createReason) throws OAASException {
		try {
			remote = home.create();
			remote.deleteWithLog(orgId, createMan, createReason);
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException re) {
			log.error(re);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, re);

		} catch (CreateException ce) {
			log.error(ce);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, ce);
		} finally {
			remote = null;
		}
	}
}
