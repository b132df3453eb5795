/*
 * Declares the persistence operations on organizations: create, update and delete by id, lookups
 * that return one Organization or an array, path-code queries, and assigning organizations to
 * staff. OrganizationDAOFactory returns implementations of it, chosen by the configured database
 * type.
 */
package com.zalvelor.uos.oaas.service.orgmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;

import java.sql.SQLException;
import java.util.List;

public interface OrganizationDAO {
    /**
     * Returns an Organization for the one passed in and may fail with OAASException as well as
     * SQLException.
     */
    public Organization create(Organization vo) throws OAASException,
            SQLException;

    public void update(Organization vo) throws SQLException;

    public void delete(int orgId) throws SQLException;

    public Organization findByKey(int orgId) throws SQLException;

    public Organization[] findOrgs() throws SQLException;

    public Organization[] findOrgsByDisplayIndex() throws SQLException;

    public Organization[] findByParent(int parentOrgId) throws SQLException;

    public Organization[] findSimpleOrgs() throws SQLException;

    /**
     * Returns a raw List, as does findOrgIdsByStaff, so callers must cast the elements to whatever
     * type the implementation stores.
     */
    public List findOrgByOrgTempId(int orgTempId) throws SQLException;


    public Organization[] findSimpleAllSubOrgs(int parentOrgId) throws SQLException;

    public Organization findByJob(int jobId) throws SQLException;

    public Organization findByChild(int childOrgId) throws SQLException;

    public Organization[] findByStaff(int staffId) throws SQLException;

    public Organization[] findByAreaAndBusiness(int areaId, int businessId)
            throws SQLException;

    public Organization[] findOrgsByRoute(int areaId, int parentOrgId)
            throws SQLException;

    /**
     * Declares only OAASException, so an implementation must wrap any SQLException before it
     * leaves this method.
     */
    public Organization[] findOrgsByRouteToRoot(int jobId) throws OAASException;

    public Organization findTopOrg() throws SQLException;

    public Organization[] findDriectSubOrgs(int parentId) throws SQLException;

    public Organization[] findAllSubOrgs(int parentOrgId) throws SQLException;

    public String[] findAllSubOrgPathCodes(int parentOrgId) throws SQLException;

    public Organization[] findAllSubOrgsByDisplayIndex(int parentOrgId)
            throws SQLException;

    public Organization[] findByArea(int areaId) throws SQLException;

    public Organization[] findOrgTreeByArea(int areaId) throws SQLException;

    /**
     * Takes the area ids as one String, unlike findOrgTreeByArea, which takes a single int.
     */
    public Organization[] findOrgTreeByAreas(String areaIds) throws SQLException;

    public String findOrgPathCode(int orgId) throws SQLException;

    public boolean hasJobs(int orgId) throws SQLException;

    public Organization[] findQualifiedOrgByStaff(Long staffId)
            throws SQLException;

    public List findOrgIdsByStaff(Long staffId) throws SQLException;

    public void removeOrgToStaffBatch(Long staffId, String[] orgIds)
            throws SQLException;

    /**
     * Like create, declares OAASException alongside SQLException.
     */
    public void assignOrgToStaffBatch(Long staffId, String[] orgIds)
            throws SQLException,OAASException;

    public Organization[] findQualifiedOrgByTwoStaff(Long staffId1,
                                                     Long staffId2) throws SQLException;

    public Organization[] findTopOrgByArea(int areaId) throws SQLException;

    public Organization selectOrgByLdapId(String ldapId) throws SQLException;

    public int updateOrgByLdapId(Organization org) throws SQLException;



    /**
     * The Sybase implementation returns -1 when no organization has the given path code.
     */
    public int findOrdIdByOrgPathCode(String orgPathCode) throws SQLException;

    public Organization[] findDriectSubOrgsByDisplayIndex(int parentOrgId) throws SQLException;

    public Organization[] findChildOrgById(Long longOrgIdLong, Long longUserOrg) throws SQLException;


}
