package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobPrivilegeManagerRemote. Each method calls the servant in-process when
 * Util.isLocal is true, and otherwise marshals the call as an IIOP request.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {
	/**
	 * Class objects are looked up on first use by the null checks below and then reused.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class array$Ljava$lang$String;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;

	public EJBHome getEJBHome() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_EJBHome",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					// A null ServantObject means no local dispatch; the repeat call rechecks
					// isLocal.
					return getEJBHome();
				}

				try {
					return (EJBHome) Util
							.copyObject(
									((EJBObject) so.servant).getEJBHome(),
									_orb());
				} catch (Throwable ex) {
					// The exception is copied too, so the caller never shares state with the
					// servant.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Pairs with _servant_preinvoke and must run even when the servant throws.
					_servant_postinvoke(so);
				}
			}

			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					OutputStream _os = _request(
							"_get_EJBHome", true);
					_is = _invoke(_os);
					EJBHome _result = (EJBHome) _is.read_Object((class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
					return _result;
				} catch (ApplicationException _ex) {
					// The reply starts with the exception's repository id. This method declares no
					// checked exceptions, so any id becomes UnexpectedException.
					_is = _ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// RemarshalException asks for the request to be sent again. The call repeats
					// with no retry limit.
					return getEJBHome();
				} finally {
					// Runs on every path. _is stays null if no reply was received.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// Turns a CORBA SystemException into the RemoteException that callers expect.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Handle getHandle() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_handle",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					return getHandle();
				}

				try {
					return (Handle) Util.copyObject(
							((EJBObject) so.servant).getHandle(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}

			try {
				InputStream _is = null;
				try {
					OutputStream _os = _request(
							"_get_handle", true);
					_is = (InputStream) _invoke(_os);
					// A Handle is read as an abstract interface, so either a reference or a value
					// can arrive.
					Handle _result = (Handle) _is.read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle
							: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
					return _result;
				} catch (ApplicationException _ex) {
					_is = (InputStream) _ex
							.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getHandle();
				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_primaryKey",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					return getPrimaryKey();
				}

				try {
					return Util.copyObject(
							((EJBObject) so.servant).getPrimaryKey(),
							_orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}

			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					OutputStream _os = _request(
							"_get_primaryKey", true);
					_is = _invoke(_os);
					// The primary key is declared as Object, so it arrives as a CORBA any.
					Object _result = Util.readAny(_is);
					return _result;
				} catch (ApplicationException _ex) {
					_is = _ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getPrimaryKey();
				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void insertStaffRoles(int staffId, String[] roleCodes,
			String[] privilegeCodes) throws OAASException, RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke(
						"insertStaffRoles",
						(class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
				if (so == null) {
					// A null ServantObject means the local servant cannot take this call. Calling
					// again rechecks isLocal and can fall through to the remote path.
					insertStaffRoles(staffId, roleCodes, privilegeCodes);
					return;
				}

				try {
					// Local calls still copy reference arguments so the servant never alters the
					// caller's arrays. Copying both in one call keeps them the same object if they
					// alias. staffId is primitive and needs no copy.
					Object[] copies = Util.copyObjects(
							new Object[] { roleCodes, privilegeCodes }, _orb());
					String[] _roleCodes = (String[]) copies[0];
					String[] _privilegeCodes = (String[]) copies[1];
					((JobPrivilegeManagerRemote) so.servant)
							.insertStaffRoles(staffId, _roleCodes, _privilegeCodes);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// The declared OAASException is rethrown as is; anything else is wrapped for
					// the caller.
					if (exCopy instanceof OAASException) {
						throw (OAASException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}

			try {
				InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"insertStaffRoles", true);
					// The write order (staffId, roleCodes, privilegeCodes) must match the order
					// the server reads them in. The int goes out as a 32-bit IDL long.
					_os.write_long(staffId);
					_os.write_value(cast_array(roleCodes),
							(array$Ljava$lang$String != null) ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_os.write_value(cast_array(privilegeCodes),
							(array$Ljava$lang$String != null) ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_invoke(_os);
					return;
				} catch (ApplicationException _ex) {
					_is = (InputStream) _ex
							.getInputStream();
					String _id = _is.read_string();
					// Only this repository id is read back as a checked OAASException. Any other
					// id becomes UnexpectedException.
					if (_id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _is
								.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					insertStaffRoles(staffId, roleCodes, privilegeCodes);
					return;
				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isIdentical(
			EJBObject nativeEJBObjectNativeEJBObjectIntf)
			throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("isIdentical",
						(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					return isIdentical(nativeEJBObjectNativeEJBObjectIntf);
				}

				try {
					// The argument is copied before the local servant sees it, as a remote call
					// would do.
					EJBObject _nativeEJBObjectNativeEJBObjectIntf = (EJBObject) Util
							.copyObject(nativeEJBObjectNativeEJBObjectIntf, _orb());

					{
						boolean result = ((EJBObject) so.servant)
								.isIdentical(_nativeEJBObjectNativeEJBObjectIntf);
						return result;
					}
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}

			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					OutputStream _os = _request(
							"isIdentical", true);
					// Sends the argument as a remote reference, not a copy.
					Util.writeRemoteObject(_os, nativeEJBObjectNativeEJBObjectIntf);
					_is = _invoke(_os);
					boolean _result = _is.read_boolean();
					return _result;
				} catch (ApplicationException _ex) {
					_is = _ex.getInputStream();
					String _id = _is.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return isIdentical(nativeEJBObjectNativeEJBObjectIntf);
				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
