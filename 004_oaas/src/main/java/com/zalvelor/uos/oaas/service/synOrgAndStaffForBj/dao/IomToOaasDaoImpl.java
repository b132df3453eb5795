/*
 * Reads organisation, staff and job rows from the UOS tables as column-name maps and writes staff
 * records and log rows into interface tables, all through Spring JDBC templates over the data
 * source the base DAO supplies. Each query or update method catches its own exceptions and logs
 * them, so lookups return null and string methods return "" instead of throwing, and callers must
 * check results. Batch ids join a database timestamp to six digits of a sequence value drawn
 * through getSeqValue, which insertInfStaffInfo also uses for its row key.
 */
package com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.helpers.AbstractDAOImpl;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.ParameterDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class IomToOaasDaoImpl extends AbstractDAOImpl implements IomToOaasDao {
	
	private JdbcTemplate jdbcTemplate ;
	
	private static Logger logger = Logger.getLogger(IomToOaasDaoImpl.class);
	
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate ;
	
	/**
	 * Selects which date-format SQL getBatchId sends; stays "Oracle" unless the constructor's
	 * parameter lookup yields a non-empty value.
	 */
	private String dbtype = "Oracle" ;
	
	public IomToOaasDaoImpl() throws DAOSysException {
		super();
		// Both templates wrap the same data source: the plain one for positional ? statements, the
		// named one for getSQLValue's :name parameters, whose names must match the keys of the
		// params map.
		jdbcTemplate  = new JdbcTemplate(getDataSource());
		namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(getDataSource());
		ParameterManager pm = new ParameterManager();
		ParameterDTO parameterDTO = new ParameterDTO();
		// A failed parameter lookup is only printed; dbtype keeps its default and construction
		// still succeeds.
		try {
			parameterDTO = pm.findParameter("com.zalvelor.uos.dbtype");
			if(parameterDTO!=null&&parameterDTO.getValue()!=null&&
					!parameterDTO.getValue().equalsIgnoreCase("")){
				dbtype =parameterDTO.getValue();
			}
		} catch (UOSException e) {
			e.printStackTrace();
		}
				
	}
	
	
	
	public Map getSQLValue(String SQL ,Map params) throws Exception {
		Map TEMP_Map = null ;
		try{
			// queryForMap demands exactly one row; zero or several rows throw, are caught below,
			// and the caller gets null for a miss and an error alike.
			TEMP_Map = namedParameterJdbcTemplate.queryForMap(SQL, params);
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"参数 "+params+"异常!此属性被忽略!",e);
		}
		return TEMP_Map ;
	}
	/**
	 *  根据ORG_ID 获取组织的信息
	 * @param ORG_ID
	 * @return
	 * @throws Exception
	 */
	public Map getOrgInfo(Long ORG_ID) throws Exception {
		Map TEMP_Map = null ;
		String SQL = " SELECT UOS_ORG.ORG_ID , UOS_ORG.ORG_NAME , UOS_ORG.ORG_CODE , UOS_ORG.PARENT_ID , UOS_AREA.AREA_NAME"
				+" FROM UOS_ORG , UOS_AREA " 
				+" WHERE UOS_ORG.ORG_ID = ?" 
				+" AND UOS_ORG.area_id = UOS_AREA.AREA_ID  " ;
		try{
			
			// The inner join to UOS_AREA means an org whose area_id has no area row comes back
			// null, the same as an unknown ORG_ID.
			TEMP_Map = jdbcTemplate.queryForMap(SQL,new Object[]{ORG_ID});
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"参数 "+ORG_ID+"异常!此属性被忽略!",e);
		}
		return TEMP_Map ;
	}
	
	/**
	 *  	按 JOB_NAME NOT LIKE 'JOB%'  根据员工获取组织的信息
	 * @param staff_id
	 * @return
	 * @throws Exception
	 */
	public Map getOrgInfoByStaff(Long staff_id) throws Exception {
		Map TEMP_Map = null ;
		// A staff member holding two or more jobs whose names do not start with JOB matches
		// several rows, so queryForMap fails and null is returned rather than one of them.
		String SQL = " SELECT UOS_ORG.ORG_ID , UOS_ORG.ORG_NAME , UOS_ORG.ORG_CODE , UOS_ORG.PARENT_ID , UOS_AREA.AREA_NAME , UOS_JOB.JOB_ID  " 
					+" FROM UOS_ORG , UOS_AREA , UOS_JOB_STAFF , UOS_JOB " 
					+"  WHERE  UOS_JOB_STAFF.STAFF_ID = ? " 
					+"  AND UOS_JOB_STAFF.job_id= UOS_JOB.job_id AND UOS_JOB.org_id = UOS_ORG.org_id " 
					+"  AND UOS_ORG.area_id = UOS_AREA.AREA_ID " 
					+"  AND JOB_NAME NOT LIKE 'JOB%'  " ;
		try{
			
			TEMP_Map = jdbcTemplate.queryForMap(SQL,new Object[]{staff_id});
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"参数 "+staff_id+"异常!此属性被忽略!",e);
		}
		return TEMP_Map ;
	}
	
	/**
	 * 获取JOB的详细信息
	 * @param ID
	 * @return
	 * @throws Exception
	 */
	public Map getJobInfo(Long ID) throws Exception {
		Map TEMP_Map = null ;
		String SQL = " SELECT JOB_ID,JOB_NAME,ORG_ID FROM UOS_JOB WHERE JOB_ID = ? " ;
		try{
			
			TEMP_Map = jdbcTemplate.queryForMap(SQL,new Object[]{ID});
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"参数 "+ID+"异常!此属性被忽略!",e);
		}
		return TEMP_Map ;
		
	}
	
	
	public Map getStaffInfo(Long ID) throws Exception {
		Map TEMP_Map = null ;
		String SQL = " SELECT staff_id,staff_name ,staff_code,username,office_tel , mobile_tel ,email ,address1  FROM UOS_STAFF WHERE STAFF_ID =  ? " ;
		try{
			
			// As with the other lookups, an unknown STAFF_ID and a database error both give null.
			TEMP_Map = jdbcTemplate.queryForMap(SQL,new Object[]{ID});
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"参数 "+ID+"异常!此属性被忽略!",e);
		}
		return TEMP_Map ;
		
	}
	

	/**
	 * 批次号 = 当前时间(yyyyMMddHHmmss) + 6位序列号
	 * @return
	 * @throws Exception
	 */
	public String getBatchId() throws Exception {
		Map TEMP_Map = null ;
		String batchId = "" ;
		String SQL = "" ;
		// Any dbtype other than Oracle, compared case-insensitively, gets the %-style format
		// pattern instead.
		if(dbtype.equalsIgnoreCase("Oracle")){
			SQL = 	 " SELECT  TO_CHAR(sysdate, 'YYYYMMDDHH24MISS') SYSDATE_INFO FROM DUAL  " ;
		}else{
			SQL = " SELECT  TO_CHAR(sysdate, '%Y%m%d%H%M%S')  SYSDATE_INFO FROM DUAL     " ;
		}
		String syDate = "" ;
		String sqlStr = "000000" ;
		String seqbatchId = "" ;
		String strReturn = "" ;
		try{
			
			TEMP_Map = jdbcTemplate.queryForMap(SQL);
			if(TEMP_Map!=null){
				// With the Oracle pattern this is a 14-digit year-to-second string.
				syDate = TEMP_Map.get("SYSDATE_INFO").toString();
			}
			// getSeqValue returns "" rather than null on failure, so length is 0 and the padding
			// branch yields "000000".
			String Seq_Batch_id = getSeqValue("batch_id_seq") ;
			int length = 0 ;
			if(Seq_Batch_id!=null){
				length = Seq_Batch_id.length();
			}
			// Normalises the sequence value to six characters: "42" becomes "0000" + "42" =
			// "000042", while "12345678" keeps its last six, "345678".
			if(length <6 ){
				seqbatchId = sqlStr.substring(0,6-length)+Seq_Batch_id ;
			}else if(length ==6){
				seqbatchId = Seq_Batch_id ;
			}else if(length >6){
				seqbatchId = Seq_Batch_id.substring(length-6);
			}
			// A failure in the date query jumps to the catch before the sequence is read, and the
			// method then returns "".
			strReturn = syDate+seqbatchId ;
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"异常!此属性被忽略!",e);
		}
		return strReturn ;
		
	}
	
	/**
	 * 获取序列的下一个值
	 * @param Seq_name  seq_name
	 * @return
	 * @throws Exception
	 */
	public String getSeqValue(String Seq_name) throws Exception {
		Map TEMP_Map = null ;
		String seq = "" ;
		// The sequence name is spliced into the statement text because identifiers cannot be bound
		// as ? parameters; this class itself passes only fixed literal names.
		String SQL = "  select  "+Seq_name+".nextval SEQ FROM DUAL " ;
		try{
			
			TEMP_Map = jdbcTemplate.queryForMap(SQL);
			if(TEMP_Map!=null){
				// On any failure seq stays "", which getBatchId pads to zeros and
				// insertInfStaffInfo stores as the row key.
				seq = TEMP_Map.get("SEQ").toString();
			}
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+"异常!此属性被忽略!",e);
		}
		return seq ;
		
	}
	
	/**
	 *  更新员工信息
	 * @param staff_code
	 * @param old_staff_code
	 * @return
	 * @throws Exception
	 */
	public String updateStaffCodeInfo(String staff_code,String old_staff_code)throws Exception  {
		// In the SET list the right-hand staff_code refers to the value before the update, so
		// comments receives the old code; every row holding old_staff_code is changed.
		String SQL = "  update uos_staff set staff_code = ?,comments =   staff_code , update_date = sysdate  where staff_code = ? " ;
		try{
			jdbcTemplate.update(SQL,new Object[]{staff_code,old_staff_code});
		}catch(Exception e)
		{
			logger.error("查询SQL "+SQL+staff_code+" "+old_staff_code+"异常!此属性被忽略!",e);
		}
		// Returns "" however many rows matched and whether or not the update failed.
		return "" ;
	}
	public String insertInfStaffInfo(Map staff_Map )throws Exception{
		String SQL = "  INSERT INTO inf_uos_staff (inf_seq,Batch_ID,Count,Employee_Code, "
					+"  Employee_Name,Gender,Birthday,Employee_Sort,Employee_Status,Province_Code,"
					+"  Province_Name,Duty_Name,Post_Code,Post_Name,Mobile_Phone,Telephone,"
					+"  Email,Update_Time,Org_Name,CREATE_DATE,state,state_date) "
					+"  values ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,'10A',sysdate ) " ;
		try{
			String Seq_Batch_id = getSeqValue("inf_uos_staff_seq") ;
			List<String> params = new ArrayList<String>();
			// The nineteen bound values must follow the column list order: the new
			// inf_uos_staff_seq value first, then eighteen map entries; a missing key binds "".
			params.add(Seq_Batch_id);
			if(staff_Map.get("BATCH_ID")!=null){params.add(staff_Map.get("BATCH_ID").toString()); }else{params.add("");}
			if(staff_Map.get("COUNT")!=null){params.add(staff_Map.get("COUNT").toString()); }else{params.add("");}
			if(staff_Map.get("EMPLOYEE_CODE")!=null){params.add(staff_Map.get("EMPLOYEE_CODE").toString()); }else{params.add("");}
			if(staff_Map.get("EMPLOYEE_NAME")!=null){params.add(staff_Map.get("EMPLOYEE_NAME").toString()); }else{params.add("");}
			if(staff_Map.get("GENDER")!=null){params.add(staff_Map.get("GENDER").toString()); }else{params.add("");}
			if(staff_Map.get("BIRTHDAY")!=null){params.add(staff_Map.get("BIRTHDAY").toString()); }else{params.add("");}
			if(staff_Map.get("EMPLOYEE_SORT")!=null){params.add(staff_Map.get("EMPLOYEE_SORT").toString()); }else{params.add("");}
			
			if(staff_Map.get("EMPLOYEE_STATUS")!=null){params.add(staff_Map.get("EMPLOYEE_STATUS").toString()); }else{params.add("");}
			if(staff_Map.get("PROVINCE_CODE")!=null){params.add(staff_Map.get("PROVINCE_CODE").toString()); }else{params.add("");}
			if(staff_Map.get("PROVINCE_NAME")!=null){params.add(staff_Map.get("PROVINCE_NAME").toString()); }else{params.add("");}
			if(staff_Map.get("DUTY_NAME")!=null){params.add(staff_Map.get("DUTY_NAME").toString()); }else{params.add("");}
			
			if(staff_Map.get("POST_CODE")!=null){params.add(staff_Map.get("POST_CODE").toString()); }else{params.add("");}
			if(staff_Map.get("POST_NAME")!=null){params.add(staff_Map.get("POST_NAME").toString()); }else{params.add("");}
			if(staff_Map.get("MOBILE_PHONE")!=null){params.add(staff_Map.get("MOBILE_PHONE").toString()); }else{params.add("");}
			if(staff_Map.get("TELEPHONE")!=null){params.add(staff_Map.get("TELEPHONE").toString()); }else{params.add("");}
			if(staff_Map.get("EMAIL")!=null){params.add(staff_Map.get("EMAIL").toString()); }else{params.add("");}
			if(staff_Map.get("UPDATE_TIME")!=null){params.add(staff_Map.get("UPDATE_TIME").toString()); }else{params.add("");}
			if(staff_Map.get("ORG_NAME")!=null){params.add(staff_Map.get("ORG_NAME").toString()); }else{params.add("");}
			
			// Every value is bound as a string, so any non-text column relies on database-side
			// conversion; CREATE_DATE, state and state_date are filled in the SQL itself.
			jdbcTemplate.update(SQL,params.toArray());
		}catch(Exception e)
		{
			logger.error("执行SQL "+SQL+"异常!此属性被忽略!",e);
		}
		return "" ;
	}
	public String insertInfLogForRsas(Map params )throws Exception{
		String SQL = "  INSERT INTO  INF_LOG_FOR_RSAS  (  BATCH_ID\t,FUNC_TYPE\t,  "
					+" ORG_ID ,STAFF_ID ,STFF_CODE , STAFF_NAME,SEND_XML ,RETURN_XML,  "
					+" CREATE_DATE,COMMENTS ) VALUES ( ?,?,?,?,?,?,?,?,SYSDATE,?  )  " ;
		try{
			List<String> sql_Params = new ArrayList<String>();
			if(params.get("BATCH_ID")!=null){sql_Params.add(params.get("BATCH_ID").toString()); }else{sql_Params.add("");}		
			if(params.get("FUNC_TYPE")!=null){sql_Params.add(params.get("FUNC_TYPE").toString()); }else{sql_Params.add("");}		
			if(params.get("ORG_ID")!=null){sql_Params.add(params.get("ORG_ID").toString()); }else{sql_Params.add("");}		
			if(params.get("STAFF_ID")!=null){sql_Params.add(params.get("STAFF_ID").toString()); }else{sql_Params.add("");}		
			// The key is read as spelled, STFF_CODE, matching the column; a map carrying
			// STAFF_CODE instead binds "".
			if(params.get("STFF_CODE")!=null){sql_Params.add(params.get("STFF_CODE").toString()); }else{sql_Params.add("");}		
			if(params.get("STAFF_NAME")!=null){sql_Params.add(params.get("STAFF_NAME").toString()); }else{sql_Params.add("");}		
			if(params.get("SEND_XML")!=null){
				// Keeps at most 900 characters of each XML: a 902-character message is cut to 900,
				// but one of exactly 901 is stored whole because the test is > 901.
				if(params.get("SEND_XML").toString().length()>901){
					sql_Params.add(params.get("SEND_XML").toString().substring(0, 900));  
				}else{
					sql_Params.add(params.get("SEND_XML").toString());  
				}
			}else{sql_Params.add("");}		
			if(params.get("RETURN_XML")!=null){
				// Same cut as SEND_XML, so both stored XML values share the 900-character limit.
				if(params.get("RETURN_XML").toString().length()>901){
					sql_Params.add(params.get("RETURN_XML").toString().substring(0, 900)); 
				}else{
					sql_Params.add(params.get("RETURN_XML").toString()); 
				}
				
			}else{sql_Params.add("");}		
			if(params.get("COMMENTS")!=null){sql_Params.add(params.get("COMMENTS").toString()); }else{sql_Params.add("");}	
			
			// Nine placeholders bound in column order, with CREATE_DATE taken from SYSDATE;
			// failures are logged and "" is returned either way.
			jdbcTemplate.update(SQL,sql_Params.toArray());
		}catch(Exception e)
		{
			logger.error("执行SQL "+SQL+"异常!此属性被忽略!",e);
		}
		return "" ;
	}

	
	

}
