/*
 * Sybase subclass of the SQL Server DAO that builds paged, column-limited and ordered query text
 * around a ROWNO__ row number, and computes the next value for a key column.
 */
package com.welvitor.bs.datacommon.dao;

import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.DataSetFilter;

/**
 * DESCRIPTION: Sybase数据库，对ServiceDAO的实现
 *
 */

public class ServiceDAOSybase extends ServiceDAOSQLServer {
	/**
	 * 生成分页条件
	 *
	 * @param pageIndex int
	 * @param pageLen int
	 * @return String
	 */
	private String getWherePageStr(int pageIndex,int pageLen){
		StringBuffer strSql  = new StringBuffer();
		// The page index is zero-based: index 2 with length 10 keeps rows 21 through 30.
		strSql.append(" ROWNO__>").append(pageLen*pageIndex);
		strSql.append(" AND ROWNO__<=").append(pageLen*pageIndex+pageLen).append(" ");
		return strSql.toString();
	}

	private String getWhereOrderStr(String[] orderFields){
		String strOrder = " ";
		for(int i=0;i<orderFields.length;i++){
			strOrder = strOrder + (i==0?"":",") + orderFields[i];
		}
		return strOrder;
	}



	private String getShowFieldStr(String[] showFields){
		 String strField = " ";
		  for(int i=0;i< showFields.length;i++){
				strField = strField + (i==0?"":",") + showFields[i];
			}
		  return strField;
	}

	/*
	这个函数最主要是格式化查询语句，使之达到想要的语句，如下所示：
    SELECT ID,NAME,TEL
    FROM   ( SELECT  ROWNO__,DATA__.* FROM (
             SELECT ... FROM  YYY
             ) DATA__ )
    WHERE  ROWNO__>20
    AND        ROWNO__<=30
    ORDER BY  ID,NAME,TEL
     */
  private String getFormatSQL(String queryExt, DataSetFilter filter) {
	    if (filter == null) {
			return queryExt;
		}
		String showFields = "*";
		String whereStr =" ";
		String orderStr = " ";

		if (filter.getShowFields() != null) {
			showFields = getShowFieldStr(filter.getShowFields());
			// An empty field array joins to a single space, which falls back to selecting all
			// columns.
			showFields =  CommonHelper.isEquals(showFields, " ")?"*":showFields;
		}

		if (filter.isPageFlag()) {
			String tempWhereStr = getWherePageStr(filter.getPageIndex(),filter.getPageLen());
			// whereStr is still a single space at this point, so the clause always begins with
			// WHERE.
			whereStr = whereStr + (CommonHelper.isEquals(whereStr, " ")?" WHERE ":"AND ")+ tempWhereStr;
		}

		if(filter.getRowCount()>0){
			// The whole query text is upper-cased before the first SELECT gets TOP n, so a row
			// count of 5 turns select a from t into SELECT TOP 5 A FROM T.
			queryExt = queryExt.toUpperCase().replaceFirst("SELECT","SELECT TOP "+filter.getRowCount());
		}

		if (filter.getOrderFields() != null) {
			orderStr =  "  ORDER BY "+ getWhereOrderStr(filter.getOrderFields());
		}

		StringBuffer fullSql = new StringBuffer();
		fullSql.append("  SELECT ").append(showFields).append("\r\n")
			.append("    FROM ( SELECT  ROWNO__,DATA__.* FROM ( ").append(queryExt).append(" ) DATA__ )\n")
			.append(whereStr).append("\r\n")
			.append(orderStr);
	  return fullSql.toString();
	}

  /**
   * 得到指定表的指定字段的最大值
   * @param tableName:表名
   * @param column:字段名
   * @return
   * @throws Exception
   */
  public String getMaxValue(String tableName, String column) throws
      Exception {
    // An empty table gives ISNULL of a null MAX, so the result is 1; otherwise the result is the
    // current maximum plus one.
    String max = getSqlValue("SELECT ISNULL(MAX(" + column + ")+1,1) FROM " +
                             tableName);
    return max;
  }


  private String getProcdureName(String sql){
	  String flag = "exec ";
	  int index = sql.toUpperCase().indexOf("EXEC ",0);
	  // Returns the text after EXEC up to the first parenthesis, or up to the end when none
	  // follows; exec p_x(1) gives p_x.
	  int index2 = sql.indexOf("(",index);
	  if (index2<=0){
		  index2 = sql.length();
	  }
	  return sql.substring(index+flag.length(),index2);
  }


}
