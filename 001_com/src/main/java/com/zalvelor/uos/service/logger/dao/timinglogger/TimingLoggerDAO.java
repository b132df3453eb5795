package com.zalvelor.uos.service.logger.dao.timinglogger;

import com.zalvelor.uos.exception.RequiredException;
import com.zalvelor.uos.service.logger.dto.QueryResultArr;
import com.zalvelor.uos.service.logger.dto.TimingLogDto;

import java.sql.SQLException;

/**
  * \u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7DAO\u63A5\u53E3
  * <p/>
  */
public interface TimingLoggerDAO {
    /**
     * \u6DFB\u52A0\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
     * @param pLogDto	\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
     * @return	\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
     * @throws SQLException	\u6570\u636E\u5E93\u8BBF\u95EE\u5F02\u5E38
     */
    TimingLogDto addTimingLog(TimingLogDto pLogDto) throws SQLException, RequiredException;

    /**
     * \u6309\u65E5\u5FD7ID\u67E5\u627E\u5B9A\u65F6\u4EFB\u52A1\u65E5\u5FD7
     * @param pLogId	\u65E5\u5FD7ID
     * @return	\u67E5\u8BE2\u7ED3\u679C\u96C6
     * @throws SQLException	\u6570\u636E\u5E93\u8BBF\u95EE\u5F02\u5E38
     */
    QueryResultArr findByKey(Long pLogId) throws SQLException;

}
