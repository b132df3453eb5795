/*
 * Client-side wrapper that reaches the JobPrivExtAttrManager session bean through JNDI and
 * forwards each call to it. The constructor resolves the home interface once and stores it in
 * home. Every business method then creates a fresh remote bean from that home, passes its
 * arguments through unchanged and clears remote in a finally block. An OAASException raised by the
 * bean is logged and rethrown as it is. A RemoteException or CreateException is logged and wrapped
 * as an OAASException with code oaas-0013.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerHome;
import com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class JobPrivExtAttrManager {

  private static Logger log = Logger.getLogger(JobPrivExtAttrManager.class);

  /**
   * JNDI name the constructor resolves against the initial context from WebJNDINames to obtain the
   * home interface.
   */
  private static String JNDI_NAME =
    "ejb/oaas/JobPrivExtAttrManager";

  /**
   * Set only by the constructor, so every business method here and in JobPrivExtAttrManagerWeb
   * relies on a successful lookup having already run.
   */
  protected JobPrivExtAttrManagerHome home = null;
  /**
   * Holds the bean for the call in progress only; each method assigns it from home.create() and
   * resets it to null afterwards.
   */
  protected JobPrivExtAttrManagerRemote remote = null;

  /**
   * A UOSException from the lookup is rethrown as it is. Other lookup failures are logged at
   * debug level and rethrown as OAASException with code oaas-0013.
   */
  public JobPrivExtAttrManager() throws UOSException {
    try {
      home = (JobPrivExtAttrManagerHome)EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, JobPrivExtAttrManagerHome.class);
    } catch (UOSException e) {
      log.debug("Error:" + e.getMessage());
      throw e;
    } catch (NamingException e) {
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);
    } catch (Exception e) {
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);
    }
  }

  /**
   * Returns whatever array the bean returns for the given attribute objects.
   */
  public JobPrivExtAttr[] createBatch(JobPrivExtAttr[] vo) throws OAASException {
    try {
      remote = home.create();
      return remote.createBatch(vo);
    } catch (OAASException e) {
      log.error(e);
      throw e;
    } catch (RemoteException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } catch (CreateException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } finally {
      // Runs on success and on every exception path, so no bean reference is kept between calls.
      remote = null;
    }
  }

  /**
   * Delegates removal of the attribute rows whose ids are listed to the bean.
   */
  public void deleteBatch(int[] jobPrivExtattrId) throws OAASException {
    try {
      remote = home.create();
      remote.deleteBatch(jobPrivExtattrId);
    } catch (OAASException e) {
      log.error(e);
      throw e;
    } catch (RemoteException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } catch (CreateException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } finally {
      remote = null;
    }
  }

  /**
   * Delegates removal of all attribute rows belonging to one job privilege.
   */
  public void deleteByJobPriv(int jobPrivId) throws OAASException {
    try {
      remote = home.create();
      remote.deleteByJobPriv(jobPrivId);
    } catch (OAASException e) {
      log.error(e);
      throw e;
    } catch (RemoteException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } catch (CreateException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } finally {
      remote = null;
    }
  }

  /**
   * Returns the bean's result for a single attribute id unchanged.
   */
  public JobPrivExtAttr findByKey(int jobPrivExtattrId) throws OAASException {
    try {
      remote = home.create();
      return remote.findByKey(jobPrivExtattrId);
    } catch (OAASException e) {
      log.error(e);
      throw e;
    } catch (RemoteException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } catch (CreateException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } finally {
      remote = null;
    }
  }

  /**
   * Returns the bean's array for the given job privilege id unchanged.
   */
  public JobPrivExtAttr[] findByJobPriv(int jobPrivId) throws OAASException {
    try {
      remote = home.create();
      return remote.findByJobPriv(jobPrivId);
    } catch (OAASException e) {
      log.error(e);
      throw e;
    } catch (RemoteException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } catch (CreateException e) {
      log.error(e);
      OAASError errorCode = new OAASError("oaas-0013");
      throw new OAASException(errorCode, e);
    } finally {
      remote = null;
    }
  }
}
