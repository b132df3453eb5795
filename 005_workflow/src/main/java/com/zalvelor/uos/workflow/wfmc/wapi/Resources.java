package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle
{
    /**
     * The file is looked up beside this class; getBundle needs this public constructor.
     */
    public Resources()
        throws IOException
    {
        super(readFully(Resources.class.getResourceAsStream("Resources.properties")));
    }

    private static InputStream readFully(InputStream in)
        throws IOException
    {
        try
        {
            return new ByteArrayInputStream(in.readAllBytes());
        }
        finally
        {
            in.close();
        }
    }
}
