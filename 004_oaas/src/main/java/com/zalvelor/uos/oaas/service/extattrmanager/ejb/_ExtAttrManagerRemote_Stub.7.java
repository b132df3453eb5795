package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ExtAttrManagerRemote. Each call either marshals a request to the
 * remote object or, when the target is in the same ORB, invokes the servant directly with copied
 * values.
 */
public class _ExtAttrManagerRemote_Stub extends Stub implements ExtAttrManagerRemote {

	/**
	 * Class objects are looked up by name on first use and cached here, so each name is resolved
	 * only once.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote;
	static Class class$java$lang$String;
	static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
	static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;
	static Class class$java$lang$Long;

	public OrgExtend[] qryOrgExtendInforByCatgId(java.lang.String arg0, java.lang.Long arg1)
			throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// True marks a two-way request, so the caller waits for a reply or an
						// exception.
						OutputStream oe = (OutputStream) this._request("qryOrgExtendInforByCatgId", true);
						// Arguments go out in parameter order. The servant side reads them back in
						// that same order, so reordering these writes breaks the call.
						oe.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						oe.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
						in = (InputStream) this._invoke(oe);
						return (OrgExtend[]) in.read_value(
								array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend
										: (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = class$(
												"[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						// The repository id must match exactly. Only this id is turned back into
						// an OAASException, and any other id becomes an UnexpectedException below.
						if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
									? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
											"com.zalvelor.uos.oaas.exception.OAASException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						return this.qryOrgExtendInforByCatgId(arg0, arg1);
					} finally {
						// Runs on every path, including the normal return, so the reply stream is
						// released only after the result has been read.
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					// Maps CORBA system exceptions to their RemoteException equivalents for the
					// caller.
					throw Util.mapSystemException(sysEx);
				}
			}
			// collocated servant: call it directly with copied arguments
			ServantObject so = this._servant_preinvoke("qryOrgExtendInforByCatgId",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$(
									"com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			// Null means the servant can't be used locally after all. Calling again re-checks
			// isLocal and may take the remote path.
			if (so == null) {
				return this.qryOrgExtendInforByCatgId(arg0, arg1);
			}
			try {
				Object[] tmpArg = new Object[] { arg0, arg1 };
				// Copies both arguments in one call so the servant can't change the caller's
				// objects. References shared between the two arguments stay shared in the copies.
				Object[] copies = Util.copyObjects(tmpArg, this._orb());
				java.lang.String tmpArg00 = (java.lang.String) copies[0];
				java.lang.Long tmpArg01 = (java.lang.Long) copies[1];
				OrgExtend[] result = ((ExtAttrManagerRemote) so.servant)
						.qryOrgExtendInforByCatgId(tmpArg00, tmpArg01);
				// The result is copied too, so caller and servant never share the returned array.
				return (OrgExtend[]) Util.copyObject(result, this._orb());
			} catch (Throwable thrown) {
				// Exceptions are copied like any other value. Only the declared OAASException is
				// rethrown as is, and anything else goes through Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			// Every throwable from the block above, declared or not, leaves through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public StaffExtend[] qryStaffExtendInforByCatgId(java.lang.String arg0, java.lang.Long arg1)
			throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream oe = (OutputStream) this._request("qryStaffExtendInforByCatgId", true);
						oe.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
						oe.write_value(arg1, class$java$lang$Long != null ? class$java$lang$Long
								: (class$java$lang$Long = class$("java.lang.Long")));
						in = (InputStream) this._invoke(oe);
						return (StaffExtend[]) in.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null
								? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend
								: (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = class$("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
									? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
											"com.zalvelor.uos.oaas.exception.OAASException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						return this.qryStaffExtendInforByCatgId(arg0, arg1);
					} finally {
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			}
			// collocated servant: call it directly with copied arguments
			ServantObject so = this._servant_preinvoke("qryStaffExtendInforByCatgId",
					class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote
							: (class$com$zalvelor$uos$oaas$service$extattrmanager$ejb$ExtAttrManagerRemote = class$(
									"com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote")));
			if (so == null) {
				return this.qryStaffExtendInforByCatgId(arg0, arg1);
			}
			try {
				Object[] tmpArg = new Object[] { arg0, arg1 };
				Object[] copies = Util.copyObjects(tmpArg, this._orb());
				java.lang.String tmpArg00 = (java.lang.String) copies[0];
				java.lang.Long tmpArg01 = (java.lang.Long) copies[1];
				StaffExtend[] result = ((ExtAttrManagerRemote) so.servant)
						.qryStaffExtendInforByCatgId(tmpArg00, tmpArg01);
				return (StaffExtend[]) Util.copyObject(result, this._orb());
			} catch (Throwable thrown) {
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void remove() throws RemoteException, RemoveException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// remove returns nothing, so no reply stream is kept and in stays null on
						// success.
						this._invoke(this._request("remove", true));
						return;
					} catch (ApplicationException appEx) {
						in = (InputStream) appEx.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException) in.read_value(class$javax$ejb$RemoveException != null
									? class$javax$ejb$RemoveException
									: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException remarshalEx) {
						// the ORB asked for the request to be sent again
						this.remove();
						return;
					} finally {
						this._releaseReply(in);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			}
			// remove is declared on EJBObject, not ExtAttrManagerRemote, so the servant is looked
			// up against that interface.
			ServantObject so = this._servant_preinvoke("remove",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null) {
				this.remove();
				return;
			}
			try {
				((EJBObject) so.servant).remove();
			} catch (Throwable thrown) {
				Throwable exCopy = (Throwable) Util.copyObject(thrown, this._orb());
				// Only RemoveException passes through unchanged, matching the remote path's
				// handling of its repository id.
				if (exCopy instanceof RemoveException) {
					throw (RemoveException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
