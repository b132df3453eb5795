/*
 * Wraps a Quartz scheduler held in a static field so callers can build jobs and triggers as plain
 * DTOs, register them, change or remove them, run a job's work directly, and query triggers and
 * fire history. Jobs are registered in three steps: createJob and one of the createTrigger
 * overloads fill DTOs, then addScheduler turns both into Quartz objects and schedules them. The
 * JobClassDto given to createJob is stored in the job's data map, and getJobClass and
 * executeAtOnce read it back from there. Each method logs a failure, prints its stack trace and
 * rethrows it as a SchedulerException.
 */
package com.zalvelor.uos.service.scheduler;

import com.zalvelor.org.quartz.CronTrigger;
import com.zalvelor.org.quartz.JobDataMap;
import com.zalvelor.org.quartz.JobDetail;
import com.zalvelor.org.quartz.Scheduler;
import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.org.quartz.SchedulerFactory;
import com.zalvelor.org.quartz.SimpleTrigger;
import com.zalvelor.org.quartz.Trigger;
import com.zalvelor.org.quartz.impl.StdSchedulerFactory;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecord;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsConditionDto;
import com.zalvelor.org.quartz.impl.jdbcjobstore.FiredTriggerRecordsPageDto;
import com.zalvelor.uos.service.scheduler.dto.FiredTriggerDto;
import com.zalvelor.uos.service.scheduler.dto.FiredTriggersPageDto;
import com.zalvelor.uos.service.scheduler.dto.JobClassDto;
import com.zalvelor.uos.service.scheduler.dto.JobDetailDto;
import com.zalvelor.uos.service.scheduler.dto.TriggerDto;
import com.zalvelor.uos.service.scheduler.helper.SchedulerExecuter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import org.apache.log4j.Logger;

public class UOSSchedulerMananger
{
  private static Logger _logger = Logger.getLogger(UOSSchedulerMananger.class);
  private static final String TIMING_JOB = "com.zalvelor.uos.service.scheduler.TimingJob";
  private static final String SIMPLE_TRIGGER = "simple";
  private static final String CRON_TRIGGER = "cron";
  /**
   * Static and shared by every instance; each constructor call replaces it. It stays null until
   * the first instance is built, so any method called before that fails on a null reference.
   */
  private static Scheduler scheduler = null;

