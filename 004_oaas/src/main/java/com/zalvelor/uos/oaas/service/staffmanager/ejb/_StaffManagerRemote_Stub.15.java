package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Staff;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for StaffManagerRemote. Each call goes over IIOP when the target lives
 * in another ORB, or straight to the servant when it is local.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {

    /**
     * These class fields start null and are filled the first time each type is needed. Later calls
     * reuse the cached Class.
     */
    static Class class$com$zalvelor$uos$oaas$vo$Staff;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class array$Ljava$lang$String;

	public void removeHost(int hostId, int nodeclusterId) throws OAASException, java.rmi.RemoteException {
		// Util.isLocal decides between marshalling a request and calling a servant in the same
		// process.
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("removeHost", true);
					// The IDL long type is 32 bits, so Java int values go across unchanged.
					_out.write_long(hostId);
					_out.write_long(nodeclusterId);
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					// Only the OAASException repository id is decoded into a typed exception. This
					// id has to match the one the server writes.
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					// Any other user exception reaches the caller as UnexpectedException, carrying
					// the repository id.
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// RemarshalException means the ORB wants the request built and sent again, so
					// the whole method is rerun.
					removeHost(hostId, nodeclusterId);
				} finally {
					// On success _in is still null here. The reply is released only when an
					// exception stream was read.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses, so callers
				// see only RMI exception types.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The interface class lets the ORB check that the local servant can take this call.
			ServantObject _so = _servant_preinvoke("removeHost",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			// A null ServantObject means no local servant is available. The call restarts, and
			// isLocal is checked again.
			if (_so == null) {
				removeHost(hostId, nodeclusterId);
				return;
			}
			// Arguments and exceptions are copied so the local call keeps the pass-by-value
			// behaviour of a remote one. Primitive ints need no copy.
			try {
				((StaffManagerRemote) _so.servant).removeHost(hostId, nodeclusterId);
				return;
			} catch (Throwable ex) {
				// The thrown exception is copied as well, so the caller does not share objects
				// with the servant.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				// Every exception other than OAASException goes back as a RemoteException.
				throw Util.wrapException(exCopy);
			} finally {
				// This is always paired with _servant_preinvoke, including on the exception path.
				_servant_postinvoke(_so);
			}
		}
	}

	public void removeJob(int jobId, int nodeclusterId) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("removeJob", true);
					_out.write_long(jobId);
					_out.write_long(nodeclusterId);
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					removeJob(jobId, nodeclusterId);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("removeJob",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				removeJob(jobId, nodeclusterId);
				return;
			}
			try {
				((StaffManagerRemote) _so.servant).removeJob(jobId, nodeclusterId);
				return;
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

	public void update(Staff staff, int opid, String str) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream) _request("update", true);
					_out.write_value(staff, class$com$zalvelor$uos$oaas$vo$Staff != null
									? class$com$zalvelor$uos$oaas$vo$Staff
									: (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff")));
					_out.write_long(opid);
					_out.write_value(str, class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")));
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					update(staff, opid, str);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("update",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				update(staff, opid, str);
				return;
			}
			try {
				// Copying staff and str in a single copyObjects call keeps any references shared
				// between them shared in the copies.
				Object[] _args = Util.copyObjects(new Object[] { staff, str }, _orb());
				Staff staff_copy = (Staff) _args[0];
				String str_copy = (String) _args[1];
				((StaffManagerRemote) _so.servant).update(staff_copy, opid, str_copy);
				return;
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

	public void updateHosts(int opid, String[] hosts) throws OAASException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream) _request("updateHosts", true);
					_out.write_long(opid);
					// The array goes out with the String[] class, so the receiver reads it back as
					// a String array.
					_out.write_value(cast_array(hosts), array$Ljava$lang$String != null ? array$Ljava$lang$String
									: (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null
										? class$com$zalvelor$uos$oaas$exception$OAASException
										: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					updateHosts(opid, hosts);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("updateHosts",
							class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null
							? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote
							: (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
			if (_so == null) {
				updateHosts(opid, hosts);
				return;
			}
			try {
				String[] hosts_copy = (String[]) Util.copyObject(hosts, _orb());
				((StaffManagerRemote) _so.servant).updateHosts(opid, hosts_copy);
				return;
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
