package com.zalvelor.uos.oaas.service.staffmanager.ejb;

/**
 * Client-side stub for StaffManagerRemote. Each method either sends a marshalled IIOP request, or,
 * when the target lives in the same ORB, calls the servant directly on copies of the arguments.
 */
public class _StaffManagerRemote_Stub extends javax.rmi.CORBA.Stub implements StaffManagerRemote {

	/**
	 * Class literals are looked up once on first use and cached here, so later calls skip the
	 * lookup.
	 */
	static java.lang.Class class$com$zalvelor$uos$oaas$vo$Staff;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static java.lang.Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
	static java.lang.Class class$java$lang$Long;

	/**
	 * Arguments are written in declaration order; the receiving side must read them in the same
	 * order and with the same types.
	 */
	public com.zalvelor.uos.oaas.vo.Staff createWithLog(com.zalvelor.uos.oaas.vo.Staff org, int crtHrId, int rptHrId, java.lang.String password, java.lang.Long logid, java.lang.String reason) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// The true flag asks for a reply, so _invoke waits for the result or an
					// exception.
					org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createWithLog", true);
					_out_stream.write_value(org, (class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff"))));
					// IDL long is 32 bits, so each Java int maps onto it exactly.
					_out_stream.write_long(crtHrId);
					_out_stream.write_long(rptHrId);
					_out_stream.write_value(password, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// Written as a value rather than a primitive, so a null logid can cross the
					// wire.
					_out_stream.write_value(logid, (class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
					_out_stream.write_value(reason, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// Keep the reply stream in _in_stream so the finally block can release it
					// after the result is read.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return (com.zalvelor.uos.oaas.vo.Staff)_in_stream.read_value((class$com$zalvelor$uos$oaas$vo$Staff != null ? class$com$zalvelor$uos$oaas$vo$Staff : (class$com$zalvelor$uos$oaas$vo$Staff = class$("com.zalvelor.uos.oaas.vo.Staff"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// A user exception reply begins with its repository id, which picks the type
					// to unmarshal.
					java.lang.String _id = _in_stream.read_string();
					// Only this id maps to OAASException; any other id becomes UnexpectedException
					// carrying that id.
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asked for the request to be sent again, so a fresh call re-marshals
					// every argument.
					return createWithLog(org, crtHrId, rptHrId, password, logid, reason);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Converts CORBA system exceptions into the matching RemoteException so callers
				// see RMI semantics.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Same-ORB path. The ORB may decline local dispatch and return null.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createWithLog", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			// Local dispatch was refused, so call again, which lets the ORB choose another route.
			if (_so == null)
				return createWithLog(org, crtHrId, rptHrId, password, logid, reason);
			try {
				// Objects are copied to keep pass-by-value semantics, so the servant cannot mutate
				// the caller's instances. The int arguments need no copy.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {org, password, logid, reason}, _orb());
				org = (com.zalvelor.uos.oaas.vo.Staff)_args[0];
				password = (java.lang.String)_args[1];
				logid = (java.lang.Long)_args[2];
				reason = (java.lang.String)_args[3];
				com.zalvelor.uos.oaas.vo.Staff _cresult = ((StaffManagerRemote)_so.servant).createWithLog(org, crtHrId, rptHrId, password, logid, reason);
				// The result is copied as well, so the caller never shares state with the servant.
				return (com.zalvelor.uos.oaas.vo.Staff)javax.rmi.CORBA.Util.copyObject(_cresult, _orb());
			} catch (java.lang.Throwable _ex) {
				// The exception is copied for the same reason as the arguments.
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				// Only OAASException is declared; everything else is wrapped into a
				// RemoteException.
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					// Must run on every path after a non-null preinvoke, to pair with it.
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Deletes by account id, using the same remote/local split as createWithLog.
	 */
	public void delete(int usrAccId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("delete", true);
					_out_stream.write_long(usrAccId);
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// No return follows here: after the retried call, control passes through
					// finally and the method ends.
					delete(usrAccId);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			if (_so == null)
			{
				delete(usrAccId);
				return;
			}
			// Only an int is passed, so there are no objects to copy before the local call.
			try {
				((StaffManagerRemote)_so.servant).delete(usrAccId);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Both ids go on the wire as 32-bit IDL longs, usrAccId first.
	 */
	public void deleteFellow(int usrAccId, int fellowId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("deleteFellow", true);
					_out_stream.write_long(usrAccId);
					_out_stream.write_long(fellowId);
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					deleteFellow(usrAccId, fellowId);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFellow", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			if (_so == null)
			{
				deleteFellow(usrAccId, fellowId);
				return;
			}
			try {
				((StaffManagerRemote)_so.servant).deleteFellow(usrAccId, fellowId);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * logid and reason are sent as values after the int, so either may be null.
	 */
	public void deleteWithLog(int usrAccId, java.lang.Long logid, java.lang.String reason) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteWithLog", true);
					_out_stream.write_long(usrAccId);
					_out_stream.write_value(logid, (class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
					_out_stream.write_value(reason, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					_invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					java.lang.String _id = _in_stream.read_string();
					if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					deleteWithLog(usrAccId, logid, reason);
				} finally {
					_releaseReply(_in_stream);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteWithLog", (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote"))));
			if (_so == null)
			{
				deleteWithLog(usrAccId, logid, reason);
				return;
			}
			try {
				// Only the object arguments are copied; usrAccId is a primitive and passes as is.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {logid, reason}, _orb());
				logid = (java.lang.Long)_args[0];
				reason = (java.lang.String)_args[1];
				((StaffManagerRemote)_so.servant).deleteWithLog(usrAccId, logid, reason);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
					throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
					_servant_postinvoke(_so);
			}
		}
	}

}