  public UOSSchedulerMananger()
    throws SchedulerException
  {
    try
    {
      // The factory is built with its default configuration. Nothing here calls start, so triggers
      // do not fire until restoreScheduler is called.
      SchedulerFactory sf = new StdSchedulerFactory();
      scheduler = sf.getScheduler();
      _logger.info("获得Scheduler:" + scheduler.getSchedulerName()); } catch (SchedulerException ex) {
      _logger.info("获得Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  /**
   * Builds only a DTO and schedules nothing; the result must be passed to addScheduler. The job
   * name gets "_" and a 14-digit yyyyMMddHHmmss stamp appended, so two calls with the same name
   * within the same second produce the same job name.
   */
  public JobDetailDto createJob(String jobName, String jobGroup, String description, JobClassDto jobClassDto)
    throws SchedulerException
  {
    Date dt = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    jobName = jobName + "_" + sdf.format(dt);
    _logger.info("任务名:" + jobName);
    // This call sits outside the try block, so anything it throws leaves the method without the
    // logging and wrapping below.
    SchedulerExecuter.instance.verifyJobClass(jobClassDto);
    try
    {
      JobDetailDto detail = new JobDetailDto();
      detail.setJobName(jobName);
      detail.setJobGroup(jobGroup);
      detail.setDescription(description);
      detail.setJobClass(jobClassDto);
      // addScheduler loads it with Class.forName, so it must stay
      // on the classpath.
      detail.setExecuteClassName(TIMING_JOB);
      return detail;
    } catch (Exception ex) {
      _logger.info("创建JOB失败:" + ex.getMessage());
      ex.printStackTrace();
      throw new SchedulerException(ex);
    }
  }

  /**
   * The cron expression is only stored here and is not parsed. A bad expression surfaces later,
   * when getTriggerFromDto calls setCronExpression during addScheduler or modifyScheduler. The job
   * name and group are left unset; those two methods fill them in.
   */
  public TriggerDto createTrigger(String triggerName, String triggerGroup, String description, Date startTime, Date endTime, String cronTriggerExpress)
    throws SchedulerException
  {
    try
    {
      TriggerDto triggerDto = new TriggerDto();
      _logger.info("CRON表达式:" + cronTriggerExpress);
      triggerDto.setCronTriggerExpress(cronTriggerExpress);
      triggerDto.setName(triggerName);
      triggerDto.setGroup(triggerGroup);
      triggerDto.setDescription(description);
      triggerDto.setStartTime(startTime);
      triggerDto.setEndTime(endTime);
      triggerDto.setTriggerType(CRON_TRIGGER);
      return triggerDto;
    } catch (Exception ex) {
      _logger.info("创建CronTrigger失败:" + ex.getMessage());
      ex.printStackTrace();
      throw new SchedulerException(ex);
    }
  }

  /**
   * Builds a DTO of type "simple". The job name and group stay unset until addScheduler or
   * modifyScheduler copies them in.
   */
  public TriggerDto createTrigger(String triggerName, String triggerGroup, String description, Date startTime, Date endTime, int repeatCount, long repeatInterval)
    throws SchedulerException
  {
    try
    {
      TriggerDto triggerDto = new TriggerDto();
      triggerDto.setRepeatCount(repeatCount);
      triggerDto.setRepeatInterval(repeatInterval);
      triggerDto.setName(triggerName);
      triggerDto.setGroup(triggerGroup);
      triggerDto.setDescription(description);
      triggerDto.setStartTime(startTime);
      triggerDto.setEndTime(endTime);
      triggerDto.setTriggerType(SIMPLE_TRIGGER);
      return triggerDto;
    } catch (Exception ex) {
      _logger.info("创建SimpleTrigger失败:" + ex.getMessage());
      ex.printStackTrace();
      throw new SchedulerException(ex);
    }
  }

  /**
   * Turns a TriggerDto into a Quartz trigger, reading the job name and group that the caller must
   * have set first. Any failure, including a cron parse error or a null trigger type, is wrapped
   * in a SchedulerException.
   */
  private Trigger getTriggerFromDto(TriggerDto triggerDto)
    throws SchedulerException
  {
    Trigger trigger = null;
    try
    {
      String triggerType = triggerDto.getTriggerType();
      _logger.info("Trigger类型:" + triggerType);
      // The comparison ignores case, and only "simple" selects this branch. Any other type string,
      // not just "cron", falls through and is built as a cron trigger.
      if (triggerType.equalsIgnoreCase(SIMPLE_TRIGGER)) {
        SimpleTrigger st = new SimpleTrigger(triggerDto.getName(), triggerDto.getGroup());
        st.setStartTime(triggerDto.getStartTime());
        st.setEndTime(triggerDto.getEndTime());
        st.setRepeatCount(triggerDto.getRepeatCount());
        st.setRepeatInterval(triggerDto.getRepeatInterval());
        st.setJobName(triggerDto.getJobName());
        st.setJobGroup(triggerDto.getJobGroup());
        st.setDescription(triggerDto.getDescription());
        return st;
      }

      CronTrigger cronTrigger = new CronTrigger(triggerDto.getName(), triggerDto.getGroup());
      cronTrigger.setCronExpression(triggerDto.getCronTriggerExpress());
      cronTrigger.setStartTime(triggerDto.getStartTime());
      cronTrigger.setEndTime(triggerDto.getEndTime());
      cronTrigger.setJobName(triggerDto.getJobName());
      cronTrigger.setJobGroup(triggerDto.getJobGroup());
      cronTrigger.setDescription(triggerDto.getDescription());
      return cronTrigger;
    }
    catch (Exception ex) {
      _logger.info("查询Trigger失败:" + ex.getMessage());
      ex.printStackTrace();
      throw new SchedulerException(ex);
    }
  }

  /**
   * Resolves the execution class by name, builds a durable JobDetail carrying the JobClassDto,
   * links the trigger to that job and schedules both in one call. Durability keeps the job stored
   * even when no trigger points at it. The caller's triggerDto is changed in place. The exception
   * thrown carries only the original message, not the cause.
   */
  public void addScheduler(JobDetailDto jobDetailDto, TriggerDto triggerDto)
    throws SchedulerException {
    try {
      Class jobExecuteClass = Class.forName(jobDetailDto.getExecuteClassName());
      _logger.info("获得JOB执行类:" + jobExecuteClass.getName());
      JobDetail jd = new JobDetail(jobDetailDto.getJobName(), jobDetailDto.getJobGroup(), jobExecuteClass);
      jd.setDescription(jobDetailDto.getDescription());
      JobDataMap jMap = jd.getJobDataMap();
      // The key must match the lookup in getJobClass.
      jMap.put(Constants.JOB_CLASS, jobDetailDto.getJobClass());
      jd.setDurability(true);

      // The job name and group must be copied before getTriggerFromDto runs, because the Quartz
      // trigger takes them from the DTO.
      triggerDto.setJobName(jobDetailDto.getJobName());
      _logger.info("Job Name:" + jobDetailDto.getJobName());
      triggerDto.setJobGroup(jobDetailDto.getJobGroup());
      _logger.info("Job Group:" + jobDetailDto.getJobGroup());

      Trigger trigger = getTriggerFromDto(triggerDto);
      scheduler.scheduleJob(jd, trigger);
      _logger.info("增加Scheduler成功...");
    } catch (Exception ex) {
      _logger.info("增加Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw new SchedulerException("增加Scheduler失败:" + ex.getMessage());
    }
  }

  /**
   * A trigger name that is non-blank after trim removes only that trigger, and jobName and
   * jobGroup are then ignored. A null, empty or all-space trigger name deletes the whole job
   * instead. For example, triggerName "  " trims to length 0, so deleteJob runs.
   */
  public void delScheduler(String jobName, String jobGroup, String triggerName, String triggerGroup)
    throws SchedulerException
  {
    try {
      if ((triggerName != null) && (triggerName.trim().length() != 0)) {
        scheduler.unscheduleJob(triggerName, triggerGroup);
        _logger.info("删除Trigger成功..............");
      }
      else {
        scheduler.deleteJob(jobName, jobGroup);
        _logger.info("删除JOB成功.......");
      }
    }
    catch (SchedulerException ex) {
      _logger.info("删除Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  /**
   * Replaces an existing trigger with one built from triggerDto. The DTO's own job name and group
   * are overwritten with those of the old trigger, so the replacement always fires the same job.
   * The new trigger's name comes from the DTO and may differ from the old one.
   */
  public void modifyScheduler(String triggerName, String triggerGroup, TriggerDto triggerDto)
    throws SchedulerException
  {
    try
    {
      // If no such trigger exists, getTrigger returns null and a SchedulerException is thrown.
      Trigger oldTrigger = scheduler.getTrigger(triggerName, triggerGroup);
      if (oldTrigger == null) {
        throw new SchedulerException("Trigger不存在:" + triggerName + "," + triggerGroup);
      }
      triggerDto.setJobName(oldTrigger.getJobName());
      triggerDto.setJobGroup(oldTrigger.getJobGroup());

      Trigger trigger = getTriggerFromDto(triggerDto);
      scheduler.rescheduleJob(triggerName, triggerGroup, trigger);
      _logger.info("修改Scheduler成功............");
    } catch (SchedulerException ex) {
      _logger.info("修改Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  /**
   * Reads the JobClassDto that addScheduler stored for this job and hands it to SchedulerExecuter,
   * so no Quartz trigger is involved. currTime is reused to hold the elapsed time: a start of 1000
   * ms and an end of 1250 ms log 250. Only SchedulerException is caught and timed.
   */
  public void executeAtOnce(String jobName, String jobGroup)
    throws SchedulerException
  {
    long currTime = System.currentTimeMillis();
    try
    {
      JobClassDto jobClassDto = getJobClass(jobName, jobGroup);
      SchedulerExecuter.instance.execute(jobClassDto);
      currTime = System.currentTimeMillis() - currTime;
      _logger.info("JOB立即执行成功,花费时间:" + currTime);
    }
    catch (SchedulerException ex) {
      currTime = System.currentTimeMillis() - currTime;
      _logger.info("JOB立即执行失败,花费时间:" + currTime + ",异常信息:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void suspendScheduler()
    throws SchedulerException
  {
    try
    {
      // Standby stops triggers from firing without shutting down. restoreScheduler's start call
      // resumes firing.
      scheduler.standby();
      _logger.info("挂起Scheduler成功!"); } catch (SchedulerException ex) {
      _logger.info("挂起Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void restoreScheduler()
    throws SchedulerException
  {
    try
    {
      scheduler.start();
      _logger.info("恢复Scheduler成功!"); } catch (SchedulerException ex) {
      _logger.info("恢复Scheduler失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void pauseJob(String jobName, String jobGroup)
    throws SchedulerException
  {
    try
    {
      // Pauses every trigger of the job, not the job object itself. resumeJob reverses this.
      scheduler.pauseJob(jobName, jobGroup);
      _logger.info("暂停JOB成功!"); } catch (SchedulerException ex) {
      _logger.info("暂停JOB失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void resumeJob(String jobName, String jobGroup)
    throws SchedulerException
  {
    try
    {
      scheduler.resumeJob(jobName, jobGroup);
      _logger.info("恢复JOB成功!"); } catch (SchedulerException ex) {
      _logger.info("恢复JOB失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void pauseTrigger(String triggerName, String triggerGroup)
    throws SchedulerException
  {
    try
    {
      scheduler.pauseTrigger(triggerName, triggerGroup);
      _logger.info("暂停Trigger成功!"); } catch (SchedulerException ex) {
      _logger.info("暂停Trigger失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public void resumeTrigger(String triggerName, String triggerGroup)
    throws SchedulerException
  {
    try {
      scheduler.resumeTrigger(triggerName, triggerGroup);
      _logger.info("恢复Trigger成功!");
    } catch (SchedulerException ex) {
      _logger.info("恢复Trigger失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  /**
   * Shared lookup for getJobClass. A missing job becomes an exception here instead of a null map.
   */
  private JobDataMap getJobDataMap(String jobName, String jobGroup)
    throws SchedulerException
  {
    JobDetail jd = null;
    try {
      // Returns null for an unknown job, which is reported as a SchedulerException.
      jd = scheduler.getJobDetail(jobName, jobGroup);
      if (jd == null) {
        throw new SchedulerException("JOB不存在:" + jobName + "," + jobGroup);
      }
      return jd.getJobDataMap();
    } catch (SchedulerException ex) {
      _logger.info("获得JOB详细信息失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public JobClassDto getJobClass(String jobName, String jobGroup)
    throws SchedulerException
  {
    try {
      JobDataMap jMap = getJobDataMap(jobName, jobGroup);
      // The key matches the one addScheduler writes. The result is null if the key is absent. A
      // value of another type makes the cast throw a ClassCastException, which the catch below
      // does not handle.
      return (JobClassDto)jMap.get(Constants.JOB_CLASS);
    } catch (SchedulerException ex) {
      _logger.info("得到JOB的类、方法和参数信息失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  /**
   * Walks every job group, then each job in it, then each job's triggers, and copies each trigger
   * into a DTO. An empty scheduler yields an empty array, not null.
   */
  public TriggerDto[] getAllTriggers()
    throws SchedulerException
  {
    Collection<Trigger> triggers = new ArrayList<Trigger>();
    Collection triggerDtos = new ArrayList();
    try {
      String[] jobGroupNames = scheduler.getJobGroupNames();
      for (int i = 0; i < jobGroupNames.length; ++i) {
        String[] jobNames = scheduler.getJobNames(jobGroupNames[i]);
        for (int j = 0; j < jobNames.length; ++j) {
          Trigger[] tta = scheduler.getTriggersOfJob(jobNames[j], jobGroupNames[i]);
          triggers.addAll(Arrays.asList(tta));
        }
      }
      for (Trigger trigger : triggers) {
        TriggerDto dto = new TriggerDto();
        dto.setName(trigger.getName());
        dto.setGroup(trigger.getGroup());
        dto.setDescription(trigger.getDescription());
        dto.setJobName(trigger.getJobName());
        dto.setJobGroup(trigger.getJobGroup());
        dto.setStartTime(trigger.getStartTime());
        dto.setEndTime(trigger.getEndTime());
        dto.setPreviousFireTime(trigger.getPreviousFireTime());
        dto.setNextFireTime(trigger.getNextFireTime());
        // Triggers that are neither simple nor cron keep a null trigger type and none of the
        // type-specific fields.
        if (trigger instanceof SimpleTrigger) {
          dto.setRepeatCount(((SimpleTrigger)trigger).getRepeatCount());
          dto.setRepeatInterval(((SimpleTrigger)trigger).getRepeatInterval());
          dto.setTriggerType(SIMPLE_TRIGGER);
        } else if (trigger instanceof CronTrigger) {
          dto.setCronTriggerExpress(((CronTrigger)trigger).getCronExpression());
          dto.setTriggerType(CRON_TRIGGER);
        }

        triggerDtos.add(dto);
      }

    }
    catch (SchedulerException ex) {
      _logger.info("得到当前调度中的所有Trigger信息失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }

    return ((TriggerDto[])triggerDtos.toArray(new TriggerDto[0]));
  }

  /**
   * Maps one page of fired-trigger records to DTOs, keeping each record's start and end timestamps
   * and instance state along with the page totals. The page index and size are passed through
   * unchanged.
   */
  public FiredTriggersPageDto getFiredTriggers(FiredTriggerRecordsConditionDto condDto, int pageIndex, int pageSize)
    throws SchedulerException
  {
    try
    {
      FiredTriggerRecordsPageDto pageDto = scheduler.getFiredTriggersByCond(condDto, pageIndex, pageSize);
      FiredTriggerRecord[] ftrArr = pageDto.getFiredTriggerRecords();
      // An empty page returns null rather than an empty page DTO, so the total counts are not
      // returned in that case. Callers must check for null.
      if (ftrArr == null || ftrArr.length == 0) {
        return null;
      }
      FiredTriggerDto[] arrDto = new FiredTriggerDto[ftrArr.length];
      for (int i = 0; i < ftrArr.length; ++i) {
        arrDto[i] = new FiredTriggerDto();
        arrDto[i].setFireStartTimestamp(ftrArr[i].getFireStartTimestamp());
        arrDto[i].setFireEndTimestamp(ftrArr[i].getFireEndTimestamp());
        arrDto[i].setFireInstanceState(ftrArr[i].getFireInstanceState());
      }
      FiredTriggersPageDto dto = new FiredTriggersPageDto();
      dto.setTotalRecords(pageDto.getTotalRecords());
      dto.setTotalSize(pageDto.getTotalSize());
      dto.setPageIndex(pageDto.getPageIndex());
      dto.setPageSize(pageDto.getPageSize());
      dto.setFiredTriggers(arrDto);
      return dto;
    }
    catch (SchedulerException ex) {
      _logger.info("分页查询FiredTrigger信息失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public int getTriggerState(String triggerName, String group)
    throws SchedulerException
  {
    try {
      // Returns the scheduler's integer state code for the trigger unchanged.
      return scheduler.getTriggerState(triggerName, group);
    } catch (SchedulerException ex) {
      _logger.info("得到trigger的当前状态失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public int getFriedTriggerNum(FiredTriggerRecordsConditionDto condDto)
    throws SchedulerException
  {
    try
    {
      // Returns the count the scheduler computes for condDto. The counting itself happens inside
      // the scheduler.
      return scheduler.getFiredTriggerNum(condDto);
    } catch (SchedulerException ex) {
      _logger.info("得到某个Trigger的已执行次数失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public int getFiredTriggerErrorNum(FiredTriggerRecordsConditionDto condDto)
    throws SchedulerException
  {
    try
    {
      // Same pass-through as getFriedTriggerNum, but returns the error count for the same kind of
      // condition object.
      return scheduler.getFiredTriggerErrorNum(condDto);
    } catch (SchedulerException ex) {
      _logger.info("得到某个Trigger执行的失败次数失败:" + ex.getMessage());
      ex.printStackTrace();
      throw ex;
    }
  }

  public static void main(String[] args)
  {
  }
}
