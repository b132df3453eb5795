/*
 * Sybase variant that overrides only execProcedureResult: it uses an exec call escape and
 * upper-cases the procedure name before validating it against the same pattern as the parent.
 */
package com.zalvelor.uos.service.execprocedure.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ExecProcedureDAOSybase extends ExecProcedureDAOImpl {
	private static final Logger log = Logger.getLogger(ExecProcedureDAOSybase.class);

	private static final Pattern PROCEDURE_NAME = Pattern.compile(
			"[\\p{L}_#@][\\p{L}\\p{N}_$#@]*(\\.[\\p{L}_#@]?[\\p{L}\\p{N}_$#@]*)*");

	private static String checkProcedureName(String procedure) throws SQLException {
		// The only caller passes an upper-cased name, so procedure is never null here; a null
		// input raises NullPointerException at toUpperCase instead.
		if (!PROCEDURE_NAME.matcher(procedure).matches()) {
			throw new SQLException("Invalid procedure name: " + procedure);
		}
		return procedure;
	}
	
	public boolean execProcedureResult(String param,String procedure) throws SQLException {
		Connection conn = null;
		CallableStatement cs = null;
		try {
		    conn = getConnection();
		    // For example, dbo.get_flag becomes DBO.GET_FLAG in the call text, while the log line
		    // below still shows the name as passed.
		    cs = conn.prepareCall("{ exec " + checkProcedureName(procedure.toUpperCase()) + "(?,?) }");
		    cs.setString(1, param);
		    cs.registerOutParameter(2, Types.VARCHAR);
		    cs.execute();
		    log.info("*********************存储过程" + procedure + "成功执行************");
		    
		    // Same rule as the parent: only the exact OUT value true returns true, and SQL errors
		    // are thrown.
		    if ("true".equals(cs.getString(2))) {
		        return true;
		    } else { 
		      return false;
		    }
		} catch (SQLException e) {
		      e.printStackTrace();
		      throw e;
        } finally {
		    cleanUp(conn, cs, null, null);
		}
	}
}
