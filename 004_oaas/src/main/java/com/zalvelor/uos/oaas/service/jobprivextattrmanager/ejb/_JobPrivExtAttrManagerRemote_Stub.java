/*
 * Acts as the client-side RMI-IIOP proxy for a remote manager of JobPrivExtAttr records, and also
 * implements the standard EJBObject operations. Every method takes one of two paths. If
 * Util.isLocal reports that the target is remote, it marshals the arguments into a CORBA request,
 * invokes it and unmarshals the reply. Otherwise it obtains the servant with _servant_preinvoke,
 * calls it directly with Util.copyObject copies, and releases it with _servant_postinvoke.
 * Declared exceptions are matched by repository id, and CORBA system exceptions are mapped to
 * RemoteException. The static Class fields are shared caches that each method fills lazily through
 * loadClass.
 */
package com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.JobPrivExtAttr;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _JobPrivExtAttrManagerRemote_Stub extends Stub implements JobPrivExtAttrManagerRemote {

	/**
	 * Repository ids returned by _ids, listing the manager interface first and then EJBObject, so
	 * the ORB can tell which interfaces this reference supports.
	 */
	private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Lets the array arguments be passed to write_value, which takes a Serializable; the arrays
	 * passed here are always Serializable, so the cast succeeds for them.
	 */
	private Serializable toSerializable(Object value) {
		return (Serializable) value;
	}

	/**
	 * Lazily filled Class caches, set on first use by the "field != null ? field : (field =
	 * loadClass(...))" pattern repeated in each method; the access is unsynchronized, so
	 * concurrent first calls may each call loadClass for the same name.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside an
	 * expression; names use binary form, for example "[I" for int[] and "[Lpkg.Type;" for an
	 * object array.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	@Override
	public JobPrivExtAttr[] createBatch(JobPrivExtAttr[] attrs)
			throws OAASException, RemoteException {
		// Each pass through the body ends in a return or a throw, so a retry happens through a
		// recursive call rather than through a second pass of this loop.
		while (true) {
			// When the reference lives in another ORB, the request is marshalled; when it is
			// local, control falls through to the direct servant call below.
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// The operation name must match the name the server side dispatches on;
						// true means a reply is expected.
						OutputStream _os = (OutputStream) _request("createBatch", true);
						// Writing the value with its array class lets the receiving side unmarshal
						// it as JobPrivExtAttr[].
						_os.write_value(toSerializable(attrs), jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass
								: (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;")));
						// _invoke sends the request and waits for the reply; a declared exception
						// arrives as ApplicationException and a request that must be sent again
						// arrives as RemarshalException.
						_is = (InputStream) _invoke(_os);
						return (JobPrivExtAttr[]) _is.read_value(jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass
								: (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;")));
					} catch (ApplicationException ex) {
						// The exception stream starts with the repository id, so the id must be
						// read before the exception body.
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						// OAASException is the only declared application exception here; any other
						// id is raised as UnexpectedException, with the id as its message.
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again, so the method calls
						// itself and re-checks from the start whether the target is local.
						return createBatch(attrs);
					} finally {
						// Runs on success and on every exception path to hand the reply stream
						// back to the ORB; _is is still null when _invoke itself threw.
						_releaseReply(_is);
					}

				} catch (SystemException ex) {
					// Converts the CORBA system exception into the java.rmi form that the
					// interface's RemoteException contract expects.
					throw Util.mapSystemException(ex);
				}
			}
			// Asks the delegate for the co-located servant, naming the interface it must
			// implement; a null result means the direct call cannot be made now.
			ServantObject _so = _servant_preinvoke("createBatch",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				// With no servant available, calling the method again re-runs the isLocal check,
				// which may send the call over the wire instead.
				return createBatch(attrs);
			}
			try {
				// Copying the argument before the call and the result after it keeps pass-by-value
				// behavior, so neither the caller nor the servant can see the other's later
				// changes to the arrays.
				Object attrsCopy = Util.copyObject(attrs, _orb());
				Object result = Util.copyObject(((JobPrivExtAttrManagerRemote) _so.servant).createBatch((JobPrivExtAttr[]) attrsCopy), _orb());
				return (JobPrivExtAttr[]) result;
			} catch (Throwable thrown) {
				// The exception is copied too, to keep by-value behavior; a declared OAASException
				// is rethrown as is, and anything else goes through Util.wrapException to become
				// the client-side exception.
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				// Every preinvoke that returned a servant is matched here, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}

		}
	}

	@Override
	public void deleteBatch(int[] ids) throws OAASException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						OutputStream _os = (OutputStream) _request("deleteBatch", true);
						_os.write_value(toSerializable(ids), intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
						// The operation returns nothing, so the reply stream is not read.
						_invoke(_os);
						return;
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						// After resending, the void method returns without reading any result.
						deleteBatch(ids);
						return;
					} finally {
						_releaseReply(_is);
					}

				}

				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("deleteBatch",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				deleteBatch(ids);
				return;
			}
			try {
				// Only the id array is copied, because no result comes back.
				Object idsCopy = Util.copyObject(ids, _orb());
				((JobPrivExtAttrManagerRemote) _so.servant).deleteBatch((int[]) idsCopy);
				return;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	@Override
	public void deleteByJobPriv(int jobPrivId) throws OAASException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// The int is written as a 32-bit CORBA long, and the receiving side must
						// read it the same way.
						org.omg.CORBA.portable.OutputStream _os = _request("deleteByJobPriv", true);
						_os.write_long(jobPrivId);
						_invoke(_os);
						return;
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						deleteByJobPriv(jobPrivId);
						return;
					} finally {
						_releaseReply(_is);
					}

				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("deleteByJobPriv",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				deleteByJobPriv(jobPrivId);
				return;
			}
			try {
				((JobPrivExtAttrManagerRemote) _so.servant).deleteByJobPriv(jobPrivId);
				return;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	@Override
	public JobPrivExtAttr[] findByJobPriv(int jobPrivId) throws OAASException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("findByJobPriv", true);
						_os.write_long(jobPrivId);
						_is = (InputStream) _invoke(_os);
						return (JobPrivExtAttr[]) _is.read_value(jobPrivExtAttrArrayClass != null ? jobPrivExtAttrArrayClass
								: (jobPrivExtAttrArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.JobPrivExtAttr;")));
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return findByJobPriv(jobPrivId);
					} finally {
						_releaseReply(_is);
					}

				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("findByJobPriv",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				return findByJobPriv(jobPrivId);
			}
			try {
				// The argument is primitive and passes by value, so only the returned array is
				// copied.
				Object result = Util.copyObject(((JobPrivExtAttrManagerRemote) _so.servant).findByJobPriv(jobPrivId), _orb());
				return (JobPrivExtAttr[]) result;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	@Override
	public String findByJobPrivXml(int jobPrivId) throws OAASException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("findByJobPrivXml", true);
						_os.write_long(jobPrivId);
						_is = (InputStream) _invoke(_os);
						// The String result is read as a value type, using the String class.
						return (String) _is.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return findByJobPrivXml(jobPrivId);
					} finally {
						_releaseReply(_is);
					}

				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("findByJobPrivXml",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				return findByJobPrivXml(jobPrivId);
			}
			try {
				// The String result is returned without a copy; strings are immutable, so sharing
				// one cannot be observed.
				return ((JobPrivExtAttrManagerRemote) _so.servant).findByJobPrivXml(jobPrivId);
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}

		}
	}

	@Override
	public JobPrivExtAttr findByKey(int key) throws OAASException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("findByKey", true);
						_os.write_long(key);
						_is = (InputStream) _invoke(_os);
						return (JobPrivExtAttr) _is.read_value(jobPrivExtAttrClass != null ? jobPrivExtAttrClass
								: (jobPrivExtAttrClass = loadClass("com.zalvelor.uos.oaas.vo.JobPrivExtAttr")));
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw ((OAASException) _is
									.read_value(oaasExceptionClass != null ? oaasExceptionClass
											: (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return findByKey(key);
					} finally {
						_releaseReply(_is);
					}

				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("findByKey",
					jobPrivExtAttrManagerRemoteClass != null ? jobPrivExtAttrManagerRemoteClass
							: (jobPrivExtAttrManagerRemoteClass = loadClass(
									"com.zalvelor.uos.oaas.service.jobprivextattrmanager.ejb.JobPrivExtAttrManagerRemote")));
			if (_so == null) {
				return findByKey(key);
			}
			try {
				Object result = Util.copyObject(((JobPrivExtAttrManagerRemote) _so.servant).findByKey(key), _orb());
				return (JobPrivExtAttr) result;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				if ((copy instanceof OAASException)) {
					throw ((OAASException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Implements EJBObject's getter; the "_get_" prefix is the IDL attribute name under which the
	 * getter is dispatched.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
						_is = _invoke(_os);
						// read_Object takes the EJBHome class so that the returned reference is of
						// that type.
						return (EJBHome) _is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					} catch (ApplicationException ex) {
						_is = ex.getInputStream();
						String str = _is.read_string();
						// getEJBHome declares no application exceptions, so any exception reply
						// becomes UnexpectedException.
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return getEJBHome();

					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			// The EJBObject operations look up the servant by the EJBObject interface rather than
			// by the manager interface.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (_so == null) {
				return getEJBHome();
			}

			try {
				Object home = ((EJBObject) _so.servant).getEJBHome();
				// The home is copied before it is returned, so the caller gets its own copy as it
				// would over the wire.
				Object homeCopy = Util.copyObject(home, _orb());
				return (EJBHome) homeCopy;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
						_is = (InputStream) _invoke(_os);
						// A Handle is read as an abstract interface, which lets the reply carry
						// either an object reference or a serialized value.
						return (Handle) _is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return getHandle();
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				return getHandle();
			}
			try {
				Object handle = ((EJBObject) _so.servant).getHandle();
				Object handleCopy = Util.copyObject(handle, _orb());
				return (Handle) handleCopy;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}

		}

	}

	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
						_is = _invoke(_os);
						// The primary key is declared as Object, so it travels as a CORBA any,
						// which Util.readAny unpacks.
						return Util.readAny(_is);
					} catch (ApplicationException ex) {
						_is = ex.getInputStream();
						String str = _is.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return getPrimaryKey();

					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {
				Object primaryKey = ((EJBObject) _so.servant).getPrimaryKey();
				// The key object is copied so the caller cannot change the servant's instance.
				Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
				return primaryKeyCopy;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}

		}

	}

	/**
	 * Cached class of RemoveException, the declared exception of remove.
	 */
	static Class removeExceptionClass;

	/**
	 * Compares this reference with another EJB object, either on the server or through the local
	 * servant.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
						// The other EJB object is written as a remote object reference, not as a
						// serialized value.
						Util.writeRemoteObject(_os, other);
						_is = _invoke(_os);
						return _is.read_boolean();
					} catch (ApplicationException ex) {
						_is = ex.getInputStream();
						String str = _is.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						return isIdentical(other);
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (_so == null) {
				return isIdentical(other);
			}
			try {
				// The other reference is copied before the servant compares it, which keeps the
				// same by-value rules as a remote call.
				Object otherCopy = Util.copyObject(other, _orb());
				boolean identical = ((EJBObject) _so.servant).isIdentical((EJBObject) otherCopy);
				return identical;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}

		}

	}

	static Class handleClass;
	static Class jobPrivExtAttrArrayClass;
	static Class oaasExceptionClass;
	static Class jobPrivExtAttrManagerRemoteClass;

	@Override
	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
						_invoke(_os);
						return;
					} catch (ApplicationException ex) {
						_is = (InputStream) ex.getInputStream();
						String str = _is.read_string();
						// remove declares RemoveException, so its id is checked before falling
						// back to UnexpectedException.
						if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw ((RemoveException) _is
									.read_value(removeExceptionClass != null ? removeExceptionClass
											: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
						}
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						remove();
						return;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				remove();
				return;
			}
			try {
				((EJBObject) _so.servant).remove();
				return;
			} catch (Throwable thrown) {
				Throwable copy = (Throwable) Util.copyObject(thrown, _orb());
				// A RemoveException thrown by the local servant is passed to the caller unchanged;
				// other throwables are wrapped.
				if ((copy instanceof RemoveException)) {
					throw ((RemoveException) copy);
				}
				throw Util.wrapException(copy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Cached classes for int[], single JobPrivExtAttr values and String results, filled on first
	 * use like the fields above.
	 */
	static Class intArrayClass;
	static Class jobPrivExtAttrClass;
	static Class stringClass;
}
