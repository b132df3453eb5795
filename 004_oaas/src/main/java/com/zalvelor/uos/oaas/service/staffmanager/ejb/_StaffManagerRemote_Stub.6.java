package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.Staff;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

// Remote invocation methods for staff lookups: each one tries a remote call, handles
// application and remarshal failures, and uses the local servant when the stub is co-located.
public class _StaffManagerRemote_Stub extends javax.rmi.CORBA.Stub implements com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote
{
	/**
	 * Class objects are looked up by name on first use and cached here. These fields stay null
	 * until then and are not synchronized, so concurrent first calls may repeat the lookup.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static java.lang.Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
	static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$Staff;
	static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$Nation;

	public String findFellowByStaffIdXml(int staffId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findFellowByStaffIdXml", true);
						// A CORBA long is 32 bits, which matches the Java int.
						_$out.write_long(staffId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						return (String) _$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						// An application error reply carries its repository id first, so the id
						// must be read before the exception value behind it.
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						// Only the OAASEx id is decoded as OAASException. Any other id becomes an
						// UnexpectedException that carries the id.
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						// A remarshal request means the call must be sent again, so this recurses
						// with the same argument. The shown code sets no limit on how many times
						// it retries.
						return findFellowByStaffIdXml(staffId);
					}
					finally {
						// The reply is released on every path, including when _$in is still null
						// because the request failed before a reply arrived.
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					// CORBA system failures reach the caller as the RemoteException that Util maps
					// them to, not as raw CORBA exceptions.
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findFellowByStaffIdXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				// With no local servant available, the call starts over, and isLocal is checked
				// again.
				if (_$so == null) {
						return findFellowByStaffIdXml(staffId);
				}
				try {
						String _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findFellowByStaffIdXml(staffId);
						// A String is returned without copying because it is immutable.
						return _$result;
				}
				catch (Throwable _$ex) {
					// The exception is copied through the ORB, so the local caller gets a copy
					// rather than the servant's own object, as a remote caller would. Only
					// OAASException keeps its type; anything else is wrapped.
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					// Every successful preinvoke must be paired with this postinvoke, even when
					// the servant throws.
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			// Every Throwable that escapes the branches above goes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public int findJobCount(int orgId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findJobCount", true);
						_$out.write_long(orgId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						// An int result is read straight off the reply and needs no value
						// decoding.
						return _$in.read_long();
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findJobCount(orgId);
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findJobCount", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findJobCount(orgId);
				}
				try {
						int _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findJobCount(orgId);
						return _$result;
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Nation[] findNationData() throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						// The method takes no arguments, so the request is invoked without writing
						// anything to it.
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findNationData", true));
						// The array type is resolved by its JVM array name so the whole Nation[]
						// is read as one value.
						return (Nation[]) _$in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Nation == null ? (array$Lcom$zalvelor$uos$oaas$vo$Nation = class$("[Lcom.zalvelor.uos.oaas.vo.Nation;")) : array$Lcom$zalvelor$uos$oaas$vo$Nation);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findNationData();
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findNationData", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findNationData();
				}
				try {
						Nation[] _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findNationData();
						// The array is copied so the caller cannot change objects held by the
						// local servant.
						return (Nation[])Util.copyObject(_$result, _orb());
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Staff[] findDistinctStaffsByOrg(int orgId) throws OAASException, RemoteException {
		try {
			if (! Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _$in = null;
					try {
						org.omg.CORBA.portable.OutputStream _$out = _request("findDistinctStaffsByOrg", true);
						_$out.write_long(orgId);
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_$out);
						return (Staff[]) _$in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Staff == null ? (array$Lcom$zalvelor$uos$oaas$vo$Staff = class$("[Lcom.zalvelor.uos.oaas.vo.Staff;")) : array$Lcom$zalvelor$uos$oaas$vo$Staff);
					}
					catch (org.omg.CORBA.portable.ApplicationException _$e) {
						_$in = (org.omg.CORBA_2_3.portable.InputStream) _$e.getInputStream();
						String _$id = _$in.read_string();
						if (_$id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) throw (OAASException) _$in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
						else throw new UnexpectedException(_$id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _$rx) {
						return findDistinctStaffsByOrg(orgId);
					}
					finally {
						_releaseReply(_$in);
					}
				}
				catch (org.omg.CORBA.SystemException _$ex) {
					throw Util.mapSystemException(_$ex);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _$so = _servant_preinvoke("findDistinctStaffsByOrg", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
				if (_$so == null) {
						return findDistinctStaffsByOrg(orgId);
				}
				try {
						Staff[] _$result = ((com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote)_$so.servant).findDistinctStaffsByOrg(orgId);
						// The Staff[] is copied for the same reason as the Nation[] above: the
						// local caller must not share the servant's objects.
						return (Staff[])Util.copyObject(_$result, _orb());
				}
				catch (Throwable _$ex) {
					_$ex = (Throwable)Util.copyObject(_$ex, _orb());
					if (_$ex instanceof OAASException) throw (OAASException)_$ex;
					else throw Util.wrapException(_$ex);
				}
				finally {
					_servant_postinvoke(_$so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
