package com.zalvelor.uos.helpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {
    public Resources() throws IOException {
        // Reads Resources.properties from this class's package. If the resource is missing, the
        // stream is null and construction fails with NullPointerException.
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
