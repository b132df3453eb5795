/*
 * A test thread that first blocks on a shared start monitor, then draws one value from
 * SequenceGenerator for its sequence name. When isLocked is true, the draw happens while holding
 * the factory's MutexLock for that name, so threads sharing a name take turns. When isLocked is
 * false, they call the generator unguarded. Exceptions are printed, not rethrown.
 */
package com.zalvelor.uos.synchronization.mutex.test;

import com.zalvelor.uos.synchronization.mutex.MutexLock;
import com.zalvelor.uos.synchronization.mutex.MutexLockFactory;

public class SessionThread extends Thread
{
  /**
   * 自增长序列名
   */
  private String seqName = null;
  
  /**
   *线程同时启动的开关锁
   */
  private MutexLock commonLock = null;
  
  /**
   *是否同步生成序列值
   */
  private boolean isLocked = true;
  
  public SessionThread(String seqName, MutexLock commonLock,boolean isLocked)
  {
    super();
    this.seqName = seqName;
    this.commonLock = commonLock;
    this.isLocked = isLocked;
  }
  
  public void run()
  {
    try
    {
      // Waits until the starter calls notifyAll on commonLock. A thread that reaches wait only
      // after that call stays blocked, so the starter must notify last. An interrupt is printed
      // and the thread goes on.
      synchronized (commonLock)
      {
        commonLock.wait();
      }
    }
    catch(InterruptedException ex)
    {
      System.out.println("-----------wait------------");
      ex.printStackTrace();
    }   

    try
    {
      MutexLock lock = MutexLockFactory.getMutexLock(seqName);
      if(isLocked)
      {
        // Only the draw and its print sit inside the named lock. The five-second sleep comes after
        // the lock is released, so other threads on this name are not held up.
        synchronized(lock)
        {
          long seqValue = SequenceGenerator.getSequenceValue(seqName);
          System.out.println("-------线程 "+ super.getName() + " seqName=" + seqName +" and seqValue="+seqValue);
        }
        System.out.println("-------线程 "+ super.getName() + " 睡眠5秒钟------");
        Thread.sleep(5000);
        System.out.println("-------线程 "+ super.getName() + " 睡眠结束-------");
      }
      else
      {
        // Without the named lock, two threads can read the same stored value and return
        // duplicates.
        long seqValue = SequenceGenerator.getSequenceValue(seqName);
        System.out.println("-------线程 "+ super.getName()  +" seqName=" + seqName +" and seqValue="+seqValue);  
      }
  
    }
    catch(Exception ex)
    {
      System.out.println("-----------getSequenceValue and seqName=" + seqName);
      ex.printStackTrace();
    }
  }
}
