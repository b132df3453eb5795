/*
 * Value object for a log type with three string fields, compared, hashed and printed by all three
 * together. equals and hashCode use the same fields with the same null handling, so equal
 * instances always hash alike and the class works as a HashMap or HashSet key as long as its
 * fields are not changed while stored.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;

public class LogTypeDto implements Serializable {
    /**
     * \u65E5\u5FD7\u7C7B\u578B
     */
    private String logType;

    /**
     * \u65E5\u5FD7\u7C7B\u578B\u540D\u79F0
     */
    private String logTypeName;

    /**
     * \u5907\u6CE8
     */
    private String comments;

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7\u7C7B\u578B
     * @param logType \u65E5\u5FD7\u7C7B\u578B
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7\u7C7B\u578B\u540D\u79F0
     * @param logTypeName \u65E5\u5FD7\u7C7B\u578B\u540D\u79F0
     */
    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    /**
     * \u8BBE\u5B9A\u5907\u6CE8
     * @param comments \u5907\u6CE8
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * \u83B7\u5F97\u65E5\u5FD7\u7C7B\u578B
     * @return \u65E5\u5FD7\u7C7B\u578B
     */
    public String getLogType() {
        return logType;
    }

    /**
     * \u83B7\u5F97\u65E5\u5FD7\u7C7B\u578B\u540D\u79F0
     * @return \u65E5\u5FD7\u7C7B\u578B\u540D\u79F0
     */
    public String getLogTypeName() {
        return logTypeName;
    }

    /**
     * \u83B7\u5F97\u5907\u6CE8
     * @return \u5907\u6CE8
     */
    public String getComments() {
        return comments;
    }

    /**
     * equalsMethod
     * @param o Object
     * @return boolean
     */
    public boolean equals(Object o) {
        // Identity short-cut first; instanceof also rejects null and lets a subclass instance
        // compare equal when its three fields match.
        if (this == o)return true;
        if ( ! (o instanceof LogTypeDto) ) return false;
        LogTypeDto logTypeDto = (LogTypeDto) o;
        // A field pair is equal when both are null or both hold equal strings; one null against
        // one non-null is unequal.
        if (logTypeDto.logType == null ? logType != null : !logTypeDto.logType.equals(logType)) {
            return false;
        }
        if (logTypeDto.logTypeName == null ?
            logTypeName != null : !logTypeDto.logTypeName.equals(logTypeName)) {
            return false;
        }
        if (logTypeDto.comments == null ?
            comments != null : !logTypeDto.comments.equals(comments)) {
            return false;
        }
        return true;
    }

    /**
     * hashCodeMethod
     * @return int
     */
    public int hashCode() {
        // Standard 17/37 fold with null counting as 0; with all three fields null the result is
        // 37*(37*(37*17)) = 861101.
        int result = 17;
        result = 37 * result + (logType == null ? 0 : logType.hashCode());
        result = 37 * result + (logTypeName == null ? 0 : logTypeName.hashCode());
        result = 37 * result + (comments == null ? 0 : comments.hashCode());
        return result;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        String logTypeDto = "";
        logTypeDto += this.logType;
        // Nulls print as the word null, e.g. logType A with the rest unset gives "A, null, null".
        logTypeDto += ", " + this.logTypeName;
        logTypeDto += ", " + this.comments;
        return logTypeDto;
    }
}
