package com.zalvelor.uos;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

    public Resources() throws IOException {
        // Loads Resources.properties from this class's own package on the classpath.
        super(readFully(Resources.class.getResourceAsStream("Resources.properties")));
    }

    private static InputStream readFully(InputStream in) throws IOException {
        try {
            return new ByteArrayInputStream(in.readAllBytes());
        } finally {
            in.close();
        }
    }
}
