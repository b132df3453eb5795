/*
 * Wraps a remote EJB service for the test package. The constructor looks up the service's home
 * interface once through JNDI. Each call method then creates a fresh remote from that home,
 * forwards the request, and rethrows any failure as a SystemException carrying the cause's
 * message. Every method depends on the stored home, so construction must succeed first, and the
 * remote field is replaced on every call.
 */
package com.welvitor.bs.datacommon.test;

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

import javax.naming.NamingException;

import org.apache.log4j.Logger;

class IomCommonQueryService {
	public static final Logger logger = Logger
			.getLogger(IomCommonQueryService.class);
	private static final String ERROR_NULL_REMOTE = "Remote interface reference is null.  It must be created by calling one of the Home interface methods first.";
	private static final int MAX_OUTPUT_LINE_LENGTH = 100;
	private static Logger log = Logger
			.getLogger(IomCommonQueryService.class);
	private static final String JNDI_NAME = "ejb/IomCommonService";
	private boolean logging = true;
	private IomCommonServiceRemote iomCommonServiceRemote = null;
	private IomCommonServiceHome iomCommonServiceHome = null;

	public IomCommonQueryService() throws UOSException, NamingException {
		// Unless already supplied, this property is set before the initial context is requested
		// below, so the lookup can use it.
		if (System.getProperty("com.zalvelor.uos.jndipropertiesfile") == null) {
			System
					.setProperty("com.zalvelor.uos.jndipropertiesfile",
							"D:\\OSS_IOM\\source\\IOMProj\\IOMProjWeb\\WEB-INF\\jndi.properties");
		}

		// Looks up the home under ejb/IomCommonService with the shared initial context; lookup
		// failures leave the constructor as the declared UOSException or NamingException.
		iomCommonServiceHome = (IomCommonServiceHome) (EJBHelper
				.getEJBHome(
						WebJNDINames.singleton().getInitialContext(),
						JNDI_NAME,
						IomCommonServiceHome.class));

	}

	/**
	 * 调用数据查询服务组件
	 * 
	 * 名称: queryService
	 * <p>
	 * 
	 * @param 服务名称
	 * @param 传入参数
	 * 
	 * @return 查询结果
	 * 
	 * @exception 可能抛出的例外
	 * 
	 * @see UOSException
	 */
	public QueryResult queryService(String serviceName, Param[] param,
			DataSetFilter dataSetFilter) throws UOSException {
		try {
			// A new remote is created on every call rather than reusing the field, and a failure
			// in create() falls into the same catch as the query itself.
			iomCommonServiceRemote = iomCommonServiceHome.create();
			return iomCommonServiceRemote.queryService(serviceName, param,
					dataSetFilter);
		} catch (Exception e) {
			// The trace is printed before wrapping because the SystemException is built from the
			// message text alone, so the original exception object is not kept.
			e.printStackTrace();
			throw new SystemException("调用查询服务[" + serviceName
					+ "]出现异常,出错信息:\r\n" + e.getMessage());
		}

	}

	/**
	 * 调用业务服务组件
	 * 
	 * 名称: callService
	 * <p>
	 * 
	 * @param serviceName
	 * @param params
	 * @return Param[]
	 * @exception UOSException
	 */
	public Param[] callService(String serviceName, Param[] params)
			throws UOSException {
		try {
			iomCommonServiceRemote = iomCommonServiceHome.create();
			return iomCommonServiceRemote.callService(serviceName, params);
		} catch (Exception e) {
			// Unlike queryService, no stack trace is printed, and a cause with a null message
			// shows up as the text null in the new message.
			throw new SystemException("调用查询服务[" + serviceName
					+ "]出现异常,出错信息:\r\n" + e.getMessage());
		}
	}

	/**
	 * 名称: callService
	 * <p>
	 * 
	 * @param callService
	 * @return Param[]
	 * @exception UOSException
	 */
	public Param[] callService(CallService callService) throws UOSException {
		try {
			iomCommonServiceRemote = iomCommonServiceHome.create();
			return iomCommonServiceRemote.callService(callService);
		} catch (Exception e) {
			throw new SystemException("调用服务组件出现异常,出错信息:\r\n"
					+ e.getMessage());
		}
	}
}
