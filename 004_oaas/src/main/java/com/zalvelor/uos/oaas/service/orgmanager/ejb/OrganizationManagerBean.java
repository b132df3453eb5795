/*
 * Exposes organization-tree operations as a session bean. Each operation fetches the DAOs it needs
 * from their factories at call time and returns either value objects or XML built by
 * OrganizationXml. Most methods log a SQLException and rethrow it as an OAASException carrying a
 * per-operation error code, while in most of them an OAASException from a DAO passes through
 * unchanged. Three listing methods read the ORG_DISPLAY_BY_CUST parameter to choose display-index
 * ordering, and several turn organizations into Job objects through OrgToJob so org nodes and real
 * jobs can share one array. The WithLog variants repeat a plain create, update or delete and then
 * queue an audit record; the only instance state is the session context.
 */
package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.UOSServiceException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAOFactory;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAO;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAO;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAO;
import com.zalvelor.uos.oaas.service.orgmanager.dao.OrganizationDAOFactory;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import com.zalvelor.uos.oaas.xml.OrganizationXml;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class OrganizationManagerBean implements SessionBean {
  private static Logger log = Logger.getLogger(OrganizationManagerBean.class);
  /**
   * Loaded once when the class initializes. The WithLog methods and addSystemLog read the keys
   * ADD_ORG, MOD_ORG, DEL_ORG, HANDLERS, ORG_ID and ORG_LOG from it, and ResourceBundle.getString
   * throws MissingResourceException for an absent key.
   */
  private static ResourceBundle oaasLogResource = ResourceBundle
      .getBundle("com.zalvelor.uos.oaas.service.OaasResource");
  /**
   * Parameter read through ParameterManager by findOrgsXml, findAllSubOrgsXml and
   * findDrirectOrgsJobs. A value that parses to 1 selects the display-index queries. Any other
   * number, or a missing, null or empty value, selects the default queries. A non-numeric value
   * makes Long.valueOf throw NumberFormatException, which none of those methods catches.
   */
  private static String ORG_DISPLAY_PARAMETER = "ORG_DISPLAY_BY_CUST";

  /**
   * Set by the container through setSessionContext; no other method in the class reads it.
   */
  SessionContext sessionContext;

  /**
   * The lifecycle callbacks have nothing to set up or release, because all other fields are static
   * and every DAO is fetched per call.
   */
  public void ejbCreate() throws CreateException {}

  public void ejbRemove() {}

  public void ejbActivate() {}

  public void ejbPassivate() {}

  public void setSessionContext(SessionContext context) {
    sessionContext = context;

  }

  /**
   * Returns the object the DAO hands back, which replaces the argument. A SQLException becomes
   * oaas-0056, and an OAASException from the DAO is logged and rethrown unwrapped.
   */
  public Organization create(Organization org) throws OAASException {
    try {
      org = OrganizationDAOFactory.getDAO().create(org);
      return org;
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0056");
      throw new OAASException(error, se);
    } catch (OAASException oe) {
      log.error(oe.getMessage());
      throw oe;
    }
  }

  /**
   * SQLException becomes oaas-0057; nothing is returned, so the caller keeps its own org object.
   */
  public void update(Organization org) throws OAASException {
    try {
      OrganizationDAOFactory.getDAO().update(org);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0057");
      throw new OAASException(error, se);
    }
  }

  /**
   * Jobs belonging to the org are removed before the org row. These are two separate DAO calls, so
   * if the org delete throws, the job delete has already been issued. SQLException from either
   * call becomes oaas-0058.
   */
  public void delete(int orgId) throws OAASException {
    try {
      JobDAOFactory.getDAO().deleteByOrg(orgId);
      OrganizationDAOFactory.getDAO().delete(orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0058");
      throw new OAASException(error, se);
    }
  }

  /**
   * Read methods from here on share error code oaas-0059 for SQLException, and a null from the DAO
   * is returned as is.
   */
  public Organization findTopOrg() throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findTopOrg();
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * With no top org the method returns null rather than empty XML. Otherwise the single org is
   * wrapped in a one-element array because arrayToXmlForLayer1 takes an array.
   */
  public String findTopOrgStr() throws OAASException {
    try {
      Organization topOrg = OrganizationDAOFactory.getDAO().findTopOrg();
      if (topOrg == null)
        return null;
      else {
        Organization[] array = new Organization[] {topOrg};
        return OrganizationXml.arrayToXmlForLayer1(array);
      }

    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * orgId must be non-null, since intValue is called on it for both DAO calls. The org's direct
   * children and its jobs are fetched separately and merged into one XML document.
   */
  public String findSubOrgAndJob(Long orgId) throws OAASException {
    try {
      return OrganizationXml.arrayToXmlForLayer2(OrganizationDAOFactory.getDAO()
          .findByParent(orgId.intValue()), JobDAOFactory.getDAO().findByOrg(orgId.intValue()));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * Pass-through lookup by primary key.
   */
  public Organization findByKey(int id) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findByKey(id);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * findOrgs returns full records; findSimpleOrgs below is the reduced variant used where a
   * lighter result is enough.
   */
  public Organization[] findOrgs() throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findOrgs();
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public Organization[] findSimpleOrgs() throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findSimpleOrgs();
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public Organization[] findByParent(int parentId) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findByParent(parentId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * Resolves the organization that owns the given job id.
   */
  public Organization findByJob(int jobId) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findByJob(jobId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 根据子机构id查找机构
   */
  public Organization findByChild(int childId) throws OAASException {
    // Pass-through to the DAO; the id given is the child org's id.
    try {
      return OrganizationDAOFactory.getDAO().findByChild(childId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * Both ids are passed straight to the DAO filter.
   */
  public Organization[] findByAreaAndBusiness(int areaId, int businessTypeId) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findByAreaAndBusiness(areaId, businessTypeId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * Returns the orgs linked to the staff member, as the DAO defines that link.
   */
  public Organization[] findByStaff(int staffId) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findByStaff(staffId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 根据路线和路线类型查询该路线的机构.
   * 
   * @param routeId
   * @param routeType
   * @return Organization[]
   * @throws OAASException
   */
  public Organization[] findOrgsByRoute(int routeId, int routeType) throws OAASException {
    // routeType is forwarded unchanged and interpreted only by the DAO.
    try {
      return OrganizationDAOFactory.getDAO().findOrgsByRoute(routeId, routeType);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 查找路线的所有节点
   * 
   * @param routeId
   * @return Organization[]
   */
  public Organization[] findOrgsByRouteToRoot(int routeId) throws OAASException {
    try {
      // Unlike its neighbours, this method catches every Exception, so runtime failures also
      // become oaas-0059. The OAASException clause comes first so that a DAO's own OAASException
      // is not wrapped a second time.
      return OrganizationDAOFactory.getDAO().findOrgsByRouteToRoot(routeId);
    } catch (OAASException ue) {
      throw ue;
    } catch (Exception e) {
      log.error(e.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, e);
    }
  }

  /**
   * 查找此机构下的第一级子机构.
   * 
   * @param orgId
   * @return Organization[]
   */
  public Organization[] findDriectSubOrgs(int orgId) throws OAASException {
    try {
      // Single-level children without display-index ordering; findDrirectOrgsJobs picks between
      // this and the ordered variant.
      return OrganizationDAOFactory.getDAO().findDriectSubOrgs(orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 查找此机构及其下的所有子机构.
   * 
   * @param orgId
   * @return Organization[]
   * @throws OAASException
   */
  public Organization[] findAllSubOrgs(int orgId) throws OAASException {
    try {
      // Per the Javadoc the result includes the org itself. findAllOrgsByOrgIdsXml relies on this
      // result containing the starting org, which it skips when marking ids.
      return OrganizationDAOFactory.getDAO().findAllSubOrgs(orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 查找此机构及其下的所有简化子机构.
   * 
   * @param orgId
   * @return Organization[]
   * @throws OAASException
   */
  public Organization[] findSimpleAllSubOrgs(int orgId) throws OAASException {
    try {
      // Same scope as findAllSubOrgs but with the simplified records.
      return OrganizationDAOFactory.getDAO().findSimpleAllSubOrgs(orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public boolean hasJobs(int id) throws OAASException {
    try {
      // Uses its own error code, oaas-0031, rather than the shared query code.
      return OrganizationDAOFactory.getDAO().hasJobs(id);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0031");
      throw new OAASException(error, se);
    }
  }

  /**
   * 根据机构模板id查找机构,以简化XML格式输出
   * 
   */
  public String findOrgByOrgTempId(int orgTempId) throws OAASException {
    try {
      // The DAO returns a raw List. toArray into a presized Organization array requires every
      // element to be an Organization, or an ArrayStoreException escapes uncaught. An empty list
      // yields an empty array.
      List result = OrganizationDAOFactory.getDAO().findOrgByOrgTempId(orgTempId);
      return OrganizationXml.arrayToXmlSimple((Organization[])result
          .toArray(new Organization[result.size()]));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public String findOrgsJobsXml() throws OAASException {
    try {
      // Builds one tree document from every org and every job, fetched in two unrelated queries.
      return OrganizationXml.arrayToTreeXml(OrganizationDAOFactory.getDAO().findOrgs(),
          JobDAOFactory.getDAO().findJobs(), false);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public String findOrgsXml() throws OAASException {
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    // A new ParameterManager is made per call, and the parameter is looked up up to four times.
    // For example, value "1" picks findOrgsByDisplayIndex, "0" picks findOrgs, and an absent
    // parameter also picks findOrgs.
    ParameterManager parametermananger = new ParameterManager();
    Organization[] orgs = null;
    try {
      if (parametermananger.findParameter(ORG_DISPLAY_PARAMETER) != null
          && parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue() != null
          && !"".equals(parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue())) {
        Long ROUTER_DISPLAY = Long.valueOf(parametermananger.findParameter(ORG_DISPLAY_PARAMETER)
            .getValue());

        if (ROUTER_DISPLAY.intValue() == 1) {
          // 按显示顺序查询
          orgs = orgDao.findOrgsByDisplayIndex();
        } else {
          orgs = orgDao.findOrgs();
        }

      } else
        orgs = orgDao.findOrgs();
      return OrganizationXml.arrayToXml(orgs);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    } catch (UOSException ie) {
      log.error(ie.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, ie);
    }
  }

  public String findOrgsXmlForSel() throws OAASException {
    try {
      return OrganizationXml.arrayToXmlForSel(OrganizationDAOFactory.getDAO().findOrgs());
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 查找指定机构下的所有子机构,前提是两个身份中至少一个有机构查看权限
   * 
   * @param orgId
   * @param staffId
   * @param roleId
   * @throws OAASException
   */
  public String findAllSubOrgsByJobXml(int orgId, int staffId, int roleId) throws OAASException {

    JobPrivilegeDAO privDao = JobPrivilegeDAOFactory.getDAO();
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    try {
      /**
       * 判断用户是否有相应权限(可能用户有两个身份,只要其中一个有权限即可)
       */
      boolean hasPriv1 = privDao.findPrivByJobId(staffId, "oaas_org_view");
      boolean hasPriv2 = privDao.findPrivByJobId(roleId, "oaas_org_view");
      // If neither id holds the privilege, control falls through to the final return null, so
      // callers must treat null as no access rather than no data.
      if (hasPriv1 || hasPriv2) {
        return OrganizationXml.arrayToXml(orgDao.findAllSubOrgs(orgId));
      }
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
    return null;
  }

  public String findAllSubOrgsXml(int orgId) throws OAASException {
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    Organization[] orgs = null;
    ParameterManager parametermananger = new ParameterManager();
    try {
      // Same parameter rule as findOrgsXml. Value 1 routes to findAllSubOrgsByDisplayIndex; every
      // other outcome routes to findAllSubOrgs.
      if (parametermananger.findParameter(ORG_DISPLAY_PARAMETER) != null
          && parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue() != null
          && !"".equals(parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue())) {
        Long ROUTER_DISPLAY = Long.valueOf(parametermananger.findParameter(ORG_DISPLAY_PARAMETER)
            .getValue());
        if (ROUTER_DISPLAY.intValue() == 1)
          orgs = orgDao.findAllSubOrgsByDisplayIndex(orgId);
        else
          orgs = orgDao.findAllSubOrgs(orgId);
      } else
        orgs = orgDao.findAllSubOrgs(orgId);
      return OrganizationXml.arrayToXml(orgs);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    } catch (UOSException ie) {
      log.error(ie.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, ie);
    }
  }

  /**
   * 查找所有简化的机构
   * 
   * @return Simple Organization XML
   * @throws OAASException
   */
  public String findSimpleOrgsXml() throws OAASException {
    try {
      // Uses full arrayToXml even though the records are the simplified ones.
      return OrganizationXml.arrayToXml(OrganizationDAOFactory.getDAO().findSimpleOrgs());
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 查找此机构下的所有子机构,并以简化机构XML格式输出
   * 
   * @param orgId
   * @return Simple Organization XML
   * @throws OAASException
   */
  public String findSimpleAllSubOrgsXml(int orgId) throws OAASException {
    try {
      // Simplified sub-org records serialized with the same arrayToXml used for full records.
      return OrganizationXml.arrayToXml(OrganizationDAOFactory.getDAO().findSimpleAllSubOrgs(orgId));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * staffId is a Long and goes straight to the DAO without unboxing here.
   */
  public Organization[] findQualifiedOrgByStaff(Long staffId) throws OAASException {
    try {
      return OrganizationDAOFactory.getDAO().findQualifiedOrgByStaff(staffId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public String findByAreaXml(int areaId) throws OAASException {
    try {
      // Serialized with arrayToXmlSimple, unlike the tree variants below which use arrayToXml.
      return OrganizationXml.arrayToXmlSimple(OrganizationDAOFactory.getDAO().findByArea(areaId));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 根据地域查询机构树
   * 
   * @param areaId
   * @return
   * @throws OAASException
   */
  public String findOrgTreeByAreaXml(int areaId) throws OAASException {

    try {
      // The tree query for one area is left entirely to the DAO.
      return OrganizationXml.arrayToXml(OrganizationDAOFactory.getDAO().findOrgTreeByArea(areaId));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  public String findOrgTreeByAreasXml(int areaId) throws OAASException {
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    AreaDAO areaDao = AreaDAOFactory.getDAO();

    try {
      // An unknown area id yields the literal "<items/>" instead of a null or an exception.
      Area patentArea = areaDao.findByKey(areaId);
      if (patentArea == null)
        return "<items/>";
      // Sub-areas are found through the parent area's path code, not its id.
      Area[] areas = areaDao.findSubAreas(patentArea.getPathCode());
      String areaIds = "";
      if (areas != null) {
        for (int i = 0; i < areas.length; i++) {
          // Builds a trailing-comma list; for sub-area ids 3, 7 and 9 it becomes "3,7,9," before
          // trimming.
          areaIds += areas[i].getAreaId() + ",";
        }
        // The reference comparison works here because areaIds is still the original literal only
        // when the loop appended nothing. After any append it holds a new String, so the last
        // comma is trimmed, for example "3,7,9," becomes "3,7,9". With no sub-areas, "" is passed
        // to the DAO.
        if (areaIds != "")
          areaIds = areaIds.substring(0, areaIds.length() - 1);
      }
      return OrganizationXml.arrayToXml(orgDao.findOrgTreeByAreas(areaIds));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }

  /**
   * 根据当前结点机构id查找统计树的最上层机构
   */
  public Job[] findTopOrgs(int topOrgId) throws OAASException {
    // A topOrgId of -1 means start from the global top org; any other value is looked up by key.
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    Organization[] topOrg = null;
    Job[] job = null;
    Organization org = null;
    try {
      if (topOrgId == -1) {
        org = orgDao.findTopOrg();
      } else {
        org = orgDao.findByKey(topOrgId);
      }
      // A missing org gives an empty Job array, never null, so callers can iterate without a null
      // check.
      if (org == null)
        return new Job[0];
      else
        topOrg = new Organization[] {org};
      job = OrgToJob(topOrg);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
    return job;
  }

  /**
   * 根据当前结点机构归属地区id查找统计树的最上层机构
   */
  public Job[] findTopOrgsByArea(int areaId) throws OAASException {
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    Organization[] topOrg = null;
    Job[] job = null;
    try {
      // The DAO may return several top orgs for the area; null maps to an empty array, and an
      // empty array passes through OrgToJob as empty.
      topOrg = orgDao.findTopOrgByArea(areaId);
      if (topOrg == null)
        return new Job[0];
      job = OrgToJob(topOrg);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
    return job;
  }

  /**
   * 根据当前结点机构id查找本结点下的一级子机构和岗位
   */
  public Job[] findDrirectOrgsJobs(int orgId) throws OAASException {
    Job[] job = null;
    Organization[] childOrg = null;
    Job[] childJob = null;
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    JobDAO jobDao = JobDAOFactory.getDAO();
    ParameterManager parametermananger = new ParameterManager();
    try {
      Organization[] orgs = null;
      // Same ORG_DISPLAY_BY_CUST rule as findOrgsXml, choosing between the display-index and plain
      // single-level child queries.
      if (parametermananger.findParameter(ORG_DISPLAY_PARAMETER) != null
          && parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue() != null
          && !"".equals(parametermananger.findParameter(ORG_DISPLAY_PARAMETER).getValue())) {
        Long ROUTER_DISPLAY = Long.valueOf(parametermananger.findParameter(ORG_DISPLAY_PARAMETER)
            .getValue());
        if (ROUTER_DISPLAY.intValue() == 1)
          orgs = orgDao.findDriectSubOrgsByDisplayIndex(orgId);
        else
          orgs = orgDao.findDriectSubOrgs(orgId);
      } else
        orgs = orgDao.findDriectSubOrgs(orgId);
      childOrg = orgs;
      // Jobs are attached to the same orgId whose children were just fetched.
      childJob = jobDao.findByOrg(orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    } catch (UOSException ie) {
      log.error(ie.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, ie);
    }
    // Both DAO results must be non-null arrays because their lengths size the result. The merge
    // happens outside the try, so a failure here is not wrapped.
    job = new Job[childOrg.length + childJob.length];
    Job[] jobFromOrg = OrgToJob(childOrg);
    // Converted child orgs come first, then real jobs. For example, 2 child orgs and 3 jobs give a
    // length-5 array with orgs at indexes 0-1 and jobs at 2-4.
    System.arraycopy(jobFromOrg, 0, job, 0, jobFromOrg.length);
    System.arraycopy(childJob, 0, job, jobFromOrg.length, childJob.length);
    return job;
  }

  /**
   * 更新人员所属机构:移除不再属于的机构,分配新增的机构
   * 
   * @param staffId
   * @param newOrgIds
   * @throws OAASException
   */
  public void updateStaffOrgs(Long staffId, String[] newOrgIds) throws OAASException {
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    try {
      // The current assignments are read first, then both difference sets are computed from that
      // one snapshot.
      List orgIds = orgDao.findOrgIdsByStaff(staffId);
      String[] addOrgIdArr = CollectionUtil.getAdd(orgIds, newOrgIds);
      String[] delOrgIdArr = CollectionUtil.getSub(orgIds, newOrgIds);
      // Removals are issued before additions; the add and remove id arrays come from
      // CollectionUtil, so their exact contents depend on its getAdd and getSub.
      orgDao.removeOrgToStaffBatch(staffId, delOrgIdArr);
      orgDao.assignOrgToStaffBatch(staffId, addOrgIdArr);

    } catch (SQLException se) {
      log.error(se.getMessage());
      // Both batch calls share error code oaas-0037.
      OAASError error = new OAASError("oaas-0037");
      throw new OAASException(error, se);
    }

  }


  /**
   * 找出staff1和staff2都可以管理的org
   * 
   * @param staffId1
   * @param staffId2
   */
  public Organization[] findQualifiedOrgByTwoStaff(Long staffId1, Long staffId2) throws OAASException {
    Organization[] ret = null;
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();
    try {
      // Both staff ids are forwarded together; the intersection logic lives in the DAO.
      ret = orgDao.findQualifiedOrgByTwoStaff(staffId1, staffId2);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
    return ret;
  }

  /**
   * 将机构转换为岗位对象(即当成jobs)
   */
  public Job[] OrgToJob(Organization[] orgs) throws OAASException {
    Job[] job = null;
    try {
      // A null orgs array or a null element throws inside the try and is reported as oaas-0059.
      job = new Job[orgs.length];
      for (int i = 0; i < orgs.length; i++) {
        job[i] = new Job();
        // The org id becomes the jobId, so in mixed arrays such as findDrirectOrgsJobs builds, org
        // nodes and real jobs share the same id field.
        job[i].setJobId(orgs[i].getOrgId());
        job[i].setJobName(orgs[i].getOrgName());
        // orgPathName is always set to an empty string rather than copied from the org.
        job[i].setOrgPathName("");
        // The area id is boxed into a Long to match the Job setter.
        job[i].setAreaId(new Long(orgs[i].getAreaId()));
        job[i].setAreaName(orgs[i].getAreaName());
        job[i].setOrgTypeId(orgs[i].getOrgTypeId());
        job[i].setOrgTmpId(orgs[i].getOrgTmpId());
        job[i].setComments(orgs[i].getComments());
        job[i].setAlias(orgs[i].getAlias());
        job[i].setAcronym(orgs[i].getAcronym());
        job[i].setParentId(orgs[i].getParentId());
        job[i].setOrgPathCode(orgs[i].getOrgPathCode());
        // orgCode is copied only when present, so a null leaves whatever default Job holds.
        if (orgs[i].getOrgCode() != null) {
            job[i].setOrgCode(orgs[i].getOrgCode());
        }
				job[i].setTel(orgs[i].getTel());
      }
    } catch (Exception e) {
      log.error(e.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, e);
    }
    return job;
  }

  /**
   * 查询机构所属用的第二级机构
   */
  public Job[] findSecondLevelOrg(String orgPathCode) throws OAASException {
    OrganizationDAO dao = OrganizationDAOFactory.getDAO();
    Job[] job = null;
    try {
      // A null path code yields an empty array.
      if (orgPathCode == null) {
        return new Job[0];
      }
      // Dots are turned into commas before splitting because split takes a regex, where a bare "."
      // matches any character. For example, "1.5.12" becomes ["1","5","12"].
      String[] tmp = orgPathCode.replace('.', ',').split(",");
      if (tmp != null && tmp.length > 1) {
        // Keeps only the first two segments, so "1.5.12" becomes "1.5". A single-segment code such
        // as "1" falls to the else branch and returns an empty array.
        orgPathCode = tmp[0] + "." + tmp[1];
        // The truncated path code is resolved to an id, and that id is then loaded as a full org.
        Organization org = dao.findByKey(dao.findOrdIdByOrgPathCode(orgPathCode));
        if (org == null)
          return new Job[0];
        else
          job = OrgToJob(new Organization[] {org});
      } else {
        return new Job[0];
      }
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
    return job;
  }

  /**
   * 根据提供的一系列orgIds(有包括关系) 过滤出独立的页面显示树结构
   * 
   * @param orgIds (逗号分隔)
   * @return 独立根据orgIds查询到的机构对应的机构树
   * @throws OAASException
   */
  public String findOrgsByOrgIdsXml(String orgIds) throws OAASException {
    String ret_xml = null;
    // A null orgIds throws NullPointerException, and a non-numeric or space-padded entry throws
    // NumberFormatException. Both happen before the try, so they reach the caller unwrapped.
    String[] orgIdStr = orgIds.split(",");
    int[] orgIdIntArr = strArrTransIntArr(orgIdStr);
    // Sorting ascending means each id is checked only against larger ids that follow it. A
    // descendant with a smaller id than its ancestor is therefore kept as a separate root.
    orgIdIntArr = maoPaoSort(orgIdIntArr);
    int orgIdsNum = orgIdIntArr.length;
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();

    log.error("--------待查询的orgIds: " + orgIds);
    try {
      Organization topOrg = orgDao.findTopOrg();
      if (topOrg == null) {
        log.debug("找不到顶级组织，请检查数据库数据！！");
        OAASError error = new OAASError("oaas-0059");
        // This UOSException is caught by the generic Exception clause below and reissued as
        // OAASException oaas-0059.
        throw new UOSException(error, "发生异常区域:findOrgsByOrgIdsXml方法：找不到顶级组织");
      }
      int topOrgId = topOrg.getOrgId();

      for (int i = 0; i < orgIdsNum; i++) {
        // If the top org is among the inputs, it alone is returned, since every other org lies
        // beneath it.
        if (orgIdIntArr[i] == topOrgId) {
          Organization org = orgDao.findByKey(topOrgId);
          if (org != null)
            ret_xml = OrganizationXml.arrayToXml(new Organization[] {org});
          else
            ret_xml = null;
          return ret_xml;
        }
      }
      /** 处理输入中没有顶级节点时的情况 */
      log.error("--------输入中没有发现顶级节点");

      String[] orgPathCodes = null;
      ArrayList orgs = new ArrayList();
      Organization org = null;
      for (int i = 0; i < orgIdsNum; i++) {
        int pathId = orgIdIntArr[i];
        // -1 marks an id already found beneath an earlier root.
        if (pathId == -1)
          continue;
        log.error("--------轮循检索，id＝" + pathId);
        // Path codes are fetched before the org itself. A missing org is skipped, and its path
        // codes are not used to mark later ids.
        orgPathCodes = orgDao.findAllSubOrgPathCodes(pathId);
        org = orgDao.findByKey(pathId);
        if (org == null)
          continue;
        orgs.add(org);
        for (int j = 0; j < orgPathCodes.length; j++) {
          for (int k = i + 1; k < orgIdsNum; k++) {
            // isSubOrg matches the id against every segment of the path code, so an id appearing
            // anywhere in a sub-org's path is marked.
            if (isSubOrg(orgPathCodes[j], orgIdIntArr[k])) {
              log.error("--------组织id=" + orgIdIntArr[k] + " 是id＝" + pathId + "的下级组织");
              orgIdIntArr[k] = -1;// 下级点，如果比上结点还大则被置为-1
              // The break leaves only the k loop, so each path code marks at most one later id.
              // Other ids are still tested against the remaining path codes. Example: for sorted
              // ids [5,12,30], a path "1.5.12" marks 12, and 30 is checked against the next path.
              break;
            }
          }
        }
      }
      // Only the surviving root orgs are serialized, not their subtrees.
      return OrganizationXml.arrayToXml((Organization[])orgs.toArray(new Organization[orgs.size()]));
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    } catch (Exception e) {
      log.error(e.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, e);
    }

  }

  /**
   * 根据提供的一系列orgIds(有包括关系) 过滤出独立的多机构树结构
   * 
   * @param orgIds (逗号分隔)
   * @return 独立根据orgIds查询到的机构对应的机构树,其中包括多态和单机构
   * @throws OAASException
   */
  public String findAllOrgsByOrgIdsXml(String orgIds) throws OAASException {
    // Input parsing matches findOrgsByOrgIdsXml, including unwrapped parse failures.
    String ret_xml = null;
    String[] orgIdStr = orgIds.split(",");
    int[] orgIdIntArr = strArrTransIntArr(orgIdStr);
    orgIdIntArr = maoPaoSort(orgIdIntArr);
    int orgIdsNum = orgIdIntArr.length;
    OrganizationDAO orgDao = OrganizationDAOFactory.getDAO();

    log.error("--------待查询的orgIds: " + orgIds);
    try {
      Organization topOrg = orgDao.findTopOrg();
      if (topOrg == null) {
        log.debug("找不到顶级组织，请检查数据库数据！！");
        OAASError error = new OAASError("oaas-0059");
        throw new UOSException(error, "发生异常区域:findOrgsByOrgIdsXml方法：找不到顶级组织");
      }
      int topOrgId = topOrg.getOrgId();

      for (int i = 0; i < orgIdsNum; i++) {
        // Here the presence of the top org returns every org, not just the top one.
        if (orgIdIntArr[i] == topOrgId) {
          // return 全息结构

          Organization[] orgs = orgDao.findOrgs();
          if (orgs != null)
            ret_xml = OrganizationXml.arrayToXml(orgs);
          else
            ret_xml = null;
          return ret_xml;
        }
      }
      /** 处理输入中没有顶级节点时的情况 */
      log.error("--------输入中没有发现顶级节点");

      Organization[] orgsArr = null;
      ArrayList tmpArr = new ArrayList();// 用来存放输入组织的机构树（二维
      int tmpArrLen = 0;
      for (int i = 0; i < orgIdsNum; i++) {
        if (orgIdIntArr[i] == -1)
          continue;
        log.error("--------轮循检索，id＝" + orgIdIntArr[i]);
        // Each surviving id contributes its whole subtree, and an empty or null subtree is
        // skipped.
        orgsArr = orgDao.findAllSubOrgs(orgIdIntArr[i]);
        if (orgsArr == null || orgsArr.length < 1)
          continue;
        tmpArr.add(orgsArr);

        tmpArrLen = orgsArr.length;
        for (int k = 0; k < tmpArrLen; k++) {
          String pathCode = orgsArr[k].getOrgPathCode();

          for (int j = i + 1; j < orgIdsNum; j++) {
            // The condition ignores j, so for the entry that is the starting org itself, every j
            // iteration is skipped and its path code marks nothing.
            if (orgIdIntArr[i] == orgsArr[k].getOrgId())// 去掉节点自身
              continue;
            // As in findOrgsByOrgIdsXml, the break ends only the j loop, so one subtree entry
            // marks at most one later id.
            if (isSubOrg(pathCode, orgIdIntArr[j])) {
              orgIdIntArr[j] = -1;// 下结点置-1
              log.error("--------组织id=" + orgIdIntArr[j] + " 是id＝" + orgIdIntArr[i] + "的下级组织");
              break;
            }
          }
        }
      }
      // Subtree arrays are concatenated in the order of their roots. If no id produced a subtree,
      // tmpArr is empty, get(0) in uniteArray throws, and the catch below reports oaas-0059.
      ret_xml = OrganizationXml.arrayToXml(uniteArray(tmpArr));

      return ret_xml;
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    } catch (Exception e) {
      log.error(e.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, e);
    }
  }

  /**
   * 冒泡排序
   * 
   * @param arr
   * @return
   */
  private int[] maoPaoSort(int[] arr) {
    // Sorts in place and returns the same array. After pass i the largest i values sit at the end;
    // for example, [12,5,30] becomes [5,12,30] after the first pass.
    for (int i = 1; i < arr.length; i++) {
      for (int j = 0; j < arr.length - i; j++) {
        if (arr[j] > arr[j + 1]) {
          int tmp = arr[j];
          arr[j] = arr[j + 1];
          arr[j + 1] = tmp;
        }
      }
    }

    return arr;
  }

  /**
   * 将String[]转换为int[]
   * 
   * @param str
   * @return
   */
  private int[] strArrTransIntArr(String[] str) {
    // Each entry goes through Integer.parseInt unchanged. For "5, 12" split on commas, the entry "
    // 12" throws NumberFormatException.
    int num = str.length;
    int[] retIntArr = new int[num];

    for (int i = 0; i < num; i++) {
      retIntArr[i] = Integer.parseInt(str[i]);
    }

    return retIntArr;
  }

  /**
   * 判断id是否为OrgPathCode的下级组织
   * 
   * @param orgPathCode
   * @param id
   * @return
   */
  private boolean isSubOrg(String orgPathCode, int id) {
    boolean ret = false;
    // "[.]" is a character class, so it splits on a literal dot.
    String[] codes = orgPathCode.split("[.]");
    for (int i = 0; i < codes.length; i++) {
      // Compares whole segments, not substrings. "1.5.12" matches 12 and 5 but not 2 or 1.5.
      if (codes[i].equals(String.valueOf(id)))
        return true;
    }
    return ret;
  }

  /**
   * 此二维数组中每个元素是一个一维数组 合并全部一维数组得到一个统一的一维数组
   * 
   * @param al
   * @return 每个元素都是一个Organization对象
   */
  private Organization[] uniteArray(ArrayList al) {
    // The list must hold at least one element, or get(0) throws.
    int len = al.size();
    Organization[] ret = null;
    Organization[] org1 = null;
    Organization[] org2 = null;
    ret = (Organization[])al.get(0);

    for (int i = 1; i < len; i++) {
      org1 = ret;
      org2 = (Organization[])al.get(i);
      // A null entry is skipped. If the first entry is null, ret stays null and every later entry
      // is skipped, so null is returned.
      if (org1 == null || org2 == null)
        continue;
      // Each step allocates a new array; for lengths 3 and 4 the result has 7 entries, with the
      // first array's 3 first.
      ret = new Organization[org1.length + org2.length];
      System.arraycopy(org1, 0, ret, 0, org1.length);
      System.arraycopy(org2, 0, ret, org1.length, org2.length);
    }

    return ret;
  }


  public Organization createWithLog(Organization org, Long staffId, String staffName)
      throws OAASException {
    try {
      // The audit record is queued only after the insert succeeds. It uses the id from the
      // returned org, so any id the DAO sets on it appears in the log.
      org = OrganizationDAOFactory.getDAO().create(org);
      // 添加系统日志
      addSystemLog(staffId, oaasLogResource.getString("ADD_ORG") + ","
          + oaasLogResource.getString("HANDLERS") + ":" + staffName + ","
          + oaasLogResource.getString("ORG_ID") + ":" + org.getOrgId());
      return org;
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0056");
      throw new OAASException(error, se);
    } catch (OAASException oe) {
      log.error(oe.getMessage());
      throw oe;
    }
  }

  public void updateWithLog(Organization org, Long staffId, String staffName) throws OAASException {
    try {
      // Logging follows a successful update; the logged id is the one on the org passed in.
      OrganizationDAOFactory.getDAO().update(org);
      // 添加系统日志
      addSystemLog(staffId, oaasLogResource.getString("MOD_ORG") + ","
          + oaasLogResource.getString("HANDLERS") + ":" + staffName + ","
          + oaasLogResource.getString("ORG_ID") + ":" + org.getOrgId());
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0057");
      throw new OAASException(error, se);
    }
  }

  public void deleteWithLog(int orgId, Long staffId, String staffName) throws OAASException {
    try {
      JobDAOFactory.getDAO().deleteByOrg(orgId);
      OrganizationDAOFactory.getDAO().delete(orgId);
      // The log is written only after both the job delete and the org delete return without error.
      addSystemLog(staffId, oaasLogResource.getString("DEL_ORG") + ","
          + oaasLogResource.getString("HANDLERS") + ":" + staffName + ","
          + oaasLogResource.getString("ORG_ID") + ":" + orgId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0058");
      throw new OAASException(error, se);
    }
  }


  // 添加系统日志
  private void addSystemLog(Long staffId, String logDetail) throws OAASException {
    // 插入系统日志
    SystemLoggerClient logger = null;
    try {
      // A failure to queue the record is caught as UOSServiceException and logged at info level,
      // so it never fails the org change that triggered it.
      logger = new SystemLoggerClient();
      SystemLogDto logDto = new SystemLogDto();
      // Type, action and module codes are fixed for every organization log entry; only the staff
      // id, timestamp and detail text vary.
      logDto.setLogType("A07"); // 日志类型
      logDto.setLogTypeName(oaasLogResource.getString("ORG_LOG")); // 日志类型名称
      logDto.setCreateDate(new Date());// 日志创建日期
      logDto.setStaffId(staffId);
      logDto.setActionId(Long.valueOf("174")); // 动作类型ID
      logDto.setModuleId(Long.valueOf("66")); // 模块ID
      logDto.setLogDetail(logDetail);
      logger.sendSystemLogToQueue(logDto);
    } catch (UOSServiceException lse) {
      log.info("记录日志失败!" + lse.getMessage());
    }
    log.info("记录日志成功!logDetail:" + logDetail);
  }


  public Organization[] findChildOrgById(Long parenId, Long childId) throws OAASException {
    try {
      // Both ids are passed through unchanged; parenId is the parent org id as named.
      return OrganizationDAOFactory.getDAO().findChildOrgById(parenId, childId);
    } catch (SQLException se) {
      log.error(se.getMessage());
      OAASError error = new OAASError("oaas-0059");
      throw new OAASException(error, se);
    }
  }
}
