/*
 * Stand-in for the maker's Quartz fork
 * (com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsPageDto), not the original: one
 * page of the fired-trigger history (pages count from 1; totalSize is the number of pages).
 */
package com.zalvelor.org.quartz.impl.jdbcjobstore;

import java.io.Serializable;

public class FiredTriggerRecordsPageDto implements Serializable {

	private FiredTriggerRecord[] firedTriggerRecords;
	private int totalRecords;
	private int totalSize;
	private int pageIndex;
	private int pageSize;

	FiredTriggerRecordsPageDto(FiredTriggerRecord[] firedTriggerRecords, int totalRecords, int totalSize, int pageIndex, int pageSize) {
		this.firedTriggerRecords = firedTriggerRecords;
		this.totalRecords = totalRecords;
		this.totalSize = totalSize;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	public FiredTriggerRecord[] getFiredTriggerRecords() {
		return firedTriggerRecords;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}
}
