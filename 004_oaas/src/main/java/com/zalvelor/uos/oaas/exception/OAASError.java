/*
 * Defines the OAAS error codes and turns a code into text for the user. Each public constant is a
 * string code made of oaas- plus four digits, numbered 0000 to 0122 with no gaps or repeats.
 * Callers pass one of these codes to the constructor, often through OAASException. The class loads
 * two resource bundles once, when it is first initialized. initialize then uses the same code as
 * the key in both bundles: one gives the error message and the other gives the resolve text, so a
 * code only works if both bundles hold an entry for it.
 */
package com.zalvelor.uos.oaas.exception;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

/**
 * Adds only the OAAS code set and the bundle lookup on top of UOSError; the code, message and
 * resolve text are stored through the inherited constructor and setters.
 */
public class OAASError extends UOSError{
    
    public static final String OAAS_COMMON_ERROR = "oaas-0000";
    /**
     * 0001 and 0002 cover the user lookup and the password check; unlike most codes below, they
     * name a condition rather than a failed create, update, delete or find.
     */
    public static final String OAAS_USER_NOT_EXIST_ERROR  = "oaas-0001"; 
    public static final String OAAS_PASSWORD_NOT_RIGHT_ERROR = "oaas-0002"; //用户密码不正确
    /**
     * From here most codes come in groups per subject, in create, update, delete and find order,
     * with assign or conf codes for linking one subject to another; the group a code sits in does
     * not change how it is looked up.
     */
    public static final String ABILITY_CREATE_ERROR = "oaas-0003"; //创建能力失败
    public static final String ABILITY_UPDATE_ERROR = "oaas-0004"; //更新能力失败
    public static final String ABILITY_DELETE_ERROR = "oaas-0005"; //删除能力失败
    public static final String ABILITY_FIND_ERROR = "oaas-0006"; //查找能力失败
    public static final String ABILITY_ASSIGH_ERROR = "oaas-0007"; //分配能力失败
    public static final String SPEC_ABILITY_CONF_ERROR = "oaas-0008"; //分配专业特权能力失败
    public static final String ABILITYGRADE_FIND_ERROR = "oaas-0009"; //查询能力级别失败
    public static final String SPEC_ABILITY_FIND_ERROR = "oaas-0010"; //查询专业分配的能力失败
    public static final String STAFF_ABILITY_FIND_ERROR = "oaas-0011"; //查询员工分配的能力失败
    public static final String POS_ABILITY_FIND_ERROR = "oaas-0012"; //查询岗位分配的能力失败
    public static final String OAAS_INTERFACE_EJB_ERROR      = "oaas-0013";
    public static final String AREA_CREATE_ERROR = "oaas-0014"; //创建区域失败
    public static final String AREA_UPDATE_ERROR = "oaas-0015"; //更新区域失败
    public static final String AREA_DELETE_ERROR = "oaas-0016"; //删除区域失败
    public static final String AREA_FIND_ERROR = "oaas-0017"; //查询区域失败
    public static final String AREA_GRADE_FIND_ERROR = "oaas-0018"; //查询区域级别失败
    public static final String EXTATTR_CREATE_ERROR = "oaas-0019"; //创建扩展属性失败
    public static final String EXTATTR_UPDATE_ERROR = "oaas-0020"; //更新扩展属性失败
    public static final String EXTATTR_DELETE_ERROR = "oaas-0021"; //删除扩展属性失败
    public static final String EXTATTR_FIND_ERROR = "oaas-0022"; //查询扩展属性失败
    public static final String HOST_CREATE_ERROR = "oaas-0023";   //创建操作码失败
    public static final String HOST_UPDATE_ERROR = "oaas-0024";   //更新操作码失败
    public static final String HOST_DELETE_ERROR = "oaas-0025";   //删除操作码失败
    public static final String HOST_FIND_ERROR = "oaas-0026";   //查询操作码失败
    public static final String STAFF_HOST_FIND_ERROR = "oaas-0027";   //查询员工操作码失败
    public static final String JOB_CREATE_ERROR = "oaas-0028";   //创建专业失败
    public static final String JOB_UPDATE_ERROR = "oaas-0029";   //更新专业失败
    public static final String JOB_DELETE_ERROR = "oaas-0030";   //删除专业失败
    public static final String JOB_FIND_ERROR = "oaas-0031";   //查询专业失败
    /**
     * STAFF_JOB_ASSIGH_ERROR (0032) and STAFF_JOB_CONF_ERROR (0053) carry the same description but
     * are separate keys, so each needs its own entries in both bundles, and the bundles may give
     * them different text.
     */
    public static final String STAFF_JOB_ASSIGH_ERROR = "oaas-0032";   //分配员工专业失败
    public static final String JOBPRIV_EXTATTR_CREATE_ERROR = "oaas-0033";   //创建专角色扩展属性失败
    public static final String JOBPRIV_EXTATTR_UPDATE_ERROR = "oaas-0034";   //更新专角色扩展属性败
    public static final String JOBPRIV_EXTATTR_DELETE_ERROR = "oaas-0035";   //删除专角色扩展属性败
    public static final String JOBPRIV_EXTATTR_FIND_ERROR = "oaas-0036";   //查询专角色扩展属性败
    public static final String JOB_PRIV_CONF_ERROR = "oaas-0037";  //分配专业角色权限失败
    public static final String JOB_ABILITY_CONF_ERROR = "oaas-0038"; //分配专业角色能力失败
    public static final String JOB_ABILITY_DELETE_ERROR = "oaas-0039"; //删除专业角色能力失败
    public static final String JOB_ROLE_CONF_ERROR = "oaas-0040"; //分配专业角色角色失败
    public static final String JOB_PRIV_FIND_ERROR = "oaas-0041"; //查找专业角色权限失败
    public static final String JOB_ROLE_FIND_ERROR = "oaas-0042"; //查找专业角色角色失败
    public static final String STAFF_FIND_ERROR = "oaas-0043";  //查询员工信息失败
    public static final String STAFF_CREATE_ERROR = "oaas-0044"; //创建员工信息失败
    public static final String STAFF_UPDATE_ERROR = "oaas-0045"; //更新员工信息失败
    public static final String STAFF_DELETE_ERROR = "oaas-0046"; //删除员工信息失败
    public static final String STAFF_PRIV_CONF_ERROR = "oaas-0047"; //分配员工权限失败
    public static final String STAFF_ROLE_CONF_ERROR = "oaas-0048"; //分配员工角色失败
    public static final String STAFF_PRIV_FIND_ERROR = "oaas-0049"; //查找员工权限失败
    public static final String STAFF_ROLE_FIND_ERROR = "oaas-0050"; //查找员工角色失败
    public static final String STAFF_HOST_CONF_ERROR = "oaas-0051"; //分配员工操作码失败
    public static final String STAFF_ABILITY_CONF_ERROR = "oaas-0052"; //分配员工能力失败
    public static final String STAFF_JOB_CONF_ERROR = "oaas-0053"; //分配员工专业失败
    public static final String SERVGRADE_FIND_ERROR = "oaas-0054"; //查找服务等级失败
    public static final String CONSTRUCT_FIND_ERROR = "oaas-0055"; //查找建设属性失败
    public static final String ORG_CREATE_ERROR = "oaas-0056"; //创建组织失败
    public static final String ORG_UPDATE_ERROR = "oaas-0057"; //更新组织失败
    public static final String ORG_DELETE_ERROR = "oaas-0058"; //删除组织失败
    public static final String ORG_FIND_ERROR = "oaas-0059"; //查找组织失败
    public static final String ORGTMP_CREATE_ERROR = "oaas-0060"; //创建组织模板失败
    public static final String ORGTMP_UPDATE_ERROR = "oaas-0061"; //更新组织模板失败
    public static final String ORGTMP_DELETE_ERROR = "oaas-0062"; //删除组织模板失败
    public static final String ORGTMP_FIND_ERROR = "oaas-0063"; //查找组织模板败
    public static final String POST_CREATE_ERROR = "oaas-0064"; //创建岗位失败
    public static final String POST_UPDATE_ERROR = "oaas-0065"; //更新岗位失败
    public static final String POST_DELETE_ERROR = "oaas-0066"; //删除岗位失败
    public static final String POST_FIND_ERROR = "oaas-0067"; //查找岗位失败
    public static final String POST_PRIV_CONF_ERROR = "oaas-0068"; //分配岗位权限失败
    public static final String POST_ROLE_CONF_ERROR = "oaas-0069"; //分配岗位角色失败
    public static final String POST_PRIV_FIND_ERROR = "oaas-0070"; //查询岗位权限失败
    public static final String POST_ROLE_FIND_ERROR = "oaas-0071"; //查询岗位角色失败
    public static final String PRIV_CREATE_ERROR = "oaas-0072"; //创建权限失败
    public static final String PRIV_UPDATE_ERROR = "oaas-0073"; //更新权限失败
    public static final String PRIV_DELETE_ERROR = "oaas-0074"; //删除权限失败
    public static final String PRIV_FIND_ERROR = "oaas-0075"; //查找权限失败
    public static final String ROLE_CREATE_ERROR = "oaas-0076"; //创建角色失败
    public static final String ROLE_UPDATE_ERROR = "oaas-0077"; //更新角色失败
    public static final String ROLE_DELETE_ERROR = "oaas-0078"; //删除角色失败    
    public static final String ROLE_FIND_ERROR = "oaas-0079"; //查找角色失败
    public static final String ROLE_PRIV_CONF_ERROR = "oaas-0080"; //分配权限角色权限失败
    public static final String SYSINFO_CREATE_ERROR = "oaas-0081"; //创建系统参数信息失败
    public static final String SYSINFO_UPDATE_ERROR = "oaas-0082"; //更新系统参数信息失败
    public static final String SYSINFO_DELETE_ERROR = "oaas-0083"; //删除系统参数信息失败
    public static final String SYSINFO_FIND_ERROR = "oaas-0084"; //查找系统参数信息失败
    public static final String OAAS_PARENT_ORGANIZATION_NOT_EXIST_ERROR = "oaas-0085"; // 调用的父组织实体不存在
    public static final String OAAS_ORGANIZATION_NOT_EXIST_ERROR = "oaas-0086";// 调用的组织实体不存在 
    public static final String OAAS_PARENT_AREA_NOT_EXIST_ERROR = "oaas-0087";// 调用的父区域实体不存在 
    public static final String CALENDAR_CREATE_ERROR = "oaas-0088"; //创建单位工作日历失败;
    public static final String CALENDAR_UPDATE_ERROR = "oaas-0089"; //修改单位工作日历失败;
    public static final String CALENDAR_DELETE_ERROR = "oaas-0090"; //删除单位工作日历失败;
    public static final String CALENDAR_FIND_ERROR = "oaas-0091"; //查询单位工作日历失败;
    public static final String CALENDAR_RULE_CREATE_ERROR = "oaas-0092"; //创建单位工作日历规则失败;
    public static final String CALENDAR_RULE_UPDATE_ERROR = "oaas-0093"; //修改单位工作日历规则失败;
    public static final String CALENDAR_RULE_DELETE_ERROR = "oaas-0094"; //删除单位工作日历规则失败;
    public static final String CALENDAR_RULE_FIND_ERROR = "oaas-0095"; //查询单位工作日历规则失败;
    public static final String TIME_LINE_CREATE_ERROR = "oaas-0096"; //创建时段；
    public static final String TIME_LINE_RULE_DELETE_ERROR = "oaas-0097"; //删除时段；
    public static final String TIME_LINE_RULE_FIND_ERROR = "oaas-0098"; //查询时段；
    public static final String SEQUENCE_GENERATOR_ERROR = "oaas-0099"; //生成唯一标识号；
    public static final String XML_COMPOSITTE_ERROR = "oaas-0100"; //生成XML索引
    public static final String EXTATTR_STAFF_CREATE_ERROR = "oaas-0101"; //创建员工扩展属性失败;
    public static final String EXTATTR_STAFF_UPDATE_ERROR = "oaas-0102"; //修改员工扩展属性失败;
    public static final String EXTATTR_STAFF_DELETE_ERROR = "oaas-0103"; //删除员工扩展属性失败;
    public static final String EXTATTR_STAFF_FIND_ERROR = "oaas-0104"; //查询员工扩展属性失败;    
    public static final String EXTATTR_ORG_CREATE_ERROR = "oaas-0105"; //创建组织扩展属性失败;
    public static final String EXTATTR_ORG_UPDATE_ERROR = "oaas-0106"; //修改组织扩展属性失败;
    public static final String EXTATTR_ORG_DELETE_ERROR = "oaas-0107"; //删除组织扩展属性失败;    
    public static final String EXTATTR_ORG_FIND_ERROR = "oaas-0108"; //查询组织扩展属性失败; 
    public static final String EXTATTR_ATTR_CATG_CREATE_ERROR = "oaas-0109"; //创建属性类型失败;
    public static final String EXTATTR_ATTR_CATG_UPDATE_ERROR = "oaas-0110"; //修改属性类型失败;
    public static final String EXTATTR_ATTR_CATG_DELETE_ERROR = "oaas-0111"; //删除属性类型失败;    
    public static final String EXTATTR_ATTR_CATG_FIND_ERROR = "oaas-0112"; //查询属性类型失败; 
    /**
     * 0113 to 0116 separate lookups that find no attribute name or value alias from checks that
     * find one already taken, so a missing entry and a duplicate get different codes.
     */
    public static final String EXTATTR_ATTR_NAME_ERROR = "oaas-0113"; //属性名称不存在;
    public static final String EXTATTR_ATTR_NAME_USED_ERROR = "oaas-0114"; //该属性名称已存在;
    public static final String EXTATTR_ATTR_VALUE_NAME_USED_ERROR = "oaas-0115"; //该属性值别名已存在;
    public static final String EXTATTR_ATTR_VALUE_NAME_ERROR = "oaas-0116"; //属性值别名不存在;
    public static final String EXTATTR_VALUE_CREATE_ERROR = "oaas-0117"; //该属性值创建失败;    
    public static final String EXTATTR_VALUE_UPDATE_ERROR = "oaas-0118"; //该属性值修改失败;
    public static final String EXTATTR_VALUE_DELETE_ERROR = "oaas-0119"; //该属性值删除失败;    
    public static final String EXTATTR_VALUE_FIND_ERROR = "oaas-0120"; //该属性值查询失败;
    public static final String OAAS_ERR_LOGINFO_NOT_EXIST = "oaas-0121";// 用户登陆信息不存在 
    /**
     * Highest code in use; a new constant should take oaas-0123 and get entries under that exact
     * string in both MessageResources and ResolveResources, or initialize fails for it.
     */
    public static final String OAAS_ERR_STAFF_LOG_OUT = "oaas-0122";// 用户没有登出 
   
