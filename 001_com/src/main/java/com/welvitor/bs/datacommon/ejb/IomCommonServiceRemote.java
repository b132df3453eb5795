/*
 * Remote business interface that clients call after creating it through IomCommonServiceHome; the
 * first three methods take a service name and Param values, and every call may fail with
 * RemoteException or CommonServiceException.
 */
package com.welvitor.bs.datacommon.ejb;

import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.bl.CommonServiceException;
import com.welvitor.bs.datacommon.common.CallService;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Descriptions: 远程接口
 * 服务列表：
 *         queryService：查询服务
 *         callUpdateService：更新服务
 *         callService:操作服务
 *         相应方法的具体操作定义见IomCommonServiceBean
 */

public interface IomCommonServiceRemote extends EJBObject {
    public QueryResult queryService(String serverName, Param[] member, DataSetFilter filter) throws
        RemoteException, CommonServiceException;

    public int callUpdateService(String serverName, Param[] member) throws RemoteException, CommonServiceException;

    public Param[] callService(String serverName, Param[] member) throws RemoteException, CommonServiceException;

    /**
     * Runs a CallService group of operations in one call instead of a single named service.
     */
    public Param[] callService(CallService services) throws RemoteException, CommonServiceException;
}
