/*
 * Turns arrays of Staff value objects into flat XML strings of the form <items><item
 * .../>...</items>, with one item element per array entry in array order. Four public static
 * builders each write a different set of attributes. Each builder appends to a StringBuffer,
 * quotes values with single quotes and passes them through the shared escapeXml helper. Code
 * fields such as validCommMode, isBasic and isParter are written as text looked up by key through
 * MessagesResource. Any exception while building is logged and rethrown as an OAASException
 * carrying error code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;

import org.apache.log4j.Logger;

/**
 * <p>Description: 该类完成Staff对象向XML字串的转换</p>
 */
public class StaffXml 
{
    /**
     * Shared by all four builders and used only in their catch blocks. It logs just the exception
     * message, while the full exception travels on as the cause of the OAASException.
     */
    private static Logger log = Logger.getLogger(StaffXml.class); 
    
    /**
     * Private and empty so the class cannot be instantiated; every member is static and is called
     * through the class name.
     */
    private StaffXml() 
    {
    }    
    
    /**
     * Escapes the five XML special characters so a value can sit inside an attribute. The
     * apostrophe matters most, since every attribute below is quoted with '. For example, O'Neil &
     * Co becomes O&apos;Neil &amp; Co.
     */
    private static String escapeXml(Object value)
    {
        // String.valueOf turns a null reference into the four letters null, so an unguarded null
        // getter writes null into the attribute. Callers that check for null first leave the
        // attribute empty instead.
        String text = String.valueOf(value);
        // The input length is only a starting capacity; entity replacements make the output
        // longer, and the buffer grows as needed.
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '\'': out.append("&apos;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
    
    /**
     * 描述：将Staff对象转换成XML格式的String类型数据
     * 
     * @param staffArray 员工对象数组
     * @return String 员工对象转换生成的XML字符串
     * 
     * @throws OAASException 
     */
    public static String arrayToXml(Staff[] staffArray) throws OAASException 
    {
        // A null staffArray fails at staffArray.length, and a null element fails at its first
        // getter; both land in the catch block below. An empty array yields just <items></items>.
        try 
        {
            StringBuffer sb = new StringBuffer();
            sb.append("<items>");
            for (int i = 0; i < staffArray.length; i++) 
            {
                // Each attribute value is closed by the leading quote of the next name string, so
                // the appends must stay in this order. A skipped value still leaves an empty pair
                // of quotes.
                sb.append("<item staffId='");
                sb.append(escapeXml(staffArray[i].getStaffId()));
                sb.append("' staffName='");                
                sb.append(escapeXml(staffArray[i].getStaffName()));
                sb.append("' userName='");         
                sb.append(escapeXml(staffArray[i].getUserName()));
                sb.append("' email='");
                // Optional fields are checked for null so that an absent value gives an empty
                // attribute such as email='' rather than the text null.
                if (staffArray[i].getEmail() != null)
                {
                    sb.append(escapeXml(staffArray[i].getEmail()));
                }
                sb.append("' officeTel='");
                if (staffArray[i].getOfficeTel() != null)
                {
                    sb.append(escapeXml(staffArray[i].getOfficeTel()));
                }
                sb.append("' mobileTel='");
                if (staffArray[i].getMobileTel() != null)
                {
                    sb.append(escapeXml(staffArray[i].getMobileTel()));
                }
                sb.append("' address1='");
                if (staffArray[i].getAddress1() != null)
                {
                    sb.append(escapeXml(staffArray[i].getAddress1()));
                }
                // Any value other than "1" or "2", including null and an empty string, gets the
                // combined email and mobile tag.
                String validCode = staffArray[i].getValidCommMode();
                sb.append("' validCommMode='");
                if("1".equals(validCode)) { //用户接收信息的方式,1:电子邮件,2:手机短信
                    sb.append(MessagesResource.getMessage("OAAS_EMAIL_TAG"));
                }else if("2".equals(validCode)) {
                    sb.append(MessagesResource.getMessage("OAAS_MOBILE_PHONE_TAG"));
                }else{
                    sb.append(MessagesResource.getMessage("OAAS_EMAIL_AND_MOBILE_PHONE_TAG"));
                }
                sb.append("' jobId='");
                sb.append(escapeXml(staffArray[i].getJobId()));
                String jobName = staffArray[i].getJobName(); //岗位名称
                sb.append("' jobName='");      
                if (jobName != null)
                {
                    sb.append(escapeXml(jobName));
                }
                sb.append("' orgId='");         
                sb.append(escapeXml(staffArray[i].getOrgId()));
                sb.append("' isBasic='");
                String isBasic = staffArray[i].getIsBasic();//是否基本岗位
                // Three outcomes: null leaves isBasic empty, "1" writes the yes tag, and any other
                // value, including an empty string, writes the no tag. This differs from
                // validCommMode above, where null gets a tag.
                if (isBasic != null){
                    if(isBasic.equals("1")) { //1:是; 否则:否
                        sb.append(MessagesResource.getMessage("OAAS_YES_TAG"));
                    }else {
                        sb.append(MessagesResource.getMessage("OAAS_NO_TAG"));
                    }
                }
                String orgPathName = staffArray[i].getOrgPathName(); //部门名称全路径
                sb.append("' orgPathName='");      
                if (orgPathName != null)
                {
                    sb.append(escapeXml(orgPathName));
                }
                sb.append("' comments='");  //描述
                String comments = staffArray[i].getComments();
                if (comments != null){
                    sb.append(escapeXml(comments));
                }
                // Same three-way mapping as isBasic: null stays empty, "1" gives the yes tag and
                // anything else gives the no tag.
                sb.append("' isParter='");
                String isParter = staffArray[i].getIsParter();//是否合作伙伴
                if (isParter != null){
                    if(isParter.equals("1")) { //1:是; 否则:否
                        sb.append(MessagesResource.getMessage("OAAS_YES_TAG"));
                    }else {
                        sb.append(MessagesResource.getMessage("OAAS_NO_TAG"));
                    }
                }              
                // Self-closing element. For a staff with staffId 7, the output begins <item
                // staffId='7' staffName=... and ends ... isParter='' /> when isParter is null.
                sb.append("' />");  
            }
            sb.append("</items>");
                        
            return sb.toString();
        } 
        catch (Exception ex) 
        {
            // Only the message is logged, and the original exception is kept as the cause. Every
            // failure, whatever its type, maps to the same code oaas-0100.
            log.error(ex.getMessage());
            OAASError error = null;
            error = new OAASError("oaas-0100");
            throw new OAASException(error, ex);
        }
    }
    
    /**
     * 描述：将Staff对象转换成简单XML格式的String类型数据
     * 
     * @param staffArray 员工对象数组
     * @return String 员工对象转换生成的XML字符串
     * 
     * @throws OAASException 
     */
    public static String simpleArrayToXml(Staff[] staffArray) throws OAASException 
    {
        try 
        {
            StringBuffer sb = new StringBuffer();
            // Worked example: one staff named Li with user name li gives <items><item
            // staffName='Li' userName='li' /></items>.
            sb.append("<items>");
            for (int i = 0; i < staffArray.length; i++) 
            {
                sb.append("<item staffName='");                
                sb.append(escapeXml(staffArray[i].getStaffName()));
                sb.append("' userName='");         
                sb.append(escapeXml(staffArray[i].getUserName()));
                sb.append("' />");              
            }
            sb.append("</items>");                        
            return sb.toString();
        } 
        catch (Exception ex) 
        {
            log.error(ex.getMessage());
            OAASError error = null;
            error = new OAASError("oaas-0100");
            throw new OAASException(error, ex);
        }
    }
    
    /**
     * 描述:将Staff对象转换成树的XML格式的String类型数据
     * 
     * @param staffArray 员工对象数组
     * @return 转换后的XML字符串
     * @throws OAASException
     */
    public static String ArrayToTree(Staff[] staffArray) throws OAASException 
    {
        try 
        {
            StringBuffer sb = new StringBuffer();
            sb.append("<items>");
            for (int i = 0; i < staffArray.length; i++) 
            {                
                sb.append("<item staffName='");   
                sb.append(escapeXml(staffArray[i].getStaffName()));               
                sb.append("' jobId='");                
                sb.append(escapeXml(staffArray[i].getJobId()));
                sb.append("' jobName='");         
                // Unlike arrayToXml, jobName has no null check here, so a null name reaches
                // escapeXml and is written as the text null.
                sb.append(escapeXml(staffArray[i].getJobName()));
                sb.append("' isBasic='");
                String isBasic = staffArray[i].getIsBasic();//是否基本岗位
                // Mapped exactly as in arrayToXml: null leaves the attribute empty, "1" gives the
                // yes tag and other values give the no tag.
                if (isBasic != null){
                    if(isBasic.equals("1")) { //1:是; 否则:否
                        sb.append(MessagesResource.getMessage("OAAS_YES_TAG"));
                    }else {
                        sb.append(MessagesResource.getMessage("OAAS_NO_TAG"));
                    }
                }
                sb.append("' />");  
            }
            sb.append("</items>");
                        
            return sb.toString();
        } 
        catch (Exception ex) 
        {
            log.error(ex.getMessage());
            OAASError error = null;
            error = new OAASError("oaas-0100");
            throw new OAASException(error, ex);
        }
    }
    
    /**
     * 描述：将Staff对象转换成合作伙伴XML格式的String类型数据
     * 
     * @param staffArray 员工对象数组
     * @return String 员工对象转换生成的XML字符串
     * 
     * @throws OAASException 
     */
    public static String ArrayToXmlForFellow(Staff[] staffArray) throws OAASException 
    {
        try 
        {
            StringBuffer sb = new StringBuffer();
            sb.append("<items>");
            for (int i = 0; i < staffArray.length; i++) 
            {
                // Same fields as simpleArrayToXml plus the id, written under parter attribute
                // names: staffId becomes parterId, staffName becomes parterName and userName
                // becomes parterUserName.
                sb.append("<item parterId='");
                sb.append(escapeXml(staffArray[i].getStaffId()));
                sb.append("' parterName='");                
                sb.append(escapeXml(staffArray[i].getStaffName()));                
                sb.append("' parterUserName='");         
                sb.append(escapeXml(staffArray[i].getUserName()));               
                sb.append("' />");                            
            }
            sb.append("</items>");
                        
            return sb.toString();
        } 
        catch (Exception ex) 
        {
            log.error(ex.getMessage());
            OAASError error = null;
            error = new OAASError("oaas-0100");
            throw new OAASException(error, ex);
        }
    }
}
