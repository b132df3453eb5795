/*
 * Wraps the remote area manager bean in calls whose declared failure is OAASException. The
 * constructor looks up the home once through the shared initial context. Each business method then
 * creates a fresh bean from that home, makes one call on it, and clears the remote field in
 * finally. RemoteException and CreateException are logged and wrapped as "oaas-0013", while an
 * OAASException from the bean is logged and passed on unchanged.
 */
package com.zalvelor.uos.oaas.service.areamanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerHome;
import com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class AreaManager {

	/**
	 * Looked up once in the constructor; the home found there serves every later call.
	 */
	private static String JNDI_NAME = "ejb/oaas/AreaManager";

	private static Logger log = Logger.getLogger(AreaManager.class);

	/**
	 * Set by the constructor and used by every method here and in subclasses to obtain a bean for
	 * each call.
	 */
	protected AreaManagerHome home = null;
	/**
	 * Holds a bean only while one call is in progress; every method resets it to null in finally,
	 * whether the call returns or throws.
	 */
	protected AreaManagerRemote remote = null;

	/**
	 * A UOSException from the lookup escapes the constructor as it is. Naming and other lookup
	 * failures are logged at debug level and rethrown as OAASException "oaas-0013".
	 */
	public AreaManager() throws UOSException {
		try {
			WebJNDINames jndiName = WebJNDINames.singleton();
			this.home = (AreaManagerHome) EJBHelper.getEJBHome(jndiName.getInitialContext(), JNDI_NAME,
					AreaManagerHome.class);
		} catch (UOSException e) {
			log.debug("Error:" + e.getMessage());
			throw e;

		} catch (NamingException ne) {
			log.debug("Error:" + ne.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ne);
		} catch (Exception ex) {
			log.debug("Error:" + ex.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), ex);
		}
	}

	/**
	 * Returns the object the bean sends back, not the argument passed in. A failure in home.create
	 * and a failure in the bean call are mapped the same way, to "oaas-0013" with the original
	 * exception as cause.
	 */
	public Area create(Area area) throws OAASException {
		Area record = null;

		try {
			this.remote = home.create();
			record = remote.create(area);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return record;
	}

	/**
	 * Sends the whole Area to the bean and returns nothing, so success shows only as the absence
	 * of an exception.
	 */
	public void update(Area area) throws OAASException {

		try {
			this.remote = home.create();
			remote.update(area);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
	}

	/**
	 * Identifies the record by its int key alone.
	 */
	public void delete(int areaId) throws OAASException {
		try {
			this.remote = home.create();
			remote.delete(areaId);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
	}

	/**
	 * The bean's array is passed on as received, without a null check.
	 */
	public Area[] findAreas() throws OAASException {
		Area[] records = null;

		try {
			this.remote = home.create();
			records = remote.findAreas();
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return records;
	}
	
	/**
	 * record keeps whatever the bean returns, so a null result for a key reaches the caller
	 * unchanged.
	 */
	public Area findByKey(int areaId) throws OAASException {
		Area record = null;

		try {
			this.remote = home.create();
			record = remote.findByKey(areaId);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return record;
	}

	/**
	 * Takes no argument; the result is the single Area the bean returns.
	 */
	public Area findTopArea() throws OAASException {
		Area record = null;

		try {
			this.remote = home.create();
			record = remote.findTopArea();
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return record;
	}

	/**
	 * Same steps as findTopArea, but the bean returns an AreaGrade.
	 */
	public AreaGrade findTopAreaGrade() throws OAASException {
		AreaGrade record = null;

		try {
			this.remote = home.create();
			record = remote.findTopAreaGrade();
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return record;
	}

	/**
	 * The bean's String for the given int key is returned without parsing.
	 */
	public String findPathCodeByKey(int areaId) throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findPathCodeByKey(areaId);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return someString;
	}
	
	/**
	 * Forwards the parent key and returns the bean's Area array as received.
	 */
	public Area[] findSubAreas(int areaId) throws OAASException {
		Area[] records  = null;

		try {
			this.remote = home.create();
			records = remote.findSubAreas(areaId);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return records;
	}
	
	/**
	 * One bean call returns all grades as an array.
	 */
	public AreaGrade[] findAreaGrades() throws OAASException {
		AreaGrade[] records = null;

		try {
			this.remote = home.create();
			records = remote.findAreaGrades();
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return records;
	}
	
	/**
	 * Looks up by a String code instead of a numeric key; the code is forwarded without trimming
	 * or checks.
	 */
	public Area findAreaByCode(String areaCode) throws OAASException {
		Area record = null;

		try {
			this.remote = home.create();
			record = remote.findAreaByCode(areaCode);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
		return record;
	}
	
	/**
	 * The boxed staff id and the code array go to the bean as given; null values are not filtered
	 * here.
	 */
	public void updateStaffAreas(Long staffId, String[] areaCodes) throws OAASException {

		try {
			this.remote = home.create();
			remote.updateStaffAreas(staffId, areaCodes);
		} catch (OAASException ae) {
			log.error(ae);
			throw ae;
		} catch (java.rmi.RemoteException re) {
			log.error(re);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, re);
		} catch (javax.ejb.CreateException fe) {
			log.error(fe);
			OAASError ae = new OAASError("oaas-0013");
			throw new OAASException(ae, fe);
		} finally {
			this.remote = null;
		}
	}

}
