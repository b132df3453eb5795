/*
 * Client-side RMI-IIOP stub for the CalendarManagerHome interface, so callers can invoke home
 * operations through a CORBA object reference. Each method first asks Util.isLocal whether the
 * target lives in the same ORB. If it does not, the method marshals a request under an IDL
 * operation name, sends it, and reads back the result or a reported exception. If it does, the
 * method calls the servant directly and copies values through the ORB, so the call still behaves
 * as pass-by-value. Class objects needed for unmarshalling are loaded lazily into static fields
 * that all methods and instances share.
 */
package com.zalvelor.uos.oaas.service.calendarmanager.ejb;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _CalendarManagerHome_Stub extends Stub implements com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerHome {
	// repositoryId
	private static final String[] _type_ids = {
			"RMI:com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/** @see org.omg.CORBA.portable.ObjectImpl#_ids() */
	public String[] _ids() {
		// The list puts the home interface id first and the EJBHome parent id second; the ORB can
		// consult these ids for type checks such as narrowing.
		return _type_ids;
	}

	/**
	 * The checked ClassNotFoundException is turned into NoClassDefFoundError, an Error, so the
	 * stub methods need not declare it; only the message is carried over.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// 创建方法
	public com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote create()
			throws javax.ejb.CreateException, java.rmi.RemoteException{
		// A true result selects the direct servant call further below; false selects the
		// marshalled remote request.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The true argument asks the ORB to expect a reply, which create needs for its
					// return value.
					OutputStream out = _request(
							"create", true);
					in = (InputStream)_invoke(out);
					// The ternary loads the class only on first use and stores it in the static
					// field, so later calls reuse the cached Class.
					return ((com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote)in.read_Object(
							(calendarManagerRemoteClass != null) ? calendarManagerRemoteClass :
									(calendarManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote"))));
				}
				catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// An application-exception reply begins with the repository id; only the
					// CreateException id maps to the declared exception, and any other id becomes
					// UnexpectedException.
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)in
								.read_value((createExceptionClass != null) ?
										createExceptionClass :
										(createExceptionClass = loadClass("javax.ejb.CreateException")));
					else
						throw new UnexpectedException(id);
				}
				catch (RemarshalException ex) {
					// RemarshalException means the ORB wants the request sent again, so the whole
					// call is repeated by recursion with no retry limit.
					return create();
				}
			}
			catch (SystemException ex) {
				// CORBA system exceptions are mapped into RemoteException subclasses, which match
				// the declared throws clause.
				throw Util.mapSystemException(ex);
			}
			finally {
				// Runs on every exit path to release the reply stream; in can still be null here
				// when no reply stream was obtained.
				_releaseReply(in);
			}
		}
		else {
			// A null ServantObject means the local servant cannot be used for this call, so the
			// method calls itself again and Util.isLocal is checked anew.
			ServantObject so = _servant_preinvoke("create",
					(calendarManagerHomeClass != null) ? calendarManagerHomeClass :
							(calendarManagerHomeClass = loadClass("com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerHome")));
			if (so == null)
				return create();
			try {
				// The result is copied through the ORB, so the caller gets its own copy just as a
				// remote call would give it.
				return (com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerRemote)Util.copyObject(
						((com.zalvelor.uos.oaas.service.calendarmanager.ejb.CalendarManagerHome)so.servant)
								.create(), _orb());
			}
			catch (Throwable ex) {
				// The exception is copied as well; a declared CreateException is rethrown
				// unchanged, and every other throwable goes through wrapException.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				// Pairs with _servant_preinvoke and runs whether the servant call returns or
				// throws.
				_servant_postinvoke(so);
			}
		}
	}

	// 远程移除主键方法
	public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException{

		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The operation name carries the parameter type because remove is overloaded,
					// and this name is what tells the two overloads apart on the wire.
					OutputStream out = _request(
							"remove__java_lang_Object", true);
					// The key is declared as Object, so it is written as a CORBA any.
					Util.writeAny(out, key);
					// The reply stream is discarded because remove returns nothing, so in stays
					// null on success.
					_invoke(out);
				}
				catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value(
								(removeExceptionClass != null) ?
										removeExceptionClass :
										(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(id);
				}
				catch (RemarshalException ex) {
					// After the retry the void method simply falls through to the finally block.
					remove(key);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			// The servant is checked against EJBHome because both remove overloads are declared
			// there, not on the calendar home.
			ServantObject so = _servant_preinvoke("remove__java_lang_Object",
					(ejbHomeClass != null) ? ejbHomeClass :
							(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null) {
				remove(key);
				return;
			}

			try {
				// The key is copied before the servant sees it, so the servant cannot change the
				// caller's object.
				java.lang.Object keyCopy =
						Util.copyObject(key, _orb());
				((javax.ejb.EJBHome)so.servant).remove(
						keyCopy);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	// 远程EJB移除方法
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException{

		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = _request(
							"remove__javax_ejb_Handle", true);
					// Handle is sent as an abstract interface, which lets the ORB marshal it
					// either as an object reference or as a value.
					Util.writeAbstractObject(out,
							handle);
					_invoke(out);
				}
				catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value(
								(removeExceptionClass != null) ?
										removeExceptionClass :
										(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(id);
				}
				catch (RemarshalException ex) {
					remove(handle);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",
					(ejbHomeClass != null) ? ejbHomeClass :
							(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (so == null) {
				remove(handle);
				return;
			}

			try {
				javax.ejb.Handle handleCopy = (javax.ejb.Handle)
						Util.copyObject(handle, _orb());

				((javax.ejb.EJBHome)so.servant).remove(
						handleCopy);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	// 元数据方法
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{

		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// _get_EJBMetaData is the IDL attribute-accessor name for the getter.
					OutputStream out = _request(
							"_get_EJBMetaData", true);
					in = (InputStream)_invoke(out);
					return ((javax.ejb.EJBMetaData)in.read_value(
							(ejbMetaDataClass != null) ? ejbMetaDataClass :
									(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
				}
				catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// getEJBMetaData declares no application exception, so every id reported here
					// becomes UnexpectedException.
					throw new UnexpectedException(id);
				}
				catch (RemarshalException ex) {
					return getEJBMetaData();
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass :
					(ejbHomeClass = loadClass("javax.ejb.EJBHome")));

			if (so == null)
				return getEJBMetaData();

			try {
				return (javax.ejb.EJBMetaData)Util.copyObject(
						((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
			}
			catch (Throwable ex) {
				throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	// 句柄方法
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException{

		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = _request(
							"_get_homeHandle", true);
					in = (InputStream)_invoke(out);
					// Read as an abstract interface, matching the way a Handle is written in
					// remove.
					return ((javax.ejb.HomeHandle)in.read_abstract_interface(
							(homeHandleClass != null) ? homeHandleClass :
									(homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
				}
				catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (RemarshalException ex) {
					return getHomeHandle();
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass :
					(ejbHomeClass = loadClass("javax.ejb.EJBHome")));

			if (so == null)
				return getHomeHandle();
		try {
			return (javax.ejb.HomeHandle)Util.copyObject(
					((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
		}
		catch (Throwable ex) {
			// Both the returned handle and any exception are copied, keeping the local path
			// pass-by-value.
			throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
		}
		finally {
			_servant_postinvoke(so);
		}
		}
	}

	// 类声明
	static Class	calendarManagerRemoteClass;
	/**
	 * These static Class caches, together with calendarManagerRemoteClass just above, stay null
	 * until first use and are shared by every stub instance.
	 */
	static Class	removeExceptionClass;
	static Class	homeHandleClass;
	static Class	createExceptionClass;
	static Class	ejbMetaDataClass;
	static Class	ejbHomeClass;
	static Class	calendarManagerHomeClass;
}
