/*
 * Declares lookups that link UOS process and activity instance ids with wbProcessInstanceID and
 * sFlowInstanceID values, read activity names, kinds, states and participants, and list
 * transitions; WbisfIdDAOFactory returns a WbisfIdDAOImpl as its implementation.
 */
package com.zalvelor.uos.workflow.service.wbisfid.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.TooLongException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.model.WbisfIdDto;

import java.sql.SQLException;
import java.util.Collection;

public interface WbisfIdDAO {

    /**
     * Besides SQLException, RequiredException and TooLongException, it is the only method here
     * that also declares UOSException.
     */
    public WbisfIdDto insertUosWbisfId(WbisfIdDto uosWbisfIdDto) throws SQLException, RequiredException,
            TooLongException, UOSException;

    /**
     * Takes a primitive long server id and returns a String, whereas selectUosWbisfIdBySFId takes
     * two Strings and returns a Long.
     */
    public String selectUosWbisfIdByUOSId(long UOSServerID, String wbProcessInstanceID) throws SQLException,
            RequiredException, TooLongException;

    public Long selectUosWbisfIdBySFId(String wbProcessInstanceID, String sFlowInstanceID) throws SQLException,
            RequiredException, TooLongException;

    public WbisfIdDto selectUosWbisfySFId(String wbProcInstId, String wbUserId) throws SQLException,
            RequiredException, TooLongException;

    public WbisfIdDto selectUosWbisfyUOSId(Long uosId, String wbProcInstId) throws SQLException,
            RequiredException, TooLongException;

    public String selectActivityName(Long activityInstanceId) throws SQLException,
            RequiredException, TooLongException;

    public String selectActivityNameBySfId(String activityInstanceId) throws SQLException,
            RequiredException, TooLongException;

    /**
     * qryFromActivityInstanceId:根据sferId和wbProcInstId查询得出需要的FromActivityInstanceId
     *
     */
    public Collection qryFromActivityInstanceId(String sFlowInstanceID, String wbProcInstId, Long curActivityInstanceId, String stepName) throws SQLException,
            RequiredException, TooLongException;

    /**
     * qryActivityInstanceSFIdByActivityName takes the same arguments plus an activity name, and
     * both declare only SQLException.
     */
    public Collection qryActivityInstanceSFId(String wbProcInstId, Long toActivityInstanceId) throws SQLException;
    
    public Collection qryActivityInstanceSFIdByActivityName(String wbProcInstId, String actidName, Long toActivityInstanceId) throws SQLException;
    
    public int selectActivityKind(Long activityInstanceId) throws SQLException, RequiredException,
            TooLongException;
    
    /**
     * Takes the process instance id as a primitive long, while getTransitionFromLink takes it as a
     * String.
     */
    public String getParticipant(long uosServerProcInstID, String toActivityName) throws DAOSysException, SQLException;
    
    /**
     * The only method here with no throws clause, so callers get no checked failure from it.
     */
    public void updateParticipant(Long activityInstanceId, String nextParticipant, String actidname);
    
    public int selectActivityState(Long activityInstanceId) throws SQLException, RequiredException,
            TooLongException;

    public Collection getTransitionFromLink(String uosServerProcInstID) throws DAOSysException, 
            SQLException;
    
    /**
     * Both arguments are Strings here, while qryFromActivityInstanceId takes curActivityInstanceId
     * as a Long.
     */
    public String getATID(String wbProcInstId, String curActivityInstanceId) throws DAOSysException, 
            SQLException;

    public Collection getTransitions(String wbProcInstId) throws DAOSysException, SQLException;

    public String getActivityKind(String wbProcInstId, String toActName) throws DAOSysException, SQLException;
    
}
