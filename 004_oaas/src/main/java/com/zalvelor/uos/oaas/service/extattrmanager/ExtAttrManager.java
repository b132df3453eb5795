/*
 * Wraps the extended-attribute EJB so callers see plain methods and a single checked exception
 * type. The constructor looks up the bean's home interface through JNDI once and keeps it in the
 * home field. Every public method then asks that home for a fresh remote bean, forwards its
 * arguments to the remote method of the same name, and returns the bean's answer unchanged. An
 * OAASException raised by the bean is logged and passed through, while RemoteException and
 * CreateException are wrapped with error code oaas-0013. Each finally block resets the remote
 * field to null, so it holds a reference only while a call is in progress.
 */
package com.zalvelor.uos.oaas.service.extattrmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerHome;
import com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 扩展属性管理
 *
 */
public class ExtAttrManager {

  //-------------------------------------------------------------------------
  // Class members
  //-------------------------------------------------------------------------
  private static String JNDI_NAME = "ejb/oaas/ExtAttrManager";
  /**
   * Shared by all instances. Service-method failures are logged at error level, but constructor
   * failures are logged only at debug level, so a failed lookup may not show in the log unless
   * debug is enabled.
   */
  private static Logger log = Logger.getLogger(ExtAttrManager.class);

  //-------------------------------------------------------------------------
  // Member variables
  //-------------------------------------------------------------------------
  protected ExtAttrManagerHome home = null;
  /**
   * Each public method sets this at its start and clears it in its finally block. It is null
   * between calls, so no bean reference is kept from one call to the next, and subclasses must set
   * it themselves before using it.
   */
  protected ExtAttrManagerRemote remote = null;

  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  public ExtAttrManager() throws UOSException {
    // The lookup runs once per instance, so each new ExtAttrManager costs one JNDI round trip;
    // reusing an instance avoids repeating it.
    try {
      //
      // 绑定EJB的Home与Bean
      //
      Object ref = EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerHome.class);

      // No type check comes before the cast. If the object bound under the name is not an
      // ExtAttrManagerHome, the general handler below catches the ClassCastException and reports
      // it as oaas-0013.
      this.home = (ExtAttrManagerHome)ref;

    }	catch(UOSException e){
      // A UOSException from the helper is rethrown as is, so it keeps its own error code instead
      // of oaas-0013.
      log.debug("Error:" + e.getMessage());
      throw e;

    }	catch(NamingException e){
      // A failed JNDI lookup, such as an unbound name, becomes oaas-0013 with the NamingException
      // kept as the cause.
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);

    }	catch(Exception e){
      // Runtime exceptions and any other failure also map to oaas-0013. Callers therefore cannot
      // tell a lookup failure from a bad cast by the code alone; the cause carries the detail.
      log.debug("Error:" + e.getMessage());
      throw new OAASException(new OAASError("oaas-0013"), e);
    }
  }

  //
  // Public Services
  //

  
  /**创建切片
   * @param ext
   * @return
   * @throws OAASException
   */
  public ExtAttr create(ExtAttr ext) throws OAASException {
    ExtAttr retInfo = null;
    try {
      // A new bean is created for this call only. A CreateException from this step and a
      // RemoteException from the next are both wrapped as oaas-0013, while an OAASException from
      // the bean keeps its own code.
      remote = this.home.create();
      // The returned ExtAttr is whatever the bean sends back and need not be the argument object,
      // so callers should read results from the return value.
      retInfo = remote.create(ext);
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
      // Runs on success and on every exception path, so the bean reference never outlives the
      // call.
      remote = null;
    }
    // Reached only when no exception was thrown; retInfo is null here only if the bean itself
    // returned null.
    return retInfo;
  }
  
  
  
  /**修改切片
   * @param ext
   * @throws OAASException
   */
  public void update(ExtAttr ext) throws OAASException {
    try {
      remote = this.home.create();
      // Nothing is returned, so success shows only as the absence of an exception.
      remote.update(ext);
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
  }
  
  
  /**删除切片
   * @param catgId
   * @throws OAASException
   */
  public void delete(String catgId) throws OAASException {
    try {
      remote = this.home.create();
      // The category key is passed as a String here, whereas qryAttrByCatgId takes a Long, so
      // callers must convert between the two forms.
      remote.delete(catgId);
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
  }
  
  
  /**根据切片编号查询个数切片
   * @param catgId
   * @return
   * @throws OAASException
   */
  public ExtAttr findByKey(String catgId) throws OAASException {
    ExtAttr retInfo = null;
    try {
      remote = this.home.create();
      // This method does nothing special for a missing key: if the bean returns null it is passed
      // on, and if the bean throws OAASException it is rethrown unchanged.
      retInfo = remote.findByKey(catgId);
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
    return retInfo;
  }
  
  
  /**根据系统名称查询切片
   * @param systemCode
   * @return
   * @throws OAASException
   */
  public ExtAttr[] findBySystem(String systemCode) throws OAASException {
    ExtAttr[] retInfos = null;
    try {
      remote = this.home.create();
      // The array is returned as received. An empty or null result does not become an exception
      // here, so callers must handle both.
      retInfos = remote.findBySystem(systemCode);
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
    return retInfos;
  }
  
  
  /**保存定义为属性的信息
   * @param attr
   * @return
   * @throws OAASException
   */
  public Attr createAttr(Attr attr) throws OAASException {
    Attr retInfo = null;
    try {
      remote = this.home.create();
      // createAttr, updateAttr and deleteAttr cover attribute definitions. Creation and update
      // take a whole Attr, while deleteAttr identifies the definition only by a Long id.
      retInfo = remote.createAttr(attr);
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
    return retInfo;
  }
  
  
  /**保存人员扩展属性值
   * @param staffExt
   * @return
   * @throws OAASException
   */
  public StaffExtend createStaffExtend(StaffExtend staffExt) throws OAASException {
    StaffExtend retInfo = null;
    try {
      remote = this.home.create();
      // Saves one staff value per remote call. createStaffExtendSet sends a whole array in one
      // call, so it costs one bean creation instead of one per element.
      retInfo = remote.createStaffExtend(staffExt);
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
    return retInfo;
  }
  
  
  /**保存一批人员扩展属性值
   * @param staffExtSet
   * @return
   * @throws OAASException
   */
  public StaffExtend[] createStaffExtendSet(StaffExtend[] staffExtSet) throws OAASException {
    StaffExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // The full array goes to the bean in a single remote call. This method does not split the
      // array, check it for null or inspect its elements.
      retInfoSet = remote.createStaffExtendSet(staffExtSet);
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
    return retInfoSet;
  }
  
  
  /**保存机构扩展属性值
   * @param orgExt
   * @return
   * @throws OAASException
   */
  public OrgExtend createOrgExtend(OrgExtend orgExt) throws OAASException {
    OrgExtend retInfo = null;
    try {
      remote = this.home.create();
      // Same as createStaffExtend but for organisations: the bean's result is passed back and
      // errors are mapped the same way.
      retInfo = remote.createOrgExtend(orgExt);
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
    return retInfo;
  }
  
  
  /**保存一批机构扩展属性值
   * @param orgExtSet
   * @return
   * @throws OAASException
   */
  public OrgExtend[] createOrgExtendSet(OrgExtend[] orgExtSet) throws OAASException {
    OrgExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // No partial result is built here. Either the bean's array comes back, or an exception is
      // thrown and nothing is returned.
      retInfoSet = remote.createOrgExtendSet(orgExtSet);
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
    return retInfoSet;
  }
  
  
  /**修改一个属性
   * @param attr
   * @throws OAASException
   */
  public void updateAttr(Attr attr) throws OAASException {
    try {
      remote = this.home.create();
      // Changes an attribute definition; allowed values have their own create, update and delete
      // methods further down.
      remote.updateAttr(attr);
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
  }
  
  /**修改一个人员扩展信息
   * @param staffExt
   * @throws OAASException
   */
  public void updateStaffExtend(StaffExtend staffExt) throws OAASException {
    try {
      remote = this.home.create();
      // Updates a single record with no result, unlike updateStaffExtendSet, which returns the
      // array the bean sends back.
      remote.updateStaffExtend(staffExt);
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
  }
  
  
  /**修改一批人员扩展属性
   * @param staffExtSet
   * @return
   * @throws OAASException
   */
  public StaffExtend[] updateStaffExtendSet(StaffExtend[] staffExtSet) throws OAASException {
    StaffExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // Unlike the single-record update, the batch form returns an array, passed back exactly as
      // the bean supplied it.
      retInfoSet = remote.updateStaffExtendSet(staffExtSet);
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
    return retInfoSet;
  }
  
  
  /**更新一个机构扩展信息
   * @param orgExt
   * @throws OAASException
   */
  public void updateOrgExtend(OrgExtend orgExt) throws OAASException {
    try {
      remote = this.home.create();
      // Updates one organisation record and returns nothing; failures surface only as
      // OAASException.
      remote.updateOrgExtend(orgExt);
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
  }
  
  
  /**更新一批机构扩展属性
   * @param orgExtSet
   * @return
   * @throws OAASException
   */
  public OrgExtend[] updateOrgExtendSet(OrgExtend[] orgExtSet) throws OAASException {
    OrgExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // Sends the whole batch in one remote call. The array returned is the one the bean sends
      // back, not the input array.
      retInfoSet = remote.updateOrgExtendSet(orgExtSet);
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
    return retInfoSet;
  }
  
  
  /**删除属性定义
   * @param attrId
   * @throws OAASException
   */
  public void deleteAttr(Long attrId) throws OAASException {
    try {
      remote = this.home.create();
      // Removes a definition by its Long id. Any effect on that attribute's values depends on the
      // bean, not on this method.
      remote.deleteAttr(attrId);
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
  }
  
  
  /**根据人员ID删除该人员的扩展信息
   * @param staffId
   * @throws OAASException
   */
  public void deleteStaffExtendByStaffId(Long staffId) throws OAASException {
    try {
      remote = this.home.create();
      // The staff id is passed as a Long here, while qryStaffExtendInforByCatgId takes it as a
      // String.
      remote.deleteStaffExtendByStaffId(staffId);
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
  }
  
  
  /**根据机构ID删除该机构的扩展信息
   * @param orgId
   * @throws OAASException
   */
  public void deleteOrgExtendByOrgId(Long orgId) throws OAASException {
    try {
      remote = this.home.create();
      // The key types split the same way as for staff: a Long here, a String in
      // qryOrgExtendInforByCatgId.
      remote.deleteOrgExtendByOrgId(orgId);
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
  }
  
  
  /**根据属性所处的切片查询该切片包含的所有属性
   * @param catgId
   * @return
   * @throws OAASException
   */
  public Attr[] qryAttrByCatgId(Long catgId) throws OAASException {
    Attr[] retInfoSet = null;
    try {
      remote = this.home.create();
      // Lists the attributes in one category, keyed by a Long category id.
      retInfoSet = remote.qryAttrByCatgId(catgId);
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
    return retInfoSet;
  }
  
  
  /**查询某个切片下的人员的扩展信息，根据属性所处的切片查询该切片的值
   * @param staffId
   * @param catgId
   * @return
   * @throws OAASException
   */
  public StaffExtend[] qryStaffExtendInforByCatgId(String staffId, Long catgId) throws OAASException {
    StaffExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // Both a person and a category are required. They reach the bean in this order, staff id
      // first.
      retInfoSet = remote.qryStaffExtendInforByCatgId(staffId, catgId);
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
    return retInfoSet;
  }
  
  
  /**查询某个切片下的机构的扩展信息，根据属性所处的切片查询该切片的值
   * @param orgId
   * @param catgId
   * @return
   * @throws OAASException
   */
  public OrgExtend[] qryOrgExtendInforByCatgId(String orgId, Long catgId) throws OAASException {
    OrgExtend[] retInfoSet = null;
    try {
      remote = this.home.create();
      // The organisation id comes first and the category id second, matching the order of the
      // remote method's parameters.
      retInfoSet = remote.qryOrgExtendInforByCatgId(orgId, catgId);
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
    return retInfoSet;
  }
  
  
  /**查询属性类别
   * @return
   * @throws OAASException
   */
  public AttrCatg[] qryAllAttrCatg() throws OAASException {
    AttrCatg[] retInfoSet = null;
    try {
      remote = this.home.create();
      // Takes no arguments, so the bean alone decides which categories are returned.
      retInfoSet = remote.qryAllAttrCatg();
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
    return retInfoSet;
  }
  
  
  /**创建属性值
   * @param attrValue
   * @return
   * @throws OAASException
   */
  public AttrValue createAttrValue(AttrValue attrValue) throws OAASException{
    AttrValue retInfo = null;
    try {
      remote = this.home.create();
      // Adds one allowed value for an attribute; the result is the AttrValue the bean returns.
      retInfo = remote.createAttrValue(attrValue);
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
    return retInfo;
  }
  
  
  /**删除属性值
   * @param attrId
   * @param valId
   * @throws OAASException
   */
  public void deleteAttrValue(Long attrId, Long valId) throws OAASException{
    try {
      remote = this.home.create();
      // A value is identified by the pair of attribute id and value id, passed in that order.
      remote.deleteAttrValue(attrId, valId);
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
  }
  
  
  /**更新属性值
   * @param attrValue
   * @throws OAASException
   */
  public void updateAttrValue(AttrValue attrValue) throws OAASException{
    try {
      remote = this.home.create();
      // The whole AttrValue is sent; which of its fields locate the stored value is up to the
      // bean.
      remote.updateAttrValue(attrValue);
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
  }
  
  
  /**
   * 查询某个属性下的所有值
   * @param attrId
   * @return
   * @throws OAASException
   */
  public AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException{
    AttrValue[] attrValueArray = null;
    try {
      remote = this.home.create();
      // Returns one attribute's values exactly as the bean gives them; for an attribute with no
      // values that may be null or an empty array.
      attrValueArray = remote.findAttrValueByAttrId(attrId);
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
    // Reached only when no exception was thrown.
    return attrValueArray;
  }

}
