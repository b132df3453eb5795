/*
 * Informix variant of the DAO. It inherits every operation from SynRuleInstanceDAOImpl except
 * deleteSynRuleInstance, which it reimplements with a DELETE that has no table alias. Like the
 * inherited version, it ignores the affected row count and wraps SQLException in DAOSysException.
 * It has only the implicit no-argument constructor.
 */
package com.zalvelor.uos.workflow.service.synrule.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SynRuleInstanceDAOInformix extends SynRuleInstanceDAOImpl
{
  public void deleteSynRuleInstance(long acquiredCommandId)
  throws WMWorkflowException, UOSException
  {
    String deleteStmt = "DELETE FROM UOS_SYN_RULE_INST WHERE ID = ?";
    Connection connection = null;
    PreparedStatement ps = null;

    try
    {
      connection = getConnection();
      ps = connection.prepareStatement(deleteStmt);
      ps.setLong(1, acquiredCommandId);
      ps.executeUpdate();
    }
    catch (SQLException sqlEx)
    {
      throw new DAOSysException(sqlEx.getMessage());
    }
    finally
    {
      cleanUp(connection, null, ps, null);
    }
  }
}
