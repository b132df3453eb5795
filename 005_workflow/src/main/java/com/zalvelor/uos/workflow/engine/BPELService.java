/*
 * Remote EJB interface: clients get it from BPELServiceHome.create and call it over RMI, so every
 * method declares RemoteException. It covers the life of a process instance, from creating one
 * with form data, through completing, disabling or reassigning work items and moving it to a given
 * activity, to terminating it. It also reads a work item by its activity instance UUID and can
 * invoke a named method on another bean.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.wfmc.wapi.WMObject;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMSessionHandle;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkItem;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>BPELService接口</p>
 *
 */
public interface BPELService extends EJBObject
{
    public WMObject createProcessInstance(
        WMSessionHandle handle,
        String processDefId,
        FormData formData )
        throws UOSException, RemoteException;

    /**
     * The work item is addressed by process instance id plus activity name, together with the
     * login names of the disabling user and the actor.
     */
    public void disableWorkItem(
        WMSessionHandle handle,
        String processInstanceId,
        String activityName_bloc,
        String disableLoginName,
        String actorLoginName )
        throws UOSException, RemoteException;

    /**
     * Takes only the instance and the target activity id, with no session handle, as does
     * rollbackProcessInstance below.
     */
    public void processInstanceJump(        
        String processInstanceId,
        String activityId )
        throws UOSException, RemoteException;

    /**
     * Here the work item is addressed by its activity instance UUID, not by process instance and
     * activity name.
     */
    public void reassignWorkItem(
        WMParticipant participant,
        String activityInstanceUUID )
        throws UOSException, RemoteException;
        
    public void rollbackProcessInstance(  
        String processInstanceId,
        String activityId )
        throws UOSException, RemoteException;

    public WMWorkItem getWorkItem(
        String activityInstanceUUID )
        throws UOSException, RemoteException;

    /**
     *    动态执行ejb方法
     *    @param    beanAddr    远程bean的地址
     *    @param    methodName    要调用的方法名
     *    @param    classList    参数的类型列表，用逗号分隔
     *    @param    args    参数的列表
     *    @return    调用方法返回的一个Object对象
     *    @throws java.rmi.RemoteException, RuntimeException
     */
    public Object dynamicExecMethod(
        String beanAddr,
        String methodName,
        String classList,
        Object[] args )
        throws RemoteException, RuntimeException;
    
    /**
     * Like createProcessInstance, this carries the submitted data as FormData.
     */
    public void completeWorkItem(
        WMSessionHandle handle,
        String processInstanceId,
        String activityName_bloc,
        FormData formData )
        throws UOSException, RemoteException;

    public void terminateProcessInstance(
        String processInstanceId  )
        throws UOSException, RemoteException;
}
