package com.zalvelor.uos.oaas.service.orgmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Organization;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

// IIOP stub for OrganizationManagerRemote: calls the servant directly when it is local,
// otherwise marshals the request over the ORB.
public class _OrganizationManagerRemote_Stub extends Stub implements
		OrganizationManagerRemote {
	/**
	 * Class objects for the marshalled types, looked up by name on first use and reused afterward;
	 * a null field only means not looked up yet.
	 */
	static Class class$com$zalvelor$uos$oaas$exception$OAASException;
	static Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
	static Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
	static Class class$java$lang$String;
	static Class class$java$lang$Long;

	/**
	 * Returns the server's findOrgsJobsXml result. It calls the servant in-process when it is
	 * local, otherwise it sends a request with no arguments.
	 */
	public String findOrgsJobsXml() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findOrgsJobsXml",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			// A null servant means local dispatch cannot be used now, so the call starts over,
			// re-runs the locality test and may go over the ORB instead.
			if (_so == null)
				return findOrgsJobsXml();
			try {
				// The String result is returned without a copy, unlike the array result of
				// findQualifiedOrgByStaff.
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsJobsXml();
				return _result;
			} catch (Throwable ex) {
				// The exception is copied through the ORB so a local caller sees the same copy a
				// remote caller would. Only OAASException is rethrown as declared; everything else
				// goes through Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// This runs on every outcome, so each successful _servant_preinvoke is paired with
				// exactly one postinvoke.
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsJobsXml", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String str1 = _in.read_string();
				// This repository id must match the one the server writes for OAASException; any
				// other id surfaces as UnexpectedException carrying that id.
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// The ORB asks for the request to be sent again, so the whole call is retried from
				// the start, with no limit on retries.
				return findOrgsJobsXml();
			} finally {
				// The reply stream is released on success, on an application exception and on a
				// retry alike.
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			// ORB-level failures reach the caller as RemoteException, never as CORBA exceptions.
			throw Util.mapSystemException(sysEx);
		}
	}

	public String findOrgsXml() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findOrgsXml",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (_so == null)
				return findOrgsXml();
			try {
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsXml();
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsXml", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String str1 = _in.read_string();
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return findOrgsXml();
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
		}
	}

	public String findOrgsXmlForSel() throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findOrgsXmlForSel",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (_so == null)
				return findOrgsXmlForSel();
			try {
				String _result = ((OrganizationManagerRemote) _so.servant)
						.findOrgsXmlForSel();
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(
						"findOrgsXmlForSel", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				String str = (String) _in
						.read_value((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				return str;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String str1 = _in.read_string();
				if (str1.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				throw new UnexpectedException(str1);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return findOrgsXmlForSel();
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
		}
	}

	/**
	 * Returns the organizations for staffId, copied or unmarshalled so the caller always gets its
	 * own array.
	 */
	public Organization[] findQualifiedOrgByStaff(Long staffId)
			throws OAASException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findQualifiedOrgByStaff",
					(class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote != null) ? class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote
							: (class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote = class$("com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote")));
			if (_so == null)
				return findQualifiedOrgByStaff(staffId);
			try {
				// The argument and the result are both copied, so a local call keeps pass-by-value
				// semantics and the caller and servant never share the Long or the array.
				Long staffId_copy = (Long) Util.copyObject(staffId, _orb());
				Organization[] _result = (Organization[]) Util.copyObject(
						((OrganizationManagerRemote) _so.servant)
								.findQualifiedOrgByStaff(staffId_copy), _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof OAASException)
					throw (OAASException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) _request(
						"findQualifiedOrgByStaff", true);
				// staffId is written as a Long value type, which is the class the server reads it
				// back as.
				_out.write_value(staffId, (class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Organization[] arrayOfOrganization = (Organization[]) _in
						.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization != null) ? array$Lcom$zalvelor$uos$oaas$vo$Organization
								: (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;")));
				return arrayOfOrganization;
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String str = _in.read_string();
				if (str.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException) _in
							.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null) ? class$com$zalvelor$uos$oaas$exception$OAASException
									: (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				throw new UnexpectedException(str);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return findQualifiedOrgByStaff(staffId);
			} finally {
				_releaseReply(_in);
			}
		} catch (org.omg.CORBA.SystemException sysEx) {
			throw Util.mapSystemException(sysEx);
		}
	}
}
