/*
 * Implements the host-management session bean: each business method forwards to the DAO returned
 * by HostDAOFactory.getDAO() and, for list queries, turns the returned Host array into XML through
 * HostXml.arrayToXml. Every business method catches SQLException, logs only its message, and
 * rethrows it as the cause of an OAASException carrying an error code, so callers see one checked
 * exception type. The business methods mirror HostManagerRemote, minus RemoteException, and keep
 * no per-call state in fields.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.hostmanager.dao.HostDAOFactory;
import com.zalvelor.uos.oaas.vo.Host;
import com.zalvelor.uos.oaas.xml.HostXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class HostManagerBean implements SessionBean {
    /**
     * Shared by all instances; only the SQLException message is logged, while the full exception
     * travels on as the cause of the thrown OAASException.
     */
    private static Logger log = Logger.getLogger(HostManagerBean.class);
    SessionContext sessionContext;

    /**
     * The lifecycle callbacks have nothing to set up or release, because each business method
     * calls HostDAOFactory.getDAO() on every request instead of holding a DAO in a field.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Returns the Host object that the DAO's create hands back rather than the argument; a
     * SQLException leaves through the thrown oaas-0023 error, so newHost is never returned as its
     * initial null because of a failure.
     */
    public Host create(Host host) throws OAASException {
        Host newHost = null;
        try {
            newHost = HostDAOFactory.getDAO().create(host);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0023");
            throw new OAASException(error, ex);
        }

        return newHost;
    }

    /**
     * Write failures have their own codes: update raises oaas-0024 and delete raises oaas-0025.
     */
    public void update(Host host) throws OAASException {
        try {
            HostDAOFactory.getDAO().update(host);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0024");
            throw new OAASException(error, ex);
        }
    }

    public void delete(int id) throws OAASException {
        try {
            HostDAOFactory.getDAO().delete(id);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0025");
            throw new OAASException(error, ex);
        }
    }

    /**
     * Whatever the DAO returns is passed straight back; only a SQLException changes the outcome,
     * into error oaas-0026.
     */
    public Host findByKey(int id) throws OAASException {
        Host host = null;
        try {
            host = HostDAOFactory.getDAO().findByKey(id);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);
        }
        return host;
    }
    
    /**
     * Like findByKey, the count, existence checks and host listings all report failures as
     * oaas-0026, while the two staff queries further down use oaas-0027.
     */
    public int findHostCount(Long zalvelor) throws OAASException{
        int hostCount = 0;
        try {
            hostCount = HostDAOFactory.getDAO().findHostCount(zalvelor);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);
        }
        return hostCount;     
    }

    /**
     * Returns the DAO's answer as is; the initial false is never returned on error, because a
     * SQLException always leaves through the thrown OAASException. isExistIpName and
     * isExistMacName follow the same pattern, the MAC check taking no zalvelor.
     */
    public boolean isExistHostName(String hostName, int zalvelor, int hostID) throws OAASException {
        boolean retValue = false;

        try {
            retValue = HostDAOFactory.getDAO().isExistHostName(hostName, zalvelor, hostID);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);
        }

        return retValue;
    }

    public boolean isExistIpName(String ipName, int zalvelor, int hostID) throws OAASException {
        boolean retValue = false;

        try {
            retValue = HostDAOFactory.getDAO().isExistIpName(ipName, zalvelor, hostID);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);
        }

        return retValue;
    }

    public boolean isExistMacName(String macName, int hostID) throws OAASException {
        boolean retValue = false;

        try {
            retValue = HostDAOFactory.getDAO().isExistMacName(macName, hostID);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);
        }

        return retValue;
    }

    /**
     * Builds one page of a paged listing: element 0 is the total host count as a decimal string
     * and element 1 is the XML of the Host array that findHosts returns for startNum and
     * pageLimit; if findHostCount yields 42, element 0 is "42".
     */
    public String[] findHostsXml(int startNum, int pageLimit, Long zalvelor) throws OAASException {
        String[] retValue = null;
        int hostCount = 0;
        Host [] hosts= null;
        try {
            retValue = new String[2];
            // Count and page come from two separate DAO calls, so the total is not read in the
            // same call as the page it accompanies.
            hostCount = HostDAOFactory.getDAO().findHostCount(zalvelor);
            hosts = HostDAOFactory.getDAO().findHosts(startNum, pageLimit, zalvelor);
            retValue[0] = String.valueOf(hostCount);
            retValue[1] = HostXml.arrayToXml(hosts);  
            
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);

        }
        return retValue;
    }
    /**
     * Unpaged variant: converts the whole array the no-argument findHosts returns into one XML
     * string, with no count attached.
     */
    public String findHostsXml() throws OAASException {
        String retValue = null;

        try {
            Host[] hosts = HostDAOFactory.getDAO().findHosts();
            retValue = HostXml.arrayToXml(hosts);
            
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0026");
            throw new OAASException(error, ex);

        }
        return retValue;
    }
    /**
     * hostCount is forwarded unchanged to the DAO's findByStaff; the XML of the returned array is
     * the result.
     */
    public String findByStaff(int staffID, int hostCount) throws OAASException {
        String retValue = null;
        try {
            Host[] hosts = HostDAOFactory.getDAO().findByStaff(staffID, hostCount);

            retValue = HostXml.arrayToXml(hosts);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0027");
            throw new OAASException(error, ex);

        }

        return retValue;
    }

    public String findNotHoldByStaffXml(int zalvelor, int staffID) throws OAASException {
        String retValue = null;
        try {
            Host[] hosts = HostDAOFactory.getDAO().findNotHoldByStaff(zalvelor,staffID);
            retValue = HostXml.arrayToXml(hosts);
        } catch (SQLException ex) {
            log.error(ex.getMessage());

            OAASError error = new OAASError("oaas-0027");
            throw new OAASException(error, ex);

        }

        return retValue;
    }

}
