/*
 * Entry point for one HTTP call to the runtime tier. It parses the request body as XML using the
 * request's character encoding. It then either forwards the XML to a remote ExecutionFactory EJB,
 * when the system property named by RUNTIME_TIER is "EJB" in any case, or builds a FunctionModel
 * locally and runs it through ExecutionDelegate. A service object that is a WebController receives
 * the servlet request and response before the call. A UOSException is recorded as an exception log
 * entry sent through SystemLoggerClient and then rethrown; the finally block logs the elapsed time
 * with the service and method names.
 */
package com.zalvelor.uos.runtime;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SystemLoggerClient;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.runtime.ejb.ExecutionFactoryHome;
import com.zalvelor.uos.service.logger.dto.ExceptionLogDto;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * <p>Title: This is ExecutionFactory Class for select execution model </p>
 */

public class ExecutionFactory {
    private static final Logger _logger = Logger.getLogger(ExecutionFactory.class);
    private static  String JNDI_NAME = "ejb/uos/service/ExecutionFactoryEJB";
    public static String RUNTIME_TIER = "com.zalvelor.uos.RuntimeTier";

    private ExecutionFactory() {}


    public static String execute( HttpServletRequest req  ,HttpServletResponse resp ) throws UOSException{
    	
    	long traceId =0;
    	long stime = System.currentTimeMillis();
    	_logger.error("Runtime层开始执行......");
    	Document requestDom=null;
        try{
        	// May be null when the client sends no charset; it is handed as is to the XML parser
        	// and to the EJB call.
        	String characterEncoding = req.getCharacterEncoding();
        	ServletInputStream reqInput= req.getInputStream();

        	_logger.debug(new StringBuffer().append("characterEncoding:")
                    .append(characterEncoding).toString());
        	// Read on every request, so changing the system property switches the tier for later
        	// calls.
        	String runtime_tier = System.getProperty(RUNTIME_TIER);
        	
        	_logger.debug(new StringBuffer().append("runtime tier:")
                    .append(runtime_tier).toString());
        	requestDom = XMLDom4jUtils.fromXML(reqInput, characterEncoding);
            // The stream is closed right after parsing; both branches work only from the parsed
            // Document.
            reqInput.close();
        	if( runtime_tier != null && runtime_tier.equalsIgnoreCase("EJB") )
            {
                // The EJB receives the document re-serialized with asXML, plus the encoding, and
                // its string result is returned directly.
                return lookupExecutionFactoryHome().create().execute(requestDom.asXML(),characterEncoding) ;
            
            }else{
            	// The model is later run with in_runtime false, which lets ExecutionDelegate open
            	// a UserTransaction when the model requests one.
            	FunctionModel funModel = ExecutionSerializer.singleton().getFunctionFromXml(requestDom);
            	// Request and response are injected before execution, so the business method can
            	// use them during the call.
            	if( funModel.getServiceObject() instanceof WebController ){
            		((WebController) funModel.getServiceObject()).setServletRequest(req);
            		((WebController) funModel.getServiceObject()).setServletResponse(resp);
            	}
                //2 to execute
                return ExecutionDelegate.singleton().execute(funModel, false);
            }
        } catch( RemoteException err ) {
            // These wrappers are not seen by the UOSException handler below, because sibling catch
            // clauses never catch each other's exceptions; such failures are not sent to the log
            // queue.
            throw new SystemException(err);
        } catch( CreateException ce ){
            throw new SystemException(ce);
        } catch( IOException err) {
            throw new SystemException (err);
        } catch( NamingException err2 ){
            throw new SystemException( err2);
        }catch (UOSException err3){
        	// Logging is best-effort: any failure while building or sending the entry is printed
        	// and swallowed, so the original UOSException is still rethrown.
        	try{
         	 	// Fixed codes fill the log type, staff, action and module fields; the error code,
         	 	// message and resolution come from the exception's error object.
         	 	ExceptionLogDto exceptionLogDto = new ExceptionLogDto();
         	 	//3代表系统
         	 	exceptionLogDto.setLogType("3");
         	 	exceptionLogDto.setCreateDate(new Date());
         	 	exceptionLogDto.setStaffId(new Long(101));
         	 	//操作
         	 	exceptionLogDto.setActionId(new Long(317));
         	 	//模块ID
         	 	exceptionLogDto.setModuleId(new Long(114));
        		exceptionLogDto.setLogDetail("系统异常");
        		exceptionLogDto.setExceptionCode(err3.getError().getErrorCode());

        		exceptionLogDto.setExceptionReason(err3.getError().getErrorMessage());
            	
            	exceptionLogDto.setExceptionProject(err3.getError().getErrorResolve());
       		 	
        		//存放错误信息
        		
        		Element rootElement = requestDom.getRootElement();
        		// Names come from the "serviceName" and "name" attributes of the request root. If
        		// parsing itself failed, requestDom is null, the resulting exception is swallowed
        		// by the handler below, and no entry is sent.
        		String serviceName = XMLDom4jUtils.getAttribute(rootElement, "serviceName",false);
        		exceptionLogDto.setClassName(serviceName);
        		String methodName = XMLDom4jUtils.getAttribute(rootElement, "name",false);
        		exceptionLogDto.setMethodName(methodName);
        		exceptionLogDto.setStack(err3.getMessage());
        		
        		SystemLoggerClient client= new SystemLoggerClient();
        		client.sendSystemLogToQueue(exceptionLogDto);
        	}catch(Exception e){
        		e.printStackTrace();
        	}
            throw err3;
        }finally {
        	// Runs on success and failure alike, so every request that got past parsing is timed.
        	long etime = System.currentTimeMillis();
        	// the request may have failed before it was parsed
        	if (requestDom != null) {
        	Element rootElement = requestDom.getRootElement();
        	_logger.error(new StringBuffer().append("[").append(traceId)
                    .append("],Runtime层执行结束，消耗时间:").append(etime-stime)
                    .append("类:").append(XMLDom4jUtils.getAttribute(rootElement, "serviceName",false))
                    .append("方法:").append(XMLDom4jUtils.getAttribute(rootElement, "name",false))
                    .toString());
        	}
        }
        
    }


    /**
     * Resolves the EJB home from the web tier's initial context under JNDI_NAME; a fresh lookup is
     * made for each EJB-tier request.
     */
    private static ExecutionFactoryHome lookupExecutionFactoryHome() 
        throws NamingException , UOSException
    {
        Context ctx = WebJNDINames.singleton().getInitialContext() ;
        return (ExecutionFactoryHome) EJBHelper.getEJBHome( ctx , JNDI_NAME ,
         ExecutionFactoryHome.class ) ;
    }
}
