package com.zalvelor.uos.service.scheduler.dto;

import java.io.Serializable;

/**
 * One page of fired triggers: the page (from 1), page size, number of pages (totalSize) and number of records.
 */
public class FiredTriggersPageDto implements Serializable {
	/**
	 * number of records
	 */
	private int totalRecords;
	/**
	 * number of pages
	 */
	private int totalSize;
	/**
	 * page index, from 1
	 */
	private int pageIndex;
	/**
	 * page size
	 */
	private int pageSize;
	/**
	 * fired triggers of the page
	 */
	private FiredTriggerDto[] firedTriggers;

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public FiredTriggerDto[] getFiredTriggers() {
		return firedTriggers;
	}

	public void setFiredTriggers(FiredTriggerDto[] firedTriggers) {
		this.firedTriggers = firedTriggers;
	}
}
