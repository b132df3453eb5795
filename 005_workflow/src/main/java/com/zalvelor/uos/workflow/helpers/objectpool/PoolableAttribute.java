/*
 * Holds pool size limits (min, prefered, max) and a creation timeout, plus public static defaults.
 * Every constructor ends in the four-argument one, which stores the values and validates them with
 * CheckState. ObjectPool reads only the static defaults, when each pool is constructed, so
 * changing them affects only pools built afterwards.
 */
package com.zalvelor.uos.workflow.helpers.objectpool;

/**
 * 池类属性 用来定义可池化的对象该如何组织
 * DefaultMinPoolSize         = 1;        初始化创建一个对象
 * DefaultPreferedPoolSize    = 16;       首选池大小
 * DefaultMaxPoolSize         = 100000;   最大可容纳100000个元素，除非遇上内存不足了
 * DefaultCreationTimeout     = 60*1000l; 创建元素时，每个阻塞60秒
 * 
 * @see ObjectPool
 */

public final class PoolableAttribute {
	 /**
	  * 池的最小元素个数
	  */
    public static int DefaultMinPoolSize = 1;
    /**
     * 池首选元素个数 
     */
    public static int DefaultPreferedPoolSize = 16;
    /**
     * 池最多元素个数 
     */
    public static int DefaultMaxPoolSize = 100000;
    /**
     * 池创建对象时等待时间 
     */
    public static long DefaultCreationTimeout = 60000;
    /**
     * 池创建对象时最大等待时间 
     */
    public static long MaxCreationTimeout = 0x80000000L;
    /**
     * 池创建对象时无限等待时间 
     */
    public static long InfiniteCreationTimeout = -1;
    /**
     * 初始化创建池元素个数
     */
    private int minPoolSize;
    /**
     * 池元素首选个数 
     */
    private int preferedPoolSize;
    /**
     * 最大元素个数 
     */
    private int maxPoolSize;
    /**
     * 创建元素的等待时间 
     */
    private long creationTimeout;



	public PoolableAttribute(int min, int prefered, int max,
			long _creationTimeout) {
		minPoolSize = min;
		preferedPoolSize = prefered;
		maxPoolSize = max;
		creationTimeout = _creationTimeout;
		CheckState();	
	}
	  /**
	   * 缺省超时等待时间的池创建
	   */
	public PoolableAttribute(int min, int prefered, int max)
	{
		this(min, prefered, max, DefaultCreationTimeout);
	}
	
	/**
	   * 缺省条件的池创建
	   */
	public PoolableAttribute(){
		// Uses the current static defaults, which are 1, 16, 100000 and 60000 unless changed at
		// run time.
		this(DefaultMinPoolSize, DefaultPreferedPoolSize,
				DefaultMaxPoolSize, DefaultCreationTimeout);
	}
	
	  /**
	   * 校验构造函数条件的有效性 
	   * @exception RuntimeException
	   */
	private void CheckState()
	{
		// Example: min 1, prefered 16, max 10 fails the last test and throws, while equal values
		// such as 5, 5, 5 pass.
		if((minPoolSize > preferedPoolSize) || (minPoolSize > maxPoolSize) || (preferedPoolSize > maxPoolSize))
			throw new RuntimeException("The condition min <= prefered <= max pool size was not met");
		// A timeout below -1, e.g. -5, becomes InfiniteCreationTimeout (-1); 0 and positive values
		// stay as given.
		if(creationTimeout < -1)
			creationTimeout = InfiniteCreationTimeout;
	}
	
	/**
	 * These setters skip CheckState, so they can leave min above max or a timeout below -1.
	 */
	public void setCreationTimeout(long _creationTimeout) { creationTimeout = _creationTimeout; }
    public void setMinPoolSize(int min) { minPoolSize = min; }
    public void setMaxPoolSize(int max) { maxPoolSize = max; }
    public void setPreferedPoolSize(int min) { preferedPoolSize = min; }
    public int getMinPoolSize() { return minPoolSize; }
    public int getPreferedPoolSize() { return preferedPoolSize; }
    public int getMaxPoolSize(){return maxPoolSize;};
    public long getCreationTimeout(){return creationTimeout;};
	
}
