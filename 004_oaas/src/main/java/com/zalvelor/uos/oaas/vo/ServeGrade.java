/*
 * Serializable value object with the same fields as ServGrade under serveGrade-prefixed names: an
 * id, a name and a number. Its identity and its string form both come from serveGradeId alone.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

/**
 * 服务等级对象
 */
public class ServeGrade implements Serializable 
{
	private int serveGradeId;

	private String serveGradeName;

	private int serveGradeNum;

	public int getServeGradeId() {
		return serveGradeId;
	}

	public void setServeGradeId(int serveGradeId) {
		this.serveGradeId = serveGradeId;
	}

	public String getServeGradeName() {
		return serveGradeName;
	}

	public void setServeGradeName(String serveGradeName) {
		this.serveGradeName = serveGradeName;
	}

	public int getServeGradeNum() {
		return serveGradeNum;
	}

	public void setServeGradeNum(int serveGradeNum) {
		this.serveGradeNum = serveGradeNum;
	}

	/**
	 * Unlike ServGrade, this returns the id rather than the name, so id 4 prints as "4".
	 */
	public String toString() 
	{
		return String.valueOf(this.serveGradeId);
	}

	/**
	 * The name and number are ignored when comparing.
	 */
	public boolean equals(Object o) 
	{
		if (o instanceof ServeGrade) {
			ServeGrade item = (ServeGrade) o;
			return this.serveGradeId == item.getServeGradeId();
		}
		return false;
	}

	public int hashCode() {
		Integer tmpInteger = new Integer(this.serveGradeId);
		return tmpInteger.hashCode();
	}
}
