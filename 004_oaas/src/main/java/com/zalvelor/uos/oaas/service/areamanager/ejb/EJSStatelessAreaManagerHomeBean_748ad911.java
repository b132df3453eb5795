/*
 * Builds the remote AreaManagerRemote handle for the stateless bean. create makes a BeanId for
 * this home with a null key and asks EJSHome.createWrapper for the wrapper. If that fails,
 * createFailure is called from the finally block before the exception leaves. CreateException and
 * RemoteException are rethrown as they are, and any other Throwable is wrapped in a
 * CreateFailureException.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAreaManagerHomeBean_748ad911 extends EJSHome 
{

    public EJSStatelessAreaManagerHomeBean_748ad911()
        throws RemoteException
    {
    }

    public AreaManagerRemote create()
        throws CreateException, RemoteException
    {
        AreaManagerRemote result = null;
        BeanO beanO = null;
        boolean createFailure = false;
        try
        {
            BeanId id = new BeanId(this, null);
            result = (AreaManagerRemote)super.createWrapper(id);
        }
        catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailure = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // The flag is set only in the catch blocks, so a successful create never reaches
            // createFailure.
            if (createFailure)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }
}
