package com.welvitor.bs.datacommon.ejb;

import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.bl.CommonServiceException;
import com.welvitor.bs.datacommon.bl.DataCommonManage;
import com.welvitor.bs.datacommon.common.CallService;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Descriptions: 远程接口具体操作
 *
 */

public class IomCommonServiceBean implements SessionBean {
  SessionContext sessionContext;
  /**
   * 记录日志变量
   */
  public final static Logger logger =
      Logger.getLogger(IomCommonServiceBean.class);

  public IomCommonServiceBean() {
  }

  public void ejbCreate() throws CreateException {}

  public void ejbRemove() {}

  public void ejbActivate() {}

  public void ejbPassivate() {}

  public void setSessionContext(SessionContext context) {
    sessionContext = context;
  }

  /**
   * 执行查询操作
   *
   * @param serverName String 服务名称
   * @param member Param[]  查询参数
   * @param filter DataSetFilter  过滤参数
   * @throws CommonServiceException 查询出错，抛出异常
   * @return QueryResult 查询结果
   */
  public QueryResult queryService(String serverName, Param[] member,
                                  DataSetFilter filter) throws CommonServiceException {
    try {
      return new DataCommonManage().queryService(serverName, member, filter);
    }catch(Exception exp) {
      logger.error("调用查询服务[" + serverName + "]出现异常,出错信息:\r\n" + exp.getMessage());
      throw new CommonServiceException("FUNCLIB-0001", "调用查询服务[" + serverName + "]出现异常", exp);
    }
  }


  /**
   * 执行更新操作
   *
   * @param serverName String 服务名称
   * @param member Param[]  更新参数
   * @throws CommonServiceException 更新出错，抛出异常
   * @return int 更新结果
   */
  public int callUpdateService(String serverName, Param[] member) throws CommonServiceException {
    try {
      return new DataCommonManage().callUpdateService(serverName, member);
    }catch(Exception exp) {
      logger.error("执行更新操作[" + serverName + "]出现异常,出错信息:\r\n" + exp.getMessage());
      throw new CommonServiceException("FUNCLIB-0001", "执行更新操作[" + serverName + "]出现异常", exp);
    }
  }


  /**
   * 执行操作服务
   *
   * @param serverName String 服务名称
   * @param member Param[] 传入的参数，可有可无的，具体是由操作确定的
   * @throws CommonServiceException 操作失败抛出异常，事务回滚
   * @return Param[] 返回结果
   */
  public Param[] callService(String serverName, Param[] member) throws CommonServiceException {
    try {
      return new DataCommonManage().callService(serverName, member);
    }
    catch(Exception e) {
      logger.error("调用操作服务[" + serverName + "]出现QueryResultException异常,出错信息:\r\n" + e.getMessage());
      sessionContext.setRollbackOnly();
      throw new CommonServiceException("FUNCLIB-0001", "调用操作服务[" + serverName + "]出现异常", e);
    }
  }

  /**
   * 执行操作服务组
   *
   * @param services CallService 操作服务组
   * @throws CommonServiceException 操作失败抛出异常，事务回滚
   * @return Param[] 返回结果
   */
  public Param[] callService(CallService services) throws CommonServiceException {
    try {
      return new DataCommonManage().callService(services);
    }
    catch (Exception e) {
      logger.error("调用操作服务组，出现异常,出错信息:\r\n" + e.getMessage());
      sessionContext.setRollbackOnly();
      throw new CommonServiceException("FUNCLIB-0001", "调用操作服务组出现异常", e);
    }
  }

}
