/*
 * Creates the sequence DAO by loading the class named in SEQUENCE_DAO_CLASS with Class.forName and
 * calling its no-argument constructor, so each getDAO call returns a new instance. Any failure,
 * including a loaded class that does not implement SequenceDAO, is wrapped in a DAOSysException
 * carrying the cause's message.
 */
package com.zalvelor.uos.service.sequence.dao;

import com.zalvelor.uos.helpers.DAOSysException;

import org.apache.log4j.Logger;

public class SequenceDAOFactory
{

  public static final String SEQUENCE_DAO_CLASS = "com.zalvelor.uos.service.sequence.dao.SequenceDAOImpl";

  private static final Logger log = Logger.getLogger(SequenceDAOFactory.class);

  /**
   * 获取SequenceDAO的派生类创建的对象.
   * 
   * @return SequenceDAO
   * @throws DAOSysException
   *           当发生创建对象异常时，抛出该系统错误.
   */
  public static SequenceDAO getDAO() throws DAOSysException
  {
    SequenceDAO dao = null;
    
    try
    {
      Class cls = Class.forName(SEQUENCE_DAO_CLASS);
      dao = (SequenceDAO)cls.newInstance();
    }
    catch (Exception e)
    {      
      throw new DAOSysException("FlowSequenceDAOFactory.getDAO: Exception " +
                                "while getting DAO type : \n" + e.getMessage());
    }
    return dao;
  }  

}
