package com.zalvelor.uos.oaas.service.jobmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for JobManagerRemote. Each method either sends the call over IIOP or, when the
 * target lives in this JVM, calls the servant directly with copied values.
 */
public class _JobManagerRemote_Stub extends Stub implements JobManagerRemote {
	/**
	 * Class objects are loaded on first use and cached here; each stays null until a method needs
	 * it.
	 */
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Job;
	static Class class$java$lang$String;

	public Job[] findByOrg(int _arg0) throws OAASException, RemoteException {
		try {
			// A remote target is reached through a request and reply stream; a local target is
			// reached through the servant itself.
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						// The operation name must match the name the server dispatches on, and
						// true asks for a reply.
						org.omg.CORBA.portable.OutputStream _out = _request("findByOrg", true);
						// A CORBA long is 32 bits, so the whole int fits with no narrowing.
						_out.write_long(_arg0);
						_in = (InputStream) _invoke(_out);
						return (Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null
								? array$Lcom$zalvelor$uos$oaas$vo$Job
								: (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					} catch (ApplicationException _ex) {
						// The reply body of a user exception starts with its repository id, and
						// the exception value follows it.
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only this repository id becomes OAASException; any other id surfaces as
						// UnexpectedException.
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// The ORB asked for the request to be sent again, so the whole call is
						// repeated, including the local check.
						return findByOrg(_arg0);
					} finally {
						// _in is still null when _request or _invoke failed before a reply
						// arrived.
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					// A CORBA system exception reaches the caller as a RemoteException.
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByOrg",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				// No servant is available in this JVM, so the call is retried and may go remote.
				if (_so == null) {
					return findByOrg(_arg0);
				}
				try {
					// The array is copied so the caller gets by-value results, as over the wire,
					// and changes to it never reach the servant.
					Job[] _arg0_copy = (Job[]) Util.copyObject(((JobManagerRemote) _so.servant).findByOrg(_arg0), _orb());
					return _arg0_copy;
				} catch (Throwable _ex) {
					// The exception is copied for the same reason; anything other than
					// OAASException is wrapped by Util.wrapException.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					// Every successful _servant_preinvoke is paired with this call, even when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	public String findByOrgXml(int _arg0) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("findByOrgXml", true);
						_out.write_long(_arg0);
						_in = (InputStream) _invoke(_out);
						return (String) _in.read_value(class$java$lang$String != null
								? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						return findByOrgXml(_arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByOrgXml",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					return findByOrgXml(_arg0);
				}
				try {
					// The String result is returned without a copy; strings are immutable, so
					// sharing it cannot alter servant state.
					return ((JobManagerRemote) _so.servant).findByOrgXml(_arg0);
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	public String findByPostXml(int _arg0) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("findByPostXml", true);
						_out.write_long(_arg0);
						_in = (InputStream) _invoke(_out);
						return (String) _in.read_value(class$java$lang$String != null
								? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						return findByPostXml(_arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByPostXml",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					return findByPostXml(_arg0);
				}
				try {
					return ((JobManagerRemote) _so.servant).findByPostXml(_arg0);
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

	public Job[] findByStaff(int _arg0, boolean _arg1) throws OAASException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("findByStaff", true);
						// The arguments are written in declaration order, int first and then
						// boolean, and the server reads them in that same order.
						_out.write_long(_arg0);
						_out.write_boolean(_arg1);
						_in = (InputStream) _invoke(_out);
						return (Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null
								? array$Lcom$zalvelor$uos$oaas$vo$Job
								: (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
							throw (OAASException) _in.read_value(
									class$com$zalvelor$uos$oaas$exception$OAASException != null
											? class$com$zalvelor$uos$oaas$exception$OAASException
											: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						return findByStaff(_arg0, _arg1);
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findByStaff",
						class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null
								? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote
								: (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
				if (_so == null) {
					return findByStaff(_arg0, _arg1);
				}
				try {
					Job[] _arg0_copy = (Job[]) Util.copyObject(((JobManagerRemote) _so.servant).findByStaff(_arg0, _arg1),
							_orb());
					return _arg0_copy;
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof OAASException) {
						throw (OAASException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// passes the original exception on unchanged
			throw rethrow$(thrown);
		}
	}

}
