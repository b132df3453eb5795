/*
 * Remote home for the stateless StaffManager bean, passing each home call to
 * EJSStatelessStaffManagerHomeBean_d0c798c5 between container preInvoke and postInvoke calls. Each
 * method borrows an EJSDeployedSupport from container, inherited from EJSWrapper, and calls
 * preInvoke with a fixed method index to obtain the home bean. It then delegates, records any
 * exception on the support object, calls postInvoke with the same index and hands the support
 * object back. Indices 0 to 4 belong to create, getEJBMetaData, getHomeHandle, remove(Object) and
 * remove(Handle), so each preInvoke and postInvoke pair must agree.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class EJSRemoteStatelessStaffManagerHome_d0c798c5
 extends EJSWrapper
 implements StaffManagerHome
{
	// Constructor

	public EJSRemoteStatelessStaffManagerHome_d0c798c5()
		throws java.rmi.RemoteException
	{
		super();
	}

	// Home interface create methods.

	public StaffManagerRemote create()
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// The support object is taken before the try, so the finally can still run postInvoke and
		// return it when preInvoke itself throws.
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);
		StaffManagerRemote result = null;
		try
		{
			EJSStatelessStaffManagerHomeBean_d0c798c5 beanRef = 
			(EJSStatelessStaffManagerHomeBean_d0c798c5) container.preInvoke(this, 
							  	0, s);
			result = beanRef.create(
			);

		}
		catch (javax.ejb.CreateException ex) 
		{
			// CreateException is an application exception, so it is recorded as checked and
			// rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex) 
		{
			// A RemoteException is only recorded here and no throw follows, so if
			// setUncheckedException returns, create returns null.
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			// Any other throwable, runtime errors included, is recorded and rethrown as a
			// RemoteException with the original as its cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		finally
		{
			try
			{
				container.postInvoke(this, 
							  	0, s);
			}
			finally
			{
				// The nested finally returns the support object to the container even if
				// postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		} 
		return result; 
	} // create

	public EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException
	{
	    EJBMetaData result = null;
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);
		
		try
		{
			EJSStatelessStaffManagerHomeBean_d0c798c5 beanRef = 
			(EJSStatelessStaffManagerHomeBean_d0c798c5) container.preInvoke(this, 
							  	1, s);
			// getEJBMetaData and getHomeHandle have no checked exception of their own, so only the
			// RemoteException and Throwable branches apply to them.
			result = beanRef.getEJBMetaData(
			);

		}
		catch (java.rmi.RemoteException ex) 
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		finally
		{
			try
			{
				container.postInvoke(this, 
							  	1, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		} 
		
		return result;
	} // get EJB Meta Data
	
	public HomeHandle getHomeHandle()
		throws java.rmi.RemoteException
	{
	    HomeHandle result = null;
		EJSDeployedSupport s = 
			container.getEJSDeployedSupport(this);
		
		try
		{
			EJSStatelessStaffManagerHomeBean_d0c798c5 beanRef = 
			(EJSStatelessStaffManagerHomeBean_d0c798c5) container.preInvoke(this, 
							  	2, s);
			result = beanRef.getHomeHandle(
			);
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 
							  	2, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	} // getHomeHandle
	
	public void remove(Object key)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJSDeployedSupport s = 
		    container.getEJSDeployedSupport(this);
		try
		{
			EJSStatelessStaffManagerHomeBean_d0c798c5 beanRef = 
			(EJSStatelessStaffManagerHomeBean_d0c798c5) container.preInvoke(this, 
							  	3, s);
			beanRef.remove(
				key);
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.RemoveException  ex)
		{
			// Both remove overloads pass RemoveException through as checked, just as create does
			// with CreateException.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		finally
		{
			try
			{
				container.postInvoke(this, 
							  	3, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		} 
		return ;
	} // remove
	 
	public void remove(Handle handle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		EJSDeployedSupport s = 
		    container.getEJSDeployedSupport(this);
		try
		{
			EJSStatelessStaffManagerHomeBean_d0c798c5 beanRef = 
			(EJSStatelessStaffManagerHomeBean_d0c798c5) container.preInvoke(this, 
							  	4, s);
			beanRef.remove(
				handle);
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.RemoveException  ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} 
		finally
		{
			try
			{
				container.postInvoke(this, 
							  	4, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		} 
		return ;
	} // remove

}
