/*
 * Informix subclass of the Oracle DAO that overrides only the conversion of a JDBC result set into
 * a QueryResult and inherits everything else.
 */
package com.welvitor.bs.datacommon.dao;

import com.welvitor.bs.common.QueryResult;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptions: InforMix数据库，对ServiceDAO的实现
 */

public class ServiceDAOInformix extends ServiceDAOOracle {
  
  protected QueryResult getQueryResultByResultSet(ResultSet rs) throws Exception {
    if (rs == null) {
      throw new Exception("把数据结果集转换返回结果集时出错，传入的数据集为空。");
    }
    QueryResult qr = new QueryResult();

    ResultSetMetaData rsMetaData;
    rsMetaData = rs.getMetaData();
    int columnCount = rsMetaData.getColumnCount();
    String[] columns = new String[columnCount];
    for (int i = 0; i < columnCount; i++) {
      // Column names come from getColumnName and are upper-cased, so callers can look up fields in
      // one case; JDBC indexes start at 1, hence i + 1.
      columns[i] = rsMetaData.getColumnName(i + 1).toUpperCase();
    }

    qr.setColumnList(columns);
    List<String[]> records = new ArrayList<String[]>();
    while (rs.next()) {
      String[] record = new String[columnCount];

      for (int i = 0; i < columnCount; i++) {
        record[i] = rs.getString(i + 1);
      }
      records.add(record);
    }

    // With no rows the data set is left unset, while the record count is still set to 0.
    if (records.size() > 0) {
      String[][] datas = new String[records.size()][];
      for (int i = 0 ;i < records.size() ; i++) {
        datas[i] = records.get(i);
      }

      qr.setDataSet(datas);
    }

    qr.setRecordCount(records.size());

    return qr;
  }

}
