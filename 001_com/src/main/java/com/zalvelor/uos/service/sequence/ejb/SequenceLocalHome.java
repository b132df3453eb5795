/*
 * Local factory for sequence entities keyed by name; reallocate is served by
 * SequenceBean.ejbHomeReallocate.
 */
package com.zalvelor.uos.service.sequence.ejb;

import com.zalvelor.uos.model.SequenceDTO;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Represents a local factory for sequences
 *
 */


public interface SequenceLocalHome extends EJBLocalHome
{
   // =============== CREATE / FINDERS  ==========

   public SequenceLocal create(String name, long maxValue)
           throws CreateException;

   /**
    * reallocate treats a FinderException here as an absent sequence and creates it with the
    * increment as its maximum.
    */
   public SequenceLocal findByPrimaryKey(String name)
           throws FinderException;

   public Collection findAll() throws FinderException;


   // =============== WRAPPER  ==========

   public SequenceDTO reallocate(SequenceDTO dto)
          throws CreateException;

}
