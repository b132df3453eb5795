/*
 * Gives out one MutexLock per string key, taking locks from a lazily created ObjectPool of
 * MutexLock whose canExhaust is false, so a draw with no free lock makes a new one. Callers asking
 * for the same key share one lock until returnMutexLock hands it back and forgets the key.
 */
package com.zalvelor.uos.workflow.helpers.objectpool;

import com.zalvelor.uos.synchronization.mutex.MutexLock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

//锁的享元模式
public class PoolLockFactory {
    
    private static ObjectPool pool;
    private static Map mutexLocks = Collections.synchronizedMap(new HashMap());

    /**
     * 初始化对象池
     */
    private static void CreatePool(){
    	pool = new ObjectPool(mutexLockClass == null ? (mutexLockClass = classForName("com.zalvelor.uos.synchronization.mutex.MutexLock")) : mutexLockClass);
    	pool.CreatePool(false);
    }

    public static synchronized MutexLock getMutexLock(String key){
    	if(pool == null)
    		CreatePool();
    	MutexLock lock = (MutexLock)mutexLocks.get(key);
    	if(lock == null) {
    		lock = (MutexLock)pool.Draw();  
    		mutexLocks.put(key, lock);
    	}
    	return lock;
     }

    /**
     * Needs an earlier getMutexLock, since pool stays null until then; an unknown key passes null
     * to Return, which prints the error, and the remove then does nothing.
     */
    public static synchronized void returnMutexLock(String key){
    	Object lock = mutexLocks.get(key);
    	pool.Return(lock);
        mutexLocks.remove(key);  
    }

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    
	static Class mutexLockClass;
}
