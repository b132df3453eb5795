/*
 * Runs the pool demo: creates the shared pool, waits 5 s, starts 5000 PoolThread workers, waits 5
 * s more, then destroys the pool, timing creation and destruction.
 */
package com.zalvelor.uos.workflow.helpers.objectpool.test;

import com.zalvelor.uos.workflow.helpers.objectpool.PooledEntityFactory;

public class PoolThreadTest {
	 public static void main(String args[]){
		 long start;
		 try {
		    //池初始化创建
			start = System.currentTimeMillis();
			PooledEntityFactory.CreatePool();
			System.out.println("Main Thread:"+Thread.currentThread().getName()+"创建对象池,花费时间:"+(System.currentTimeMillis()-start));
			Thread.currentThread().sleep(5000);
			
			//模拟 5000 个线程
			for(int i=0;i<5000;i++){
				  Thread t  = new PoolThread();
			      t.start();
			}
			// Workers are never joined, so destruction follows this fixed wait rather than the end
			// of every worker.
			Thread.currentThread().sleep(5000);
		    //资源回收,销毁对象池
			start = System.currentTimeMillis();
			PooledEntityFactory.DestoryPool();
			System.out.println("Main Thread:"+Thread.currentThread().getName()+"销毁对象池,花费时间:"+(System.currentTimeMillis()-start));
			  
		} catch (InterruptedException e) {
			e.printStackTrace();
		}    	 
	 } 
}
