package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;

import java.rmi.RemoteException;

/**
 * Remote wrapper for JobManagerRemote. Every business method follows one pattern: take a
 * deployed-support object, run the matching JobManagerBean method between preInvoke and
 * postInvoke, record the outcome on that object, and then return it to the container. The
 * container field used throughout comes from EJSWrapper.
 */
public class EJSRemoteStatelessJobManager_282db5ba
   extends EJSWrapper
   implements JobManagerRemote
{

   // Bean methods

   public Job create(Job job) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This needs a starting value because Java's definite-assignment rule requires one on every
      // path that reaches the return below.
      Job result = null;

      // The container brackets every bean call. preInvoke with index 0 returns the bean instance
      // to run, and the finally block calls postInvoke with the same index on every exit path,
      // whether the call returns or throws. Each method in this class has its own index, 0 through
      // 25, and the two calls inside one method must use the same one.
      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 0 , s)).create(job);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          // Recording the exception on s before rethrowing lets postInvoke see that the call ended
          // with an application exception rather than success.
          s.setCheckedException(ex);
          // OAASException is declared on the remote interface, so it reaches the caller unchanged
          // rather than wrapped.
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         // Runtime exceptions and errors are marked as unchecked on s so postInvoke can treat the
         // call as failed. This catch must stay last, because Java rejects a catch of
         // OAASException or RemoteException placed after a catch of Throwable as unreachable.
         s.setUncheckedException(ex);
         // The caller only ever sees the declared types, so anything else arrives as a
         // RemoteException with the original throwable kept as its cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         container.postInvoke(this, 0, s);
         // The support object taken at the start is handed back here, after postInvoke, which
         // still reads the exception state recorded on it.
         container.putEJSDeployedSupport(s);
      }

      return result;
   }

   /**
    * This method follows the same pattern under index 1. job, opStaffId and operation are passed
    * to the bean as given.
    */
   public Job createWithLog(Job job, Long opStaffId, String operation) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 1 , s)).createWithLog(job, opStaffId, operation);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 1, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 2 for both preInvoke and postInvoke.
    */
   public Job findByKey(int jobId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 2 , s)).findByKey(jobId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 2, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 3. id and state are forwarded unchanged, so a null id reaches the bean
    * as null.
    */
   public Job findJob(Long id, int state) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 3 , s)).findJob(id, state);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 3, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 4. The jobs array is passed through as received.
    */
   public Job[] createBatch(Job[] jobs) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // The array result starts at null for the same definite-assignment reason as the
      // single-object methods.
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 4 , s)).createBatch(jobs);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 4, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 5 for both preInvoke and postInvoke.
    */
   public Job[] findByOrg(int orgId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 5 , s)).findByOrg(orgId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 5, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 6. currentOnly is forwarded unchanged to the bean.
    */
   public Job[] findByStaff(int staffId, boolean currentOnly) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 6 , s)).findByStaff(staffId, currentOnly);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 6, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 7. It takes no arguments, so only the bean decides what is returned.
    */
   public Job[] findJobs() throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 7 , s)).findJobs();
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 7, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 8 for both preInvoke and postInvoke.
    */
   public Job[] findQualifiedJobByStaff(Long id) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 8 , s)).findQualifiedJobByStaff(id);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 8, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 9. Both ids go to the bean in the order given.
    */
   public Job[] findQualifiedJobByTwoStaff(Long id1, Long id2) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Job[] result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 9 , s)).findQualifiedJobByTwoStaff(id1, id2);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 9, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 10 for both preInvoke and postInvoke.
    */
   public int findJobIdByName(String jobName) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // An int cannot be null, so 0 is the starting value that satisfies the definite-assignment
      // rule here.
      int result = 0;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 10 , s)).findJobIdByName(jobName);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 10, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findByAbilityXml(int abilityId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 11. The String result starts at null for the same reason as the
      // other object results.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 11 , s)).findByAbilityXml(abilityId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 11, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findByOrgXml(int orgId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 12 for both preInvoke and postInvoke.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 12 , s)).findByOrgXml(orgId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 12, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findByPostXml(int postId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 13 for both preInvoke and postInvoke.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 13 , s)).findByPostXml(postId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 13, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findByStaffXml(int staffId, boolean currentOnly) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 14. currentOnly is forwarded unchanged to the bean.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 14 , s)).findByStaffXml(staffId, currentOnly);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 14, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findQualifiedOrgyStaff(Long id) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 15 for both preInvoke and postInvoke.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 15 , s)).findQualifiedOrgyStaff(id);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 15, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * @return java.lang.String
    */
   public String findStaffByJobXml(int jobId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      // This method uses index 16 for both preInvoke and postInvoke.
      String result = null;

      try
      {
         // Call bean method
         result = ((JobManagerBean) container.preInvoke(this , 16 , s)).findStaffByJobXml(jobId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 16, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }

      return result;
   }

   /**
    * This method uses index 17. It returns nothing, so there is no result variable to initialise.
    */
   public void assignStaffs(int jobId, int[] staffIds) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 17 , s)).assignStaffs(jobId, staffIds);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 17, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 18. The boxed orgId and postId are forwarded as received.
    */
   public void createJob(Integer orgId, Integer postId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 18 , s)).createJob(orgId, postId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 18, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 19. It mirrors assignStaffs with the same argument shapes.
    */
   public void deassignStaffs(int jobId, int[] staffIds) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 19 , s)).deassignStaffs(jobId, staffIds);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 19, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 20 for both preInvoke and postInvoke.
    */
   public void delete(int jobId) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 20 , s)).delete(jobId);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 20, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 21. The ids array is passed through as received.
    */
   public void deleteBatch(int[] ids) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 21 , s)).deleteBatch(ids);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 21, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 22. opStaffId and operation are passed to the bean as given.
    */
   public void deleteWithLog(int jobId, Long opStaffId, String operation) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 22 , s)).deleteWithLog(jobId, opStaffId, operation);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 22, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 23 for both preInvoke and postInvoke.
    */
   public void update(Job job) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 23 , s)).update(job);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 23, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 24. staffId and names are passed through as received.
    */
   public void updateStaffJobs(Long staffId, String[] names) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 24 , s)).updateStaffJobs(staffId, names);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 24, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * This method uses index 25, the highest index in this class. A new method added here would
    * need an index of its own.
    */
   public void updateWithLog(Job job, Long opStaffId, String operation) throws OAASException, java.rmi.RemoteException {
      // Begin pre-invoke - Framework adds any required logic before calling bean method
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Call bean method
         ((JobManagerBean) container.preInvoke(this , 25 , s)).updateWithLog(job, opStaffId, operation);
      }
      catch (com.zalvelor.uos.oaas.exception.OAASException ex) {
          s.setCheckedException(ex);
          throw ex;
      }
      catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
      }
      catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
      }
      finally {
         // Begin post-invoke (NOTE: exception may be thrown from this point)
         try {
             container.postInvoke(this, 25, s);
         } finally {
             container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * EJSRemoteStatelessJobManager_282db5ba
    */
   public EJSRemoteStatelessJobManager_282db5ba()
      throws java.rmi.RemoteException
   {
      // The wrapper holds no state of its own; everything the methods use is inherited from
      // EJSWrapper.
      super();
   }

}
