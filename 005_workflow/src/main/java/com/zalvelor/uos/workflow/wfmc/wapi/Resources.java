/*
 * Resource bundle filled from Resources.properties, found next to this class on the classpath.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle
{
    public Resources()
        throws IOException
    {
        // The stream is read by ResourceFileUtils.readFully first, and any read failure reaches
        // the caller as IOException.
        super(ResourceFileUtils.readFully(Resources.class.getResourceAsStream("Resources.properties")));
    }
}
