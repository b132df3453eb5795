/*
 * Declares the remote business interface that clients call for hosts: create, update, delete and
 * single-Host lookup, uniqueness checks for host name, IP and MAC, and listings returned as XML
 * strings. Every method can throw RemoteException for transport failures and OAASException for
 * data-access failures. The paged findHostsXml returns a two-element array holding the total count
 * and the page's XML.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Host;

import javax.ejb.EJBObject;

public interface HostManagerRemote extends EJBObject {
    public Host create(Host host) throws java.rmi.RemoteException, OAASException;

    public void update(Host host) throws java.rmi.RemoteException, OAASException;

    public void delete(int id) throws java.rmi.RemoteException, OAASException;

    public Host findByKey(int id) throws java.rmi.RemoteException, OAASException;

    public boolean isExistHostName(String hostName, int zalvelor, int hostID) throws java.rmi.RemoteException, OAASException;

    public boolean isExistIpName(String ipAddress, int zalvelor, int hostID) throws java.rmi.RemoteException, OAASException;

    /**
     * Unlike the host-name and IP checks, the MAC check takes no zalvelor argument.
     */
    public boolean isExistMacName(String macAddress, int hostID) throws java.rmi.RemoteException, OAASException;

    public String[] findHostsXml(int startNum, int pageLimit, Long zalvelor) throws java.rmi.RemoteException, OAASException;

    public String findHostsXml() throws java.rmi.RemoteException, OAASException;

    public String findByStaff(int staffID, int hostCount) throws java.rmi.RemoteException, OAASException;

    public String findNotHoldByStaffXml(int zalvelor, int staffID) throws java.rmi.RemoteException, OAASException;

    public int findHostCount(Long zalvelor) throws java.rmi.RemoteException, OAASException;

}
