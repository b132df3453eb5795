package com.zalvelor.uos.service.sequence.ejb;

import javax.ejb.EJBLocalObject;

/**
 * Represents local interface to Sequence component.
 *
 */


public interface SequenceLocal extends EJBLocalObject
{
   /**
    * Local view; setMaxValue marks the bean modified so ejbStore persists it.
    */
   public String getName();
   public long getMaxValue();
   public void setMaxValue(long newValue);
}
