/*
 * Maintains STAFF_ONLINE rows, one per staff logon session, over JDBC with connections from the
 * inherited getConnection. addStaffOnLineInfo inserts a session. updateStaffOnLineInfo later
 * closes it by log id, or updateStaffOnLineInfoCRM closes it by staff id and ADDTION.
 * setAbnormalLog, setAbnormalByIp and setAbnormalByIps bulk-move sessions from the logon state to
 * the abnormal-logout state. Reads return DTOs, or through findByKey a grid of localized headers
 * and string values built by getQueryResultByResultSet. Each method opens its own connection and
 * passes it to cleanUp in a finally block.
 */
package com.zalvelor.uos.service.logger.dao.staffonlineinfo;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

public class StaffOnLineInfoDAOImpl extends AbstractDAOImpl 
					implements StaffOnLineInfoDAO {
    /**
     * A shared label source loaded at class initialisation; getQueryResultByResultSet uses it for
     * the headers and for the online-state labels.
     */
    private static final transient ResourceBundle messageRes = ResourceBundle
    .getBundle("com.zalvelor.uos.service.mletservice.MessageResources");
	
	public StaffOnLineInfoDAOImpl() {
		super();
	}
	
	public StaffOnLineInfoDAOImpl(final String logTag) {
		super(logTag);
	}
	
	public StaffOnLineInfoDAOImpl(final String logTag,final boolean flg, 
			final String mfrId){
		super(logTag,flg,mfrId);
	}
	
	public StaffOnLineInfoDto addStaffOnLineInfo(
		    final StaffOnLineInfoDto input) 
            throws SQLException, RequiredException {
		
		// Validation runs first, so rejected input never opens a connection.
		validate(input);

    	Connection connection = null;
        PreparedStatement pstmt = null;
        final String sql = "INSERT INTO "
			+ "STAFF_ONLINE"
			+ "(LOG_INFO_ID,STAFF_ID,IP,MACHINE_NAME,MAC,LOGON_DATE,LOGOUT_DATE,ONLINE_STATE,ADDTION) "
			+ "VALUES(?,?,?,?,?,?,?,?,?)";
		int inCol = 1;
		try
        {            
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            // Both ids are unboxed Longs; validate has already ensured they are non-null, which
            // keeps these calls from throwing NullPointerException.
            pstmt.setLong(inCol++, input.getLogInfoId());
            pstmt.setLong(inCol++, input.getStaffId());
            
            pstmt.setString(inCol++, input.getIp()); 
            pstmt.setString(inCol++, input.getMachineName());
            pstmt.setString(inCol++, input.getMac());
            
            // A missing date is written as SQL NULL; otherwise it is bound as a timestamp via
            // DateUtilities.dateToTimeStamp.
            final Date logOnDate = input.getLogOnDate();
            if(logOnDate == null )
            {
            	pstmt.setNull(inCol++, Types.DATE);
            }
            else
            {
            	pstmt.setTimestamp(inCol++, DateUtilities.dateToTimeStamp(logOnDate));
            }
            
            final Date logOutDate = input.getLogOutDate();
            if(logOutDate == null )
            {
            	pstmt.setNull(inCol++, Types.DATE);
            }
            else
            {
            	pstmt.setTimestamp(inCol++, DateUtilities.dateToTimeStamp(logOutDate));
            }
            
            // The nine binds run in the INSERT's column order; online state is non-null after
            // validate, while the addition may be null.
            pstmt.setString(inCol++, input.getOnLineState());
            pstmt.setString(inCol++, input.getAddition());
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
        // Returns the caller's own DTO; no generated values are read back.
        return input;
    }	
	
    /**
     * Closes one session by setting LOGOUT_DATE and the normal-logout state on the row whose
     * LOG_INFO_ID matches, whatever its current state. LOGOUT_DATE is set to NULL when logOutDate
     * is null. A null logInfoId throws NullPointerException while unboxing.
     */
    public void updateStaffOnLineInfo(final Long logInfoId,final Date logOutDate) throws SQLException
    {
    	Connection connection = null;
        PreparedStatement pstmt = null;
        final String sql = "UPDATE "
				+ "STAFF_ONLINE SET LOGOUT_DATE=?,ONLINE_STATE=? WHERE LOG_INFO_ID=? ";
		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            
            if(logOutDate == null )
            {
            	pstmt.setNull(inCol++, Types.DATE);
            }
            else
            {
            	pstmt.setTimestamp(inCol++, DateUtilities.dateToTimeStamp(logOutDate));
            }

            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGOUT);
            pstmt.setLong(inCol++, logInfoId);   
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
    }

    /**
     * Marks every session of every staff member still in the logon state as abnormally logged out,
     * leaving LOGOUT_DATE untouched; sessions already logged out are not changed.
     */
    public void setAbnormalLog() throws SQLException
    {
    	Connection connection = null;
        PreparedStatement pstmt = null;
        final String sql = "UPDATE "
				+ "STAFF_ONLINE SET ONLINE_STATE=? WHERE ONLINE_STATE=? ";
		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGOUT_ABNORMAL);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGON);
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
    }
    
    /**
     * Returns every session of one staff member still in the logon state, as DTOs; when there are
     * none, the array is empty rather than null.
     */
    public StaffOnLineInfoDto[] queryLogonStaffCount(final Long staffId) throws SQLException
    {
    	Connection connection = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        final String sql = "SELECT LOG_INFO_ID,"
						+ "STAFF_ID,"
						+ "IP,"
						+ "LOGON_DATE,"
						+ "LOGOUT_DATE,"
						+ "ONLINE_STATE,"
						+ "ADDTION "
						+ "FROM STAFF_ONLINE WHERE ONLINE_STATE=? AND STAFF_ID=?";
		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGON);
            // staffId is unboxed here, so a null argument throws NullPointerException.
            pstmt.setLong(inCol++,staffId);
            rs = pstmt.executeQuery();
            
            final ArrayList arrList = new ArrayList();
            while(rs.next()) 
            {
            	final StaffOnLineInfoDto onLineInfoDto = new StaffOnLineInfoDto();
            	// getLong returns 0 for SQL NULL, so a NULL id would appear as 0 rather than null.
            	onLineInfoDto.setLogInfoId(new Long(rs.getLong("LOG_INFO_ID")));
            	onLineInfoDto.setStaffId(new Long(rs.getLong("STAFF_ID")));
            	onLineInfoDto.setIp(rs.getString("IP"));
            	// Dates are read with getDate here, while the lookup methods below use
            	// getTimestamp; MACHINE_NAME and MAC are not selected and stay unset.
            	onLineInfoDto.setLogOnDate(rs.getDate("LOGON_DATE"));
            	onLineInfoDto.setLogOutDate(rs.getDate("LOGOUT_DATE"));
            	onLineInfoDto.setOnLineState(rs.getString("ONLINE_STATE"));
            	onLineInfoDto.setAddition(rs.getString("ADDTION"));
            	arrList.add(onLineInfoDto);
			}
            return (StaffOnLineInfoDto[])arrList.toArray(new StaffOnLineInfoDto[arrList.size()]);
        }
        finally 
        {
            cleanUp(connection, null, pstmt, rs);
        }
    }

    /**
     * Ends, as abnormal, only the logon-state sessions whose IP equals the given value; all others
     * are left alone.
     */
    public void setAbnormalByIp(final String ip) throws SQLException
    {
    	Connection connection = null;
        PreparedStatement pstmt = null;
        final String sql = "UPDATE "
				+ "STAFF_ONLINE SET ONLINE_STATE=? WHERE ONLINE_STATE=? AND IP=? ";
		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGOUT_ABNORMAL);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGON);
            pstmt.setString(inCol++, ip);
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
    }
    
    public void setAbnormalByIps(final String[] ipArr) throws SQLException
    {
        // A null array throws NullPointerException here. An empty array returns without opening a
        // connection; without this return, the SQL would still get one placeholder that nothing
        // binds.
        if (ipArr.length == 0)
        {
            return;
        }
    	
    	Connection connection = null;
        PreparedStatement pstmt = null;
        StringBuffer sql = new StringBuffer();
        sql.append("UPDATE "); 
        sql.append("STAFF_ONLINE SET ONLINE_STATE=? WHERE ONLINE_STATE=? AND IP in(");
        // one bound placeholder per IP
        for(int i=0;i<ipArr.length-1;i++)
		{
        	// The loop writes length-1 "?," and the closing "?)" adds the last one, so for three
        	// IPs the list reads in(?,?,?).
        	sql.append("?,");
		}
        sql.append("?)");

		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql.toString());
            // The two states take indexes 1 and 2, so the IPs bind from index 3 upward; three IPs
            // use indexes 3, 4 and 5.
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGOUT_ABNORMAL);
            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGON);
            for(int i=0;i<ipArr.length;i++)
            {
            	pstmt.setString(inCol++, ipArr[i]);
            }
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
    }
    
    /**
     * Rejects a null DTO and a null log id, staff id or online state, each with its own key; IP,
     * machine name, MAC, dates and addition may be null.
     */
    private void validate(final StaffOnLineInfoDto input) throws RequiredException
    {
        if (input == null) 
        {
            throw new RequiredException("STAFFONLINE_INFO");
        }
        if (input.getLogInfoId() == null) 
        {
            throw new RequiredException("STAFFONLINE_INFO.LOGINFO_ID");
        }
        if (input.getStaffId() == null)
        {
            throw new RequiredException("STAFFONLINE_INFO.STAFFID");
        }
        if (input.getOnLineState() == null)
        {
            throw new RequiredException("STAFFONLINE_INFO.ONLINESTATE");
        }
    }

    /**
     * Combines findLogInfoByKey with getQueryResultByResultSet, so a missing row still yields a
     * grid of headers with empty values.
     */
    public QueryResultArr findByKey(final Long logInfoId) throws SQLException
    {
    	final StaffOnLineInfoDto staffOnLineInfoDto = findLogInfoByKey(logInfoId);
        return getQueryResultByResultSet(staffOnLineInfoDto);
    }
    
    /**
     * Reads one session joined to UOS_STAFF for the staff name and username. Because the join is
     * an inner join, a session whose STAFF_ID has no UOS_STAFF row is not found and null is
     * returned. STAFF_ID itself is not selected, so it stays unset.
     */
    public StaffOnLineInfoDto findLogInfoByKey(final Long logInfoId) throws SQLException
    {
    	final String sql = "SELECT A.LOG_INFO_ID,B.STAFF_NAME,B.USERNAME,A.IP,A.MACHINE_NAME,A.MAC,A.LOGON_DATE,A.LOGOUT_DATE,A.ONLINE_STATE,A.ADDTION "
    		            + "FROM STAFF_ONLINE A JOIN UOS_STAFF B ON A.STAFF_ID = B.STAFF_ID "
    		            + "WHERE A.LOG_INFO_ID=?";
        Connection connection = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StaffOnLineInfoDto output = null;
        try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            // A null logInfoId throws NullPointerException while unboxing.
            pstmt.setLong(1, logInfoId.longValue());
            rs = pstmt.executeQuery();

            if (rs.next())
            {
                output = new StaffOnLineInfoDto();
                // The id is copied from the argument, which the WHERE clause matched exactly.
                output.setLogInfoId(logInfoId);
                output.setStaffOnlineName(rs.getString("STAFF_NAME"));
                output.setStaffUserName(rs.getString("USERNAME"));
                output.setIp(rs.getString("IP"));
                output.setMachineName(rs.getString("MACHINE_NAME"));
                output.setMac(rs.getString("MAC"));
                output.setOnLineState(rs.getString("ONLINE_STATE"));
                output.setAddition(rs.getString("ADDTION"));
                // Read as timestamps, so both date and time reach the grid's formatter.
                output.setLogOnDate(rs.getTimestamp("LOGON_DATE"));
                output.setLogOutDate(rs.getTimestamp("LOGOUT_DATE"));
            }
            return output;
        } finally 
        {
            cleanUp(connection, null, pstmt, rs);
        }
    }
    
    /**
     * Builds an eight-column grid in a fixed order: log id, staff name, username, IP, logon date,
     * logout date, online-state label and addition. The headers come from the bundle, and
     * MACHINE_NAME and MAC are not shown.
     */
    protected QueryResultArr getQueryResultByResultSet(
    		final StaffOnLineInfoDto input) throws SQLException {   
    	
        final QueryResultArr output = new QueryResultArr();
        int iCol = 0;
        int iNumCol = 8;
        final String[] columnArr = new String[iNumCol];
        columnArr[iCol++] = messageRes.getString("LOG_CODE");
        columnArr[iCol++] = messageRes.getString("STAFF_NAME");
        columnArr[iCol++] = messageRes.getString("USERNAME");
        columnArr[iCol++] = messageRes.getString("IP");
        columnArr[iCol++] = messageRes.getString("LOGON_DATE");
        columnArr[iCol++] = messageRes.getString("LOGOUT_DATE");
        columnArr[iCol++] = messageRes.getString("ONLINE_STATE");
        columnArr[iCol++] = messageRes.getString("REMARK");
        output.setColumnList(columnArr);
        // With no record, all eight headers are still returned alongside eight empty strings.
        if (input == null) {
            final String[] stringArr = new String[iNumCol];
            stringArr[0] = "";
            stringArr[1] = "";
            stringArr[2] = "";
            stringArr[3] = "";
            stringArr[4] = "";
            stringArr[5] = "";
            stringArr[6] = "";
            stringArr[7] = "";
            output.setColumnValue(stringArr);
            output.setColumnCount(new Long(iNumCol));
            return output;
        }
        iCol = 0;
        final String[] stringArr = new String[iNumCol];
        stringArr[iCol++] = String.valueOf(input.getLogInfoId());
        stringArr[iCol++] = input.getStaffOnlineName() == null ? "" : input.getStaffOnlineName();
        stringArr[iCol++] = input.getStaffUserName() == null ? "" : input.getStaffUserName();
        stringArr[iCol++] = input.getIp() == null ? "" : input.getIp();
        // Null dates become empty strings; other dates are turned into text by
        // DateUtilities.getInstance().parse.
        stringArr[iCol++] = input.getLogOnDate() == null ? "" : DateUtilities.getInstance().parse(input.getLogOnDate());
        stringArr[iCol++] = input.getLogOutDate() == null ? "" : DateUtilities.getInstance().parse(input.getLogOutDate());
        // The raw state code is replaced by a localized label for the three known states; a null
        // or any other code shows as an empty string.
        if(input.getOnLineState()!=null && input.getOnLineState().equals(StaffOnLineInfoDto.LOG_STATE_LOGON))
        	stringArr[iCol++] = messageRes.getString("LOGON");
        else if(input.getOnLineState()!=null && input.getOnLineState().equals(StaffOnLineInfoDto.LOG_STATE_LOGOUT))
        	stringArr[iCol++] = messageRes.getString("NORMAL_LOGOUT");
        else if(input.getOnLineState()!=null && input.getOnLineState().equals(StaffOnLineInfoDto.LOG_STATE_LOGOUT_ABNORMAL))
        	stringArr[iCol++] = messageRes.getString("ABNORMAL_LOGOUT");
        else
        	stringArr[iCol++] = "";
        	
        // iCol reaches 8 here, matching iNumCol, so each slot is filled exactly once.
        stringArr[iCol++] = input.getAddition() == null ? "" : input.getAddition();
        
        output.setColumnValue(stringArr);
        output.setColumnCount(new Long(iNumCol));
        return output;
    }
    
    /**
     * Closes every row matching both staffId and the ADDTION value, not only the latest session.
     * It sets the given logout date, or NULL, and the normal-logout state regardless of the
     * current state. A null staffId throws NullPointerException while unboxing.
     */
    public void updateStaffOnLineInfoCRM(final Long staffId,final String addiTion,final Date logOutDate) throws SQLException
    {
    	Connection connection = null;
        PreparedStatement pstmt = null;
        final String sql = "UPDATE "
				+ "STAFF_ONLINE SET LOGOUT_DATE=?,ONLINE_STATE=? WHERE STAFF_ID=? AND ADDTION=? ";
		int inCol = 1;
		try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            
            if(logOutDate == null )
            {
            	pstmt.setNull(inCol++, Types.DATE);
            }
            else
            {
            	pstmt.setTimestamp(inCol++, DateUtilities.dateToTimeStamp(logOutDate));
            }

            pstmt.setString(inCol++, StaffOnLineInfoDto.LOG_STATE_LOGOUT);
            pstmt.setLong(inCol++, staffId.longValue());   
            pstmt.setString(inCol++, addiTion);  
            pstmt.executeUpdate();
        }
        finally 
        {
            cleanUp(connection, null, pstmt, null);
        }
    }
    
    /**
     * Finds the newest session for a staff id and ADDTION value. Rows are sorted by LOG_INFO_ID
     * descending and only the first is read, so when ids 7 and 12 both match, the DTO for 12 is
     * returned. The result is null when nothing matches or the staff is missing from UOS_STAFF.
     */
    public StaffOnLineInfoDto findByLogonKey(final Long staffId,final String addiTion) throws SQLException
    {
    	final String sql = " SELECT A.LOG_INFO_ID,B.STAFF_NAME,B.USERNAME,A.IP,A.MACHINE_NAME,A.MAC, A.LOGON_DATE,A.LOGOUT_DATE,A.ONLINE_STATE,A.ADDTION  "
    		            + "FROM STAFF_ONLINE A  JOIN UOS_STAFF B ON A.STAFF_ID = B.STAFF_ID WHERE A.STAFF_ID=? AND A.ADDTION=? ORDER BY A.LOG_INFO_ID DESC";
        Connection connection = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StaffOnLineInfoDto output = null;
        try
        {
            connection = getConnection();
            pstmt = connection.prepareStatement(sql);
            pstmt.setLong(1, staffId.longValue());
            pstmt.setString(2, addiTion);
            rs = pstmt.executeQuery();

            if (rs.next())
            {
                output = new StaffOnLineInfoDto();
                // Unlike findLogInfoByKey, the id is read from the row, since this lookup was not
                // by id.
                output.setLogInfoId( new Long(rs.getLong("LOG_INFO_ID")));
                output.setStaffOnlineName(rs.getString("STAFF_NAME"));
                output.setStaffUserName(rs.getString("USERNAME"));
                output.setIp(rs.getString("IP"));
                output.setMachineName(rs.getString("MACHINE_NAME"));
                output.setMac(rs.getString("MAC"));
                output.setOnLineState(rs.getString("ONLINE_STATE"));
                output.setAddition(rs.getString("ADDTION"));
                output.setLogOnDate(rs.getTimestamp("LOGON_DATE"));
                output.setLogOutDate(rs.getTimestamp("LOGOUT_DATE"));
            }
            return output;
        } finally 
        {
            cleanUp(connection, null, pstmt, rs);
        }
    }
}
