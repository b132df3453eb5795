/*
 * Gives callers a local façade over the job-management EJB. The constructor looks up the bean's
 * home interface once through JNDI. Each business method then creates a fresh bean from that home,
 * forwards its arguments unchanged and hands back the bean's result. All methods share one error
 * contract: an OAASException raised by the bean is logged and rethrown as it is, while a
 * RemoteException or CreateException is logged and wrapped in a new OAASException with an error
 * code. That code is "oaas-0013" everywhere except findJob. The remote field is used only within a
 * single call and cleared in a finally block, so home is the only reference an instance carries
 * between calls.
 */
package com.zalvelor.uos.oaas.service.jobmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerHome;
import com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote;
import com.zalvelor.uos.oaas.vo.Job;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class JobManager

{
  /**
   * JNDI name passed to the home lookup; it is read only in the constructor, so changing it
   * affects only instances built afterwards.
   */
  private static String JNDI_NAME = "ejb/oaas/JobManager";
  private static Logger log = Logger.getLogger(JobManager.class);

  /**
   * Home interface obtained by the constructor and kept for the life of the instance; every
   * method, including those in subclasses, calls create() on it to get a bean.
   */
  protected JobManagerHome home = null;

  /**
   * Holds the bean for the call in progress; each method overwrites it at the start and sets it
   * back to null in its finally block, so it is null between calls.
   */
  protected JobManagerRemote remote = null;

  public JobManager()

    throws UOSException
  {
    try {
      // The initial context comes from the WebJNDINames singleton; EJBHelper resolves JNDI_NAME in
      // it and returns the result as a JobManagerHome.
      this.home = ((JobManagerHome)EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, JobManagerHome.class));
    }
    catch (UOSException e) {
      // A UOSException from the lookup is passed on to the caller as it is.
      log.debug("Error:" + e.getMessage());

      throw e;
    }
    catch (NamingException e)
    {
      // NamingException and any other exception are logged at debug level and rethrown as
      // oaas-0013.
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);
    }
    catch (Exception e)
    {
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);
    }
  }

  /**
   * Creates one job through a new bean instance and returns the Job the bean sends back, not the
   * argument.
   */
  public Job create(Job job)
    throws OAASException
  {
    Job _job = null;
    try {
      // A new bean is created for every call; if the container cannot create it, the
      // CreateException is turned into oaas-0013 below.
      this.remote = this.home.create();
      return this.remote.create(job);
    }
    catch (OAASException e)
    {
      // The bean's own OAASException is logged and rethrown untouched, so its original error code
      // reaches the caller instead of being replaced by oaas-0013.
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      // Transport failures and creation failures both map to oaas-0013; the original exception is
      // passed to the new OAASException together with the error code.
      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally {
      // Runs after both a normal return and a throw, so no bean reference outlives the call
      // whichever way it ends.
      this.remote = null;
    }
  }
  /**
   * Same pattern as create but returns nothing; the two Integer ids are forwarded unchanged with
   * no null check here, leaving any validation to the bean.
   */
  public void createJob(Integer jobId,Integer staffId) throws OAASException{
	  try{
		  this.remote = this.home.create();
		  this.remote.createJob(jobId,staffId);
	  }catch(OAASException e){
		  log.error(e);
		  throw e;
	  }catch(RemoteException e){
		  log.error(e);
		  OAASError error = new OAASError("oaas-0013");
		  throw new OAASException(error, e);  
	  }catch(CreateException e){
		  log.error(e);
		  OAASError error = new OAASError("oaas-0013");
		  throw new OAASException(error, e);
	  }finally{
		  this.remote = null;
	  }
  }
 
  
  /**
   * Sends the whole array in one remote call, so a batch of three jobs costs one bean creation and
   * one invocation rather than three of each; the array returned is the bean's, not the argument.
   */
  public Job[] createBatch(Job[] jobs)
    throws OAASException
  {
    Job[] _jobs = (Job[])null;

    try {
      this.remote = this.home.create();
      return this.remote.createBatch(jobs);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally {
      this.remote = null;
    }
  }

  /**
   * Forwards the job to the bean's update; failures follow the same mapping as create.
   */
  public void update(Job job)
    throws OAASException
  {
    try
    {
      this.remote = this.home.create();
      this.remote.update(job);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Deletes by id through the bean; nothing is returned, so an unknown id surfaces here only if
   * the bean throws.
   */
  public void delete(int jobId)
    throws OAASException
  {
    try
    {
      this.remote = this.home.create();
      this.remote.delete(jobId);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Like delete, but passes all ids in a single remote call; an empty array is forwarded as it is.
   */
  public void deleteBatch(int[] jobIds)
    throws OAASException
  {
    try
    {
      this.remote = this.home.create();
      this.remote.deleteBatch(jobIds);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Returns the bean's lookup result directly with no null check, so whatever the bean returns for
   * a missing id reaches the caller.
   */
  public Job findByKey(int jobId)
    throws OAASException
  {
    Job job = null;

    try {
      this.remote = this.home.create();
      return this.remote.findByKey(jobId);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally {
      this.remote = null;
    }
  }

  /**
   * Returns the jobs for one organisation id exactly as the bean supplies them, with no filtering
   * or sorting here.
   */
  public Job[] findByOrg(int orgId)
    throws OAASException
  {
    Job[] jobs = (Job[])null;
    try
    {
      this.remote = this.home.create();
      return this.remote.findByOrg(orgId);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Takes no arguments and returns the bean's job list unchanged.
   */
  public Job[] findJobs()
    throws OAASException
  {
    Job[] jobs = (Job[])null;
 
    try
    {
      this.remote = this.home.create();
      return this.remote.findJobs();
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }
  /**
   * @param orgId
   * @param flag true:按照job工作职位查询 false：按照job工作性质查询
   * @return
   * @throws OAASException
   */
  public Job[] findByStaff(int orgId,boolean flag)
  throws OAASException{
	  // Unlike the other methods, the result is stored and returned after the finally block; since
	  // every catch rethrows, that return is reached only when the remote call succeeded.
	  Job[] jobs = (Job[])null;
	  try{
		  this.remote = this.home.create();
		  jobs=this.remote.findByStaff(orgId,flag);
	  }catch(OAASException e){
		  log.error(e);
		  throw e;
	  }catch(RemoteException e){
		  log.error(e);
		  OAASError error = new OAASError("oaas-0013");
		  throw new OAASException(error, e);
	  }catch(CreateException e){
		  log.error(e);
		  OAASError error = new OAASError("oaas-0013");
		  throw new OAASException(error, e);
	  }finally{
		  this.remote = null;
	  }
	  return jobs;
  }
  
  /**
   * The id comes straight from the bean's int result; this layer adds no handling of an unknown
   * name beyond whatever the bean returns or throws.
   */
  public int findJobIdByName(String jobName) throws OAASException
  {

    int jobId = -1;
    try
    {
      this.remote = this.home.create();
      return this.remote.findJobIdByName(jobName);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Sends the job id and every staff id in one remote call, so assigning ids {4, 9} to one job is
   * a single bean invocation.
   */
  public void assignStaffs(int jobId, int[] staffIds)
    throws OAASException
  {
    try
    {
      this.remote = this.home.create();
      this.remote.assignStaffs(jobId, staffIds);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Same single-call shape as assignStaffs, forwarding the job id and staff ids to the bean's
   * deassignStaffs.
   */
  public void deassignStaffs(int jobId, int[] staffIds)
    throws OAASException
  {
    try
    {
      this.remote = this.home.create();
      this.remote.deassignStaffs(jobId, staffIds);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * Takes a Long staff id, unlike the int ids elsewhere, and returns the bean's array unchanged.
   */
  public Job[] findQualifiedJobByStaff(Long staffId)
    throws OAASException
  {
    Job[] job = (Job[])null;
    try
    {
      this.remote = this.home.create();
      return this.remote.findQualifiedJobByStaff(staffId);
    }
    catch (OAASException e)
    {
      log.error(e);

      throw e;
    }
    catch (RemoteException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
      log.error(e);

      OAASError error = new OAASError("oaas-0013");

      throw new OAASException(error, e);
    }
    finally
    {
      this.remote = null;
    }
  }

  /**
   * 根据机构查找人员
   * @param parentOrgUnitId
   * @return
   */
  public String findQualifiedOrgyStaff(Long parentOrgUnitId)
		  throws OAASException
  {
	  // Returns a String produced by the bean rather than Job objects; its format is decided
	  // entirely on the bean side.
	  String staff=null;
	  try{
		this.remote = this.home.create();
		return this.remote.findQualifiedOrgyStaff(parentOrgUnitId);
	  } catch (OAASException e) {
  	      log.error(e);
  	      throw e;
      } catch (RemoteException e) {
  	      log.error(e);
          OAASError error = new OAASError("oaas-0013");
          throw new OAASException(error, e);
      } catch (CreateException e) {
  	      log.error(e);
          OAASError error = new OAASError("oaas-0013");
          throw new OAASException(error, e);
      } finally {
  	      this.remote = null;
      }
  }
  
  
  /**
   * Both ids go to the bean in one call, and the single array it returns is passed back unchanged.
   */
  public Job[] findQualifiedJobByTwoStaff(Long dehireId, Long hireId)
	    throws OAASException
	  {
	    Job[] job = (Job[])null;
	    try
	    {
	      this.remote = this.home.create();
	      return this.remote.findQualifiedJobByTwoStaff(dehireId, hireId);
	    }
	    catch (OAASException e)
	    {
	      log.error(e);

	      throw e;
	    }
	    catch (RemoteException e)
	    {
	      log.error(e);

	      OAASError error = new OAASError("oaas-0013");

	      throw new OAASException(error, e);
	    }
	    catch (CreateException e)
	    {
	      log.error(e);

	      OAASError error = new OAASError("oaas-0013");

	      throw new OAASException(error, e);
	    }
	    finally
	    {
	      this.remote = null;
	    }
  }
  
  
  /**
   * 更新属于该人员的职位信息。
   * @param staffId
   * @param jobXmlStrings
   * @throws OAASException
   */
  public void updateStaffJobs(Long staffId, String[] jobXmlStrings) throws OAASException {

		// The job data arrives as XML strings and is forwarded without parsing, so a malformed
		// entry is rejected, if at all, by the bean.
		try{
			this.remote = this.home.create();
			this.remote.updateStaffJobs(staffId, jobXmlStrings);
		
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		} catch (CreateException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		}finally{
			this.remote = null;
		}
	}

	/**
	 * Variant of create that also passes a staff id and message to the bean's createWithLog; it
	 * returns the bean's Job.
	 */
	public Job createWithLog(Job job, Long staffId, String message) throws OAASException {

		Job jobReturned = null;
		try{
			this.remote = this.home.create();
			return this.remote.createWithLog(job, staffId, message);
		
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		} catch (CreateException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		}finally{
			this.remote = null;
		}
	}
	
	/**
	 * Update counterpart of createWithLog, forwarding the same staff id and message.
	 */
	public void updateWithLog(Job job, Long staffId, String message) throws OAASException {

		try{
			this.remote = this.home.create();
			this.remote.updateWithLog(job, staffId, message);
		
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		} catch (CreateException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		}finally{
			this.remote = null;
		}
	}
	
	/**
	 * Takes a job id, not a Job, and forwards it with the staff id and message to the bean's
	 * deleteWithLog.
	 */
	public void deleteWithLog(int job, Long staffId, String message) throws OAASException {

		try{
			this.remote = this.home.create();
			this.remote.deleteWithLog(job, staffId, message);
		
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		} catch (CreateException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0013");
			throw new OAASException(error, e) ;
		}finally{
			this.remote = null;
		}
	}
	
	/**
	 * Same pattern as the other methods, but remote and creation failures map to "oaas-0031"
	 * rather than "oaas-0013", so callers checking error codes see a different value here.
	 */
	public Job findJob(Long staffId, int jobId) throws OAASException {

		Job job = null;
		try{
			this.remote = this.home.create();
			return this.remote.findJob(staffId,jobId);
		
		} catch (OAASException e) {
			log.error(e);
			throw e;
		} catch (RemoteException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0031");
			throw new OAASException(error, e) ;
		} catch (CreateException e) {
			log.error(e);
			OAASError error =  new OAASError("oaas-0031");
			throw new OAASException(error, e) ;
		}finally{
			this.remote = null;
		}
	}

}
