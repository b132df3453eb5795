/*
 * Keeps one set of JNDI connection settings (context factory, provider URL, package prefixes,
 * principal, credentials) in static fields, loaded from the properties file whose path the
 * com.zalvelor.uos.jndipropertiesfile system property gives. The first singleton() call runs
 * loadConfig; getInitialContext then hands either these settings or none to NamingHelper,
 * depending on the runtime tier property. Setters change the shared static values, reloadConfig
 * rereads the file and saveConfig writes the current values back to that file, so a set followed
 * by a save persists a change.
 */
package com.zalvelor.uos.helpers;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * <p>Title: WebJNDINames</p>
 * <p>Description: JNDI配置类，从系统属性com.zalvelor.uos.jndipropertiesfile指定的文件读取配置，并处理配置的保存与加载
 */
public final class WebJNDINames {
    private static final Logger _logger = Logger.getLogger(WebJNDINames.class);
    /**
     * Created on the first singleton call; if loadConfig throws there, this stays null and the
     * next call tries again.
     */
    private static WebJNDINames clientJNDINames = null;
    /**
     * All five values are static, so every instance and the static loadConfig share them; null
     * means the key was absent or no file was loaded.
     */
    private static String _defaultContextFactory = null;
    private static String _defaultProviderUrl = null;
    private static String _defaultPkgPrefixes = null;
    private static String _defaultSecurityPrincipal = null;
    private static String _defaultSecurityCredentials = null;

    /**
     * The name of the system property that selects the tier, not its value.
     */
    public static String RUNTIME_TIER = "com.zalvelor.uos.RuntimeTier";

    public static WebJNDINames singleton() throws UOSException {
        if(clientJNDINames == null){
            clientJNDINames = new WebJNDINames();
        }
        return clientJNDINames;
    }

    private WebJNDINames() throws UOSException{
        loadConfig();
    }

    public String getDefaultContextFactory() {
        return _defaultContextFactory;
    }

    public void setDefaultContextFactory(String defaultContextFactory) {
        _defaultContextFactory = defaultContextFactory;
    }

    public String getDefaultProviderUrl() {
        return _defaultProviderUrl;
    }

    public void setDefaultProviderUrl(String defaultProviderUrl) {
        _defaultProviderUrl = defaultProviderUrl;
    }

    public String getDefaultPkgPrefixes() {
        return _defaultPkgPrefixes;
    }

    public void setDefaultPkgPrefixes(String defaultPkgPrefixes) {
        _defaultPkgPrefixes = defaultPkgPrefixes;
    }

    public String getDefaultSecurityPrincipal() {
        return _defaultSecurityPrincipal;
    }

    public void setDefaultSecurityPrincipal(String defaultSecurityPrincipal) {
        _defaultSecurityPrincipal = defaultSecurityPrincipal;
    }

    public String getDefaultSecurityCredentials() {
        return _defaultSecurityCredentials;
    }

    public void setDefaultSecurityCredentials(String
                                              defaultSecurityCredentials) {
        _defaultSecurityCredentials = defaultSecurityCredentials;
    }

    /**
     * getInitialContext
     *
     * @return InitialContext
     */
    public InitialContext getInitialContext() throws NamingException {
        // The file property is only checked for being blank here; the settings themselves come
        // from what loadConfig or the setters left in the static fields.
        String fileName =  System.getProperty("com.zalvelor.uos.jndipropertiesfile");
        System.out.println("fileName="+fileName);
        InitialContext ctx = null;
        String runtimeTier = System.getProperty(RUNTIME_TIER);
        // Case-insensitive, so "ejb" also selects the explicit settings; an unset property or any
        // other value takes the default context.
        if (runtimeTier != null &&
            runtimeTier.equalsIgnoreCase("EJB")) {
            if(fileName == null || fileName.trim().length() == 0 ){
                ctx = NamingHelper.singleton().getInitialContext();
            }else{
                // Null settings are left out of the environment, and NamingHelper caches one
                // context per distinct combination of non-null values.
                ctx = NamingHelper.singleton().getInitialContext(
                            getDefaultContextFactory(),
                            getDefaultProviderUrl(),
                            getDefaultPkgPrefixes(),
                        getDefaultSecurityPrincipal(),
                        getDefaultSecurityCredentials());
            }
        } else {
            _logger.info("nonEJB way...");
            ctx = NamingHelper.singleton().getInitialContext();
        }
        return ctx;
    }

