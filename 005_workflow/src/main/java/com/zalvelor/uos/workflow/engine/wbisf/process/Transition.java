/*
 * Holds one directed link between two activities as string properties. Process matches from and to
 * against activity ids. It writes id, from, to, isRunning, name and type as a Transition element,
 * with type emitted as lineType.
 */
package com.zalvelor.uos.workflow.engine.wbisf.process;

public class Transition 
{
	/**
	 * These are the values for getType(). Process follows only the Control links out of a Relation
	 * that has several outgoing links. A single outgoing link is followed whatever its type.
	 */
	public static String LINK_CONTROL = "Control";
	public static String LINK_NORMAL = "Normal";
	private String id;
	private String from;
	private String fromid;
	private String fromkind;
	private String to;
	private String toid;
	private String tokind;
	/**
	 * isRunning starts as "false" and name as an empty string; type, kind and direction start as
	 * null.
	 */
	private String isRunning = "false";
	private String name = "";
	private String type;
	private String kind;
	private String direction;
	
	public static void main(String[] args) 
	{
		new Transition();
	}
	public Transition()
	{
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setFrom(String from)
	{
		this.from = from;
	}
	public void setTo(String to)
	{
		this.to = to;
	}
	public void setIsRunning(String isRunning)
	{
		this.isRunning = isRunning;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public void setKind(String kind)
	{
		this.kind = kind;
	}
	public void setTokind(String tokind)
	{
		this.tokind = tokind;
	}
	public void setFromkind(String fromkind)
	{
		this.fromkind = fromkind;
	}
	public void setToid(String toid)
	{
		this.toid = toid;
	}
	public void setFromid(String fromid)
	{
		this.fromid = fromid;
	}
	public void setDirection(String direction)
	{
		this.direction = direction;
	}
	public String getId()
	{
		return this.id;
	}
	public String getFrom()
	{
		return this.from;
	}
	public String getTo()
	{
		return this.to;
	}
	public String getIsRunning()
	{
		return this.isRunning;
	}
	public String getName()
	{
		return this.name;
	}
	public String getType()
	{
		return this.type;
	}
	public String getKind()
	{
		return this.kind;
	}
	public String getTokind()
	{
		return this.tokind;
	}
	public String getFromkind()
	{
		return this.fromkind;
	}
	public String getToid()
	{
		return this.toid;
	}
	public String getFromid()
	{
		return this.fromid;
	}
	public String getDirection()
	{
		return this.direction;
	}
	/**
	 * Covers id, from, to, isRunning, name and type only. The fromid, toid, fromkind, tokind, kind
	 * and direction fields are omitted.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("Transition:id=").append(this.id);
		buffer.append(";from=").append(this.from);
		buffer.append(";to=").append(this.to);
		buffer.append(";isRunning=").append(this.isRunning);
		buffer.append(";name=").append(this.name);
		buffer.append(";type=").append(this.type);
		return buffer.toString();
	}
}
