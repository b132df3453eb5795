/*
 * Loads a function definition from the FUNC_LIB table with its rule conditions, update fields and
 * child functions, and runs it against request parameters as one table write. findByPrimaryKey
 * builds the tree. applyUpdateFiles must then attach FieldInfo objects to every update field and
 * rule, because isExecuteFlag and testFields read them without a null check. execute checks the
 * grouped rules, validates and fills the field values, has ServiceDAO write the table with the
 * resulting columns, then runs each child in order. The FieldInfo objects passed in are shared
 * state: testFields marks them as filled so later functions reuse their values.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.ColumnInfo;
import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.dao.ServiceDAO;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class FuncLib {
	
	  private static final Logger _logger = Logger
	  .getLogger(FuncLib.class);

	  
	private long  funcId;
	/**
	 * Stays -1 when the PARENT_FUNC_ID column is null.
	 */
	private long parentId=-1;
	private String tableName;
	private String comments;
	private UpdateField[] updateFields=null;
	/**
	 * Child functions, loaded from rows whose PARENT_FUNC_ID equals this funcId; toArray leaves it
	 * null when no rows are found.
	 */
	private FuncLib[] funcLibs=null;
	private RuleCond[] rules=null;
	/**
	 * Passed through to ServiceDAO.executeUpdateTable; the value 3 makes execute skip its own
	 * write.
	 */
	private int actionType;
	
	/**
	 * Returns null when no FUNC_LIB row matches both keys, and otherwise reads only the first row.
	 * Rules are read ordered by GROUP_ID because isExecuteFlag treats each run of equal group ids
	 * as one group. Children are found by PARENT_FUNC_ID alone. Each is then reloaded through this
	 * method with the same serviceId, so a child stored under another service comes back null and
	 * is dropped.
	 */
	public static FuncLib findByPrimaryKey(ServiceDAO dao, long serviceId,long funcId)throws Exception {
		
	    if (dao == null)
	        throw new Exception("取[功能组件]出错，没有传入有效的数据访问句柄");
	    
	    ArrayList list = new ArrayList();
	    ColumnInfo.addColumn(list, "SERVICE_ID", new Long(serviceId));
	    ColumnInfo.addColumn(list, "FUNC_ID", new Long(funcId));
	    StringBuffer strBuf = new StringBuffer();
	    strBuf.append("SELECT * FROM " + "FUNC_LIB")
	    .append(" WHERE ")
	    .append("FUNC_ID=:FUNC_ID AND SERVICE_ID=:SERVICE_ID");
	    QueryResult rs = dao.queryDataBySql(strBuf.toString(), ColumnInfo.toArray(list));
	    if (rs.getRecordCount() == 0) {
	        _logger.info("      没有功能函数");
	        return null;
	    }
	    int row=0;
	    FuncLib funcLib = new FuncLib();
	    funcLib.setFuncId(rs.getlong(row, "FUNC_ID"));
	    if(!rs.isNull(row, "PARENT_FUNC_ID"))
	    	funcLib.setParentId(rs.getlong(row, "PARENT_FUNC_ID"));
	    
	    funcLib.setTableName(rs.getString(row, "TABLE_NAME"));
	    funcLib.setComments(rs.getString(row, "COMMENTS"));
	    funcLib.setActionType(rs.getInt(row, "ACTION_TYPE"));
	    
	    
	    ArrayList rules = new ArrayList();
	    strBuf = new StringBuffer();
	    ColumnInfo.clear(list);
	    ColumnInfo.addColumn(list, "FUNC_ID",funcLib.getFuncId());
	    strBuf.append("SELECT * FROM " + "RULE_COND")
	    .append(" WHERE ").append("FUNC_ID = :FUNC_ID ORDER BY GROUP_ID,FUNC_ID");
		QueryResult rsRules = dao.queryDataBySql(strBuf.toString(), ColumnInfo.toArray(list));
		for(int i=0;i<rsRules.getRecordCount();i++) {
			RuleCond cond = new RuleCond();
			cond.setRuldId(rsRules.getlong(i, "RULE_ID"));
			cond.setFieldId(rsRules.getlong(i, "FIELD_ID"));
			cond.setCompType(rsRules.getString(i, "COMP_TYPE"));
			DataValue dataValue = DataValue.findByPrimaryKey(dao, rsRules.getlong(i, "DATA_ID"));
			cond.setDataValue(dataValue);
			cond.setGroupId(rsRules.getlong(i, "GROUP_ID"));
			rules.add(cond);
		}
		funcLib.setRules(RuleCond.toArray(rules));
		
		ArrayList updateFields = new ArrayList();
		strBuf = new StringBuffer();
		ColumnInfo.clear(list);
	    ColumnInfo.addColumn(list, "FUNC_ID",funcLib.getFuncId());
	    strBuf.append("SELECT * FROM " + "UPDATE_FIELD")
	    .append(" WHERE ").append("FUNC_ID=:FUNC_ID ORDER BY FIELD_ID");
		QueryResult rsUpdateField = dao.queryDataBySql(strBuf.toString(), ColumnInfo.toArray(list));
		for(int i=0;i<rsUpdateField.getRecordCount();i++) {
			UpdateField updateField = new UpdateField();
			updateField.setFuncId(rsUpdateField.getlong(i, "FUNC_ID"));
			updateField.setFieldId(rsUpdateField.getlong(i, "FIELD_ID"));
			updateField.setFieldName(rsUpdateField.getString(i, "FIELD_NAME"));
			// The flag is true only when WHERE_FLAG equals the string TRUE; any other value gives
			// false.
			updateField.setWhereFlag(CommonHelper.isEquals(rsUpdateField.getString(i, "WHERE_FLAG"),"TRUE"));
			updateFields.add(updateField);
			
		}
		funcLib.setUpdateFields(UpdateField.toArray(updateFields));
		_logger.info("      函数:"+funcLib.getFuncId()+","
				+(CommonHelper.isEmpty(rules)?"无条件":("有"+rules.size()+"个条件，才能"))
				+"修改"+funcLib.getTableName()+"表,更新"+updateFields.size()+"个字段"+",数据表说明:"+funcLib.getComments());
		
		ArrayList list1 = new ArrayList();
	    strBuf = new StringBuffer();
	    ColumnInfo.clear(list);
	    ColumnInfo.addColumn(list, "PARENT_FUNC_ID",funcLib.getFuncId());
	    strBuf.append("SELECT * FROM " + "FUNC_LIB")
	    .append(" WHERE ").append("PARENT_FUNC_ID=:PARENT_FUNC_ID");
		rsRules = dao.queryDataBySql(strBuf.toString(), ColumnInfo.toArray(list));
		for(int i=0;i<rsRules.getRecordCount();i++) {
			FuncLib cond = findByPrimaryKey(dao, serviceId,rsRules.getlong(i, "FUNC_ID"));
			if(cond!=null)
				list1.add(cond);
		}
		// Because toArray returns null for an empty list, a leaf function ends up with a null
		// funcLibs rather than an empty array.
		funcLib.setFuncLibs(toArray(list1));
	    
	    return funcLib;
	    
	}
	
	public  long getFuncId() {
		return funcId;
	}
	public  void setFuncId(long funcId) {
		this.funcId = funcId;
	}
	public  String getTableName() {
		return tableName;
	}
	public  void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public  String getComments() {
		return comments;
	}
	public  void setComments(String comments) {
		this.comments = comments;
	}
	public  UpdateField[] getUpdateFields() {
		return updateFields;
	}
	public  void setUpdateFields(UpdateField[] updateFields) {
		this.updateFields = updateFields;
	}
	public int getActionType() {
		return actionType;
	}
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	public  FuncLib[] getFuncLibs() {
		return funcLibs;
	}
	public  void setFuncLibs(FuncLib[] funcLibs) {
		this.funcLibs = funcLibs;
	}
	public  RuleCond[] getRules() {
		return rules;
	}
	public  void setRules(RuleCond[] rules) {
		this.rules = rules;
	}
	public  long getParentId() {
		return parentId;
	}
	public  void setParentId(long parentId) {
		this.parentId = parentId;
	}
	
	
	/**
	 * Looks up each update field and rule by its fieldId in fields, stores the match, then repeats
	 * for every child. It has to run before execute, because isExecuteFlag and testFields
	 * dereference these FieldInfo objects.
	 */
	public void applyUpdateFiles(FieldInfo[] fields) {
		if(!CommonHelper.isEmpty(this.updateFields)) {
			for(int i=0;i<this.updateFields.length;i++) {
				if(this.updateFields[i]!=null) 
					this.updateFields[i].setFieldInfo(FieldInfo.findByFieldId(fields,this.updateFields[i].getFieldId()));
			}
		}
		if(!CommonHelper.isEmpty(this.rules)) {
			for(int i=0;i<this.rules.length;i++) {
				if(this.rules[i]!=null) 
					this.rules[i].setFieldInfo(FieldInfo.findByFieldId(fields,this.rules[i].getFieldId()));
			}
		}
		if(!CommonHelper.isEmpty(this.funcLibs)) {
			for(int i=0;i<this.funcLibs.length;i++) {
				if(this.funcLibs[i]!=null) 
					this.funcLibs[i].applyUpdateFiles(fields);
			}
		}
		
	}
	
	/**
	 * Throws when no update fields are defined; otherwise collects each field's ColumnInfo in
	 * order, skipping nulls, for the table write.
	 */
	public ColumnInfo[] getColumnInfos()throws Exception {
		if(CommonHelper.isEmpty(this.updateFields))
			throw new Exception("在取功能组件(组件标识:"+this.funcId+")所需要的列信息时出错，因为没有定义业务组件所需要的字段信息。");
		
		ArrayList list = new ArrayList();
		for(int i=0;i<this.updateFields.length;i++) {
			ColumnInfo columnInfo=this.updateFields[i].getColumnInfo();
			if(columnInfo!=null)
				list.add(columnInfo);
		}
		ColumnInfo[] columns=ColumnInfo.toArray(list);
		
		return columns;
	}
	
	
	/**
	 * return true,执行成功
	 */
	public boolean execute(ServiceDAO dao,Param[] params,int rowIndex) throws Exception {
		// ret stays true when the rules fail, so a skipped write still lets the children run; a
		// negative count from the DAO makes it false and stops the children.
		boolean ret = true;
		_logger.info("执行["+this.getFuncId()+"],说明:"+this.getComments());
		// Action type 3 writes nothing but still runs the children.
		if(this.actionType==3) {
			_logger.info("==== 空操作 ====");
		} else {
			if(isExecuteFlag(dao,params,rowIndex)) {
				if(!testFields(dao,params,rowIndex))
					return false;
				ColumnInfo[] cloumnInfos=getColumnInfos();
				int count = dao.executeUpdateTable(this.actionType,this.tableName, cloumnInfos);
				ret = (count>=0);
			}
		}
		
		// Children run in array order, and the first false result stops the rest and is returned.
		if(ret && !CommonHelper.isEmpty(this.funcLibs)) {
			for(int i=0;i<this.funcLibs.length;i++) {
				ret = this.funcLibs[i].execute(dao,params, rowIndex);
				if(!ret) return false;
			}
		}
		return ret;
	}
	
	
	
	/**
	 * Rules with equal, adjacent groupId values form a group that passes when any one of its rules
	 * passes, and the function runs only when every group passes. execFlag holds the current
	 * group's result and execFlag1 the result of the earlier groups. At a group change the old
	 * result moves into execFlag1, so once a group fails no later rule is evaluated. For groups
	 * 1:[a,b] and 2:[c], a true skips b, c is checked next, and the result is (a or b) and c.
	 */
	public boolean isExecuteFlag(ServiceDAO dao,Param[] params,int rowIndex) throws Exception {
		//注意只有参数满足条件后才能执行
		if(CommonHelper.isEmpty(this.rules)) return true;
		//判断条件
		boolean execFlag = true;
		boolean execFlag1 = true;
		long gId = -1;
		for(int i=0;i<this.rules.length;i++) {
			RuleCond cond = this.rules[i];
			if(gId!=cond.getGroupId()) { 
				execFlag1 = execFlag; 
				execFlag = false; 
				gId=cond.getGroupId(); 
			}
			if(execFlag1 && !execFlag) {
				Param param = Param.findParam(params, cond.getFieldInfo().getParamName());
				if(param!=null) {
					int flag = 0;
					String value = cond.getDataValue().getValue(dao);
					// rowIndex selects which of the parameter's values is compared. A01 passes
					// when the values are equal, A02 when compareTo reports the parameter value
					// greater, A03 when it reports it smaller; any other code fails.
					flag = CommonHelper.compareTo(param.getParamValues()[rowIndex], value);
					
					if(flag<0) 
						execFlag = CommonHelper.isEquals(cond.getCompType(), "A03");
					else if(flag>0) 
						execFlag = CommonHelper.isEquals(cond.getCompType(), "A02");
					else
						execFlag = CommonHelper.isEquals(cond.getCompType(), "A01");
					
				} else {
					// A rule whose parameter was not sent aborts the whole check with an exception
					// rather than failing its group.
					String msg = "前台没有传入参数["+cond.getFieldInfo().getParamName()+"],在判断条件时出错。";
					throw new Exception(msg);
				}
			}
		}
		execFlag = ((execFlag1) && (execFlag));
		_logger.info("判断["+this.rules.length+"]个条件"+(execFlag?"成立,可以":"不成立,不可以")+"执行["+this.getFuncId()+"]函数操作。");
		return execFlag;
	}
	
	/**
	 * Fills each update field's FieldInfo for row rowIndex, from its DataValue when it has one,
	 * otherwise from the matching input parameter. A FieldInfo already marked first is skipped, so
	 * one shared with an earlier function keeps the value set there. Every problem is appended to
	 * msg and a single exception is thrown at the end, so the method either returns true or
	 * throws.
	 */
	public boolean testFields(ServiceDAO dao,Param[] params,int rowIndex) throws Exception {
		boolean ret = true;
		String msg="检查输入参数是否有效";
		for(int i=0;i<this.updateFields.length;i++) {
			FieldInfo fieldInfo = this.updateFields[i].getFieldInfo();
			if(!fieldInfo.isFirst()) {
				fieldInfo.setFirst(true);
				fieldInfo.setVisable(true);
				if(fieldInfo.getDataValue()!=null)
					fieldInfo.setFieldValue(fieldInfo.getDataValue().getValue(dao));
				else {
					Param param = fieldInfo.findInputParam(params);
					if(param!=null) {
						String[] values = param.getParamValues();
						// An empty value becomes null for a nullable field and is an error for a
						// required one.
						if(CommonHelper.isEmpty(values[rowIndex])) {
							if(fieldInfo.isNull())
								fieldInfo.setFieldValue(null);
							else {
								ret = false;
								msg +=("\r\n  字段"+fieldInfo.getFieldName()
										+"["+fieldInfo.getComments()+"]值不能为空");
							}
						} else {
							if(fieldInfo.checkValue(values[rowIndex])) 
								fieldInfo.setFieldValue(values[rowIndex]);
							else {
								ret = false;
								msg +=("\r\n  字段"+fieldInfo.getFieldName()
										+"["+fieldInfo.getComments()+"]值与数据库的类型不一致");
							}
						}
					}
					else {
						// A missing parameter hides a nullable field by clearing its visable flag;
						// for a required field it is an error.
						if(fieldInfo.isNull()) 
							fieldInfo.setVisable(false);
						else {
							ret = false;
							msg +=("\r\n  字段"+fieldInfo.getFieldName()+"["+fieldInfo.getComments()+"]必需传入值");
						}
					}
				}
			}
		}
		if(!ret) 
			throw new Exception(msg);
		return ret;
	}
	/**
	 * Returns null, not an empty array, when the list is empty.
	 */
	public static FuncLib[] toArray(ArrayList list) {
		FuncLib[] funcLibs=null;
		if(!CommonHelper.isEmpty(list)) {
			funcLibs = new FuncLib[list.size()];
			for(int i=0;i<list.size();i++) 
				funcLibs[i]=(FuncLib)list.get(i);
		}
	    return funcLibs;
			
	}

}
