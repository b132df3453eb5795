/*
 * Lets a caller reach a remote home for host manager beans over RMI-IIOP, through `create`, the
 * `EJBHome` getters and the two `remove` overloads. Each method first asks `Util.isLocal` which of
 * two paths to take. On the remote path it marshals a named request, invokes it, and reads the
 * reply or a declared application exception. On the local path it calls the servant object
 * directly, copying arguments, results and exceptions through the ORB. The only shared state is a
 * set of static `Class` references, each filled lazily by `loadClass` the first time a method
 * needs it.
 */
package com.zalvelor.uos.oaas.service.hostmanager.ejb;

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

import org.omg.CORBA.portable.ServantObject;

public class _HostManagerHome_Stub extends Stub implements HostManagerHome {

    /**
     * Repository ids returned by `_ids`, with the most-derived interface first and its `EJBHome`
     * parent second.
     */
    private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() { return _type_ids; }

	/**
	 * Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError`, so the
	 * lookup can sit inside the inline `? :` expressions used below.
	 */
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Each starts null and is set on first use by the `x == null ? (x = loadClass(...)) : x`
	 * pattern. Access is unsynchronised, so a race only repeats the lookup.
	 */
	static Class class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerHome;
	static Class class$javax$ejb$CreateException;
	static Class class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerRemote;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$javax$ejb$RemoveException;

	public HostManagerRemote create()
		throws CreateException, RemoteException {

		// A stub whose servant lives in this ORB takes the direct-call branch; any other stub
		// takes the IIOP branch.
		if(! Util.isLocal(this)) {
		    try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
			    // The `true` flag asks for a reply, which `_invoke` then returns as an input
			    // stream.
			    org.omg.CORBA.portable.OutputStream _out = _request(
					    "create", true);


			    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
			    HostManagerRemote __result;
			    // Passing the `HostManagerRemote` class makes `read_Object` return a reference
			    // narrowed to that interface, so the cast holds.
			    __result = (HostManagerRemote)_in.read_Object(class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerRemote = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerRemote")) : class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerRemote);
			    return __result;

			} catch(org.omg.CORBA.portable.ApplicationException ex) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream)
				ex.getInputStream();
			    // the reply body starts with the exception's repository id
			    String _id = _in.read_string();
				// `CreateException` is the only application exception `create` declares. Any other
				// id ends as an `UnexpectedException` carrying that id.
				if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) 
					throw (CreateException)_in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")) : class$javax$ejb$CreateException);

