/*
 * Returns strings by key from one resource bundle, which is loaded on first use and cached in a
 * static field; the constants name the keys callers pass.
 */
package com.zalvelor.uos.oaas.web;

import java.util.ResourceBundle;

/**
 * 读取消息资源
 * */

public final class Messages{
	
	/**
	 * A private constructor, so only the static members are used.
	 */
	private Messages(){}
	private static final String DEFAULT_RESOURCE = "com.zalvelor.uos.oaas.web.MessageResources";  
    private static ResourceBundle defaultResource = null;  
   
    /**
	 * Get a message from the default resource
	 */ 
	public static String get(String key) {
		// ResourceBundle.getString throws MissingResourceException when the key is absent.
		return loadResourceBundle().getString(key);
	}

	private static ResourceBundle loadResourceBundle() {
		// getBundle uses the default locale, and the first loaded bundle is reused afterwards.
		if (defaultResource == null) {
			defaultResource = ResourceBundle.getBundle(DEFAULT_RESOURCE);
		}
		return defaultResource;
	}

	    /**
	     * Key names for get(); the text itself lives in the MessageResources bundle.
	     */
	    public static final String K_SYSTEM_LOGGING = "SYSTEM_LOGGING";//系统登陆
	    public static final String K_SUPER_ADMINISTRATOR = "SUPER_ADMINISTRATOR";//超级管理员
	    public static final String K_NOTHING = "NOTHING";
	    public static final String K_NOT_JOB = "NOT_JOB";		//登陆用户在系统中没有职位不能登陆
	    public static final String K_NOTHING_ANY_PRIVILEGE = "NOTHING_ANY_PRIVILEGE";	//登陆用户在系统中没有权限不能登陆
	    public static final String K_USERNAME_PASSWORD_NOT_MATCH = "USERNAME_PASSWORD_NOT_MATCH";//用户名与密码不匹配
	    public static final String K_NOTING_ANY_JOB = "NOTHING_ANY_JOB";		//登陆用户在系统中没有职位
	    public static final String K_YES = "OAAS_MSG_YES";  //是
	    public static final String K_NO = "OAAS_MSG_NO";  //否
	    public static final String K_JOB = "OAAS_MSG_JOB";
	    public static final String K_ROLE = "OAAS_MSG_ROLE";
	    public static final String K_OWN = "OAAS_MSG_OWN";
}
