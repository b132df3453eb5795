/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.impl.StdSchedulerFactory), not the
 * original: hands on to org.quartz.impl.StdSchedulerFactory 1.8.6, which reads quartz.properties
 * from the class path.
 */
package com.zalvelor.org.quartz.impl;

import com.zalvelor.org.quartz.Scheduler;
import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.org.quartz.SchedulerFactory;

public class StdSchedulerFactory implements SchedulerFactory {

	private final org.quartz.impl.StdSchedulerFactory factory = new org.quartz.impl.StdSchedulerFactory();

	public Scheduler getScheduler() throws SchedulerException {
		try {
			return new StdScheduler(factory.getScheduler());
		} catch (org.quartz.SchedulerException ex) {
			throw new SchedulerException(ex);
		}
	}
}
