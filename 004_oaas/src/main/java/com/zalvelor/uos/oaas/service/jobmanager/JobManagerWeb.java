/*
 * Extends the job façade with lookups whose results the bean returns as String values rather than
 * Job objects. Each method reuses the inherited home and remote fields: it creates a bean from
 * home, forwards one call, returns the bean's String and clears remote in finally. Errors follow
 * the parent's mapping: the bean's OAASException is rethrown unchanged, and a RemoteException or
 * CreateException becomes an OAASException with "oaas-0013".
 */
package com.zalvelor.uos.oaas.service.jobmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class JobManagerWeb extends JobManager
{

    /**
     * The empty body still runs the parent constructor, which does the JNDI lookup of the home
     * interface; that is why this constructor declares UOSException.
     */
    public JobManagerWeb()
        throws UOSException
    {
    }

    public String findByOrgXml(int jobId)
        throws OAASException
    {
        String jobXmls = null;
        try
        {
            // remote and home are the protected fields of JobManager, so this call uses the home
            // looked up by the inherited constructor.
            remote = home.create();
            return remote.findByOrgXml(jobId);
        }
        catch(OAASException e)
        {
            // This log is the private static field declared at the end of this class, because the
            // parent's logger is private; entries are therefore recorded under JobManagerWeb.
            log.error(e);
            throw e;
        }
        catch(RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch(CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        finally
        {
            // Clears the inherited remote field on every exit path, keeping the parent's rule that
            // it is null between calls.
            remote = null;
        }
    }

    public String findByAbilityXml(int abilityId)
        throws OAASException
    {
        String jobXmls = null;
        try
        {
            remote = home.create();
            return remote.findByAbilityXml(abilityId);
        }
        catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch(RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch(CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        finally
        {
            remote = null;
        }
    }

    public String findByPostXml(int postId)
        throws OAASException
    {
        String jobXmls = null;
        try
        {
            remote = home.create();
            return remote.findByPostXml(postId);
        }
        catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch(RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch(CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        finally
        {
            remote = null;
        }
    }

    public String findByStaffXml(int staffId,boolean flag)
        throws OAASException
    {
        String jobXmls = null;
        try
        {
            remote = home.create();
            // The flag goes to the bean unchanged, as in the parent's findByStaff.
            return remote.findByStaffXml(staffId,flag);
        }
        catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch(RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch(CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        finally
        {
            remote = null;
        }
    }

    public String findStaffByJobXml(int jobId)
        throws OAASException
    {
        String jobXmls = null;
        try
        {
            remote = home.create();
            return remote.findStaffByJobXml(jobId);
        }
        catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch(RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch(CreateException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        finally
        {
            remote = null;
        }
    }

    /**
     * Declared after the methods but still initialised when the class loads, so it is ready before
     * any method runs.
     */
    private static Logger log = Logger.getLogger(com.zalvelor.uos.oaas.service.jobmanager.JobManagerWeb.class);

}
