package com.zalvelor.uos.service.mletservice;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.license.LicenseException;
import com.zalvelor.uos.service.mletservice.ejb.MLetServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.naming.NamingException;

/**
 * MLetService Proxy class.
 * 
 * This class provide MLet and MBeanServer Function.
 */
public class MLetServiceProxy
{
    /**
     * MLET_SERVICENAME .
     */
    public static final String MLET_SERVICENAME = "uosmbean:service=MLet";
    /**
     * MLET_CLASSNAME
     */
    public static final String MLET_CLASSNAME = "com.zalvelor.uos.service.mletloading.MLet";

    /**
     * Register MLet MBean to MBeanServer.
     * 
     * @return ObjectInstance
     * @throws MLetServiceException
     * @throws LicenseException 
     * @throws UOSException 
     */
    public ObjectInstance registerMBean() throws MLetServiceException, LicenseException, UOSException
    {
        try
        {
            // MLET_SERVICENAME is a fixed name, so MalformedObjectNameException is not expected.
            // It is still wrapped as GENERAL_ERROR.
            return registerMBean(MLET_CLASSNAME, new ObjectName(MLET_SERVICENAME));
        }
        catch (MalformedObjectNameException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Unregister MLet MBean from MBeanServer.
     * 
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public void unregisterMBean() throws MLetServiceException, UOSException
    {
        try
        {
            unregisterMBean(new ObjectName(MLET_SERVICENAME));
        }
        catch (MalformedObjectNameException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * check MLet MBean
     * 
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public boolean isRegistered() throws MLetServiceException, UOSException
    {
        try
        {
            return isRegistered(new ObjectName(MLET_SERVICENAME));
        }
        catch (MalformedObjectNameException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * This method create an instance of the MBean specified by the class name and
     * use the specified ObjectName to register it in the MBean server.
     * 
     * @param className -
     *            The class name of the MBean to be instantiated.
     * @param objectName -
     *            The object name to be used in the MBean server.
     * @return ObjectInstance
     * @throws MLetServiceException
     * @throws LicenseException 
     * @throws UOSException 
     */
    public ObjectInstance registerMBean(final String className, final ObjectName objectName) throws MLetServiceException, LicenseException, UOSException
    {
        try
        {
            // Every call looks up the home again and creates a new bean. Only the home class is
            // kept between calls. Naming, remote and create failures are all wrapped as
            // GENERAL_ERROR with the original exception as cause. LicenseException and
            // UOSException pass through unwrapped.
            return lookupMLetServiceHome().create().registerMBean(className, objectName);
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Unregister the specified MBean from the MBean server.
     * 
     * @param objectName -
     *            The object name to be used in the MBean server.
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public void unregisterMBean(final ObjectName objectName) throws MLetServiceException, UOSException
    {
        try
        {
            // Same lookup, create and wrap pattern as registerMBean. Only the three listed checked
            // exceptions are translated.
            lookupMLetServiceHome().create().unregisterMBean(objectName);
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }

    }

    /**
     * Returns the ObjectInstance corresponding to the MBean specified by the ObjectName passed in.
     * 
     * @param objectName
     *            - The object name
     * @return ObjectInstance
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public ObjectInstance getObjectInstance(final ObjectName objectName) throws MLetServiceException, UOSException
    {
        try
        {
            return lookupMLetServiceHome().create().getObjectInstance(objectName);
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Checks whether the MBean specified by the ObjectName passed in is registered.
     * 
     * @param objectName
     *            - The object name
     * @return boolean
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public boolean isRegistered(final ObjectName objectName) throws MLetServiceException, UOSException
    {
        try
        {
            // Makes a remote round trip on every call, so the result can be stale by the time the
            // caller acts on it. For example, MLetRunner registers only if this returned false.
            return lookupMLetServiceHome().create().isRegistered(objectName);
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Returns the number of MBeans registered in the MBean server.
     * 
     * @return Integer
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public Integer getMBeanCount() throws MLetServiceException, UOSException
    {
        try
        {
            // Returns the Integer from the bean unchanged.
            return lookupMLetServiceHome().create().getMBeanCount();
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Return the default domain used for naming the MBean.
     * 
     * @return String
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public String getDefaultDomain() throws MLetServiceException, UOSException
    {
        try
        {
            return lookupMLetServiceHome().create().getDefaultDomain();
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Checks whether the MBean specified by the ObjectName passed in is an instance of the given class.
     * 
     * @param objectName
     *            - The object name
     * @param className -
     *            The class name being tested for this MBean.
     * @return boolean
     * @throws MLetServiceException
     * @throws UOSException 
     */
    public boolean isInstanceOf(final ObjectName objectName, final String className) throws MLetServiceException, UOSException
    {
        try
        {
            return lookupMLetServiceHome().create().isInstanceOf(objectName, className);
        }
        catch (NamingException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (RemoteException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
        catch (CreateException ex)
        {
            throw new MLetServiceException(new MLetServiceError(MLetServiceError.GENERAL_ERROR), ex);
        }
    }

    /**
     * Looks up the home interface of the MLetService EJB.
     * 
     * @return MLetServiceHome home
     * @throws NamingException
     * @throws UOSException 
     */
    private MLetServiceHome lookupMLetServiceHome() throws NamingException, UOSException
    {
        // The home is looked up under the JNDI name "ejb/uos/service/MLetService" in the context
        // from WebJNDINames.
        return (MLetServiceHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(),
                        "ejb/uos/service/MLetService", MLetServiceHome.class);
    }
}
