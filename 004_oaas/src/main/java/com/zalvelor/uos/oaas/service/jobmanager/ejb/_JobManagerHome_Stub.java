/*
 * Client-side RMI-IIOP proxy for the job manager home: each call either runs directly on a servant
 * in the same ORB or is marshalled into a CORBA request. Every method first asks Util.isLocal. On
 * the local path it gets the servant through _servant_preinvoke, copies arguments, results and
 * exceptions with Util.copyObject to keep pass-by-value semantics, and releases the servant in
 * finally. On the remote path it writes arguments, invokes, reads the reply with the matching
 * typed read, and maps errors to RMI exceptions. The static Class fields cache types loaded on
 * first use and are shared by all methods.
 */
package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _JobManagerHome_Stub extends Stub implements JobManagerHome {
	
	/**
	 * Repository IDs this stub reports, most-derived type first; _ids hands out this shared array
	 * itself, so changing it would change it for every instance.
	 */
	private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerHome:0000000000000000", 
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	public JobManagerRemote create() throws CreateException, RemoteException {
		if (Util.isLocal(this)) {
			// The operation name must match the one the server side dispatches on; the class
			// argument lets the ORB refuse a servant that is not a JobManagerHome.
			ServantObject So = _servant_preinvoke("create", jobManagerHomeClass == null ? (jobManagerHomeClass = _JobManagerHome_Stub
					.loadClass("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerHome"))
					: jobManagerHomeClass);
			// A null servant means the local shortcut cannot be used, so the method calls itself
			// and the isLocal check is repeated.
			if (So == null)
				return create();
			try {
				try {
					Object result = Util.copyObject(
							((JobManagerHome) So.servant).create(), _orb());
					return (JobManagerRemote) result;
				} catch (Throwable tr) {
					// The exception is copied so the caller never holds the servant's own
					// instance; only the declared CreateException passes through unchanged, and
					// anything else is converted by Util.wrapException into its client-side form.
					Throwable e = (Throwable) Util.copyObject(tr, _orb());
					if (e instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) e;
					throw Util.wrapException(e);
				}
			} finally {
				_servant_postinvoke(So);
			}
		}

		try {
			// Starts as null so that _releaseReply in finally also runs when _invoke fails before
			// any reply exists.
			InputStream $in = null;
			try {
				// Create OutputStream
				OutputStream $out = _request("create", true);
				// Invoke
				$in = (InputStream) _invoke($out);
				// Read return value from InputStream
				final JobManagerRemote $result = (JobManagerRemote) $in
						.read_Object(jobManagerRemoteClass == null ? (jobManagerRemoteClass = _JobManagerHome_Stub
								.loadClass("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote"))
								: jobManagerRemoteClass);
				return $result;
			} catch (ApplicationException applicationEx) {
				// Get InputStream from exception
				$in = (InputStream) applicationEx.getInputStream();
				// A user exception reply begins with the exception's repository id; only the
				// CreateException id is decoded into a value, and any other id becomes an
				// UnexpectedException carrying that id as its message.
				String method = $in.read_string();
				if (method.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) $in
							.read_value((createExceptionClass == null ? (createExceptionClass = _JobManagerHome_Stub
									.loadClass("javax.ejb.CreateException"))
									: createExceptionClass));
				else
					throw new UnexpectedException(method);
			} catch (RemarshalException remarshalEx) {
				// RemarshalException means the ORB needs the request sent again, so the whole call
				// is repeated, including the isLocal check.
				final JobManagerRemote $result = create();
				return $result;
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException systemEx) {
			// CORBA system exceptions are mapped to the matching java.rmi RemoteException
			// subclasses.
			throw Util.mapSystemException(systemEx);
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (Util.isLocal(this)) {
			// The metadata accessor belongs to EJBHome, so the servant is checked against that
			// type and the call uses the attribute-style name _get_EJBMetaData.
			ServantObject So = _servant_preinvoke("_get_EJBMetaData",
					ejbHomeClass == null ? (ejbHomeClass = _JobManagerHome_Stub
							.loadClass("javax.ejb.EJBHome"))
							: ejbHomeClass);
			if (So == null)
				return getEJBMetaData();
			try {
				try {
					Object result = Util
							.copyObject(((EJBHome) So.servant)
									.getEJBMetaData(), _orb());
					return (EJBMetaData) result;
				} catch (Throwable tr) {
					Throwable e = (Throwable) Util.copyObject(tr, _orb());
					// No checked application exception is declared here, so every exception from
					// the servant is wrapped.
					throw Util.wrapException(e);
				}
			} finally {
				_servant_postinvoke(So);
			}
		}

		try {
			InputStream $in = null;
			try {
				// Create OutputStream
				OutputStream $out = _request("_get_EJBMetaData", true);
				// Invoke
				$in = (InputStream) _invoke($out);
				// Read return value from InputStream
				final EJBMetaData $result = (EJBMetaData) $in
						.read_value((ejbMetaDataClass == null ? (ejbMetaDataClass = _JobManagerHome_Stub
								.loadClass("javax.ejb.EJBMetaData"))
								: ejbMetaDataClass));
				// The metadata arrives as a valuetype read with read_value, unlike create, which
				// reads an object reference with read_Object.
				return $result;
			} catch (ApplicationException applicationEx) {
				// Get InputStream from exception
				$in = (InputStream) applicationEx.getInputStream();
				String method = $in.read_string();
				throw new UnexpectedException(method);
			} catch (RemarshalException remarshalEx) {
				final EJBMetaData $result = getEJBMetaData();
				return $result;
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException systemEx) {
			throw Util.mapSystemException(systemEx);
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject So = _servant_preinvoke("_get_homeHandle",
					ejbHomeClass == null ? (ejbHomeClass = _JobManagerHome_Stub
							.loadClass("javax.ejb.EJBHome"))
							: ejbHomeClass);
			if (So == null)
				return getHomeHandle();
			try {
				try {
					Object result = Util
							.copyObject(((EJBHome) So.servant).getHomeHandle(),
									_orb());
					return (HomeHandle) result;
				} catch (Throwable tr) {
					Throwable e = (Throwable) Util.copyObject(tr, _orb());
					throw Util.wrapException(e);
				}
			} finally {
				_servant_postinvoke(So);
			}
		}

		try {
			InputStream $in = null;
			try {
				// Create OutputStream
				OutputStream $out = _request("_get_homeHandle", true);
				// Invoke
				$in = (InputStream) _invoke($out);
				// Read return value from InputStream
				final HomeHandle $result = (HomeHandle) $in
						.read_abstract_interface(homeHandleClass == null ? (homeHandleClass = _JobManagerHome_Stub
								.loadClass("javax.ejb.HomeHandle"))
								: homeHandleClass);
				// HomeHandle is an abstract interface, so read_abstract_interface accepts it
				// whether it arrives as an object reference or as a value.
				return $result;
			} catch (ApplicationException applicationEx) {
				// Get InputStream from exception
				$in = (InputStream) applicationEx.getInputStream();
				String method = $in.read_string();
				throw new UnexpectedException(method);
			} catch (RemarshalException remarshalEx) {
				final HomeHandle $result = getHomeHandle();
				return $result;
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException systemEx) {
			throw Util.mapSystemException(systemEx);
		}
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			// The two remove overloads share a Java name, so each uses an operation name with its
			// parameter type appended; the other overload uses remove__javax_ejb_Handle.
			ServantObject So = _servant_preinvoke("remove__java_lang_Object",
					ejbHomeClass == null ? (ejbHomeClass = _JobManagerHome_Stub
							.loadClass("javax.ejb.EJBHome"))
							: ejbHomeClass);
			if (So == null) {
				remove(primaryKey);
				return;
			}
			try {
				try {
					// The key is copied before the servant sees it, so the servant cannot change
					// the caller's object.
					Object copy = Util.copyObject(primaryKey, _orb());
					((EJBHome) So.servant).remove(copy);
					return;
				} catch (Throwable tr) {
					Throwable e = (Throwable) Util.copyObject(tr, _orb());
					if (e instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) e;
					throw Util.wrapException(e);
				}
			} finally {
				_servant_postinvoke(So);
			}
		}

		try {
			InputStream $in = null;
			try {
				// Create OutputStream
				OutputStream $out = _request("remove__java_lang_Object", true);
				// The key's static type is Object, so it is written as a CORBA any that carries
				// its own type.
				Util.writeAny($out, primaryKey);
				// Invoke
				_invoke($out);
				// No reply body is read for a void call; $in stays null unless an
				// ApplicationException supplies a stream.
				return;
			} catch (ApplicationException applicationEx) {
				// Get InputStream from exception
				$in = (InputStream) applicationEx.getInputStream();
				String method = $in.read_string();
				if (method.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) $in
							.read_value((removeExceptionClass == null ? (removeExceptionClass = _JobManagerHome_Stub
									.loadClass("javax.ejb.RemoveException"))
									: removeExceptionClass));
				else
					throw new UnexpectedException(method);
			} catch (RemarshalException remarshalEx) {

				remove(primaryKey);
				return;
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException systemEx) {
			throw Util.mapSystemException(systemEx);
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject So = _servant_preinvoke("remove__javax_ejb_Handle",
					ejbHomeClass == null ? (ejbHomeClass = _JobManagerHome_Stub
							.loadClass("javax.ejb.EJBHome"))
							: ejbHomeClass);
			if (So == null) {
				remove(handle);
				return;
			}
			try {
				try {
					Handle copy = (Handle) Util.copyObject(handle, _orb());
					((EJBHome) So.servant).remove(copy);
					return;
				} catch (Throwable tr) {
					Throwable e = (Throwable) Util.copyObject(tr, _orb());
					if (e instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) e;
					throw Util.wrapException(e);
				}
			} finally {
				_servant_postinvoke(So);
			}
		}

		try {
			InputStream $in = null;
			try {
				// Create OutputStream
				OutputStream $out = _request("remove__javax_ejb_Handle", true);
				// The handle is written in abstract-interface form, which is the form the matching
				// read on the receiving side expects.
				Util.writeAbstractObject($out, handle);
				// Invoke
				_invoke($out);
				return;
			} catch (ApplicationException applicationEx) {
				// Get InputStream from exception
				$in = (InputStream) applicationEx.getInputStream();
				String method = $in.read_string();
				if (method.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) $in
							.read_value((removeExceptionClass == null ? (removeExceptionClass = _JobManagerHome_Stub
									.loadClass("javax.ejb.RemoveException"))
									: removeExceptionClass));
				else
					throw new UnexpectedException(method);
			} catch (RemarshalException remarshalEx) {
				remove(handle);
				return;
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException systemEx) {
			throw Util.mapSystemException(systemEx);
		}
	}

	/**
	 * These Class fields are filled on first use and not synchronized; two threads racing on the
	 * first call just repeat the same lookup.
	 */
	static Class removeExceptionClass;

	static Class ejbHomeClass;

	static Class ejbMetaDataClass;

	static Class homeHandleClass;

	static Class jobManagerRemoteClass;

	static Class createExceptionClass;

	static Class jobManagerHomeClass;

	static Class loadClass(final String className) {
		try {
			// A missing class is rethrown as NoClassDefFoundError, an Error, because the calling
			// methods declare no checked exception for it.
			return Class.forName(className);
		} catch (final ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException
					.getMessage());
		}
	}
}
