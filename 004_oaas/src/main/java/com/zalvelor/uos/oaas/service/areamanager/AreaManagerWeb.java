/*
 * Adds lookups that return strings on top of AreaManager, reusing the home found by the inherited
 * constructor and the protected remote field. Each method follows the parent's steps: create a
 * bean, make one call, clear remote in finally, and map RemoteException and CreateException to
 * OAASException "oaas-0013" while passing the bean's OAASException through. Errors are written to
 * this class's own logger.
 */
package com.zalvelor.uos.oaas.service.areamanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote;

import org.apache.log4j.Logger;

public class AreaManagerWeb extends AreaManager {

	/**
	 * A separate logger from the parent's private one, so entries from these methods carry this
	 * class's name.
	 */
	private static Logger log = Logger.getLogger(AreaManagerWeb.class);

	/**
	 * Lookup failures from the parent constructor propagate unchanged: a UOSException as is,
	 * naming and other errors as OAASException "oaas-0013".
	 */
	public AreaManagerWeb() throws UOSException {
		super();
	}

	/**
	 * The String is returned exactly as the bean produced it; no XML parsing or validation happens
	 * here.
	 */
	public String findSubAreasXml(int areaId) throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findSubAreasXml(areaId);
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
	 * Takes a boxed Long, unlike findSubAreasXml, which takes an int; the value, null included, is
	 * forwarded without unboxing here.
	 */
	public String findSubAreaXml(Long areaId) throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findSubAreaXml(areaId);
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
	 * No arguments; one bean call returns the whole result string.
	 */
	public String findAreasXml() throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findAreasXml();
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
	 * The single Long argument is forwarded unchanged to the bean method of the same name.
	 */
	public String findQualifiedAreaByStaff(Long areaId) throws OAASException {
        String someString = null;

        try {
            this.remote = home.create();
            someString = remote.findQualifiedAreaByStaff(areaId);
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
	 * Both Long values reach the bean in the order received, so swapping them here changes which
	 * one the bean treats as first.
	 */
	public String findQualifiedAreaByTwoStaff(Long areaId, Long otherAreaId) throws OAASException {
        String someString = null;

        try {
            this.remote = home.create();
            someString = remote.findQualifiedAreaByTwoStaff(areaId, otherAreaId);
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
	 * Same create, call and clear steps, with no argument.
	 */
	public String findZAreasXml() throws OAASException {
	    String someString = null;

	    try {
	        this.remote = home.create();
	        someString = remote.findZAreasXml();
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
	 * Returns the bean's string for the top area; takes no argument.
	 */
	public String findTopAreaXml() throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findTopAreaXml();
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
	 * Forwards the int key; the parent's findByKey returns an Area object for the same key instead
	 * of a string.
	 */
	public String findByKeyXml(int areaId) throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findByKeyXml(areaId);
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
	 * The three ints are passed by position in their declared order, owner, user and then level.
	 */
	public String findSubAreaByJobXml(int ownerStaffId, int userStaffId,
			int areaLevel) throws OAASException {
		String someString = null;

		try {
			this.remote = home.create();
			someString = remote.findSubAreaByJobXml(ownerStaffId, userStaffId, areaLevel);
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
	 * Takes a String code rather than a numeric key and returns the bean's string unchanged.
	 */
	public String findSubAreasXmlFromSecondLevel(String areaCode) throws OAASException {
        String someString = null;

        try {
            this.remote = home.create();
            someString = remote.findSubAreasXmlFromSecondLevel(areaCode);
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
	
}
