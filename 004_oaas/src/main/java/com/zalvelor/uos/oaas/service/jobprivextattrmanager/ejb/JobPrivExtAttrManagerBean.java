/*
 * Session bean that passes every business call to the DAO, fetched anew from
 * JobPrivExtAttrDAOFactory on each call. Apart from the stored SessionContext, it keeps no state
 * between calls. Each method logs an SQLException's message and rethrows it inside an
 * OAASException with a fixed error code: one code for creating, one for deleting, one for finding.
 * The lifecycle callbacks do nothing.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobprivextattrmanager.dao.JobPrivExtAttrDAOFactory;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;
import com.zalvelor.uos.oaas.xml.JobPrivExtAttrXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class JobPrivExtAttrManagerBean implements SessionBean
{
    private static Logger log = Logger.getLogger( JobPrivExtAttrManagerBean.class );

    SessionContext sessionContext;
 
    public void ejbCreate() throws CreateException 
    {
    	
    }
    public void ejbRemove() 
    {
    	
    }
    public void ejbActivate() 
    {
    	
    }
    public void ejbPassivate() 
    {
    	
    }
    public void setSessionContext( SessionContext sessionContext ) 
    {
        this.sessionContext = sessionContext;
    }
    
    /**
     * Returns whatever array the DAO's createBatch returns; the input is not checked here, so null
     * or empty arrays are handled by the DAO.
     */
    public JobPrivExtAttr[] createBatch( JobPrivExtAttr[] jobPrivExtAttrArray )
    throws
        OAASException
    {
        try
        {
            return JobPrivExtAttrDAOFactory.getDAO().createBatch( jobPrivExtAttrArray );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            // Only SQLException is translated; other runtime exceptions leave unchanged, and the
            // remote wrapper rethrows them as RemoteException.
            OAASError error = new OAASError( "oaas-0033" );
            throw new OAASException( error, sqle );
        }
    }

    public void deleteBatch( int[] jobPrivExtAttrIds )
    throws
        OAASException
    {
        try
        {
            JobPrivExtAttrDAOFactory.getDAO().deleteBatch( jobPrivExtAttrIds );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            // The SQLException stays attached as the cause of the OAASException.
            OAASError error = new OAASError( "oaas-0035" );
            throw new OAASException( error, sqle );
        }
    }

    public void deleteByJobPriv( int jobPrivId )
    throws
        OAASException
    {
        try
        {
            JobPrivExtAttrDAOFactory.getDAO().deleteByJobPriv( jobPrivId );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            // Uses the same error code as deleteBatch; the attached SQLException carries the
            // specific cause.
            OAASError error = new OAASError( "oaas-0035" );
            throw new OAASException( error, sqle );
        }
    }
    
    public JobPrivExtAttr findByKey( int jobPrivExtAttrId )
    throws
        OAASException
    {
        try
        {
            // The result comes straight from the DAO, so what is returned when no row matches is
            // decided there.
            return JobPrivExtAttrDAOFactory.getDAO().findByKey( jobPrivExtAttrId );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            OAASError error = new OAASError( "oaas-0036" );
            throw new OAASException( error, sqle );
        }
    }

    public JobPrivExtAttr[] findByJobPriv( int jobPrivId )
    throws
        OAASException
    {
        try
        {
            return JobPrivExtAttrDAOFactory.getDAO().findByJobPriv( jobPrivId );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            OAASError error = new OAASError( "oaas-0036" );
            throw new OAASException( error, sqle );
        }
    }

    public String findByJobPrivXml( int jobPrivId )
    throws
        OAASException
    {
        try
        {
            // Reads through the same DAO call as findByJobPriv, then converts the array to XML.
            // Only an SQLException from the read is translated, so an exception from arrayToXml
            // propagates unchanged.
            JobPrivExtAttr[] jobPrivExtAttrArray = JobPrivExtAttrDAOFactory.getDAO().findByJobPriv( jobPrivId );
            return JobPrivExtAttrXml.arrayToXml( jobPrivExtAttrArray );
        }
        catch ( SQLException sqle )
        {
            log.error( sqle.getMessage() );
            // Shares oaas-0036 with the other find methods.
            OAASError error = new OAASError( "oaas-0036" );
            throw new OAASException( error, sqle );
        }
    }
}
