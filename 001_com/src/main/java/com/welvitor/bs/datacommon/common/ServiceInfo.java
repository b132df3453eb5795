/*
 * Loads business service definitions from SERVICE_BEAN rows and runs them. Each service gets its
 * field definitions from SERVICE_FIELD joined with FIELD_INFO, and its top-level function
 * components from FUNC_LIB, all read through the given ServiceDAO. getAllService loads every
 * matching service, and findByPrimaryKey loads exactly one by name; both use the same sequence of
 * service, fields, then components. Each loaded FuncLib is handed the service's FieldInfo array
 * through applyUpdateFiles. execute then calls the components in order once per parameter-value
 * row and stops at the first failure. The two findByService overloads only search an array that is
 * already loaded.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.dao.ServiceDAO;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/*******************************************************************************
 * 业务组件类，业务组件是数据操作的主体，由字段信息和功能组件组成，执行时依次调用各功能组件。
 ******************************************************************************/
public class ServiceInfo 
{
	private static final Logger _logger = Logger.getLogger(ServiceInfo.class);
	private long serviceId;
	private String serviceName;
	private String comments;
	/**
	 * Field definitions of the service; the same array is passed to every function component's
	 * applyUpdateFiles, and execute resets it before each pass.
	 */
	private FieldInfo[] fields;
	/**
	 * Top-level function components in query order; execute calls them in this order.
	 */
	private FuncLib[] funcLibs;

	public long getServiceId() 
	{
		return serviceId;
	}

	public void setServiceId(long serviceId) 
	{
		this.serviceId = serviceId;
	}

	public String getServiceName() 
	{
		return serviceName;
	}

	public void setServiceName(String serviceName) 
	{
		this.serviceName = serviceName;
	}

	public String getComments() 
	{
		return comments;
	}

	public void setComments(String comments) 
	{
		this.comments = comments;
	}

	public FieldInfo[] getFieldInfos()
	{
		return fields;
	}

	public void setFieldInfos(FieldInfo[] fieldInfos) 
	{
		this.fields=fieldInfos;
	}

	public FuncLib[] getFuncLibs() 
	{
		return funcLibs;
	}

	public void setFuncLibs(FuncLib[] funcLibs) 
	{
		this.funcLibs = funcLibs;
	}

	/**
	 * Builds one Param for each field flagged as an out field, copying its name, data type and
	 * current value as a single-element value array; fields not flagged are skipped.
	 */
	public Param[] getOutFields()
	{
    ArrayList paramList = new ArrayList();
    if (!CommonHelper.isEmpty(fields))
    {
      for (int i=0; i<fields.length;i++)
      {
        if (fields[i].isOutField())
        {
          Param param = new Param();
          String[] paramValues = new String[1];
          param.setParamName(fields[i].getFieldName());
          paramValues[0] = fields[i].getFieldValue();
          param.setParamValues(paramValues);
          param.setDataType(fields[i].getDataType());
          paramList.add(param);
        }
      }
    }
    return Param.toArray(paramList);
	}
	public static ServiceInfo findByService(ServiceInfo[] services,
			long serviceId) 
	{
		// An id of -1 is treated as "no service" and returns null without searching.
		if (services == null || serviceId == -1) return null;
		for (int i = 0; i < services.length; i++) 
		{
			ServiceInfo aService = services[i];
			if (serviceId == aService.getServiceId()) return aService;
		}
		return null;
	}

  public static ServiceInfo findByService(ServiceInfo[] services,
      String serviceName)
  {
    if (CommonHelper.isEmpty(services) || CommonHelper.isEmpty(serviceName)) return null;
    for (int i = 0; i < services.length; i++)
    {
      ServiceInfo aService = services[i];
      // The first service whose name matches is returned, so a later duplicate name is never
      // reached.
      if (CommonHelper.isEquals(serviceName,aService.getServiceName())) return aService;
    }
    return null;
  }
	
