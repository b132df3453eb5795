/*
 * Describes one named column value with a type code, position and date pattern, plus static
 * helpers that build lists of such entries, turn them into arrays, look one up by name and log
 * them. Callers fill a raw ArrayList through addColumn, convert it with toArray, then search or
 * print the array. Param.toColumns also produces these arrays. Values are always held as strings,
 * and the CommonHelper type code tells how to read them.
 */
package com.welvitor.bs.common;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
* 字段信息类 
*/
public class ColumnInfo implements Serializable{
  
  private String columnName;
  private String columnValue = null;
  /**
   * Holds one of the CommonHelper type codes; the constructor sets STRING_TYPE, and showcolumns
   * passes it to CommonHelper.getDataType for its label.
   */
  private int DataType;
  /**
   * Read only by showcolumns as the leading number of each line; entries made by addColumn keep 0
   * unless setIndex is called.
   */
  private int index;
  private boolean whereFlag;
  private String dateFormat;
   private static final Logger _logger = Logger.getLogger(ColumnInfo.class);

    public ColumnInfo(){
      columnName = null;
      DataType = CommonHelper.STRING_TYPE;
      whereFlag = true;
      index = 0;
      dateFormat = CommonHelper.DATE_FORMAT;
    }

    public String getColumnName() {
      return columnName;
    }

    public String getColumnValue(){
      return columnValue;
    }

    public int getDataType(){
      return DataType;
    }

    public boolean isWhereFlag(){
      return whereFlag;
    }

    public int getIndex() {
      return index;
    }

    public void setColumnName(String columnName) {
      this.columnName = columnName;
    }

    public void setColumnValue(String columnValue) {
      this.columnValue = columnValue;
    }

    public void setDataType(int DataType) {
      this.DataType = DataType;
    }

    public void setWhereFlag(boolean whereFlag) {
      this.whereFlag = whereFlag;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    // 沿用Object的相等判断
    public boolean equals(Object o){
      return super.equals(o);
    }

    /**
     * Hashes the name alone, so an entry whose name was never set throws NullPointerException
     * here.
     */
    public int hashCode(){
      return this.columnName.hashCode();
    }

    public String getDateFormat() {
      return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
      this.dateFormat = dateFormat;
    }

    public static void clear(ArrayList param){
        param.clear();
    }

    /**
     * Stores the number as its decimal text with NUMBER_TYPE, appends the entry to the list and
     * returns it so the caller can still change index, whereFlag or date format.
     */
    public static ColumnInfo addColumn(ArrayList param,String name,int value){
        if(param==null)
          param = new ArrayList();  
        ColumnInfo p = new ColumnInfo();
        p.setColumnName(name);
        p.setColumnValue(String.valueOf(value));
        p.setDataType(CommonHelper.NUMBER_TYPE);
        param.add(p);
        return p;
    }

    public static ColumnInfo addColumn(ArrayList param,String name,long value){
        if(param==null)
          param = new ArrayList();  
        ColumnInfo p = new ColumnInfo();
        p.setColumnName(name);
        p.setColumnValue(String.valueOf(value));
        p.setDataType(CommonHelper.NUMBER_TYPE);
        param.add(p);
        return p;
    }

    /**
     * For a Long, String.valueOf(Object) is chosen, so a null Long is stored as the text "null"
     * with NUMBER_TYPE.
     */
    public static ColumnInfo addColumn(ArrayList param,String name,Long value){
        if(param==null)
          param = new ArrayList();  
        ColumnInfo p = new ColumnInfo();
        p.setColumnName(name);
        p.setColumnValue(String.valueOf(value));
        p.setDataType(CommonHelper.NUMBER_TYPE);
        param.add(p);
        return p;
    }

    public static ColumnInfo addColumn(ArrayList param,String name,String value){
        if(param==null)
          param = new ArrayList();  
        ColumnInfo p = new ColumnInfo();
        p.setColumnName(name);
        p.setColumnValue(value);
        p.setDataType(CommonHelper.STRING_TYPE);
        param.add(p);
        return p;
    }    

    /**
     * Returns null, not an empty array, for a null or empty list; each element is cast, so a
     * non-ColumnInfo element throws ClassCastException.
     */
    public static ColumnInfo[] toArray(ArrayList param){
        ColumnInfo[] list = null;
        if(!CommonHelper.isEmpty(param)){
            list = new ColumnInfo[param.size()];
            for(int i =0;i<param.size();i++)
                 list[i] = (ColumnInfo) param.get(i);
        }
        return list;
    }
    
    /**
     * Linear scan with exact, case-sensitive equals; the first match wins when names repeat, and
     * null comes back for an empty array or no match.
     */
    public static ColumnInfo findInputColumn(ColumnInfo[] columns,String columnName){
        if(CommonHelper.isEmpty(columns)) return null;
        for(int i=0;i<columns.length;i++){
            ColumnInfo cl = columns[i];
            if(columnName.equals(cl.getColumnName()))
                return cl;                  
        }
        return null;
    }
      
    /**
     * Logs a header with the count, then one line per entry in the form index, name, value and
     * type label.
     */
    public static void showcolumns(ColumnInfo[] columns){     
      if(CommonHelper.isEmpty(columns)){
          _logger.info("没有参数");
      }else{
          _logger.info("参数 ["+  columns.length + "]");          
          _logger.info("===============================================================================");
          for(int i=0;i<columns.length;i++){
              _logger.info(columns[i].getIndex() + " . " + columns[i].getColumnName() +" = "+columns[i].getColumnValue() + " [" + CommonHelper.getDataType(columns[i].getDataType()) + "]");
          }   
          _logger.info("===============================================================================");      
      }   
    }     
}
