/*
 * Defines the data-access operations for Host records. Every method can throw SQLException, and
 * create can also throw OAASException. HostDAOFactory builds implementations from this interface's
 * name plus the configured database type.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Host;

import java.sql.SQLException;
import java.util.List;

public interface HostDAO {
    public Host create( Host h ) throws SQLException, OAASException;
    public void update( Host h ) throws SQLException;
    public void delete( int id ) throws SQLException;
    public Host findByKey( int id ) throws SQLException;
    public Host[] findHosts() throws SQLException;
    /**
     * Paged variant of findHosts; start, limit and the nullable project id match the arguments
     * that HostManagerWeb forwards.
     */
    public Host[] findHosts(int start, int limit,Long notHoldedbyProjId) throws SQLException;
    public Host[] findByStaff(int staffId,int type) throws SQLException;
    public Host[] findNotHoldByStaff(int staffId,int type) throws SQLException;
    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    public List findHostIdsByStaff(int staffId) throws SQLException;
    public int findHostCount( Long notHoldedbyProjId ) throws SQLException;
    public boolean isExistHostName( String hostName, int hostId, int envType )
            throws SQLException;
    public boolean isExistIpName( String ipName, int hostId, int envType )
            throws SQLException;
    /**
     * Takes no envType, matching the MAC check in HostManager.
     */
    public boolean isExistMacName( String macAddr, int hostId )
            throws SQLException;
}
