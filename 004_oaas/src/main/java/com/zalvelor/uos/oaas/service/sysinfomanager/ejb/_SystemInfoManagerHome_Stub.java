/*
 * Client-side proxy that lets callers use a SystemInfoManagerHome over RMI-IIOP as if it were a
 * plain Java object. Each method first asks Util.isLocal whether the target lives in another ORB.
 * If it does, the method marshals a named request, sends it, and reads the reply. Application
 * exceptions are rebuilt from their repository id, and a remarshal request retries the call. If
 * the target is co-located, the method borrows the servant through _servant_preinvoke and calls it
 * directly. Arguments, results and throwables pass through Util.copyObject, and the servant is
 * released in a finally block. All instances share lazily loaded static Class fields.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _SystemInfoManagerHome_Stub extends Stub implements SystemInfoManagerHome
{
	/**
	 * Repository ids reported by _ids(), with the specific home interface before the inherited
	 * EJBHome.
	 */
	private static final String[] _type_ids = {
		"RMI:com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the static array itself, not a copy, so every instance reports the same array
	 * object.
	 */
	public String[] _ids ()
	{
		return _type_ids;
	}

	public com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote create ()
		throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		// The remote branch ends in a return or a throw on every path, so the code after this
		// block runs only for co-located targets.
		if (!Util.isLocal(this)) {
			try {
				com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote _result;
				InputStream _in=null;
				try {
					// The true flag asks the ORB for a reply, which _invoke then hands back as the
					// input stream.
					OutputStream _out = _request("create",true);
					_in = (InputStream)_invoke(_out);
					// read_Object takes the class so the ORB can return a reference typed as
					// SystemInfoManagerRemote; the Class is loaded once and then kept in the
					// static field.
					_result = (com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote)_in.read_Object(	(systemInfoManagerRemoteClass!=null) ? systemInfoManagerRemoteClass : (systemInfoManagerRemoteClass = loadClass("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
					return _result;
				} catch ( ApplicationException _ax ) {
					_in = (InputStream)_ax.getInputStream();
					// An application exception reply starts with the exception's repository id
					// string, which must be read before the exception body.
					String _id = _in.read_string();
					// CreateException is the only declared checked exception here, so only its id
					// is decoded back into that type; any other id becomes an UnexpectedException
					// carrying the id.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw ( javax.ejb.CreateException ) _in.read_value(
							(createExceptionClass!=null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")) );
					} else {
						throw new UnexpectedException(_id);
					}
				} catch ( RemarshalException _rx ) {
					// On RemarshalException the whole call starts again from the top, including
					// the isLocal check, so the retry may take the co-located path.
					_result = create();
					return _result;
				} finally {
					// Runs on every exit, including when _request or _invoke failed and _in is
					// still null.
					_releaseReply(_in);
				}
			} catch ( SystemException ex ) {
				// CORBA system exceptions are turned into java.rmi.RemoteException forms, matching
				// the method's throws clause.
				throw Util.mapSystemException(ex);
			}
		}

		// A null ServantObject means the servant cannot be used in-process right now, so the call
		// is made again from the top.
		ServantObject _so = _servant_preinvoke("create",
			(systemInfoManagerHomeClass != null)	? systemInfoManagerHomeClass
			: (systemInfoManagerHomeClass = loadClass( "com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerHome")));
		if (_so == null) {
			return create();
		}
		try {
			com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote _result; 
			try {
				_result =
					((SystemInfoManagerHome)_so.servant)
						.create();
				// The result is copied through the ORB so the co-located caller gets the same
				// value semantics as a remote call.
				_result = (com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote)javax.rmi.CORBA.Util.copyObject(
					_result,_orb());

				return _result;
			} catch (Throwable _t) {
				// The throwable is copied as well, so the caller never holds the servant's own
				// exception object.
				_t = (Throwable)Util.copyObject(_t, _orb());
				if ( _t instanceof javax.ejb.CreateException ) throw (javax.ejb.CreateException)_t;
				// Anything other than the declared CreateException is wrapped by
				// Util.wrapException.
				throw Util.wrapException(_t);
			}
		} finally {
			// Pairs with the successful _servant_preinvoke above on every path, normal or
			// exceptional.
			_servant_postinvoke(_so);
		}

	}

	public javax.ejb.EJBMetaData getEJBMetaData ()
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				javax.ejb.EJBMetaData _result;
				InputStream _in=null;
				try {
					// The operation name uses the IDL attribute-getter form, because
					// getEJBMetaData is mapped as a read-only attribute.
					OutputStream _out = _request("_get_EJBMetaData",true);
					_in = (InputStream)_invoke(_out);
					// EJBMetaData travels as a value type, hence read_value rather than
					// read_Object.
					_result = (javax.ejb.EJBMetaData)_in.read_value((ejbMetaDataClass!=null)	? ejbMetaDataClass
					: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
					return _result;
				} catch ( ApplicationException _ax ) {
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					// The method declares no application exceptions, so every id ends up as an
					// UnexpectedException.
					throw new UnexpectedException(_id);
				} catch ( RemarshalException _rx ) {
					_result = getEJBMetaData();
					return _result;
				} finally {
					_releaseReply(_in);
				}
			} catch ( SystemException ex ) {
				throw Util.mapSystemException(ex);
			}
		}

		// The servant lookup uses the EJBHome class because that interface declares this method.
		ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
			(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null) {
			return getEJBMetaData();
		}
		try {
			javax.ejb.EJBMetaData _result; 
			try {
				_result = ((EJBHome)_so.servant).getEJBMetaData();
				_result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(
					_result,_orb());
				return _result;
			} catch (Throwable _t) {
				_t = (Throwable)Util.copyObject(_t, _orb());
				throw Util.wrapException(_t);
			}
		} finally {
			_servant_postinvoke(_so);
		}

	}

	public javax.ejb.HomeHandle getHomeHandle ()
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				javax.ejb.HomeHandle _result;
				InputStream _in=null;
				try {
					OutputStream _out = _request("_get_homeHandle",true);
					_in = (InputStream)_invoke(_out);
					// read_abstract_interface accepts the handle either as an object reference or
					// as a value, whichever the sender wrote.
					_result = (javax.ejb.HomeHandle)_in.read_abstract_interface(	(homeHandleClass!=null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
					return _result;
				} catch ( ApplicationException _ax ) {
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch ( RemarshalException _rx ) {
					_result = getHomeHandle();
					return _result;
				} finally {
					_releaseReply(_in);
				}
			} catch ( SystemException ex ) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject _so = _servant_preinvoke("_get_homeHandle", 
			(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null) {
			return getHomeHandle();
		}
		try {
			javax.ejb.HomeHandle _result; 
			try {
				_result = ((EJBHome)_so.servant).getHomeHandle();
				_result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(
					_result,_orb());
				return _result;
			} catch (Throwable _t) {
				_t = (Throwable)Util.copyObject(_t, _orb());
				throw Util.wrapException(_t);
			}

		} finally {
			_servant_postinvoke(_so);
		}

	}

	public void remove (java.lang.Object arg0)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in=null;
				try {
					// The parameter type is part of the operation name, which tells the two remove
					// overloads apart on the wire.
					OutputStream _out = _request("remove__java_lang_Object",true);
					// writeAny encodes an arbitrary Object as a CORBA any, so the primary key's
					// runtime type goes along with it.
					Util.writeAny(_out,arg0);
					// The void reply carries no body, so nothing is read and _in stays null unless
					// an exception arrives.
					_invoke(_out);
					return;
				} catch ( ApplicationException _ax ) {
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					// A RemoveException is decoded back into its own type; any other application
					// exception id becomes an UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ( javax.ejb.RemoveException ) _in.read_value(
							(removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch ( RemarshalException _rx ) {
					remove(arg0);
					return;
				} finally {
					_releaseReply(_in);
				}
			} catch ( SystemException ex ) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
			(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null) {
			remove(arg0);
			return;
		}
		try {
			try {
				((EJBHome)_so.servant).remove(javax.rmi.CORBA.Util.copyObject(arg0, _orb()));
				return;
			} catch (Throwable _t) {
				_t = (Throwable)Util.copyObject(_t, _orb());
				if (_t instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)_t;
				}
				throw Util.wrapException(_t);
			}
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void remove (javax.ejb.Handle arg0)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in=null;
				try {
					OutputStream _out = _request("remove__javax_ejb_Handle",true);
					// Handle is written as an abstract interface, so it may travel as a reference
					// or as a value.
					Util.writeAbstractObject(_out,arg0);
					_invoke(_out);
					return;
				} catch ( ApplicationException _ax ) {
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ( javax.ejb.RemoveException ) _in.read_value(
							(removeExceptionClass !=null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch ( RemarshalException _rx ) {
					remove(arg0);
					return;
				} finally {
					_releaseReply(_in);
				}
			} catch ( SystemException ex ) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
			(ejbHomeClass != null) ? ejbHomeClass	: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null) {
			remove(arg0);
			return;
		}
		try {
			try {
				((EJBHome)_so.servant).remove((javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(arg0, _orb()));			
				return;
			} catch (Throwable _t) {
				_t = (Throwable)Util.copyObject(_t, _orb());
				// Only the declared RemoveException is rethrown unchanged; every other throwable
				// is wrapped.
				if (_t instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)_t;
				}
				throw Util.wrapException(_t);
			}
		} finally {
			_servant_postinvoke(_so);
		}

	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
	 * the stub methods need not declare it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each field stays null until the first call that needs its class and is then shared by all
	 * stub instances.
	 */
	static Class removeExceptionClass = null;
	static Class ejbHomeClass = null;
	static Class ejbMetaDataClass = null;
	static Class homeHandleClass = null;
	static Class systemInfoManagerRemoteClass = null;
	static Class createExceptionClass = null;
	static Class systemInfoManagerHomeClass = null;
}
