/*
 * Builds and runs SQL through connections from the superclass's getConnection. Insert, update and
 * delete statements are generated from ColumnInfo arrays, and query text, passed in or read from
 * the DYNAMIC_QUERY table, is rewritten before execution: each :NAME becomes a ? placeholder, each
 * &NAME& becomes the supplied value's text, and any [ ... ] section whose name was not supplied is
 * dropped. Every generator and the rewrite store each column's 1-based bind position with
 * setIndex, and the executors bind only columns whose index is above zero, so text and array must
 * be prepared together before execution. Text containing '{' runs as a procedure call returning a
 * cursor; other queries may be wrapped for paging, row limits and ordering, and every result is
 * copied into a QueryResult of strings.
 */
package com.welvitor.bs.datacommon.dao;

import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.FormatUtil;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.common.StringHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * <p>Description: 数据访问接口</p>
 * 
 */
public class ServiceDAOOracle  extends AbstractDAOImpl implements ServiceDAO {
	
    /**
     * Log of the latest parameter and macro rewrite, rebuilt from scratch by getParamInfoBySQL and
     * read only in queryDataBySql's SQLException handler; as a field it is shared by every call
     * made on the same instance.
     */
    private String outFormatInfo;
    private static final Logger _logger = Logger.getLogger(ServiceDAOOracle.class);
    /**
     * Uses a fixed data-source name; the other constructors pass the caller's name, and log flag,
     * straight to the superclass.
     */
    public ServiceDAOOracle() { super("jdbc/UOSFlowTxDataSource");};
    public ServiceDAOOracle(String jdbcName) {
		super(jdbcName);
	}
    public ServiceDAOOracle(String jdbcName, boolean isLog) throws DAOSysException {
		super(jdbcName, isLog);
	}
    /**
     * Produces the "NAME = ? " fragment used both in SET lists and in WHERE conditions, so every
     * column placed there consumes one bind position.
     */
    private String getColumnInfoInfo(ColumnInfo $col) {
    	return $col.getColumnName()+" = ? ";
    }
   
    /**
     * Returns "? " whatever the column, giving exactly one placeholder per inserted column.
     */
    private String getInsertValueInfo(ColumnInfo $col) {
    	return "? ";
    }
    
    /** GenCreateSql: 生成新增语句 */
    public String getInsertStr(String $TableName, ColumnInfo[] $infolist ) {
        // Every column is inserted, whatever its where flag, and gets bind position i+1 in array
        // order, matching the placeholder order; e.g. columns A and B give "( A,B )" and "VALUES (
        // ? ,? )" with A bound at 1 and B at 2.
        int i = 0; String _columnlist = ""; String _valuelist = "";
        _logger.info("插入表名："+$TableName); _logger.info("  插入以下字段");
        boolean flag = false;
		for (i=0; i<$infolist.length; i++) {
			ColumnInfo col = $infolist[i];
			_logger.info("  "+col.getColumnName()+"=["+col.getColumnValue()+"]");
			// flag is false only for the first column, so commas go between items and never before
			// the first one.
			_columnlist = _columnlist + ( flag == true ? "," : " " ) + col.getColumnName();
			_valuelist = _valuelist + ( flag == true ? "," : " " ) + getInsertValueInfo(col);
			col.setIndex( i+1 );
			flag = true;
		}
        String sql = "\r\n" + "  INSERT INTO " + $TableName +"\r\n" + "           ( " + _columnlist + "  )\r\n"+"    VALUES ( "+ _valuelist+" )";
		_logger.info("执行的SQL");_logger.info(sql);
        return sql ;
    }

    /** GenUpdateSql: 生成修改语句 */
    public String getUpdateStr(String $TableName, ColumnInfo[] $infolist ) {
    	int i = 0; String _collist = ""; String _conlist = "";
    	// index runs across both loops: SET columns take 1..k in array order and WHERE columns
    	// continue from k+1, matching the placeholder order in the text; e.g. [A, K(where), B]
    	// gives "SET A = ? , B = ?" and "WHERE K = ?" with A=1, B=2, K=3.
    	int index = 1;
    	_logger.info("修改表名："+$TableName); _logger.info("  修改以下字段");
    	boolean flag = false;
    	for (i=0; i<$infolist.length; i++) {
    		ColumnInfo col = $infolist[i];
			if(!col.isWhereFlag()) {
        		_logger.info("    "+col.getColumnName()+"=["+col.getColumnValue()+"]");
            	_collist = _collist + ( flag == true ? "," : " " )+ getColumnInfoInfo( col );
        	    col.setIndex( index++ );
            	flag = true;
        	}
    	}
    	_logger.info("  适用以下条件"); flag = false;
    	for (i=0; i<$infolist.length; i++) {
    		ColumnInfo col = $infolist[i];
    		if(col.isWhereFlag()) {
        		_logger.info("    "+col.getColumnName()+"="+col.getColumnValue());
            	_conlist = _conlist + ( flag == true ? " and " : " " ) + getColumnInfoInfo( col );
            	col.setIndex( index++ );
            	flag = true;
        	}
    	}

    	String sql = "\r\n  UPDATE  " + $TableName + "\r\n" +
                 "     SET " + _collist + "\r\n" +
                 "   WHERE " + _conlist ;
		_logger.info("执行的SQL");_logger.info(sql);
    	return sql;
    }

