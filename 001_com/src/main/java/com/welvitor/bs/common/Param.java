/*
 * Models a named parameter holding several string values, one per row, and builds lists of such
 * parameters by name. addParam looks up an existing entry by name through newParamInfo, appends
 * the value to that entry's array and adds the entry to the list. toColumns then turns one row of
 * a parameter list into ColumnInfo entries, and getParamValueCount gives how many complete rows
 * exist. Name matching goes through CommonHelper.isEquals, so it ignores case only on an INFORMIX
 * database.
 */
package com.welvitor.bs.common;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
* 参数信息类
*/
public class Param implements Serializable{
  private String paramName;
  /**
   * Each index is one row; toColumns and showparams read the same index across all parameters.
   */
  private String[] paramValues;
  private int dataType = CommonHelper.STRING_TYPE;

  public String getParamName() {
    return paramName;
  }
  public void setParamName(String paramName) {
    this.paramName = paramName;
  }
  public String[] getParamValues() {
    return paramValues;
  }
  public int getDataType() {
    return dataType;
  }
  public void setDataType(int dataType) {
    this.dataType = dataType;
  }
  public void setParamValues(String[] paramValues) {
    this.paramValues = paramValues;
  }

  // 沿用Object的相等判断
  public boolean equals(Object o){
        return super.equals(o);
    }

    /**
     * A Param with no name throws NullPointerException here.
     */
    public int hashCode(){
        return this.paramName.hashCode()*37;
    }

    public static void clear(ArrayList param){
        param.clear();
    }

    /**
     * Returns the first entry whose name matches, or else a fresh unnamed Param that is not yet in
     * the list; a null list throws.
     */
    public static Param newParamInfo(ArrayList param, String paramName){

        for(int i=0;i<param.size();i++){
            Param p = (Param)param.get(i);
            if(CommonHelper.isEquals(paramName,p.getParamName())){
                return p;
            }
        }
        return new Param();
    }

    public static Param findParam(ArrayList param, String paramName){

        for(int i=0;i<param.size();i++){
            Param p = (Param)param.get(i);
            if(CommonHelper.isEquals(paramName,p.getParamName())){
                return p;
            }
        }
        return null;
    }

  public static Param findParam(Param[] param, String paramName){

    // A null array throws, and a null element throws when its name is read.
    for(int i=0;i<param.length;i++){
        Param p = param[i];
        if(CommonHelper.isEquals(paramName,p.getParamName())){
            return p;
        }
    }
    return null;
  }

    /**
     * Always returns a new array one longer: null or empty plus "c" gives ["c"], and ["a","b"]
     * plus "c" gives ["a","b","c"]; the input array is not changed.
     */
    public static String[] addParamValue(String[] values, String newValue){
        String p[];
        p = new String[ CommonHelper.isEmpty(values) ? 1 : (values.length+1)];
        for(int m=0;m< ( CommonHelper.isEmpty(values) ? 0 : values.length);m++)
        p[m] = values[m];
        p[ CommonHelper.isEmpty(values) ? 0 : values.length] = newValue;
        return p;
    }

    public static Param addParam(ArrayList param,String paramName, String paramValue){

      // When the name already exists, the same object comes back here, so the value is appended to
      // it and the object is added to the list again, appearing there more than once.
      Param p = newParamInfo(param, paramName);
      p.setParamName(paramName);
      String[] paramValues = p.getParamValues();
      String[] newparamValues = addParamValue(paramValues, paramValue);
      p.setParamValues(newparamValues);
      p.setDataType(CommonHelper.STRING_TYPE);
      param.add(p);
      return p;
    }

    public static Param addParam(ArrayList param,String paramName, String paramValue,int dataType){

      Param p = newParamInfo(param, paramName);
      p.setParamName(paramName);
      String[] paramValues = p.getParamValues();
      String[] newparamValues = addParamValue(paramValues, paramValue);
      p.setParamValues(newparamValues);
      p.setDataType(dataType);
      param.add(p);
      return p;
    }

    public static Param addParam(ArrayList param,String paramName,String[] paramValues,int dataType){

      Param p = newParamInfo(param, paramName);
      p.setParamName(paramName);
      // Replaces any existing values with the given array instead of appending.
      p.setParamValues(paramValues);
      p.setDataType(dataType);
      param.add(p);
      return p;
    }

