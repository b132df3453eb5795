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
 * This class provides the default JNDI parameters used to create the initial
 * context. The parameters are read from the properties file named by the
 * system property com.zalvelor.uos.jndipropertiesfile and kept as Strings.
 *
 */
public final class ClientJNDINames {
    private static final Logger _logger = Logger.getLogger(ClientJNDINames.class);
    private static ClientJNDINames clientJNDINames = null;
    private static String _defaultContextFactory = null;
    private static String _defaultProviderUrl = null;
    private static String _defaultPkgPrefixes = null;    
    private static String _defaultSecurityPrincipal = null;
    private static String _defaultSecurityCredentials = null;
    
    public static String RUNTIME_TIER = "com.zalvelor.uos.RuntimeTier";
    
    
    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static ClientJNDINames singleton() throws UOSException {
        // The instance is built on first call; later calls return it without reloading the file.
        if (clientJNDINames  == null) {
            clientJNDINames  = new ClientJNDINames();
        }
        return clientJNDINames;
    }

    /**
     * Private constructor. Forces usage of the singleton
     * method. Loads the jndi properties from the file named by the system
     * property com.zalvelor.uos.jndipropertiesfile.
     */
    private ClientJNDINames() throws UOSException{
        
        loadConfig();
    }
    
    /**
     * Gets the default context factory for creating the initial context.
     * @return   The defaultContextFactory value
     */
    public String getDefaultContextFactory() {
        return _defaultContextFactory;
    }

    /**
     * Sets the default context factory for creating the initial context.
     * @param	The defaultContextFactory value
     */
    public void setDefaultContextFactory(String defaultContextFactory) {
        // This setter and the others change only the in-memory value. Nothing is written to the
        // file until saveConfig runs.
        ClientJNDINames._defaultContextFactory = defaultContextFactory;
    }

    /**
     * Gets the default provider URL for creating the initial context.
     * @return	  The provier url value
     */
    public String getDefaultProviderUrl() {
        return _defaultProviderUrl;
    }

    /**
     * Sets the default provider URL for creating the initial context.
     * @param	  The provider url value
     */
    public void setDefaultProviderUrl(String defaultProviderUrl) {
        ClientJNDINames._defaultProviderUrl = defaultProviderUrl;
    }

    /**
     * Returns the default package prefixes
     * @return	 The defaultPkgPrefixes value
     */
    public String getDefaultPkgPrefixes() {
        return _defaultPkgPrefixes;
    }

    /**
     * Sets the default package prefixes
     * @param	 The defaultPkgPrefixes value
     */
    public void setDefaultPkgPrefixes(String defaultPkgPrefixes) {
        ClientJNDINames._defaultPkgPrefixes = defaultPkgPrefixes;
    }

    /**
     * Returns the default security principal
     * @return  The Default Security Principal
     */
    public String getDefaultSecurityPrincipal() {
        return _defaultSecurityPrincipal;
    }

    /**
     * Sets the default security principal
     * @param defaultSecurityPrincipal  The default security principal
     */
    public void setDefaultSecurityPrincipal(String defaultSecurityPrincipal) {
        _defaultSecurityPrincipal = defaultSecurityPrincipal;
    }

    /** 
     * Returns the default security credentials
     * @return    Default security credentials
     */
    public String getDefaultSecurityCredentials() {
        return _defaultSecurityCredentials;
    }

    /** 
     * Sets the default security credentials
     * @param Default security credentials
     */
    public void setDefaultSecurityCredentials(String defaultSecurityCredentials) {
        ClientJNDINames._defaultSecurityCredentials = defaultSecurityCredentials;
    }    

    /** 
     * Return the initial context for the given instance.
     * @return The initial context given the context factory, provider url,
     * and package prefixes specified to the instance
     */
    public InitialContext getInitialContext() throws NamingException {
    	// The loaded values are passed only when RuntimeTier equals "EJB" in any case and the file
    	// property is non-blank. In every other case NamingHelper builds its default context.
    	String fileName = System.getProperty("com.zalvelor.uos.jndipropertiesfile");
    	InitialContext ctx = null;
    	String runtimeTier = System.getProperty(RUNTIME_TIER);
    	if( runtimeTier != null && runtimeTier.equalsIgnoreCase("EJB")) {
    		if( fileName == null || fileName.trim().length() == 0) {
    			ctx = NamingHelper.singleton().getInitialContext();
    		}
    		else {
    			ctx = NamingHelper.singleton().getInitialContext(
			    		getDefaultContextFactory(), 
			    		getDefaultProviderUrl(),
			    		getDefaultPkgPrefixes(),
			    		getDefaultSecurityPrincipal(), 
			    		getDefaultSecurityCredentials());
    		}
    	}
    	else {
    		_logger.info("非EJB方式...");
    		ctx = NamingHelper.singleton().getInitialContext();
    	}
    	return ctx;
    }


