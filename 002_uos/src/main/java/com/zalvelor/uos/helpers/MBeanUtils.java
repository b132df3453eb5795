/*
 * A static-only utility whose single lookup method callers use to reach the JVM's MBeanServer;
 * callers must handle a null result as well as a UOSException.
 */
package com.zalvelor.uos.helpers;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

import java.util.ArrayList;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

import org.apache.log4j.Logger;

/**
 * <p>Title: MBeanUtils</p>
 * <p>Description: MBean辅助类，提供查找MBeanServer的方法
 */
public final class MBeanUtils {
    
    /**
     * _logger
     */
    private static Logger _logger = Logger.getLogger(MBeanUtils.class);
    
    /**
     * MBeanUtils
     */
    private MBeanUtils() {
    }
    
    /**
     * 返回找到的第一个MBeanServer；java.home中含有"bea"时返回null。
     * @return MBeanServer
     * @throws UOSException 找不到MBeanServer时抛出
     */
    public static MBeanServer findMBeanServer() throws UOSException {        
        String javaHome = System.getProperty("java.home");
        // The check is case-insensitive, so a java.home such as /opt/BEA/jdk also matches and no
        // search is done.
        if (javaHome.toLowerCase().indexOf("bea") >= 0) {
            return null;
        } else {
            // A null agent id asks MBeanServerFactory for every server created through it in this
            // JVM; when several exist, the order of this list decides which one is returned.
            ArrayList mbeanServerList = MBeanServerFactory.findMBeanServer(null);

            if (mbeanServerList.size() > 0) {
                MBeanServer server = (MBeanServer) mbeanServerList.get(0);
                return server;
            } else {
                throw new UOSException(new CommonError(CommonError.SYSTEM_ERROR),
                                                     "MBeanServer not found");
            }
        }
    }
}
