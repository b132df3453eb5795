package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Portable stub implementing the remote interface StaffManagerRemote.
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {

	// Cached class literals used for value marshalling
	static Class class$com$zalvelor$uos$oaas$vo$Staff;
	/**
	 * Each of these fields stays null until the first call needs it, then holds the looked-up
	 * Class. A null here only means the lookup has not happened yet.
	 */
	static Class class$java$lang$String;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
	static Class class$java$lang$Long;
	static Class array$Ljava$lang$String;

	// Stub method for remote method updateJobs.
    public void updateJobs(int __arg1, String[] __arg2, String[] __arg3) throws OAASException, RemoteException {
		// Util.isLocal is true when the servant lives in this ORB. Then the call skips marshalling
		// and goes straight to the servant through the local branch below.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// The true flag asks for a reply, so _invoke waits for the server and can
					// raise ApplicationException.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateJobs", true);
					// Arguments must be written in the order the server reads them. Reordering
					// these writes corrupts every later argument.
					_os.write_long(__arg1);
					// Each array is sent as a value type, so a null array or an empty array can be
					// sent.
					_os.write_value(cast_array(__arg2), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_os.write_value(cast_array(__arg3), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					// The reply starts with the exception's repository id. Only the OAASEx id is
					// mapped back to OAASException. Any other id reaches the caller as
					// UnexpectedException carrying that id.
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// The ORB asked for the request to be sent again, so the whole call starts
					// over. This retry has no limit.
					updateJobs(__arg1, __arg2, __arg3);

				} finally {
					// The reply stream is released whether the call returned or threw. When no
					// exception reply was read, _is is still null here.
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses, so callers
				// see only the declared exception types.
				throw Util.mapSystemException(ex);
			}
		} else {
			// This returns null when the servant cannot be used in this process. The call then
			// starts over and re-checks isLocal.
			ServantObject _so = _servant_preinvoke("updateJobs",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateJobs(__arg1, __arg2, __arg3);

				return;
			}
			try {
				String[] __arg2$Copy;
				String[] __arg3$Copy;
				// The arguments are copied so a local call keeps pass-by-value semantics, and the
				// servant cannot change the caller's arrays. Copying them in one call keeps
				// aliasing: if both arguments are the same array, both copies are one array too.
				// The int argument needs no copy.
				Object[] __objs$ = Util.copyObjects(new Object[] {
						__arg2, __arg3 }, _orb());
				__arg2$Copy = (String[]) __objs$[0];
				__arg3$Copy = (String[]) __objs$[1];

				((StaffManagerRemote) _so.servant).updateJobs(__arg1,
						__arg2$Copy, __arg3$Copy);

			} catch (Throwable _ex) {
				// The thrown object is copied for the same reason, so the caller never shares an
				// exception instance with the servant.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					// Anything other than OAASException is turned into the matching client-side
					// exception before it is thrown.
					throw Util.wrapException(_exCopy);
				}

			} finally {
				// Every successful preinvoke must be paired with postinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}

	} // updateJobs

	// Stub method for remote method updatePassWord.
    public void updatePassWord(String __arg1, Long __arg2) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updatePassWord", true);
					// The String and the Long are sent as values, not as an IDL long, so either
					// one may be null.
					_os.write_value(__arg1, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_os.write_value(__arg2, class$java$lang$Long != null ? class$java$lang$Long
									: (class$java$lang$Long = class$("java.lang.Long")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updatePassWord(__arg1, __arg2);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updatePassWord",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updatePassWord(__arg1, __arg2);

				return;
			}
			try {
				String __arg1$Copy;
				Long __arg2$Copy;
				Object[] __objs$ = Util.copyObjects(new Object[] { __arg1,
						__arg2 }, _orb());
				__arg1$Copy = (String) __objs$[0];
				__arg2$Copy = (Long) __objs$[1];

				((StaffManagerRemote) _so.servant).updatePassWord(__arg1$Copy,
						__arg2$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	} // updatePassWord

	// Stub method for remote method updateStaffsJob.
    public void updateStaffsJob(String[] __arg1, int __arg2, String[] __arg3, String[] __arg4) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateStaffsJob", true);
					_os.write_value(cast_array(__arg1), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					// The int is written as a 32-bit IDL long, between the first and third
					// arguments, matching the parameter order.
					_os.write_long(__arg2);
					_os.write_value(cast_array(__arg3), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_os.write_value(cast_array(__arg4), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
								.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updateStaffsJob(__arg1, __arg2, __arg3, __arg4);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateStaffsJob",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateStaffsJob(__arg1, __arg2, __arg3, __arg4);

				return;
			}
			try {
				String[] __arg1$Copy;
				String[] __arg3$Copy;
				String[] __arg4$Copy;
				// The three arrays are copied together. If any two of them are the same array,
				// their copies stay the same array.
				Object[] __objs$ = Util.copyObjects(new Object[] {
						__arg1, __arg3, __arg4 }, _orb());
				__arg1$Copy = (String[]) __objs$[0];
				__arg3$Copy = (String[]) __objs$[1];
				__arg4$Copy = (String[]) __objs$[2];

				((StaffManagerRemote) _so.servant).updateStaffsJob(
						__arg1$Copy, __arg2, __arg3$Copy, __arg4$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	} // updateStaffsJob

	// Stub method for remote method updateWithLog.
    public void updateWithLog(Staff __arg1, int __arg2, String __arg3, Long __arg4, String __arg5) throws OAASException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateWithLog", true);
					// Staff is marshalled by value, so the server works on its own copy of the
					// object.
					_os.write_value(__arg1, class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff
									: (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
					// The primitive int cannot be null and travels as a plain IDL long.
					_os.write_long(__arg2);
					_os.write_value(__arg3, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_os.write_value(__arg4, class$java$lang$Long != null ? class$java$lang$Long
									: (class$java$lang$Long = class$("java.lang.Long")));
					_os.write_value(__arg5, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke(_os);
				} catch (ApplicationException _aex) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
							.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
						throw (com.zalvelor.uos.oaas.exception.OAASException) _is
                                    .read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					updateWithLog(__arg1, __arg2, __arg3, __arg4, __arg5);

				} finally {
					_releaseReply(_is);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateWithLog",
					class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateWithLog(__arg1, __arg2, __arg3, __arg4, __arg5);

				return;
			}
			try {
				Staff __arg1$Copy;
				String __arg3$Copy;
				Long __arg4$Copy;
				String __arg5$Copy;
				Object[] __objs$ = Util.copyObjects(new Object[] { __arg1,
						__arg3, __arg4, __arg5 }, _orb());
				__arg1$Copy = (Staff) __objs$[0];
				__arg3$Copy = (String) __objs$[1];
				__arg4$Copy = (Long) __objs$[2];
				__arg5$Copy = (String) __objs$[3];

				((StaffManagerRemote) _so.servant).updateWithLog(__arg1$Copy,
						__arg2, __arg3$Copy, __arg4$Copy, __arg5$Copy);

			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

				if (_exCopy instanceof OAASException) {
					throw (OAASException) _exCopy;
				} else {
					throw Util.wrapException(_exCopy);
				}

			} finally {
				_servant_postinvoke(_so);
			}
		}

	} // updateWithLog

	// Rethrows any throwable without requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
