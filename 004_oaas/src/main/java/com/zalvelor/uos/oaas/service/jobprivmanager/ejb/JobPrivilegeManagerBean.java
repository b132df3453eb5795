/*
 * EJB session bean that maintains the links between jobs and privilege codes, roles and abilities,
 * and renders lookups as XML strings or code arrays. Write methods read a job's stored set from
 * JobPrivilegeDAO, derive add and remove sets with CollectionUtil, then issue batch calls.
 * Staff-based methods first resolve the employee's personal job, named "JOB_" plus the employee
 * id, through JobDAO. Query methods pass DAO arrays to PrivilegeClassXml, RoleXml, AbilityXml,
 * JobXml or StaffXml. Each DAO call sits in a try that logs an SQLException and rethrows it as
 * OAASException with an error code; DAOs are fetched per call.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAO;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAO;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.privclassmanager.dao.PrivilegeClassDAOFactory;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.JobPrivilege;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.Role;
import com.zalvelor.uos.oaas.xml.AbilityXml;
import com.zalvelor.uos.oaas.xml.JobXml;
import com.zalvelor.uos.oaas.xml.PrivilegeClassXml;
import com.zalvelor.uos.oaas.xml.RoleXml;
import com.zalvelor.uos.oaas.xml.StaffXml;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * <p/>
 * 岗位权限Manager Bean
 */
public class JobPrivilegeManagerBean implements SessionBean {

    /**
     * Shared by every business method: each catch block logs only the SQLException message here,
     * while the full exception travels on as the cause of the OAASException it throws.
     */
    private static Logger log = Logger.getLogger(JobPrivilegeManagerBean.class);

    /**
     * Set by the container through setSessionContext; the business methods keep no other instance
     * state, so each call builds its own DAOs.
     */
    SessionContext sessionContext;

