/*
 * Chunk sizing constants: a step of 1024 and a record limit of 8 × 1024 = 8192.
 */
package com.zalvelor.uos.model;

public interface DataChunkKeys
{
  public static final int DEFAULT_STEPSIZE = 1024;
  public static final int MAX_RECORDSIZE = 8 * DEFAULT_STEPSIZE;

}
