/*
 * A class-form bundle that ResourceBundle.getBundle finds by this class name; it loads
 * Resources.properties from this package.
 */
package com.zalvelor.uos.helpers;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {
    public Resources() throws IOException {
        super(ResourceFileUtils.readFully(Resources.class.getResourceAsStream("Resources.properties")));
    }
}
