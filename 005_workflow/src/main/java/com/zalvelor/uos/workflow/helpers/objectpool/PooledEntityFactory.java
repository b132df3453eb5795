/*
 * Shares one static ObjectPool of plain Object instances that creates objects on demand;
 * CreatePool must run first, since pool is null until then.
 */
package com.zalvelor.uos.workflow.helpers.objectpool;

//享元模式
public class PooledEntityFactory {
    
    private static ObjectPool pool;
    

    public static void CreatePool(){
    	pool = new ObjectPool();    	
    	pool.CreatePool(false);
    }

    public static Object CreateObject(){
        return pool.Draw();  
     }

    public static void ReturnObject(Object obj){
    	pool.Return(obj);   
    }
    
    public static void DestoryPool(){
    	pool.DestroyPool();   
    }    
}
