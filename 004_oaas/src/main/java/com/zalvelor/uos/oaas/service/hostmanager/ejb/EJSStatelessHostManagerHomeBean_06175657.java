/*
 * Creates remote host manager objects for the home: create builds a BeanId from this home with a
 * null key and asks the inherited EJSHome to wrap it as a HostManagerRemote.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessHostManagerHomeBean_06175657 extends EJSHome
{
    public EJSStatelessHostManagerHomeBean_06175657()
        throws RemoteException
    {
    }

    public HostManagerRemote create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        HostManagerRemote result = null;
        BeanId key = null;
        // cleared only when the wrapper was created without an exception
        boolean createFailure = true;

        try
        {
            key = new BeanId(this, null);
            result = (HostManagerRemote) super.createWrapper(key);
            createFailure = false;
        }
        catch (CreateException ex)
        {
            throw ex;
        }
        catch (RemoteException ex)
        {
            throw ex;
        }
        catch (Throwable ex)
        {
            // Failures other than CreateException and RemoteException become a
            // CreateFailureException; in every failure path the finally block calls createFailure,
            // because the flag was never cleared.
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailure)
                super.createFailure(beanO);

        }
        return result;
    }
}
