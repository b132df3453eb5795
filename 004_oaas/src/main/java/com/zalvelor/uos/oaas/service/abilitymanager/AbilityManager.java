/*
 * Wraps the remote AbilityManager EJB behind local methods, so callers deal only with value
 * objects and OAASException. The constructor resolves the bean's home through JNDI once and keeps
 * it. Every business method then creates a remote instance from that home, forwards its arguments
 * unchanged and returns whatever the bean returns. It sets the remote field back to null in a
 * finally block. In every business method an OAASException from the bean is logged and rethrown as
 * is, while RemoteException and CreateException are wrapped in a new OAASException with code
 * oaas-0013.
 */
package com.zalvelor.uos.oaas.service.abilitymanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerHome;
import com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 能力项
 */

public class AbilityManager {

	/**
	 * The same JNDI name AbilityGradeManager uses, so both wrappers resolve the same bean home.
	 */
	private static String JNDI_NAME = "ejb/oaas/AbilityManager";
	
    private static Logger log = Logger.getLogger(AbilityManager.class);
    /**
     * Protected, so subclasses can reach the cached home and reuse the per-call remote pattern.
     * home is set once in the constructor; remote holds a reference only while a call runs.
     */
    protected AbilityManagerHome home = null;
    protected AbilityManagerRemote remote = null;

