/*
 * Holds the metadata for one data field: its id, name, expected type and length, visibility,
 * nullability and the name of the input parameter that can supply its value. Callers locate a
 * field in an array by id and fetch the matching input Param through the field's paramName. They
 * then check a candidate string against the field's type with checkValue. A DataValue can be
 * attached to the field as a further value source.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.FormatUtil;
import com.welvitor.bs.common.Param;

import java.util.ArrayList;

public class FieldInfo {
	private long fieldId;
	private String fieldName;
	private String comments;
	private String paramName=null;
	private String fieldValue=null;
	private boolean visable=false;
	/**
	 * Defaults to 2. checkValue compares it with CommonHelper.NUMBER_TYPE and DATE_TYPE, and any
	 * other code lets every value pass.
	 */
	private int dataType = 2;
	private boolean isNull=false;    
	private int dataLength = 0;
	private boolean isOutField = false;
	/**
	 * Null until set; when set, its getValue resolves a value against a ServiceDAO.
	 */
	private DataValue dataValue=null;
	private boolean isFirst = false; //一层中的第一个
	/**
	 * 根据主键获取数组中元素
	 * @param fieldInfos
	 * @param fieldId
	 */
	public static FieldInfo findByFieldId(FieldInfo[] fieldInfos,long fieldId){
		// Linear scan that returns the first field carrying the id, or null when none matches; a
		// null array throws NullPointerException.
		for(int i=0;i<fieldInfos.length;i++){
			FieldInfo fieldInfo = fieldInfos[i];
			if(fieldInfo.getFieldId()==fieldId)
				return fieldInfo;
		}
		return null;
	}
	/**
	*属性fieldId的输出方法，返回当前fieldId的值
	*@return fieldId的值
	*/
	public long getFieldId(){
		return fieldId;
	}

	/**
	*属性fieldId的输入方法
	*@param _newValue 设置当前fieldId值为:_newValue
	*/
	public void setFieldId(long _newValue){
		fieldId=_newValue;
	}
	/**
	*属性fieldName的输出方法，返回当前fieldName的值
	*@return fieldName的值
	*/
	public String getFieldName(){
		return fieldName;
	}

	/**
	*属性fieldName的输入方法
	*@param _newValue 设置当前fieldName值为:_newValue
	*/
	public void setFieldName(String _newValue){
		this.fieldName=_newValue;
	}
	/**
	*属性comments的输出方法，返回当前comments的值
	*@return comments的值
	*/
	public String getComments(){
		return comments;
	}

	/**
	*属性comments的输入方法
	*@param _newValue 设置当前comments值为:_newValue
	*/
	public void setComments(String _newValue){
		this.comments=_newValue;
	}
	/**
	*属性paramName的输出方法，返回当前paramName的值
	*@return paramName的值
	*/
	public String getParamName(){
		return paramName;
	}

	/**
	*属性paramName的输入方法
	*@param _newValue 设置当前paramName值为:_newValue
	*/
	public void setParamName(String _newValue){
		this.paramName=_newValue;
	}

	/**
	*属性fieldValue的输出方法，返回当前fieldValue的值
	*@return fieldValue的值
	*/
	public String getFieldValue(){
		return fieldValue;
	}

	/**
	*属性fieldValue的输入方法
	*@param _newValue 设置当前fieldValue值为:_newValue
	*/
	public void setFieldValue(String _newValue){
		this.fieldValue=_newValue;
	}

	/**
	*属性visable的输出方法，返回当前visable的值
	*@return visable的值
	*/
	public boolean isVisable(){
		return visable;
	}

	/**
	*属性visable的输入方法
	*@param _newValue 设置当前visable值为:_newValue
	*/
	public void setVisable(boolean _newValue){
		this.visable=_newValue;
	}
	/**
	*属性dataType的输出方法，返回当前dataType的值
	*@return dataType的值
	*/
	public int getDataType(){
		return dataType;
	}

	/**
	*属性dataType的输入方法
	*@param _newValue 设置当前dataType值为:_newValue
	*/
	public void setDataType(int _newValue){
		this.dataType=_newValue;
	}

	/**
	*属性isNull的输出方法，返回当前isNull的值
	*@return isNull的值
	*/
	public boolean isNull(){
		return isNull;
	}

	/**
	*属性isNull的输入方法
	*@param _newValue 设置当前isNull值为:_newValue
	*/
	public void setNull(boolean _newValue){
		this.isNull=_newValue;
	}

	public boolean isOutField() {
		return isOutField;
	}

	public void setOutField(boolean isOutField) {
		this.isOutField = isOutField;
	}

	public DataValue getDataValue() {
		return dataValue;
	}

	public void setDataValue(DataValue dataValue) {
		this.dataValue = dataValue;
	}

	public int getDataLength() {
		return dataLength;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	/**
	 * 如果该字段的数据是需要输入带入的话，根据输入参数名称的定义，查找输入参数的值，返回该值，如果输入参数中没有该字段，则返回NULL。
	 */
	public Param findInputParam(Param[] params) throws Exception{
		// Unlike a missing match, which returns null, a null array is rejected with an exception.
		if (params==null)
			throw new Exception("调用FindInputParam方法时检测参数params为空");

		// Parameters are matched by name against this field's paramName, and the first match wins;
		// an empty array returns null.
		for(int i=0;i<params.length;i++){
			Param param = params[i];
			if(CommonHelper.isEquals(param.getParamName(),paramName))
				return param;
		}

		return null;
	}

	public boolean checkValue(String value){
		try{
			// Any exception from parsing is turned into false, so null or malformed input never
			// escapes as an error.
			switch(dataType){
			case CommonHelper.NUMBER_TYPE:
				// Whole numbers only: "42" passes, while "3.5", "12a" or null fail.
				Long.parseLong(value);
				break;
			case CommonHelper.DATE_TYPE:
				// The text must parse with CommonHelper.DATE_FORMAT; the parsed result is
				// discarded because only success matters.
				FormatUtil.StrToTimestamp(value,CommonHelper.DATE_FORMAT);
				break;
			// Other types accept any string, including null.
			default:
				break;
			}
			return true;
		}catch (Exception e){
			return false;
		}
	}

	/**
	 * 将列表转化成数组
	 * @param _list 列表
	 * @return 如果列表为空返回null，否则转换成数组返回
	 */
	public static FieldInfo[] toArray(ArrayList _list)
	{
		if (CommonHelper.isEmpty(_list))
		{
			return null;
		}

		FieldInfo[] array = new FieldInfo[_list.size()];

		for (int i = 0; i < _list.size(); i++)
		{
			// Each element is cast to FieldInfo, so a list holding any other type throws
			// ClassCastException.
			array[i] = (FieldInfo)_list.get(i);
		}

		return array;
	}
}
