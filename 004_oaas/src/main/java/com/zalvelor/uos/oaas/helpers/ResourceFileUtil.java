/*
 * Reads one value from a properties file on the class path, found through this class's own class
 * loader. It returns an empty string when the file is absent, cannot be read, or lacks the key.
 * The Class object is looked up by name and cached in a static field that the logger setup and
 * each lookup share.
 */
package com.zalvelor.uos.oaas.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ResourceFileUtil{
    
    /**
     * resourceFileUtilClass has no initializer of its own, so the value stored here during class
     * initialization stays in place for getPropertie.
     */
    private static Logger logger = Logger.getLogger(ResourceFileUtil.resourceFileUtilClass==null?
            (resourceFileUtilClass = loadClass("com.zalvelor.uos.oaas.helpers.ResourceFileUtil"))
                : ResourceFileUtil.resourceFileUtilClass);
   


    public static String getPropertie(String propertieFile, String propertieKey){
        String message = "";
        InputStream iStream = (resourceFileUtilClass==null?
                (resourceFileUtilClass = loadClass("com.zalvelor.uos.oaas.helpers.ResourceFileUtil"))
                    : resourceFileUtilClass).getClassLoader().getResourceAsStream(propertieFile);
        Properties properties = new Properties();
        try {
            if (iStream == null) {
                logger.error("ResourceFile: " + propertieFile + " not find!");
                return message;
            }
            // If load fails part way, the entries read before the error stay in properties, and
            // the key lookup below still runs on them.
            properties.load(iStream);
        } catch (IOException ex) {
            logger.error("ResourceFile: " + propertieFile + " failed!");
            logger.error(ex);
        }
        if (properties.get(propertieKey) != null)
            message = (String)properties.get(propertieKey);
        try {
            iStream.close();
        } catch (IOException ex) {
            logger.error("InputStream closed error! ex:" + ex);
        }
        return message;
    }


    
    static Class resourceFileUtilClass;
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
     * be called from field initializers.
     */
    static Class loadClass(String class1)
    {
      try
      {
        return Class.forName(class1);
      }
      catch(ClassNotFoundException classnotfoundexception)
      {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    }

}
