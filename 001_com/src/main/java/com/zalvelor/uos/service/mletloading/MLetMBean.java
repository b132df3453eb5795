package com.zalvelor.uos.service.mletloading;

import java.net.URL;
import java.util.Set;

import javax.management.ServiceNotFoundException;

/**
 * Management interface of the MLet service loader: loads the MBeans described by MLET tags
 * (usually the mlet.deploy file beside MLet.class) and extends its class path.
 */
public interface MLetMBean {

  public Set loadMBeansFromResource(String mbeansResource) throws ServiceNotFoundException;

  public Set getMBeansFromURL(String url) throws ServiceNotFoundException;

  public Set getMBeansFromURL(URL url) throws ServiceNotFoundException;

  public void addURL(URL url);

  public void addURL(String url) throws ServiceNotFoundException;

  public String getLibraryDirectory();

  public void setLibraryDirectory(String libdir);

  public Class loadClass(String className, boolean resolveIt) throws ClassNotFoundException;
}