    /**
     * The lookup happens here, so a successful construction leaves home holding what the lookup
     * returned. A UOSException is rethrown unchanged; a NamingException or any other failure is
     * logged at debug level and wrapped with code oaas-0013.
     */
    public AbilityManager() throws UOSException {
        try {
            home = (AbilityManagerHome) EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME, AbilityManagerHome.class);
        }
        catch (UOSException ex) {
            log.debug("Error:" + ex.getMessage());
            throw ex;
        }
        catch (NamingException ex) {
            log.debug("Error:" + ex.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), ex);
        }
        catch (Exception ex) {
            log.debug("Error:" + ex.getMessage());
            throw new OAASException(new OAASError("oaas-0013"), ex);
        }
    }

    /**
     * Returns what the bean returns, not the abilityVO instance that was passed in.
     */
    public Ability create(Ability abilityVO) throws OAASException {
        try {
            // A fresh remote is created on each call; the finally block drops the reference
            // whether the call succeeds or throws.
            remote = home.create();
            return remote.create(abilityVO);
        }
        catch (OAASException e) {
            log.error(e);
            throw e;
        }
        catch (RemoteException e) {
            log.error(e);
            // The original RemoteException is passed into the new OAASException, so the underlying
            // failure stays attached after wrapping.
            OAASError bizError = new OAASError("oaas-0013");
            throw new OAASException(bizError, e);
        }
        catch (CreateException e) {
            // Unlike the other branches, a CreateException here is wrapped without being logged
            // first.
            OAASError bizError = new OAASError("oaas-0013");
            throw new OAASException(bizError, e);
        } finally {
            remote = null;
        }
    }

    /*更新能力项
    **/


    public void update(Ability abilityVO) throws OAASException {
        // Same per-call pattern as create. Nothing is returned, so success is signalled only by
        // the absence of an exception.
        try {
        	remote = home.create();
        	remote.update(abilityVO);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError bizError = new OAASError("oaas-0013"); 
            throw new OAASException(bizError, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError bizError = new OAASError("oaas-0013");  
            throw new OAASException(bizError, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * The id is forwarded as is; this wrapper adds no check of its own for a missing record.
     */
    public void delete(int id) throws OAASException {
        try {
        	remote = home.create();
        	remote.delete(id);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError bizError = new OAASError("oaas-0013");
            throw new OAASException(bizError, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError bizError = new OAASError("oaas-0013"); 
            throw new OAASException(bizError, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * The bean's result is not checked for null, so whatever the bean returns for an unknown id
     * reaches the caller.
     */
    public Ability findByKey(int id) throws OAASException {
        try {
        	remote = home.create();
        	return remote.findByKey(id);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }

    /**
     * Both arrays and userId go to the bean unchanged; this wrapper does not compare the lengths
     * of the two arrays or check their entries.
     */
    public void updateStaffAbilitys(int specId, String[] checkStaffAbilitys, String[] checkStartDay, Long userId  )throws OAASException{
        try {
        	remote = home.create();
        	remote.updateStaffAbilitys(specId, checkStaffAbilitys, checkStartDay, userId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * specId and the staffAbilitys array are forwarded without checks, so an empty or null array
     * is passed on as is.
     */
    public void removeStaffAbilitys(int specId, String[] staffAbilitys )throws OAASException{
        try {
        	remote = home.create();
        	remote.removeStaffAbilitys(specId, staffAbilitys);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }

    /**
     * Takes no arguments and returns the bean's array directly, with no copying or filtering here.
     */
    public Ability[] findAbilitys() throws OAASException {
        try {
        	remote = home.create();
        	return remote.findAbilitys();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }

    /**
     * Passes the SpecAbility value object straight through. removeSpecAbility, assignSpecAbility
     * and updateSpecAbility differ only in which bean method they call.
     */
    public void removeSpecAbility(SpecAbility specAbilityVO) throws OAASException {
        try {
        	remote = home.create();
        	remote.removeSpecAbility(specAbilityVO);
        }catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * Each call creates its own remote, so assigning several links one at a time creates one
     * remote per link.
     */
    public void assignSpecAbility(SpecAbility specAbilityVO) throws OAASException {
        try {
        	remote = home.create();
        	remote.assignSpecAbility(specAbilityVO);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");  
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * The same code, oaas-0013, covers both remote and creation failures, so callers can tell the
     * two causes apart only through the attached exception.
     */
    public void updateSpecAbility(SpecAbility specAbilityVO) throws OAASException {
        try {
        	remote = home.create();
        	remote.updateSpecAbility(specAbilityVO);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");  
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * Returns the bean's array for the given specId directly; an empty or null result is not
     * replaced here.
     */
    public Ability[] findAbilitysBySpec(int specId) throws OAASException {
        try {
        	remote = home.create();
        	return remote.findAbilitysBySpec(specId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013"); 
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * The boolean comes straight from the bean, and this wrapper adds no caching, so each check
     * costs a remote call.
     */
    public boolean selSpecAbility(int specId, int abilityId) throws OAASException {
        try {
        	remote = home.create();  
        	return remote.selSpecAbility(specId, abilityId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }


    /**
     * Same shape as findAbilitysBySpec, but keyed by staffId.
     */
    public Ability[] findAbilitysByStaff(int staffId) throws OAASException {
        try {
        	remote = home.create();
        	return remote.findAbilitysByStaff(staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        }  catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013");  
            throw new OAASException(RemoteException, e);
        } finally {
        	remote = null;
        }
    }

    /**
     * Takes an array of boxed Long ids, unlike the int ids used elsewhere, and returns
     * StaffAbility records rather than Ability ones.
     */
    public StaffAbility[]  findAbilityByStaff(Long[] ids) throws OAASException {
        try {
        	remote = home.create();
        	return remote.findAbilityByStaff(ids);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013"); 
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013"); 
            throw new OAASException(RemoteException, e);
        }finally {
        	remote = null;
        }
    }  
    
    /**
     * name and id are forwarded together to the bean, which alone decides the result; name is
     * neither trimmed nor checked for null here.
     */
    public boolean isExistAbilityName(String name, int id) throws OAASException {
        try {
        	remote = home.create();
        	return remote.isExistAbilityName(name, id);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch(RemoteException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013"); 
            throw new OAASException(RemoteException, e);
        } catch (CreateException e) {
        	log.error(e);
            OAASError RemoteException = new OAASError("oaas-0013"); 
            throw new OAASException(RemoteException, e);
        }finally {
        	remote = null;
        }
    }  
    
 
}
