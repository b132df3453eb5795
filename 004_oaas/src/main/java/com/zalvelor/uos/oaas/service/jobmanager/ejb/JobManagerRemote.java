/*
 * Remote view of the job manager that clients call. Each method matches a JobManagerBean method of
 * the same signature, and the container routes calls to it. Each one declares RemoteException for
 * transport failures and OAASException for the coded errors the bean throws.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface JobManagerRemote
  extends EJBObject
{
  /**
   * Returns the stored job with its new id; privileges from its post are also copied.
   */
  public abstract Job create(Job vo) throws OAASException, RemoteException;

  /**
   * Makes a "JOB_" job for the staff id and assigns it to that staff member in one call.
   */
  public abstract void createJob(Integer orgId, Integer staffId)
    throws OAASException, RemoteException;

  public abstract Job[] createBatch(Job[] vo) throws OAASException, RemoteException;

  public abstract void update(Job vo) throws OAASException, RemoteException;

  public abstract void delete(int jobId) throws OAASException, RemoteException;

  public abstract void deleteBatch(int[] jobIds) throws OAASException, RemoteException;

  public abstract Job findByKey(int jobId) throws OAASException, RemoteException;

  public abstract Job[] findByOrg(int oraId) throws OAASException, RemoteException;

  public abstract Job[] findJobs() throws OAASException, RemoteException;

  /**
   * includeSubs is passed unchanged to the DAO query.
   */
  public abstract Job[] findByStaff(int staffId, boolean includeSubs)
    throws OAASException, RemoteException;

  public abstract int findJobIdByName(String jobName)
    throws OAASException, RemoteException;

  public abstract void assignStaffs(int jobId, int[] staffIds)
    throws OAASException, RemoteException;

  public abstract void deassignStaffs(int jobId, int[] staffIds)
    throws OAASException, RemoteException;

  public abstract String findByOrgXml(int oraId)
    throws OAASException, RemoteException;

  public abstract String findByAbilityXml(int abilityId)
    throws OAASException, RemoteException;

  public abstract String findByPostXml(int postId)
    throws OAASException, RemoteException;

  public abstract String findByStaffXml(int staffId, boolean includeSubs)
    throws OAASException, RemoteException;

  public abstract String findStaffByJobXml(int jobId)
    throws OAASException, RemoteException;

  public abstract Job[] findQualifiedJobByStaff(Long actorID)
    throws OAASException, RemoteException;

  /**
   * jobs is the full wanted set of job ids as strings; the bean removes and adds to reach it.
   */
  public abstract void updateStaffJobs(Long staffId, String[] jobs)
    throws OAASException, RemoteException;

  public abstract Job[] findQualifiedJobByTwoStaff(Long staffId1, Long staffId2)
    throws OAASException, RemoteException;

  /**
   * Returns the qualified-job XML tree built with type 1 and type 2 items.
   */
  public abstract String findQualifiedOrgyStaff(Long staffId)
    throws OAASException, RemoteException;

  /**
   * Like create, but also queues an audit record naming appPointInfo and the new job id.
   */
  public abstract Job createWithLog(Job vo, Long staffId, String appPointInfo)
    throws OAASException, RemoteException;

  public abstract void updateWithLog(Job vo, Long staffId, String appPointInfo)
    throws OAASException, RemoteException;

  /**
   * Deletes the job, then queues an audit record; a failed queue send does not undo the delete.
   */
  public abstract void deleteWithLog(int jobId, Long staffId, String appPointInfo)
    throws OAASException, RemoteException;

  public abstract Job findJob(Long orgId, int postId)
    throws OAASException, RemoteException;
}
