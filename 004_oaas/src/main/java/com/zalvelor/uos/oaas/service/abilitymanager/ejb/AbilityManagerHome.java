/*
 * EJB home interface whose create() hands out an AbilityManagerRemote, failing with
 * CreateException or RemoteException.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AbilityManagerHome extends EJBHome {
    AbilityManagerRemote create() throws CreateException,
            RemoteException;
}
