/*
 * Plain mutable holder filled through setters and passed to SequenceDAOImpl's constructor. Nothing
 * here parses the comma-separated seqConfigMap values or checks tryTimes, so both are used as they
 * were set.
 */
package com.zalvelor.uos.gid.service;

import java.util.Map;

/**
 * 
 * 发号器配置: 每个序列的 "minCacheSize,incrementSize,minValue", 取号重试次数, 本系统编码
 *
 */
public class GidConfig {

    private Map<String, String> seqConfigMap;
    private int tryTimes;
    private String sysCode;

    public Map<String, String> getSeqConfigMap() {
        return seqConfigMap;
    }

    public void setSeqConfigMap(Map<String, String> seqConfigMap) {
        this.seqConfigMap = seqConfigMap;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
