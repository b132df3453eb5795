package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle
{
    /**
     * The file is looked up beside this class; getBundle needs this public constructor.
     */
    public Resources()
        throws IOException
    {
        super(Resources.class.getResourceAsStream("Resources.properties"));
    }
}
