/*
 * Client-side facade over the calendar manager bean. The constructor looks up the home once
 * through JNDI. Each operation then gets a fresh remote from home.create(), makes one bean call,
 * and resets remote to null in a finally block. OAASExceptions from the bean are logged and
 * rethrown unchanged, while RemoteException and CreateException are wrapped in an OAASException
 * with code "oaas-0013". Subclasses reuse the protected home and remote fields with the same
 * pattern.
 */
package com.zalvelor.uos.oaas.service.calendarmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerHome;
import com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote;
import com.zalvelor.uos.oaas.vo.Calendar;
import com.zalvelor.uos.oaas.vo.CalendarRule;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class CalendarManager {
	
	private static String JNDI_NAME = "ejb/oaas/CalendarManager";
	private static Logger log = Logger.getLogger( CalendarManager.class );

	/**
	 * Set only by the constructor. Every operation depends on it, so an instance whose constructor
	 * threw is never usable.
	 */
	protected CalendarManagerHome home = null;
	/**
	 * Holds a bean reference only during a single call and is null between calls, because each
	 * finally block clears it.
	 */
	protected CalendarManagerRemote remote = null;

	
    /**
     * A UOSException from the lookup propagates to the caller. Naming and other lookup failures
     * are logged at debug level and rethrown as OAASException "oaas-0013".
     */
    public CalendarManager() throws UOSException {
        try {
			home = ( CalendarManagerHome ) EJBHelper.getEJBHome( WebJNDINames.singleton().getInitialContext(), JNDI_NAME, CalendarManagerHome.class );
		} catch( UOSException e ) {
			log.debug( "Error:" + e.getMessage() );
			// Rethrown as is, so the caller sees the lookup's own error rather than "oaas-0013".
			throw e;
		} catch( NamingException ne ) {
			log.debug( "Error:" + ne.getMessage()  );
			throw new OAASException( new OAASError( "oaas-0013" ), ne );
		} catch( Exception e ) {
			log.debug( "Error:" + e.getMessage() );
			throw new OAASException( new OAASError( "oaas-0013" ), e );
		}

    }
    
    /**
     * Returns whatever the bean's create returns; a new remote is obtained for this single call.
     */
    public Calendar create( Calendar calendar ) throws OAASException{
    	
    	Calendar calendarRet = null;
    	
    	try {
    		remote = home.create();
    		calendarRet = remote.create( calendar );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    	
		return calendarRet;
    }
    
    /**
     * Same per-call pattern as create; nothing is returned, so success is signalled only by the
     * absence of an exception.
     */
    public void update( Calendar calendar ) throws OAASException{
    	
    	try {
    		remote = home.create();
    		remote.update( calendar );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    }

    /**
     * The id is passed straight to the bean without any checks here, including when it is null.
     */
    public void delete( Long calendarId  ) throws OAASException{
    	
    	try {
    		remote = home.create();
    		remote.delete( calendarId );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    }

    /**
     * Returns the bean's result unchanged; this class does not treat a missing calendar specially.
     */
    public Calendar findByKey( Long calendarId ) throws OAASException{
    	
    	Calendar calendarRet = null;
    	
    	try {
    		remote = home.create();
    		calendarRet = remote.findByKey( calendarId );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    	
		return calendarRet;
    }
    
    
    /**
     * Rule operations follow the same pattern as the calendar ones, using the same remote field
     * and the same "oaas-0013" wrapping.
     */
    public CalendarRule createRule( CalendarRule rule ) throws OAASException{
    	
    	CalendarRule ruleRet = null;
    	
    	try {
    		remote = home.create();
    		ruleRet = remote.createRule( rule );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );	
		} finally {
    		remote = null;
    	}
    	
		return ruleRet;
    }

    public void updateRule( CalendarRule rule ) throws OAASException{
    	
    	try {
    		remote = home.create();
    		remote.updateRule( rule );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    	
    }
    
    
    /**
     * The rule id is passed to the bean without checks, including when it is null.
     */
    public void deleteRule( Long ruleId  ) throws OAASException{
    	
    	try {
    		remote = home.create();
    		remote.deleteRule( ruleId );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    	
    }
    
    
    /**
     * Returns the bean's rule lookup result unchanged, using a fresh remote for this call.
     */
    public CalendarRule findRuleByKey( Long ruleId ) throws OAASException{
    	
    	CalendarRule ruleRet = null;
    	
    	try {
    		remote = home.create();
    		ruleRet = remote.findRuleByKey( ruleId );
    	} catch( OAASException oaase ) {
    		log.error( oaase );
    		throw oaase;
    	} catch( RemoteException re ) {
    		log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
    	} catch( CreateException ce ) {
    		log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
    		remote = null;
    	}
    	
		return ruleRet;
    }

	/**
	 * Both the name and the calendar id are forwarded to the bean, which alone decides the answer.
	 * The initial false is only returned if the bean call completes, since every failure path
	 * throws.
	 */
	public boolean isExistCalendarName( String calendarName, Long calendarId ) throws OAASException {
		boolean result = false;
		try{
			remote = home.create();
			result = remote.isExistCalendarName( calendarName, calendarId );
		} catch( OAASException oaase ) {
			log.error( oaase );
			throw oaase;
		} catch( RemoteException re ) {
			log.error( re );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, re );
		} catch( CreateException ce ) {
			log.error( ce );	
			OAASError error = new OAASError( "oaas-0013" );
			throw new OAASException( error, ce );
		} finally {
			remote = null;
		}
	
		return result;
	}
}
