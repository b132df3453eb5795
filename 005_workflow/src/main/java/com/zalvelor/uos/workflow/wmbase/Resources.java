package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

  public Resources() throws IOException {
    // Reads Resources.properties from the same package on the classpath.
    super(ResourceFileUtils.readFully(Resources.class.getResourceAsStream("Resources.properties")));
  }
}