    public static Param addParam(ArrayList param,String paramName, int paramValue){

      Param p = newParamInfo(param, paramName);
      p.setParamName(paramName);
      String[] paramValues = p.getParamValues();
      String[] newparamValues = addParamValue(paramValues, String.valueOf(paramValue));
      p.setParamValues(newparamValues);
      p.setDataType(CommonHelper.NUMBER_TYPE);
      param.add(p);
      return p;
    }

    public static Param addParam(ArrayList param,String paramName, long paramValue){

      Param p = newParamInfo(param, paramName);
      p.setParamName(paramName);
      String[] paramValues = p.getParamValues();
      String[] newparamValues = addParamValue(paramValues, String.valueOf(paramValue));
      p.setParamValues(newparamValues);
      p.setDataType(CommonHelper.NUMBER_TYPE);
      param.add(p);
      return p;
    }

    public static Param[] toArray(ArrayList param){
        Param[] list = null;
        if(!CommonHelper.isEmpty(param)){
            list = new Param[param.size()];
            for(int i =0;i<param.size();i++)
                 list[i] = (Param) param.get(i);
        }
        return list;
    }

    /**
     * Reads row valRow from each parameter; a parameter with fewer values throws
     * ArrayIndexOutOfBoundsException, and null values throw NullPointerException.
     */
    public static ColumnInfo[] toColumns(Param[] param,int valRow){
        ColumnInfo[] colInfo = null;
        if(param == null) return colInfo;

        colInfo = new ColumnInfo[param.length];
        for(int i =0;i<param.length;i++){
             colInfo[i] = new ColumnInfo();
             String[] paramValues = param[i].getParamValues();
             colInfo[i].setColumnName(param[i].getParamName());
             colInfo[i].setColumnValue(paramValues[valRow]);
             colInfo[i].setDataType(param[i].getDataType());
        }
        return colInfo;
    }

    public static ColumnInfo[] toColumns(Param[] param){
        return toColumns(param,0);
    }

    /**
     * Same as the array version, but casts each list element to Param.
     */
    public static ColumnInfo[] toColumns(ArrayList param,int valRow){
        ColumnInfo[] colInfo = null;
        if(param == null) return colInfo;

        colInfo = new ColumnInfo[param.size()];
        for(int i =0;i<param.size();i++){
             colInfo[i] = new ColumnInfo();
             Param p = (Param)param.get(i);
             String[] paramValues = p.getParamValues();
             colInfo[i].setColumnName(p.getParamName());
             colInfo[i].setColumnValue(paramValues[valRow]);
             colInfo[i].setDataType(p.getDataType());
        }
        return colInfo;
    }

    public static ColumnInfo[] toColumns(ArrayList param){
        return toColumns(param,0);
    }

    /**
     * Returns the smallest value count across all parameters, so lengths 3, 5 and 2 give 2; an
     * empty input, or any parameter with no values, gives 0.
     */
    public static int getParamValueCount(Param[] param){
        int count = -1;

        if( CommonHelper.isEmpty(param) ) return 0;

        for(int j=0;j< param.length;j++){
          String[] paramValues = param[j].getParamValues();
          if ( CommonHelper.isEmpty(paramValues) ) return 0;
          // count starts at -1 as not yet set, so the first parameter's length is always taken.
          if ( paramValues.length < count || count == -1 )  count = paramValues.length;
        }

        return count;
    }

    public static void showparams(Param[] param){
      Logger _logger = Logger.getLogger(Param.class);
      if(CommonHelper.isEmpty(param)){
          _logger.info("参数[0,0]");
      }else{
          // Limiting rows to the shortest array keeps paramValues[n] in range for every parameter.
          int count = getParamValueCount(param);
          String outs = "",out= "";
          _logger.info("参数 ["+  count + "," + param.length + "]");
          _logger.info("===============================================================================");
          for(int i=0;i<param.length;i++){
             outs = param[i].getParamName();
             // The header line is the names joined by tabs in array order, with a trailing tab.
             out = out + outs + "\t";
          }
          _logger.info(out);
          out = "";

          for(int n=0;n<count;n++){
            for(int i=0;i<param.length;i++){
                String[] paramValues = param[i].getParamValues();
                outs = paramValues[n];
                out = out + outs + "\t";
            }
            _logger.info(out);
            out = "";
          }

          _logger.info("===============================================================================");
      }
    }

}
