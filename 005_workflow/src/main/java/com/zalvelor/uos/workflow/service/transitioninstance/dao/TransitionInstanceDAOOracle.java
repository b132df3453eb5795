/*
 * Oracle transition-instance DAO that takes all behaviour from TransitionInstanceDAOImpl except
 * getAllTranInsToActInsId, which uses a hierarchical CONNECT BY query to gather every transition
 * leading back from an activity instance.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.model.TransitionInstanceDto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class TransitionInstanceDAOOracle extends TransitionInstanceDAOImpl {

    static Class oracleDaoClass;

    /**
     * The logger's Class is resolved once through loadClass and cached in oracleDaoClass.
     */
    private static final Logger _logger = Logger
            .getLogger(oracleDaoClass == null ? (oracleDaoClass = loadClass("com.zalvelor.uos.workflow.service.transitioninstance.dao.TransitionInstanceDAOOracle"))
                    : oracleDaoClass);
    
    public TransitionInstanceDAOOracle() {
    }
    
    public TransitionInstanceDAOOracle(String connectionNameIn) {
        super(connectionNameIn);
    }

    public TransitionInstanceDAOOracle(String connectionNameIn, boolean asSuper) {
        super(connectionNameIn, asSuper);
    }
    
    /** getAllTranInsToActInsId: <br/>
     * 取得从开始节点到当前节点的所有迁移实例集合，按从大到小排序(回退)
     * 
     * @param toActivityInstanceId
     * @return
     */
    public ArrayList getAllTranInsToActInsId(String toActivityInstanceId) {
        ArrayList transitionInstances = new ArrayList();
        // Starts at transitions arriving at the given activity and repeatedly follows rows whose
        // target is the previous row's source; e.g. rows A->B (id 5) and B->C (id 7) queried from
        // C give 7 then 5, with DISTINCT dropping rows reached by more than one path.
        String selectQuery = "  select distinct transitioninstanceid, transitiondefinitionid                 from (select transitioninstanceid, transitiondefinitionid                          from uos_transitioninstance                                               start with toactivityinstanceid = ?                                       connect by toactivityinstanceid = prior fromactivityinstanceid)     order by transitioninstanceid desc                                      ";
        Connection dbConn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbConn = getConnection();
            pstmt = dbConn.prepareStatement(selectQuery);
            int nIndex = 1;
            pstmt.setString(nIndex++, toActivityInstanceId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                TransitionInstanceDto transitionInstance = new TransitionInstanceDto();
                // The id column is read as text and converted to Long, so a non-numeric value
                // raises NumberFormatException, which the SQLException handler does not catch.
                transitionInstance.setId(new Long(rs
                        .getString("transitioninstanceid")));
                transitionInstance.setTransitionDefinitionId(rs
                        .getString("transitiondefinitionid"));
                transitionInstances.add(transitionInstance);
            }
        } catch (SQLException e) {
            _logger.debug("执行getAllTranInsToActInsId中" + selectQuery + "语句时错误，入参为" +
            		toActivityInstanceId);
            // SQL failures are logged at debug with the statement and input, then rethrown
            // unchecked; cleanUp in finally releases connection, statement and result set on both
            // paths.
            throw new DAOSysException(e.getMessage());
        } finally {
            cleanUp(dbConn, null, pstmt, rs);
        }
        return transitionInstances;
    }
   
	/**
	 * Turns a missing class into NoClassDefFoundError so static initialisation fails at once.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
