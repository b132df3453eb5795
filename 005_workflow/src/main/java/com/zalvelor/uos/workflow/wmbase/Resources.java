package com.zalvelor.uos.workflow.wmbase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class Resources extends PropertyResourceBundle {

  public Resources() throws IOException {
    // Loads the class on first use, then reads Resources.properties from the same package on the
    // classpath.
    super(readFully((resourcesClass == null
            ? (resourcesClass = loadClass("com.zalvelor.uos.workflow.wmbase.Resources"))
            : resourcesClass).getResourceAsStream("Resources.properties")));
  }

  private static InputStream readFully(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int n;
      while ((n = in.read(buf)) != -1) {
        out.write(buf, 0, n);
      }
      return new ByteArrayInputStream(out.toByteArray());
    } finally {
      in.close();
    }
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
