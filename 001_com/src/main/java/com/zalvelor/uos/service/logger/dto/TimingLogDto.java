/*
 * Bean for one timed-task log entry, layered on SystemLogDto, that TimingLoggerDAOImpl writes to
 * and reads from PB_TIMING_LOG. A log id, a task name, planned, begin and end times and a result
 * code are stored as given, with no validation. The constants LOG_TIMING_SUCCESSED and
 * LOG_TIMING_FAILED match the "1" and "0" values that the DAO turns into the SUCCESS and FAIL
 * message texts.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * \u5B9A\u65F6\u4EFB\u52A1\u7CFB\u7EDF\u65E5\u5FD7
 */
public class TimingLogDto extends SystemLogDto implements Serializable {
    /**
     * \u7CFB\u7EDF\u65E5\u5FD7ID
     */
    private Long logId;

    /**
     * \u6B64\u9879\u5B9A\u65F6\u4EFB\u52A1\u8BA1\u5212\u6267\u884C\u65F6\u95F4
     */
    private Date planDate;

    /**
     * \u5B9A\u65F6\u4EFB\u52A1\u540D\u79F0
     */
    private String timingName;

    /**
     * \u5B9A\u65F6\u4EFB\u52A1\u6267\u884C\u5F00\u59CB\u65F6\u95F4
     */
    private Date beginDate;

    /**
     * \u5B9A\u65F6\u4EFB\u52A1\u6267\u884C\u7ED3\u675F\u65F6\u95F4
     */
    private Date endDate;

    /**
     * \u6267\u884C\u72B6\u6001\uFF1A\uFF11\u4E3A\u6210\u529F\uFF0C0\u4E3A\u5931\u8D25
     */
    private String excuteResult;

    /**
     * \u65E5\u5FD7\u72B6\u6001:\u6210\u529F
     */
    public static final String LOG_TIMING_SUCCESSED = "1";

    /**
     * \u65E5\u5FD7\u72B6\u6001:\u5931\u8D25
     */
    public static final String LOG_TIMING_FAILED = "0";

    /**
     * \u6784\u9020\u65B9\u6CD5
     */
    public TimingLogDto() {
    }

    /**
     * \u83B7\u5F97\u7CFB\u7EDF\u65E5\u5FD7ID
     * @return \u7CFB\u7EDF\u65E5\u5FD7ID
     */
    public Long getLogId() {
        return this.logId;
    }

    /**
     * \u8BBE\u7F6E\u7CFB\u7EDF\u65E5\u5FD7ID
     * @param logId \u7CFB\u7EDF\u65E5\u5FD7ID
     */
    public void setLogId(Long logId) {
        // Must be non-null before TimingLoggerDAOImpl.addTimingLog is called, which throws
        // RequiredException otherwise; nothing here generates ids.
        this.logId = logId;
    }

    /**
     * \u83B7\u5F97\u8BA1\u5212\u6267\u884C\u65F6\u95F4
     * @return \u8BA1\u5212\u6267\u884C\u65F6\u95F4
     */
    public Date getPlanDate() {
        return planDate;
    }

    /**
     * \u8BBE\u5B9A\u8BA1\u5212\u6267\u884C\u65F6\u95F4
     * @param planDate \u8BA1\u5212\u6267\u884C\u65F6\u95F4
     */
    public void setPlanDate(Date planDate) {
        // Any of the three dates may be null; the DAO then binds SQL NULL and shows an empty
        // string.
        this.planDate = planDate;
    }

    /**
     * \u83B7\u5F97\u5B9A\u65F6\u4EFB\u52A1\u540D\u79F0
     * @return \u5B9A\u65F6\u4EFB\u52A1\u540D\u79F0
     */
    public String getTimingName() {
        return timingName;
    }

    /**
     * \u8BBE\u5B9A\u5B9A\u65F6\u4EFB\u52A1\u540D\u79F0
     * @param timingName \u5B9A\u65F6\u4EFB\u52A1\u540D\u79F0
     */
    public void setTimingName(String timingName) {
        // Stored verbatim; the DAO shows null as an empty string.
        this.timingName = timingName;
    }

    /**
     * \u83B7\u5F97\u5B9A\u65F6\u4EFB\u52A1\u5F00\u59CB\u6267\u884C\u65F6\u95F4
     * @return \u5B9A\u65F6\u4EFB\u52A1\u5F00\u59CB\u6267\u884C\u65F6\u95F4
     */
    public Date getBeginDate() {
        return beginDate;
    }

    /**
     * \u8BBE\u5B9A\u5B9A\u65F6\u4EFB\u52A1\u5F00\u59CB\u6267\u884C\u65F6\u95F4
     * @param beginDate \u5B9A\u65F6\u4EFB\u52A1\u5F00\u59CB\u6267\u884C\u65F6\u95F4
     */
    public void setBeginDate(Date beginDate) {
        // No check that the begin time precedes the end time or follows the planned time.
        this.beginDate = beginDate;
    }

    /**
     * \u83B7\u5F97\u5B9A\u65F6\u4EFB\u52A1\u7ED3\u675F\u6267\u884C\u65F6\u95F4
     * @return \u5B9A\u65F6\u4EFB\u52A1\u7ED3\u675F\u6267\u884C\u65F6\u95F4
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * \u8BBE\u5B9A\u5B9A\u65F6\u4EFB\u52A1\u7ED3\u675F\u6267\u884C\u65F6\u95F4
     * @param endDate \u5B9A\u65F6\u4EFB\u52A1\u7ED3\u675F\u6267\u884C\u65F6\u95F4
     */
    public void setEndDate(Date endDate) {
        // Dates are kept by reference, so a caller that mutates the Date after setting it changes
        // this entry.
        this.endDate = endDate;
    }

    /**
     * \u83B7\u5F97\u5B9A\u65F6\u4EFB\u52A1\u6267\u884C\u7ED3\u679C,\u6210\u529F\u4E3A1,\u5931\u8D25\u4E3A0
     * @return \u6267\u884C\u7ED3\u679C
     */
    public String getExcuteResult() {
        // Only "1" and "0" get a label in the DAO's display row; any other value, e.g. "2", shows
        // as empty.
        return excuteResult;
    }

    /**
     * \u8BBE\u5B9A\u5B9A\u65F6\u4EFB\u52A1\u6267\u884C\u7ED3\u679C\uFF0C\u6210\u529F\u4E3A1,\u5931\u8D25\u4E3A0
     * @param excuteResult \u6267\u884C\u7ED3\u679C
     */
    public void setExcuteResult(String excuteResult) {
        // Accepts any string; LOG_TIMING_SUCCESSED or LOG_TIMING_FAILED give a labelled result.
        this.excuteResult = excuteResult;
    }
}
