package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

// Client-side stub for the job privilege manager. Each method sends a remote request, or calls the
// local servant directly when the object is local.
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {
	/**
	 * Class objects are resolved by name on first use and kept here. The assignment is
	 * unsynchronized, so two threads may both resolve the same one.
	 */
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;
	static Class class$java$lang$String;

	public String findRolesJobNotHoldXml(int p0, int p1, int p2, boolean p3) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Overloaded methods get an operation name mangled with their IDL parameter
					// types, with Java int mapping to IDL long. This string must match the server
					// side exactly. The true flag asks for a reply.
					OutputStream out = _request("findRolesJobNotHoldXml__long__long__long__boolean", true);
					// Values are written in parameter order, and the server reads them back in
					// that same order.
					out.write_long(p0);
					out.write_long(p1);
					out.write_long(p2);
					out.write_boolean(p3);
					in = (InputStream) _invoke(out);
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// A user exception reply starts with the exception's repository id, which must
					// be read before the exception value itself.
					String _id = in.read_string();
					// OAASException is the only checked exception this method declares. Any other
					// id reaches the caller as an UnexpectedException.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A RemarshalException asks for the request to be sent again, so the whole
					// call is repeated with the same arguments on a fresh stream.
					return findRolesJobNotHoldXml(p0, p1, p2, p3);
				} finally {
					// This runs on success, on exception and on retry. in is still null if the
					// request failed before a reply arrived.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system errors are mapped to RemoteException so callers see only the
				// declared exceptions.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local calls go straight to the servant. It is looked up under the same operation
			// name as the remote request, with the expected interface.
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXml__long__long__long__boolean",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			// A null ServantObject means the local servant cannot serve this call. Calling the
			// method again rechecks Util.isLocal and may take the remote path instead.
			if (so == null)
				return findRolesJobNotHoldXml(p0, p1, p2, p3);
			try {
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1, p2, p3);
				return string;
			} catch (Throwable ex) {
				// The exception is copied through the ORB so the caller gets the same by-value
				// result as from a remote call. The arguments are primitives and the result is a
				// String, so only the exception needs copying.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Any other throwable is handed to Util.wrapException, and its result is thrown.
				throw Util.wrapException(exCopy);
			} finally {
				// This must pair with _servant_preinvoke on every exit path, including the throws
				// above.
				_servant_postinvoke(so);
			}
		}
	}

	public String findRolesJobNotHoldXml(int p0, int p1, boolean p2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("findRolesJobNotHoldXml__long__long__boolean", true);
					out.write_long(p0);
					out.write_long(p1);
					out.write_boolean(p2);
					in = (InputStream) _invoke(out);
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return findRolesJobNotHoldXml(p0, p1, p2);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXml__long__long__boolean",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (so == null)
				return findRolesJobNotHoldXml(p0, p1, p2);
			try {
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXml(p0, p1, p2);
				return string;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public String findRolesJobNotHoldXmlnew(int p0, int p1, int p2, boolean p3) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// This method is not overloaded, so its operation name carries no type suffix.
					OutputStream out = _request("findRolesJobNotHoldXmlnew", true);
					out.write_long(p0);
					out.write_long(p1);
					out.write_long(p2);
					out.write_boolean(p3);
					in = (InputStream) _invoke(out);
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findRolesJobNotHoldXmlnew",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (so == null)
				return findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
			try {
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesJobNotHoldXmlnew(p0, p1, p2, p3);
				return string;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public String findRolesStaffNotHoldXml(int p0) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("findRolesStaffNotHoldXml__long", true);
					out.write_long(p0);
					in = (InputStream) _invoke(out);
					String ret = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = _JobPrivilegeManagerRemote_Stub
									.class$("java.lang.String")));
					return ret;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
								? class$com$zalvelor$uos$oaas$exception$OAASException
								: (class$com$zalvelor$uos$oaas$exception$OAASException = _JobPrivilegeManagerRemote_Stub
										.class$("com.zalvelor.uos.oaas.exception.OAASException")));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return findRolesStaffNotHoldXml(p0);
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findRolesStaffNotHoldXml__long",
					class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
							: (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = _JobPrivilegeManagerRemote_Stub
									.class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
			if (so == null)
				return findRolesStaffNotHoldXml(p0);
			try {
				String string = ((JobPrivilegeManagerRemote) so.servant).findRolesStaffNotHoldXml(p0);
				return string;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
