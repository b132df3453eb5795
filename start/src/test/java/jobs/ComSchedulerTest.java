/*
 * Tests the scheduler manager against the in-process server that ComServer starts. Each test
 * builds a job whose target is one class method with one argument, pairs it with a simple or cron
 * trigger, and checks the result through the parameter table or the manager's own listings. A
 * single static manager is created before the tests, and its scheduler is suspended after them.
 * The purge helper first creates a parameter, so the job's deleteParameterInDB call has something
 * to remove, and exists() shows whether that happened. Job and trigger group H7A is used
 * throughout.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsConditionDto;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.service.scheduler.UOSSchedulerMananger;
import com.zalvelor.uos.service.scheduler.dto.ArgumentDto;
import com.zalvelor.uos.service.scheduler.dto.FiredTriggersPageDto;
import com.zalvelor.uos.service.scheduler.dto.JobClassDto;
import com.zalvelor.uos.service.scheduler.dto.JobDetailDto;
import com.zalvelor.uos.service.scheduler.dto.TriggerDto;

/**
 * Timing jobs whose target is a class method, run through jms/schedule/Queue;
 * the server's start starts the scheduler (no restoreScheduler()).
 */
public class ComSchedulerTest extends ComServer {
    /**
     * Shared by every test and helper in the class; it is only set in startScheduler, so nothing
     * may use it before that runs.
     */
    private static UOSSchedulerMananger manager;

    @BeforeClass
    public static void startScheduler() throws Exception {
        manager = new UOSSchedulerMananger();
    }

    @AfterClass
    public static void stopScheduler() throws Exception {
        manager.suspendScheduler();
    }

    /**
     * Type and value are both passed as strings. For example, target(X, "deleteParameterInDB",
     * "String", "zz.h7a.s.fire") describes the call deleteParameterInDB("zz.h7a.s.fire") on class
     * X.
     */
    private static JobClassDto target(String className, String method, String argType, String argValue) {
        ArgumentDto arg = new ArgumentDto();
        arg.setArgType(argType);
        arg.setArgValue(argValue);
        JobClassDto dto = new JobClassDto();
        dto.setClassName(className);
        dto.setMethodName(method);
        dto.setArgumentDtos(new ArgumentDto[] { arg });
        return dto;
    }

    /** A job that deletes the parameter it names (created here). */
    private static JobClassDto purge(String parameter) throws Exception {
        // The parameter must exist before the job runs; otherwise a passing check for its absence
        // would prove nothing about the job.
        new ParameterManager().createParameterInDB(new ParameterDTO(parameter, "x", null));
        return target("com.zalvelor.uos.client.ParameterManager", "deleteParameterInDB", "String", parameter);
    }

    private static boolean exists(String parameter) throws Exception {
        // Any parameter found under this name counts as existing.
        return new ParameterManager().findParameters(parameter).length > 0;
    }

    /**
     * Scans every trigger the manager returns and gives null when no name matches, which the
     * delete check relies on.
     */
    private static TriggerDto listed(String triggerName) throws Exception {
        for (TriggerDto dto : manager.getAllTriggers())
            if (dto.getName().equals(triggerName))
                return dto;
        return null;
    }

    @Test
    public void firedTimingJobRunsItsMethodThroughTheScheduleQueue() throws Exception {
        // The manager builds the job name from the given name plus a 14-digit suffix, so the name
        // "purge" must come back as "purge_" followed by exactly 14 digits.
        JobDetailDto job = manager.createJob("purge", "H7A", "purge a parameter", purge("zz.h7a.s.fire"));
        assertTrue(job.getJobName(), job.getJobName().matches("purge_\\d{14}"));
        // Simple trigger starting now with repeat count 0, so it fires once.
        manager.addScheduler(job, manager.createTrigger("purgeNow", "H7A", "once", new Date(), null, 0, 1000L));
        // Polls at most 100 times, 100 ms apart, so it waits about 10 s at most and stops early
        // once the parameter is gone.
        for (int i = 0; i < 100 && exists("zz.h7a.s.fire"); i++)
            Thread.sleep(100);
        assertTrue(!exists("zz.h7a.s.fire"));
        FiredTriggerRecordsConditionDto cond = new FiredTriggerRecordsConditionDto();
        cond.setTriggerName("purgeNow");
        FiredTriggersPageDto page = manager.getFiredTriggers(cond, 1, 10);
        // The single firing must appear once in the page, once in the count and never in the error
        // count.
        assertEquals(1, page.getTotalRecords());
        assertEquals(1, page.getFiredTriggers().length);
        assertEquals(1, manager.getFriedTriggerNum(cond));
        assertEquals(0, manager.getFiredTriggerErrorNum(cond));
    }

