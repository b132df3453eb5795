/*
 * Keeps a reusable set of instances of one class, and CreatePool must run once before Draw or
 * Return. Draw takes the oldest free object. When the free list is empty, the pool either grows by
 * a batch (canExhaust true, throwing once maxSize is reached) or, with canExhaust false, creates
 * one object on the spot. Return appends a member object to the free list, and each draw first
 * drops free objects if they make up too large a share.
 */
package com.zalvelor.uos.workflow.helpers.objectpool;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 对象缓冲池 代码提供通用对象缓冲池实现，使池中对象能够避免频繁的创建和销毁
 * 
 * 使用方法 1. 编写一个可池化的类，并创建(CreatePool)一个缺省的对象池
 * ObjectPool pool = new ObjectPool(PoolableClass.class).CreatePool();或者直接生成一个
 * Object的缺省对象池
 * ObjectPool pool = new ObjectPool(); 2.
 * 从池中得到一个对象Object obj = pool.Draw(); 3. 将不需要的对象放回池中pool.Return( obj );
 * 
 *
 */


public final class ObjectPool {
	public ObjectPool(){
		this(null);
	}
	
	
	
	public ObjectPool(Class type)
    {
	    // A null type means plain java.lang.Object, whose Class is looked up once and cached in
	    // the static objectClass.
	    if( type == null )
	      this.type = (com.zalvelor.uos.workflow.helpers.objectpool.ObjectPool.objectClass != null) ? com.zalvelor.uos.workflow.helpers.objectpool.ObjectPool.objectClass : (com.zalvelor.uos.workflow.helpers.objectpool.ObjectPool.objectClass = classForName("java.lang.Object"));
	    else
	      this.type = type;
	    // A pool starts with canExhaust true and uncreated, so Draw and Return throw until
	    // CreatePool runs.
	    canExhaust = true;
	    created = false;
	    pool = null;
	    freeObjects = null;
	    ObtainTypeInformation();
   }
	
	
	public synchronized ObjectPool CreatePool(boolean canExhaust)
    {
	    if( created == true )
	    {
	      throw new RuntimeException( "Pool has been already created" );
	    }
	    this.canExhaust = canExhaust;
	    pool = new Hashtable( preferedSize );
	    freeObjects = new Vector( preferedSize, 1 );
	    created = true;
	    // The default minSize is 1, so a fresh pool holds one free object.
	    Grow( minSize );
	    return this;
     }
	
	public ObjectPool CreatePool(){
		return CreatePool(true);
	}
	
	
	public synchronized void DestroyPool(){
		if( created == false ){
			throw new RuntimeException( "Pool cannot be destroyed, becuase it has not been created" );
		}
		// Objects still held by callers stop being members, so returning them after the pool is
		// created again is rejected.
		pool.clear();
		freeObjects.clear();
		created = false;
	}
	
	
	public Object Draw(){
		Object obj = null;
	    boolean boolGrow = false;
	    if(created == false)
	    	throw new RuntimeException( "Pool has not been created" );
	    obj = InternalDraw();
	    if( obj != null ) // Get object directly
	    	return obj;
	    // Reached only when InternalDraw found nothing, which happens only with canExhaust true;
	    // Grow(-1) adds a default-sized batch.
	    boolGrow = Grow(-1);
	    if( boolGrow == true ) // Grow and then get object
	      return InternalDraw();
	    if( canExhaust == true )
	    {
	      throw new RuntimeException( "Pool exhausted!" );
	    }
	    do
	    {
	      if( obj != null )
	        break;
	      obj = InternalDraw();
	      try {
	    	  Thread.currentThread();
			Thread.sleep( 100L /*0.1 seconds*/ );
	      } catch (InterruptedException e) {
			e.printStackTrace();
	      }
	    } while( true );
		return obj;
		
	}
	
	
	/**
	 * The membership check prints its exception, and an object not created by this pool is not
	 * added to the free list.
	 */
	public synchronized void Return(Object obj){
		if( created == false )
			throw new RuntimeException( "Pool has not been created" );
		try {
			// Membership uses Hashtable.containsKey, so equals and hashCode of the pooled class
			// decide it; a null obj makes containsKey throw NullPointerException, which is caught
			// and printed the same way.
			if( !pool.containsKey( obj ))
			{
				throw new RuntimeException( "Object was not created by this object pool" );
			}
		} catch (RuntimeException e) {
			if(pool==null) {}
			e.printStackTrace();
			return;
		}	  
		// Membership is the only check, so returning an object that is already free adds it to the
		// list a second time.
		freeObjects.add(obj);
		
	}
	
	
	protected boolean IsFreeObjectToMuch(){
		// Example: 40 members with 31 free gives 31 > 30 and 20 > minSize 1, so the pool shrinks.
		if( freeObjects.size() > ( ( 3 * pool.size() ) / 4 ) && ( pool.size() / 2 )
			    > minSize)
		{
			return true;
		}
		else
		{
			return false;
	    }

	}
	
	
	