    /** GenDeleteSql: 生成删除语句 */
    public String getDeleteStr(String $TableName, ColumnInfo[] $infolist) {
    	int i=0; String _conlist = ""; boolean flag ;
    	_logger.info("删除表名："+$TableName); _logger.info("  适用以下条件");
    	// Every column becomes an equality condition joined with AND and bound at i+1; isWhereFlag
    	// is not consulted, so [K1, K2] gives "WHERE K1 = ? AND K2 = ?".
    	for (i=0,flag=false; i<$infolist.length; i++) {
    		ColumnInfo col = $infolist[i];
    		_logger.info("  "+col.getColumnName()+"=["+col.getColumnValue()+"]");
        	_conlist = _conlist + ( flag == true ? " AND " : " " )+ getColumnInfoInfo( col );
        	col.setIndex( i+1 );
        	flag = true;
    	}
    	String deleteSql = "\r\n  DELETE FROM " + $TableName + "\n   " + ( _conlist != "" ? " WHERE " + _conlist : "" );
		_logger.info("执行的SQL");_logger.info(deleteSql);
    	return deleteSql;
    }
    
    /**
     * For text written with :NAME and &NAME& markers: getParamInfoBySQL both rewrites the text and
     * sets the bind index of each supplied column, which the overload below then relies on.
     */
    public int executeUpdateTableFromSql(String $SQL, ColumnInfo[] $infolist) throws Exception {
    	if ( CommonHelper.isEmpty($SQL) ) {
     		throw new Exception("操作数据操作，需要提供操作语句。");
     	}
		return executeUpdateTable( getParamInfoBySQL($SQL, $infolist), $infolist );
    }

