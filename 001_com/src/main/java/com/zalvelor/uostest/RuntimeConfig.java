/*
 * Connects over JNDI to a server's ExecutionFactoryEJB to read or change two runtime settings, the
 * business class path and the hot-deploy flag. refresh and config build the same environment,
 * choosing the initial context factory from the server type. Both then look up, narrow and create
 * the remote bean, and close the context in finally. Neither throws: refresh puts error text in
 * the DTO's comments, and config returns the exception message in place of its success text.
 */
package com.zalvelor.uostest;

import com.zalvelor.uos.runtime.ExecutionDelegate;
import com.zalvelor.uos.runtime.ejb.ExecutionFactoryHome;
import com.zalvelor.uos.runtime.ejb.ExecutionFactoryRemote;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class RuntimeConfig {

    /**
     * 读取UOS服务器上的运行参数
     */
    public RuntimeDto refresh(long p_ServerType,String ProviderUrl){
        Hashtable env = new Hashtable();
        RuntimeDto dtoTemp = new RuntimeDto();
        InitialContext initialContext = null;

        // 0 selects the WebLogic context factory; any other value selects WebSphere.
        if (p_ServerType==0){//WLS
            env.put(
                    Context.INITIAL_CONTEXT_FACTORY,
                    "weblogic.jndi.WLInitialContextFactory");
        }
        else{//WAS
            env.put(
                    Context.INITIAL_CONTEXT_FACTORY,
                    "com.ibm.websphere.naming.WsnInitialContextFactory");

        }

        try {
            // Inside try, so a null ProviderUrl makes Hashtable.put throw NullPointerException,
            // which is reported like any other failure.
            env.put(Context.PROVIDER_URL,ProviderUrl);
            initialContext = new InitialContext(env);
            Object objRef = initialContext.lookup(
                    "ejb/uos/service/ExecutionFactoryEJB");
            // narrow is needed on RMI-IIOP references before casting to the home interface.
            ExecutionFactoryHome executionFactoryHome =
                    (ExecutionFactoryHome) PortableRemoteObject.narrow(objRef,
                    ExecutionFactoryHome.class);
            ExecutionFactoryRemote executionFactoryRemote =
                    executionFactoryHome.create();

            dtoTemp.setBizclassPath(executionFactoryRemote.getBuizClass_Path());
            // The boolean is stored as its string form, "true" or "false", the form config parses
            // back.
            dtoTemp.setHotFlag(executionFactoryRemote.getHotDeploy_Flag() + "");
            dtoTemp.setComments("参数刷新成功!\n");
        } catch (Exception ex) {
            dtoTemp.setComments(ex.getMessage());
        } finally {
            closeContext(initialContext);
        }

        return dtoTemp;
    }

    public String config(long p_ServerType,String ProviderUrl,String p_ClassPath, String p_HotFlag) {
        Hashtable env = new Hashtable();
        InitialContext initialContext = null;

        if (p_ServerType==0){//WLS
            env.put(
                    Context.INITIAL_CONTEXT_FACTORY,
                    "weblogic.jndi.WLInitialContextFactory");
        }
        else{//WAS
            env.put(
                    Context.INITIAL_CONTEXT_FACTORY,
                    "com.ibm.websphere.naming.WsnInitialContextFactory");

        }

        try {
            env.put(Context.PROVIDER_URL,ProviderUrl);
            initialContext = new InitialContext(env);
            Object objRef = initialContext.lookup(
                    "ejb/uos/service/ExecutionFactoryEJB");
            ExecutionFactoryHome executionFactoryHome =
                    (ExecutionFactoryHome) PortableRemoteObject.narrow(objRef,
                    ExecutionFactoryHome.class);
            ExecutionFactoryRemote executionFactoryRemote =
                    executionFactoryHome.create();

            executionFactoryRemote.setBuizClass_Path(p_ClassPath);
            boolean p_BoolHotFlag ;
            // Only the exact string "true" enables hot deploy; "TRUE" or any other text gives
            // false, and a null flag throws, so its message is returned.
            p_BoolHotFlag = p_HotFlag.equals("true") ;
            executionFactoryRemote.setHotDeploy_Flag(p_BoolHotFlag);
            // The same settings are applied to the local ExecutionDelegate, only after the remote
            // update succeeded.
            ExecutionDelegate.singleton().setBuizClass_Path(p_ClassPath);
            ExecutionDelegate.singleton().setHotDeploy_Flag(p_BoolHotFlag);
            return "参数设置成功!\n";
        } catch (Exception ex) {
            return ex.getMessage();
        } finally {
            closeContext(initialContext);
        }

    }

    /**
     * A failing close is ignored so it cannot replace the result or message already chosen.
     */
    private static void closeContext(InitialContext context) {
        if (context != null) {
            try {
                context.close();
            } catch (NamingException ignored) {
            }
        }
    }

    public static void main(String[] args) {
    }
}
