package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ExtAttrManagerRemote. Each method sends the call over IIOP when the target is
 * remote, and calls the servant directly when it lives in the same ORB, copying values so both
 * paths keep pass-by-value behaviour.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements
		ExtAttrManagerRemote {

	/**
	 * These Class fields are filled in on first use and reused afterwards; a null field only means
	 * the lookup has not happened yet.
	 */
	static Class class$com$zalvelor$uos$oaas$vo$ExtAttr; 
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	
	static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
	static Class class$java$lang$String;
	static Class class$java$lang$Long;
	static Class array$Lcom$zalvelor$uos$oaas$vo$AttrValue;

	public void deleteOrgExtendByOrgId(Long orgId) throws OAASException,
			RemoteException {
		try {
			// Util.isLocal decides between the marshalled remote path and the direct servant call
			// below.
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// The true flag asks for a reply, so _invoke waits for the response before
						// returning.
						OutputStream out = (OutputStream) _request(
								"deleteOrgExtendByOrgId", true);
						out.write_value(orgId, (class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long"))));
						// A void call reads nothing from the reply, so in stays null on success
						// and _releaseReply is given null.
						_invoke(out);
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						// An exception reply begins with a repository id. Only the OAASException
						// id is read back as a checked exception; any other id becomes an
						// UnexpectedException carrying that id.
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in
									.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// the request has to be sent again
						deleteOrgExtendByOrgId(orgId);
						// Each repeated remarshal adds another recursive call, so the stack depth
						// grows with the number of resends.
						return;
					} finally {
						// Runs on success, on an application exception and before a resend, so the
						// reply stream is released on every exit.
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					// CORBA system exceptions are turned into RemoteException types for the
					// caller.
					throw Util.mapSystemException(exception);
				}
			} else {
				ServantObject so = _servant_preinvoke(
						"deleteOrgExtendByOrgId",
						(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
								: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				// A null ServantObject means the direct call is unavailable; calling the method
				// again re-checks isLocal and may take the remote path instead.
				if (so == null) {
					deleteOrgExtendByOrgId(orgId);
					return;
				} else {
					try {
						// The argument is copied so the servant cannot share state with the
						// caller, matching what marshalling would do.
						Long orgId_copy = (Long) Util.copyObject(orgId, _orb());
						((ExtAttrManagerRemote) so.servant)
								.deleteOrgExtendByOrgId(orgId_copy);
					} catch (Throwable exception) {
						// The thrown exception is copied for the same reason. Only OAASException
						// is rethrown as declared; anything else is wrapped by Util.wrapException.
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						// Every successful _servant_preinvoke must be matched by this call,
						// whether the servant returned or threw.
						_servant_postinvoke(so);
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			// Every throwable from either path, including the declared OAASException, leaves
			// through rethrow$.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same remote and local handling as deleteOrgExtendByOrgId, with the staff id as the only
	 * argument.
	 */
	public void deleteStaffExtendByStaffId(Long staffId) throws OAASException,RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("deleteStaffExtendByStaffId", true);
						out.write_value(staffId,(class$java$lang$Long != null ? class$java$lang$Long: (class$java$lang$Long = class$("java.lang.Long"))));
						_invoke(out);
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException:(class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						deleteStaffExtendByStaffId(staffId);
						return;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				ServantObject so = _servant_preinvoke("deleteStaffExtendByStaffId",(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				if (so == null) {
					deleteStaffExtendByStaffId(staffId);
					return;
				} else {
					try {
						Long staffId_copy = (Long) Util.copyObject(staffId, _orb());
						((ExtAttrManagerRemote) so.servant).deleteStaffExtendByStaffId(staffId_copy);
					} catch (Throwable exception) {
						Throwable exception_copy = (Throwable) Util.copyObject(exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException,
			RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request(
								"findAttrValueByAttrId", true);
						out.write_value(attrId, (class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long"))));
						in = (InputStream) _invoke(out);
						// The reply carries the whole AttrValue array as one value, read with the
						// array class.
						AttrValue[] valueList = (AttrValue[]) in
								.read_value((array$Lcom$zalvelor$uos$oaas$vo$AttrValue != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrValue
										: (array$Lcom$zalvelor$uos$oaas$vo$AttrValue = class$("[Lcom.zalvelor.uos.oaas.vo.AttrValue;"))));
						return valueList;
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in
									.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						// After a resend, the retried call's array is returned as this call's
						// result.
						AttrValue[] attrValueArray;
						attrValueArray = findAttrValueByAttrId(attrId);
						return attrValueArray;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				ServantObject so = _servant_preinvoke(
						"findAttrValueByAttrId",
						(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
								: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				if (so == null) {
					return findAttrValueByAttrId(attrId);
				} else {
					try {
						Long attrId_copy = (Long) Util.copyObject(attrId, _orb());
						// The servant's returned array is copied so that changes made by the
						// caller do not reach the servant's data.
						AttrValue[] result = (AttrValue[]) Util
								.copyObject(((ExtAttrManagerRemote) so.servant)
										.findAttrValueByAttrId(attrId_copy), _orb());
						return result;
					} catch (Throwable exception) {
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public ExtAttr findByKey(String key) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("findByKey", true);
						out.write_value(key, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
						in = (InputStream) _invoke(out);
						// The ExtAttr result is read as a value type, so the caller receives its
						// own instance.
						ExtAttr result = (ExtAttr) in.read_value((class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = class$("com.zalvelor.uos.oaas.vo.ExtAttr"))));
						return result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex
								.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
							throw (OAASException) in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _exception) {
						ExtAttr extAttr;
						extAttr = findByKey(key);
						return extAttr;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException exception) {
					throw Util.mapSystemException(exception);
				}
			} else {
				ServantObject so = _servant_preinvoke("findByKey",(class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null ? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$("com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote"))));
				if (so == null)
					return findByKey(key);
				else
					try {
						// the key is passed to the local servant without being copied
						ExtAttr result = (ExtAttr) Util.copyObject(((ExtAttrManagerRemote) so.servant).findByKey(key), _orb());
						return result;
					} catch (Throwable exception) {
						Throwable exception_copy = (Throwable) Util.copyObject(
								exception, _orb());
						if (exception_copy instanceof OAASException)
							throw (OAASException) exception_copy;
						else
							throw Util.wrapException(exception_copy);
					} finally {
						_servant_postinvoke(so);
					}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
