package com.zalvelor.uos.service.sequence.ejb;

import com.zalvelor.uos.model.SequenceDTO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote Home interface for Sequence Bean.
 *
 */
public interface SequenceHome extends EJBHome {


    /**
     * Creates a new remote interface
     *
     * @param name     name of sequence
     * @param maxValue number to which integers have been allocated
     */
    public SequenceRemote create(String name, long maxValue)
            throws CreateException, RemoteException;


    /**
     * Finds an existing sequence given its unique name
     *
     * @param name unique sequence name
     */
    public SequenceRemote findByPrimaryKey(String name)
            throws FinderException, RemoteException;


    /**
     * Returns a list of sequences
     *
     * @return a Collection of SequenceRemote
     */
    public Collection findAll() throws FinderException, RemoteException;


    /**
     * Reallocates a sequence, wrapper for implementation in SequenceBean
     */
    public SequenceDTO reallocate(SequenceDTO dto)
            throws CreateException, RemoteException;
}
