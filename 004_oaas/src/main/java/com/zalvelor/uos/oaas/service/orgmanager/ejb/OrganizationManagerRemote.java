/*
 * Remote business contract for organization data, reached through the reference that
 * OrganizationManagerHome.create returns. Every method declares OAASException for application
 * failures and RemoteException as an EJBObject method must. Results come back as Organization or
 * Job value objects, arrays of them, a String or a boolean. Arguments and results travel by value
 * across the remote call, so changes the server makes to a passed object are not seen by the
 * caller.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 定义组织机构对外提供接口
 *
 */
public interface OrganizationManagerRemote extends EJBObject
{
    /**
     * The caller should keep the returned Organization rather than its argument, because the
     * server works on its own copy of org.
     */
    Organization create(Organization org) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    void update(Organization org) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Identifiers here are int, while the staff lookups, findSubOrgAndJob and findChildOrgById
     * take Long, so callers must convert between the two.
     */
    void delete(int id) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization findTopOrg() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization findByKey(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Array-returning methods deliver the entire result in a single reply; no signature has a
     * paging parameter.
     */
    Organization[] findOrgs() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findSimpleOrgs() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findByParent(int parentId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization findByJob(int jobId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization findByChild(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findByAreaAndBusiness(int areaId, int busiLevel) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findByStaff(int staffId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findOrgsByRoute(int fromOrgId, int toOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findOrgsByRouteToRoot(int inOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findDriectSubOrgs(int parentOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findAllSubOrgs(int parentOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findSimpleAllSubOrgs(int parentOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    boolean hasJobs(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * This lookup, the methods ending in Xml, findTopOrgStr and findSubOrgAndJob return a single
     * String instead of value objects.
     */
    String findOrgByOrgTempId(int tempOrgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgsJobsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgsXmlForSel() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findAllSubOrgsXml(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findSimpleOrgsXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findSimpleAllSubOrgsXml(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findByAreaXml(int areaId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgTreeByAreaXml(int areaId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgTreeByAreasXml(int areaId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * findTopOrgs, findDrirectOrgsJobs, findTopOrgsByArea and findSecondLevelOrg return Job arrays
     * even though they take organization or area ids.
     */
    Job[] findTopOrgs(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Job[] findDrirectOrgsJobs(int orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Takes a whole Organization array as input, so the entire array is serialized to the server
     * and a separate Job array comes back.
     */
    Job[] OrgToJob(Organization[] orgs) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * canSelAllOrg is an int rather than a boolean; this signature does not fix its accepted
     * values.
     */
    String findAllSubOrgsByJobXml(int jobId, int orgId, int canSelAllOrg) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findQualifiedOrgByStaff(Long staffId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findTopOrgStr() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findSubOrgAndJob(Long orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * orgsStr carries the organization entries as strings for one staff member identified by a
     * Long.
     */
    void updateStaffOrgs(Long staffId, String[] orgsStr) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Organization[] findQualifiedOrgByTwoStaff(Long firstStaffId, Long secondStaffId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    Job[] findTopOrgsByArea(int areaId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Unlike findTopOrgsByArea, which takes an int, this method takes the area id as a String.
     */
    Job[] findSecondLevelOrg(String areaId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findOrgsByOrgIdsXml(String orgIds) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    String findAllOrgsByOrgIdsXml(String orgIdStr) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * The WithLog variants take the same data as create, update and delete, plus an operator id
     * and an optionType string.
     */
    Organization createWithLog(Organization org, Long operator, String optionType) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    void updateWithLog(Organization org, Long operator, String optionType) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    void deleteWithLog(int id, Long operator, String optionType) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException;

    /**
     * Both ids are Long objects, so either one may be sent as null.
     */
    Organization[] findChildOrgById(Long orgId, Long fromOrgId) throws OAASException, RemoteException;

}
