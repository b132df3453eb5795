/*
 * Acts as both a class loader and a JMX MBean that deploys other MBeans. On registration,
 * preRegister checks the license and stops registration on failure; postRegister then reads
 * mlet.deploy beside this class, adds each listed archive to this loader and asks the server to
 * create each described MBean under this loader's name, so its classes load here. Each creation
 * result is kept in mbeans, and preDeregister unregisters the created ones. The server stored by
 * preRegister must exist before any loading call.
 */
package com.zalvelor.uos.service.mletloading;

import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.license.License;
import com.zalvelor.uos.license.LicenseException;
import com.zalvelor.uos.license.LicenseManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.ServiceNotFoundException;

import org.apache.log4j.Logger;

public class MLet extends URLClassLoader implements MLetMBean, MBeanRegistration {

  public static final String MLET_CONFIGARATION_FILE = "mlet.deploy";
  private MBeanServer server = null;
  private ObjectName objectName = null;
  /**
   * Holds the result of every load call: an ObjectInstance for each created MBean or the Throwable
   * that stopped its creation.
   */
  HashSet mbeans = new HashSet();
  ParameterManager parameterManager = new ParameterManager(true);
  private final static Logger log = Logger.getLogger(MLet.class);

  public MLet() {
    super(new URL[0], Thread.currentThread().getContextClassLoader());
  }

  public MLet(URL[] urls) {
    super(urls, Thread.currentThread().getContextClassLoader());
  }

  public MLet(URL[] urls, ClassLoader parent) {
    super(urls, parent);
  }

  public MLet(URL[] urls, ClassLoader parent, URLStreamHandlerFactory factory) {
    super(urls, parent, factory);
  }

  /**
   * Puts the license and public key paths into system properties, reloads licenses, then runs the
   * signature, expiry, IP, MAC, CPU and cluster checks in that order; any exception is logged and
   * rethrown, so the server refuses the registration.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName objectName) throws Exception {
    log.info("validating license...please wait.");
    String licensefile = parameterManager.findParameter("com.zalvelor.uos.licensefile").getValue();
    String publickeyfile = parameterManager.findParameter("com.zalvelor.uos.publickeyfile").getValue();
    log.info("License File:" + licensefile);
    log.info("Public Key:" + publickeyfile);
    System.setProperty("com.zalvelor.uos.licensefile", licensefile);
    System.setProperty("com.zalvelor.uos.publickeyfile", publickeyfile);
    log.info("loading license......please wait.");
    try {
      LicenseManager.singleton().reloadLicenses();

      log.info("validating license sign...");
      License license = LicenseManager.singleton().getLicense("UOS Flow", "UOSFlowService", "3.6");

      if (!LicenseManager.singleton().validateLicense(license)) {
        throw new LicenseException("License Sign Error.");
      }

      LicenseManager.singleton().validateExpiresDate(license);
      LicenseManager.singleton().validateIP(license);
      LicenseManager.singleton().validateMAC(license);
      LicenseManager.singleton().validateCPUs(license);
      LicenseManager.singleton().validateClusters(license);

      log.info("validating successful!");
    } catch (Exception e) {
      log.info("validating unsuccessful!", e);
      throw e;
    }

    // A null name from the caller is replaced by the default uosmbean:type=MLet, and the returned
    // name is the one registered.
    if (objectName == null) {
      objectName = new ObjectName("uosmbean:type=MLet");
    }

    this.objectName = objectName;
    this.server = server;

    return objectName;
  }

  /**
   * Loads the deployment file only after a successful registration; a loading failure is logged
   * and not rethrown, so the loader stays registered.
   */
  public void postRegister(Boolean registrationDone) {
    if (registrationDone.booleanValue()) {
      try {
        loadMBeansFromResource(MLET_CONFIGARATION_FILE);
      } catch (ServiceNotFoundException e) {
        log.error("MLet Loading MBean Error:", e);
        log.error("please try to deploy again.");
        e.printStackTrace();
      }
    }
  }

  /**
   * Throwable entries left by failed creations are skipped, as are MBeans already unregistered
   * elsewhere, so unregisterMBean only runs on names still registered.
   */
  public void preDeregister() throws Exception {
    // 停止服务
    if (server == null) {
      throw new ServiceNotFoundException("Loader must be registered to the server"
              + " before loading the MBeans.");
    }
    // 销毁服务
    Iterator iterator = this.mbeans.iterator();
    while (iterator.hasNext()) {
      Object object = iterator.next();
      if (object instanceof ObjectInstance) {
        ObjectInstance oi = (ObjectInstance) object;
        ObjectName on = oi.getObjectName();
        log.info("UnDeploying Service: " + on.toString());
        if (this.server.isRegistered(on)) {
          this.server.unregisterMBean(on);
        }
      }
    }
    this.mbeans.clear();
  }

