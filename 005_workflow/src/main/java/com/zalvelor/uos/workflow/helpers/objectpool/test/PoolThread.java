/*
 * Demo worker that draws one object from PooledEntityFactory, prints the draw time, holds the
 * object for 500 ms, then returns it and prints the return time.
 */
package com.zalvelor.uos.workflow.helpers.objectpool.test;

import com.zalvelor.uos.workflow.helpers.objectpool.PooledEntityFactory;

/**
 * 对象池线程,用来演示如何使用对象池
 *
 */
public class PoolThread extends Thread {
      public void run(){
    	    long start = System.currentTimeMillis();
    	    Object obj = PooledEntityFactory.CreateObject();
			try {
				if(obj!=null){
					System.out.println("Thread:"+Thread.currentThread().getName()+"获得对象:"+obj+" 花费时间:"+(System.currentTimeMillis()-start));             
				}else
					System.out.println("Thread:"+Thread.currentThread().getName()+"未获得对象,花费时间:"+(System.currentTimeMillis()-start)); 					
						
				//do something...just for test
				Thread.currentThread().sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
				
			long start1 = System.currentTimeMillis();
			// Runs even after an interrupted sleep, since the catch only prints; the factory's
			// pool must still exist or Return throws.
			PooledEntityFactory.ReturnObject(obj); 				
			System.out.println("Thread:"+Thread.currentThread().getName()+"还原对象,花费时间:"+(System.currentTimeMillis()-start1));
	      
     }
}
