/*
 * Stand-in for the maker's Quartz fork (com.zalvelor.org.quartz.JobDataMap), not the original:
 * the org.quartz 1.8.6 JobDataMap under the fork's name.
 */
package com.zalvelor.org.quartz;

public class JobDataMap extends org.quartz.JobDataMap {
}
