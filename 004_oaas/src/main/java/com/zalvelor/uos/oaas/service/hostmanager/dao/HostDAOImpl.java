/*
 * JDBC data access for host records in UOS_HOST and their links to staff in UOS_STAFF_HOST. Each
 * method gets its own connection from getConnection(), binds values to a prepared statement, maps
 * result rows onto Host objects and releases everything through cleanUp in a finally block, so no
 * connection or statement is shared between calls. create assigns the host id from
 * SequenceGenerator. The read methods cover lookup by id, a paged listing per organisation, a full
 * listing, counts, staff-linked hosts and duplicate checks on name, IP and MAC. Database-specific
 * subclasses inherit these methods and may override the paged listing.
 */
package com.zalvelor.uos.oaas.service.hostmanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOUtils;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class HostDAOImpl extends AbstractDAOImpl implements HostDAO {
	/**
	 * Instance logger; only create writes to it, when a UOSException is caught.
	 */
	Logger log=Logger.getLogger(HostDAOImpl.class);
	/**
	 *@see HostDAO#create(Host)
	 */
	public Host create(Host host) throws SQLException,OAASException{
		String sql = "INSERT INTO UOS_HOST(HOST_ID,ORG_ID,HOST_NAME,IP,MAC,COMMENTS)"
			+ " VALUES(?,?,?,?,?,?)";
		Connection con = null;
		PreparedStatement ps = null;
		// Placeholder index advanced after each bind, so the setters must stay in the same order
		// as the column list above.
		int i = 1;
		try {
			con = getConnection();
			// The new id is drawn before the statement is prepared and stored on the caller's
			// Host, so the object returned below is the same instance now carrying its id.
			host.setHostId(new Long(SequenceGenerator.getSequenceValue("UOS_HOST", 8)).intValue());
			ps = con.prepareStatement(sql);
			ps.setInt(i++, host.getHostId());
			// orgId must be non-null here; unboxing a null throws before the insert runs, after
			// the sequence value has already been taken.
			ps.setLong(i++, host.getOrgId().longValue());
			ps.setString(i++, host.getHostName());
			ps.setString(i++, host.getIp());
			ps.setString(i++, host.getMac());
			ps.setString(i++, host.getComments());
			ps.executeUpdate();
			return host;
		} catch (UOSException ex1) {
			// Only UOSException is wrapped, logged and re-thrown as OAASException with error code
			// "oaas-0099"; SQLException leaves the method unchanged.
			log.error(ex1.getMessage());
			OAASError error=new OAASError("oaas-0099");
			throw new OAASException(error, ex1);
		}finally {
			// Runs on success and failure alike, releasing the connection and statement.
			cleanUp(con, null, ps, null);
		}
	}
	
	/**
	 *@see HostDAO#update(Host)
	 */
	public void update(Host host) throws SQLException{
		// ORG_ID is not in the SET list, so an update never moves a host to another organisation;
		// an unknown HOST_ID updates zero rows and raises nothing.
		String sql="UPDATE UOS_HOST SET HOST_NAME=?,IP=?,MAC=?,COMMENTS=? WHERE HOST_ID=?";
		Connection con=null;
		PreparedStatement ps=null;
		try{
			con=getConnection();
			ps=con.prepareStatement(sql);
			ps.setString(1, host.getHostName());
			ps.setString(2, host.getIp());
			ps.setString(3, host.getMac());
			ps.setString(4, host.getComments());
			ps.setInt(5, host.getHostId());
			ps.executeUpdate();
		}finally{
			cleanUp(con,null,ps,null);
		}
	}
	
	/**
	 *@see HostDAO#delete(int)
	 */
	public void delete(int hostId) throws SQLException{
		String sql="DELETE FROM UOS_HOST WHERE HOST_ID=?";
		Connection con=null;
		PreparedStatement ps=null;
		try{
			con=getConnection();
			ps=con.prepareStatement(sql);
			ps.setInt(1, hostId);
			// The affected-row count is ignored, so deleting a missing id is a silent no-op.
			ps.executeUpdate();
		}finally{
			cleanUp(con,null,ps,null);
		}
	}
	
	/**
	 *@see HostDAO#findByKey(int)
	 */
	public Host findByKey(int hostId) throws SQLException{
		String sql="SELECT HOST_NAME,IP,MAC,COMMENTS FROM UOS_HOST WHERE HOST_ID=?";
		Connection con=null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		// Stays null when no row matches, which is what callers receive for an unknown id.
		Host host=null;
		try{
			con=getConnection();
			ps=con.prepareStatement(sql);
			ps.setInt(1,hostId);
			rs=ps.executeQuery();
			if(rs.next()){
				// ORG_ID is not selected, so the returned host has no organisation set.
				host=new Host();
				host.setHostId(hostId);
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
			}
			return host;
		}finally{
			cleanUp(con,null,ps,rs);
		}
	}
	
	/**
	 *@see HostDAO#findHosts(int, int, Long)
	 */
	public Host[] findHosts(int pageNumber, int pageSize,Long orgId) throws SQLException{
		// One-based page number to zero-based row offset: page 3 of size 20 gives (3-1)*20 = 40,
		// and page 1 gives 0.
		int offset=(pageNumber-1)*pageSize;
		StringBuffer querySqlBuffer=new StringBuffer();
		querySqlBuffer.append("SELECT HOST_ID,ORG_ID,HOST_NAME,IP,MAC,COMMENTS FROM UOS_HOST")
		.append(" WHERE ORG_ID=").append(orgId)
		.append(" ORDER BY HOST_ID");
		String querySql=querySqlBuffer.toString();
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		ArrayList<Host> hosts=new ArrayList<Host>();
		try{
			con=getConnection();
			// DAOUtils.populateQuerySQL rewrites the ordered query into the paged form for this
			// connection, using the offset and page size.
			querySql=DAOUtils.populateQuerySQL(querySql, offset, pageSize, con);
			pstmt=con.prepareStatement(querySql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Host host=new Host();
				host.setHostId(rs.getInt("HOST_ID"));
				host.setOrgId(new Long(rs.getLong("ORG_ID")));
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
				hosts.add(host);
			}
			// Called after all rows are read and only on the success path, before the array is
			// built.
			DAOUtils.dropDataPageTempTable(con);
			return hosts.toArray(new Host[hosts.size()]);
		}catch (SQLException e) {
			throw e;
        } catch (RequiredException e) {
            throw new SQLException(e.getMessage());
        } catch (SystemException e) {
            throw new SQLException(e.getMessage());
        }finally{
			cleanUp(con,null,pstmt,rs);
		}
	}
	
	/**
	 *@see HostDAO#findHosts()
	 */
	public Host[] findHosts() throws SQLException{
		// Unfiltered and unpaged, and ORG_ID is not read, so these hosts have no organisation set.
		String sql="SELECT HOST_ID,HOST_NAME,IP,MAC,COMMENTS FROM UOS_HOST"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		ArrayList<Host> hosts=new ArrayList<Host>();
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Host host=new Host();
				host.setHostId(rs.getInt("HOST_ID"));
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
				hosts.add(host);
			}
			return hosts.toArray(new Host[hosts.size()]);
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}
	
	/**
	 *@see HostDAO#findHostCount(Long)
	 */
	public int findHostCount(Long orgId) throws SQLException{
		String sql="SELECT COUNT(*) FROM UOS_HOST WHERE ORG_ID=?"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setLong(1, orgId.longValue());
			rs=pstmt.executeQuery();
			// COUNT(*) yields one row; the 0 return only covers an empty result set.
			if(rs.next()){
				return rs.getInt(1);
			}
			return 0;
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}
	
	/**
	 *@see HostDAO#findByStaff(int, int)
	 */
	public Host[] findByStaff(int staffId,int orgId) throws SQLException {
		// Inner join on HOST_ID: only hosts linked to the staff member and belonging to the given
		// organisation are returned.
		String sql="SELECT A.HOST_ID,B.HOST_NAME,B.IP,B.MAC,B.COMMENTS" +
				" FROM UOS_STAFF_HOST A,UOS_HOST B" +
				" WHERE A.STAFF_ID=? AND A.HOST_ID=B.HOST_ID AND B.ORG_ID=?"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		ArrayList<Host> hosts=new ArrayList<Host>();
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setInt(1, staffId);
			pstmt.setInt(2, orgId);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Host host=new Host();
				host.setHostId(rs.getInt("HOST_ID"));
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
				hosts.add(host);
			}
			return hosts.toArray(new Host[hosts.size()]);
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}

	/**
	 * The complement of findByStaff within one organisation: hosts in orgId that have no
	 * UOS_STAFF_HOST row for this staff member.
	 */
	public Host[] findNotHoldByStaff(int staffId, int orgId) throws SQLException {
		String sql="SELECT HOST_ID,HOST_NAME,IP,MAC,COMMENTS" +
				" FROM UOS_HOST " +
				" WHERE ORG_ID=? AND HOST_ID NOT IN " +
				"(SELECT HOST_ID FROM UOS_STAFF_HOST WHERE STAFF_ID=?)"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		ArrayList<Host> hosts=new ArrayList<Host>();
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setInt(1, orgId);
			pstmt.setInt(2, staffId);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Host host=new Host();
				host.setHostId(rs.getInt("HOST_ID"));
				host.setHostName(rs.getString("HOST_NAME"));
				host.setIp(rs.getString("IP"));
				host.setMac(rs.getString("MAC"));
				host.setComments(rs.getString("COMMENTS"));
				hosts.add(host);
			}
			return hosts.toArray(new Host[hosts.size()]);
		}finally{
			cleanUp(con,null,pstmt,rs);
		}

	}
	
	/**
	 *@see HostDAO#findHostIdsByStaff(int)
	 */
	public List findHostIdsByStaff(int staffId) throws SQLException{
		// Reads the link table alone, so ids from every organisation are returned, as Integer
		// values in a raw List.
		String sql="SELECT HOST_ID FROM UOS_STAFF_HOST WHERE STAFF_ID=?"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		ArrayList<Integer> hostIds=new ArrayList<Integer>();
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setInt(1, staffId);
			rs=pstmt.executeQuery();
			while(rs.next()){
				hostIds.add(new Integer(rs.getInt(1)));
			}
			return hostIds;
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}

	/**
	 *@see HostDAO#isExistHostName(String, int, int)
	 */
	public boolean isExistHostName(String hostName, int hostId, int orgId) throws SQLException {
		// HOST_ID<>? leaves out the host being edited, so saving a host with its own unchanged
		// name is not reported as a clash; returns true as soon as one other row matches.
		String sql="SELECT HOST_NAME FROM UOS_HOST WHERE HOST_NAME=? AND HOST_ID<>? AND ORG_ID=?"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setString(1, hostName);
			pstmt.setInt(2, hostId);
			pstmt.setInt(3, orgId);
			rs=pstmt.executeQuery();
			return rs.next();
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}

	/**
	 *@see HostDAO#isExistIpName(String, int, int)
	 */
	public boolean isExistIpName(String ip, int hostId, int orgId) throws SQLException {
		// Same rule as the name check: other hosts in the same organisation with this IP,
		// excluding hostId itself.
		String sql="SELECT IP FROM UOS_HOST WHERE IP=? AND HOST_ID<>? AND ORG_ID=?"; 
		Connection con=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try{
			con=getConnection();
			pstmt=con.prepareStatement(sql);
			pstmt.setString(1, ip);
			pstmt.setInt(2, hostId);
			pstmt.setInt(3, orgId);
			rs=pstmt.executeQuery();
			return rs.next();
		}finally{
			cleanUp(con,null,pstmt,rs);
		}
	}

	/**
	 *@see HostDAO#isExistMacName(String, int)
	 */
	public boolean isExistMacName(String mac, int hostId) throws SQLException {
        // Unlike the name and IP checks, there is no ORG_ID filter, so a MAC already used in any
        // organisation counts as existing.
        String sql = "SELECT MAC FROM UOS_HOST WHERE MAC = ? AND HOST_ID <> ?";
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            pstmt = con.prepareStatement(sql);
            pstmt.setString(1, mac);
            pstmt.setInt(2, hostId);
            rs = pstmt.executeQuery();
            return rs.next();
        } finally {
            cleanUp(con, null, pstmt, rs);
        }
	}
}
