/*
 * Loads a value rule from the DATA_VALUE table by its id and turns it into a string at call time.
 * The rule's type code picks the source: a literal, a sequence, a system value, a CONST_LIB
 * lookup, a column maximum or a SQL expression. Every database access goes through the supplied
 * ServiceDAO. The type and text must be set, as findByPrimaryKey does, before getValue is called.
 */
package com.welvitor.bs.datacommon.common;

import com.zalvelor.uos.util.DateUtilities;
import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.common.StringHelper;
import com.welvitor.bs.datacommon.dao.ServiceDAO;

import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

public class DataValue {
	private static final Logger _logger 		= Logger.getLogger(DataValue.class);
	private long dataId;
	private int dataType;
	private String valueString = null;

	public static DataValue findByPrimaryKey(ServiceDAO dataAccess,long _dataId) throws Exception{

		if(dataAccess==null)
			throw new Exception("在取[字段取值]表时出错，没有传入有效的数据访问句柄");
		ArrayList columnList = new ArrayList();
		ColumnInfo.addColumn(columnList,"DATA_ID",new Long(_dataId));

		// The id is bound as the named parameter :DATA_ID taken from the column list.
		QueryResult qr = dataAccess.queryDataBySql("SELECT * FROM DATA_VALUE WHERE DATA_ID=:DATA_ID",
				ColumnInfo.toArray(columnList)
				);

		// A zero DATA_ID in the first row is read as no matching record, so the caller gets null.
		if(qr.getlong(0,"DATA_ID")==0){
			return null;
		}

		DataValue dataValue = new DataValue();
		dataValue.setDataId(qr.getlong(0,"DATA_ID"));
		dataValue.setDataType(qr.getInt(0, "VALUE_TYPE"));
		dataValue.setValueString(qr.getString(0, "DATA_VALUE"));
		return dataValue;

	}

	public long getDataId() {
		return dataId;
	}

	public void setDataId(long dataId) {
		this.dataId = dataId;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getValueString() {
		return valueString;
	}

	public void setValueString(String valueString) {
		this.valueString = valueString;
	}

	public String getValue(ServiceDAO dataAccess) throws Exception {
		String value = null;
		String sql = null;
		ArrayList columnList = null;

		try {
		// A type code outside 1 to 6 matches no case, and the method returns null.
		switch(dataType){
		case 1: //常量
			value = valueString;
			break;
		case 2: //序列
			value = dataAccess.getSeqValue(valueString);
			break;
		case 3: //系统值
			// Either spelling yields the current time formatted by DateUtilities. USER runs a
			// query against DUAL, and any other text leaves the result null.
			if(CommonHelper.isEquals(valueString,"SYSDATE") || CommonHelper.isEquals(valueString,"getdate()")){
                value=DateUtilities.getInstance().parse(new Date());
			}else if (CommonHelper.isEquals(valueString,"USER")){
				sql = "SELECT USER USER_NAME FROM DUAL";
				value = dataAccess.getSqlValue(sql);
			}
			break;
		case 4: //常量库取值
			sql = "SELECT CONST_VALUE FROM CONST_LIB WHERE CONST_NAME=:CONST_NAME";
			columnList = new ArrayList();
			ColumnInfo.addColumn(columnList,"CONST_NAME",valueString);
			value = dataAccess.getSqlValue(sql,ColumnInfo.toArray(columnList));
			break;
		case 5: //取指定表的指定列的最大值
			// The text must be "table,column"; e.g. "ORDERS,ORDER_ID" gives
			// getMaxValue("ORDERS","ORDER_ID"), while one or three parts throw.
			String[] ss = StringHelper.split(valueString,",");
			if (ss.length == 2){
				value = dataAccess.getMaxValue(ss[0],ss[1]);
			}else{
				throw new Exception("取指定表的指定列的最大值出错，请正确配置操作数据。");
			}
			break;
		case 6://表达式
			// The expression is passed as the EXPR_STR entry and referenced through the &EXPR_STR&
			// marker rather than a :NAME binding.
			sql = "SELECT &EXPR_STR& VALUE_STR FROM DUAL";
			columnList = new ArrayList();
			ColumnInfo.addColumn(columnList,"EXPR_STR",valueString);
			value = dataAccess.getSqlValue(sql,ColumnInfo.toArray(columnList));
			break;
		}
		} catch (Exception e) {
			// The id and raw text are logged before the same exception is rethrown to the caller.
			_logger.info("基本信息：DATA_ID="+getDataId()
					+",DATA_VALUE="+getValueString()
					+"\r\n"+e.getMessage()
			);
			throw e;
		}

		return value;
	}
}
