/*
 * Describes getMetaCount() entries, each read by a position argument: id, name, description,
 * display, null and read-only flags, style, alignment and size.
 */
package com.zalvelor.uos.model;

public interface DataMetaData 
{
  public int getMetaCount();
  public String getId(int index);
  public String getName(int index);
  public String getDesc(int index);
  public int getIndex(int index);
  public boolean isDisplay(int index);
  public boolean isNull(int index);
  public boolean isReadonly(int index);
  public int getStyle(int index);
  public String getAlign(int index);
  public int getWidth(int index);
  public int getHeight(int index);
  
}
