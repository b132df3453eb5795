/*
 * Extends the calendar facade with two queries that return XML strings from the bean. Both reuse
 * the inherited home and remote fields and follow the same pattern: a fresh remote per call,
 * cleared in finally, with RemoteException and CreateException wrapped as "oaas-0013". The
 * separate logger makes these errors appear under this class's name.
 */
package com.zalvelor.uos.oaas.service.calendarmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class CalendarManagerWeb extends CalendarManager {
	
	private static Logger log = Logger.getLogger( CalendarManagerWeb.class );

    public CalendarManagerWeb() throws UOSException {
        // Runs the parent's JNDI lookup, so lookup failures surface here exactly as they do in the
        // parent.
        super();
    }
    
    public String findCalendarsXml() throws OAASException {
    	
    	String xml = null;
    	
    	try{
			remote = home.create();
			// The XML string is passed back exactly as the bean returns it; it is not parsed or
			// checked here.
			xml = remote.findCalendarsXml();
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
	

    	return xml;
    }

	public String findRulesByCalendarIdXml( Long calendarId ) throws OAASException {
    	
    	String xml = null;
    	
    	try{
			remote = home.create();
			// The calendar id is forwarded as is, and the bean builds the XML for that calendar's
			// rules.
			xml = remote.findRulesByCalendarIdXml( calendarId );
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
	

    	return xml;
     }
}
