/*
 * Holds one eagerly created instance that hands out datasources and JNDI contexts. A shared
 * context is built once when the class loads. getInitialContext either looks a context up in it or
 * builds a fresh one from ResourceUtil settings. getInitialContext(String) builds a fresh one for
 * the given provider URL, and datasource requests go straight to DataSourceUtils.
 */
package com.zalvelor.uos.helpers;

import com.welvitor.iom.util.ResourceUtil;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class DataSourceHelper {
    
    private static Logger logger = Logger.getLogger(DataSourceHelper.class);
    
    private static DataSourceHelper instance = new DataSourceHelper();
    private ConcurrentHashMap<String, DataSource> dsMap = new ConcurrentHashMap<String, DataSource>();
    /**
     * Shared by all callers; it stays null if the static block below fails, and getContext then
     * returns null.
     */
    private static Context context = null;
    //初始化InitialContext失败时只记录日志，context保持为null
    static {
    	try {
    		context = new InitialContext();
    	} catch (NamingException e) {
    		logger.error(e.getMessage(), e);
    	} 
    }
  
    /**
     * 私有函数，禁止构造
     */
    private DataSourceHelper() {

    }
    
    
    /**
     * 得到DataSource
     * @param: dsName
     * @return: DataSource
     * @throws: NamingException
     */
    public DataSource getDataSource(String dsName) throws NamingException {
	    // Returns whatever DataSourceUtils.getDataSource() gives, for every dsName.
	    return DataSourceUtils.getDataSource();
        
    }

    /**
     * 从缓存中去除dsName为键的DataSource
     * @param dsName
     */
    public void isBad(String dsName) {
        this.dsMap.remove(dsName);
    }

    /**
     * 得到DataSourceHelper唯一实例
     * @return
     */
    public static DataSourceHelper singleton() {
    	System.out.println("singleton获取DataSourceHelper："+instance);
        return instance;
    }
    
    public Context getInitialContext() throws NamingException {
		Context con 		= null;
		// With the literal first, a missing contextJNDIFlag (null) reads as false; only the exact
		// lowercase "true" selects the lookup branch, which needs the static context to be
		// non-null.
		if("true".equals(ResourceUtil.getProperty("contextJNDIFlag"))){
			logger.info("Context ENV : >> "+ResourceUtil.getProperty(
					"contextJNDI"));
			con 		  	= (Context)context.lookup(ResourceUtil.getProperty(
					"contextJNDI"));
			System.out.println("######### 通过容器JNDI获取上下文： "+con);
			logger.info("######### 通过容器JNDI获取上下文： "+con);
		}else{
		    Properties pro = new Properties();	   
		    // Properties.setProperty rejects null values, so both java.naming.factory.initial and
		    // java.naming.provider.localUrl must be set or a NullPointerException follows.
		    pro.setProperty(Context.INITIAL_CONTEXT_FACTORY, ResourceUtil.getProperty("java.naming.factory.initial"));
		    pro.setProperty(Context.PROVIDER_URL, ResourceUtil.getProperty("java.naming.provider.localUrl"));
		    con 		  	= new InitialContext(pro);
		    System.out.println("######### 通过T3获取上下文： "+con);
			logger.info("######### 通过T3获取上下文： "+con);
		}
	    
		
        return con;
	}
    
    
    /**
     * 按指定providerUrl获取上下文
     * @return: Context
     * @throws: NamingException
     */
    public Context getInitialContext(String providerUrl) throws NamingException {
    	
    	Properties pro = new Properties();
	    
	    pro.setProperty(Context.INITIAL_CONTEXT_FACTORY, ResourceUtil.getProperty("java.naming.factory.initial"));
	    pro.setProperty(Context.PROVIDER_URL, providerUrl);

	    // Builds a new context on each call, with the same factory setting as the non-lookup
	    // branch of getInitialContext().
	    return new InitialContext(pro); 
    }
    
    public Context getContext(){
    	return context;
    }
}
