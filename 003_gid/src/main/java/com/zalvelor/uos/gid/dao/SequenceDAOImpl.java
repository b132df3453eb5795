package com.zalvelor.uos.gid.dao;

import com.zalvelor.uos.gid.service.GidConfig;
import com.zalvelor.uos.helpers.AbstractDAOImpl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * 
 * 发号器数据库访问类: 通过存储过程 getSeqValue 在 UOS_UOSSEQUENCE 上预留一段连续的值
 *
 */
public class SequenceDAOImpl extends AbstractDAOImpl implements SequenceDAO {

	private static final Logger logger = Logger.getLogger(SequenceDAOImpl.class);

	private GidConfig gidConfig;

	public SequenceDAOImpl(GidConfig gidConfig) {
		super();
		this.gidConfig = gidConfig;
	}

	/**
	 * Reserves step values and returns the first. Values below minValue are never handed out:
	 * the sequence is moved up to minValue first. Returns null when the database call fails.
	 */
	public Long getSequence(String seqName, long step, long minValue) {
		try {
			long first = reserve(seqName, step);
			while (first < minValue) {
				long gap = minValue - first - step;
				if (gap > 0) {
					reserve(seqName, gap);
				}
				first = reserve(seqName, step);
			}
			return Long.valueOf(first);
		} catch (SQLException e) {
			logger.error("获取" + seqName + "的sequence值失败,异常:" + e.getMessage());
			return null;
		}
	}

	/**
	 * getSeqValue(name, count, OUT first value) reserves count values of the sequence.
	 */
	private long reserve(String seqName, long count) throws SQLException {
		String sql = "{call getSeqValue(?,?,?)}";
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(sql);
			cs.setString(1, seqName);
			cs.setLong(2, count);
			cs.registerOutParameter(3, java.sql.Types.BIGINT);
			cs.execute();
			return cs.getLong(3);
		} finally {
			cleanUp(con, cs, null, null);
		}
	}
}
