/*
 * Starts ten SessionThreads on two sequence names, holds them all on one start monitor, then
 * releases them at once to exercise the per-name locking.
 */
package com.zalvelor.uos.synchronization.mutex.test;

import com.zalvelor.uos.synchronization.mutex.MutexLock;

public class SynchronizationTest
{
  public static void main(String[] args) throws Exception
  {
    System.out.println("-------------准备测试数据------------");
    //自增长序列名
    String seqNameBase = "SeqName";
    //是否有线程同步的生成自增长种子参数
    boolean isLocked = true;
    
    System.out.println("-------------线程启动开关------------");
    MutexLock commonLock = new MutexLock();
    
    SessionThread t = null;
    
    System.out.println("-------------线程创建并阻塞------------");
    // With i from 0 to 4 and j from 0 to 1, this makes five threads for SeqName0 and five for
    // SeqName1. For example, i=3 and j=0 gives the thread name "SeqName03". With locking on, each
    // name should yield the values 1 through 5.
    for(int i =0 ;i<5;i++)
    {
      for(int j = 0;j<2;j++)
      {
        String seqName = seqNameBase + j;
        t = new SessionThread(seqName,commonLock,isLocked);
        t.setName(seqName + i);
        t.start();
      }
    }
    
    System.out.println("------------主程序睡眠5秒钟---------");
    // This pause gives every thread time to reach wait before notifyAll. A thread that is not yet
    // waiting would miss the signal.
    Thread.currentThread().sleep(5 * 1000);
    System.out.println("------------主程序第一次睡眠结束---------");

    System.out.println("-------------所有线程同时启动------------");
    // 唤醒所有在commonLock上等待的线程
    synchronized(commonLock)
    {
      commonLock.notifyAll();
    }

    System.out.println("------------主程序睡眠5秒钟---------");
    // Gives the released threads time to draw and print before the completion message.
    Thread.currentThread().sleep(5 * 1000);
    System.out.println("------------主程序第二次睡眠结束---------");
    System.out.println("------------试验正常完成---------");
  }
}
