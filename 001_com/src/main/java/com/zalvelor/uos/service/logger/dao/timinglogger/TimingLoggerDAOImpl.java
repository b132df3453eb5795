/*
 * Writes timed-task log rows into PB_TIMING_LOG and reads one back by LOG_ID as a single display
 * row. addTimingLog validates first, then binds the six columns in SQL order and runs the insert.
 * findByKey reads the first matching row into a TimingLogDto, or leaves it null when nothing
 * matched, and passes it to getQueryResultByResultSet, which turns it into localized headers and
 * string values. Connections come from the inherited getConnection and go to cleanUp in finally
 * blocks.
 */
package com.zalvelor.uos.service.logger.dao.timinglogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.TimingLogDto;
import com.zalvelor.uos.util.DateUtilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7DAO\u5B9E\u73B0
 * <p/>
 */
public class TimingLoggerDAOImpl extends AbstractDAOImpl implements TimingLoggerDAO {
	/**
	 * Loaded once at class initialization; if the bundle is missing, getBundle throws and the
	 * class fails to load, so every header and label depends on these keys.
	 */
	private static final transient ResourceBundle messageRes = ResourceBundle
			.getBundle("com.zalvelor.uos.service.mletservice.MessageResources");

	/**
	 * TimingLoggerDAOFactory instantiates this class reflectively, which needs a public
	 * no-argument constructor.
	 */
	public TimingLoggerDAOImpl() {

	}

	public TimingLoggerDAOImpl(String type) {
		super(type);
	}

	public TimingLoggerDAOImpl(String mode, boolean autoReconnet, String dataSource) {
		super(mode, autoReconnet, dataSource);
	}

	/**
	 * \u6DFB\u52A0\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * 
	 * @param pLogDto
	 *            \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * @return \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * @throws SQLException
	 *             \u6570\u636E\u5E93\u8BBF\u95EE\u5F02\u5E38
	 */
	@Override
	public TimingLogDto addTimingLog(TimingLogDto pLogDto) throws SQLException, RequiredException {
		// Runs before any connection is opened, so a null DTO or null log id fails with
		// RequiredException rather than a NullPointerException when setLong unboxes the id.
		validate(pLogDto);

		Connection conn = null;
		PreparedStatement pstmt = null;
		String sql = "INSERT INTO PB_TIMING_LOG(LOG_ID,TIMING_NAME,PLAN_DATE,BEGIN_DATE,END_DATE,EXECUTE_RESULT) "
				+ "VALUES(?,?,?,?,?,?)";
		// Shared parameter index: each bind advances it, so the bind order must match the column
		// order in the INSERT.
		int i = 1;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);

			pstmt.setLong(i++, pLogDto.getLogId());
			pstmt.setString(i++, pLogDto.getTimingName());
			Date plandate = pLogDto.getPlanDate();
			// Null dates are bound as SQL NULL, others go through DateUtilities.dateToTimeStamp;
			// both branches advance the index so later positions stay aligned.
			if (plandate == null) {
				pstmt.setNull(i++, Types.DATE);
			} else {
				pstmt.setTimestamp(i++, DateUtilities.dateToTimeStamp(plandate));
			}

			Date begindate = pLogDto.getBeginDate();
			if (begindate == null) {
				pstmt.setNull(i++, Types.DATE);
			} else {
				pstmt.setTimestamp(i++, DateUtilities.dateToTimeStamp(begindate));
			}

			Date enddate = pLogDto.getEndDate();
			if (enddate == null) {
				pstmt.setNull(i++, Types.DATE);
			} else {
				pstmt.setTimestamp(i++, DateUtilities.dateToTimeStamp(enddate));
			}

