package com.zalvelor.uos.workflow.helpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public final class Resources extends PropertyResourceBundle
{
	public Resources() throws IOException
	{
		// Resources.properties is loaded from this class's own package on the classpath.
		super(readFully(Resources.class.getResourceAsStream("Resources.properties")));
	}

	private static InputStream readFully(InputStream in) throws IOException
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
