/*
 * Holds the filter for one query result as plain bean state: output fields, paging on/off with
 * page index and length, a row cap and sort fields. No setter checks its value, so negative or
 * zero numbers and null arrays are stored as given.
 */
package com.welvitor.bs.common;

import java.io.Serializable;

/**
 * 查询结果过滤条件: 输出字段, 分页 (页号从0开始, 每页pageLen行), 最大记录数 (大于0时生效), 排序字段.
 */
public class DataSetFilter implements Serializable {

  private String[] showFields;
  /**
   * Only a switch: pageIndex and pageLen keep their values whether it is true or false.
   */
  private boolean pageFlag;
  private int pageIndex;
  private int pageLen;
  private long rowCount;
  private String[] orderFields;

  public String[] getShowFields() {
    return showFields;
  }

  public void setShowFields(String[] showFields) {
    this.showFields = showFields;
  }

  public boolean isPageFlag() {
    return pageFlag;
  }

  public void setPageFlag(boolean pageFlag) {
    this.pageFlag = pageFlag;
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public int getPageLen() {
    return pageLen;
  }

  public void setPageLen(int pageLen) {
    this.pageLen = pageLen;
  }

  public long getRowCount() {
    return rowCount;
  }

  public void setRowCount(long rowCount) {
    this.rowCount = rowCount;
  }

  public String[] getOrderFields() {
    return orderFields;
  }

  public void setOrderFields(String[] orderFields) {
    this.orderFields = orderFields;
  }
}
