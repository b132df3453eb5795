/*
 * Ties one function component (funcId) to one service field (fieldId) and turns that field into a
 * ColumnInfo for the component. A FieldInfo must be attached with setFieldInfo before
 * getColumnInfo is called. An optional fieldName replaces the field's own name as the column name,
 * and whereFlag is copied onto the column. toArray converts a list into an array.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.CommonHelper;

import java.util.ArrayList;

public class UpdateField
{
  private long funcId;
  private long fieldId;
  private FieldInfo fieldInfo=null;
  private String fieldName;
  /**
   * Defaults to true, so a column is marked with the where flag unless it is explicitly cleared.
   */
  private boolean whereFlag=true;

  public boolean isWhereFlag()
  {
    return whereFlag;
  }
  public void setWhereFlag(boolean whereFlag)
  {
    this.whereFlag = whereFlag;
  }

  public FieldInfo getFieldInfo()
  {
    return fieldInfo;
  }
  public void setFieldInfo(FieldInfo fieldInfo)
  {
    this.fieldInfo = fieldInfo;
  }

  public String getFieldName()
  {
    return fieldName;
  }
  public void setFieldName(String fieldName)
  {
    this.fieldName = fieldName;
  }
  public long getFuncId()
  {
    return funcId;
  }
  public void setFuncId(long funcId)
  {
    this.funcId = funcId;
  }
  public long getFieldId()
  {
    return fieldId;
  }
  public void setFieldId(long fieldId)
  {
    this.fieldId = fieldId;
  }

  public static UpdateField[] toArray(ArrayList updateFields)
  {
    UpdateField[] fields = null;
    if (CommonHelper.isEmpty(updateFields)) return fields;
    fields = new UpdateField[updateFields.size()];
    for (int i=0;i<updateFields.size();i++)
    {
      fields[i]=(UpdateField)updateFields.get(i);
    }
    return fields;
  }

  public ColumnInfo getColumnInfo() throws Exception
  {
    // Fails when no FieldInfo has been attached, reporting the fieldId in the message.
    if (fieldInfo == null) throw new Exception("在取功能组件所需要的列"
                                               + "(字段标识:"
                                               + fieldId
                                               + ")信息时出错，因为没有定义业务组件所需要的字段信息。");
    ColumnInfo column = null;
    // Returns null for a field that is not visible, so callers must expect a null column.
    if (fieldInfo.isVisable())
    {
      column = new ColumnInfo();
      // The override name wins when set: with fieldName "A" and a field named "B" the column is
      // "A", and with fieldName empty it is "B".
      column.setColumnName(CommonHelper.isEmpty(fieldName) ? fieldInfo.getFieldName() : fieldName);
      column.setColumnValue(fieldInfo.getFieldValue());
      column.setDataType(fieldInfo.getDataType());
      column.setWhereFlag(this.whereFlag);
      // The column index is always set to 0 here.
      column.setIndex(0);
    }
    return column;
  }
}
