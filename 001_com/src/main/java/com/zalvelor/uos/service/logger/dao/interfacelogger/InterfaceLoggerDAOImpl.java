/*
 * Reads and writes rows of PB_INTERFACE_LOG over JDBC, using connections from the inherited
 * getConnection. addInterfaceLog validates the DTO and then inserts it as one row. findByKey
 * selects one row by LOG_ID and hands the resulting DTO, or null, to getQueryResultByResultSet,
 * which turns it into localized column headers plus string values. Each method passes its JDBC
 * objects to cleanUp in a finally block, so that call runs even when a statement throws.
 */
package com.zalvelor.uos.service.logger.dao.interfacelogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.service.logger.dto.InterfaceLogDto;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

public class InterfaceLoggerDAOImpl extends AbstractDAOImpl 
					implements InterfaceLoggerDAO {
	
    /**
     * Loaded once when the class initialises, so a missing bundle makes class initialisation fail;
     * getString throws MissingResourceException for any absent key.
     */
    private static final transient ResourceBundle messageRes = ResourceBundle
            .getBundle("com.zalvelor.uos.service.mletservice.MessageResources");
	
	public InterfaceLoggerDAOImpl() {
		super();
	}
	public InterfaceLoggerDAOImpl(final String logTag) {
		super(logTag);
	}
	public InterfaceLoggerDAOImpl(final String logTag,final boolean flg, 
			final String mfrId){
		super(logTag, flg, mfrId);
	}
	
	public InterfaceLogDto addInterfaceLog(final InterfaceLogDto input) 
            throws SQLException,RequiredException {
    	// Runs before any connection is taken, so a missing DTO or log id fails without touching
    	// the database.
    	validate(input);
		final String sql = "INSERT INTO PB_INTERFACE_LOG(LOG_ID,OUT_SYSTEM,INTERFACE_NAME,LOG_DETAIL,ACC_NBR,ORDER_CODE) VALUES(?,?,?,?,?,?)";
    	Connection connection = null;
        PreparedStatement pstmt = null;
    	int inCol = 1;
        try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            // inCol advances once per bind, so the setter order must match the column order in the
            // INSERT; getLogId is auto-unboxed and is non-null after validate.
            pstmt.setLong(inCol++, input.getLogId());
            pstmt.setString(inCol++, input.getOutSystem());
            pstmt.setString(inCol++, input.getInterfaceName());  
            pstmt.setString(inCol++, input.getLogDetail());
            pstmt.setString(inCol++, input.getAccNumber());
            pstmt.setString(inCol++, input.getOrderCode());
            pstmt.executeUpdate();
        }   
        finally {
            cleanUp(connection, null, pstmt, null);
        }
        // Returns the same DTO instance it was given; nothing from the database is copied back.
        return input;
    }	
	
    private void validate(final InterfaceLogDto input) throws RequiredException
    {
        if (input == null) 
        {
            throw new RequiredException("INTERFACE");
        }
        if (input.getLogId() == null)
        {
            throw new RequiredException("INTERFACE.LOG_ID");
        }
    }

    
    public QueryResultArr findByKey(final Long logId) 
            throws SQLException 
    {
        final String sql = "SELECT LOG_ID,OUT_SYSTEM,INTERFACE_NAME,LOG_DETAIL,ACC_NBR,ORDER_CODE FROM PB_INTERFACE_LOG WHERE LOG_ID=?";
        Connection connection = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        InterfaceLogDto output = null;
        try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            // A null logId fails here with NullPointerException during unboxing.
            pstmt.setLong(1, logId.longValue());
            rs = pstmt.executeQuery();
            // Only the first matching row is read; when none matches, output stays null.
            if (rs.next())
            {
                output = new InterfaceLogDto();
                // The id comes from the argument rather than the LOG_ID column, which the query
                // matched exactly.
                output.setLogId(logId);
                output.setOutSystem(rs.getString("OUT_SYSTEM"));
                output.setInterfaceName(rs.getString("INTERFACE_NAME"));
                output.setLogDetail(rs.getString("LOG_DETAIL"));
                output.setAccNumber(rs.getString("ACC_NBR"));
                output.setOrderCode(rs.getString("ORDER_CODE"));
            }
            // A QueryResultArr is returned even when no row matched.
            return getQueryResultByResultSet(output);
        }
        finally {
            cleanUp(connection, null, pstmt, rs);
        }
    }
    protected QueryResultArr getQueryResultByResultSet(final InterfaceLogDto input)
            throws SQLException {   
        final QueryResultArr output = new QueryResultArr();
        int iCol = 0;
        int iNumCol = 6;
        String[] columnArr = new String[iNumCol];
        // The six headers follow the same order as the values filled in below.
        columnArr[iCol++] = messageRes.getString("LOG_CODE");
        columnArr[iCol++] = messageRes.getString("SYSTEM");
        columnArr[iCol++] = messageRes.getString("INTERFACE_NAME");
        columnArr[iCol++] = messageRes.getString("LOG_DETAIL");
        columnArr[iCol++] = messageRes.getString("ACC_NBR");
        columnArr[iCol++] = messageRes.getString("ORDER_CODE");
        
        output.setColumnList(columnArr);
        // With no record, the grid still has all six headers, paired with six empty strings rather
        // than nulls.
        if (input == null) 
        {
            String[] stringArr = new String[iNumCol];
            stringArr[0] = "";
            stringArr[1] = "";
            stringArr[2] = "";
            stringArr[3] = "";
            stringArr[4] = "";
            stringArr[5] = "";
            output.setColumnValue(stringArr);
            output.setColumnCount(new Long(iNumCol));
            return output;
        }
        iCol = 0;
        String[] stringArr = new String[iNumCol];
        stringArr[iCol++] = String.valueOf(input.getLogId());
        // Null text columns become empty strings; for example, a row with OUT_SYSTEM null yields
        // "" in slot 1.
        stringArr[iCol++] = input.getOutSystem() == null ? "" : input.getOutSystem();
        stringArr[iCol++] = input.getInterfaceName() == null ? "" : input.getInterfaceName();
        stringArr[iCol++] = input.getLogDetail() == null ? "" : input.getLogDetail();
        stringArr[iCol++] = input.getAccNumber() == null ? "" : input.getAccNumber();
        stringArr[iCol++] = input.getOrderCode() == null ? "" : input.getOrderCode();
        
        output.setColumnValue(stringArr);
        output.setColumnCount(new Long(iNumCol));
        return output;
    }	
}
