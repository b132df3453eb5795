package com.zalvelor.uos.oaas.service.privclassmanager.dao;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;

import java.sql.SQLException;
import java.util.Map;

/**
 * Contract for the UOS_PRIV_CLASS table. In PrivilegeClassDAOImpl, update changes only the name
 * and comments, and findByKey returns null when no row matches. findPrivClasses is ordered by path
 * code and also sets each class's source. hasPrivs uses its argument as a SQL LIKE pattern and
 * counts only privileges whose state is '10A'.
 */
public interface PrivilegeClassDAO {

    /**
     * Insert a new record to the UOS_PRIV_CLASS table.Update the <i>privClassId</i> and <i>pathCode</i> value to the original privClass object
     * and return this object.
     * @param privClass the privClass object(VO) which will be inserted to the UOS_PRIV_CLASS table
     * @return the privClass object which has been updated the <i>privClassId</i> and <i>pathCode</i>value
     * @throws SQLException
     * @throws OAASException
     */
    public PrivilegeClass create(PrivilegeClass privClass) throws SQLException, OAASException;

    /**
     * Update one record of  the UOS_PRIV_CLASS table.
     * @param privClass the privClass object(VO) which will be updated in the UOS_PRIV_CLASS table
     * @throws SQLException
     */
    public void update(PrivilegeClass privClass) throws SQLException;;

    /**
     * Delete one record of the UOS_PRIV_CLASS table by the specific <i>privClassId</i>
     * @param privClassId  the specific value of the <i>PrivClassId</i> field of the UOS_PRIV_CLASS table.
     * @throws SQLException
     */
    public void delete(int privClassId) throws SQLException;

    /**
     * Find one record of the UOS_PRIV_CLASS table by the specific <i>privClassId</i>
     * @param privClassId  the specific value of the <i>PrivClassId</i> field of the UOS_PRIV_CLASS table.
     * @return a privClass object(VO) of the result.
     * @throws SQLException
     */
    public PrivilegeClass findByKey(int privClassId) throws SQLException;

    /**
     * Query from UOS_PRIV_CLASS table
     * @return an array of privClass object(VO).
     * @throws SQLException
     */
    public PrivilegeClass[] findPrivClasses() throws SQLException;

    /**
     * Query from UOS_PRIV_CLASS table
     * @return a map of the privilegeClass object.The key of the map is the value of the <i>PrivClassId</i> field of the UOS_PRIV_CLASS table
     * and the value of the map is a single privClass object(VO)
     * @throws SQLException
     */
    public Map findPrivClassesMap() throws SQLException;

    /**
     * Determine if exists any privileges by the specific <i>pathCode</i>
     * @param pathCode the path code information.
     * @return a value of boolean type, return true if there does exist a privilege, return false if there does no exist
     * a privilege.
     * @throws SQLException
     */
    public boolean hasPrivs(String pathCode) throws SQLException;

    /**
     * Determine if the record of the specific <i>privClassId</i> exist in the UOS_PRIV_CLASS table.
     * @param privClassId the specific value of the <i>PrivClassId</i> field of the UOS_PRIV_CLASS table.
     * @return a value of boolean type, return true if the record does exist, otherwise return false.
     * @throws SQLException
     */
    public boolean isExistPrivClass(int privClassId) throws SQLException;
}
