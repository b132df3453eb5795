/*
 * Reads organization and staff records through the DAO, builds XML request documents from them,
 * sends them with IomToRsasClient and turns the reply into a six-slot String array. synOrg,
 * synStaff and queryStaffCode each run the same sequence: take a batch id from the DAO, build a
 * Request document with CtrlInfo and DataInfo, build a separate Esb header with makeHeadString
 * using that batch id as MsgId, call callRsas, record the exchange with insertLogForRsas, then
 * parse the reply with analyzeXml. All three share the logger, the single DAO instance and the
 * service-code constants. Each of them catches every Exception, so a failure reaches the caller as
 * the default failure result, not as a thrown exception.
 */
package com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.bl;

import com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao.IomToOaasDao;
import com.zalvelor.uos.oaas.service.synOrgAndStaffForBj.dao.IomToOaasDaoImpl;
import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.QName;

public class OaasForRsasManager
{
    private Logger logger = Logger.getLogger(OaasForRsasManager.class.getName());
    /**
     * One DAO per manager instance. Every database read, batch id and log insert in this class
     * goes through it.
     */
    private IomToOaasDao iomToOaasDao = new IomToOaasDaoImpl();
    
    /**
     * Service codes written into the header's ServCode element by makeHeadString. The organization
     * sync, staff query and staff sync each pass their own code.
     */
    private static String SRV_CODE_SYN_ORG ="10.1109.dealOrganization.SynReq";
    private static String SRV_CODE_QRY_STAFF ="10.1109.queryEmployee.SynReq";
    private static String SRV_CODE_SYN_STAFF ="10.1109.dealEmployee.SynReq";
	/**
	 * Sends one organization record, looked up by orgId, as a dealOrganization request and returns
	 * the parsed reply array.
	 */
	@SuppressWarnings("unchecked")
	public String[] synOrg(Long orgId, String operType) throws Exception
	{
		Map orgMap =null;
		String bacthId = null;
		Document doc = null;
		String returnXml =null;
		//默认状态失败
		String str[] =new String[6];
		str[0] ="0";
		str[1] ="处理失败";
		IomToRsasClient  rsasClient =new IomToRsasClient();
        try
        {
        	logger.info("===================synOrg===========================");
        	// ORG_ID and ORG_NAME are read below without null checks. A missing record or a null
        	// in either column throws NullPointerException, which the catch turns into the default
        	// failure array.
        	orgMap = iomToOaasDao.getOrgInfo(orgId);
        	//组织单元的sendxml
			bacthId = iomToOaasDao.getBatchId();
			doc = XMLDom4jUtils.createDocument();
		
			Element reqElem = doc.addElement(new QName("Request"));
			
			Element headElem = XMLDom4jUtils.appendChild(reqElem,"CtrlInfo");
			Element sendElem = XMLDom4jUtils.appendChild(headElem,"Sender");
			sendElem.addText("1101");
			Element batchIdElem = XMLDom4jUtils.appendChild(headElem,"BatchID");
			batchIdElem.addText(bacthId);//批次号
			Element operElem =XMLDom4jUtils.appendChild(headElem,"OperType");
			operElem.addText(operType);
			Element typeElem =XMLDom4jUtils.appendChild(headElem,"DelType");
			typeElem.addText("0");
				
			Element dataElem = XMLDom4jUtils.appendChild(reqElem,"DataInfo");
			Element orgElem =XMLDom4jUtils.appendChild(dataElem,"Orgnization");
			
			Element orgIdElem =XMLDom4jUtils.appendChild(orgElem,"OrgID");
			orgIdElem.addText(orgMap.get("ORG_ID").toString());//组织单元id
			Element orgNameElem = XMLDom4jUtils.appendChild(orgElem,"OrgName");
			orgNameElem.addText(orgMap.get("ORG_NAME").toString());//组织单元名称
			Element orgCodeElem = XMLDom4jUtils.appendChild(orgElem,"OrgCode");
			// Optional columns still produce their element, with empty text, so the request always
			// has the same element layout.
			if(orgMap.get("ORG_CODE")!=null){
			  orgCodeElem.addText(orgMap.get("ORG_CODE").toString());//组织单元代码
			}else{
			  orgCodeElem.addText("");//组织单元代码
			}
			Element parentIdElem = XMLDom4jUtils.appendChild(orgElem,"ParentOrgID");
			if(orgMap.get("PARENT_ID")!=null){
			  parentIdElem.addText(orgMap.get("PARENT_ID").toString());//父级组织单元ID
			}else{
			  parentIdElem.addText("");//父级组织单元ID
			}
			// ParentOrgName, OrgType, OrgSeq and OrgLevel are always sent empty. Only the id,
			// name, code, parent id and province come from the database.
			Element parentNameElem = XMLDom4jUtils.appendChild(orgElem,"ParentOrgName");
			parentNameElem.addText("");//父级组织单元名称
			Element provinceElem =XMLDom4jUtils.appendChild(orgElem,"Province");
			if(orgMap.get("AREA_NAME")!=null){
			  provinceElem.addText(orgMap.get("AREA_NAME").toString());//省份
			}else{
			  provinceElem.addText("");
			}
			Element orgElemType = XMLDom4jUtils.appendChild(orgElem,"OrgType");
			orgElemType.addText("");//组织单元类型
			Element orgSeqElem = XMLDom4jUtils.appendChild(orgElem,"OrgSeq");
			orgSeqElem.addText(""); //组织顺序号
			Element levelElem = XMLDom4jUtils.appendChild(orgElem,"OrgLevel");
			levelElem.addText("");//组织级别
			// The header is a separate XML string passed as the third argument of callRsas. The
			// first argument is the operation name.
			returnXml =makeHeadString(bacthId,SRV_CODE_SYN_ORG);
			String sendXml =doc.asXML();
			logger.info(sendXml);
			String revXml= rsasClient.callRsas("dealOrganization", sendXml, returnXml);
			logger.info("返回的xml..."+revXml);
			// The exchange is logged before the reply is parsed. insertLogForRsas catches its own
			// errors, so a logging failure does not stop parsing. Only the org id slot is filled.
			this.insertLogForRsas(bacthId, "dealOrganization", orgId.toString(), "", "", "",sendXml, revXml);
			// analyzeXml also scans DataInfo for Employee elements. For an organization reply
			// without them, slots 4 and 5 come back as empty strings.
			str = this.analyzeXml(revXml,"dealOrganization");
        	
        }catch(Exception e)
        {
            e.printStackTrace();
            logger.error("查询异常了，异常信息是:"+e.getMessage(),e);
        }
        return str;
	}
	