    /**
     * Loads the JNDI default parameters from property file. The method
     * checks property com.zalvelor.uos.jndipropertiesfile.  If it is set, 
     * then it tries to open and read the default jndi properties from that
     * file.
     */
   public static void loadConfig() throws UOSException {
        
		Properties properties = new Properties();
		FileInputStream fis = null;
		try {
		    String fileName = System.getProperty("com.zalvelor.uos.jndipropertiesfile");
		    if( fileName == null || fileName.trim().length() == 0){
		    	_logger.info("com.zalvelor.uos.jndipropertiesfile not found!");
		        return;
		    }
		    fis = new FileInputStream(fileName);
		    properties.load(fis);

		    _defaultContextFactory = properties.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		    _logger.info(Context.INITIAL_CONTEXT_FACTORY + " : " + _defaultContextFactory);
		    _defaultProviderUrl = properties.getProperty(Context.PROVIDER_URL);
		    _logger.info(Context.PROVIDER_URL  + " : " + _defaultProviderUrl);
		    _defaultPkgPrefixes = properties.getProperty(Context.URL_PKG_PREFIXES);
		    _logger.info(Context.URL_PKG_PREFIXES  + " : " + _defaultPkgPrefixes);
		    _defaultSecurityPrincipal = properties.getProperty(Context.SECURITY_PRINCIPAL);
		    _logger.info(Context.SECURITY_PRINCIPAL  + " : " + _defaultSecurityPrincipal);
		    _defaultSecurityCredentials = properties.getProperty(Context.SECURITY_CREDENTIALS);
		    // credentials are masked in the log
		    _logger.info(Context.SECURITY_CREDENTIALS  + " : " + (_defaultSecurityCredentials == null ? "null" : "******"));
		}catch(FileNotFoundException ex) {
		 	throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND), ex);
		}catch(IOException ex) {
		 	throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND), "Load jndi.config.properties error", ex);
		} 
		catch (Exception ex) {
	    	ex.printStackTrace();
	    	_logger.debug("Error:" + ex.getMessage());
	    	throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND), "Load jndi.config.properties error", ex);
		} finally {
		   // Close errors are ignored so they cannot hide the outcome of the load.
		   if (fis != null) {
		         try {
		            fis.close();
		         } catch (IOException ex) {}
		   }
		}
    }
   
   /**
    * Clearing first makes an unset file property leave all five values null. Without it the
    * previous values would stay.
    */
   public void reloadConfig() throws UOSException {
       _defaultContextFactory = null;
       _defaultProviderUrl = null;
       _defaultPkgPrefixes = null;    
       _defaultSecurityPrincipal = null;
       _defaultSecurityCredentials = null;
       loadConfig();
   }
   
   /**
    * Writes the current values to the file named by the system property, replacing its contents.
    */
   public void saveConfig() throws UOSException {
       Properties properties = new Properties();
       StringBuffer header = new StringBuffer("save jndi.config");       
	   FileOutputStream fos = null;
	   try {
           // A null value writes no key; its key name goes on its own line in the header comment
           // instead. If only the principal is null, the header is "save jndi.config" followed by
           // java.naming.security.principal.
           if( _defaultContextFactory != null ) {           
               properties.setProperty(Context.INITIAL_CONTEXT_FACTORY, _defaultContextFactory);
           }   
           else {
               header.append("\n");
               header.append(Context.INITIAL_CONTEXT_FACTORY);
           }               
           if( _defaultProviderUrl != null ) {
               properties.setProperty(Context.PROVIDER_URL, _defaultProviderUrl);
           }
           else {
               header.append("\n");
               header.append(Context.PROVIDER_URL);
           }               
           if( _defaultPkgPrefixes != null ) {               
               properties.setProperty(Context.URL_PKG_PREFIXES, _defaultPkgPrefixes);
           }   
           else {
               header.append("\n");
               header.append(Context.URL_PKG_PREFIXES);
           }                
           if( _defaultSecurityPrincipal != null ) {              
               properties.setProperty(Context.SECURITY_PRINCIPAL, _defaultSecurityPrincipal);
           }
           else {
               header.append("\n");
               header.append(Context.SECURITY_PRINCIPAL);
           }                
           if( _defaultSecurityCredentials != null ) {              
               properties.setProperty(Context.SECURITY_CREDENTIALS, _defaultSecurityCredentials );
           }
           else {
               header.append("\n");
               header.append(Context.SECURITY_CREDENTIALS);
           }
           String fileName = System.getProperty("com.zalvelor.uos.jndipropertiesfile");
           if( fileName == null ) {
               throw new FileNotFoundException("com.zalvelor.uos.jndipropertiesfile not set");
           }
           fos = new FileOutputStream(fileName);
           properties.store(fos, header.toString() );
       }catch(IOException ex) {
           throw new UOSException(new CommonError(CommonError.JNDICONFIG_NOTFOUND), "Save jndi.config.properties error", ex);
       }
       finally {
           if(fos != null) { 
               try {
                   fos.close();
               } catch (IOException ex) {}
               
           }
       }
   }
   
   public static void main( String[] args) {
       try {
           System.setProperty("com.zalvelor.uos.jndipropertiesfile", "tty");
           singleton().reloadConfig();
           singleton().setDefaultSecurityCredentials("PLACEHOLDER_CREDENTIALS");
           singleton().saveConfig();
       }catch(Exception ex) {
           System.out.println(ex.getMessage());
           ex.printStackTrace();
       }
   }
}
