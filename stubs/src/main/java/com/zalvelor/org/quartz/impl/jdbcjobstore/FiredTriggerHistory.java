/*
 * Part of the stand-in for the maker's Quartz fork (com.zalvelor.org.quartz), not an original
 * class: the fork's fired-trigger history, kept in memory. An org.quartz 1.8.6 global job
 * listener records each firing when its job starts (EXECUTING) and when it ends (COMPLETE, or
 * ERROR when the job threw).
 */
package com.zalvelor.org.quartz.impl.jdbcjobstore;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;
import org.quartz.impl.jdbcjobstore.Constants;

/**
 * Records live only in memory and are never dropped. A vetoed firing leaves no record, and a
 * firing whose job never reports back stays EXECUTING. Name and group match exactly, and pages
 * follow firing order. A page past the end, or an index below 1, keeps the asked index: the first
 * gives an empty page, the second gives page 1's records.
 */
public class FiredTriggerHistory implements JobListener {

	public static final String NAME = "com.zalvelor.org.quartz.FiredTriggerHistory";

	private final List<FiredTriggerRecord> records = new ArrayList<FiredTriggerRecord>();
	private final Map<JobExecutionContext, FiredTriggerRecord> running = new IdentityHashMap<JobExecutionContext, FiredTriggerRecord>();

	public String getName() {
		return NAME;
	}

	public synchronized void jobToBeExecuted(JobExecutionContext context) {
		FiredTriggerRecord record = new FiredTriggerRecord(context.getTrigger().getName(), context.getTrigger().getGroup(),
				System.currentTimeMillis(), Constants.STATE_EXECUTING);
		records.add(record);
		running.put(context, record);
	}

	public void jobExecutionVetoed(JobExecutionContext context) {
	}

	public synchronized void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		FiredTriggerRecord record = running.remove(context);
		if (record != null) {
			record.end(System.currentTimeMillis(), jobException == null ? Constants.STATE_COMPLETE : Constants.STATE_ERROR);
		}
	}

	private List<FiredTriggerRecord> select(FiredTriggerRecordsConditionDto cond, boolean errorsOnly) {
		List<FiredTriggerRecord> found = new ArrayList<FiredTriggerRecord>();
		for (FiredTriggerRecord record : records) {
			if (cond != null && cond.getTriggerName() != null && !cond.getTriggerName().equals(record.getTriggerName())) {
				continue;
			}
			if (cond != null && cond.getTriggerGroup() != null && !cond.getTriggerGroup().equals(record.getTriggerGroup())) {
				continue;
			}
			if (errorsOnly && !Constants.STATE_ERROR.equals(record.getFireInstanceState())) {
				continue;
			}
			found.add(record);
		}
		return found;
	}

	public synchronized int count(FiredTriggerRecordsConditionDto cond, boolean errorsOnly) {
		return select(cond, errorsOnly).size();
	}

	/** Pages count from 1; a page size below 1 gives every record on one page. */
	public synchronized FiredTriggerRecordsPageDto findByCond(FiredTriggerRecordsConditionDto cond, int pageIndex, int pageSize) {
		List<FiredTriggerRecord> found = select(cond, false);
		int total = found.size();
		if (pageSize < 1) {
			pageSize = Math.max(total, 1);
			pageIndex = 1;
		}
		int totalSize = (total + pageSize - 1) / pageSize;
		int from = Math.min(Math.max(pageIndex - 1, 0) * pageSize, total);
		int to = Math.min(from + pageSize, total);
		FiredTriggerRecord[] page = found.subList(from, to).toArray(new FiredTriggerRecord[0]);
		return new FiredTriggerRecordsPageDto(page, total, totalSize, pageIndex, pageSize);
	}
}
