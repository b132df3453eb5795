/*
 * EJB home interface whose create method gives clients a new IomCommonServiceRemote reference.
 */
package com.welvitor.bs.datacommon.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Descriptions: creates接口
 *
 */

public interface IomCommonServiceHome extends EJBHome {
    public abstract IomCommonServiceRemote create() throws RemoteException, CreateException;

}
