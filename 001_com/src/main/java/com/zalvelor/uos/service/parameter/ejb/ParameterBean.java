/*
 * Session bean whose three business methods forward straight to the ParameterRepository singleton,
 * so every instance of the bean in one server works on the same parameter cache. The lifecycle
 * callbacks do nothing except keep or drop the SessionContext.
 */
package com.zalvelor.uos.service.parameter.ejb;

import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.service.parameter.ParameterRepository;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 系统参数会话Bean (ejb/uos/service/ParameterEJB): 存取本服务器的系统参数缓存 ParameterRepository.
 * setParameter/deleteParameter 只改缓存 (数据库由调用方 ParameterManager 通过 DAO 写入);
 * findParameter 先查缓存, 未命中时由 ParameterRepository 从 UOS_CONFIG 重新装载.
 */
public class ParameterBean implements SessionBean
{
    SessionContext sessionContext;

    private static Logger _logger = Logger.getLogger(ParameterBean.class);

    public ParameterBean()
    {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() {
        sessionContext = null;
    }

    public void ejbActivate(){
    }

    public void ejbPassivate(){
    }

    public void setSessionContext(SessionContext sessionContext){
        this.sessionContext = sessionContext;
    }

    public void setParameter(ParameterDTO para) {
        // The name is read before the cache call, so a null para fails here with a
        // NullPointerException and the cache is untouched.
        _logger.debug("设置系统参数:" + para.getName());
        ParameterRepository.getInstance().setParameter(para);
    }

    public void deleteParameter(String paraName) {
        _logger.debug("删除系统参数:" + paraName);
        ParameterRepository.getInstance().removeParameter(paraName);
    }

    /**
     * Not logged, unlike the two writing calls; what a name absent from the cache returns is
     * decided by ParameterRepository.
     */
    public ParameterDTO findParameter(String paraName) {
        return ParameterRepository.getInstance().getParameter(paraName);
    }
}
