/*
 * Stores and reads system parameters as NAME, VALUE and COMMENTS rows of UOS_CONFIG, and reads
 * server URLs from UOS_CLSSERVER, over JDBC. Each method gets a connection from the inherited
 * getConnection and runs one prepared statement. It maps rows to ParameterDTO objects or strings,
 * then releases resources in finally through the inherited cleanUp. An SQLException is rethrown as
 * DAOSysException with only its message, so SQL state and stack trace are not carried.
 */
package com.zalvelor.uos.service.parameter.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.ObjectDoubtfulException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.ParameterDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public class ParameterDAOImpl extends AbstractDAOImpl implements ParameterDAO{
	
	/**
	 * Inserts one row; any update count other than 1 is reported as ObjectDoubtfulException with
	 * expected 1 and the actual count.
	 */
	public void createParameter(ParameterDTO dto) throws UOSException {
		final String sql = "INSERT INTO UOS_CONFIG(NAME,VALUE,COMMENTS) VALUES(?,?,?)";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			
			ps.setString(1,dto.getName());
			ps.setString(2,dto.getValue());
			ps.setString(3,dto.getComments());
			
			int rowupdate = ps.executeUpdate();
			if(rowupdate !=1){
				throw new ObjectDoubtfulException("PARAMETER", dto.getName(), 1, rowupdate);
			}
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con, null, ps, rs);
		}
	}
	/**
	 * Changes VALUE and COMMENTS for an existing NAME, which itself stays fixed. A name with no
	 * row updates 0 rows and throws ObjectDoubtfulException, so this never inserts.
	 */
	public void updateParameter(ParameterDTO dto) throws UOSException {
		final String sql = "UPDATE UOS_CONFIG SET VALUE = ? , COMMENTS = ? WHERE NAME = ? ";
		Connection con = null;
		PreparedStatement ps = null;
		
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			
			ps.setString(1,dto.getValue());
			ps.setString(2,dto.getComments());
			ps.setString(3,dto.getName());
			
			int rowupdate = ps.executeUpdate();
			if(rowupdate != 1){
				throw new ObjectDoubtfulException("PARAMETER", dto.getName(), 1, rowupdate);
			}
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con, null, ps, null);
		}
	}
	
	public void deleteParameter(String name) throws UOSException {
		final String sql = "DELETE FROM UOS_CONFIG WHERE NAME = ?";
		Connection con = null;
		PreparedStatement ps = null;
		
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			
			ps.setString(1, name);
			// The row count is ignored, so deleting a name that is not stored succeeds silently.
			ps.executeUpdate();
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con, null, ps, null);
		}
	}
	
	/**
	 * Returns the first matching row as a DTO, or null when none matches; the return inside try
	 * still runs the finally cleanup.
	 */
	public ParameterDTO findParameter(String name) throws UOSException {
		final String sql = "SELECT NAME,VALUE,COMMENTS FROM UOS_CONFIG WHERE NAME = ?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			ps.setString(1, name);
			rs = ps.executeQuery();
			if(rs.next()){
				final ParameterDTO dto = new ParameterDTO();
				dto.setName(rs.getString(1));
				dto.setValue(rs.getString(2));
				dto.setComments(rs.getString(3));
				return dto;
			}
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con, null, ps, rs);
		}
		return null;
	}
	
	/**
	 * findParameters 方法
	 */
	public Collection findParameters() {
		// Loads every row sorted by name into a new list, which is empty for an empty table;
		// ParameterRepository fills its whole cache from this.
		final String sql = "SELECT NAME,VALUE,COMMENTS FROM UOS_CONFIG ORDER BY NAME";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
        try{
            con = getConnection();
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            
            final Collection paramterList = new LinkedList();
            
            while (rs.next()){
                final ParameterDTO parameter = new ParameterDTO();
                parameter.setName(rs.getString(1));
                parameter.setValue(rs.getString(2));
                parameter.setComments(rs.getString(3));
                paramterList.add(parameter);
            }
            
            return paramterList;
        }
        catch (SQLException e){
            throw new DAOSysException(e.getMessage());
        }
        finally    {
            cleanUp(con, null, ps, rs);
        }
	}
	
	/**
	 * findParameters 方法
	 */
	public Collection findParameters(String position) {
		
		String strsql = "SELECT NAME,VALUE,COMMENTS FROM UOS_CONFIG";
		
		// A null or empty position means no WHERE clause, so all rows come back as in
		// findParameters().
		boolean hasFilter = !(position==null || "".equals(position));
		if(hasFilter){
			strsql += " WHERE NAME LIKE ?";
			
		}
		// Appended after the optional WHERE so the clauses stay in valid order.
		strsql += " ORDER BY NAME";
		
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try{
			con = getConnection();
			ps = con.prepareStatement(strsql);
			if(hasFilter){
				// Wrapped for a substring match: position "mail" becomes "%mail%" and matches any
				// name containing mail. A % or _ inside position keeps its LIKE wildcard meaning.
				ps.setString(1, "%"+position+"%");
			}
			rs = ps.executeQuery();
			final Collection paramterList = new LinkedList();
			
			while (rs.next()){
				final ParameterDTO parameter = new ParameterDTO();
				parameter.setName(rs.getString(1));
				parameter.setValue(rs.getString(2));
				parameter.setComments(rs.getString(3));
				paramterList.add(parameter);
			}
			
			return paramterList;
		}
		catch (SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally	{
			cleanUp(con, null, ps, rs);
		}
	}
	
	public Collection findCLSServerUrls() throws UOSException {
		// Only rows with STATUS 0 are read; no match gives an empty list, not null.
		final String sql = "SELECT URL FROM UOS_CLSSERVER WHERE STATUS=0";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection urls = new ArrayList();
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			while (rs.next()) {
				urls.add(rs.getString(1));
			}
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con,null,ps,rs);
		}
		return urls;
	}
	
	public Collection findCLSServerHttpUrls() throws UOSException {
		// Same as findCLSServerUrls but reads the HTTP_URL column.
		final String sql = "SELECT HTTP_URL FROM UOS_CLSSERVER WHERE STATUS=0";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection urls = new ArrayList();
		try{
			con = getConnection();
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			while (rs.next()) {
				urls.add(rs.getString(1));
			}
		}
		catch(SQLException e){
			throw new DAOSysException(e.getMessage());
		}
		finally{
			cleanUp(con,null,ps,rs);
		}
		return urls;
	}
	
	/**
	 * ParameterDAOFactory creates this class by reflection, which needs this public no-argument
	 * constructor.
	 */
	public ParameterDAOImpl() {
		super();
	}
	
	
	
	
}
