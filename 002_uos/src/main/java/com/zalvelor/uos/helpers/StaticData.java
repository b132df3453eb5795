/*
 * Holds the UOS configuration map and the synchronization rule list in static fields, set through
 * the static setters and read anywhere in the JVM. The setters keep the caller's own map and list,
 * so later changes made by the caller show through the getters.
 */
package com.zalvelor.uos.helpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 *
 * <p>Title: StaticData</p>
 * 以静态变量在内存中存放UOS配置及同步规则
 */

public class StaticData
    implements Serializable {
    private StaticData() {
    }

    private static HashMap mapUosConfig = null;
    private static ArrayList listSynRule = null;

    private static final Logger logger = Logger.getLogger(StaticData.class);

    /**
     * getUosConfigValue
     *
     * @param name String
     * @return String
     */
    public static String getUosConfigValue(String name) {
        // Returns "" rather than null when no map is set, the key is absent or it maps to null; a
        // non-String value would throw ClassCastException at the cast.
        String s = "";
        if (mapUosConfig != null) {
            s = (String) mapUosConfig.get(name);
        }
        if (s == null) {
            s = "";
        }

        return s;
    }

    /**
     * setMapUosConfig
     *
     * @param map HashMap
     */
    public static void setMapUosConfig(HashMap map) {
        mapUosConfig = map;

    }

    /**
     * getMapUosConfig
     *
     * @return HashMap
     */
    public static HashMap getMapUosConfig() {
        return mapUosConfig;
    }

    /**
     * getListSynRule
     *
     * @return ArrayList
     */
    public static ArrayList getListSynRule() {
        return listSynRule;
    }

    /**
     * setListSynRule
     *
     * @param list ArrayList
     */
    public static void setListSynRule(ArrayList list) {
        listSynRule = list;
    }

}
