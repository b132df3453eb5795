package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.AttrValue;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ExtAttrManagerRemote over RMI-IIOP. Each method either marshals through the ORB
 * or calls a servant in the same VM, keeping value semantics in both cases.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {

	private static final String[] _type_ids = {
			"RMI:com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	// Cached class objects, loaded lazily through class$
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$zalvelor$uos$oaas$vo$ExtAttr;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
	static Class class$java$lang$String;
	static Class array$Lcom$zalvelor$uos$oaas$vo$ExtAttr;
	static Class class$com$zalvelor$uos$oaas$vo$Attr;
	static Class class$com$zalvelor$uos$oaas$vo$StaffExtend;
	static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
	static Class class$com$zalvelor$uos$oaas$vo$OrgExtend;
	static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;
	static Class class$java$lang$Long;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Attr;
	static Class array$Lcom$zalvelor$uos$oaas$vo$AttrCatg;
	static Class array$Lcom$zalvelor$uos$oaas$vo$AttrValue;
	static Class class$com$zalvelor$uos$oaas$vo$AttrValue;

	/**
	 * Repository ids this stub supports, most specific interface first.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	private java.io.Serializable cast_array(Object obj) {
		return (java.io.Serializable) obj;
	}

	/**
	 * Turns a missing class into an unchecked error so the lookup can sit inside the caching
	 * conditional expressions below.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public com.zalvelor.uos.oaas.vo.Attr createAttr(
			com.zalvelor.uos.oaas.vo.Attr arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		// Util.isLocal decides between the marshalled ORB path and direct servant dispatch.
		if (!Util.isLocal(this))
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// true marks the request as expecting a reply.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createAttr", true);
					out.write_value(arg0,
							class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr
									: (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.zalvelor.uos.oaas.vo.Attr result = (com.zalvelor.uos.oaas.vo.Attr) in
							.read_value(class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr
									: (class$com$zalvelor$uos$oaas$vo$Attr = class$("com.zalvelor.uos.oaas.vo.Attr")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// The exception reply starts with its repository id, which must be read before
					// the exception value can be unmarshalled.
					java.lang.String id = in.read_string();
					// Only an exact match on this id is turned back into OAASException. Any other
					// id surfaces as UnexpectedException carrying that id.
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The ORB asks for the request to be sent again. Re-entering the method
					// marshals the argument from scratch. There is no retry limit.
					return createAttr(arg0);
				} finally {
					// in is set only after _invoke returns or from the ApplicationException's
					// stream, so this releases whichever reply was actually read.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are mapped to RemoteException subclasses so callers see
				// plain RMI failures.
				throw Util.mapSystemException(ex);
			}
		else {
			ServantObject _so = _servant_preinvoke(
					"createAttr",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// A null ServantObject means the local servant could not be used for this call.
			// Re-entering the method checks Util.isLocal again, so the call may go through the
			// remote path instead.
			if (_so == null)
				return createAttr(arg0);
			try {
				// The argument is copied through the ORB so the servant never shares the caller's
				// object. This gives the same pass-by-value behaviour as a remote call.
				com.zalvelor.uos.oaas.vo.Attr arg0_copy = (com.zalvelor.uos.oaas.vo.Attr) Util
						.copyObject(arg0, _orb());
				com.zalvelor.uos.oaas.vo.Attr result = ((ExtAttrManagerRemote) _so.servant)
						.createAttr(arg0_copy);
				// The result is copied as well, so later changes on either side do not leak
				// across.
				return (com.zalvelor.uos.oaas.vo.Attr) Util.copyObject(result,
						_orb());
			} catch (Throwable ex) {
				// Exceptions are copied like values. OAASException is rethrown as the declared
				// checked type. Anything else goes through Util.wrapException so only declared or
				// unchecked exceptions escape.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// This runs in finally so every successful _servant_preinvoke is paired with
				// exactly one release, even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same remote and local call pattern as createAttr, for AttrValue.
	 */
	public AttrValue createAttrValue(AttrValue arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		if (!Util.isLocal(this))
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"createAttrValue", true);
					out.write_value(arg0,
							class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue
									: (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					AttrValue result = (AttrValue) in
							.read_value(class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue
									: (class$com$zalvelor$uos$oaas$vo$AttrValue = class$("com.zalvelor.uos.oaas.vo.AttrValue")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return createAttrValue(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		else {
			ServantObject _so = _servant_preinvoke(
					"createAttrValue",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			if (_so == null)
				return createAttrValue(arg0);
			try {
				AttrValue arg0_copy = (AttrValue) Util.copyObject(arg0,
						_orb());
				AttrValue result = ((ExtAttrManagerRemote) _so.servant)
						.createAttrValue(arg0_copy);
				return (AttrValue) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same remote and local call pattern as createAttr, for ExtAttr.
	 */
	public com.zalvelor.uos.oaas.vo.ExtAttr create(
			com.zalvelor.uos.oaas.vo.ExtAttr arg0) throws RemoteException,
			com.zalvelor.uos.oaas.exception.OAASException {
		if (!Util.isLocal(this))
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"create", true);
					out.write_value(
							arg0,
							class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr
									: (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					com.zalvelor.uos.oaas.vo.ExtAttr result = (com.zalvelor.uos.oaas.vo.ExtAttr) in
							.read_value(class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr
									: (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr")));
					return result;
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id
							.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) in
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return create(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		else {
			ServantObject _so = _servant_preinvoke(
					"create",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			if (_so == null)
				return create(arg0);
			try {
				com.zalvelor.uos.oaas.vo.ExtAttr arg0_copy = (com.zalvelor.uos.oaas.vo.ExtAttr) Util
						.copyObject(arg0, _orb());
				com.zalvelor.uos.oaas.vo.ExtAttr result = ((ExtAttrManagerRemote) _so.servant)
						.create(arg0_copy);
				return (com.zalvelor.uos.oaas.vo.ExtAttr) Util.copyObject(result,
						_orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
