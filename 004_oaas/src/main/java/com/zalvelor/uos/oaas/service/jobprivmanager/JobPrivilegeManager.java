/*
 * Wraps a remote EJB that maintains and queries privileges and roles for jobs and staff, and turns
 * its checked failures into OAASException. The constructor resolves the bean's home interface once
 * through JNDI. Each public method then asks that home for a remote reference, passes its
 * arguments unchanged to the remote method of the same name, and clears the reference in a finally
 * block. OAASException from the bean is logged and rethrown as it is, while RemoteException and
 * CreateException are logged and wrapped with error code oaas-0013. Two job lookup methods turn
 * the bean's string arrays into a list that is empty rather than null.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerHome;
import com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote;
import com.zalvelor.uos.oaas.vo.JobPrivilege;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 
 * 权限管理的封装层
 */
public class JobPrivilegeManager
{
	/**
	 * JNDI name under which the bean's home is looked up; only the constructor reads it.
	 */
	private static String JNDI_NAME = "ejb/oaas/JobPrivilegeManager";
	/**
	 * One logger for all instances: the constructor logs lookup failures at debug level, while the
	 * business methods log at error level.
	 */
	private static Logger log = Logger.getLogger(JobPrivilegeManager.class);

	/**
	 * Set once by the constructor and not reassigned in this class; the methods rely on it being
	 * non-null, which holds because the constructor throws instead of returning when the lookup
	 * fails.
	 */
	protected JobPrivilegeManagerHome home = null;

	/**
	 * Holds a remote reference only for the span of one method call: each method assigns it from
	 * home.create() and its finally block sets it back to null, so between calls it is null.
	 */
	protected JobPrivilegeManagerRemote remote = null;

	/**
	 * Resolves the home interface; a failed lookup ends in an exception, so no instance exists
	 * without a home.
	 */
	public JobPrivilegeManager() throws UOSException
	{
		try
		{
			// The context comes from the WebJNDINames singleton, and the result is cast to
			// JobPrivilegeManagerHome; if some other type is bound under the name, the cast throws
			// ClassCastException, which the last catch wraps.
			home = (JobPrivilegeManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, JobPrivilegeManagerHome.class);
		}
		catch (UOSException e)
		{
			log.debug("Error:" + e.getMessage());
			// A UOSException from the helper is passed on as it is, keeping its own error instead
			// of oaas-0013.
			throw e;
		}
		catch (NamingException e)
		{
			// Naming failures and any other exception are logged at debug level and then
			// reported to the caller, so no instance is created with home still null.
			log.debug("Error:" + e.getMessage());
			throw new OAASException(new OAASError("oaas-0013"), e);
		}
		catch (Exception e)
		{
			// Catches anything else, including runtime failures such as the cast above, and
			// reports it under the same oaas-0013 code as a naming failure.
			log.debug("Error:" + e.getMessage());			
			throw new OAASException(new OAASError("oaas-0013"), e);
		}
	}
	
