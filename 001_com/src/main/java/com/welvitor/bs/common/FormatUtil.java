/*
 * Converts between Calendar, Date, Timestamp and slash- or pattern-formatted date strings, and
 * moves a Calendar to the start or end of its week. The week helpers change and return the
 * Calendar passed in, so callers that need the original must copy it first. StrToDate is the
 * shared parser behind dayOfWeek(String), and parsing there keeps the current time of day.
 */
package com.welvitor.bs.common;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class FormatUtil {

  private static final Logger _logger = Logger.getLogger(FormatUtil.class);

  /**
   * 把Calendar 类型的日期转换为 yyyy/MM/dd 形式
   * @param cal Calendar 类型的日期
   * @return yyyy/MM/dd 形式字符串
   */
  public static String CalendarToStr(Calendar cal) {
    // A null Calendar yields an empty string rather than null.
    String str = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
    if (cal != null) {
      str = df.format(cal.getTime());
    }
    return str;
  }

  /**
   * 取得所在星期的星期日
   * @param _cal Calendar
   * @return Calendar
   */
  public static Calendar starCalOfWeek(Calendar _cal) {

    // cal refers to the caller's object, so the add calls below move the argument itself.
    Calendar cal = _cal;
    // Steps back DAY_OF_WEEK minus 1 days, with Sunday as 1; a Wednesday (4) goes back 3 days to
    // the Sunday before it.
    switch (cal.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY:
        break;
      case Calendar.MONDAY:
        cal.add(Calendar.DAY_OF_MONTH, -1);
        break;
      case Calendar.TUESDAY:
        cal.add(Calendar.DAY_OF_MONTH, -2);
        break;
      case Calendar.WEDNESDAY:
        cal.add(Calendar.DAY_OF_MONTH, -3);
        break;
      case Calendar.THURSDAY:
        cal.add(Calendar.DAY_OF_MONTH, -4);
        break;
      case Calendar.FRIDAY:
        cal.add(Calendar.DAY_OF_MONTH, -5);
        break;
      case Calendar.SATURDAY:
        cal.add(Calendar.DAY_OF_MONTH, -6);
        break;
    }
    return cal;
  }

  /**
   * 取得所在星期的星期六
   * @param _cal Calendar
   * @return Calendar
   */
  public static Calendar  endCalOfWeek(Calendar _cal){

    Calendar cal =_cal;
    // Steps forward 7 minus DAY_OF_WEEK days, so a Thursday (5) moves 2 days on to Saturday, and
    // Saturday stays put.
    switch(cal.get(Calendar.DAY_OF_WEEK)){
      case Calendar.SUNDAY:
      cal.add(Calendar.DAY_OF_MONTH, 6);
      break;
      case Calendar.MONDAY:
      cal.add(Calendar.DAY_OF_MONTH, 5);
      break;
      case Calendar.TUESDAY:
      cal.add(Calendar.DAY_OF_MONTH, 4);
      break;
      case Calendar.WEDNESDAY:
      cal.add(Calendar.DAY_OF_MONTH, 3);
      break;
      case Calendar.THURSDAY:
      cal.add(Calendar.DAY_OF_MONTH, 2);
      break;
      case Calendar.FRIDAY:
      cal.add(Calendar.DAY_OF_MONTH, 1);
      break;
      case Calendar.SATURDAY:
      break;
    }
    return cal;
  }

 /**
  * 把YYYY/MM/DD 形式的日期字符串转换为Date类型
  * @param str YYYY/MM/DD 形式字符串
  * @return Date类型
  */
 public static Date StrToDate( String str) {
        int pfirst,psec;
        String year,mon,day;
        // Empty text returns null. A string with fewer than two slashes makes substring throw, and
        // non-numeric parts throw NumberFormatException, because nothing here is caught.
        if( str.length() == 0 )return null;
        pfirst = str.indexOf('/');
        // With slashes at index 4 and 7, the year is characters 0-3, the month is 5-6 and the day
        // is everything after index 7.
        year = str.substring( 0, pfirst );
        psec = str.indexOf( '/', pfirst + 1 );
        mon = str.substring( pfirst + 1, psec );
        day = str.substring( psec + 1 );
        // Starting from now means the hours, minutes and seconds of the result are the current
        // ones.
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime( d );
        cal.set( Calendar.YEAR, Integer.parseInt(year) );
        cal.set( Calendar.MONTH, Integer.parseInt(mon)-1 );
        cal.set( Calendar.DATE, Integer.parseInt(day) );
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        _logger.info(format.format(cal.getTime()));
        return cal.getTime();
 }

  /**
   * 把YYYY/MM/DD形式日期字符串转化为Calendar类型(年份取当前年)
   * @param str YYYY/MM/DD形式日期字符串
   * @return Calendar类型日期
   */
  public static Calendar StrToCalendar(String str){
        int pfirst,psec;
        String mon,day;
        if( str.length() == 0 )return null;
        pfirst = str.indexOf('/');
        // 年份被忽略
        str.substring( 0, pfirst );
        psec = str.indexOf( '/', pfirst + 1 );
        mon = str.substring( pfirst + 1, psec );
        day = str.substring( psec + 1 );
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime( d );
        // Only month and day are set, so the year and time of day stay those of the current
        // moment.
        cal.set( Calendar.MONTH, Integer.parseInt(mon)-1 );
        cal.set( Calendar.DATE, Integer.parseInt(day) );

        return cal;
 }
  /**
   * 取得Calendar类型日期所在星期的星期几(英文缩写)
   * @param cal Calendar 类型
   * @return 星期的缩写
   */
 public static String dayOfWeek(Calendar cal){
     String day = "";
     // Any value outside the seven days leaves the empty string.
     switch (cal.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY:
        day = "Sun";
        break;
      case Calendar.MONDAY:
        day = "Mon";
        break;
      case Calendar.TUESDAY:
        day = "Tue";
        break;
      case Calendar.WEDNESDAY:
        day = "Wed";
        break;
      case Calendar.THURSDAY:
        day = "Thu";
        break;
      case Calendar.FRIDAY:
        day = "Fri";
        break;
      case Calendar.SATURDAY:
        day = "Sat";
        break;
    }
    return day;
 }

 public static String dayOfWeek(String str){
     String day = "";
     Calendar cal = Calendar.getInstance();
     // Goes through StrToDate, so the same yyyy/MM/dd input rules and exceptions apply.
     cal.setTime(StrToDate(str));
     switch (cal.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY:
        day = "Sun";
        break;
      case Calendar.MONDAY:
        day = "Mon";
        break;
      case Calendar.TUESDAY:
        day = "Tue";
        break;
      case Calendar.WEDNESDAY:
        day = "Wed";
        break;
      case Calendar.THURSDAY:
        day = "Thu";
        break;
      case Calendar.FRIDAY:
        day = "Fri";
        break;
      case Calendar.SATURDAY:
        day = "Sat";
        break;
    }
    return day;
 }

 /**
  * 根据指定的格式类型把字符串转换为java.sql.Timestamp型
  * @param date String 字符串形式的日期
  * @param fmt String 指定的格式类型
  * @return java.sql.Timestamp型日期
  */
 public static Timestamp StrToTimestamp(String date,String fmt){
    Timestamp t = null;
    String str = "" ;
    // 格式截取到与日期字符串等长
    str = fmt.substring(0, date.length()<fmt.length()?date.length():fmt.length());
    SimpleDateFormat sf = new SimpleDateFormat(str );
    try {
      Date d = sf.parse(date);
      t = new Timestamp(d.getTime());
    } catch (Exception e) {
      _logger.info("FormatUtil.StrToTimestamp("+date+","+str+")，执行错误："+e.getMessage());
    }
    return t;
 }

 public static void main(String[] args) {
   FormatUtil.StrToTimestamp("2004-05-07",CommonHelper.DATE_FORMAT);
 }
}
