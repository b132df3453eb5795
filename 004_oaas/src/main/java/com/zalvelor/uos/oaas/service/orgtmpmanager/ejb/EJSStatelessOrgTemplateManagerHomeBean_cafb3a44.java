/*
 * Implements the home's create for a stateless bean: it builds a BeanId with no primary key and
 * gets the remote wrapper from the inherited createWrapper, cast to OrgTemplateManagerRemote.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessOrgTemplateManagerHomeBean_cafb3a44 extends EJSHome {

    public EJSStatelessOrgTemplateManagerHomeBean_cafb3a44()
        throws RemoteException
    {
    }

    public OrgTemplateManagerRemote create()
        throws CreateException, RemoteException
    {
        boolean createFailure = false;
        BeanO beanO = null;

        Object primaryKey = null;

        try {
            // Stateless beans carry no identity, so the primary key passed to BeanId is null.
            return (OrgTemplateManagerRemote) createWrapper(new BeanId(this, primaryKey));
        }
        catch (CreateException ex) {
            createFailure = true;
            throw ex;
        }
        catch (RemoteException ex) {
            createFailure = true;
            throw ex;
        }
        catch (Throwable ex) {
            createFailure = true;
            // CreateException and RemoteException pass through unchanged; any other Throwable is
            // wrapped in a CreateFailureException.
            throw new CreateFailureException(ex);
        }
        finally {
            // On any failure the flag triggers createFailure. beanO is never assigned in this
            // method, so that call receives null.
            if (createFailure) {
                createFailure(beanO);
            }
        }

    }
}
