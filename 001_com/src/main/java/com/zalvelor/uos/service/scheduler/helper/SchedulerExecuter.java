/*
 * Runs a job described by a JobClassDto through reflection. Each argument's type name is mapped to
 * a Class and its text value is parsed into an object. The target class comes from
 * ExecutionSerializer.singleton().findDestClass, the public method matching the name and parameter
 * classes is looked up, and that method is invoked on a freshly created instance. verifyJobClass
 * does the same mapping and lookups but stops before creating an instance, so a job definition can
 * be checked without running it. Failures in class lookup, method lookup or invocation are logged,
 * their stack traces printed, and each is rethrown as a SchedulerException carrying the cause's
 * message.
 */
package com.zalvelor.uos.service.scheduler.helper;

import com.zalvelor.org.quartz.SchedulerException;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.service.scheduler.dto.ArgumentDto;
import com.zalvelor.uos.service.scheduler.dto.JobClassDto;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * 该类用来执行quartz的job
 *
 */
public class SchedulerExecuter {

	/**
	 * Logger shared by execute and verifyJobClass for per-argument trace lines and failure
	 * messages.
	 */
	private Logger _logger = Logger.getLogger(SchedulerExecuter.class);
	/**
	 * Shared instance for callers; the private constructor below stops other classes from creating
	 * more, though main inside this class builds its own.
	 */
	public static SchedulerExecuter instance = new SchedulerExecuter();
	private SchedulerExecuter(){
		
	}
	
	/**
	 * Precondition: target and its argument array must be non-null; an empty array resolves and
	 * invokes a method with no parameters.
	 */
	public void execute(JobClassDto target) throws SchedulerException{
		String className = target.getClassName();
		String methodName  = target.getMethodName();
		ArgumentDto[] argdto = target.getArgumentDtos();
		// argtype and argvalue are filled index by index, so position i in both arrays describes
		// the method's i-th parameter; getMethod and invoke depend on this shared ordering.
		Class [] argtype = new Class[argdto.length];
		Object [] argvalue = new Object[argdto.length];
		for(int i=0;i<argdto.length;i++) { 
			// An unsupported type name yields null and aborts before any class lookup, so
			// getValueByType only ever receives one of the nine names accepted by
			// getClassFromArgType. Numeric text that cannot be parsed, such as "abc" for Long,
			// throws NumberFormatException from the loop, and that exception is not caught here.
			argtype[i] = getClassFromArgType(argdto[i].getArgType());
			if(argtype[i] == null) {
				throw new SchedulerException("参数类型不支持:"+argdto[i].getArgType());
			}
			_logger.info("第"+ i +"个参数类型:"+argtype[i].getName());              
			// For type "double" with value "3.333", the class is double.class and the value is a
			// Double; Method.invoke unboxes it to the primitive parameter.
			argvalue[i] = getValueByType(argdto[i].getArgType(),argdto[i].getArgValue());
			_logger.info("第"+ i +"个参数的值:"+argvalue[i]);                          
		}                                                                                
		Class cls = null;
		Method meth = null;                                                              
		try{
			// If findDestClass returned null, cls.getName() would throw inside this try, so that
			// case is reported as a missing class like any other lookup failure.
			cls = ExecutionSerializer.singleton().findDestClass(className);             //获得class                                                                    
			_logger.info("获得的类:"+cls.getName());                                                         
		}catch(Exception ex){      
			_logger.info("类不存在:"+ex.getMessage());                                                 
			ex.printStackTrace();      
			throw new SchedulerException("类不存在:"+ex.getMessage());
		} 
		try{                                                                        
			// getMethod matches only public methods whose parameter types equal argtype exactly,
			// so a method declared with long is not found when the job says Long, and the reverse
			// also fails.
			meth = cls.getMethod(methodName,argtype);
                               //获得method
			_logger.info("获得的方法名:"+meth.getName());                                                    
		}catch(Exception ex){                                                       
			_logger.info("方法不存在:"+ex.getMessage());                                             
			ex.printStackTrace();       
			 throw new SchedulerException("方法不存在:"+ex.getMessage());
		}                                                                           
		try{
			// A new instance is created on every execution, so the class needs an accessible
			// no-argument constructor and no state carries over between runs; exceptions thrown by
			// the job method itself also land in this catch.
			Object o = cls.newInstance();
			meth.invoke(o,argvalue);
		}catch(Exception ex){                                                       
			_logger.info("执行失败,发生异常:"+ex.getMessage());                                             
			ex.printStackTrace();       
			 throw new SchedulerException("执行失败,发生异常:"+ex.getMessage());
		}                                                                           
	}
	
