/*
 * Serializable value object for a service grade with an id, a name and a number; equals and
 * hashCode compare only servGradeId, and toString returns the name.
 */
package com.zalvelor.uos.oaas.vo;

import java.io.Serializable;

public class ServGrade implements Serializable {

	private int servGradeId;

	private String servGradeName;

	private int servGradeNum;

	public int getServGradeId() {
		return servGradeId;
	}

	public void setServGradeId(int servGradeId) {
		this.servGradeId = servGradeId;
	}

	public String getServGradeName() {
		return servGradeName;
	}

	public void setServGradeName(String servGradeName) {
		this.servGradeName = servGradeName;
	}

	public int getServGradeNum() {
		return servGradeNum;
	}

	public void setServGradeNum(int servGradeNum) {
		this.servGradeNum = servGradeNum;
	}

	public String toString() {
		return this.servGradeName;
	}

	/**
	 * servGradeNum and the name are ignored, so grades with id 2 but numbers 10 and 20 are equal.
	 */
	public boolean equals(Object o) {
		if (o instanceof ServGrade) {
			ServGrade item = (ServGrade) o;
			return this.servGradeId == item.getServGradeId();
		}
		return false;
	}

	public int hashCode() {
		Integer tmpInteger = new Integer(this.servGradeId);
		return tmpInteger.hashCode();
	}

}