	/**
	 * 往第三方系统同步员工
	 * @param staffId
	 * @param operType
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String[] synStaff(Long staffId, String operType) throws Exception
	{
		Map staffMap =null;
		String bacthId = "";
		Document doc = null;
		Map orgMap = null;
		Map jobTitleMap = null;
		String httpXml ="";
		//默认状态失败
		String str[] =new String[6];
		str[0] ="0";
		str[1] ="处理失败";
        IomToRsasClient  rsasClient =new IomToRsasClient();
        try
        {
        	logger.info("===================synStaff===========================");
        	// Only STAFF_ID is read unguarded, so a missing staff record ends in the catch block
        	// with the default failure array.
        	staffMap = iomToOaasDao.getStaffInfo(staffId);
		
			bacthId = iomToOaasDao.getBatchId();
			//根据staffId查询组织信息
			orgMap =iomToOaasDao.getOrgInfoByStaff(staffId);
			if(orgMap==null)
			{
				// An empty map stands in for a missing organization row, so every later orgMap.get
				// returns null and the matching elements are sent empty.
				orgMap =new HashMap();
			}
			//根据职位ID查询职位信息
			if(orgMap!=null&& orgMap.get("JOB_ID")!=null)
			{
				// JOB_ID is parsed with new Long(toString()). A non-numeric value throws
				// NumberFormatException, which is caught and gives the failure array. Without a
				// JOB_ID, jobTitleMap stays null and the Post fields below are sent empty.
				jobTitleMap = iomToOaasDao.getJobInfo(new Long(orgMap.get("JOB_ID").toString()));
			
			}
			
			doc = XMLDom4jUtils.createDocument();
		
			Element reqElem = doc.addElement(new QName("Request"));
			Element headElem = XMLDom4jUtils.appendChild(reqElem,"CtrlInfo");
			Element sendElem = XMLDom4jUtils.appendChild(headElem,"Sender");
			sendElem.addText("1101");
			Element batchIdElem = XMLDom4jUtils.appendChild(headElem,"BatchID");
			batchIdElem.addText(bacthId);//批次号
			Element operElem =XMLDom4jUtils.appendChild(headElem,"OperType");
			operElem.addText(operType);
			// ShareFlag is fixed at "N" and SystemCode is left empty in every staff request.
			Element shareFlagElem =XMLDom4jUtils.appendChild(headElem,"ShareFlag");
			shareFlagElem.addText("N");
			Element systemCodeElem =XMLDom4jUtils.appendChild(headElem,"SystemCode");
			systemCodeElem.addText("");//系统编码
				
			Element dataElem = XMLDom4jUtils.appendChild(reqElem,"DataInfo");
			// The employee fields go under an element named "Orgnization". DataInfo therefore ends
			// up with two elements of that name, employee first and organization second (created
			// below), followed by Post.
			Element employeeElem =XMLDom4jUtils.appendChild(dataElem,"Orgnization");
			
			Element employeeIdElem =XMLDom4jUtils.appendChild(employeeElem,"EmployeeId");
			employeeIdElem.addText(staffMap.get("STAFF_ID").toString());//员工ID
			Element employeeCodeElem = XMLDom4jUtils.appendChild(employeeElem,"EmployeeCode");
			if(staffMap.get("USERNAME")!=null){
			   employeeCodeElem.addText(staffMap.get("USERNAME").toString());//员工代码(工号)
			}else{
			   employeeCodeElem.addText("");//员工代码(工号)
			}
			Element employeeNameElem = XMLDom4jUtils.appendChild(employeeElem,"EmployeeName");
			if(staffMap.get("STAFF_NAME")!=null){
			   employeeNameElem.addText(staffMap.get("STAFF_NAME").toString());//员工名称
			}else{
			   employeeNameElem.addText("");//员工名称
			}
			Element genderElem =XMLDom4jUtils.appendChild(employeeElem,"Gender");
			genderElem.addText("");//性别
			Element birDateElem = XMLDom4jUtils.appendChild(employeeElem,"Birthdate");
			birDateElem.addText("");//出生日期
			Element provinceElem = XMLDom4jUtils.appendChild(employeeElem,"Province");
			// The employee's Province comes from the organization row's AREA_NAME, not from the
			// staff record.
			if(orgMap.get("AREA_NAME")!=null){
			   provinceElem.addText(orgMap.get("AREA_NAME").toString());//员工所在省份
			}else{
			   provinceElem.addText("");//员工所在省份
			}
			Element dutyNameElem = XMLDom4jUtils.appendChild(employeeElem,"DutyName");
			dutyNameElem.addText("");//职务名称
			
			Element mobileElem = XMLDom4jUtils.appendChild(employeeElem,"MobilePhone");
			if(staffMap.get("MOBILE_TEL")!=null){
			  mobileElem.addText(staffMap.get("MOBILE_TEL").toString());//移动电话
			}else{
			  mobileElem.addText("");//移动电话
			}
			Element telephoneElem =XMLDom4jUtils.appendChild(employeeElem,"Telephone");
			if(staffMap.get("OFFICE_TEL")!=null){
			  telephoneElem.addText(staffMap.get("OFFICE_TEL").toString());//办公电话
			}else{
			  telephoneElem.addText("");//办公电话
			}
			Element emailElem = XMLDom4jUtils.appendChild(employeeElem,"Email");
			if(staffMap.get("EMAIL")!=null){
			emailElem.addText(staffMap.get("EMAIL").toString());//邮箱
			}else{
			emailElem.addText("");//邮箱
			}
			Element faxElem =XMLDom4jUtils.appendChild(employeeElem,"Fax");
			faxElem.addText("");//传真
			Element officeAddressElem = XMLDom4jUtils.appendChild(employeeElem,"OfficeAddress");
			if(staffMap.get("ADDRESS1")!=null){
			 officeAddressElem.addText(staffMap.get("ADDRESS1").toString());//办公地址
			}else{
			 officeAddressElem.addText("");
			}
			Element mailingAddressElem = XMLDom4jUtils.appendChild(employeeElem,"MailingAddress");
			mailingAddressElem.addText("");//邮寄地址
			
			//备注
			Element remarkElem = XMLDom4jUtils.appendChild(employeeElem,"Remark");
			if(staffMap.get("COMMENTS")!=null){
			  remarkElem.addText(staffMap.get("COMMENTS").toString());//备注
			}else{
			  remarkElem.addText("");
			}
			//组织
			Element orgElem = XMLDom4jUtils.appendChild(dataElem,"Orgnization");
			Element orgIdElem  = XMLDom4jUtils.appendChild(orgElem,"OrgID");
			if(orgMap.get("ORG_ID")!=null){
			  orgIdElem.addText(orgMap.get("ORG_ID").toString());//组织id
			}else{
			  orgIdElem.addText("");//组织id
			}
			
			Element orgNameElem  = XMLDom4jUtils.appendChild(orgElem,"OrgName");
			if(orgMap.get("ORG_NAME")!=null){
			orgNameElem.addText(orgMap.get("ORG_NAME").toString());//组织名称
			}else{
			orgNameElem.addText("");//组织名称
			}
			
			Element orgCodeElem = XMLDom4jUtils.appendChild(orgElem,"OrgCode");
			if(orgMap.get("ORG_CODE")!=null){
			orgCodeElem.addText(orgMap.get("ORG_CODE").toString());//组织代码
			}else{
			orgCodeElem.addText("");//组织代码
			}
			
			Element orgParentIdElem = XMLDom4jUtils.appendChild(orgElem,"ParentOrgID");
			if(orgMap.get("PARENT_ID")!=null){
			  orgParentIdElem.addText(orgMap.get("PARENT_ID").toString());//父级组织ID
			}else{
			  orgParentIdElem.addText("");//父级组织ID
			}
			
			Element orgSeqElem = XMLDom4jUtils.appendChild(orgElem,"OrgSeq");
			orgSeqElem.addText("");//组织顺序号
			
			Element orgLevelElem =XMLDom4jUtils.appendChild(orgElem,"OrgLevel");
			orgLevelElem.addText("");//组织级别
			
			Element orgElemType = XMLDom4jUtils.appendChild(orgElem,"OrgType");
			orgElemType.addText("");//组织单元类型
			
			Element orgProvince =XMLDom4jUtils.appendChild(orgElem,"Province");
			if(orgMap.get("AREA_NAME")!=null){
			 orgProvince.addText(orgMap.get("AREA_NAME").toString());//省份
			}else{
			 orgProvince.addText("");//省份
			}
			//post
			Element postElem = XMLDom4jUtils.appendChild(dataElem,"Post");
			
			Element postIdElem = XMLDom4jUtils.appendChild(postElem,"PostId");
			if((jobTitleMap!= null)&& jobTitleMap.get("JOB_ID")!=null)
			{
			   postIdElem.addText(jobTitleMap.get("JOB_ID").toString());//职位id
			}else{
			   postIdElem.addText("");//职位id
			}
			Element postCodeElem = XMLDom4jUtils.appendChild(postElem,"PostCode");
			postCodeElem.addText("");//职位代码
			Element postNameElem = XMLDom4jUtils.appendChild(postElem,"PostName");
			if((jobTitleMap!= null)&& jobTitleMap.get("JOB_NAME")!=null)
			{
			 postNameElem.addText(jobTitleMap.get("JOB_NAME").toString());//职位名称 
			}else{
			  postNameElem.addText("");//职位名称
			}
			Element postLevelElem =XMLDom4jUtils.appendChild(postElem,"PostLevel");
			postLevelElem.addText("");//职位级别
			
			Element postOrgIdElem = XMLDom4jUtils.appendChild(postElem,"OrgId");
			if((jobTitleMap!= null)&& jobTitleMap.get("ORG_ID")!=null)
			{
			 postOrgIdElem.addText(jobTitleMap.get("ORG_ID").toString());//员工隶属组织ID
			}else{
			 postOrgIdElem.addText("");//员工隶属组织ID
			}
			
			// Same header layout as the organization sync, differing only in the service code.
			httpXml =this.makeHeadString(bacthId,SRV_CODE_SYN_STAFF);//同步用户
			String sendXml =doc.asXML();
			String revXml = rsasClient.callRsas("dealEmployee", sendXml, httpXml);
			logger.info(revXml);
			// Only the staff id slot of the log row is filled. The org, code and name slots are
			// left blank.
			this.insertLogForRsas(bacthId, "dealEmployee", "", staffId.toString(), "", "",sendXml, revXml);
        	str = this.analyzeXml(revXml,"dealEmployee");

        }catch(Exception e)
        {
            e.printStackTrace();
            logger.error("查询异常了，异常信息是:"+e.getMessage(),e);
        }
        return str;
	}
	
	
	
	/**
	 * 查询员工工号
	 * @param employeeName
	 * @param orgId
	 * @param operType
	 * @param staffId
	 * @return
	 * @throws Exception
	 */
	//查询员工信息
	public String queryStaffCode(String employeeName, String orgId, String operType,String staffId) throws Exception
	{
		String bacthId = null;
		Document doc = null;
		String returnXml =null;
		String str[] =new String[6];
		//默认状态失败
		str[0] ="0";
		str[1] ="处理失败";
		str[4] ="空";
        IomToRsasClient  rsasClient =new IomToRsasClient();
        String orgName ="";
        String currEmplCode ="";
        try
        {
        	logger.info("===================queryStaffCode===========================");
        	bacthId =iomToOaasDao.getBatchId();
        	//ID直接拼入SQL，只接受数字以防注入
        	Map orgNameMap =null;
        	// The regex accepts an optional minus sign and digits after trimming, so "411" and
        	// "-5" pass while "12a" or null skips the lookup and leaves orgName as "".
        	if(orgId!=null && orgId.trim().matches("-?\\d+"))
        	{
        		orgNameMap =iomToOaasDao.getSQLValue(" SELECT ORG_NAME FROM UOS_ORG WHERE ORG_ID = "+orgId.trim(),null);
        	}
        	if(orgNameMap!=null&&orgNameMap.get("ORG_NAME")!=null)
        	{
        		orgName =orgNameMap.get("ORG_NAME").toString();
        	}
        	Map currEmplCodeMap =null;
        	// The same numeric guard applies to staffId. Without a match, CurrEmplCode is sent
        	// empty.
        	if(staffId!=null && staffId.trim().matches("-?\\d+"))
        	{
        		currEmplCodeMap =iomToOaasDao.getSQLValue(" SELECT STAFF_CODE FROM UOS_STAFF WHERE STAFF_ID = "+staffId.trim(),null);
        	}
        	if(currEmplCodeMap!=null && currEmplCodeMap.get("STAFF_CODE")!=null)
        	{
        		currEmplCode =currEmplCodeMap.get("STAFF_CODE").toString();
        	}
			doc = XMLDom4jUtils.createDocument();
		
			Element reqElem = doc.addElement(new QName("Request"));
			Element headElem = XMLDom4jUtils.appendChild(reqElem,"CtrlInfo");
			Element sendElem = XMLDom4jUtils.appendChild(headElem,"Sender");
			sendElem.addText("1101");
			Element batchIdElem = XMLDom4jUtils.appendChild(headElem,"BatchID");
			batchIdElem.addText(bacthId);
			Element operElem =XMLDom4jUtils.appendChild(headElem,"OperType");
			operElem.addText(operType);
			Element currEmplCodeElem =XMLDom4jUtils.appendChild(headElem,"CurrEmplCode");
			currEmplCodeElem.addText(currEmplCode);
				
			Element dataElem = XMLDom4jUtils.appendChild(reqElem,"DataInfo");
			Element employeeElem =XMLDom4jUtils.appendChild(dataElem,"Employee");
			Element employeeNameElem =XMLDom4jUtils.appendChild(employeeElem,"EmployeeName");
			// employeeName and orgId go into the request as given, untrimmed, even when the org
			// name lookup was skipped.
			employeeNameElem.addText(employeeName);
			Element orgIdElem = XMLDom4jUtils.appendChild(employeeElem,"OrgId");
			orgIdElem.addText(orgId);
			Element orgNameElem = XMLDom4jUtils.appendChild(employeeElem,"OrgName");
			orgNameElem.addText(orgName);
			
			returnXml =makeHeadString(bacthId,SRV_CODE_QRY_STAFF);//查询用户
			String sendXml =doc.asXML();
			 logger.info(sendXml);
			String revXml = rsasClient.callRsas("queryEmployee", sendXml, returnXml);
			logger.info(revXml);
			// For queries, the log row stores orgId in the org slot and employeeName in the
			// staff-name slot.
			this.insertLogForRsas(bacthId, "queryEmployee", orgId, "", "",employeeName, sendXml, revXml);
			// Any non-empty function name makes analyzeXml scan DataInfo, which is where the
			// employee code for slot 4 comes from.
			str =this.analyzeXml(revXml,"dealEmployee");
        	
        }catch(Exception e)
        {
            e.printStackTrace();
            logger.error("查询异常了，异常信息是:"+e.getMessage(),e);
        }
        logger.info("查询工号返回的...:"+str[4]);
        return str[4];
	}
	
	
	/**
	 * 解析返回的xml参数
	 * @param xmlstr
	 * @param funName
	 * @return
	 * @throws Exception
	 */
	public String[] analyzeXml(String xmlstr,String funName) throws Exception
	{
		Document doc =null;
		String str[] =new String[6];
		//默认状态失败
		str[0] ="0";
		str[1] ="处理失败";
		str[4] ="空";
		String employeeCode ="";
		String employeeName ="";
        try
        {
        	// If CtrlInfo or any of its four children is missing, a NullPointerException is raised
        	// here or just below. It is caught, and the defaults are returned.
        	doc = XMLDom4jUtils.fromXML(xmlstr, "UTF-8");
    		Element root = doc.getRootElement();
			Element headElem = root.element("CtrlInfo");
			String batchId =headElem.element("BatchID").getText();
			String operType =headElem.element("OperType").getText();
			String returnCode = headElem.element("returnCode").getText();
			String returnMsg = headElem.element("returnMsg").getText();
			
			// All callers in this class pass a non-empty name, so DataInfo is always scanned for
			// their replies.
			if(!funName.equalsIgnoreCase("")&& funName!=null)
			{
				Element dataElem = root.element("DataInfo");
				if(dataElem!=null)
				{
					int count = dataElem.nodeCount();
					// Every child node is visited in order. When several Employee elements are
					// present, the last one's code and name are kept.
					for(int i=0;i<count;i++)
					{
						Element employElem = (Element)dataElem.node(i);
						logger.info("++++++++++++Employee");
						if("Employee".equals(employElem.getName()))
						{
							employeeCode = employElem.element("EmployeeCode").getText();
							employeeName = employElem.element("EmployeeName").getText();
						}
					}
					
				}
			}
			// Parsed values are copied only for a non-empty returnCode. For example, a reply with
			// empty returnCode returns {"0", "处理失败", null, null, "空", null}.
			if(returnCode != null && !returnCode.equalsIgnoreCase(""))
			{
				logger.info("returnCode..."+returnCode);
				str[0] =returnCode;
				str[1] =returnMsg;
				str[2] =batchId;
				str[3] =operType;
				str[4] =employeeCode;
				str[5] =employeeName;
				
			}
			
    		
        	
        }catch(Exception e)
        {
            e.printStackTrace();
            logger.error("查询异常了，异常信息是:"+e.getMessage(),e);
        }
        logger.info("analyzeXml...:"+str[4]);
        return str;
		
	}
	