    /**
     * Loaded once in the static initializer with ResourceBundle.getBundle and the default locale,
     * so every OAASError shares one copy. If the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize; this surfaces as
     * ExceptionInInitializerError and then as NoClassDefFoundError on later use. Because these
     * fields are static, they are not part of any serialized instance.
     */
    private static final transient ResourceBundle messageRes =
                    ResourceBundle.getBundle("com.zalvelor.uos.oaas.exception.MessageResources");
    /**
     * Keyed by the same codes as messageRes; it supplies the text passed to setErrorResolve.
     */
    private static final transient ResourceBundle resolveRes =
                    ResourceBundle.getBundle("com.zalvelor.uos.oaas.exception.ResolveResources");

    /**
     * Looks errorCode up in each bundle in turn and stores the results through the inherited
     * setters. getString throws MissingResourceException for a code absent from a bundle. The
     * message is set first, so a code present only in MessageResources leaves the message set
     * before the throw. A null code makes getString throw NullPointerException.
     */
    protected void initialize(String errorCode) {
        setErrorMessage(messageRes.getString(errorCode));
        setErrorResolve(resolveRes.getString(errorCode));
    }

    /**
     * Only forwards the code to UOSError; nothing in this class calls initialize, so when the
     * bundle text gets filled in depends on the superclass.
     */
    public OAASError(String errorCode) {
        super(errorCode);
    }
}