    /**
     * Validates a job definition without running it, using the same checks and exceptions as
     * execute; argument values are still parsed, so bad numeric text fails here too. No instance
     * is created, so a missing no-argument constructor is not detected.
     */
    public void verifyJobClass(JobClassDto target) throws SchedulerException  { 

            String className        = target.getClassName();                
            String methodName       = target.getMethodName();               
            ArgumentDto [] argtype = target.getArgumentDtos();  
            Class [] argvtype       = new Class[argtype.length];            
            Object [] argvalue      = new Object[argtype.length];            
              
            for(int i=0;i<argtype.length;i++){                              
                    argvtype[i] = getClassFromArgType(argtype[i].getArgType());      
                    if(argvtype[i] == null) {
                            throw new SchedulerException("参数类型不支持:"+argtype[i].getArgType());
                    }
                    _logger.info("第"+ i +"个参数类型:"+argvtype[i].getName());              
                    argvalue[i] = getValueByType(argtype[i].getArgType(),argtype[i].getArgValue());  
                    _logger.info("第"+ i +"个参数的值:"+argvalue[i]);                          
            }                                                               
            
            Class cls = null;                                               
            Method meth = null;                                             
              
            try{                                                            
                    cls = ExecutionSerializer.singleton().findDestClass(className);             //获得class                                                                    
                    _logger.info("获得的类:"+cls.getName());                                                         
            }catch(Exception ex){   
            	                                                 
                 _logger.info("类不存在:"+ex.getMessage());
                 ex.printStackTrace();  
                 throw new SchedulerException("类不存在:"+ex.getMessage());
            }   
            try{                                                    
                    meth = cls.getMethod(methodName,argvtype); //获得method                              
                    _logger.info("获得的方法名:"+meth.getName());                                                    
            }catch(Exception ex){  
                                            
                    _logger.info("方法不存在:"+ex.getMessage());                                             
                    ex.printStackTrace(); 
                    throw new SchedulerException("方法不存在:"+ex.getMessage());
                                          
            }                                                       
    }                                                                                                
     
    /**
     * Case-insensitive, so "long" and "Long" both yield a Long, and "int" or "Integer" yields an
     * Integer; any other name, including String, returns the text unchanged. A null argtype
     * throws, and a null argvalue for a numeric type fails inside the wrapper constructor.
     */
    public Object getValueByType(String argtype,String argvalue){                   
            if(argtype.equalsIgnoreCase("Long")){                           
                    return new Long(argvalue);                                      
            }else if(argtype.equalsIgnoreCase("Integer")||argtype.equalsIgnoreCase("int")){   
                    return new Integer(argvalue);                                   
            }else if(argtype.equalsIgnoreCase("Double")){                  
                    return new Double(argvalue);                                    
            }else if(argtype.equalsIgnoreCase("Float")){                    
                    return new Float(argvalue);                                     
            }else{                                                          
                    return argvalue;                                                
            }                                                               
    }                                                                               
     
    /**
     * Case-sensitive mapping: lowercase names give primitive classes and capitalised names give
     * wrapper classes, which decides whether getMethod looks for parameters such as long or Long;
     * any other name, such as "LONG" or "Boolean", returns null and is rejected by the callers.
     */
    public Class getClassFromArgType(String argtype){                               
            if(argtype.equals("Long")){                                     
                    return Long.class;                                              
            }else if(argtype.equals("long")){                               
                    return long.class;                                              
            }else if(argtype.equals("Integer")){                            
                    return Integer.class;                                           
            }else if(argtype.equals("int")){                                
                    return int.class;                                               
            }else if(argtype.equals("String")){                             
                    return String.class;                                            
            }else if(argtype.equals("Double")){                             
                    return Double.class;                                            
            }else if(argtype.equals("double")){                             
                    return double.class;                                            
            }else if(argtype.equals("Float")){                              
                    return Float.class;                                             
            }else if(argtype.equals("float")){                              
                    return float.class;                                             
            }else                                                           
                    return null;                                                    
    } 

    /**
     * Manual run that builds a three-argument job (String, double, float) for a test class's
     * sayHello method and prints the SchedulerException message if any step fails.
     */
    public static void main(String argc[]){
    	SchedulerExecuter executer = new SchedulerExecuter();
    	JobClassDto dto = new JobClassDto();
    	ArgumentDto[] args = new ArgumentDto[3];
    	args[0] = new ArgumentDto();
    	args[0].setArgName("name");
    	args[0].setArgType("String");
    	args[0].setArgValue("sample.user");
    	args[1] = new ArgumentDto();
    	args[1].setArgName("icount");
    	args[1].setArgType("double");
    	args[1].setArgValue("3.333");
    	args[2] = new ArgumentDto();
    	args[2].setArgName("count");
    	args[2].setArgType("float");
    	args[2].setArgValue("9.999");
    	dto.setClassName("com.zalvelor.uos.service.scheduler.test.Test");
    	dto.setMethodName("sayHello");
    	dto.setArgumentDtos(args);
    	try{
    		executer.execute(dto);
    	}catch(SchedulerException ex){
    		System.out.println(ex.getMessage());
    	}
    }
}