	/**
	 * 根据OS_PUBLIC中的配置，记录接口日志
	 * @param bacthId
	 * @param funcType
	 * @param orgId
	 * @param staffId
	 * @param staffCode
	 * @param staffName
	 * @param httpXml
	 * @param revXml
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public boolean insertLogForRsas(String bacthId, String funcType, String orgId,String staffId,String staffCode,String staffName,String httpXml,String revXml)
    throws Exception
	{
        boolean result =true;
        Map map = new HashMap();
        Map configMap =null;
        try
        {
        	// Logging is on only when the OS_PUBLIC row for this config type and key has CODEA
        	// equal to "1", ignoring case. A missing row or any other value skips the insert
        	// silently.
        	configMap = iomToOaasDao.getSQLValue(" SELECT CODEA FROM OS_PUBLIC WHERE STYPE ='INF_RSAS_CONFIG' AND PKEY ='2' ", null);
	        if(configMap!=null && configMap.get("CODEA")!=null &&configMap.get("CODEA").toString().equalsIgnoreCase("1"))
	        {
	        	// Map keys are the column names the DAO insert reads. Argument values are stored
	        	// as given, including the empty strings callers pass for unused slots.
	        	map.put("BATCH_ID", bacthId);
	        	map.put("FUNC_TYPE", funcType);
	        	map.put("ORG_ID",orgId);
	        	map.put("STAFF_ID", staffId);
	        	map.put("STFF_CODE", staffCode);
	        	map.put("STAFF_NAME", staffName);
	        	map.put("SEND_XML", httpXml);
	        	map.put("RETURN_XML", revXml);
	        	map.put("COMMENTS", "");
	        	iomToOaasDao.insertInfLogForRsas(map);
	        }
          }catch(Exception e)
          {
            e.printStackTrace();
            logger.error("查询异常了，异常信息是:"+e.getMessage(),e);
          }
          return result;
	}
	
	 /**
     * 组装头部信息
     * @return
     * @throws XMLDocException
     */
    private String makeHeadString(String msgId,String servCode) throws XMLDocException
    {
        // Builds the routing header passed with every call. It has a Route section carrying the
        // fixed sender, the service code and the batch id as MsgId, and a Business section whose
        // fields are all empty.
        Document doc = null;

        doc = XMLDom4jUtils.createDocument();
		
		Element reqElem = doc.addElement(new QName("Esb"));
		Element headElem = XMLDom4jUtils.appendChild(reqElem,"Route");
		Element sendElem = XMLDom4jUtils.appendChild(headElem,"Sender");
		// The header's Sender is "10.1101", while the request body's CtrlInfo Sender is "1101".
		// Each value is written in its own document.
		sendElem.addText("10.1101");
		Element servCodeElem = XMLDom4jUtils.appendChild(headElem,"ServCode");
		servCodeElem.addText(servCode);
		Element msgIdElem = XMLDom4jUtils.appendChild(headElem,"MsgId");
		msgIdElem.addText(msgId);
		// TransId through ServTestFlag are always sent as empty elements.
		Element transIdElem = XMLDom4jUtils.appendChild(headElem,"TransId");
		transIdElem.addText("");
		Element versionElem = XMLDom4jUtils.appendChild(headElem,"Version");
		versionElem.addText("");
		Element authCodeElem = XMLDom4jUtils.appendChild(headElem,"AuthCode");
		authCodeElem.addText("");
		Element authTypeElem = XMLDom4jUtils.appendChild(headElem,"AuthType");
		authTypeElem.addText("");
		Element flagElem = XMLDom4jUtils.appendChild(headElem,"Flag");
		flagElem.addText("");
		Element msgTypeElem = XMLDom4jUtils.appendChild(headElem,"MsgType");
		msgTypeElem.addText("");
		Element carryTypeElem = XMLDom4jUtils.appendChild(headElem,"CarryType");
		carryTypeElem.addText("");
		Element servTestFlagElem = XMLDom4jUtils.appendChild(headElem,"ServTestFlag");
		servTestFlagElem.addText("");
		
		
		// Business holds BizDomain, BizFirstType and BizSecType, all left empty.
		Element root = XMLDom4jUtils.appendChild(reqElem,"Business");
		Element bizDomainElem = XMLDom4jUtils.appendChild(root,"BizDomain");
		bizDomainElem.addText("");
		
		Element bizFirstTypeElem = XMLDom4jUtils.appendChild(root,"BizFirstType");
		bizFirstTypeElem.addText("");
		
		Element bizSecTypeElem = XMLDom4jUtils.appendChild(root,"BizSecType");
		bizSecTypeElem.addText("");
		
        return doc.asXML();
    }
	
    /**
     * Runs one organization sync for org id 411 with operType "M". The result array is discarded,
     * and any outcome is seen only in the log output.
     */
    public static void main(String args[]) throws Exception
    {
    	OaasForRsasManager manager = new OaasForRsasManager();
    	manager.synOrg(new Long("411"),"M");
    }
}
