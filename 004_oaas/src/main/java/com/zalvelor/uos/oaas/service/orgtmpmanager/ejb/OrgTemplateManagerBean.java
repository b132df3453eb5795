/*
 * Stateless session bean that gives remote callers access to organization template storage. Each
 * call is forwarded to the DAO returned by OrgTemplateDAOFactory.getDAO(), and one XML method also
 * reads from the position DAO. Every business method catches SQLException, logs only its message,
 * and rethrows it as an OAASException that carries an error code and the original exception as its
 * cause. The lifecycle callbacks are empty, and no method reads the stored session context.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.orgtmpmanager.dao.OrgTemplateDAO;
import com.zalvelor.uos.oaas.service.orgtmpmanager.dao.OrgTemplateDAOFactory;
import com.zalvelor.uos.oaas.service.postmanager.dao.PositionDAOFactory;
import com.zalvelor.uos.oaas.vo.OrgTemplate;
import com.zalvelor.uos.oaas.xml.OrgTemplateXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class OrgTemplateManagerBean implements SessionBean{
  private static Class cls;
  /**
   * The logger is bound to this class through classForName, which fills the cls cache on first
   * use; a missing class surfaces as NoClassDefFoundError while the class is being initialized.
   */
  private static Logger log = Logger.getLogger(((cls == null) ? (cls = classForName("com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerBean")) : cls));

  SessionContext sessionContext ;

  public OrgTemplateManagerBean() {
  }

  public void ejbCreate() throws CreateException{
  }

  public void ejbRemove(){

  }

  public void ejbActivate(){

  }

  public void ejbPassivate(){

  }

  public void setSessionContext (SessionContext sessionContext){
    this.sessionContext = sessionContext;
  }

  /**
   * Returns whatever object the DAO's create hands back, not the argument itself, and maps a
   * failure to error code oaas-0060.
   */
  public OrgTemplate create(final OrgTemplate orgtmp) throws OAASException {
    try {
      return OrgTemplateDAOFactory.getDAO().create(orgtmp);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0060");
      throw new OAASException(e ,ex);
    }
  }

  public void update(final OrgTemplate orgtmp) throws OAASException {
    try {
      OrgTemplateDAOFactory.getDAO().update(orgtmp);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0061");
      throw new OAASException(e ,ex);
    }
  }

  public void delete(final int orgtmpKey) throws OAASException {
    try {
      OrgTemplateDAOFactory.getDAO().delete(orgtmpKey);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0062");
      throw new OAASException(e ,ex);
    }
  }

  public OrgTemplate findByKey(final int orgtmpKey) throws OAASException {
    try {
      return OrgTemplateDAOFactory.getDAO().findByKey(orgtmpKey);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }
  /**
   * All read methods share error code oaas-0063, so the code alone does not show which lookup
   * failed; only the message logged just before tells them apart.
   */
  public OrgTemplate[] findByParent(final int parentKey) throws OAASException{
    try {
      return OrgTemplateDAOFactory.getDAO().findByParent(parentKey);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  public OrgTemplate[] findTopOrgTmps() throws OAASException {
    try {
      return OrgTemplateDAOFactory.getDAO().findTopOrgTmps();
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  public OrgTemplate[] findOrgTmps() throws OAASException{
    try {
      return OrgTemplateDAOFactory.getDAO().findOrgTmps();
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  /**
   * A key of 0 is treated as having no parent: canCreateOrg(0) asks isExistTopOrgTmps(), while
   * canCreateOrg(5) asks hasSubOrgTmps(5). getDAO declares no SQLException, so it can sit outside
   * the try.
   */
  public boolean canCreateOrg(final int parentOrgTmpKey) throws OAASException {
    OrgTemplateDAO daos = OrgTemplateDAOFactory.getDAO();
    try {
      if (parentOrgTmpKey != 0) return daos.hasSubOrgTmps(parentOrgTmpKey);
      else return daos.isExistTopOrgTmps();
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  public boolean hasPosts(final int orgTmpKey) throws OAASException{
    OrgTemplateDAO daos = OrgTemplateDAOFactory.getDAO();
    try {
      return daos.hasPosts(orgTmpKey);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0067");
      throw new OAASException(e ,ex);
    }
  }
  /**
   * Returns false as soon as posts exist, so hasOrgs is queried only when there are none; true
   * means the template has neither posts nor orgs. Shares error code oaas-0067 with hasPosts.
   */
  public boolean canDelete(final int orgTmpKey) throws OAASException{
    OrgTemplateDAO daos = OrgTemplateDAOFactory.getDAO();
    try {
      if (daos.hasPosts(orgTmpKey)) return false;
      else return !daos.hasOrgs(orgTmpKey);
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0067");
      throw new OAASException(e ,ex);
    }
  }

  public String findOrgTmpsPostsXml() throws OAASException {
    try {
      // Java evaluates both arguments before the call, so both arrays are fully loaded before
      // OrgTemplateXml builds the tree; a SQLException from either DAO yields oaas-0063.
      return OrgTemplateXml.arrayToTreeXml(OrgTemplateDAOFactory.getDAO().findOrgTmps(), PositionDAOFactory.getDAO().findPosts());
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  public String findOrgTmpsXml() throws OAASException {
    try {
      return OrgTemplateXml.arrayToTreeXml(OrgTemplateDAOFactory.getDAO().findOrgTmps());
    } catch (SQLException ex) {
      log.error(ex.getMessage());
      OAASError e = new OAASError("oaas-0063");
      throw new OAASException(e ,ex);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the method
   * can be called from static field initializers.
   */
  static Class classForName(String arg){
       try { return Class.forName(arg); } //name to class translation
       catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
  }
}
