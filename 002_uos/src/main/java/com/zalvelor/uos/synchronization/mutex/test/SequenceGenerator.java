/*
 * Keeps per-name counters in a static HashMap: the first call for a name returns 1 and each later
 * call returns one more. The map has no locking of its own, so concurrent callers must serialize
 * access themselves.
 */
package com.zalvelor.uos.synchronization.mutex.test;

import java.util.HashMap;
import java.util.Map;

public class SequenceGenerator
{
  /**
   *定义Map变量 
   */
  private static Map map;
  
  static
  {
    map = new HashMap();
  }
  /**
   * 构造函数
   */
  private SequenceGenerator()
  {
    super();
  }
  
  public static long getSequenceValue(String seqName) throws Exception
  {
    Object AIValue = map.get(seqName);
    if(AIValue == null)
    {
      AIValue = new Long(1);
      map.put(seqName, AIValue);
    }
    else
    {
      AIValue = new Long(((Long)AIValue).longValue() + 1);
      map.put(seqName,AIValue);
    }

    return ((Long)AIValue).longValue();
  }

}