    /*
      Bean initial and release.
    */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Lifecycle callbacks are empty because no DAO or connection is held in a field; everything is
     * fetched inside each method, so nothing needs releasing on remove or passivation.
     */
    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Called by the EJB container before ejbCreate under the session bean lifecycle; the context
     * is only stored.
     */
    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /*
        Routing methods.
     */
    /**
     * 对指定岗位授予权限.
     *
     * @param job_id    int 要更新权限的岗位
     * @param priv_code String[] 权限代码
     * @param start_date   String[]  开始时间
     * @throws OAASException 更新失败时抛出异常
     */
    public void updateJobPrivs(int job_id, String[] priv_code, String[] start_date) throws OAASException {
        // Brings the job's privilege set in line with priv_code: the stored codes are read,
        // compared with the request, and three batch calls follow inside one try, so the first
        // SQLException stops the later calls and surfaces as oaas-0037.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            // Codes the job holds now; both diff calls compare this list with the request.
            List privs = dao.findPrivCodesByJob(job_id);
            // The getAdd result goes to assignPrivsBatch and the getSub result to
            // removePrivsBatch, so the request array drives both additions and removals and
            // callers pass the full set the job should end with.
            String[] add_privs = CollectionUtil.getAdd(privs, priv_code);
            String[] del_privs = CollectionUtil.getSub(privs, priv_code);
            // Each call wraps the single job id in a one-element array because the DAO batch
            // methods take job arrays; the final updatePrivsBatch gets the full priv_code array
            // with start_date, so codes kept from before are passed to it as well as new ones.
            dao.removePrivsBatch(new int[]{job_id}, del_privs);
            dao.assignPrivsBatch(new int[]{job_id}, add_privs, start_date);
            dao.updatePrivsBatch(new int[]{job_id}, priv_code, start_date);

        } catch (SQLException e) {
            log.error(e.getMessage());
            // oaas-0037 is also the code of updateJobRoles, insertStaffRoles and removeJobPrivs,
            // so the code alone does not tell which of them failed.
            OAASError error = new OAASError("oaas-0037");
            throw new OAASException(error, e);
        }


    }

    /**
     * 对指定岗位授予角色.
     *
     * @param job_id     int 要更新角色的岗位
     * @param roleIds    String[] 角色编码
     * @param start_date String[]  开始时间
     * @throws OAASException 更新失败时抛出异常
     */
    public void updateJobRoles(int job_id, String[] roleIds, String[] start_date) throws OAASException {
        // Mirrors updateJobPrivs for roles: the ids arrive as strings and are parsed into int
        // arrays before any database access.
        int[] job_ids = {job_id};
        int[] role_ids = new int[roleIds.length];
        // Integer.parseInt runs outside the try, so a non-numeric id throws NumberFormatException
        // to the caller instead of an OAASException, and nothing in the database has been touched
        // yet.
        for (int i = 0; i < roleIds.length; i++) {
            role_ids[i] = Integer.parseInt(roleIds[i]);
        }
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            // Stored role ids for the job; getAdd and getSub are called here with the parsed int
            // array, the int-returning forms of the helpers used with strings on the privilege
            // path.
            List roles = dao.findRoleIdsByJob(job_id);
            int[] add_roles = CollectionUtil.getAdd(roles, role_ids);
            int[] del_roles = CollectionUtil.getSub(roles, role_ids);
            // Same order as the privilege path: remove, assign the added ids, then
            // updateRolesBatch over every requested id with start_date.
            dao.removeRolesBatch(job_ids, del_roles);
            dao.assignRolesBatch(job_ids, add_roles, start_date);
            dao.updateRolesBatch(job_ids, role_ids, start_date);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0037");
            throw new OAASException(error, e);
        }
    }

    /**
     * 对指定岗位授予角色.
     *
     * @param employee_id    int 对该人员增加角色
     * @param roleIds        String[] 角色编码
     * @param start_date String[]  开始时间
     * @throws OAASException 更新失败时抛出异常
     */
    public void insertStaffRoles(int employee_id, String[] roleIds, String[] start_date) throws OAASException {
        // Unlike updateStaffRoles, this adds roles to the employee's personal job without reading
        // or removing existing ones: the parsed ids go straight to assignRolesBatch.
        int[] role_ids = new int[roleIds.length];
        for (int i = 0; i < roleIds.length; i++) {
            role_ids[i] = Integer.parseInt(roleIds[i]);
        }

        JobDAO dao = JobDAOFactory.getDAO();
        try {
            // A personal job is found by name, e.g. employee 42 resolves through the name JOB_42;
            // a result of -1 is treated as no such job.
            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            // The missing-job case is raised as an SQLException so it runs through the same catch
            // and reaches the caller as oaas-0037 with that message in the cause.
            if (job_id == -1)
                throw new SQLException("该人员没有职位!");
            JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
            daoJP.assignRolesBatch(new int[]{job_id}, role_ids, start_date);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0037");
            throw new OAASException(error, e);
        }
    }

    /**
     * 对指定岗位增加能力.
     *
     * @param job_id       int 要更新能力的岗位
     * @param ability_id   String[] 能力编号
     * @param ability_level String[]  拥有级别，用数组对应
     * @throws OAASException 更新失败时抛出异常
     */
    public void updateJobAbilitys(int job_id, String[] ability_id, String[] ability_level) throws OAASException {
        int[] job_ids = {job_id};
        // Keys are the raw id strings from the request; a repeated id keeps the level of its last
        // occurrence because put overwrites, and ability_level must be at least as long as
        // ability_id or the indexing throws ArrayIndexOutOfBoundsException.
        HashMap level_ids = new HashMap();
        int[] add_ableities = null;
        int[] add_level = null;
        //先构成Hashmap，因为level_id没有保持和ability——id同样顺序

        for (int i = 0; i < ability_id.length; i++) {
            level_ids.put(ability_id[i], ability_level[i]);
        }

        // Parsing happens after the map is filled, so the map keeps the original strings as keys
        // while the diff works on the parsed ints.
        int[] abilitys_id = new int[ability_id.length];
        for (int i = 0; i < ability_id.length; i++) {
            abilitys_id[i] = Integer.parseInt(ability_id[i]);
        }
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            // Stored ability ids for the job; no update call follows, so only the ids returned by
            // getAdd receive levels in this method.
            List abilitys = dao.findAbilityIdsByJob(job_id);
            add_ableities = CollectionUtil.getAdd(abilitys, abilitys_id);
            add_level = new int[add_ableities.length];
            // Each added id is turned back into a string to find its level, e.g. request ids
            // "5","9" with levels "2","3": if getAdd yields [9], String.valueOf(9) is "9", the map
            // gives "3" and add_level becomes [3]. An id written as "09" parses to 9 but its key
            // stays "09", so get returns null and Integer.parseInt(null) throws
            // NumberFormatException, which the SQLException catch does not handle.
            for (int i = 0; i < add_ableities.length; i++) {
                add_level[i] = Integer.parseInt((String) level_ids.get(String.valueOf(add_ableities[i])));
            }
            // The removal set is computed after all levels are resolved, so a failed level lookup
            // aborts before anything is deleted.
            int[] del_abilitys = CollectionUtil.getSub(abilitys, abilitys_id);
            dao.removeAbilitysBatch(job_ids, del_abilitys);
            dao.assignAbilityBatch(job_ids, add_ableities, add_level);
        } catch (SQLException e) {
            log.error(e.getMessage());
            // Ability updates report oaas-0038, separate from the code used by the privilege and
            // role updates.
            OAASError error = new OAASError("oaas-0038");
            throw new OAASException(error, e);
        }
    }

    /**
     * 从指定岗位删除能力.
     *
     * @param job_id     int 要删除能力的岗位
     * @param ability_id String[] 能力编号
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeJobAbilitys(int job_id, String[] ability_id) throws OAASException {
        // Deletes exactly the listed abilities from one job, with no comparison against stored
        // ids; parsing finishes before the DAO is fetched, so malformed input never reaches the
        // database.
        int[] job_ids = {job_id};
        int[] abilitys_id = new int[ability_id.length];
        for (int i = 0; i < ability_id.length; i++) {
            abilitys_id[i] = Integer.parseInt(ability_id[i]);
        }
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            dao.removeAbilitysBatch(job_ids, abilitys_id);
        } catch (SQLException e) {
            log.error(e.getMessage());
            // oaas-0039 is shared with removeJobAbilitysBatch.
            OAASError error = new OAASError("oaas-0039");
            throw new OAASException(error, e);
        }
    }

    /**
     * 从多个岗位删除能力.
     *
     * @param job_ids    String[] 要删除能力的岗位
     * @param ability_id String[] 能力编号
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeJobAbilitysBatch(String[] job_ids, String[] ability_id) throws OAASException {
        // Both id arrays are parsed before the try, so one bad string in either aborts the whole
        // call; all parsed job ids and ability ids then go to a single removeAbilitysBatch call.
        int[] jobIds = new int[job_ids.length];
        for (int i = 0; i < job_ids.length; i++) {
            jobIds[i] = Integer.parseInt(job_ids[i]);
        }
        int[] abilitys_id = new int[ability_id.length];
        for (int i = 0; i < ability_id.length; i++) {
            abilitys_id[i] = Integer.parseInt(ability_id[i]);
        }
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            dao.removeAbilitysBatch(jobIds, abilitys_id);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0039");
            throw new OAASException(error, e);
        }
    }

    /**
     * 对指定职员的默认岗位授予权限.
     *
     * @param employee_id int 要更新权限的职员
     * @param priv_code   String[] 权限代码
     * @param start_date     String[]  开始时间
     * @throws OAASException 更新失败时抛出异常
     */
    public void updateStaffPrivs(int employee_id, String[] priv_code, String[] start_date) throws OAASException {
        // Resolves the employee's personal job and delegates to updateJobPrivs; only the lookup
        // failure is mapped to oaas-0047 here, while failures inside updateJobPrivs are already
        // wrapped by that method with oaas-0037.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        try {
            // The -1 check guards the delegation, so a missing job never reaches updateJobPrivs.
            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            if (job_id == -1)
                throw new SQLException("该人员没有职位!");
            updateJobPrivs(job_id, priv_code, start_date);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0047");
            throw new OAASException(error, e);
        }
    }

    /**
     * 对指定职员的默认职位授予角色.
     *
     * @param employee_id int 要更新角色的职员
     * @param roleIds    String[] 角色编码
     * @param start_date String[]  开始时间
     * @throws OAASException 更新失败时抛出异常
     */
    public void updateStaffRoles(int employee_id, String[] roleIds, String[] start_date) throws OAASException {
        // Same shape as updateStaffPrivs for roles: resolve JOB_ plus employee_id, reject -1, then
        // let updateJobRoles perform the remove, assign and update steps; the lookup failure
        // surfaces as oaas-0048.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        try {
            int job_id = dao.findJobIdByName("JOB_" + employee_id);

            if (job_id == -1)
                throw new SQLException("该人员没有职位!");
            updateJobRoles(job_id, roleIds, start_date);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0048");
            throw new OAASException(error, e);
        }
    }

    /**
     * 从指定岗位删除权限.
     *
     * @param job_id    int 要删除权限的岗位
     * @param priv_code String[] 权限代码
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeJobPrivs(int job_id, String[] priv_code) throws OAASException {
        // Deletes the listed codes from one job directly; priv_code is passed as given, with no
        // parsing and no comparison to stored codes.
        int[] job_ids = {job_id};
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            dao.removePrivsBatch(job_ids, priv_code);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0037");
            throw new OAASException(error, e);
        }
    }

    /**
     * 从指定岗位删除角色.
     *
     * @param job_id  int 要删除角色的岗位
     * @param roleIds String[] 角色编码
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeJobRoles(int job_id, String[] roleIds) throws OAASException {
        // Role ids are parsed before the try, so a malformed id reaches the caller as
        // NumberFormatException; database errors map to oaas-0040.
        int[] job_ids = {job_id};
        int[] role_ids = new int[roleIds.length];
        for (int i = 0; i < roleIds.length; i++) {
            role_ids[i] = Integer.parseInt(roleIds[i]);
        }
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            dao.removeRolesBatch(job_ids, role_ids);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0040");
            throw new OAASException(error, e);
        }
    }

    /**
     * 从指定职员的默认岗位删除权限.
     *
     * @param employee_id int 要删除权限的职员
     * @param priv_code   String[] 权限代码
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeStaffPrivs(int employee_id, String[] priv_code) throws OAASException {
        // Unlike the update methods, a missing personal job (-1) is not an error here: the method
        // returns normally and nothing is removed.
        try {
            JobDAO dao = JobDAOFactory.getDAO();
            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            if (job_id != -1) {
                JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
                daoJP.removePrivsBatch(new int[]{job_id}, priv_code);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            // Shares oaas-0048 with updateStaffRoles and removeStaffRoles.
            OAASError error = new OAASError("oaas-0048");
            throw new OAASException(error, e);
        }
    }

     /**
     * 从指定职员的默认岗位删除角色.
     *
     * @param employee_id int 要删除角色的职员
     * @param roleIds   String[] 角色编码
     * @throws OAASException 删除失败时抛出异常
     */
    public void removeStaffRoles(int employee_id, String[] roleIds) throws OAASException {
        // Role ids are parsed before the job lookup, so invalid ids fail even when the employee
        // has no job; with no job the removal is skipped without error.
        int[] role_ids = new int[roleIds.length];
        for (int i = 0; i < roleIds.length; i++) {
            role_ids[i] = Integer.parseInt(roleIds[i]);
        }
        try {
            JobDAO dao = JobDAOFactory.getDAO();
            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            if (job_id != -1) {
                JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
                daoJP.removeRolesBatch(new int[]{job_id}, role_ids);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0048");
            throw new OAASException(error, e);
        }
    }

    /**
     * 显示某职员是否具有某权限.
     *
     * @param employee_id int 要显示权限的职员
     * @param otherStaff  int 人
     * @param privcode    权限代码
     * @throws OAASException 查询失败时抛出异常
     */
    public boolean findPrivByStaffId(int employee_id, int otherStaff, String privcode) throws OAASException {
        // The job found for employee_id, or -1 when none exists, is passed on with otherStaff and
        // the code; the boolean answer comes entirely from the DAO.
        try {
            JobDAO dao = JobDAOFactory.getDAO();
            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
            return daoJP.findPrivByStaffId(otherStaff, job_id, privcode);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /**
     * job_id 0 selects findAllPrivs for the employee instead of the job-specific query; any other
     * value goes to findPrivsByStaff with both ids, and the array is returned without XML
     * conversion.
     */
    public JobPrivilege[] findPrivsByStaff(int job_id, int employee_id) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobPrivilege = null;
        try {
            if (job_id == 0) {
                jobPrivilege = dao.findAllPrivs(employee_id);
            } else {
                jobPrivilege = dao.findPrivsByStaff(job_id, employee_id);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
        return jobPrivilege;
    }


    /*
     * 对指定岗位全局查询可授予的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsByJobXml(int job_id, boolean all) throws OAASException {
        // The flag is forwarded to the DAO unchanged and the resulting array is nested under the
        // privilege-class map by PrivilegeClassXml.arrayToTree; unlike the staff and not-held
        // queries, the class map is fetched even when the array is empty.
        try {
            // 取出所有权限设置
            JobPrivilege[] alljobPrivilege = JobPrivilegeDAOFactory.getDAO().findPrivsByJob(job_id, all);
            // 取出所有权限分类结构，转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

     /*
     * 对指定岗位全局查询每个权限分类下可授予的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */

    public String findAllPrivsByJobXml(int job_id) throws OAASException {
        // Same tree-building path as findPrivsByJobXml, with findAllPrivsByJob as the source and
        // no flag.
        try {
            // 取出所有权限设置
            JobPrivilege[] alljobPrivilege = JobPrivilegeDAOFactory.getDAO().findAllPrivsByJob(job_id);
            // 取出所有权限分类结构，转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 对指定岗位全局查询每个权限分类下角色自带的可授予的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findAllRolePrivsByJobXml(int job_id) throws OAASException {
        // Source array is findAllRolePrivsByJob; the tree step and error code oaas-0041 match the
        // other job privilege queries.
        try {
            // 取出所有权限设置
            JobPrivilege[] alljobPrivilege = JobPrivilegeDAOFactory.getDAO().findAllRolePrivsByJob(job_id);
            // 取出所有权限分类结构，转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 对指定岗位查询可操作的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsByJobXml(int job_id, int operator_id) throws OAASException {
        // Overload that forwards operator_id instead of the boolean; Java picks between the two
        // findPrivsByJobXml overloads by the second argument's static type, int or boolean.
        try {
            // 取出所有权限设置
            JobPrivilege[] alljobPrivilege = JobPrivilegeDAOFactory.getDAO().findPrivsByJob(job_id, operator_id);
            // 取出所有权限分类结构，转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询某一岗位的可用能力
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findAbilityByJobXml(int job_id) throws OAASException {
        // The DAO result goes to AbilityXml.arrayToXml directly; oaas-0006 is the error code of
        // every ability query in this bean.
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            String xml = AbilityXml.arrayToXml(dao.findAbilityByJob(job_id));
            return xml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }
    }

    /*
     * 对指定岗位查询可设置的角色
     *
     * @param job_id int 子岗位id
     * @param operator_id 父岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesByJobXml(int job_id, int operator_id, boolean all) throws OAASException {
        // job_id, operator_id and all go to the three-argument findRolesByJob; the role array is
        // rendered flat by RoleXml.arrayToXml, with no class tree.
        try {
            // 取出所有角色设置，转换成xml结构
            String xml = RoleXml.arrayToXml(JobPrivilegeDAOFactory.getDAO().findRolesByJob(job_id, operator_id, all));
            return xml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

    /*
    * 对指定岗位查询可设置的角色，自制角色
    *
    * @param job_id int 子岗位id
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findRolesByJobXml(int job_id, boolean all) throws OAASException {
        // Uses the two-argument findRolesByJob; this overload differs from the one above only by
        // the missing operator id.
        try {
            // 取出所有角色设置，转换成xml结构
            String xml = RoleXml.arrayToXml(JobPrivilegeDAOFactory.getDAO().findRolesByJob(job_id, all));
            return xml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

 /*
    * 对指定岗位查询可设置的角色
    *
    * @param job_id  子岗位id
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findRolesByJobXmlNew(int job_id, boolean all) throws OAASException {
        // Same query as findRolesByJobXml(int, boolean) but rendered with RoleXml.arrayToXmlNew,
        // so only the XML format can differ between the two.
        try {
            // 取出所有角色设置，转换成xml结构
            String xml = RoleXml.arrayToXmlNew(JobPrivilegeDAOFactory.getDAO().findRolesByJob(job_id, all));
            return xml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

    /**
     * 显示某职员所有已有权限，只有岗位，人员，角色
     */

    public String findPrivsByStaffXml(int employee_id) throws OAASException {
        // employee_id 0 selects the parameterless findAllPrivs; any other value selects
        // findPrivsByStaff for that employee.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobPrivilege = null;
        try {
            if (employee_id == 0) {
                jobPrivilege = dao.findAllPrivs();
            } else {
                jobPrivilege = dao.findPrivsByStaff(employee_id);
            }
            // 取出所有职位权限
            if (jobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, jobPrivilege);

            // 转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), jobPrivilege);
            // Reached only with a non-empty array; an empty result returns earlier through
            // arrayToTree with a null class map, so the class query is skipped.
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /**
     * employee_id 0 reads every privilege; otherwise JOB_ plus employee_id is resolved and the
     * lookup result is forwarded as is, with person_id, to findPrivsByStaffFromView.
     */
    public String findPrivsByStaffJobXml(int employee_id, int person_id) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobPrivilege = null;
        try {
            if (employee_id == 0) {
                jobPrivilege = dao.findAllPrivs();
            } else {
                JobDAO jobDao = JobDAOFactory.getDAO();
                int job_id = jobDao.findJobIdByName("JOB_" + employee_id);
                jobPrivilege = dao.findPrivsByStaffFromView(person_id, job_id);
            }
            // 取出所有职位权限
            if (jobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, jobPrivilege);

            // 转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), jobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /**
     * Keyed by a second staff id: employee_id 0 selects findAllPrivs(otherStaff), otherwise
     * findPrivsByStaff(employee_id, otherStaff); empty results skip the class-map query as in the
     * one-argument form.
     */
    public String findPrivsByStaffXml(int employee_id, int otherStaff) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobPrivilege = null;
        try {
            if (employee_id == 0) {
                jobPrivilege = dao.findAllPrivs(otherStaff);
            } else {
                jobPrivilege = dao.findPrivsByStaff(employee_id, otherStaff);
            }
            // 取出所有职位权限
            if (jobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, jobPrivilege);

            // 转换成xml树型结构
            String xmlTree = PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), jobPrivilege);
            return xmlTree;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /**
     * Roles come back as JobPrivilege objects and go through RoleXml.arrayToXmlnew; employee_id 0
     * selects findAllRoles, and since no class map is involved an empty array goes straight to the
     * converter.
     */
    public String findRolesByStaffXml(int employee_id) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobRole = null;
        try {
            if (employee_id == 0) {
                jobRole = dao.findAllRoles();
            } else {
                jobRole = dao.findRolesByStaff(employee_id);
            }
            // 转换成xml结构
            String xmlStr = RoleXml.arrayToXmlnew(jobRole);
            return xmlStr;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0050");
            throw new OAASException(error, e);
        }
    }

    /**
     * Role counterpart of findPrivsByStaffJobXml: JOB_ plus employee_id is resolved and passed
     * with person_id to findRolesByJobFromView; errors map to oaas-0050.
     */
    public String findRolesByStaffJobXml(int employee_id, int person_id) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        JobPrivilege[] jobRole = null;
        try {
            if (employee_id == 0) {
                jobRole = dao.findAllRoles();
            } else {
                JobDAO jobDao = JobDAOFactory.getDAO();
                int job_id = jobDao.findJobIdByName("JOB_" + employee_id);
                jobRole = dao.findRolesByJobFromView(person_id, job_id);
            }
            // 转换成xml结构
            String xmlStr = RoleXml.arrayToXmlnew(jobRole);
            return xmlStr;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0050");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsJobNotHoldXml(int job_id, int parent_job_id) throws OAASException {
        // Privileges come from findPrivsJobNotHold with both job ids; an empty result is rendered
        // with a null class map and returns before the class query.
        try {
            // 取出所有父岗位权限设置
            Privilege[] allPrivilege = JobPrivilegeDAOFactory.getDAO().findPrivsJobNotHold(job_id, parent_job_id);
            if (allPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, allPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), allPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的权限
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsJobNotHoldXml(int job_id) throws OAASException {
        // One-job form of the same query; findPrivsStaffNotHoldXml(int) reuses this DAO call after
        // resolving the employee's job.
        try {
            // 取出所有权限设置
            Privilege[] allPrivilege = JobPrivilegeDAOFactory.getDAO().findPrivsJobNotHold(job_id);
            if (allPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, allPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), allPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的权限
     *
     * @param job_id int 岗位id
     * @param othor_job_id int 父岗位id
     * @param b boolean 子岗位上是否有操作按钮数据
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsJobNotHoldXml(int job_id, int othor_job_id, boolean b) throws OAASException {
        // Three-argument DAO call including the flag b; empty results again bypass the class map.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        Privilege[] alljobPrivilege = null;
        try {
            alljobPrivilege = dao.findPrivsJobNotHold(job_id, othor_job_id, b);
            if (alljobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, alljobPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

     /*
       * 查询指定岗位下没有突出的权限
       *
       * @param job_id int 岗位id
       * @param othor_job_id int 父岗位id
       * @param b boolean 子岗位上是否有操作按钮数据
       * @return String xml文档
       * @throws OAASException 查询失败时抛出异常
       */
    public String findPrivsJobNotHoldXmlnew(int job_id, int othor_job_id, int thirdId, boolean b) throws OAASException {
        // Routes to findPrivsJobNotHoldnew, a separate DAO method, while the four-argument
        // findPrivsJobNotHoldXml below calls findPrivsJobNotHold with the same arguments.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        Privilege[] alljobPrivilege = null;
        try {
            alljobPrivilege = dao.findPrivsJobNotHoldnew(job_id, othor_job_id, thirdId, b);
            if (alljobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, alljobPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定岗位下没有突出的权限
    *
    * @param job_id int 岗位id
    * @param othor_job_id int 父岗位id
    * @param b boolean 子岗位上是否有操作按钮数据
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findPrivsJobNotHoldXml(int job_id, int othor_job_id, int thirdId, boolean b) throws OAASException {
        // This overload and findPrivsJobNotHoldXmlnew take the same parameter types, so callers
        // choose between them only by method name.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        Privilege[] alljobPrivilege = null;
        try {
            alljobPrivilege = dao.findPrivsJobNotHold(job_id, othor_job_id, thirdId, b);
            if (alljobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, alljobPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

     /*
    * 查询指定岗位下没有突出的权限
    *
    * @param job_id int 岗位id
    * @param othor_job_id int 父岗位id
    * @param b boolean 子岗位上是否有操作按钮数据
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findPrivsJobNotHoldXml(int job_id, int othor_job_id, int thirdId, int fourthId, boolean b) throws OAASException {
        // Adds fourthId, forwarded in order with the other ids and the flag to the matching DAO
        // method.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        Privilege[] alljobPrivilege = null;
        try {
            alljobPrivilege = dao.findPrivsJobNotHold(job_id, othor_job_id, thirdId, fourthId, b);
            if (alljobPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, alljobPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), alljobPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的角色
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesJobNotHoldXml(int job_id, int otherJobId) throws OAASException {
        // The DAO returns a raw List here, converted with toArray(new Role[size]); any element
        // that is not a Role makes toArray throw ArrayStoreException.
        try {
            // 取出所有权限设置
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findRolesJobNotHold(job_id, otherJobId);
            return RoleXml.arrayToXml((Role[]) allPrivilege.toArray(new Role[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的角色
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesJobNotHoldXml(int job_id) throws OAASException {
        // One-job form; findRolesStaffNotHoldXml(int) calls the same DAO method after resolving a
        // personal job.
        try {
            // 取出所有权限设置
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findRolesJobNotHold(job_id);
            return RoleXml.arrayToXml((Role[]) allPrivilege.toArray(new Role[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

     /*
      * 查询指定岗位下没有突出的权限
      *
      * @param job_id int 岗位id
      * @param othor_job_id int 父岗位id
      * @param b boolean 子岗位上是否有操作按钮数据
      * @return String xml文档
      * @throws OAASException 查询失败时抛出异常
      */
    public String findRolesJobNotHoldXml(int job_id, int otherJobId, boolean b) throws OAASException {
        // This DAO method returns an array directly, so no List conversion is needed; failures are
        // reported as oaas-0041 rather than the oaas-0042 of the List-based forms.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHold(job_id, otherJobId, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

        /*
         * 查询指定岗位下没有突出的权限
         *
         * @param job_id int 岗位id
         * @param othor_job_id int 父岗位id
         * @param b boolean 子岗位上是否有操作按钮数据
         * @return String xml文档
         * @throws OAASException 查询失败时抛出异常
         */
    public String findRolesJobNotHoldXmlnew(int job_id, int job_id2, int thirdId, boolean b) throws OAASException {
        // Calls findRolesJobNotHoldnew; the name, not the parameter list, separates it from the
        // four-argument findRolesJobNotHoldXml.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHoldnew(job_id, job_id2, thirdId, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的权限
     *
     * @param job_id int 岗位id
     * @param othor_job_id int 父岗位id
     * @param b boolean 子岗位上是否有操作按钮数据
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesJobNotHoldXml(int job_id, int job_id2, int thirdId, boolean b) throws OAASException {
        // Forwards job_id, job_id2, thirdId and b in order to the four-argument DAO method.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHold(job_id, job_id2, thirdId, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定岗位下没有突出的权限
    *
    * @param job_id int 岗位id
    * @param othor_job_id int 父岗位id
    * @param b boolean 子岗位上是否有操作按钮数据
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findRolesJobNotHoldXml(int job_id, int job_id2, int thirdId, int fourthId, boolean b) throws OAASException {
        // Adds fourthId before the flag; the error code stays oaas-0041.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHold(job_id, job_id2, thirdId, fourthId, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定职员的默认岗位通过可添加某权限的职员
     *
     * @param employee_id 职员
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsStaffNotHoldXml(int employee_id) throws OAASException {
        // Looks up the employee's personal job, treats -1 as an error, then runs the one-job
        // not-held query and tree rendering of findPrivsJobNotHoldXml(int); the error code becomes
        // oaas-0049.
        JobDAO dao = JobDAOFactory.getDAO();
        Privilege[] allPrivilege = null;
        try {

            int job_id = dao.findJobIdByName("JOB_" + employee_id);
            if (job_id == -1)
                throw new SQLException("该人员没有默认职位!");
            // 取出所有权限设置

            allPrivilege = JobPrivilegeDAOFactory.getDAO().findPrivsJobNotHold(job_id);

            if (allPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, allPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), allPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定人员的默认岗位通过可添加某权限的岗位
     *
     * @param employee_id 岗位
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findPrivsStaffNotHoldXml(int employee_id, int otherStaff, boolean b) throws OAASException {
        // The lookup uses otherStaff, not employee_id: employee_id goes to the DAO as the first
        // job argument and the resolved job of otherStaff as the second, e.g. (7, 42, true) calls
        // findPrivsJobNotHold(7, id of JOB_42, true).
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        Privilege[] allPrivilege = null;
        try {

            int job_id = dao.findJobIdByName("JOB_" + otherStaff);
            if (job_id == -1)
                throw new SQLException("该人员没有默认职位!");
            // 取出所有权限设置

            allPrivilege = daoJP.findPrivsJobNotHold(employee_id, job_id, b);

            if (allPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, allPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), allPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定人员的默认岗位通过可添加某权限的岗位
    *
    * @param employee_id 岗位
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findPrivsStaffNotHoldXml(int employee_id, int otherStaff, int otherStaff2, boolean b) throws OAASException {
        // Only otherStaff2 is resolved to its personal job; employee_id and otherStaff are
        // forwarded unchanged ahead of it in the four-argument DAO call.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        Privilege[] allPrivilege = null;
        try {

            int job_id = dao.findJobIdByName("JOB_" + otherStaff2);
            if (job_id == -1)
                throw new SQLException("该人员没有默认职位!");
            // 取出所有权限设置

            allPrivilege = daoJP.findPrivsJobNotHold(employee_id, otherStaff, job_id, b);

            if (allPrivilege.length == 0)
                return PrivilegeClassXml.arrayToTree(null, allPrivilege);
            else {
                return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClassesMap(), allPrivilege);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0049");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定人员的默认岗位通过可添加某角色的岗位
     *
     * @param employee_id 岗位
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesStaffNotHoldXml(int employee_id) throws OAASException {
        // Resolves the employee's personal job and lists roles from the one-job
        // findRolesJobNotHold, converted from a List; errors use oaas-0050.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        List allPrivilege = null;
        try {

            int otherjob_id = dao.findJobIdByName("JOB_" + employee_id);
            if (otherjob_id == -1)
                throw new SQLException("该人员没有默认职位!");
            allPrivilege = daoJP.findRolesJobNotHold(otherjob_id);
            return RoleXml.arrayToXml((Role[]) allPrivilege.toArray(new Role[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0050");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定人员的默认岗位通过可添加某角色的岗位
     *
     * @param employee_id 岗位
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesStaffNotHoldXml(int job_id, int staffId, boolean b) throws OAASException {
        // The first argument is a job id passed straight through; only staffId is resolved to its
        // personal job, which becomes the DAO's second job argument.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        try {

            int otherjob_id = dao.findJobIdByName("JOB_" + staffId);
            if (otherjob_id == -1)
                throw new SQLException("该人员没有默认职位!");
            return RoleXml.arrayToXml(daoJP.findRolesJobNotHold(job_id, otherjob_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0050");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定人员的默认岗位通过可添加某角色的岗位
    *
    * @param employee_id 岗位
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findRolesStaffNotHoldXml(int job_id, int otherStaff, int otherStaff2, boolean b) throws OAASException {
        // Only otherStaff2 is resolved; job_id and otherStaff go to the DAO unchanged, so the
        // middle argument is passed as a raw id.
        JobDAO dao = JobDAOFactory.getDAO();
        JobPrivilegeDAO daoJP = JobPrivilegeDAOFactory.getDAO();
        try {

            int otherjob_id = dao.findJobIdByName("JOB_" + otherStaff2);
            if (otherjob_id == -1)
                throw new SQLException("该人员没有默认职位!");
            return RoleXml.arrayToXml(daoJP.findRolesJobNotHold(job_id, otherStaff, otherjob_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0050");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定权限下有突出该权限的岗位
     *
     * @param priv_code 权限代码
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findJobsByPrivXml(String priv_code) throws OAASException {
        // Jobs linked to the code are serialised by JobXml.arrayToXml; oaas-0031 is shared with
        // findJobsByRoleXml.
        try {
            // 取出所有主动拥有岗位
            String allJobXml = JobXml.arrayToXml(JobPrivilegeDAOFactory.getDAO().findJobsByPriv(priv_code));
            return allJobXml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0031");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定角色下面有哪些岗位下具有该角色
    *
    * @param role_id  角色
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findJobsByRoleXml(int role_id) throws OAASException {
        // Role-based counterpart using findJobsByRole, with the same rendering and error code.
        try {
            // 取出所有主动拥有岗位
            String allJobXml = JobXml.arrayToXml(JobPrivilegeDAOFactory.getDAO().findJobsByRole(role_id));
            return allJobXml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0031");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定权限下有突出该权限的人员
     *
     * @param priv_code 权限代码
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findStaffsByPrivXml(String priv_code) throws OAASException {
        // Staff linked to the code go through StaffXml.simpleArrayToXml; oaas-0043 is shared with
        // findStaffsByRoleXml.
        try {
            // 取出所有拥有该权限的人员
            String allStaffXml = StaffXml.simpleArrayToXml(JobPrivilegeDAOFactory.getDAO().findStaffsByPriv(priv_code));
            return allStaffXml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0043");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定角色下有突出该权限的人员
    *
    * @param  roleid 角色
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findStaffsByRoleXml(int roleid) throws OAASException {
        // Same rendering applied to the role-based staff lookup.
        try {
            // 取出所有拥有该角色的人员
            String allStaffXml = StaffXml.simpleArrayToXml(JobPrivilegeDAOFactory.getDAO().findStaffsByRole(roleid));
            return allStaffXml;
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0043");
            throw new OAASException(error, e);
        }
    }

    /*
     * 对指定岗位查询可设置的能力
     *
     * @param job_id int 子岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findAbilitysJobNotHoldXml(int job_id) throws OAASException {
        // List result converted with toArray(new Ability[size]); every element must be an Ability
        // or toArray throws ArrayStoreException.
        try {
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findAbilitysJobNotHold(job_id);
            return AbilityXml.arrayToXml((Ability[]) allPrivilege.toArray(new Ability[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }
    }

    /**
     * Two-job form of the same query and conversion.
     */
    public String findAbilitysJobNotHoldXml(int job_id, int job_id2) throws OAASException {
        try {
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findAbilitysJobNotHold(job_id, job_id2);
            return AbilityXml.arrayToXml((Ability[]) allPrivilege.toArray(new Ability[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询某一岗位的可用能力
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findAbilitysByJobXml(int job_id) throws OAASException {
        // Uses findAbilitysByJob, which returns a List, whereas findAbilityByJobXml uses
        // findAbilityByJob, whose result goes to arrayToXml without conversion.
        try {
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findAbilitysByJob(job_id);
            return AbilityXml.arrayToXml((Ability[]) allPrivilege.toArray(new Ability[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }
    }

    /**
     * 查询一个岗位下所有可用按钮权限
     *
     * @param job_id int 岗位id
     * @param othor_job_id int 父岗位id
     * @return String[] 权限代码数组
     * @throws OAASException 查询失败时抛出异常
     */
    public String[] findButtonPrivsByJob(int job_id, int othor_job_id) throws OAASException {
        // Returns the DAO's code array directly, without XML; oaas-0075 is shared with
        // findMenuPrivsByJob.
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            return dao.findButtonPrivsByJob(job_id, othor_job_id);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0075");
            throw new OAASException(error, e);
        }
    }

    /**
     * 查询一个岗位下所有可用菜单权限
     *
     * @param job_id 岗位id
     * @param othor_job_id 父岗位id
     * @return String[] 权限代码数组
     * @throws OAASException 查询失败时抛出异常
     */
    public String[] findMenuPrivsByJob(int job_id, int othor_job_id) throws OAASException {
        // Menu counterpart of findButtonPrivsByJob with the same arguments and error code.
        try {
            JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
            return dao.findMenuPrivsByJob(job_id, othor_job_id);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0075");
            throw new OAASException(error, e);
        }
    }

    /*
    * 查询指定岗位下没有突出的角色
    *
    * @param job_id int 岗位id
    * @return String xml文档
    * @throws OAASException 查询失败时抛出异常
    */
    public String findRolesJobNotHoldInAreaXml(int job_id, int otherJobId, Long hos_area_id) throws OAASException {
        // Area-scoped role query; hos_area_id is a Long and is forwarded unchanged, null included,
        // to the DAO.
        try {
            // 取出所有权限设置
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findRolesJobNotHoldInArea(job_id, otherJobId, hos_area_id);
            return RoleXml.arrayToXml((Role[]) allPrivilege.toArray(new Role[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

    /*
     * 查询指定岗位下没有突出的角色
     *
     * @param job_id int 岗位id
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesJobNotHoldInAreaXml(int job_id, Long hos_area_id) throws OAASException {
        // One-job area form with the same List-to-Role[] conversion.
        try {
            // 取出所有权限设置
            List allPrivilege = JobPrivilegeDAOFactory.getDAO().findRolesJobNotHoldInArea(job_id, hos_area_id);
            return RoleXml.arrayToXml((Role[]) allPrivilege.toArray(new Role[allPrivilege.size()]));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0042");
            throw new OAASException(error, e);
        }
    }

    /**
     * 查询指定岗位下没有突出的角色
     *
     * @param job_id int 岗位id
     * @param otherJobId int 父岗位id
     * @param hos_area_id Long 区域id
     * @param b boolean 子岗位上是否有操作按钮数据
     * @return String xml文档
     * @throws OAASException 查询失败时抛出异常
     */
    public String findRolesJobNotHoldInAreaXml(int job_id, int otherJobId, Long hos_area_id, boolean b) throws OAASException {
        // This area form gets an array from the DAO, so no conversion, and reports oaas-0041 like
        // the array-based not-held role queries.
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHoldInArea(job_id, otherJobId, hos_area_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /**
     * Routes to findRolesJobNotHoldInAreanew; it is separated from the next overload only by name,
     * since the parameters match.
     */
    public String findRolesJobNotHoldInAreaXmlnew(int job_id, int job_id2, int thirdId, Long hos_area_id, boolean b) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHoldInAreanew(job_id, job_id2, thirdId, hos_area_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /**
     * Forwards both job ids, thirdId, the area and the flag in order.
     */
    public String findRolesJobNotHoldInAreaXml(int job_id, int job_id2, int thirdId, Long hos_area_id, boolean b) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHoldInArea(job_id, job_id2, thirdId, hos_area_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }

    /**
     * Longest area form, adding fourthId before the area id.
     */
    public String findRolesJobNotHoldInAreaXml(int job_id, int job_id2, int thirdId, int fourthId, Long hos_area_id, boolean b) throws OAASException {
        JobPrivilegeDAO dao = JobPrivilegeDAOFactory.getDAO();
        try {
            return RoleXml.arrayToXml(dao.findRolesJobNotHoldInArea(job_id, job_id2, thirdId, fourthId, hos_area_id, b));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0041");
            throw new OAASException(error, e);
        }
    }
}
