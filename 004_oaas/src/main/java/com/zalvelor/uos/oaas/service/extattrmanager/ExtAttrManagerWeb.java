/*
 * Adds to ExtAttrManager a lookup of categories by system code that returns XML text, reusing the
 * parent's home and remote fields and its error mapping.
 */
package com.zalvelor.uos.oaas.service.extattrmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 *  <p>Title: 扩展属性管理</p>
 *  <p>Description: 包括系统属性、人员扩展属性、机构扩展属性</p>
 */
public class ExtAttrManagerWeb extends ExtAttrManager {

  /**
   * Separate from the parent's logger, so failures in findBySystemXml are logged under this
   * class's name.
   */
  private static Logger log = Logger.getLogger(ExtAttrManagerWeb.class);
  
  /**
   * The implicit super() call performs the JNDI lookup, so this constructor fails in the same ways
   * as the parent's.
   */
  public ExtAttrManagerWeb() throws UOSException {
  }
  
  
  /**根据系统名称查询切片
   * @param systemCode
   * @return
   * @throws OAASException
   */
  public String findBySystemXml(String systemCode) throws OAASException {
    String retInfoXml = null;
    try {
      remote = this.home.create();
      // The bean produces the XML string, and it is returned as is, with no parsing or checking
      // here.
      retInfoXml = remote.findBySystemXml(systemCode);
    } catch (OAASException oae) {
      log.error(oae);
      throw oae;
    } catch (RemoteException remExp) {
      log.error(remExp);
      OAASError emErr = new OAASError("oaas-0013");
      throw new OAASException(emErr, remExp);
    } catch (CreateException cexp) {
      log.error(cexp);
      OAASError emErr = new OAASError("oaas-0013");
      throw new OAASException(emErr, cexp);
    } finally {
      remote = null;
    }
    return retInfoXml;
  }

}
