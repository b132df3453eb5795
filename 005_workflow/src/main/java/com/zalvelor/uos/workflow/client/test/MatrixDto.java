/*
 * Serializable holder for a string matrix, its size and an array of ProcessSynInfo entries.
 */
package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

public class MatrixDto implements Serializable{
	private String[][] matrix;
	
	private ProcessSynInfo[] processSynInfoes;
	
	/**
	 * Set on its own, so nothing keeps it equal to the matrix dimensions.
	 */
	private int size;

	public String[][] getMatrix() {
		return matrix;
	}

	public int getSize() {
		return size;
	}

	public ProcessSynInfo[] getProcessSynInfoes() {
		return processSynInfoes;
	}

	public void setMatrix(String[][] matrix) {
		this.matrix = matrix;
	}

	public void setProcessSynInfoes(ProcessSynInfo[] processSynInfoes) {
		this.processSynInfoes = processSynInfoes;
	}

	public void setSize(int size) {
		this.size = size;
	}
	
	

}