    @Test
    public void jobIsListedPausedResumedModifiedRunAtOnceAndDeleted() throws Exception {
        JobDetailDto job = manager.createJob("nightly", "H7A", "nightly purge", purge("zz.h7a.s.ctl"));
        // The cron expression fires daily at 03:00, so it does not fire during the test; the job
        // only runs later through executeAtOnce.
        manager.addScheduler(job, manager.createTrigger("nightlyCron", "H7A", "3 am", new Date(), null, "0 0 3 * * ?"));
        TriggerDto dto = listed("nightlyCron");
        assertEquals("cron", dto.getTriggerType());
        assertEquals("0 0 3 * * ?", dto.getCronTriggerExpress());
        assertEquals(job.getJobName(), dto.getJobName());
        manager.pauseTrigger("nightlyCron", "H7A");
        assertEquals(org.quartz.Trigger.STATE_PAUSED, manager.getTriggerState("nightlyCron", "H7A"));
        manager.resumeTrigger("nightlyCron", "H7A");
        assertEquals(org.quartz.Trigger.STATE_NORMAL, manager.getTriggerState("nightlyCron", "H7A"));
        // Pausing the job also shows up as the paused state of its trigger.
        manager.pauseJob(job.getJobName(), "H7A");
        assertEquals(org.quartz.Trigger.STATE_PAUSED, manager.getTriggerState("nightlyCron", "H7A"));
        manager.resumeJob(job.getJobName(), "H7A");
        // Replaces the cron trigger under the same name with a simple trigger that starts in an
        // hour and repeats 5 times, so the listing switches from cron to simple.
        manager.modifyScheduler("nightlyCron", "H7A", manager.createTrigger("nightlyCron", "H7A", "hourly",
                new Date(System.currentTimeMillis() + 3600000L), null, 5, 3600000L));
        dto = listed("nightlyCron");
        assertEquals("simple", dto.getTriggerType());
        assertEquals(5, dto.getRepeatCount());
        manager.executeAtOnce(job.getJobName(), "H7A");
        // Checked straight after executeAtOnce with no polling, so the run must have finished when
        // the call returns.
        assertTrue(!exists("zz.h7a.s.ctl"));
        manager.delScheduler(job.getJobName(), "H7A", null, null);
        assertNull(listed("nightlyCron"));
    }

    /**
     * Passes only when a SchedulerException carries the expected text. The inner finally deletes
     * the job even when executeAtOnce throws, so a refused job does not stay scheduled and collide
     * with the next case's names. The AssertionError from fail() is not caught here.
     */
    private static void assertRefused(String expected, JobClassDto target) throws Exception {
        try {
            JobDetailDto job = manager.createJob("bad", "H7A", null, target);
            manager.addScheduler(job, manager.createTrigger("badCron", "H7A", null, new Date(), null, "0 0 3 * * ?"));
            try {
                manager.executeAtOnce(job.getJobName(), "H7A");
            } finally {
                manager.delScheduler(job.getJobName(), "H7A", null, null);
            }
            fail(expected);
        } catch (SchedulerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    @Test
    public void unknownClassOrMethodIsRefusedAndFailingMethodIsReported() throws Exception {
        assertRefused("类不存在", target("com.zalvelor.uos.NoSuchJob", "run", "String", "x"));
        assertRefused("方法不存在", target("com.zalvelor.uos.client.ParameterManager", "noSuchMethod", "String", "x"));
        // Class and method both exist here, so this case covers the message of a method that fails
        // when it runs with int argument 5.
        assertRefused("执行失败", target("java.lang.StringBuilder", "deleteCharAt", "int", "5"));
    }
}
