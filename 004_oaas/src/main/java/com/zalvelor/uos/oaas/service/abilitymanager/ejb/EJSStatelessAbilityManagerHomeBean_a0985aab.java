/*
 * Builds the remote wrapper for the stateless AbilityManager bean: create asks the EJSHome base
 * for a wrapper and, if that throws, reports it through createFailure before the exception
 * propagates.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAbilityManagerHomeBean_a0985aab extends EJSHome {
    public EJSStatelessAbilityManagerHomeBean_a0985aab() throws RemoteException {
        super();
    }

    public AbilityManagerRemote create() throws CreateException, RemoteException {
        BeanO beanO = null;
        AbilityManagerRemote result = null;
        boolean createFailed = false;
        try {
            // The BeanId pairs this home with a null key, since a stateless bean has no primary
            // key to tell instances apart.
            result = (AbilityManagerRemote) super.createWrapper(new BeanId(this, null));
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Every catch branch sets createFailed, so createFailure runs only when createWrapper
            // threw and never after a successful create.
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }
}