    /**
     * Binds by each column's stored index, so the array must already have passed through a
     * generator or getParamInfoBySQL; columns whose index is zero or less, such as macros, are not
     * bound. Returns the driver's update count, and the connection and statement are released in
     * finally even when execution fails.
     */
    public int executeUpdateTable(String $SQL, ColumnInfo[] $infolist) throws Exception {
     	if ( CommonHelper.isEmpty($SQL) ) {
     		throw new Exception("操作数据操作，需要提供操作语句。");
     	}
		Connection	conn = null;
		PreparedStatement stmt = null;
		int num = -1;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement($SQL);
			ColumnInfo  col;
			for ( int i = 0; i < $infolist.length; i++ ) {
				col = $infolist[i];
				if( col.getIndex() > 0 ) {
					// Numbers are bound with setLong after CommonHelper.toLong, dates are parsed
					// with the column's own date format and bound as Timestamp, and everything
					// else as a string; an empty value becomes SQL NULL typed INTEGER, DATE or
					// VARCHAR to match.
					switch ( col.getDataType() ) {
						case CommonHelper.NUMBER_TYPE : 
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) stmt.setNull(col.getIndex(), Types.INTEGER);
							else stmt.setLong(col.getIndex(), CommonHelper.toLong( col.getColumnValue() ) );			 			
							break;
						case CommonHelper.DATE_TYPE    : 
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) stmt.setNull(col.getIndex(), Types.DATE);
							else stmt.setTimestamp( col.getIndex(), FormatUtil.StrToTimestamp( col.getColumnValue(), col.getDateFormat() ) );
							break;
						default     :
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) stmt.setNull(col.getIndex(), Types.VARCHAR);
							else stmt.setString(col.getIndex(), col.getColumnValue());
							break;
					}
				}
			}
			num = stmt.executeUpdate();
		} finally {
			cleanUp(conn, null, stmt, null);
		}
		return num;
    }
    
    /** 按操作类型（0 新增，1 修改，2 删除）生成并执行语句 */
    public int executeUpdateTable(int $Type, String $TableName, ColumnInfo[] $InfoList ) throws Exception {
     	// A table name is required before any text is generated.
     	if ( CommonHelper.isEmpty($TableName) ) {
     		throw new Exception("操作数据操作，需要提供表名称，请检查数据库配置。");
     	}
		int num = 0;
		String  sql = null;
		// Types 0, 1 and 2 select the insert, update and delete generators; any other value leaves
		// sql null for the check below.
		switch ( $Type ) {
			case 0:
		        sql = getInsertStr($TableName, $InfoList);
		        break ;
		    case 1:
		    	sql = getUpdateStr($TableName, $InfoList);
		        break ;
	        case 2:
		    	sql = getDeleteStr($TableName, $InfoList);
		        break ;
		    default     :
		    	break ;
        }
     	if ( CommonHelper.isEmpty(sql) ) {
     		throw new Exception("内部操作错误取不出操作数据库的SQL语句。");
     	}
        // The generated text goes with the same array, whose indices the generator has just set.
        num = executeUpdateTable(sql, $InfoList);
        _logger.info("修改["+num+"]条记录");
        return num;
    }
    
    /** getWherePageStr: 设置分页条件 */
    private String getWherePageStr(int $PageNo, int $PageSize) {
    	// $PageNo counts from zero: page 2 with size 10 gives "ROWNO__>20 AND ROWNO__<=30", i.e.
    	// rows 21 to 30 of the numbered inner query.
    	return " ROWNO__>" + ($PageSize*$PageNo) +
             " AND ROWNO__<=" + ($PageSize*$PageNo + $PageSize ) + " ";
    }
    /** getWhereRowCountStr: 设置最大记录数 */
    private String getWhereRowCountStr(long $rowCount) {
    	// Caps the outer query's rows with Oracle's ROWNUM pseudo-column.
    	return " ROWNUM<=" + $rowCount;
    }
    /** getWhereOrderStr: 设置排序语句 */
    private String getWhereOrderStr(String [] $OrderField) {
        // Joins the names with commas after a single leading space; an empty array yields just "
        // ".
        String _whereorder = " ";
        for (int i=0;i< $OrderField.length;i++) {
        	_whereorder = _whereorder + ( i == 0 ? "" : "," ) + $OrderField[i] ;
        }
        return _whereorder;
    }
    /** getShowFieldStr: 输出字段定制 */
    private String getShowFieldStr(String[] $pageFieldList ) {
        // An empty array yields " ", which getFormatSQL treats as no field list and replaces with
        // "*".
        String _fieldlist = " ";
        for (int i=0;i<$pageFieldList.length;i++) {
        	_fieldlist = _fieldlist + ( i == 0 ? "" : "," ) + $pageFieldList[i];
        }
        return _fieldlist;
    }
    
    /** getFormatSQL:获取SQL语句处理 */
    private String getFormatSQL(String $QuerySQL, DataSetFilter $DsFilter) {
    	// A null filter leaves the query text unchanged.
    	if (($DsFilter == null)) return $QuerySQL;
        ///控制页面输出字段及筛选字段
        String _fieldlist = "*" ;
        String _fieldwhere = " ";
        String _whereorder = " ";
        if( $DsFilter.getShowFields() != null ) {
            String temp = getShowFieldStr($DsFilter.getShowFields());
            _fieldlist = CommonHelper.
                         isEquals( temp , " " ) ? "*" : temp;
        }
        // _fieldwhere equals " " only until a condition is appended, so the first condition gets "
        // WHERE " and any later one "AND ".
        if( $DsFilter.isPageFlag() ) {
        	String pageStr = getWherePageStr($DsFilter.getPageIndex(), $DsFilter.getPageLen() );
            _fieldwhere = _fieldwhere + ( CommonHelper.isEquals(_fieldwhere, " ") ? " WHERE " : "AND ") + pageStr;
        }
        if( $DsFilter.getRowCount() > 0 ) {
        	String temp = getWhereRowCountStr( $DsFilter.getRowCount() );
            _fieldwhere = _fieldwhere + ( CommonHelper.isEquals(_fieldwhere, " ") ? " WHERE " : "AND ") + temp;
        }
        if( $DsFilter.getOrderFields() != null ) {
            _whereorder = "  ORDER BY " + getWhereOrderStr($DsFilter.getOrderFields());
        }
        // Sorting happens innermost so ROWNUM numbers rows in sorted order and the ROWNO__ range
        // pages through that order; the ORDER BY is repeated outside because SQL does not promise
        // an outer query keeps a subquery's order. With "*" the ROWNO__ column is part of the
        // output.
        String _newsql = "  SELECT " +_fieldlist + "\r\n" +
                           "    FROM ( SELECT ROWNUM ROWNO__,DATA__.* FROM ( SELECT * FROM ( "+$QuerySQL+
                           " ) " + _whereorder + " ) DATA__ )\n" +_fieldwhere+"\r\n"+
                           _whereorder;
        return _newsql;
    }
    
    /** 获取宏变量结束位置 */
    private int GetMarcoEndPos(String $Txt, int $InitPos) {
    	// Finds the closing '&' of a macro whose name starts at InitPos and returns one past it;
    	// the caller reads the name up to tempend-1 and resumes at tempend, skipping that '&'.
    	// E.g. "BY &COLS& X" has '&' at 3 and 8: called with 4 it returns 9 and the name is
    	// "COLS". With no closing '&' it returns the text length.
    	int StdMarcoEndPos = $Txt.length();
    	int[] _EndPost = new int[1];
    	_EndPost[0] = $Txt.indexOf("&", $InitPos);
    	for ( int i = 0; i < _EndPost.length ; i ++ ) {
    		if ( (_EndPost[i] > 0) && (_EndPost[i] < StdMarcoEndPos) ) {
    			StdMarcoEndPos = _EndPost[i];
    		}
    	}
    	if ( StdMarcoEndPos >= $Txt.length() ) return StdMarcoEndPos ;
    	else return StdMarcoEndPos + 1 ;    /* 多屯一个符号，后置会被减掉 */
    }
    
    /** 获取参数结束位置 */
    public int getParamEndPos(String $Txt, int $InitPos) {
    	// The name ends at the earliest of a space, comma, ')', ']', "\r\n", "\r \n" or '\n' found
    	// from InitPos on, or at the text end; e.g. "ID = :ID]" has ':' at 5, so the call with 6
    	// stops at ']' at 8 and the name is "ID".
    	int StdEndPost = $Txt.length();
    	int[] _EndPost = new int[7];
    	_EndPost[0] = $Txt.indexOf(" ", $InitPos);
    	_EndPost[1] = $Txt.indexOf(",", $InitPos);
    	_EndPost[2] = $Txt.indexOf(")", $InitPos);
    	_EndPost[3] = $Txt.indexOf("\r\n", $InitPos);
    	_EndPost[4] = $Txt.indexOf("\r \n", $InitPos);
    	_EndPost[5] = $Txt.indexOf("]", $InitPos);
    	_EndPost[6] = $Txt.indexOf("\n", $InitPos);
    	for ( int i = 0; i < _EndPost.length ; i ++ ) {
    		if ( (_EndPost[i] > 0) && (_EndPost[i] < StdEndPost) ) {
    			StdEndPost = _EndPost[i];
    		}
    	}
    	return StdEndPost ;
    }
    
    /** 向前寻找条件开始处"[" */
    private int getUpKey(String $Sql, char $BegKey, char $EndKey) {
    	// Scanning from the end, a ']' marks a closed pair that the next '[' cancels; the first
    	// uncancelled '[' opens the current section. One less than its index is returned, so the
    	// caller's substring(0, pos) also drops the character before it: "1=1 [AND X=" has '[' at
    	// 4, returns 3, and "1=1" is kept. A single flag tracks one level; -1 means no open '['.
    	int j = $Sql.length()-1;
    	boolean flag = false;
    	while ( j >= 0) {
    		if( $Sql.charAt(j) == $EndKey ) flag = true;
	    	if( $Sql.charAt(j) == $BegKey ) {
	    		if ( flag == false ) return j-1;
	    		else flag = false;
	    	}
    		j -- ;
    	}
    	return -1;
    }
    /** 向后寻找条件结束处"]" */
    private int getDownKey(String $Sql, char $BegKey, char $EndKey) {
    	// Mirror of getUpKey scanning forward: returns the index just after the first ']' not
    	// closing a '[' seen earlier, so "] [AND Y=:Y]" gives 1; -1 if none.
    	int strlen = $Sql.length();
    	int j = 0;
    	boolean flag = false;
    	while ( j < strlen ) {
    		if( $Sql.charAt(j) == $BegKey ) flag = true;
	    	if( $Sql.charAt(j) == $EndKey ) {
	    		if ( flag == false ) return j+1;
	    		else flag = false;
	    	}
    		j ++ ;
    	}
    	return -1;
    }

    /** 检查是否有条件查询 */
    private boolean getParamFlag(String sql) {
        // True only when '[' occurs after position 0.
        if ( sql.indexOf("[", 0) > 0 ) {
        	return true;
        }
        return false ;
    }

    /** 获取存储过程名称 */
    private String getProcdureName(String sql) {
    	// Returns the text after the first "call " up to the next '(' or the end: "{call P_X(:A)}"
    	// gives "P_X".
    	int begKey = 0;
    	String _tmp = "call ";
    	begKey = sql.indexOf(_tmp , 0);
    	int _indexst = sql.indexOf( "(",begKey);
    	_indexst = _indexst > 0 ? _indexst : sql.length();
    	sql = sql.substring(begKey+_tmp.length(), _indexst ) ;
    	return sql;
    }
    
    /** getParamInfoBySQL: 拼写参数内容 */
    private String getParamInfoBySQL(String QuerySql, ColumnInfo[] InputInfoList) throws Exception {
        /** 第1步先处理掉 MI:SS 这个参数,把这个参数替换成另外一个串，处理完再替回来 */
    	String _oldtimestr = "_OLD_TIME_MARKER";
    	// The date-format text is swapped for a marker before scanning and restored in step 4, so
    	// its content is never read as a parameter or macro.
    	QuerySql = StringHelper.replaceIgnoreCase(QuerySql, CommonHelper.REP_DATE_FORMAT, _oldtimestr );
        /** 第2步再处理 ":" <参数> 这个地方，把所有参数拿出来，不在参数表的删去 */
    	int i = 0; boolean flag = true; String _tempsql = ""; String _tempparam = "" ; int tempend = 0;
    	int mark = 0; int locatestart;
        outFormatInfo = "";
        outFormatInfo = outFormatInfo + "格式化查询语句\r\n";
    	outFormatInfo = outFormatInfo + "参数列表\r\n";
    	String _loginfo = ""; String _newinfo = "";
    	// Each round appends to the rewritten prefix _tempsql the original text from i up to the
    	// next ':', reads the name up to getParamEndPos, and then appends "?" or cuts out the
    	// enclosing bracket section; i then resumes after the name or section. mark numbers
    	// supplied parameters 1, 2, ... in order of appearance, and that number becomes their bind
    	// index.
    	do {
        	locatestart = QuerySql.indexOf(":", i);
        	if ( locatestart != -1 ) {
        		_newinfo = _tempsql + QuerySql.substring(i, locatestart);
        		tempend = getParamEndPos(QuerySql, locatestart+1);
        		_tempparam = QuerySql.substring( locatestart+1, tempend ) ; int pos;
        		_loginfo = _loginfo + "  " + (mark+1) + (flag ? "." :".") + "[" + _tempparam + "]";
        		ColumnInfo InputInfo = ColumnInfo.findInputColumn(InputInfoList, _tempparam );
         		if ( InputInfo == null ) {
        			// An unsupplied parameter is allowed only inside brackets: the prefix is cut
        			// back to before its '[' and scanning resumes just after the matching ']';
        			// without an open '[' before it or a ']' after it, an exception names the
        			// parameter.
        			if ( (pos=getUpKey(_newinfo, '[', ']')) != -1 ) {  locatestart = pos;
        				if ( (pos=getDownKey(QuerySql.substring(tempend,QuerySql.length()), '[', ']'))!=-1) tempend = tempend + pos;
        				else throw new Exception("查询语句有错误,参数["+_tempparam+"]在前台没有传入进来.");
        			} 
        			else throw new Exception("查询语句有错误,参数["+_tempparam+"]在前台没有传入进来.");
        			_newinfo = _newinfo.substring(0, locatestart);
        			i = tempend ;     flag = false;
        			_loginfo = _loginfo + "\u3000... Not Found\r\n";
        		} else {
        			InputInfo.setIndex( ++ mark );
    	        	_newinfo = _newinfo + "?" ;
    	            i = tempend;flag = true;
    	            _loginfo = _loginfo + "\u3000... OK\r\n";
        		}
        		_tempsql = _newinfo;
        	} else {
        		// No further ':' remains, so the tail after the last handled marker completes the
        		// text; with no ':' at all this is the whole statement.
        		_newinfo = _tempsql + QuerySql.substring(i, QuerySql.length());
        	} 
    	} while ( locatestart != -1 );

    	QuerySql = _newinfo;
    	outFormatInfo = outFormatInfo + _loginfo;

    	/** 第3步再处理 "&" <参数替换为串> 这个地方，把所有参数拿出来，不在参数表的删去，并且变更为串信息 */
    	flag = true; i = 0; mark = 0; _tempsql = ""; tempend = 0;
    	outFormatInfo = outFormatInfo + "宏列表\r\n";
    	_loginfo = "";
    	// Macros follow the same loop and bracket rule, but a supplied value's text is pasted into
    	// the statement and its index set to 0, so binding loops skip it; e.g. "ORDER BY &COLS&"
    	// with COLS = "NAME DESC" becomes "ORDER BY NAME DESC". Here mark only numbers log lines.
    	do {
        	locatestart = QuerySql.indexOf("&", i);
        	if ( locatestart != -1 ) {
        		_newinfo = _tempsql + QuerySql.substring(i, locatestart);
        		tempend = GetMarcoEndPos(QuerySql, locatestart+1);
        		_tempparam = QuerySql.substring( locatestart+1, (tempend == -1) ? QuerySql.length() : tempend - 1 ) ; int pos;
        		_loginfo = _loginfo + "  " + (mark+1) + (flag ? "." :".") + "[" + _tempparam + "]";
        		ColumnInfo InputInfo = ColumnInfo.findInputColumn(InputInfoList, _tempparam );
        		if ( InputInfo == null ) {
        			if ( (pos=getUpKey(_newinfo, '[', ']')) != -1 ) {  locatestart = pos;
        				if ( (pos=getDownKey(QuerySql.substring(tempend,QuerySql.length()), '[', ']'))!=-1) tempend = tempend + pos;
        				else throw new Exception("查询语句有错误,参数["+_tempparam+"]在前台没有传入进来.");
        			}
        			else throw new Exception("查询语句有错误,参数["+_tempparam+"]在前台没有传入进来.");
        			_newinfo = _newinfo.substring(0, locatestart);
        			i = tempend ;     flag = false;
        			_loginfo = _loginfo + "\u3000... Not Found\r\n";
        		} else {
			        InputInfo.setIndex( 0 );

			        _tempparam = InputInfo == null ? "" : InputInfo.getColumnValue();
	            	_loginfo = _loginfo + " = [" + _tempparam + "]";
        			_newinfo = _newinfo + _tempparam ;         ///串处理 
    	            i = tempend;     flag = true;  ++ mark;
    	            _loginfo = _loginfo + "\u3000... OK\r\n";
        		}
        		_tempsql = _newinfo;
        	} else {
        		_newinfo = _tempsql + QuerySql.substring(i, QuerySql.length());
        	}      	} while ( locatestart != -1 );
    	QuerySql = _newinfo;
    	outFormatInfo = outFormatInfo + _loginfo;
    	/** 第4步再处理掉 MI:SS 这个内容替回来 */
    	QuerySql = StringHelper.replaceIgnoreCase(QuerySql, "[", "" );
    	QuerySql = StringHelper.replaceIgnoreCase(QuerySql, "]", "" );
    	QuerySql = StringHelper.replaceIgnoreCase(QuerySql, _oldtimestr, CommonHelper.REP_DATE_FORMAT );
    	outFormatInfo = outFormatInfo + "查询语句（数据库层）:\r\n" + QuerySql;
        return QuerySql;
    }

    /** getResultSetByProc: 获取存储过程 */
    private QueryResult getResultSetByProc(String QuerySql, ColumnInfo[] InputInfoList ) throws Exception {
    	Connection		conn = null; Statement  ptmt = null;
    	CallableStatement	cstmt = null; ResultSet rs = null;
        try {
			conn = getConnection();
    		// A procedure call needs at least one input column, because its cursor output is
    		// itself passed as one.
    		if( CommonHelper.isEmpty(InputInfoList) ) {
        		throw new Exception("存储过程定义有问题。至少需要一个参数");
        	}
        	QuerySql = getParamInfoBySQL(QuerySql, InputInfoList);

    		cstmt = conn.prepareCall(QuerySql);
        	ColumnInfo  col;
        	// The column named CommonHelper.OUT_DATA_SET is registered as a cursor output at the
        	// position its marker got, and the last such column sets Outindex; other columns with
        	// index above zero are bound as inputs. E.g. "{call P_LIST(:A, :OUT_DATA_SET)}"
        	// becomes "{call P_LIST(?, ?)}" with A at 1 and the cursor at 2.
        	int Outindex = 0;
			for ( int i = 0; i < InputInfoList.length; i++ ) {
				col = InputInfoList[i];
				/** 以变量名称识别输出参数 */
				if ( CommonHelper.isEquals( CommonHelper.OUT_DATA_SET, col.getColumnName()) ) {
					cstmt.registerOutParameter(col.getIndex(), oracle.jdbc.OracleTypes.CURSOR);
					Outindex = col.getIndex();
				} else if(col.getIndex() > 0) {
					switch ( col.getDataType() ) {
						case CommonHelper.NUMBER_TYPE : 
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) cstmt.setNull(col.getIndex(), Types.INTEGER);
							else cstmt.setLong(col.getIndex(), CommonHelper.toLong( col.getColumnValue() ) );			 			
							break;
						case CommonHelper.DATE_TYPE    : 
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) cstmt.setNull(col.getIndex(), Types.DATE);
							else cstmt.setTimestamp( col.getIndex(), FormatUtil.StrToTimestamp( col.getColumnValue(), col.getDateFormat() ) );
							break;
						default     :
							if ( CommonHelper.isEmpty(col.getColumnValue()) ) cstmt.setNull(col.getIndex(), Types.VARCHAR);
							else cstmt.setString(col.getIndex(), col.getColumnValue());
							break;
					}
				}
			}
			if ( Outindex == 0 ) {
				throw new Exception("存储过程定义有问题。至少需要一个输出参数");
			}
			// The cursor is read and fully converted inside the try, before finally closes the
			// statement and connection.
			cstmt.executeQuery();
			rs = (ResultSet) cstmt.getObject(Outindex);
    		return getQueryResultByResultSet( rs );
        } finally {
            /** close the resources */
            cleanUp(conn, cstmt, ptmt, rs); 
        }
    }

    /** getResultSetByQuery: 根据动态参数运算SQL */
    protected QueryResult getResultSetByQuery(String QuerySql, ColumnInfo[] InputInfoList) throws Exception {
    	Connection		conn = null; PreparedStatement  ptmt = null;
    	CallableStatement	cstmt = null; ResultSet rs = null;
        try {
			conn = getConnection();
			System.out.println("new The SQL is:" + QuerySql  );
        	// Text is prepared unchanged only with no inputs and no '[' after position 0;
        	// otherwise it goes through getParamInfoBySQL, which also removes bracket sections.
        	if( CommonHelper.isEmpty(InputInfoList) && !getParamFlag(QuerySql) ) {
        		ptmt = conn.prepareStatement(QuerySql); 
        	} else {
        		ptmt = conn.prepareStatement(getParamInfoBySQL(QuerySql, InputInfoList));
        		// Binding follows the same index and type rules as executeUpdateTable.
        		if( !CommonHelper.isEmpty(InputInfoList) ) {
		        	ColumnInfo  col;
        			for ( int i = 0; i < InputInfoList.length; i++ ) {
						col = InputInfoList[i];
        				if( col.getIndex() > 0 ) {
        					switch ( col.getDataType() ) {
        						case CommonHelper.NUMBER_TYPE : 
        							if ( CommonHelper.isEmpty(col.getColumnValue()) ) ptmt.setNull(col.getIndex(), Types.INTEGER);
        							else ptmt.setLong(col.getIndex(), CommonHelper.toLong( col.getColumnValue() ) );			 			
        							break;
        						case CommonHelper.DATE_TYPE    : 
        							if ( CommonHelper.isEmpty(col.getColumnValue()) ) ptmt.setNull(col.getIndex(), Types.DATE);
        							else ptmt.setTimestamp( col.getIndex(), FormatUtil.StrToTimestamp( col.getColumnValue(), col.getDateFormat() ) );
        							break;
        						default     :
        							if ( CommonHelper.isEmpty(col.getColumnValue()) ) ptmt.setNull(col.getIndex(), Types.VARCHAR);
        							else ptmt.setString(col.getIndex(), col.getColumnValue());
        							break;
        					}
        				}
        			}
        		}
        	}

        	// All rows are copied into the QueryResult before finally closes the result set.
        	rs = ptmt.executeQuery();
        	return getQueryResultByResultSet( rs );
        } finally {
            /** close the resources */
            cleanUp(conn, cstmt, ptmt, rs); 
        }
    }

    /** getQueryResultByResultSet: 获取到传入的结果集 */
    protected QueryResult getQueryResultByResultSet(ResultSet rs) throws Exception {
    	if( rs == null ) {
    		throw new Exception("把数据结果集转换返回结果集时出错，传入的数据集为空。");
    	}
    	QueryResult _queryResult = new QueryResult();
    	ResultSetMetaData rsMeta = rs.getMetaData();
    	int colCount = rsMeta.getColumnCount();
    	String	_collist[] = new String[colCount];

    	// Result-set columns are numbered from 1, the name array from 0.
    	for (int i = 0; i < _collist.length ; i++) {
    		_collist[i] = rsMeta.getColumnName(i + 1);
    	}
    	_queryResult.setColumnList(_collist);
    	ArrayList recordList = new ArrayList();
    	String[] _xitem;
    	// Every value is read with getString, so numbers and dates arrive in the driver's string
    	// form and SQL NULL stays null.
    	while (rs.next()) {
    		_xitem = new String[colCount];
    		for (int i = 0; i < colCount; i++) {
    			_xitem[i] = rs.getString(i + 1);
    		}
    		recordList.add(_xitem);
    	}
        // An empty result never calls setDataSet, so only the record count, always set, reports
        // zero rows.
        if(recordList.size() > 0 ) {
        	String[][] dataset = new String[recordList.size()][];
        	for (int i = 0; i < recordList.size(); i++) {
        		dataset[i] = (String[]) recordList.get(i);
        	}
        	_queryResult.setDataSet(dataset);
        }
    	_queryResult.setRecordCount(recordList.size());
    	return _queryResult;
    }

    public QueryResult queryDataBySql(String QuerySql) throws Exception {
    	// Missing inputs and filter are passed as null.
    	return queryDataBySql(QuerySql, null, null);
    }

    public QueryResult queryDataBySql(String QuerySql, ColumnInfo[] InputInfoList) throws Exception {
    	return queryDataBySql(QuerySql, InputInfoList, null);
    }

    public QueryResult queryDataBySql(String QuerySql, ColumnInfo[] InputInfoList, DataSetFilter DsFilter) throws Exception {
     	if ( CommonHelper.isEmpty(QuerySql) ) {
     		throw new Exception("查询语句不能为空");
     	}
    	try {
	    	// A '{' anywhere selects the procedure path, where the filter is not applied.
	    	if( QuerySql.indexOf("{") == -1 ) {
	    		//创建SQL语句执行
	    		if( DsFilter != null )
	    			QuerySql = getFormatSQL(QuerySql, DsFilter);
	    		
				return getResultSetByQuery( QuerySql, InputInfoList );
	    	} else {
				return getResultSetByProc( QuerySql, InputInfoList );
	    	}
    	} catch(SQLException e) {
        	// Only SQLException is logged here, with the latest rewrite log, the executed text and
        	// the input columns, then rethrown unchanged; other exceptions pass through without
        	// this logging.
        	e.printStackTrace();
        	_logger.error(outFormatInfo);
        	_logger.error("执行查询语句:\r\n"+QuerySql);
        	ColumnInfo.showcolumns(InputInfoList);
        	_logger.info("出错信息:"+e.getMessage());
        	throw e;
       }
    }

    public String getQuerySQLByCode(String $ProcId) throws Exception {
    	String QuerySql=null;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            conn = getConnection();
            // Looks up the stored statement by QUERY_CODE; only the first matching row is read,
            // and no row at all throws an exception naming the code.
            pstmt = conn.prepareStatement("SELECT QUERY_SQL FROM DYNAMIC_QUERY WHERE QUERY_CODE=?");
            pstmt.setString(1, $ProcId);
            rs = pstmt.executeQuery();
            if ( !rs.next() ) {
            	throw new Exception("服务名称["+$ProcId+"]对应语句没有找到，请配置后再执行。");
            }
            QuerySql = rs.getString(1);
            return QuerySql;
        } finally {
            /** close the resources */
            cleanUp(conn, null, pstmt, rs); 
        }
    }
    
    public QueryResult queryDataByCode(String $ProcId, ColumnInfo[] InputInfoList,
            DataSetFilter $DsFilter) throws Exception {
    	String QuerySql = null;
	    QuerySql = getQuerySQLByCode($ProcId);
     	if ( CommonHelper.isEmpty(QuerySql) ) {
     		throw new Exception("服务名称["+$ProcId+"]对应的查询语句为空，请重新操作。");
     	}
     	/** 宏按串拼进语句，前台传入的宏值只能是字段名列表（可带 ASC/DESC） */
     	for ( int i = 0; InputInfoList != null && i < InputInfoList.length; i++ ) {
     		// The check covers only columns used as macros, where the text contains "&NAME&" or
     		// ends with "&NAME", with a non-null value: it must be comma-separated names of
     		// letters, digits, '_' or '.', each optionally followed by ASC or DESC in any case.
     		// "t.NAME desc, ID" passes; "NAME)" throws before the query runs.
     		String _value = InputInfoList[i].getColumnValue();
     		if ( (QuerySql.indexOf("&"+InputInfoList[i].getColumnName()+"&") != -1 || QuerySql.endsWith("&"+InputInfoList[i].getColumnName())) && _value != null
     				&& !_value.matches("(?i)\\s*[\\w.]+(\\s+(ASC|DESC))?(\\s*,\\s*[\\w.]+(\\s+(ASC|DESC))?)*\\s*") ) {
     			throw new Exception("查询语句有错误,宏["+InputInfoList[i].getColumnName()+"]的值只能是字段名列表.");
     		}
     	}
    	try {
	    	// Any failure is logged with the service code and rethrown.
	    	QueryResult _queryResult = queryDataBySql(QuerySql, InputInfoList, $DsFilter);
	    	_logger.info("查询服务["+$ProcId+"],"+(CommonHelper.isEmpty(InputInfoList)?"无输入参数":"有("+InputInfoList.length+")个输入参数")+",查询返回"+_queryResult.getRecordCount()+"条记录");
			return _queryResult;
    	} catch(Exception e) {
    		_logger.info("服务名称:"+$ProcId);
    		throw e;
    	}
    }

	public String getMaxValue(String tableName, String columnName) throws Exception {
		// MAX is null on an empty table, so NVL returns 1; otherwise the result is the maximum
		// plus one, e.g. 41 gives "42". Both names are joined into the text as given.
		return getSqlValue( "Select NVL(Max("+columnName+")+1,1) FROM "+tableName);
	}

	public String getSeqValue(String $procOrSequence) throws Exception {
		// A trailing "_SEQ" is removed before the SequenceGenerator lookup, cutting at its first
		// occurrence: "ORDER_SEQ" gives "ORDER", but "A_SEQ_B_SEQ" gives "A".
		if ( $procOrSequence.endsWith("_SEQ") ) {
			$procOrSequence = $procOrSequence.substring(0, $procOrSequence.indexOf("_SEQ") );
		}
		return String.valueOf( SequenceGenerator.getSequenceValue($procOrSequence, false) );
	}
    
	public String getSqlValue(String $SQL, ColumnInfo[] $InfoList ) throws Exception {
		// Exactly one row is required, else an exception; the value at row 0, column 0 of the
		// QueryResult is returned.
		QueryResult _queryResult = queryDataBySql($SQL, $InfoList );
		if ( _queryResult.getRecordCount() != 1 ) {
			throw new Exception("取["+$SQL+"]单值时出错，请检查SQL名称是否正确,需返回单条记录");
		}
		return _queryResult.getString(0, 0);
	}

	public String getSqlValue(String $SQL ) throws Exception {
		// Same single-row rule, for text without input columns.
		QueryResult _queryResult = queryDataBySql($SQL);
		if ( _queryResult.getRecordCount() != 1 ) {
			throw new Exception("取["+$SQL+"]单值时出错，请检查SQL名称是否正确,需返回单条记录");
		}
		return _queryResult.getString(0, 0);
	}
	
	/**
	 * With only ID supplied, the bracket sections for SERV_SPEC_TYPE and SERV_SPEC_CATG_ID are
	 * cut, and the statement runs as "SELECT * FROM SERV_SPEC WHERE 1=1 AND ID = ?" with ID bound
	 * at position 1.
	 */
	public static void main(String[] args) {
		ServiceDAOOracle doa = new ServiceDAOOracle("",true);
		String sql = "SELECT * FROM SERV_SPEC WHERE 1=1 [AND SERV_SPEC_TYPE=:SERV_SPEC_TYPE] [AND SERV_SPEC_CATG_ID=:SERV_SPEC_CATG_ID] [AND ID = :ID]";
		
		ArrayList paramList = new ArrayList();
		ColumnInfo.addColumn(paramList, "ID", 1113 );
		try {
			QueryResult dbData = doa.queryDataBySql(sql, ColumnInfo.toArray(paramList));
			_logger.info("返回记录数:"+dbData.getRecordCount());
		} catch (Exception e) {
			e.printStackTrace();
 		}
	}
}
