/*
 * Gives remote EJB clients a narrow view of a JMX MBean server in the same JVM: creating or
 * replacing MBeans, removing them, and querying registration, count, default domain and type. Each
 * business method first calls findMBeanServer, then makes one call on the server it returns. JMX
 * checked exceptions become MLetServiceException with an error code. The bean holds no state
 * besides the session context, so calls need no set order.
 */
package com.zalvelor.uos.service.mletservice.ejb;

import com.zalvelor.uos.license.LicenseException;
import com.zalvelor.uos.service.mletservice.MLetServiceError;
import com.zalvelor.uos.service.mletservice.MLetServiceException;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.apache.log4j.Logger;

public class MLetServiceBean implements SessionBean
{
   /**
    * Set by the container in setSessionContext and cleared in ejbRemove; no business method reads
    * it.
    */
   SessionContext sessionContext;
	
    public MLetServiceBean()
    {
    }

	private static Logger _logger = Logger.getLogger(MLetServiceBean.class);
    
    public void ejbCreate() throws CreateException {
    }
    
    public void ejbRemove() {
        sessionContext = null;
    }

    public void ejbActivate(){
    }
    
    public void ejbPassivate(){
    }
    
    public void setSessionContext(SessionContext sessionContext){
        this.sessionContext = sessionContext;
    }

	/**
	 * Any MBean already under name is unregistered first, so a repeat call replaces the old
	 * instance instead of failing, and the new instance's ObjectInstance is returned.
	 */
	public ObjectInstance registerMBean(String className,ObjectName name) 
	    throws MLetServiceException,LicenseException
	{
		MBeanServer mbserver= findMBeanServer();
		
        ObjectInstance ins = null;
        
        try
        {            
			if (mbserver.isRegistered(name))
			{
			   mbserver.unregisterMBean(name);
			}
			
			_logger.info("className="+className);
			_logger.info("name="+name);
            ins = mbserver.createMBean(className,name);
        }
        catch(ReflectionException ree)
        { 
        	throw new MLetServiceException(new MLetServiceError("mlet-0001"),ree);
        }
        catch (InstanceAlreadyExistsException ie)
	    {
        	throw new MLetServiceException(new MLetServiceError("mlet-0002"),ie);
	    }
        catch (MBeanRegistrationException me)
	    {
			// MBeanRegistrationException extends MBeanException, so this catch must stay ahead of
			// the next one. A LicenseException from the MBean's registration hooks is rethrown
			// unwrapped, so callers see the license failure itself.
			if((me.getTargetException() instanceof LicenseException)){
				throw (LicenseException)(me.getTargetException());
			}else{
				throw new MLetServiceException(new MLetServiceError("mlet-006"), me);
			}
	    }
        catch(MBeanException mbe)
        {
			// A LicenseException thrown by the MBean's constructor arrives wrapped here and is
			// unwrapped the same way; any other cause becomes code mlet-000.
			if((mbe.getTargetException() instanceof LicenseException)){
				throw (LicenseException)(mbe.getTargetException());
	        }else{			
        	throw new MLetServiceException(new MLetServiceError("mlet-000"),mbe);
        }
        }
        catch(NotCompliantMBeanException ne)
	    {
        	throw new MLetServiceException(new MLetServiceError("mlet-004"),ne);
	    }
        catch (InstanceNotFoundException ine)
	    {
        	// Only the unregisterMBean call above can throw this; createMBean does not.
        	throw new MLetServiceException(new MLetServiceError("mlet-005"),ine);
	    }
        
        return ins;
	}
	
	/**
	 * An unknown name gives code mlet-005 and a failing deregistration hook gives mlet-006, the
	 * same codes registerMBean uses.
	 */
	public void unregisterMBean(ObjectName name) throws MLetServiceException
	{
	    MBeanServer mbserver= findMBeanServer();
	    try
	    {
	        mbserver.unregisterMBean(name);
	    }
	    catch (InstanceNotFoundException ine)
	    {
			throw new MLetServiceException(new MLetServiceError("mlet-005"), ine);
	    }
	    catch (MBeanRegistrationException mbe) {
            throw new MLetServiceException(new MLetServiceError("mlet-006"), mbe);
        }
	}
	
	
	public ObjectInstance getObjectInstance(ObjectName name) throws MLetServiceException
	{
	   MBeanServer mbserver= findMBeanServer();
	   ObjectInstance oi = null;	   
	  try
	  {
	    oi = mbserver.getObjectInstance(name);
	  }
	  catch(InstanceNotFoundException nse)
	  {
	    
	    throw new MLetServiceException(new MLetServiceError("mlet-005"),nse);
	  }
	  return oi;
	}
    
    public boolean isRegistered(ObjectName name) throws MLetServiceException{
        MBeanServer mbserver = findMBeanServer();
        return mbserver.isRegistered(name);        
    }
    
    public Integer getMBeanCount() throws MLetServiceException{
        MBeanServer mbserver = findMBeanServer();
        return mbserver.getMBeanCount();
    }
    
    public String getDefaultDomain() throws MLetServiceException{
        MBeanServer mbserver = findMBeanServer();
        return mbserver.getDefaultDomain();
    }
    
    /**
     * An unregistered name raises mlet-005 instead of returning false.
     */
    public boolean isInstanceOf(ObjectName name,String className) throws MLetServiceException{      
      MBeanServer mbserver= findMBeanServer();   
      boolean re = false;
      try
      {
        re = mbserver.isInstanceOf(name,className);
      }
      catch(InstanceNotFoundException nse)
      {
    	  throw new MLetServiceException(new MLetServiceError("mlet-005"),nse);
      }
      
      return re;
    }
    
	private MBeanServer findMBeanServer() throws MLetServiceException{
    
	  String java_home = System.getProperty("java.home");	
	  java_home = java_home.toLowerCase();
	  if(java_home.indexOf("bea") >= 0)
	  {
	    return null;
	  }
	  
      // Called again on every request. With a null agent id the factory lists every server it has
      // created in this JVM, and the first one is used.
      ArrayList servers = MBeanServerFactory.findMBeanServer(null);
      
      if (servers.size() > 0) {
          return (MBeanServer) servers.get(0);
      }
      else {
          throw new MLetServiceException(new MLetServiceError("mlet-000"), "没有找到MBeanServer");
      }
  }
}
