/*
 * Base JDBC implementation of ExecProcedureDAO, shared by the per-database subclasses.
 * getProcedureName looks up a service name by business object identifier, and execProcedureResult
 * calls a named procedure with one string input and one VARCHAR output. Both take a connection
 * from AbstractDAOImpl and release it through cleanUp in a finally block.
 */
package com.zalvelor.uos.service.execprocedure.dao;

import com.zalvelor.uos.helpers.AbstractDAOImpl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ExecProcedureDAOImpl extends AbstractDAOImpl implements ExecProcedureDAO{

	private static final Logger log = Logger.getLogger(ExecProcedureDAOImpl.class);

	/**
	 * A name starts with a letter, underscore, # or @ and continues with letters, digits, _, $, #
	 * or @, optionally in dot-separated parts: dbo.proc_1 matches, proc;x does not.
	 */
	private static final Pattern PROCEDURE_NAME = Pattern.compile(
			"[\\p{L}_#@][\\p{L}\\p{N}_$#@]*(\\.[\\p{L}_#@]?[\\p{L}\\p{N}_$#@]*)*");

	private static String checkProcedureName(String procedure) throws SQLException {
		if (procedure == null || !PROCEDURE_NAME.matcher(procedure).matches()) {
			throw new SQLException("Invalid procedure name: " + procedure);
		}
		return procedure;
	}

	public ExecProcedureDAOImpl(){
    }

    public ExecProcedureDAOImpl(String dbType){
        super(dbType);
    }

    public ExecProcedureDAOImpl(String dsName, boolean cacheFlag,String dbType){
        super(dsName, cacheFlag, dbType);
    }    

    public String getProcedureName(String objId) throws SQLException {
        String procedureName = null;
        String sqlStr="SELECT SB.SERVICE_NAME FROM PB_SERVICE_BEAN_RELA PSBR " +
        				"LEFT JOIN SERVICE_BEAN SB ON PSBR.SERVICE_BEAN_ID =SB.SERVICE_ID " +
        				" WHERE PSBR.BUSINESS_OBJ_ID =? ";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
        	conn = getConnection();
			stmt = conn.prepareStatement(sqlStr);
			stmt.setString(1, objId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				// Each row overwrites the previous one, so the last row wins, and no rows leave
				// null.
				procedureName = rs.getString("SERVICE_NAME");
			}
        }finally {
			cleanUp(conn, null, stmt, rs);
        }
        return procedureName;
    }

    public boolean execProcedureResult(String param,String procedure) throws SQLException {
        Connection conn =null;
        CallableStatement cs =null;
        try {
			conn = getConnection();
			// The name is spliced into the call text rather than bound, so it is checked first; a
			// null or rejected name throws SQLException before any statement is prepared.
			cs = conn.prepareCall("{ call " + checkProcedureName(procedure) + "(?,?) }");
			cs.setString(1,param);
			cs.registerOutParameter(2,Types.VARCHAR);
			cs.execute();
			log.info("*********************存储过程"+procedure+"成功执行************");
			// Only the exact string true gives true; a null OUT value gives false.
			if("true".equals(cs.getString(2)))
				return true;
			else
				return false;
        } catch (SQLException e){
        	e.printStackTrace();
            throw e;
		} 
        finally{
        	cleanUp(conn, cs, null, null);
		}
    }
}
