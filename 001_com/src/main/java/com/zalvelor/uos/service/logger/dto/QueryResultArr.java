/*
 * Holds one query row for display as parallel arrays of column names and values plus a separate
 * count; the class never derives the count from the arrays.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;

/**
 * \u67E5\u8BE2\u7ED3\u679C\u96C6
 * <p/>
 */
public class QueryResultArr implements Serializable {
    /**
     * \u5B57\u6BB5\u540D\u5B57\u6570\u7EC4
     */
    private String[] columnList;

    /**
     * \u5B57\u6BB5\u6570\u7EC4
     */
    private String[] columnValue;

    /**
     * \u5B9E\u9645\u6570\u76EE
     */
    private Long columnCount;


    public void setColumnList(String[] columnList) {
        this.columnList = columnList;
    }

    public void setColumnValue(String[] columnValue) {
        this.columnValue = columnValue;
    }

    /**
     * Callers keep the count equal to both array lengths; TimingLoggerDAOImpl sets 6 for six
     * headers and six values.
     */
    public void setColumnCount(Long columnCount) {
        this.columnCount = columnCount;
    }

    public String[] getColumnList() {
        return this.columnList;
    }

    public String[] getColumnValue() {
        return this.columnValue;
    }

    public Long getColumnCount() {
        return this.columnCount;
    }
}
