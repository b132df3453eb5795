/*
 * Typed read-only access to a set of values: each getter comes in two forms, one selecting by int
 * position and one by String, and getDataCount reports how many values there are.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.util.Date;

public interface WMExtendData {
	
	public int getDataCount();
		
	public boolean getBoolean(int index);
	
	public int getInt(int index);
	
	public long getLong(int index);
	
	public float getFloat(int index);
	
	public double getDouble(int index);
	
	public String getString(int index);
	
	public Date getDate(int index);

	public Object getObject(int index);
	
	
	/**
	 * These overloads mirror the int-indexed ones above but select the value by a String instead.
	 */
	public boolean getBoolean(String index);
	
	public int getInt(String index);
	
	public long getLong(String index);
	
	public float getFloat(String index);
	
	public double getDouble(String index);
	
	public String getString(String index);
	
	public Date getDate(String index);

	public Object getObject(String index);
}
