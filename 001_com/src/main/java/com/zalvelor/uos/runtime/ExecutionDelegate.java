/*
 * Process-wide singleton that runs a business method described by a FunctionModel. It resolves the
 * model (from XML through ExecutionSerializer when given a string), invokes the method
 * reflectively on the service object, optionally wraps the call in a JTA UserTransaction, and
 * serializes the result back to XML. Construction runs once, in the static initializer: it reads
 * the business class and library paths from ParameterManager and falls back to a path derived from
 * where this class was loaded. Errors leave as a UOSException, either unchanged or wrapped in a
 * SystemException.
 */
package com.zalvelor.uos.runtime;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.JNDINames;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.util.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.naming.Context;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * <p>Description: 中间层执行业务 </p>
 */


public class ExecutionDelegate {


    private static final Logger _logger = Logger.getLogger(ExecutionDelegate.class);
    /**
     * Directory of business classes, taken from "runtime.buizclass_path" or derived from this
     * class's own location when that lookup throws.
     */
    private String buizclass_path ;
    /**
     * Stays null when "runtime.buizlib_path" cannot be read; that failure is only logged and does
     * not trigger the class-path fallback.
     */
    private String buizzipPath;
    private boolean hotdeploy_flag = false ;


    private ExecutionDelegate() {
        try{
        	ParameterManager paraMan = new ParameterManager();
        	buizclass_path = paraMan.findParameter("runtime.buizclass_path").getValue();
        	try{
        		buizzipPath = paraMan.findParameter("runtime.buizlib_path").getValue();
        	}catch(Exception e)
        	{
        		_logger.info("please config runtime.buizlib_path" +e.getMessage());
        	}
        }catch(Exception err ){
             // fall back to the classes directory this class was loaded from
             String clazz_name = "com/zalvelor/uos/runtime/ExecutionDelegate.class" ;
             // The resource URL of this class file shows where the classes were loaded from.
             URL _url = getClass().getClassLoader().getResource( clazz_name ) ;
             String _path = _url.getPath() ;
             
             // A "!" means the class sits inside an archive and the entry path follows it. Without
             // one the class is a plain file, and stripping its relative name leaves the classes
             // root, e.g. "/app/classes/com/zalvelor/uos/runtime/ExecutionDelegate.class" becomes
             // "/app/classes/".
             int pos = _path.indexOf("!") ;
             if( pos > 0 ){
                _path = _path.substring(0,pos)  ;
                
                // Example: "file:/app/WEB-INF/lib/core.jar" loses "file:" and the jar name, giving
                // "/app/WEB-INF/lib" plus "/classes/", i.e. "/app/WEB-INF/lib/classes/".
                if( _path.indexOf("file:/") >= 0 )
                    buizclass_path = new StringBuffer(_path.substring("file:".length(),_path.lastIndexOf("/")))
                                         .append("/classes/").toString() ;
                else 
                    buizclass_path = new StringBuffer(_path.substring(0,_path.lastIndexOf("/")))
                                      .append("/classes/").toString() ;
                                                                              
             }else
                 buizclass_path = StringUtils.replace( _path, clazz_name, "") ;
        
        }
        _logger.info("中间层设置的业务类classes路径:"+ buizclass_path );
        _logger.info("中间层设置的业务类lib路径:"+ buizzipPath );
    }

    static{
        // Assigns the field declared below. The declaration has no initializer, so the assignment
        // is kept; adding "= null" there would overwrite the instance, because static initializers
        // run in text order.
        m_instance = new ExecutionDelegate();
    }

    private static ExecutionDelegate m_instance ;

    public static  ExecutionDelegate singleton(){
        return m_instance ;
    }

    public void setBuizClass_Path(String p ){
        this.buizclass_path = p ;
    }

    public String getBuizClass_Path(){
        return this.buizclass_path ;
    }

    public void setHotDeploy_Flag( boolean flag ){
        _logger.info( "开始设置是否热部署" );
        this.hotdeploy_flag = flag ;
    }

