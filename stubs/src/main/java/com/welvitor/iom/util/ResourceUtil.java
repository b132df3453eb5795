/*
 * Stand-in for com.welvitor.iom.util.ResourceUtil (settings reader of another product of the same
 * maker, not on Maven Central). Only the member its callers use (002 helpers.DataSourceHelper).
 * Reads its keys from the class-path file iom-resource.properties; a missing file or key gives null.
 */
package com.welvitor.iom.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceUtil {

    private static final String FILE = "iom-resource.properties";

    private static Properties properties = null;

    public static synchronized String getProperty(String key) {
        if (properties == null) {
            properties = new Properties();
            InputStream in = ResourceUtil.class.getClassLoader().getResourceAsStream(FILE);
            if (in != null) {
                try {
                    properties.load(in);
                } catch (IOException ex) {
                    throw new IllegalStateException(FILE + ": " + ex.getMessage(), ex);
                } finally {
                    try { in.close(); } catch (IOException ex) { }
                }
            }
        }
        return properties.getProperty(key);
    }
}
