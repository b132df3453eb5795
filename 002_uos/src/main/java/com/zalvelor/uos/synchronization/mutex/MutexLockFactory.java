/*
 * Hands out one shared MutexLock per name from a static map, so code that synchronizes on the lock
 * for a name excludes other holders of that same name. An entry stays in the map until
 * removeMutexLock drops it.
 */
package com.zalvelor.uos.synchronization.mutex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 同步的互斥锁工厂
 */
public class MutexLockFactory
{
  /**
   * 同步段变量的集合
   */
  private static Map mutexLocks = Collections.synchronizedMap(new HashMap());

  /**
   * 构造函数
   */
  private MutexLockFactory()
  {
    super();
  }

  /**
   * 获取同步段变量对象
   * @param lockName 同步变量名称
   * @return 同步变量对象
   */
  public static synchronized MutexLock getMutexLock(String lockName)
  {
    // The method is synchronized on the class so the get-then-put pair is atomic; the synchronized
    // map alone would not stop two callers from creating different locks for one name.
    MutexLock mutexLock = (MutexLock) mutexLocks.get(lockName);
    if (mutexLock == null)
    {
      mutexLock = new MutexLock();
      mutexLocks.put(lockName, mutexLock);
    }
    return mutexLock;
  }

  /**
   * 删除同步段变量对象
   * @param lockName 同步变量名称
   */
  public static synchronized void removeMutexLock(String lockName)
  {
    // After removal, the next getMutexLock for this name creates a new object, so threads still
    // synchronizing on the old one no longer exclude new callers.
    mutexLocks.remove(lockName);
  }
  
  public static void main(String[] args) throws Exception
  {
   

  }
}
