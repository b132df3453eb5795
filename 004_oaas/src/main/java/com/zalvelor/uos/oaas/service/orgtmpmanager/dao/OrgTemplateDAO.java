/*
 * Declares the persistence operations for organisation templates: create, update, delete, the
 * finders, and existence checks on child templates, top-level templates, organisations and posts.
 * Only `create` may throw `OAASException` as well as `SQLException`.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

import java.sql.SQLException;

public interface OrgTemplateDAO {

    /**
     * Implementations return the stored template, so callers read generated values from the
     * result.
     */
    public OrgTemplate create(OrgTemplate orgTmp)
            throws SQLException, OAASException;

    public void update(OrgTemplate orgTmp)
            throws SQLException;

    public void delete(int orgTmpId)
            throws SQLException;

    public OrgTemplate findByKey(int orgTmpId)
            throws SQLException;

    public OrgTemplate[] findByParent(int parentId)
            throws SQLException;

    public OrgTemplate[] findTopOrgTmps()
            throws SQLException;

    public OrgTemplate[] findOrgTmps()
            throws SQLException;

    public boolean hasSubOrgTmps(int orgTmpId)
            throws SQLException;

    public boolean isExistTopOrgTmps()
            throws SQLException;

    public boolean hasOrgs(int orgTmpId)
            throws SQLException;

    public boolean hasPosts(int proId)
            throws SQLException;

}