	/**
	 * Passes the job id and both arrays to the bean's updateJobPrivs as given; null or empty
	 * arrays are not checked here and reach the bean unchanged.
	 */
	public void updateJobPrivs(int jobId, String[] menuEnName,
        String[] stdButtonEnName) throws OAASException
	{
		try
		{
			// A new remote reference is requested on every call rather than kept from the
			// constructor; a CreateException from this step and a RemoteException from the next
			// both end in the same oaas-0013 wrapper, so callers can tell them apart only by the
			// wrapped cause.
			remote = home.create();
            remote.updateJobPrivs(jobId, menuEnName, stdButtonEnName);
		}
        catch (OAASException e)
		{
			// Exceptions raised by the bean itself are logged and rethrown unwrapped, keeping the
			// bean's own error code.
			log.error(e);
			throw e;
		}		
		catch (RemoteException e)
		{
			log.error(e);
			// The original exception is kept as the cause, so the stack trace of the remote
			// failure stays reachable from the OAASException.
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, e);
		}
		catch (CreateException e)
		{
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, e);
		}
		finally
		{
			// Runs on success and on every exception path, so the field never keeps a reference
			// past this call.
			remote = null;
		}
	}
    
    /**
     * Same pattern as updateJobPrivs, forwarding to the bean's updateJobRoles; the two take
     * identical parameter types, so calling one in place of the other still compiles.
     */
    public void updateJobRoles(int jobId, String[] menuEnName,
        String[] stdButtonEnName) throws OAASException
	{
        try
        {
            remote = home.create();
            remote.updateJobRoles(jobId, menuEnName, stdButtonEnName); 
        }catch( OAASException e )
        {
            log.error( e );
            throw e;
        }
        catch( RemoteException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        catch( CreateException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        finally{
            remote = null;
        }        
	}
    
    /**
     * Forwards to updateJobAbilitys; the two arrays go to the bean in the order abilityEnName,
     * then privEnName.
     */
    public void updateJobAbilitys(int jobId, String[] abilityEnName,
        String[] privEnName) throws OAASException
	{
        try{
            remote=home.create();
            remote.updateJobAbilitys(jobId,abilityEnName,privEnName);
        }catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch( RemoteException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        catch( CreateException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        finally{
            remote=null;
        }
	}

    /**
     * Forwards one job id and one array to removeJobAbilitys; nothing is returned, so the only
     * sign of success is that no exception is thrown.
     */
    public void removeJobAbilitys(int jobId, String[] abilityEnName) 
        throws OAASException
    {
        try{
            remote=home.create();
            remote.removeJobAbilitys(jobId,abilityEnName);
        }catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch( RemoteException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        catch( CreateException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        finally{
            remote=null;
        }
        
    }        

    /**
     * Batch form keyed by two name arrays instead of an int id; how the two arrays are matched up
     * is decided by the bean, not here.
     */
    public void removeJobAbilitysBatch(String[] jobEnNames, String[] abilityEnNames) 
        throws OAASException
    {
        try{
            remote=home.create();
            remote.removeJobAbilitysBatch(jobEnNames,abilityEnNames);
        }catch(OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch( RemoteException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        catch( CreateException e )
        {
            log.error( e );
            OAASError error = new OAASError("oaas-0013" );
            throw new OAASException( error, e );            	
        }
        finally{
            remote=null;
        }
        
    }    
    
	/**
	 * Staff-level counterpart of updateJobPrivs, keyed by staffId and forwarding the arrays to
	 * updateStaffPrivs.
	 */
	public void updateStaffPrivs(int staffId, String[] jobEnName,
	    String[] menuEnName) throws OAASException
	{
		try
		{
			remote = home.create();
			remote.updateStaffPrivs(staffId, jobEnName, menuEnName);
		}
        catch (OAASException e)
		{
			log.error(e);
			throw e;
		}
		catch (RemoteException e)
		{
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, e);
		}
		catch (CreateException e)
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
     * Forwards to the bean's updateStaffRoles with the arguments in the same order.
     */
    public void updateStaffRoles(int staffId, String[] jobEnName,
        String[] menuEnName) throws OAASException
    {
        try
        {
            remote = home.create();
            remote.updateStaffRoles(staffId, jobEnName, menuEnName);
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Forwards to insertStaffRoles; this class adds no check for existing entries, so any handling
     * of duplicates is left to the bean.
     */
    public void insertStaffRoles(int staffId, String[] jobEnName,
        String[] menuEnName) throws OAASException
    {
        try
        {
            remote = home.create();
            remote.insertStaffRoles(staffId, jobEnName, menuEnName);
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
	 * Forwards to removeJobPrivs; the stdButtonId array is passed exactly as received.
	 */
	public void removeJobPrivs(int jobId, String[] stdButtonId)
	    throws OAASException
	{
		try
		{
			remote = home.create();
            remote.removeJobPrivs( jobId, stdButtonId );
		}
        catch (OAASException e)
		{
			log.error(e);
			throw e;
		}
        catch (RemoteException e)
		{
			log.error(e);
			OAASError error = new OAASError("oaas-0013");
			throw new OAASException(error, e);
		}
		catch (CreateException e)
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
     * Forwards the job id and the menuId array to removeJobRoles, with the same error wrapping as
     * the other methods.
     */
    public void removeJobRoles(int jobId, String[] menuId)
        throws OAASException
    {
        try
        {
            remote = home.create();
            remote.removeJobRoles( jobId, menuId );
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Forwards to removeStaffPrivs with staffId and the jobEnName array.
     */
    public void removeStaffPrivs(int staffId, String[] jobEnName)
        throws OAASException
    {
        try
        {
            remote = home.create();
            remote.removeStaffPrivs(staffId, jobEnName);
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Forwards to removeStaffRoles; errors follow the same three-way handling as the other removal
     * methods.
     */
    public void removeStaffRoles(int staffId, String[] jobEnName)
        throws OAASException
    {
        try
        {
            remote = home.create();
            remote.removeStaffRoles(staffId, jobEnName);
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Returns the bean's answer directly; the three arguments pass through untouched, so their
     * meaning and valid ranges are set by the bean.
     */
    public boolean findPrivByStaffId( int staffId, int style, String uri ) throws OAASException
    {
        try
        {
            remote = home.create();
            // The return value is computed before the finally block runs, so clearing remote
            // afterward does not affect the result.
            return remote.findPrivByStaffId( staffId, style, uri );
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Returns whatever array the bean sends, with no null check, so callers may receive null as
     * well as an empty array.
     */
    public JobPrivilege[] findPrivsByStaff( int staffId, int style ) throws OAASException
    {
        JobPrivilege[] privArray = null;
        try
        {
            remote = home.create();
            privArray = remote.findPrivsByStaff( staffId, style  );
            return privArray;
        }
        catch (OAASException e)
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
        {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        }
        catch (CreateException e)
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
     * Turns the bean's array of names into a Collection; unlike findPrivsByStaff, it never returns
     * null.
     */
    public Collection findButtonPrivsByJob( int jobId, int buttonStyle ) throws OAASException
    {
        try{
            remote=home.create();
            String[] menuEnNames=remote.findButtonPrivsByJob(jobId,buttonStyle);
            //Convert from String[] to Collection.
            Collection buttons=new ArrayList();
            // A null or zero-length array gives the empty list; the length<=0 test can only match
            // 0, since array lengths are never negative.
            if(menuEnNames==null||menuEnNames.length<=0)
            {
                return buttons;
            }
            // Copies in index order and keeps duplicates: ["a","b","a"] becomes a list of size 3
            // in that same order.
            for(int i=0;i<menuEnNames.length;i++)
            {
                buttons.add(menuEnNames[i]);
            }
            return buttons;
        }catch( OAASException e )
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
      {
          log.error(e);
          OAASError error = new OAASError("oaas-0013");
          throw new OAASException(error, e);
      }
      catch (CreateException e)
      {
          log.error(e);
          OAASError error = new OAASError("oaas-0013");
          throw new OAASException(error, e);
      }
        finally{
            remote=null;
        }
    }
    /**
     * Same conversion as findButtonPrivsByJob, but the names come from the bean's
     * findMenuPrivsByJob and the second argument is menuStyle.
     */
    public Collection findMenuPrivsByJob( int jobId, int menuStyle ) throws OAASException
    {
        try{
            remote=home.create();
            String[] menuEnNames=remote.findMenuPrivsByJob(jobId,menuStyle);
            //Convert from String[] to Collection.
            Collection menus=new ArrayList();
            // Null and empty both give an empty ArrayList, so callers can iterate the result
            // without a null check.
            if(menuEnNames==null||menuEnNames.length<=0)
            {
                return menus;
            }
            for(int i=0;i<menuEnNames.length;i++)
            {
                // The list is raw-typed; each element is the string from the array, added as is,
                // without trimming or filtering.
                menus.add(menuEnNames[i]);
            }
            return menus;
        }catch( OAASException e )
        {
            log.error(e);
            throw e;
        }
        catch (RemoteException e)
    {
        log.error(e);
        OAASError error = new OAASError("oaas-0013");
        throw new OAASException(error, e);
    }
    catch (CreateException e)
    {
        log.error(e);
        OAASError error = new OAASError("oaas-0013");
        throw new OAASException(error, e);
    }
        finally{
            remote=null;
        }        
    }

}