			    throw new UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
			    // A `RemarshalException` asks for the request to be sent again. The recursive call
			    // starts over, including the `isLocal` check, after the `finally` block has
			    // released this reply.
			    return create();

			} finally {
			    // `_in` is still null when no reply stream was obtained, for example when
			    // `_request` or `_invoke` threw a `SystemException`.
			    _releaseReply(_in);
			}
		    } catch(org.omg.CORBA.SystemException _ex) {
			// Converts the CORBA system exception into the matching `RemoteException` type, so
			// callers only see the declared `RemoteException`.
			throw Util.mapSystemException(_ex);

		    }
		} else {
		    // `_servant_preinvoke` returns null when the servant cannot be used locally. The call
		    // is then retried from the top through the same method.
		    ServantObject _so = _servant_preinvoke("create", class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerHome == null ? (class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerHome = loadClass("com.zalvelor.uos.oaas.service.hostmanager.ejb.HostManagerHome")) : class$com$zalvelor$uos$oaas$service$hostmanager$ejb$HostManagerHome);
		    if(_so==null)
			return create();
		    try {
			HostManagerHome _localServant = (HostManagerHome)_so.servant;
			HostManagerRemote __result;
			// Copying the result keeps remote pass-by-value behaviour, so the caller never shares
			// an object with the servant.
			__result = (HostManagerRemote)Util.copyObject(_localServant.create(), _orb());
			return __result;
		    } catch(Throwable ex) {
			// The thrown object is copied for the same reason. A `CreateException` is rethrown as
			// declared, and anything else is wrapped by `Util.wrapException`.
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if(exCopy instanceof CreateException) throw (CreateException)exCopy;
			throw Util.wrapException(exCopy);
		    } finally {
			// Pairs with `_servant_preinvoke` whether the call returned or threw.
			_servant_postinvoke(_so);
		    }
		}
	}

	public EJBMetaData getEJBMetaData()
		throws RemoteException {

		if(! Util.isLocal(this)) {
		    try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
			    org.omg.CORBA.portable.OutputStream _out = _request(
					    "_get_EJBMetaData", true);


			    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
			    EJBMetaData __result;
			    // `EJBMetaData` arrives as a value type, so it is read with `read_value` rather
			    // than as an object reference.
			    __result = (EJBMetaData)_in.read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")) : class$javax$ejb$EJBMetaData);
			    return __result;

			} catch(org.omg.CORBA.portable.ApplicationException ex) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream)
				ex.getInputStream();
			    String _id = _in.read_string();
			    // This method declares no application exceptions, so every id read here becomes an
			    // `UnexpectedException`.
			    throw new UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
			    return getEJBMetaData();

			} finally {
			    _releaseReply(_in);
			}
		    } catch(org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);

		    }
		} else {
		    // The expected type is `EJBHome`, because this method is declared there rather than on
		    // `HostManagerHome`.
		    ServantObject _so = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
		    if(_so==null)
			return getEJBMetaData();
		    try {
			EJBHome _localServant = (EJBHome)_so.servant;
			EJBMetaData __result;
			__result = (EJBMetaData)Util.copyObject(_localServant.getEJBMetaData(), _orb());
			return __result;
		    } catch(Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		    } finally {
			_servant_postinvoke(_so);
		    }
		}
	}

	public HomeHandle getHomeHandle()
		throws RemoteException {

		if(! Util.isLocal(this)) {
		    try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
			    org.omg.CORBA.portable.OutputStream _out = _request(
					    "_get_homeHandle", true);


			    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
			    HomeHandle __result;
			    // `read_abstract_interface` accepts the handle whether it was sent as an object
			    // reference or as a value.
			    __result = (HomeHandle)_in.read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")) : class$javax$ejb$HomeHandle);
			    return __result;

			} catch(org.omg.CORBA.portable.ApplicationException ex) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream)
				ex.getInputStream();
			    String _id = _in.read_string();
			    throw new UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
			    return getHomeHandle();

			} finally {
			    _releaseReply(_in);
			}
		    } catch(org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);

		    }
		} else {
		    ServantObject _so = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
		    if(_so==null)
			return getHomeHandle();
		    try {
			EJBHome _localServant = (EJBHome)_so.servant;
			HomeHandle __result;
			__result = (HomeHandle)Util.copyObject(_localServant.getHomeHandle(), _orb());
			return __result;
		    } catch(Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		    } finally {
			_servant_postinvoke(_so);
		    }
		}
	}

	public void remove(Object pPrimaryKey)
		throws RemoteException, RemoveException {

		if(! Util.isLocal(this)) {
		    try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
			    // The parameter type is part of the operation name so the server can tell the two
			    // `remove` overloads apart.
			    org.omg.CORBA.portable.OutputStream _out = _request(
					    "remove__java_lang_Object", true);

			    // The key's static type is `Object`, so it is written as a CORBA `any` that
			    // carries its own type.
			    Util.writeAny(_out, pPrimaryKey);

			    // The call returns nothing, so no reply body is read and `_in` stays null on
			    // success.
			    _invoke(_out);
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream)
				ex.getInputStream();
			    String _id = _in.read_string();
				if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
					throw (RemoveException)_in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);

			    throw new UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
			    // After the retry completes, control passes through `finally` and the method
			    // returns normally.
			    remove(pPrimaryKey);

			} finally {
			    _releaseReply(_in);
			}
		    } catch(org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);

		    }
		} else {
		    ServantObject _so = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
		    if(_so==null) {
			remove(pPrimaryKey);
			return;
		    }
		    try {
			EJBHome _localServant = (EJBHome)_so.servant;
			// The key is copied before the local call so the servant cannot change the caller's
			// instance.
			Object pPrimaryKeyCopy = Util.copyObject(pPrimaryKey, _orb());
			_localServant.remove(pPrimaryKeyCopy);
		    } catch(Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
			throw Util.wrapException(exCopy);
		    } finally {
			_servant_postinvoke(_so);
		    }
		}
	}

	public void remove(Handle pHandle)
		throws RemoteException, RemoveException {

		if(! Util.isLocal(this)) {
		    try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
			    org.omg.CORBA.portable.OutputStream _out = _request(
					    "remove__javax_ejb_Handle", true);

			    // `Handle` is sent as an abstract interface, matching how `getHomeHandle` reads
			    // its result.
			    Util.writeAbstractObject(_out, pHandle);

			    _invoke(_out);
			} catch(org.omg.CORBA.portable.ApplicationException ex) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream)
				ex.getInputStream();
			    String _id = _in.read_string();
				if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
					throw (RemoveException)_in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);

			    throw new UnexpectedException(_id);
			} catch(org.omg.CORBA.portable.RemarshalException _ex) {
			    remove(pHandle);

			} finally {
			    _releaseReply(_in);
			}
		    } catch(org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);

		    }
		} else {
		    ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
		    if(_so==null) {
			remove(pHandle);
			return;
		    }
		    try {
			EJBHome _localServant = (EJBHome)_so.servant;
			// The handle is copied for the same pass-by-value reason as the key in the other
			// overload.
			Handle pHandleCopy = (Handle)Util.copyObject(pHandle, _orb());
			_localServant.remove(pHandleCopy);
		    } catch(Throwable ex) {
			Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
			if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
			throw Util.wrapException(exCopy);
		    } finally {
			_servant_postinvoke(_so);
		    }
		}
	}

}
