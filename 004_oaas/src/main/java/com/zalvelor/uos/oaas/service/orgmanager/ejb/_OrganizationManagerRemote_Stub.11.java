package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Organization;
import java.rmi.RemoteException;

// RMI-IIOP client stub for OrganizationManagerRemote.
public class _OrganizationManagerRemote_Stub
	extends javax.rmi.CORBA.Stub
	implements com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote {

	// Lazily resolved class references used for value marshalling and servant lookup.
	static Class class$com$zalvelor$uos$oaas$vo$Organization;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
	static Class class$java$lang$String;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Job;

	public Organization findTopOrg() throws OAASException, RemoteException {
		// Non-local references marshal the call over IIOP. Local ones call the servant in the same
		// process through the optimized branch.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrg", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Each class field is looked up on first use and reused afterwards.
					com.zalvelor.uos.oaas.vo.Organization result = (com.zalvelor.uos.oaas.vo.Organization) in.read_value(class$com$zalvelor$uos$oaas$vo$Organization != null ? class$com$zalvelor$uos$oaas$vo$Organization : (class$com$zalvelor$uos$oaas$vo$Organization = class$("com.zalvelor.uos.oaas.vo.Organization")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// The reply starts with the repository id, and it must be read before the
					// exception value.
					String id = in.read_string();
					// Only this id is turned back into OAASException. Any other application
					// exception reaches the caller as UnexpectedException carrying the id.
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					// The ORB asks for the request to be sent again. Re-entering the method builds
					// a fresh request and repeats the isLocal check.
					return findTopOrg();
				}
				finally
				{
					// This runs on every exit. in is still null if _invoke threw before a reply
					// arrived.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// CORBA system exceptions are mapped to RemoteException, which matches the throws
				// clause of the remote interface.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrg", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// A null servant means in-process dispatch is not available right now. Calling the
			// method again repeats the isLocal check, so the call may take the marshalled path
			// instead.
			if (so == null)
			   return findTopOrg();
			try
			{
				com.zalvelor.uos.oaas.vo.Organization result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrg();
				// The caller gets a copy made through the ORB, so the pass-by-value behaviour of a
				// remote call holds in-process as well. Changes the caller makes to the
				// Organization never reach the servant's object.
				return (com.zalvelor.uos.oaas.vo.Organization)javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				// The exception is copied before its type is checked, so the caller never holds
				// the servant's own instance. OAASException is thrown as is; anything else is
				// handed to wrapException.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// This must pair with every _servant_preinvoke that returned a servant, including
				// when the servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	public String findTopOrgStr() throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgStr", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					String result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// findTopOrgStr uses the same id check and mapping as findTopOrg.
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					return findTopOrgStr();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgStr", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (so == null)
			   return findTopOrgStr();
			try
			{
				String result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgStr();
				// Strings are immutable, so this local path returns the servant's result directly,
				// unlike the other methods, which copy it.
				return result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	public Job[] findTopOrgs(int maxSize) throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgs", true);
					// A CORBA long is 32 bits, so the Java int travels unchanged. The server reads
					// it in the same position.
					out.write_long(maxSize);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// "[Lcom.zalvelor.uos.oaas.vo.Job;" is the JVM binary name of Job[]. It is cached
					// in its own field, separate from the element type.
					com.zalvelor.uos.oaas.vo.Job[] result = (com.zalvelor.uos.oaas.vo.Job[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					return findTopOrgs(maxSize);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgs", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (so == null)
			   return findTopOrgs(maxSize);
			try
			{
				com.zalvelor.uos.oaas.vo.Job[] result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgs(maxSize);
				// Like findTopOrg, the array is copied so that caller and servant never share Job
				// objects.
				return (com.zalvelor.uos.oaas.vo.Job[])javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	public Job[] findTopOrgsByArea(int maxSize) throws OAASException, RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("findTopOrgsByArea", true);
					out.write_long(maxSize);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.zalvelor.uos.oaas.vo.Job[] result = (com.zalvelor.uos.oaas.vo.Job[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					return result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex)
				{
					return findTopOrgsByArea(maxSize);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else // optimized
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findTopOrgsByArea", class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote : (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (so == null)
			   return findTopOrgsByArea(maxSize);
			try
			{
				com.zalvelor.uos.oaas.vo.Job[] result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote)so.servant).findTopOrgsByArea(maxSize);
				return (com.zalvelor.uos.oaas.vo.Job[])javax.rmi.CORBA.Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}
}