  public void postDeregister() {
    // do nothing
  }

  /**
   * Class.getResource resolves a plain name like mlet.deploy in this class's package; every
   * exception is reported as ServiceNotFoundException with the same Malformed URL message.
   */
  public java.util.Set loadMBeansFromResource(String mbeansResource) throws ServiceNotFoundException {
    URL url = null;
    try {
      url = getMLetResource(mbeansResource);
      return getMBeansFromURL(url);
    } catch (MalformedURLException mue) {
      throw new ServiceNotFoundException("Malformed URL:"
              + mbeansResource);
    } catch (Exception e) {
      throw new ServiceNotFoundException("Malformed URL:"
              + mbeansResource);
    }
  }

  public Set getMBeansFromURL(String url) throws ServiceNotFoundException {
    try {
      return getMBeansFromURL(new URL(url));
    } catch (MalformedURLException mue) {
      throw new ServiceNotFoundException("Malformed URL:" + url);
    }
  }

  /**
   * Rejects calls made before preRegister stored the server, and treats a file without MLET
   * elements as an error.
   */
  public Set getMBeansFromURL(URL url) throws ServiceNotFoundException {


    if (server == null) {
      throw new ServiceNotFoundException("Loader must be registered to the server"
              + " before loading the MBeans.");
    }
    // Parse file and get information on new MBeans
    try {
      MLetParser parser = new MLetParser();
      List elements = parser.parseMBeanFile(url);
      if (elements.size() == 0) {
        throw new ServiceNotFoundException("The specified URL '"
                + url
                + "' does not contain MLET tags.");
      }

      // Iterate over new MBean descriptions and create/register each one
      String tmpCodebase = null;  // build each codebase
      String tmpURLURLCodeBase = null; // URL version of tmpCodebase
      for (java.util.Iterator it = elements.iterator(); it.hasNext();) {
        MBeanElement mbe = (MBeanElement) it.next();
        // Register the URLs in the codebase
        String mbeanCodeBase = mbe.getCodebase();
        // Get default codebase if codebase attribute is null
        if (mbeanCodeBase == null) {
          // The default codebase is the URL up to its last slash: file:/opt/app/mlet.deploy gives
          // file:/opt/app, and archive a.jar then becomes file:/opt/app/a.jar once a slash is
          // inserted.
          mbeanCodeBase = url.toString().substring(0, url.toString().lastIndexOf('/'));
        }
        // Archives are added before the MBean is created so its classes resolve through this
        // loader; a malformed one is logged and skipped, and creation still goes ahead.
        for (Iterator it2 = mbe.getArchives().iterator(); it2.hasNext();) {
          try {
            tmpCodebase = mbeanCodeBase
                    + ((mbeanCodeBase.endsWith("/")) ? "" : "/")
                    + it2.next();
            tmpURLURLCodeBase = tmpCodebase;
            addURL(new URL(tmpURLURLCodeBase));
          } catch (MalformedURLException murle) {
            log.error("MLET ERROR: malformed codebase URL: '" + tmpURLURLCodeBase + "'");
          }
        }
        // Now create the MBean itself

        Object o = null;
        try {
          log.info("Deploying Service: " + mbe.getName());
          // Passing this.objectName as the loader name makes the server load the class through
          // this MLet; a null name leaves naming to the MBean itself.
          o = server.createMBean(
                  mbe.getCode(),
                  (mbe.getName() != null) ? new ObjectName(mbe.getName()) : null,
                  this.objectName,
                  mbe.getConstructorValues(),
                  mbe.getConstructorTypes());
        } catch (Throwable th) {
          // The failure is stored instead of thrown, so one bad entry does not stop the remaining
          // elements.
          o = th;
          log.error("MLET ERROR: can't create MBean: " + th.toString(), th);
        }
        mbeans.add(o);
      }

    } catch (ParseException pe) {
      throw new ServiceNotFoundException(pe.getMessage());
    }
    // Returns the shared set, which also holds the results of earlier calls.
    return mbeans;
  }

  public void addURL(URL url) {
    super.addURL(url);
  }

  public void addURL(String url) throws ServiceNotFoundException {
    try {
      addURL(new URL(url));
    } catch (MalformedURLException e) {
      throw new ServiceNotFoundException("Malformed URL: " + url);
    }
  }

  public String getLibraryDirectory() {
    return null;
  }

  public void setLibraryDirectory(String String) {
    // do nothing
  }

  public Class loadClass(String className, boolean resolveIt) throws ClassNotFoundException {
    return super.loadClass(className, resolveIt);
  }

  protected URL getMLetResource(String resource) throws Exception {
    return MLet.class.getResource(resource);
  }
}