    public boolean getHotDeploy_Flag(){
        return this.hotdeploy_flag ;
    }

    
    /**
     * Parses the XML with cindex into a FunctionModel and runs it with in_runtime true, so no
     * UserTransaction is started on this path.
     */
    public String execute(String xml, String cindex ) throws UOSException{
    	long stime = System.currentTimeMillis();
    	FunctionModel funModel = ExecutionSerializer.singleton()
            .getFunctionFromXml( xml , cindex );
      // Logged at error level, so the timing is written even when info and debug output are
      // disabled.
      _logger.error("["+funModel.getServiceId()+"]," +
              "参数数据解析完成，消耗时间："+(System.currentTimeMillis()-stime));
        return this.execute(funModel, true);
    }

    
    /**
     * A transaction is used only when the model asks for one and in_runtime is false.
     * ExecutionFactory passes false, and execute(String, String) passes true.
     */
    public String execute(FunctionModel funModel, boolean in_runtime) throws UOSException
    {

        try
        {
        	long stime = System.currentTimeMillis();
            Object result_obj = null ;
            UserTransaction utx = null;
            
            if (funModel.isUserTransaction() && in_runtime == false)
            {
                // Looked up before the inner try, so a naming failure goes straight to the outer
                // handler and no rollback is attempted.
                Context ctx = WebJNDINames.singleton().getInitialContext();
                utx = (UserTransaction) ctx.lookup(JNDINames.USERTRANSACTION_COMP_NAME);
            }
            try{
	            if (funModel.isUserTransaction() && in_runtime == false)
	            {
	                 _logger.info("中间层事务开始 ...");
	                 utx.begin();
	            }
	            result_obj = funModel.getFuncMethod().invoke( funModel.getServiceObject()
	                                      ,funModel.getParameters() );
	            _logger.info( "method invoke success:"+funModel.getFuncMethod().getName() ) ;
	            
                if (funModel.isUserTransaction() && in_runtime == false)
                {
                	 _logger.info("中间层事务准备提交...");
                    utx.commit();
                    _logger.info("中间层事务提交 ... 成功!");
                }
            }catch(Throwable err){
            	 // Any failure, including one thrown by commit, rolls the transaction back before
            	 // the error propagates.
            	 if (funModel.isUserTransaction() && in_runtime == false)
                 {
                 	 _logger.info("中间层事务准备回滚...");
                 	if(utx!=null)
                 	{
                 		utx.rollback();
                 	}
                 	
                 	_logger.info("中间层事务回滚 ... 成功!");
                 }
            	
            	// Reflection wraps exceptions from the business method in
            	// InvocationTargetException; unwrapping it lets a UOSException from that method
            	// reach the outer handler as itself.
            	if( err instanceof InvocationTargetException )
                    throw ( (InvocationTargetException)err).getTargetException() ;
                else throw err ;
            }
            _logger.error("["+funModel.getServiceId()+"]," +
                    "业务执行逻辑完成，消耗时间："+(System.currentTimeMillis()-stime));
      
            stime = System.currentTimeMillis();
        	// Serialization is timed separately and happens after any transaction has already
        	// committed.
        	String return_xml = ExecutionSerializer.singleton().packageObject( result_obj );
        	 _logger.error("["+funModel.getServiceId()+"]," +
        	            "返回数据组装完成，消耗时间："+(System.currentTimeMillis()-stime));
            return return_xml ;
        } catch( Throwable err){
        	_logger.debug("Exception："+err.getMessage()) ;
            
            // A UOSException passes through unchanged; anything else, such as a reflection or
            // transaction error, becomes a SystemException that carries only its message.
            if( err instanceof  UOSException  ){
            	_logger.info("--------------UOSException--------------------.");
            	throw (UOSException)err ;
            }else {
            	_logger.info("--------------SystemException--------------------.");
                err.printStackTrace();
                throw new SystemException( err.getMessage() );
            }
        }

    }

    /**
     * Parses and invokes the method the same way as execute, but without transaction handling, and
     * returns the raw result object instead of XML.
     */
    public Object executeObject(String xml , String cindex ) throws UOSException{

        FunctionModel funModel =  ExecutionSerializer.singleton()
              .getFunctionFromXml(xml , cindex) ;

        try {
            _logger.info("中间层开始执行业务逻辑 ...");

            // InvocationTargetException is not unwrapped here. A UOSException thrown by the
            // business method therefore arrives wrapped and becomes a SystemException whose text
            // joins the cause and the message.
            Object result_obj = funModel.getFuncMethod().invoke( funModel.getServiceObject()
                                      ,funModel.getParameters() );
            _logger.info( "method invoke success:"+funModel.getFuncMethod().getName() ) ;
            _logger.info(" 中间层成功执行.");
            return result_obj ;

        }catch( Throwable err){
        	_logger.debug("Exception："+err.getMessage()) ;
            
            if( err instanceof  UOSException  ){
            	_logger.info("--------------UOSException--------------------.");
            	throw (UOSException)err ;
            }else {
            	_logger.info("--------------SystemException--------------------.");
                err.printStackTrace();
                throw new SystemException( err.getCause()+"<>"+err.getMessage() );
            }
        }

    }

    public static void main( String[] argv ){
    	try {
			System.out.println( singleton().execute("","") );
		} catch (Exception e) {
			
		}
    }


	public String getBuizzipPath() {
		return buizzipPath;
	}


	public void setBuizzipPath(String buizzipPath) {
		this.buizzipPath = buizzipPath;
	}
	
}
