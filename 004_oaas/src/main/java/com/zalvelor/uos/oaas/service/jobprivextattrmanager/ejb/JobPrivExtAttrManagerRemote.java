/*
 * Remote contract for the JobPrivExtAttr manager; the server-side wrapper forwards each method to
 * JobPrivExtAttrManagerBean. Every method declares OAASException for database failures, which the
 * bean converts from SQLException, and RemoteException for transport or unexpected errors. Ids are
 * plain ints and batches are arrays.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: JobPrivExtAttrManager
 */
public interface JobPrivExtAttrManagerRemote extends EJBObject
{
    public JobPrivExtAttr[] createBatch( JobPrivExtAttr[] jobPrivExtAttrArray )throws OAASException, RemoteException;
    public void deleteBatch( int[] jobPrivExtAttrIds )throws OAASException, RemoteException;
    public void deleteByJobPriv( int jobPrivId )throws OAASException, RemoteException;
    public JobPrivExtAttr findByKey( int jobPrivExtAttrId )throws OAASException, RemoteException;
    public JobPrivExtAttr[] findByJobPriv( int jobPrivId )throws OAASException, RemoteException;
    /**
     * Returns the same records as findByJobPriv, serialized by the bean into XML text.
     */
    public String findByJobPrivXml( int jobPrivId )throws OAASException, RemoteException;
}