	protected void ShrinkPool(){
		
		// Both bounds are read again on each pass as the lists shrink; from 40 members and 31
		// free, the 13 oldest free objects are removed, leaving 27 and 18.
		for( int index = 0; ( index < ( pool.size() / 2 ) ) && ( index < freeObjects.size() );
		        index ++ )
		{
			pool.remove( freeObjects.remove( 0 ));
	    }

	}
	
	/**
	 * Needs an accessible no-argument constructor. A failed instantiation throws
	 * RuntimeException.
	 */
	protected Object CreatePoolableObject(){
		try{
			return type.newInstance();
		}
		catch(IllegalAccessException e )
		{
			e.printStackTrace();
		}
	    catch(InstantiationException e ){
	    	e.printStackTrace();
	    }
		throw new RuntimeException("Cannot instantiate pooled type " + type);
	}
	
	
	/**
	 * Called from the constructor, and with an empty body the size fields keep their
	 * PoolableAttribute defaults.
	 */
	protected void ObtainTypeInformation()
	{
	  }
	
	
	private synchronized Object InternalDraw(){
		if(IsFreeObjectToMuch())
			ShrinkPool();
		// With canExhaust false, an empty free list gets one new member, so this method returns
		// null only when canExhaust is true.
		if(freeObjects.size() == 0 && !canExhaust){
			Object obj = CreatePoolableObject();
			pool.put(obj, obj);
			freeObjects.add(obj);
		}
		if(freeObjects.size() > 0)
			return freeObjects.remove(0);
		else
			return null;
	}
	
	
	private synchronized boolean Grow(int growSize){
		boolean result = true;
		try{
			// -1 asks for the default batch, min(maxSize - members, 16): 16 at 5 members, 10 at
			// 99990, and 0 at maxSize, which returns false.
			if(growSize == -1)
				growSize = Math.min(maxSize - pool.size(), DefaultGrowSize);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	    if( growSize <= 0 )
	    	return false;
	    for( int index = 0; index < growSize; index ++ )
	    {
	    	Object item = CreatePoolableObject();
	    	pool.put( item, item);
	    	freeObjects.add( item );
	    }

		return result;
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
	
	  /**
	  * See PoolableAttribute
	  */
	protected int minSize = PoolableAttribute.DefaultMinPoolSize;
	 /**
	  * See PoolableAttribute
	  */
	protected int maxSize = PoolableAttribute.DefaultMaxPoolSize;
	
	 /**
	  * See PoolableAttribute
	  */
	protected int preferedSize = PoolableAttribute.DefaultPreferedPoolSize;
	 /**
	  * See PoolableAttribute
	  */
	protected long creationTimeout = PoolableAttribute.DefaultCreationTimeout;
	/**
	* 自动增加元素群大小
	*/
	protected static int DefaultGrowSize = 16;
	protected Class type;
	private boolean created;
	private boolean canExhaust;
	/**
	 * Holds every object the pool created, stored as both key and value, and is used for
	 * membership checks and the total count.
	 */
	private Hashtable pool;
	/**
	 * Keeps free objects in draw order: a draw takes index 0 and a return appends.
	 */
	private Vector freeObjects;
	static Class objectClass;
}
