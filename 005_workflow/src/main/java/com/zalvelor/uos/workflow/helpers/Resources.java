/*
 * A resource bundle whose entries come from the Resources.properties file next to this class on
 * the classpath. Construction can throw IOException.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public final class Resources extends PropertyResourceBundle
{
	public Resources() throws IOException
	{
		super(ResourceFileUtils.readFully(Resources.class.getResourceAsStream("Resources.properties")));
	}
}