	public static ServiceInfo[] getAllService(ServiceDAO dao)
			throws Exception 
	{
	  // Checked before any query runs, so a missing DAO fails with this message rather than inside
	  // the query.
	  if (dao == null) throw new Exception("取[业务组件]出错，没有传入有效的数据访问句柄");
		// Only rows with these exact STATE and SERVICE_TYPE values are loaded.
		QueryResult rs = dao.queryDataBySql("SELECT * FROM SERVICE_BEAN "
				+ "WHERE STATE='10A' AND SERVICE_TYPE='B01' ");
		ArrayList services = new ArrayList();
    ServiceInfo aService = null;
    _logger.info("装配[" + rs.getRecordCount() + "]业务组件.");
		for (int i = 0; i < rs.getRecordCount(); i++) 
		{
			aService = new ServiceInfo();
			aService.setServiceId(rs.getlong(i, "SERVICE_ID"));
			aService.setServiceName(rs.getString(i, "SERVICE_NAME"));
			aService.setComments(rs.getString(i, "COMMENTS"));
      _logger.info("  业务组件[" + aService.getServiceId() + "]="
          + aService.getComments());
			ArrayList fields = new ArrayList();
			FieldInfo aField = null;

			// 取业务组件的字段信息
			String strSQL = "SELECT A.SERVICE_ID, B.* "
          + "  FROM SERVICE_FIELD A,FIELD_INFO B "
          + " WHERE SERVICE_ID = :SERVICE_ID"
          + " AND A.FIELD_ID=B.FIELD_ID";
      ArrayList queryParam = new ArrayList();
      // Binds the current service id to the :SERVICE_ID placeholder of the field query.
      ColumnInfo.addColumn(queryParam, "SERVICE_ID", aService.getServiceId());
			QueryResult rs1 = dao.queryDataBySql(strSQL,
					ColumnInfo.toArray(queryParam)
					);
			for (int iCount = 0; iCount < rs1.getRecordCount(); iCount++) 
			{
        aField = new FieldInfo();
        aField.setFieldId(rs1.getlong(iCount, "FIELD_ID"));
        aField.setFieldName(rs1.getString(iCount, "FIELD_NAME"));
        aField.setDataLength(rs1.getInt(iCount, "DATA_LENGTH"));
        aField.setDataType(rs1.getInt(iCount, "DATA_TYPE"));
        // A field counts as nullable only when IS_NULL is exactly "TRUE"; any other value,
        // including null, gives false.
        aField.setNull(CommonHelper.isEquals(rs1.getString(iCount, "IS_NULL"), "TRUE"));
        aField.setComments(rs1.getString(iCount, "COMMENTS"));
        aField.setParamName(rs1.getString(iCount, "PARAM_NAME"));
        // A DataValue is looked up only when DATA_ID is set; otherwise the field is left without
        // one.
        if (!rs1.isNull(iCount, "DATA_ID"))
          aField.setDataValue(DataValue.findByPrimaryKey(dao, rs1.getlong(iCount, "DATA_ID")));
        aField.setOutField(CommonHelper.isEquals(rs1.getString(iCount, "IS_OUTFIELD"),"TRUE"));
        fields.add(aField);
      }
      // Must run before the component loop, because applyUpdateFiles reads getFieldInfos() of this
      // service.
      aService.setFieldInfos(FieldInfo.toArray(fields));
			_logger.info("    ★需要" + fields.size() + "个参数");
			_logger.info("    ★功能组件列表");
			ArrayList funcLibs = new ArrayList();
			FuncLib aFuncLib = null;
			// Only components with no parent are loaded here; each is then fully read by
			// FuncLib.findByPrimaryKey.
			strSQL = "SELECT * FROM FUNC_LIB WHERE SERVICE_ID=:SERVICE_ID AND PARENT_FUNC_ID IS NULL";
      // Clears the earlier binding so the component query carries only one SERVICE_ID value.
      ColumnInfo.clear(queryParam);
      ColumnInfo.addColumn(queryParam, "SERVICE_ID", aService.getServiceId());
      QueryResult rs2 = dao.queryDataBySql(strSQL,
					ColumnInfo.toArray(queryParam));
			for (int iCount = 0; iCount < rs2.getRecordCount(); iCount++) 
			{
				aFuncLib = FuncLib.findByPrimaryKey(dao, aService
						.getServiceId(), rs2.getlong(iCount, "FUNC_ID"));
				aFuncLib.applyUpdateFiles(aService.getFieldInfos());
				funcLibs.add(aFuncLib);
			}
			aService.setFuncLibs(FuncLib.toArray(funcLibs));
			services.add(aService);
		}// for
		// Returns null rather than an empty array when no service row matched.
		return toArray(services);
	}
  public static ServiceInfo findByPrimaryKey(ServiceDAO dao, String serviceName) throws Exception
  {
    if (dao == null) throw new Exception("取[业务组件]出错，没有传入有效的数据访问句柄");
    ArrayList queryParam = new ArrayList();
    String strSQL = null;
    ServiceInfo aService = null;
    strSQL = "SELECT * FROM SERVICE_BEAN WHERE "
           + " STATE='10A' AND SERVICE_TYPE='B01' AND SERVICE_NAME=:SERVICE_NAME";
    ColumnInfo.addColumn(queryParam, "SERVICE_NAME", serviceName);
    QueryResult rs = dao.queryDataBySql(strSQL, ColumnInfo.toArray(queryParam));
    // Exactly one row must match; zero rows or duplicate names both raise an exception that
    // reports the count found.
    if (rs.getRecordCount() != 1)
      throw new Exception("取[" + serviceName + "]业务组件时出错，找到"
          + rs.getRecordCount() + "条件记录。");
    int i = 0;
    aService = new ServiceInfo();
    aService.setServiceId(rs.getlong(i, "SERVICE_ID"));
    aService.setServiceName(rs.getString(i, "SERVICE_NAME"));
    aService.setComments(rs.getString(i, "COMMENTS"));
    _logger.info("  业务组件[" + aService.getServiceId() + "]="
        + aService.getComments());
    ArrayList fields = new ArrayList();
    FieldInfo aField = null;
    strSQL = "SELECT A.SERVICE_ID, B.* "
        + "  FROM SERVICE_FIELD A,FIELD_INFO B "
        + " WHERE SERVICE_ID = :SERVICE_ID" + " AND A.FIELD_ID=B.FIELD_ID";
    // Removes the SERVICE_NAME binding so only SERVICE_ID is bound for the field query.
    ColumnInfo.clear(queryParam);
    ColumnInfo
        .addColumn(queryParam, "SERVICE_ID", aService.getServiceId());
    QueryResult rs1 = dao.queryDataBySql(strSQL,
        ColumnInfo.toArray(queryParam));
    for (int iCount = 0; iCount < rs1.getRecordCount(); iCount++)
    {
      aField = new FieldInfo();
      aField.setFieldId(rs1.getlong(iCount, "FIELD_ID"));
      aField.setFieldName(rs1.getString(iCount, "FIELD_NAME"));
      aField.setDataLength(rs1.getInt(iCount, "DATA_LENGTH"));
      aField.setDataType(rs1.getInt(iCount, "DATA_TYPE"));
      aField.setNull(CommonHelper.isEquals(rs1.getString(iCount, "IS_NULL"), "TRUE"));
      aField.setComments(rs1.getString(iCount, "COMMENTS"));
      aField.setParamName(rs1.getString(iCount, "PARAM_NAME"));
      if (!rs1.isNull(iCount, "DATA_ID"))
          aField.setDataValue(DataValue.findByPrimaryKey(dao, rs1.getlong(iCount, "DATA_ID")));
      aField.setOutField(CommonHelper.isEquals(rs1.getString(iCount, "IS_OUTFIELD"),"TRUE"));
      fields.add(aField);
    }
    aService.setFieldInfos(FieldInfo.toArray(fields));
    _logger.info("    ★功能组件列表");
    ArrayList funcLibs = new ArrayList();
    FuncLib aFuncLib = null;
    strSQL = "SELECT * FROM FUNC_LIB WHERE SERVICE_ID=:SERVICE_ID AND PARENT_FUNC_ID IS NULL";
    ColumnInfo.clear(queryParam);
    ColumnInfo
        .addColumn(queryParam, "SERVICE_ID", aService.getServiceId());
    QueryResult rs2 = dao.queryDataBySql(strSQL,
        ColumnInfo.toArray(queryParam));
    for (int iCount = 0; iCount < rs2.getRecordCount(); iCount++)
    {
      aFuncLib = FuncLib.findByPrimaryKey(dao,
          aService.getServiceId(), rs2.getlong(iCount, "FUNC_ID"));
      // Fields are set on the service above, so the component receives the complete field array.
      aFuncLib.applyUpdateFiles(aService.getFieldInfos());
      funcLibs.add(aFuncLib);
    }
    aService.setFuncLibs(FuncLib.toArray(funcLibs));
    return aService;
  }

