/*
 * Reports an invalid time slice under code common-0010 and keeps its start and end dates.
 * getMessage formats each date with DateUtilities and leaves the quotes empty for a null date,
 * giving FROM='', TO='' when both are null.
 */
package com.zalvelor.uos.exception;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.DateUtilities;

import java.util.Date;

public class InvalidTimeSliceException extends UOSException {
	
	private Date fromDate = null;
	private Date toDate = null;
	
	/**
	 * 构造函数
	 * @param fromDate 时间片开始日期
	 * @param toDate 时间片结束日期
	 */		
	public InvalidTimeSliceException(Date fromDate, Date toDate) {
		super(new CommonError(CommonError.INVALID_TIMESLICE));
		this.fromDate 	= fromDate;
		this.toDate 	= toDate;
	}
	
	public String getMessage() {
		StringBuffer sb = new StringBuffer(getError().toString());
		sb.append(", FROM='");
		if (fromDate != null)
			sb.append(DateUtilities.getInstance().format(fromDate));	
		sb.append("', TO='");
		if (toDate != null)
			sb.append(DateUtilities.getInstance().format(toDate));		
		sb.append("'");
		
		return sb.toString();		
	}	
	
}
