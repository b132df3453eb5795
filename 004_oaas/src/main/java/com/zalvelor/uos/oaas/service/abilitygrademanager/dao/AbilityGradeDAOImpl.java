/*
 * Reads and writes rows of the ABILITY_GRADE table with JDBC prepared statements. Each method
 * takes its own connection from the inherited getConnection, binds parameters in placeholder order
 * and runs one statement. It then hands the connection, statement and any result set to cleanUp in
 * a finally block, so nothing is shared between calls. Only create consults a sequence for a new
 * key; the other methods match rows by ID or by JOB_ABILITY_ID.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.AbilityGrade;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AbilityGradeDAOImpl extends AbstractDAOImpl implements AbilityGradeDAO{

	Logger log = Logger.getLogger(AbilityGradeDAOImpl.class);
	
	/**
	 * Overwrites any id already on vo with the next sequence value before inserting, and returns
	 * the same object so the caller sees the generated key. A UOSException raised in the try block
	 * becomes OAASException code oaas-0099; SQLException passes through.
	 */
	public AbilityGrade create(AbilityGrade vo) throws SQLException,OAASException{
		String SQL = "INSERT INTO ABILITY_GRADE(ID,JOB_ABILITY_ID,ABILITY_GRADE_NAME,ABILITY_GRADE_NUM) VALUES" +
					 "(?,?,?,?)";
		Connection con = null;
		PreparedStatement ps = null;
		int parameterIndex = 1;
		
		try{
			con = this.getConnection();
			vo.setId(new Long(SequenceGenerator.getSequenceValue(
					 "ABILITY_GRADE", 6)).intValue());
			ps = con.prepareStatement(SQL);
			
			// Binding order must match the column list: ID, JOB_ABILITY_ID, name, then number.
			ps.setInt(parameterIndex++, vo.getId());
			ps.setInt(parameterIndex++, vo.getAbilityId());
			ps.setString(parameterIndex++, vo.getAbilityGradeName());
			ps.setInt(parameterIndex++, vo.getAbilityGradeNum());
			ps.executeUpdate();
		}catch(UOSException e){
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		}
		finally{
			this.cleanUp(con, null, ps, null);
		}
		
		return vo;
	}
	/**
	 * Rewrites every non-key column of the row whose ID is vo's id. The key is bound last because
	 * its placeholder comes last in the SQL. The update count is ignored, so a missing row is not
	 * reported.
	 */
	public void update(AbilityGrade vo) throws SQLException{
		String SQL = "UPDATE ABILITY_GRADE SET JOB_ABILITY_ID=?," +
					 "ABILITY_GRADE_NAME=?,ABILITY_GRADE_NUM=? WHERE ID=?";
		Connection con = null;
		PreparedStatement ps = null;
		int parameterIndex = 1;
		
		try{
			con = this.getConnection();
			ps = con.prepareStatement(SQL);
			
			ps.setInt(parameterIndex++, vo.getAbilityId());
			ps.setString(parameterIndex++, vo.getAbilityGradeName());
			ps.setInt(parameterIndex++, vo.getAbilityGradeNum());			
			ps.setInt(parameterIndex++, vo.getId());
			ps.executeUpdate();
		}
		finally{
			this.cleanUp(con, null, ps, null);
		}
	}
	
	/**
	 * Removes the row with that ID; a missing ID is not reported because the update count is
	 * discarded.
	 */
	public void delete(int id) throws SQLException{
		String SQL = "DELETE FROM ABILITY_GRADE WHERE ID=?";
		Connection con = null;
		PreparedStatement ps = null;
		int parameterIndex = 1;
		
		try{
			con = this.getConnection();
			ps = con.prepareStatement(SQL);
			
			ps.setInt(parameterIndex++, id);
			ps.executeUpdate();
		}
		finally{
			this.cleanUp(con, null, ps, null);
		}
	}
	
	public AbilityGrade findByKey(int id) throws SQLException{
		String SQL = "SELECT JOB_ABILITY_ID,ABILITY_GRADE_NAME,ABILITY_GRADE_NUM FROM ABILITY_GRADE WHERE ID=?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		AbilityGrade vo = null;
		int parameterIndex = 1;
		
		try{
			con = this.getConnection();
			ps = con.prepareStatement(SQL);
			
			ps.setInt(parameterIndex++, id);
			rs = ps.executeQuery();
			// Returns null when no row matches; otherwise the id argument is copied onto the
			// result, since the query does not select ID.
			if(rs.next()){
				vo = new AbilityGrade();
				vo.setId(id);				
				vo.setAbilityId(rs.getInt("JOB_ABILITY_ID"));
				vo.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				vo.setAbilityGradeNum(rs.getInt("ABILITY_GRADE_NUM"));				
			}
		}
		finally{
			this.cleanUp(con, null, ps, rs);
		}
		
		return vo;
	}
	
	public List findByAbilityId(int abilityId) throws SQLException{
		String SQL = "SELECT ID,ABILITY_GRADE_NAME,ABILITY_GRADE_NUM" +
					 " FROM ABILITY_GRADE WHERE JOB_ABILITY_ID=?";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		AbilityGrade vo = null;
		int parameterIndex = 1;
		
		try{
			con = this.getConnection();
			ps = con.prepareStatement(SQL);
			
			ps.setInt(parameterIndex++, abilityId);
			rs = ps.executeQuery();
			// An ability with no grades yields an empty list, not null. Rows arrive in whatever
			// order the database returns, because the query has no ORDER BY.
			List voList = new ArrayList();			
			while(rs.next()){
				vo = new AbilityGrade();				
				vo.setId(rs.getInt("ID"));
				vo.setAbilityId(abilityId);
				vo.setAbilityGradeName(rs.getString("ABILITY_GRADE_NAME"));
				vo.setAbilityGradeNum(rs.getInt("ABILITY_GRADE_NUM"));
				voList.add(vo);
			}
			return voList;
		}
		finally{
			this.cleanUp(con, null, ps, rs);
		}
		
	}
}
