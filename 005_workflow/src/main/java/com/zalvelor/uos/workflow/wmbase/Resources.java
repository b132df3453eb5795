package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.util.ResourceFileUtils;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

  public Resources() throws IOException {
    // Loads the class on first use, then reads Resources.properties from the same package on the
    // classpath.
    super(ResourceFileUtils.readFully((resourcesClass == null
            ? (resourcesClass = loadClass("com.zalvelor.uos.workflow.wmbase.Resources"))
            : resourcesClass).getResourceAsStream("Resources.properties")));
  }

  static Class resourcesClass;

  static Class loadClass(String clsname) {
    try {
      return Class.forName(clsname);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
