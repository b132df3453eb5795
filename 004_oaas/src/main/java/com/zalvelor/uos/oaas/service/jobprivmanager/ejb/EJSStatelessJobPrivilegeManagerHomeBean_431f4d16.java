/*
 * Home bean behind the remote home. create builds the remote object through createWrapper, using a
 * new BeanId for this home with a null key. The createFailure flag starts true and is cleared only
 * after the object is built, so the finally block reports a failure to the base class on every
 * exception path. Throwables other than CreateException and RemoteException become
 * CreateFailureException.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessJobPrivilegeManagerHomeBean_431f4d16 extends EJSHome {
    public EJSStatelessJobPrivilegeManagerHomeBean_431f4d16() throws java.rmi.RemoteException {
        super();
    }

    public JobPrivilegeManagerRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {

        JobPrivilegeManagerRemote result = null;
        boolean createFailure = true;
        BeanO beanO = null;
        try {
            result = (JobPrivilegeManagerRemote) super.createWrapper(new com.ibm.ejs.container.BeanId(this, null));
            createFailure = false;
        }

        catch (javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        } catch (Throwable ex) {
            createFailure = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailure) {
                super.createFailure(beanO);
            }
        }

        return result;
    }
}
