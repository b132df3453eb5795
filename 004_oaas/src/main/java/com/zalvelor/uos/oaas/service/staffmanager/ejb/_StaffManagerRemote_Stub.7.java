package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.vo.ServGrade;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for StaffManagerRemote. Each method calls a servant in the same ORB directly when it
 * can, and otherwise marshals the call over IIOP.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {

    /**
     * Class objects used for marshalling. Each is looked up on first use and cached here.
     */
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class class$java$lang$Long;
    static Class array$Lcom$zalvelor$uos$oaas$vo$ServGrade;

    public java.lang.String findOrgJobStaffXml(java.lang.Long orgId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // Returns null when the local servant cannot be used for this call. The method then
            // starts over from the top.
            ServantObject _so = _servant_preinvoke("findOrgJobStaffXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findOrgJobStaffXml(orgId);
            // preinvoke and postinvoke must stay paired on every path, so the finally block
            // releases the servant even when the call throws.
            try {
                // The servant gets its own copy of the argument, so a local call keeps the same
                // by-value behaviour as a remote one.
                orgId = (Long) Util.copyObject(orgId, _orb());
                return ((StaffManagerRemote) _so.servant).findOrgJobStaffXml(orgId);
            } catch (Throwable ex) {
                // The exception is copied so the caller never holds the servant's own instance.
                // Only OAASException passes through as declared; wrapException turns anything else
                // into a RemoteException or rethrows it unchecked.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                // true means a reply is expected.
                OutputStream _out = (OutputStream) _request("findOrgJobStaffXml", true);
                // Written as a value type, so a null orgId is marshalled rather than rejected
                // here.
                _out.write_value(orgId, class$java$lang$Long == null ? (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                _in = (InputStream) _invoke(_out);
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                // The repository id comes first on the exception stream. It must be read before
                // the exception value.
                String _id = _in.read_string();
                // Only this id is turned back into OAASException. Any other id becomes
                // UnexpectedException carrying that id.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The ORB asked for the request to be sent again, so the whole call is repeated
                // with the same argument.
                return findOrgJobStaffXml(orgId);
            } finally {
                // Runs on every path, including when no reply arrived and _in is still null.
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions reach the caller as java.rmi.RemoteException subtypes.
            throw Util.mapSystemException(ex);
        }
    }

    public String findOrgPathCodeByStaffId(Long staffId) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findOrgPathCodeByStaffId", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findOrgPathCodeByStaffId(staffId);
            try {
                staffId = (Long) Util.copyObject(staffId, _orb());
                return ((StaffManagerRemote) _so.servant).findOrgPathCodeByStaffId(staffId);
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findOrgPathCodeByStaffId", true);
                _out.write_value(staffId, class$java$lang$Long == null ? (class$java$lang$Long = _StaffManagerRemote_Stub.class$("java.lang.Long")) : class$java$lang$Long);
                _in = (InputStream) _invoke(_out);
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findOrgPathCodeByStaffId(staffId);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public ServGrade[] findServeGrade() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findServeGrade", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findServeGrade();
            try {
                // The returned array is copied, so the caller and the servant never share the same
                // ServGrade objects.
                return (ServGrade[]) Util.copyObject(((StaffManagerRemote) _so.servant).findServeGrade(), _orb());
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                // There are no arguments to write, so the request goes straight to invoke.
                _in = (InputStream) _invoke(_request("findServeGrade", true));
                // The array class is cached under its JVM binary name, in the same way as the
                // plain classes.
                return (ServGrade[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$ServGrade == null ? (array$Lcom$zalvelor$uos$oaas$vo$ServGrade = _StaffManagerRemote_Stub.class$("[Lcom.zalvelor.uos.oaas.vo.ServGrade;")) : array$Lcom$zalvelor$uos$oaas$vo$ServGrade);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findServeGrade();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    public java.lang.String findServeGradeXml() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findServeGradeXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote == null ? (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")) : class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote);
            if (_so == null)
                return findServeGradeXml();
            try {
                // The String result is returned without a copy. Only a thrown exception is copied
                // on this path.
                return ((StaffManagerRemote) _so.servant).findServeGradeXml();
            } catch (Throwable ex) {
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                    throw (com.zalvelor.uos.oaas.exception.OAASException) ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        try {
            InputStream _in = null;
            try {
                _in = (InputStream) _invoke(_request("findServeGradeXml", true));
                return (String) _in.read_value(class$java$lang$String == null ? (class$java$lang$String = _StaffManagerRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException == null ? (class$com$zalvelor$uos$oaas$exception$OAASException = _StaffManagerRemote_Stub.class$("com.zalvelor.uos.oaas.exception.OAASException")) : class$com$zalvelor$uos$oaas$exception$OAASException);
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return findServeGradeXml();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

}
