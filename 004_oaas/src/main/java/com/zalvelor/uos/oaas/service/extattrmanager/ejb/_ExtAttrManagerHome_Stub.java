/*
 * Client-side RMI-IIOP proxy for the ExtAttrManagerHome EJB home, letting callers create an
 * ExtAttrManagerRemote, fetch home metadata and handles, and remove beans through CORBA. Each
 * method first asks Util.isLocal whether the servant lives in this ORB. If not, it marshals a
 * request, invokes it, and unmarshals the reply or a declared application exception. If so, it
 * calls the servant directly, copying arguments, results and exceptions through Util.copyObject to
 * keep pass-by-value semantics. Class objects for unmarshalling are looked up lazily and cached in
 * the shared static fields.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ExtAttrManagerHome_Stub extends Stub implements ExtAttrManagerHome {
	/**
	 * Repository ids this stub reports through _ids, most derived interface first, so the ORB can
	 * check that a remote object supports this home type.
	 */
	private static final String	_type_ids[]	= { "RMI:com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Each Class field starts null and is filled on first use by the ternary at its call site, so
	 * a class is loaded only when a reply or servant lookup needs it.
	 */
	static Class				removeExceptionClass;
	static Class				ejbHomeClass;
	static Class				ejbMetaDataClass;
	static Class				homeHandleClass;
	static Class				extAttrManagerRemoteClass;
	static Class				createExceptionClass;
	static Class				extAttrManagerHomeClass;

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups at
	 * each call site need no checked-exception handling.
	 */
	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException err) {
			throw new NoClassDefFoundError(err.getMessage());
		}
	}

	public ExtAttrManagerRemote create() throws CreateException, RemoteException {
		// True only when the target servant is hosted in this ORB; then the call skips marshalling
		// and takes the direct branch below.
		if (!Util.isLocal(this)) {
			try {
				InputStream		$in = null;
				try {
					// The second argument true marks the request as expecting a reply, which
					// _invoke blocks for.
					OutputStream	$out = _request("create", true);
					$in = (InputStream) _invoke($out);
					// The reply holds an object reference, read and narrowed to the remote
					// component interface.
					return (ExtAttrManagerRemote) $in.read_Object(extAttrManagerRemoteClass != null ? extAttrManagerRemoteClass : (extAttrManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
				} catch (ApplicationException $ex1) {
					// An ApplicationException carries a user exception; its stream starts with the
					// exception's repository id, read first to pick the type.
					$in = (InputStream) $ex1.getInputStream();
					String errorId = $in.read_string();
					// Only CreateException is declared by create, so only its id is read back as a
					// value; any other id surfaces as UnexpectedException.
					if (errorId.equals("IDL:javax/ejb/CreateEx:1.0")) throw (CreateException) $in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					else throw new UnexpectedException(errorId);
				} catch (RemarshalException $ex1) {
					// the ORB asked for the request to be sent again
					return create();
				} finally {
					// Returns the reply stream to the ORB on every path, including after
					// exceptions are read from it.
					this._releaseReply($in);
				}
			} catch (SystemException $ex1) {
				// Converts CORBA system exceptions into java.rmi RemoteException subtypes so
				// callers see only the declared Java exceptions.
				throw Util.mapSystemException($ex1);
			}
		} else {
			// co-located servant: call it directly and copy the result and any exception
			ServantObject $so = _servant_preinvoke("create", extAttrManagerHomeClass != null ? extAttrManagerHomeClass : (extAttrManagerHomeClass = loadClass("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerHome")));
			// A null ServantObject means the local servant cannot be used for this call, so the
			// method starts over and Util.isLocal is checked again.
			if ($so == null) return create();
			try {
				return (ExtAttrManagerRemote) Util.copyObject(((ExtAttrManagerHome) $so.servant).create(), _orb());
			} catch (Throwable thr) {
				// The thrown exception is copied like a result, so the caller never shares a
				// mutable object with the servant; checked types not declared are wrapped.
				Throwable un = (Throwable) Util.copyObject(thr, _orb());
				if (un instanceof CreateException) throw (CreateException) un;
				else throw Util.wrapException(un);
			} finally {
				// Must run after every _servant_preinvoke that returned a servant, to release the
				// ORB's hold on it.
				_servant_postinvoke($so);
			}
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream	$in = null;
				try {
					// Java getters map to IDL attributes, so getEJBMetaData is sent as the
					// attribute read operation _get_EJBMetaData.
					OutputStream	$out = _request("_get_EJBMetaData", true);
					$in = (InputStream) _invoke($out);
					// EJBMetaData travels as a value type, so it is read by value rather than as
					// an object reference.
					return (EJBMetaData) $in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
				} catch (ApplicationException $ex1) {
					$in = (InputStream) $ex1.getInputStream();
					String errorId = $in.read_string();
					// getEJBMetaData declares no application exceptions, so every id here becomes
					// UnexpectedException.
					throw new UnexpectedException(errorId);
				} catch (RemarshalException $ex1) {
					return getEJBMetaData();
				} finally {
					this._releaseReply($in);
				}
			} catch (SystemException $ex1) {
				throw Util.mapSystemException($ex1);
			}
		} else {
			// The method belongs to EJBHome, so the servant is looked up against that interface
			// rather than ExtAttrManagerHome.
			ServantObject $so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) return getEJBMetaData();
			try {
				return (EJBMetaData) Util.copyObject(((EJBHome) $so.servant).getEJBMetaData(), _orb());
			} catch (Throwable thr) {
				Throwable un = (Throwable) Util.copyObject(thr, _orb());
				throw Util.wrapException(un);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream	$in = null;
				try {
					OutputStream	$out = _request("_get_homeHandle", true);
					$in = (InputStream) _invoke($out);
					// HomeHandle maps to an abstract interface, so the reply may carry either an
					// object reference or a value, and read_abstract_interface accepts both.
					return (HomeHandle) $in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
				} catch (ApplicationException $ex1) {
					$in = (InputStream) $ex1.getInputStream();
					String errorId = $in.read_string();
					throw new UnexpectedException(errorId);
				} catch (RemarshalException $ex1) {
					return getHomeHandle();
				} finally {
					this._releaseReply($in);
				}
			} catch (SystemException $ex1) {
				throw Util.mapSystemException($ex1);
			}
		} else {
			ServantObject $so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) return getHomeHandle();
			try {
				return (HomeHandle) Util.copyObject(((EJBHome) $so.servant).getHomeHandle(), _orb());
			} catch (Throwable thr) {
				Throwable un = (Throwable) Util.copyObject(thr, _orb());
				throw Util.wrapException(un);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	public void remove(Object obj) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream $in = null;
				try {
					// Overloaded methods get IDL names mangled with their parameter types, which
					// is how the two remove variants are told apart.
					OutputStream $out = _request("remove__java_lang_Object", true);
					// A java.lang.Object parameter maps to a CORBA any, so it is written with its
					// type code.
					Util.writeAny($out, obj);
					// The method returns void, so the reply is not read and $in stays null unless
					// an exception arrives.
					_invoke($out);
				} catch (ApplicationException $ex1) {
					$in = (InputStream) $ex1.getInputStream();
					String errorId = $in.read_string();
					if (errorId.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else throw new UnexpectedException(errorId);
				} catch (RemarshalException $ex1) {
					remove(obj);
				} finally {
					this._releaseReply($in);
				}
			} catch (SystemException $ex1) {
				throw Util.mapSystemException($ex1);
			}
		} else {
			ServantObject $so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				remove(obj);
			} else {
				try {
					// The argument is copied before the call so the servant cannot change the
					// caller's object.
					obj = Util.copyObject(obj, _orb());
					((EJBHome) $so.servant).remove(obj);
				} catch (Throwable thr) {
					Throwable un = (Throwable) Util.copyObject(thr, _orb());
					if (un instanceof RemoveException) throw (RemoveException) un;
					else throw Util.wrapException(un);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream $in = null;
				try {
					OutputStream $out = _request("remove__javax_ejb_Handle", true);
					// Handle is written as an abstract interface, matching how the receiving side
					// reads it.
					Util.writeAbstractObject($out, handle);
					_invoke($out);
				} catch (ApplicationException $ex1) {
					$in = (InputStream) $ex1.getInputStream();
					String errorId = $in.read_string();
					if (errorId.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else throw new UnexpectedException(errorId);
				} catch (RemarshalException $ex1) {
					remove(handle);
				} finally {
					this._releaseReply($in);
				}
			} catch (SystemException $ex1) {
				throw Util.mapSystemException($ex1);
			}
		} else {
			ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ($so == null) {
				remove(handle);
			} else {
				try {
					handle = (Handle) Util.copyObject(handle, _orb());
					((EJBHome) $so.servant).remove(handle);
				} catch (Throwable thr) {
					Throwable un = (Throwable) Util.copyObject(thr, _orb());
					if (un instanceof RemoveException) throw (RemoveException) un;
					else throw Util.wrapException(un);
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
}
