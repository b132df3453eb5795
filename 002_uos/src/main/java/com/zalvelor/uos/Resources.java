package com.zalvelor.uos;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

    public Resources() throws IOException {
        // Loads Resources.properties from this class's own package on the classpath.
        super(ResourceFileUtils.readFully(Resources.class.getResourceAsStream("Resources.properties")));
    }
}
