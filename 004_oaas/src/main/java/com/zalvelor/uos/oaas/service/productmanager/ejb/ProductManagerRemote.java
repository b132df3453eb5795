/*
 * Remote business interface of the product manager bean, covering paged product and exchange
 * queries and state updates keyed by product code or exchange id; every method can fail with
 * OAASException or RemoteException.
 */
package com.zalvelor.uos.oaas.service.productmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** 
 * 产品管理器的远程接口
 */
public interface ProductManagerRemote  extends EJBObject{

   /**用于Odso按分页获得产品数据接口
     * @param   pageNo
     * @param   pageSize
     * @return  String[]，[0]为总页数，[1]为产品数据xml
    */
    public String[] queryProduct4OdsoXml(int pageNo, int pageSize) throws OAASException,RemoteException;

    public void updateStateByCode(String code) throws OAASException,RemoteException;

    public String[] queryExch4OdsoXml(String zoneCode, int pageNo, int pageSize) throws OAASException, RemoteException;

    public void updateStateByExchId(String exchId) throws OAASException, RemoteException;
}
