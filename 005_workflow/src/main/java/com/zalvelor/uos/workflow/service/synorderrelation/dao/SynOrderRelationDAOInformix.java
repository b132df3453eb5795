/*
 * Informix variant of the relation-table DAO, picked by the factory through its class-name suffix.
 * It replaces only the delete, issuing the shared statement without the table alias, and uses the
 * implicit no-argument constructor.
 */
package com.zalvelor.uos.workflow.service.synorderrelation.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SynOrderRelationDAOInformix extends SynOrderRelationDAOImpl {

	public void deleteSynOrderRelation(long id) throws WMWorkflowException,
			UOSException {
		String temp ="DELETE FROM UOS_SYN_ORD_RELA "
			+ "WHERE ID = ?";
		String query = temp; 
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = this.getConnection();
			ps = conn.prepareStatement(query);
			ps.setLong(1, id);

			ps.executeUpdate();
		} catch (SQLException e) {
			throw new DAOSysException(e.getMessage());
		} finally {
			this.cleanUp(conn, null, ps, null);
		}
	}

}
