/*
 * Holds one workflow activity as plain string properties. Process reads these when it looks for
 * the start activity and the finish activity, and when it writes each activity as an XML element.
 * Every value, flags and direction included, is kept as text.
 */
package com.zalvelor.uos.workflow.engine.wbisf.process;

public class Activity 
{
	/**
	 * These are the type values Process compares against getType(). A Start activity is where
	 * serialization begins, and a Finish activity is never written. Parallel and Relation decide
	 * how branches nest in the XML.
	 */
	public static String ACTIVITY_START = "Start";
	public static String ACTIVITY_TACHE = "Tache";
	public static String ACTIVITY_CONTROL = "Control";
	public static String ACTIVITY_PARALLEL = "Parallel";
	public static String ACTIVITY_RELATION = "Relation";
	public static String ACTIVITY_FINISH = "Finish";
	
	private String id;
	/**
	 * When no setter is called, isRuning is "false", tacheId is an empty string and direction is
	 * "1". These values are copied as they stand into the activity's XML attributes.
	 */
	private String isRuning = "false";
	private String type;
	private String name;
	private String tacheId = "";
	private String direction = "1";
	private String kind;
	private String tacheName;
	
	public static void main(String[] args) 
	{
		new Activity();
	}
	public Activity()
	{
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setIsRuning(String isRuning)
	{
		this.isRuning = isRuning;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setTacheId(String tacheId)
	{
		this.tacheId = tacheId;
	}
	public void setDirection(String direction)
	{
		this.direction = direction;
	}
	public void setKind(String kind)
	{
		this.kind = kind;
	}
	public void setTacheName(String tacheName)
	{
		this.tacheName = tacheName;
	}
	public String getId()
	{
		return this.id;
	}
	public String getIsRuning()
	{
		return this.isRuning;
	}
	public String getType()
	{
		return this.type;
	}
	public String getName()
	{
		return this.name;
	}
	public String getTacheId()
	{
		return this.tacheId;
	}
	public String getDirection()
	{
		return this.direction;
	}
	public String getKind()
	{
		return this.kind;
	}
	public String getTacheName()
	{
		return this.tacheName;
	}
	/**
	 * Lists id, isRuning, type, name, tacheId and direction, separated by semicolons; kind and
	 * tacheName are left out.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("Activity:id=").append(this.id);
		buffer.append(";isRuning=").append(this.isRuning);
		buffer.append(";type=").append(this.type);
		buffer.append(";name=").append(this.name);
		buffer.append(";tacheId=").append(this.tacheId);
		buffer.append(";direction=").append(direction);
		return buffer.toString();
	}
}
