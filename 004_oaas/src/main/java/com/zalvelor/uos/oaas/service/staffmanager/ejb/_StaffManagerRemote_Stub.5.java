package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;

// IIOP stub for StaffManagerRemote: each call goes to the remote object over the ORB,
// or straight to the servant when the object is local.
public class _StaffManagerRemote_Stub extends javax.rmi.CORBA.Stub
	implements com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote
{
	/**
	 * Class objects are looked up by name on first use and cached in these fields. Each stays null
	 * until a call needs it.
	 */
	static Class class$java$lang$String;
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Staff;
	static Class array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility;

	/**
	 * Returns the ConstructAbility array from the StaffManagerRemote object, either remotely or
	 * from the local servant.
	 */
	public com.zalvelor.uos.oaas.vo.ConstructAbility[] findConstructAbility() throws OAASException, RemoteException
	{
						try {
			// This chooses between marshalling over IIOP and calling the servant in the same
			// process. Both paths must throw the same exceptions.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					// The second argument asks for a reply, so _invoke blocks until the result or
					// an exception comes back.
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findConstructAbility",true);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return (com.zalvelor.uos.oaas.vo.ConstructAbility[])_in_stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility != null ? array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility : (array$Lcom$zalvelor$uos$oaas$vo$ConstructAbility = class$("[Lcom.zalvelor.uos.oaas.vo.ConstructAbility;")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					// This is the repository id under which the server writes OAASException. It is
					// the only user exception recognised here, and any other id raises
					// UnexpectedException carrying that id.
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// method calls itself and builds a fresh request. Nothing here bounds how many
					// times that repeats.
					return findConstructAbility();
				}
				finally {
					// This runs on every exit from the remote path. _in_stream is still null if
					// the failure came before a reply arrived.
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					// ORB-level failures such as communication or marshalling errors reach the
					// caller as RemoteException subtypes instead of CORBA exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findConstructAbility",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				// A null servant means local dispatch was refused, so the call starts over and
				// checks isLocal again rather than using the remote path directly.
				if (_so == null)
					return findConstructAbility();
				try {
					com.zalvelor.uos.oaas.vo.ConstructAbility[] _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findConstructAbility();
					// The result is copied so the local caller gets the same by-value behaviour as
					// a remote one. The caller and the servant never share the returned array.
					return (com.zalvelor.uos.oaas.vo.ConstructAbility[])javax.rmi.CORBA.Util.copyObject(_result,_orb());
				}
				catch (Throwable _ex) {
					// The exception is copied for the same by-value reason as the result. Only
					// OAASException passes through as itself, and wrapException turns anything
					// else into a RemoteException.
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					// This must pair with the _servant_preinvoke above whether the servant
					// returned or threw.
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Same as findConstructAbility but returns a String.
	 */
	public java.lang.String findConstructAbilityXml() throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findConstructAbilityXml",true);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return (java.lang.String)_in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findConstructAbilityXml();
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findConstructAbilityXml",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findConstructAbilityXml();
				try {
					java.lang.String _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findConstructAbilityXml();
					// No copy is taken here because a String is immutable. Sharing the instance
					// with the servant cannot be observed.
					return _result;
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Returns an int count for orgId.
	 */
	public int findDefaultJobCount(int orgId) throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findDefaultJobCount",true);
					// orgId goes out as a CORBA long, which is 32 bits like a Java int, so every
					// value passes unchanged. The reply is read back the same way.
					_out_stream.write_long(orgId);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return _in_stream.read_long();
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findDefaultJobCount(orgId);
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findDefaultJobCount",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findDefaultJobCount(orgId);
				try {
					int _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findDefaultJobCount(orgId);
					// An int is a primitive, so it needs no copy.
					return _result;
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
	/**
	 * Returns a Staff array for orgId.
	 */
	public com.zalvelor.uos.oaas.vo.Staff[] findDirectStaffsByOrg(int orgId) throws OAASException, RemoteException
	{
						try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {
					org.omg.CORBA.portable.OutputStream _out_stream = _request("findDirectStaffsByOrg",true);
					// The argument must be written before _invoke, in the order the server reads
					// it.
					_out_stream.write_long(orgId);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
					return (com.zalvelor.uos.oaas.vo.Staff[])_in_stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff != null ? array$Lcom$zalvelor$uos$oaas$vo$Staff : (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String id = _in_stream.read_string();
					if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
						throw (com.zalvelor.uos.oaas.exception.OAASException)_in_stream.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
						else
							throw new java.rmi.UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return findDirectStaffsByOrg(orgId);
				}
				finally {
					_releaseReply(_in_stream);
				}
				}
				catch (org.omg.CORBA.SystemException _ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(_ex);
				}
			}
			else {
org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findDirectStaffsByOrg",class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
				if (_so == null)
					return findDirectStaffsByOrg(orgId);
				try {
					com.zalvelor.uos.oaas.vo.Staff[] _result;
					_result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_so.servant).findDirectStaffsByOrg(orgId);
					return (com.zalvelor.uos.oaas.vo.Staff[])javax.rmi.CORBA.Util.copyObject(_result,_orb());
				}
				catch (Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
					
					if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
						throw (com.zalvelor.uos.oaas.exception.OAASException)_exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
						}
						catch (Throwable _thr_) {
							throw rethrow$(_thr_);
						}
	}
}
