package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This client stub for PositionManagerRemote implements every method twice: by marshalling over
 * IIOP, and by a direct call with copying when the target is local.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {

	/**
	 * The Class objects are loaded by name on first use and then cached. If two threads race here,
	 * both store the same class.
	 */
	static Class class$com$zalvelor$uos$oaas$vo$Position;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
	static Class array$Ljava$lang$String;
	static Class class$com$zalvelor$uos$oaas$vo$PostLevel;

	public void update(com.zalvelor.uos.oaas.vo.Position arg0) throws OAASException, RemoteException {
		// A remote target goes through IIOP marshalling. A target in the same ORB is called
		// directly through its servant.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The second argument is true because this call waits for a reply.
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
					out.write_value(arg0, class$com$zalvelor$uos$oaas$vo$Position != null ? class$com$zalvelor$uos$oaas$vo$Position : (class$com$zalvelor$uos$oaas$vo$Position = class$("com.zalvelor.uos.oaas.vo.Position")));

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					// The reply stream begins with the exception's repository ID, so it must be
					// read before the exception value.
					String idStr = in.read_string();

					// Only this exact repository ID is read back as an OAASException. If the ID
					// changes on one side only, server errors arrive as UnexpectedException.
					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					// The message of the UnexpectedException is the unrecognised repository ID.
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					// The ORB asked for this request to be sent again, so the whole call is
					// retried with the same arguments; each retry adds a stack frame and there is
					// no retry limit.
					update(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system failures reach the caller as RemoteException.
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("update", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				// The ORB declined local dispatch, so the method is entered again and Util.isLocal
				// is tested again.
				update(arg0);
				return;
			}

			try {
				// The argument is copied so the servant gets its own object, as it would over the
				// wire, and cannot change the caller's instance.
				com.zalvelor.uos.oaas.vo.Position copy0 = (com.zalvelor.uos.oaas.vo.Position) Util.copyObject(arg0, _orb());

				((PositionManagerRemote) so.servant).update(copy0);

			} catch (java.lang.Throwable ex) {
				// The thrown object is copied for the same reason. Only OAASException is rethrown
				// as declared; anything else goes through Util.wrapException.
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				// This must run even when the servant throws, so that every _servant_preinvoke is
				// matched.
				_servant_postinvoke(so);
			}

		}
	}

	public void updatePostLevel(com.zalvelor.uos.oaas.vo.PostLevel arg0) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePostLevel", true);
					out.write_value(arg0, class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel : (class$com$zalvelor$uos$oaas$vo$PostLevel = class$("com.zalvelor.uos.oaas.vo.PostLevel")));

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					updatePostLevel(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updatePostLevel", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updatePostLevel(arg0);
				return;
			}

			try {
				com.zalvelor.uos.oaas.vo.PostLevel copy0 = (com.zalvelor.uos.oaas.vo.PostLevel) Util.copyObject(arg0, _orb());

				((PositionManagerRemote) so.servant).updatePostLevel(copy0);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	public void updatePrivs(int arg0, java.lang.String[] arg1, boolean arg2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePrivs", true);
					// The write order must match the order in which the server reads the
					// arguments: the int as a 32-bit CORBA long, then the String array, then the
					// boolean.
					out.write_long(arg0);
					out.write_value(cast_array(arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					out.write_boolean(arg2);

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					updatePrivs(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updatePrivs", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updatePrivs(arg0, arg1, arg2);
				return;
			}

			try {
				java.lang.String[] copy1 = (java.lang.String[]) Util.copyObject(arg1, _orb());

				((PositionManagerRemote) so.servant).updatePrivs(arg0, copy1, arg2);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	public void updateRoles(int arg0, java.lang.String[] arg1, boolean arg2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateRoles", true);
					// The order int, String array, boolean must match the server's read order, as
					// in updatePrivs.
					out.write_long(arg0);
					out.write_value(cast_array(arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					out.write_boolean(arg2);

					_invoke(out);

				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

					String idStr = in.read_string();

					if (idStr.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (OAASException) in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));

					}
					throw new UnexpectedException(idStr);
				} catch (RemarshalException ex) {
					updateRoles(arg0, arg1, arg2);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("updateRoles", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
			if (so == null) {
				updateRoles(arg0, arg1, arg2);
				return;
			}

			try {
				java.lang.String[] copy1 = (java.lang.String[]) Util.copyObject(arg1, _orb());

				((PositionManagerRemote) so.servant).updateRoles(arg0, copy1, arg2);

			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException) {
					throw (OAASException) exCopy;
				} else {
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}

		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
