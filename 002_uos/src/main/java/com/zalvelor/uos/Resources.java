package com.zalvelor.uos;

import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

    public Resources() throws IOException {
        // Loads Resources.properties from this class's own package on the classpath.
        super(Resources.class.getResourceAsStream("Resources.properties"));
    }
}
