/*
 * Remote home wrapper for the stateless login manager. Each of its five methods fetches an
 * EJSDeployedSupport from the inherited container and passes it to preInvoke with the method's own
 * index, which returns the home bean. It then calls the matching bean method and returns that
 * method's result. CreateException and RemoveException are recorded as checked on the support
 * object and rethrown unchanged. Any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. In finally, postInvoke gets the same index and support object, and only then
 * does the support object go back to the container.
 */
package com.zalvelor.uos.oaas.login.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessLoginManagerHome_728f9027 extends EJSWrapper implements LoginManagerHome
{

    public EJSRemoteStatelessLoginManagerHome_728f9027()
        throws RemoteException
    {
    }

    // Home interface methods
    public LoginManagerRemote create()                        
        throws CreateException, RemoteException
    {
        // Taken before the try, so the finally can always hand it back through
        // putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        LoginManagerRemote result = null;

        try
        {
            {
                // Index 0 stands for create. The postInvoke call below must get the same 0, just
                // as the other methods pass 1 to 4 to both calls.
                EJSStatelessLoginManagerHomeBean_728f9027 beanRef = (EJSStatelessLoginManagerHomeBean_728f9027) 
                    container.preInvoke
                          (this, 0, s);
                result = beanRef.create();
            }
        } catch (CreateException ex) {
            // Marking the support object with the checked exception before rethrowing lets the
            // caller receive the CreateException itself, not a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs even when preInvoke or the bean call throws, and it gets the support object
            // taken above.
            container.postInvoke(this, 
                  0,
                  s);
            // Handed back last, after postInvoke has finished with it.
            container.putEJSDeployedSupport(s);
        }

        return result;
    }

    //-------- EJS Home methods -------------------------------------------------

    /**
     * Obtains the meta data for the bean.
     */
    public EJBMetaData getEJBMetaData()
      throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        EJBMetaData result = null;

	try
	{
	    // Index 1 stands for getEJBMetaData in both preInvoke and postInvoke.
	    EJSStatelessLoginManagerHomeBean_728f9027 beanRef = (EJSStatelessLoginManagerHomeBean_728f9027) 
		    container.preInvoke
			  (this, 1, s);
	    result = beanRef.getEJBMetaData();
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    container.postInvoke(this, 
                                  1,
                                  s);
            container.putEJSDeployedSupport(s);
        }
        return result;
    }


    /**
     * Obtains the home handle for the bean.
     */
    public HomeHandle getHomeHandle()
      throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        HomeHandle result = null;

	try
	{
	    // Index 2 stands for getHomeHandle in both preInvoke and postInvoke.
	    EJSStatelessLoginManagerHomeBean_728f9027 beanRef = (EJSStatelessLoginManagerHomeBean_728f9027) 
		    container.preInvoke
			  (this, 2, s);
	    result = beanRef.getHomeHandle();
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    container.postInvoke(this, 
                                  2,
                                  s);
            container.putEJSDeployedSupport(s);
        }
        return result;
    }


    /**
     * Remove a session bean object (using its key to identify it).
     */
    public void remove(Object primaryKey)
      throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	try
	{
	    // Index 3 stands for remove by primary key, the same value passed to postInvoke below.
	    EJSStatelessLoginManagerHomeBean_728f9027 beanRef = (EJSStatelessLoginManagerHomeBean_728f9027) 
		    container.preInvoke
			  (this, 3, s);
	    beanRef.remove(primaryKey);
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (RemoveException ex) {
	    // Handled like CreateException in create: recorded as checked and rethrown unchanged.
	    s.setCheckedException(ex);
	    throw ex;
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    container.postInvoke(this, 
                                  3,
                                  s);
            container.putEJSDeployedSupport(s);
        }
    }



    /**
     * Remove a session bean object (using its handle to identify it).
     */
    public void remove(Handle handle)
      throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

	try
	{
	    // Index 4 stands for remove by handle, and it must match the postInvoke call below.
	    EJSStatelessLoginManagerHomeBean_728f9027 beanRef = (EJSStatelessLoginManagerHomeBean_728f9027) 
		    container.preInvoke
			  (this, 4, s);
	    beanRef.remove(handle);
	} catch (RemoteException ex) {
	    s.setUncheckedException(ex);
	} catch (RemoveException ex) {
	    s.setCheckedException(ex);
	    throw ex;
	} catch (Throwable ex) {
	    s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
	    container.postInvoke(this, 
                                  4,
                                  s);
            container.putEJSDeployedSupport(s);
        }
    }
}
