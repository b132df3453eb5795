/*
 * Adds lookups by index to DataMetaData: table name, key and description, plus field index, name,
 * type and size.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.model.DataMetaData;

public interface WMMetaData extends DataMetaData
{
    String getTableName(int i);

    String getKeyName(int i);

    String getTableDesc(int i);

    int getFieldIndex(int i);

    String getFieldName(int i);

    int getFieldType(int i);

    int getFieldSize(int i);
}
