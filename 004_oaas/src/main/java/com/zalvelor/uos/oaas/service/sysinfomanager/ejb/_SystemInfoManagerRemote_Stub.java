/*
 * Client-side RMI-IIOP stub that implements SystemInfoManagerRemote and the EJBObject operations,
 * so a caller can treat a bean reference as a plain Java object. Each method first asks
 * Util.isLocal whether the target servant lives in this ORB. If it does not, the method marshals
 * its arguments into a request, invokes it, and reads the result or a user exception from the
 * reply. If it does, the method borrows the servant with _servant_preinvoke, calls it directly
 * with copied arguments and results, and releases it with _servant_postinvoke. Class objects
 * needed for marshalling are resolved once by classForName and kept in static fields shared by
 * every method.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every public method has the same two branches, remote and local. The operation name passed to
 * _request and _servant_preinvoke is what the server side dispatches on, so it must stay in step
 * with the operation being called.
 */
public class _SystemInfoManagerRemote_Stub extends Stub implements
		SystemInfoManagerRemote {
	/**
	 * Repository ids this reference reports. The first names the remote business interface and the
	 * second names EJBObject, so the ORB treats the reference as supporting both.
	 */
	private static final String[] _type_ids = {
			"RMI:com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Gives the ORB the repository ids this stub supports when it checks the reference's type. The
	 * same array object is returned on every call.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Sends a SystemInfo value to the bean and returns the SystemInfo the bean produces. The
	 * caller's object and the returned object are always separate instances, because both branches
	 * either marshal or copy them.
	 */
	public com.zalvelor.uos.oaas.vo.SystemInfo create(
			com.zalvelor.uos.oaas.vo.SystemInfo info)
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		// False means the servant is in another ORB or process, so the call is marshalled over
		// IIOP. True means the servant can be reached directly in this JVM.
		if (!Util.isLocal(this)) {
			try {
				// Starts as null so the finally block can release the reply even when the failure
				// happened before any reply stream was obtained.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The second argument asks for a reply. The cast to the CORBA_2_3 stream is
					// needed because write_value taking a Class is declared only on that type.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("create", true);
					// The Class argument gives the stream the declared type of the value. On the
					// first call systemInfoClass is null, so the conditional resolves and stores
					// it; read_value below and later calls reuse the stored class.
					out.write_value(
							info,
							_SystemInfoManagerRemote_Stub.systemInfoClass != null ? _SystemInfoManagerRemote_Stub.systemInfoClass
									: (_SystemInfoManagerRemote_Stub.systemInfoClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.vo.SystemInfo")));
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// Unmarshals the bean's result as a SystemInfo value from the reply stream
					// that _invoke returned.
					Object object = in
							.read_value(_SystemInfoManagerRemote_Stub.systemInfoClass != null ? _SystemInfoManagerRemote_Stub.systemInfoClass
									: (_SystemInfoManagerRemote_Stub.systemInfoClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.vo.SystemInfo")));
					com.zalvelor.uos.oaas.vo.SystemInfo systeminfo = (com.zalvelor.uos.oaas.vo.SystemInfo) object;
					return systeminfo;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					// When the server raised a checked exception, its reply stream begins with
					// that exception's repository id, and the id decides how the rest of the
					// stream is read.
					String s = in.read_string();
					// Only the OAASException id is read back into that type and thrown. Any other
					// id becomes an UnexpectedException whose message is the id itself.
					if (s
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// A RemarshalException asks for the request to be sent again. The method calls
					// itself with the same argument, so a completely new request is built and
					// sent.
					com.zalvelor.uos.oaas.vo.SystemInfo systeminfo1 = create(info);
					return systeminfo1;
				} finally {
					// Runs after a normal return, after either exception branch and after the
					// retry, so the ORB always gets the reply stream back.
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				// CORBA system exceptions, such as communication failures, are converted into the
				// RemoteException family that the interface declares.
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// _servant_preinvoke asks the ORB for the local servant and checks that it is an
			// instance of the remote business interface class.
			ServantObject servantobject = this
					._servant_preinvoke(
							"create",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// A null servant means the direct call cannot be made. The method calls itself again,
			// which repeats the isLocal test and may now take the remote branch.
			if (servantobject == null)
				return create(info);
			com.zalvelor.uos.oaas.vo.SystemInfo systeminfo2;
			try {
				// The argument is copied before the servant sees it, so changes the servant makes
				// are invisible to the caller, just as with a marshalled call.
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo = (com.zalvelor.uos.oaas.vo.SystemInfo) Util
						.copyObject(info, this._orb());
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo3 = ((SystemInfoManagerRemote) servantobject.servant)
						.create(systeminfo);
				// The result is copied as well, so the servant and the caller share no object
				// after the call.
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo4 = (com.zalvelor.uos.oaas.vo.SystemInfo) Util
						.copyObject(systeminfo3, this._orb());
				systeminfo2 = systeminfo4;
			} catch (Throwable throwable1) {
				// The thrown object is copied the same way. An OAASException is rethrown
				// unchanged, and anything else goes through Util.wrapException to become the
				// client-side exception that is thrown.
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				// Pairs with _servant_preinvoke and runs on every exit from the try, including the
				// exception paths.
				this._servant_postinvoke(servantobject);
			}
			return systeminfo2;
		}
	}

	/**
	 * Sends the key as a value typed as String and reads no result. On the local path the key is
	 * passed uncopied, because a String cannot be changed.
	 */
	public void delete(String key)
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("delete", true);
					out.write_value(
							key,
							_SystemInfoManagerRemote_Stub.stringClass != null ? _SystemInfoManagerRemote_Stub.stringClass
									: (_SystemInfoManagerRemote_Stub.stringClass = _SystemInfoManagerRemote_Stub
											.classForName("java.lang.String")));
					// The reply carries no value and is not read, so in stays null and the finally
					// block releases a null reply.
					this._invoke(out);
					return;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String s = in.read_string();
					if (s
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// Retries by rebuilding and resending the whole request with the same key.
					delete(key);
					return;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject servantobject = this
					._servant_preinvoke(
							"delete",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// Without a servant, the method re-enters itself so that the isLocal test decides the
			// path again.
			if (servantobject == null) {
				delete(key);
				return;
			}
			// Only a thrown exception needs copying here, because there is no result and the key
			// is immutable.
			try {
				((SystemInfoManagerRemote) servantobject.servant).delete(key);
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return;
		}
	}

	/**
	 * Looks up one SystemInfo by its String key. The key is written as a String value, and the
	 * reply is read as a SystemInfo value.
	 */
	public com.zalvelor.uos.oaas.vo.SystemInfo findByKey(String key)
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("findByKey", true);
					out.write_value(
							key,
							_SystemInfoManagerRemote_Stub.stringClass != null ? _SystemInfoManagerRemote_Stub.stringClass
									: (_SystemInfoManagerRemote_Stub.stringClass = _SystemInfoManagerRemote_Stub
											.classForName("java.lang.String")));
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					Object object = in
							.read_value(_SystemInfoManagerRemote_Stub.systemInfoClass != null ? _SystemInfoManagerRemote_Stub.systemInfoClass
									: (_SystemInfoManagerRemote_Stub.systemInfoClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.vo.SystemInfo")));
					com.zalvelor.uos.oaas.vo.SystemInfo systeminfo = (com.zalvelor.uos.oaas.vo.SystemInfo) object;
					return systeminfo;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String s = in.read_string();
					if (s
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// Resends the lookup with the same key when the ORB asks for the request to be
					// marshalled again.
					com.zalvelor.uos.oaas.vo.SystemInfo systeminfo1 = findByKey(key);
					return systeminfo1;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// Local path: the servant must be an instance of the remote business interface, as for
			// create.
			ServantObject servantobject = this
					._servant_preinvoke(
							"findByKey",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// A null servant sends control back through the isLocal test by re-entering the
			// method.
			if (servantobject == null)
				return findByKey(key);
			com.zalvelor.uos.oaas.vo.SystemInfo systeminfo2;
			try {
				// The key goes to the servant uncopied. Only the returned SystemInfo is copied, so
				// the caller cannot change the servant's object.
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo3 = ((SystemInfoManagerRemote) servantobject.servant).findByKey(key);
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo4 = (com.zalvelor.uos.oaas.vo.SystemInfo) Util
						.copyObject(systeminfo3, this._orb());
				systeminfo2 = systeminfo4;
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return systeminfo2;
		}
	}

	/**
	 * Returns all SystemInfo entries as an array. No argument is written, so the plain CORBA
	 * OutputStream type is enough; only reading the reply needs the CORBA_2_3 stream.
	 */
	public com.zalvelor.uos.oaas.vo.SystemInfo[] findSystemInfos()
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request(
							"findSystemInfos", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(request);
					// The class is named by its JVM array descriptor. Class.forName on
					// "[Lcom.zalvelor.uos.oaas.vo.SystemInfo;" yields SystemInfo[].class, so
					// read_value expects an array of SystemInfo.
					Object object = in
							.read_value(_SystemInfoManagerRemote_Stub.systemInfoArrayClass != null ? _SystemInfoManagerRemote_Stub.systemInfoArrayClass
									: (_SystemInfoManagerRemote_Stub.systemInfoArrayClass = _SystemInfoManagerRemote_Stub
											.classForName("[Lcom.zalvelor.uos.oaas.vo.SystemInfo;")));
					com.zalvelor.uos.oaas.vo.SystemInfo asysteminfo[] = (com.zalvelor.uos.oaas.vo.SystemInfo[]) object;
					return asysteminfo;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String s = in.read_string();
					if (s
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// Retries with a fresh request; since there are no arguments, nothing needs to
					// be kept between attempts.
					com.zalvelor.uos.oaas.vo.SystemInfo asysteminfo1[] = findSystemInfos();
					return asysteminfo1;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject servantobject = this
					._servant_preinvoke(
							"findSystemInfos",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// Falls back through the isLocal test when no servant is handed out.
			if (servantobject == null)
				return findSystemInfos();
			com.zalvelor.uos.oaas.vo.SystemInfo asysteminfo2[];
			try {
				com.zalvelor.uos.oaas.vo.SystemInfo asysteminfo3[] = ((SystemInfoManagerRemote) servantobject.servant)
						.findSystemInfos();
				// The returned array is copied before it reaches the caller, so the servant's
				// array is not shared.
				com.zalvelor.uos.oaas.vo.SystemInfo asysteminfo4[] = (com.zalvelor.uos.oaas.vo.SystemInfo[]) Util
						.copyObject(asysteminfo3, this._orb());
				asysteminfo2 = asysteminfo4;
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return asysteminfo2;
		}
	}

	/**
	 * Returns a String that the bean supplies. The reply is read as a String value with
	 * read_value.
	 */
	public String findSystemInfosXml()
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request(
							"findSystemInfosXml", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(request);
					// The reply is read as a value typed by the cached String class rather than
					// with read_string.
					Object object = in
							.read_value(_SystemInfoManagerRemote_Stub.stringClass != null ? _SystemInfoManagerRemote_Stub.stringClass
									: (_SystemInfoManagerRemote_Stub.stringClass = _SystemInfoManagerRemote_Stub
											.classForName("java.lang.String")));
					String s = (String) object;
					return s;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					// Reads the exception's repository id, which is handled the same way as in the
					// other business methods.
					String s1 = in.read_string();
					if (s1
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s1);
				} catch (RemarshalException _ex) {
					// A RemarshalException leads to a full resend.
					String s2 = findSystemInfosXml();
					return s2;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject servantobject = this
					._servant_preinvoke(
							"findSystemInfosXml",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// A null servant sends the call back through the isLocal test.
			if (servantobject == null)
				return findSystemInfosXml();
			String s3;
			try {
				// The servant's String is returned uncopied, because a String cannot be changed;
				// only a thrown exception is copied.
				String s4 = ((SystemInfoManagerRemote) servantobject.servant)
						.findSystemInfosXml();
				String s5 = s4;
				s3 = s5;
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return s3;
		}
	}

	/**
	 * Returns the bean's home. Its operation name follows the attribute-getter form, and the
	 * result is read as an object reference with read_Object, so the plain CORBA streams are used.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request(
							"_get_EJBHome", true);
					in = this._invoke(request);
					EJBHome ejbhome = (EJBHome) in
							.read_Object(_SystemInfoManagerRemote_Stub.ejbHomeClass != null ? _SystemInfoManagerRemote_Stub.ejbHomeClass
									: (_SystemInfoManagerRemote_Stub.ejbHomeClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBHome")));
					return ejbhome;
				} catch (ApplicationException applicationexception) {
					in = applicationexception.getInputStream();
					// The only exception this operation declares is RemoteException, so every user
					// exception in the reply becomes an UnexpectedException carrying its
					// repository id.
					String s = in.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					EJBHome ejbhome1 = getEJBHome();
					return ejbhome1;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// Operations inherited from EJBObject check the servant against EJBObject rather than
			// against the business interface.
			ServantObject servantobject = this
					._servant_preinvoke(
							"_get_EJBHome",
							_SystemInfoManagerRemote_Stub.ejbObjectClass != null ? _SystemInfoManagerRemote_Stub.ejbObjectClass
									: (_SystemInfoManagerRemote_Stub.ejbObjectClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBObject")));
			// A null servant re-enters the method and repeats the isLocal test.
			if (servantobject == null)
				return getEJBHome();
			EJBHome ejbhome2;
			try {
				EJBHome ejbhome3 = ((EJBObject) servantobject.servant)
						.getEJBHome();
				// The home obtained from the servant is copied before it is returned.
				EJBHome ejbhome4 = (EJBHome) Util.copyObject(ejbhome3,
						this._orb());
				ejbhome2 = ejbhome4;
			} catch (Throwable throwable1) {
				// No checked exception is let through unchanged: the copied throwable always goes
				// through Util.wrapException.
				throw Util.wrapException((Throwable) Util.copyObject(
						throwable1, this._orb()));
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return ejbhome2;
		}
	}

	/**
	 * Returns the bean's Handle. The reply is read with read_abstract_interface, because an
	 * abstract interface can arrive either as an object reference or as a value.
	 */
	public javax.ejb.Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request("_get_handle",
							true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(request);
					javax.ejb.Handle handle = (javax.ejb.Handle) in
							.read_abstract_interface(_SystemInfoManagerRemote_Stub.handleClass != null ? _SystemInfoManagerRemote_Stub.handleClass
									: (_SystemInfoManagerRemote_Stub.handleClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.Handle")));
					return handle;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					// No user exception is declared, so every id becomes an UnexpectedException.
					String s = in.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					javax.ejb.Handle handle1 = getHandle();
					return handle1;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// Local path for an EJBObject operation, checked against the EJBObject class.
			ServantObject servantobject = this
					._servant_preinvoke(
							"_get_handle",
							_SystemInfoManagerRemote_Stub.ejbObjectClass != null ? _SystemInfoManagerRemote_Stub.ejbObjectClass
									: (_SystemInfoManagerRemote_Stub.ejbObjectClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBObject")));
			if (servantobject == null)
				return getHandle();
			javax.ejb.Handle handle3;
			try {
				javax.ejb.Handle handle2 = ((EJBObject) servantobject.servant)
						.getHandle();
				// The Handle from the servant is copied, so the caller gets its own instance.
				javax.ejb.Handle handle4 = (javax.ejb.Handle) Util.copyObject(
						handle2, this._orb());
				handle3 = handle4;
			} catch (Throwable throwable1) {
				throw Util.wrapException((Throwable) Util.copyObject(
						throwable1, this._orb()));
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return handle3;
		}
	}

	/**
	 * Returns the bean's primary key as an Object. Because its type is not fixed, the reply is
	 * read with Util.readAny, which unmarshals whatever type was sent.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request(
							"_get_primaryKey", true);
					in = this._invoke(request);
					Object object = Util.readAny(in);
					return object;
				} catch (ApplicationException applicationexception) {
					in = applicationexception.getInputStream();
					// Every user exception becomes an UnexpectedException carrying its repository
					// id.
					String s = in.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					Object obj = getPrimaryKey();
					return obj;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// The servant is checked against EJBObject, because getPrimaryKey comes from that
			// interface.
			ServantObject servantobject = this
					._servant_preinvoke(
							"_get_primaryKey",
							_SystemInfoManagerRemote_Stub.ejbObjectClass != null ? _SystemInfoManagerRemote_Stub.ejbObjectClass
									: (_SystemInfoManagerRemote_Stub.ejbObjectClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBObject")));
			if (servantobject == null)
				return getPrimaryKey();
			Object obj3;
			try {
				Object obj1 = ((EJBObject) servantobject.servant)
						.getPrimaryKey();
				// The key from the servant is copied, so the caller cannot change the servant's
				// key object.
				Object obj2 = Util.copyObject(obj1, this._orb());
				obj3 = obj2;
			} catch (Throwable throwable1) {
				throw Util.wrapException((Throwable) Util.copyObject(
						throwable1, this._orb()));
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return obj3;
		}
	}

	/**
	 * Asks whether the given EJBObject refers to the same bean. The argument is written as a
	 * remote object reference with Util.writeRemoteObject, and the answer is read as a single
	 * boolean.
	 */
	public boolean isIdentical(EJBObject object) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this._request(
							"isIdentical", true);
					// Writing the argument as a remote reference sends a reference to the other
					// bean rather than a serialized value.
					Util.writeRemoteObject(out, object);
					in = this._invoke(out);
					boolean flag = in.read_boolean();
					return flag;
				} catch (ApplicationException applicationexception) {
					in = applicationexception.getInputStream();
					String s = in.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// A retry marshals the same EJBObject argument again.
					boolean flag1 = isIdentical(object);
					return flag1;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject servantobject = this
					._servant_preinvoke(
							"isIdentical",
							_SystemInfoManagerRemote_Stub.ejbObjectClass != null ? _SystemInfoManagerRemote_Stub.ejbObjectClass
									: (_SystemInfoManagerRemote_Stub.ejbObjectClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBObject")));
			// A null servant sends the call back through the isLocal test.
			if (servantobject == null)
				return isIdentical(object);
			boolean flag4;
			try {
				// The argument is copied before the servant compares it, keeping the same
				// separation as a remote call.
				EJBObject ejbobject = (EJBObject) Util.copyObject(object,
						this._orb());
				boolean flag2 = ((EJBObject) servantobject.servant)
						.isIdentical(ejbobject);
				boolean flag3 = flag2;
				flag4 = flag3;
			} catch (Throwable throwable1) {
				throw Util.wrapException((Throwable) Util.copyObject(
						throwable1, this._orb()));
			} finally {
				this._servant_postinvoke(servantobject);
			}
			return flag4;
		}
	}

	/**
	 * Removes the bean. This is the only method whose declared checked exception is
	 * RemoveException rather than OAASException, and it returns no value.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream request = this._request("remove",
							true);
					this._invoke(request);
					return;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String s = in.read_string();
					// Only the RemoveException repository id is read back as that type; every
					// other id becomes an UnexpectedException.
					if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) in
								.read_value(_SystemInfoManagerRemote_Stub.removeExceptionClass != null ? _SystemInfoManagerRemote_Stub.removeExceptionClass
										: (_SystemInfoManagerRemote_Stub.removeExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// Resends the remove request when the ORB asks for it.
					remove();
					return;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// The servant is checked against EJBObject, which declares remove.
			ServantObject servantobject = this
					._servant_preinvoke(
							"remove",
							_SystemInfoManagerRemote_Stub.ejbObjectClass != null ? _SystemInfoManagerRemote_Stub.ejbObjectClass
									: (_SystemInfoManagerRemote_Stub.ejbObjectClass = _SystemInfoManagerRemote_Stub
											.classForName("javax.ejb.EJBObject")));
			// Without a servant, the method re-enters itself so the isLocal test chooses the path
			// again.
			if (servantobject == null) {
				remove();
				return;
			}
			try {
				((EJBObject) servantobject.servant).remove();
				// Returning inside the try still runs the finally block, so _servant_postinvoke is
				// called after a successful remove.
				return;
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				// After copying, a RemoveException is rethrown as it is, and any other throwable
				// is wrapped.
				if (throwable instanceof RemoveException)
					throw (RemoveException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Sends a SystemInfo value to be applied by the bean and reads no result. The value is
	 * marshalled with the cached SystemInfo class.
	 */
	public void update(com.zalvelor.uos.oaas.vo.SystemInfo info)
			throws com.zalvelor.uos.oaas.exception.OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("update", true);
					out.write_value(
							info,
							_SystemInfoManagerRemote_Stub.systemInfoClass != null ? _SystemInfoManagerRemote_Stub.systemInfoClass
									: (_SystemInfoManagerRemote_Stub.systemInfoClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.vo.SystemInfo")));
					// The reply carries no value, so it is not read and in stays null for the
					// finally block.
					this._invoke(out);
					return;
				} catch (ApplicationException applicationexception) {
					in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String s = in.read_string();
					if (s
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(_SystemInfoManagerRemote_Stub.oaasExceptionClass != null ? _SystemInfoManagerRemote_Stub.oaasExceptionClass
										: (_SystemInfoManagerRemote_Stub.oaasExceptionClass = _SystemInfoManagerRemote_Stub
												.classForName("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(s);
				} catch (RemarshalException _ex) {
					// Resends the update with the same SystemInfo.
					update(info);
					return;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject servantobject = this
					._servant_preinvoke(
							"update",
							_SystemInfoManagerRemote_Stub.remoteClass != null ? _SystemInfoManagerRemote_Stub.remoteClass
									: (_SystemInfoManagerRemote_Stub.remoteClass = _SystemInfoManagerRemote_Stub
											.classForName("com.zalvelor.uos.oaas.service.sysinfomanager.ejb.SystemInfoManagerRemote")));
			// A null servant re-enters the method and repeats the isLocal test.
			if (servantobject == null) {
				update(info);
				return;
			}
			try {
				// The argument is copied so the servant's changes do not reach the caller's
				// object.
				com.zalvelor.uos.oaas.vo.SystemInfo systeminfo = (com.zalvelor.uos.oaas.vo.SystemInfo) Util
						.copyObject(info, this._orb());
				((SystemInfoManagerRemote) servantobject.servant)
						.update(systeminfo);
				return;
			} catch (Throwable throwable1) {
				Throwable throwable = (Throwable) Util.copyObject(throwable1,
						this._orb());
				if (throwable instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException) throwable;
				throw Util.wrapException(throwable);
			} finally {
				this._servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Resolves a class by name for the lazy caches. ClassNotFoundException is turned into
	 * NoClassDefFoundError, an unchecked Error, so a missing class fails the first operation that
	 * needs it rather than loading of the stub.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	// Class objects resolved lazily on first use by classForName
	static Class ejbHomeClass;
	/**
	 * Expected servant type in _servant_preinvoke for the EJBObject operations getEJBHome,
	 * getHandle, getPrimaryKey, isIdentical and remove.
	 */
	static Class ejbObjectClass;
	/**
	 * Used only by remove to read a RemoveException from a user-exception reply.
	 */
	static Class removeExceptionClass;
	/**
	 * Used only by getHandle to read the Handle.
	 */
	static Class handleClass;
	/**
	 * Used by create to write and read, by findByKey to read, and by update to write a SystemInfo
	 * value.
	 */
	static Class systemInfoClass;
	/**
	 * Used by all six business methods to read an OAASException when its repository id arrives.
	 */
	static Class oaasExceptionClass;
	/**
	 * Expected servant type in _servant_preinvoke for the business methods create, delete,
	 * findByKey, findSystemInfos, findSystemInfosXml and update.
	 */
	static Class remoteClass;
	/**
	 * Used to write the key in delete and findByKey, and to read the result in findSystemInfosXml.
	 */
	static Class stringClass;
	/**
	 * Array class used only by findSystemInfos to read its reply.
	 */
	static Class systemInfoArrayClass;
}
