/*
 * Adds an XML-returning lookup to the base wrapper, reusing its home interface and its create,
 * delegate and clear pattern.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class JobPrivExtAttrManagerWeb extends JobPrivExtAttrManager {

  private static Logger log = Logger.getLogger(JobPrivExtAttrManagerWeb.class);

  /**
   * The implicit super() performs the JNDI lookup, so a lookup failure surfaces here as
   * UOSException or OAASException.
   */
  public JobPrivExtAttrManagerWeb() throws UOSException {
  }

  /**
   * Failures are logged under this subclass's logger, not the parent's.
   */
  public String findByJobPrivXml(int jobPrivId) throws OAASException {
    try {
      remote = home.create();
      return remote.findByJobPrivXml(jobPrivId);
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
