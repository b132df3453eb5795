/*
 * Static helpers shared by the other classes: type-code constants and their labels, lenient
 * string-to-number and string-to-date parsing, null-or-blank checks and string comparison. Parse
 * failures return a default instead of throwing, and isEquals makes name matching depend on the
 * configured database type.
 */
package com.welvitor.bs.common;

import com.zalvelor.uos.helpers.DAOUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
* 常用功能的静态方法集合 
*/
public class CommonHelper {
  
  public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  /**
   * The same pattern as DATE_FORMAT, written in Oracle's format syntax.
   */
  public static final String ORACLE_DATE_FORMAT = "YYYY-MM-DD HH24:MI:SS";
  public static final String REP_DATE_FORMAT =  ":MI:SS";
  public static final String OUT_DATA_SET =  "OUT_DATA";
  
  /**
   * Type codes stored in ColumnInfo and Param; getDataType maps each one to a display label, and
   * any other value gets the fallback label.
   */
  public static final int NA_TYPE = 0;
  public static final int NUMBER_TYPE = 1;
  public static final int STRING_TYPE = 2;
  public static final int DATE_TYPE = 3;
  
  private static final Logger _logger = Logger.getLogger(CommonHelper.class);

  public static String getDataType(int t){
      switch(t){
          case NUMBER_TYPE:
              return "数值型";
          case STRING_TYPE:
              return "字符串型";
          case DATE_TYPE:
              return "日期型";
          default: return "未知类型";
      }
  }
  
  /**
   * trim runs before the try, so a null string throws NullPointerException; unparsable text
   * returns defValue, e.g. " 2.5 " gives 2.5 and "abc" gives defValue.
   */
  public static double toDouble(String v,double defValue) {
      String s = v.trim();
      double n = defValue;
      try {
          n = Double.parseDouble(s);
      } catch (Exception e) {
      }
      return n;
  }

  public static double toDouble(String v) {
      String s = v.trim();
      double n = 0D;
      try {
          n = Double.parseDouble(s);
      } catch (Exception e) {
      }
      return n;
  }

  public static int toInt(String v,int defValue) {
      String s = v.trim();
      int n = defValue;
      try {
          n = Integer.parseInt(s);
      } catch (Exception e) {
      }
      return n;
  }

  /**
   * Failure yields -1, which looks the same as a successfully parsed "-1".
   */
  public static int toInt(String v) {
      String s = v.trim();
      int n = -1;
      try {
          n = Integer.parseInt(s);
      } catch (Exception e) {
      }
      return n;
  }

  public static long toLong(String v,long defValue) {
      String s = v.trim();
      long n = defValue;
      try {
          n = Long.parseLong(s);
      } catch (Exception e) {
      }
      return n;
  }

  public static long toLong(String v) {
      String s = v.trim();
      long n = -1;
      try {
          n = Long.parseLong(s);
      } catch (Exception e) {
      }
      return n;
  }

  /**
   * Reads fixed positions: characters 0-3 as the year, 4-5 as the month and 6-7 as the day, so
   * month text 05 becomes Calendar month 4. The time of day stays at the current time because the
   * Calendar starts from now. Input that is too short or not numeric is logged and returns null.
   */
  public static Date toDate(String v) {
        String s = v.trim();
        Date d = null;
        try {
          String iy = s.substring(0,4);
          String im = s.substring(4,6);
          String id = s.substring(6,8);
          Calendar cal = Calendar.getInstance();
          cal.set(Calendar.YEAR, Integer.parseInt(iy));
          // Calendar的月份从0开始
          cal.set(Calendar.MONTH, Integer.parseInt(im) - 1);
          cal.set(Calendar.DATE, Integer.parseInt(id));
          // The formatted text is only logged; the returned value is the raw Calendar time.
          SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
          _logger.info(format.format(cal.getTime()));
          d = cal.getTime();
        } catch (Exception e) {
          _logger.info("CommonHelper.toDate("+s+")，执行错误：" +e.getMessage());
        }
        return d;
  }

  // 判断一个空字符串
  public static boolean isEmpty(String s){
      return s == null || s.trim().length() ==0;
  }

  // 判断一个空有效Object数组
  public static boolean isEmpty(Object[] o){
      return o == null || o.length == 0;
  }

  // 判断一个空有效ArrayList
  public static boolean isEmpty(ArrayList o){
      return o == null || o.size() == 0;
  }

  // 判断两字符串是否相等
  public static boolean isEquals(String s1,String s2){
    // Matching ignores case only when the database type reported by DAOUtils is INFORMIX, and is
    // exact otherwise; either way a null s1 throws.
    if ( DAOUtils.getDbTypeByProperties().toUpperCase().equals("INFORMIX")){  //如果数据库为informix
      return s1.toUpperCase().equals(s2.toUpperCase());
    }else{
      return s1.equals(s2);
    }
  }

  // 字符串比较大小
  public static int compareTo(String s1,String s2){
    // Returns 0, meaning equal, whenever either side is null or blank, so "" and "x" compare as
    // equal.
    return (CommonHelper.isEmpty(s1) || CommonHelper.isEmpty(s2)) ? 0 : s1.compareTo(s2);
  }

  // 尚未实现，总是返回null
  public static String fieldValueAsString(Object fieldValue) {
      return null;
  }

  //测试
  public static void main(String[] args) {
    CommonHelper.toDate("20040507");
  }
}
