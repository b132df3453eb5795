/*
 * Holds one page of a larger result list: the items of this page, where the page starts in the
 * full list, how many items the full list has, and optional metadata describing the columns. The
 * fields are set only by the constructors and never change afterward. Callers use getStartIndex,
 * getCurrentSize and getTotalSize to locate the page and decide whether to ask for the next one.
 */
package com.zalvelor.uos.model;

import java.io.Serializable;
import java.util.Collection;

public class DataListChunk implements Serializable 
{
  private int startIndex;
  private int totalSize;
  private Collection dataList;
  private DataMetaData metaData;
  
  
  public DataListChunk()
  {
    
  }
  
  public DataListChunk(int totalSize, Collection dataList, int startIndex)
  {
    this.totalSize = totalSize;
    this.dataList = dataList;
    this.startIndex = startIndex;
  }
  
  public DataListChunk(int totalSize, Collection dataList, int startIndex, DataMetaData metaData)
  {
    this.totalSize = totalSize;
    this.dataList = dataList;
    this.startIndex = startIndex;
    this.metaData = metaData;
  }
  public int getTotalSize()
  {
    return totalSize;
  }
  
  /**
   * A null list counts as an empty page, so this returns 0 instead of failing.
   */
  public int getCurrentSize()
  {
    if(dataList != null)
      return dataList.size();
    else
      return 0;
  }
  
  public Collection getDataList()
  {
    return dataList;
  }
  
  /**
   * More pages remain while the page's end is still below the total; a null list counts as size 0.
   * For example, start 0 with 1024 items of 2500 gives 1024 < 2500, so this is true. Start 2048
   * with 452 items gives 2500, which is not below 2500, so this is false.
   */
  public boolean hasMoreChunk()
  {    
    int currentSize = 0;
    if(dataList != null)
      currentSize = dataList.size();
    if(startIndex + currentSize < totalSize)
      return true;
     else
      return false;  
  }
  public int getStartIndex()
  {
    return startIndex;
  }
  
  public DataMetaData getMetaData()
  {
    return metaData ;
  }
}