	/**
	 * Returns true at once when there are no components; otherwise the result is that of the last
	 * component call.
	 */
	public boolean execute(ServiceDAO dao, Param[] params) throws Exception 
	{
		boolean flag = false;
    if (CommonHelper.isEmpty(this.funcLibs)) return true;
    // The pass count comes from the parameter values: if params carry 3 values, every component
    // runs with index 0, 1 and 2. With 0 values no component runs and false is returned.
    int maxLoopCount = Param.getParamValueCount(params);
    for (int iCount = 0; iCount < maxLoopCount; iCount++)
    {
      setFieldFirst(fields);
      for (int i = 0; i < funcLibs.length; i++)
      {
        flag = funcLibs[i].execute(dao, params, iCount);
        // The first false result ends both the component loop and all remaining passes.
        if (!flag) return false;
      }
    }
		return flag;
	}

  /**
   * Sets the first flag of every field to false, called at the start of each pass.
   */
  private void setFieldFirst(FieldInfo[] fieldInfos)
  {
    for (int i=0; i<fieldInfos.length; i++)
      fieldInfos[i].setFirst(false);
  }
	/**
	 * Copies the list into a typed array, giving null for an empty list; each element must be a
	 * ServiceInfo or the cast fails.
	 */
	public static ServiceInfo[] toArray(ArrayList services) 
	{
		ServiceInfo[] serviceList = null;
		if (CommonHelper.isEmpty(services)) return serviceList;
		serviceList = new ServiceInfo[services.size()];
		for (int iCount = 0; iCount < services.size(); iCount++)
			serviceList[iCount] = (ServiceInfo) services.get(iCount);
		return serviceList;
	}

}
