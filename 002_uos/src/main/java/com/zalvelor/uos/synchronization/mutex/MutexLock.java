/*
 * A stateless object that serves as a monitor for synchronized blocks and wait/notify.
 */
package com.zalvelor.uos.synchronization.mutex;

/**
 * 同步的互斥锁
 */
public class MutexLock
{

  /**
   * 构造函数
   */
  public MutexLock()
  {
    super();
  }
}
