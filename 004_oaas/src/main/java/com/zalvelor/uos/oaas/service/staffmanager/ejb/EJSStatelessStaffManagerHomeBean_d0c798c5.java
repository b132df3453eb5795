/*
 * Home bean behind the remote home wrapper. Its create asks the EJSHome superclass to build a
 * StaffManagerRemote wrapper for a BeanId that has a null primary key, and hands that wrapper to
 * the caller.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.ibm.ejs.container.BeanId;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessStaffManagerHomeBean_d0c798c5 extends EJSHome 
{
	public  EJSStatelessStaffManagerHomeBean_d0c798c5()
		throws RemoteException
	{
		super();
	}

	public com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote create()
		throws CreateException, java.rmi.RemoteException
	{

        BeanO beanO = null;
		BeanId beanId = null;
		boolean createFailure = false;

		try {
	    
            beanId = new BeanId(this, null);
			return (com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote) super.createWrapper(beanId);
	
		}
		catch(CreateException ex) {
			createFailure=true;
			throw ex;
		}
		catch(RemoteException ex) {
			createFailure=true;
			throw ex;
		}
		catch(Throwable ex) {
			createFailure=true;
			// Other throwables become a CreateFailureException, and the finally runs createFailure
			// only when one of the catches has set the flag.
			throw new CreateFailureException(ex);
		}
		finally {
			if (createFailure)
				super.createFailure(beanO);
            
        }
	}
}
