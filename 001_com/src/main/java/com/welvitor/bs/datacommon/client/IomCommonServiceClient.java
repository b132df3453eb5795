/*
 * Client for the remote ejb/IomCommonService bean: the constructor looks up its home interface
 * through JNDI once. Each public method checks that home, creates a remote instance, stores it in
 * the shared iomCommonServiceRemote field and forwards the call. Lookup failures in the
 * constructor are only logged, which leaves the home null so every later call fails through
 * checkHome. Any exception during a call is rethrown as a SystemException whose text includes the
 * original message but not the original exception.
 */
package com.welvitor.bs.datacommon.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.common.CallService;
import com.welvitor.bs.datacommon.ejb.IomCommonServiceHome;
import com.welvitor.bs.datacommon.ejb.IomCommonServiceRemote;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * <p>Title:  iom公用的服务调用对应的客户端 </p>
 */
public class IomCommonServiceClient {

	//初始化log对象
	public static final Logger logger = Logger
			.getLogger(IomCommonServiceClient.class);

	private static final String ERROR_NULL_REMOTE =
	        "Remote interface reference is null.  It must be" +
	        " created by calling one of the Home interface methods first.";

	/**
	 * 控制文本输出的长度
	 */
	private final static int MAX_OUTPUT_LINE_LENGTH = 100;

	/**
	 * 服务的JNDI名
	 */
	private static final String JNDI_NAME = "ejb/IomCommonService";

	private boolean logging = true;

	private IomCommonServiceRemote iomCommonServiceRemote = null;

	private IomCommonServiceHome iomCommonServiceHome = null;

	/**
	 * Only NamingException and UOSException are caught here; any other exception from the lookup
	 * escapes the constructor.
	 */
	public IomCommonServiceClient() {
		try {
            Context lcContext = null;

			// 从系统默认的初始环境中获取上下文
			lcContext = WebJNDINames.singleton().getInitialContext();
            //调用EJBHelper客户端程序助手，获取目标EJB的HOME接口
            iomCommonServiceHome = (IomCommonServiceHome)
                                 EJBHelper.getEJBHome(lcContext, JNDI_NAME,
                                 IomCommonServiceHome.class);
        } catch (NamingException ex) {
            logger.error("[生成综合查询组件出错]", ex);
            ex.printStackTrace();
        } catch (UOSException ex) {
            logger.error("[生成综合查询组件出错]", ex);
            ex.printStackTrace();
        }
    }

	/**
	 * Turns a failed lookup into a SystemException at call time instead of a NullPointerException
	 * on the null home.
	 */
	private void checkHome() throws UOSException {
		if (iomCommonServiceHome == null) {
			throw new SystemException("获取服务[" + JNDI_NAME + "]的Home接口失败,请检查创建客户端时的错误日志");
		}
	}

	/**
	 * 执行查询服务
	 *
	 * @param serviceInfoCode
	 * @param inputFields
	 * @param dataFilter
	 * @return
	 * @throws UOSException
	 */
	public QueryResult queryService(String serviceInfoCode,Param[] inputFields,DataSetFilter dataFilter) throws UOSException {
		try {
			checkHome();
			// A fresh remote object is created for every call and replaces the previous one in the
			// field.
			iomCommonServiceRemote = iomCommonServiceHome.create();
			return iomCommonServiceRemote.queryService(serviceInfoCode,inputFields,dataFilter);
		} catch(Exception e) {
			// The stack trace is printed here before wrapping, because the SystemException keeps
			// only the message.
			e.printStackTrace();
			throw new SystemException("调用查询服务[" + serviceInfoCode + "]出现异常,出错信息:\r\n" + e.getMessage());
		}
	}

	/**
	 * 执行更新操作
	 *
	 * @param sql
	 * @param inputFields
	 * @return
	 * @throws UOSException
	 */
	public int callUpdateService(String sql, Param[] inputFields) throws UOSException{
		try {
			checkHome();
			iomCommonServiceRemote = iomCommonServiceHome.create();
			return iomCommonServiceRemote.callUpdateService(sql,inputFields);
		} catch(Exception e) {
			e.printStackTrace();
			// The SQL text itself is placed in the error message.
			throw new SystemException("执行更新操作[" + sql + "]出现异常,出错信息:\r\n" + e.getMessage());
		}
	}

    /**
     * Unlike the query and update methods, the two service-call methods print no stack trace
     * before wrapping.
     */
    public Param[] callService(String serviceInfoCode,Param[] inputfields) throws UOSException {
        try {
            checkHome();
            iomCommonServiceRemote = iomCommonServiceHome.create();
            return iomCommonServiceRemote.callService(serviceInfoCode,inputfields);
        } catch(Exception e) {
            throw new SystemException("调用查询服务[" + serviceInfoCode + "]出现异常,出错信息:\r\n" + e.getMessage());
        }
    }
    
    /**
     * Forwards a prepared CallService, including any child services it holds, to the remote bean.
     */
    public Param[] callService(CallService callservice) throws UOSException {
        try {
            checkHome();
            iomCommonServiceRemote = iomCommonServiceHome.create();
            return iomCommonServiceRemote.callService(callservice);
        } catch(Exception e) {
            throw new SystemException("调用服务组件出现异常,出错信息:\r\n" + e.getMessage());
        }
    }

}
