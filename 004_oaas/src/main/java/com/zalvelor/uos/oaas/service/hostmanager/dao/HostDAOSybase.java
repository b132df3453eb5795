/*
 * Sybase host DAO that overrides only the paged host listing, running it through a callable
 * statement. All other methods come from HostDAOImpl.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.vo.Host;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class HostDAOSybase extends HostDAOImpl {

	/**
	 * @see HostDAO#findHosts(int, int, Long)
	 */
	public Host[] findHosts(int pageNumber, int pageSize,Long orgId) throws SQLException{
		// Still passed to populateQuerySQL, while the call below receives the page number itself.
		int offset=(pageNumber-1)*pageSize;
		StringBuffer querySqlBuffer=new StringBuffer();
		querySqlBuffer.append("SELECT HOST_ID,ORG_ID,HOST_NAME,IP,MAC,COMMENTS FROM UOS_HOST")
		.append(" WHERE ORG_ID=").append(orgId)
		.append(" order by HOST_ID");
		String querySql = querySqlBuffer.toString();
		Connection con = null;
		CallableStatement pstmt = null;
		ResultSet rs = null;
		ArrayList<Host> hosts = new ArrayList<Host>();
		try {
			con = getConnection();
			// Auto-commit is forced on before the call; the finally block pairs this with
			// restoreAutoCommitAndCleanUp rather than plain cleanUp.
			con.setAutoCommit(true);
			// The text from populateQuerySQL is run as a call, whose three parameters are bound
			// below in this order.
			pstmt = con.prepareCall(DAOUtils.populateQuerySQL(querySql, offset, pageSize, con));
			pstmt.setInt(1, pageNumber);
			pstmt.setInt(2, pageSize);
			// The unpaged, ordered query goes in as a string parameter.
			pstmt.setString(3, querySql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Host host = new Host();
				host.setHostId(rs.getInt("HOST_ID"));
				host.setOrgId(new Long(rs.getLong("ORG_ID")));
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
				hosts.add(host);
			}
			// As in the base class, called only after every row has been read successfully.
			DAOUtils.dropDataPageTempTable(con);
			return hosts.toArray(new Host[hosts.size()]);
		} catch (SQLException e) {
			throw e;
		} catch (RequiredException e) {
			throw new SQLException(e.getMessage());
		} catch (SystemException e) {
			throw new SQLException(e.getMessage());
		} finally {
			restoreAutoCommitAndCleanUp(con, pstmt, null, rs);
		}
	}
}
