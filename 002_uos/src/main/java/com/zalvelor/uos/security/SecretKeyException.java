package com.zalvelor.uos.security;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

/**
 * 密钥未设置错误
 */
public class SecretKeyException extends UOSException
{
  /**
   * 构造函数
   * 
   * @param detail 错误详细信息。
   */
  public SecretKeyException(String detail)
  {
    // Every constructor uses error code common-0005, so all key-not-set failures report the same
    // code.
    super(new CommonError("common-0005"), detail);
  }

  /**
   * 构造函数
   * 
   * @param t 异常原因。
   */
  public SecretKeyException(Throwable t)
  {
    super(new CommonError("common-0005"), t);
  }

  /**
   * 构造函数
   * 
   * @param detail 错误详细信息。
   * @param t 异常原因。
   */
  public SecretKeyException(String detail, Throwable t)
  {
    super(new CommonError("common-0005"), detail, t);
  }
}