			pstmt.setString(i++, pLogDto.getExcuteResult());
			pstmt.executeUpdate();
		} finally {
			// Runs whether executeUpdate succeeds or throws; an insert has no result set, hence
			// the null.
			this.cleanUp(conn, null, pstmt, null);
		}
		return pLogDto;
	}

	/**
	 * \u8F93\u5165\u6D4B\u8BD5
	 * @param pLogDto \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * @throws RequiredException \u5FC5\u8981\u7684
	 */
	private void validate(TimingLogDto pLogDto) throws RequiredException {
		if (pLogDto == null) {
			throw new RequiredException("TIMING");
		}

		// \u975E\u7A7A\u6027\u6D4B\u8BD5
		if (pLogDto.getLogId() == null) {
			throw new RequiredException("TIMING.LOG_ID");
		}
	}

	/**
	 * \u6309\u65E5\u5FD7ID\u67E5\u627E\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * 
	 * @param pLogId
	 *            \u65E5\u5FD7ID
	 * @return \u67E5\u8BE2\u7ED3\u679C\u96C6
	 * @throws SQLException
	 *             \u6570\u636E\u5E93\u8BBF\u95EE\u5F02\u5E38
	 */
	@Override
	public QueryResultArr findByKey(Long pLogId) throws SQLException {
		String sql = "SELECT LOG_ID,TIMING_NAME,PLAN_DATE,BEGIN_DATE,END_DATE,EXECUTE_RESULT "
				+ "FROM PB_TIMING_LOG " + "WHERE LOG_ID=?";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;

		TimingLogDto ltimetDto = null;
		try {
			conn = getConnection();
			pstmt = conn.prepareStatement(sql);
			// setLong unboxes pLogId, so a null id throws NullPointerException here before any
			// query runs.
			pstmt.setLong(1, pLogId);
			resultSet = pstmt.executeQuery();
			// Only the first row is read; with no match ltimetDto stays null.
			if (resultSet.next()) {
				ltimetDto = new TimingLogDto();
				// The id comes from the parameter, not the LOG_ID column; the WHERE clause makes
				// them equal.
				ltimetDto.setLogId(pLogId);
				ltimetDto.setTimingName(resultSet.getString("TIMING_NAME"));
				ltimetDto.setPlanDate(resultSet.getTimestamp("PLAN_DATE"));
				ltimetDto.setBeginDate(resultSet.getTimestamp("BEGIN_DATE"));
				ltimetDto.setEndDate(resultSet.getTimestamp("END_DATE"));
				ltimetDto.setExcuteResult(resultSet.getString("EXECUTE_RESULT"));
			}

			return getQueryResultByResultSet(ltimetDto);
		} finally {
			this.cleanUp(conn, null, pstmt, resultSet);
		}
	}

	/**
	 * \u83B7\u53D6\u67E5\u8BE2\u7ED3\u679C\u96C6
	 * 
	 * @param ltimetDto
	 *            \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
	 * @return \u67E5\u8BE2\u7ED3\u679C\u96C6
	 * @throws SQLException
	 *             \u6570\u636E\u5E93\u8BBF\u95EE\u5F02\u5E38
	 */
	protected QueryResultArr getQueryResultByResultSet(TimingLogDto ltimetDto) throws SQLException {

		QueryResultArr queryResultObj = new QueryResultArr();

		// Six headers, six values and a count of six must stay in step; adding a column means
		// changing all three.
		int iColCount = 6;
		int index = 0;

		String[] homeColNames = {
				messageRes.getString("LOG_CODE"),
				messageRes.getString("TASK_NAME"),
				messageRes.getString("PLAN_DATE"),
				messageRes.getString("EXEC_STARTTIME"),
				messageRes.getString("EXEC_ENDTIME"),
				messageRes.getString("EXECUTE_RESULT")};

		queryResultObj.setColumnList(homeColNames);

		// With no row the result still has the headers and six empty strings, so callers get the
		// same shape either way.
		if (null == ltimetDto) {
			String[] homeColValues = {"", "", "", "", "",""};

			queryResultObj.setColumnValue(homeColValues);
			queryResultObj.setColumnCount(new Long(iColCount));
		} else {
			String[] homeColValues = new String[iColCount];
			homeColValues[index++] = String.valueOf(ltimetDto.getLogId());
			homeColValues[index++] = ltimetDto.getTimingName() == null ? "" : ltimetDto
					.getTimingName();
			// Null dates become empty strings; others are formatted by
			// DateUtilities.getInstance().parse, which here takes a Date and yields the displayed
			// text.
			homeColValues[index++] = ltimetDto.getPlanDate() == null ? "" : DateUtilities
					.getInstance().parse(ltimetDto.getPlanDate());
			homeColValues[index++] = ltimetDto.getBeginDate() == null ? "" : DateUtilities
					.getInstance().parse(ltimetDto.getBeginDate());
			homeColValues[index++] = ltimetDto.getEndDate() == null ? "" : DateUtilities
					.getInstance().parse(ltimetDto.getEndDate());

			// "1" gives the SUCCESS text, "0" the FAIL text, and anything else, null or "2" alike,
			// an empty string; index 5 is written directly because five increments already reached
			// it.
			if(ltimetDto.getExcuteResult() != null && ltimetDto.getExcuteResult().equals("1")){
				homeColValues[5] = messageRes.getString("SUCCESS");
			}else if(ltimetDto.getExcuteResult() != null && ltimetDto.getExcuteResult().equals("0")){
				homeColValues[5] = messageRes.getString("FAIL");
			}else{
				homeColValues[5] = "";
			}

			queryResultObj.setColumnValue(homeColValues);
			queryResultObj.setColumnCount(new Long(iColCount));
		}

		return queryResultObj;
	}
}
