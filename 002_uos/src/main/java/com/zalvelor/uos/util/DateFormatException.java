package com.zalvelor.uos.util;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;

public class DateFormatException extends UOSException
{

  /**
   * 构造函数
   * @param detail 错误详细信息。
   */
  public DateFormatException(String detail)
  {
    // All three constructors report error code common-0007, with or without detail text and cause.
    super(new CommonError(CommonError.DATEFORMAT_ERROR),detail);
  }

  /**
   * 构造函数
   * @param detail 错误详细信息。
   * @param t 异常原因。
   */
  public DateFormatException(String detail, Throwable t)
  {
    super(new CommonError(CommonError.DATEFORMAT_ERROR), detail, t);  
  }

  /**
   * 构造函数
   * @param t 异常原因。
   */
  public DateFormatException(Throwable t)
  {
    super(new CommonError(CommonError.DATEFORMAT_ERROR), t);  
  }
}