    /**
     * loadConfig
     */
    public static void loadConfig() throws UOSException{
        Properties properties = new Properties();
        FileInputStream fis = null;
   
        try {
            String fileName = System.getProperty("com.zalvelor.uos.jndipropertiesfile");
            // Without a file name the method returns quietly and leaves the fields as they were,
            // which after reloadConfig means all null.
            if(fileName==null||fileName.trim().length()==0){
                _logger.info("com.zalvelor.uos.jndipropertiesfile not found!");
                return;
            }
            fis = new FileInputStream(fileName);
            properties.load(fis);
            
            // The fields are assigned only after load succeeds, so a read failure leaves them
            // unchanged; a key missing from the file sets its field to null. Credentials are
            // logged only as a mask.
            _defaultContextFactory = properties.getProperty(Context.INITIAL_CONTEXT_FACTORY);
            _logger.info(Context.INITIAL_CONTEXT_FACTORY+" : "+_defaultContextFactory);
            _defaultProviderUrl = properties.getProperty(Context.PROVIDER_URL);
            _logger.info(Context.PROVIDER_URL+" : "+_defaultProviderUrl);
            _defaultPkgPrefixes = properties.getProperty(Context.URL_PKG_PREFIXES);
            _logger.info(Context.URL_PKG_PREFIXES+" : "+_defaultPkgPrefixes);
            _defaultSecurityPrincipal = properties.getProperty(Context.SECURITY_PRINCIPAL);
            _logger.info(Context.SECURITY_PRINCIPAL+" : "+_defaultSecurityPrincipal);
            _defaultSecurityCredentials = properties.getProperty(Context.SECURITY_CREDENTIALS);
            _logger.info(Context.SECURITY_CREDENTIALS+" : "+(_defaultSecurityCredentials == null ? "null" : "******"));

        } catch (FileNotFoundException ex) {
            throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND),
                                   ex);
        } catch (IOException ex) {
            throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND),
                                   "Load jndi.config.properties error", ex);
        } catch (Exception ex) {
          ex.printStackTrace();
          _logger.debug("Error:"+ex.getMessage());
          throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND),
                                 "Load jndi.config.properties error", ex);
        } finally {
            // Close failures are ignored so they cannot replace an exception already thrown from
            // the try block.
            if (fis != null) {
                try{
                    fis.close();
                }catch(IOException e){
                    //ignore
                }
            }
        }
    }

    /**
     * reloadConfig
     */
    public void reloadConfig() throws UOSException{
        // Clearing first means a blank file property leaves every setting null instead of keeping
        // the older values.
        _defaultContextFactory = null;
        _defaultProviderUrl = null;
        _defaultPkgPrefixes = null;
        _defaultSecurityPrincipal = null;
        _defaultSecurityCredentials = null;
        loadConfig();
    }

    /**
     * saveConfig
     */
    public void saveConfig() throws UOSException{
        Properties properties = new Properties();
        StringBuffer header = new StringBuffer("save jndi.config");
        FileOutputStream fos = null;
        try {

            // Each null setting is left out of the file and its key name is added as a line of the
            // header comment. Example: with only the provider URL null, the header is "save
            // jndi.config" followed by a line java.naming.provider.url.
            if (_defaultContextFactory != null) {
                properties.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                                       _defaultContextFactory);
            } else {
                header.append("\n");
                header.append(Context.INITIAL_CONTEXT_FACTORY);
            }

            if (_defaultProviderUrl != null) {
                properties.setProperty(Context.PROVIDER_URL, _defaultProviderUrl);
            } else {
                header.append("\n");
                header.append(Context.PROVIDER_URL);
            }

            if (_defaultPkgPrefixes != null) {
                properties.setProperty(Context.URL_PKG_PREFIXES,
                                       _defaultPkgPrefixes);
            } else {
                header.append("\n");
                header.append(Context.URL_PKG_PREFIXES);
            }

            if (_defaultSecurityPrincipal != null) {
                properties.setProperty(Context.SECURITY_PRINCIPAL,
                                       _defaultSecurityPrincipal);
            } else {
                header.append("\n");
                header.append(Context.SECURITY_PRINCIPAL);
            }

            if (_defaultSecurityCredentials != null) {
                properties.setProperty(Context.SECURITY_CREDENTIALS,
                                       _defaultSecurityCredentials);
            } else {
                header.append("\n");
                header.append(Context.SECURITY_CREDENTIALS);
            }

            // Saves to the same file property that loadConfig reads. If it is unset,
            // a UOSException is thrown.
            String fileName =System.getProperty("com.zalvelor.uos.jndipropertiesfile");
            if (fileName == null) {
                throw new FileNotFoundException("com.zalvelor.uos.jndipropertiesfile not set");
            }
            // The stream truncates any existing file, so keys not held in properties, including
            // ones the file had but this class does not read, are dropped from it.
            fos = new FileOutputStream(fileName);
            properties.store(fos, header.toString());
        } catch (IOException ex) {
            throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND),
                                   "Save jndi.config.properties error", ex);
        } finally {
            if (fos != null) {
                try{
                    fos.close();
                }catch(IOException e){
                    //ignore
                }
            }
        }
    }

    /**
     * Points the file property at a relative path, reloads from it, sets the credentials and saves
     * all settings back to the same file.
     */
    public static void main(String[] args) {
        try {

            System.setProperty("com.zalvelor.uos.jndipropertiesfile","tty");
            WebJNDINames.singleton().reloadConfig();
            WebJNDINames.singleton().setDefaultSecurityCredentials("<credentials>");
            WebJNDINames.singleton().saveConfig();
        } catch (Exception ex) {
          System.out.println(ex.getMessage());
          ex.printStackTrace();
        }

    }
}
